/*
 * Holds a single image URL string, read by Gson from img_url, with a getter and setter.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

public class ImgEntity {
    @SerializedName("img_url")
    public String img_url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
