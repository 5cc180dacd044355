/*
 * Selectable bank card row: convert shows the card's bank name, last digits and picture, and sets
 * ivSelect from the item's select flag. It also records the adapter, item and position. A click
 * passes that position to the adapter's setSelectedItem and then calls notifyDataSetChanged, so
 * each visible row runs convert again and redraws its selection mark.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.UserBankEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.example.mylibrary.util.ImageLoader;

public class UserBankListHolder extends ListViewHolder {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvContent)
    TextView tvContent;

    /**
     * These are set on each convert and read by the click listener, so a click acts on the row
     * last bound to this recycled holder.
     */
    CommonAdapter commonAdapter;
    UserBankEntity.UserBankListEntity listEntity;
    int position;

    public UserBankListHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonAdapter.setSelectedItem(position);
                // Without this refresh, the rows would keep the select flags they were last drawn
                // with.
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object o, int position) {
        listEntity = (UserBankEntity.UserBankListEntity) o;
        this.commonAdapter = commonAdapter;
        this.position = position;


        ivSelect.setSelected(listEntity.select);
        tvName.setText(listEntity.getBank_name());
        // Only the stored account value is appended after 尾号; for example, an account of 1234
        // shows as 尾号1234.
        tvContent.setText("尾号" + listEntity.getBank_account());
        // The picture is loaded with ImageLoader.loadCenterCrop, with 0 as the fourth argument.
        ImageLoader.loadCenterCrop(itemView.getContext(), listEntity.getBank_pic(), ivImg, 0);

    }
}
