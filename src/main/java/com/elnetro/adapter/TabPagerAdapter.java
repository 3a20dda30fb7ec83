/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry, in list order.
 */
package com.elnetro.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elnetro.activity.tabfragment.BaseFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Because every item is reported as gone, ViewPager drops and re-adds each page on
        // notifyDataSetChanged, so fragments replaced in the list get shown.
        return -2; // POSITION_NONE
    }
}
