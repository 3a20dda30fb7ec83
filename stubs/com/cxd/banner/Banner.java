// Stand-in for the cxd banner library's Banner (com.cxd.banner): pages its items in a ViewPager, has its binder fill each page, and plays them on a timer.
package com.cxd.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page per item; each page is a new RelativeLayout that the {@link BannerBinder} fills.
 * Playing moves to the next page every interval; in loop mode the pages wrap around, otherwise the
 * banner jumps back to the first page after the last. The page indicator is drawn over the bottom
 * of the pages (or below them) from the {@link BannerOptions}. Built with {@link Builder};
 * setters and methods carry the names the app's callers use.
 */
public class Banner extends FrameLayout {

    /** Page modes. */
    public static final int MODE_SINGLE = 0;
    public static final int MODE_LOOP = 1;
    public static final int MODE_DEFAULT = MODE_LOOP;
    public static final int LOOP_MODE_NONE = MODE_SINGLE;
    public static final int LOOP_MODE_INFINITE = MODE_LOOP;
    public static final int PLAY_STYLE_JUST_ONCE = MODE_SINGLE;
    public static final int PLAY_STYLE_JUST_GO = MODE_LOOP;

    /** Orientation: pages move sideways (the only one). */
    public static final int HORIZONTAL = 0;
    public static final int ORIENTATION_HORIZONTAL = HORIZONTAL;

    /** Page layout: each page is a RelativeLayout (the only one). */
    public static final int LAYOUT_STYLE_RELATIVELAYOUT = 0;

    /** Indicator styles. */
    public static final int INDICATOR_NONE = 0;
    public static final int NONE = INDICATOR_NONE;
    public static final int INDICATOR_CIRCLE = 1;
    public static final int INDICATOR_SELECTED = INDICATOR_CIRCLE;
    public static final int STYLE_DEFAULT = INDICATOR_CIRCLE;
    /** Shows "page/pages" as text. */
    public static final int INDICATOR_NUMBER = 2;

    /** Indicator gravity: at the bottom, centered. */
    public static final int INDICATOR_BOTTOM_CENTER = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    public static final int INDICATOR_CENTER = INDICATOR_BOTTOM_CENTER;

    /** Page change animation: the pager's own slide (the only one). */
    public static final int TRANSFORMER_DEFAULT = 0;
    public static final int ANIMATION_DEFAULT = TRANSFORMER_DEFAULT;

