/*
 * Runs the membership upgrade screen. Grade info arriving over RxBus fills the bottom bar. Tapping
 * buy opens a pay-type picker, and the picked type comes back as a PayTypeListEntity event that
 * starts createOrder. createOrder picks a WeChat, Alipay or balance request by the type's name,
 * and each route ends in showPayResult, the WeChat route only through a later PayStatusBus event.
 * infoEntity must arrive before an order is made, since createOrder reads its level.
 * awaitingPayResult makes a PayStatusBus event count only after this fragment started an order,
 * and a PayResultBus event of type 3 closes the host activity.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.bus.PayResultBus;
import com.obmetia.chengchuan.jyjd.bus.PayStatusBus;
import com.obmetia.chengchuan.jyjd.entity.PayTypeEntity;
import com.obmetia.chengchuan.jyjd.entity.UpgradeEntity;
import com.obmetia.chengchuan.jyjd.entity.WxPayEntity;
import com.obmetia.chengchuan.jyjd.listdata.PayResultData;
import com.obmetia.chengchuan.jyjd.listdata.SelectPayTypeData;
import com.obmetia.chengchuan.jyjd.listfragment.ListRefreshData;
import com.obmetia.chengchuan.jyjd.listfragment.MyListFragment;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.widget.PayResult;
import com.alipay.sdk.app.PayTask;
import com.example.mylibrary.ChengChuanApp;
import com.example.mylibrary.baseclass.BaseActivity;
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

public class UpgradeFragment extends MyListFragment {

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.tvMember)
    TextView tvMember;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    /**
     * Null until the grade-info bus event arrives; createOrder reads its level, so an order placed
     * before that event would fail.
     */
    UpgradeEntity.UpgradeInfoEntity infoEntity;
    /**
     * Last pay type picked for this screen; its type name, not its type code, decides which
     * payment request createOrder sends.
     */
    PayTypeEntity.PayTypeListEntity payTypeEntity;
    /**
     * Kept from onAttach to launch screens, create the WeChat API and build the Alipay PayTask,
     * which casts it to BaseActivity.
     */
    Context context;
    /**
     * Created on the first WeChat payment and reused after that, so registerApp runs once per
     * fragment.
     */
    IWXAPI msgApi;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolBar(mToolbar, true, "成为会员");
        // Every subscription goes into the fragment's composite disposable. A grade event shows
        // the bottom bar and fills it, so a grade money of 99 shows as "¥99".
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThread(UpgradeEntity.UpgradeInfoEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                infoEntity = (UpgradeEntity.UpgradeInfoEntity) o;
                rlBottom.setVisibility(View.VISIBLE);
                tvMember.setText(infoEntity.getGrade_name());
                tvPrice.setText("¥" + infoEntity.getGrade_money());
            }
        }));
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThread(PayTypeEntity.PayTypeListEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                payTypeEntity = (PayTypeEntity.PayTypeListEntity) o;
                // Pay-type events from other screens share this bus type, so only ones marked
                // UPGRADE start an order; the flag is set first so the status event that follows
                // is accepted.
                if (payTypeEntity.getSourceType() == SelectPayTypeFragment.UPGRADE) {
                    awaitingPayResult = true;
                    createOrder(payTypeEntity.getType(), "3");
                }
            }
        }));
        // The flag is cleared before showPayResult, so a repeated status event for the same order
        // opens no second result page.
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
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayResultBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                PayResultBus payResultBus = (PayResultBus) o;
                // Type 3 matches the value showPayResult puts into PayResultData, so only this
                // flow's result page closes the upgrade screen.
                if (payResultBus.type == 3) {
                    getActivity().finish();
                }
            }
        }));
    }
    /**
     * Set when an upgrade order starts and cleared by the first PayStatusBus event that follows.
     */
    boolean awaitingPayResult = false;


    @Override
    public void updateViews() {
        super.updateViews();
    }

    @Override
    protected void requestFinish() {
        super.requestFinish();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_upgrade;
    }

    @OnClick({R.id.tvBuy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBuy:
                Bundle bundle = new Bundle();
                bundle.putString("pageName", "selectPayType");
                bundle.putInt("type", SelectPayTypeFragment.UPGRADE);
                bundle.putSerializable("data", new SelectPayTypeData("3"));
                CommonActivity.lauch(context, "selectPayType", SelectPayTypeFragment.class, bundle);
                break;
        }
    }


    /**
     * Shows a loading dialog, then checks the type name for the WeChat, Alipay and balance labels
     * in that order, so the first match wins. A name with none of them sends no request. payType
     * and payScene pass straight through, with the level taken from infoEntity.
     */
    public void createOrder(String payType, String payScene) {
        LoadingDialog.showDialog(getActivity());
        if (payTypeEntity.getType_name().contains("微信")) {
            RetrofitProvide.getRetrofitService().requestPayment(payType, payScene, "", infoEntity.getLevel(), "")
                    .compose(RxSchedulers.compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<WxPayEntity>() {
                        @Override
                        protected void onHandleSuccess(String message, WxPayEntity result) {
                            // The WeChat outcome is not handled here; the fragment waits for a
                            // PayStatusBus event instead.
                            wxpay(result);
                        }
                    });
        } else if (payTypeEntity.getType_name().contains("支付宝")) {
            RetrofitProvide.getRetrofitService().requestPaymentAlipay(payType, payScene, "", infoEntity.getLevel(), "")
                    .compose(RxSchedulers.compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onHandleSuccess(String message, String result) {
                            // The result is the order string handed to the Alipay SDK, whose
                            // outcome comes back through mHandler.
                            alipay(result);
                        }
                    });

        } else if (payTypeEntity.getType_name().contains("余额")) {
            RetrofitProvide.getRetrofitService().requestPaymentMoney(payType, payScene, "", infoEntity.getLevel(), "")
                    .compose(RxSchedulers.compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onHandleSuccess(String message, Object result) {
                            // Balance payment has no outside SDK, so the result page opens as soon
                            // as the request succeeds ("1") or fails ("0").
                            showPayResult("余额", "1", "支付成功");
                        }

                        @Override
                        protected void onHandleError(int code, String error) {
                            // The base error handling runs first, then the failure page opens.
                            super.onHandleError(code, error);
                            showPayResult("余额", "0", "支付失败");
                        }
                    });
        }
    }

    /**
     * Tags messages that carry an Alipay result, so handleMessage can tell them apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The fragment may detach while the Alipay screen is open; with no activity, the
            // result page could not be launched.
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that payV2 returned in alipay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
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
     * A new thread is started on each call because payV2 blocks until the user leaves the Alipay
     * screen.
     */
    private void alipay(final String orderInfo) {
        // payV2 blocks, so it runs off the main thread and reports back through mHandler
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((BaseActivity) context);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                LogUtil.log("msp" + result.toString());

                // Posts the raw result map to mHandler, which decides success or failure.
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
     * Copies the server's signed fields one for one into a PayReq; the app registers under the
     * WXAPPID constant before the first send.
     */
    private void wxpay(WxPayEntity result) {
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(context, null);
            msgApi.registerApp(ChengChuanApp.WXAPPID);
        }
        PayReq request = new PayReq();
        request.appId = result.getAppid();
        request.partnerId = result.getPartnerid();
        request.prepayId = result.getPrepayid();
        request.packageValue = result.getPackage();
        request.nonceStr = result.getNoncestr();
        request.timeStamp = result.getTimestamp();
        request.sign = result.getSign();
        msgApi.sendReq(request);
    }

    /**
     * Shows a toast, then opens the payResult page tagged with type 3, which the PayResultBus
     * check in initViews looks for.
     */
    private void showPayResult(String payStyle, String payStatus, String payStatusName) {
        ToastUtils.showToast(payStatusName);
        Bundle bundle = new Bundle();
        bundle.putString("pageName", "payResult");
        bundle.putString("title", "会员升级");
        bundle.putSerializable("data", new PayResultData(payStyle, payStatus, payStatusName, 3));
        CommonActivity.lauch(getActivity(), "payResult", PayResultFragment.class, bundle);
    }


    /**
     * Builds the fragment with its list data and page name stored as arguments.
     */
    public static UpgradeFragment newInstance(String pageName, ListRefreshData data) {
        UpgradeFragment fragment = new UpgradeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("pageName", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }
}
