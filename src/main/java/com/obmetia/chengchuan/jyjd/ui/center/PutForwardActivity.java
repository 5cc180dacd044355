/*
 * Withdrawal screen. It loads the balance together with any saved Alipay account and bank card,
 * then lets the user pick a channel, enter an amount and submit. getMessage fills putCashEntity
 * and the channel fields through initData. RxBus events either reload that data (MoneySaveBus) or
 * swap in a chosen card (UserBankListEntity). Tapping a channel icon selects that row, or opens
 * the page to add one when no account or card id is known. save posts the withdrawal as type "1"
 * for Alipay or "2" with the card id, broadcasts a PutCashEntity, opens PutResultActivity and
 * finishes.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.bus.MoneySaveBus;
import com.obmetia.chengchuan.jyjd.entity.PutCashEntity;
import com.obmetia.chengchuan.jyjd.entity.UserBankEntity;
import com.obmetia.chengchuan.jyjd.listdata.UserBankData;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.UserBankFragment;
import com.obmetia.chengchuan.jyjd.widget.DecimalDigitsInputFilter;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;

import io.reactivex.functions.Consumer;

/**
 * 提现
 */
public class PutForwardActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.rlAlipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.tvAlipay)
    TextView tvAlipay;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.rlBank)
    RelativeLayout rlBank;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.btnCash)
    TextView btnCash;
    @BindView(R.id.btnSure)
    Button btnSure;
    @BindView(R.id.ivCard)
    ImageView ivCard;
    @BindView(R.id.ivAlipay)
    ImageView ivAlipay;
    @BindView(R.id.tvCard)
    TextView tvCard;
    @BindView(R.id.tvTitle1)
    TextView tvTitle1;

    public static void lauch(Context context) {
        Intent intent = new Intent(context, PutForwardActivity.class);
        context.startActivity(intent);
    }

    /**
     * The id of the card to withdraw to, which is also sent to balanceIsBefore. While it is empty,
     * tapping ivCard opens the card list instead of selecting the bank row.
     */
    String user_bank_id;
    /**
     * Set only when the server returns alipay_info. While it is empty, tapping ivAlipay opens
     * AlipaySaveActivity.
     */
    String alipay_account;
    /**
     * The currently selected channel row. It is deselected before another row is selected, so at
     * most one row is marked at a time.
     */
    RelativeLayout selectItem;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_put_cash;
    }

    @Override
    protected void initViews() {
        // A MoneySaveBus event reloads the balance and accounts. Both subscriptions are added to
        // the CompositeDisposable, so they are disposed along with the activity's other
        // disposables.
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThread(MoneySaveBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                updateViews();
            }
        }));

        // A card picked elsewhere arrives as a UserBankListEntity. It replaces the shown card name
        // and the id used for withdrawal, but does not change which row is selected.
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThread(UserBankEntity.UserBankListEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                UserBankEntity.UserBankListEntity userBankListEntity = (UserBankEntity.UserBankListEntity) o;
                tvCard.setText(userBankListEntity.getBank_name());
                user_bank_id = userBankListEntity.getUser_bank_id();
            }
        }));

        etMoney.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        initToolBar(mToolbar, true, "提现");

        // Set to an empty string rather than null, so the requests receive "" and the isEmpty
        // checks treat it as having no card.
        user_bank_id = "";
    }

    @Override
    protected void updateViews() {
        getMessage();
    }

    /**
     * 获取信息
     */
    public void getMessage() {
        LoadingDialog.showDialog(this);
        RetrofitProvide.getRetrofitService().balanceIsBefore(user_bank_id)
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<PutCashEntity>() {
                    @Override
                    protected void onHandleSuccess(String message, PutCashEntity putCashEntity) {
                        // Stored so that btnCash can copy the balance into the amount field. Until
                        // a response arrives, btnCash does nothing.
                        PutForwardActivity.this.putCashEntity = putCashEntity;
                        initData(putCashEntity);
                    }
                });

    }

    public void save() {
        // The channel comes from ivAlipay's selected state. When it is selected, type "1" is sent
        // with an empty card id; otherwise type "2" is sent with user_bank_id. In both cases the
        // amount is the raw text of etMoney.
        if (ivAlipay.isSelected()) {
            LoadingDialog.showDialog(PutForwardActivity.this);
            RetrofitProvide.getRetrofitService().balancePutForward("1", "", etMoney.getText().toString())
                    .compose(RxSchedulers.compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onHandleSuccess(String message, Object o) {
                            ToastUtils.showToast(message);
                            // Broadcasts an empty PutCashEntity so listeners can refresh, then
                            // shows the result page and closes this screen.
                            RxBus.getInstance().send(new PutCashEntity());
                            PutResultActivity.lauch(PutForwardActivity.this);
                            finish();
                        }
                    });
        } else {
            RetrofitProvide.getRetrofitService().balancePutForward("2", user_bank_id, etMoney.getText().toString())
                    .compose(RxSchedulers.compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onHandleSuccess(String message, Object o) {
                            ToastUtils.showToast(message);
                            RxBus.getInstance().send(new PutCashEntity());
                            PutResultActivity.lauch(PutForwardActivity.this);
                            finish();
                        }
                    });

        }
    }

    PutCashEntity putCashEntity;

    public void initData(PutCashEntity putCashEntity) {
        // user_info is read without a check, so the response must contain it. alipay_info and
        // bank_info are optional, and when either is null the previous value stays.
        tvMoney.setText(putCashEntity.user_info.balance);

        if (putCashEntity.alipay_info != null) {
            tvAlipay.setText(putCashEntity.alipay_info.alipay_account);
            alipay_account = putCashEntity.alipay_info.alipay_account;
        }
        if (putCashEntity.bank_info != null) {
            tvCard.setText(putCashEntity.bank_info.bank_name);
            // Every reload runs this again, so a card id from the server overrides one chosen
            // earlier through RxBus.
            user_bank_id = putCashEntity.bank_info.user_bank_id;
        }
    }

    @OnClick({R.id.rlAlipay, R.id.rlBank, R.id.ivAlipay, R.id.ivCard, R.id.btnCash, R.id.btnSure})
    public void onClick(View v) {

        // Tapping a row always opens the add or choose page. Tapping an icon selects the row only
        // when an account or card id exists.
        if (v.getId() == R.id.rlAlipay) {
            AlipaySaveActivity.lauch(this);
        } else if (v.getId() == R.id.rlBank) {
            // Opens the card list through CommonActivity hosting UserBankFragment, with a new
            // UserBankData passed as the data argument.
            Bundle bundle = new Bundle();
            bundle.putString("pageName", "userBank");
            bundle.putSerializable("data", new UserBankData());
            CommonActivity.lauch(this, "userBank", UserBankFragment.class, bundle);
        } else if (v.getId() == R.id.ivAlipay) {
            if (TextUtils.isEmpty(alipay_account)) {
                AlipaySaveActivity.lauch(this);
            } else {
                if (selectItem != null) {
                    selectItem.setSelected(false);
                }
                selectItem = rlAlipay;
                rlAlipay.setSelected(true);
            }
        } else if (v.getId() == R.id.ivCard) {
            if (TextUtils.isEmpty(user_bank_id)) {
                Bundle bundle = new Bundle();
                bundle.putString("pageName", "userBank");
                bundle.putSerializable("data", new UserBankData());
                CommonActivity.lauch(this, "userBank", UserBankFragment.class, bundle);
            } else {
                if (selectItem != null) {
                    selectItem.setSelected(false);
                }
                selectItem = rlBank;
                rlBank.setSelected(true);
            }
        } else if (v.getId() == R.id.btnCash && putCashEntity != null) {
            // Fills the amount with the full balance string from the last response.
            etMoney.setText(putCashEntity.user_info.balance);
        } else if (v.getId() == R.id.btnSure) {
            // Submitting needs a selected channel icon and an amount containing at least one digit
            // from 1 to 9. For example, "0.00" and "" are rejected, while "0.5" and "10" pass.
            if (ivAlipay.isSelected() || ivCard.isSelected()) {
                if (!etMoney.getText().toString().matches(".*[1-9].*")) {
                    ToastUtils.showToast("请输入提现金额");
                    return;
                }
                save();
            } else {
                ToastUtils.showToast("请选择提现方式");
                return;
            }
        }
    }
}
