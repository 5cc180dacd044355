/*
 * Shows a product-detail row with an optional title and rich-text detail content taken from a
 * DetailContentEntity.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.DetailContentEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.zzhoujay.richtext.RichText;

public class DetailContentHolder extends ListViewHolder {
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    DetailContentEntity contentEntity;

    public DetailContentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object data, int position) {
        contentEntity = (DetailContentEntity) data;
        // The title visibility is set in both branches, so a recycled row does not keep the
        // previous item's state.
        if (contentEntity.isShowTitle())
            tvTitle.setVisibility(View.VISIBLE);
        else
            tvTitle.setVisibility(View.GONE);
        // RichText parses goods_detail and renders the formatted result into tvDetail.
        RichText.from(contentEntity.getGoods_detail()).into(tvDetail);
    }
}
