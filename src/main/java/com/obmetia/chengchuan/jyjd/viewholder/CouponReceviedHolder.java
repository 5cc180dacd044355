/*
 * Shows a claimable coupon row and lets the user claim it. convert caches the coupon, adapter and
 * position in fields. The click listener set in the constructor reads those fields later, after a
 * confirm dialog, through receiveCoupon. receiveCoupon calls the receive-coupon service and
 * removes the row on success. convert must therefore have run before the button is tapped.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.CouponEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.AlertDialogUtil;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;

public class CouponReceviedHolder extends ListViewHolder {

    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.btnUse)
    TextView btnUse;
    @BindView(R.id.btnUnuse)
    TextView btnUnuse;
    /**
     * These three fields are rewritten on every convert, so a recycled holder acts on its latest
     * item.
     */
    CouponEntity entity;
    CommonAdapter commonAdapter;
    int position;

    public CouponReceviedHolder(View itemView) {
        super(itemView);

        btnUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog asks the user to confirm claiming the coupon. Only the positive
                // button starts the request, because the negative button has no listener.
                AlertDialogUtil.show(itemView.getContext(), "确认领取此优惠券吗？", true, "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        receiveCoupon();
                    }
                }, null);
            }
        });
    }

    public void receiveCoupon() {
        // Casting the context to BaseActivity assumes the row lives in such an activity; any other
        // context throws ClassCastException.
        LoadingDialog.showDialog(((BaseActivity) itemView.getContext()));
        // Passing the adapter's mCompositeDisposable into RxSchedulers.compose ties the request to
        // that adapter's disposable container.
        RetrofitProvide.getRetrofitService().receiveCoupon(entity.cid)
                .compose(RxSchedulers.compose(commonAdapter.mCompositeDisposable))
                .subscribe(new BaseObserver<Object>() {
                    // Only success is handled here: the server message is toasted and the stored
                    // position is removed from the adapter.
                    @Override
                    protected void onHandleSuccess(String message, Object data) {
                        ToastUtils.showToast(message);
                        commonAdapter.removeItem(position);
                    }
                });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object data, int position) {
        entity = (CouponEntity) data;
        this.commonAdapter = commonAdapter;
        this.position = position;
        tvMoney.setText(entity.getMoney());
        // For example, full_money 100 and money 10 give "满100减10元券", a coupon for 10 off when 100
        // is spent.
        tvTip.setText("满" + entity.getFull_money() + "减" + entity.getMoney() + "元券");
        tvTime.setText(entity.getBegin_use_time() + "-" + entity.getEnd_use_time());
        // The label and both button visibilities are set every time, so a recycled row always
        // shows the claim state.
        btnUse.setText("领取");
        btnUse.setVisibility(View.VISIBLE);
        btnUnuse.setVisibility(View.GONE);

    }
}
