/*
 * Binds one row of a full review list from a GoodDetailEntity.CommentEntity: circular avatar,
 * nickname, time, star rating, text and up to three photos. It repeats the comment block of the
 * summary row but has no count header, no empty-state panel and no click handling.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.GoodDetailEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.example.mylibrary.util.ImageLoader;

import java.util.List;

public class DetailEvalListHolder extends ListViewHolder {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.myRb)
    RatingBar myRb;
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
    /**
     * Comment from the latest convert; it is overwritten on each rebind.
     */
    GoodDetailEntity.CommentEntity commentEntity;
    public DetailEvalListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter adapter, Object data, int position) {
        // The row data must be a CommentEntity; any other type throws ClassCastException here.
        commentEntity = (GoodDetailEntity.CommentEntity) data;

        ImageLoader.loadCircle(itemView.getContext(),commentEntity.avatar,ivImg,R.drawable.cc_center_img);
        tvName.setText(commentEntity.nick_name);
        tvTime.setText(commentEntity.addtime);
        // Rating is parsed from the status string, so "3" shows three stars. A null or non-numeric
        // value throws, and the text and photos below are then not set.
        myRb.setRating(Integer.parseInt(commentEntity.status));
        tvContent.setText(commentEntity.comment);

        setImages(commentEntity.images);
    }

    public void setImages(List<String> images){
        // Photo slots fill in order and stop at three. With two URLs, ivImg1 and ivImg2 show and
        // ivImg3 is hidden; with more than three, only the first three load. Null or empty input
        // hides only llImg.
        if(images!=null && images.size()>0){
            llImg.setVisibility(View.VISIBLE);
            if(images.size()==1){
                ivImg1.setVisibility(View.VISIBLE);
                ivImg2.setVisibility(View.GONE);
                ivImg3.setVisibility(View.GONE);
                ImageLoader.loadCenterCrop(itemView.getContext(),images.get(0),ivImg1,0);
            }else if(images.size()==2){
                ivImg1.setVisibility(View.VISIBLE);
                ivImg2.setVisibility(View.VISIBLE);
                ivImg3.setVisibility(View.GONE);

                ImageLoader.loadCenterCrop(itemView.getContext(),images.get(0),ivImg1,0);
                ImageLoader.loadCenterCrop(itemView.getContext(),images.get(1),ivImg2,0);
            }else if(images.size()>=3){
                ivImg1.setVisibility(View.VISIBLE);
                ivImg2.setVisibility(View.VISIBLE);
                ivImg3.setVisibility(View.VISIBLE);

                ImageLoader.loadCenterCrop(itemView.getContext(),images.get(0),ivImg1,0);
                ImageLoader.loadCenterCrop(itemView.getContext(),images.get(1),ivImg2,0);
                ImageLoader.loadCenterCrop(itemView.getContext(),images.get(2),ivImg3,0);
            }
        }else{
            llImg.setVisibility(View.GONE);
        }
    }   
}
