/*
 * One row of this list parsed from JSON: act_name, addtime, act_symbol and money, all strings.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

public class CommisionListEntity extends MixEntity {

    public CommisionListEntity() {
        // The no-arg constructor also runs for rows Gson creates, so each parsed row gets adapter
        // type 7 without extra code.
        setAdapterType(7);
    }

    @SerializedName("act_name")
    public String act_name;
    @SerializedName("addtime")
    public String addtime;
    @SerializedName("act_symbol")
    public String act_symbol;//+ 收入 - 支出
    @SerializedName("money")
    public String money;

    public String getAct_name() {
        return act_name;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getAct_symbol() {
        return act_symbol;
    }

    public String getMoney() {
        return money;
    }
}
