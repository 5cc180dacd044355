/*
 * List row with adapter type 14 that holds only a display name.
 */
package com.obmetia.chengchuan.jyjd.entity.home;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

public class TitleEntity extends MixEntity {

    public String name;

    public TitleEntity(String name) {
        this.name = name;
        setAdapterType(14);
    }
}
