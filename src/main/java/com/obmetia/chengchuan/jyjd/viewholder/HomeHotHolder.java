/*
 * Shows one product in the home hot list with its image, name and price, and opens the product
 * detail page for its goods_id when tapped. The click listener reads the entity kept by the latest
 * convert, so a recycled holder opens the product it currently shows.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.home.HotGoodListEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.goods.GoodDetailActivity;
import com.example.mylibrary.util.ImageLoader;

public class HomeHotHolder extends ListViewHolder {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    HotGoodListEntity hotGoodListEntity;

    public HomeHotHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDetailActivity.lauch(itemView.getContext(), hotGoodListEntity.goods_id);
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object data, int position) {
        hotGoodListEntity = (HotGoodListEntity) data;
        ImageLoader.loadCenterCrop(itemView.getContext(), hotGoodListEntity.goods_image, ivImg, 0);
        tvTitle.setText(hotGoodListEntity.goods_name);
        // The price is shown as the entity holds it, with only the ¥ sign put in front and no
        // formatting.
        tvPrice.setText("¥" + hotGoodListEntity.goods_price);

    }


}
