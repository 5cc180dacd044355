/*
 * Parsed list from bank_list, each entry an id and name that extends BaseSelectEntity.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankEntity {

    @SerializedName("bank_list")
    public List<BankListEntity> bank_list;

    /**
     * Non-static inner class, so constructing one in code needs a BankEntity instance.
     */
    public class BankListEntity extends BaseSelectEntity {
        @SerializedName("bank_id")
        public String bank_id;
        @SerializedName("bank_name")
        public String bank_name;

        public String getBank_id() {
            return bank_id;
        }

        public String getBank_name() {
            return bank_name;
        }
    }
}
