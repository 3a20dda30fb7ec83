package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.dialog.ShareRoomDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import org.junit.Test;

/**
 * Job 23: the owner opens Share from the + menu; the friends page lists the owner's friend, and
 * Invite asks the server to invite them and sends them the room card as a private message.
 */
public class ShareRoomJobTest extends RoomExtrasJobTestBase {

    @Test
    public void inviteFriend() {
        enterRoom(PHONE_1);
        tapMenu(R.id.llay_share);
        ShareRoomDialog share = shown(ShareRoomDialog.class);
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
    }
}
