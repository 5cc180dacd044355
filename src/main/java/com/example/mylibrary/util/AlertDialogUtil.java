/*
 * Shows a two-button AlertDialog; the short overload forwards with no title and one flag for both
 * cancel settings.
 */
package com.example.mylibrary.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 确认对话框
 */
public class AlertDialogUtil {

    public static void show(Context context, String message, boolean cancelable, String positive, String negative,
                            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // cancelable is passed twice, so a dialog the back key cannot cancel also ignores touches
        // outside it, and the reverse.
        show(context, null, message, cancelable, cancelable, positive, negative, positiveListener, negativeListener);
    }

    public static void show(Context context, String title, String message, boolean cancelable, boolean canceledOnTouchOutside,
                            String positive, String negative,
                            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, negativeListener)
                .create();
        // Set on the created dialog because AlertDialog.Builder has no option for touches outside.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }
}
