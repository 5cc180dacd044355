/*
 * Holds an OrderSnEntity from order_sn and a WxPayEntity from result; OrderPayWechatEntity keeps
 * order_sn as a string.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.entity.order.OrderSnEntity;
import com.google.gson.annotations.SerializedName;

public class OrderWechatEntity {

    @SerializedName("order_sn")
    public OrderSnEntity order_sn;
    @SerializedName("result")
    public WxPayEntity wxPayEntity;
}
