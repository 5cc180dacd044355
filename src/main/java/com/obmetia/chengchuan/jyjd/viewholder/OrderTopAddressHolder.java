/*
 * Shows the delivery contact for an order: name, phone and full address, read from an
 * OrderDetailEntity.OrderAddressEntity in convert.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.OrderDetailEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;

public class OrderTopAddressHolder extends ListViewHolder {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    OrderDetailEntity.OrderAddressEntity addressEntity;

    public OrderTopAddressHolder(View view) {
        super(view);

    }

    @Override
    public void convert(CommonAdapter adapter, Object item, int position) {
        addressEntity= (OrderDetailEntity.OrderAddressEntity) item;

        tvName.setText(addressEntity.getContact_name());
        tvPhone.setText(addressEntity.getContact_tel());
        // Joins province, city, district and street address with no separators; Java string
        // concatenation turns any null part into the text "null".
        tvAddress.setText(addressEntity.getProvince_name()+addressEntity.getCity_name()+
        addressEntity.getDistrict_name()+addressEntity.getContact_addr());
    }
}
