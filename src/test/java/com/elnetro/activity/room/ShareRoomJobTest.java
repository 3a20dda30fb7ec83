package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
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
 * The owner opens Share from the + menu; the friends page lists the owner's friend, and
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

        tap(row(friendsPage(share), 0).findViewById(R.id.tvInvite));
        answered();
        assertEquals(room.getString(R.string.room_invite_success), toast());
        List<RecentContact> sent = await(cb -> NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<RecentContact>>() {
                    public void onResult(int code, List<RecentContact> result, Throwable e) {
                        cb.onSuccess(result);
                    }
                }));
        assertTrue(sent.stream().anyMatch(c -> c.getContactId().equals("vc100002")));

        // the room's picture in its title opens its info: its ID and how far its level has come
        share.onBackPressed();
        tap(room.findViewById(R.id.iv_room));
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
        tap(shown(ShareRoomDialog.class).findViewById(R.id.ll_share_shengjian));
        Intent started = started(PPShareFriendActivity.class.getName());
        assertEquals(ROOM, started.getLongExtra("chatroomid", 0));
        PPShareFriendActivity picker = Robolectric.buildActivity(PPShareFriendActivity.class, started).setup().get();
        answered();
        // Share sends to the checked users: it shows only in multi-select (tapped before, it crashed)
        assertFalse(picker.findViewById(R.id.share_button).isShown());
        tap(picker.findViewById(R.id.tv_multi)); // multi-select: the room card to each checked user
        RecyclerView friends = picker.findViewById(R.id.mRecyclerView);
        tap(row(friends, 0)); // 100003: the picker lists users to get to know
        tap(picker.findViewById(R.id.share_button));
        long sentAfter = System.currentTimeMillis();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        IMMessage[] card = new IMMessage[1];
        idleUntil(() -> (card[0] = lastMessageTo("vc100003")) != null && card[0].getTime() >= sentAfter);
        assertEquals(Sheng.getInstance().getCurrentUser().getNickname(), card[0].getRemoteExtension().get("nickName"));

        // INTERNET is granted at install on a device; Robolectric grants no manifest permission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        tapMenu(R.id.llay_share); // the share sheet again: Facebook
        tap(shown(ShareRoomDialog.class).findViewById(R.id.ll_share_facebook));
        assertEquals("com.facebook.FacebookActivity", started("com.facebook.").getComponent().getClassName());
    }

    /** Cancel leaves the friend picker's multi-select, and its select button starts it again. */
    @Test
    public void multiSelectIsLeftAndStartedAgain() {
        enterRoom(PHONE_1);
        tapMenu(R.id.llay_share);
        tap(shown(ShareRoomDialog.class).findViewById(R.id.ll_share_shengjian));
        PPShareFriendActivity picker = Robolectric.buildActivity(PPShareFriendActivity.class,
                started(PPShareFriendActivity.class.getName())).setup().get();
        answered();
        tap(picker.findViewById(R.id.tv_multi));
        tap(picker.findViewById(R.id.tv_cancel));
        assertFalse(picker.findViewById(R.id.share_button).isShown());
        tap(picker.findViewById(R.id.tv_multi));
        assertTrue(picker.findViewById(R.id.share_button).isShown());
    }

    /** The list of the share sheet's friends page. */
    private static RecyclerView friendsPage(ShareRoomDialog share) {
        ViewGroup pager = share.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.recycler_view);
            if (list.getAdapter() == share.getFriendAdapter()) {
                return list;
            }
        }
        throw new AssertionError("no friends page");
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
}
