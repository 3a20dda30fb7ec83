/*
 * Feeds a fixed list of fragments to a ViewPager, one page per list entry in list order.
 */
package com.elnetro.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The caller's list is held by reference and replaces the empty default.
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
}
