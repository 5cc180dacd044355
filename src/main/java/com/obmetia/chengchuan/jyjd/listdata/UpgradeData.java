/*
 * Fetches upgrade information and lays it out as one list. The current grade comes first, tagged
 * with adapter type 29, followed by each entry of up_grade tagged with type 30. The request takes
 * no arguments and the class holds no fields, so every load is the same. The request is subscribed
 * on the io scheduler. flatMap wraps the response in an Observable.create that emits the list once
 * and completes.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.UpgradeEntity;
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

public class UpgradeData extends ListData {

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().upGrade().subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetEntity<UpgradeEntity>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<UpgradeEntity> netEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                List<MixEntity> data = new ArrayList<>();
                                UpgradeEntity upgradeEntity = netEntity.getData();
                                // grade must be present: it is dereferenced before any list item
                                // is added, so a null grade ends the stream with onError and emits
                                // no list.
                                upgradeEntity.grade.setAdapterType(29);
                                data.add(upgradeEntity.grade);

                                // Entries follow the grade item in server order; an empty up_grade
                                // gives a one-item list.
                                for (int i = 0; i < upgradeEntity.up_grade.size(); i++) {
                                    UpgradeEntity.UpgradeInfoEntity entity = upgradeEntity.up_grade.get(i);
                                    // The type is set on the response's own objects, so the
                                    // emitted items are those instances.
                                    entity.setAdapterType(30);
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
