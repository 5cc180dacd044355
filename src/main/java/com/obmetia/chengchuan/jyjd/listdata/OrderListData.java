/*
 * Loads one page of the user's orders, filtered by the type string given at construction, and
 * emits that page's orders as rows. Refresh is enabled, and the inherited paging flags are updated
 * each time a page response is processed.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.OrderListEntity;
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

public class OrderListData extends ListRefreshData {

    public OrderListData(String type) {
        this.type = type;
        enableRefresh = true;
    }
/**
 * Sent unchanged with every page request. In this class, the constructor is the only place that
 * writes it.
 */
public String type;

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().userOrderList(type, page).subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetArrayEntity<OrderListEntity>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetArrayEntity<OrderListEntity> orderListEntityBaseNetArrayEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                List<MixEntity> list = new ArrayList<>();

                                // Page 1 marks the result as a refresh. Loading more stays enabled
                                // only while the response state equals "2", and the orders are
                                // added unchanged, keeping whatever adapter type they already
                                // carry.
                                isRefresh = page == 1;
                                enableLoadMore = "2".equals(orderListEntityBaseNetArrayEntity.getData().getExtend_data().getState());
                                list.addAll(orderListEntityBaseNetArrayEntity.getData().getDatas());

                                e.onNext(list);
                                e.onComplete();
                            }
                        });
                    }
                });
    }
}
