/*
 * Carries one tab index, fixed at construction.
 */
package com.obmetia.chengchuan.jyjd.bus;

public class HomeBus {
    public int tab;

    public HomeBus(int tab) {
        this.tab = tab;
    }
}
