/*
 * Models the data for confirming an order before it is placed: the default delivery address, the
 * goods being bought, member discount info and the usable coupons, each under its JSON key. Goods
 * entries extend MixEntity, and the address and coupon types come from the same entity package.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderMessageEntity {

    @SerializedName("addr")
    public AddressListEntity addr;//默认收货地址
    @SerializedName("goods_list")
    public List<GoodListEntity> goods_list;
    @SerializedName("discount_info")
    public DiscountInfo discount_info;//会员折扣
    @SerializedName("coupon")
    public List<CouponEntity> coupon;//可用优惠券

    public class DiscountInfo {
        @SerializedName("discount")
        public String discount;
        /**
         * Parsed as a JSON boolean, while discount beside it stays a string.
         */
        @SerializedName("is_discount")
        public boolean is_discount;
    }

    public class GoodListEntity extends MixEntity {
        @SerializedName("goods_name")
        public String goods_name;
        @SerializedName("goods_image")
        public String goods_image;
        @SerializedName("goods_price")
        public String goods_price;
        @SerializedName("goods_num")
        public String goods_num;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_num() {
            return goods_num;
        }
    }
}
