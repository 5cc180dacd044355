/*
 * A balance page built on MyRefreshListFragment that adds a toolbar. It refreshes the list through
 * onRefresh when a PayResultBus event of type 1 or any PutCashEntity event arrives. newInstance
 * stores the page name and refresh data in the arguments.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.bus.PayResultBus;
import com.obmetia.chengchuan.jyjd.entity.PutCashEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListRefreshData;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.widget.MyToolBar;

import io.reactivex.functions.Consumer;

/**
 * Shows the account balance.
 */
public class MyMoneyFragment extends MyRefreshListFragment {


    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;


    @Override
    protected void initViews() {
        super.initViews();
        // Only type 1 results refresh this list; type 2 is the value JoinFragment's own filter
        // checks.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayResultBus.class, new Consumer<PayResultBus>() {
            @Override
            public void accept(PayResultBus payResultBus) throws Exception {
                if (payResultBus.type == 1)
                    onRefresh();
            }
        }));
        // Any posted PutCashEntity triggers a refresh, whatever it contains; this subscription is
        // delivered on the main thread.
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThread(PutCashEntity.class, new Consumer<PutCashEntity>() {
            @Override
            public void accept(PutCashEntity putCashEntity) throws Exception {
                    onRefresh();
            }
        }));
        initToolBar(mToolbar, true, "我的余额");
    }

    @Override
    public void updateViews() {
        // Nothing is added to the base class's update.
        super.updateViews();
    }


    public static MyMoneyFragment newInstance(String pageName,ListRefreshData data) {
        MyMoneyFragment fragment = new MyMoneyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",data);
        bundle.putString("pageName",pageName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_my_money;
    }

}
