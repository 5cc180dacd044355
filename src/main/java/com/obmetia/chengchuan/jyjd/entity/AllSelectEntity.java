/*
 * Groups a selection summary: whether all items are selected, how many are, their summed price and
 * an isShopCart flag, each with a getter and setter.
 */
package com.obmetia.chengchuan.jyjd.entity;

public class AllSelectEntity {
    boolean isAllSelected;
    int selectNum;

    /**
     * Stored as a double, so sums of prices can carry binary rounding error.
     */
    double sumPrice;

    boolean isShopCart;


    public boolean isAllSelected() {
        return isAllSelected;
    }

    public void setAllSelected(boolean allSelected) {
        isAllSelected = allSelected;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }

    public boolean isShopCart() {
        return isShopCart;
    }

    public void setShopCart(boolean shopCart) {
        isShopCart = shopCart;
    }
}
