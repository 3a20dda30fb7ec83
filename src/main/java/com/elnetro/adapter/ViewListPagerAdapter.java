/*
 * Pages through a fixed list of views built by the caller, adding each view to the ViewPager when
 * its page is created and removing it when the page is destroyed. Each view serves as its own page
 * key.
 */
package com.elnetro.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {
    private final List<View> views;

    public ViewListPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Positions outside the list are ignored rather than throwing.
        if (position >= 0 && position < views.size()) {
            container.removeView(views.get(position));
        }
    }

    @Override
    public int getCount() {
        return views != null ? views.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
