/*
 * Screen where the user picks a bank, enters a name and an account number, and saves them as a
 * bank account. Tapping the bank row loads the bank list from the server into a bottom sheet that
 * shows an AddBankView. A BankEntity.BankListEntity arriving on the RxBus then fills the row and
 * bank_id. The save button checks bank_id, name and account in that order and stops at the first
 * empty one with a toast; otherwise it posts all three, broadcasts a new BankEntity on success and
 * closes.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.BankEntity;
import com.obmetia.chengchuan.jyjd.widget.AddBankView;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.DensityUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.InputItemView;
import com.example.mylibrary.widget.singlelist.ListItemView;

import io.reactivex.functions.Consumer;

/**
 * 银行卡信息
 */
public class BankSaveActivity extends BaseActivity {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.itemBank)
    ListItemView itemBank;
    @BindView(R.id.itemName)
    InputItemView itemName;
    @BindView(R.id.itemAcount)
    InputItemView itemAcount;
    /**
     * Id of the chosen bank. It stays null until a BankListEntity arrives, and save is refused
     * while it is empty.
     */
    public String bank_id;
    /**
     * Built on the first successful bank-list load and reused afterwards. While a load has not yet
     * succeeded it stays null, so each tap on the bank row requests the list again.
     */
    BottomSheetDialog sheetDialog;
    /**
     * Created once in initViews. getBankList hands it the dialog and the list data and uses it as
     * the sheet's content.
     */
    public AddBankView  addBankView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bank_save;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "银行卡");
        btnBarRight.setText("保存");
        // The subscription is added to the composite disposable and delivers on the main thread,
        // so accept can update the row directly. Each new selection overwrites both the row text
        // and bank_id.
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThread(BankEntity.BankListEntity.class, new Consumer<BankEntity.BankListEntity>() {
            @Override
            public void accept(BankEntity.BankListEntity bankListEntity) throws Exception {
                itemBank.setText(bankListEntity.getBank_name());
                bank_id = bankListEntity.getBank_id();
            }
        }));
        // Created before any click so that getBankList can configure it on the first successful
        // load.
        addBankView = new AddBankView(this);
    }

    @Override
    protected void updateViews() {

    }

    /**
     * Both the save button and the bank row arrive here; the view id chooses the branch.
     */
    @OnClick({R.id.btn_bar_right,R.id.itemBank})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_bar_right) {
            // Checks run in the order bank, name, account, and only the first failure is reported.
            // For example, with no bank chosen and an empty name, only the bank toast appears.
            if(TextUtils.isEmpty(bank_id)){
                ToastUtils.showToast("请选择开户银行");
                return;
            }
            if(TextUtils.isEmpty(itemName.getText())){
                ToastUtils.showToast("请输入真实姓名");
                return;
            }
            if(TextUtils.isEmpty(itemAcount.getText())){
                ToastUtils.showToast("请输入银行卡账号");
                return;
            }
            save();
        }else if(view.getId()==R.id.itemBank){
            getBankList();
        }
    }

    /**
     * 获取银行列表数据
     */
    public void getBankList() {
        // Runs on the first tap, and again on later taps while no load has succeeded: fetch the
        // list and build the sheet. Once sheetDialog exists, taps reopen it without a request.
        if (sheetDialog == null) {
            LoadingDialog.showDialog(this);
            RetrofitProvide.getRetrofitService().getAListOfBanks()
                    .compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<BankEntity>() {
                @Override
                protected void onHandleSuccess(String message, BankEntity data) {
                    sheetDialog = new BottomSheetDialog(BankSaveActivity.this);
                    addBankView.setDialog(sheetDialog);
                    addBankView.setData(data);
                    sheetDialog.setContentView(addBankView);
                    // setContentView places addBankView inside the dialog's sheet container. That
                    // parent, not addBankView itself, carries the BottomSheetBehavior and receives
                    // the layout params changed below.
                    View parent = (View) addBankView.getParent();
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
                    addBankView.measure(0, 0);
                    // Sets the collapsed (peek) height from 320 passed through DensityUtil.dip2px
                    // with this activity.
                    behavior.setPeekHeight(DensityUtil.dip2px(BankSaveActivity.this, 320));
                    CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                    // Anchors the sheet container to the top of its CoordinatorLayout, centred
                    // horizontally.
                    lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    parent.setLayoutParams(lp);
                    // Turns off AppCompat's own handling of native action modes in the sheet,
                    // leaving them to the framework.
                    sheetDialog.getDelegate().setHandleNativeActionModesEnabled(false);
                    sheetDialog.show();
                }
            });
        } else {
            // The sheet already holds the list from an earlier load, so it is shown again
            // unchanged.
            sheetDialog.show();
        }
    }

    /**
     * Sends bank_id and both inputs as entered. onClick has already rejected empty values; save
     * does not check them again.
     */
    public void save() {
        LoadingDialog.showDialog(BankSaveActivity.this);
        RetrofitProvide.getRetrofitService().addBankAccount(bank_id,itemName.getText(),itemAcount.getText()).
                compose(RxSchedulers.compose(getCompositeDisposable())).
                subscribe(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(String message, Object data) {
                ToastUtils.showToast(message);
                // An empty BankEntity is sent as a signal, so RxBus subscribers to that type learn
                // that an account was added.
                RxBus.getInstance().send(new BankEntity());
                finish();
            }
        });
    }

    /**
     * Starts the screen with no extras; every input comes from the user.
     */
    public static void lauch(Context context) {
        Intent intent = new Intent(context, BankSaveActivity.class);
        context.startActivity(intent);
    }
}
