/*
 * Wraps a ViewPager whose adapter maps each virtual position to a data index by modulo, so a
 * looping banner shows item i on every position p where p % size == i. A main-thread Handler posts
 * turnTask, which advances one page per interval through a fake drag animated over the set
 * duration. The started and touching flags are shared by the timer, the touch dispatch and stop.
 * Nothing shows until start() installs the adapter. destroy() removes it, so a later start()
 * begins again from the first page.
 */
package com.elnetro.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cxd.banner.BannerBinder;
import com.cxd.banner.BannerOptions;
import com.cxd.banner.PointsOptions;
import com.cxd.banner.OnSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages, one per data item: each page is an empty {@link RelativeLayout} that the
 * binder fills, and the binder is told which page is selected. Once started the banner turns to
 * the next page every interval, the turn taking the set duration; a finger on the banner swipes
 * the pages and holds the timer until it is lifted. With loop on (the default) and more than one
 * item it goes round endlessly, otherwise it stops turning at the last page. Built with
 * {@link Builder}.
 */
public class BannerExt extends FrameLayout {

    /** So many virtual pages make a looping banner practically endless in both directions. */
    private static final int LOOP_PAGES = 10000;

    private final ViewPager viewPager;
    /**
     * Tied to the main looper, so turnTask runs on the same thread as the touch dispatch and the
     * flags it reads need no lock.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The Builder copies its items in here; binders receive indexes 0 to size - 1 into this list.
     */
    protected final List<Object> data = new ArrayList<>();
    protected long interval = 3000L;
    protected long duration = 800L;
    protected boolean autoPlay = true;
    protected boolean loop = true;
    /**
     * Both listeners are called on every page bind and selection, and either may be null.
     */
    @SuppressWarnings("rawtypes")
    protected OnSelectedListener binder;
    @SuppressWarnings("rawtypes")
    protected BannerBinder bannerBinder;
    private boolean started;
    private boolean touching;
    /**
     * The last turn animator, kept so stop() can cancel a turn that is still running.
     */
    private ValueAnimator turnAnimator;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // A task posted before a finger went down or before stop() ends here without
            // reposting; touch-up or start() posts a fresh one.
            if (!started || touching) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            PagerAdapter adapter = viewPager.getAdapter();
            // Without looping the count equals the item count, so at the last page next reaches it
            // and the timer is not posted again: three items on page 2 give next 3, not below 3.
            if (adapter != null && next < adapter.getCount()) {
                turnTo(next);
                // The next turn is timed from the start of this one, so the animation's duration
                // is part of the interval.
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerExt(Context context) {
        super(context);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Every selection goes through here, whether it comes from a swipe, the timer or
        // setCurrentItem.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifySelected(position);
            }
        });
    }

    private int realCount() {
        return data.size();
    }

    private boolean looping() {
        // One item never loops, so a lone page can't be swiped onto copies of itself.
        return loop && realCount() > 1;
    }

    @SuppressWarnings("unchecked")
    private void bindPage(RelativeLayout page, int index) {
        Object item = data.get(index);
        if (binder != null) {
            binder.onSelectedListener(page, item, index);
        }
        if (bannerBinder != null) {
            bannerBinder.bindView(page, item, index);
        }
    }

    private void notifySelected(int position) {
        // Folds a virtual position back to a data index: three items on position 4998 give 0. The
        // zero check keeps an empty list from dividing by zero.
        int index = realCount() == 0 ? 0 : position % realCount();
        if (binder != null) {
            binder.onPageSelected(index);
        }
        if (bannerBinder != null) {
            bannerBinder.onPageSelected(index);
        }
    }

    /**
     * Shows the pages from the first one and, with auto play on, starts turning them.
     */
    public void start() {
        // The adapter is installed only once, so a start() after stop() keeps the page that was
        // showing.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(new PageAdapter());
            // Takes the middle page, rounded down to a multiple of the item count so that it maps
            // to item 0: three items give 5000 - 5000 % 3 = 4998. Without looping it is page 0.
            int first = looping() ? (LOOP_PAGES / 2) - (LOOP_PAGES / 2) % realCount() : 0;
            viewPager.setCurrentItem(first, false);
            // Reported directly, because the pager reports no selection when the item stays at 0.
            // A looping banner may therefore report its first page twice.
            notifySelected(first);
        }
        started = true;
        // Removed before posting, so repeated start() calls never stack two timers.
        handler.removeCallbacks(turnTask);
        if (autoPlay && realCount() > 1) {
            handler.postDelayed(turnTask, interval);
        }
    }

    /**
     * Stops turning the pages; the current page stays.
     */
    public void stop() {
        started = false;
        handler.removeCallbacks(turnTask);
        // Cancelling runs onAnimationEnd, which ends the fake drag and snaps to the target page.
        if (turnAnimator != null) {
            turnAnimator.cancel();
        }
    }

    /**
     * Stops and removes the pages.
     */
    public void destroy() {
        stop();
        viewPager.setAdapter(null);
    }

    /**
     * Turns to the page by dragging the pager for the set duration.
     */
    private void turnTo(final int page) {
        // Falls back to the pager's own smooth scroll when the duration is zero or the pager
        // refuses the fake drag, for example while it is already being dragged.
        if (duration <= 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(page, true);
            return;
        }
        final int width = viewPager.getWidth();
        // Drags exactly one page width. A pager not yet laid out has width 0, so the drag moves
        // nothing and the end listener snaps to the page.
        turnAnimator = ValueAnimator.ofInt(0, width);
        turnAnimator.setDuration(duration);
        turnAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // The previous animated value, so each update drags only the difference: on a width of
            // 1080, values 0, 300 and 700 drag by -300 and then by -400. The sign is negative
            // because dragging leftwards moves to the next page.
            private int dragged;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // The drag may already have been ended by cancel() or another path, and fakeDragBy
                // needs an active drag.
                if (viewPager.isFakeDragging()) {
                    viewPager.fakeDragBy(-(value - dragged));
                }
                dragged = value;
            }
        });
        turnAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
                // Ending a fake drag lets the pager pick the page from the offset, so a page that
                // was missed is set without animation.
                if (viewPager.getCurrentItem() != page) {
                    viewPager.setCurrentItem(page, false);
                }
            }
        });
        turnAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before the pager and the children see the event, so every gesture holds the timer,
        // even one that a child consumes.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                handler.removeCallbacks(turnTask);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // The full interval restarts once the finger lifts, and only if the banner was
                // started and has something to turn.
                if (started && autoPlay && realCount() > 1) {
                    handler.removeCallbacks(turnTask);
                    handler.postDelayed(turnTask, interval);
                }
                break;
            default:
                break;
        }
        // The event is passed on unchanged, so the pager still swipes.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached banner stops turning; it turns again only after another start().
        stop();
        super.onDetachedFromWindow();
    }

    private final class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return looping() ? LOOP_PAGES : realCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page view is its own key object, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RelativeLayout page = new RelativeLayout(container.getContext());
            container.addView(page, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // realCount is never zero here, because an empty banner reports a count of 0 and gets
            // no pages.
            bindPage(page, position % realCount());
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Settings of a {@link BannerExt}; {@link #build()} makes the banner, which shows nothing
     * until it is started. The layout style, scroll mode, indicator and layout settings name the
     * banner library's options; this banner always pages sideways and shows no indicator.
     */
    public static class Builder {
        private Context context;
        /**
         * The items are copied into the banner at build(), so a later setData does not change a
         * banner already built.
         */
        private final List<Object> data = new ArrayList<>();
        private long interval = 3000L;
        private long duration = 800L;
        private boolean autoPlay = true;
        @SuppressWarnings("rawtypes")
        private OnSelectedListener binder;
        @SuppressWarnings("rawtypes")
        private BannerBinder bannerBinder;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.context = activity;
            return this;
        }

        public Builder setData(List<?> items) {
            data.clear();
            data.addAll(items);
            return this;
        }

        public Builder setDatas(List<?> items) {
            return setData(items);
        }

        /** Time between two turns, in ms. */
        public Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Builder setDelayTime(long interval) {
            return setInterval(interval);
        }

        /** Time one turn takes, in ms. */
        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setScrollTime(long duration) {
            return setDuration(duration);
        }

        /** Whether a started banner turns its pages by itself. */
        public Builder setAutoStart(boolean autoStart) {
            this.autoPlay = autoStart;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            return setAutoStart(autoPlay);
        }

        /**
         * This setter and the ones down to setIndicatorVisible drop their value and only return
         * the builder.
         */
        public Builder setScrollMode(int scrollMode) {
            return this;
        }

        public Builder setLayoutStyle(int layoutStyle) {
            return this;
        }

        public Builder setBindLifecycle(boolean bindLifecycle) {
            return this;
        }

        public Builder setLayoutOptions(PointsOptions options) {
            return this;
        }

        public Builder setOptions(BannerOptions options) {
            return this;
        }

        public Builder setIndicatorStyle(int style) {
            return this;
        }

        public Builder setBannerStyle(int style) {
            return this;
        }

        public Builder setIndicatorVisible(boolean visible) {
            return this;
        }

        public Builder setBinder(OnSelectedListener<? extends View, ?> binder) {
            this.binder = binder;
            return this;
        }

        public Builder setOnBannerListener(BannerBinder<? extends View, ?> binder) {
            this.bannerBinder = binder;
            return this;
        }

        public BannerExt build() {
            // The context must be set before this point, since the ViewPager is created from it.
            BannerExt banner = new BannerExt(context);
            banner.data.addAll(data);
            banner.interval = interval;
            banner.duration = duration;
            // The loop flag is not set here and keeps its default of true.
            banner.autoPlay = autoPlay;
            banner.binder = binder;
            banner.bannerBinder = bannerBinder;
            return banner;
        }
    }
}
