/*
 * Shows the franchise offer (picture, fee, advantages) and runs the paid join. A tap opens the
 * pay-type picker, and a pay type posted on RxBus with the JOIN source starts createOrder.
 * createOrder picks a WeChat, Alipay or balance request by the type's display name. A PayStatusBus
 * event becomes a result page only while awaitingPayResult is set. Alipay runs on a worker thread
 * and reports through mHandler, balance payments report straight from their observer, and both end
 * in showPayResult. A PayResultBus event of type 2 reloads the offer.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.bus.PayResultBus;
import com.obmetia.chengchuan.jyjd.bus.PayStatusBus;
import com.obmetia.chengchuan.jyjd.entity.JoinEntity;
import com.obmetia.chengchuan.jyjd.entity.PayTypeEntity;
import com.obmetia.chengchuan.jyjd.entity.WxPayEntity;
import com.obmetia.chengchuan.jyjd.listdata.PayResultData;
import com.obmetia.chengchuan.jyjd.listdata.SelectPayTypeData;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.widget.PayResult;
import com.alipay.sdk.app.PayTask;
import com.example.mylibrary.ChengChuanApp;
import com.example.mylibrary.baseclass.BaseFragment;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.ImageLoader;
import com.example.mylibrary.util.LogUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Page for joining as a franchisee.
 */
public class JoinFragment extends BaseFragment {

