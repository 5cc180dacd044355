/*
 * Plain carrier of province, city, district and detail address, exposed both as public fields and
 * through setters.
 */
package com.obmetia.chengchuan.jyjd.bus;

public class AddressBus {
    public String province;
    public String city;
    public String district;
    public String address;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
