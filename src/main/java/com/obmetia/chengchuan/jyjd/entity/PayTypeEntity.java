/*
 * Wraps the pay_type list; each inner item holds a type, name and icon string read by Gson, plus a
 * sourceType int with no annotation, and inherits the select flag from BaseSelectEntity.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayTypeEntity {

    @SerializedName("pay_type")
    public List<PayTypeListEntity> pay_type;

    public class PayTypeListEntity extends BaseSelectEntity {

        /**
         * The key pay_type is reused inside each item for this type string, while the outer
         * pay_type key holds the list itself.
         */
        @SerializedName("pay_type")
        public String type;//支付类型
        @SerializedName("type_name")
        public String type_name;//支付类型名称
        @SerializedName("pic")
        public String pic;//图标

        /**
         * Defaults to 0 until set.
         */
        public int sourceType;//来源类型

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }
    }
}
