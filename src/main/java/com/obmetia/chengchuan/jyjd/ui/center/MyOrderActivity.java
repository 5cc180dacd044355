/*
 * Shows the user's orders in five tabs, each a MyRefreshListFragment fed by an OrderListData code
 * from "1" to "5", and starts payment for an order when an OrderListEntity arrives on RxBus.
 * payOrder picks WeChat, Alipay or account balance from that entity's pay_type and asks the server
 * for the matching payment data. It then hands the data to the WeChat SDK, runs the Alipay SDK on
 * a worker thread, or treats the balance response itself as the result. Results reach
 * showPayResult from the Alipay handler, from the balance request, or from a PayStatusBus event
 * for WeChat. OrderBus events and type-5 PayResultBus events reload whichever tab is visible.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.bus.OrderBus;
import com.obmetia.chengchuan.jyjd.bus.PayResultBus;
import com.obmetia.chengchuan.jyjd.bus.PayStatusBus;
import com.obmetia.chengchuan.jyjd.entity.OrderListEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderPayAliPayEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderPayMoneyEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderPayWechatEntity;
import com.obmetia.chengchuan.jyjd.entity.WxPayEntity;
import com.obmetia.chengchuan.jyjd.listdata.OrderListData;
import com.obmetia.chengchuan.jyjd.listdata.PayResultData;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.PayResultFragment;
import com.obmetia.chengchuan.jyjd.widget.PayResult;
import com.alipay.sdk.app.PayTask;
import com.example.mylibrary.ChengChuanApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.LogUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyOrderActivity extends BaseActivity {

    /**
     * Set only when a WeChat payment starts; it lets one later PayStatusBus event open the result
     * page, and is cleared then so repeats are ignored.
     */
    boolean awaitingPayResult =false;
    BaseTabFragmentAdapter adapter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.myTab)
    TabLayout myTab;
    /**
     * Holds the same five fragments in the same order as the adapter's tabs, so
     * viewPager.getCurrentItem() indexes straight into this list.
     */
    List<MyRefreshListFragment> fragmentList ;
    MyRefreshListFragment fragment1;
    MyRefreshListFragment fragment2;
    MyRefreshListFragment fragment3;
    MyRefreshListFragment fragment4;
    MyRefreshListFragment fragment5;

    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;

    OrderPayMoneyEntity moneyEntity;
    OrderPayAliPayEntity alipayEntity;
    OrderPayWechatEntity wechatEntity;
    /**
     * Tab to open first, read from the "position" extra that lauch puts; 0 when the extra is
     * absent.
     */
    int position;
    /**
     * Payment route chosen by payOrder: 1 Alipay, 2 WeChat, 3 balance. showPayResult reads it to
     * decide which response entity supplies the order data.
     */
    public int payType;

    //支付宝相关
    private static final int SDK_PAY_FLAG = 1;
    IWXAPI msgApi;


    //支付宝回调的handler
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showPayResult("支付宝","1","支付成功");
                    } else {
                        showPayResult("支付宝","0","支付失败");

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_order_center;
    }

    @Override
    protected void initViews() {
        //注册订单事件通知
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThread(OrderBus.class, new Consumer<OrderBus>() {
            @Override
            public void accept(OrderBus orderBus) throws Exception {
                fragmentList.get(viewPager.getCurrentItem()).refreshView();
            }
        }));
        //注册支付状态事件通知
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayStatusBus.class, new Consumer<PayStatusBus>() {
            @Override
            public void accept(PayStatusBus payStatusBus) throws Exception {
                if(awaitingPayResult){
                    awaitingPayResult = false;
                    showPayResult(payStatusBus.payStyle, payStatusBus.payStatus, payStatusBus.payStatusName);
                }
            }
        }));
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayResultBus.class, new Consumer<PayResultBus>() {
            @Override
            public void accept(PayResultBus payResultBus) throws Exception {
                // Only type 5 triggers a refresh; showPayResult builds its PayResultData with this
                // same value 5.
                if(payResultBus.type ==5){
                    fragmentList.get(viewPager.getCurrentItem()).refreshView();
                }
            }
        }));
        // An order posted to RxBus is taken as a request to pay it; it is stored first because
        // payOrder reads pay_type from listEntity, not from a parameter.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(OrderListEntity.class, new Consumer<OrderListEntity>() {
            @Override
            public void accept(OrderListEntity orderListEntity) throws Exception {
                listEntity = orderListEntity;
                    payOrder("5", orderListEntity.getOrder_id());

            }
        }));
        fragmentList = new ArrayList<>();
        position = getIntent().getIntExtra("position",0);
        adapter = new BaseTabFragmentAdapter(getSupportFragmentManager());
        initToolBar(mToolbar, true, "我的订单");
        // Each list gets its own key and status code; tab i of the pager shows fragment i+1.
        fragment1 = MyRefreshListFragment.newInstance("orderList1", new OrderListData("1"));
        fragment2 = MyRefreshListFragment.newInstance("orderList2", new OrderListData("2"));
        fragment3 = MyRefreshListFragment.newInstance("orderList3", new OrderListData("3"));
        fragment4 = MyRefreshListFragment.newInstance("orderList4", new OrderListData("4"));
        fragment5 = MyRefreshListFragment.newInstance("orderList5", new OrderListData("5"));
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        fragmentList.add(fragment5);
        adapter.addFragment(fragment1, "全部");
        adapter.addFragment(fragment2, "待付款");
        adapter.addFragment(fragment3, "待发货");
        adapter.addFragment(fragment4, "待收货");
        adapter.addFragment(fragment5, "待评价");
        // The adapter holds all five fragments before it is attached, and setCurrentItem comes
        // after setAdapter so there is a page to select; lauch(ctx, 1) lands on the second tab.
        viewPager.setAdapter(adapter);
        myTab.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(position);
    }

    /**
     * Order currently being paid; it must be set before payOrder runs, since payOrder dereferences
     * it.
     */
    OrderListEntity listEntity;
    /**
     * Sends one payment request for orderId under payScene, choosing the endpoint by listEntity's
     * pay_type: "2" WeChat, "1" Alipay, "3" balance. Any other value sends no request. The loading
     * dialog is shown first in every case.
     */
    public void payOrder(String payScene, String orderId) {
        LoadingDialog.showDialog(this);

        if("2".equals(listEntity.getPay_type())){
            payType =2;
            // Set before the request, so a PayStatusBus event arriving after sendReq is accepted.
            awaitingPayResult =true;
            RetrofitProvide.getRetrofitService().requestOrderPayment("", payScene,"","",orderId)
                    .compose(RxSchedulers.<OrderPayWechatEntity>compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<OrderPayWechatEntity>() {
                        @Override
                        protected void onHandleSuccess(String msg, OrderPayWechatEntity orderPayWechatEntity) {
                            // Stored so showPayResult can read its order_sn later.
                            wechatEntity = orderPayWechatEntity;
                            wxpay(wechatEntity.wxPayEntity);
                        }
                    });
        }else  if("1".equals(listEntity.getPay_type())){
            payType =1;
            RetrofitProvide.getRetrofitService().requestOrderPaymentAlipay("", payScene,"","",orderId)
                    .compose(RxSchedulers.<OrderPayAliPayEntity>compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<OrderPayAliPayEntity>() {
                        @Override
                        protected void onHandleSuccess(String msg, OrderPayAliPayEntity orderPayAliPayEntity) {
                            alipayEntity = orderPayAliPayEntity;
                            // alipay() returns at once; the outcome comes back through mHandler.
                            alipay(orderPayAliPayEntity.alipay);
                        }
                    });
        }else  if("3".equals(listEntity.getPay_type())){
            payType =3;
            RetrofitProvide.getRetrofitService().requestOrderPaymentMoney("", payScene,"","",orderId)
                    .compose(RxSchedulers.<OrderPayMoneyEntity>compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<OrderPayMoneyEntity>() {
                        @Override
                        protected void onHandleSuccess(String msg, OrderPayMoneyEntity orderPayMoneyEntity) {
                            moneyEntity = orderPayMoneyEntity;
                            // Balance has no third-party step, so a successful response is itself
                            // the payment result.
                            showPayResult("余额","1","支付成功");
                        }
                        @Override
                        protected void onHandleError(int statusCode, String msg) {
                            super.onHandleError(statusCode, msg);
                            // A failed request is reported as a failed payment once the base class
                            // has handled the error.
                            showPayResult("余额","0","支付失败");
                        }
                    });
        }

    }
    //支付宝支付
    private void alipay(final String orderInfo) {
        // payV2 blocks until the user finishes in Alipay, so it runs on a new thread rather than
        // the main one.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(MyOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtil.log("msp" + result.toString());

                // The map is handed to mHandler, tagged SDK_PAY_FLAG, so that handleMessage takes
                // the Alipay branch on the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //微信支付
    private void wxpay(WxPayEntity wxPayEntity) {
        // The API object is built and registered with the app id once, then reused for later
        // payments.
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(this, null);
            msgApi.registerApp(ChengChuanApp.WXAPPID);
        }

        // Every field is copied from the server's prepay data; sendReq only launches the request,
        // and this method learns nothing of the outcome.
        PayReq req = new PayReq();
        req.appId =  wxPayEntity.getAppid();
        req.partnerId = wxPayEntity.getPartnerid();
        req.prepayId = wxPayEntity.getPrepayid();
        req.packageValue = wxPayEntity.getPackage();
        req.nonceStr = wxPayEntity.getNoncestr();
        req.timeStamp = wxPayEntity.getTimestamp();
        req.sign = wxPayEntity.getSign();
        msgApi.sendReq(req);
    }



    /**
     * Toasts the status text, then opens PayResultFragment in CommonActivity with a PayResultData
     * under "data". The Alipay and balance paths pass "1" for success and "0" for failure.
     */
    private void showPayResult(String payStyle, String payStatus, String payStatusName) {
        ToastUtils.showToast(payStatusName);
        Bundle bundle = new Bundle();
        bundle.putString("pageName", "payResult");
        bundle.putString("title", "付款结果");

        PayResultData payResultData = new PayResultData(payStyle, payStatus, payStatusName,5);
        // Reads the entity stored by payOrder's success callback for the current payType; balance
        // payments attach moneyEntity instead of an order number.
        if(payType ==1 ){
            payResultData.setOrderSn(alipayEntity.order_sn);
        }else if(payType ==2){
            payResultData.setOrderSn(wechatEntity.order_sn);
        }else if(payType ==3){
            payResultData.setMoneyEntity(moneyEntity);
        }

        bundle.putSerializable("data", payResultData);
        CommonActivity.lauch(this, "payResult", PayResultFragment.class, bundle);
    }

    @Override
    protected void updateViews() {

    }

    /**
     * Opens the order list on the given tab index, 0 to 4.
     */
    public static   void  lauch(Context context,int position){
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }
}
