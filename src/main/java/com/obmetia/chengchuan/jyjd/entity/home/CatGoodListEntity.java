/*
 * Gson-mapped product category for a mixed list. Each annotated JSON key fills the String field
 * beside it, and no adapter type is set here, so the loader assigns one (ClassifyListData uses
 * 12).
 */
package com.obmetia.chengchuan.jyjd.entity.home;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

public class CatGoodListEntity extends MixEntity {

    @SerializedName("cat_id")
    public String cat_id;
    @SerializedName("cat_name")
    public String cat_name;
    @SerializedName("del")
    public String del;
    @SerializedName("sort")
    public String sort;
    @SerializedName("cat_image")
    public String cat_image;
    @SerializedName("addtime")
    public String addtime;
    @SerializedName("isshow")
    public String isshow;

}
