/*
 * Upgrade detail row: convert casts the item to UpgradeEntity.GradeEntity and renders its
 * interests text into tvDetail through the RichText library.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.UpgradeEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.zzhoujay.richtext.RichText;

public class UpgradeContentHolder extends ListViewHolder {

    @BindView(R.id.tvDetail)
    TextView tvDetail;

    UpgradeEntity.GradeEntity gradeEntity;

    public UpgradeContentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        // Any item that is not a GradeEntity throws ClassCastException here.
        gradeEntity = (UpgradeEntity.GradeEntity) o;
        RichText.from(gradeEntity.interests).into(tvDetail);
    }
}
