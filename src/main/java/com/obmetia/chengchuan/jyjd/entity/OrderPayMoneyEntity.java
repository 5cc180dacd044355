/*
 * Parses a payment summary: the order id and total under order_info, a service phone number, and a
 * return address that reuses the order detail address mapping by subclassing. The outer object and
 * order_info implement Serializable.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderPayMoneyEntity implements Serializable {

    @SerializedName("order_info")
    public PayInfoEntity order_info;
    @SerializedName("service_number")
    public String service_number;//客服电话
    @SerializedName("return_addr")
    public PayAddressEntity return_addr;

    public class PayInfoEntity implements Serializable {
        @SerializedName("order_id")
        public String order_id;
        @SerializedName("order_total")
        public String order_total;
    }

    /** 收货地址，与订单详情的地址相同 */
    public static class PayAddressEntity extends OrderDetailEntity.OrderAddressEntity {
    }
}
