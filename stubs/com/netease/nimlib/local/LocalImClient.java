// Part of the in-process NetEase NIM stand-in: the app's IM client behind NIMClient, with the services it hands out.
package com.netease.nimlib.local;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.ChatRoomModeEnum;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The client side of the stand-in: login state, the conversation on screen, the attachment parser,
 * the user infos it holds, and the observers the app registers. Every observer and callback is
 * called on the main thread.
 */
public final class LocalImClient {

    /** The intent extra of a notification tap: the notified messages (ArrayList of IMMessage). */
    static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    private static final String CHANNEL_ID = "nim_message";

    private static final LocalImClient INSTANCE = new LocalImClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final LocalImServer server = LocalImServer.get();
    private final Map<Class<?>, Object> services = new HashMap<>();

    private final List<Observer<StatusCode>> onlineStatusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> msgStatusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<MessageReceipt>>> receiptObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> customNotificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<BroadcastMessage>> broadcastObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<ChatRoomMessage>>> roomReceiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<ChatRoomMessage>> roomStatusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<ChatRoomStatusChangeData>> roomOnlineObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<NimUserInfo>>> userInfoObservers = new CopyOnWriteArrayList<>();

    private final Map<String, NimUserInfo> userInfos = new ConcurrentHashMap<>();
    private final Map<String, Integer> enterErrorCodes = new ConcurrentHashMap<>();

    private volatile Context context;
    private volatile SDKOptions options;
    private volatile StatusBarNotificationConfig notificationConfig;
    private volatile boolean notificationOn;
    private volatile StatusCode status = StatusCode.UNLOGIN;
    private volatile String account;
    private volatile String chattingAccount;
    private volatile SessionTypeEnum chattingType;
    private volatile MsgAttachmentParser parser;

    private LocalImClient() {
        services.put(AuthService.class, new Auth());
        services.put(AuthServiceObserver.class, new AuthObserver());
        services.put(MsgService.class, new Msg());
        services.put(MsgServiceObserve.class, new MsgObserve());
        services.put(ChatRoomService.class, new ChatRoom());
        services.put(ChatRoomServiceObserver.class, new ChatRoomObserve());
        services.put(UserService.class, new User());
        services.put(UserServiceObserve.class, new UserObserve());
    }

    public static LocalImClient get() {
        return INSTANCE;
    }

    // --- NIMClient ---

