package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

/**
 * Item built in code with an adapter type; title and the public isOrder flag are set afterwards,
 * isOrder either directly or through setOrder.
 */
public class CenterTitleEntity extends MixEntity {

    private String title;
    public boolean isOrder;//我的订单标题

    public CenterTitleEntity(int adapterType) {
        super(adapterType);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }
}
