/*
 * Fetches the coupons that can be used for one order amount and emits them as one list. Each
 * coupon is tagged with adapter type 53. The request has no page argument, so every load asks the
 * server for the same data. Refresh is enabled in the constructor. flatMap turns the response into
 * an Observable.create that emits the list once and completes. An exception raised while reading
 * the body reaches subscribers as onError.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.CouponListEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListRefreshData;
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

public class SelectCouponData extends ListRefreshData {

    /**
     * Passed unchanged to getOrderCoupon; it is neither parsed nor validated here.
     */
    public String amount;

    public SelectCouponData(String amount) {
        enableRefresh = true;
        this.amount = amount;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().getOrderCoupon(amount).subscribeOn(Schedulers.io())
                        .flatMap(new Function<BaseNetEntity<CouponListEntity>, ObservableSource<List<MixEntity>>>() {
                            @Override
                            public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<CouponListEntity> netEntity) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                        List<MixEntity> data = new ArrayList<>();
                                        // The loop reads getData().listEntities again on each
                                        // pass. Coupons keep the server's order, and an empty list
                                        // is emitted as an empty result rather than as an error.
                                        for (int i = 0; i < netEntity.getData().listEntities.size(); i++) {
                                            CouponListEntity.CouponEntity entity = netEntity.getData().listEntities.get(i);
                                            // The type is set on the response's own coupon
                                            // objects, so the emitted items are those same
                                            // instances.
                                            entity.setAdapterType(53);
                                            data.add(entity);
                                        }
                                        e.onNext(data);
                                        e.onComplete();
                                    }
                                });
                            }
                        });
    }
}
