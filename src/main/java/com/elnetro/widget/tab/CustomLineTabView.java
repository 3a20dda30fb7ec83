/*
 * Builds a horizontally scrolling row of text tabs, each with an indicator bar under its title,
 * and keeps the selection in step with a ViewPager or ViewPager2. TabOptions collects settings
 * through chained setters, and build() passes them to the private constructor, which creates one
 * TabView per title. A tab click sends its index to the pager's setCurrentItem, and the pager's
 * page-selected callback then calls setSelected, which swaps the selected styling and scrolls the
 * row. With no pager set, a click reaches only the external click listener. The initial selection
 * is deferred to the first global layout pass.
 */
package com.elnetro.widget.tab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.elnetro.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Can only be created through TabOptions.build(), because the constructor is private; the view
 * asks to fill its parent and hides the horizontal scroll bar.
 */
public class CustomLineTabView extends HorizontalScrollView {
    private final LinearLayout tabContainer;
    private final List<TabView> tabViews;
    private final TabOptions options;
    /**
     * Null until the first setSelected call; afterwards it always holds the one tab that shows the
     * selected styling.
     */
    private TabView selectedTab;
    /**
     * Assigned in the constructor after the tabs are created but before any of them can be
     * clicked, so the click handler in TabView sees it set.
     */
    private final OnTabSelectListener tabSelectListener;
    /**
     * Optional and may stay null; it is called after the pager has been moved.
     */
    private OnTabClickListener tabClickListener;

