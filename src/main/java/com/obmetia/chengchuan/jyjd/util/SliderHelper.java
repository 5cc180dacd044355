/*
 * Feeds image URLs to a Banner: the ad version pulls banner_image from each home banner entry, and
 * the string version passes its list straight through.
 */
package com.obmetia.chengchuan.jyjd.util;

import android.content.Context;

import com.obmetia.chengchuan.jyjd.entity.home.HomeEntity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：首页广告和商品图片
 */
public class SliderHelper {

    public static void initAdSlider(Context context, Banner banner, List<HomeEntity.BannerEntity> list) {
        List<String> images = new ArrayList<>();
        // A null list yields an empty image list rather than an exception.
        if (list != null) {
            for (HomeEntity.BannerEntity entity : list) {
                images.add(entity.banner_image);
            }
        }
        banner.setImages(images);
    }

    public static void initAdSliderString(Context context, Banner banner, List<String> list) {
        banner.setImages(list);
    }
}
