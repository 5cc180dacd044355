/*
 * Shows a video thumbnail in a list row and, on tap, asks the system to open the video's URL with
 * an ACTION_VIEW intent. convert stores the bound VideoEntity and loads its video_img into
 * ivVideo. The click listener set in the constructor reads video_url from that stored entity at
 * tap time.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.home.VideoEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.example.mylibrary.util.ImageLoader;

public class HomeVideoHolder extends ListViewHolder {
    @BindView(R.id.ivVideo)
    ImageView ivVideo;

    @BindView(R.id.ivPlay)
    ImageView ivPlay;

    VideoEntity videoEntity;

    public HomeVideoHolder(View view) {
        super(view);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the video in an external app
                Uri uri = Uri.parse(videoEntity.video_url);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                // The intent names no app, so the system picks an activity that handles the URI;
                // startActivity throws ActivityNotFoundException when none exists.
                itemView.getContext().startActivity(it);

            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object item, int position) {
        videoEntity = (VideoEntity) item;
        ImageLoader.loadCenterCrop(itemView.getContext(), videoEntity.video_img, ivVideo, 0);
    }
}
