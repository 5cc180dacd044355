/*
 * Carries one int type, fixed at construction.
 */
package com.obmetia.chengchuan.jyjd.bus;

public class PayResultBus {
    public int type;

    public PayResultBus(int type) {
        this.type = type;
    }
}
