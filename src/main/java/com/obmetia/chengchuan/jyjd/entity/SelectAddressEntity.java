/*
 * A region node for address picking: each node has an id, a name and its child regions in sub,
 * nested as deep as the JSON goes. Every node at every level gets adapter type 21 from its
 * constructor, and a leaf's sub may be null or empty.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectAddressEntity extends BaseSelectEntity {

    public SelectAddressEntity() {
        setAdapterType(21);
    }

    @SerializedName("region_id")
    public String region_id;
    @SerializedName("region_name")
    public String region_name;
    @SerializedName("sub")
    public List<SelectAddressEntity> sub;//下级地区

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public List<SelectAddressEntity> getSub() {
        return sub;
    }
}