    /**
     * The views below are filled in by JoinFragment_ViewBinding when the layout is bound and set
     * back to null on unbind, so they are usable only between those two points.
     */
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvJoin)
    TextView tvJoin;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvAdvantage)
    TextView tvAdvantage;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.btnJoin)
    Button btnJoin;
    /**
     * Pay type last posted on RxBus. It is set before createOrder runs and createOrder reads its
     * type name, so createOrder must not be called before one has arrived.
     */
    PayTypeEntity.PayTypeListEntity payTypeEntity;
    /**
     * The what code for the Alipay result message; mHandler acts only on messages that carry it.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created and registered on the first wxpay call and reused on later calls.
     */
    IWXAPI msgApi;

    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;


    @Override
    protected void initViews() {
        initToolBar(mToolbar, false, "加盟");
        // a pay type was selected
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThread(PayTypeEntity.PayTypeListEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                payTypeEntity = (PayTypeEntity.PayTypeListEntity) o;
                // Only pay types chosen from the join flow start an order, and entities from other
                // sources are ignored. The flag is set before the request so that a status event
                // for this payment is not dropped.
                if(payTypeEntity.getSourceType() == SelectPayTypeFragment.JOIN){
                    awaitingPayResult = true;
                    // The pay type's own code goes to the server with the scene "2", the same
                    // value passed to SelectPayTypeData in onClick.
                    createOrder(payTypeEntity.getType(), "2");
                }
            }
        }));
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayStatusBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                PayStatusBus payStatusBus = (PayStatusBus) o;
                // The flag is cleared on the first event, so one payment shows at most one result
                // page from this path. Events that arrive while no join payment is pending are
                // ignored.
                if(awaitingPayResult){
                    awaitingPayResult = false;
                    showPayResult(payStatusBus.payStyle, payStatusBus.payStatus, payStatusBus.payStatusName);
                }
            }
        }));
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThread(PayResultBus.class, new Consumer<PayResultBus>() {
            @Override
            public void accept(PayResultBus payResultBus) throws Exception {
                // Type 2 is the value this fragment passes to PayResultData, so the offer is
                // reloaded for join results and not for other types.
                if(payResultBus.type == 2){
                    getAdvantage();
                }
            }
        }));
    }

    /**
     * True from the moment a join pay type is chosen until the first PayStatusBus event consumes
     * it.
     */
    boolean awaitingPayResult = false;

    @Override
    protected void updateViews() {
        // Every refresh of the page fetches the offer again from the server.
        getAdvantage();
    }


    @OnClick(R.id.btnJoin)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnJoin:
                Bundle bundle  =  new Bundle();
                bundle.putString("pageName", "selectPayType");
                // JOIN marks the request as coming from this page. The pay-type subscription in
                // initViews starts an order only for entities whose source type equals this
                // constant.
                bundle.putInt("type", SelectPayTypeFragment.JOIN);
                bundle.putSerializable("data", new SelectPayTypeData("2"));
                CommonActivity.lauch(getActivity(), "selectPayType", SelectPayTypeFragment.class, bundle);
                break;
        }
    }

    /**
     * Sends the order request that matches the chosen pay type. The branches test the display name
     * for the WeChat, Alipay and balance keywords in that order, and the first match wins. The
     * loading dialog opens before the test, and a name that matches none of them sends no request.
     */
    public void createOrder(String payType, String payScene) {
        LoadingDialog.showDialog(getActivity());
        if(payTypeEntity.getType_name().contains("微信")) {
            RetrofitProvide.getRetrofitService().requestPayment(payType, payScene, "", "", "")
                    .compose(RxSchedulers.<WxPayEntity>compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<WxPayEntity>() {
                        @Override
                        protected void onHandleSuccess(String msg, WxPayEntity payEntity) {
                            // The server's signed prepay fields go to the WeChat SDK; no result
                            // page is opened on this path.
                            wxpay(payEntity);
                        }
                    });
        }else if(payTypeEntity.getType_name().contains("支付宝")){
            RetrofitProvide.getRetrofitService().requestPaymentAlipay(payType, payScene, "", "", "")
                    .compose(RxSchedulers.<String>compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onHandleSuccess(String msg, String orderInfo) {
                            // The server returns the signed order string that the Alipay SDK
                            // takes.
                            alipay(orderInfo);
                        }
                    });
        }else if(payTypeEntity.getType_name().contains("余额")){
            RetrofitProvide.getRetrofitService().requestPaymentMoney(payType, payScene, "", "", "")
                    .compose(RxSchedulers.<Object>compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onHandleSuccess(String msg, Object data) {
                            // No SDK step follows, so the result page opens as soon as the request
                            // returns: "1" on success here, "0" after the base error handling
                            // below.
                            showPayResult("余额", "1", "支付成功");
                        }
                        @Override
                        protected void onHandleError(int code, String msg) {
                            // The base error handling runs first, and the failure page opens after
                            // it.
                            super.onHandleError(code, msg);
                            showPayResult("余额", "0", "支付失败");
                        }
                    });
        }
    }


    /**
     * call alipay sdk pay.
     */
    private void alipay(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // payV2 returns only when the payment flow ends, giving a map of result fields.
                // The map goes to mHandler as msg.obj under SDK_PAY_FLAG, so the result is handled
                // outside this worker thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtil.log("msp" + result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // the pay call runs on a background thread
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Receives Alipay results from the pay thread. If the fragment is detached by then and
     * getActivity() is null, the result is dropped.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult reads the result map, and only resultStatus decides which page
                    // opens.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // resultStatus 9000 means the payment succeeded
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showPayResult("支付宝", "1", "支付成功");
                    } else if(TextUtils.equals(resultStatus, "8000")) {
                        showPayResult("支付宝", "0", "支付失败");
                    } else {
                        // any other status counts as a failure
                        showPayResult("支付宝", "0", "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };



    /**
     * Copies the server entity into a PayReq field by field and sends it. The SDK client is
     * created and registered with the app id only once, then reused.
     */
    private void wxpay(WxPayEntity wxPayEntity) {
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
            msgApi.registerApp(ChengChuanApp.WXAPPID);
        }
        PayReq req = new PayReq();
        req.appId = wxPayEntity.getAppid();
        req.partnerId = wxPayEntity.getPartnerid();
        req.prepayId = wxPayEntity.getPrepayid();
        req.packageValue = wxPayEntity.getPackage();
        req.nonceStr = wxPayEntity.getNoncestr();
        req.timeStamp = wxPayEntity.getTimestamp();
        req.sign = wxPayEntity.getSign();
        msgApi.sendReq(req);
    }

    // shows the payment result page
    private void showPayResult(String payStyle, String payStatus, String payStatusName) {
        // The toast shows the status text before the result page starts. The trailing 2 in
        // PayResultData is the type that the PayResultBus filter in initViews checks.
        ToastUtils.showToast(payStatusName);
        Bundle bundle  =  new Bundle();
        bundle.putString("pageName", "payResult");
        bundle.putString("title", "加盟结果");
        bundle.putSerializable("data", new PayResultData(payStyle, payStatus, payStatusName, 2));
        CommonActivity.lauch(getActivity(), "payResult", PayResultFragment.class, bundle);
    }

    public static JoinFragment newInstance() {
        return new JoinFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_join;
    }

    // loads the franchisee advantages
    public void getAdvantage() {
        // Each call shows the loading dialog and fetches the offer again; on success
        // initDataToView fills the page.
        LoadingDialog.showDialog(getActivity());
        RetrofitProvide.getRetrofitService().joinAdvantage()
                .compose(RxSchedulers.<JoinEntity>compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<JoinEntity>() {
                    @Override
                    protected void onHandleSuccess(String msg, JoinEntity joinEntity) {
                        initDataToView(joinEntity);
                    }
                });
    }

    /**
     * rootView is made visible here, so the content appears only after a successful load. For
     * example, join_money "3000" shows as "¥3000", and the advantage text is parsed as HTML.
     * is_join "2" disables the button with the joined label. Any other value, null included,
     * enables it again but leaves its text as it was.
     */
    public void initDataToView(JoinEntity joinEntity) {
        rootView.setVisibility(View.VISIBLE);
        ImageLoader.loadCenterCrop(getActivity(), joinEntity.getJoin_pic(), ivImg, 0);
        tvMoney.setText("¥" + joinEntity.getJoin_money());
        tvAdvantage.setText(Html.fromHtml(joinEntity.getAdvantage()));
        if ("2".equals(joinEntity.getIs_join())) {
            btnJoin.setEnabled(false);
            btnJoin.setText("您已加盟");
        } else {
            btnJoin.setEnabled(true);
        }
    }
}
