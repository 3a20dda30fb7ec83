package com.elnetro.im.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import callback.ResultCallback;

/**
 * The NIM stand-in driven as the app drives the SDK. The server is one per process, so each test
 * uses its own accounts and logs out at the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NimStandInTest {

    private final LocalImServer server = LocalImServer.get();
    private final List<String> results = new ArrayList<>();

    @After
    public void logOut() {
        NIMClient.getService(AuthService.class).logout();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void login(String account, String token) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token)).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                results.add("ok " + param.getAccount());
            }

            @Override
            public void onFailed(int code) {
                results.add("failed " + code);
            }

            @Override
            public void onException(Throwable exception) {
                results.add("exception");
            }
        });
        idle();
    }

    @Test
    public void loginNeedsTheRegisteredToken() {
        server.registerAccount("login-a", "right");

        login("login-a", "wrong");
        assertFalse(NimChatHelper.isLoggedIn());
        login("login-a", "right");

        assertEquals(List.of("failed 302", "ok login-a"), results);
        assertTrue(NimChatHelper.isLoggedIn());
    }

    @Test
    public void anotherUsersMessageReachesTheObserverAsUnread() {
        server.registerAccount("p2p-a", "t");
        server.registerAccount("p2p-b", "t");
        List<IMMessage> received = new ArrayList<>();
        Observer<List<IMMessage>> observer = received::addAll;
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);
        login("p2p-a", "t");

        server.sendMessage("p2p-b", MessageBuilder.createTextMessage("p2p-a", SessionTypeEnum.P2P, "hello"));
        idle();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, false);

        assertEquals(1, received.size());
        IMMessage message = received.get(0);
        assertEquals("p2p-b hello " + MsgDirectionEnum.In, message.getSessionId() + " " + message.getContent() + " " + message.getDirect());
        assertEquals(1, NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }

    @Test
    public void aMessageSentToAnOfflineAccountArrivesAtItsLogin() {
        server.registerAccount("off-a", "t");
        server.registerAccount("off-b", "t");
        login("off-a", "t");
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage("off-b", SessionTypeEnum.P2P, "later"), false);
        List<IMMessage> received = new ArrayList<>();
        Observer<List<IMMessage>> observer = received::addAll;
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);

        login("off-b", "t");
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, false);

        assertEquals(1, received.size());
        assertEquals("off-a later", received.get(0).getFromAccount() + " " + received.get(0).getContent());
    }

    @Test
    public void chatRoomDeliversAnotherMembersMessage() {
        server.registerAccount("room-a", "t");
        server.registerAccount("room-b", "t");
        login("room-a", "t");
        List<ChatRoomMessage> received = new ArrayList<>();
        Observer<List<ChatRoomMessage>> observer = received::addAll;
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(observer, true);
        NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData("room-1"));

        results.clear();
        server.enterChatRoom("room-1", "room-b", null);
        server.sendChatRoomMessage("room-b", ChatRoomMessageBuilder.createChatRoomTextMessage("room-1", "hi all"));
        NimChatHelper.fetchRoomMembers2("room-1", MemberQueryType.GUEST, new ResultCallback<List<ChatRoomMember>>() {
            @Override
            public void onSuccess(List<ChatRoomMember> members) {
                for (ChatRoomMember member : members) {
                    results.add(member.getAccount());
                }
            }

            @Override
            public void onError(Exception e) {
                results.add(e.getMessage());
            }
        });
        idle();
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(observer, false);

        ChatRoomMessage last = received.get(received.size() - 1);
        assertEquals(MsgTypeEnum.text, last.getMsgType());
        assertEquals("room-b hi all", last.getFromAccount() + " " + last.getContent());
        assertEquals(List.of("room-b"), results);
    }
}
