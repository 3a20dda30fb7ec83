// Part of the in-process NetEase NIM stand-in: the IM server that the real SDK talks to, kept in this process.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accounts, each account's messages, conversations and unread counts, teams, and chat rooms with
 * their members and messages. The app's client ({@link LocalImClient}, behind NIMClient) is the
 * one client that can be online; what is sent to its account while it is offline waits for its
 * next login.
 * <p>
 * The public methods are the server's side, for the app's backend stand-in and for tests: the
 * backend registers the accounts and tokens it hands out, and other users' traffic enters here.
 */
public final class LocalImServer {

    private static final LocalImServer INSTANCE = new LocalImServer();

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Mailbox> mailboxes = new HashMap<>();
    private final Map<String, Set<String>> teams = new HashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private LocalImClient online;
    private String onlineAccount;
    private long lastTime;

    private LocalImServer() {
    }

    public static LocalImServer get() {
        return INSTANCE;
    }

    // ------------------------------------------------------------------------------------------
    // The server's side: the app's backend and other users
    // ------------------------------------------------------------------------------------------

    /** Creates an IM account, or gives an existing one a new token, as the backend does when it hands them out. */
    public synchronized void registerAccount(String account, String token) {
        Account acc = accounts.get(account);
        if (acc == null) {
            acc = new Account();
            acc.info = new LocalUserInfo(account, account, null, null);
            accounts.put(account, acc);
        }
        acc.token = token;
    }

    /** Sets an account's name, avatar and extension; an online client holding the info hears of it. */
    public void updateUserInfo(String account, String name, String avatar, String extension) {
        LocalUserInfo info = new LocalUserInfo(account, name, avatar, extension);
        LocalImClient client;
        synchronized (this) {
            Account acc = accounts.get(account);
            if (acc == null) {
                return;
            }
            acc.info = info;
            client = online;
        }
        if (client != null) {
            client.userInfoChanged(info);
        }
    }

    /** Sends a P2P or team message built by MessageBuilder on behalf of another account. */
    public int sendMessage(String fromAccount, IMMessage message) {
        return send(fromAccount, (LocalMessage) message);
    }

    /** Sends a chat room message built by ChatRoomMessageBuilder on behalf of a member in the room. */
    public int sendChatRoomMessage(String fromAccount, ChatRoomMessage message) {
        return sendRoom(fromAccount, (LocalChatRoomMessage) message);
    }

    /**
     * Sends a message of the app's backend to a chat room (a room's control messages): every member
     * in the room gets it, the logged-in client too.
     */
    public synchronized void sendChatRoomSystemMessage(ChatRoomMessage message) {
        LocalChatRoomMessage local = (LocalChatRoomMessage) message;
        Room room = rooms.get(local.getSessionId());
        if (room != null) {
            stamp(room.creator, local);
            deliverToRoom(room, local);
        }
    }

    /** Another account enters a chat room. */
    public synchronized void enterChatRoom(String roomId, String account, Map<String, Object> notifyExtension) {
        enterRoom(roomId, account, notifyExtension);
    }

    /** Another account leaves a chat room. */
    public synchronized void exitChatRoom(String roomId, String account) {
        exitRoom(roomId, account);
    }

    /** Makes accounts members of a team; the team comes into being with its first member. */
    public synchronized void addTeamMembers(String teamId, String... members) {
        team(teamId).addAll(Arrays.asList(members));
    }

    /** Sends a custom notification on behalf of another account. */
    public void sendCustomNotification(String fromAccount, CustomNotification notification) {
        notify(fromAccount, notification);
    }

    /** Another account has read the P2P messages of {@code peer} up to {@code time}. */
    public void sendMessageReceipt(String reader, String peer, long time) {
        receipt(reader, peer, time);
    }

    /** The P2P custom notifications sent to the account while it was not the app's client's (its phone elsewhere got them), oldest first. */
    public synchronized List<CustomNotification> notificationsTo(String account) {
        return new ArrayList<>(mailbox(account).notices);
    }

