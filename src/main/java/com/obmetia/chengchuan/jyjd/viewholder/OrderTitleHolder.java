/*
 * Shows a title and content pair from an OrderTitleEntity, setting both text views on each convert
 * call.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.order.OrderTitleEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;

public class OrderTitleHolder extends ListViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;

    OrderTitleEntity titleEntity;

    public OrderTitleHolder(View view) {
        super(view);
    }

    @Override
    public void convert(CommonAdapter adapter, Object item, int position) {
        // The item must be an OrderTitleEntity; any other type throws ClassCastException.
        titleEntity= (OrderTitleEntity) item;

        tvTitle.setText(titleEntity.getTitle());
        tvContent.setText(titleEntity.getContent());
    }
}
