/*
 * Shows the personal center list in a swipe-refresh grid and runs the join payment started from
 * it. A JoinBus event opens the pay-type picker. The picked PayTypeListEntity comes back over
 * RxBus and is stored in payTypeEntity. createOrder then requests an order for scene "2" and sends
 * it down the WeChat, Alipay or balance path, chosen by the type name. Alipay results come back
 * through mHandler and status events through PayStatusBus, gated by awaitingPayResult. Each path
 * ends in showPayResult. User events and type-2 PayResultBus events re-run updateViews.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.bus.JoinBus;
import com.obmetia.chengchuan.jyjd.bus.PayResultBus;
import com.obmetia.chengchuan.jyjd.bus.PayStatusBus;
import com.obmetia.chengchuan.jyjd.entity.PayTypeEntity;
import com.obmetia.chengchuan.jyjd.entity.UserEntity;
import com.obmetia.chengchuan.jyjd.entity.UserMessageEntity;
import com.obmetia.chengchuan.jyjd.entity.WxPayEntity;
import com.obmetia.chengchuan.jyjd.listdata.PayResultData;
import com.obmetia.chengchuan.jyjd.listdata.SelectPayTypeData;
import com.obmetia.chengchuan.jyjd.listfragment.ListRefreshData;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.widget.PayResult;
import com.alipay.sdk.app.PayTask;
import com.example.mylibrary.ChengChuanApp;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.LogUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class PersonalCenterFragment extends MyRefreshListFragment {
    /**
     * Set just before this fragment starts an order and cleared on the first PayStatusBus event
     * after that. Status events arriving while it is false, such as those from payments this
     * fragment did not start, open no result page here.
     */
    boolean awaitingPayResult = false;
    /**
     * Last pay type received from the picker, stored even when its source is another page.
     * createOrder reads its type name, so it must be set before createOrder runs.
     */
    PayTypeEntity.PayTypeListEntity payTypeEntity;
    /**
     * The what code of messages that carry an Alipay result map from the payment thread to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created and registered with the app id on the first wxpay call, then reused for later
     * payments.
     */
    IWXAPI msgApi;
    /**
     * Built on the thread that creates the fragment, so handleMessage runs there. This moves the
     * Alipay result off the worker thread started in alipay before a page is launched.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // The payment can finish after the fragment has lost its activity. Nothing could be
            // launched then, so the result is dropped.
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in alipay; PayResult reads the status
                    // from it.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Status "1" goes with the success label and "0" with the failure label,
                        // the same pairs the balance path uses.
                        showPayResult("支付宝", "1", "支付成功");
                    } else {
                        showPayResult("支付宝", "0", "支付失败");
                    }

                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    protected void initViews() {
        super.initViews();
        swipeToLoadLayout.setSwipeStyle(1);

        // Both user-message and user events re-run updateViews and ignore the event payload.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(UserMessageEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                updateViews();

            }
        }));
        getCompositeDisposable().add(RxBus.getInstance().subscribe(UserEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                updateViews();
            }
        }));
        // Delivered on the main thread because createOrder shows a dialog. The picker's selection
        // is stored first. An order is started only when the selection is tagged PERSONALCENTER,
        // so choices made for other pages don't pay here.
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThread(PayTypeEntity
                .PayTypeListEntity.class, new Consumer<PayTypeEntity
                .PayTypeListEntity>() {
            @Override
            public void accept(PayTypeEntity.PayTypeListEntity payTypeListEntity) throws Exception {
                payTypeEntity = payTypeListEntity;
                if (payTypeEntity.getSourceType() == SelectPayTypeFragment.PERSONALCENTER) {
                    awaitingPayResult = true;
                    createOrder(payTypeEntity.getType(), "2");
                }
            }
        }));
        // Shows at most one result per order started here: the flag is cleared before
        // showPayResult, so a repeated status event is ignored.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayStatusBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                PayStatusBus payStatusBus = (PayStatusBus) o;
                if (awaitingPayResult) {
                    awaitingPayResult = false;
                    showPayResult(payStatusBus.payStyle, payStatusBus.payStatus, payStatusBus.payStatusName);
                }
            }
        }));
        // Opens the picker tagged PERSONALCENTER with scene data "2". Only a selection carrying
        // that tag starts an order in the subscription above.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(JoinBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putString("pageName", "selectPayType");
                bundle.putInt("type", SelectPayTypeFragment.PERSONALCENTER);
                bundle.putSerializable("data", new SelectPayTypeData("2"));
                CommonActivity.lauch(getActivity(),
                        "selectPayType",
                        SelectPayTypeFragment.class, bundle);
            }
        }));
        // Reacts only to type 2, the value this fragment passes into PayResultData. Type 1 events,
        // used by recharge, are ignored.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayResultBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                PayResultBus payResultBus = (PayResultBus) o;
                if (payResultBus.type == 2) {
                    updateViews();
                }
            }
        }));
    }

    /**
     * Shows the loading dialog, then picks the request by testing payTypeEntity's type name in
     * order: WeChat, Alipay, balance. Amount and the other two fields are sent empty. WeChat
     * success passes pay parameters to wxpay, and Alipay success passes an order string to alipay.
     * A balance payment is settled by the request itself, so its result page opens at once. A name
     * with none of the three words sends no request.
     */
    public void createOrder(String pay_type, String payScene) {
        LoadingDialog.showDialog(getActivity());
        if (payTypeEntity.getType_name().contains("微信")) {
            RetrofitProvide.getRetrofitService().requestPayment(pay_type, payScene, "", "", "").compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<WxPayEntity>() {
                @Override
                protected void onHandleSuccess(String message, WxPayEntity data) {
                    wxpay(data);
                }

            });
        } else if (payTypeEntity.getType_name().contains("支付宝")) {
            RetrofitProvide.getRetrofitService().requestPaymentAlipay(pay_type, payScene, "", "", "").compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<String>() {
                @Override
                protected void onHandleSuccess(String message, String data) {
                    alipay(data);
                }

            });
        } else if (payTypeEntity.getType_name().contains("余额")) {
            RetrofitProvide.getRetrofitService().requestPaymentMoney(pay_type, payScene, "", "", "").compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<Object>() {
                @Override
                protected void onHandleSuccess(String message, Object data) {
                    showPayResult("余额", "1", "支付成功");
                }

                // The base handler runs first, then the failure result page opens with status "0".
                @Override
                protected void onHandleError(int code, String message) {
                    super.onHandleError(code, message);
                    showPayResult("余额", "0", "支付失败");
                }
            });
        }
    }

    /**
     * 支付宝支付业务
     */
    private void alipay(String orderInfo) {
        // payV2 blocks while the Alipay screen is shown and returns its result map. The runnable
        // posts the map to mHandler as SDK_PAY_FLAG so the result is handled on the handler's
        // thread.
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

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付业务
     */
    private void wxpay(WxPayEntity data) {
        // The result is not returned here: sendReq only hands the request to the WeChat SDK.
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
            msgApi.registerApp(ChengChuanApp.WXAPPID);
        }
        // Each field is copied unchanged from the server's WxPayEntity.
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackage();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        msgApi.sendReq(req);
    }

    /**
     * Toasts the label, then opens the result page titled as a join result. Scene 2 goes into
     * PayResultData, the same type the PayResultBus subscription above checks.
     */
    private void showPayResult(String payStyle, String payStatus, String payStatusName) {
        ToastUtils.showToast(payStatusName);
        Bundle bundle = new Bundle();
        bundle.putString("pageName", "payResult");
        bundle.putString("title", "加盟结果");
        bundle.putSerializable("data", new PayResultData(payStyle, payStatus, payStatusName, 2));
        CommonActivity.lauch(getActivity(),
                "payResult",
                PayResultFragment.class, bundle);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_personal_center;
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {

        // A four-column grid. Items with adapter type 3 take one column, so four fit in a row, and
        // every other item takes the full row. For example, types 1,3,3,3,3,3 lay out as one full
        // row, a row of four and a row of one.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mCommonAdapter.getItem(position).getAdapterType() == 3) {
                    return 1;
                }
                return 4;
            }
        });
        return layoutManager;
    }

    /**
     * The page name and list data go in the arguments bundle, which Android keeps when the
     * fragment is recreated.
     */
    public static PersonalCenterFragment newInstance(String pageName, ListRefreshData data) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("pageName", pageName);
        fragment.setArguments(args);
        return fragment;
    }
}
