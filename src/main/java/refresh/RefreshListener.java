package refresh;

import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Listener of a {@link TwinklingRefreshLayout}: the layout calls {@link #onRefresh} when the user
 * pulls down to refresh and {@link #onLoadMore} when the user pulls up to load more. Both do
 * nothing here, so a screen overrides only what it supports.
 */
public abstract class RefreshListener {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
