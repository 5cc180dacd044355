/*
 * Fills the review summary row of a product detail list from a DetailEvalEntity. The row has a
 * header with the comment count, then either the first comment (avatar, name, time, star rating,
 * text and up to three photos) or an empty-state panel. convert casts the row data, switches
 * rlEval and rlNoEval so that one shows and the other is gone, and passes the photo list to
 * setImages. Tapping llEval calls toEval on the hosting GoodDetailActivity.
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
import com.obmetia.chengchuan.jyjd.entity.DetailEvalEntity;
import com.obmetia.chengchuan.jyjd.entity.GoodDetailEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.goods.GoodDetailActivity;
import com.example.mylibrary.util.ImageLoader;

import java.util.List;

public class DetailEvalHolder extends ListViewHolder {
    @BindView(R.id.tvEvalCount)
    TextView tvEvalCount;
    @BindView(R.id.llEval)
    RelativeLayout llEval;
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
    @BindView(R.id.rlEval)
    RelativeLayout rlEval;
    @BindView(R.id.rlNoEval)
    RelativeLayout rlNoEval;
    /**
     * Entity from the latest convert call; it is replaced each time the holder is rebound to a
     * row.
     */
    DetailEvalEntity evalEntity;

    public DetailEvalHolder(View itemView) {
        super(itemView);

        // The listener is attached right after super, so the @BindView fields must already be
        // filled by then. The click casts the item view's context, so the holder works only inside
        // a GoodDetailActivity; any other host throws ClassCastException on tap.
        llEval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((GoodDetailActivity)itemView.getContext()).toEval();
            }
        });
    }

    @Override
    public void convert(CommonAdapter adapter, Object data, int position) {
        evalEntity = (DetailEvalEntity) data;

        // The count comes straight from getComment_num, so 12 gives a header ending in (12). It is
        // set even when no comment follows.
        tvEvalCount.setText("用户评价("+evalEntity.getComment_num()+")");

        // Only the first comment is shown. A null or empty list falls to the else branch and shows
        // the empty panel instead.
        if(evalEntity.getCommentEntity()!=null && evalEntity.getCommentEntity().size()>0){
            GoodDetailEntity.CommentEntity commentEntity = evalEntity.getCommentEntity().get(0);

            rlEval.setVisibility(View.VISIBLE);
            rlNoEval.setVisibility(View.GONE);

            ImageLoader.loadCircle(itemView.getContext(),commentEntity.avatar,ivImg,R.drawable.cc_center_img);
            tvName.setText(commentEntity.nick_name);
            tvTime.setText(commentEntity.addtime);
            // status must be an integer string: "4" gives four stars, while a null or non-numeric
            // value throws NumberFormatException out of convert.
            myRb.setRating(Integer.parseInt(commentEntity.status));
            tvContent.setText(commentEntity.comment);

            setImages(commentEntity.images);
        }else{
            rlNoEval.setVisibility(View.VISIBLE);
            rlEval.setVisibility(View.GONE);
        }
    }

    public void setImages(List<String> images){
        // Photos go into three fixed slots, so with five URLs only the first three load. For null
        // or empty input only the container is hidden, and the slot visibilities from an earlier
        // bind stay as they were.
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
