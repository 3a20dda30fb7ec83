package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elnetro.R;
import com.elnetro.activity.PPSendPrivateMsgActivity;
import com.elnetro.activity.dialog.SearchAccompDialog;
import com.elnetro.domain.ChatRoomInfoDomain;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * In a private chat the user taps the private room button; the user's own room opens in
 * the single (private) room screen, which enters its IM chat room; its message button opens the
 * message field.
 */
public class PrivateRoomJobTest extends RoomExtrasJobTestBase {

    @Test
    public void enterPrivateRoom() {
        loginAs(PHONE_2, PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPSendPrivateMsgActivity.class);
        intent.putExtra("private_msg_ssid", 100001L);
        intent.putExtra("private_msg_accid", "vc100001");
        PPSendPrivateMsgActivity chat = launch(PPSendPrivateMsgActivity.class, intent);
        answered();
        tap(chat.findViewById(R.id.enter_private_room));
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = nextStarted()) != null);
        assertEquals(PPSingleKRoomActivity.class.getName(), started[0].getComponent().getClassName());
        ChatRoomInfoDomain own = (ChatRoomInfoDomain) started[0].getSerializableExtra("privat_room_domain");
        assertEquals(200002L, own.getCrId());

        PPSingleKRoomActivity single = Robolectric.buildActivity(PPSingleKRoomActivity.class, started[0]).setup().get();
        answered();
        idleFor(3000);
        assertEquals(java.util.List.of("vc100002"), imMembers(200002L));
        // the owner's own member-in notice came after the enter answer: the singer seat is the owner's
        assertEquals(100002L, single.presenter.getSinger().getSsId());
        // its message button opens the message field
        tap(single.findViewById(R.id.tv_new_msg));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.private_msg_content).isShown());
    }

    /** In her own private room with no song playing, the change-song button opens the song list. */
    @Test
    public void changeSongWithNoSongOpensTheSongList() {
        loginAs(PHONE_2, PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPSendPrivateMsgActivity.class);
        intent.putExtra("private_msg_ssid", 100001L);
        intent.putExtra("private_msg_accid", "vc100001");
        PPSendPrivateMsgActivity chat = launch(PPSendPrivateMsgActivity.class, intent);
        answered();
        tap(chat.findViewById(R.id.enter_private_room));
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = nextStarted()) != null);
        PPSingleKRoomActivity single = Robolectric.buildActivity(PPSingleKRoomActivity.class, started[0]).setup().get();
        answered();
        idleFor(3000);
        tap(single.findViewById(R.id.fl_change_song));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SearchAccompDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
