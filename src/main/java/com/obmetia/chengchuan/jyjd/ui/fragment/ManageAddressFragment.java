/*
 * Lists the user's delivery addresses, using MyListFragment's list data and adapter, with a button
 * that opens the add-address screen. updateViews loads the list, puts it into the adapter and sets
 * the empty layout's status. It runs again when an EditAddressBus event arrives, and when retry is
 * tapped after a non-API error. newInstance stores the page name and list data in the arguments.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.bus.EditAddressBus;
import com.obmetia.chengchuan.jyjd.listfragment.ListData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.obmetia.chengchuan.jyjd.listfragment.MyListFragment;
import com.obmetia.chengchuan.jyjd.ui.center.AddAddressActivity;
import com.example.mylibrary.network.ApiException;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.EmptyLayout;
import com.example.mylibrary.widget.MyToolBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Manages the delivery addresses.
 */
public class ManageAddressFragment extends MyListFragment {

    @BindView(R.id.btnAdd)
    TextView btnAdd;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;


    @Override
    protected void initViews() {
        super.initViews();
        // Any address change posted on the bus reloads the whole list. The subscription is held in
        // the composite disposable with the fragment's other subscriptions.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(EditAddressBus.class, new Consumer<EditAddressBus>() {
            @Override
            public void accept(EditAddressBus editAddressBus) throws Exception {
              updateViews();
            }
        }));
        initToolBar(mToolbar, true, "收货地址");
    }

    @OnClick(R.id.btnAdd)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd:
                AddAddressActivity.lauch(getActivity());
                break;
        }
    }

    @Override
    public void updateViews() {
        // Status 1 is set before every load. Status 3 follows an empty list or either kind of
        // error.
        emptyLayout.setEmptyStatus(1);
        mListData.loadData().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<MixEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding the disposable ties this request to the fragment's composite disposable.
                getCompositeDisposable().add(d);
            }

            @Override
            public void onNext(List<MixEntity> mDatas) {
                // A null or empty list only changes the empty layout, and the adapter keeps its
                // previous list. A non-empty list replaces the adapter's list as a whole.
                if (mDatas != null && mDatas.size() != 0) {
                    emptyLayout.hide();
                    mCommonAdapter.mDatas = mDatas;
                    mCommonAdapter.notifyDataSetChanged();
                } else {
                    emptyLayout.setEmptyStatus(3);
                }
                // requestFinish runs after both outcomes of onNext, but not on error.
                requestFinish();
            }

            @Override
            public void onError(Throwable t) {
                // An ApiException message goes to a toast with no retry. Any other error shows its
                // message in the empty layout and offers retry, which calls updateViews again.
                if (t instanceof ApiException) {
                    ToastUtils.showToast(t.getMessage());
                    emptyLayout.setEmptyStatus(3);
                } else {
                    emptyLayout.setEmptyMessage(t.getMessage());
                    emptyLayout.setEmptyStatus(3);
                    emptyLayout.setRetryListener(retryListener);
                }
            }

            @Override
            public void onComplete() {}
        });
    }

    public static ManageAddressFragment newInstance(String pageName,ListData data) {
        ManageAddressFragment fragment = new ManageAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",data);
        bundle.putString("pageName",pageName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Field initializers run at construction, so this listener exists before updateViews first
     * uses it.
     */
    private EmptyLayout.OnRetryListener retryListener = new EmptyLayout.OnRetryListener() {
        @Override
        public void onRetry() {
           updateViews();
        }
    };
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_manager_address;
    }
}
