/*
 * Pages a ViewPager over a caller-filled list of fragments; FragmentStatePagerAdapter keeps only
 * nearby pages alive and saves the state of the others.
 */
package com.example.mylibrary.baseclass;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager的Fragment适配器
 */
public class ViewPagerFragmentStateAdapter extends FragmentStatePagerAdapter {

    /**
     * Must be assigned before the pager asks for pages, since getCount and getItem read it
     * directly.
     */
    public List<Fragment> fragments;

    public ViewPagerFragmentStateAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
