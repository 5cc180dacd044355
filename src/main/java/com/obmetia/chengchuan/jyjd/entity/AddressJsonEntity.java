/*
 * Holds one list of SelectAddressEntity items in the field region_list, with a plain getter and
 * setter.
 */
package com.obmetia.chengchuan.jyjd.entity;

import java.util.List;

public class AddressJsonEntity {

    /**
     * Null until set, and the getter hands back this same list rather than a copy.
     */
    public List<SelectAddressEntity> region_list;

    public List<SelectAddressEntity> getRegion_list() {
        return region_list;
    }

    public void setRegion_list(List<SelectAddressEntity> region_list) {
        this.region_list = region_list;
    }

}
