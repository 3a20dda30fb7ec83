/*
 * Drives the private chat screen end to end against the test backend and a local IM server. Each
 * test logs a user in, opens the chat either through the app's own screens or straight from an
 * intent, and then acts on the screen. Sends and receives are detected only by the message list's
 * item count growing from a baseline taken once the chat has settled. The first test also checks
 * coin and charm balances on the backend and a conversation list read back through the IM SDK. The
 * last test inspects the main looper's queue directly to find leftover record-dialog work.
 */
package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.widget.RecordDialogManager;
import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Two friends write to each other in the private chat; one sends a gift of a picked count and a photo. */
public class PrivateChatJobTest extends PartyJobTestBase {

    /**
     * Every later wait compares with the baseline count, so history already in the chat does not
     * matter. Each step must add exactly one item: the text, the incoming reply, the gift and the
     * photo.
     */
    @Test
    public void friendsExchangeTextsGiftAndPhoto() throws Exception {
        // Karim follows Omar; Omar follows back, so they are friends (the relation request answers 2)
        loginPastSplash(PHONE_2);
        // The follow count of 100004 must read 1 here, before the chat opens; the second test
        // skips this call and is refused.
        assertEquals(Long.valueOf(1), await(cb -> SocialServiceImpl.getInstance().getFollowCount(100004L, cb)));
        // Reached through the message tab, contacts and profile rather than a direct intent, so
        // that whole path is covered too.
        PPSendPrivateMsgActivity chat = chatFromProfile("Karim", 100004L);
        RecyclerView messages = chat.findViewById(R.id.rv_chat_msg);
        int before = messages.getAdapter().getItemCount();

        type(chat.findViewById(R.id.send_message_text_msg), "Hello Karim");
        tap(chat.findViewById(R.id.iv_send_message));
        idleUntil(() -> messages.getAdapter().getItemCount() == before + 1);

        // Karim answers
        LocalImServer.get().sendMessage("vc100004",
                MessageBuilder.createTextMessage("vc100002", SessionTypeEnum.P2P, "Hi Omar"));
        // The text injected through the local IM server must appear as the second new item, so the
        // open chat has to receive as well as send.
        idleUntil(() -> messages.getAdapter().getItemCount() == before + 2);

        // a gift: the first of the dialog's gifts (a rose, 10 coins) is chosen from the start; the count
        // row opens the counts, and the one that shows 7 sends seven
        long coins = backend.getState().coins(100002L);
        // Both balances are taken before the gift so the change can be checked exactly: seven
        // gifts at 10 each move 70.
        long charm = backend.getState().charm(100004L);
        tap(chat.findViewById(R.id.gift_dialog2));
        idleFor(1000);
        Dialog gifts = ShadowDialog.getLatestDialog();
        View send = gifts.findViewById(R.id.btn_sendGift);
        // The send button is waited on until it is enabled before the count row is touched.
        idleUntil(() -> send.isEnabled());
        tap(gifts.findViewById(R.id.ll_gift_num));
        // The count is picked by its shown text, not by its position in the row.
        tap(count(gifts, "7"));
        assertEquals("7", ((TextView) gifts.findViewById(R.id.tv_giftNum)).getText().toString());
        tap(send);
        idleUntil(() -> messages.getAdapter().getItemCount() == before + 3);
        // If the sender had 1000 coins, it must now have 930, and the receiver's charm must be 70
        // higher.
        assertEquals(coins - 7 * 10, backend.getState().coins(100002L));
        assertEquals(charm + 7 * 10, backend.getState().charm(100004L));

        // a photo: the photo button offers camera or album; the album's picker answers with a picture
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // The read-media permissions are granted just before this; the album button must then
        // start an activity for result whose action is ACTION_PICK_IMAGES.
        tap(chat.findViewById(R.id.ll_send_photo));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_user_album));
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        // A real 64 by 48 PNG is written to a temp file so the chat receives an actual image file.
        // deleteOnExit removes it when the JVM ends.
        File picture = File.createTempFile("beach", ".png");
        picture.deleteOnExit();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Hands the picker's answer, RESULT_OK with the file's URI as data, back to the chat as if
        // the picker had returned it.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idleUntil(() -> messages.getAdapter().getItemCount() == before + 4);

        // the voice button turns the input into "hold to talk"
        tap(chat.findViewById(R.id.iv_message_mode));
        // Tapping the mode button must show the hold-to-talk view in place of the text input.
        assertTrue(chat.findViewById(R.id.tv_message_voice_hold).isShown());
        tap(chat.findViewById(R.id.ibt_chat_back));
        // The back button must finish the chat screen.
        assertTrue(chat.isFinishing());

        // what Karim finds in his conversations: Omar's text, gift and photo wait unread, the photo last
        loginAs("20100000004", PASSWORD);
        // A one-slot array lets the anonymous callback store its result in a local that the wait
        // below then reads.
        List<RecentContact>[] got = new List[1];
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                got[0] = result;
            }
        });
        idleUntil(() -> got[0] != null);
        // The first recent contact must be the sender's account. The unread check uses at least 3,
        // so more unread messages than the three sent here still pass. Its type must be image
        // because the photo was sent last.
        RecentContact omar = got[0].get(0);
        assertEquals("vc100002", omar.getContactId());
        assertTrue(omar.getUnreadCount() >= 3);
        assertEquals(MsgTypeEnum.image, omar.getMsgType());
    }

    /**
     * The user who logs in here has no follow-count call first. After half a second the item count
     * must be unchanged, and the toast must carry the both-follow-needed text.
     */
    @Test
    public void onlyFriendsMayWrite() {
        // Karim and Noor do not follow each other: the relation request answers 0, not 2
        loginAs("971500000003", PASSWORD);
        PPSendPrivateMsgActivity chat = chat(100004L);
        RecyclerView messages = chat.findViewById(R.id.rv_chat_msg);
        int before = messages.getAdapter().getItemCount();
        type(chat.findViewById(R.id.send_message_text_msg), "Hello Karim");
        tap(chat.findViewById(R.id.iv_send_message));
        idleFor(500);
        assertEquals(before, messages.getAdapter().getItemCount());
        assertEquals(chat.getString(R.string.both_follow_needed), toast());
    }

    /**
     * The IM service is logged out before the chat opens. The message injected afterwards must
     * still reach the list, so opening the chat has to restore the IM login.
     */
    @Test
    public void aChatOpenedWhileImIsLoggedOutLogsInAgainAndReceives() {
        loginAs(PHONE_2, PASSWORD);
        NIMClient.getService(AuthService.class).logout();
        PPSendPrivateMsgActivity chat = chat(100004L);
        RecyclerView messages = chat.findViewById(R.id.rv_chat_msg);
        int before = messages.getAdapter().getItemCount();
        LocalImServer.get().sendMessage("vc100004",
                MessageBuilder.createTextMessage("vc100002", SessionTypeEnum.P2P, "Hi Omar"));
        idleUntil(() -> messages.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void aRecordDialogClosedByBackLeavesNoVolumeLoopRunning() {
        // friends, as Omar follows Karim back
        loginAs(PHONE_2, PASSWORD);
        // The follow-count call comes before the chat opens, as in the first test, so the
        // hold-to-talk flow is reached as friends.
        await(cb -> SocialServiceImpl.getInstance().getFollowCount(100004L, cb));
        PPSendPrivateMsgActivity chat = chat(100004L);
        tap(chat.findViewById(R.id.iv_message_mode));
        // the finger rests on "hold to talk", the back key closes the record dialog, then the finger lifts
        View hold = chat.findViewById(R.id.tv_message_voice_hold);
        // The short idle lets layout run, so the view's size and its position in the window are
        // real before they are used.
        idleFor(20);
        View root = hold.getRootView();
        int[] at = new int[2];
        hold.getLocationInWindow(at);
        // Touch coordinates are the centre of the hold view in window space. The events go to the
        // root view so they reach the view through normal dispatch.
        float x = at[0] + hold.getWidth() / 2f;
        float y = at[1] + hold.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger is held for 600 ms, after which the record dialog must already be showing.
        idleFor(600);
        Dialog recording = ShadowDialog.getLatestDialog();
        assertTrue(recording.isShowing());
        back(recording);
        // The lift reuses the original down time, so the system sees one continuous gesture that
        // started before the back key.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idleFor(1000);
        // no volume update of the record dialog waits on the main thread any more
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null;
                m = ReflectionHelpers.getField(m, "next")) {
            // Walks the queue's private linked list of pending messages through reflection. It
            // fails if any message's handler class is nested inside RecordDialogManager. Messages
            // with no target are skipped.
            assertFalse("the record dialog's volume updates still run",
                    m.getTarget() != null && m.getTarget().getClass().getEnclosingClass() == RecordDialogManager.class);
        }
    }

    /** The count button of the gift dialog that shows the word. */
    private static View count(Dialog gifts, String word) {
        // Scans the count group's children in order and returns the first whose text equals the
        // word. Each child is cast to TextView, and an AssertionError names the word when no child
        // matches.
        ViewGroup counts = gifts.findViewById(R.id.rg_giftPrice);
        for (int i = 0; i < counts.getChildCount(); i++) {
            if (word.contentEquals(((TextView) counts.getChildAt(i)).getText())) {
                return counts.getChildAt(i);
            }
        }
        throw new AssertionError("no count " + word);
    }

    /**
     * From the main screen: the message tab's contacts, the friend's avatar in its first tab, the friends, then the
     * chat button of the friend's profile.
     */
    private static PPSendPrivateMsgActivity chatFromProfile(String name, long ssId) {
        // The dialogs the main screen opens on its own are closed first. Child 3 of the bottom bar
        // is then tapped as the message tab.
        PPMainTabNewActivity main = mainScreen();
        tap(((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(3));
        tap(main.findViewById(R.id.iv_friend));
        PPLlinkManActivity contacts = open(nextStarted(), PPLlinkManActivity.class);
        RecyclerView friends = contacts.findViewById(R.id.rv_friend_contact_fragment);
        idleUntil(() -> friends.isShown() && friends.getAdapter().getItemCount() > 0);
        View friend = null;
        // There is no upper bound on this loop: it stops at the first row whose name equals the
        // given name, so that friend must be in the list.
        for (int i = 0; friend == null; i++) {
            View row = row(friends, i);
            friend = name.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText()) ? row : null;
        }
        tap(friend.findViewById(R.id.iv_head));
        PPUserZoneActivity zone = open(nextStarted(), PPUserZoneActivity.class);
        TextView id = zone.findViewById(R.id.info_label_view);
        // The wait makes sure the profile shows the expected ssId, so the chat button belongs to
        // that user's profile.
        idleUntil(() -> id.getText().toString().equals(String.valueOf(ssId)));
        View chat = zone.findViewById(R.id.chatIV);
        idleUntil(() -> chat.getVisibility() == View.VISIBLE);
        tap(scrollTo(chat));
        Intent started = nextStarted();
        assertEquals(PPSendPrivateMsgActivity.class.getName(), started.getComponent().getClassName());
        // The intent started by the chat button must name the chat screen. That same intent is
        // then launched, so the chat gets the extras the profile put in it.
        return settled(launch(PPSendPrivateMsgActivity.class, started));
    }

    private static PPSendPrivateMsgActivity chat(long ssId) {
        // Builds the intent the tests use to skip navigation. The account extra is "vc" plus the
        // ssId, so 100004 becomes "vc100004", the id the local IM server is addressed with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPSendPrivateMsgActivity.class);
        intent.putExtra("private_msg_ssid", ssId);
        intent.putExtra("private_msg_accid", "vc" + ssId);
        return settled(launch(PPSendPrivateMsgActivity.class, intent));
    }

    private static PPSendPrivateMsgActivity settled(PPSendPrivateMsgActivity chat) {
        RecyclerView messages = chat.findViewById(R.id.rv_chat_msg);
        // The adapter is waited for because it can still be null right after launch. The fixed 1.5
        // s idle then lets the first history load finish before any baseline count is taken.
        idleUntil(() -> messages.getAdapter() != null);
        idleFor(1500);
        return chat;
    }
}
