package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.SSMicrophoneUserModel;
import com.elnetro.domain.SSChatRoomMemberModel;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.SocialServiceImpl;
import com.netease.nimlib.local.LocalImServer;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The owner taps the user on seat 1; on the user's card the owner follows them, makes them
 * a room member and kicks them out of the room.
 */
public class RoomUserCardJobTest extends RoomJobTestBase {

    @Test
    public void followMemberKick() {
        loginAs("971500000003", PASSWORD); // a user the owner does not follow, in the room on seat 1
        JobTestBase.<Object>await(cb -> ChatRoomServiceImpl.getInstance().setRoomFlag("200001", "1", cb));
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().inviteToMicrophone(0, "200001", 1, 1, cb));
        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_1, 200001L);
        LocalImServer.get().enterChatRoom("200001", "vc100003", null);

        tap(room.get().getRoomUI().getSeat(0).findViewById(R.id.iv_imgUpMai));
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_follow) != null);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.findViewById(R.id.tv_user_id).isShown());
        assertFalse(card.findViewById(R.id.tv_good_id).isShown()); // a plain ID, not a good number's
        TextView follow = card.findViewById(R.id.tv_follow_state);
        idleUntil(() -> card.getContext().getString(R.string.dialog_click_head_follow).equals(follow.getText().toString()));
        tap(card.findViewById(R.id.ll_follow));
        idleUntil(() -> card.getContext().getString(R.string.unFlollow).equals(follow.getText().toString()));
        // the relation the card reads: 0 none; now followed (2: friends, as Noor follows the owner)
        assertEquals(Long.valueOf(2), JobTestBase.<Long>await(cb -> SocialServiceImpl.getInstance().unblock(100003L, cb)));

        tap(card.findViewById(R.id.rl_admin));
        TextView role = card.findViewById(R.id.iv_isadmin);
        idleUntil(() -> card.getContext().getString(R.string.title_is_member).equals(role.getText().toString()));
        // Noor is the member now (role 2), not the owner who made her one
        assertEquals(2, JobTestBase.<SSChatRoomMemberModel>await(cb -> AccountServiceImpl.getInstance()
                .getRoomMember(100003L, 200001L, cb)).getRole());

        tap(card.findViewById(R.id.kickRoom));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.okTV)); // kicked out for 5 minutes
        idleUntil(() -> !online(200001L).contains(100003L));
        idleUntil(() -> !imMembers(200001L).contains("vc100003")); // the room kicks her from the IM room on the backend's answer
    }

    /** The owner takes the user on seat 1 off the mic from her card: she leaves that seat, the owner keeps his. */
    @Test
    public void takeOffMicUnseatsThatUser() {
        loginAs("971500000003", PASSWORD); // Noor, on seat 1
        JobTestBase.<Object>await(cb -> ChatRoomServiceImpl.getInstance().setRoomFlag("200001", "1", cb));
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().inviteToMicrophone(0, "200001", 1, 1, cb));
        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_1, 200001L);
        LocalImServer.get().enterChatRoom("200001", "vc100003", null);
        long owner = seatUser(0);

        tap(room.get().getRoomUI().getSeat(0).findViewById(R.id.iv_imgUpMai));
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.kickMic) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.kickMic));
        idleUntil(() -> seatUser(1) == 0L);
        assertEquals(owner, seatUser(0));
        assertTrue(online(200001L).contains(100003L));
    }

    /** Karim is also called Noor, and Noor is an admin: the owner's admin search tells them apart and makes Karim an admin too. */
    @Test
    public void adminSearchTellsNamesakesApart() {
        seeded("users", 100004L).put("nickname", "Noor");
        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_1, 200001L);
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().setRoomAdmin("200001", 1, 100003L, cb));

        tap(room.get().findViewById(R.id.ibt_more));
        tap(scrollTo(ShadowDialog.getLatestDialog().findViewById(R.id.llay_admin)));
        Dialog admins = ShadowDialog.getLatestDialog();
        android.widget.EditText key = admins.findViewById(R.id.searchKey);
        type(key, "Noor");
        key.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        answered(); // the users found and the admins, which mark them
        androidx.recyclerview.widget.RecyclerView found = admins.findViewById(R.id.rl_admin_dialog_list);
        idleUntil(() -> found.getAdapter().getItemCount() == 2);
        TextView karims = row(found, 1).findViewById(R.id.tv_tag); // the stand-in lists Noor, then Karim
        assertEquals(admins.getContext().getString(R.string.set_admin), karims.getText().toString());
        tap(karims);
        idleUntil(() -> adminIds().contains(100004L));
        assertTrue(adminIds().contains(100003L));
    }

    private static java.util.List<Long> adminIds() {
        java.util.List<Long> ids = new java.util.ArrayList<>();
        for (com.elnetro.domain.ChatRoomUserInfoDomain u : JobTestBase.<java.util.List<com.elnetro.domain.ChatRoomUserInfoDomain>>await(
                cb -> ChatRoomServiceImpl.getInstance().getChatRoomUsers3("200001", cb))) {
            ids.add(u.getSsId());
        }
        return ids;
    }

    private static long seatUser(int micId) {
        SSMicrophoneUserModel seats = await(cb -> ChatRoomServiceImpl.getInstance().getMicrophoneUser("200001", cb));
        for (ChatRoomMicPhoneDomain s : seats.getUserInfos()) {
            if (s.getMicrophoneId() == micId) {
                return s.getSsId();
            }
        }
        return -1;
    }
}
