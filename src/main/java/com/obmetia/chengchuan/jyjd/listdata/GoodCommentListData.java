/*
 * Loads the comments of one product page by page and emits them as list rows. The goodsId fixed at
 * construction and the inherited page are sent to goodsComment on the io scheduler. Each response
 * becomes a single emission. Before that emission, the inherited isRefresh and enableLoadMore
 * flags are updated from the page number and the server's paging state.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.GoodDetailEntity;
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

public class GoodCommentListData extends ListRefreshData {
    public String goodsId;

    /**
     * goodsId is fixed here and sent with every page request; refresh is switched on at the same
     * time.
     */
    public GoodCommentListData(String goodsId) {
        enableRefresh=true;
        this.goodsId = goodsId;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().goodsComment(goodsId,page)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetArrayEntity<GoodDetailEntity.CommentEntity>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetArrayEntity<GoodDetailEntity.CommentEntity> netArrayEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> emitter) throws Exception {
                                List<MixEntity> data = new ArrayList<>();
                                // Only page 1 sets isRefresh; for instance, page 2 appends to the
                                // list instead.
                                isRefresh = page == 1;
                                // Load more stays available only while the server reports state
                                // "2" in extend_data; any other state ends paging.
                                enableLoadMore = "2".equals(netArrayEntity.getData().getExtend_data().getState());
                                for (int i = 0; i < netArrayEntity.getData().getDatas().size(); i++) {
                                    GoodDetailEntity.CommentEntity entity = netArrayEntity.getData().getDatas().get(i);
                                    // Comment rows use adapter type 27, and their order follows
                                    // datas exactly.
                                    entity.setAdapterType(27);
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
