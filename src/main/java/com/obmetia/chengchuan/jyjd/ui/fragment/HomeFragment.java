/*
 * Home list screen laid out on a 12-column grid, whose top search bar fades its background in as
 * the list scrolls past a 192 dp header area. The scroll listener adds each dy to a running total
 * and turns it into a 0–255 background alpha; tapping the bar opens the search screen.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.listfragment.ListData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.obmetia.chengchuan.jyjd.listfragment.MyListFragment;
import com.obmetia.chengchuan.jyjd.ui.SearchActivity;
import com.example.mylibrary.util.DensityUtil;
import com.orhanobut.logger.Logger;

public class HomeFragment extends MyListFragment {
    int toolbarAlpha;
    @BindView(R.id.etSearch)
    TextView etSearch;


    private int mDistanceY;  //列表累计滚动距离
    @BindView(R.id.rlTool)
    RelativeLayout rlTool;
    /**
     * Height in pixels of the top area (192 dp converted for the screen) over which the bar fades
     * in.
     */
    private int adHeight;


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home;
    }

    public static HomeFragment newInstance(String pageName, ListData data) {
        HomeFragment recyclerFragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("pageName", pageName);
        recyclerFragment.setArguments(args);
        return recyclerFragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolbarAlpha = 0;
        adHeight = DensityUtil.dip2px(getActivity(), 192.0F);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling back up, so the total falls and the bar fades out
                // again.
                mDistanceY += dy;

                Logger.w("mDistanceY=" + mDistanceY);
                int toolbarHeight = rlTool.getHeight();
                //滚动距离小于广告高度减去toolbar高度时，按比例改变Toolbar背景色的透明度，达到渐变的效果
                if (mDistanceY <= 5) {
                    toolbarAlpha = 0;
                } else if (mDistanceY < (adHeight - toolbarHeight)) {
                    float scale = (float) mDistanceY / (adHeight - toolbarHeight);
                    toolbarAlpha = (int) (scale * 255);//这里255代表AlphaColor值有效范围。这里直接使用255。
                } else {
                    toolbarAlpha = 255;
                }
                // mutate() keeps the alpha change from reaching other views that share this
                // drawable's state.
                rlTool.getBackground().mutate().setAlpha(toolbarAlpha);

            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A row is 12 spans: type 16 takes 4 (three per row), 18 takes 6 (two per row), 54 takes 3
        // (four per row), and anything else fills the row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 12);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                MixEntity mixEntity = mCommonAdapter.getItem(position);
                if (mixEntity.getAdapterType() == 16) {
                    return 4;
                } else if (mixEntity.getAdapterType() == 18) {
                    return 6;
                } else if (mixEntity.getAdapterType() == 54) {
                    return 3;
                } else {
                    return 12;
                }
            }
        });
        return gridLayoutManager;
    }


    @OnClick(R.id.rlTool)
    public void onClick(View view) {
        if (view.getId() == R.id.rlTool) {
            SearchActivity.launch(getActivity());
        }
    }
}
