/*
 * Holds the name, phone, address and amount shown at the bottom of a payment result, each set
 * through its setter rather than parsed. It declares no constructor, so construction goes through
 * MixEntity's no-argument constructor.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

public class PayResultBottomEntity extends MixEntity {

    private String name;
    private String tel;
    private String addr;
    private String money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
