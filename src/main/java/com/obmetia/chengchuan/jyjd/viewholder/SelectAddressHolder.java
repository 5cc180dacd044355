/*
 * Shows one region in an address picker list. When tapped, it marks its position as selected in
 * the adapter and hands the region to the host activity's selectView, along with the adapter's tag
 * as an Integer and true. convert stores the position, adapter and entity that the click handler
 * uses, so a click before the first convert finds them unset. The constructor casts the context,
 * so the host must be an AddAddressActivity.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.SelectAddressEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.center.AddAddressActivity;

public class SelectAddressHolder extends ListViewHolder {
    SelectAddressEntity addressEntity;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    AddAddressActivity addAddressActivity;
    CommonAdapter commonAdapter;
    int position;
    public SelectAddressHolder(View view) {
        super(view);
        addAddressActivity=(AddAddressActivity)view.getContext();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonAdapter.setSelectedItem(position);
                // commonAdapter.tag is cast to Integer, so the adapter must carry an Integer tag
                // when this holder is used.
                addAddressActivity.selectView.setAddressData(addressEntity,(Integer)commonAdapter.tag,true);
            }
        });
    }

    @Override
    public void convert(final CommonAdapter commonAdapter, Object data, final int position) {
        this.position=position;
        this.commonAdapter=commonAdapter;
        addressEntity=(SelectAddressEntity)data;
        // Keeps the region id as the view's tag, next to the visible region name.
        tvAddress.setTag(addressEntity.getRegion_id());
        tvAddress.setText(addressEntity.getRegion_name());
    }
}
