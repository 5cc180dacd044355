/*
 * Shows one read-only goods line on the order submission screen. convert takes an
 * OrderMessageEntity.GoodListEntity and sets its image, name, price and count; there is no click
 * handling and the adapter and position are ignored.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.OrderMessageEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.example.mylibrary.util.ImageLoader;

public class SubmitOrderGoodHolder extends ListViewHolder {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCount)
    TextView tvCount;
    OrderMessageEntity.GoodListEntity goodEntity;

    public SubmitOrderGoodHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter adapter, Object data, int position) {
        this.goodEntity = (OrderMessageEntity.GoodListEntity) data;

        ImageLoader.loadCenterCrop(itemView.getContext(), goodEntity.getGoods_image(), ivImg, 0);
        tvTitle.setText(goodEntity.getGoods_name());
        // Price is shown after "¥" and the count after "X", so a count of 2 reads "X2".
        tvPrice.setText("¥" + goodEntity.getGoods_price());
        // tvSize is bound but not written here, so it keeps whatever text the layout or an earlier
        // row left in it.
        tvCount.setText("X" + goodEntity.getGoods_num());
    }
}
