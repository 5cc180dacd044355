/*
 * Holds the confirm-button row of the recharge list. Clicking the button posts a RechargeBus event
 * on RxBus for whatever subscriber handles it. The row uses no per-item data.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.bus.RechargeBus;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.example.mylibrary.util.RxBus;

public class RechargeBottomHolder extends ListViewHolder {
    @BindView(R.id.btnSure)
    Button btnSure;

    public RechargeBottomHolder(View view) {
        super(view);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().send(new RechargeBus());
            }
        });
    }

    /**
     * Nothing to bind: the button's listener is set once in the constructor and does not depend on
     * data or position.
     */
    @Override
    public void convert(final CommonAdapter adapter, Object data, int position) {

    }
}
