package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

public class OrderInfoEntity {

    @SerializedName("order_info")
    public PayInfoEntity order_info;
    @SerializedName("service_number")
    public String service_number;//客服电话
    @SerializedName("return_addr")
    public PayAddressEntity return_addr;

    public class PayInfoEntity {
        @SerializedName("order_id")
        public String order_id;
        @SerializedName("order_total")
        public String order_total;
    }

    public class PayAddressEntity {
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
    }
}
