/*
 * Lets the user change their password. Three InputItemViews collect the old password, the new one
 * and the repeat. The right toolbar button runs validate and, only when it returns true,
 * modifyPassword. validate copies the inputs into the three String fields that modifyPassword
 * sends, so the two must run in that order. On success the cached user info is removed, an empty
 * UserEntity is posted on RxBus, and the screen closes.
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
import com.obmetia.chengchuan.jyjd.entity.UserEntity;
import com.example.mylibrary.ACache;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.InputItemView;

public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.etOldPassword)
    InputItemView etOldPassword;
    @BindView(R.id.etNewPassword)
    InputItemView etNewPassword;
    @BindView(R.id.etSurePassword)
    InputItemView etSurePassword;

    /**
     * Filled by validate on every save click and read afterwards by modifyPassword; they hold
     * nothing until the first click.
     */
    String pass_word_old;
    String pass_word;
    String pass_word_repeat;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initViews() {

        initToolBar(mToolbar, true, "修改密码");
        btnBarRight.setText("保存");
    }

    @OnClick({R.id.btn_bar_right})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_bar_right) {
            if (validate()) {
                modifyPassword();
            }
        }
    }

    /**
     * Checks stop at the first failure, in this order: old, new, repeat, then equality. Each
     * failure shows a toast and returns false. Example: old "a", new "b", repeat "c" passes all
     * three empty checks and fails on the mismatch.
     */
    public boolean validate() {
        pass_word = etNewPassword.getText();
        pass_word_old = etOldPassword.getText();
        pass_word_repeat = etSurePassword.getText();

        if (TextUtils.isEmpty(pass_word_old)) {
            ToastUtils.showToast("请输入原密码");
            return false;
        }

        if (TextUtils.isEmpty(pass_word)) {
            ToastUtils.showToast("请输入新密码");
            return false;
        }

        if (TextUtils.isEmpty(pass_word_repeat)) {
            ToastUtils.showToast("请再次输入新密码");
            return false;
        }


        // Only the new password and its repeat are compared; the old password just has to be
        // non-empty.
        if (!pass_word.equals(pass_word_repeat)) {
            ToastUtils.showToast("两次输入的密码不一致");
            return false;
        }
        return true;

    }

    /**
     * Shows the loading dialog and sends all three strings, including the repeat. The request is
     * composed with the activity's composite disposable.
     */
    public void modifyPassword() {
        LoadingDialog.showDialog(this);
        RetrofitProvide.getRetrofitService().modifyPassword(pass_word_old, pass_word, pass_word_repeat)
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object data) {
                        ToastUtils.showToast(msg);
                        // Removing the cached userInfo entry and posting a blank UserEntity
                        // notifies RxBus subscribers to UserEntity before this activity finishes.
                        ACache.get(ModifyPasswordActivity.this).remove("userInfo");
                        RxBus.getInstance().send(new UserEntity());
                        finish();
                    }
                });
    }

    @Override
    protected void updateViews() {

    }

    /**
     * Plain start with no extras, matching the fact that the activity reads nothing from its
     * Intent.
     */
    public static void lauch(Context context) {
        context.startActivity(new Intent(context, ModifyPasswordActivity.class));
    }
}
