package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.ipresenter.AudioChannelManager;
import com.elnetro.utils.FloatingRoomWindow;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * A user enters a room from a room card (backend, IM chat room and voice channel), leaves
 * the room screen for the floating window, and leaves the room from that window.
 */
public class RoomEnterJobTest extends RoomJobTestBase {

    @Test
    public void enterFloatAndLeave() {
        FloatingRoomWindow.getInstance(); // made by the main screen at its start
        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_2, 200001L);
        String me = Sheng.getInstance().getCurrentUser().getAccId();
        assertFalse(room.get().isFinishing());
        // on the phone's screen: the title's more button, the owner's seat, seats 1-8, the chat and the bottom bar
        PPGroupKRoomActivity page = room.get();
        List<View> shown = new java.util.ArrayList<>(java.util.Arrays.asList(page.findViewById(R.id.ivRoomTitleMore),
                page.findViewById(R.id.imgCricle), page.findViewById(R.id.recyclerView), page.findViewById(R.id.tv_liaotian),
                page.findViewById(R.id.ibt_gift_admin), page.findViewById(R.id.ibt_more), page.findViewById(R.id.redpackage_icon)));
        for (int seat = 0; seat < 8; seat++) {
            shown.add(page.getRoomUI().getSeat(seat));
        }
        for (View view : shown) {
            android.graphics.Rect rect = new android.graphics.Rect();
            assertTrue(view + " on screen", view.isShown() && view.getGlobalVisibleRect(rect) && rect.height() == view.getHeight());
        }
        assertTrue(online(200001L).contains(100002L));
        assertTrue(imMembers(200001L).contains(me));
        assertTrue(AudioChannelManager.getInstance().isCurrentChannelOfUid(200001L));

        // back in the room: the screen closes, the room goes on, the floating window shows
        ShadowSettings.setCanDrawOverlays(true);
        list.pause();
        room.get().onBackPressed();
        assertTrue(room.get().isFinishing());
        room.pause().stop().destroy();
        list.resume();
        idleFor(500);
        View window = floatingWindow();
        assertEquals(View.VISIBLE, window.getVisibility());
        assertTrue(imMembers(200001L).contains(me));

        tap(window.findViewById(R.id.tv_flow_room_exit));
        idleUntil(() -> !online(200001L).contains(100002L));
        assertFalse(imMembers(200001L).contains(me));
        assertFalse(AudioChannelManager.getInstance().isCurrentChannelOfUid(200001L));
        assertEquals(View.GONE, window.getVisibility());
    }

    /** Exit in the room's more menu leaves the room: backend, IM chat room and voice channel. */
    @Test
    public void exitFromMoreMenu() {
        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_1, 200001L);
        String me = Sheng.getInstance().getCurrentUser().getAccId();
        tap(room.get().findViewById(R.id.ivRoomTitleMore));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.llRoomMoreExit));
        assertTrue(room.get().isFinishing());
        idleUntil(() -> !online(200001L).contains(100001L));
        assertFalse(imMembers(200001L).contains(me));
        assertFalse(AudioChannelManager.getInstance().isCurrentChannelOfUid(200001L));
    }

    /** The floating window's root, found among the windows on screen. */
    private static View floatingWindow() {
        try {
            Object global = android.view.WindowManagerGlobal.getInstance();
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object view : (List<?>) views.get(global)) {
                if (((View) view).findViewById(R.id.tv_flow_room_exit) != null) {
                    return (View) view;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no floating window");
    }
}
