/*
 * Runs the order confirmation screen: it loads the order list, takes address, coupon and payment
 * method choices from RxBus events, and on submit creates the order and pays for it. The payment
 * method name picks one of three server calls (WeChat, Alipay or account balance); each stores its
 * response and sets payType before the payment step. Every outcome ends in showPayResult, which
 * reads the stored response that matches payType and opens the payment result page. A PayResultBus
 * event of type 4 closes the hosting activity.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.bus.PayResultBus;
import com.obmetia.chengchuan.jyjd.bus.PayStatusBus;
import com.obmetia.chengchuan.jyjd.entity.AddressListEntity;
import com.obmetia.chengchuan.jyjd.entity.CouponListEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderBottomEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderPayAliPayEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderPayMoneyEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderPayWechatEntity;
import com.obmetia.chengchuan.jyjd.entity.PayTypeEntity;
import com.obmetia.chengchuan.jyjd.entity.WxPayEntity;
import com.obmetia.chengchuan.jyjd.listdata.CreateOrderData;
import com.obmetia.chengchuan.jyjd.listdata.PayResultData;
import com.obmetia.chengchuan.jyjd.listfragment.ListData;
import com.obmetia.chengchuan.jyjd.listfragment.MyListFragment;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.widget.PayResult;
import com.alipay.sdk.app.PayTask;
import com.example.mylibrary.ChengChuanApp;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.LogUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.EmptyLayout;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class CreateOrderFragment extends MyListFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;

    /**
     * Read from the arguments; it only changes the order type sent on submit, "2" when true and
     * "1" when false.
     */
    boolean isCart;
    boolean awaitingPayResult = false;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_create_order;
    }

    @Override
    protected void initViews() {
        super.initViews();

        initToolBar(mToolbar, true, "提交订单");
        // The bottom bar stays hidden until requestFinish has a loaded amount to show.
        llBottom.setVisibility(View.GONE);
        // newInstance does not put "isCart", so it stays false unless the caller adds that key to
        // the arguments.
        isCart = getArguments().getBoolean("isCart", false);

        // Each subscription goes into the composite disposable so it is released with the
        // fragment's other work; each consumer casts the event to the class it subscribed to.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(AddressListEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                AddressListEntity entity = (AddressListEntity) o;
                //选择收货地址
                ((CreateOrderData) mListData).setAddr_id(entity.getAid());
                updateViews();

            }
        }));

        getCompositeDisposable().add(RxBus.getInstance().subscribe(CouponListEntity.CouponEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                CouponListEntity.CouponEntity entity = (CouponListEntity.CouponEntity) o;
                ((CreateOrderData) mListData).setUcid(entity.getUcid());  //设置优惠券
                updateViews();
            }
        }));
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayTypeEntity.PayTypeListEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                PayTypeEntity.PayTypeListEntity entity = (PayTypeEntity.PayTypeListEntity) o;
                // Pay type picks from other screens arrive on the same bus type and are ignored
                // here; only SUBMITORDER picks change this order.
                if (entity.getSourceType() == SelectPayTypeFragment.SUBMITORDER) {
                    ((CreateOrderData) mListData).bottomEntity.setPayTypeEntity(entity);
                    updateViews();
                }
            }
        }));
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayStatusBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                PayStatusBus payStatusBus = (PayStatusBus) o;
                // Status events go to the same result page that the balance and Alipay outcomes
                // reach directly.
                showPayResult(payStatusBus.payStyle, payStatusBus.payStatus, payStatusBus.payStatusName);
            }
        }));

        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayResultBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                PayResultBus payResultBus = (PayResultBus) o;
                // 4 is also the type this fragment passes to PayResultData; any other type is
                // ignored.
                if (payResultBus.type == 4) {
                    getActivity().finish();
                }
            }
        }));


    }

    @Override
    public void updateViews() {
        super.updateViews();

    }

    @Override
    protected void requestFinish() {
        // Runs after the parent finishes a load, so the price shown is the payMoney of the current
        // bottomEntity, e.g. 88 shows "应支付：¥88".
        super.requestFinish();
        llBottom.setVisibility(View.VISIBLE);
        tvPrice.setText("应支付：¥" + ((CreateOrderData) mListData).bottomEntity.getPayMoney());
    }

    /**
     * Submitting needs a non-empty address id (TextUtils.isEmpty is true for null and "") and a
     * chosen payment method; the first missing one gets a toast and nothing is sent. Both branches
     * send payScene "4" and differ only in the order type.
     */
    @OnClick({R.id.btnSure})
    public void onClick(View view) {
        OrderBottomEntity entity = ((CreateOrderData) mListData).bottomEntity;
        if (view.getId() == R.id.btnSure) {
            if (TextUtils.isEmpty(entity.getAid())) {
                ToastUtils.showToast("请选择收货地址");
                return;
            } else if (entity.getPayTypeEntity() == null) {
                ToastUtils.showToast("请选择支付方式");
                return;
            }
            if (isCart) {
                createOrder(entity.getPayTypeEntity().getType(), "4", entity.getAid(), entity.getGoodIds(), "2", entity.getCount(), ((CreateOrderData) mListData).getUcid(), entity.getDiscountMoney(), entity.getPayMoney(), entity.getMark());
            } else {
                createOrder(entity.getPayTypeEntity().getType(), "4", entity.getAid(), entity.getGoodIds(), "1", entity.getCount(), ((CreateOrderData) mListData).getUcid(), entity.getDiscountMoney(), entity.getPayMoney(), entity.getMark());
            }
        }
    }

    /**
     * Picks the server call by substring of the payment method name, checked in order: "微信" gives
     * payType 2, "支付宝" gives 1, "余额" gives 3. A name that matches none sends no request.
     */
    public void createOrder(String type, String payScene, String addr_id, String goodsIdsNums, String orderType, int count, String ucid, String discountMoney, String orderTotal, String mark) {
        LoadingDialog.showDialog(getActivity());
        PayTypeEntity.PayTypeListEntity payTypeListEntity = ((CreateOrderData) mListData).bottomEntity.getPayTypeEntity();
        if (payTypeListEntity.getType_name().contains("微信")) {//微信
            // payType is set before the request because showPayResult uses it to pick which stored
            // response to read.
            this.payType = 2;
            RetrofitProvide.getRetrofitService().requestPayment(type, payScene, addr_id, goodsIdsNums, orderType, count, ucid, discountMoney, orderTotal, mark).compose(RxSchedulers.compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<OrderPayWechatEntity>() {
                        @Override
                        protected void onHandleSuccess(String message, OrderPayWechatEntity wechatEntity) {
                            // Kept in a field so showPayResult can later read its order_sn.
                            CreateOrderFragment.this.wechatEntity = wechatEntity;
                            wxpay(wechatEntity.wxPayEntity);
                        }
                    });
        } else if (payTypeListEntity.getType_name().contains("支付宝")) {//支付宝
            this.payType = 1;
            RetrofitProvide.getRetrofitService().requestPaymentAlipay(type, payScene, addr_id, goodsIdsNums, orderType, count, ucid, discountMoney, orderTotal, mark).compose(RxSchedulers.compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<OrderPayAliPayEntity>() {
                        @Override
                        protected void onHandleSuccess(String message, final OrderPayAliPayEntity alipayEntity) {
                            CreateOrderFragment.this.alipayEntity = alipayEntity;
                            alipay(alipayEntity.alipay);
                        }
                    });
        } else if (payTypeListEntity.getType_name().contains("余额")) {//余额
            this.payType = 3;
            RetrofitProvide.getRetrofitService().requestPaymentMoney(type, payScene, addr_id, goodsIdsNums, orderType, count, ucid, discountMoney, orderTotal, mark).compose(RxSchedulers.compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<OrderPayMoneyEntity>() {
                        @Override
                        protected void onHandleSuccess(String message, OrderPayMoneyEntity moneyEntity) {
                            CreateOrderFragment.this.moneyEntity = moneyEntity;
                            // A balance payment has no external SDK step, so the server reply
                            // itself decides the result: status "1" on success, "0" through
                            // onHandleError.
                            showPayResult("余额", "1", "支付成功");
                        }

                        @Override
                        protected void onHandleError(int code, String message) {
                            super.onHandleError(code, message);
                            showPayResult("余额", "0", "支付失败");
                        }
                    });
        }
    }

    /**
     * what value that marks Alipay result messages for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    OrderPayAliPayEntity alipayEntity;
    OrderPayWechatEntity wechatEntity;
    OrderPayMoneyEntity moneyEntity;
    /**
     * Holds 0 until createOrder picks a method; with 0, showPayResult opens the result page with
     * no order number or balance data.
     */
    public int payType;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // A result that arrives after the fragment has lost its activity is dropped, since
            // showPayResult needs the activity to launch the result page.
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showPayResult("支付宝", "1", "支付成功");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showPayResult("支付宝", "0", "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付业务
     */
    private void alipay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result map
        // comes back through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtil.log("msp" + result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    IWXAPI msgApi;

    /**
     * 微信支付
     */
    private void wxpay(WxPayEntity req) {
        // The WeChat API object is created and registered with the app id once, then reused for
        // later payments.
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
            msgApi.registerApp(ChengChuanApp.WXAPPID);
        }
        // Each signed field from the server's WxPayEntity is copied unchanged into the request;
        // sendReq only hands it to WeChat and returns no payment result here.
        PayReq request = new PayReq();
        request.appId = req.getAppid();
        request.partnerId = req.getPartnerid();
        request.prepayId = req.getPrepayid();
        request.packageValue = req.getPackage();
        request.nonceStr = req.getNoncestr();
        request.timeStamp = req.getTimestamp();
        request.sign = req.getSign();
        msgApi.sendReq(request);
    }


    //支付结果
    private void showPayResult(String payStyle, String payStatus, String payStatusName) {
        // Example: an Alipay success passes ("支付宝", "1", "支付成功"), so the toast shows the status
        // text and, with payType 1, the page gets alipayEntity.order_sn. The stored response for
        // payType must already be set or reading it fails.
        ToastUtils.showToast(payStatusName);
        Bundle bundle = new Bundle();
        bundle.putString("pageName", "payResult");
        bundle.putString("title", "付款结果");
        PayResultData data = new PayResultData(payStyle, payStatus, payStatusName, 4);
        if (payType == 1) {
            data.setOrderSn(alipayEntity.order_sn);
        } else if (payType == 2) {
            data.setOrderSn(wechatEntity.order_sn);
        } else if (payType == 3) {
            data.setMoneyEntity(moneyEntity);
        }
        bundle.putSerializable("data", data);
        // The result page runs as PayResultFragment inside CommonActivity, with pageName
        // "payResult" and the PayResultData under "data".
        CommonActivity.lauch(getActivity(), "payResult", PayResultFragment.class, bundle);
    }


    /**
     * Arguments are stored under "data" and "pageName"; the ListData must be Serializable.
     */
    public static CreateOrderFragment newInstance(String pageName, ListData data) {
        CreateOrderFragment fragment = new CreateOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("pageName", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }
}
