/*
 * Base row type whose adapterType picks the holder in CommonAdapter; the no-argument constructor
 * leaves it at 0, which is a padding row.
 */
package com.obmetia.chengchuan.jyjd.listfragment;

import java.io.Serializable;

public class MixEntity implements Serializable {
    public MixEntity() {
    }
    public MixEntity(int adapterType) {
        AdapterType = adapterType;
    }

    public int getAdapterType() {
        return AdapterType;
    }

    public void setAdapterType(int adapterType) {
        AdapterType = adapterType;
    }

    private int AdapterType;
    private int itemSpan;
}
