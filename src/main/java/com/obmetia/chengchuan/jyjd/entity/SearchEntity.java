/*
 * Holds a search response: paging data from is_page, the keyword, category info and a list of
 * GoodListEntity items read from the list key. Fields and accessors are interleaved, but each
 * getter and setter reads or writes only the one field it names.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchEntity implements Serializable {


    @SerializedName("is_page")
    public ExtendData is_page;

    @SerializedName("key_words")
    public String key_words;//关键词

    public String getKey_words() {
        return key_words;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }

    public CatInfoEntity getCat_info() {
        return cat_info;
    }

    public void setCat_info(CatInfoEntity cat_info) {
        this.cat_info = cat_info;
    }

    @SerializedName("cat_info")
    public CatInfoEntity cat_info;//商品分类

    /**
     * The JSON key is list while the field is named goods_list.
     */
    @SerializedName("list")
    public List<GoodListEntity> goods_list;//商品列表

    public List<GoodListEntity> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodListEntity> goods_list) {
        this.goods_list = goods_list;
    }

    public ExtendData getIs_page() {
        return is_page;
    }

    public void setIs_page(ExtendData is_page) {
        this.is_page = is_page;
    }

    /**
     * Because page_total is an int, a missing key leaves it at 0, while state stays null.
     */
    public class ExtendData implements Serializable {
        @SerializedName("state")
        private String state;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getPage_total() {
            return page_total;
        }

        public void setPage_total(int page_total) {
            this.page_total = page_total;
        }

        @SerializedName("page_total")
        private int page_total;

    }

}
