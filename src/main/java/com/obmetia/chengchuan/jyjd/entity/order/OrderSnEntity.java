/*
 * Gson-mapped order record whose annotated JSON keys each fill a String field. Amounts, discount
 * and goods count arrive as text, so callers convert them before doing arithmetic. Nothing here
 * sets an adapter type, unlike the self-typing product records.
 */
package com.obmetia.chengchuan.jyjd.entity.order;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

public class OrderSnEntity extends MixEntity {

    @SerializedName("ucid")
    public String ucid;
    @SerializedName("uid")
    public String uid;
    @SerializedName("order_id")
    public String order_id;
    @SerializedName("order_sn")
    public String order_sn;
    @SerializedName("order_amount")
    public String order_amount;
    @SerializedName("coupon_money")
    public String coupon_money;
    @SerializedName("act")
    public String act;
    @SerializedName("message")
    public String message;
    @SerializedName("addr_id")
    public String addr_id;
    @SerializedName("discount")
    public String discount;
    @SerializedName("discount_money")
    public String discount_money;
    @SerializedName("goods")
    public String goods;
    @SerializedName("goods_num")
    public String goods_num;

}
