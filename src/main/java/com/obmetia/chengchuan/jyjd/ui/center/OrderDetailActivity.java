/*
 * Hosts OrderDetailFragment for one order: lauch puts a ListData under the "data" extra, and
 * initViews reads it back, sets the toolbar title and adds the fragment to contentFrame.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.listfragment.ListData;
import com.obmetia.chengchuan.jyjd.ui.fragment.OrderDetailFragment;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.ActivityUtils;
import com.example.mylibrary.widget.MyToolBar;

public class OrderDetailActivity extends BaseActivity {


    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.contentFrame)
    FrameLayout contentFrame;

    OrderDetailFragment listFragment ;

    ListData mListData;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initViews() {
        // The cast needs the extra to be a ListData, which lauch supplies; a missing extra gives
        // null, which is passed on to the fragment.
        mListData = (ListData) getIntent().getSerializableExtra("data");
        initToolBar(mToolbar,true,"订单详情");
        listFragment = OrderDetailFragment.newInstance("orderDetail",mListData);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), listFragment, R.id.contentFrame);

    }

    @Override
    protected void updateViews() {

    }

    public static  void  lauch(Context context,ListData listData){
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("data",listData);
        context.startActivity(intent);
    }
}
