package com.example.mylibrary.util;

import android.widget.Toast;

import com.example.mylibrary.ChengChuanApp;

/**
 * Shows short toasts with the application context from ChengChuanApp, so it needs no activity but
 * works only after the Application's onCreate has run.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(ChengChuanApp.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        Toast.makeText(ChengChuanApp.getApplication(), resId, Toast.LENGTH_SHORT).show();
    }
}
