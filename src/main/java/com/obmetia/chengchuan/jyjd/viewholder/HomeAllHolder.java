/*
 * Makes a home-screen entry open the search page when tapped. The item's TitleAllEntity type picks
 * the first value passed in the SearchListData that SearchFragment receives through
 * CommonActivity; convert only stores the entity and fills no views.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.os.Bundle;
import android.view.View;

import com.obmetia.chengchuan.jyjd.entity.home.TitleAllEntity;
import com.obmetia.chengchuan.jyjd.listdata.SearchListData;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.CommonActivity;
import com.obmetia.chengchuan.jyjd.ui.fragment.SearchFragment;

public class HomeAllHolder extends ListViewHolder {
    TitleAllEntity allEntity;

    public HomeAllHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Type 1 sends "2" and type 0 sends "1" as the first argument, with the other two
                // empty; any other type makes the tap do nothing.
                if (allEntity.type == 1) {
                    bundle.putString("pageName", "search");
                    bundle.putSerializable("data", new SearchListData("2", "", ""));
                    CommonActivity.lauch(itemView.getContext(), "search", SearchFragment.class, bundle);
                } else if (allEntity.type == 0) {
                    bundle.putString("pageName", "search");
                    bundle.putSerializable("data", new SearchListData("1", "", ""));
                    CommonActivity.lauch(itemView.getContext(), "search", SearchFragment.class, bundle);
                }
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object data, int position) {
        allEntity = (TitleAllEntity) data;

    }
}
