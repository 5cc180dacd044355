/*
 * Shows a MyRefreshListFragment under a toolbar, configured entirely from Intent extras written by
 * the two lauch methods. initViews reads the page name, title, list data and hideToolbar flag. It
 * either hides the toolbar or initialises it with the title, then builds the fragment through
 * MyRefreshListFragment.newInstance and adds it to contentFrame.
 */
package com.obmetia.chengchuan.jyjd.ui;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.listfragment.ListRefreshData;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.ActivityUtils;
import com.example.mylibrary.widget.MyToolBar;

public class CommonRefreshToolbarActivity extends BaseActivity {
    String mPageName;
    String mTitle;
    ListRefreshData mListData;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_common_toolbar;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mPageName = intent.getStringExtra("pageName");
        mTitle = intent.getStringExtra("title");
        mListData = (ListRefreshData) intent.getSerializableExtra("data");
        // The four-argument lauch never writes hideToolbar, so the false default keeps the toolbar
        // shown.
        boolean hide = intent.getBooleanExtra("hideToolbar", false);
        if (hide) {
            hideToolBar(mToolbar);
        } else {
            initToolBar(mToolbar, true, mTitle);
        }
        // Unlike CommonActivity, nothing already in contentFrame is checked before this fragment
        // is added.
        MyRefreshListFragment listFragment = MyRefreshListFragment.newInstance(mPageName, mListData);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), listFragment, R.id.contentFrame);
    }


    @Override
    protected void updateViews() {

    }

    public static void lauch(Context context, String pageName, String title, ListRefreshData listData) {
        Intent intent = new Intent(context, CommonRefreshToolbarActivity.class);
        intent.putExtra("pageName", pageName);
        intent.putExtra("title", title);
        intent.putExtra("data", listData);
        context.startActivity(intent);
    }

    /**
     * Writes the same extras as the four-argument lauch plus the hideToolbar flag.
     */
    public static void lauch(Context context, String pageName, String title, boolean hideToolbar, ListRefreshData listData) {
        Intent intent = new Intent(context, CommonRefreshToolbarActivity.class);
        intent.putExtra("pageName", pageName);
        intent.putExtra("hideToolbar", hideToolbar);
        intent.putExtra("title", title);
        intent.putExtra("data", listData);
        context.startActivity(intent);
    }
}
