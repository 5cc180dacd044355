/*
 * Turns the home page response into the flat, typed row list the list screen renders. loadData
 * requests the home page on the IO scheduler, and the flatMap step wraps a single pass over the
 * response in Observable.create, which emits one list and completes. Each row carries an adapter
 * type. Section title rows, TitleAllEntity rows and plain MixEntity rows are placed between the
 * items the server returns, so the order of add calls is the order shown on screen.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.home.CatGoodListEntity;
import com.obmetia.chengchuan.jyjd.entity.home.HomeEntity;
import com.obmetia.chengchuan.jyjd.entity.home.TitleAllEntity;
import com.obmetia.chengchuan.jyjd.entity.home.TitleEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.obmetia.chengchuan.jyjd.ui.NoticeActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.util.ScreenManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeListData extends ListData {

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().homePage().subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetEntity<HomeEntity>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<HomeEntity> homeEntityBaseNetEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {

                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                List<MixEntity> list = new ArrayList<>();
                                HomeEntity entity = homeEntityBaseNetEntity.getData();
                                // When isOpen equals "2", no rows are built. If a notice is
                                // present, a notice screen opens on the current activity, and an
                                // empty list is still emitted.
                                if ("2".equals(entity.isOpen)) {
                                    if (entity.notice!=null)
                                    NoticeActivity.lauch(ScreenManager.getScreenManager().currentActivity(),entity.notice.title,entity.notice.content);
                                } else {
                                    // Otherwise the row order is fixed. The home entity itself
                                    // comes first with type 13, then one row per goods category
                                    // with type 54, then three titled sections. Each section is
                                    // closed by a MixEntity(0) row.
                                    entity.setAdapterType(13);
                                    list.add(entity);

                                    for (int i = 0; i < entity.goods_cat_list.size(); i++) {
                                        CatGoodListEntity catGoodListEntity = entity.goods_cat_list.get(i);
                                        catGoodListEntity.setAdapterType(54);
                                        list.add(catGoodListEntity);
                                    }

                                    list.add(new MixEntity(0));
                                    list.add(new TitleEntity("走进我们"));
                                    // walk_into_us, goods_cat_list, hot_goods and new_goods are
                                    // used without null checks. A response missing any of them
                                    // throws inside subscribe, and Observable.create passes that
                                    // to the subscriber as an error.
                                    entity.walk_into_us.setAdapterType(15);
                                    list.add(entity.walk_into_us);
                                    list.add(new MixEntity(19));
                                    list.add(new MixEntity(0));
                                    list.add(new TitleEntity("热门推荐"));
                                    // Hot and new goods are added as returned, keeping whatever
                                    // adapter type those entities already carry. TitleAllEntity(0)
                                    // and TitleAllEntity(1) tell the two sections' trailing rows
                                    // apart.
                                    list.addAll(entity.hot_goods);
                                    list.add(new TitleAllEntity(0));
                                    list.add(new MixEntity(0));
                                    list.add(new TitleEntity("最新产品"));
                                    list.addAll(entity.new_goods);
                                    list.add(new TitleAllEntity(1));
                                    list.add(new MixEntity(0));
                                }
                                // Exactly one list, possibly empty, is emitted per subscription,
                                // followed by completion.
                                e.onNext(list);
                                e.onComplete();
                            }
                        });
                    }
                });
    }
}
