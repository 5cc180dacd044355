/*
 * Wraps one keyword string, set by the constructor and left public.
 */
package com.obmetia.chengchuan.jyjd.bus;

public class SearchBus {
    public String keyWord;

    public SearchBus(String keyWord) {
        this.keyWord = keyWord;
    }
}
