/*
 * Adds a public boolean select, false by default, to MixEntity so subclasses share it.
 */
package com.obmetia.chengchuan.jyjd.entity;

import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

public class BaseSelectEntity extends MixEntity {
    public boolean select;
}
