/*
 * Reports and clears Glide's image disk cache through one shared instance: getCacheLongSize
 * measures the cache folder in bytes, getFormatSize turns a byte count into text, and
 * clearImageDiskCache empties the cache on an io thread.
 */
package com.obmetia.chengchuan.jyjd.util;

import android.content.Context;

import com.bumptech.glide.Glide;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class GlideCacheUtil {
    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    /**
     * Glide 磁盘缓存的大小（字节）
     */
    public long getCacheLongSize(Context context) {
        File cacheDir = Glide.getPhotoCacheDir(context);
        // sizeType 1 keeps the value in bytes; a null cache folder reports 0.
        return cacheDir == null ? 0 : (long) FileSizeUtil.getFileOrFilesSize(cacheDir.getPath(), 1);
    }

    /**
     * 清除 Glide 磁盘缓存（Glide 要求在后台线程）
     */
    public void clearImageDiskCache(Context context) {
        // The application context means the background task holds no reference to a short-lived
        // screen context.
        final Context appContext = context.getApplicationContext();
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                Glide.get(appContext).clearDiskCache();
            }
        });
    }

    public static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        // The input is bytes, so this first division gives KB; 5,242,880 becomes 5120 KB, then
        // 5.00MB, while 512 gives 0.50KB.
        double value = size / 1024;
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i];
    }
}
