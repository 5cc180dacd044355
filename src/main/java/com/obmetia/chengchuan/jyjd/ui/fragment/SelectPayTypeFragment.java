/*
 * Lets the user pick a payment method from a list and returns it over the RxBus, tagged with an
 * integer source code. initViews reads that code from the "type" argument. The confirm button
 * stays hidden until a request finishes with at least one item in the adapter. A confirm click
 * casts the selected item to PayTypeEntity.PayTypeListEntity, stores the code in it, sends it and
 * closes the activity, or shows a toast when nothing is selected.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.PayTypeEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListData;
import com.obmetia.chengchuan.jyjd.listfragment.MyListFragment;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.MyToolBar;

/**
 * 支付列表
 */

public class SelectPayTypeFragment extends MyListFragment
{

	@BindView(R.id.mToolbar)
	MyToolBar  mToolbar;
	@BindView(R.id.tv_bar_title)
	TextView   tvBarTitle;
	@BindView(R.id.btnSure)
	TextView   btnSure;

	public static int SUBMITORDER = 1;
	public static int PERSONALCENTER = 2;
	public static int UPGRADE = 3;
	public static int JOIN = 4;
	public static int MYORDER = 0;

	int type;
	@Override
	protected void initViews()
	{
		super.initViews();
		initToolBar(mToolbar , true, "选择支付方式");

		// Bundle.getInt returns 0 when the key is missing, and newInstance does not store "type",
		// so a fragment built only through newInstance gets 0, the value of MYORDER.
		type = getArguments().getInt("type");
		btnSure.setVisibility(View.GONE);
	}

	@Override
	public RecyclerView.LayoutManager getLayoutManager()
	{
		return super.getLayoutManager();
	}

	@Override
	public void updateViews()
	{
		super.updateViews();
	}

	@Override
	public void requestFinish()
	{
		super.requestFinish();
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
				// The adapter must hold PayTypeListEntity items, or this cast throws.
				PayTypeEntity.PayTypeListEntity payTypeListEntity = (PayTypeEntity.PayTypeListEntity)mCommonAdapter.getSelectedItem();
				payTypeListEntity.setSourceType(type);
				RxBus.getInstance().send(payTypeListEntity);
				getActivity().finish();
			}
			else
			{
				ToastUtils.showToast("请选择支付方式");
			}
		}
	}


	public static SelectPayTypeFragment newInstance(String pageName, ListData data)
	{
		SelectPayTypeFragment fragment=new SelectPayTypeFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("data", data);
		bundle.putString("pageName", pageName);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int attachLayoutRes()
	{
		return R.layout.fragment_select_paytype;
	}
}
