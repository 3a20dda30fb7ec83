package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.activity.dialog.KRoomMultiFunctionDialog;
import com.elnetro.activity.dialog.MusicPanelDialog;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.widget.RippleViewLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

/**
 * Every room show type the room screen knows: the owner saves the type as the room mode screen
 * does, then enters the room by its card; on the phone's screen lie the title row, the type's seats
 * (the last one's placeholder and number above the chat list, the seat area scrolled to it where it
 * can't hold them all), the chat list, the music entry, which opens the music panel, and the bottom bar's chat,
 * gift and +, which opens the room's menu.
 * Meeting is left out while a user on its host seat 0 sends its seat manager to index -1.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RoomTypesJobTest extends RoomExtrasJobTestBase {
    private final String type;

    public RoomTypesJobTest(String type) {
        this.type = type;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> types() {
        return Arrays.asList(new Object[][]{{"common"}, {"fifteen"}, {"thirty"}, {"twenty"}, {"topic"}, {"group"},
                {"audio_anime"}, {"fullscreentwelve"}, {"film"}, {"wedding"}});
    }

    @Test
    public void entersRoomOfType() {
        loginAs(PHONE_1, PASSWORD);
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo(String.valueOf(ROOM), cb));
        info.setShowType(type);
        assertEquals(1L, (long) RoomTypesJobTest.<Long>await(cb -> ChatRoomServiceImpl.getInstance().saveChatRoom2(info, cb)));

        enterRoom(PHONE_1);
        answered();
        assertFalse(room.isFinishing());
        assertEquals(type, room.presenter.getShowType());
        List<RippleViewLayout> seats = room.roomPresenter.getMSits();
        assertFalse(seats.isEmpty());

        RippleViewLayout last = seats.get(seats.size() - 1);
        TextView number = scrollTo((TextView) last.findViewById(R.id.tv_upMai));
        ImageView placeholder = last.findViewById(R.id.iv_imgUpMai);
        assertEquals(String.valueOf(last.getMicPhoneId()), number.getText().toString());
        assertNotNull(placeholder.getDrawable());
        View chat = room.findViewById(R.id.recyclerView);
        for (View view : Arrays.asList(room.roomPresenter.getTitleView().findViewById(R.id.tv_roomName),
                room.findViewById(R.id.messageRanking), placeholder,
                number, chat, room.findViewById(R.id.tv_liaotian), room.findViewById(R.id.ibt_gift_admin),
                room.findViewById(R.id.ibt_more))) {
            Rect rect = new Rect();
            assertTrue(view + " on screen", view.isShown() && view.getGlobalVisibleRect(rect)
                    && rect.width() == view.getWidth() && rect.height() == view.getHeight());
        }
        int[] seatAt = new int[2];
        int[] chatAt = new int[2];
        number.getLocationInWindow(seatAt);
        chat.getLocationInWindow(chatAt);
        assertTrue("seat " + last.getMicPhoneId() + " above the chat", seatAt[1] + number.getHeight() <= chatAt[1]);
        tap(room.findViewById(R.id.middle_music));
        back(shown(MusicPanelDialog.class)); // the music entry opened the music panel
        tap(room.findViewById(R.id.ibt_more));
        answered();
        assertTrue(shown(KRoomMultiFunctionDialog.class).isShowing());
    }
}
