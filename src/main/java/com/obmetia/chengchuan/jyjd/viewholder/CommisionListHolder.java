/*
 * Binds one commission record to a list row, showing its title, time and amount.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.CommisionListEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;

public class CommisionListHolder extends ListViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvMoney)
    TextView tvMoney;

    CommisionListEntity listEntity;

    public CommisionListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object data, int position) {
        listEntity = (CommisionListEntity) data;
        tvTitle.setText(listEntity.getAct_name());
        tvTime.setText(listEntity.getAddtime());
        // The row text is act_symbol, a space, the ¥ sign and the money. For example, symbol "+"
        // and money "12.50" display as "+ ¥12.50".
        tvMoney.setText(listEntity.getAct_symbol() + " \u00A5" + listEntity.getMoney());//这里显示带钱符号
    }
}
