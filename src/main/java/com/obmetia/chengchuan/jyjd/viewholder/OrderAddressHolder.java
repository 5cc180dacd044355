/*
 * Shows the delivery address on an order screen from an OrderAddressEntity: contact name, phone
 * and the joined address. Tapping the row opens the address list page in CommonActivity with
 * ManageAddressData(true); that click reads no bound data, so it works even before convert runs.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.OrderAddressEntity;
import com.obmetia.chengchuan.jyjd.listdata.ManageAddressData;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.ManageAddressFragment;

public class OrderAddressHolder extends ListViewHolder {
    @BindView(R.id.ivLocation)
    ImageView ivLocation;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    OrderAddressEntity addressEntity;

    public OrderAddressHolder(final View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("pageName","addressList");
                // The page name is passed both in the bundle and to lauch.
                bundle.putSerializable("data",new ManageAddressData(true));
                CommonActivity.lauch(itemView.getContext(), "addressList",
                        ManageAddressFragment.class, bundle);

            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object data, int position) {
        // The cast throws ClassCastException for any other entity type.
        addressEntity = (OrderAddressEntity) data;
        tvName.setText(addressEntity.getContact_name());
        tvPhone.setText(addressEntity.getContact_tel());
        // Parts are joined with no separator: province "P", city "C", district "D" and address "12
        // Road" give "PCD12 Road"; a null part appears as the text "null".
        tvAddress.setText(addressEntity.getProvince_name() + addressEntity.getCity_name() + addressEntity.getDistrict_name() + addressEntity.getContact_addr());
    }
}
