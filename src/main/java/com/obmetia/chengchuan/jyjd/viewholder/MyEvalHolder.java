/*
 * Draws one row of a user's evaluation list from a MyEvalEntity: avatar, name, time, a star
 * rating, the comment text, up to three attached pictures and the evaluated goods with image,
 * title and price. The adapter hands each row's data object to convert, which casts it, keeps it
 * in evalEntity and sets every view, leaving setImages to decide which picture slots show. The
 * @BindView fields are filled by MyEvalHolder_ViewBinding and must be bound before convert runs.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.MyEvalEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.example.mylibrary.util.ImageLoader;

import java.util.List;

public class MyEvalHolder extends ListViewHolder {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.myRb)
    RatingBar myRb;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.ivImg1)
    ImageView ivImg1;
    @BindView(R.id.ivImg2)
    ImageView ivImg2;
    @BindView(R.id.ivImg3)
    ImageView ivImg3;
    @BindView(R.id.llImg)
    LinearLayout llImg;
    @BindView(R.id.ivGoodImg)
    ImageView ivGoodImg;
    @BindView(R.id.tvGoodTitle)
    TextView tvGoodTitle;
    @BindView(R.id.tvGoodPrice)
    TextView tvGoodPrice;
    MyEvalEntity evalEntity;

    public MyEvalHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object data, int position) {
        // The cast throws ClassCastException if the adapter hands this holder any other entity
        // type.
        evalEntity = (MyEvalEntity) data;
        ImageLoader.loadCircle(itemView.getContext(), evalEntity.avatar, ivImg, R.drawable.cc_center_img);
        ImageLoader.loadCenterCrop(itemView.getContext(), evalEntity.getGoods_image(), ivGoodImg, 0);
        tvName.setText(evalEntity.nick_name);
        tvTime.setText(evalEntity.addtime);
        // The status string becomes the rating: "4" shows four stars, while a null or non-numeric
        // value throws NumberFormatException.
        myRb.setRating(Integer.parseInt(evalEntity.status));
        tvContent.setText(evalEntity.comment);
        setImages(evalEntity.images);
        tvGoodTitle.setText(evalEntity.getGoods_name());
        // The price gets a yuan sign in front, so "12.50" reads "¥12.50".
        tvGoodPrice.setText("¥" + evalEntity.getGoods_price());
    }

    /**
     * Holders are reused, so each non-empty branch sets the visibility of all three slots;
     * otherwise a row that earlier showed three pictures would keep stale ones. Only the first
     * three URLs are ever used.
     */
    public void setImages(List<String> imgs) {
        if (imgs != null && imgs.size() > 0) {
            llImg.setVisibility(View.VISIBLE);
            if (imgs.size() == 1) {
                ivImg1.setVisibility(View.VISIBLE);
                ivImg2.setVisibility(View.GONE);
                ivImg3.setVisibility(View.GONE);
                ImageLoader.loadCenterCrop(itemView.getContext(), imgs.get(0), ivImg1, 0);
            } else if (imgs.size() == 2) {
                ivImg1.setVisibility(View.VISIBLE);
                ivImg2.setVisibility(View.VISIBLE);
                ivImg3.setVisibility(View.GONE);
                ImageLoader.loadCenterCrop(itemView.getContext(), imgs.get(0), ivImg1, 0);
                ImageLoader.loadCenterCrop(itemView.getContext(), imgs.get(1), ivImg2, 0);
            } else if (imgs.size() >= 3) {
                ivImg1.setVisibility(View.VISIBLE);
                ivImg2.setVisibility(View.VISIBLE);
                ivImg3.setVisibility(View.VISIBLE);
                ImageLoader.loadCenterCrop(itemView.getContext(), imgs.get(0), ivImg1, 0);
                ImageLoader.loadCenterCrop(itemView.getContext(), imgs.get(1), ivImg2, 0);
                ImageLoader.loadCenterCrop(itemView.getContext(), imgs.get(2), ivImg3, 0);
            }
        } else {
            // A null or empty list hides the whole strip; the slot visibilities are left as they
            // were, which does not show while the parent is gone.
            llImg.setVisibility(View.GONE);
        }
    }
}
