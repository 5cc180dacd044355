/*
 * Builds the personal-center menu as one flat list of mixed rows, and is loaded as a single
 * refreshable page. A logged-out user gets a fixed menu with a placeholder user row. A logged-in
 * user's menu starts with the profile returned by the server, and the contact item carries the
 * service number from that profile. Both paths produce the same row sequence through addTitleList
 * and addItemList: 29 rows in all. Each title takes two rows, and blank items close the agent and
 * service groups.
 */
package com.obmetia.chengchuan.jyjd.listdata;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.CenterItemEntity;
import com.obmetia.chengchuan.jyjd.entity.CenterTitleEntity;
import com.obmetia.chengchuan.jyjd.entity.UserMessageEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListRefreshData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.example.mylibrary.ChengChuanApp;
import com.example.mylibrary.network.BaseNetEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CenterListData extends ListRefreshData {

    /**
     * Refresh is allowed, but load-more is off, because the whole menu arrives in one emission.
     */
    public CenterListData() {
        enableRefresh = true;
        enableLoadMore = false;
    }

    /**
     * Checks the login state each time it is called, so a refresh after login or logout switches
     * between the local menu and the server-backed one.
     */
    @Override
    public Observable<List<MixEntity>> loadData() {

        // Logged out: no network call is made, and the menu is built locally on the io scheduler.
        if (!ChengChuanApp.getApplication().isLogin()) {
            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<MixEntity>> emitter) throws Exception {
                    List<MixEntity> list = new ArrayList<>();
                    // A placeholder user row stands where the server profile goes when logged in,
                    // so row positions match across both paths.
                    list.add(new UserMessageEntity(1));
                    addTitleList(list, "我的订单", true);
                    addItemList(list, "待付款", R.drawable.cc_center_waitpay, 0);
                    addItemList(list, "待发货", R.drawable.cc_center_waitsend, 1);
                    addItemList(list, "待收货", R.drawable.cc_center_waitget, 2);
                    addItemList(list, "待评价", R.drawable.cc_center_eval, 3);

                    // MixEntity(0) rows sit between the three groups.
                    list.add(new MixEntity(0));
                    addTitleList(list, "代理中心", false);
                    addItemList(list, "我的团队", R.drawable.cc_center_team, 4);
                    addItemList(list, "我的佣金", R.drawable.cc_center_commission, 5);
                    addItemList(list, "我的分红", R.drawable.cc_center_money, 6);
                    // A blank item with image 0 and tag -1 closes the agent group.
                    addItemList(list, "", 0, -1);

                    list.add(new MixEntity(0));
                    addTitleList(list, "我的服务", false);
                    addItemList(list, "我的余额", R.drawable.cc_my_balance, 7);
                    addItemList(list, "我的优惠券", R.drawable.cc_my_discount, 8);
                    addItemList(list, "我的收藏", R.drawable.cc_my_collect, 9);
                    addItemList(list, "我的评价", R.drawable.cc_my_eval, 10);
                    // Tags follow no list order: 15 and 16 come between 10 and 11, and 17 comes
                    // last. An item is told apart by its tag, not by its index.
                    addItemList(list, "我的地址", R.drawable.cc_center_address, 15);
                    addItemList(list, "修改密码", R.drawable.cc_center_password, 16);
                    addItemList(list, "关于我们", R.drawable.cc_center_about, 11);
                    addItemList(list, "设置", R.drawable.cc_center_setting, 12);
                    addItemList(list, "联系客服", R.drawable.cc_center_contanct, 13);
                    addItemList(list, "在线留言", R.drawable.cc_center_message, 14);
                    addItemList(list, "领取优惠券", R.drawable.cc_my_discount, 17);
                    addItemList(list, "", 0, -1);

                    emitter.onNext(list);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io());
        }

        // Logged in: the profile is fetched on the io scheduler, then expanded into the same
        // 29-row layout.
        return RetrofitProvide.getRetrofitService().personCenter().subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetEntity<UserMessageEntity>, ObservableSource<List<MixEntity>>>() {
            @Override
            public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<UserMessageEntity> netEntity) throws Exception {
                return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<MixEntity>> emitter) throws Exception {
                        List<MixEntity> list = new ArrayList<>();
                        UserMessageEntity rentity = netEntity.getData();
                        // The server entity is reused as the top row after its adapter type is set
                        // to 1, the argument the placeholder row is built with.
                        rentity.setAdapterType(1);
                        list.add(rentity);
                        addTitleList(list, "我的订单", true);
                        addItemList(list, "待付款", R.drawable.cc_center_waitpay, 0);
                        addItemList(list, "待发货", R.drawable.cc_center_waitsend, 1);
                        addItemList(list, "待收货", R.drawable.cc_center_waitget, 2);
                        addItemList(list, "待评价", R.drawable.cc_center_eval, 3);

                        list.add(new MixEntity(0));
                        addTitleList(list, "代理中心", false);
                        addItemList(list, "我的团队", R.drawable.cc_center_team, 4);
                        addItemList(list, "我的佣金", R.drawable.cc_center_commission, 5);
                        addItemList(list, "我的分红", R.drawable.cc_center_money, 6);
                        addItemList(list, "", 0, -1);

                        list.add(new MixEntity(0));
                        addTitleList(list, "我的服务", false);
                        addItemList(list, "我的余额", R.drawable.cc_my_balance, 7);
                        addItemList(list, "我的优惠券", R.drawable.cc_my_discount, 8);
                        addItemList(list, "我的收藏", R.drawable.cc_my_collect, 9);
                        addItemList(list, "我的评价", R.drawable.cc_my_eval, 10);
                        addItemList(list, "我的地址", R.drawable.cc_center_address, 15);
                        addItemList(list, "修改密码", R.drawable.cc_center_password, 16);
                        addItemList(list, "关于我们", R.drawable.cc_center_about, 11);
                        addItemList(list, "设置", R.drawable.cc_center_setting, 12);

                        // the contact item also carries the service phone number
                        CenterItemEntity mentity =new CenterItemEntity(3);
                        mentity.setTitle("联系客服");
                        mentity.setImg(R.drawable.cc_center_contanct);
                        mentity.setTag(13);
                        // This reads set_contact from the profile with no null check, so the
                        // response must include it.
                        mentity.setService_number(rentity.set_contact.service_number);
                        list.add(mentity);
                        addItemList(list, "在线留言", R.drawable.cc_center_message, 14);
                        addItemList(list, "领取优惠券", R.drawable.cc_my_discount, 17);
                        addItemList(list, "", 0, -1);

                        emitter.onNext(list);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    /**
     * Each title adds two rows, a CenterTitleEntity and a MixEntity(4) after it. Only the order
     * group passes true, which is stored through setOrder.
     */
    public void addTitleList(List<MixEntity> list, String title, boolean isOrder) {
        CenterTitleEntity entity = new CenterTitleEntity(2);
        entity.setTitle(title);
        entity.setOrder(isOrder);
        list.add(entity);
        list.add(new MixEntity(4));
    }

    /**
     * Adds one CenterItemEntity built with argument 3, the same argument the contact item uses.
     * Callers pass an empty title, image 0 and tag -1 to make a blank item.
     */
    public void addItemList(List<MixEntity> list, String title, int img, int tag) {
        CenterItemEntity entity = new CenterItemEntity(3);
        entity.setTitle(title);
        entity.setImg(img);
        entity.setTag(tag);
        list.add(entity);
    }


}
