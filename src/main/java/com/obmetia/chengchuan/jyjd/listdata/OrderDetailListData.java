/*
 * Builds the rows of a single order's detail page from one orderInfo request, keyed by the order
 * id passed at construction. The flatMap step stores the response in the public detailEntity
 * field, then lays out the rows in order: the address row, a goods-list title, the goods with
 * divider rows between them, a MixEntity(0) row, and a block of label and value rows added through
 * addItem. detailEntity stays null until the first response is processed, so callers can rely on
 * it only after the list has been emitted.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.OrderDetailEntity;
import com.obmetia.chengchuan.jyjd.entity.order.OrderTitleEntity;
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

public class OrderDetailListData extends ListData {

    String order_id;

    public OrderDetailListData(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().orderInfo(order_id).subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetEntity<OrderDetailEntity>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<OrderDetailEntity> orderDetailEntityBaseNetEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                // Assigned on the IO thread before any rows are built, so it is
                                // already set even if building the rows then throws.
                                detailEntity = orderDetailEntityBaseNetEntity.getData();

                                List<MixEntity> list = new ArrayList<>();
                                OrderDetailEntity.OrderInfoEntity orderInfo = detailEntity.order_info;
                                OrderDetailEntity.OrderAddressEntity addressEntity = detailEntity.order_addr;
                                // The address row, with type 35, always comes first. order_addr,
                                // order_info and goods_list are used without null checks, so a
                                // missing one ends the stream with an error.
                                addressEntity.setAdapterType(35);
                                list.add(addressEntity);

                                OrderTitleEntity title = new OrderTitleEntity();
                                title.setAdapterType(36);
                                title.setTitle("商品清单");
                                // The title row's content is the activity name taken from the
                                // order info.
                                title.setContent(orderInfo.getAct_name());//活动
                                list.add(title);

                                List<OrderDetailEntity.OrderGoodEntity> goodsEntities = detailEntity.goods_list;
                                // A MixEntity(4) separator goes before every good except the
                                // first. Three goods give good, separator, good, separator, good.
                                // No goods gives no rows here, leaving only the title and the
                                // trailing MixEntity(0).
                                for (int i = 0; i < goodsEntities.size(); i++) {
                                    if (i != 0)
                                        list.add(new MixEntity(4));
                                    OrderDetailEntity.OrderGoodEntity goodEntity = goodsEntities.get(i);
                                    goodEntity.setAdapterType(39);
                                    list.add(goodEntity);
                                }
                                list.add(new MixEntity(0));

                                // Money values are built by string concatenation: a coupon_money
                                // of 5 shows as "-¥5", and a null value shows as "-¥null". Only
                                // the amount-due row uses type 38; all the others use 37.
                                addItem(list, "订单编号：", orderInfo.getOrder_sn(), 37);
                                addItem(list, "下单时间：", orderInfo.getAddtime(), 37);
                                addItem(list, "支付方式：", orderInfo.getPay_type_name(), 37);
                                addItem(list, "优惠券：", "-¥" + orderInfo.getCoupon_money(), 37);
                                addItem(list, "会员抵扣：", "-¥" + orderInfo.getDiscount_money(), 37);
                                addItem(list, "应付合计：", "¥" + orderInfo.getOrder_amount(), 38);

                                e.onNext(list);
                                e.onComplete();
                            }
                        });
                    }
                });
    }

    /**
     * Appends one OrderTitleEntity row with the given label, value and adapter type. The content
     * is stored exactly as passed, null included.
     */
    public void addItem(List<MixEntity> list, String title, String content, int type) {
        OrderTitleEntity titleEntity = new OrderTitleEntity();
        titleEntity.setAdapterType(type);
        titleEntity.setTitle(title);
        titleEntity.setContent(content);
        list.add(titleEntity);
    }

    /**
     * Written during each subscription to loadData, so it holds the most recently processed
     * response.
     */
    public OrderDetailEntity detailEntity;

}
