/*
 * Feeds a list of ready-made fragments to a pager through FragmentStatePagerAdapter. The page
 * count is the list size and page i is the fragment at index i, so list order sets page order and
 * the list must not be null.
 */
package com.elnetro.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<Fragment>();

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // Replaces the empty default list with the caller's list reference, so later changes to
        // that list are seen by getCount and getItem.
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
