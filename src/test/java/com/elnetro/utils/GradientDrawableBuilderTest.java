/*
 * Checks what GradientDrawableBuilder puts into the GradientDrawable it builds: the order of the
 * corner radii, a single radius overriding four, and a gradient overriding a solid color. It also
 * checks how a start-to-end orientation resolves under a right-to-left locale.
 */
package com.elnetro.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GradientDrawableBuilderTest {

    /**
     * Captured when the test instance is built, so restoreLocale can undo setDefault. Otherwise
     * the JVM-wide Arabic default would leak into later tests.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void fourRadiiGoTopLeftTopRightBottomRightBottomLeft() {
        GradientDrawable drawable = new GradientDrawableBuilder().setCornerRadii(1, 2, 3.5f, 4).build();

        // GradientDrawable stores each corner as an x and y pair, so four radii become eight
        // floats in the order top-left, top-right, bottom-right, bottom-left.
        assertArrayEquals(new float[]{1, 1, 2, 2, 3.5f, 3.5f, 4, 4}, drawable.getCornerRadii(), 0f);
    }

    @Test
    public void oneRadiusReplacesEarlierRadii() {
        GradientDrawable drawable = new GradientDrawableBuilder().setCornerRadii(1, 2, 3, 4).cornerRadius(5).build();

        // Setting a single radius after four clears the radii array, so getCornerRadii returns
        // null.
        assertNull(drawable.getCornerRadii());
        assertEquals(5f, drawable.getCornerRadius(), 0f);
    }

    @Test
    public void gradientColorsWinAndStartEndFollowsTheLocale() {
        // Arabic is a right-to-left language, so START_END must resolve to RIGHT_LEFT.
        Locale.setDefault(new Locale("ar"));
        GradientDrawable drawable = new GradientDrawableBuilder().solidColor(Color.RED)
                .gradientColors(new int[]{Color.BLACK, Color.WHITE})
                .gradientOrientation(GradientDrawableBuilder.Gravity.START_END).build();

        assertArrayEquals(new int[]{Color.BLACK, Color.WHITE}, drawable.getColors());
        assertEquals(GradientDrawable.Orientation.RIGHT_LEFT, drawable.getOrientation());
    }
}
