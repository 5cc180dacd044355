/*
 * Loads the coupons the user has received in a single request, with no paging, and emits them as
 * one list of rows. The couponReceived call runs on the io scheduler, and each response is
 * flatMapped into an Observable that emits one list and completes. This class extends ListData
 * rather than the paged base, so no page, refresh or load-more state is read or written.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.CouponEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.example.mylibrary.network.BaseNetEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CouponReceivedListData extends ListData {
    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().couponReceived()
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetEntity<List<CouponEntity>>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<CouponEntity>> netEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> emitter) throws Exception {
                                List<MixEntity> data = new ArrayList<>();
                                // The loop reads the list straight from getData(). An empty list
                                // gives an empty emission, and an exception thrown here reaches
                                // the subscriber as onError through Observable.create.
                                for (int i = 0; i < netEntity.getData().size(); i++) {
                                    CouponEntity entity = netEntity.getData().get(i);
                                    // Each coupon here is tagged with adapter type 22.
                                    entity.setAdapterType(22);
                                    data.add(entity);
                                }
                                emitter.onNext(data);
                                emitter.onComplete();
                            }
                        });
                    }
                });
    }
}
