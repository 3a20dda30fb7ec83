package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPShareFriendActivity;
import com.elnetro.activity.dialog.RoomInfoDialog;
import com.elnetro.activity.dialog.ShareRoomDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    /**
     * In-app share opens the friend picker for this room, and the room card sent to a checked user
     * names the sharer; Facebook share opens Facebook's share screen.
     */
    @Test
    public void shareInAppAndToFacebook() {
        enterRoom(PHONE_1);
        tapMenu(R.id.llay_share);
        shown(ShareRoomDialog.class).findViewById(R.id.ll_share_shengjian).performClick();
        Intent started = started(PPShareFriendActivity.class.getName());
        assertEquals(ROOM, started.getLongExtra("chatroomid", 0));
        PPShareFriendActivity picker = Robolectric.buildActivity(PPShareFriendActivity.class, started).setup().get();
        answered();
        picker.findViewById(R.id.tv_multi).performClick(); // multi-select: the room card to each checked user
        RecyclerView friends = picker.findViewById(R.id.mRecyclerView);
        row(friends, 0).performClick(); // 100003: the picker lists users to get to know
        picker.findViewById(R.id.share_button).performClick();
        long sentAfter = System.currentTimeMillis();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        IMMessage[] card = new IMMessage[1];
        idleUntil(() -> (card[0] = lastMessageTo("vc100003")) != null && card[0].getTime() >= sentAfter);
        assertEquals(Sheng.getInstance().getCurrentUser().getNickname(), card[0].getRemoteExtension().get("nickName"));

        // INTERNET is granted at install on a device; Robolectric grants no manifest permission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        tapMenu(R.id.llay_share); // the share sheet again: Facebook
        shown(ShareRoomDialog.class).findViewById(R.id.ll_share_facebook).performClick();
        assertEquals("com.facebook.FacebookActivity", started("com.facebook.").getComponent().getClassName());
    }

    /** The newest private message of the chat with that account, or null. */
    private static IMMessage lastMessageTo(String account) {
        List<IMMessage> last = await(cb -> NIMClient.getService(MsgService.class).queryMessageListEx(
                MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, System.currentTimeMillis() + 60000),
                QueryDirectionEnum.QUERY_OLD, 1, false).setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<IMMessage>>() {
                    public void onResult(int code, List<IMMessage> result, Throwable e) {
                        cb.onSuccess(result);
                    }
                }));
        return last.isEmpty() ? null : last.get(0);
    }

    /** The next screen started whose class name begins so. */
    private static Intent started(String prefix) {
        Intent[] found = new Intent[1];
        idleUntil(() -> (found[0] = nextStarted()) != null && found[0].getComponent().getClassName().startsWith(prefix));
        return found[0];
    }
}
