/*
 * Shows one category as an image and a name. On click it opens SearchFragment inside
 * CommonActivity with a SearchListData built from that category's cat_id. The click listener reads
 * itemEntity, so convert must run before any click.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.home.CatGoodListEntity;
import com.obmetia.chengchuan.jyjd.listdata.SearchListData;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.SearchFragment;
import com.example.mylibrary.util.ImageLoader;

public class SearchItemHolder extends ListViewHolder {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    CatGoodListEntity itemEntity;
    public SearchItemHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("pageName","search");
                // The bundle carries "pageName" set to "search" and "data" holding a
                // SearchListData built from "3", the category id and an empty string.
                bundle.putSerializable("data",new SearchListData("3",itemEntity.cat_id,""));
                CommonActivity.lauch(itemView.getContext(),"search", SearchFragment.class,bundle);
            }
        });
    }

    @Override
    public void convert(final CommonAdapter adapter, Object data, final int position) {
        itemEntity=(CatGoodListEntity)data;
        tvTitle.setText(itemEntity.cat_name);
        // Loads cat_image center-cropped into ivImg for the current item.
        ImageLoader.loadCenterCrop(itemView.getContext(),itemEntity.cat_image,ivImg,0);
    }
}
