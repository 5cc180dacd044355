/*
 * One team member entry parsed by Gson: avatar URL, user name and level name, each read through a
 * getter and none changed after parsing.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

public class TeamListEntity extends MixEntity {

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("user_name")
    public String user_name;
    @SerializedName("level_name")
    public String level_name;

    public String getAvatar() {
        return avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getLevel_name() {
        return level_name;
    }
}
