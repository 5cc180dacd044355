/*
 * A list row whose only behaviour is a click: tapping anywhere on it opens the address-list screen
 * through CommonActivity.lauch. The constructor sets the click listener once. It passes a bundle
 * holding the page name and a ManageAddressData built with true. convert changes nothing, so the
 * row looks and acts the same at every position.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.os.Bundle;
import android.view.View;

import com.obmetia.chengchuan.jyjd.listdata.ManageAddressData;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.ManageAddressFragment;

public class OrderNoAddressHolder extends ListViewHolder {

    public OrderNoAddressHolder(final View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The "addressList" string is used twice, as the bundle's pageName entry and as
                // the second argument of CommonActivity.lauch.
                bundle.putString("pageName", "addressList");
                bundle.putSerializable("data", new ManageAddressData(true));
                CommonActivity.lauch(itemView.getContext(), "addressList",
                        ManageAddressFragment.class, bundle);
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object data, int position) {

    }
}
