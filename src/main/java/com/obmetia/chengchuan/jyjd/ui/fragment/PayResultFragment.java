/*
 * Shows the payment result page: the list base class loads and displays the data passed in the
 * arguments, while this class titles the toolbar from the "title" argument and turns the right bar
 * button into a finish button that closes the activity.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.listfragment.ListRefreshData;
import com.obmetia.chengchuan.jyjd.listfragment.MyListFragment;
import com.example.mylibrary.widget.EmptyLayout;
import com.example.mylibrary.widget.MyToolBar;

public class PayResultFragment extends MyListFragment {


    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    /**
     * Filled in initViews from the "title" argument.
     */
    String title;

    @OnClick({R.id.btn_bar_right})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_bar_right) {
            getActivity().finish();
        }
    }

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_pay_result;
    }

    @Override
    protected void initViews() {
        super.initViews();
        title = getArguments().getString("title");
        // The toolbar must be bound before this call, so super.initViews runs first.
        initToolBar(mToolbar, true, title);
        btnBarRight.setText("完成");
    }

    @Override
    public void updateViews() {
        super.updateViews();
    }


    /**
     * Puts the list data under "data" and the page name under "pageName" in the arguments; the
     * "title" argument initViews reads is not set here.
     */
    public static PayResultFragment newInstance(String page, ListRefreshData data) {
        PayResultFragment fragment = new PayResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("pageName", page);
        fragment.setArguments(bundle);
        return fragment;
    }

}
