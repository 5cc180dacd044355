/*
 * Builds the rows of the payment result page from the payment scene and status, plus order data
 * set before loading. loadData picks one Observable at call time. Scenes 4 and 5 show an order
 * result, which is fetched by orderSn, built from a preset moneyEntity, or reduced to a bare
 * status row. Scenes 1, 2 and 3 emit one status row whose tip depends on the scene. Scenes 1 to 5
 * each post a PayResultBus event for their scene on RxBus, and every path emits one list and
 * completes. orderSn must be set before loadData is called to affect which path is taken.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import android.text.TextUtils;

import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.bus.PayResultBus;
import com.obmetia.chengchuan.jyjd.entity.OrderInfoEntity;
import com.obmetia.chengchuan.jyjd.entity.OrderPayMoneyEntity;
import com.obmetia.chengchuan.jyjd.entity.PayResultBottomEntity;
import com.obmetia.chengchuan.jyjd.entity.PayResultEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.util.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PayResultData extends ListData {
    /**
     * payStatus is copied into each result row and compared with "1" and "0" to pick the row's
     * tip.
     */
    String payStyle, payStatus, payStatusName;
/**
 * Chooses the branch in loadData. 4 or 5 gives an order result, and 1, 2 or 3 gives a single
 * status row. Any other value yields an empty list and no bus event.
 */
