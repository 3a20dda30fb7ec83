package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.SSMicrophoneUserModel;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.widget.RippleViewLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 16: in a free-mic room a user taps a free seat and sits there, then taps it and leaves. */
public class RoomMicJobTest extends RoomJobTestBase {

    @Test
    public void takeAndLeaveSeat() {
        loginAs(PHONE_1, PASSWORD); // the owner opens the seats (room settings)
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo("200001", cb));
        info.setFreeMicrophone(1);
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().saveChatRoom(info, cb));

        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_2, 200001L);
        RippleViewLayout seat = room.get().getRoomUI().getSeat(0);
        seat.findViewById(R.id.iv_imgUpMai).performClick();
        idleUntil(() -> !seat.isMicAvailable()); // the room's seat notice refreshed the seats
        assertEquals(100002L, seat.getChatRoomMicPhoneDomain().getSsId());
        assertEquals(100002L, seatUser(1));

        seat.findViewById(R.id.iv_imgUpMai).performClick(); // own seat: leave it?
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idleUntil(seat::isMicAvailable);
        assertEquals(0L, seatUser(1));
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
        locked.findViewById(R.id.iv_imgUpMai).performClick();
        answered(); // the refusal: until it comes, the room holds back another seat request
        assertEquals(0L, seatUser(2));
        assertTrue(locked.isMicAvailable());

        RippleViewLayout open = room.get().getRoomUI().getSeat(2);
        open.findViewById(R.id.iv_imgUpMai).performClick();
        idleUntil(() -> !open.isMicAvailable());
        assertEquals(100002L, seatUser(3));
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
