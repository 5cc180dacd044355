package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

public class VersionEntity {

    @SerializedName("version_android")
    public String version_android;
    @SerializedName("copyright")
    public String copyright;
    @SerializedName("shop_name")
    public String shop_name;

    public String getVersion_android() {
        return version_android;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getShop_name() {
        return shop_name;
    }
}
