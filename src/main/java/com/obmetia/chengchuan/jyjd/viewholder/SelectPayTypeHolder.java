/*
 * Shows one payment option in a list where the user picks how to pay. convert caches adapter and
 * position, marks the row from entity.select, and sets the type name and the option's picture. A
 * row tap hands the cached position to the adapter's setSelectedItem.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.PayTypeEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.example.mylibrary.util.ImageLoader;

public class SelectPayTypeHolder extends ListViewHolder {

    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvType)
    TextView tvType;
    PayTypeEntity.PayTypeListEntity entity;
    CommonAdapter commonAdapter;
    int position;

    public SelectPayTypeHolder(View itemView) {
        super(itemView);
        // The listener is attached once per holder but reads fields that convert overwrites, so
        // after recycling a tap reports the row shown now.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdapter.setSelectedItem(position);
            }
        });
    }

    @Override
    public void convert(CommonAdapter adapter, Object data, int position) {
        this.entity = (PayTypeEntity.PayTypeListEntity) data;
        this.commonAdapter = adapter;
        this.position = position;

        ivSelect.setSelected(entity.select);
        tvType.setText(entity.getType_name());
        // The picture is loaded center-cropped from entity.getPic() through ImageLoader, using the
        // item view's context.
        ImageLoader.loadCenterCrop(itemView.getContext(), entity.getPic(), ivImg, 0);
    }
}
