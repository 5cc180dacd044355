/*
 * Shows the user's balance at the top of a money list and routes its two buttons. btnPay opens a
 * recharge fragment through CommonActivity, and btnCash opens PutForwardActivity. convert writes
 * the balance from the bound CommisionEntity into tvMoney, or "0.00" when the item is null. The
 * ViewBinding class wires onClick to both buttons from the @OnClick ids.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.CommisionEntity;
import com.obmetia.chengchuan.jyjd.listdata.RechargeTypeData;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.center.PutForwardActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.RechargeFragment;

public class MoneyTopHolder extends ListViewHolder {
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvMoney)
    TextView tvMoney;

    @BindView(R.id.btnPay)
    TextView btnPay;

    @BindView(R.id.btnCash)
    TextView btnCash;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    CommisionEntity commisionEntity;

    public MoneyTopHolder(View view) {
        super(view);
    }

    /**
     * One handler serves both buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.btnPay, R.id.btnCash})
    public void onClick(View view) {
        if (view.getId() == R.id.btnPay) {
            Bundle bundle = new Bundle();
            bundle.putString("pageName", "recharge");
            // The recharge data carries the fixed code "1" and reaches RechargeFragment under the
            // "data" key, with "recharge" as the page name.
            bundle.putSerializable("data", new RechargeTypeData("1"));
            CommonActivity.lauch(itemView.getContext(), "recharge", RechargeFragment.class, bundle);

        } else if (view.getId() == R.id.btnCash) {
            PutForwardActivity.lauch(itemView.getContext());
        }
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object item, int position) {
        commisionEntity = (CommisionEntity) item;

        // A null item is accepted and shows a zero balance instead of reading the entity.
        if (commisionEntity == null) {
            tvMoney.setText("0.00");
        } else {
            tvMoney.setText(commisionEntity.getUser_money().getBalance());
        }

    }


}
