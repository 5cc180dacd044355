/*
 * Wraps the user info and contact settings found under the user_info and set_contact keys. The
 * constructor takes the adapter type for MixEntity. In user_info, level is parsed as an int while
 * the name, nickname and avatar stay strings, and level has no getter; set_contact maps only
 * service_number.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

public class UserMessageEntity extends MixEntity {

    public UserMessageEntity(int adapterType) {
        super(adapterType);
    }

    @SerializedName("user_info")
    public UserInfoEntity user_info;
    @SerializedName("set_contact")
    public ContactEntity set_contact;

    public class UserInfoEntity {
        @SerializedName("level")
        public int level;
        @SerializedName("level_name")
        public String level_name;
        @SerializedName("nick_name")
        public String nick_name;
        @SerializedName("avatar")
        public String avatar;

        public String getLevel_name() {
            return level_name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public class ContactEntity {
        @SerializedName("service_number")
        public String service_number;//客服电话
    }
}
