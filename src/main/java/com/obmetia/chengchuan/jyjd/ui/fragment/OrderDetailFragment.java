/*
 * Shows one order and a bottom action bar whose buttons depend on the order's state code, and
 * carries out cancel, confirm receipt, delete, review and payment from those buttons. Once the
 * list base class has loaded the data, requestFinish caches the OrderDetailEntity and getStatus
 * tags each button with an action code that onClick switches on. Payment picks WeChat, Alipay or
 * balance from the order's pay_type, stores the server reply in a field and records payType, which
 * showPayResult later reads to attach the order number or balance entity. WeChat outcomes arrive
 * as PayStatusBus events gated by awaitingPayResult, Alipay outcomes come back from a worker
 * thread through mHandler, and a PayResultBus event of type 5 reloads the page.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.bus.OrderBus;
import com.obmetia.chengchuan.jyjd.bus.PayResultBus;
import com.obmetia.chengchuan.jyjd.bus.PayStatusBus;
import com.obmetia.chengchuan.jyjd.entity.OrderDetailEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderPayAliPayEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderPayMoneyEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderPayWechatEntity;
import com.obmetia.chengchuan.jyjd.entity.WxPayEntity;
import com.obmetia.chengchuan.jyjd.listdata.EvalGoodListData;
import com.obmetia.chengchuan.jyjd.listdata.OrderDetailListData;
import com.obmetia.chengchuan.jyjd.listdata.PayResultData;
import com.obmetia.chengchuan.jyjd.listfragment.ListData;
import com.obmetia.chengchuan.jyjd.listfragment.MyListFragment;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.widget.PayResult;
import com.alipay.sdk.app.PayTask;
import com.example.mylibrary.ChengChuanApp;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.AlertDialogUtil;
import com.example.mylibrary.util.LogUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class OrderDetailFragment extends MyListFragment {


    @BindView(R.id.btnRight)
    TextView btnRight;
    @BindView(R.id.btnLeft)
    TextView btnLeft;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.btnAEval)
    TextView btnAEval;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_order_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The bar stays hidden until requestFinish has the order, because getStatus reads
        // detailEntity and the buttons have no tags before then.
        llBottom.setVisibility(View.GONE);
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayStatusBus.class, new Consumer<PayStatusBus>() {
            @Override
            public void accept(PayStatusBus paybus) throws Exception {
                // Only a payment started from this screen is reported; clearing the flag first
                // means a second event for the same payment does not open the result page twice.
                if (awaitingPayResult) {
                    awaitingPayResult = false;
                    showPayResult(paybus.payStyle, paybus.payStatus, paybus.payStatusName);
                }
            }
        }));

        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThread(PayResultBus.class, new Consumer<PayResultBus>() {
            @Override
            public void accept(PayResultBus payResultBus) throws Exception {
                // 5 is the type showPayResult puts into PayResultData, so a result page opened
                // from here causes this order to reload.
                if (payResultBus.type == 5) {
                    updateViews();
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
        super.requestFinish();
        // mListData must be an OrderDetailListData here, otherwise the cast throws.
        detailEntity = ((OrderDetailListData) mListData).detailEntity;
        getStatus(detailEntity.getOrder_info().getAct());
    }


    /**
     * Sets the bar from the state code and tags each shown button with the action onClick runs: 0
     * cancel, 1 pay, 2 confirm receipt, 3 review, 4 delete. All views are made visible first so
     * hidden state from an earlier call does not carry over. Example: state "4" with order_eval
     * "1" shows delete (tag 4) and review (tag 3); with any other order_eval the right button is
     * hidden and btnAEval is shown instead.
     */
    public void getStatus(String status) {
        llBottom.setVisibility(View.VISIBLE);
        btnLeft.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.VISIBLE);
        tvMoney.setVisibility(View.VISIBLE);
        if ("1".equals(status)) {
            btnLeft.setText("取消订单");
            btnRight.setText("去付款");
            tvMoney.setText("应支付：¥" + detailEntity.getOrder_info().getOrder_amount());
            btnLeft.setTag(0);
            btnRight.setTag(1);
        } else if ("2".equals(status)) {
            // This state offers no action, so the whole bar is hidden again.
            llBottom.setVisibility(View.GONE);
            tvMoney.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
        } else if ("3".equals(status)) {
            tvMoney.setVisibility(View.INVISIBLE);
            btnRight.setText("确认收货");
            btnLeft.setVisibility(View.GONE);
            btnRight.setTag(2);
        } else if ("4".equals(status)) {
            tvMoney.setVisibility(View.INVISIBLE);
            btnLeft.setText("删除订单");
            if ("1".equals(detailEntity.getOrder_info().getOrder_eval())) {
                btnRight.setText("评价");
                btnRight.setTag(3);
            } else {
                btnRight.setVisibility(View.GONE);
                btnAEval.setVisibility(View.VISIBLE);
            }
            btnLeft.setTag(4);
        } else {
            tvMoney.setVisibility(View.INVISIBLE);
            btnLeft.setText("删除订单");
            btnRight.setVisibility(View.GONE);
            btnLeft.setTag(4);
        }
    }

    @OnClick({R.id.btnRight, R.id.btnLeft})
    public void onClick(View v) {
        // The tag is an Integer set in getStatus and unboxed here; btnAEval is not routed to this
        // method.
        switch ((int) v.getTag()) {
            case 0:  ///left
                AlertDialogUtil.show(getActivity(), "确认取消订单？",
                        "取消订单之后需要重新下单", true, true, "确认", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                doOrder("cancel");
                            }
                        }, null);
                break;
            case 1:  //// right
                // Set before the request so the PayStatusBus subscriber in initViews accepts the
                // WeChat outcome that follows.
                awaitingPayResult = true;
                payOrder("5", detailEntity.getOrder_info().getOrder_id());
                break;
            case 2:
                doOrder("confirm");
                break;
            case 3:
                Bundle bm = new Bundle();
                bm.putString("pageName", "evalList");
                EvalGoodListData listData = new EvalGoodListData(detailEntity.getOrder_info().getOrder_id());
                bm.putSerializable("data", listData);
                CommonActivity.lauch(getActivity(), "evalList", EvalListFragment.class, bm);
                break;
            case 4:
                doOrder("del");
                break;
        }
    }


    /**
     * Sends the action string with the order id. On success, every type except "pay" toasts the
     * server message, posts an OrderBus event and closes the activity; onClick only passes
     * "cancel", "confirm" and "del".
     */
    public void doOrder(final String type) {
        LoadingDialog.showDialog(getActivity());
        RetrofitProvide.getRetrofitService()
                .userOrderDeal(detailEntity.getOrder_info().getOrder_id(), type)
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String dataMsg, Object o) {
                        if (!"pay".equals(type)) {
                            ToastUtils.showToast(dataMsg);
                            RxBus.getInstance().send(new OrderBus());
                            getActivity().finish();
                        }
                    }
                });
    }

    /**
     * Server replies kept for showPayResult, which reads the one matching payType.
     */
    OrderPayWechatEntity wechatEntity;
    OrderPayAliPayEntity alipayEntity;
    OrderPayMoneyEntity moneyEntity;
    /**
     * Set in onClick when paying starts and cleared by the first PayStatusBus event after that.
     */
    boolean awaitingPayResult = false;


    /**
     * Chooses the request from the order's pay_type: "2" WeChat, "1" Alipay, "3" balance; any
     * other value requests nothing and payType keeps its old value. payType is set before each
     * request so showPayResult knows which stored reply to read. Only the balance path reports a
     * failed request itself, by opening the result page with status "0".
     */
    public void payOrder(String payScene, String orderId) {
        LoadingDialog.showDialog(getActivity());
        if ("2".equals(detailEntity.getOrder_info().getPay_type())) {
            payType = 2;
            RetrofitProvide.getRetrofitService()
                    .requestOrderPayment("", payScene, "", "", orderId)
                    .compose(RxSchedulers.compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<OrderPayWechatEntity>() {
                        @Override
                        protected void onHandleSuccess(String dataMsg, OrderPayWechatEntity orderPayWechatEntity) {
                            wechatEntity = orderPayWechatEntity;
                            wxpay(wechatEntity.wxPayEntity);
                        }
                    });
        } else if ("1".equals(detailEntity.getOrder_info().getPay_type())) { ///支付宝
            payType = 1;
            RetrofitProvide.getRetrofitService()
                    .requestOrderPaymentAlipay("", payScene, "", "", orderId)
                    .compose(RxSchedulers.compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<OrderPayAliPayEntity>() {
                        @Override
                        protected void onHandleSuccess(String dataMsg, OrderPayAliPayEntity orderPayAliPayEntity) {
                            alipayEntity = orderPayAliPayEntity;
                            alipay(alipayEntity.alipay);
                        }
                    });
        } else if ("3".equals(detailEntity.getOrder_info().getPay_type())) { ///余额
            payType = 3;
            RetrofitProvide.getRetrofitService()
                    .requestOrderPaymentMoney("", payScene, "", "", orderId)
                    .compose(RxSchedulers.compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<OrderPayMoneyEntity>() {
                        @Override
                        protected void onHandleSuccess(String dataMsg, OrderPayMoneyEntity orderPayMoneyEntity) {
                            moneyEntity = orderPayMoneyEntity;
                            // A balance payment is settled by this reply alone, so success goes
                            // straight to the result page with status "1".
                            showPayResult("余额", "1", "支付成功");
                        }


                        @Override
                        protected void onHandleError(int errorCode, String errorMsg) {
                            super.onHandleError(errorCode, errorMsg);
                            showPayResult("余额", "0", "支付失败");
                        }
                    });
        }

    }

    OrderDetailEntity detailEntity;
    /**
     * 1 Alipay, 2 WeChat, 3 balance, as assigned in payOrder; 0 until a payment is started.
     */
    public int payType;

    /**
     * The Message.what value that marks an Alipay result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Delivers the Alipay result on the looper of the thread that created the fragment, so
     * showPayResult runs there rather than on the payment thread. The getActivity check drops
     * results that arrive once the fragment is detached.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // Only this status counts as success; every other status, including a
                    // cancelled payment, is shown as failure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showPayResult("支付宝", "1", "支付成功");
                    } else {
                        showPayResult("支付宝", "0", "支付失败");
                    }
                    break;
            }
        }

        ;
    };

    /**
     * payV2 is a blocking call, so it runs on a new thread and hands its result map to mHandler
     * instead of touching the UI itself.
     */
    private void alipay(final String orderInfo) {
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

    /**
     * Created on the first WeChat payment and reused for later ones.
     */
    IWXAPI msgApi;

    /**
     * Copies the server's prepay fields one to one into a PayReq and sends it to WeChat. sendReq
     * gives no payment outcome; for WeChat the result page is opened only from the PayStatusBus
     * subscriber in initViews.
     */
    private void wxpay(WxPayEntity wxPayEntity) {
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
            // Registration happens once, together with creating msgApi.
            msgApi.registerApp(ChengChuanApp.WXAPPID);
        }

        PayReq request = new PayReq();
        request.appId = wxPayEntity.getAppid();
        request.partnerId = wxPayEntity.getPartnerid();
        request.prepayId = wxPayEntity.getPrepayid();
        request.packageValue = wxPayEntity.getPackage();
        request.nonceStr = wxPayEntity.getNoncestr();
        request.timeStamp = wxPayEntity.getTimestamp();
        request.sign = wxPayEntity.getSign();
        msgApi.sendReq(request);
    }


    ///跳转支付结果
    private void showPayResult(String payStyle, String payStatus, String payStatusName) {
        // Toasts the status, then opens the result page with a PayResultData of type 5, the value
        // the PayResultBus subscriber checks. Depending on payType the order number comes from the
        // stored Alipay or WeChat reply, or the balance entity is attached.
        ToastUtils.showToast(payStatusName);
        Bundle bundle = new Bundle();
        bundle.putString("pageName", "payResult");
        bundle.putString("title", "付款结果");
        PayResultData listData = new PayResultData(payStyle, payStatus, payStatusName, 5);
        if (payType == 1) {
            listData.setOrderSn(alipayEntity.order_sn);
        } else if (payType == 2) {
            listData.setOrderSn(wechatEntity.order_sn);
        } else if (payType == 3) {
            listData.setMoneyEntity(moneyEntity);
        }
        bundle.putSerializable("data", listData);
        CommonActivity.lauch(getActivity(), "payResult", PayResultFragment.class, bundle);
    }

    /**
     * Puts the list data under "data" and the page name under "pageName" in the arguments.
     */
    public static OrderDetailFragment newInstance(String page, ListData data) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("pageName", page);
        fragment.setArguments(bundle);
        return fragment;
    }
}