    public void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
        if (loginInfo != null) {
            login(loginInfo, null);
        }
    }

    public <T> T getService(Class<T> service) {
        Object impl = services.get(service);
        if (impl == null) {
            throw new IllegalArgumentException("no such NIM service: " + service.getName());
        }
        return service.cast(impl);
    }

    public StatusCode getStatus() {
        return status;
    }

    public void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    /** The logged-in account, or null. */
    public String getAccount() {
        return account;
    }

    MsgAttachmentParser getParser() {
        return parser;
    }

    boolean isChatting(SessionTypeEnum type, String sessionId) {
        return sessionId != null && sessionId.equals(chattingAccount) && type == chattingType;
    }

    // --- login ---

    private void login(final LoginInfo info, LocalFuture<LoginInfo> future) {
        if (account != null) {
            logout();
        }
        // Here the online status goes straight from LOGINING to LOGINED, or back to UNLOGIN, with
        // no connecting or syncing step between them as in the NetEase NIM SDK.
        setStatus(StatusCode.LOGINING);
        int code = server.login(this, info.getAccount(), info.getToken());
        if (code != ResponseCode.RES_SUCCESS) {
            setStatus(StatusCode.UNLOGIN);
            if (future != null) {
                future.fail(code);
            }
            return;
        }
        account = info.getAccount();
        NimUserInfo own = server.userInfo(account);
        if (own != null) {
            userInfos.put(account, own);
        }
        setStatus(StatusCode.LOGINED);
        if (future != null) {
            future.succeed(info);
        }
        // What arrived while logged out comes after the login callback, which is posted when the
        // app sets it right after login() returns.
        final List<LocalMessage> offline = server.takeOffline(account);
        if (!offline.isEmpty()) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    receive(offline);
                }
            });
        }
    }

    private void logout() {
        server.logout(account);
        account = null;
        chattingAccount = null;
        chattingType = null;
        setStatus(StatusCode.UNLOGIN);
    }

    /** The server dropped this client because its account logged in elsewhere. */
    void kickedOut() {
        account = null;
        chattingAccount = null;
        chattingType = null;
        setStatus(StatusCode.KICKOUT);
    }

    private void setStatus(StatusCode status) {
        this.status = status;
        emit(onlineStatusObservers, status);
    }

    private boolean loggedIn() {
        return account != null && status == StatusCode.LOGINED;
    }

    private static <T> LocalFuture<T> notLoggedIn() {
        return LocalFuture.thrown(new IllegalStateException("NIM client is not logged in"));
    }

    // --- from the server ---

    void receive(List<? extends LocalMessage> messages) {
        final List<IMMessage> batch = new ArrayList<IMMessage>(messages);
        main.post(new Runnable() {
            @Override
            public void run() {
                for (Observer<List<IMMessage>> observer : receiveObservers) {
                    observer.onEvent(batch);
                }
                for (IMMessage message : batch) {
                    showNotification(message);
                }
            }
        });
    }

    void receiveRoom(List<ChatRoomMessage> messages) {
        emit(roomReceiveObservers, new ArrayList<>(messages));
    }

    void receiveNotification(CustomNotification notification) {
        emit(customNotificationObservers, notification);
    }

    void receiveBroadcast(BroadcastMessage message) {
        emit(broadcastObservers, message);
    }

    void receiveReceipts(List<MessageReceipt> receipts) {
        emit(receiptObservers, receipts);
    }

    void userInfoChanged(NimUserInfo info) {
        if (userInfos.containsKey(info.getAccount())) {
            userInfos.put(info.getAccount(), info);
            List<NimUserInfo> changed = new ArrayList<>();
            changed.add(info);
            emit(userInfoObservers, changed);
        }
    }

    private <T> void emit(final List<Observer<T>> observers, final T event) {
        main.post(new Runnable() {
            @Override
            public void run() {
                for (Observer<T> observer : observers) {
                    observer.onEvent(event);
                }
            }
        });
    }

    private static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (!register) {
            observers.remove(observer);
        } else if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * A status bar notification for an incoming P2P or team message, when notifications are on and
     * configured, the message allows it and its conversation is not on screen. Each conversation
     * has its own notification; a tap opens the configured activity with the message.
     */
    private void showNotification(IMMessage message) {
        StatusBarNotificationConfig config = notificationConfig;
        CustomMessageConfig messageConfig = message.getConfig();
        if (!notificationOn || config == null || config.notificationEntrance == null || context == null
                || (messageConfig != null && !messageConfig.enablePush)
                || isChatting(message.getSessionType(), message.getSessionId())) {
            return;
        }
        SDKOptions opts = options;
        UserInfoProvider provider = opts == null ? null : opts.userInfoProvider;
        MessageNotifierCustomization texts = opts == null ? null : opts.messageNotifierCustomization;

        String nick = message.getFromNick() != null ? message.getFromNick() : message.getFromAccount();
        if (provider != null) {
            String name = provider.getDisplayNameForMessageNotifier(message.getFromAccount(), message.getSessionId(), message.getSessionType());
            if (name != null) {
                nick = name;
            }
        }
        String title = provider == null ? null : provider.getDisplayTitleForMessageNotifier(message);
        String content = texts == null ? null : texts.makeNotifyContent(nick, message);
        String ticker = texts == null ? null : texts.makeTicker(nick, message);
        if (content == null) {
            content = message.getMsgType() == MsgTypeEnum.text ? message.getContent() : message.getPushContent();
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        ArrayList<IMMessage> notified = new ArrayList<>();
        notified.add(message);
        Intent intent = new Intent(context, config.notificationEntrance);
        intent.putExtra(EXTRA_NOTIFY_CONTENT, notified);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int id = Objects.hash(message.getSessionType(), message.getSessionId());
        PendingIntent tap = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        builder.setSmallIcon(config.notificationSmallIconId)
                .setContentTitle(title != null ? title : nick)
                .setContentText(content)
                .setTicker(ticker != null ? ticker : content)
                .setWhen(message.getTime())
                .setAutoCancel(true)
                .setContentIntent(tap);
        if (config.ledARGB != -1) {
            builder.setLights(config.ledARGB, config.ledOnMs, config.ledOffMs);
        }
        if (config.vibrate) {
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
        }
        manager.notify(id, builder.build());
    }

    // ------------------------------------------------------------------------------------------
    // The services
    // ------------------------------------------------------------------------------------------

    private final class Auth implements AuthService {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            // The whole login finishes inside this call, against the in-process server, so the
            // returned future is already settled. In the NIM SDK, the login goes over the network
            // and its future is settled later.
            LocalFuture<LoginInfo> future = new LocalFuture<>();
            LocalImClient.this.login(info, future);
            return future;
        }

        @Override
        public void logout() {
            if (account != null) {
                LocalImClient.this.logout();
            }
        }
    }

    private final class AuthObserver implements AuthServiceObserver {
        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            observe(onlineStatusObservers, observer, register);
        }
    }

    private final class Msg implements MsgService {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            if (!loggedIn()) {
                message.setStatus(MsgStatusEnum.fail);
                emit(msgStatusObservers, message);
                return notLoggedIn();
            }
            int code = server.send(account, (LocalMessage) message);
            if (code != ResponseCode.RES_SUCCESS) {
                message.setStatus(MsgStatusEnum.fail);
            }
            emit(msgStatusObservers, message);
            return code == ResponseCode.RES_SUCCESS ? LocalFuture.<Void>succeeded(null) : LocalFuture.<Void>failed(code);
        }

        @Override
        public void updateIMMessage(IMMessage message) {
            if (account != null) {
                server.update(account, message);
            }
        }

        @Override
        public void updateIMMessageStatus(IMMessage message) {
            updateIMMessage(message);
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            if (account == null) {
                return notLoggedIn();
            }
            return LocalFuture.succeeded(server.query(account, anchor, direction, limit, asc));
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
            if (account == null) {
                return notLoggedIn();
            }
            return LocalFuture.succeeded(server.queryByUuid(account, uuids));
        }

        @Override
        public void deleteChattingHistory(IMMessage message) {
            if (account != null) {
                server.delete(account, message);
            }
        }

        @Override
        public void clearChattingHistory(String sessionId, SessionTypeEnum sessionType) {
            if (account != null) {
                server.clear(account, sessionId, sessionType);
            }
        }

        @Override
        public void deleteRecentContact(RecentContact recent) {
            if (account != null && recent != null) {
                server.deleteRecent(account, recent);
            }
        }

        @Override
        public void setChattingAccount(String sessionId, SessionTypeEnum sessionType) {
            chattingAccount = sessionId;
            chattingType = sessionType;
            if (account != null && sessionId != null && !sessionId.equals(MSG_CHATTING_ACCOUNT_NONE)) {
                server.clearUnread(account, sessionId, sessionType);
            }
        }

        @Override
        public void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
            if (account != null) {
                server.clearUnread(account, sessionId, sessionType);
            }
        }

        @Override
        public void clearAllUnreadCount() {
            if (account != null) {
                server.clearAllUnread(account);
            }
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            if (account == null) {
                return notLoggedIn();
            }
            return LocalFuture.succeeded(server.recentContacts(account));
        }

        @Override
        public int getTotalUnreadCount() {
            return account == null ? 0 : server.totalUnread(account);
        }

        @Override
        public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
            if (!loggedIn()) {
                return notLoggedIn();
            }
            server.receipt(account, sessionId, message.getTime());
            return LocalFuture.succeeded(null);
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser attachmentParser) {
            parser = attachmentParser;
        }

        @Override
        public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
            if (!loggedIn()) {
                return notLoggedIn();
            }
            server.notify(account, notification);
            return LocalFuture.succeeded(null);
        }
    }

    private final class MsgObserve implements MsgServiceObserve {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe(receiveObservers, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            observe(msgStatusObservers, observer, register);
        }

        @Override
        public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
            observe(receiptObservers, observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            observe(customNotificationObservers, observer, register);
        }

        @Override
        public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
            observe(broadcastObservers, observer, register);
        }
    }

    private final class ChatRoom implements ChatRoomService {
        @Override
        public AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
            String roomId = data.getRoomId();
            if (!loggedIn()) {
                enterErrorCodes.put(roomId, ResponseCode.RES_EXCEPTION);
                emit(roomOnlineObservers, new ChatRoomStatusChangeData(roomId, StatusCode.UNLOGIN));
                return notLoggedIn();
            }
            emit(roomOnlineObservers, new ChatRoomStatusChangeData(roomId, StatusCode.LOGINING));
            EnterChatRoomResultData result = server.enterRoom(roomId, account, data.getNotifyExtension());
            enterErrorCodes.remove(roomId);
            emit(roomOnlineObservers, new ChatRoomStatusChangeData(roomId, StatusCode.LOGINED));
            final String entrant = account;
            return LocalFuture.succeeded(result).andThen(new Runnable() {
                @Override
                public void run() {
                    server.deliverEnterNotice(roomId, entrant);
                }
            });
        }

        @Override
        public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            // retryCount is ignored here, so there is one enter attempt, exactly as in
            // enterChatRoom. In the NIM SDK, a failed enter is retried up to that many times.
            return enterChatRoom(data);
        }

        @Override
        public void exitChatRoom(String roomId) {
            if (account != null) {
                server.exitRoom(roomId, account);
            }
        }

        @Override
        public void exitChatRooms(ChatRoomModeEnum mode) {
            if (account != null) {
                server.logoutRooms(account);
            }
        }

        @Override
        public int getEnterErrorCode(String roomId) {
            Integer code = enterErrorCodes.get(roomId);
            return code == null ? 0 : code;
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
            if (!loggedIn()) {
                message.setStatus(MsgStatusEnum.fail);
                emit(roomStatusObservers, message);
                return notLoggedIn();
            }
            int code = server.sendRoom(account, (LocalChatRoomMessage) message);
            if (code != ResponseCode.RES_SUCCESS) {
                message.setStatus(MsgStatusEnum.fail);
            }
            emit(roomStatusObservers, message);
            return code == ResponseCode.RES_SUCCESS ? LocalFuture.<Void>succeeded(null) : LocalFuture.<Void>failed(code);
        }

        @Override
        public InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryExType(String roomId, long startTime, int limit,
                                                                                QueryDirectionEnum direction, MsgTypeEnum[] types) {
            return LocalFuture.succeeded(server.roomHistory(roomId, account, startTime, limit, direction, types));
        }

        @Override
        public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
            ChatRoomInfo info = server.roomInfo(roomId);
            return info == null ? LocalFuture.<ChatRoomInfo>failed(ResponseCode.RES_ENONEXIST) : LocalFuture.succeeded(info);
        }

        @Override
        public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
            return LocalFuture.succeeded(server.members(roomId, type, time, limit));
        }

        @Override
        public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
            return LocalFuture.succeeded(server.membersByIds(roomId, accounts));
        }

        @Override
        public InvocationFuture<Void> kickMember(String roomId, String target, Map<String, Object> notifyExtension) {
            if (!loggedIn()) {
                return notLoggedIn();
            }
            // notifyExtension is ignored here, so the kicked notice that members get carries no
            // extension. In the NIM SDK, the extension is passed on in that notice.
            int code = server.kick(roomId, account, target);
            return code == ResponseCode.RES_SUCCESS ? LocalFuture.<Void>succeeded(null) : LocalFuture.<Void>failed(code);
        }

        @Override
        public InvocationFuture<ChatRoomMember> markChatRoomMutedList(boolean mute, MemberOption option) {
            if (!loggedIn()) {
                return notLoggedIn();
            }
            ChatRoomMember member = server.mute(option.getRoomId(), account, option.getAccount(), mute);
            return member == null ? LocalFuture.<ChatRoomMember>failed(ResponseCode.RES_ENONEXIST) : LocalFuture.succeeded(member);
        }
    }

    private final class ChatRoomObserve implements ChatRoomServiceObserver {
        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            observe(roomReceiveObservers, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<ChatRoomMessage> observer, boolean register) {
            observe(roomStatusObservers, observer, register);
        }

        @Override
        public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
            observe(roomOnlineObservers, observer, register);
        }
    }

    private final class User implements UserService {
        @Override
        public NimUserInfo getUserInfo(String userAccount) {
            return userAccount == null ? null : userInfos.get(userAccount);
        }

        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            List<NimUserInfo> fetched = new ArrayList<>();
            List<NimUserInfo> changed = new ArrayList<>();
            for (String userAccount : accounts) {
                NimUserInfo info = userAccount == null ? null : server.userInfo(userAccount);
                if (info != null) {
                    fetched.add(info);
                    if (userInfos.put(userAccount, info) != info) {
                        changed.add(info);
                    }
                }
            }
            if (!changed.isEmpty()) {
                emit(userInfoObservers, changed);
            }
            return LocalFuture.succeeded(fetched);
        }
    }

    private final class UserObserve implements UserServiceObserve {
        @Override
        public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
            observe(userInfoObservers, observer, register);
        }
    }
}
