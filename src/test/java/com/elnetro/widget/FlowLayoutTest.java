/*
 * Robolectric tests of FlowLayout's wrapping. Items are laid out left to right until the next item
 * would pass the measured width, and then a new row starts. In right-to-left direction, rows fill
 * from the right edge.
 */
package com.elnetro.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlowLayoutTest {

    private FlowLayout flow;

    /** Three 120 x 40 px items in a flow 300 px wide. */
    @Before
    public void setUp() {
        flow = new FlowLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 3; i++) {
            // Each item is 120 x 40 px; with a 300 px width, two items fit in a row (240 px) and a
            // third would reach 360 px, so it wraps.
            flow.addItemView(new View(RuntimeEnvironment.getApplication()), new FlowLayout.LayoutParams(120, 40));
        }
    }

    private void layOut() {
        // The width is fixed at 300 px and the height is unspecified, so the measured height is
        // the sum of the row heights.
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, flow.getMeasuredWidth(), flow.getMeasuredHeight());
    }

    @Test
    public void itemsThatDoNotFitStartANewRow() {
        layOut();

        // Two rows of 40 px each give a height of 80.
        assertEquals(80, flow.getMeasuredHeight());
        assertEquals(120, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(1).getTop());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(40, flow.getChildAt(2).getTop());
    }

    @Test
    public void rightToLeftRowsStartAtTheRightEdge() {
        flow.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        layOut();

        // The first item sits at 300 - 120 = 180 and the second at 180 - 120 = 60. The third wraps
        // onto a new row and starts again at 180.
        assertEquals(180, flow.getChildAt(0).getLeft());
        assertEquals(60, flow.getChildAt(1).getLeft());
        assertEquals(180, flow.getChildAt(2).getLeft());
    }
}
