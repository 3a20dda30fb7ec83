// Part of the stand-in for the app's HTTP backend (see BackendServer): the in-memory state all handlers share.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Users, rooms, gifts, coins and the relations between users, kept in memory from the starting
 * data (seed.json) on. Entities are JSON objects under the field names of the app's domain classes
 * (UserDomain, ChatRoomInfoDomain, GiftDomain...), so a handler can answer with them as they are;
 * keys starting with "_" are the server's own and are never written out. All access runs under
 * this object's lock (BackendServer runs each handler synchronized on it).
 */
public final class State {
    final JSONObject seed;
    final Random random = new Random();
    final Map<Long, JSONObject> users = new LinkedHashMap<>();
    final Map<String, Long> loginKeys = new HashMap<>();
    /** SMS codes sent, by phone number. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Long, JSONObject> rooms = new LinkedHashMap<>();
    final Map<Long, JSONObject> gifts = new LinkedHashMap<>();
    /** Every gift sent: fromSsId, toSsId, giftId, number, price (the total), crId, time. */
    final List<JSONObject> giftLog = new ArrayList<>();
    /** Every coin movement: ssId, type (1 in, 2 out), coin, memo, time. */
    final List<JSONObject> bills = new ArrayList<>();
    /** Whom each user follows. */
    final Map<Long, Set<Long>> follows = new HashMap<>();
    /** Whom each user has blacklisted. */
    final Map<Long, Set<Long>> blacklist = new HashMap<>();
    /** Profile visits: fromSsId, ssId, time. */
    final List<JSONObject> visits = new ArrayList<>();
    /** Gifts in each user's bag: giftId to number. */
    final Map<Long, Map<Long, Integer>> bags = new HashMap<>();
    /** Each user's system messages (SystemMessageDomain), newest last. */
    final Map<Long, List<JSONObject>> messages = new HashMap<>();
    /** Upload tokens handed out (qcloud/get/signs), which cos/upload accepts. */
    final Set<String> uploadTokens = new java.util.HashSet<>();
    private long nextId = 100000;

    State(JSONObject seed) {
        this.seed = seed;
        for (Object o : arr("users")) {
            JSONObject u = (JSONObject) o;
            users.put(u.getLongValue("ssId"), u);
            nextId = Math.max(nextId, u.getLongValue("ssId") + 1);
            u.putIfAbsent("accId", "vc" + u.getLongValue("ssId"));
            if (u.containsKey("_password")) {
                u.put("_pwd", Md5.hex16(u.getString("_password")));
            }
            // other users' IM accounts exist from the start, so the app can reach them
            u.put("_token", token());
            registerIm(u);
        }
        for (Object o : arr("gifts")) {
            JSONObject g = (JSONObject) o;
            gifts.put(g.getLongValue("giftId"), g);
        }
        for (Object o : arr("rooms")) {
            JSONObject r = (JSONObject) o;
            rooms.put(r.getLongValue("crId"), r);
            nextId = Math.max(nextId, r.getLongValue("crId") + 1);
        }
        for (Object o : arr("follows")) {
            JSONArray pair = (JSONArray) o;
            followsOf(pair.getLongValue(0)).add(pair.getLongValue(1));
        }
    }

    /** A list of the starting data; empty when the seed has none under that name. */
    JSONArray arr(String name) {
        JSONArray a = seed.getJSONArray(name);
        return a != null ? a : new JSONArray();
    }

    JSONObject cfg(String name) {
        JSONObject o = seed.getJSONObject(name);
        return o != null ? o : new JSONObject();
    }

    long newId() {
        return nextId++;
    }

    /** Added to the clock (tests move time on with it). */
    static volatile long skew;
    /** The clock read (tests may have the server follow the app's clock). */
    static volatile java.util.function.LongSupplier clock = System::currentTimeMillis;

