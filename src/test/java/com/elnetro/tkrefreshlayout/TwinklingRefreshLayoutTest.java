/*
 * Robolectric tests of TwinklingRefreshLayout. Each test starts from a layout holding one plain
 * child view and a listener that appends "refresh" or "loadMore" to calls. The tests drive the
 * layout by calling its methods directly or by sending synthetic finger drags through
 * dispatchTouchEvent. Tasks posted to the main looper run only when a test idles the shadowed
 * looper, so the tests that need posted work to finish call idle or idleFor before asserting.
 */
package com.elnetro.tkrefreshlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import refresh.RefreshListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TwinklingRefreshLayoutTest {

    /**
     * Records listener callbacks in the order they happen, so comparing the whole list catches
     * both a missing call and a repeated one. JUnit builds a new test instance for each test, so
     * the list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();
    private TwinklingRefreshLayout layout;

    @Before
    public void setUp() {
        layout = new TwinklingRefreshLayout(RuntimeEnvironment.getApplication());
        // The layout needs a child to move; the last test reads this child's translationY as the
        // offset of the pulled-out header.
        layout.addView(new View(RuntimeEnvironment.getApplication()));
        layout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                calls.add("loadMore");
            }
        });
    }

    /** A finger down at y 500, moved by dy, then lifted. */
    private void drag(float dy) {
        // All four events share downTime t, and the middle move goes half way. For example,
        // drag(300) sends y 500, 650, 800 and lifts at 800, while drag(-300) ends at 200, which is
        // a pull up.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 500 + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 500 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 500 + dy, 0));
    }

    @Test
    public void startRefreshCallsOnRefreshOnceUntilFinished() {
        layout.startRefresh();
        // The second call comes while the layout is already refreshing; the single-element list
        // asserted below proves it adds no second "refresh".
        layout.startRefresh();
        // Runs main-looper tasks that are already due, so anything startRefresh posted has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(layout.isRefreshing());
        assertEquals(List.of("refresh"), calls);

        layout.finishRefreshing();
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void pullDownPastTheHeaderRefreshesAndAShortPullDoesNot() {
        // A 50 px pull is too short to refresh, while the later 300 px pull does refresh; both go
        // through the same drag path.
        drag(50);
        assertEquals(List.of(), calls);
        assertFalse(layout.isRefreshing());

        drag(300);
        assertEquals(List.of("refresh"), calls);
        assertTrue(layout.isRefreshing());
    }

    @Test
    public void pullDownOnAListAwayFromItsTopScrollsTheList() {
        ScrollView list = new ScrollView(RuntimeEnvironment.getApplication());
        View content = new View(RuntimeEnvironment.getApplication());
        content.setMinimumHeight(3000);
        list.addView(content);
        layout.removeAllViews();
        layout.addView(list);
        // Gives the ScrollView a 1000 px tall viewport over 3000 px of content, so scrolling to
        // 1000 stays within the scrollable range of 0 to 2000.
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 1000);
        list.scrollTo(0, 1000);

        drag(300);

        assertEquals(List.of(), calls);
        // The scroll position dropping below 1000 shows that the ScrollView used the downward drag
        // to scroll toward its top, instead of the layout refreshing.
        assertTrue(list.getScrollY() < 1000);
    }

    @Test
    public void pullUpLoadsMoreOnlyWhileEnabled() {
        layout.setEnableLoadmore(false);
        // A negative dy pulls upward; with load-more off, it must not call onLoadMore.
        drag(-300);
        assertEquals(List.of(), calls);

        layout.setEnableLoadmore(true);
        drag(-300);
        assertEquals(List.of("loadMore"), calls);
        assertTrue(layout.isLoadingMore());
        layout.finishLoadmore();
        assertFalse(layout.isLoadingMore());
    }

    /** A finger moved over the shown header while it refreshes leaves the header out. */
    @Test
    public void aTouchWhileRefreshingKeepsTheHeaderOut() {
        layout.startRefresh();
        // Advances the fake clock by 500 ms so the header's show animation can run and leave the
        // child moved down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View child = layout.getChildAt(0);
        float header = child.getTranslationY();
        assertTrue(header > 0);

        drag(20);

        assertTrue(layout.isRefreshing());
        // A delta of 0 requires exactly the same translation, so the 20 px drag must not move the
        // header at all.
        assertEquals(header, child.getTranslationY(), 0f);
    }
}
