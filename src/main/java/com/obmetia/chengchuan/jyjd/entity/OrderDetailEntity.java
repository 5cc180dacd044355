/*
 * Models the order detail response that Gson parses: order_info carries ids, time, payment and
 * amounts plus the state codes, order_addr the delivery contact and address, and goods_list one
 * entry per purchased item. The outer object and its info part implement Serializable, while the
 * address and goods parts extend MixEntity. The address type is a static nested class, so another
 * type, such as the pay result address, can extend it without an OrderDetailEntity instance.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetailEntity implements Serializable {

    @SerializedName("order_info")
    public OrderInfoEntity order_info;
    @SerializedName("order_addr")
    public OrderAddressEntity order_addr;
    @SerializedName("goods_list")
    public List<OrderGoodEntity> goods_list;

    /**
     * Only order_info has a getter; order_addr and goods_list are read as public fields.
     */
    public OrderInfoEntity getOrder_info() {
        return order_info;
    }

    /**
     * Every value here, including the amounts and the codes, arrives as a string, so act, pay_type
     * and order_eval must be compared as text, for example act equal to "3" rather than the number
     * 3.
     */
    public class OrderInfoEntity implements Serializable {
        @SerializedName("order_id")
        public String order_id;
        @SerializedName("order_sn")
        public String order_sn;
        @SerializedName("addtime")
        public String addtime;
        @SerializedName("pay_type")
        public String pay_type;//1 支付宝 2 微信 3 余额
        @SerializedName("pay_type_name")
        public String pay_type_name;
        @SerializedName("coupon_money")
        public String coupon_money;
        @SerializedName("discount_money")
        public String discount_money;
        @SerializedName("order_amount")
        public String order_amount;
        @SerializedName("act")
        public String act;//1待支付 2待发货 3待收货 4待评价
        @SerializedName("act_name")
        public String act_name;
        @SerializedName("order_eval")
        public String order_eval;//1 可评价

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getDiscount_money() {
            return discount_money;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getAct() {
            return act;
        }

        public String getAct_name() {
            return act_name;
        }

        public String getOrder_eval() {
            return order_eval;
        }
    }

    /**
     * Static, so it can be created and subclassed on its own; OrderPayMoneyEntity.PayAddressEntity
     * extends it to reuse these six mapped fields for its return_addr key.
     */
    public static class OrderAddressEntity extends MixEntity {
        @SerializedName("contact_name")
        public String contact_name;
        @SerializedName("contact_tel")
        public String contact_tel;
        @SerializedName("province_name")
        public String province_name;
        @SerializedName("city_name")
        public String city_name;
        @SerializedName("district_name")
        public String district_name;
        @SerializedName("contact_addr")
        public String contact_addr;

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_tel() {
            return contact_tel;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getContact_addr() {
            return contact_addr;
        }
    }

    /**
     * A non-static inner class extending MixEntity; goods_num is a string, so a count such as "2"
     * must be parsed before any arithmetic.
     */
    public class OrderGoodEntity extends MixEntity {
        @SerializedName("goods_image")
        public String goods_image;
        @SerializedName("goods_name")
        public String goods_name;
        @SerializedName("value_name")
        public String value_name;
        @SerializedName("goods_price")
        public String goods_price;
        @SerializedName("goods_num")
        public String goods_num;

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getValue_name() {
            return value_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_num() {
            return goods_num;
        }
    }
}
