// Stand-in for the cxd banner library's OnSelectedListener (com.cxd.banner): fills a banner page with one item.
package com.cxd.banner;

import android.view.View;

/**
 * A {@link BannerBinder} whose bind method carries the library's name, {@link #onSelectedListener}.
 */
public interface OnSelectedListener<V extends View, T> extends BannerBinder<V, T> {

    void onSelectedListener(V view, T data, int position);

    @Override
    default void bindView(V view, T data, int position) {
        onSelectedListener(view, data, position);
    }
}
