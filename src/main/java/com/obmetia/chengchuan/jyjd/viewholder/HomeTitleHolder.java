/*
 * Shows a TitleEntity's name in one list row: convert casts the item, keeps it in titleEntity and
 * writes its name into tvTitle.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.home.TitleEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;

public class HomeTitleHolder extends ListViewHolder {

    TitleEntity titleEntity;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public HomeTitleHolder(View view) {
        super(view);
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object item, int position) {
        // The cast throws ClassCastException if the adapter hands this holder any other item type.
        titleEntity = (TitleEntity) item;
        tvTitle.setText(titleEntity.name);
    }
}
