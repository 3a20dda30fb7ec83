/*
 * Builds one tab view per pager page inside a horizontal LinearLayout held by this scroll view,
 * and listens to the pager. Page scrolls update the current tab index and offset, scroll the row
 * and redraw the indicator, while a page selection recolors the titles. The indicator is a short
 * bar whose center slides from the current tab's center toward the next one by the swipe offset.
 * setViewPager can be called again; it unhooks the old pager and rebuilds the tabs.
 */
package com.elnetro.widget.flycotablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.databinding.LayoutTabBinding;

/**
 * A row of titled tabs over a {@link ViewPager}, one per page, with a line under the current tab
 * that slides along as the pages are swiped. Tapping a tab shows its page. The row scrolls
 * sideways when the tabs are wider than the view, keeping the current tab in sight. Each tab is
 * the layout_tab item (a title and an unread mark).
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_TEXT_COLOR = Color.WHITE;
    /**
     * Titles of tabs other than the current one are white at partial alpha.
     */
    private static final int NORMAL_TEXT_COLOR = Color.parseColor("#99FFFFFF");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The bar is 2 by 16 density units, set in the constructor.
     */
    private final float indicatorHeight;
    private final float indicatorWidth;
    private final int tabPadding;

    private ViewPager viewPager;
    /**
     * The page index from the pager. During a swipe this is the left page of the two shown, and
     * currentOffset is its fraction toward the next page, from 0 up to but not including 1.
     */
    private int currentTab;
    private float currentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport stretches the row to the view width when the tabs are narrower, and the
        // weight of 1 on each tab shares that spare width among them. setWillNotDraw(false) is
        // needed for a layout's onDraw, which draws the indicator, to run.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = context.getResources().getDisplayMetrics().density;
        indicatorHeight = 2 * density;
        indicatorWidth = 16 * density;
        tabPadding = Math.round(12 * density);
        indicatorPaint.setColor(SELECTED_TEXT_COLOR);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Tabs titled by the pager adapter's page titles.
     */
    public void setViewPager(ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        // A pager with no adapter gets no tabs, and a null page title becomes an empty title.
        int count = adapter == null ? 0 : adapter.getCount();
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(pager, titles);
    }

    /**
     * Tabs with the given titles, one per page.
     */
    public void setViewPager(ViewPager pager, String[] titles) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = pager;
        // Removing before adding keeps a second call with the same pager from registering the
        // listener twice.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        tabsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            LayoutTabBinding tab = LayoutTabBinding.inflate(inflater, tabsContainer, false);
            tab.tvTabTitle.setText(titles[i]);
            // The unread mark is hidden on every new tab.
            tab.rtvMsgTip.setVisibility(GONE);
            View tabView = tab.getRoot();
            tabView.setPadding(tabPadding, 0, tabPadding, 0);
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field at click time, so the click goes to whichever pager is set
                    // then.
                    viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tabView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // Starts styled at the pager's current page with no swipe offset.
        currentTab = pager.getCurrentItem();
        currentOffset = 0;
        updateTabStyles();
        invalidate();
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before
     * setViewPager can be called.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Called many times during a swipe. Only the indicator and the scroll follow it; title
            // colors wait for onPageSelected.
            currentTab = position;
            currentOffset = positionOffset;
            scrollToCurrentTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            updateTabStyles();
        }
    };

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // bind finds the title view in an existing tab without inflating it again.
            LayoutTabBinding tab = LayoutTabBinding.bind(tabsContainer.getChildAt(i));
            tab.tvTabTitle.setTextColor(i == currentTab ? SELECTED_TEXT_COLOR : NORMAL_TEXT_COLOR);
        }
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // Example: a tab at left 300 that is 100 wide, with offset 0.5 and view width 400, gives
        // an offset of 50 and a target of 300 + 50 - 150 = 200. That puts the tab's center, moved
        // on by the swipe offset, at the middle of the view.
        int offset = (int) (currentOffset * tab.getWidth());
        // Keeps the current tab centered once the row is wider than the view.
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        // A scroll below 0 is cut to 0, so the first tabs stay at the left edge.
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // Example: with the current tab centered at 50, the next at 150 and an offset of 0.25, the
        // bar's center is at 75.
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        View next = tabsContainer.getChildAt(currentTab + 1);
        // The last tab has no next child, so the bar stays at its center.
        if (next != null && currentOffset > 0) {
            float nextCenter = (next.getLeft() + next.getRight()) / 2f;
            center += (nextCenter - center) * currentOffset;
        }
        // The bar sits on the bottom edge, inside the bottom padding.
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - indicatorWidth / 2, bottom - indicatorHeight,
                center + indicatorWidth / 2, bottom, indicatorPaint);
    }
}