    /** A broadcast to every online client. */
    public void broadcast(String content) {
        LocalImClient client;
        synchronized (this) {
            client = online;
        }
        if (client != null) {
            client.receiveBroadcast(new BroadcastMessage(content));
        }
    }

    // ------------------------------------------------------------------------------------------
    // Login
    // ------------------------------------------------------------------------------------------

    /** Logs the client in: 200, or 302 for an unknown account or a wrong token. */
    synchronized int login(LocalImClient client, String account, String token) {
        Account acc = account == null ? null : accounts.get(account);
        if (acc == null || acc.token == null || !acc.token.equals(token)) {
            return ResponseCode.RES_EPASSWORD;
        }
        if (onlineAccount != null && !onlineAccount.equals(account)) {
            leaveRooms(onlineAccount);
        }
        online = client;
        onlineAccount = account;
        return ResponseCode.RES_SUCCESS;
    }

    /** The account logged in on another device: the client holding it goes offline with StatusCode.KICKOUT. */
    public void kickOut(String account) {
        LocalImClient client;
        synchronized (this) {
            if (account == null || !account.equals(onlineAccount)) {
                return;
            }
            client = online;
            logout(account);
        }
        client.kickedOut();
    }

    /** What reached the account while it was offline; it is handed over once. */
    synchronized List<LocalMessage> takeOffline(String account) {
        Mailbox box = mailbox(account);
        List<LocalMessage> offline = new ArrayList<>(box.offline);
        box.offline.clear();
        return offline;
    }

    synchronized void logout(String account) {
        leaveRooms(account);
        if (account != null && account.equals(onlineAccount)) {
            online = null;
            onlineAccount = null;
        }
    }

    synchronized NimUserInfo userInfo(String account) {
        Account acc = accounts.get(account);
        return acc == null ? null : acc.info;
    }

    // ------------------------------------------------------------------------------------------
    // P2P and team messages
    // ------------------------------------------------------------------------------------------

    /**
     * Routes a message: the sender keeps it (Out), each receiver gets its own copy (In), and the
     * online client gets its copy at once.
     */
    synchronized int send(String from, LocalMessage message) {
        SessionTypeEnum type = message.getSessionType();
        String sessionId = message.getSessionId();
        if (sessionId == null || (type != SessionTypeEnum.P2P && type != SessionTypeEnum.Team)) {
            return ResponseCode.RES_ENONEXIST;
        }
        stamp(from, message);
        keep(from, type, sessionId, message, false);

        List<String> receivers = new ArrayList<>();
        String receiverSession;
        if (type == SessionTypeEnum.P2P) {
            receivers.add(sessionId);
            receiverSession = from;
        } else {
            Set<String> members = team(sessionId);
            members.add(from);
            receivers.addAll(members);
            receiverSession = sessionId;
        }
        for (String receiver : receivers) {
            if (receiver.equals(from)) {
                continue;
            }
            LocalMessage copy = message.copyFor(receiverSession, received(message.getAttachment()));
            CustomMessageConfig config = message.getConfig();
            boolean countUnread = (config == null || config.enableUnreadCount)
                    && !(receiver.equals(onlineAccount) && online.isChatting(type, receiverSession));
            keep(receiver, type, receiverSession, copy, countUnread);
            if (receiver.equals(onlineAccount)) {
                online.receive(Collections.singletonList(copy));
            } else {
                mailbox(receiver).offline.add(copy);
            }
        }
        return ResponseCode.RES_SUCCESS;
    }

    synchronized List<IMMessage> query(String account, IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<LocalMessage> session = mailbox(account).session(key(anchor.getSessionType(), anchor.getSessionId()));
        int anchorIndex = indexOf(session, anchor.getUuid());
        long anchorTime = anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
        List<IMMessage> found = new ArrayList<>();
        for (int i = 0; i < session.size(); i++) {
            LocalMessage m = session.get(i);
            boolean older = anchorIndex >= 0 ? i < anchorIndex : m.getTime() < anchorTime;
            boolean newer = anchorIndex >= 0 ? i > anchorIndex : m.getTime() > anchorTime;
            if (direction == QueryDirectionEnum.QUERY_OLD ? older : newer) {
                found.add(m);
            }
        }
        if (found.size() > limit) {
            found = direction == QueryDirectionEnum.QUERY_OLD
                    ? new ArrayList<>(found.subList(found.size() - limit, found.size()))
                    : new ArrayList<>(found.subList(0, limit));
        }
        if (!asc) {
            Collections.reverse(found);
        }
        return found;
    }

