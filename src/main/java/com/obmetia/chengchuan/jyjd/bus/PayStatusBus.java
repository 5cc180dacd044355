/*
 * Bundles three public strings, all set together by the constructor and freely changeable
 * afterwards; no field is checked for null.
 */
package com.obmetia.chengchuan.jyjd.bus;

public class PayStatusBus {
    public String payStyle;
    public String payStatus;
    public String payStatusName;

    public PayStatusBus(String payStyle, String payStatus, String payStatusName) {
        this.payStyle = payStyle;
        this.payStatus = payStatus;
        this.payStatusName = payStatusName;
    }
}
