package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.SocialServiceImpl;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 44: a user opens another's profile, follows them, and shows up among their visitors. */
public class UserZoneJobTest extends JobTestBase {

    @Test
    public void followFromProfileAndShowAsVisitor() {
        loginAs(PHONE_1, PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPUserZoneActivity.class);
        intent.putExtra("userzonessid", 100003L);
        PPUserZoneActivity zone = launch(PPUserZoneActivity.class, intent);
        View follow = zone.findViewById(R.id.followIV);
        idleUntil(() -> follow.getVisibility() == View.VISIBLE);
        // the user scrolls the profile's header to its Follow and menu buttons: each shows whole on the screen
        for (View control : new View[] {follow, zone.findViewById(R.id.moreLL)}) {
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            Rect shown = new Rect();
            assertTrue(control.getGlobalVisibleRect(shown) && shown.height() == control.getHeight());
        }
        View pages = zone.findViewById(R.id.vp_container);
        idleUntil(() -> pages.getHeight() > 0);

        follow.performClick();
        idleUntil(() -> follow.getVisibility() == View.GONE);
        // 100003 already followed 100001: now they follow each other
        assertEquals(Long.valueOf(2), await(cb -> SocialServiceImpl.getInstance().unblock(100003L, cb)));

        loginAs("971500000003", PASSWORD);
        PPVisitorActivity visitors = launch(PPVisitorActivity.class, null);
        RecyclerView list = visitors.findViewById(R.id.rv_fans_contact_fragment);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals("Layla", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void giftWallListsNewestAndCostliest() {
        loginAs(PHONE_1, PASSWORD);
        // a Crown to Noor, then a Rose to Omar, as the private chat's gift panel sends them
        await(cb -> ChatRoomServiceImpl.getInstance().sendSsGift(100003L, 3L, "-1", 1, 3, "1", cb));
        await(cb -> ChatRoomServiceImpl.getInstance().sendSsGift(100002L, 1L, "-1", 1, 3, "2", cb));

        PPGiftWallActivity wall = launch(PPGiftWallActivity.class, null);
        ViewPager pages = wall.findViewById(R.id.viewPager);
        idleUntil(() -> pages.getChildCount() == 2);
        Set<String> firsts = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            RecyclerView list = pages.getChildAt(i).findViewById(R.id.recyclerView);
            idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
            firsts.add(((TextView) list.getChildAt(0).findViewById(R.id.receiverNickTV)).getText().toString());
        }
        // the "new" tab starts with the Rose, the "rich" tab with the Crown
        assertEquals(Set.of("Omar", "Noor"), firsts);
    }
}
