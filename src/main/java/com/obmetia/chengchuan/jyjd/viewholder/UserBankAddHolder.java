/*
 * A list row that opens BankSaveActivity when tapped. The click listener is set once in the
 * constructor.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;

import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.center.BankSaveActivity;

public class UserBankAddHolder extends ListViewHolder {

    public UserBankAddHolder(final View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankSaveActivity.lauch(itemView.getContext());
            }
        });
    }

    /**
     * Binds no data, so data and position are ignored and every row of this type behaves the same.
     */
    @Override
    public void convert(CommonAdapter commonAdapter, Object data, int position) {

    }
}
