/*
 * Adds one money string, with no annotation, to a MixEntity whose adapter type the constructor
 * passes straight through.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

public class RechargeTopEntity extends MixEntity {

    public String money;

    public RechargeTopEntity(int adapterType) {
        super(adapterType);
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
