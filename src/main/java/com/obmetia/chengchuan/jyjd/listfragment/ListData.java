/*
 * Serializable source of one list's rows, handed to MyListFragment in its arguments; loadData
 * emits the MixEntity rows to show.
 */
package com.obmetia.chengchuan.jyjd.listfragment;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.List;

public abstract class ListData implements Serializable {


    public CompositeDisposable mCompositeDisposable;
    public abstract Observable<List<MixEntity>> loadData();

}