    synchronized List<IMMessage> queryByUuid(String account, List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (List<LocalMessage> session : mailbox(account).sessions.values()) {
            for (LocalMessage m : session) {
                if (uuids.contains(m.getUuid())) {
                    found.add(m);
                }
            }
        }
        return found;
    }

    synchronized void update(String account, IMMessage message) {
        List<LocalMessage> session = mailbox(account).session(key(message.getSessionType(), message.getSessionId()));
        int index = indexOf(session, message.getUuid());
        if (index >= 0 && session.get(index) != message) {
            session.get(index).updateFrom(message);
        }
    }

    synchronized void delete(String account, IMMessage message) {
        Mailbox box = mailbox(account);
        String key = key(message.getSessionType(), message.getSessionId());
        List<LocalMessage> session = box.session(key);
        int index = indexOf(session, message.getUuid());
        if (index >= 0) {
            session.remove(index);
            LocalRecentContact recent = box.recents.get(key);
            if (recent != null) {
                recent.setLast(session.isEmpty() ? null : session.get(session.size() - 1));
            }
        }
    }

    synchronized void clear(String account, String sessionId, SessionTypeEnum type) {
        Mailbox box = mailbox(account);
        String key = key(type, sessionId);
        box.sessions.remove(key);
        LocalRecentContact recent = box.recents.get(key);
        if (recent != null) {
            recent.setLast(null);
        }
    }

    synchronized void deleteRecent(String account, RecentContact recent) {
        mailbox(account).recents.remove(key(recent.getSessionType(), recent.getContactId()));
    }

    synchronized void clearUnread(String account, String sessionId, SessionTypeEnum type) {
        LocalRecentContact recent = mailbox(account).recents.get(key(type, sessionId));
        if (recent != null) {
            recent.clearUnread();
        }
    }

    synchronized void clearAllUnread(String account) {
        for (LocalRecentContact recent : mailbox(account).recents.values()) {
            recent.clearUnread();
        }
    }

