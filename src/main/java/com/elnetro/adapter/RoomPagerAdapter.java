/*
 * Pages over a caller-supplied list of views for a ViewPager, using each page's view as its own
 * key object. getCount returns 0 when the list is null. destroyItem detaches the list's view at a
 * position only when that position lies inside the list.
 */
package com.elnetro.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class RoomPagerAdapter extends PagerAdapter {

    private final List<View> views;

    public RoomPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views != null ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns a view as the key object.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (position >= 0 && position < views.size()) {
            container.removeView(views.get(position));
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = container.getChildAt(position);
        return view;
    }
}
