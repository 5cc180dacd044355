/*
 * Renders a section header in the personal center. An order header also shows the tvOrder label
 * and the arrow and opens the order list when tapped. Any other header shows only its title, hides
 * those views with INVISIBLE so the row keeps its size, and ignores taps. convert stores the
 * entity that the click listener reads.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.CenterTitleEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.center.MyOrderActivity;
import com.example.mylibrary.ChengChuanApp;

//个人中心标题布局
public class CenterTitleHolder extends ListViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    CenterTitleEntity titleEntity;

    public CenterTitleHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The && short-circuits, so checkLogin runs only for order headers. It opens
                // MyOrderActivity with 0, where the item tags 0 to 3 in CenterItemHolder pass 1 to
                // 4.
                if (titleEntity.isOrder && ChengChuanApp.getApplication().checkLogin(itemView.getContext())) {

                    MyOrderActivity.lauch(itemView.getContext(),0);
                }

            }
        });
    }

    @Override
    public void convert(CommonAdapter adapter, Object item, int position) {
        titleEntity = (CenterTitleEntity) item;
        tvTitle.setText(titleEntity.getTitle());
        // Both branches set the visibility because the holder is reused, and an order header may
        // have shown the views before.
        if (titleEntity.isOrder) {
            tvOrder.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
        } else {
            tvOrder.setVisibility(View.INVISIBLE);
            ivRight.setVisibility(View.INVISIBLE);
        }
    }
}
