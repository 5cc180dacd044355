/*
 * Parses a user's profile: avatar, nickname, user name, phone, invite code and is_code, the flag
 * for whether the invite code can be set. Every field has a plain getter, none is changed after
 * parsing, and nothing here derives or checks values.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

public class PersonalDataEntity {

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nick_name")
    public String nick_name;
    @SerializedName("user_name")
    public String user_name;
    @SerializedName("user_tel")
    public String user_tel;
    @SerializedName("user_code")
    public String user_code;//邀请码
    @SerializedName("is_code")
    public String is_code;//1 可设置邀请码 2 隐藏

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public String getUser_code() {
        return user_code;
    }

    public String getIs_code() {
        return is_code;
    }
}
