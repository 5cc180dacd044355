/*
 * Displays a pull-to-refresh, load-more RecyclerView list whose data source and paging flags come
 * from a ListRefreshData in the fragment arguments. initViews wires the adapter, layout manager
 * and swipe listeners and reads the arguments, and then updateViews calls refreshView. onRefresh
 * and onLoadMore both go through loadData. Its observer hands results to displayUI and failures to
 * netError on the main thread, and each of those reads the enableRefresh, isRefresh and
 * enableLoadMore flags on mListData at that moment.
 */
package com.obmetia.chengchuan.jyjd.listfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.mylibrary.baseclass.BaseFragment;
import com.example.mylibrary.network.ApiException;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.EmptyLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyRefreshListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    String pageName;
    @BindView(R.id.swipe_target)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.empty_layout)
    public EmptyLayout emptyLayout;
    protected CommonAdapter mCommonAdapter;
    public ListRefreshData mListData;

    @Override
    protected int attachLayoutRes() {
        return R.layout.layout_swipe_receclerview;
    }

    @Override
    protected void initViews() {
        // The adapter gets the same composite disposable that loadData adds its subscriptions to.
        mCommonAdapter = CommonAdapter.getCommonAdapter(getCompositeDisposable());
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(mCommonAdapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // The fragment must be created through newInstance. Otherwise these keys are absent and
        // mListData stays null for every later refresh or load-more.
        mListData = (ListRefreshData) getArguments().getSerializable("data");
        pageName = getArguments().getString("pageName");
    }

    /**
     * Called once from initViews. It is public and non-final, so a subclass can return another
     * layout manager instead of the vertical list.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected void updateViews() {
        refreshView();
    }

    @Override
    public void onLoadMore() {
        loadData(mListData.loadMore());
    }

    @Override
    public void onRefresh() {
        loadData(mListData.refresh());
    }

    public void loadData(Observable<List<MixEntity>> observable) {
        // Results are observed on the main thread because displayUI and netError change views and
        // the adapter.
        mListData.loadData().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<MixEntity>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Adding the subscription lets the base fragment dispose it together with its
                // other work.
                getCompositeDisposable().add(disposable);
            }

            @Override
            public void onNext(List<MixEntity> mixEntities) {
                displayUI(mixEntities, mListData.enableRefresh, mListData.isRefresh, mListData.enableLoadMore);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    netError(mListData.enableRefresh, mListData.isRefresh);
                } else {
                    netError(mListData.enableRefresh, mListData.isRefresh);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * A refresh clears the adapter before appending, so the new page replaces the list, while a
     * load-more only appends. Example: with 10 items shown, a load-more returning 10 gives 20, and
     * a later refresh returning 5 leaves 5. Load-more availability is set from enableLoadMore on
     * both paths.
     */
    public void displayUI(List<MixEntity> mixEntities, boolean enableRefresh, boolean isRefresh, boolean enableLoadMore) {
        swipeToLoadLayout.setRefreshEnabled(enableRefresh);
        if (isRefresh) {
            swipeToLoadLayout.setRefreshing(false);
            mCommonAdapter.clear();
            // An empty refresh shows status 3 with no retry listener, unlike netError, which
            // attaches retryListener.
            if (mixEntities == null || mixEntities.size() == 0) {
                if (emptyLayout != null) {
                    emptyLayout.setEmptyStatus(3);
                    emptyLayout.setRetryListener(null);
                }
            } else {
                if (emptyLayout != null) {
                    emptyLayout.hide();
                }
            }
            requestFinish();
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }
        swipeToLoadLayout.setLoadMoreEnabled(enableLoadMore);
        mCommonAdapter.appendToList(mixEntities);
        mCommonAdapter.notifyDataSetChanged();
    }

    /**
     * Empty hook that runs after each successful refresh, once the empty layout is updated but
     * before the new items are appended.
     */
    public void requestFinish() {
    }

    /**
     * Stops whichever spinner the failed request used. With an empty adapter, the empty layout
     * shows status 3 and offers retryListener. With items already listed, they stay and only a
     * toast reports the failure.
     */
    public void netError(boolean enableRefresh, boolean isRefresh) {
        swipeToLoadLayout.setRefreshEnabled(enableRefresh);
        if (isRefresh) {
            swipeToLoadLayout.setRefreshing(false);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }
        if (mCommonAdapter.getItemCount() == 0) {
            if (emptyLayout != null) {
                emptyLayout.setEmptyStatus(3);
                emptyLayout.setRetryListener(retryListener);
            }
        } else {
            ToastUtils.showToast(R.string.net_error);
        }
    }

    /**
     * Sets status 1, the same status refreshView uses for a first load, and then refreshes from
     * scratch.
     */
    private EmptyLayout.OnRetryListener retryListener = new EmptyLayout.OnRetryListener() {
        @Override
        public void onRetry() {
            emptyLayout.setEmptyStatus(1);
            onRefresh();
        }
    };

    /**
     * With no items, status 1 is shown and onRefresh loads directly. With items, the layout is
     * only put into its refreshing state.
     */
    public void refreshView() {
        if (mCommonAdapter.getItemCount() == 0) {
            if (emptyLayout != null) {
                emptyLayout.setEmptyStatus(1);
            }
            onRefresh();
        } else {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    public static MyRefreshListFragment newInstance(String pageName, ListRefreshData listData) {
        MyRefreshListFragment fragment = new MyRefreshListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", listData);
        bundle.putString("pageName", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }

}
