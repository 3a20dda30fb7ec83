// Part of the stand-in for the app's HTTP backend (see BackendServer): voice rooms.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rooms: each user's own room (made on first ask), its settings, lists (hot, by country, by tag,
 * mine, followed, recent, search), entering and leaving, the seats (host seat 0, take, leave,
 * queue, invite, move, lock, mute), admins, kicks and the room blacklist, backgrounds, topic and
 * group rooms, room memberships, broadcasts.
 */
final class RoomApi {
    private final State st;
    /** Room broadcasts (SSUserRoomBroadcastDomain), newest last. */
    private final List<JSONObject> broadcasts = new ArrayList<>();
    /** The hall's top message (UserInfoDomain) and when it was set. */
    private JSONObject hallTop;

    /** The public chat square (the hall) that every user enters; no user owns it. */
    private final JSONObject hall;

    RoomApi(State st) {
        this.st = st;
        hall = new JSONObject(new LinkedHashMap<String, Object>(st.cfg("newRoom")));
        hall.putAll(st.cfg("hall"));
    }

    void register(BackendServer.Routes on) {
        // ---- the user's own room --------------------------------------------------------------
        on.on("chat/get/chat/room/language/set/jform", r -> info(r, ownRoom(r.me())));
        // the chat square's callers (FullyOpenChatRoomUtile, PPFullyOpenChatRoomActivity) share one room
        on.on("chat/get/room/hall/jform", r -> info(r, hall));
        on.on("chat/get/user/room/jform", r -> {
            JSONObject room = st.roomOf(r.myId());
            return room != null ? info(r, room) : null;
        });
        on.on("chat/get/personal/chat/room/jform", r -> st.roomOf(r.myId()) != null);
        // 1 saved; the lists show the room from now on
        on.on("chat/update/room18/jform", r -> {
            JSONObject room = managed(r);
            for (String k : new String[]{"roomIcon2", "roomTitle", "showType"}) {
                if (r.has(k)) {
                    room.put(k, r.s(k));
                }
            }
            if (r.has("video")) {
                room.put("roomVideo", r.s("video"));
            }
            setTag(room, r.l("roomTagId", -1));
            setCountry(room, r.s("countryCode"));
            if (r.has("language")) {
                room.put("languageCode", r.i("language"));
            }
            coverFromIcons(room);
            room.remove("first");
            return 1L;
        });
        on.on("chat/update/room13/jform", r -> {
            JSONObject room = managed(r);
            for (String k : new String[]{"roomTitle", "roomBg", "showType", "roomAffiche", "roomAfficheTitle", "welcomeMsg"}) {
                if (r.has(k)) {
                    room.put(k, r.s(k));
                }
            }
            for (String k : new String[]{"switchCharm", "isPrivateRoom", "state", "toneQuality", "freeMicrophone",
                    "personalRoomShow"}) {
                if (r.has(k)) {
                    room.put(k, r.i(k));
                }
            }
            if (r.params.containsKey("roomPwd")) {
                // the hash of the password; the hash of "" takes it away
                String pwd = r.s("roomPwd");
                if (pwd == null || pwd.equals(Md5.hex16(""))) {
                    room.remove("_pwd");
                } else if (room.getLongValue("_pwdUntil") < State.now()) {
                    throw new Fail(Fail.FORBIDDEN);
                } else {
                    room.put("_pwd", pwd);
                }
            }
            setTag(room, r.l("roomTagId", -1));
            setCountry(room, r.s("countryCode"));
            if (r.has("language")) {
                room.put("languageCode", r.i("language"));
            }
            return 1L;
        });
        on.on("room/agent/applyCreateRoom/%s/jform", r -> {
            JSONObject room = managed(r);
            for (String k : new String[]{"roomIcon2", "roomTitle", "roomAffiche"}) {
                if (r.has(k)) {
                    room.put(k, r.s(k));
                }
            }
            if (r.has("video")) {
                room.put("roomVideo", r.s("video"));
            }
            setTag(room, r.l("roomTagId", -1));
            setCountry(room, r.s("countryCode"));
            coverFromIcons(room);
            return 1L;
        });
        // the personal (karaoke) room's title, notice and tag; 1 saved
        on.on("chat/update/user/room/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.room(r.l("urId"));
            if (room == null) {
                room = ownRoom(me);
            }
            st.mustManage(room, me);
            if (r.has("roomTitle")) {
                room.put("roomTitle", r.s("roomTitle"));
            }
            if (r.has("roomAffiche")) {
                room.put("roomAffiche", r.s("roomAffiche"));
            }
            if (r.has("roomTag")) {
                room.put("roomTag", r.s("roomTag"));
            }
            return 1L;
        });
        on.on("chat/update/user/room/background/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("urId"));
            st.mustManage(room, r.me());
            room.put("roomImage", r.s("roomCover"));
            return 1L;
        });
        // open (true) or closed
        on.on("chat/get/user/room/state/jform", r -> {
            r.me();
            JSONObject room = st.room(r.l("urId"));
            return room != null && room.getIntValue("state") == 0;
        });
        on.on("chat/update/room12/jform", r -> {
            JSONObject room = managed(r);
            room.put("roomBg", r.s("roomBg"));
            room.put("customBackground", r.i("custom") == 1 ? r.s("roomBg") : "");
            return 1;
        });
        on.on("chat/update/room20/jform", r -> {
            managed(r).put("messageMode", r.i("messageMode"));
            return 1L;
        });
        on.on("chat/switch/EnterEffect/jform", r -> {
            managed(r).put("enterEffectState", r.l("state"));
            return 1;
        });
        on.on("chat/set/jallery/visit/method/jform", r -> {
            managed(r).put("roomConfigurable", r.i("custom"));
            return 1;
        });
        on.on("chat/play/youtobe/video/jform", r -> {
            managed(r).put("youtobeVideo", r.s("youTobeUrl", ""));
            return 1L;
        });
        on.on("chat/make/custom/background/jform", r -> {
            JSONObject room = managed(r);
            room.put("customBackground", r.s("imgUrl"));
            room.put("roomBg", r.s("imgUrl"));
            customBgs(room).add(0, State.o("id", st.newId(), "bgUrl", r.s("imgUrl")));
            return 1L;
        });
        // whether the user's next background of their own is free (1) or bought (3)
        on.on("chat/make/custom/backgroundV3/freeflag/jform", r -> r.me().getBooleanValue("_freeBgUsed") ? 3 : 1);
        // a background of one's own: free the first time (type 3), else for the seed's price;
        // 1 set, 3 too few coins
        on.on("chat/make/custom/backgroundV3/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = managed(r);
            boolean free = r.i("type") != 2 && !me.getBooleanValue("_freeBgUsed");
            long price = st.cfg("prices").getLongValue("customBackground");
            if (!free && !st.canPay(me, price)) {
                return 3;
            }
            if (free) {
                me.put("_freeBgUsed", true);
            } else {
                st.pay(me, price, "custom room background");
            }
            room.put("customBackground", r.s("imgUrl"));
            room.put("roomBg", r.s("imgUrl"));
            customBgs(room).add(0, State.o("id", st.newId(), "bgUrl", r.s("imgUrl")));
            return 1;
        });
        // a dice roll in the room, once per cooldown of the seed: 1 rolled, 3 cooling down
        on.on("chat/start/sieve/jform", r -> {
            JSONObject me = r.me();
            inRoom(r, me);
            long last = me.getLongValue("_sieveAt");
            if (State.now() - last < st.cfg("prices").getLongValue("sieveCooldownSeconds") * 1000) {
                return 3;
            }
            me.put("_sieveAt", State.now());
            return 1;
        });
        on.on("chat/get/custom/bg/list/jform", r -> customBgs(st.roomOrFail(r.l("crId"))));
        on.on("chat/room/bg/list/jform", r -> st.arr("roomBackgrounds"));
        on.on("chat/room/bg/options/v2/jform", r -> st.arr("roomBackgrounds"));
        on.on("chat/save/roomProfilePathBg/jform", r -> {
            r.me().put("_roomProfilePathBg", r.s("roomProfilePathBg"));
            return 1L;
        });
        on.on("chat/public/screen/image/jform", r -> {
            JSONObject room = st.roomWith(r.myId());
            if (room == null) {
                throw new Fail(Fail.CONFLICT);
            }
            st.mustManage(room, r.me());
            room.put("roomImage", r.s("imgUrl"));
            return 1L;
        });
        // shown in the lists (0) or hidden (1)
        on.on("chat/checkRoomBan/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            st.mustManage(room, r.me());
            return room.getIntValue("_hidden");
        });
        on.on("chat/updateRoomShowState/jform", r -> {
            managed(r).put("_hidden", r.i("checkState"));
            return 1;
        });
        on.on("chat/update/sieve/jform", r -> {
            managed(r).put("sieveNumber", r.i("sieveNum"));
            return 1;
        });
        on.on("chat/get/sieve/num/config/jform", r -> st.arr("sieveNumbers"));
        on.on("chat/get/room/version/json", r -> st.cfg("texts").getString("roomVersion"));

        // ---- the room's password lock ---------------------------------------------------------
        // 1 no lock bought, 2 a lock in force, 3 the lock ran out, 5 not the owner
        on.on("chat/get/room/pwd/lock/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            if (room.getLongValue("ssId") != r.myId()) {
                return 5;
            }
            long until = room.getLongValue("_pwdUntil");
            return until == 0 ? 1 : until > State.now() ? 2 : 3;
        });
        // the lock's days in force (20 and more) when bought, 2 not the owner, 3 too few coins
        on.on("chat/purchase/room/pwd/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("crId"));
            if (room.getLongValue("ssId") != me.getLongValue("ssId")) {
                return 2;
            }
            JSONObject price = byId(st.arr("roomLockPrices"), r.l("type"));
            if (price == null) {
                return 4;
            }
            if (!st.canPay(me, price.getLongValue("coin"))) {
                return 3;
            }
            st.pay(me, price.getLongValue("coin"), "room lock");
            long from = Math.max(State.now(), room.getLongValue("_pwdUntil"));
            room.put("_pwdUntil", from + price.getLongValue("days") * 86400000L);
            return (int) ((room.getLongValue("_pwdUntil") - State.now() + 86399999L) / 86400000L);
        });

        // ---- reading rooms --------------------------------------------------------------------
        on.on("chat/get/room/jform", r -> info(r, st.roomOrFail(r.l("crId"))));
        on.on("chat/user/current/room/jform", r -> {
            JSONObject room = st.roomWith(r.l("ssId"));
            return room != null ? st.roomInfo(room) : null;
        });
        on.on("chat/get/chat/room/by/country/jform", r -> r.page(byCountry(r.s("countryCode"))));
        on.on("chat/get/chat/room/by/countryV2/jform", r -> {
            if (r.has("crId")) {
                return st.roomOrFail(r.l("crId")).getString("roomAffiche");
            }
            return r.page(byCountry(r.s("countryCode")));
        });
        // the room's key for its karaoke session: its IM chat room id
        on.on("chat/get/chat/room/by/countryc/jform", r -> st.roomOrFail(r.l("crId")).getString("neteaseChatId"));
        on.on("recommend/get/recommend/room/v3/jform", r -> r.page(byTag(r.l("roomTagId"))));
        on.on("recommend/get/recommend/room/v4c/jform", r -> r.page(byTag(r.l("roomTagId"))));
        on.on("recommend/get/recommend/room/group/jform", r -> r.page(byTag(r.l("roomTagId"))));
        on.on("recommend/get/recommend/room/v4/new/jform", r -> {
            List<JSONObject> out = r.has("countrycode") ? byCountry(r.s("countrycode")) : byTag(0);
            return r.page(out);
        });
        on.on("teen/patti/get/microphone/teen/patti/jform", r -> r.page(byTag(r.l("roomTagId"))));
        on.on("recommend/get/new/room/jform", r -> {
            List<JSONObject> out = visible();
            Collections.sort(out, (a, b) -> Long.compare(b.getLongValue("_created"), a.getLongValue("_created")));
            return r.page(st.roomInfos(out));
        });
        // game rooms: the rooms whose tag is the game tag of that type
        on.on("recommend/get/game/room/jform", r -> r.page(byTag(st.cfg("gameTags").getLongValue(r.s("type", "1")))));
        on.on("recommend/get/game/random/room/jform", r -> {
            List<JSONObject> rooms = byTag(st.cfg("gameTags").getLongValue(r.s("type", "1")));
            return rooms.isEmpty() ? -1L : rooms.get(st.random.nextInt(rooms.size())).getLongValue("crId");
        });
        on.on("chat/get/game/roomId/v2/jform", r -> publicRoom());
        // a new user's first room: the hottest, or -1
        on.on("chat/get/chat/room/first/visit/jform", r -> {
            r.me();
            List<JSONObject> rooms = byTag(0);
            return rooms.isEmpty() ? -1L : rooms.get(0).getLongValue("crId");
        });
        // the caller's own room, which group mode makes a group (RoomModeSelectDialog,
        // SecondCreateGroupFragment); isUpdateGroupFlag: it is one already
        on.on("chat/get/chat/room/many/people/raha/jform", r -> {
            JSONObject room = info(r, ownRoom(r.me()));
            room.put("isUpdateGroupFlag", groupOf(r.myId()) != null);
            return room;
        });
        // without a room: the rooms of the user ssId (the joined-rooms lists send the user here)
        on.on("chat/get/microphonelistV12/check/jform", r -> r.has("crId") ? seatsModel(r, 12)
                : r.page(identityRooms(r.l("ssId"))));
        on.on("chat/search/room/jform", r -> {
            String key = r.s("key", "").toLowerCase();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject room : st.rooms.values()) {
                if (room.getString("crId").equals(key) || room.getString("roomTitle") != null
                        && room.getString("roomTitle").toLowerCase().contains(key)) {
                    out.add(st.roomInfo(room));
                }
            }
            return out;
        });
        on.on("chat/recent/visit/roomsc/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            List<Long> recent = new ArrayList<>(State.set(r.me(), "_recentRooms"));
            Collections.reverse(recent);
            for (Long id : recent) {
                if (st.room(id) != null) {
                    out.add(st.roomInfo(st.room(id)));
                }
            }
            return r.page(out);
        });
        // rooms of the users one follows, and of one's friends
        on.on("person/getFollowChatRoomList/%s/%d/%d/%d/jform", r -> r.page(roomsOf(st.followsOf(r.myId()))));
        on.on("person/getmutualfollowchatroomlist/%s/%d/%d/%d/jform", r -> r.page(roomsOf(st.friends(r.myId()))));
        on.on("chat/user/have/identity/rooms/v2/jform", r -> r.page(identityRooms(r.l("ssId"))));
        on.on("chat/my/manage/room/list/jform", r -> {
            if (!r.has("ssId")) {
                throw new Fail(Fail.NOT_FOUND);
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject room : st.rooms.values()) {
                if (st.role(room, r.l("ssId")) != 0) {
                    out.add(st.roomInfo(room));
                }
            }
            return out;
        });
        on.on("chat/get/chat/room/country/list/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object o : st.arr("countries")) {
                out.add(State.pick((JSONObject) o, "country", "countryCode", "countryFlag"));
            }
            return out;
        });
        on.on("chat/get/chat/room/country/list/newhot/v2/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object o : st.arr("countries")) {
                JSONObject c = (JSONObject) o;
                if (!byCountry(c.getString("countryCode")).isEmpty()) {
                    out.add(State.o("countryCode", c.getString("countryCode"), "countryName", c.getString("country"),
                            "countryFlag", c.getString("countryFlag")));
                }
            }
            return out;
        });
        BackendServer.Handler cities = r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object o : st.arr("countries")) {
                JSONObject c = (JSONObject) o;
                JSONObject m = State.pick(c, "country", "countryCode", "countryFlag");
                m.put("startCode", c.getString("country").substring(0, 1).toUpperCase());
                out.add(m);
            }
            return out;
        };
        on.on("chat/get/chat/room/country/list3/and/jform", cities);
        on.on("chat/get/chat/room/country/list3/and/nozhicai/jform", cities);
        on.on("recommend/all/room/tag/jform", r -> st.arr("roomTags"));
        on.on("room/agent/is/join/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("roomId"));
            long id = r.l("ssId");
            int role = st.role(room, id);
            // as the app reads it: 0 owner, 1 admin, 2 member, -1 visitor
            return State.o("crId", room.getLongValue("crId"), "role", role == 2 ? 0 : role == 1 ? 1
                    : State.set(room, "_members").contains(id) ? 2 : -1);
        });

        // ---- entering and leaving -------------------------------------------------------------
        // flag 1 enters, 0 leaves (also every seat and the queue)
        on.on("chat/come/and/out/room/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("crId"));
            long id = me.getLongValue("ssId");
            if ("1".equals(r.s("flag"))) {
                if (State.set(room, "_black").contains(id) || room.getLongValue("_kick" + id) > State.now()) {
                    throw new Fail(Fail.FORBIDDEN);
                }
                JSONObject before = st.roomWith(id);
                if (before != null && before != room) {
                    leave(before, id);
                }
                State.online(room).add(id);
                State.set(room, "_visitors").add(id);
                Set<Long> recent = State.set(me, "_recentRooms");
                recent.remove(room.getLongValue("crId"));
                recent.add(room.getLongValue("crId"));
                TaskBook.progress(st, me, "room", 1);
            } else {
                leave(room, id);
            }
            return 1L;
        });
        on.on("chat/get/room/online/user/%s/%d/%d/json", r -> onlineUsers(r));
        on.on("chat/get/hall/room/online/user/%s/%d/%d/json", r -> onlineUsers(r));
        on.on("chat/get/visitor/room/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            List<Long> ids = new ArrayList<>(State.set(room, "_visitors"));
            Collections.reverse(ids);
            return r.page(users(room, ids));
        });

        // ---- seats ----------------------------------------------------------------------------
        for (String[] v : new String[][]{{"2", "9"}, {"V15", "15"}, {"V20", "20"}, {"VV12", "12"}, {"V30", "30"}}) {
            final int n = Integer.parseInt(v[1]);
            on.on("chat/get/microphonelist" + v[0] + "/check/jform", r -> seatsModel(r, n));
        }
        on.on("chat/get/microphonelistV5/jform", r -> r.has("timestamp") ? seatsModel(r, 5)
                : seatList(st.roomOrFail(r.l("crId")), 5));
        // the mic manager's list (GroupApplyDialog): who is on the mic, in order (microPhoneType 1),
        // then who asks for it (0)
        on.on("chat/get/microphone/control/list/%d/json", r -> {
            JSONObject room = st.roomOrFail(r.lvar(0));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject s : seatList(room, 0)) {
                if (s.getLongValue("ssId") != 0 && s.getIntValue("voiceType") != 2) {
                    s.put("order", out.size() + 1);
                    out.add(s);
                }
            }
            for (Long id : queue(room)) {
                JSONObject m = micUser(room, id);
                m.put("microPhoneType", 0);
                out.add(m);
            }
            return out;
        });
        on.on("chat/get/microphonelist3/%s/json", r -> State.o("userInfos", seatList(st.roomOrFail(r.lvar(0)), 0)));
        on.on("chat/get/microphone/charm/pk/jform", r -> seatList(st.roomOrFail(r.l("crId")), 0));
        on.on("chat/get/microphone/charm/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (String k : new String[]{"ssId0", "ssId1"}) {
                JSONObject u = st.user(r.l(k));
                if (u != null) {
                    JSONObject room = st.roomWith(u.getLongValue("ssId"));
                    JSONObject m = st.card(u);
                    m.put("phaseCharmValue", room == null ? 0L : charm(room, u.getLongValue("ssId")));
                    out.add(m);
                }
            }
            return out;
        });
        on.on("chat/get/all/microphonelist/v2/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject s : seatList(room, 0)) {
                if (s.getLongValue("ssId") != 0) {
                    out.add(State.pick(s, "microphoneId", "nickname", "profilePath", "ssId"));
                }
            }
            return out;
        });
        on.on("chat/search/users/noblack/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            if (r.has("gameId")) {
                return seatList(room, 0);
            }
            r.me();
            return search(r.s("key", ""), State.set(room, "_black"));
        });
        on.on("chat/search/users/jform", r -> {
            r.me();
            return search(r.s("key", ""), new LinkedHashSet<Long>());
        });
        // the host seat (0): 1 taken, 4 someone else is on it
        on.on("chat/check/room/entry/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = inRoom(r, me);
            st.mustManage(room, me);
            JSONObject seat = seat(room, 0);
            if (seat.getLongValue("ssId") != 0 && seat.getLongValue("ssId") != me.getLongValue("ssId")) {
                return 4L;
            }
            sit(room, me.getLongValue("ssId"), 0);
            return 1L;
        });
        on.on("chat/off/room/control/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("crId"));
            if (seat(room, 0).getLongValue("ssId") == me.getLongValue("ssId")) {
                seat(room, 0).put("ssId", 0L);
            }
            return 1L;
        });
        // the first free seat: its number, -4 seated already, -6 not in the room, -3 none free
        on.on("chat/on/seat/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("crId"));
            long id = me.getLongValue("ssId");
            if (!State.online(room).contains(id)) {
                return -6L;
            }
            if (seated(room, id)) {
                return -4L;
            }
            int free = freeSeat(room);
            if (free < 0) {
                return -3L;
            }
            sit(room, id, free);
            seat(room, free).put("voiceType", 2); // seated, not on the mic (the meeting room's seat)
            return (long) free;
        });
        // leaving a seat: the user on the seat the app names (the caller's own, or the one the owner takes down)
        BackendServer.Handler off = r -> {
            r.me();
            JSONObject room = st.roomOrFail(r.l("crId"));
            long seated = seat(room, r.i("microphoneId")).getLongValue("ssId");
            if (seated != 0) {
                unseat(room, seated);
            }
            return 1L;
        };
        on.on("chat/off/microphone/jform", off);
        on.on("chat/off/microphone2/jform", off);
        // taking a chosen seat in free mode (or by the owner's invitation)
        // 1 seated; refused as the app reads it: 2 no right, 4 taken, 5 no free mic, 6 locked
        on.on("chat/on/freemicrophone2/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = inRoom(r, me);
            try {
                takeSeat(room, me, r.i("microphoneId"), r.i("invited") == 1);
            } catch (Fail f) {
                if (f.code == Fail.NOT_FOUND) {
                    throw f;
                }
                JSONObject s = seat(room, r.i("microphoneId"));
                int role = st.role(room, me.getLongValue("ssId"));
                return s.getLongValue("ssId") != 0 ? 4L : r.i("microphoneId") == 0 && role == 0 ? 2L
                        : s.getIntValue("lockSate") == 1 ? 6L : role == 0 ? 5L : 0L;
            }
            return 1L;
        });
        for (String v : new String[]{"V12", "V15", "V20", "VV12", "V30"}) {
            on.on("chat/on/freemicrophone/check" + v + "/jform", r -> {
                JSONObject me = r.me();
                JSONObject room = inRoom(r, me);
                takeSeat(room, me, r.i("microphoneId"), r.i("invited") == 1);
                return State.o("result", 1L);
            });
        }
        // the queue for seats: its length after joining; -3 in it already
        on.on("chat/on/microphone/request5/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = inRoom(r, me);
            List<Long> queue = queue(room);
            if (queue.contains(me.getLongValue("ssId"))) {
                return -3L;
            }
            queue.add(me.getLongValue("ssId"));
            return (long) queue.size();
        });
        on.on("chat/delete/microphone/request/jform", r -> {
            queue(st.roomOrFail(r.l("crId"))).remove(Long.valueOf(r.myId()));
            return 1L;
        });
        on.on("chat/get/microphone/request/list/%d/json", r -> {
            JSONObject room = st.roomOrFail(r.lvar(0));
            List<JSONObject> out = new ArrayList<>();
            int order = 1;
            for (Long id : queue(room)) {
                JSONObject m = micUser(room, id);
                m.put("order", order++);
                out.add(m);
            }
            return out;
        });
        // type 1 lets a user of the queue up to the first free seat (its number), else refuses
        // (0); -1 not a manager, -2 not in the queue, -3 no free seat, -4 seated, -6 not in the
        // room. A manager's own approval answers 1 and leaves the seating to chat/move/seat2.
        on.on("chat/agree/refuse/on/seat/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("crId"));
            if (st.role(room, me.getLongValue("ssId")) == 0) {
                return -1L;
            }
            long id = r.l("ssId");
            if (r.i("type") != 1) {
                queue(room).remove(Long.valueOf(id));
                return 0L;
            }
            if (!State.online(room).contains(id)) {
                return -6L;
            }
            if (seated(room, id)) {
                return -4L;
            }
            if (!queue(room).contains(id)) {
                return id == me.getLongValue("ssId") ? 1L : -2L;
            }
            int free = freeSeat(room);
            if (free < 0) {
                return -3L;
            }
            sit(room, id, free);
            return (long) free;
        });
        on.on("chat/refuse/on/microphone2/jform", r -> {
            queue(managed(r)).remove(Long.valueOf(r.l("toSsId")));
            return 1L;
        });
        // a manager lets a seated user without the mic (voiceType 2, the meeting room's mic queue) on
        // the mic, or brings a user in the room onto the first free seat: 1 done, 2 not a manager,
        // 3 seated already, 4 no free seat, 14 not in the room
        on.on("chat/move/seat2/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("crId"));
            long id = r.l("toSsId");
            if (st.role(room, me.getLongValue("ssId")) == 0) {
                return 2L;
            }
            if (!State.online(room).contains(id)) {
                return 14L;
            }
            for (Map.Entry<Integer, JSONObject> s : seats(room).entrySet()) {
                if (s.getValue().getLongValue("ssId") == id && s.getValue().getIntValue("voiceType") == 2) {
                    s.getValue().put("voiceType", 0); // the seated user of the mic queue: on the mic now
                    queue(room).remove(Long.valueOf(id));
                    seatNotice(room, 112, id, s.getKey());
                    return 1L;
                }
            }
            if (seated(room, id)) {
                return 3L;
            }
            int free = freeSeat(room);
            if (free < 0) {
                return 4L;
            }
            sit(room, id, free);
            return 1L;
        });
        // moves the seat's user to the first seat after the host's
        on.on("chat/top/seat/jform", r -> {
            JSONObject room = managed(r);
            int from = r.i("microphoneId");
            JSONObject a = seat(room, from);
            JSONObject b = seat(room, 1);
            long id = a.getLongValue("ssId");
            a.put("ssId", b.getLongValue("ssId"));
            b.put("ssId", id);
            return 1L;
        });
        // 1 done, 2 not a manager
        on.on("chat/lock/microphone/id/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            if (st.role(room, r.myId()) == 0) {
                return 2L;
            }
            JSONObject seat = seat(room, r.i("microphoneId"));
            seat.put("lockSate", r.i("lockSate"));
            if (r.i("lockSate") == 1) {
                seat.put("ssId", 0L);
            }
            return 1L;
        });
        // the seat's microphone closed (type 1) or open by a manager
        on.on("chat/mute/user/jform", r -> {
            JSONObject room = managed(r);
            for (JSONObject seat : seats(room).values()) {
                if (seat.getLongValue("ssId") == r.l("toSsId")) {
                    seat.put("mute", r.i("type") == 1);
                }
            }
            return 1L;
        });
        on.on("chat/mute/room/jform", r -> {
            JSONObject room = managed(r);
            room.put("muted", r.i("mute") == 1 || "true".equals(r.s("mute")));
            room.put("muteDate", State.now());
            return 1L;
        });
        on.on("chat/abnormal/microphone/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            for (JSONObject u : st.users.values()) {
                if (u.getString("accId").equals(r.s("accId"))) {
                    unseat(room, u.getLongValue("ssId"));
                }
            }
            return 1L;
        });
        on.on("chat/del/user/charm/jform", r -> {
            JSONObject room = managed(r);
            JSONObject charm = room.getJSONObject("_charm");
            if (charm != null) {
                for (String id : r.s("ssIds", "").split(",")) {
                    charm.remove(id.trim());
                }
            }
            return 1L;
        });

        // ---- admins, kicks, blacklist ---------------------------------------------------------
        // type 1 makes the user an admin, else takes it back: 1 done, 2 not the owner, 3 no place left
        on.on("chat/set/room/admin/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("crId"));
            if (room.getLongValue("ssId") != me.getLongValue("ssId")) {
                return 2L;
            }
            Set<Long> admins = State.set(room, "_admins");
            if (r.i("type") == 1) {
                if (admins.size() >= Math.max(room.getIntValue("_adminLimit"), st.cfg("prices").getIntValue("freeAdmins"))) {
                    return 3L;
                }
                st.userOrFail(r.l("adminUserId"));
                admins.add(r.l("adminUserId"));
            } else {
                admins.remove(r.l("adminUserId"));
            }
            return 1L;
        });
        // more admin places: number places for type years; code 1 bought, 3 too few coins
        on.on("chat/set/admin/number/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = managed(r);
            long fee = st.cfg("prices").getLongValue("adminPlace") * Math.max(1, r.l("number")) * Math.max(1, r.l("type"));
            if (!st.canPay(me, fee)) {
                return State.o("code", 3, "fee", fee, "adminNumber", room.getIntValue("_adminLimit"));
            }
            st.pay(me, fee, "admin places");
            room.put("_adminLimit", Math.max(room.getIntValue("_adminLimit"), st.cfg("prices").getIntValue("freeAdmins"))
                    + (int) Math.max(1, r.l("number")));
            return State.o("code", 1, "fee", fee, "adminNumber", room.getIntValue("_adminLimit"));
        });
        BackendServer.Handler admins = r -> {
            JSONObject room = st.roomOrFail(r.has("crId") ? r.l("crId") : r.lvar(0));
            return users(room, State.set(room, "_admins"));
        };
        on.on("chat/room/admin/user/%s/json", admins);
        on.on("chat/room/admin/roomusers/%s/json", admins);
        // the users in the room, for the owner to hug one onto a seat (KRoomHugUserDialog, its only caller)
        on.on("chat/bsm/users/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            return users(room, State.online(room));
        });
        on.on("chat/room/black/user/%s/json", r -> {
            JSONObject room = st.roomOrFail(r.lvar(0));
            return users(room, State.set(room, "_black"));
        });
        on.on("chat/kickmemberV2/jform", r -> {
            JSONObject room = managed(r);
            long id = r.l("toSsId");
            if (id == room.getLongValue("ssId")) {
                throw new Fail(Fail.FORBIDDEN);
            }
            leave(room, id);
            room.put("_kick" + id, State.now() + Math.max(1, r.l("duration")) * 60000L);
            return 1L;
        });
        // 1 done, 3 not a manager (or the owner is named), 4 on the blacklist already
        on.on("chat/roomaddblack/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            long id = r.l("toSsId");
            if (st.role(room, r.myId()) == 0 || id == room.getLongValue("ssId")) {
                return 3L;
            }
            if (!State.set(room, "_black").add(id)) {
                return 4L;
            }
            leave(room, id);
            return 1L;
        });
        on.on("chat/roomdelblack/jform", r -> {
            State.set(managed(r), "_black").remove(r.l("toSsId"));
            return 1L;
        });

        // ---- invitations, broadcasts, messages ------------------------------------------------
        BackendServer.Handler invite = r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("crId"));
            JSONObject to = r.user("toSsId");
            JSONObject m = st.message(to.getLongValue("ssId"), SocialApi.MSG_INVITE, room.getString("roomTitle"),
                    me.getString("nickname") + " " + st.cfg("texts").getString("invites"), me);
            m.put("crId", room.getLongValue("crId"));
            return 1L;
        };
        on.on("activity/share/roomV2/jform", invite);
        on.on("activity/share/roomV3/jform", invite);
        // invites the user's fans into the room
        on.on("chat/send/invite/message/v2/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("crId"));
            for (Long fan : st.fans(me.getLongValue("ssId"))) {
                JSONObject m = st.message(fan, SocialApi.MSG_INVITE, room.getString("roomTitle"), r.s("context", ""), me);
                m.put("crId", room.getLongValue("crId"));
            }
            return 1L;
        });
        // the car the user rides in with: the worn car's id, 0 none
        on.on("chat/get/ride/of/user/jform", r -> {
            JSONObject u = st.user(r.l("toSsId"));
            return u == null ? 0L : StoreApi.worn(st, u, StoreApi.CARS);
        });
        on.on("chat/get/send/broadcast/coin/jform", r -> st.cfg("prices").getLongValue("broadcast"));
        on.on("chat/send/broadcast/headlines/v2/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("crId"));
            st.pay(me, st.cfg("prices").getLongValue("broadcast"), "broadcast");
            broadcasts.add(State.o("crId", room.getLongValue("crId"), "infomation", r.s("context", ""),
                    "profilePath", me.getString("profilePath"), "roomTitle", room.getString("roomTitle"),
                    "_time", State.now()));
            headline(me, room, r.s("context", ""));
            return 1L;
        });
        on.on("chat/save/user/room/broadcast/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomWith(me.getLongValue("ssId"));
            if (room == null) {
                room = ownRoom(me);
            }
            broadcasts.add(State.o("crId", room.getLongValue("crId"), "infomation", r.s("content", ""),
                    "profilePath", me.getString("profilePath"), "roomTitle", room.getString("roomTitle"),
                    "_time", State.now()));
            return 1L;
        });
        on.on("chat/get/user/room/broadcast/list2/jform", r -> {
            List<JSONObject> out = new ArrayList<>(broadcasts);
            Collections.reverse(out);
            return r.page(out);
        });
        on.on("chat/hall/can/send/text/jform", r -> r.me().getIntValue("frozen") == 0);
        on.on("chat/send/hall/top/msg/jform", r -> {
            JSONObject me = r.me();
            st.pay(me, st.cfg("prices").getLongValue("hallTop"), "hall top message");
            JSONObject room = st.room(r.l("crId"));
            hallTop = State.o("ssId", me.getLongValue("ssId"), "username", me.getString("username"),
                    "nickName", me.getString("nickname"), "profilePath", me.getString("profilePath"),
                    "msg", r.s("msg", ""), "sex", me.getIntValue("sex"), "age", me.getIntValue("age"),
                    "crId", room != null ? room.getLongValue("crId") : 0L,
                    "roomTitle", room != null ? room.getString("roomTitle") : "");
            return 1L;
        });
        on.on("chat/get/hall/top/msg/jform", r -> hallTop);
        // counts the room's chat lines
        on.on("chat/words/tj/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            room.put("_words", room.getLongValue("_words") + 1);
            return room.getLongValue("_words");
        });

        // ---- memberships ----------------------------------------------------------------------
        on.on("room/agent/set/membership/jform", r -> {
            JSONObject room = managed(r);
            room.put("fee", r.l("coin"));
            return State.o("code", 1, "fee", r.l("coin"), "adminNumber", room.getIntValue("_adminLimit"));
        });
        // the user toSsId joins the room as member: the user themself for its fee, or made one by
        // the room's owner or an admin; 1 joined, 5 too few coins for the fee, 6 the user is in
        // as many rooms as allowed, 7 the room has no place left
        on.on("room/agent/join/v2/%s/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("roomId"));
            JSONObject who = r.has("toSsId") ? r.user("toSsId") : me;
            if (who != me) {
                st.mustManage(room, me);
            }
            Set<Long> members = State.set(room, "_members");
            if (members.contains(who.getLongValue("ssId"))) {
                return 1L;
            }
            if (members.size() >= room.getIntValue("memberLimit") + st.cfg("prices").getIntValue("freeMembers")) {
                return 7L;
            }
            if (joinedRooms(who.getLongValue("ssId")) >= who.getIntValue("_joinLimit")
                    + st.cfg("prices").getIntValue("freeJoins")) {
                return 6L;
            }
            long fee = who == me ? room.getLongValue("fee") : 0;
            if (!st.canPay(me, fee)) {
                return 5L;
            }
            st.pay(me, fee, "room membership");
            JSONObject owner = st.user(room.getLongValue("ssId"));
            if (owner != null && fee > 0) {
                owner.put("charmNum", owner.getLongValue("charmNum") + fee);
            }
            members.add(who.getLongValue("ssId"));
            return 1L;
        });
        on.on("room/agent/logout/%s/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("roomId"));
            long id = r.l("toSsId", me.getLongValue("ssId"));
            if (id != me.getLongValue("ssId")) {
                st.mustManage(room, me);
            }
            State.set(room, "_members").remove(id);
            return 1L;
        });
        on.on("room/agent/buy/chatMember/price/jform", r -> st.cfg("memberPrices"));
        on.on("room/agent/buy/chatMember/num/jform", r -> {
            JSONObject me = r.me();
            JSONObject p = st.cfg("memberPrices");
            if (!st.canPay(me, p.getLongValue("buyUserJoinRoomNumPrice"))) {
                return 3;
            }
            st.pay(me, p.getLongValue("buyUserJoinRoomNumPrice"), "joinable rooms");
            me.put("_joinLimit", me.getIntValue("_joinLimit") + p.getIntValue("buyUserJoinRoomNum"));
            return 1;
        });
        on.on("room/agent/buy/chatMember/num/room/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = managed(r);
            JSONObject p = st.cfg("memberPrices");
            if (!st.canPay(me, p.getLongValue("buyRoomMemberNumPrice"))) {
                return 3;
            }
            st.pay(me, p.getLongValue("buyRoomMemberNumPrice"), "room member places");
            room.put("memberLimit", room.getIntValue("memberLimit") + p.getIntValue("buyRoomMemberNum"));
            return 1;
        });

        // ---- topic rooms ----------------------------------------------------------------------
        BackendServer.Handler topic = r -> {
            JSONObject me = r.me();
            JSONObject room = st.room(r.l("crId"));
            if (room == null) {
                room = ownRoom(me);
            }
            st.mustManage(room, me);
            if (r.path.contains("topic/create/")) {
                room.put("showType", "topic");
            }
            room.put("topicRoomTitle", r.s("title", room.getString("roomTitle")));
            room.put("roomTitle", r.s("title", room.getString("roomTitle")));
            room.put("topicCustomBackground", r.s("customBackground", ""));
            room.put("topicBgId", r.l("bgId"));
            room.put("topicTagId", r.l("tagId"));
            room.put("topicTagUrlId", r.l("tagUrlId"));
            room.put("topicCustomUrl", r.s("customUrl", ""));
            room.put("roomAffiche", r.s("notice", room.getString("roomAffiche")));
            JSONObject tag = byId(st.arr("topicTags"), r.l("tagId"), "roomTagId");
            if (tag != null) {
                room.put("topicTagIdName", tag.getString("roomTag"));
            }
            for (Object o : st.cfg("topicBgs").getJSONArray("bg") != null ? st.cfg("topicBgs").getJSONArray("bg") : new JSONArray()) {
                JSONObject bg = (JSONObject) o;
                if (bg.getLongValue("urlId") == r.l("bgId")) {
                    room.put("topicBackground", bg.getString("url"));
                }
            }
            return 1;
        };
        on.on("topic/create/topic/room/jform", topic);
        on.on("topic/update/topic/room/jform", topic);
        on.on("topic/all/topic/room/tagV2/jform", r -> st.arr("topicTags"));
        on.on("topic/get/topics/and/bgs/jform", r -> st.cfg("topicBgs"));
        on.on("topic/get/tag/rooms/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject room : hotRooms()) {
                if ("topic".equals(room.getString("showType"))
                        && (r.l("roomTagId") == 0 || room.getLongValue("topicTagId") == r.l("roomTagId"))) {
                    out.add(st.roomInfo(room));
                }
            }
            return r.page(out);
        });
        // topic rooms of friends (type 1) or of followed users (type 2)
        on.on("topic/get/relation/rooms/jform", r -> {
            Set<Long> who = r.i("type") == 1 ? st.friends(r.myId()) : st.followsOf(r.myId());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject room : roomsOf(who)) {
                if ("topic".equals(room.getString("showType"))) {
                    out.add(room);
                }
            }
            return r.page(out);
        });
        on.on("topic/get/fast/match/room/jform", r -> {
            r.me();
            for (JSONObject room : hotRooms()) {
                if ("topic".equals(room.getString("showType")) && seatsFree(room)) {
                    return st.roomInfo(room);
                }
            }
            return null;
        });
        // people in topic rooms, by topic tag id
        on.on("topic/get/online/num/jform", r -> {
            Map<String, String> out = new LinkedHashMap<>();
            for (JSONObject room : st.rooms.values()) {
                if ("topic".equals(room.getString("showType"))) {
                    String k = room.getString("topicTagId");
                    long n = (out.containsKey(k) ? Long.parseLong(out.get(k)) : 0) + State.online(room).size();
                    out.put(k, String.valueOf(n));
                }
            }
            return out;
        });

        // ---- group rooms ----------------------------------------------------------------------
        on.on("group/get/group/types/jform", r -> st.arr("groupTypes"));
        on.on("group/get/group/labels/jform", r -> st.arr("groupLabels"));
        on.on("group/get/group/room/info/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            JSONObject owner = st.user(room.getLongValue("ssId"));
            JSONObject type = byId(st.arr("groupTypes"), room.getLongValue("groupId"), "groupId");
            List<JSONObject> labels = new ArrayList<>();
            for (Object id : room.getJSONArray("_labelIds") != null ? room.getJSONArray("_labelIds") : new JSONArray()) {
                JSONObject l = byId(st.arr("groupLabels"), Long.parseLong(String.valueOf(id)), "labelId");
                if (l != null) {
                    labels.add(l);
                }
            }
            return State.o("crId", room.getLongValue("crId"), "nickname", room.getString("roomTitle"),
                    "profilePath", room.getString("roomImage") != null ? room.getString("roomImage")
                            : owner != null ? owner.getString("profilePath") : "",
                    "memberNumber", State.set(room, "_members").size(),
                    "createDays", (int) ((State.now() - room.getLongValue("_created")) / 86400000L),
                    "groupNameEn", type != null ? type.getString("groupNameEn") : "", "labels", labels,
                    "weekPrice", (int) RankApi.roomSum(st, room.getLongValue("crId"), State.now() - 7 * 86400000L));
        });
        on.on("group/update/group/room/jform", r -> {
            JSONObject room = managed(r);
            if (r.has("roomTitle")) {
                room.put("roomTitle", r.s("roomTitle"));
            }
            if (r.has("groupIcon")) {
                room.put("roomImage", r.s("groupIcon"));
            }
            room.put("groupId", r.l("groupId"));
            room.put("isUpdateGroupFlag", true);
            JSONArray labels = new JSONArray();
            for (String id : r.s("labelIds", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    labels.add(id.trim());
                }
            }
            room.put("_labelIds", labels);
            State.set(room, "_members").add(room.getLongValue("ssId"));
            return 1L;
        });
        on.on("group/get/group/member/list/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            List<JSONObject> out = new ArrayList<>();
            for (Long id : State.set(room, "_members")) {
                JSONObject u = st.user(id);
                if (u != null) {
                    out.add(State.pick(u, "ssId", "nickname", "profilePath", "sex", "age", "vipIcoUrl"));
                }
            }
            return r.page(out);
        });
        // what members gave in the group room: type 1 this week, else all time
        on.on("group/get/group/room/flow/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            long since = r.i("type") == 1 ? State.now() - 7 * 86400000L : 0;
            List<JSONObject> out = new ArrayList<>();
            int rank = 1;
            for (Map.Entry<Long, Long> e : RankApi.sum(st, "fromSsId", room.getLongValue("crId"), since, null)) {
                JSONObject u = st.user(e.getKey());
                if (u != null) {
                    out.add(State.o("rank", rank++, "nickname", u.getString("nickname"), "profilePath",
                            u.getString("profilePath"), "price", e.getValue(),
                            "days", (State.now() - room.getLongValue("_created")) / 86400000L));
                }
            }
            return r.page(out);
        });
        // the user's member record in the room; a user who is no member gets crId 0 and role -1
        // (PPGroupListActivity reads crId > 0, the room screen role >= 0 as membership)
        on.on("group/is/join/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("roomId"));
            long id = r.l("ssId");
            if (st.role(room, id) == 0 && !State.set(room, "_members").contains(id)) {
                return State.o("crId", 0, "role", -1);
            }
            return State.o("crId", room.getIntValue("crId"), "role", st.role(room, id) != 0 ? st.role(room, id) : 3);
        });
        // joining a group room (roomId): 1 joined, 2 the room is full, 3 no such room;
        // with only ssId: the user's group room
        on.on("group/join/group/room/jform", r -> {
            if (r.has("roomId")) {
                JSONObject me = r.me();
                JSONObject room = st.room(r.l("roomId"));
                if (room == null) {
                    return 3L;
                }
                Set<Long> members = State.set(room, "_members");
                if (!members.contains(me.getLongValue("ssId")) && members.size() >= room.getIntValue("memberLimit")
                        + st.cfg("prices").getIntValue("freeMembers")) {
                    return 2L;
                }
                members.add(me.getLongValue("ssId"));
                return 1L;
            }
            JSONObject room = groupOf(r.l("ssId"));
            return room == null ? null : State.o("crId", room.getLongValue("crId"), "role", st.role(room, r.l("ssId")));
        });
    }

    // -------------------------------------------------------------------------------------------

    /** The user's own room, made on the first ask. */
    JSONObject ownRoom(JSONObject u) {
        JSONObject room = st.roomOf(u.getLongValue("ssId"));
        if (room != null) {
            return room;
        }
        long crId = st.newId();
        room = new JSONObject(new LinkedHashMap<String, Object>());
        room.putAll(st.cfg("newRoom"));
        room.put("crId", crId);
        room.put("neteaseChatId", crId);
        room.put("ssId", u.getLongValue("ssId"));
        room.put("roomTitle", u.getString("nickname"));
        room.put("roomImage", u.getString("profilePath"));
        room.put("_created", State.now());
        // first 1: not yet set up by its owner (the app opens the room setup); room18 saves it
        room.put("first", 1);
        setCountry(room, u.getString("countryCode"));
        st.rooms.put(crId, room);
        return room;
    }

    /** The room as its caller sees it: adminType is the caller's role there. */
    private JSONObject info(Req r, JSONObject room) {
        JSONObject c = st.roomInfo(room);
        JSONObject me = r.meOrNull();
        if (me != null) {
            long id = me.getLongValue("ssId");
            c.put("adminType", st.role(room, id));
            c.put("myRoomCheck", room.getLongValue("ssId") == id);
            c.put("isKickUser", room.getLongValue("_kick" + id) > State.now() ? 1 : 0);
        }
        c.put("fee", room.getLongValue("fee"));
        return c;
    }

    /** The room of the crId parameter, which the caller must manage. */
    private JSONObject managed(Req r) {
        JSONObject room = st.roomOrFail(r.l("crId"));
        st.mustManage(room, r.me());
        return room;
    }

    /** The room of the crId parameter, which the caller must be in. */
    private JSONObject inRoom(Req r, JSONObject me) {
        JSONObject room = st.roomOrFail(r.l("crId"));
        if (!State.online(room).contains(me.getLongValue("ssId"))) {
            throw new Fail(Fail.CONFLICT);
        }
        return room;
    }

    private void setTag(JSONObject room, long tagId) {
        if (tagId < 0) {
            return;
        }
        JSONObject tag = byId(st.arr("roomTags"), tagId, "roomTagId");
        if (tag != null) {
            room.put("roomTagId", tagId);
            room.put("roomTag", tag.getString("roomTag"));
            room.put("tagId", tagId);
            room.put("tagName", tag.getString("roomTag"));
        }
    }

    private void setCountry(JSONObject room, String code) {
        JSONObject c = code == null ? null : st.country(code);
        if (c != null) {
            room.put("countryCode", c.getLongValue("countryCode"));
            room.put("country", c.getString("country"));
            room.put("countryFlag", c.getString("countryFlag"));
        }
    }

    /** The first of the room's cover pictures is its image. */
    private static void coverFromIcons(JSONObject room) {
        String icons = room.getString("roomIcon2");
        if (icons != null && !icons.isEmpty()) {
            room.put("roomImage", icons.split(",")[0]);
        }
    }

    private static List<JSONObject> customBgs(JSONObject room) {
        return State.list(room, "_customBgs");
    }

    static JSONObject byId(JSONArray arr, long id) {
        return byId(arr, id, "id");
    }

    static JSONObject byId(JSONArray arr, long id, String key) {
        for (Object o : arr) {
            if (((JSONObject) o).getLongValue(key) == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private List<JSONObject> visible() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject room : st.rooms.values()) {
            if (room.getIntValue("_hidden") == 0 && room.getIntValue("state") == 0) {
                out.add(room);
            }
        }
        return out;
    }

    /** The shown rooms, hottest first. */
    private List<JSONObject> hotRooms() {
        List<JSONObject> out = visible();
        final Map<Long, Long> hot = new java.util.HashMap<>();
        for (JSONObject room : out) {
            hot.put(room.getLongValue("crId"), st.hot(room));
        }
        Collections.sort(out, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Long.compare(hot.get(b.getLongValue("crId")), hot.get(a.getLongValue("crId")));
            }
        });
        return out;
    }

    /** The shown rooms of a tag (0 and 1: all), hottest first, as lists show them. */
    private List<JSONObject> byTag(long tagId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject room : hotRooms()) {
            if (tagId <= 1 || room.getLongValue("roomTagId") == tagId) {
                out.add(st.roomInfo(room));
            }
        }
        return out;
    }

    private List<JSONObject> byCountry(String code) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject room : hotRooms()) {
            if (code == null || code.equals(room.getString("countryCode"))) {
                out.add(st.roomInfo(room));
            }
        }
        return out;
    }

    private List<JSONObject> roomsOf(Set<Long> owners) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject room : hotRooms()) {
            if (owners.contains(room.getLongValue("ssId"))) {
                out.add(st.roomInfo(room));
            }
        }
        return out;
    }

    private JSONObject groupOf(long ssId) {
        JSONObject own = st.roomOf(ssId);
        return own != null && own.getBooleanValue("isUpdateGroupFlag") ? own : null;
    }

    /** The rooms the user owns, manages or is a member of; adminType is the user's role there (0 member). */
    private List<JSONObject> identityRooms(long id) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject room : st.rooms.values()) {
            if (st.role(room, id) != 0 || State.set(room, "_members").contains(id)) {
                JSONObject info = st.roomInfo(room);
                info.put("adminType", st.role(room, id));
                out.add(info);
            }
        }
        return out;
    }

    private int joinedRooms(long ssId) {
        int n = 0;
        for (JSONObject room : st.rooms.values()) {
            if (State.set(room, "_members").contains(ssId) && room.getLongValue("ssId") != ssId) {
                n++;
            }
        }
        return n;
    }

    private List<JSONObject> search(String key, Set<Long> except) {
        String k = key.toLowerCase();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : st.users.values()) {
            if (!except.contains(u.getLongValue("ssId")) && !u.getBooleanValue("_deleted")
                    && (u.getString("username").equals(key) || u.getString("nickname") != null
                    && u.getString("nickname").toLowerCase().contains(k))) {
                out.add(st.profile(u));
            }
        }
        return out;
    }

    /** Users as the room lists show them (ChatRoomUserInfoDomain), with their role there. */
    private List<JSONObject> users(JSONObject room, Iterable<Long> ids) {
        List<JSONObject> out = new ArrayList<>();
        for (Long id : ids) {
            JSONObject u = st.user(id);
            if (u != null) {
                JSONObject c = st.card(u);
                c.put("adminType", st.role(room, id));
                c.put("role", st.role(room, id));
                c.put("muted", State.set(room, "_black").contains(id) ? 1 : 0);
                out.add(c);
            }
        }
        return out;
    }

    private Object onlineUsers(Req r) {
        JSONObject room = st.roomOrFail(r.lvar(0));
        List<Long> ids = new ArrayList<>(State.online(room));
        // managers first, then in order of coming in
        List<Long> sorted = new ArrayList<>();
        for (Long id : ids) {
            if (st.role(room, id) != 0) {
                sorted.add(id);
            }
        }
        for (Long id : ids) {
            if (st.role(room, id) == 0) {
                sorted.add(id);
            }
        }
        int count = (int) Math.min(Integer.MAX_VALUE, r.lvar(2) <= 0 ? 20 : r.lvar(2));
        return Req.page(users(room, sorted), (int) r.lvar(1), count);
    }

    // ---- seats ------------------------------------------------------------------------------

    /** The room's seats by number: ssId (0 empty), lockSate, mute. */
    private static Map<Integer, JSONObject> seats(JSONObject room) {
        @SuppressWarnings("unchecked")
        Map<Integer, JSONObject> seats = (Map<Integer, JSONObject>) room.get("_seats");
        if (seats == null) {
            seats = new java.util.TreeMap<>();
            room.put("_seats", seats);
        }
        return seats;
    }

    private static JSONObject seat(JSONObject room, int id) {
        JSONObject s = seats(room).get(id);
        if (s == null) {
            s = State.o("ssId", 0L, "lockSate", 0, "mute", false);
            seats(room).put(id, s);
        }
        return s;
    }

    @SuppressWarnings("unchecked")
    private static List<Long> queue(JSONObject room) {
        Object q = room.get("_queue");
        if (!(q instanceof List)) {
            q = new ArrayList<Long>();
            room.put("_queue", q);
        }
        return (List<Long>) q;
    }

    /** How many seats the room's kind has (the host's included). */
    private int seatCount(JSONObject room) {
        Integer n = st.cfg("seatCounts").getInteger(room.getString("showType"));
        return n != null ? n : 9;
    }

    /** The first seat's number: a meeting room's seats are numbered from 1 (its grid has no host seat), others' from 0. */
    private static int firstSeat(JSONObject room) {
        return "meeting".equals(room.getString("showType")) ? 1 : 0;
    }

    private int freeSeat(JSONObject room) {
        for (int i = 1; i < seatCount(room) + firstSeat(room); i++) {
            JSONObject s = seat(room, i);
            if (s.getLongValue("ssId") == 0 && s.getIntValue("lockSate") == 0) {
                return i;
            }
        }
        return -1;
    }

    private boolean seatsFree(JSONObject room) {
        return freeSeat(room) >= 0;
    }

    private void sit(JSONObject room, long ssId, int id) {
        unseat(room, ssId);
        JSONObject s = seat(room, id);
        s.put("ssId", ssId);
        s.put("mute", false);
        s.remove("voiceType");
        queue(room).remove(Long.valueOf(ssId));
        seatNotice(room, 112, ssId, id);
    }

    /** A chosen seat: free and open, or opened to the user by an invitation. */
    private void takeSeat(JSONObject room, JSONObject me, int id, boolean invited) {
        long ssId = me.getLongValue("ssId");
        if (id < firstSeat(room) || id >= Math.max(seatCount(room) + firstSeat(room), seats(room).size())) {
            throw new Fail(Fail.NOT_FOUND);
        }
        JSONObject s = seat(room, id);
        if (s.getLongValue("ssId") != 0 && s.getLongValue("ssId") != ssId) {
            throw new Fail(Fail.CONFLICT);
        }
        if (id == 0 && st.role(room, ssId) == 0 || s.getIntValue("lockSate") == 1 && !invited && st.role(room, ssId) == 0) {
            throw new Fail(Fail.FORBIDDEN);
        }
        // free mic mode (1): anyone takes a free seat; otherwise only managers or the invited
        if (room.getIntValue("freeMicrophone") != 1 && st.role(room, ssId) == 0 && !invited) {
            throw new Fail(Fail.FORBIDDEN);
        }
        sit(room, ssId, id);
    }

    private static boolean seated(JSONObject room, long ssId) {
        for (JSONObject s : seats(room).values()) {
            if (s.getLongValue("ssId") == ssId) {
                return true;
            }
        }
        return false;
    }

    private void unseat(JSONObject room, long ssId) {
        for (Map.Entry<Integer, JSONObject> s : seats(room).entrySet()) {
            if (s.getValue().getLongValue("ssId") == ssId) {
                s.getValue().put("ssId", 0L);
                seatNotice(room, 21, ssId, s.getKey());
            }
        }
    }

    /**
     * Tells the room's members of a seat change, as the room's IM control messages do: typeFlag 112
     * (UPCHANNEL) a user took the seat, 21 (DOWNCHANNEL) a user left it.
     */
    /** The public chat room that every client enters (PublicRoomUtile): the hottest room's, or "". */
    private String publicRoom() {
        List<JSONObject> rooms = byTag(0);
        return rooms.isEmpty() ? "" : rooms.get(0).getString("crId");
    }

    /**
     * Hands a broadcast to everyone in the public chat room, as the IM control message
     * HEADLINES_BROADCAST does: typeFlag 37, the sender's room and face as userInfo, the text.
     */
    private void headline(JSONObject me, JSONObject room, String text) {
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("typeFlag", 37);
        ext.put("userInfo", State.o("crId", room.getLongValue("crId"),
                "profilePathPriority", me.getString("profilePath")).toJSONString());
        ext.put("content", text);
        State.roomNotice(publicRoom(), ext);
    }

    private static void seatNotice(JSONObject room, int typeFlag, long ssId, int microphoneId) {
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("typeFlag", typeFlag);
        ext.put("ssId", (int) ssId);
        ext.put("microphoneId", microphoneId);
        ext.put("crId", (int) room.getLongValue("crId"));
        State.roomNotice(room.getString("neteaseChatId"), ext);
    }

    private void leave(JSONObject room, long ssId) {
        State.online(room).remove(ssId);
        unseat(room, ssId);
        queue(room).remove(Long.valueOf(ssId));
    }

    private long charm(JSONObject room, long ssId) {
        JSONObject charm = room.getJSONObject("_charm");
        return charm == null ? 0 : charm.getLongValue(String.valueOf(ssId));
    }

    /** A user as a seat or the queue shows them (ChatRoomMicPhoneDomain). */
    private JSONObject micUser(JSONObject room, long ssId) {
        JSONObject u = st.user(ssId);
        JSONObject m = u != null ? st.card(u) : State.o("ssId", ssId);
        if (u != null) {
            m.put("sVip", u.getLongValue("sVip"));
            m.put("nobleIsValid", u.getIntValue("nobleIsValid"));
            m.put("roomProfilePathBg", u.getString("_roomProfilePathBg"));
        }
        m.put("adminType", st.role(room, ssId));
        m.put("phaseCharmValue", charm(room, ssId));
        // the seat view compares these without a null check
        m.putIfAbsent("headdressUrl", "");
        m.putIfAbsent("profilePathPriority", m.getString("profilePath") != null ? m.getString("profilePath") : "");
        return m;
    }

    /** Every seat of the room (at least n), empty ones with ssId 0. */
    private List<JSONObject> seatList(JSONObject room, int n) {
        int count = Math.max(Math.max(n, seatCount(room) + firstSeat(room)), seats(room).isEmpty() ? 0
                : ((java.util.TreeMap<Integer, JSONObject>) seats(room)).lastKey() + 1);
        List<JSONObject> out = new ArrayList<>();
        for (int i = firstSeat(room); i < count; i++) {
            JSONObject s = seat(room, i);
            long id = s.getLongValue("ssId");
            JSONObject m = id != 0 ? micUser(room, id) : State.o("ssId", 0L);
            m.put("microphoneId", i);
            m.put("lockSate", s.getIntValue("lockSate"));
            m.put("mute", s.getBooleanValue("mute"));
            m.put("microPhoneType", id != 0 ? 1 : 0);
            m.put("voiceType", s.getIntValue("voiceType"));
            out.add(m);
        }
        return out;
    }

    /** The seats with the answer's signature (SSMicrophoneUserModel): crId, timestamp, random. */
    private JSONObject seatsModel(Req r, int n) {
        JSONObject room = st.roomOrFail(r.l("crId"));
        int random = st.random.nextInt(1000000);
        List<JSONObject> seats = seatList(room, n);
        return State.o("userInfos", seats, "seatCountLimit", seats.size(), "microphoneCountLimit", seats.size(),
                "random", random, "checkSum", Md5.sign(r.s("crId"), r.s("timestamp"), random));
    }
}
