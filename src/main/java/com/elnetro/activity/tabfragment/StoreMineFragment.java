/*
 * Shows three paged lists of commodity items, fetched from ShopService by the type codes 2, 1 and
 * 4, inside a ViewPager that has a three-tab header. setupViews builds each page from the same
 * inflated layout and gives it its own CommodityAdapter. It then picks the starting page from the
 * "selectType" argument and starts the first load of every list. loadData wires pull-to-refresh,
 * load-more and the tab clicks. Each list keeps its own offset: a load at offset zero replaces the
 * adapter's data, later loads append, and the offset grows by the returned count. Tapping an item
 * toggles its wear state on the server and, when the server answers 1, reloads that item's list
 * from the start.
 */
package com.elnetro.activity.tabfragment;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.domain.ShoppingCommodityDomain;
import com.elnetro.service.impl.ShopService;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseRecyclerAdapter;

public class StoreMineFragment extends LazyNewFragment {

    private LinearLayout tabLayout;
    private TextView carsTab, framesTab, pagesTab;
    private ViewPager viewPager;

    /**
     * Index of the page shown first. It is used both as the ViewPager item and to choose the
     * highlighted tab, so only 0, 1 or 2 gives a highlight; it stays 0 when no arguments bundle is
     * given.
     */
    private int selectedTab;

    private RecyclerView carsRecycler, framesRecycler, pagesRecycler;
    private TwinklingRefreshLayout carsRefresh, framesRefresh, pagesRefresh;

    private BaseRecyclerAdapter carsAdapter, framesAdapter, pagesAdapter;

    private final int defaultPageSize = 10;
    /**
     * Count of cars items already received and the offset sent with the next cars request. It is
     * reset to 0 for a full reload, and a value of 0 is what makes onSuccess replace the list
     * instead of appending to it.
     */
    private int carsOffset = 0;

    /**
     * Each list asks for 10 items per request through its own page-size constant; the frames and
     * pages lists follow the same offset rules as cars.
     */
    private final int defaultPageSizeB = 10;
    private int framesOffset = 0;

