/*
 * Signs the user in with phone number and password. onClick checks both inputs, and login sends
 * them through the Retrofit service while a loading dialog shows. On success the credentials are
 * cached as JSON under "userInfo", a new UserEntity is posted on RxBus for other screens to react
 * to, and the activity closes.
 */
package com.obmetia.chengchuan.jyjd.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPassword)
    EditText etPassword;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "登录");
    }

    @Override
    protected void updateViews() {

    }

    @OnClick({R.id.btnLogin})
    public void onClick(View view) {
        if (view.getId() == R.id.btnLogin) {
            String phone = etPhone.getText().toString().trim();
            // The phone is trimmed but the password is taken exactly as typed, so leading or
            // trailing spaces count as part of it.
            String password = etPassword.getText().toString();
            // Each empty check shows a toast and returns early, so login runs only when both
            // fields have text.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showToast("请输入密码");
                return;
            }
            login(phone, password);
        }
    }

    public void login(final String phone, final String password) {
        LoadingDialog.showDialog(this);
        // Only the success callback is overridden here, so failed requests follow BaseObserver's
        // own handling.
        RetrofitProvide.getRetrofitService().userLogin(phone, password)
                .compose(RxSchedulers.<Object>compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object o) {
                        ToastUtils.showToast(msg);
                        // 启动页用它自动登录
                        Map<String, String> userInfo = new HashMap<>();
                        userInfo.put("phone", phone);
                        userInfo.put("password", password);
                        // The map becomes JSON text of the form {"phone":"...","password":"..."}.
                        ACache.get(LoginActivity.this).put("userInfo", new JSONObject(userInfo).toString());
                        // The UserEntity is freshly constructed, so subscribers should treat it as
                        // a login signal rather than read user data from it.
                        RxBus.getInstance().send(new UserEntity());
                        finish();
                    }
                });
    }

    /**
     * Starts the screen with no extras and gets nothing back, so callers learn of success through
     * the RxBus event.
     */
    public static void lauch(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