    private CustomLineTabView(Context context, TabOptions options) {
        super(context);

        this.options = options;

        setLayoutParams(new HorizontalScrollView.LayoutParams(-1, -1));
        setHorizontalScrollBarEnabled(false);

        tabContainer = new LinearLayout(context);
        tabContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // UI
        if (null == options.viewPager2) {
            // Without a ViewPager2 the row is forced left-to-right; when one is set, the direction
            // is switched to follow the locale further down.
            tabContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        addView(tabContainer);
        tabContainer.setGravity(Gravity.CENTER_VERTICAL);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);

        // add tabs to the tabContainer
        tabViews = new ArrayList<>();
        // Tab i corresponds to pager page i; titles must be set before build(), or size() on null
        // throws.
        for (int i = 0; i < options.titles.size(); i++) tabViews.add(new TabView(context, options, i));
        tabContainer.removeAllViews();
        for (TabView tabView : tabViews) tabContainer.addView(tabView);

        // Listeners
        tabSelectListener = new OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                // Both pagers are moved if both are set; the tab styling is not changed here but
                // follows from the pager's onPageSelected callback.
                if (null != options.viewPager) options.viewPager.setCurrentItem(index);
                if (null != options.viewPager2) options.viewPager2.setCurrentItem(index);
            }
        };

        if (null != options.viewPager) {
            options.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Runs for swipes and for setCurrentItem calls alike, so tab clicks and page
                    // swipes end in the same selection path.
                    setSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        if (null != options.viewPager2) {
            tabContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
            options.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                @Override
                public void onPageSelected(int position) {
                    setSelected(position);
                }
            });
        }

        // initialPosition defaults to 0, so tab 0 is selected after the first layout unless a
        // negative value is given; an index past the last title is ignored, and the pager itself
        // is not moved.
        if (options.initialPosition >= 0) {
            setViewFinishedDrawListener(new OnViewFinishedDrawListener() {
                @Override
                public void onViewFinishedDraw() {
                    if (options.initialPosition < options.titles.size()) {
                        setSelected(options.initialPosition);
                    }
                }
            });
        }
    }

    public List<TabView> getTabViews() {
        return tabViews;
    }

    public ViewPager getViewPager() {
        return options.viewPager;
    }

    public ViewPager2 getViewPager2() {
        return options.viewPager2;
    }

    public void setOnTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * An index outside 0..size-1 makes ArrayList.get throw IndexOutOfBoundsException before the
     * null check is reached. The first call only styles the tab and returns without scrolling;
     * later calls restyle only when the tab changes, but they always scroll, even when the same
     * tab is selected again.
     */
    public void setSelected(int index) {
        if (null == tabViews.get(index)) {
            throw new RuntimeException("tabViews.get(position)为空，请检查viewpager内fragment与tabs数量是否相等！！！");
        }
        TabView tab = tabViews.get(index);
        if(selectedTab == null) {
            tab.setSelected(true);
            selectedTab = tab;
            return;
        }
        if (selectedTab != tab) {
            tab.setSelected(true);
            selectedTab.setSelected(false);
            selectedTab = tab;
        }
        // keep the previous tab visible at the left edge
        if (index > 0) smoothScrollTo(tabViews.get(index - 1).getLeft(), 0);
        else smoothScrollTo(0, 0);
    }

    /**
     * The callback runs once at the next global layout and then unregisters itself; each call adds
     * a separate one-shot listener.
     */
    public void setViewFinishedDrawListener(final OnViewFinishedDrawListener onViewFinishedDrawListener) {
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onViewFinishedDrawListener.onViewFinishedDraw();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * An inner, non-static class, so its click handler can reach the outer view's listeners; the
     * title and indicator are stacked in one FrameLayout.
     */
    public class TabView extends FrameLayout {
        public TextView titleView;
        public View indicatorView;
        private final TabOptions options;
        private FrameLayout.LayoutParams layoutParams;
        private TextPaint textPaint;
        private GradientDrawable indicatorDrawable;
        private final int index;

        public TabView(Context context, TabOptions options, int index) {
            super(context);

            this.options = options;
            this.index = index;

            setupViews(context);
            // Every tab starts unselected, with its indicator invisible and the normal text color.
            setSelected(false);
            setClickable(true);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != tabSelectListener) tabSelectListener.onTabSelect(index);
                    if (null != tabClickListener) tabClickListener.onTabClick(index);
                }
            });
        }

        private void setupViews(Context context) {
            // A nonzero tabPadding takes precedence: the tab wraps its content and gets half the
            // padding on each side, e.g. 40 gives 20 px left and right. Otherwise a nonzero
            // tabWidth is used, else the screen width is split evenly.
            if (options.tabPadding != 0) {
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                setPadding(options.tabPadding / 2, 0, options.tabPadding / 2, 0);
            } else {
                if (options.tabWidth != 0) {
                    layoutParams = new LayoutParams(options.tabWidth, LayoutParams.WRAP_CONTENT);
                } else {
                    // Integer division drops the remainder, e.g. 1080 px over 7 titles gives 154
                    // px per tab, leaving 2 px unused.
                    layoutParams = new LayoutParams(MyUtils.getScreenWidthPx(context) / options.titles.size(), LayoutParams.WRAP_CONTENT);
                }
            }
            setLayoutParams(layoutParams);

            titleView = new TextView(context);
            // The layoutParams field is reused as scratch, but each view receives its own new
            // object.
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            titleView.setLayoutParams(layoutParams);

            titleView.setText(options.titles.get(index));
            titleView.setMaxLines(1);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setGravity(Gravity.CENTER);
            if (options.normalTextSize != 0) titleView.setTextSize(options.normalTextSize);
            textPaint = titleView.getPaint();
            // Fake bold is applied to every title at creation; it is only cleared when
            // options.bold is true, because setSelected toggles it only in that case.
            textPaint.setFakeBoldText(true);
            // An UNSPECIFIED measure gives the title's natural one-line size at normal text size,
            // available before any layout pass.
            int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            titleView.measure(measureSpec, measureSpec);

            indicatorView = new View(context);
            // An indicatorWidth of 0 makes the bar exactly as wide as the measured title.
            int indicatorRealWidth = options.indicatorWidth == 0 ? titleView.getMeasuredWidth() : options.indicatorWidth;
            layoutParams = new LayoutParams(indicatorRealWidth, options.indicatorHeight);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // The top margin pushes the bar below the text and makes the tab's wrap-content height
            // grow, e.g. a 48 px title, a 6 px margin and a 4 px bar need 58 px; indicatorHeight
            // defaults to 0, which gives a bar with no height.
            layoutParams.setMargins(0, options.indicatorMarginTop + titleView.getMeasuredHeight(), 0, 0);
            indicatorView.setLayoutParams(layoutParams);

            // Order of precedence: the supplied drawable, then a positive resource id, then a
            // GradientDrawable built from indicatorColor and cornerRadius. A supplied drawable is
            // one instance that is set on every tab.
            if (null != options.indicatorDrawable) {
                this.indicatorDrawable = options.indicatorDrawable;
                indicatorView.setBackground(indicatorDrawable);
            } else if (options.indicatorResId > 0) {
                indicatorView.setBackgroundResource(options.indicatorResId);
            } else {
                indicatorDrawable = new GradientDrawable();
                indicatorDrawable.setColor(options.indicatorColor);
                indicatorDrawable.setCornerRadius(options.cornerRadius);
                indicatorView.setBackground(indicatorDrawable);
            }
            // The indicator is added first, so the title is drawn above it.
            addView(indicatorView);
            addView(titleView);
        }

        @Override
        public void setSelected(boolean selected) {
            if (selected) {
                indicatorView.setVisibility(View.VISIBLE);
                titleView.setTextColor(options.selectedTextColor);
                // A size of 0 keeps whatever text size the title already has.
                if (options.selectedTextSize != 0) titleView.setTextSize(options.selectedTextSize);
                if (options.bold) titleView.getPaint().setFakeBoldText(true);
            } else {
                indicatorView.setVisibility(View.INVISIBLE);
                titleView.setTextColor(options.normalTextColor);
                if (options.normalTextSize != 0) titleView.setTextSize(options.normalTextSize);
                if (options.bold) titleView.getPaint().setFakeBoldText(false);
            }
        }
    }

    public interface OnViewFinishedDrawListener {
        void onViewFinishedDraw();
    }

    private interface OnTabSelectListener {
        void onTabSelect(int index);
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    /**
     * All numeric options default to 0, which the view reads as "not set" for sizes, widths and
     * padding; colors left at 0 are transparent.
     */
    public static class TabOptions {
        //normal text color
        private int normalTextColor;
        private int normalTextSize;
        //selected text color
        private int selectedTextColor;
        private int selectedTextSize;
        //title padding, the tab padding is tabPadding / 2
        private int tabPadding;
        //indicator drawable
        private int indicatorResId;
        private int indicatorColor;
        private GradientDrawable indicatorDrawable;
        private int indicatorWidth = 0;
        private int indicatorHeight = 0;
        private int indicatorMarginTop;
        //whether text is bold
        private boolean bold;
        //the corner of indicator
        private int cornerRadius;
        private int scrollOffset;
        //the width of every tab
        private int tabWidth;
        // titles
        private List<String> titles;
        private ViewPager viewPager;
        private ViewPager2 viewPager2;
        // set initial position
        private int initialPosition;

        /**
         * Must be set before build(), since it is handed straight to the view's constructor.
         */
        private Context context;

        public TabOptions setContext(Context context) {
            this.context = context;
            return this;
        }

        public TabOptions setNormalTextColor(int normalTextColor) {
            this.normalTextColor = normalTextColor;
            return this;
        }

        public TabOptions setNormalTextSize(int normalTextSize) {
            this.normalTextSize = normalTextSize;
            return this;
        }

        public TabOptions setSelectedTextColor(int selectedTextColor) {
            this.selectedTextColor = selectedTextColor;
            return this;
        }

        public TabOptions setSelectedTextSize(int selectedTextSize) {
            this.selectedTextSize = selectedTextSize;
            return this;
        }

        public TabOptions setTabPadding(int tabPadding) {
            this.tabPadding = tabPadding;
            return this;
        }

        public TabOptions setIndicatorResId(int indicatorResId) {
            this.indicatorResId = indicatorResId;
            return this;
        }

        public TabOptions setIndicatorColor(int indicatorColor) {
            this.indicatorColor = indicatorColor;
            return this;
        }

        public TabOptions setIndicatorDrawable(GradientDrawable indicatorDrawable) {
            this.indicatorDrawable = indicatorDrawable;
            return this;
        }

        public TabOptions setIndicatorWidth(int indicatorWidth) {
            this.indicatorWidth = indicatorWidth;
            return this;
        }

        public TabOptions setIndicatorHeight(int indicatorHeight) {
            this.indicatorHeight = indicatorHeight;
            return this;
        }

        public TabOptions setIndicatorMarginTop(int indicatorMarginTop) {
            this.indicatorMarginTop = indicatorMarginTop;
            return this;
        }

        public TabOptions setBold(boolean bold) {
            this.bold = bold;
            return this;
        }

        public TabOptions setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public TabOptions setScrollOffset(int scrollOffset) {
            this.scrollOffset = scrollOffset;
            return this;
        }

        public TabOptions setTabWidth(int tabWidth) {
            this.tabWidth = tabWidth;
            return this;
        }

        public TabOptions setTitles(List<String> titles) {
            this.titles = titles;
            return this;
        }

        public TabOptions setViewPager(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public TabOptions setViewPager2(ViewPager2 viewPager2) {
            this.viewPager2 = viewPager2;
            return this;
        }

        public TabOptions setInitialPosition(int initialPosition) {
            this.initialPosition = initialPosition;
            return this;
        }

        /**
         * Each call creates a new view and registers another page listener on the same pagers.
         */
        public CustomLineTabView build() {
            return new CustomLineTabView(this.context, this);
        }
    }

}
