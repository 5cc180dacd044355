/*
 * Fills a list's top row with a Banner slider: convert takes the row's HomeEntity and passes its
 * banner_list, the row's context and the bound Banner view to SliderHelper.initAdSlider.
 */
package com.obmetia.chengchuan.jyjd.viewholder;

import android.view.View;

import butterknife.BindView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.entity.home.HomeEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.ListViewHolder;
import com.obmetia.chengchuan.jyjd.util.SliderHelper;
import com.youth.banner.Banner;

public class HomeTopHolder extends ListViewHolder {
    @BindView(R.id.banner)
    Banner banner;

    HomeEntity homeEntity;

    public HomeTopHolder(View view) {
        super(view);
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object item, int position) {
        homeEntity = (HomeEntity) item;

        // This runs on every bind, so the banner is set up again each time the row is rebound.
        SliderHelper.initAdSlider(itemView.getContext(), banner, homeEntity.banner_list);

    }
}
