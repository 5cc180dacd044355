/*
 * Pages through balance records and puts a balance summary row in front of them on the first page.
 * loadData requests the current page on the IO scheduler. Inside flatMap it updates the inherited
 * paging flags; for page 1 it also starts a second request for the user balance, and that callback
 * completes the emission. The first page therefore arrives only after both calls have returned,
 * while later pages need only the record request. Refresh is switched off in the constructor.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.CommisionEntity;
import com.obmetia.chengchuan.jyjd.entity.CommisionListEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListRefreshData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.example.mylibrary.network.BaseNetArrayEntity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MoneyListData extends ListRefreshData {

public MoneyListData(){
    enableRefresh =false;
}
    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().balanceWater(page).subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetArrayEntity<CommisionListEntity>, ObservableSource<List<MixEntity>>>() {

                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetArrayEntity<CommisionListEntity> netArrayEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(final ObservableEmitter<List<MixEntity>> e) throws Exception {
                                final List<MixEntity> list = new ArrayList<>();
                                // These inherited flags are set inside subscribe, once the page
                                // response has arrived, so they describe the latest page
                                // processed. Loading more stays enabled only while the response
                                // state equals "2".
                                isRefresh = page == 1;
                                enableLoadMore = "2".equals(netArrayEntity.getData().getExtend_data().getState());
                                if (isRefresh) {
                                    // The emitter is captured by the balance observer and finished
                                    // from its callbacks. Until one of them fires, nothing reaches
                                    // downstream for page 1.
                                    RetrofitProvide.getRetrofitService().userBalance()
                                            .compose(RxSchedulers.<CommisionEntity>compose(mCompositeDisposable))
                                            .subscribe(new BaseObserver<CommisionEntity>() {
                                                @Override
                                                protected void onHandleSuccess(String message, CommisionEntity entity) {
                                                    // The summary row goes first with adapter type 11,
                                                    // followed by the page 1 records.
                                                    entity.setAdapterType(11);
                                                    list.add(entity);
                                                    list.addAll(netArrayEntity.getData().getDatas());
                                                    e.onNext(list);
                                                    e.onComplete();
                                                }

                                                @Override
                                                protected void onHandleError(int code, String msg) {
                                                    // On a failed balance call, the base error handling
                                                    // runs first. The success path is then reused with a
                                                    // new CommisionEntity, so page 1 still emits its
                                                    // records behind a summary row holding no server
                                                    // data, instead of failing.
                                                    super.onHandleError(code, msg);
                                                    onHandleSuccess(msg, new CommisionEntity());
                                                }
                                            });
                                } else {
                                    // Pages after the first carry records only and no summary row.
                                    list.addAll(netArrayEntity.getData().getDatas());
                                    e.onNext(list);
                                    e.onComplete();
                                }
                            }
                        });
                    }

                });
    }
}
