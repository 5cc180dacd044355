/*
 * Shows one product in the search results, with its image, name and price. Tapping the row opens
 * GoodDetailActivity for the goods_id of the entity stored by the latest convert, so convert must
 * run before a click.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.GoodListEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.goods.GoodDetailActivity;
import com.example.mylibrary.util.ImageLoader;

public class SearchListHolder extends ListViewHolder {

    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    GoodListEntity goodListEntity;

    public SearchListHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the goods id. The rest of the entity stays in this holder.
                GoodDetailActivity.lauch(itemView.getContext(),goodListEntity.goods_id);
            }
        });
    }

    @Override
    public void convert(final CommonAdapter adapter, Object data, final int position) {
        goodListEntity=(GoodListEntity)data;
        ImageLoader.loadCenterCrop(itemView.getContext(),goodListEntity.goods_image,ivImg,0);
        tvTitle.setText(goodListEntity.goods_name);
        // The price is shown as given, with a ¥ prefix and no number formatting.
        tvPrice.setText("¥"+goodListEntity.goods_price);
    }
}
