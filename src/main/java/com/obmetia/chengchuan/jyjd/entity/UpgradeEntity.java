/*
 * Holds the current grade, whose only field is an interests string, and a list of upgrade options
 * from up_grade. Each option carries name, money, text and level strings with accessors, and
 * inherits the select flag from BaseSelectEntity.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpgradeEntity {

    @SerializedName("grade")
    public GradeEntity grade;

    @SerializedName("up_grade")
    public List<UpgradeInfoEntity> up_grade;

    /**
     * Non-static inner class, so building one by hand needs an enclosing UpgradeEntity.
     */
    public class GradeEntity extends MixEntity {
        @SerializedName("interests")
        public String interests;
    }

    public class UpgradeInfoEntity extends BaseSelectEntity {
        @SerializedName("grade_name")
        public String grade_name;
        @SerializedName("grade_money")
        public String grade_money;
        @SerializedName("grade_text")
        public String grade_text;
        /**
         * The level arrives as text, so ordering options by it needs parsing first.
         */
        @SerializedName("level")
        public String level;

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public String getGrade_money() {
            return grade_money;
        }

        public void setGrade_money(String grade_money) {
            this.grade_money = grade_money;
        }

        public String getGrade_text() {
            return grade_text;
        }

        public void setGrade_text(String grade_text) {
            this.grade_text = grade_text;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }

}
