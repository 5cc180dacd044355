/*
 * Like OrderAliPayEntity, except that order_sn arrives as a plain string.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

public class OrderPayAliPayEntity {
    @SerializedName("order_sn")
    public String order_sn;
    @SerializedName("result")
    public String alipay;
}
