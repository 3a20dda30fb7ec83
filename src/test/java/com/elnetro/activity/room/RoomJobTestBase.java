package com.elnetro.activity.room;

import android.content.Intent;

import com.elnetro.JobTestBase;
import com.elnetro.Sheng;
import com.elnetro.activity.PPHotRoomMoreActivity;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.ReviewUtils;
import com.elnetro.utils.RoomJoinManager;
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

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Helpers of the voice-room job tests: a user enters a room from the room list as its cards do,
 * and what the IM stand-in and the backend then know of the room's members.
 */
public abstract class RoomJobTestBase extends JobTestBase {
    /** The room list screen the user came from. */
    protected ActivityController<PPHotRoomMoreActivity> list;

    /** Logs in and enters the room as a room card does; the room screen is up and settled. */
    protected ActivityController<PPGroupKRoomActivity> enter(String phone, long crId) {
        ActivityController<PPGroupKRoomActivity> room = open(phone, crId);
        idleUntil(() -> Sheng.getInstance().initialized); // in the IM chat room
        idleFor(3000);
        return room;
    }

    /**
     * Logs in, asks the review switch as the splash screen does, and taps a room card: the room
     * screen is up, the user not yet in its IM chat room.
     */
    protected ActivityController<PPGroupKRoomActivity> open(String phone, long crId) {
        loginAs(phone, PASSWORD);
        boolean[] asked = new boolean[1];
        ReviewUtils.checkReviewState(() -> asked[0] = true, () -> asked[0] = true);
        idleUntil(() -> asked[0]);
        list = Robolectric.buildActivity(PPHotRoomMoreActivity.class).setup();
        RoomJoinManager.enterRoomWithoutFlag(list.get(), String.valueOf(crId));
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = nextStarted()) != null);
        return Robolectric.buildActivity(PPGroupKRoomActivity.class, started[0]).setup();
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