    static long now() {
        return clock.getAsLong() + skew;
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---------------------------------------------------------------------------------------
    // Users and logins
    // ---------------------------------------------------------------------------------------

    JSONObject user(long ssId) {
        return users.get(ssId);
    }

    JSONObject userOrFail(long ssId) {
        JSONObject u = users.get(ssId);
        if (u == null) {
            throw new Fail(Fail.NO_USER);
        }
        return u;
    }

    JSONObject userByLoginKey(String loginKey) {
        Long id = loginKey == null ? null : loginKeys.get(loginKey);
        return id == null ? null : users.get(id);
    }

    /** The user whose phone, user number (username) or ssId is account. */
    JSONObject userByAccount(String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        for (JSONObject u : users.values()) {
            if (account.equals(u.getString("mobile")) || account.equals(u.getString("username"))
                    || account.equals(u.getString("ssId"))) {
                return u;
            }
        }
        return null;
    }

    JSONObject userByUsername(String username) {
        for (JSONObject u : users.values()) {
            if (username != null && username.equals(u.getString("username"))) {
                return u;
            }
        }
        return null;
    }

    /** A new user with the given fields over the defaults of the starting data ("newUser"). */
    JSONObject createUser(JSONObject fields) {
        long ssId = newId();
        JSONObject u = new JSONObject(new LinkedHashMap<String, Object>());
        u.putAll(cfg("newUser"));
        u.put("ssId", ssId);
        u.put("username", String.valueOf(ssId));
        u.put("accId", "vc" + ssId);
        u.put("nickname", "User" + ssId);
        u.put("registerUser", 1);
        u.put("_created", now());
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (e.getValue() != null) {
                u.put(e.getKey(), e.getValue());
            }
        }
        users.put(ssId, u);
        return u;
    }

    /**
     * Logs the user in: a new login key and a new IM token, registered with the IM server that the
     * app logs in to. Returns the user's own profile, which carries them.
     */
    JSONObject login(JSONObject u) {
        if (u.getIntValue("frozen") != 0) {
            throw new Fail(Fail.FROZEN);
        }
        String old = u.getString("_loginKey");
        if (old != null) {
            loginKeys.remove(old);
        }
        String key = token();
        u.put("_loginKey", key);
        u.put("_token", token());
        u.put("_lastLogin", now());
        loginKeys.put(key, u.getLong("ssId"));
        registerIm(u);
        return self(u);
    }

    void logout(JSONObject u) {
        loginKeys.remove(u.getString("_loginKey"));
        u.remove("_loginKey");
    }

    /** Hands the user's IM account and token to the in-process IM server, with name and avatar. */
    void registerIm(JSONObject u) {
        try {
            LocalImServer.get().registerAccount(u.getString("accId"), u.getString("_token"));
            LocalImServer.get().updateUserInfo(u.getString("accId"), u.getString("nickname"),
                    u.getString("profilePath"), null);
        } catch (LinkageError e) {
            // Started alone, without the app: there is no IM server in this process.
        }
    }

    /** Sends the chat room a control message carrying ext, as the server's IM control messages come. */
    static void roomNotice(String chatRoomId, Map<String, Object> ext) {
        try {
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(chatRoomId, null);
            message.setRemoteExtension(ext);
            LocalImServer.get().sendChatRoomSystemMessage(message);
        } catch (LinkageError e) {
            // Started alone, without the app: there is no IM server in this process.
        }
    }

    /** Sends every room the control message carrying ext. */
    void noticeEveryRoom(Map<String, Object> ext) {
        for (JSONObject room : rooms.values()) {
            roomNotice(room.getString("neteaseChatId"), ext);
        }
    }

    /** The user as the user sees themself: the profile plus login key and IM token. */
    JSONObject self(JSONObject u) {
        JSONObject p = profile(u);
        p.put("loginKey", u.getString("_loginKey"));
        p.put("token", u.getString("_token"));
        return p;
    }

    /** The user's profile as others see it (UserDomain), with the counts computed from state. */
    JSONObject profile(JSONObject u) {
        long id = u.getLongValue("ssId");
        JSONObject p = new JSONObject(new LinkedHashMap<String, Object>(u));
        p.put("followNum", followsOf(id).size());
        p.put("fansNum", fans(id).size());
        p.put("friendNumber", friends(id).size());
        long visitCount = 0;
        for (JSONObject v : visits) {
            if (v.getLongValue("ssId") == id) {
                visitCount++;
            }
        }
        p.put("visitNum", visitCount);
        JSONObject room = roomOf(id);
        if (room != null) {
            p.put("crId", room.getLongValue("crId"));
        }
        // the room screen's entry gate: it lets the user in only with 1 (else it asks for a newer app)
        p.put("isInRoom", 1);
        // the face shown first, which the Me tab reads without a null check: the profile's own
        p.putIfAbsent("profilePathPriority", u.getString("profilePath") != null ? u.getString("profilePath") : "");
        // the lists the profile screens read without a null check
        for (String list : new String[]{"userWearBadgeList", "labelList"}) {
            if (!p.containsKey(list)) {
                p.put(list, new JSONArray());
            }
        }
        return p;
    }

