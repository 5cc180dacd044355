/*
 * Item built in code with an adapter type, then filled through setters with a title, an int image,
 * a tag and a service number.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

public class CenterItemEntity extends MixEntity {

    private String title;
    private int img;
    private int tag;//-1 空白格
    private String service_number;//客服电话

    public CenterItemEntity(int adapterType) {
        super(adapterType);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getService_number() {
        return service_number;
    }

    public void setService_number(String service_number) {
        this.service_number = service_number;
    }
}
