/*
 * Image slot item with adapter type 47, a type flag, an image string, the owning item's position
 * and an image count.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

public class EvalImgEntity extends MixEntity {

    public EvalImgEntity() {
        setAdapterType(47);
    }

    public int type;//0 选择图片 1 已选图片
    public String img;
    public int position;//所属商品的位置
    /**
     * imgCount has only a setter here; it is read through the public field.
     */
    public int imgCount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }
}
