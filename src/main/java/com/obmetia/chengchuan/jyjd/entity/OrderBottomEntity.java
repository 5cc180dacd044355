/*
 * Collects what is shown and submitted at the foot of an order being placed: goods total, goods
 * and cart ids, item count, the chosen address split into parts, the member discount and its flag,
 * the discount, coupon and final amounts, a buyer message and the selected payment type. Code
 * fills it through setters after construction. Amounts stay as strings, so any sum or difference
 * must be parsed first.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

public class OrderBottomEntity extends MixEntity {

    private String total;//商品总价
    private String goodIds;
    private String cartIds;
    /**
     * count is an int and starts at 0 until setCount is called, while every amount here is a
     * string.
     */
    private int count;
    private String aid;
    private String contact_name;
    private String contact_tel;
    private String province_name;
    private String city_name;
    private String district_name;
    private String contact_addr;
    private String isDefault;
    private String discount;//会员折扣
    /**
     * Unlike the other fields this flag is public, so it can be read directly as well as set
     * through setIs_discount.
     */
    public boolean is_discount;
    private String discountMoney;//会员抵扣
    private String couponMoney;//可用优惠券的金额
    private String money;//优惠券金额
    private String payMoney;//应支付
    private String mark;//留言
    /**
     * The payment option the user picked; it stays null until setPayTypeEntity is called, so
     * readers must handle an unset choice.
     */
    private PayTypeEntity.PayTypeListEntity payTypeEntity;

    /**
     * The adapter type goes straight to MixEntity and no field is set here, so every string starts
     * null and is_discount starts false.
     */
    public OrderBottomEntity(int adapterType) {
        super(adapterType);
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getGoodIds() {
        return goodIds;
    }

    public void setGoodIds(String goodIds) {
        this.goodIds = goodIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setContact_tel(String contact_tel) {
        this.contact_tel = contact_tel;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setContact_addr(String contact_addr) {
        this.contact_addr = contact_addr;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setIs_discount(boolean is_discount) {
        this.is_discount = is_discount;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public PayTypeEntity.PayTypeListEntity getPayTypeEntity() {
        return payTypeEntity;
    }

    public void setPayTypeEntity(PayTypeEntity.PayTypeListEntity payTypeEntity) {
        this.payTypeEntity = payTypeEntity;
    }
}
