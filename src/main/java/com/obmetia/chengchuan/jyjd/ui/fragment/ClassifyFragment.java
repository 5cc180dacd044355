/*
 * Shows a list page of categories on a three-column grid and opens the search screen when the top
 * tool area is tapped. Row widths are decided per item by the adapter type of each entry. Views
 * and the click handler are wired by the generated binding class, so etSearch is only usable
 * between bind and unbind.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.listfragment.ListData;
import com.obmetia.chengchuan.jyjd.listfragment.MyListFragment;
import com.obmetia.chengchuan.jyjd.ui.SearchActivity;

public class ClassifyFragment extends MyListFragment {

    @BindView(R.id.etSearch)
    TextView etSearch;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3); //1.分类
        // The lookup is asked again on each layout pass and reads the live adapter, so a changed
        // item type takes effect on the next layout. Example: three type-12 items fill one row
        // (1+1+1=3), and the next item of any other type starts a new row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // adapter type 12 items take one column, all others span the full row
                if (mCommonAdapter.getItem(position).getAdapterType() == 12) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        return gridLayoutManager;
    }

    @OnClick({R.id.rlTool})
    public void onClick(View view) {
        if (view.getId() == R.id.rlTool) {
            SearchActivity.launch(getActivity());
        }
    }

    /**
     * Arguments are stored under "data" and "pageName". putSerializable means the ListData passed
     * here must be Serializable.
     */
    public static ClassifyFragment newInstance(String pageName, ListData data) {
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("pageName", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }

}
