/*
 * Sends debug messages through Logger; the static block registers the Android adapter once, when
 * the class is first used.
 */
package com.example.mylibrary.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class LogUtil {

    static {
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static void log(String msg) {
        Logger.d(msg);
    }
}
