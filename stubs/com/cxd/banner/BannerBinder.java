// Stand-in for the cxd banner library's BannerBinder (com.cxd.banner): fills a banner page with one item.
package com.cxd.banner;

import android.view.View;

/**
 * @param <V> the page view the banner makes (a RelativeLayout)
 * @param <T> the item type
 */
public interface BannerBinder<V extends View, T> {

    /** Fills the new, empty page for the item at {@code position}. */
    void bindView(V view, T data, int position);

    /** The page at {@code position} (counted over the banner's pages) is now shown. */
    default void onPageSelected(int position) {
    }
}
