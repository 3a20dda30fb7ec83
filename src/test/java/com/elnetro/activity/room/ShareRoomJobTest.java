package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.dialog.RoomInfoDialog;
import com.elnetro.activity.dialog.ShareRoomDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import org.junit.Test;

/**
 * Job 23: the owner opens Share from the + menu; the friends page lists the owner's friend, and
 * Invite asks the server to invite them and sends them the room card as a private message. The
 * dialog and the room's info show the room's ID; the info its level.
 */
public class ShareRoomJobTest extends RoomExtrasJobTestBase {

    @Test
    public void inviteFriend() {
        enterRoom(PHONE_1);
        tapMenu(R.id.llay_share);
        ShareRoomDialog share = shown(ShareRoomDialog.class);
        assertTrue(((TextView) share.findViewById(R.id.tvCopy)).getText().toString().startsWith("ID：200001 "));
        assertEquals(1, share.getFriendAdapter().getData().size());
        assertEquals(100002L, share.getFriendAdapter().getData().get(0).getSsId());

        RecyclerView friends = share.findViewById(R.id.viewPager).findViewById(R.id.recycler_view);
        row(friends, 0).findViewById(R.id.tvInvite).performClick();
        answered();
        assertEquals(room.getString(R.string.room_invite_success), toast());
        List<RecentContact> sent = await(cb -> NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<RecentContact>>() {
                    public void onResult(int code, List<RecentContact> result, Throwable e) {
                        cb.onSuccess(result);
                    }
                }));
        assertTrue(sent.stream().anyMatch(c -> c.getContactId().equals("vc100002")));

        // the room's title opens its info: its ID and how far its level has come
        share.dismiss();
        room.findViewById(R.id.rl_info).performClick();
        answered();
        RoomInfoDialog info = shown(RoomInfoDialog.class);
        assertEquals("ID: 200001", ((TextView) info.findViewById(R.id.tv_show_id)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.tv_level_text)).getText().toString().endsWith("(0/10000)"));
    }
}
