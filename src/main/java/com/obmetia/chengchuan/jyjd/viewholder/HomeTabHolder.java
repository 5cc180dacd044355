/*
 * Shows one category cell (title plus a center-cropped image) in a list, and opens a search screen
 * for that category when the row is tapped. The constructor sets the click listener once, and
 * convert stores the row's CatGoodListEntity in categoryEntity. The listener reads that field only
 * when tapped, so a tap always uses the entity bound last to this recycled holder.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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

public class HomeTabHolder extends ListViewHolder {

    /**
     * Entity from the latest convert call; the row click listener reads its cat_id.
     */
    CatGoodListEntity categoryEntity;
    @BindView(R.id.ivImg1)
    ImageView ivImg1;

    @BindView(R.id.tvTitle1)
    TextView tvTitle1;

    public HomeTabHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the search page filtered by this category
                Bundle bundle = new Bundle();
                bundle.putString("pageName", "search");
                // The search data carries the fixed code "3", the category's cat_id and an empty
                // third value; SearchFragment receives it under the "data" key.
                bundle.putSerializable("data", new SearchListData("3", categoryEntity.cat_id, ""));
                CommonActivity.lauch(itemView.getContext(), "search", SearchFragment.class, bundle);
            }
        });

    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object item, int position) {
        categoryEntity = (CatGoodListEntity) item;

        tvTitle1.setText(categoryEntity.cat_name);
        ImageLoader.loadCenterCrop(itemView.getContext(), categoryEntity.cat_image, ivImg1, 0);


    }
}
