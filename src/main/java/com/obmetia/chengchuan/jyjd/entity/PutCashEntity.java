/*
 * Groups three nested objects read from user_info, alipay_info and bank_info: a balance, an
 * account string, and a bank id with its name, each an inner class.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

public class PutCashEntity {

    /**
     * Any of the three nested objects stays null when its key is absent from the data.
     */
    @SerializedName("user_info")
    public PutUserEntity user_info;
    @SerializedName("alipay_info")
    public PutAlipayEntity alipay_info;
    @SerializedName("bank_info")
    public PutBankEntity bank_info;

    public class PutBankEntity {
        @SerializedName("user_bank_id")
        public String user_bank_id;
        @SerializedName("bank_name")
        public String bank_name;
    }

    public class PutAlipayEntity {
        @SerializedName("alipay_account")
        public String alipay_account;
    }

    public class PutUserEntity {
        @SerializedName("balance")
        public String balance;
    }
}
