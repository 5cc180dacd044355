/*
 * Keeps the running Application in a static field once onCreate runs, so static helpers can reach
 * a Context. It also decides login from a cached user-info string, and checkLogin opens
 * LoginActivity when that string is empty or missing.
 */
package com.example.mylibrary;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obmetia.chengchuan.jyjd.ui.login.LoginActivity;

/**
 * 应用程序
 */
public class ChengChuanApp extends Application {

    /**
     * 微信开放平台的AppID（换成商户自己的AppID）
     */
    public static String WXAPPID = "wx0000000000000000";

    private static ChengChuanApp application;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs getApplication returns null, so toasts and other static callers must not
        // run before the Application is created.
        application = this;
    }

    public static ChengChuanApp getApplication() {
        return application;
    }

    /**
     * 是否已登录：登录后保存的用户信息（ACache "userInfo"）还在
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(ACache.get(this).getAsString("userInfo"));
    }

    /**
     * 检查登录，没有登录时打开登录页
     */
    public boolean checkLogin(Context context) {
        if (isLogin()) {
            return true;
        }
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }
}
