/*
 * Loads the product category list in one request and hands it to the list layer as mixed rows.
 * Each category from the response gets adapter type 12, and the categories are emitted in server
 * order as one list. This class extends ListData, not the refresh variant, so it sets no paging or
 * refresh flags.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.home.CatGoodListEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListData;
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

/**
 * There is no page parameter: every call fetches the full category list.
 */
public class ClassifyListData extends ListData {
    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().goodsCatList().subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetArrayEntity<CatGoodListEntity>, ObservableSource<List<MixEntity>>>() {
            @Override
            public ObservableSource<List<MixEntity>> apply(final BaseNetArrayEntity<CatGoodListEntity> netArrayEntity) throws Exception {
                return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<MixEntity>> emitter) throws Exception {
                        List<MixEntity> list = new ArrayList<>();
                        // Keeps the response order. An empty category list still emits an empty
                        // list and completes.
                        for (int i = 0; i < netArrayEntity.getData().getDatas().size(); i++) {
                            CatGoodListEntity mentity = netArrayEntity.getData().getDatas().get(i);
                            // Parsed categories arrive without an adapter type, so it is set here
                            // before the rows reach the list.
                            mentity.setAdapterType(12);
                            list.add(mentity);
                        }
                        // One emission followed by completion: the whole category list arrives as
                        // a single page.
                        emitter.onNext(list);
                        emitter.onComplete();
                    }
                });
            }
        });
    }
}
