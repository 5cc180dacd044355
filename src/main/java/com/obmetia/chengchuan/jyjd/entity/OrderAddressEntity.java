/*
 * A list row holding one delivery address for an order, built by code rather than parsed. The
 * constructor takes the row's adapter type for MixEntity, and each field is filled through its
 * setter. Contact name, phone, the province, city and district names and the street address each
 * have a getter and a setter, while aid has only a setter.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

public class OrderAddressEntity extends MixEntity {

    private String aid;
    private String contact_name;
    private String contact_tel;
    private String province_name;
    private String city_name;
    private String district_name;
    private String contact_addr;

    /**
     * The adapter type is passed straight to MixEntity, so each caller chooses the type value this
     * row reports.
     */
    public OrderAddressEntity(int adapterType) {
        super(adapterType);
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public void setContact_tel(String contact_tel) {
        this.contact_tel = contact_tel;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getContact_addr() {
        return contact_addr;
    }

    public void setContact_addr(String contact_addr) {
        this.contact_addr = contact_addr;
    }
}
