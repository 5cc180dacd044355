/*
 * Issues the same paymentType request as RechargeTypeData but emits only the payment options, with
 * no header or trailing item around them. Each option is tagged with adapter type 45. The request
 * runs on the io scheduler, and flatMap wraps the response in an Observable.create that emits once
 * and completes. No result is stored on the instance, so every load depends only on the type
 * field.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.PayTypeEntity;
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

public class SelectPayTypeData extends ListData {

    /**
     * Sent unchanged as the argument of paymentType on every load; set once in the constructor.
     */
    public String type;

    public SelectPayTypeData(String type) {
        this.type = type;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().paymentType(type).subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetEntity<PayTypeEntity>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<PayTypeEntity> netEntity) throws Exception {

                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                List<MixEntity> data = new ArrayList<>();
                                // An exception from reading this body, such as a null pay_type, is
                                // passed to subscribers as onError.
                                PayTypeEntity payTypeEntity = netEntity.getData();
                                // Options are emitted in the server's order; an empty pay_type
                                // gives an empty list.
                                for (int i = 0; i < payTypeEntity.pay_type.size(); i++) {
                                    PayTypeEntity.PayTypeListEntity entity = payTypeEntity.pay_type.get(i);
                                    // Uses the same type value as the option rows in
                                    // RechargeTypeData, so both lists can be drawn by the same row
                                    // layout.
                                    entity.setAdapterType(45);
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
