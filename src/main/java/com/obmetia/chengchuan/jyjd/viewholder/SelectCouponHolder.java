/*
 * Shows one row of a coupon list built from the top-level CouponEntity type, with the same layout
 * ids as the other coupon holder plus two buttons. convert caches the adapter and position and
 * writes money, rule and validity text. The row click sends the cached position to the adapter's
 * setSelectedItem.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.CouponEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;

public class SelectCouponHolder extends ListViewHolder {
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
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    CouponEntity entity;
    /**
     * Set in convert; the row click listener reads commonAdapter and position, so a row is
     * clickable only once it has been bound.
     */
    CommonAdapter commonAdapter;
    int position;

    public SelectCouponHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdapter.setSelectedItem(position);
            }
        });
    }

    @Override
    public void convert(CommonAdapter adapter, Object data, int position) {
        this.entity = (CouponEntity) data;
        this.commonAdapter = adapter;
        this.position = position;

        // ivSelect's selected state is driven purely by entity.select, keeping the mark correct
        // when a recycled view shows another coupon.
        ivSelect.setSelected(entity.select);
        tvMoney.setText(entity.getMoney());
        // For example, full_money 50 and money 5 render as "满50减5元券".
        tvTip.setText("满" + entity.getFull_money() + "减" + entity.getMoney() + "元券");
        tvTime.setText(entity.getBegin_use_time() + "-" + entity.getEnd_use_time());
    }
}
