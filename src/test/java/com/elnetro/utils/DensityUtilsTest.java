/*
 * Runs under the hdpi qualifier, where the density is 1.5. For example, 10 dp gives 15 px, 0.5 dp
 * gives 0.75, which is expected as 1, and 45 px gives 30 dp. With a null context, the density
 * recorded by setDensity is used.
 */
package com.elnetro.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** hdpi: a density of 1.5. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "hdpi")
public class DensityUtilsTest {

    @Test
    public void convertsAndRoundsAtTheScreenDensity() {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals(15, DensityUtils.dpToPx(context, 10));
        assertEquals(1, DensityUtils.dip2px(context, 0.5f));
        assertEquals(30, DensityUtils.pxToDp(context, 45));
    }

    @Test
    public void withoutAContextTheRecordedDensityIsUsed() {
        DensityUtils.setDensity(RuntimeEnvironment.getApplication());

        assertEquals(15, DensityUtils.dpToPx(null, 10));
    }
}
