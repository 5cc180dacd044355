/*
 * Shows a payment outcome from a PayResultEntity: resultCode "0" gives the failure image with red
 * text, "1" gives the success image with green text, and the tip is set in either case.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.PayResultEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;

public class PayResultHolder extends ListViewHolder {
    @BindView(R.id.ivResult)
    ImageView ivResult;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvTip)
    TextView tvTip;

    PayResultEntity resultEntity;

    public PayResultHolder(View view) {
        super(view);
    }

    @Override
    public void convert(CommonAdapter adapter, Object item, int position) {
        resultEntity = (PayResultEntity) item;

        // The constant is on the left of equals, so a null resultCode matches neither branch
        // without throwing; any code other than "0" or "1" leaves image, colour and text as they
        // were.
        if ("0".equals(resultEntity.resultCode)) {
            ivResult.setImageResource(R.drawable.cc_failure);
            tvResult.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red));
            tvResult.setText("付款失败");
        } else if ("1".equals(resultEntity.resultCode)) {
            ivResult.setImageResource(R.drawable.cc_success);
            tvResult.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.green));
            tvResult.setText("付款成功");
        }

        tvTip.setText(resultEntity.tip);
    }
}
