/*
 * Holds a join offer's picture, fee, advantages text and joined flag, all as strings mapped by
 * Gson, each with a plain getter and setter.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

public class JoinEntity {

    @SerializedName("join_pic")
    public String join_pic;//图片
    @SerializedName("join_money")
    public String join_money;//加盟费用
    @SerializedName("advantage")
    public String advantage;//加盟优势
    /**
     * Compare it as text, since the flag arrives as a string rather than a boolean, and it is null
     * when the key is missing.
     */
    @SerializedName("is_join")
    public String is_join;//是否加盟，0-未加盟1-已加盟

    public String getJoin_pic() {
        return join_pic;
    }

    public void setJoin_pic(String join_pic) {
        this.join_pic = join_pic;
    }

    public String getJoin_money() {
        return join_money;
    }

    public void setJoin_money(String join_money) {
        this.join_money = join_money;
    }

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public String getIs_join() {
        return is_join;
    }

    public void setIs_join(String is_join) {
        this.is_join = is_join;
    }
}
