package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.dialog.EnterYoutobeDialog;
import com.elnetro.activity.dialog.RoomOnlineDialog;
import com.elnetro.activity.ipresenter.FilmRoomView;
import com.elnetro.activity.ipresenter.MeetingRoomView;
import com.elnetro.activity.ipresenter.WeddingRoomPresenter;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.RippleViewLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * The owner switches the room to film mode from the + menu; the room is saved so, and
 * whoever enters it next by its card gets the film room's page on the phone's screen; there the owner
 * puts a video link on the room's screen, and the menu offers the wedding mode, whose page the card
 * opens next.
 */
public class RoomModesJobTest extends RoomExtrasJobTestBase {

    @Test
    public void switchToFilmMode() {
        enterRoom(PHONE_1);
        tapMenu(R.id.llay_film_mode);
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo(String.valueOf(ROOM), cb));
        assertEquals("film", info.getShowType());

        PPGroupKRoomActivity film = enterByCardAgain();
        assertTrue(film.roomPresenter instanceof FilmRoomView);

        // the owner puts a video on the film room's screen (a text that is no URL is refused)
        tap(film.findViewById(R.id.enterVideoUrl));
        EnterYoutobeDialog video = shown(EnterYoutobeDialog.class);
        type(video.findViewById(R.id.youtobeUrlEd), "not a url");
        tap(video.findViewById(R.id.sureBtn));
        assertTrue(video.isShowing());
        type(video.findViewById(R.id.youtobeUrlEd), "https://www.youtube.com/watch?v=abc");
        tap(video.findViewById(R.id.sureBtn));
        answered();
        info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo(String.valueOf(ROOM), cb));
        assertEquals("https://www.youtube.com/watch?v=abc", info.getYoutobeVideo());

        // a film room offers the wedding mode, not the film mode again
        assertEquals(View.GONE, tapMenu(R.id.llay_wedding_mode).findViewById(R.id.llay_film_mode).getVisibility());
        info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo(String.valueOf(ROOM), cb));
        assertEquals("wedding", info.getShowType());

        PPGroupKRoomActivity wedding = enterByCardAgain();
        assertTrue(wedding.roomPresenter instanceof WeddingRoomPresenter);
        // and the wedding room's + offers the film mode back
        assertEquals(View.GONE, tapMenu(R.id.llay_film_mode).findViewById(R.id.llay_wedding_mode).getVisibility());
        info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo(String.valueOf(ROOM), cb));
        assertEquals("film", info.getShowType());
    }

    /**
     * The owner leaves the room's screen with the back key (the room goes on in its floating window)
     * and taps the room's card again; the room's page, its title row, the owner's seat and each seat
     * (placeholder and name or number), the chat and the bottom bar's chat, gift and + whole on the
     * phone's screen.
     */
    private PPGroupKRoomActivity enterByCardAgain() {
        ShadowSettings.setCanDrawOverlays(true);
        room.onBackPressed();
        tapCardAgain();
        room = Robolectric.buildActivity(PPGroupKRoomActivity.class, started(PPGroupKRoomActivity.class.getName())).setup().get();
        answered();
        View owner = room.roomPresenter.getControlView();
        List<View> shown = new ArrayList<>(Arrays.asList(room.findViewById(R.id.ivRoomTitleMore),
                room.findViewById(R.id.tv_roomName), owner.findViewById(R.id.imgCricle), owner.findViewById(R.id.tv_upMai),
                room.findViewById(R.id.recyclerView), room.findViewById(R.id.fl_liaotian),
                room.findViewById(R.id.ibt_gift_admin), room.findViewById(R.id.ibt_more)));
        for (RippleViewLayout seat : room.roomPresenter.getMSits()) {
            ImageView placeholder = seat.findViewById(R.id.iv_imgUpMai);
            TextView number = seat.findViewById(R.id.tv_upMai);
            assertNotNull(placeholder.getDrawable());
            assertEquals(String.valueOf(seat.getMicPhoneId()), number.getText().toString());
            shown.add(placeholder);
            shown.add(number);
        }
        for (View view : shown) {
            Rect rect = new Rect();
            assertTrue(view + " on screen", view.isShown() && view.getGlobalVisibleRect(rect)
                    && rect.width() == view.getWidth() && rect.height() == view.getHeight());
        }
        return room;
    }

    /**
     * A user enters the seeded meeting room (200004) by its card: the chat lists the room's notices,
     * nine seats show (a free one its placeholder and number); a tap on a free seat seats the user
     * there without the mic, and the bar's Apply for mic puts them in the mic queue. The online entry
     * above the seats opens the room's online users, and so does the title row, which names the room.
     */
    @Test
    public void meetingRoomFromCard() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        room = enter(PHONE_2, 200004L).get();
        assertTrue(room.roomPresenter instanceof MeetingRoomView);
        View head = (View) room.findViewById(R.id.titleView).getParent();
        RecyclerView chat = head.findViewById(R.id.recyclerView);
        assertTrue(chat.isShown() && chat.getAdapter().getItemCount() > 0);

        // the grid makes its pages anew on each change of the seats: its list is looked up each time
        Supplier<RecyclerView> seats = () -> onScreen(room.findViewById(R.id.mettingViews), R.id.recyclerView);
        assertEquals(9, seats.get().getAdapter().getItemCount());
        View seat = row(seats.get(), 0);
        assertEquals("1", ((TextView) seat.findViewById(R.id.username)).getText().toString());
        tap(seat.findViewById(R.id.nullMic));
        idleUntil(() -> room.presenter.getVoiceType(100002L) == 2);
        idleUntil(() -> "Omar".contentEquals(((TextView) seats.get().findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.username)).getText()));
        assertEquals(View.GONE, row(seats.get(), 0).findViewById(R.id.nullMic).getVisibility());

        tap(room.findViewById(R.id.tv_request_mic));
        answered();
        List<ChatRoomMicPhoneDomain> queue = await(cb -> ChatRoomServiceImpl.getInstance().getMicPhoneList(200004L, cb));
        assertEquals(100002L, queue.get(0).getSsId());

        tap(room.findViewById(R.id.onlinePeopleNumLL)); // the online entry above the seats
        RoomOnlineDialog online = shown(RoomOnlineDialog.class);
        assertTrue(online.isShowing());
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) { // a touch beside it closes it
            online.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, -50, -50, 0));
        }
        TextView name = room.findViewById(R.id.tv_roomName);
        assertEquals("Morning meeting", name.getText().toString());
        tap(name);
        assertTrue(shown(RoomOnlineDialog.class).isShowing());
    }

    /**
     * The owner leaves a together room by its Exit; after the room is made a topic room, entering
     * it as the mode screen's save does opens the topic room.
     */
    @Test
    public void reenterAfterModeChange() {
        loginAs(PHONE_1, PASSWORD);
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo(String.valueOf(ROOM), cb));
        info.setShowType("audio_anime");
        RoomModesJobTest.<Long>await(cb -> ChatRoomServiceImpl.getInstance().saveChatRoom2(info, cb));
        enterRoom(PHONE_1);
        tap(room.findViewById(R.id.iv_exit_room));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_exit));
        idleUntil(() -> !online(ROOM).contains(100001L));

        info.setShowType("topic");
        RoomModesJobTest.<Long>await(cb -> ChatRoomServiceImpl.getInstance().saveChatRoom2(info, cb));
        while (nextStarted() != null) {
            // screens the main screen started meanwhile
        }
        RoomJoinManager.joinCurrentRoom(list.get());
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = nextStarted()) != null && started[0].hasExtra("show_type"));
        assertEquals("topic", started[0].getStringExtra("show_type"));
    }
}
