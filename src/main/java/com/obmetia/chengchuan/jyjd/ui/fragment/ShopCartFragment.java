/*
 * Shows the shopping cart as a refreshable list and keeps a bottom bar of selection totals in step
 * with it. RxBus events drive reloads and totals: selection summaries update the bar, login
 * changes reload or clear the list, and cart events reload it. Each loaded page goes through
 * displayUI, which fills the adapter and shows the bar and edit button only when items exist.
 * Clicks read the adapter's selected items, either to open order creation or to delete cart rows
 * on the server and then reload. The isDelete flag switches the bar between ordering and deleting.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.bus.CartBus;
import com.obmetia.chengchuan.jyjd.bus.HomeBus;
import com.obmetia.chengchuan.jyjd.entity.AllSelectEntity;
import com.obmetia.chengchuan.jyjd.entity.ShopListEntity;
import com.obmetia.chengchuan.jyjd.entity.UserEntity;
import com.obmetia.chengchuan.jyjd.listdata.CreateOrderData;
import com.obmetia.chengchuan.jyjd.listfragment.ListRefreshData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.example.mylibrary.ChengChuanApp;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.DoubleUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ShopCartFragment extends MyRefreshListFragment {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.rlSelect)
    RelativeLayout rlSelect;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;

    /**
     * True while the bar is in delete mode, where tvDelete replaces tvOrder and the total; only
     * the btn_bar_right click flips it.
     */
    boolean isDelete;

    @Override
    protected void initViews() {
        super.initViews();
        // Starts in ordering mode, matching the "编辑" label set on btnBarRight below.
        isDelete = false;
        // Hidden until displayUI receives at least one item.
        rlBottom.setVisibility(View.GONE);
        // Each subscription goes into the composite disposable so it is released together with the
        // fragment's other requests.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(AllSelectEntity.class, new Consumer<AllSelectEntity>() {
            @Override
            public void accept(AllSelectEntity obj) throws Exception {
                // Events not flagged as cart events are ignored, so selection changes in other
                // lists leave this bar untouched.
                if (obj.isShopCart()) {
                    ivSelect.setSelected(obj.isAllSelected());
                    tvNum.setText("已选(" + obj.getSelectNum() + ")");
                    tvMoney.setText("¥" + DoubleUtil.doubleToString(obj.getSumPrice()));
                }
            }
        }));
        getCompositeDisposable().add(RxBus.getInstance().subscribe(UserEntity.class, new Consumer<UserEntity>() {
            @Override
            public void accept(UserEntity o) throws Exception {
                // Logged in: reload. Logged out: empty the adapter and hide the bar so no items
                // from the previous user remain visible.
                if (ChengChuanApp.getApplication().isLogin()) {
                    updateViews();
                } else {
                    mCommonAdapter.clear();
                    mCommonAdapter.notifyDataSetChanged();
                    rlBottom.setVisibility(View.GONE);
                }
            }
        }));
        getCompositeDisposable().add(RxBus.getInstance().subscribe(CartBus.class, new Consumer<CartBus>() {
            @Override
            public void accept(CartBus o) throws Exception {
                // Any CartBus event, whatever its content, triggers a full reload.
                updateViews();

            }
        }));
        initToolBar(mToolbar, false, "购物车");
        btnBarRight.setText("编辑");
        // Stays hidden until displayUI has items to edit.
        btnBarRight.setVisibility(View.GONE);

    }

    /**
     * Arguments go under the keys "data" and "pageName"; the list request settings must be
     * Serializable to fit in the Bundle.
     */
    public static ShopCartFragment newInstance(final String pageName, final ListRefreshData listRefreshData) {
        final ShopCartFragment fragment = new ShopCartFragment();
        final Bundle args = new Bundle();
        args.putSerializable("data", listRefreshData);
        args.putString("pageName", pageName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void displayUI(List<MixEntity> entityList, boolean enableRefresh, boolean isRefresh,
                          boolean enableLoadMore) {

        swipeToLoadLayout.setRefreshEnabled(enableRefresh);
        // A refresh replaces the list: the adapter is cleared here and refilled below. A load-more
        // only appends.
        if (isRefresh) {
            swipeToLoadLayout.setRefreshing(false);
            mCommonAdapter.clear();

            // An empty first page, whether null or size 0, shows the empty view with status 4;
            // tapping it sends HomeBus(0), and its retry action is removed.
            if (entityList == null || entityList.size() == 0) {
                if (emptyLayout != null) {
                    emptyLayout.setEmptyStatus(4);
                    emptyLayout.setEmptyMessage("购物车里面是空的");
                    emptyLayout.setClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.getInstance().send(new HomeBus(0));
                        }
                    });
                    emptyLayout.setEmptyIcon(R.drawable.cc_shop_nodata);
                    emptyLayout.setRetryListener(null);

                }
            } else {
                if (emptyLayout != null) {
                    emptyLayout.hide();

                }
            }
            // Runs only on refresh, after the adapter has been cleared, so the totals are reset to
            // zero.
            requestFinish();
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }

        swipeToLoadLayout.setLoadMoreEnabled(enableLoadMore);
        mCommonAdapter.appendToList(entityList);
        mCommonAdapter.notifyDataSetChanged();
        // The bottom bar and edit button are shown only when the adapter holds items. For example,
        // a refresh returning 0 items hides both.
        if (mCommonAdapter.getItemCount() == 0) {
            rlBottom.setVisibility(View.GONE);
            btnBarRight.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
            btnBarRight.setVisibility(View.VISIBLE);
        }
        // Keeps the select-all icon in step with the adapter after new items arrive.
        ivSelect.setSelected(mCommonAdapter.isAllSelected());
    }

    @Override
    public void netError(final boolean enableRefresh, final boolean isRefresh) {
        swipeToLoadLayout.setRefreshEnabled(enableRefresh);

        if (isRefresh) {
            swipeToLoadLayout.setRefreshing(false);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }

        if (mCommonAdapter.getItemCount() == 0) {
            if (emptyLayout != null) {
                emptyLayout.setEmptyStatus(4);
                emptyLayout.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RxBus.getInstance().send(new HomeBus(0));
                    }
                });
                emptyLayout.setEmptyMessage("购物车里面是空的");
                emptyLayout.setEmptyIcon(R.drawable.cc_shop_nodata);
                emptyLayout.setRetryListener(null);

            }
        } else {
            ToastUtils.showToast(R.string.net_error);
        }
    }

    @Override
    public void requestFinish() {
        // Besides the base handling, zeroes the displayed total and count.
        super.requestFinish();
        tvMoney.setText("¥0.00");
        tvNum.setText("已选(0)");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_shop_cart;
    }


    @OnClick({R.id.tvOrder, R.id.rlSelect, R.id.tvDelete, R.id.btn_bar_right})
    public void onClick(View view) {
        // Builds two comma-joined strings from the selected items. For goods 5 ×2 in cart row 11
        // and goods 7 ×1 in row 12, goodsInfo is "5#2,7#1" and cartIds is "11,12". Both builders
        // get a comma in the same pass, so they stay aligned.
        if (view.getId() == R.id.tvOrder) {
            List<MixEntity> list = mCommonAdapter.getSelectList();
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                // Assumes each selected item is a ShopListEntity; any other MixEntity would throw
                // ClassCastException.
                ShopListEntity entity = (ShopListEntity) list.get(i);
                if (!TextUtils.isEmpty(stringBuilder)) {
                    stringBuilder.append(",");
                    ids.append(",");
                }
                stringBuilder.append(entity.getGoods_id() + "#" + entity.getGoods_num());
                ids.append(entity.getCart_id());
            }
            String goodsInfo = stringBuilder.toString();
            String cartIds = ids.toString();
            // With no selection, both strings are empty, so the user is prompted and nothing is
            // launched.
            if (TextUtils.isEmpty(cartIds)) {
                ToastUtils.showToast("请选择商品");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("pageName", "createOrder");
            CreateOrderData createOrderData = new CreateOrderData(goodsInfo, cartIds);
            bundle.putSerializable("data", createOrderData);
            // isCart marks the order as coming from the cart; the cart ids travel inside
            // CreateOrderData.
            bundle.putBoolean("isCart", true);
            CommonActivity.lauch(getActivity(), "createOrder",
                    CreateOrderFragment.class, bundle);
        } else if (view.getId() == R.id.rlSelect) {
            // The adapter toggles its selection, then the icon is flipped to match. The new icon
            // state decides whether the totals are zeroed or recomputed from the selected items.
            mCommonAdapter.setAllItemSelected();
            ivSelect.setSelected(!ivSelect.isSelected());
            if (!ivSelect.isSelected()) {
                tvMoney.setText("¥0.00");
                tvNum.setText("已选(0)");
            } else {
                tvMoney.setText("¥" + DoubleUtil.doubleToString(getSumPrice()));
                tvNum.setText("已选(" + mCommonAdapter.getSelectNum() + ")");
            }
        } else if (view.getId() == R.id.tvDelete) {

            // Joins the selected cart ids with commas, e.g. "11,12"; an empty result means nothing
            // is selected.
            List<MixEntity> list = mCommonAdapter.getSelectList();
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                ShopListEntity entity = (ShopListEntity) list.get(i);
                if (!TextUtils.isEmpty(ids)) {
                    ids.append(",");
                }
                ids.append(entity.getCart_id());
            }
            String cartIds = ids.toString();
            if (TextUtils.isEmpty(cartIds)) {
                ToastUtils.showToast("请选择删除项");
                return;
            }
            delete(cartIds);
        } else if (view.getId() == R.id.btn_bar_right) {
            // Edit mode uses INVISIBLE for tvMoney, so it keeps its layout space, and GONE for
            // tvOrder; leaving edit mode restores both and hides tvDelete.
            if (isDelete) {
                btnBarRight.setText("编辑");
                tvMoney.setVisibility(View.VISIBLE);
                tvOrder.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.GONE);
                isDelete = false;
            } else {
                btnBarRight.setText("完成");
                tvMoney.setVisibility(View.INVISIBLE);
                tvOrder.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
                isDelete = true;
            }
        }

    }


    /**
     * Shows a loading dialog, sends the comma-joined ids to delCartGoods, and on success toasts
     * the server's message and reloads the whole list through updateViews.
     */
    public void delete(String cartIds) {
        LoadingDialog.showDialog(getActivity());
        RetrofitProvide.getRetrofitService().delCartGoods(cartIds)
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String message, Object result) {
                        ToastUtils.showToast(message);
                        updateViews();
                    }
                });
    }

    /**
     * Adds goods_num × goods_price over the selected items, using DoubleUtil for both steps. For
     * example, "2" × "3.50" plus "1" × "10" gives 17.0. Both fields are parsed from strings, so a
     * non-numeric value throws NumberFormatException.
     */
    public double getSumPrice() {
        double sum = 0;
        for (int i = 0; i < mCommonAdapter.getSelectList().size(); i++) {
            ShopListEntity entity = (ShopListEntity) mCommonAdapter.getSelectList().get(i);
            double s = DoubleUtil.mul(Double.parseDouble(entity.getGoods_num()), Double.valueOf(entity.getGoods_price()));
            sum = DoubleUtil.add(sum, s);
        }
        return sum;
    }
}
