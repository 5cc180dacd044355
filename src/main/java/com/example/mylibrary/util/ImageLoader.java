/*
 * Wraps Glide loads into an ImageView, using one resource both while loading and on error.
 */
package com.example.mylibrary.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.mylibrary.widget.GlideCircleTransform;

/**
 * 图片加载（Glide），res 为占位图和出错时的图片，0 为没有
 */
public class ImageLoader {

    public static void loadCenterCrop(Context context, String url, ImageView imageView, int res) {
        Glide.with(context).load(url).centerCrop().placeholder(res).error(res).into(imageView);
    }

    public static void loadCircle(Context context, String url, ImageView imageView, int res) {
        // The circle comes from GlideCircleTransform, which crops the center square.
        Glide.with(context).load(url).transform(new GlideCircleTransform(context)).placeholder(res).error(res).into(imageView);
    }
}