    synchronized List<RecentContact> recentContacts(String account) {
        List<RecentContact> recents = new ArrayList<RecentContact>(mailbox(account).recents.values());
        Collections.sort(recents, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return recents;
    }

    synchronized int totalUnread(String account) {
        int total = 0;
        for (LocalRecentContact recent : mailbox(account).recents.values()) {
            total += recent.getUnreadCount();
        }
        return total;
    }

    /** {@code reader} has read {@code peer}'s P2P messages up to {@code time}; the peer's copies become read. */
    synchronized void receipt(String reader, String peer, long time) {
        for (LocalMessage m : mailbox(reader).session(key(SessionTypeEnum.P2P, peer))) {
            if (m.getDirect() == MsgDirectionEnum.In && m.getTime() <= time) {
                m.setRemoteRead(true);
            }
        }
        for (LocalMessage m : mailbox(peer).session(key(SessionTypeEnum.P2P, reader))) {
            if (m.getDirect() == MsgDirectionEnum.Out && m.getTime() <= time) {
                m.setRemoteRead(true);
            }
        }
        if (peer.equals(onlineAccount)) {
            online.receiveReceipts(Collections.singletonList(new MessageReceipt(reader, time)));
        }
    }

    /**
     * Hands a custom notification to the online client when it is addressed to it; it is not kept for
     * a later login. A P2P one to another account reaches that account's phone elsewhere, which
     * {@link #notificationsTo} reads.
     */
    synchronized int notify(String from, CustomNotification notification) {
        if (notification.getSessionId() == null) {
            return ResponseCode.RES_SUCCESS;
        }
        boolean p2p = notification.getSessionType() == SessionTypeEnum.P2P;
        if (p2p && !notification.getSessionId().equals(onlineAccount)) {
            CustomNotification copy = new CustomNotification();
            copy.setSessionId(from);
            copy.setSessionType(SessionTypeEnum.P2P);
            copy.setFromAccount(from);
            copy.setContent(notification.getContent());
            copy.setTime(now());
            mailbox(notification.getSessionId()).notices.add(copy);
        }
        if (online == null || onlineAccount.equals(from)) {
            return ResponseCode.RES_SUCCESS;
        }
        boolean forClient = p2p
                ? notification.getSessionId().equals(onlineAccount)
                : notification.getSessionType() == SessionTypeEnum.Team
                && team(notification.getSessionId()).contains(onlineAccount);
        if (forClient) {
            CustomNotification copy = new CustomNotification();
            copy.setSessionId(p2p ? from : notification.getSessionId());
            copy.setSessionType(notification.getSessionType());
            copy.setFromAccount(from);
            copy.setContent(notification.getContent());
            copy.setTime(now());
            online.receiveNotification(copy);
        }
        return ResponseCode.RES_SUCCESS;
    }

    // ------------------------------------------------------------------------------------------
    // Chat rooms
    // ------------------------------------------------------------------------------------------

    /** An account enters; a room unknown so far comes into being, owned by it. */
    synchronized EnterChatRoomResultData enterRoom(String roomId, String account, Map<String, Object> notifyExtension) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room(roomId, account);
            rooms.put(roomId, room);
        }
        Member member = room.members.remove(account);
        if (member == null) {
            member = new Member(account);
        }
        member.online = true;
        member.enterTime = now();
        room.members.put(account, member);
        // the entrant's own client gets its notice after the enter answer (enterNoticeFor)
        member.inNotice = roomNotice(room, NotificationType.ChatRoomMemberIn, account, account, Wire.copy(notifyExtension),
                !account.equals(onlineAccount));
        return new EnterChatRoomResultData(info(room), snapshot(member));
    }

    /** The online client's own member-in notice of the room it entered last, once it has the enter answer. */
    synchronized void deliverEnterNotice(String roomId, String account) {
        Room room = rooms.get(roomId);
        Member member = room == null ? null : room.members.get(account);
        if (member != null && member.online && member.inNotice != null) {
            deliverToRoom(room, member.inNotice);
            member.inNotice = null;
        }
    }

    synchronized void exitRoom(String roomId, String account) {
        Room room = rooms.get(roomId);
        Member member = room == null ? null : room.members.get(account);
        if (member != null && member.online) {
            member.online = false;
            roomNotice(room, NotificationType.ChatRoomMemberExit, account, account, null);
        }
    }

    synchronized boolean isInRoom(String roomId, String account) {
        Room room = rooms.get(roomId);
        Member member = room == null ? null : room.members.get(account);
        return member != null && member.online;
    }

    synchronized int sendRoom(String from, LocalChatRoomMessage message) {
        Room room = rooms.get(message.getSessionId());
        Member member = room == null ? null : room.members.get(from);
        if (member == null || !member.online) {
            return ResponseCode.RES_CHATROOM_NOT_IN;
        }
        if (member.muted) {
            return ResponseCode.RES_CHATROOM_MUTED;
        }
        stamp(from, message);
        room.history.add(message);
        if (!from.equals(onlineAccount)) {
            deliverToRoom(room, message);
        }
        return ResponseCode.RES_SUCCESS;
    }

    synchronized List<ChatRoomMessage> roomHistory(String roomId, String viewer, long startTime, int limit,
                                                   QueryDirectionEnum direction, MsgTypeEnum[] types) {
        Room room = rooms.get(roomId);
        List<ChatRoomMessage> found = new ArrayList<>();
        if (room == null) {
            return found;
        }
        List<MsgTypeEnum> wanted = types == null || types.length == 0 ? null : Arrays.asList(types);
        long start = startTime == 0 ? Long.MAX_VALUE : startTime;
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        for (int i = 0; i < room.history.size() && found.size() < limit; i++) {
            LocalChatRoomMessage m = room.history.get(old ? room.history.size() - 1 - i : i);
            boolean inRange = old ? m.getTime() < start : m.getTime() > start;
            if (inRange && (wanted == null || wanted.contains(m.getMsgType()))) {
                LocalMessage copy = m.copyFor(roomId, received(m.getAttachment()));
                if (m.getFromAccount().equals(viewer)) {
                    copy.setDirect(MsgDirectionEnum.Out);
                }
                found.add((ChatRoomMessage) copy);
            }
        }
        return found;
    }

    synchronized ChatRoomInfo roomInfo(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? null : info(room);
    }

    /**
     * Online members of one kind, the latest to enter first; {@code time} 0 starts at the latest,
     * else only members who entered before it are given.
     */
    synchronized List<ChatRoomMember> members(String roomId, MemberQueryType type, long time, int limit) {
        Room room = rooms.get(roomId);
        List<ChatRoomMember> found = new ArrayList<>();
        if (room == null) {
            return found;
        }
        List<Member> all = new ArrayList<>(room.members.values());
        Collections.reverse(all);
        for (Member member : all) {
            boolean fixed = member.account.equals(room.creator);
            boolean kind = type == MemberQueryType.ONLINE_NORMAL ? fixed : !fixed;
            if (member.online && kind && (time == 0 || member.enterTime < time) && found.size() < limit) {
                found.add(snapshot(member));
            }
        }
        return found;
    }

    synchronized List<ChatRoomMember> membersByIds(String roomId, List<String> ids) {
        Room room = rooms.get(roomId);
        List<ChatRoomMember> found = new ArrayList<>();
        if (room == null) {
            return found;
        }
        for (String id : ids) {
            Member member = room.members.get(id);
            if (member != null) {
                found.add(snapshot(member));
            }
        }
        return found;
    }

    /** Puts an online member out; 404 when it is not in the room. */
    synchronized int kick(String roomId, String operator, String target) {
        Room room = rooms.get(roomId);
        Member member = room == null ? null : room.members.get(target);
        if (member == null || !member.online) {
            return ResponseCode.RES_ENONEXIST;
        }
        roomNotice(room, NotificationType.ChatRoomMemberKicked, operator, target, null);
        member.online = false;
        return ResponseCode.RES_SUCCESS;
    }

    /** Mutes or unmutes a member the room knows; null when it does not know it. */
    synchronized ChatRoomMember mute(String roomId, String operator, String target, boolean mute) {
        Room room = rooms.get(roomId);
        Member member = room == null ? null : room.members.get(target);
        if (member == null) {
            return null;
        }
        member.muted = mute;
        roomNotice(room, mute ? NotificationType.ChatRoomMemberMuteAdd : NotificationType.ChatRoomMemberMuteRemove,
                operator, target, null);
        return snapshot(member);
    }

    // ------------------------------------------------------------------------------------------

    private void roomNotice(Room room, NotificationType type, String operator, String target, Map<String, Object> extension) {
        roomNotice(room, type, operator, target, extension, true);
    }

    private LocalChatRoomMessage roomNotice(Room room, NotificationType type, String operator, String target,
                                            Map<String, Object> extension, boolean deliver) {
        LocalChatRoomMessage notice = LocalChatRoomMessage.outgoing(room.id, MsgTypeEnum.notification);
        notice.setAttachment(new ChatRoomNotificationAttachment(type, operator, name(operator),
                Collections.singletonList(target), Collections.singletonList(name(target)), extension));
        stamp(operator, notice);
        room.history.add(notice);
        if (deliver) {
            deliverToRoom(room, notice);
        }
        return notice;
    }

    private void deliverToRoom(Room room, LocalChatRoomMessage message) {
        if (online != null && isInRoom(room.id, onlineAccount)) {
            LocalMessage copy = message.copyFor(room.id, received(message.getAttachment()));
            online.receiveRoom(Collections.singletonList((ChatRoomMessage) copy));
        }
    }

    /** The account leaves every room it is in. */
    synchronized void logoutRooms(String account) {
        leaveRooms(account);
    }

    private void leaveRooms(String account) {
        for (Room room : rooms.values()) {
            exitRoom(room.id, account);
        }
    }

    private void stamp(String from, LocalMessage message) {
        message.setFromAccount(from);
        message.setFromNick(name(from));
        message.setTime(now());
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
    }

    /** Adds a message to one account's history (a resent one replaces its earlier copy) and conversation. */
    private void keep(String account, SessionTypeEnum type, String sessionId, LocalMessage message, boolean countUnread) {
        Mailbox box = mailbox(account);
        String key = key(type, sessionId);
        List<LocalMessage> session = box.session(key);
        int index = indexOf(session, message.getUuid());
        if (index >= 0) {
            session.remove(index);
        }
        session.add(message);
        LocalRecentContact recent = box.recents.get(key);
        if (recent == null) {
            recent = new LocalRecentContact(sessionId, type);
            box.recents.put(key, recent);
        }
        recent.setLast(message);
        if (countUnread) {
            recent.addUnread();
        }
    }

    /** The attachment a receiver gets: app attachments go through their JSON and the registered parser. */
    private MsgAttachment received(MsgAttachment attachment) {
        MsgAttachmentParser parser = LocalImClient.get().getParser();
        if (attachment == null || parser == null || attachment instanceof ChatRoomNotificationAttachment
                || attachment instanceof com.netease.nimlib.sdk.msg.attachment.ImageAttachment
                || attachment instanceof com.netease.nimlib.sdk.msg.attachment.AudioAttachment) {
            return attachment;
        }
        return parser.parse(attachment.toJson(true));
    }

    private ChatRoomInfo info(Room room) {
        int onlineCount = 0;
        for (Member member : room.members.values()) {
            if (member.online) {
                onlineCount++;
            }
        }
        return new ChatRoomInfo(room.id, room.id, room.creator, onlineCount);
    }

    private ChatRoomMember snapshot(Member member) {
        NimUserInfo info = userInfo(member.account);
        return new ChatRoomMember(member.account, name(member.account), info == null ? null : info.getAvatar(), member.muted);
    }

    private String name(String account) {
        NimUserInfo info = userInfo(account);
        return info == null || info.getName() == null ? account : info.getName();
    }

    private Set<String> team(String teamId) {
        Set<String> members = teams.get(teamId);
        if (members == null) {
            members = new LinkedHashSet<>();
            teams.put(teamId, members);
        }
        return members;
    }

    private Mailbox mailbox(String account) {
        Mailbox box = mailboxes.get(account);
        if (box == null) {
            box = new Mailbox();
            mailboxes.put(account, box);
        }
        return box;
    }

    /** Server time: milliseconds, strictly rising, so history order is send order. */
    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private static int indexOf(List<LocalMessage> session, String uuid) {
        for (int i = 0; i < session.size(); i++) {
            if (session.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    private static String key(SessionTypeEnum type, String sessionId) {
        return type + "/" + sessionId;
    }

    private static final class Account {
        String token;
        LocalUserInfo info;
    }

    private static final class Mailbox {
        final Map<String, List<LocalMessage>> sessions = new HashMap<>();
        final Map<String, LocalRecentContact> recents = new LinkedHashMap<>();
        final List<LocalMessage> offline = new ArrayList<>();
        /** The P2P custom notifications that reached the account's phone elsewhere. */
        final List<CustomNotification> notices = new ArrayList<>();

        List<LocalMessage> session(String key) {
            List<LocalMessage> session = sessions.get(key);
            if (session == null) {
                session = new ArrayList<>();
                sessions.put(key, session);
            }
            return session;
        }
    }

    private static final class Room {
        final String id;
        final String creator;
        final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
        final List<LocalChatRoomMessage> history = new ArrayList<>();

        Room(String id, String creator) {
            this.id = id;
            this.creator = creator;
        }
    }

    private static final class Member {
        final String account;
        boolean online;
        boolean muted;
        long enterTime;
        /** The member-in notice its own client has yet to get. */
        LocalChatRoomMessage inNotice;

        Member(String account) {
            this.account = account;
        }
    }
}
