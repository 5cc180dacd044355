/*
 * Holds a goods detail string and a showTitle flag in a MixEntity whose adapter type is fixed at
 * 26 by the only constructor.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

public class DetailContentEntity extends MixEntity {

    public String goods_detail;
    public boolean showTitle;

    public DetailContentEntity(String goods_detail, boolean showTitle) {
        // The type is set here regardless of the arguments, so every instance reports 26.
        setAdapterType(26);
        this.goods_detail = goods_detail;
        this.showTitle = showTitle;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public String getGoods_detail() {
        return goods_detail;
    }

    public void setGoods_detail(String goods_detail) {
        this.goods_detail = goods_detail;
    }
}
