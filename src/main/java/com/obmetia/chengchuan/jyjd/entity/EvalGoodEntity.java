/*
 * Parsed goods_list whose items pair mapped order and goods fields with working fields filled in
 * code: mark, count, canEval, showContent and contentEntity.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EvalGoodEntity implements Serializable {

    @SerializedName("goods_list")
    public List<GoodListEntity> goods_list;

    public List<GoodListEntity> getGoods_list() {
        return goods_list;
    }

    /**
     * Non-static inner class extending MixEntity; code outside needs an EvalGoodEntity instance to
     * construct one.
     */
    public class GoodListEntity extends MixEntity {
        @SerializedName("order_id")
        public String order_id;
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

        /**
         * These fields carry no SerializedName; Gson would fill them only from keys with the same
         * names, otherwise they keep null, 0 or false until set in code.
         */
        public String mark;//评价内容
        /**
         * count has a getter but no setter, so code writes the public field directly.
         */
        public float count;//评分
        public boolean canEval;
        public boolean showContent;
        /**
         * Holds MixEntity items, so EvalImgEntity entries with adapter type 47 fit in it.
         */
        public List<MixEntity> contentEntity;//评价图片

        public String getOrder_id() {
            return order_id;
        }

        public String getGoods_id() {
            return goods_id;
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

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public float getCount() {
            return count;
        }

        public boolean isShowContent() {
            return showContent;
        }

        public void setShowContent(boolean showContent) {
            this.showContent = showContent;
        }

        public List<MixEntity> getContentEntity() {
            return contentEntity;
        }

        public void setContentEntity(List<MixEntity> contentEntity) {
            this.contentEntity = contentEntity;
        }
    }
}
