/*
 * Paged row source: refresh and loadMore set page and isRefresh, then call the subclass's
 * loadData.
 */
package com.obmetia.chengchuan.jyjd.listfragment;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.List;

public abstract class ListRefreshData implements Serializable {

    public int page = 1;
    public CompositeDisposable mCompositeDisposable;
    public boolean isRefresh;
    public boolean enableLoadMore;
    public boolean enableRefresh;

    public Observable<List<MixEntity>> refresh(){
        page = 1;
        isRefresh  = true;
        return loadData();
    }
    public Observable<List<MixEntity>> loadMore(){
        // Incremented before loadData runs, so the first loadMore after a refresh sees page 2.
        page++;
        isRefresh  = false;
        return loadData();
    }


    public abstract Observable<List<MixEntity>> loadData();
}
