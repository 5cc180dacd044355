/*
 * Fills the header row of a product detail list from a GoodDetailEntity: a picture banner, title,
 * price, specification text and a row of tags. The constructor sizes the banner once. convert then
 * passes the pictures to SliderHelper and wraps the tag list in a new MyTagAdapter on every bind.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.GoodDetailEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.util.SliderHelper;
import com.example.mylibrary.util.DensityUtil;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class DetailTopHolder extends ListViewHolder {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvSize)
    TextView tvSize;
    GoodDetailEntity detailEntity;
    public DetailTopHolder(View itemView) {
        super(itemView);

        // -1 is MATCH_PARENT, so the banner spans the row and its height equals the screen width
        // from DensityUtil. This makes it square when the row is as wide as the screen.
        banner.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtil.getScreenW(itemView.getContext())));
    }

    @Override
    public void convert(CommonAdapter adapter, Object data, int position) {
        detailEntity = (GoodDetailEntity) data;

        SliderHelper.initAdSliderString(itemView.getContext(),banner,detailEntity.goods_pics);

        tvTitle.setText(detailEntity.goods_name);

        tvPrice.setText("¥"+detailEntity.goods_price);
        tvSize.setText("规格："+detailEntity.attr_name);

        flowLayout.setAdapter(new MyTagAdapter(detailEntity.tag_list));
    }

    /**
     * Turns each TagEntity into its own inflated layout_tag view showing tag_name.
     */
    public class MyTagAdapter extends TagAdapter<GoodDetailEntity.TagEntity>{

        public MyTagAdapter(List<GoodDetailEntity.TagEntity> ts) {
            super(ts);
        }

        @Override
        public View getView(FlowLayout parent, int position, GoodDetailEntity.TagEntity s) {
            LayoutInflater mInflater =LayoutInflater.from(parent.getContext());
            // attachToRoot is false so that the TagFlowLayout adds the returned view itself.
            // parent is still passed so that the layout params of layout_tag apply.
            View view = mInflater.inflate(R.layout.layout_tag,parent ,false);
            TextView textView= view.findViewById(R.id.textView);
            textView.setText(s.tag_name);
            return view;
        }
    }
}
