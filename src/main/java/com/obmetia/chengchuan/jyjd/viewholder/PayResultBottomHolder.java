/*
 * Shows the recipient's name, address and phone plus the amount paid, read from a
 * PayResultBottomEntity in convert.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.PayResultBottomEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;

public class PayResultBottomHolder extends ListViewHolder {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvMoney)
    TextView tvMoney;

    PayResultBottomEntity bottomEntity;

    public PayResultBottomHolder(View view) {
        super(view);

    }

    @Override
    public void convert(CommonAdapter adapter, Object item, int position) {
        bottomEntity = (PayResultBottomEntity) item;

        tvName.setText(bottomEntity.getName());
        tvAddress.setText(bottomEntity.getAddr());
        tvPhone.setText(bottomEntity.getTel());

        // The amount gets the 实付：¥ prefix, so money "12.5" shows as "实付：¥12.5".
        tvMoney.setText("实付：¥"+bottomEntity.getMoney());
    }
}
