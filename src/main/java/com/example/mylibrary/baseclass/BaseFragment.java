/*
 * Fragment counterpart of BaseActivity: onCreateView inflates attachLayoutRes, binds views to the
 * new root, then runs initViews and updateViews, so both run again whenever the view is recreated.
 * Requests tracked in the CompositeDisposable are disposed in onDestroy, not when only the view is
 * torn down, so they survive a view teardown while the fragment lives.
 */
package com.example.mylibrary.baseclass;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.mylibrary.widget.MyToolBar;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    protected View mRootView;
    private CompositeDisposable mCompositeDisposable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(attachLayoutRes(), container, false);
        ButterKnife.bind(this, mRootView);
        initViews();
        updateViews();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }

    public CompositeDisposable getCompositeDisposable() {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    /**
     * 标题栏，返回键关闭所在的页面
     */
    protected void initToolBar(MyToolBar toolBar, boolean showBack, String title) {
        ((BaseActivity) getActivity()).initToolBar(toolBar, showBack, title);
    }

    protected abstract int attachLayoutRes();

    protected abstract void initViews();

    protected abstract void updateViews();
}
