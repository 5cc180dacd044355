/*
 * Shows one product, identified by the "goodId" extra that lauch puts in the launching Intent.
 * initViews requests the product through the Retrofit service, and the success callback stores the
 * resulting GoodDetailEntity, passes it to the list data objects and fills a three-tab ViewPager.
 * onClick routes the bottom-bar clicks to dialing the service number, toggling the favourite,
 * posting a HomeBus event, adding one unit to the cart or opening a bottom sheet built around
 * AddCartView. The favourite state lives in the string field type, which collect sends to the
 * server and flips only after a successful reply. Clicks that read detailEntity do nothing until
 * the load has succeeded.
 */
package com.obmetia.chengchuan.jyjd.ui.goods;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.bus.CartBus;
import com.obmetia.chengchuan.jyjd.bus.HomeBus;
import com.obmetia.chengchuan.jyjd.entity.GoodDetailEntity;
import com.obmetia.chengchuan.jyjd.listdata.CreateOrderData;
import com.obmetia.chengchuan.jyjd.listdata.DetailContentData;
import com.obmetia.chengchuan.jyjd.listdata.GoodCommentListData;
import com.obmetia.chengchuan.jyjd.listdata.GoodDetailData;
import com.obmetia.chengchuan.jyjd.listfragment.MyListFragment;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.center.BaseTabFragmentAdapter;
import com.obmetia.chengchuan.jyjd.ui.fragment.CreateOrderFragment;
import com.obmetia.chengchuan.jyjd.widget.AddCartView;
import com.example.mylibrary.ChengChuanApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.DensityUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;

/**
 * 商品详情页
 */
