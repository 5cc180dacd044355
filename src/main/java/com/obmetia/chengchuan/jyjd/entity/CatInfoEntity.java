/*
 * Holds a category id and name as strings, which Gson maps from the keys cat_id and cat_name; the
 * class implements Serializable.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CatInfoEntity extends MixEntity implements Serializable {

    @SerializedName("cat_id")
    public String cat_id;//商品分类id
    @SerializedName("cat_name")
    public String cat_name;//分类名称
}
