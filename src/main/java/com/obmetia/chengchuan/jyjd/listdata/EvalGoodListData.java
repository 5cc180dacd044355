/*
 * Loads the goods of one order that can be reviewed and prepares one row per good, with room for
 * review images. loadData sends orderId to goodsCommentList on the io scheduler and maps the
 * response into a single list emission. The whole response is also kept in the public
 * evalGoodEntity field, so callers can read it once the list has been emitted.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.EvalGoodEntity;
import com.obmetia.chengchuan.jyjd.entity.EvalImgEntity;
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

public class EvalGoodListData extends ListData {
    public String orderId;
    public EvalGoodEntity evalGoodEntity;

    public EvalGoodListData(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().goodsCommentList(orderId)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetEntity<EvalGoodEntity>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<EvalGoodEntity> netEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> emitter) throws Exception {
                                List<MixEntity> data = new ArrayList<>();
                                // Stored before the rows are built, so it is set even when the
                                // goods list is empty; each load replaces it.
                                evalGoodEntity=netEntity.getData();

                                for (int i = 0; i < netEntity.getData().getGoods_list().size(); i++) {
                                    EvalGoodEntity.GoodListEntity listEntity = netEntity.getData().getGoods_list().get(i);
                                    // Each good becomes a type-46 row marked canEval, with its own
                                    // content list that starts with exactly one EvalImgEntity.
                                    listEntity.setAdapterType(46);
                                    List<MixEntity> contentEntityList = new ArrayList<>();

                                    listEntity.canEval=true;
                                    listEntity.setContentEntity(contentEntityList);
                                    EvalImgEntity imgEntity = new EvalImgEntity();
                                    // The image row starts with zero images and records i as its
                                    // position. Each good adds exactly one row, so i is the good's
                                    // index both in goods_list and in the emitted list; the third
                                    // good, for example, gets position 2.
                                    imgEntity.setImgCount(0);
                                    imgEntity.setPosition(i);
                                    contentEntityList.add(imgEntity);
                                    data.add(listEntity);
                                }
                                emitter.onNext(data);
                                emitter.onComplete();
                            }
                        });
                    }
                });
    }
}
