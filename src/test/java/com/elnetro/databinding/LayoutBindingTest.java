/*
 * Checks the generated view binding classes under Robolectric. inflate is expected to return roots
 * of many widget types, a merge layout is expected to inflate into the parent it is given, and an
 * included layout is expected to expose its own nested binding. bind on a tree that lacks a
 * required view must throw a NullPointerException naming that view's full resource name. Three
 * R.id constants must also keep fixed values. A ContextThemeWrapper with AppTheme is used for all
 * inflation so that attributes taken from the theme can resolve.
 */
package com.elnetro.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutBindingTest {

    /**
     * AppTheme is applied so that layouts whose attributes come from the theme can resolve them
     * while inflating.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /**
     * The failure message is the real class name, so a wrong root type shows what was inflated
     * instead.
     */
    private static void assertKind(Class<?> kind, Object view) {
        assertTrue(view.getClass().getName(), kind.isInstance(view));
    }

    @Test
    public void bindingsInflateEachKindOfRoot() {
        assertKind(LinearLayout.class, AgencyLeaderInviteActivityBinding.inflate(inflater).getRoot());
        assertKind(RelativeLayout.class, WalletBalancePageNewBinding.inflate(inflater).getRoot());
        assertKind(FrameLayout.class, FragmentSoulFriendLayoutBinding.inflate(inflater).getRoot());
        assertKind(ConstraintLayout.class, DialogRoomInviteWayChoseBinding.inflate(inflater).getRoot());
        assertKind(ScrollView.class, DialogRoomModeSelectBinding.inflate(inflater).getRoot());
        assertKind(NestedScrollView.class, FragmentVipCenterBinding.inflate(inflater).getRoot());
        assertKind(CardView.class, ItemTabGiftWallBinding.inflate(inflater).getRoot());
        assertKind(TextView.class, ItemAnimeOrderTimeBinding.inflate(inflater).getRoot());
        assertKind(ImageView.class, TopicImageItemBinding.inflate(inflater).getRoot());

        // A merge layout has no root of its own: its views are added to the given parent, and
        // getRoot returns that parent.
        FrameLayout parent = new FrameLayout(context);
        MergeMySkillBinding merged = MergeMySkillBinding.inflate(inflater, parent);
        assertSame(parent, merged.getRoot());
        assertSame(parent, merged.rvMySkill.getParent());

        // An included layout comes back as a nested binding field whose root and child views are
        // reachable.
        ActivityChangeDiamondBinding withInclude = ActivityChangeDiamondBinding.inflate(inflater);
        assertKind(RelativeLayout.class, withInclude.balancePageNew.getRoot());
        assertKind(RecyclerView.class, withInclude.balancePageNew.balanceRecyclerview);
    }

    @Test
    public void aMissingViewIsReportedByItsIdName() {
        // Builds a tree that holds only a recycler, so bind finds that a required view is missing.
        NestedScrollView root = new NestedScrollView(context);
        RecyclerView recycler = new RecyclerView(context);
        recycler.setId(R.id.recycler);
        root.addView(recycler);
        try {
            FragmentVipCenterBinding.bind(root);
            // Reached only if bind returns without throwing.
            fail();
        } catch (NullPointerException e) {
            // The message names the missing view by its full resource name, package included.
            assertEquals("Missing required view with ID: com.elnetro:id/vipIV", e.getMessage());
        }
    }

    @Test
    public void numericIdsInTheCodeKeepTheirValues() {
        // Pins the values of these three IDs; a change in resource ID assignment that moves them
        // fails here.
        assertEquals(2131297920, R.id.iv_back);
        assertEquals(2131298803, R.id.mRecyclerView);
        assertEquals(2131301284, R.id.view_pager);
    }
}