int pay_scene;
    public PayResultData(String payStyle, String payStatus, String payStatusName,int pay_scene) {
        this.payStyle = payStyle;
        this.payStatus = payStatus;
        this.payStatusName = payStatusName;
        this.pay_scene = pay_scene;
    }

    public OrderPayMoneyEntity getMoneyEntity() {
        return moneyEntity;
    }

    public void setMoneyEntity(OrderPayMoneyEntity moneyEntity) {
        this.moneyEntity = moneyEntity;
    }

    /**
     * Order data already held by the caller. It is used for scenes 4 and 5 only when orderSn is
     * empty and this field is non-null at the time loadData is called.
     */
    public OrderPayMoneyEntity moneyEntity;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * For scenes 4 and 5, a non-empty value means the order is fetched from the server by this
     * number, and moneyEntity is ignored.
     */
    public  String orderSn;
    @Override
    public Observable<List<MixEntity>> loadData() {
        // Declared without type arguments. Each branch assigns it exactly once, and it is returned
        // unchecked as Observable<List<MixEntity>>.
        Observable observable;

        if (pay_scene==4||pay_scene==5) {
            // Posted as soon as loadData runs, whether or not anything subscribes. Scenes 1 to 3
            // instead post their event inside subscribe.
            RxBus.getInstance().send(new PayResultBus(pay_scene));
            if (!TextUtils.isEmpty(orderSn)) {
                // Fetched order path: a result row of type 51 with the order id and a status tip,
                // then a bottom row of type 52 with the return contact, the order total and the
                // address.
                observable = RetrofitProvide.getRetrofitService().getOrdersnInfo(orderSn).subscribeOn(Schedulers.io())
                        .flatMap(new Function<BaseNetEntity<OrderInfoEntity>, ObservableSource<List<MixEntity>>>() {
                            @Override
                            public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<OrderInfoEntity> netEntity) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {

                                        List<MixEntity> list = new ArrayList<>();

                                        OrderInfoEntity.PayInfoEntity payMoneyEntity = netEntity.getData().order_info;
                                        PayResultEntity resultEntity = new PayResultEntity();
                                        resultEntity.setAdapterType(51);
                                        resultEntity.resultCode = payStatus;
                                        resultEntity.orderId = payMoneyEntity.order_id;
                                        // A status other than "1" or "0" leaves tip unassigned.
                                        // The service number is appended only on success.
                                        if ("1".equals(resultEntity.resultCode)) {
                                            resultEntity.tip = "我们会尽快安排发货\n如有疑问请联系：" + netEntity.getData().service_number;
                                        } else if ("0".equals(resultEntity.resultCode)) {
                                            resultEntity.tip = "请再完成付款\n否则订单会被系统取消";
                                        }
                                        list.add(resultEntity);

                                        OrderInfoEntity.PayAddressEntity addressEntity = netEntity.getData().return_addr;
                                        PayResultBottomEntity bottomEntity = new PayResultBottomEntity();
                                        bottomEntity.setAdapterType(52);
                                        bottomEntity.setName(addressEntity.getContact_name());
                                        bottomEntity.setTel(addressEntity.getContact_tel());
                                        bottomEntity.setMoney(payMoneyEntity.order_total);
                                        // The four address parts are joined with no separator. A
                                        // null part appears as the text "null".
                                        bottomEntity.setAddr(addressEntity.getProvince_name()
                                                + addressEntity.getCity_name()
                                                + addressEntity.getDistrict_name()
                                                + addressEntity.getContact_addr());

                                        list.add(bottomEntity);
                                        e.onNext(list);
                                        e.onComplete();
                                    }
                                });
                            }
                        });
            } else {
                // With neither an order number nor order data, only a status row of type 50 is
                // shown, with a success or failure tip.
                if (moneyEntity == null)
                    observable = Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                            List<MixEntity> list = new ArrayList<>();

                            PayResultEntity resultEntity = new PayResultEntity();
                            resultEntity.setAdapterType(50);
                            resultEntity.resultCode = payStatus;
                            if ("1".equals(resultEntity.resultCode)) {
                                resultEntity.tip = "付款成功";
                            } else if ("0".equals(resultEntity.resultCode)) {
                                resultEntity.tip = "付款失败";
                            }
                            list.add(resultEntity);

                            e.onNext(list);
                            e.onComplete();
                        }
                    }).subscribeOn(Schedulers.io());
                else {
                    // Builds the same two rows as the fetched path, but from moneyEntity. The
                    // field is read when subscribed, not when loadData was called.
                    observable = Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                            List<MixEntity> list = new ArrayList<>();

                            OrderPayMoneyEntity.PayInfoEntity payMoneyEntity = moneyEntity.order_info;
                            PayResultEntity resultEntity = new PayResultEntity();
                            resultEntity.setAdapterType(51);
                            resultEntity.resultCode = payStatus;
                            resultEntity.orderId = payMoneyEntity.order_id;
                            if ("1".equals(resultEntity.resultCode)) {
                                resultEntity.tip = "我们会尽快安排发货\n如有疑问请联系：" + moneyEntity.service_number;
                            } else if ("0".equals(resultEntity.resultCode)) {
                                resultEntity.tip = "请再完成付款\n否则订单会被系统取消";
                            }
                            list.add(resultEntity);

                            OrderPayMoneyEntity.PayAddressEntity addressEntity = moneyEntity.return_addr;
                            PayResultBottomEntity bottomEntity = new PayResultBottomEntity();
                            bottomEntity.setAdapterType(52);
                            bottomEntity.setName(addressEntity.getContact_name());
                            bottomEntity.setTel(addressEntity.getContact_tel());
                            bottomEntity.setMoney(payMoneyEntity.order_total);
                            bottomEntity.setAddr(addressEntity.getProvince_name()
                                    + addressEntity.getCity_name()
                                    + addressEntity.getDistrict_name()
                                    + addressEntity.getContact_addr());

                            list.add(bottomEntity);
                            e.onNext(list);
                            e.onComplete();
                        }
                    }).subscribeOn(Schedulers.io());
                }
            }
        } else {

            // Scenes 1 to 3 do all their work inside subscribe, so the bus event is sent again on
            // every subscription. No subscribeOn is applied here, so this runs on the subscribing
            // thread.
            observable = Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                    List<MixEntity> list = new ArrayList<>();
                    // Each scene posts its own PayResultBus and adds a type 50 row. The three
                    // branches differ only in the scene number and the success and failure tip
                    // texts.
                    if (pay_scene==1) {

                        RxBus.getInstance().send(new PayResultBus(1));
                        PayResultEntity resultEntity = new PayResultEntity();
                        resultEntity.setAdapterType(50);
                        resultEntity.resultCode = payStatus;
                        if ("1".equals(resultEntity.resultCode)) {
                            resultEntity.tip = "充值成功";
                        } else if ("0".equals(resultEntity.resultCode)) {
                            resultEntity.tip = "充值失败";
                        }
                        list.add(resultEntity);
                    }else if (pay_scene==3){
                        RxBus.getInstance().send(new PayResultBus(3));
                        PayResultEntity resultEntity = new PayResultEntity();
                        resultEntity.setAdapterType(50);
                        resultEntity.resultCode = payStatus;
                        if ("1".equals(resultEntity.resultCode)) {
                            resultEntity.tip = "升级成功";
                        } else if ("0".equals(resultEntity.resultCode)) {
                            resultEntity.tip = "升级失败";
                        }
                        list.add(resultEntity);
                    }else if (pay_scene==2){
                        RxBus.getInstance().send(new PayResultBus(2));
                        PayResultEntity resultEntity = new PayResultEntity();
                        resultEntity.setAdapterType(50);
                        resultEntity.resultCode = payStatus;
                        if ("1".equals(resultEntity.resultCode)) {
                            resultEntity.tip = "加盟成功";
                        } else if ("0".equals(resultEntity.resultCode)) {
                            resultEntity.tip = "加盟失败";
                        }
                        list.add(resultEntity);
                    }




                    // For a scene outside 1 to 5, the list stays empty but is still emitted,
                    // followed by completion.
                    e.onNext(list);
                    e.onComplete();
                }
            });
        }

        return observable;
    }


}
