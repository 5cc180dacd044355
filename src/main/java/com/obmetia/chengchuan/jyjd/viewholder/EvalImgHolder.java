/*
 * Shows one cell of the image grid in an evaluation form: either the picker tile or a chosen
 * picture with a remove badge. Clicks are not handled here; each is published on RxBus as an
 * EvalImgBus event carrying an operation code, the cell's adapter position and the entity's own
 * position, for a subscriber to act on.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.bus.EvalImgBus;
import com.obmetia.chengchuan.jyjd.entity.EvalImgEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.example.mylibrary.util.ImageLoader;
import com.example.mylibrary.util.RxBus;

public class EvalImgHolder extends ListViewHolder {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.ivReduce)
    ImageView ivReduce;
    CommonAdapter commonAdapter;
    EvalImgEntity imgEntity;
    /**
     * Adapter position recorded at the last convert and sent with each bus event.
     */
    int position;

    public EvalImgHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // operation 0: item clicked
                RxBus.getInstance().send(new EvalImgBus(0, position, imgEntity.getPosition()));

            }
        });
        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // operation 1: remove this image
                RxBus.getInstance().send(new EvalImgBus(1, position, imgEntity.getPosition()));


            }
        });
    }


    @Override
    public void convert(CommonAdapter commonAdapter, Object data, int position) {
        imgEntity = (EvalImgEntity) data;
        this.commonAdapter = commonAdapter;
        this.position = position;
        // type 0 shows the image picker placeholder, type 1 a chosen image
        if (imgEntity.type == 0) {
            ivImg.setImageResource(R.drawable.cc_image_select);
            ivReduce.setVisibility(View.GONE);
        } else if (imgEntity.type == 1) {
            ivReduce.setVisibility(View.VISIBLE);
            ImageLoader.loadCenterCrop(itemView.getContext(), imgEntity.getImg(), ivImg, 0);
        }

    }


}
