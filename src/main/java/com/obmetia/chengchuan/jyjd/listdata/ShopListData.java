/*
 * Loads the shopping cart and emits its entries as one list, each tagged with adapter type 28. The
 * response is a BaseNetArrayEntity, whose getData().getDatas() holds the entries. The request
 * takes no page argument. This class never sets isRefresh or enableLoadMore, so both keep whatever
 * ListRefreshData gives them. Refresh is enabled in the constructor. flatMap wraps the response in
 * an Observable.create that emits the list once and completes.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.ShopListEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListRefreshData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.example.mylibrary.network.BaseNetArrayEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShopListData extends ListRefreshData {


    public ShopListData() {
        // Refresh lets a reload fetch the whole cart again, since loadData always requests the
        // full cart.
        enableRefresh = true;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
            return RetrofitProvide.getRetrofitService().shoppingCart().subscribeOn(Schedulers.io())
                    .flatMap(new Function<BaseNetArrayEntity<ShopListEntity>, ObservableSource<List<MixEntity>>>() {
                        @Override
                        public ObservableSource<List<MixEntity>> apply(final BaseNetArrayEntity<ShopListEntity> netArrayEntity) throws Exception {
                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                    List<MixEntity> data = new ArrayList<>();
                                    // Entries keep the server's order; an empty cart gives an
                                    // empty list, and a null body ends the stream with onError.
                                    for (int i = 0; i < netArrayEntity.getData().getDatas().size(); i++) {
                                        ShopListEntity entity = netArrayEntity.getData().getDatas().get(i);
                                        // The type is set on the response objects themselves, so
                                        // the emitted entries are the same instances.
                                        entity.setAdapterType(28);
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
