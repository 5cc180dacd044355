/*
 * Item built in code from an adapter type, a type flag and a money string; the adapter type goes
 * to MixEntity.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

public class BenefitTopEntity extends MixEntity {

    public int type;//0 佣金 1 分红
    public String money;

    public BenefitTopEntity(int adapterType, int type, String money) {
        super(adapterType);
        this.type = type;
        this.money = money;
    }

    public String getMoney() {
        return money;
    }
}
