package com.example.mylibrary.widget;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.example.mylibrary.util.ScreenManager;

/**
 * 请求时的加载框，BaseObserver在请求结束时关闭
 */
public class LoadingDialog {

    private static Dialog dialog;

    public static void showDialog(Context context) {
        hide();
        dialog = ProgressDialog.show(context, null, "加载中...");
    }

    /**
     * 显示在当前页面上
     */
    public static void showDialog() {
        showDialog(ScreenManager.getScreenManager().currentActivity());
    }

    public static void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
