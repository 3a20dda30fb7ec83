package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.voice.VoiceEventListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.activity.dialog.GroupApplyDialog;
import com.elnetro.activity.dialog.KRoomHugUserDialog;
import com.elnetro.activity.ipresenter.AudioChannelManager;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.SSMicrophoneUserModel;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.utils.RoomManager;
import com.elnetro.widget.RippleViewLayout;
import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import io.agora.rtc.Constants;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * In a free-mic room a user taps a free seat and sits there, speaking in the voice channel
 * (broadcaster), then taps it and leaves, staying in the channel as audience.
 */
public class RoomMicJobTest extends RoomJobTestBase {

    @Test
    public void takeAndLeaveSeat() {
        loginAs(PHONE_1, PASSWORD); // the owner opens the seats (room settings)
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo("200001", cb));
        info.setFreeMicrophone(1);
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().saveChatRoom(info, cb));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_2, 200001L);
        List<Integer> roles = new CopyOnWriteArrayList<>(); // the voice engine's role changes
        RoomManager.Companion.getInstance().addEventHandler((VoiceEventListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{VoiceEventListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onClientRoleChanged")) {
                        roles.add((Integer) args[1]);
                    }
                    return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : null;
                }));
        RippleViewLayout seat = room.get().getRoomUI().getSeat(0);
        tap(seat.findViewById(R.id.iv_imgUpMai));
        idleUntil(() -> !seat.isMicAvailable()); // the room's seat notice refreshed the seats
        assertEquals(100002L, seat.getChatRoomMicPhoneDomain().getSsId());
        assertEquals(100002L, seatUser(1));
        idleUntil(() -> roles.contains(Constants.CLIENT_ROLE_BROADCASTER));

        tap(seat.findViewById(R.id.iv_imgUpMai)); // own seat: leave it?
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        idleUntil(seat::isMicAvailable);
        assertEquals(0L, seatUser(1));
        idleUntil(() -> roles.get(roles.size() - 1) == Constants.CLIENT_ROLE_AUDIENCE);
        assertTrue(AudioChannelManager.getInstance().isCurrentChannelOfUid(200001L));
    }

    /** Seat rules: an ordinary user's tap on a locked seat seats nobody; a free open seat takes them. */
    @Test
    public void lockedSeatRefusesUser() {
        loginAs(PHONE_1, PASSWORD);
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo("200001", cb));
        info.setFreeMicrophone(1);
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().saveChatRoom(info, cb));
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().lockMicrophone("200001", 2, 1, cb));

        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_2, 200001L);
        RippleViewLayout locked = room.get().getRoomUI().getSeat(1);
        tap(locked.findViewById(R.id.iv_imgUpMai));
        answered(); // the refusal: until it comes, the room holds back another seat request
        assertEquals(0L, seatUser(2));
        assertTrue(locked.isMicAvailable());

        RippleViewLayout open = room.get().getRoomUI().getSeat(2);
        tap(open.findViewById(R.id.iv_imgUpMai));
        idleUntil(() -> !open.isMicAvailable());
        assertEquals(100002L, seatUser(3));
    }

    /** In a free-mic room a locked seat shows the lock image and an open seat the plus image. */
    @Test
    public void lockedSeatShowsLock() {
        loginAs(PHONE_1, PASSWORD);
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo("200001", cb));
        info.setFreeMicrophone(1);
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().saveChatRoom(info, cb));
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().lockMicrophone("200001", 2, 1, cb));

        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_2, 200001L);
        idleUntil(() -> room.get().getRoomUI().getSeat(1).getChatRoomMicPhoneDomain().getLockSate() == 1);
        assertTrue(shows(room.get().getRoomUI().getSeat(1), R.drawable.img_gkroom_plus_mic_lock));
        assertTrue(shows(room.get().getRoomUI().getSeat(2), R.drawable.img_gkroom_plus_mic));
    }

    private static boolean shows(RippleViewLayout seat, int image) {
        ImageView bg = seat.findViewById(R.id.sit_bg);
        return ((BitmapDrawable) bg.getDrawable()).getBitmap()
                .sameAs(((BitmapDrawable) seat.getContext().getDrawable(image)).getBitmap());
    }

    /**
     * The seeded meeting room (user 3's): a user seated there without the mic asks for it (the mic
     * queue; the user's phone, through the backend), and the owner lets them on by the bar's Manage
     * and the request's Agree.
     */
    @Test
    public void meetingRoomMicQueue() {
        String user = loginAs(PHONE_2, PASSWORD).getLoginKey();
        post(user, "chat/come/and/out/room/jform", "crId", "200004", "flag", "1");
        post(user, "chat/on/seat/jform", "crId", "200004"); // quick seat: seat 1, without the mic
        post(user, "chat/on/microphone/request5/jform", "crId", "200004");

        ActivityController<PPGroupKRoomActivity> room = enter(OWNER_3, 200004L);
        GroupKRoomPresenter presenter = room.get().presenter;
        idleUntil(() -> presenter.getVoiceType(100002L) == 2);
        tap(room.get().findViewById(R.id.tv_manager_request));
        GroupApplyDialog requests = shown(GroupApplyDialog.class);
        View asking = row(requests.findViewById(R.id.apply_mic_recycle), 0, R.id.agree_mic);
        assertEquals("Omar", ((TextView) asking.findViewById(R.id.mic_name)).getText().toString());
        tap(asking.findViewById(R.id.agree_mic));
        idleUntil(() -> presenter.getVoiceType(100002L) == 0); // the room's seat notice
        SSMicrophoneUserModel seats = await(cb -> ChatRoomServiceImpl.getInstance().getMicrophoneUser("200004", cb));
        ChatRoomMicPhoneDomain seat = null;
        for (ChatRoomMicPhoneDomain s : seats.getUserInfos()) {
            seat = s.getSsId() == 100002L ? s : seat;
        }
        assertEquals(0, seat.getVoiceType()); // on the mic, on the seat the user had
        assertFalse(post(user, "chat/get/microphone/request/list/200004/json").contains("100002")); // out of the queue
    }

    /**
     * Hug to mic in the meeting room: the owner's invitation for seat 2 (the P2P notice its
     * ChatRoomNotifierImpl sends), the user confirms and sits on seat 2.
     */
    @Test
    public void meetingRoomInvitationSeatsUser() {
        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_2, 200004L);
        CustomNotification invite = new CustomNotification();
        invite.setSessionId("vc100002");
        invite.setSessionType(SessionTypeEnum.P2P);
        invite.setContent("{\"roomid\":\"200004\",\"command\":10,\"seatNum\":2}");
        LocalImServer.get().sendCustomNotification("vc100003", invite);
        String asked = room.get().getString(R.string.mic_invite_dialog_new); // not the room's banner dialog
        idleUntil(() -> asked.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // the grid makes its seats anew on each change: seat 2 is looked up each time
        idleUntil(() -> room.get().getRoomUI().getSeat(1).getChatRoomMicPhoneDomain().getSsId() == 100002L);
        assertEquals(0, room.get().presenter.getVoiceType(100002L)); // on the mic
    }

    /**
     * In a free-mic room the owner taps a free seat: its menu offers to lock it, and the tap locks it.
     */
    @Test
    public void ownerLocksFreeSeat() {
        loginAs(PHONE_1, PASSWORD); // free seats (room settings)
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo("200001", cb));
        info.setFreeMicrophone(1);
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().saveChatRoom(info, cb));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_1, 200001L);
        RippleViewLayout seat = room.get().getRoomUI().getSeat(2);
        tap(seat.findViewById(R.id.iv_imgUpMai));
        TextView lock = ShadowDialog.getLatestDialog().findViewById(R.id.tv_lock_online_user_hug_dialog);
        assertEquals(room.get().getString(R.string.room_close_the_seat), lock.getText().toString());
        tap(lock);
        idleUntil(() -> seatLock(3) == 1);
    }

    /**
     * Hug to mic: in a free-mic room the owner taps a free seat, "Hug to mic" and a user's row in the
     * room's online list; the user's phone gets the invitation to that seat, the user takes it, and
     * the backend has the user on it.
     */
    @Test
    public void ownerHugsUserToSeat() {
        UserDomain user = loginAs(PHONE_2, PASSWORD); // in the room on another phone
        post(user.getLoginKey(), "chat/come/and/out/room/jform", "crId", "200001", "flag", "1");
        loginAs(PHONE_1, PASSWORD); // free seats (room settings)
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo("200001", cb));
        info.setFreeMicrophone(1);
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().saveChatRoom(info, cb));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_1, 200001L);
        RippleViewLayout seat = room.get().getRoomUI().getSeat(2);
        tap(seat.findViewById(R.id.iv_imgUpMai));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_hug_online_user_hug_dialog));
        RecyclerView users = shown(KRoomHugUserDialog.class).findViewById(R.id.rv_kroom_hug_user);
        idleUntil(() -> users.getAdapter().getItemCount() == 2); // the owner and the user
        int at = 0;
        while (!user.getNickname().equals(((TextView) row(users, at).findViewById(R.id.tv_name)).getText().toString())) {
            at++;
        }
        tap(row(users, at).findViewById(R.id.ll_kroom_online_hug_item));

        // the user's phone: the invitation to seat 3, which the user accepts
        idleUntil(() -> !LocalImServer.get().notificationsTo(user.getAccId()).isEmpty());
        JSONObject invite = JSON.parseObject(LocalImServer.get().notificationsTo(user.getAccId()).get(0).getContent());
        assertEquals(10, invite.getIntValue("command"));
        post(user.getLoginKey(), "chat/on/freemicrophone2/jform", "crId", "200001",
                "microphoneId", invite.getString("seatNum"), "invited", "1");
        assertEquals(100002L, seatUser(3));
        idleUntil(() -> !seat.isMicAvailable()); // the owner's room shows the user there
        assertEquals(100002L, seat.getChatRoomMicPhoneDomain().getSsId());
    }

    private static int seatLock(int micId) {
        SSMicrophoneUserModel seats = await(cb -> ChatRoomServiceImpl.getInstance().getMicrophoneUser("200001", cb));
        for (ChatRoomMicPhoneDomain s : seats.getUserInfos()) {
            if (s.getMicrophoneId() == micId) {
                return s.getLockSate();
            }
        }
        return -1;
    }

    private static final String OWNER_3 = "971500000003";

    /** The owner's request to the backend (logged in on another phone): the answer's text. */
    private static String post(String loginKey, String path, String... params) {
        try {
            StringBuilder form = new StringBuilder("loginKey=" + loginKey);
            for (int i = 0; i < params.length; i += 2) {
                form.append('&').append(params[i]).append('=').append(params[i + 1]);
            }
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:18080/" + path).openConnection();
            c.setDoOutput(true);
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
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
