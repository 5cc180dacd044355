/*
 * Wraps the bank_list key into a list of bank entries, each holding a bank id, picture, name and
 * account string with getters and setters, plus the inherited select flag.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserBankEntity {

    @SerializedName("bank_list")
    public List<UserBankListEntity> bank_list;

    /**
     * Non-static inner class, so code that creates an entry directly needs an enclosing
     * UserBankEntity.
     */
    public class UserBankListEntity extends BaseSelectEntity {
        @SerializedName("user_bank_id")
        public String user_bank_id;
        @SerializedName("bank_pic")
        public String bank_pic;
        @SerializedName("bank_name")
        public String bank_name;
        /**
         * Stored as text, so any leading zeros in the account are kept.
         */
        @SerializedName("bank_account")
        public String bank_account;

        public String getUser_bank_id() {
            return user_bank_id;
        }

        public void setUser_bank_id(String user_bank_id) {
            this.user_bank_id = user_bank_id;
        }

        public String getBank_pic() {
            return bank_pic;
        }

        public void setBank_pic(String bank_pic) {
            this.bank_pic = bank_pic;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_account() {
            return bank_account;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }
    }
}
