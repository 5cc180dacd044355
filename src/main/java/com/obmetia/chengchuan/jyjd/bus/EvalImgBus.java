/*
 * Holds three integers, all set by the constructor and kept in public fields that stay mutable.
 */
package com.obmetia.chengchuan.jyjd.bus;

public class EvalImgBus {
    public int type;
    public int position;
    public int goodPosition;

    public EvalImgBus(int type, int position, int goodPosition) {
        this.type = type;
        this.position = position;
        this.goodPosition = goodPosition;
    }
}