    /** The fields of a user that the app's many small user beans share. */
    JSONObject card(JSONObject u) {
        JSONObject c = new JSONObject(new LinkedHashMap<String, Object>());
        for (String k : new String[]{"ssId", "username", "nickname", "profilePath", "profilePathPriority",
                "sex", "age", "info", "accId", "countryFlag", "headdressUrl", "vipIcoUrl", "vipIcoUrl2",
                "vipIsValid", "nobleIcoUrl", "newnobleicoUrl", "nobleId"}) {
            if (u.containsKey(k)) {
                c.put(k, u.get(k));
            }
        }
        // the face shown first, which the room's title reads without a null check: the user's own
        c.putIfAbsent("profilePathPriority", u.getString("profilePath") != null ? u.getString("profilePath") : "");
        return c;
    }

    List<JSONObject> cards(Iterable<Long> ids) {
        List<JSONObject> out = new ArrayList<>();
        for (Long id : ids) {
            JSONObject u = users.get(id);
            if (u != null) {
                out.add(card(u));
            }
        }
        return out;
    }

    /** Adds a system message (SystemMessageDomain) for the user. */
    JSONObject message(long ssId, int type, String title, String content, JSONObject from) {
        List<JSONObject> box = messages.get(ssId);
        if (box == null) {
            box = new ArrayList<>();
            messages.put(ssId, box);
        }
        JSONObject m = o("id", newId(), "uid", ssId, "type", type, "title", title, "content", content,
                "publishDate", now(), "isRead", false);
        m.put("messageId", String.valueOf(m.getLongValue("id")));
        if (from != null) {
            m.put("fromSsId", from.getLongValue("ssId"));
            m.put("fromNickname", from.getString("nickname"));
            m.put("fromProfilePath", from.getString("profilePath"));
        }
        box.add(m);
        return m;
    }

    List<JSONObject> messagesOf(long ssId) {
        List<JSONObject> box = messages.get(ssId);
        return box != null ? box : new ArrayList<JSONObject>();
    }

    // ---------------------------------------------------------------------------------------
    // Relations
    // ---------------------------------------------------------------------------------------

    Set<Long> followsOf(long ssId) {
        Set<Long> s = follows.get(ssId);
        if (s == null) {
            s = new LinkedHashSet<>();
            follows.put(ssId, s);
        }
        return s;
    }

