/*
 * Shows the user's collected goods as a refreshable list and adds a manage mode for selecting and
 * deleting several items. The right toolbar button toggles the adapter's tag flag and the bottom
 * bar, which holds the select-all row, the selected count and the delete button. Delete joins the
 * selected collect ids and sends them to the service, then reloads the list through updateViews.
 * Selection changes made in the list arrive as AllSelectEntity events on RxBus and keep the
 * select-all icon and count in step.
 */
package com.obmetia.chengchuan.jyjd.ui.center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.AllSelectEntity;
import com.obmetia.chengchuan.jyjd.entity.CollectListEntity;
import com.obmetia.chengchuan.jyjd.listfragment.ListRefreshData;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.obmetia.chengchuan.jyjd.listfragment.MyRefreshListFragment;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MyCollectFragment extends MyRefreshListFragment {

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.rlSelect)
    RelativeLayout rlSelect;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_my_collect;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The subscription is added to the composite disposable. Events whose isShopCart is true
        // are ignored, and the others set the select-all icon and the count label.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(AllSelectEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                AllSelectEntity entity = (AllSelectEntity) o;
                if (!entity.isShopCart()) {
                    ivSelect.setSelected(entity.isAllSelected());
                    tvNum.setText("已选(" + entity.getSelectNum() + ")");
                }
            }
        }));
        initToolBar(mToolbar, true, "我的收藏");
        btnBarRight.setText("管理");
        // The screen starts out of manage mode with the bottom bar hidden. isManage being true
        // means the next button press enters manage mode.
        isManage = true;
        rlBottom.setVisibility(View.GONE);
    }

    /**
     * True while not managing. Only the right-button branch of onClick reads it and flips it.
     */
    boolean isManage;

    @OnClick({R.id.btn_bar_right, R.id.rlSelect, R.id.tvDelete})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_bar_right) {
            if (isManage) {
                // Entering manage mode sets the adapter's tag and shows the bottom bar. The
                // notifyDataSetChanged call after both branches redraws the rows for either state.
                mCommonAdapter.tag = true;
                btnBarRight.setText("完成");
                rlBottom.setVisibility(View.VISIBLE);
                isManage = false;
            } else {
                mCommonAdapter.tag = false;
                btnBarRight.setText("编辑");
                rlBottom.setVisibility(View.GONE);
                isManage = true;
            }
            mCommonAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tvDelete) {
            // Builds a comma-separated id list, adding a comma only once sb already has text. For
            // selected items with collect ids 3 and 7 this gives "3,7". Each selected item is cast
            // to CollectListEntity.
            List<MixEntity> list = mCommonAdapter.getSelectList();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                CollectListEntity entity = (CollectListEntity) list.get(i);
                if (!TextUtils.isEmpty(sb)) {
                    sb.append(",");
                }
                sb.append(entity.getCollect_id());
            }
            String ids = sb.toString();
            // With no selection the string stays empty, so a toast is shown and no request is
            // sent.
            if (TextUtils.isEmpty(ids)) {
                ToastUtils.showToast("请选择删除项");
                return;
            }
            delete(ids);
        } else if (view.getId() == R.id.rlSelect) {
            // The adapter's select-all is called first, then the icon is flipped. If the icon ends
            // up unselected the count shows 0; otherwise it shows the adapter's selected count.
            mCommonAdapter.setAllItemSelected();
            ivSelect.setSelected(!ivSelect.isSelected());
            if (!ivSelect.isSelected()) {
                tvNum.setText("已选(" + 0 + ")");
            } else {
                tvNum.setText("已选(" + mCommonAdapter.getSelectNum() + ")");
            }
        }
    }

    public String delId;

    /**
     * Shows the loading dialog and sends the joined ids. On success the server message is toasted
     * and the inherited updateViews is called to reload the list.
     */
    public void delete(String ids) {
        LoadingDialog.showDialog(getActivity());
        RetrofitProvide.getRetrofitService().delGoodsCollection(ids)
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object data) {
                        ToastUtils.showToast(msg);
                        updateViews();
                    }
                });
    }

    /**
     * The arguments carry the ListRefreshData as a Serializable under "data" and the page name
     * under "pageName".
     */
    public static MyCollectFragment newInstance(String pageName, ListRefreshData listRefreshData) {
        MyCollectFragment fragment = new MyCollectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", listRefreshData);
        bundle.putString("pageName", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void displayUI(List<MixEntity> list, boolean enableRefresh, boolean isRefresh, boolean enableLoadMore) {
        super.displayUI(list, enableRefresh, isRefresh, enableLoadMore);
        // With an empty adapter both the manage button and the bottom bar are hidden. When there
        // are items only the button is shown again, and the bottom bar keeps its current
        // visibility.
        if (mCommonAdapter.getItemCount() == 0) {
            btnBarRight.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
        } else {
            btnBarRight.setVisibility(View.VISIBLE);
        }
    }
}
