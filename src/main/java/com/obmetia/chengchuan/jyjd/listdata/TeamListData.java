/*
 * Loads one page of users under a given team id for a paged list with load-more. The page value is
 * read when the request is built, and isRefresh and enableLoadMore are set only when the response
 * is mapped. Each entry is tagged with adapter type 5. The constructor never sets enableRefresh,
 * so that flag keeps the ListRefreshData default. flatMap wraps the response in an
 * Observable.create that emits once and completes.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.TeamListEntity;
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

public class TeamListData extends ListRefreshData {

    /**
     * Package-private and set only in the constructor; it is sent with every page request.
     */
    String team_id;

    public TeamListData(String team_id) {
        this.team_id = team_id;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().userLowerLevel(team_id, page).subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetArrayEntity<TeamListEntity>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetArrayEntity<TeamListEntity> netArrayEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                List<MixEntity> data = new ArrayList<>();
                                // Taken from page at mapping time; page 1 gives true and any later
                                // page gives false.
                                isRefresh = page == 1;
                                // Load-more stays on only while extend_data's state equals "2"; a
                                // null state turns it off, because the constant is the receiver of
                                // equals.
                                enableLoadMore = "2".equals(netArrayEntity.getData().getExtend_data().getState());
                                // Entries are added in the server's order; an empty page emits an
                                // empty list, with the flags still set from this response.
                                for (int i = 0; i < netArrayEntity.getData().getDatas().size(); i++) {
                                    TeamListEntity entity = netArrayEntity.getData().getDatas().get(i);
                                    entity.setAdapterType(5);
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
