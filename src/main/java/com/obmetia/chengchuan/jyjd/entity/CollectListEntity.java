/*
 * One collect-list row parsed from JSON with ids, image, name, attribute text and price as
 * strings; it extends BaseSelectEntity.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

public class CollectListEntity extends BaseSelectEntity {

    @SerializedName("collect_id")
    public String collect_id;
    /**
     * goods_id is mapped but has no getter, so callers read the public field.
     */
    @SerializedName("goods_id")
    public String goods_id;
    @SerializedName("goods_image")
    public String goods_image;
    @SerializedName("goods_name")
    public String goods_name;
    @SerializedName("attribute_value")
    public String attribute_value;
    @SerializedName("goods_price")
    public String goods_price;

    public String getCollect_id() {
        return collect_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getAttribute_value() {
        return attribute_value;
    }

    public String getGoods_price() {
        return goods_price;
    }
}