public class GoodDetailActivity extends BaseActivity {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.myTab)
    TabLayout myTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btnTalk)
    RelativeLayout btnTalk;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.btnCollect)
    RelativeLayout btnCollect;
    @BindView(R.id.btnShop)
    RelativeLayout btnShop;
    @BindView(R.id.tvShopcart)
    TextView tvShopcart;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    /**
     * goodId comes from the launching Intent; type holds the favourite state ("1" or "2") and
     * stays null until the detail response sets it.
     */
    String goodId, type;
    /**
     * Null until getMessage succeeds, which is why onClick checks it before dialing or opening the
     * purchase sheet.
     */
    GoodDetailEntity detailEntity;
    MyListFragment fragment1, fragment2;
    MyRefreshListFragment fragment3;
    GoodDetailData goodDetailData;
    DetailContentData detailContentData;
    BaseTabFragmentAdapter adapter;

    /**
     * Both are built once and reused: addCartView in initViews, sheetDialog lazily on the first
     * showDialog call.
     */
    BottomSheetDialog sheetDialog;
    AddCartView addCartView;

    @OnClick({R.id.ivBack, R.id.btnTalk, R.id.btnCollect, R.id.btnShop, R.id.tvShopcart, R.id.tvBuy})
    public void onClick(View view) {
        // The service-number and buy branches also require the loaded entity, so before the
        // response arrives those clicks fall through and do nothing.
        if (view.getId() == R.id.btnTalk && detailEntity != null) {//客服
            dialPhone(detailEntity.server_number);
        } else if (view.getId() == R.id.btnCollect) {//收藏
            if (ChengChuanApp.getApplication().checkLogin(this)) {
                collect();
            }
        } else if (view.getId() == R.id.btnShop) {
            // Posts HomeBus(3) on the shared RxBus for whatever subscriber listens, then closes
            // this screen.
            RxBus.getInstance().send(new HomeBus(3));
            finish();
        } else if (view.getId() == R.id.tvShopcart) {//加入购物车
            if (ChengChuanApp.getApplication().checkLogin(this)) {
                // Uses goodId from the Intent rather than detailEntity, so adding to the cart
                // works even before the details load; the count is always 1 from here.
                addCart(1);
            }
        } else if (view.getId() == R.id.tvBuy && detailEntity != null) {//立即购买
            showDialog();
        } else if (view.getId() == R.id.ivBack) {//返回
            finish();
        }
    }

    public void dialPhone(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    public void showDialog() {
        // The sheet is set up only on the first call, so AddCartView receives detailEntity once;
        // later calls just show the same dialog again.
        if (sheetDialog == null) {
            sheetDialog = new BottomSheetDialog(this);
            sheetDialog.setContentView(addCartView);
            addCartView.setDialog(sheetDialog);
            addCartView.setData(detailEntity);
            // The parent exists only after setContentView has placed addCartView inside the
            // sheet's container, so this must follow that call.
            View parent = ((View) addCartView.getParent());
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            addCartView.measure(0, 0);
            // A 256dp peek height is converted to pixels for the current screen density before it
            // is given to the behavior.
            behavior.setPeekHeight(DensityUtil.dip2px(this, 256));
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            // The container is pinned to the top, horizontally centred, within its
            // CoordinatorLayout.
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            parent.setLayoutParams(params);
            sheetDialog.getDelegate().setHandleNativeActionModesEnabled(false);
        }
        sheetDialog.show();
    }

    @Override
    protected void initViews() {
        goodId = getIntent().getStringExtra("goodId");
        // Starts the network load; the tabs are built later in the success callback, not here.
        getMessage(goodId);

        adapter = new BaseTabFragmentAdapter(getSupportFragmentManager());
        goodDetailData = new GoodDetailData();
        detailContentData = new DetailContentData();

        addCartView = new AddCartView(this);
    }

    @Override
    protected void updateViews() {

    }

    public void getMessage(String id) {
        LoadingDialog.showDialog(this);
        RetrofitProvide.getRetrofitService().goodsInfo(id)
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<GoodDetailEntity>() {
                    @Override
                    protected void onHandleSuccess(String message, GoodDetailEntity data) {
                        detailEntity = data;
                        // Both list data objects share the same entity instance, so the goods tab
                        // and the details tab show the same product.
                        goodDetailData.setDetailEntity(detailEntity);
                        detailContentData.setDetailEntity(detailEntity);
                        fragment1 = MyListFragment.newInstance("detailList1", goodDetailData);
                        fragment2 = MyListFragment.newInstance("detailList2", detailContentData);
                        // The reviews tab gets its own data keyed only on the product id, not on
                        // the loaded entity.
                        fragment3 = MyRefreshListFragment.newInstance("detailList3", new GoodCommentListData(id));
                        // The tabs are added in this order, so index 0 is goods, 1 is details and
                        // 2 is reviews; toEval relies on index 2.
                        adapter.addFragment(fragment1, "商品");
                        adapter.addFragment(fragment2, "详情");
                        adapter.addFragment(fragment3, "评价");
                        viewPager.setAdapter(adapter);
                        myTab.setupWithViewPager(viewPager);
                        viewPager.setCurrentItem(0);

                        // Syncs the favourite icon and the type field with the server's isCollect
                        // value.
                        doCollect(detailEntity.isCollect);
                    }
                });
    }

    public void doCollect(String type) {
        this.type = type;
        // Only "1" and "2" change the icon; any other value is still stored in type but leaves the
        // icon as it was.
        if ("2".equals(type)) {//未收藏
            ivCollect.setImageResource(R.drawable.cc_uncollect);
        } else if ("1".equals(type)) {//已收藏
            ivCollect.setImageResource(R.drawable.cc_collect);
        }
    }

    //收藏
    public void collect() {
        LoadingDialog.showDialog(this);
        // Sends the current state, not the desired one. Example: type "2" sends "2", and on
        // success type becomes "1" and the collected icon is shown.
        RetrofitProvide.getRetrofitService().goodsCollection(goodId, type)
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String message, Object data) {
                        ToastUtils.showToast(message);
                        if ("2".equals(type)) {//未收藏
                            type = "1";
                            doCollect(type);
                        } else if ("1".equals(type)) {//已收藏
                            type = "2";
                            doCollect(type);
                        }
                    }
                });
    }

    //添加购物车
    public void addCart(int count) {
        LoadingDialog.showDialog(this);
        RetrofitProvide.getRetrofitService().addToCart(goodId, count)
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String message, Object data) {
                        ToastUtils.showToast(message);
                        // Posts a CartBus event after a successful add so other screens listening
                        // on the bus can react.
                        RxBus.getInstance().send(new CartBus());
                    }
                });
    }

    public void toCreateOrder(int count) {

        // Builds the order string as goods_id + "#" + count; for example, goods_id "15" with count
        // 2 gives "15#2". It reads the entity through goodDetailData, which is set only after the
        // detail load.
        String goodString = goodDetailData.getDetailEntity().goods_id + "#" + count;

        Bundle bundle = new Bundle();
        bundle.putString("pageName", "createOrder");
        // The order screen receives the goods string, an empty second argument, and isCart false,
        // so it is set up as a direct purchase rather than a checkout from the cart.
        bundle.putSerializable("data", new CreateOrderData(goodString, ""));
        bundle.putBoolean("isCart", false);
        CommonActivity.lauch(this, "createOrder", CreateOrderFragment.class, bundle);
    }

    public void toEval() {
        // Index 2 is the reviews tab added last in getMessage.
        viewPager.setCurrentItem(2);
    }

    /**
     * Puts the id under the "goodId" key that initViews reads back.
     */
    public static void lauch(Context context, String goodId) {
        Intent intent = new Intent(context, GoodDetailActivity.class);
        intent.putExtra("goodId", goodId);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_goods_detail;
    }
}
