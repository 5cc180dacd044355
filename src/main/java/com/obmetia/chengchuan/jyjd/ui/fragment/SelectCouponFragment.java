/*
 * Lets the user pick one coupon from a refreshable list and returns it over the RxBus. The confirm
 * button starts hidden and appears once displayUI finds the adapter holding at least one item. A
 * confirm click then sends the adapter's selected item on the bus and finishes the host activity,
 * or shows a toast when nothing is selected.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.listfragment.ListRefreshData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.MyToolBar;

import java.util.List;

/**
 * 选择优惠券Fragment
 */

public class SelectCouponFragment extends MyRefreshListFragment
{
	@BindView(R.id.mToolbar)
	MyToolBar  mToolbar;
	@BindView(R.id.tv_bar_title)
	TextView   tvBarTitle;
	@BindView(R.id.btnSure)
	TextView   btnSure;

	@Override
	protected void initViews()
	{
		super.initViews();
		initToolBar(mToolbar , true, "选择优惠券");
		btnSure.setVisibility(View.GONE);
	}

	@Override
	protected void updateViews()
	{
		super.updateViews();
	}

	@Override
	public void requestFinish()
	{
		super.requestFinish();
	}

	@Override
	public void displayUI(List<MixEntity> data, boolean enableRefresh, boolean isRefresh, boolean enableLoadMore)
	{
		super.displayUI(data, enableRefresh, isRefresh, enableLoadMore);
		// This check runs after the base class has shown the data. Once the button is shown, later
		// refreshes do not hide it again.
		if(mCommonAdapter.getItemCount()>0)
		{
			btnSure.setVisibility(View.VISIBLE);
		}
	}

	@OnClick({R.id.btnSure})
	public void onClick(View view)
	{
		if(view.getId() == R.id.btnSure)
		{
			if(mCommonAdapter.getSelectedItem()!=null)
			{
				// The selection reaches listeners on the RxBus before finish() closes this screen.
				RxBus.getInstance().send(mCommonAdapter.getSelectedItem());
				getActivity().finish();
			}
			else
			{
				ToastUtils.showToast("请选择优惠券");
			}
		}
	}


	public static SelectCouponFragment newInstance(String pageName, ListRefreshData listRefreshData) {
		SelectCouponFragment fragment=new SelectCouponFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("data", listRefreshData);
		bundle.putString("pageName", pageName);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int attachLayoutRes()
	{
		return R.layout.fragment_select_coupon;
	}
}
