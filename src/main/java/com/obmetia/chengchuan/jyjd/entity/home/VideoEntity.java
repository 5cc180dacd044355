/*
 * Gson-mapped pair of video strings; no adapter type is set, so the creator must assign one.
 */
package com.obmetia.chengchuan.jyjd.entity.home;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

public class VideoEntity extends MixEntity {

    @SerializedName("video_url")
    public String video_url;
    @SerializedName("video_img")
    public String video_img;
}
