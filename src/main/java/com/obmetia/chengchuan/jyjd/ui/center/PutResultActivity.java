/*
 * Result screen whose only action is closing itself. attachLayoutRes and initViews give
 * BaseActivity the layout and toolbar title, and a click on the right toolbar button finishes the
 * activity.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.widget.MyToolBar;

public class PutResultActivity extends BaseActivity {


    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_cash_result;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "提现结果");
    }

    @Override
    protected void updateViews() {

    }

    @OnClick({R.id.btn_bar_right})
    public void onClick(View view) {

        // Only btn_bar_right is listed in @OnClick, so this id check is the only branch that can
        // run.
        if (view
                .getId() == R.id.btn_bar_right
                ) {// 响应每个按钮的点击事件
            finish();
        }

    }

    /**
     * Starts the screen with a bare Intent, so no data is passed in.
     */
    public static void lauch(Context context) {
        context.startActivity(new Intent(context, PutResultActivity.class));

    }
}
