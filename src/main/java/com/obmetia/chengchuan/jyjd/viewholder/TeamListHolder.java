/*
 * Team list row: convert casts each item to TeamListEntity and shows its avatar, user name and
 * level name in the views that Butter Knife bound by id.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.TeamListEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.example.mylibrary.util.ImageLoader;

public class TeamListHolder extends ListViewHolder {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMember)
    TextView tvMember;
    /**
     * Holds the item from the latest convert, so a recycled holder refers to the row it currently
     * shows.
     */
    TeamListEntity listEntity;

    public TeamListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        // The adapter must pass a TeamListEntity here; any other item type throws
        // ClassCastException.
        listEntity = (TeamListEntity) o;

        // The avatar is loaded with ImageLoader.loadCircle, which takes cc_center_img as its
        // fourth argument.
        ImageLoader.loadCircle(itemView.getContext(), listEntity.getAvatar(), ivImg, R.drawable.cc_center_img);
        tvName.setText(listEntity.getUser_name());
        tvMember.setText(listEntity.getLevel_name());

    }
}
