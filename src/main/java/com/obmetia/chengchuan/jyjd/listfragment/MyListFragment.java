/*
 * Shows one list screen from a ListData passed in its arguments. newInstance stores the page name
 * and source in a Bundle; initViews builds the adapter and layout manager and reads both values
 * back. updateViews subscribes to loadData and delivers the result on the main thread. A non-empty
 * result replaces the adapter's rows, while an empty result or a non-ApiException error puts the
 * EmptyLayout into status 3, and an error also adds a retry that reruns updateViews.
 */
package com.obmetia.chengchuan.jyjd.listfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.baseclass.BaseFragment;
import com.example.mylibrary.network.ApiException;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.EmptyLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 列表页
 */

public class MyListFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public CommonAdapter mCommonAdapter;
    EmptyLayout emptyLayout;
    protected ListData mListData;
    String pageName;
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mylist;
    }

    @Override
    protected void initViews() {
        recyclerView = mRootView.findViewById(R.id.recyclerView);
        emptyLayout = mRootView.findViewById(R.id.emptyLayout);
        // The adapter shares the fragment's disposable container, so holders can reach it through
        // the adapter.
        mCommonAdapter  = CommonAdapter.getCommonAdapter(getCompositeDisposable());
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(mCommonAdapter);
        // The arguments must have been set through newInstance; otherwise getArguments is null
        // here.
        mListData =  (ListData) getArguments().getSerializable("data");
        pageName =  getArguments().getString("pageName");
    }
    /**
     * Subclasses can override this to use another layout manager; initViews calls it before
     * attaching the adapter.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void updateViews() {
        // Status 1 is set before every load, including retries.
        emptyLayout.setEmptyStatus(1);
      mListData.loadData().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<MixEntity>>() {
          @Override
          public void onSubscribe(Disposable d) {
              // Adding the subscription to the fragment's container lets it be disposed together
              // with the container's other subscriptions.
              getCompositeDisposable().add(d);
          }

          @Override
          public void onNext(List<MixEntity> datas) {
              if (datas != null && datas.size() != 0) {
                  emptyLayout.hide();
                  // Replaces the adapter's list with the emitted one instead of copying it, so
                  // later adapter edits change this same list.
                  mCommonAdapter.mDatas = datas;
                  mCommonAdapter.notifyDataSetChanged();
              } else {
                  emptyLayout.setEmptyStatus(3);
              }
              // A subclass hook that runs only after data arrives, never after an error.
              requestFinish();
          }
          @Override
          public void onError(Throwable t) {
              // An ApiException is shown as a toast and the empty layout is hidden without a
              // retry; other errors show their message in the layout along with a retry.
              if (t instanceof ApiException) {
                  ToastUtils.showToast(t.getMessage());
                  emptyLayout.hide();
              } else {
                  emptyLayout.setEmptyMessage(t.getMessage());
                  emptyLayout.setEmptyStatus(3);
                  emptyLayout.setRetryListener(retryListener);
              }

          }

          @Override
          public void onComplete() {

          }
      });
    }

    protected void requestFinish() {

    }

    public static MyListFragment newInstance(String pageName,ListData listData) {
        MyListFragment fragment = new MyListFragment();
        Bundle args = new Bundle();
        args.putString("pageName",pageName);
        args.putSerializable("data",listData);
        fragment.setArguments(args);
        return fragment;
    }

    private EmptyLayout.OnRetryListener retryListener = new EmptyLayout.OnRetryListener() {
        @Override
        public void onRetry() {
            updateViews();
        }
    };
}
