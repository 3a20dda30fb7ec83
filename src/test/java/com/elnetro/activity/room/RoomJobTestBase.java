package com.elnetro.activity.room;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.activity.tabfragment.main_tabs.tab_activity_hot_new.TabHotFragment;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.ReviewUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Helpers of the voice-room job tests: a user enters a room by tapping its card in the Party tab's
 * list, and what the IM stand-in and the backend then know of the room's members.
 */
public abstract class RoomJobTestBase extends JobTestBase {
    /** The screen the user came from: the main screen, its Party tab on show. */
    protected ActivityController<? extends Activity> list;

    /** Logs in and enters the room by its card; the room screen is up and settled. */
    protected ActivityController<PPGroupKRoomActivity> enter(String phone, long crId) {
        ActivityController<PPGroupKRoomActivity> room = open(phone, crId);
        idleUntil(() -> Sheng.getInstance().initialized); // in the IM chat room
        idleFor(3000);
        closeShownDialogs();
        return room;
    }

    /**
     * Logs in, asks the review switch as the splash screen does, and on the main screen's Party tab
     * taps the room's country, then the room's card: the room screen is up, the user not yet in its
     * IM chat room.
     */
    protected ActivityController<PPGroupKRoomActivity> open(String phone, long crId) {
        tapCard(phone, crId);
        Intent[] started = new Intent[1];
        // the room of the card (the main screen may start the user's own room too)
        idleUntil(() -> (started[0] = nextStarted()) != null
                && String.valueOf(crId).equals(started[0].getStringExtra("chatroomid")));
        return Robolectric.buildActivity(PPGroupKRoomActivity.class, started[0]).setup();
    }

    /**
     * Logs in as open does and taps the room's card in the Party tab's list of its country; what
     * the tap brings (the room screen, a password dialog) is left to the caller.
     */
    protected void tapCard(String phone, long crId) {
        loginAs(phone, PASSWORD);
        boolean[] asked = new boolean[1];
        ReviewUtils.checkReviewState(() -> asked[0] = true, () -> asked[0] = true);
        idleUntil(() -> asked[0]);
        ActivityController<PPMainTabNewActivity> main = Robolectric.buildActivity(PPMainTabNewActivity.class).setup();
        list = main;
        idleFor(3000);
        closeShownDialogs();
        Map<String, Object> seeded = seeded("rooms", crId);
        View hot = hotTab(main.get()).getView();
        RecyclerView tags = hot.findViewById(R.id.horCountryList);
        idleUntil(() -> tags.getAdapter().getItemCount() > 0);
        int tag = 0;
        while (!seeded.get("country").equals(text(row(tags, tag), R.id.countryName))) {
            tag++;
        }
        tap(row(tags, tag).findViewById(R.id.countryName));
        idleFor(500);
        RecyclerView rooms = onScreen(hot, R.id.room_recycler1);
        idleUntil(() -> rooms.getAdapter().getItemCount() > 0);
        int card = 0;
        while (!seeded.get("roomTitle").equals(text(row(rooms, card), R.id.titleTV))) {
            card++;
        }
        cards = rooms;
        cardAt = card;
        while (nextStarted() != null) {
            // screens the main screen started before the tap
        }
        tapCardAgain();
    }

    /** The Party tab's room list and the position of the card tapCard tapped. */
    private RecyclerView cards;
    private int cardAt;

    /** Taps the card that tapCard tapped once more, its list still on screen. */
    protected void tapCardAgain() {
        tap(row(cards, cardAt));
        answered();
    }

    /** A seeded room's or user's fields as the backend stand-in keeps them ("rooms": title, country...; "users"). */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> seeded(String table, long id) {
        try {
            java.lang.reflect.Field rows = backend.getState().getClass().getDeclaredField(table);
            rows.setAccessible(true);
            return ((Map<Long, Map<String, Object>>) rows.get(backend.getState())).get(id);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The IM accounts online in the chat room. */
    protected static List<String> imMembers(long crId) {
        List<String> accounts = new ArrayList<>();
        for (MemberQueryType type : MemberQueryType.values()) {
            List<ChatRoomMember> members = await(cb -> NIMClient.getService(ChatRoomService.class)
                    .fetchRoomMembers(String.valueOf(crId), type, 0, 100)
                    .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                        public void onSuccess(List<ChatRoomMember> result) {
                            cb.onSuccess(result);
                        }

                        public void onFailed(int code) {
                            cb.onError(new Exception("IM " + code));
                        }

                        public void onException(Throwable t) {
                            cb.onError(new Exception(t));
                        }
                    }));
            for (ChatRoomMember member : members) {
                accounts.add(member.getAccount());
            }
        }
        return accounts;
    }

    /** The room's text messages as the IM stand-in keeps them, newest first. */
    protected static List<ChatRoomMessage> history(long crId) {
        return await(cb -> NIMClient.getService(ChatRoomService.class).pullMessageHistoryExType(
                String.valueOf(crId), System.currentTimeMillis() + 60000, 100, QueryDirectionEnum.QUERY_OLD,
                new MsgTypeEnum[]{MsgTypeEnum.text}).setCallback(new RequestCallback<List<ChatRoomMessage>>() {
                    public void onSuccess(List<ChatRoomMessage> result) {
                        cb.onSuccess(result);
                    }

                    public void onFailed(int code) {
                        cb.onError(new Exception("IM " + code));
                    }

                    public void onException(Throwable t) {
                        cb.onError(new Exception(t));
                    }
                }));
    }

    /** The users the backend lists as in the room. */
    protected static List<Long> online(long crId) {
        List<ChatRoomUserInfoDomain> users = await(cb -> ChatRoomServiceImpl.getInstance()
                .getRoomUserList2(String.valueOf(crId), 0, 50, cb));
        List<Long> ids = new ArrayList<>();
        for (ChatRoomUserInfoDomain user : users) {
            ids.add(user.getSsId());
        }
        return ids;
    }
}
