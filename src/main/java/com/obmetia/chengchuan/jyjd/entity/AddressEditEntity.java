/*
 * Parsed address-edit response: the editEntity key holds one address with region values, their
 * *_name counterparts, contact details and the default flag, all strings read through getters.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

public class AddressEditEntity {

    @SerializedName("editEntity")
    public EditEntity editEntity;

    public EditEntity getEditEntity() {
        return editEntity;
    }

    /**
     * Non-static inner class, so code outside needs an AddressEditEntity instance to construct
     * one.
     */
    public class EditEntity {
        @SerializedName("aid")
        public String aid;
        @SerializedName("province")
        public String province;
        @SerializedName("city")
        public String city;
        @SerializedName("district")
        public String district;
        @SerializedName("province_name")
        public String province_name;
        @SerializedName("city_name")
        public String city_name;
        @SerializedName("district_name")
        public String district_name;
        @SerializedName("contact_name")
        public String contact_name;
        @SerializedName("contact_tel")
        public String contact_tel;
        @SerializedName("contact_addr")
        public String contact_addr;
        /**
         * Kept as a string, so callers compare it with "2" rather than a number.
         */
        @SerializedName("isDefault")
        public String isDefault;//2-默认 1-非默认

        public String getAid() {
            return aid;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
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

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_tel() {
            return contact_tel;
        }

        public String getContact_addr() {
            return contact_addr;
        }

        public String getIsDefault() {
            return isDefault;
        }
    }
}
