/*
 * Pages through an income history and turns each response into list rows. The type field picks one
 * pair of calls: the water list plus the personal total for commission, or the same pair for
 * bonus. Only the first page fetches the total and puts a header row in front of the records.
 * Later pages emit records alone. The inherited page, isRefresh and enableLoadMore fields are
 * written inside each inner subscription, before the list is emitted, so whoever consumes a page
 * sees flags that match it.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.BenefitTopEntity;
import com.obmetia.chengchuan.jyjd.entity.CommisionEntity;
import com.obmetia.chengchuan.jyjd.entity.CommisionListEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListRefreshData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.example.mylibrary.network.BaseNetArrayEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BenefitListData extends ListRefreshData {


    /**
     * The type is fixed at construction, so each list is either commission or bonus for its whole
     * life.
     */
    public BenefitListData(int type) {
        this.type = type;
        // Pull-to-refresh is turned off. Page 1 is still treated as a refresh through isRefresh,
        // below.
        enableRefresh = false;
    }

    int type = 0;//0 佣金 1 奖金


    /**
     * Overwritten on every loadData call. It only holds the observable most recently built.
     */
    Observable<List<MixEntity>> requestObservable = null;

    /**
     * Builds a new cold observable for the current page value. The page number is read when this
     * method runs, so the page must be advanced before calling it, not after.
     */
    @Override
    public Observable<List<MixEntity>> loadData() {

        if (type == 0) {

            // Commission branch: the water list is fetched on the io scheduler, and each response
            // is reshaped through flatMap.
            requestObservable = RetrofitProvide.getRetrofitService().commisionWater(page).subscribeOn(Schedulers.io())
                    .flatMap(new Function<BaseNetArrayEntity<CommisionListEntity>, ObservableSource<List<MixEntity>>>() {
                        @Override
                        public ObservableSource<List<MixEntity>> apply(final BaseNetArrayEntity<CommisionListEntity> netArrayEntity) throws Exception {

                            // Observable.create lets the emission wait for the nested header
                            // request on page 1 instead of returning a list at once.
                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(final ObservableEmitter<List<MixEntity>> e) throws Exception {

                                    final List<MixEntity> list = new ArrayList<>();
                                    // Example: page 1 gives true, and the header row is added;
                                    // page 3 gives false, and the records are appended alone.
                                    isRefresh = page == 1;
                                    // Paging continues only while the response's extend_data state
                                    // is exactly the string "2". Any other value, including null,
                                    // stops load-more.
                                    enableLoadMore = "2".equals(netArrayEntity.getData().getExtend_data().getState());

                                    // The total is fetched only for the first page, so later pages
                                    // do not repeat the header row.
                                    if (isRefresh) {

                                        // The nested call is tied to mCompositeDisposable through
                                        // RxSchedulers.compose. Its callbacks are what emit and
                                        // complete the outer list, so the outer stream stays open
                                        // until this call answers.
                                        RetrofitProvide.getRetrofitService().personCommision().compose(RxSchedulers.compose(mCompositeDisposable)).subscribe(new BaseObserver<CommisionEntity>() {
                                            @Override
                                            protected void onHandleSuccess(String message, CommisionEntity mentity) {
                                                // The second argument 0 matches this branch's type.
                                                // The header goes first, so 10 records on page 1
                                                // emit 11 rows.
                                                list.add(new BenefitTopEntity(6, 0, mentity.getCommision()));
                                                list.addAll(netArrayEntity.getData().getDatas());
                                                e.onNext(list);
                                                e.onComplete();
                                            }

                                            @Override
                                            protected void onHandleError(int code, String message) {
                                                super.onHandleError(code, message);
                                                // If the total fails, a "0" header still goes out,
                                                // so page 1 keeps the same shape and the records are
                                                // not lost.
                                                list.add(new BenefitTopEntity(6, 0, "0"));
                                                list.addAll(netArrayEntity.getData().getDatas());
                                                e.onNext(list);
                                                e.onComplete();
                                            }
                                        });





                                    } else {
                                        // Pages after the first emit their records straight away,
                                        // with no second request.
                                        list.addAll(netArrayEntity.getData().getDatas());
                                        e.onNext(list);
                                        e.onComplete();
                                    }
                                }
                            });
                        }
                    });


        } else {

            // Bonus branch: it mirrors the commission flow, but uses the bonus water list and the
            // personal bonus total.
            requestObservable = RetrofitProvide.getRetrofitService().bonusWater(page).subscribeOn(Schedulers.io())
                    .flatMap(new Function<BaseNetArrayEntity<CommisionListEntity>, ObservableSource<List<MixEntity>>>() {
                        @Override
                        public ObservableSource<List<MixEntity>> apply(final BaseNetArrayEntity<CommisionListEntity> netArrayEntity) throws Exception {

                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(final ObservableEmitter<List<MixEntity>> e) throws Exception {

                                    final List<MixEntity> list = new ArrayList<>();
                                    isRefresh = page == 1;
                                    enableLoadMore = "2".equals(netArrayEntity.getData().getExtend_data().getState());

                                    if (isRefresh) {
                                        // As in the commission branch, the outer list is emitted
                                        // only from this call's success or error callback.
                                        RetrofitProvide.getRetrofitService().personBonus().compose(RxSchedulers.compose(mCompositeDisposable)).subscribe(new BaseObserver<CommisionEntity>() {
                                            @Override
                                            protected void onHandleSuccess(String message, CommisionEntity mentity) {
                                                // The header takes the bonus value and passes 1 as
                                                // its second argument, which marks the bonus list.
                                                list.add(new BenefitTopEntity(6, 1, mentity.getBonus()));

                                                list.addAll(netArrayEntity.getData().getDatas());
                                                e.onNext(list);
                                                e.onComplete();
                                            }

                                            @Override
                                            protected void onHandleError(int code, String message) {
                                                super.onHandleError(code, message);
                                                // On failure the header falls back to "0", and the
                                                // page's records still follow it.
                                                list.add(new BenefitTopEntity(6, 1, "0"));
                                                list.addAll(netArrayEntity.getData().getDatas());
                                                e.onNext(list);
                                                e.onComplete();
                                            }
                                        });
                                    } else {
                                        list.addAll(netArrayEntity.getData().getDatas());
                                        e.onNext(list);
                                        e.onComplete();
                                    }

                                }
                            });


                        }
                    });
        }

        // Subscribing is left to the caller. Nothing is requested until then.
        return requestObservable;
    }
}
