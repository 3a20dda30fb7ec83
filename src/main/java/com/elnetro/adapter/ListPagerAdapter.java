/*
 * Pages a list of ready-made views in a ViewPager, adding a view to the container when its page is
 * created and removing it when the page is destroyed.
 */
package com.elnetro.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ListPagerAdapter extends PagerAdapter {
	
	public List<View> pages;

	public ListPagerAdapter(List<View> pages) {
		this.pages = pages;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if(pages.size()>position)
		container.removeView(pages.get(position));
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Adds the view only when it has no parent, because a view can belong to one parent.
		if(pages.size()>position){
			if(pages.get(position).getParent()==null)
				container.addView(pages.get(position));
		}
		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object arg1) {
		return view == arg1;
	}

}
