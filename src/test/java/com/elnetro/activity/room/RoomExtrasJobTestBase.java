package com.elnetro.activity.room;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elnetro.R;
import com.elnetro.activity.dialog.KRoomMultiFunctionDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The room extras' tests (jobs 22-29): a seeded user enters room 200001 (owned by 100001) and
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

    /** The text of the last toast (CustomToast puts it in its own view), or null. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.content)).getText().toString();
    }

    /** The next screen started whose class name begins so. */
    protected static Intent started(String prefix) {
        Intent[] found = new Intent[1];
        idleUntil(() -> (found[0] = nextStarted()) != null && found[0].getComponent().getClassName().startsWith(prefix));
        return found[0];
    }

    /** The last shown dialog of that class, or null. */
    protected static <D extends Dialog> D shown(Class<D> type) {
        D found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d)) {
                found = type.cast(d);
            }
        }
        return found;
    }
}
