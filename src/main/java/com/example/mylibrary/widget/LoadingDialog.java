/*
 * Keeps at most one progress dialog in a static field; showDialog closes any current one before
 * opening a new one, and hide clears the field even when nothing was showing.
 */
package com.example.mylibrary.widget;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 请求时的加载框，BaseObserver在请求结束时关闭
 */
public class LoadingDialog {

    private static Dialog dialog;

    public static void showDialog(Context context) {
        hide();
        dialog = ProgressDialog.show(context, null, "加载中...");
    }

    public static void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
