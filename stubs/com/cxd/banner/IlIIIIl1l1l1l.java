// Stand-in for the cxd banner library's binder under the name the app's callers use (com.cxd.banner.IlIIIIl1l1l1l).
package com.cxd.banner;

import android.view.View;

/**
 * A {@link BannerBinder} whose bind method carries the name these callers use.
 */
public interface IlIIIIl1l1l1l<V extends View, T> extends BannerBinder<V, T> {

    void llI11IIIll1(V view, T data, int position);

    @Override
    default void bindView(V view, T data, int position) {
        llI11IIIll1(view, data, position);
    }
}
