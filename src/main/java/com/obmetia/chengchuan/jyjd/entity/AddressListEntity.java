/*
 * One address-list item, a MixEntity parsed from JSON, with contact, region names, detail address
 * and the default flag as strings.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

public class AddressListEntity extends MixEntity {

    @SerializedName("aid")
    public String aid;
    @SerializedName("contact_name")
    public String contact_name;
    @SerializedName("contact_tel")
    public String contact_tel;
    @SerializedName("province_name")
    public String province_name;
    @SerializedName("city_name")
    public String city_name;
    @SerializedName("district_name")
    public String district_name;
    @SerializedName("contact_addr")
    public String contact_addr;
    @SerializedName("isDefault")
    public String isDefault;//2-默认 1-非默认

    /**
     * Has no SerializedName, but Gson still maps fields by name, so it stays false unless set in
     * code or a canSelect key appears.
     */
    public boolean canSelect;//下单时选择地址

    public String getAid() {
        return aid;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getContact_addr() {
        return contact_addr;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
