/*
 * Loads one page of goods search results for a list that supports refresh and load-more. Results
 * are filtered by type, category id and keywords, and can be sorted by price or by sales. The page
 * counter and the isRefresh and enableLoadMore flags come from ListRefreshData. loadData reads
 * page when it builds the request and sets both flags only when the response is mapped, so the
 * flags are valid for a page only after that page's emission. The whole response body is kept in
 * searchEntity, while only its goods list is emitted.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.SearchEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListRefreshData;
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

public class SearchListData extends ListRefreshData {

    public String type;
    public String cat_id;
    public String key_words;
    /**
     * Both sort fields start as null and are set only from outside this class; each request sends
     * them exactly as they are at the moment loadData is called.
     */
    public String goods_price_sort; //价格排序
    public String sales_volume_sort;//销量排序
    public SearchEntity searchEntity;

    public SearchListData(String type, final String cat_id, String key_words) {
        this.type = type;
        this.cat_id = cat_id;
        this.key_words = key_words;
        // Pull-to-refresh is switched on for every search list; the load-more flag is instead
        // decided per response below.
        enableRefresh = true;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().goodsList(page, type, goods_price_sort, sales_volume_sort, cat_id, key_words).subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetEntity<SearchEntity>, ObservableSource<List<MixEntity>>>() {
            @Override
            public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<SearchEntity> searchEntityBaseNetEntity) throws Exception {

                return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                        List<MixEntity> data = new ArrayList<>();
                        // Uses page as it stands when the response arrives; page 1 gives true, and
                        // page 3 gives false.
                        isRefresh = page == 1;
                        // Load-more stays on only when the is_page state is exactly "2"; any other
                        // value, including null, turns it off, because the constant is the
                        // receiver of equals.
                        enableLoadMore = "2".equals(searchEntityBaseNetEntity.getData().getIs_page().getState());
                        searchEntity = searchEntityBaseNetEntity.getData();
                        // Goods are added in server order, and unlike most lists here no adapter
                        // type is assigned to them at this point.
                        data.addAll(searchEntityBaseNetEntity.getData().getGoods_list());
                        e.onNext(data);
                        e.onComplete();
                    }
                });
            }
        });
    }
}
