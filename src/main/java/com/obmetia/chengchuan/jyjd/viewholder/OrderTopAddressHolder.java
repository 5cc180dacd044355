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

    OrderDetailEntity.OrderAddressEntity infoEntity;

    public OrderTopAddressHolder(View view) {
        super(view);

    }

    @Override
    public void convert(CommonAdapter adapter, Object item, int position) {
        infoEntity= (OrderDetailEntity.OrderAddressEntity) item;

        tvName.setText(infoEntity.getContact_name());
        tvPhone.setText(infoEntity.getContact_tel());
        tvAddress.setText(infoEntity.getProvince_name()+infoEntity.getCity_name()+
        infoEntity.getDistrict_name()+infoEntity.getContact_addr());
    }
}
