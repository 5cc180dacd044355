/*
 * Holds one evaluation record parsed by Gson: the reviewer's avatar and nickname, the time, the
 * score in status, the text, any attached image URLs and the reviewed goods' image, name and
 * price. Only the three goods fields have getters, so the other values are read as public fields.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyEvalEntity extends MixEntity {

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nick_name")
    public String nick_name;
    @SerializedName("addtime")
    public String addtime;
    @SerializedName("status")
    public String status;//评分
    @SerializedName("comment")
    public String comment;
    @SerializedName("images")
    public List<String> images;
    @SerializedName("goods_image")
    public String goods_image;
    @SerializedName("goods_name")
    public String goods_name;
    @SerializedName("goods_price")
    public String goods_price;

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }
}
