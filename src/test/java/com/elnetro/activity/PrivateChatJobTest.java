package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.service.impl.SocialServiceImpl;
import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 46: two friends write to each other in the private chat, and one sends a gift. */
public class PrivateChatJobTest extends JobTestBase {

    @Test
    public void friendsExchangeTextsAndGift() {
        // Karim follows Omar; Omar follows back, so they are friends (the relation request answers 2)
        loginAs(PHONE_2, PASSWORD);
        assertEquals(Long.valueOf(1), await(cb -> SocialServiceImpl.getInstance().getFollowCount(100004L, cb)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPSendPrivateMsgActivity.class);
        intent.putExtra("private_msg_ssid", 100004L);
        intent.putExtra("private_msg_accid", "vc100004");
        PPSendPrivateMsgActivity chat = launch(PPSendPrivateMsgActivity.class, intent);
        RecyclerView messages = chat.findViewById(R.id.rv_chat_msg);
        idleUntil(() -> messages.getAdapter() != null);
        idleFor(1500);
        int before = messages.getAdapter().getItemCount();

        ((EditText) chat.findViewById(R.id.send_message_text_msg)).setText("Hello Karim");
        chat.findViewById(R.id.iv_send_message).performClick();
        idleUntil(() -> messages.getAdapter().getItemCount() == before + 1);

        // Karim answers
        LocalImServer.get().sendMessage("vc100004",
                MessageBuilder.createTextMessage("vc100002", SessionTypeEnum.P2P, "Hi Omar"));
        idleUntil(() -> messages.getAdapter().getItemCount() == before + 2);

        // and a gift: the first of the dialog's gifts is chosen from the start
        long coins = backend.getState().coins(100002L);
        chat.findViewById(R.id.gift_dialog2).performClick();
        idleFor(1000);
        Dialog gifts = ShadowDialog.getLatestDialog();
        View send = gifts.findViewById(R.id.btn_sendGift);
        idleUntil(() -> send.isEnabled());
        send.performClick();
        idleUntil(() -> messages.getAdapter().getItemCount() == before + 3);
        assertTrue(backend.getState().coins(100002L) < coins);

        // the photo button offers camera or album; the album opens the picker
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        chat.findViewById(R.id.ll_send_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_user_album).performClick();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(chat).getNextStartedActivityForResult().intent.getAction());

        // what Karim finds in his conversations
        loginAs("20100000004", PASSWORD);
        List<RecentContact>[] got = new List[1];
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                got[0] = result;
            }
        });
        idleUntil(() -> got[0] != null);
        List<RecentContact> recent = got[0];
        assertEquals("vc100002", recent.get(0).getContactId());
        // Omar's text and gift wait unread
        assertTrue(recent.get(0).getUnreadCount() >= 2);
    }

    @Test
    public void onlyFriendsMayWrite() {
        // Karim and Noor do not follow each other: the relation request answers 0, not 2
        loginAs("971500000003", PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPSendPrivateMsgActivity.class);
        intent.putExtra("private_msg_ssid", 100004L);
        PPSendPrivateMsgActivity chat = launch(PPSendPrivateMsgActivity.class, intent);
        RecyclerView messages = chat.findViewById(R.id.rv_chat_msg);
        idleUntil(() -> messages.getAdapter() != null);
        idleFor(1500);
        int before = messages.getAdapter().getItemCount();
        ((EditText) chat.findViewById(R.id.send_message_text_msg)).setText("Hello Karim");
        chat.findViewById(R.id.iv_send_message).performClick();
        idleFor(500);
        assertEquals(before, messages.getAdapter().getItemCount());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.content);
        assertEquals(chat.getString(R.string.both_follow_needed), toast.getText().toString());
    }
}
