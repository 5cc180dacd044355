/*
 * Holds one goods entry's id, image, name and price as strings read by Gson, and the constructor
 * fixes the MixEntity adapter type at 23.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

public class GoodListEntity extends MixEntity {

    @SerializedName("goods_id")
    public String goods_id;//商品id
    @SerializedName("goods_image")
    public String goods_image;//商品规格的图片
    @SerializedName("goods_name")
    public String goods_name;//商品名称
    @SerializedName("goods_price")
    public String goods_price;//商品规格售价

    public GoodListEntity() {
        setAdapterType(23);
    }
}
