/*
 * Shows one bank name in a bank picker list. When tapped, it marks its position as selected in the
 * adapter and passes the bank entry to the host activity's addBankView. convert stores the
 * position, adapter and entry for the click handler, so it must run before any click. The
 * constructor casts the context, so the host must be a BankSaveActivity.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.BankEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.center.BankSaveActivity;

public class SelectBankHolder extends ListViewHolder {
    BankEntity.BankListEntity bankListEntity;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    BankSaveActivity bankSaveActivity;
    CommonAdapter commonAdapter;
    int position;
    public SelectBankHolder(View view) {
        super(view);
        bankSaveActivity=(BankSaveActivity)view.getContext();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonAdapter.setSelectedItem(position);
                bankSaveActivity.addBankView.setSelectData(bankListEntity);
            }
        });
    }

    @Override
    public void convert(final CommonAdapter commonAdapter, Object data, final int position) {
        this.position=position;
        this.commonAdapter=commonAdapter;
        bankListEntity=(BankEntity.BankListEntity)data;
        // Keeps the bank id as the view's tag, next to the visible bank name.
        tvAddress.setTag(bankListEntity.getBank_id());
        tvAddress.setText(bankListEntity.getBank_name());
    }
}
