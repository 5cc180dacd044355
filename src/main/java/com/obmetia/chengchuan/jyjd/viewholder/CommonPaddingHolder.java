/*
 * Holder for a row that needs no data: convert ignores its arguments, so the row shows whatever
 * its layout defines.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;

import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;

public class CommonPaddingHolder extends ListViewHolder {
    public CommonPaddingHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object data, int position) {

    }
}
