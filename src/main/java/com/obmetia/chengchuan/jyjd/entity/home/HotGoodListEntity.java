/*
 * Gson-mapped product record that marks itself for a mixed list. The no-argument constructor sets
 * adapter type 16, so an item parsed from JSON already carries its view type without the loader
 * touching it. Every field is a String, prices and counts included, so callers parse numbers
 * themselves.
 */
package com.obmetia.chengchuan.jyjd.entity.home;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

public class HotGoodListEntity extends MixEntity {

    /**
     * Gson can build instances through a no-argument constructor, so this runs for parsed items as
     * well as for manual ones.
     */
    public HotGoodListEntity() {
        setAdapterType(16);
    }

    @SerializedName("goods_id")
    public String goods_id;
    @SerializedName("goods_name")
    public String goods_name;
    @SerializedName("cat_id")
    public String cat_id;
    @SerializedName("tag_id")
    public String tag_id;
    @SerializedName("goods_price")
    public String goods_price;
    @SerializedName("goods_image")
    public String goods_image;
    @SerializedName("hot")
    public String hot;
    @SerializedName("attribute_id")
    public String attribute_id;
    @SerializedName("value_id")
    public String value_id;
    @SerializedName("sku")
    public String sku;
    @SerializedName("isup")
    public String isup;
    /**
     * new is a Java keyword, so the JSON key is bound to a field with a different name.
     */
    @SerializedName("new")
    public String isNew;
    @SerializedName("goods_detail")
    public String goods_detail;
    @SerializedName("goods_sort")
    public String goods_sort;
    @SerializedName("sales_volume")
    public String sales_volume;
    @SerializedName("sale_num")
    public String sale_num;
    @SerializedName("addtime")
    public String addtime;

}
