/*
 * Holds an order id, result code and tip as strings, with no Gson annotations.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

public class PayResultEntity extends MixEntity {
    public String orderId;
    public String resultCode;
    public String tip;
}
