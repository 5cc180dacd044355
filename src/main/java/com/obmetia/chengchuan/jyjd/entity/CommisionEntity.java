/*
 * Maps three Gson keys into a MixEntity: commision and bonus as strings, and user_money as a
 * nested Balance object whose single balance string holds the amount. Each field has a plain
 * getter and setter.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

public class CommisionEntity extends MixEntity {
    @SerializedName("commision")
    public String commision;//佣金
    @SerializedName("bonus")
    public String bonus;//红利
    @SerializedName("user_money")
    public Balance user_money;//余额

    public String getCommision() {
        return commision;
    }

    public void setCommision(String commision) {
        this.commision = commision;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public Balance getUser_money() {
        return user_money;
    }

    public void setUser_money(Balance user_money) {
        this.user_money = user_money;
    }

    /**
     * Declared as a non-static inner class, so code that builds one by hand needs an enclosing
     * CommisionEntity instance.
     */
    public class Balance {
        @SerializedName("balance")
        public String balance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
