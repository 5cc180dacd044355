/*
 * Lays out a horizontal container with a RecyclerView in a four-column grid. It also keeps a list
 * of LocalMedia picks, exposed through getPics and setPics. initView sets the orientation and
 * starts an empty list, and both onCreate and setPics run ChangeItem.
 */
package com.obmetia.chengchuan.jyjd.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.obmetia.chengchuan.jyjd.R;
import com.example.mylibrary.widget.CombinedBaseView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectView extends CombinedBaseView {
    Context context;
    RecyclerView recyclerView;
    List<LocalMedia> pics;
    public ImageSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ImageSelectView(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);

        // The list starts empty, so getPics returns a list rather than null before setPics is ever
        // called.
        pics = new ArrayList<>();
    }

    @Override
    protected void onCreate(Context context) {
        ChangeItem();
    }


    public List<LocalMedia> getPics() {
        return pics;
    }

    /**
     * The caller's list object itself is stored, not a copy, and then the grid is set up again.
     */
    public void setPics(List<LocalMedia> pics) {
        this.pics = pics;
        ChangeItem()
        ;
    }

    /**
     * Each call looks up the RecyclerView again and installs a new GridLayoutManager with four
     * spans.
     */
    public void ChangeItem() {
        recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    @Override
    protected int layoutResource() {
        return R.layout.layout_image_select;
    }
}
