/*
 * Fetches one page of the user's goods collection from the server and turns it into rows for a
 * paged list. loadData sends the goodsCollection request with the inherited page number on the io
 * scheduler. It then flatMaps each response into an Observable that emits one list and completes.
 * The paging state shared with the ListRefreshData base, isRefresh and enableLoadMore, is written
 * during that mapping, so it always describes the page that was just received.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.CollectListEntity;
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

public class CollectListData extends ListRefreshData {
    public CollectListData() {
        // Set in the constructor so refresh is already enabled before the first load runs.
        enableRefresh=true;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().goodsCollection(page)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetArrayEntity<CollectListEntity>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetArrayEntity<CollectListEntity> netArrayEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> emitter) throws Exception {
                                List<MixEntity> data = new ArrayList<>();
                                // Only page 1 counts as a refresh; page 3, for example, sets
                                // isRefresh to false.
                                isRefresh = page == 1;
                                // Load more stays enabled only while the response's extend_data
                                // state equals the string "2". The literal is the receiver of
                                // equals, so a null state gives false rather than throwing.
                                enableLoadMore = "2".equals(netArrayEntity.getData().getExtend_data().getState());
                                for (int i = 0; i < netArrayEntity.getData().getDatas().size(); i++) {
                                    CollectListEntity entity = netArrayEntity.getData().getDatas().get(i);
                                    // Every collected item is tagged with adapter type 9 before it
                                    // is passed on as a MixEntity.
                                    entity.setAdapterType(9);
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
