/*
 * Has no fields of its own; it only forwards an adapter type to MixEntity's constructor.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

public class CenterTopEntity extends MixEntity {


    public CenterTopEntity(int adapterType) {
        super(adapterType);
    }
}
