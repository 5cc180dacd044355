/*
 * List row with adapter type 17 that carries only an int chosen by its creator.
 */
package com.obmetia.chengchuan.jyjd.entity.home;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

public class TitleAllEntity extends MixEntity {

    public TitleAllEntity(int type){
        this.type=type;
        setAdapterType(17);
    }

    /**
     * The initializer runs before the constructor body, so the constructor argument always
     * replaces this 0.
     */
    public int type = 0;
}
