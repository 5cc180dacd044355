/*
 * Loads the user's address list and emits it as rows for the list screen. Each row is marked with
 * adapter type 20 and with the selectable flag given at construction.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.AddressListEntity;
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

public class ManageAddressData extends ListData {
    /**
     * Copied onto every address row when a load is processed. Changing it afterwards only affects
     * rows built by a later subscription to loadData.
     */
    public boolean canSelect;

    public ManageAddressData(boolean canSelect) {
        this.canSelect = canSelect;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().addrList().subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetEntity<List<AddressListEntity>>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<AddressListEntity>> listBaseNetEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {

                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                List<MixEntity> list = new ArrayList<>();
                                // Each entity from the response is changed in place and then
                                // added, so the emitted list holds the response's own objects in
                                // server order. An empty response yields an empty list, which is
                                // still emitted before completion.
                                for (int i = 0; i < listBaseNetEntity.getData().size(); i++) {
                                    listBaseNetEntity.getData().get(i).setAdapterType(20);
                                    listBaseNetEntity.getData().get(i).canSelect = canSelect;
                                    list.add(listBaseNetEntity.getData().get(i));
                                }
                                e.onNext(list);
                                e.onComplete();
                            }
                        });
                    }
                });
    }
}
