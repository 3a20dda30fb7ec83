/*
 * Supplies prebuilt views to a ViewPager, one page per title. It adds and removes those views in
 * the container as pages are created and destroyed, and uses each view itself as the page key that
 * isViewFromObject compares by identity.
 */
package com.elnetro.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    public List<View> views = new ArrayList<>();
    public String[] titles;

    public ViewPagerAdapter(List<View> views, String[] titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // The page count comes from titles, not views, so views must hold at least titles.length
        // entries or instantiateItem will throw.
        return titles.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
