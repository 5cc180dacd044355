/*
 * Shows a two-column grid of search results and keeps a SearchListData query object in step with
 * the screen. A SearchBus event on the RxBus writes a keyword into that query and reloads, and the
 * price and sales headers write a sort order into it and reload. After each load, displayUI reads
 * the SearchEntity held by the query data and picks the toolbar form: the search box when a
 * keyword came back, otherwise a title from the category or from the type code. mListData must be
 * a SearchListData throughout, since every method casts it.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.bus.SearchBus;
import com.obmetia.chengchuan.jyjd.entity.CatInfoEntity;
import com.obmetia.chengchuan.jyjd.entity.SearchEntity;
import com.obmetia.chengchuan.jyjd.listdata.SearchListData;
import com.obmetia.chengchuan.jyjd.listfragment.ListRefreshData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment;
import com.obmetia.chengchuan.jyjd.ui.SearchActivity;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.widget.MyToolBar;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SearchFragment extends MyRefreshListFragment {

    @BindView(R.id.tvPrice)
    TextView  tvPrice;
    @BindView(R.id.rlPrice)
    RelativeLayout rlPrice;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.rlCount)
    RelativeLayout rlCount;
    @BindView(R.id.etSearch)
    EditText  etSearch;
    @BindView(R.id.btn_bar_right)
    ImageButton btnBarRight;
    @BindView(R.id.mToolbar)
    MyToolBar  mToolbar;
    @BindView(R.id.tv_bar_title)
    TextView   tvBarTitle;
    @BindView(R.id.ivPrice)
    ImageView ivPrice;
    @BindView(R.id.ivCount)
    ImageView ivCount;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_search;
    }


    @Override
    protected void initViews() {
        super.initViews();
        // The title is left blank here because displayUI sets it or hides it once results arrive.
        initToolBar(mToolbar,true,"");
        // The search button starts hidden; displayUI shows it only when the results carry no
        // keyword.
        btnBarRight.setImageResource(R.drawable.cc_search_black);
        btnBarRight.setVisibility(View.GONE);

        // Each keyword event on the RxBus restarts the search with the new keyword, for as long as
        // this subscription in the composite disposable lives.
        getCompositeDisposable().add(RxBus.getInstance()
                .subscribe(SearchBus.class, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SearchBus searchBus = (SearchBus) o;
                        SearchListData searchListData = (SearchListData) mListData;
                        searchListData.key_words = searchBus.keyWord;
                        // Type becomes "4", which displayUI maps to no title text, so the keyword
                        // branch there is what sets up the toolbar for such a search.
                        searchListData.type = "4";
                        etSearch.setVisibility(View.VISIBLE);
                        etSearch.setText(searchBus.keyWord);
                        btnBarRight.setVisibility(View.GONE);
                        tvBarTitle.setVisibility(View.GONE);
                        // The reload runs only after the query fields are set, so the request
                        // carries the new keyword.
                        updateViews();
                    }
                }));

    }


    /**
     * Inputs go into the arguments Bundle rather than into fields, so they survive when the system
     * recreates the fragment.
     */
    public static SearchFragment newInstance(String pageName, ListRefreshData listRefreshData) {
        SearchFragment fragment = new SearchFragment();
        Bundle         bundle             = new Bundle();
        bundle.putSerializable("data", listRefreshData);
        bundle.putString("pageName", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Results are laid out two per row.
        return new GridLayoutManager(getActivity(), 2);
    }


    /**
     * Only one sort is active at a time: choosing price clears the sales sort and resets its
     * arrow, and the reverse.
     */
    @OnClick({R.id.btn_bar_right, R.id.rlPrice, R.id.rlCount})
    public void onClick(View view) {
        SearchListData searchListData = (SearchListData) mListData;
        if (view.getId() == R.id.btn_bar_right) {
            SearchActivity.launch(this.getActivity(),true);
        } else if (view.getId() == R.id.rlPrice) {
            tvPrice.setSelected(true);
            tvCount.setSelected(false);
            ivCount.setImageResource(R.drawable.cc_search_normal);
            searchListData.sales_volume_sort = "";
            // Each tap on the same header cycles its code: empty to "1" (up arrow), "1" to "2"
            // (down arrow), and "2" back to "1". For example, three price taps give "1", "2", "1".
            // Any other stored value is left as it is, though the list still reloads.
            if (TextUtils.isEmpty(searchListData.goods_price_sort)) {
                ivPrice.setImageResource(R.drawable.cc_search_up);
                searchListData.goods_price_sort = "1";
            } else {
                if ("1".equals(searchListData.goods_price_sort)) {
                    ivPrice.setImageResource(R.drawable.cc_search_down);
                    searchListData.goods_price_sort = "2";
                } else if ("2".equals(searchListData.goods_price_sort)) {
                    ivPrice.setImageResource(R.drawable.cc_search_up);
                    searchListData.goods_price_sort = "1";
                }
            }
            updateViews();
        } else if (view.getId() == R.id.rlCount) {
            tvPrice.setSelected(false);
            tvCount.setSelected(true);
            ivPrice.setImageResource(R.drawable.cc_search_normal);
            searchListData.goods_price_sort = "";
            // Same cycle for sales volume. Because a price tap cleared this code to empty,
            // switching headers always restarts the newly chosen one at "1".
            if (TextUtils.isEmpty(searchListData.sales_volume_sort)) {
                ivCount.setImageResource(R.drawable.cc_search_up);
                searchListData.sales_volume_sort = "1";
            } else {
                if ("1".equals(searchListData.sales_volume_sort)) {
                    ivCount.setImageResource(R.drawable.cc_search_down);
                    searchListData.sales_volume_sort = "2";
                } else if ("2".equals(searchListData.sales_volume_sort)) {
                    ivCount.setImageResource(R.drawable.cc_search_up);
                    searchListData.sales_volume_sort = "1";
                }
            }
            updateViews();
        }
    }

    @Override
    public void displayUI(List<MixEntity> data, boolean enableRefresh, boolean isRefresh, boolean enableLoadMore) {
        super.displayUI(data, enableRefresh, isRefresh, enableLoadMore);
        // searchEntity is dereferenced without a null check, so the list data must hold one by the
        // time this callback runs.
        SearchEntity searchEntity = ((SearchListData) mListData).searchEntity;

        // A keyword wins over a category: the toolbar becomes an editable search box showing that
        // keyword.
        if (!TextUtils.isEmpty(searchEntity.getKey_words())) {
            String keyWord = searchEntity.getKey_words();
            etSearch.setVisibility(View.VISIBLE);
            etSearch.setText(keyWord);
            btnBarRight.setVisibility(View.GONE);
            tvBarTitle.setVisibility(View.GONE);
        } else if (searchEntity.getCat_info() != null) {
            CatInfoEntity catInfoEntity = searchEntity.getCat_info();
            etSearch.setVisibility(View.GONE);
            btnBarRight.setVisibility(View.VISIBLE);
            tvBarTitle.setVisibility(View.VISIBLE);
            tvBarTitle.setText(catInfoEntity.cat_name);
        } else {
            SearchListData searchListData = (SearchListData) mListData;
            etSearch.setVisibility(View.GONE);
            btnBarRight.setVisibility(View.VISIBLE);
            tvBarTitle.setVisibility(View.VISIBLE);
            // Without either, the title comes from the type code. Only "1" and "2" have texts, so
            // any other code keeps whatever title was already shown.
            if ("1".equals(searchListData.type)) {
                tvBarTitle.setText("热门推荐");
            } else if ("2".equals(searchListData.type)) {
                tvBarTitle.setText("最新产品");
            }
        }
    }

}