    Set<Long> fans(long ssId) {
        Set<Long> out = new LinkedHashSet<>();
        for (Map.Entry<Long, Set<Long>> e : follows.entrySet()) {
            if (e.getValue().contains(ssId)) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    /** Users who follow each other with ssId. */
    Set<Long> friends(long ssId) {
        Set<Long> out = new LinkedHashSet<>();
        for (Long f : followsOf(ssId)) {
            if (followsOf(f).contains(ssId)) {
                out.add(f);
            }
        }
        return out;
    }

    Set<Long> blacklistOf(long ssId) {
        Set<Long> s = blacklist.get(ssId);
        if (s == null) {
            s = new LinkedHashSet<>();
            blacklist.put(ssId, s);
        }
        return s;
    }

    /** 0 none, 1 a follows b, 2 b follows a, 3 both. */
    int relation(long a, long b) {
        return (followsOf(a).contains(b) ? 1 : 0) | (followsOf(b).contains(a) ? 2 : 0);
    }

    // ---------------------------------------------------------------------------------------
    // Coins
    // ---------------------------------------------------------------------------------------

    /** Takes coins from the user, or refuses the request when the user has too few. */
    void pay(JSONObject u, long coins, String memo) {
        if (coins < 0 || u.getLongValue("coin") < coins) {
            throw new Fail(Fail.NO_COINS);
        }
        u.put("coin", u.getLongValue("coin") - coins);
        u.put("consumeTotalNum", u.getDoubleValue("consumeTotalNum") + coins);
        bill(u, 2, coins, memo);
        StoreApi.vipLevel(this, u);
    }

    boolean canPay(JSONObject u, long coins) {
        return coins >= 0 && u.getLongValue("coin") >= coins;
    }

    void credit(JSONObject u, long coins, String memo) {
        u.put("coin", u.getLongValue("coin") + coins);
        bill(u, 1, coins, memo);
    }

    /** Adds charm (the earnings that gifts bring; may be negative) with a bill of its own. */
    void charmAdd(JSONObject u, long amount, String memo, JSONObject from) {
        u.put("charmNum", u.getLongValue("charmNum") + amount);
        JSONObject b = bill(u, amount >= 0 ? 1 : 2, Math.abs(amount), memo);
        if (b != null) {
            b.put("currency", "charm");
            if (from != null) {
                b.put("fromId", from.getLongValue("ssId"));
                b.put("fromNickname", from.getString("nickname"));
            }
        }
    }

    private JSONObject bill(JSONObject u, int type, long coins, String memo) {
        if (coins == 0) {
            return null;
        }
        JSONObject b = new JSONObject(new LinkedHashMap<String, Object>());
        b.put("currency", "coin");
        b.put("id", newId());
        b.put("ssId", u.getLongValue("ssId"));
        b.put("type", type);
        b.put("coin", coins);
        b.put("memo", memo);
        b.put("time", now());
        bills.add(b);
        return b;
    }

    /** Records a gift and gives its worth to the receiver as charm. */
    JSONObject recordGift(JSONObject from, JSONObject to, JSONObject gift, int number, long crId) {
        long total = gift.getLongValue("price") * number;
        charmAdd(to, total, "gift " + gift.getString("giftName"), from);
        JSONObject g = new JSONObject(new LinkedHashMap<String, Object>());
        g.put("fromSsId", from.getLongValue("ssId"));
        g.put("toSsId", to.getLongValue("ssId"));
        g.put("giftId", gift.getLongValue("giftId"));
        g.put("number", number);
        g.put("price", total);
        g.put("crId", crId);
        g.put("time", now());
        giftLog.add(g);
        JSONObject room = rooms.get(crId);
        if (room != null) {
            JSONObject charm = room.getJSONObject("_charm");
            if (charm == null) {
                charm = new JSONObject();
                room.put("_charm", charm);
            }
            String key = String.valueOf(to.getLongValue("ssId"));
            charm.put(key, charm.getLongValue(key) + total);
        }
        TaskBook.progress(this, from, "gift", number);
        return g;
    }

    /** Adds n of a gift to the user's bag (n may be negative). */
    void bagAdd(long ssId, long giftId, int n) {
        Map<Long, Integer> bag = bags.get(ssId);
        if (bag == null) {
            bag = new LinkedHashMap<>();
            bags.put(ssId, bag);
        }
        int left = (bag.containsKey(giftId) ? bag.get(giftId) : 0) + n;
        if (left > 0) {
            bag.put(giftId, left);
        } else {
            bag.remove(giftId);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Rooms
    // ---------------------------------------------------------------------------------------

    JSONObject room(long crId) {
        return rooms.get(crId);
    }

    JSONObject roomOrFail(long crId) {
        JSONObject r = rooms.get(crId);
        if (r == null) {
            throw new Fail(Fail.NOT_FOUND);
        }
        return r;
    }

    /** The room the user owns, or null. */
    JSONObject roomOf(long ssId) {
        for (JSONObject r : rooms.values()) {
            if (r.getLongValue("ssId") == ssId) {
                return r;
            }
        }
        return null;
    }

    /** The room the user is in now, or null. */
    JSONObject roomWith(long ssId) {
        for (JSONObject r : rooms.values()) {
            if (online(r).contains(ssId)) {
                return r;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Set<Long> online(JSONObject room) {
        return (Set<Long>) set(room, "_online");
    }

    /** A set kept under key in an entity (created on first use). */
    @SuppressWarnings("unchecked")
    static Set<Long> set(JSONObject o, String key) {
        Object s = o.get(key);
        if (!(s instanceof Set)) {
            Set<Long> fresh = new LinkedHashSet<>();
            if (s instanceof List) {
                for (Object x : (List<Object>) s) {
                    fresh.add(((Number) x).longValue());
                }
            }
            o.put(key, fresh);
            s = fresh;
        }
        return (Set<Long>) s;
    }

    /** A list kept under key in an entity (created on first use). */
    @SuppressWarnings("unchecked")
    static List<JSONObject> list(JSONObject o, String key) {
        Object s = o.get(key);
        if (!(s instanceof List)) {
            s = new ArrayList<JSONObject>();
            o.put(key, s);
        }
        return (List<JSONObject>) s;
    }

    /** The room as the lists show it (ChatRoomInfoDomain): owner's name and face, who is online. */
    JSONObject roomInfo(JSONObject r) {
        JSONObject c = new JSONObject(new LinkedHashMap<String, Object>(r));
        JSONObject owner = users.get(r.getLongValue("ssId"));
        if (owner != null) {
            c.put("nickname", owner.getString("nickname"));
            c.put("profilePath", owner.getString("profilePath"));
            c.put("houseOwnerNickName", owner.getString("nickname"));
            c.put("hostSex", owner.getIntValue("sex"));
        }
        Set<Long> on = online(r);
        c.put("onlineNum", on.size());
        c.put("onlineNumV2", on.size());
        List<String> faces = new ArrayList<>();
        for (Long id : on) {
            JSONObject u = users.get(id);
            if (u != null && faces.size() < 3) {
                faces.add(u.getString("profilePath"));
            }
        }
        c.put("onlineProfilePath", faces);
        c.put("memberCount", set(r, "_members").size());
        c.put("adminCount", set(r, "_admins").size());
        c.put("adminUserNum", set(r, "_admins").size());
        c.put("hot", hot(r));
        // the number the room is shown and searched by (its crId), and its level by the worth of
        // the gifts sent there: the levels start at the seed's roomLevels
        c.putIfAbsent("showId", r.getLongValue("crId"));
        long experience = 0;
        for (JSONObject g : giftLog) {
            if (g.getLongValue("crId") == r.getLongValue("crId")) {
                experience += g.getLongValue("price");
            }
        }
        JSONArray steps = arr("roomLevels");
        int level = 1;
        while (level < steps.size() && experience >= steps.getLongValue(level)) {
            level++;
        }
        c.put("roomLevel", level);
        c.put("roomExperience", experience);
        c.put("startExperience", steps.getLongValue(level - 1));
        c.put("endExperience", level < steps.size() ? steps.getLongValue(level) : Math.max(experience, steps.getLongValue(level - 1)) + 1);
        // every room has a background: the first of the seed's until the owner picks one
        if (c.getString("roomBg") == null || c.getString("roomBg").isEmpty()) {
            c.put("roomBg", String.valueOf(arr("roomBackgrounds").getJSONObject(0).getLongValue("id")));
        }
        // the hash of the password as the settings screen sent it ("" when the room has none)
        c.put("roomPwd", r.getString("_pwd") != null ? r.getString("_pwd") : "");
        return c;
    }

    /** A room's heat: who is in it, plus the worth of the gifts sent there today. */
    long hot(JSONObject r) {
        long dayStart = now() - now() % 86400000L;
        long worth = 0;
        for (JSONObject g : giftLog) {
            if (g.getLongValue("crId") == r.getLongValue("crId") && g.getLongValue("time") >= dayStart) {
                worth += g.getLongValue("price");
            }
        }
        return online(r).size() * 100L + worth + r.getLongValue("_boost");
    }

    List<JSONObject> roomInfos(Iterable<JSONObject> rs) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rs) {
            out.add(roomInfo(r));
        }
        return out;
    }

    /** The user's role in the room as the app reads adminType: 2 owner, 1 admin, 0 other. */
    int role(JSONObject room, long ssId) {
        if (room.getLongValue("ssId") == ssId) {
            return 2;
        }
        return set(room, "_admins").contains(ssId) ? 1 : 0;
    }

    /** Refuses unless the user owns the room or is one of its admins. */
    void mustManage(JSONObject room, JSONObject u) {
        if (role(room, u.getLongValue("ssId")) == 0) {
            throw new Fail(Fail.FORBIDDEN);
        }
    }

    /** The country (countryCode, country, countryFlag, areaCode...) of the starting data with this code. */
    JSONObject country(String code) {
        for (Object o : arr("countries")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("countryCode").equals(code)) {
                return c;
            }
        }
        return null;
    }

    /** A copy of obj with only the named keys. */
    static JSONObject pick(JSONObject obj, String... keys) {
        JSONObject c = new JSONObject(new LinkedHashMap<String, Object>());
        for (String k : keys) {
            if (obj.containsKey(k)) {
                c.put(k, obj.get(k));
            }
        }
        return c;
    }

    /** A JSON object of the given keys and values. */
    static JSONObject o(Object... kv) {
        JSONObject c = new JSONObject(new LinkedHashMap<String, Object>());
        for (int n = 0; n + 1 < kv.length; n += 2) {
            c.put((String) kv[n], kv[n + 1]);
        }
        return c;
    }

    // ---------------------------------------------------------------------------------------
    // For the app's launcher and tests
    // ---------------------------------------------------------------------------------------

    /** The user's coins. */
    public synchronized long coins(long ssId) {
        return userOrFail(ssId).getLongValue("coin");
    }

    /** The user's charm (the worth of the gifts received). */
    public synchronized long charm(long ssId) {
        return userOrFail(ssId).getLongValue("charmNum");
    }

    /** The last SMS code sent to the phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }
}
