/*
 * Renders one saved goods item (image, name, attribute value and price) and lets the user toggle
 * it for selection. convert stores both the entity and the adapter, because the selection click
 * later flips the entity's select flag and asks the adapter for totals. A tap on the row opens the
 * goods detail screen. A tap on rlSelect toggles the selection and posts an AllSelectEntity on
 * RxBus. The adapter's tag decides whether rlSelect is visible.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.AllSelectEntity;
import com.obmetia.chengchuan.jyjd.entity.CollectListEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.ui.goods.GoodDetailActivity;
import com.example.mylibrary.util.ImageLoader;
import com.example.mylibrary.util.RxBus;

public class MyCollectHolder extends ListViewHolder {

    @BindView(R.id.rlSelect)
    RelativeLayout rlSelect;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCount)
    TextView tvCount;

    /**
     * Adapter from the latest convert call; onClick uses it to compute the selection totals across
     * all items.
     */
    CommonAdapter commonAdapter;
    CollectListEntity listEntity;

    public MyCollectHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GoodDetailActivity.lauch(itemView.getContext(), listEntity.goods_id);

            }
        });


    }

    @OnClick({R.id.rlSelect})
    public void onClick(View view) {
        if (view.getId() == R.id.rlSelect) {
            // The view state and the entity flag are flipped together, so a later convert, which
            // reads listEntity.select, shows the same state.
            ivSelect.setSelected(!ivSelect.isSelected());
            listEntity.select = !listEntity.select;
            // Notify listeners about the new selection state
            AllSelectEntity allSelectEntity = new AllSelectEntity();
            // The adapter totals are read after listEntity.select changes, so they already include
            // this toggle.
            allSelectEntity.setAllSelected(commonAdapter.isAllSelected());
            allSelectEntity.setSelectNum(commonAdapter.getSelectNum());
            allSelectEntity.setShopCart(false);
            RxBus.getInstance().send(allSelectEntity);
        }
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object item, int position) {
        listEntity = (CollectListEntity) item;
        this.commonAdapter = commonAdapter;

        // The adapter tag tells whether the selection box is shown
        if (commonAdapter.tag instanceof Boolean) {
            // Any tag that is not a Boolean, including null, hides the box, the same as false.
            boolean isShowSelect = (boolean) commonAdapter.tag;
            if (isShowSelect) {
                rlSelect.setVisibility(View.VISIBLE);
            } else {
                rlSelect.setVisibility(View.GONE);
            }
        } else {
            rlSelect.setVisibility(View.GONE);
        }

        ivSelect.setSelected(listEntity.select);

        ImageLoader.loadCenterCrop(itemView.getContext(), listEntity.getGoods_image(), ivImg, 0);

        tvTitle.setText(listEntity.getGoods_name());

        tvSize.setText("规格：" + listEntity.getAttribute_value());

        tvPrice.setText("\u00A5" + listEntity.getGoods_price());
    }
}
