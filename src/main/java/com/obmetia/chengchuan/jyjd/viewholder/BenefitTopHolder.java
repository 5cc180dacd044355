/*
 * Renders the header of the commission or dividend list, choosing its label, list title and
 * endpoint by the entity's type (0 or 1). convert stores the entity and the adapter, and putAward
 * later reads both, so convert must run before the cash button is tapped. The button opens a
 * confirmation dialog, and only its positive button calls putAward. putAward then sends the stored
 * money to the withdraw endpoint that matches the type.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.api.RetrofitProvide;
import com.obmetia.chengchuan.jyjd.entity.BenefitTopEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.AlertDialogUtil;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;

//佣金、分红头布局
public class BenefitTopHolder extends ListViewHolder {
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.btnCash)
    TextView btnCash;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    BenefitTopEntity topEntity;
    CommonAdapter commonAdapter;

    public BenefitTopHolder(View itemView) {
        super(itemView);
        btnCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negative listener is null, so cancelling just closes the dialog and no
                // request is sent.
                AlertDialogUtil.show(itemView.getContext(),"确认提现到余额吗？",true ,"确定","取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        putAward();
                    }
                } , null);
            }
        });
    }

    /**
     * Shows the loading dialog first, then sends topEntity.money unchanged to the commission
     * endpoint (type 0) or the dividend endpoint (type 1). For any other type, no request is sent.
     * Both requests are tied to the adapter's mCompositeDisposable. On success they only toast the
     * server message and leave the displayed amount unchanged.
     */
    public void putAward() {
        LoadingDialog.showDialog(((BaseActivity) itemView.getContext()));
        if (topEntity.type == 0){
            RetrofitProvide.getRetrofitService().commisionPutForward(topEntity.money)
                    .compose(RxSchedulers.compose(commonAdapter.mCompositeDisposable))
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onHandleSuccess(String message, Object result) {
                            ToastUtils.showToast(message);
                        }
                    });
        }else if (topEntity.type == 1){
            RetrofitProvide.getRetrofitService().bonusPutForward(topEntity.money)
                    .compose(RxSchedulers.compose(commonAdapter.mCompositeDisposable))
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onHandleSuccess(String message, Object result) {
                            ToastUtils.showToast(message);
                        }
                    });
        }
    }

    @Override
    public void convert(CommonAdapter adapter, Object item, int position) {
        this.commonAdapter = adapter;
        topEntity = (BenefitTopEntity) item;
        // Only types 0 and 1 set the label and title. Any other type leaves the text from the
        // previous bind, because the holder is reused.
        if (topEntity.type==0){
            tvTip.setText("当前佣金(元)");
            tvTitle.setText("佣金流水");
        }else if (topEntity.type==1){
            tvTip.setText("当前分红(元)");
            tvTitle.setText("分红流水");
        }
        tvMoney.setText(topEntity.getMoney());
    }
}
