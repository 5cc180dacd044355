/*
 * Gson maps a goods detail response into this MixEntity: twenty-two string fields, a list of inner
 * TagEntity items, a list of inner CommentEntity items and a list of picture strings. No getters,
 * setters or constructor are declared, so all access goes through the public fields, and
 * numeric-looking values such as goods_price or comment_num stay strings that callers must parse.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodDetailEntity extends MixEntity {

    @SerializedName("addtime")
    public String addtime;
    @SerializedName("goods_name")
    public String goods_name;
    @SerializedName("goods_price")
    public String goods_price;
    @SerializedName("sales_volume")
    public String sales_volume;
    @SerializedName("server_number")
    public String server_number;
    @SerializedName("tag_id")
    public String tag_id;
    @SerializedName("cat_id")
    public String cat_id;
    @SerializedName("attribute_id")
    public String attribute_id;
    @SerializedName("isup")
    public String isup;
    @SerializedName("value_id")
    public String value_id;
    @SerializedName("goods_sort")
    public String goods_sort;
    @SerializedName("sale_num")
    public String sale_num;
    @SerializedName("goods_id")
    public String goods_id;
    @SerializedName("sku")
    public String sku;
    @SerializedName("goods_image")
    public String goods_image;
    @SerializedName("attr_name")
    public String attr_name;
    @SerializedName("cat_name")
    public String cat_name;
    @SerializedName("tag_list")
    public List<GoodDetailEntity.TagEntity> tag_list;
    /**
     * The JSON key is comment_info rather than the field name, and DetailEvalEntity reuses this
     * same CommentEntity type.
     */
    @SerializedName("comment_info")
    public List<CommentEntity> commentEntity;
    @SerializedName("goods_detail")
    public String goods_detail;
    @SerializedName("comment_num")
    public String comment_num;

    @SerializedName("hot")
    public String hot;
    @SerializedName("goods_pics")
    public List<String> goods_pics;
    @SerializedName("isCollect")
    public String isCollect;


    /**
     * The key new is a Java keyword, so the field is named isNew and the annotation keeps the
     * mapping.
     */
    @SerializedName("new")
    public String isNew;


    public class TagEntity extends MixEntity {

        @SerializedName("tag_name")
        public String tag_name;
    }

    /**
     * Filled from each element of comment_info; as a non-static inner class, building one by hand
     * needs an enclosing GoodDetailEntity.
     */
    public class CommentEntity extends MixEntity {

        @SerializedName("comment_id")
        public String comment_id;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("nick_name")
        public String nick_name;
        @SerializedName("addtime")
        public String addtime;
        @SerializedName("comment")
        public String comment;
        @SerializedName("status")
        public String status;
        @SerializedName("images")
        public List<String> images;
    }
}
