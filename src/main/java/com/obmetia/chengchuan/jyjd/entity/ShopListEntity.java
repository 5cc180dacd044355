/*
 * One shopping cart line parsed by Gson: cart id, goods id, name, chosen attribute value, price,
 * quantity and image. Only goods_num has a setter, so quantity is the one field code changes after
 * parsing, and price and quantity are strings that need parsing for totals.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

public class ShopListEntity extends BaseSelectEntity {

    @SerializedName("cart_id")
    public String cart_id;
    @SerializedName("goods_id")
    public String goods_id;
    @SerializedName("goods_name")
    public String goods_name;
    @SerializedName("attribute_value")
    public String attribute_value;
    @SerializedName("goods_price")
    public String goods_price;
    @SerializedName("goods_num")
    public String goods_num;
    @SerializedName("goods_image")
    public String goods_image;

    public String getCart_id() {
        return cart_id;
    }

    public String getGoods_id() {
        return goods_id;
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

    public String getGoods_num() {
        return goods_num;
    }

    /**
     * The new quantity is stored as given, as text such as "3".
     */
    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_image() {
        return goods_image;
    }
}
