/*
 * Base for screens: onCreate registers the activity in ScreenManager, sets the layout from
 * attachLayoutRes, binds views with ButterKnife, then calls initViews and updateViews in that
 * order. Subscriptions added to the lazily made CompositeDisposable are disposed in onDestroy,
 * just before the activity is removed from ScreenManager.
 */
package com.example.mylibrary.baseclass;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.example.mylibrary.util.ScreenManager;
import com.example.mylibrary.widget.MyToolBar;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.getScreenManager().pushActivity(this);
        setContentView(attachLayoutRes());
        // Binding has to follow setContentView, since the views must already exist, and precede
        // initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
        updateViews();
    }

    @Override
    protected void onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        ScreenManager.getScreenManager().popActivity(this);
        super.onDestroy();
    }

    public CompositeDisposable getCompositeDisposable() {
        // Created on first request only; a subscription added after onDestroy has disposed the
        // composite is disposed by RxJava at once.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    /**
     * 标题栏：标题，是否显示返回键（点击关闭页面）
     */
    protected void initToolBar(MyToolBar toolBar, boolean showBack, String title) {
        ((TextView) toolBar.findViewById(R.id.tv_bar_title)).setText(title);
        View back = toolBar.findViewById(R.id.iv_bar_back);
        back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        // The listener is set even when the back view is GONE; a GONE view takes no clicks, so
        // finish only runs when showBack is true.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void hideToolBar(MyToolBar toolBar) {
        toolBar.setVisibility(View.GONE);
    }

    /**
     * 布局文件
     */
    protected abstract int attachLayoutRes();

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    /**
     * 更新视图（加载数据）
     */
    protected abstract void updateViews();
}
