/*
 * Turns an already loaded GoodDetailEntity into the rows of the goods detail page, with no network
 * request: the entity itself, a comment summary and the detail body. The entity must be set
 * through setDetailEntity before subscribing, because the list is only built when someone
 * subscribes, on the io scheduler.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.entity.DetailContentEntity;
import com.obmetia.chengchuan.jyjd.entity.DetailEvalEntity;
import com.obmetia.chengchuan.jyjd.entity.GoodDetailEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailData extends ListData {
    public GoodDetailEntity detailEntity;

    public GoodDetailEntity getDetailEntity() {
        return detailEntity;
    }

    public void setDetailEntity(GoodDetailEntity detailEntity) {
        this.detailEntity = detailEntity;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MixEntity>> emitter) throws Exception {
                List<MixEntity> data = new ArrayList<>();
                // Without an entity the emitted list is empty. Otherwise exactly three rows
                // follow, in this order: the entity itself tagged with type 24, which changes the
                // caller's object, a DetailEvalEntity carrying comment_num and commentEntity, and
                // a DetailContentEntity for goods_detail with the flag true.
                if (detailEntity!=null){
                    detailEntity.setAdapterType(24);
                    data.add(detailEntity);
                    DetailEvalEntity evalEntity=new DetailEvalEntity();
                    evalEntity.setComment_num(detailEntity.comment_num);
                    evalEntity.setCommentEntity(detailEntity.commentEntity);
                    data.add(evalEntity);
                    data.add(new DetailContentEntity(getDetailEntity().goods_detail,true));
                }
                emitter.onNext(data);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }
}
