/*
 * Selectable upgrade tier row: convert shows the tier's name, text and price and marks rlItem
 * selected from the item's select flag. It also records the adapter, item and position. A click
 * then reports that position to the adapter's setSelectedItem and sends the same item through the
 * RxBus singleton, so convert must run before the row can be clicked.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.UpgradeEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.example.mylibrary.util.RxBus;

public class UpgradeListHolder extends ListViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.rlItem)
    RelativeLayout rlItem;

    /**
     * The adapter, item and position are overwritten on every convert, so a click always acts on
     * the row last bound to this recycled holder.
     */
    UpgradeEntity.UpgradeInfoEntity upgradeInfoEntity;
    CommonAdapter commonAdapter;
    int position;

    public UpgradeListHolder(View itemView) {
        super(itemView);
        // The listener is attached once per holder and reads the fields at click time, not at
        // construction.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonAdapter.setSelectedItem(position);
                RxBus.getInstance().send(upgradeInfoEntity);
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object o, int position) {
        upgradeInfoEntity = (UpgradeEntity.UpgradeInfoEntity) o;
        this.commonAdapter = commonAdapter;
        this.position = position;

        // The selected state follows the item's select flag, so the highlight changes only when
        // convert runs again.
        rlItem.setSelected(upgradeInfoEntity.select);
        tvTitle.setText(upgradeInfoEntity.getGrade_name());
        tvContent.setText(upgradeInfoEntity.getGrade_text());
        // The amount is prefixed with the yen sign, for example a grade_money of 99 shows as ¥99.
        tvPrice.setText("¥" + upgradeInfoEntity.getGrade_money());

    }
}
