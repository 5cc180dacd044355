/*
 * Recharge screen: a list holding an amount entry and pay types, below a titled toolbar. A
 * RechargeBus event checks the amount and the selected pay type, sets awaitingPayResult and calls
 * createOrder with scene "1" and the amount. Success then goes to wxpay or alipay. Alipay results
 * pass through mHandler, and status events pass through PayStatusBus while the flag is set. Both
 * end in showPayResult, which opens the recharge result page. A type-1 PayResultBus event finishes
 * the hosting activity. The RechargeBus subscription is kept apart in mBusDisposable and disposed
 * in onDestroy.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.bus.PayResultBus;
import com.obmetia.chengchuan.jyjd.bus.PayStatusBus;
import com.obmetia.chengchuan.jyjd.bus.RechargeBus;
import com.obmetia.chengchuan.jyjd.entity.PayTypeEntity;
import com.obmetia.chengchuan.jyjd.entity.WxPayEntity;
import com.obmetia.chengchuan.jyjd.listdata.PayResultData;
import com.obmetia.chengchuan.jyjd.listdata.RechargeTypeData;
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
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class RechargeFragment extends MyListFragment {
    private static final int SDK_PAY_FLAG = 1;
    IWXAPI msgApi;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    /**
     * Kept outside the composite disposable and released in onDestroy.
     */
    public Disposable mBusDisposable;
    /**
     * Set once a recharge order passes validation and cleared by the first PayStatusBus event, so
     * only one result page opens per order.
     */
    boolean awaitingPayResult = false;
    @Override
    protected void initViews() {
        super.initViews();
        initToolBar(mToolbar, true, "充值");

        // Checks run in order: an empty amount from the list's top entity, then no selected pay
        // type. Either failure toasts and returns before the flag is set or any request is made.
        mBusDisposable = RxBus.getInstance().subscribe(RechargeBus.class, new Consumer() {
            @Override
            public void accept(Object object) throws Exception {
                if (TextUtils.isEmpty(((RechargeTypeData) mListData).topEntity.getMoney())) {
                    ToastUtils.showToast("请输入充值金额");
                    return;
                }
                if (mCommonAdapter.getSelectedItem() == null) {
                    ToastUtils.showToast("请选择支付方式");
                    return;
                }
                awaitingPayResult = true;
                PayTypeEntity.PayTypeListEntity selectedPayType = (PayTypeEntity.PayTypeListEntity) mCommonAdapter.getSelectedItem();
                createOrder(selectedPayType.getType(),"1",((RechargeTypeData) mListData).topEntity.getMoney());
            }
        });
        // Ignored unless this fragment is waiting on an order; the flag is reset before showing
        // the result.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayStatusBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                PayStatusBus payStatusBus = (PayStatusBus) o;
                if (awaitingPayResult) {
                    awaitingPayResult = false;
                    showPayResult(payStatusBus.payStyle,payStatusBus.payStatus,payStatusBus.payStatusName);
                }
            }
        }));
        // Type 1 is the value this fragment puts into PayResultData, and on it the activity
        // holding the recharge page is finished.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayResultBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                PayResultBus payResultBus = (PayResultBus) o;
                if (payResultBus.type == 1) {
                    getActivity().finish();
                }
            }
        }));
    }

    /**
     * Reads the selected pay type from the adapter again instead of taking it as a parameter. It
     * handles only WeChat and Alipay names, and sends payMoney as the amount. Any other name sends
     * no request.
     */
    public void createOrder(String pay_type, String payScene, String payMoney) {
        LoadingDialog.showDialog(getActivity());
        PayTypeEntity.PayTypeListEntity selectedPayType = (PayTypeEntity.PayTypeListEntity) mCommonAdapter.getSelectedItem();
        if (selectedPayType.getType_name().contains("微信")) {
            RetrofitProvide.getRetrofitService().requestPayment(pay_type, payScene, payMoney,"","").compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<WxPayEntity>() {
                @Override
                protected void onHandleSuccess(String message, WxPayEntity data) {
                    wxpay(data);
                }

            });
        } else if (selectedPayType.getType_name().contains("支付宝")) {
            RetrofitProvide.getRetrofitService().requestPaymentAlipay(pay_type, payScene, payMoney,"","").compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<String>() {
                @Override
                protected void onHandleSuccess(String message, String data) {
                    alipay(data);
                }

            });
        }
    }

    /**
     * 支付宝支付业务
     */
    private void alipay(String orderInfo) {
        // payV2 blocks until the Alipay screen closes, so the call runs on its own thread and
        // posts the result map to mHandler.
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
        // Created and registered on first use, then reused.
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
            msgApi.registerApp(ChengChuanApp.WXAPPID);
        }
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
     * Runs on the thread that built the fragment, which turns the Alipay result map into a result
     * page with status "1" or "0".
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // With no activity the result page can't be launched, so the result is dropped.
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map posted from alipay's worker thread.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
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

    /**
     * Toasts the label, then opens the result page titled as a recharge result. Type 1 goes into
     * PayResultData, the value the PayResultBus subscription checks before finishing.
     */
    private void showPayResult(String payStyle, String payStatus, String payStatusName) {
        ToastUtils.showToast(payStatusName);
        Bundle bundle = new Bundle();
        bundle.putString("pageName", "payResult");
        bundle.putString("title", "充值结果");
        bundle.putSerializable("data", new PayResultData(payStyle, payStatus, payStatusName, 1));
        CommonActivity.lauch(getActivity(),
                "payResult",
                PayResultFragment.class, bundle);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_eval_list;
    }

    /**
     * Only delegates to the parent list fragment.
     */
    @Override
    public void updateViews() {
        super.updateViews();
    }

    /**
     * The RechargeBus subscription isn't in the composite disposable, so it is disposed here. The
     * null check covers a fragment whose initViews never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBusDisposable != null && !mBusDisposable.isDisposed()) {
            mBusDisposable.dispose();
        }
    }

    /**
     * The page name and list data travel in the arguments bundle, which survives fragment
     * recreation.
     */
    public static RechargeFragment newInstance(String pageName, ListData data) {
        RechargeFragment fragment = new RechargeFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("pageName", pageName);
        fragment.setArguments(args);
        return fragment;
    }
}
