/*
 * Builds the order confirmation list: it asks the server for a pre-order summary of the given
 * goods, then emits an address row, the goods rows and a totals row. The request carries goodsId
 * plus the optional addr_id and ucid, so callers set those through the setters and load again to
 * change them. The totals live in one bottomEntity that is created in the constructor, reused by
 * every load and exposed as a public field. Amounts are combined with DoubleUtil in a fixed order:
 * goods subtotal, then the discount, then the first coupon.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import android.text.TextUtils;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.OrderAddressEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderBottomEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderMessageEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.util.DoubleUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderData extends ListData {
    String goodsId;
    /**
     * addr_id and ucid stay null until their setters are called, and they are sent to
     * beforeSubOrder exactly as they stand.
     */
    String addr_id;
    public OrderBottomEntity bottomEntity;
    String ucid;
    String cartIds;

    public CreateOrderData(String goodsId, String cartIds) {
        this.goodsId = goodsId;
        this.cartIds = cartIds;
        // Created once with adapter type 43 and refilled on each load; it is always the last row
        // emitted.
        bottomEntity = new OrderBottomEntity(43);
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().beforeSubOrder(goodsId, addr_id, ucid)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetEntity<OrderMessageEntity>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<OrderMessageEntity> netEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> emitter) throws Exception {
                                List<MixEntity> data = new ArrayList<>();
                                OrderMessageEntity messageEntity = netEntity.getData();
                                // A missing address, or one with an empty aid, falls back to the
                                // add-address row of type 40. Only an address that has an aid
                                // becomes an OrderAddressEntity of type 41, carrying its copied
                                // contact and region fields.
                                if (messageEntity.addr == null) {
                                    data.add(new MixEntity(40));//添加地址
                                } else {
                                    if (TextUtils.isEmpty(messageEntity.addr.getAid())) {
                                        data.add(new MixEntity(40));//添加地址
                                    } else {
                                        OrderAddressEntity addressEntity = new OrderAddressEntity(41);
                                        addressEntity.setAid(messageEntity.addr.getAid());
                                        addressEntity.setContact_addr(messageEntity.addr.getContact_addr());
                                        addressEntity.setContact_name(messageEntity.addr.getContact_name());
                                        addressEntity.setContact_tel(messageEntity.addr.getContact_tel());
                                        addressEntity.setProvince_name(messageEntity.addr.getProvince_name());
                                        addressEntity.setCity_name(messageEntity.addr.getCity_name());
                                        addressEntity.setDistrict_name(messageEntity.addr.getDistrict_name());
                                        data.add(addressEntity);
                                    }

                                }
                                double totalMoney = 0;
                                int count = 0;
                                // Goods rows get type 42, and a type-4 row is inserted before
                                // every good except the first, so three goods give good, 4, good,
                                // 4, good. count sums goods_num, and the subtotal sums num times
                                // price: 2 at 10.5 and 1 at 30 give a count of 3 and a subtotal of
                                // 51.0. A num or price that is not numeric throws, and the
                                // subscriber receives onError.
                                for (int j = 0; j < messageEntity.goods_list.size(); j++) {
                                    if (j != 0) {
                                        data.add(new MixEntity(4));
                                    }
                                    OrderMessageEntity.GoodListEntity goodListEntity = messageEntity.goods_list.get(j);
                                    goodListEntity.setAdapterType(42);
                                    count = count + Integer.parseInt(goodListEntity.getGoods_num());
                                    totalMoney = DoubleUtil.add(totalMoney, DoubleUtil.mul(Double.parseDouble(goodListEntity.getGoods_num()), Double.valueOf(goodListEntity.getGoods_price())));
                                    data.add(goodListEntity);
                                }
                                bottomEntity.setTotal(DoubleUtil.doubleToString(totalMoney));
                                bottomEntity.setGoodIds(goodsId);
                                bottomEntity.setCartIds(cartIds);
                                bottomEntity.setCount(count);
                                // The address fields on bottomEntity are copied only when addr is
                                // present, so with no address the values from an earlier load
                                // remain on the shared entity. Unlike the row above, an addr with
                                // an empty aid is still copied here.
                                if (messageEntity.addr != null) {
                                    bottomEntity.setAid(messageEntity.addr.getAid());
                                    bottomEntity.setCity_name(messageEntity.addr.getCity_name());
                                    bottomEntity.setContact_addr(messageEntity.addr.getContact_addr());
                                    bottomEntity.setContact_name(messageEntity.addr.getContact_name());
                                    bottomEntity.setContact_tel(messageEntity.addr.getContact_tel());
                                    bottomEntity.setDistrict_name(messageEntity.addr.getDistrict_name());
                                    bottomEntity.setIsDefault(messageEntity.addr.getIsDefault());
                                }
                                bottomEntity.setDiscount(messageEntity.discount_info.discount);
                                bottomEntity.setIs_discount(messageEntity.discount_info.is_discount);
                                //折扣
                                if (messageEntity.discount_info.is_discount == true) {
                                    double discountMoney=DoubleUtil.mul(totalMoney,DoubleUtil.divide(10-Double.parseDouble(messageEntity.discount_info.discount),10.0,2));
                                    bottomEntity.setDiscountMoney(DoubleUtil.doubleToString(discountMoney));
                                    totalMoney=DoubleUtil.sub(totalMoney,discountMoney);
                                }
                                //优惠券
                                bottomEntity.setCouponMoney(DoubleUtil.doubleToString(totalMoney));
                                // Only the first coupon in the list is applied, so 170 with a
                                // coupon of 20 gives a payMoney of 150. A null or empty coupon
                                // list leaves money untouched and makes payMoney equal to
                                // couponMoney.
                                if (messageEntity.coupon!=null&&messageEntity.coupon.size() != 0) {
                                    bottomEntity.setMoney(messageEntity.coupon.get(0).getMoney());
                                    totalMoney=DoubleUtil.sub(totalMoney,Double.parseDouble(messageEntity.coupon.get(0).getMoney()));
                                }
                                bottomEntity.setPayMoney(DoubleUtil.doubleToString(totalMoney));
                                if (messageEntity.addr != null) {
                                    // The province is copied last, apart from the other address
                                    // fields, but under the same addr check.
                                    bottomEntity.setProvince_name(messageEntity.addr.getProvince_name());
                                }
                                data.add(bottomEntity);
                                emitter.onNext(data);
                                emitter.onComplete();
                            }
                        });
                    }
                });
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getAddr_id() {
        return addr_id;
    }

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }

    public String getUcid() {
        return ucid;
    }

    public void setUcid(String ucid) {
        this.ucid = ucid;
    }
}
