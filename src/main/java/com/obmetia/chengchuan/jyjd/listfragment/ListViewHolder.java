/*
 * Base of every adapter holder: the constructor binds ButterKnife fields to the item view, and
 * convert receives the adapter, row and position on each bind.
 */
package com.obmetia.chengchuan.jyjd.listfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class ListViewHolder extends RecyclerView.ViewHolder {
    public abstract void convert(CommonAdapter commonAdapter,Object data, int position);

    public ListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