    private static final int LOOP_ROUNDS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Builder config;
    private final List<?> items;
    private final Pager pager;
    private View indicator;
    private boolean playing;
    private boolean pausedByLifecycle;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int following = pager.getCurrentItem() + 1;
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && following >= adapter.getCount()) {
                pager.setCurrentItem(loops() ? adapter.getCount() / 2 : 0, false);
            } else {
                pager.setCurrentItem(following, true);
            }
            handler.postDelayed(this, config.interval);
        }
    };

    public Banner(Context context, Builder builder) {
        super(context);
        this.config = builder;
        this.items = builder.data != null ? new ArrayList<>(builder.data) : new ArrayList<>();
        pager = new Pager(context, builder.touchEnabled);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new Pages());
        if (loops()) {
            pager.setCurrentItem(items.size() * (LOOP_ROUNDS / 2), false);
        }
        addIndicator(context);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
                if (config.binder != null) {
                    config.binder.onPageSelected(position);
                }
            }
        });
        if (builder.bindLifecycle && context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_PAUSE && playing) {
                        stop();
                        pausedByLifecycle = true;
                    } else if (event == Lifecycle.Event.ON_RESUME && pausedByLifecycle) {
                        pausedByLifecycle = false;
                        start();
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        stop();
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }

    private boolean loops() {
        return config.loop && items.size() > 1;
    }

    private void addIndicator(Context context) {
        BannerOptions options = config.options;
        if (!config.indicatorVisible || config.indicatorStyle == INDICATOR_NONE || items.size() < 2) {
            return;
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, config.indicatorGravity);
        params.bottomMargin = options == null ? 0 : options.bottomMargin;
        if (config.indicatorStyle == INDICATOR_NUMBER) {
            TextView text = new TextView(context);
            text.setTextColor(options == null ? Color.WHITE : options.selectedColor);
            indicator = text;
        } else if (options != null && options.count > 1) {
            indicator = new PointsView(context, options);
        } else {
            return;
        }
        addView(indicator, params);
        if (!config.indicatorInside) {
            indicator.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            ((LayoutParams) pager.getLayoutParams()).bottomMargin = indicator.getMeasuredHeight() + params.bottomMargin * 2;
        }
        showSelected(pager.getCurrentItem());
    }

    private void showSelected(int position) {
        if (items.isEmpty()) {
            return;
        }
        int index = position % items.size();
        if (indicator instanceof PointsView) {
            ((PointsView) indicator).setSelected(index);
        } else if (indicator instanceof TextView) {
            ((TextView) indicator).setText((index + 1) + "/" + items.size());
        }
    }

    /** Starts moving to the next page every interval (with two pages or more). */
    public void start() {
        if (playing || items.size() < 2) {
            return;
        }
        playing = true;
        handler.postDelayed(next, config.interval);
    }

    /** {@link #start()}. */
    public void startPlay() {
        start();
    }

    public void stop() {
        playing = false;
        handler.removeCallbacks(next);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (config.autoPlay) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return loops() ? items.size() * LOOP_ROUNDS : items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Object instantiateItem(ViewGroup container, int position) {
            RelativeLayout page = new RelativeLayout(container.getContext());
            int index = position % items.size();
            if (config.binder != null) {
                ((BannerBinder) config.binder).bindView(page, items.get(index), index);
            }
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** A ViewPager that ignores touches when manual scrolling is off. */
    private static final class Pager extends ViewPager {
        private final boolean touchEnabled;

        Pager(Context context, boolean touchEnabled) {
            super(context);
            this.touchEnabled = touchEnabled;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return touchEnabled && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return touchEnabled && super.onTouchEvent(ev);
        }
    }

    /**
     * Collects a banner's settings. Defaults: no items, 3 s interval, loop mode, auto play, touch
     * scrolling, circle indicator at the bottom center over the pages.
     */
    public static class Builder {
        Context context;
        List<?> data;
        int interval = 3000;
        int scrollDuration;
        boolean loop = true;
        int orientation = HORIZONTAL;
        boolean autoPlay = true;
        boolean bindLifecycle;
        boolean touchEnabled = true;
        BannerOptions options;
        BannerBinder<?, ?> binder;
        boolean indicatorVisible = true;
        boolean indicatorInside = true;
        int indicatorStyle = INDICATOR_CIRCLE;
        int indicatorGravity = INDICATOR_BOTTOM_CENTER;
        int transformer = TRANSFORMER_DEFAULT;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setActivity(Activity activity) {
            return setContext(activity);
        }

        public Builder context(Context context) {
            return setContext(context);
        }

        /** The items, one page each. */
        public Builder setData(List<?> data) {
            this.data = data;
            return this;
        }

        public Builder setDatas(List<?> data) {
            return setData(data);
        }

        public Builder setDataList(List<?> data) {
            return setData(data);
        }

        public Builder data(List<?> data) {
            return setData(data);
        }

        public Builder banners(List<?> data) {
            return setData(data);
        }

        /** Milliseconds each page is shown while playing. */
        public Builder setInterval(int interval) {
            this.interval = interval;
            return this;
        }

        public Builder setDelay(int interval) {
            return setInterval(interval);
        }

        public Builder setDelayTime(int interval) {
            return setInterval(interval);
        }

        public Builder interval(int interval) {
            return setInterval(interval);
        }

        public Builder stayDuration(int interval) {
            return setInterval(interval);
        }

        /**
         * Milliseconds a page change takes. Kept only: the stand-in's pager slides at its own
         * speed.
         */
        public Builder setScrollDuration(int duration) {
            this.scrollDuration = duration;
            return this;
        }

        public Builder setDuration(int duration) {
            return setScrollDuration(duration);
        }

        public Builder duration(int duration) {
            return setScrollDuration(duration);
        }

        public Builder animDuration(int duration) {
            return setScrollDuration(duration);
        }

        /** Whether the pages wrap around. */
        public Builder setLoop(boolean loop) {
            this.loop = loop;
            return this;
        }

        /** {@link #MODE_LOOP} wraps around, {@link #MODE_SINGLE} does not. */
        public Builder setMode(int mode) {
            return setLoop(mode == MODE_LOOP);
        }

        public Builder pageMode(int mode) {
            return setMode(mode);
        }

        public Builder setLoopMode(int mode) {
            return setMode(mode);
        }

        /** {@link #PLAY_STYLE_JUST_GO} wraps around, {@link #PLAY_STYLE_JUST_ONCE} does not. */
        public Builder playStyle(int style) {
            return setMode(style);
        }

        /** {@link #HORIZONTAL}, the only orientation. */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder orientation(int orientation) {
            return setOrientation(orientation);
        }

        /**
         * {@link #LAYOUT_STYLE_RELATIVELAYOUT}, the only page layout. Accepted without effect: the stand-in's
         * pages are always RelativeLayouts.
         */
        public Builder layoutStyle(int layoutStyle) {
            return this;
        }

        /** Whether the banner starts playing when it is attached to a window. */
        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder autoPlay(boolean autoPlay) {
            return setAutoPlay(autoPlay);
        }

        /** Whether the banner pauses and resumes with its activity (the context). */
        public Builder setBindLifecycle(boolean bindLifecycle) {
            this.bindLifecycle = bindLifecycle;
            return this;
        }

        /** Whether the user can swipe the pages. */
        public Builder setTouchEnabled(boolean touchEnabled) {
            this.touchEnabled = touchEnabled;
            return this;
        }

        public Builder manualScroll(boolean touchEnabled) {
            return setTouchEnabled(touchEnabled);
        }

        public Builder setIndicatorOptions(BannerOptions options) {
            this.options = options;
            return this;
        }

        public Builder setBannerOptions(BannerOptions options) {
            return setIndicatorOptions(options);
        }

        public Builder indicatorOptions(BannerOptions options) {
            return setIndicatorOptions(options);
        }

        public Builder pointsOptions(BannerOptions options) {
            return setIndicatorOptions(options);
        }

        public Builder setBinder(BannerBinder<?, ?> binder) {
            this.binder = binder;
            return this;
        }

        public Builder binder(BannerBinder<?, ?> binder) {
            return setBinder(binder);
        }

        public Builder onSelectedListener(BannerBinder<?, ?> binder) {
            return setBinder(binder);
        }

        /** {@link #INDICATOR_NONE}, {@link #INDICATOR_CIRCLE} or {@link #INDICATOR_NUMBER}. */
        public Builder setIndicatorStyle(int style) {
            this.indicatorStyle = style;
            return this;
        }

        public Builder setStyle(int style) {
            return setIndicatorStyle(style);
        }

        public Builder setIndicatorHidden(boolean hidden) {
            this.indicatorVisible = !hidden;
            return this;
        }

        /** Whether the indicator lies over the pages (else below them). */
        public Builder setIndicatorInside(boolean inside) {
            this.indicatorInside = inside;
            return this;
        }

        /** Where the indicator sits, as a {@link Gravity}, e.g. {@link #INDICATOR_BOTTOM_CENTER}. */
        public Builder setIndicatorGravity(int gravity) {
            this.indicatorGravity = gravity;
            return this;
        }

        public Builder setIndicatorPosition(int gravity) {
            return setIndicatorGravity(gravity);
        }

        /** {@link #TRANSFORMER_DEFAULT}, the only page change animation. */
        public Builder setTransformer(int transformer) {
            this.transformer = transformer;
            return this;
        }

        public Builder setTransformerStyle(int transformer) {
            return setTransformer(transformer);
        }

        public Banner build() {
            return new Banner(context, this);
        }
    }
}
