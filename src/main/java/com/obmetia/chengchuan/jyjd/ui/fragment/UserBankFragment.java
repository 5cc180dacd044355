/*
 * Lets the user pick a bank account from the inherited list and hand it back. A BankEntity event
 * on RxBus reloads the list. The Save button in the toolbar sends the selected UserBankListEntity
 * over RxBus and closes the activity. With nothing selected, a toast asks for a bank and nothing
 * is sent.
 */
package com.obmetia.chengchuan.jyjd.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.BankEntity;
import com.obmetia.chengchuan.jyjd.entity.UserBankEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListData;
import com.obmetia.chengchuan.jyjd.listfragment.MyListFragment;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.MyToolBar;

import io.reactivex.functions.Consumer;

public class UserBankFragment extends MyListFragment {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;

    @Override
    protected void initViews() {
        super.initViews();
        // The event's content is ignored; any BankEntity event simply reloads the list.
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThread(BankEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                updateViews();
            }
        }));
        initToolBar(mToolbar, true, "银行卡");
        btnBarRight.setText("保存");
    }

    @Override
    public void updateViews() {
        super.updateViews();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_user_bank;
    }

    @OnClick(R.id.btn_bar_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bar_right:
                // A null selection means the user picked nothing, so the screen stays open.
                if (mCommonAdapter.getSelectedItem() == null) {
                    ToastUtils.showToast("请选择开户行");
                    return;
                }
                // The cast assumes the adapter's items are UserBankListEntity objects.
                UserBankEntity.UserBankListEntity userBankListEntity = (UserBankEntity.UserBankListEntity) mCommonAdapter.getSelectedItem();
                // Sent before finish so that listeners get the choice while this screen closes.
                RxBus.getInstance().send(userBankListEntity);
                getActivity().finish();
        }
    }

    /**
     * Builds the fragment with its list data and page name stored as arguments.
     */
    public static UserBankFragment newInstance(String pageName, ListData data) {
        UserBankFragment fragment = new UserBankFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("pageName", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }

}
