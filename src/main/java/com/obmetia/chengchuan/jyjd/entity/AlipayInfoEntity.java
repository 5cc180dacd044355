/*
 * Parsed body whose alipay key holds the account and account name; the outer field is read
 * directly, with getters only on the inner class.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

public class AlipayInfoEntity {

    @SerializedName("alipay")
    public AlipayEntity alipay;

    public class AlipayEntity {
        @SerializedName("alipay_account")
        public String alipay_account;
        @SerializedName("alipay_name")
        public String alipay_name;

        public String getAlipay_account() {
            return alipay_account;
        }

        public String getAlipay_name() {
            return alipay_name;
        }
    }
}
