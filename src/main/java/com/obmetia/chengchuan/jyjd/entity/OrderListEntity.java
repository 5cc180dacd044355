/*
 * One row of the order list as parsed by Gson: order id and number, status name and code, whether
 * it can be evaluated, payment type, and the goods in the order. The no-argument constructor fixes
 * the adapter type at 34, and since Gson uses an available no-argument constructor, parsed rows
 * carry that type too. Its inner goods type is separate from the one in OrderDetailEntity: it does
 * not extend MixEntity and has no quantity field.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderListEntity extends MixEntity {

    /**
     * Runs for every instance, before Gson fills any field, so no row is left without its adapter
     * type.
     */
    public OrderListEntity() {
        setAdapterType(34);
    }

    @SerializedName("order_id")
    public String order_id;
    @SerializedName("order_sn")
    public String order_sn;
    @SerializedName("order_actname")
    public String order_actname;//订单状态名称
    @SerializedName("act")
    public String act;//1待支付 2待发货 3待收货 4待评价
    @SerializedName("order_eval")
    public String order_eval;//1 可评价
    @SerializedName("pay_type")
    public String pay_type;//1 支付宝 2 微信 3 余额
    @SerializedName("goods_list")
    public List<OrderGoodEntity> goods_list;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_actname() {
        return order_actname;
    }

    public String getAct() {
        return act;
    }

    public String getOrder_eval() {
        return order_eval;
    }

    public String getPay_type() {
        return pay_type;
    }

    public List<OrderGoodEntity> getGoods_list() {
        return goods_list;
    }

    public class OrderGoodEntity {
        @SerializedName("goods_image")
        public String goods_image;
        @SerializedName("goods_name")
        public String goods_name;
        @SerializedName("value_name")
        public String value_name;
        @SerializedName("goods_price")
        public String goods_price;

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
    }
}
