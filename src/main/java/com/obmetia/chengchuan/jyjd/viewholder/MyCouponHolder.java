/*
 * Shows one coupon's amount, threshold text and validity range, and styles the row by the coupon's
 * act code. For act "1" the row shows btnUse on the cc_coupon_bg background. For "2" or "3" it
 * shows btnUnuse on cc_coupon_unable. Any other code leaves button visibility and background
 * untouched. A row tap with act "1" posts HomeBus(0) on RxBus and finishes the hosting activity.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.bus.HomeBus;
import com.obmetia.chengchuan.jyjd.entity.CouponEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.RxBus;

public class MyCouponHolder extends ListViewHolder {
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

    CouponEntity entity;


    public MyCouponHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A usable coupon switches to the home tab and closes this screen
                if ("1".equals(entity.getAct())) {
                    // The event is sent before finishing, and the cast needs the row's context to
                    // be a BaseActivity, or it throws ClassCastException.
                    RxBus.getInstance().send(new HomeBus(0));
                    ((BaseActivity) itemView.getContext()).finish();
                }
            }
        });

    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object o, int position) {
        this.entity = (CouponEntity) o;

        tvMoney.setText(entity.getMoney());
        // With full_money "100" and money "10", the tip reads 满100减10元券.
        tvTip.setText("满" + entity.getFull_money() + "减" + entity.getMoney() + "元券");
        // Begin and end times are joined with a hyphen, so "a" and "b" show as "a-b".
        tvTime.setText(entity.getBegin_use_time() +"-"+ entity.getEnd_use_time());

        if ("1".equals(entity.getAct())) {
            btnUse.setText(entity.getAct_name());
            btnUse.setVisibility(View.VISIBLE);
            btnUnuse.setVisibility(View.GONE);
            itemView.setBackgroundResource(R.drawable.cc_coupon_bg);
        }else if ("2".equals(entity.getAct())) {
            btnUnuse.setText(entity.getAct_name());
            btnUnuse.setVisibility(View.VISIBLE);
            btnUse.setVisibility(View.GONE);
            itemView.setBackgroundResource(R.drawable.cc_coupon_unable);
        }else if ("3".equals(entity.getAct())) {
            btnUnuse.setText(entity.getAct_name());
            btnUnuse.setVisibility(View.VISIBLE);
            btnUse.setVisibility(View.GONE);
            itemView.setBackgroundResource(R.drawable.cc_coupon_unable);
        }

    }
}
