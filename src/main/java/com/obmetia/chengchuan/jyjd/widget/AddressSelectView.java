/*
 * Lets the user pick a region on three levels (province, city and district) inside a bottom sheet.
 * Each level is a RecyclerView page in a CustomViewPager, and three header tabs jump between the
 * pages. setJsonEntity loads the provinces and, if ids were preset with setAddressId, walks down
 * the tree selecting the matching entries. For a region with sub-regions, setAddressData fills the
 * next level. For a region without them, it sends an AddressBus on RxBus and dismisses the dialog.
 * The province, city and district fields hold the ids chosen so far and are shared by all of these
 * steps.
 */
package com.obmetia.chengchuan.jyjd.widget;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmetia.chengchuan.jyjd.R;
import com.obmetia.chengchuan.jyjd.bus.AddressBus;
import com.obmetia.chengchuan.jyjd.entity.AddressJsonEntity;
import com.obmetia.chengchuan.jyjd.entity.SelectAddressEntity;
import com.obmetia.chengchuan.jyjd.listfragment.CommonAdapter;
import com.obmetia.chengchuan.jyjd.listfragment.MixEntity;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectView extends LinearLayout {
    BottomSheetDialog dialog;
    CustomViewPager viewPager;
    TextView tvDistrict, tvCity, tvProvince;
    /**
     * Holds the three RecyclerViews in page order: 0 is province, 1 is city and 2 is district.
     * BottomPagerAdapter serves its pages from this list.
     */
    List<RecyclerView> listData;

    public RecyclerView provinceRecycler, cityRecycler, districtRecycler;
    public CommonAdapter provinceAdapter, cityAdapter, districtAdapter;
    AddressJsonEntity jsonEntity;
    /**
     * province, city and district hold region ids. An empty string means nothing is chosen at that
     * level.
     */
    public String province, city, district, address;

    public AddressSelectView(Context context) {
        super(context);
        onCreate(context);
    }

    public AddressSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreate(context);
    }

    public AddressSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onCreate(context);
    }


    public void onCreate(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_address_select, this, true);
        listData = new ArrayList<>();
        ImageView ivClose = findViewById(R.id.ivClose);
        tvProvince = findViewById(R.id.tvProvince);
        tvCity = findViewById(R.id.tvCity);
        tvDistrict = findViewById(R.id.tvDistrict);
        viewPager = findViewById(R.id.viewPager);


        provinceRecycler = new RecyclerView(context);
        provinceRecycler.setLayoutManager(new LinearLayoutManager(context));
        provinceAdapter = CommonAdapter.getCommonAdapter(null);
        // Each adapter's tag is its level number: 0 for province, 1 for city, 2 for district.
        // setAddressData casts the tag to Integer and branches on it.
        provinceAdapter.tag = 0;
        provinceRecycler.setAdapter(provinceAdapter);
        listData.add(provinceRecycler);


        cityRecycler = new RecyclerView(context);
        cityRecycler.setLayoutManager(new LinearLayoutManager(context));
        cityAdapter = CommonAdapter.getCommonAdapter(null);
        cityAdapter.tag = 1;
        cityRecycler.setAdapter(cityAdapter);
        listData.add(cityRecycler);

        districtRecycler = new RecyclerView(context);
        districtRecycler.setLayoutManager(new LinearLayoutManager(context));
        districtAdapter = CommonAdapter.getCommonAdapter(null);
        districtAdapter.tag = 2;
        districtRecycler.setAdapter(districtAdapter);
        listData.add(districtRecycler);
        //代理
        BottomPagerAdapter adapter = new BottomPagerAdapter();
        viewPager.setAdapter(adapter);
        // The limit is 3 and there are only three pages, so all of them stay alive.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no null check here, so setDialog must be called before the close icon
                // can be tapped.
                dialog.dismiss();
            }
        });
        tvProvince.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(0);
            }
        });
        tvCity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(1);
            }
        });
        tvDistrict.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(2);
            }
        });
    }


    public BottomSheetDialog getDialog() {
        return dialog;
    }

    public void setDialog(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    public AddressJsonEntity getJsonEntity() {
        return jsonEntity;
    }

    /**
     * setAddressId must be called before this method, or the preset ids are not restored.
     * setDialog must also come first, because a preset path that ends at a region with no
     * sub-regions dismisses the dialog during this call.
     */
    public void setJsonEntity(AddressJsonEntity jsonEntity) {
        this.jsonEntity = jsonEntity;
        List<MixEntity> provinces = new ArrayList<>();
        provinces.addAll(jsonEntity.getRegion_list());
        provinceAdapter.appendToList(provinces);
        // This is the restore path. For example, if preset province id p1 matches the third entry,
        // that entry is marked selected and index 2 is highlighted. setAddressData then fills the
        // city page with isFirst false, so the page does not change. The loop does not stop at the
        // first match, so every entry with that id is handled.
        if (!TextUtils.isEmpty(province)) {
            SelectAddressEntity provinceEntity;
            for (int i = 0; i < jsonEntity.getRegion_list().size(); i++) {
                provinceEntity = jsonEntity.getRegion_list().get(i);
                if (province.equals(provinceEntity.getRegion_id())) {
                    provinceEntity.select = true;
                    provinceAdapter.setSelectedItem(i);
                    setAddressData(provinceEntity, (Integer) provinceAdapter.tag, false);
                }
            }
        }

        // The refresh runs after the loop so that the selection flag set on the entities is drawn.
        provinceAdapter.notifyDataSetChanged();
    }

    public void setAddressId(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    /**
     * The method branches first on whether the region has sub-regions, then on tag, which is the
     * level the region came from. With sub-regions at level 0 or 1, it resets the levels below,
     * labels the tab, stores the id, fills the next adapter and recurses into a matching preset
     * child. A level-2 region that has sub-regions changes nothing. A region without sub-regions
     * completes the choice.
     */
    public void setAddressData(SelectAddressEntity entity, int tag, boolean isFirst) {
        SelectAddressEntity sonEntity;
        if (entity.getSub() != null && entity.getSub().size() > 0) {
            List<MixEntity> addressLists = new ArrayList<>();
            if (tag == 0) {
                // Choosing a new province throws away the old city and district rows, so new rows
                // are not added after stale ones. Each clear runs only when that list actually has
                // rows.
                if (cityAdapter.mDatas != null && cityAdapter.mDatas.size() > 0) {
                    clearCity();
                }
                // The district tab stays hidden until a city that has sub-regions is chosen.
                tvDistrict.setVisibility(View.GONE);
                if (districtAdapter.mDatas != null && districtAdapter.mDatas.size() > 0) {
                    clearDistrict();
                }
                tvProvince.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tvProvince.setText(entity.getRegion_name());
                province = entity.getRegion_id();
                addressLists.addAll(entity.getSub());
                cityAdapter.appendToList(addressLists);
                // If the preset city id matches a child, the recursion goes one level down. If a
                // district id is also preset, it can reach a region with no sub-regions and finish
                // the whole choice.
                if (!TextUtils.isEmpty(city)) {
                    for (int i = 0; i < entity.getSub().size(); i++) {
                        sonEntity = entity.getSub().get(i);
                        if (city.equals(sonEntity.getRegion_id())) {
                            sonEntity.select = true;
                            cityAdapter.setSelectedItem(i);
                            setAddressData(sonEntity, (Integer) cityAdapter.tag, false);
                        }
                    }
                }
                tvCity.setVisibility(View.VISIBLE);
                // When isFirst is true, the pager moves on to the city page. The restore path
                // passes false, so the page stays where it is.
                if (isFirst)
                    viewPager.setCurrentItem(1);
                cityAdapter.notifyDataSetChanged();
            } else if (tag == 1) {
                if (districtAdapter.mDatas != null && districtAdapter.mDatas.size() > 0) {
                    clearDistrict();
                }
                tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tvCity.setText(entity.getRegion_name());
                city = entity.getRegion_id();
                addressLists.addAll(entity.getSub());
                districtAdapter.appendToList(addressLists);
                if (!TextUtils.isEmpty(district)) {
                    for (int i = 0; i < entity.getSub().size(); i++) {
                        sonEntity = entity.getSub().get(i);
                        if (district.equals(sonEntity.getRegion_id())) {
                            sonEntity.select = true;
                            districtAdapter.setSelectedItem(i);
                            setAddressData(sonEntity, (Integer) districtAdapter.tag, false);
                        }
                    }
                }
                tvDistrict.setVisibility(View.VISIBLE);
                if (isFirst)
                    viewPager.setCurrentItem(2);
                districtAdapter.notifyDataSetChanged();
            }
        } else {
            // For a region with no sub-regions, the ids below its level are reset to empty and
            // their tab texts are blanked. For example, a province with no sub-regions produces an
            // empty city and an empty district.
            if (tag == 0) {
                tvProvince.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tvProvince.setText(entity.getRegion_name());
                province = entity.getRegion_id();
                city = "";
                district = "";
                tvDistrict.setText("");
                tvCity.setText("");
            } else if (tag == 1) {
                tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tvCity.setText(entity.getRegion_name());
                city = entity.getRegion_id();
                district = "";
                tvDistrict.setText("");

            } else if (tag == 2) {
                tvDistrict.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tvDistrict.setText(entity.getRegion_name());
                district = entity.getRegion_id();
            }
            final AddressBus bus = new AddressBus();
            bus.setProvince(province);
            bus.setCity(city);
            bus.setDistrict(district);
            // The address is the three tab texts joined with no separator, so tabs A, B and C give
            // ABC. A final choice at province level gives just that province's name, because the
            // other tabs were blanked above.
            bus.setAddress(tvProvince.getText().toString() + tvCity.getText().toString() + tvDistrict.getText().toString());
            // Subscribers receive the three ids and the joined address. The dialog is dismissed
            // right after, so it must be set by this point.
            RxBus.getInstance().send(bus);
            dialog.dismiss();
        }
    }

    /**
     * Returns the city level to its unchosen state: the id becomes empty, the tab shows the prompt
     * text in red, and the adapter loses its selected index and all its rows before it is redrawn.
     */
    public void clearCity() {
        city = "";
        tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        tvCity.setText("请选择");
        cityAdapter.clearSelectedItem();
        cityAdapter.clear();
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * Does the same reset for the district level as clearCity does for the city level.
     */
    public void clearDistrict() {
        district = "";
        tvDistrict.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        tvDistrict.setText("请选择");
        districtAdapter.clearSelectedItem();
        districtAdapter.clear();
        districtAdapter.notifyDataSetChanged();
    }

    /**
     * The pages are the prebuilt RecyclerViews from listData, not views created for each position.
     */
    public class BottomPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page is hidden rather than removed from the container, so the same view stays
            // attached and can be shown again.
            listData.get(position).setVisibility(GONE);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is added only when the container has no child at that index. Otherwise the
            // page view is made visible again instead of being added a second time.
            if (container.getChildAt(position) == null)
                container.addView(listData.get(position));
            else {
                listData.get(position).setVisibility(VISIBLE);
            }
            return listData.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as its key, so comparing identity is
            // enough here.
            return view == o;
        }
    }

}
