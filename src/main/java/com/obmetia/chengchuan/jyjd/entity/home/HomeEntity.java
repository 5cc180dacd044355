/*
 * Parses the home page data: notice switch and notice text, banner list, goods categories, an
 * intro video, and hot and new goods lists. Each banner entry holds only an image URL, which
 * SliderHelper.initAdSlider collects for the carousel.
 */
package com.obmetia.chengchuan.jyjd.entity.home;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeEntity extends MixEntity {

    @SerializedName("isOpen")
    public String isOpen;//2 显示公告
    @SerializedName("notice")
    public NoticeEntity notice;
    @SerializedName("banner_list")
    public List<BannerEntity> banner_list;
    @SerializedName("goods_cat_list")
    public List<CatGoodListEntity> goods_cat_list;
    @SerializedName("walk_into_us")
    public VideoEntity walk_into_us;
    @SerializedName("hot_goods")
    public List<HotGoodListEntity> hot_goods;
    @SerializedName("new_goods")
    public List<NewGoodListEntity> new_goods;

    public class NoticeEntity {
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
    }

    public class BannerEntity {
        @SerializedName("banner_image")
        public String banner_image;
    }
}
