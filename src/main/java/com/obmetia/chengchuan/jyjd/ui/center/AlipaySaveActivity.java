/*
 * Screen for entering and saving an account's real name and account number. updateViews loads the
 * current account info and fills the two inputs. The right toolbar button checks that both inputs
 * are non-empty and then sends them. On success the screen broadcasts MoneySaveBus and finishes.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.bus.MoneySaveBus;
import com.obmetia.chengchuan.jyjd.entity.AlipayInfoEntity;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.InputItemView;

/**
 * 编辑支付宝
 */
public class AlipaySaveActivity extends BaseActivity {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;
    @BindView(R.id.itemAcount)
    InputItemView itemAcount;
    @BindView(R.id.itemName)
    InputItemView itemName;

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "支付宝账号");
        // The right bar button acts as the save control; its clicks go to onClick.
        btnBarRight.setText("保存");
    }

    @Override
    protected void updateViews() {
        getMessage();


    }

    public void getMessage() {
        LoadingDialog.showDialog(this);
        RetrofitProvide.getRetrofitService().aliPayAccountInfo()
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<AlipayInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(String message, AlipayInfoEntity alipayInfoEntity) {
                        // A null entity leaves the inputs empty; otherwise both inputs take the
                        // stored values from its alipay member.
                        if (alipayInfoEntity != null) {
                            itemAcount.setText(alipayInfoEntity.alipay.getAlipay_account());
                            itemName.setText(alipayInfoEntity.alipay.getAlipay_name());

                        }

                    }
                });
    }

    public void save() {
        LoadingDialog.showDialog(this);
        // The arguments go name first, then account.
        RetrofitProvide.getRetrofitService().addOrEditAliPayAccount(itemName.getText(), itemAcount.getText())
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String message, Object o) {
                        // On success the screen shows the server message, sends MoneySaveBus and
                        // finishes; this observer overrides only the success path.
                        ToastUtils.showToast(message);
                        RxBus.getInstance().send(new MoneySaveBus());
                        finish();
                    }
                });

    }

    @OnClick({R.id.btn_bar_right})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_bar_right) {
            // The name is checked before the account, so when both are empty only the name toast
            // shows. Whitespace-only input passes TextUtils.isEmpty.
            if (TextUtils.isEmpty(itemName.getText())) {
                ToastUtils.showToast("请输入真实姓名");
                return;
            }
            if (TextUtils.isEmpty(itemAcount.getText())) {
                ToastUtils.showToast("请输入支付宝账号");
                return;
            }
            save();
        }
    }

    /**
     * Needs no extras, because the current account is fetched each time the screen opens.
     */
    public static void lauch(Context context) {
        context.startActivity(new Intent(context, AlipaySaveActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_alipay_save;
    }
}
