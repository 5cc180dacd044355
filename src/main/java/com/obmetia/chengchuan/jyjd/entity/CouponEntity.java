/*
 * Describes one coupon as a MixEntity: Gson fills eight string fields from keys of the same names,
 * and the select flag is inherited from BaseSelectEntity. Every amount and time stays a string, so
 * callers must parse money, full_money and the two use-time fields themselves before comparing or
 * computing with them.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

public class CouponEntity extends BaseSelectEntity {
    @SerializedName("ucid")
    public String ucid;
    /**
     * Kept as the text received; no numeric check or format is applied here.
     */
    @SerializedName("money")
    public String money;
    @SerializedName("full_money")
    public String full_money;
    /**
     * Begin and end times are plain strings, and nothing here checks that the begin time comes
     * before the end time.
     */
    @SerializedName("begin_use_time")
    public String begin_use_time;
    @SerializedName("end_use_time")
    public String end_use_time;
    @SerializedName("act")
    public String act;
    @SerializedName("act_name")
    public String act_name;
    @SerializedName("cid")
    public String cid;

    public String getUcid() {
        return ucid;
    }

    public void setUcid(String ucid) {
        this.ucid = ucid;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getFull_money() {
        return full_money;
    }

    public void setFull_money(String full_money) {
        this.full_money = full_money;
    }

    public String getBegin_use_time() {
        return begin_use_time;
    }

    public void setBegin_use_time(String begin_use_time) {
        this.begin_use_time = begin_use_time;
    }

    public String getEnd_use_time() {
        return end_use_time;
    }

    public void setEnd_use_time(String end_use_time) {
        this.end_use_time = end_use_time;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getAct_name() {
        return act_name;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