    private final int defaultPageSizeC = 10;
    private int pagesOffset = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_mine;
    }

    @Override
    protected void parseArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Bundle.getInt returns 0 for a missing key, so a bundle without "selectType" opens the
        // first page.
        selectedTab = bundle.getInt("selectType");
    }

    @Override
    protected void initView(View contentView) {
        tabLayout = contentView.findViewById(R.id.tabParentLL);
        carsTab = contentView.findViewById(R.id.tabCarsTV);
        framesTab = contentView.findViewById(R.id.tabFramesTV);
        pagesTab = contentView.findViewById(R.id.tabPagesTV);
        viewPager = contentView.findViewById(R.id.viewPager);

        // Draws a translucent pink rounded outline behind the whole tab row. Its 19.5dp radius
        // equals the radius of the highlighted tab in highlightTab, so the selected tab's pill
        // lines up with the row's rounded ends.
        new GradientDrawableBuilder()
                .setSolidColor(0x33FE5A7A)
                .setCornerRadius(DensityUtils.dp2px(activity, 19.5f))
                .setStrokeWidth(DensityUtils.dp2px(activity, 0.5f))
                .setStrokeColor(0xFFFE5A7A)
                .applyTo(tabLayout);
    }

    @Override
    protected void setupViews() {
        // One decoration instance is shared by all three lists. Every item gets 10dp below and
        // 15dp on each side, and only the item at adapter position 0 also gets 10dp above, so the
        // top gap matches the gaps between items.
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dp2px(activity, 10);
                }
                outRect.bottom = DensityUtils.dp2px(activity, 10);
                outRect.left = outRect.right = DensityUtils.dp2px(activity, 15);
            }
        };

        // car recycler
        View carsPage = LayoutInflater.from(activity).inflate(R.layout.fragment_twink_recyler, null, false);
        carsRefresh = carsPage.findViewById(R.id.TwinklingRefreshLayout);
        carsRecycler = carsPage.findViewById(R.id.RecyclerView);
        carsRecycler.setBackgroundColor(0xFFF7F7F7);
        carsRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        carsRecycler.addItemDecoration(decoration);
        // The type code passed here must match the code loadCars requests, because the adapter's
        // click handler uses it to decide which list to reload.
        carsRecycler.setAdapter((carsAdapter = new CommodityAdapter(activity, 2)));

        // frame recycler
        View framesPage = LayoutInflater.from(activity).inflate(R.layout.fragment_twink_recyler, null, false);
        framesRefresh = framesPage.findViewById(R.id.TwinklingRefreshLayout);
        framesRecycler = framesPage.findViewById(R.id.RecyclerView);
        framesRecycler.setBackgroundColor(0xFFF7F7F7);
        framesRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        framesRecycler.addItemDecoration(decoration);
        framesRecycler.setAdapter((framesAdapter = new CommodityAdapter(activity, 1)));

        // page recycler
        View pagesPage = LayoutInflater.from(activity).inflate(R.layout.fragment_twink_recyler, null, false);
        pagesRefresh = pagesPage.findViewById(R.id.TwinklingRefreshLayout);
        pagesRecycler = pagesPage.findViewById(R.id.RecyclerView);
        pagesRecycler.setBackgroundColor(0xFFF7F7F7);
        pagesRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        pagesRecycler.addItemDecoration(decoration);
        pagesRecycler.setAdapter((pagesAdapter = new CommodityAdapter(activity, 4)));

        // The order of this list fixes the page indices: 0 is cars, 1 is frames and 2 is pages.
        // onPageSelected, the tab click handlers and selectedTab all rely on that mapping.
        List<View> viewList = new ArrayList<>();
        viewList.add(carsPage);
        viewList.add(framesPage);
        viewList.add(pagesPage);
        viewPager.setAdapter(new ViewListPagerAdapter(viewList));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    highlightTab(carsTab);
                } else if (position == 1) {
                    highlightTab(framesTab);
                } else if (position == 2) {
                    highlightTab(pagesTab);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The highlight is set directly because ViewPager does not call onPageSelected when the
        // requested item is already current, which is the case for item 0 at setup.
        if (selectedTab == 0) {
            highlightTab(carsTab);
        } else if (selectedTab == 1) {
            highlightTab(framesTab);
        } else if (selectedTab == 2) {
            highlightTab(pagesTab);
        }
        viewPager.setCurrentItem(selectedTab);

        // All three lists are requested at once, not only the visible one, so switching tabs shows
        // data that has already loaded.
        loadCars();
        loadFrames();
        loadPages();
    }

    @Override
    protected void loadData() {
        // For each list, refresh resets the offset to 0 before loading, so the response replaces
        // the data. Load-more keeps the offset, so the response is appended after the items
        // already shown.
        carsRefresh.setOnRefreshListener(new refresh.RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                carsOffset = 0;
                loadCars();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadCars();
            }
        });
        framesRefresh.setOnRefreshListener(new refresh.RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                framesOffset = 0;
                loadFrames();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadFrames();
            }
        });
        pagesRefresh.setOnRefreshListener(new refresh.RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pagesOffset = 0;
                loadPages();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadPages();
            }
        });

        // A tab click only moves the pager; the highlight then changes through onPageSelected.
        carsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(0);
            }
        });

        framesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(1);
            }
        });

        pagesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(2);
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Restarts all three lists from their first page. Each offset must be reset before its load,
     * because the request is sent with the current offset and onSuccess checks it to choose
     * replace over append.
     */
    public void reload() {
        carsOffset = 0;
        loadCars();
        framesOffset = 0;
        loadFrames();
        pagesOffset = 0;
        loadPages();
    }

    private void loadCars() {
        // Example: after two full pages carsOffset is 20, so this asks for 10 items starting at
        // 20. A reply of 7 items is appended and moves the offset to 27.
        ShopService.getInstance().getCommoditiesByType(2, carsOffset, defaultPageSize, new ResultCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> list) {
                // The reply is ignored once the host activity is gone or finishing, so views of a
                // closing screen are not touched.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // With offset 0 the list is passed to setData even when it is null; a null list
                // leaves the offset where it was.
                if (carsOffset == 0) {
                    carsAdapter.setData(list);
                } else {
                    carsAdapter.addData(list);
                }
                if (list != null) {
                    carsOffset += list.size();
                }

                // The same method serves the first load, refresh and load-more, so the refresh
                // indicator is always stopped and load-more is stopped only when it is active.
                // onError does the same so that a failed request also ends the spinner.
                carsRefresh.finishRefreshing();
                if (carsRefresh.isLoadingMore()) {
                    carsRefresh.finishLoadMore();
                }
            }

            @Override
            public void onError(Exception e) {
                carsRefresh.finishRefreshing();
                if (carsRefresh.isLoadingMore()) {
                    carsRefresh.finishLoadMore();
                }
            }
        });
    }

    private void loadFrames() {
        // Same flow as loadCars, for type code 1 with framesOffset and framesAdapter.
        ShopService.getInstance().getCommoditiesByType(1, framesOffset, defaultPageSizeB, new ResultCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> list) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (framesOffset == 0) {
                    framesAdapter.setData(list);
                } else {
                    framesAdapter.addData(list);
                }
                if (list != null) {
                    framesOffset += list.size();
                }

                framesRefresh.finishRefreshing();
                if (framesRefresh.isLoadingMore()) {
                    framesRefresh.finishLoadMore();
                }
            }

            @Override
            public void onError(Exception e) {
                framesRefresh.finishRefreshing();
                if (framesRefresh.isLoadingMore()) {
                    framesRefresh.finishLoadMore();
                }
            }
        });
    }

    private void loadPages() {
        // Same flow as loadCars, for type code 4 with pagesOffset and pagesAdapter.
        ShopService.getInstance().getCommoditiesByType(4, pagesOffset, defaultPageSizeC, new ResultCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> list) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (pagesOffset == 0) {
                    pagesAdapter.setData(list);
                } else {
                    pagesAdapter.addData(list);
                }
                if (list != null) {
                    pagesOffset += list.size();
                }

                pagesRefresh.finishRefreshing();
                if (pagesRefresh.isLoadingMore()) {
                    pagesRefresh.finishLoadMore();
                }
            }

            @Override
            public void onError(Exception e) {
                pagesRefresh.finishRefreshing();
                if (pagesRefresh.isLoadingMore()) {
                    pagesRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * Restyles all three tabs on every call. The given tab gets the gradient pill with bold white
     * text, and every other tab loses its background and gets pink normal text. A view that is not
     * one of the tabs leaves all three unhighlighted.
     */
    private void highlightTab(TextView tabHighlight) {
        TextView[] tabs = {carsTab, framesTab, pagesTab};
        for (TextView tab : tabs) {
            if (tab == tabHighlight) {
                new GradientDrawableBuilder()
                        .setOrientation(GradientDrawableBuilder.Gravity.START_END)
                        .setGradientColors(new int[]{0xFFFFB888, 0xFFFE5A7A})
                        .setCornerRadius(DensityUtils.dp2px(activity, 19.5f))
                        .applyTo(tab);
                tab.setTextColor(0xFFFFFFFF);
                tab.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tab.setBackground(null);
                tab.setTextColor(0xFFFE5A7A);
                tab.getPaint().setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * adapterType is used both to pick which list to reload and as the class sent to wearCommodity,
     * so it must be one of the codes used by the load methods.
     */
    class CommodityAdapter extends BaseRecyclerAdapter<ShoppingCommodityDomain> {
        private final int adapterType;
        /**
         * 24 * 60 * 60 * 1000 = 86,400,000, which still fits in an int before it is widened to
         * long.
         */
        private final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

        protected CommodityAdapter(Context context, int adapterType) {
            super(context);
            this.adapterType = adapterType;
        }

        @Override
        protected Object getItemLayoutId() {
            // All three types share this item layout; only the data and adapterType differ.
            return R.layout.item_store_mine_car_and_frame;
        }

        @Override
        protected void bindItem(BaseRecyclerAdapter<ShoppingCommodityDomain>.ViewHolder holder, ShoppingCommodityDomain item, int position) {
            View rootView = holder.getItemView();
            // Forces left-to-right layout on each row whatever the locale's text direction is.
            rootView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            ImageView iv = (ImageView) holder.getView(R.id.iv);
            TextView lastDateTV = (TextView) holder.getView(R.id.lastDateTV);
            TextView nameTV = (TextView) holder.getView(R.id.nameTV);
            ImageView selectedIV = (ImageView) holder.getView(R.id.selectedIV);

            new GradientDrawableBuilder()
                    .setSolidColor(0xFFF7F7F7)
                    .setCornerRadius(DensityUtils.dp2px(context, 30f))
                    .applyTo(iv);
            ImageLoader.getInstance().loadCosImage(context, 60, 60, item.getPreviewUrl(), iv);
            nameTV.setText(item.getCommodityName());
            // Only a wear state of exactly 1 counts as selected. Any other value hides the check
            // image and draws the plain card.
            boolean selected = item.getWearState() == 1;
            selectedIV.setVisibility(selected ? View.VISIBLE : View.GONE);
            if (selected) {
                // A selected row gets the same white rounded card as the others, plus a 1dp pink
                // outline.
                new GradientDrawableBuilder()
                        .setCornerRadius(DensityUtils.dp2px(context, 6f))
                        .setSolidColor(0xFFFFFFFF)
                        .setStrokeWidth(DensityUtils.dp2px(context, 1f))
                        .setStrokeColor(0xFFFE5A7A)
                        .applyTo(rootView);
            } else {
                new GradientDrawableBuilder()
                        .setCornerRadius(DensityUtils.dp2px(context, 6f))
                        .setSolidColor(0xFFFFFFFF)
                        .applyTo(rootView);
            }

            // Shows whole days left, truncated. Example: an expiry 2.5 days ahead gives
            // 216,000,000 ms, and 216,000,000 / 86,400,000 = 2, so the row shows "2". A past
            // expiry shows "0".
            long remainTime = item.getExpireDate() - System.currentTimeMillis();
            if (0 <= remainTime) {
                lastDateTV.setText("" + (int) (remainTime / ONE_DAY_MILLIS));
            } else {
                lastDateTV.setText("0");
            }

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // flips the wear state between 1 and 2
                    int newWearState = item.getWearState() ^ (1 | 2);
                    // The waiting dialog is opened before the request and closed in both onSuccess
                    // and onError.
                    DialogHelper.showWaitingDialog(context, "Loading...");
                    ShopService.getInstance().wearCommodity(item.getCommodityId(), adapterType, newWearState, new ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long result) {
                            DialogHelper.cancelWaitingDialog();
                            // Only a result of 1 counts as success. The affected list is then
                            // reloaded from offset 0, so every row in it shows the wear state the
                            // server now reports.
                            if (result == 1) {
                                switch (adapterType) {
                                    case 1:
                                        framesOffset = 0;
                                        loadFrames();
                                        break;
                                    case 2:
                                        carsOffset = 0;
                                        loadCars();
                                        break;
                                    case 4:
                                        pagesOffset = 0;
                                        loadPages();
                                        break;
                                }
                            } else {
                                // Any other result code is shown to the user in a toast prefixed
                                // with "error:".
                                StoreMineFragment.this.showToast("error:" + result);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            // On failure only the dialog closes; the list is not reloaded, so the
                            // row keeps its old state.
                            DialogHelper.cancelWaitingDialog();
                        }
                    });
                }
            });

        }


        @Override
        protected Object getEmptyLayoutId() {
            // Layout shown by the base adapter when the list has no items.
            return R.layout.adapter_empty_view_small;
        }
    }

}
