package com.elnetro.activity.room;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.elnetro.R;
import com.elnetro.activity.dialog.KRoomMultiFunctionDialog;

import org.robolectric.RuntimeEnvironment;

/**
 * The room extras' tests: a seeded user enters room 200001 (owned by 100001) and
 * opens a tile of the room's + menu (KRoomMultiFunctionDialog) with a finger, as each job test taps.
 */
public abstract class RoomExtrasJobTestBase extends RoomJobTestBase {
    protected static final long ROOM = 200001L;
    protected PPGroupKRoomActivity room;

    /**
     * Logs in with the phone and enters room 200001 from the room list, the microphone allowed
     * (the owner's seat asks for it on entry).
     */
    protected PPGroupKRoomActivity enterRoom(String phone) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        room = enter(phone, ROOM).get();
        return room;
    }

    /** Taps the room's + button, then the tile of that id in the menu (scrolled to); the menu. */
    protected Dialog tapMenu(int tile) {
        while (nextStarted() != null) {
            // screens started before the tap
        }
        tap(room.findViewById(R.id.ibt_more));
        answered();
        Dialog menu = shown(KRoomMultiFunctionDialog.class);
        tap(scrollTo(menu.findViewById(tile)));
        answered();
        return menu;
    }

    /** The next screen started whose class name begins so. */
    protected static Intent started(String prefix) {
        Intent[] found = new Intent[1];
        idleUntil(() -> (found[0] = nextStarted()) != null && found[0].getComponent().getClassName().startsWith(prefix));
        return found[0];
    }
}
