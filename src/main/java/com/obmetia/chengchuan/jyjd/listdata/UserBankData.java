/*
 * Loads the user's bank accounts and emits them as one list. Each account is tagged with adapter
 * type 32, and one extra item of type 33 is appended after the loop. The request takes no
 * arguments and the class keeps no state. flatMap wraps the response in an Observable.create that
 * emits once and completes, so an exception raised while reading the body becomes onError.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.UserBankEntity;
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

public class UserBankData extends ListData {

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().userBankAccountList().subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetEntity<UserBankEntity>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<UserBankEntity> netEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                List<MixEntity> data = new ArrayList<>();
                                UserBankEntity entityInfo = netEntity.getData();
                                // Accounts keep the server's order; a null bank_list ends the
                                // stream with onError before anything is emitted.
                                for (int i = 0; i < entityInfo.bank_list.size(); i++) {
                                    UserBankEntity.UserBankListEntity entity = entityInfo.bank_list.get(i);
                                    entity.setAdapterType(32);
                                    data.add(entity);
                                }
                                // Added after every account, so even with no accounts the list
                                // holds exactly this one item, and with three accounts it holds
                                // four.
                                data.add(new MixEntity(33));
                                e.onNext(data);
                                e.onComplete();
                            }
                        });
                    }
                });
    }

}
