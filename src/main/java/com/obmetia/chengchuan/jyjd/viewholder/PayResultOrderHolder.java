/*
 * Shows one payment-result row. convert reads a PayResultEntity, picks the failure or success
 * image, title, colour and button from its resultCode, and fills the tip text. The listeners are
 * attached to tvLook, tvPay and tvShop right after super(itemView), so those fields must already
 * be bound by then. Each click handler reads resultEntity, so convert must have run before any
 * click. Every handler casts the item view's context to BaseActivity and finishes it after acting.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.bus.HomeBus;
import com.obmetia.chengchuan.jyjd.entity.PayResultEntity;
import com.obmetia.chengchuan.jyjd.listdata.OrderDetailListData;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.center.OrderDetailActivity;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.RxBus;

public class PayResultOrderHolder extends ListViewHolder {
    @BindView(R.id.ivResult)
    ImageView ivResult;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvLook)
    TextView tvLook;
    @BindView(R.id.tvShop)
    TextView tvShop;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.llSuccess)
    LinearLayout llSuccess;
    /**
     * Holds the last entity passed to convert. The click handlers read its orderId, so it is null
     * until the first convert.
     */
    PayResultEntity resultEntity;

    public PayResultOrderHolder(View itemView) {
        super(itemView);
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the order detail for the current order id, then finishes the hosting
                // activity, which removes it from the back stack.
                OrderDetailActivity.lauch(itemView.getContext(),new OrderDetailListData(resultEntity.orderId));
                ((BaseActivity) itemView.getContext()).finish();
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pay button is visible only in the failure case, and it goes to the same
                // order detail screen as tvLook.
                OrderDetailActivity.lauch(itemView.getContext(),new OrderDetailListData(resultEntity.orderId));
                ((BaseActivity) itemView.getContext()).finish();
            }
        });
        tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts HomeBus(0) on the shared RxBus for whichever subscriber listens, then
                // closes this screen.
                RxBus.getInstance().send(new HomeBus(0));
                ((BaseActivity) itemView.getContext()).finish();
            }
        });
    }

    @Override
    public void convert(final CommonAdapter adapter, Object data, final int position) {
        resultEntity= (PayResultEntity) data;
        // resultCode "0" shows failure with the pay button, and "1" shows success with the shop
        // button. Any other value, null included, since "0".equals(null) is false, leaves the
        // image, title and button visibility from the previous bind untouched; only the tip is
        // updated.
        if("0".equals(resultEntity.resultCode)){
            ivResult.setImageResource(R.drawable.cc_failure);
            tvResult.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red));
            tvResult.setText("付款失败");
            tvPay.setVisibility(View.VISIBLE);
            tvShop.setVisibility(View.GONE);
        }else if("1".equals(resultEntity.resultCode)){
            ivResult.setImageResource(R.drawable.cc_success);
            tvResult.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.green));
            tvResult.setText("付款成功");
            tvPay.setVisibility(View.GONE);
            tvShop.setVisibility(View.VISIBLE);
        }
        tvTip.setText(resultEntity.tip);
    }
}
