// Part of the stand-in for the app's HTTP backend (see BackendServer): banners, posters, red packets, PK, rockets, points.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Banners, the splash ad and dictionaries of the seed; room event posters with their subscribers;
 * red packets (split at random among who grabs them) and red-packet rains (shared among who
 * enrolled); PK between two rooms or between the seats of one room, scored by the gifts sent in
 * its time; the room rocket, whose stages the day's gifts in the room fill; points tasks and the
 * points treasure box; buying heat for a room.
 */
final class EventApi {
    /** The points screen's box strip: five boxes (TreasureBoxProgressView reads five). */
    private static final int POINTS_BOXES = 5;

    private final State st;
    private final Map<Long, JSONObject> posters = new LinkedHashMap<>();
    private final Map<Long, JSONObject> packets = new LinkedHashMap<>();
    private final Map<Long, JSONObject> rains = new LinkedHashMap<>();
    private final Map<Long, JSONObject> pks = new LinkedHashMap<>();

    EventApi(State st) {
        this.st = st;
    }

    void register(BackendServer.Routes on) {
        // ---- banners, splash, dictionaries ----------------------------------------------------
        on.on("show/get/banner/list/v3/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object o : st.arr("banners")) {
                JSONObject b = new JSONObject(new LinkedHashMap<String, Object>((JSONObject) o));
                if (!r.has("type") || !b.containsKey("_type") || b.getIntValue("_type") == r.i("type")) {
                    for (String key : new String[]{"actionUrl", "imgUrl", "imgUrl2"}) {
                        if (b.getString(key).startsWith("/")) {
                            // the page or the picture is on this server
                            b.put(key, "http://" + r.s("_host") + b.getString(key));
                        }
                    }
                    out.add(b);
                }
            }
            return out;
        });
        on.on("advert/get/advert/screen/jform", r -> st.seed.getJSONObject("splashAd"));
        on.on("show/get/dict/config/jform", r -> st.cfg("dictConfig").getJSONArray(r.s("code", "")) != null
                ? st.cfg("dictConfig").getJSONArray(r.s("code")) : new JSONArray());

        // ---- room event posters ---------------------------------------------------------------
        on.on("poster/create/poster/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("crId"));
            st.mustManage(room, me);
            long id = st.newId();
            long start = r.l("startDate", State.now());
            posters.put(id, State.o("id", id, "showId", id, "crId", room.getLongValue("crId"), "ssId", me.getLongValue("ssId"),
                    "activityTitle", r.s("title", ""), "activityDes", r.s("des", ""), "posterUrl", r.s("background", ""),
                    "typeDes", typeDes(r.l("type")), "startDate", start,
                    "endDate", r.l("endDate", start + st.cfg("posters").getLongValue("hours") * 3600000L), "_type", r.l("type")));
            return 1;
        });
        on.on("poster/get/poster/list/jform", r -> r.page(posterList(r, false)));
        on.on("poster/get/poster/feed/jform", r -> r.page(posterList(r, true)));
        on.on("poster/get/activity/list/%d/%d/jform", r -> Req.page(posterList(r, true), (int) r.lvar(0),
                r.lvar(1) <= 0 ? 20 : (int) r.lvar(1)));
        // the poster posterId (its detail pages), else the poster on now or next
        on.on("poster/get/activity/info/jform", r -> {
            for (JSONObject p : posterList(r, false)) {
                if (p.getLongValue("id") == r.l("posterId", 0)) {
                    return p;
                }
            }
            List<JSONObject> open = posterList(r, true);
            return open.isEmpty() ? null : open.get(0);
        });
        on.on("poster/get/poster/by/cr/id/jform", r -> {
            long crId = r.has("crId") ? r.l("crId") : roomOfCaller(r);
            for (JSONObject p : posterList(r, true)) {
                if (p.getLongValue("crId") == crId) {
                    return p;
                }
            }
            return null;
        });
        // type 1 subscribes to a poster, 0 takes it back: 1 done
        on.on("poster/get/poster/type/jform", r -> {
            JSONObject p = poster(r.l("posterId"));
            java.util.Set<Long> subs = State.set(p, "_subs");
            long id = r.myId();
            if (r.i("type") == 0) {
                subs.remove(id);
            } else if (subs.add(id)) {
                State.list(p, "_subDates").add(State.o("ssId", id, "time", State.now()));
            }
            return 1;
        });
        // whether the caller may make a poster of that type: 1 yes, 0 one is on or waiting
        on.on("poster/get/poster/status/jform", r -> {
            long me = r.myId();
            for (JSONObject p : posters.values()) {
                if (p.getLongValue("ssId") == me && p.getLongValue("endDate") > State.now()
                        && p.getLongValue("_type") == r.l("type")) {
                    return 0;
                }
            }
            return 1;
        });
        // the subscribers of the poster posterId, else of all the caller's posters
        on.on("poster/get/subscribers/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : posters.values()) {
                if (r.has("posterId") ? p.getLongValue("id") == r.l("posterId") : p.getLongValue("ssId") == r.myId()) {
                    for (JSONObject s : State.list(p, "_subDates")) {
                        JSONObject u = st.user(s.getLongValue("ssId"));
                        if (u != null && State.set(p, "_subs").contains(u.getLongValue("ssId"))) {
                            JSONObject c = State.pick(u, "ssId", "nickname", "profilePath", "sex", "vipIcoUrl", "vipIsValid");
                            c.put("subDate", s.getLongValue("time"));
                            out.add(c);
                        }
                    }
                }
            }
            return r.page(out);
        });
        // who came into the rooms of the caller's posters while they were on
        on.on("poster/get/viewed/users/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : posters.values()) {
                JSONObject room = st.room(p.getLongValue("crId"));
                if (p.getLongValue("ssId") != r.myId() || room == null) {
                    continue;
                }
                for (Long id : State.set(room, "_visitors")) {
                    JSONObject u = st.user(id);
                    out.add(State.o("ssId", String.valueOf(id), "nickname", u.getString("nickname"),
                            "profilePath", u.getString("profilePath"),
                            "subDate", new SimpleDateFormat("MM-dd HH:mm").format(new Date(p.getLongValue("startDate")))));
                }
            }
            return r.page(out);
        });
        on.on("poster/get/activity/setting/jform", r -> State.o("bgs", st.cfg("posters").getJSONArray("bgs")));
        on.on("poster/get/activity/tags/jform", r -> st.cfg("posters").getJSONArray("tags"));

        // ---- red packets ----------------------------------------------------------------------
        // the packet sizes of the type asked for (1 normal, 2 super)
        on.on("hb/get/hb/config/jform", r -> {
            List<Object> out = new ArrayList<>();
            for (Object o : st.arr("redPackets")) {
                if (((JSONObject) o).getIntValue("type") == 2 == (r.i("type", 1) == 2)) {
                    out.add(o);
                }
            }
            return out;
        });
        // a packet of a configured size; its id, or 1 when the user's coins fall short
        on.on("hb/send/hb/jform", r -> {
            JSONObject cfg = null;
            int source = 0;
            for (Object o : st.arr("redPackets")) {
                for (Object c : ((JSONObject) o).getJSONArray("hbConfigModelBases")) {
                    if (((JSONObject) c).getLongValue("id") == r.l("configId")) {
                        cfg = (JSONObject) c;
                        // a size of the super packets (type 2) makes a super packet: source 1
                        source = ((JSONObject) o).getIntValue("type") == 2 ? 1 : 0;
                    }
                }
            }
            if (cfg == null) {
                throw new Fail(Fail.NOT_FOUND);
            }
            if (!st.canPay(r.me(), cfg.getLongValue("coin"))) {
                return 1L;
            }
            return sendPacket(r, cfg.getLongValue("coin"), cfg.getIntValue("num"), source);
        });
        on.on("hb/send/hb/v2/jform", r -> sendPacket(r, r.l("coin"), Math.max(1, r.i("num", 1)), 0));
        on.on("hb/get/hb/list3/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : packets.values()) {
                if ((!r.has("crId") || p.getLongValue("_crId") == r.l("crId")) && !shares(p).isEmpty()) {
                    out.add(0, packetView(p, r.myId()));
                }
            }
            return out;
        });
        on.on("hb/get/hb/list2/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : packets.values()) {
                if (p.getLongValue("_crId") == r.l("crId")) {
                    out.add(0, packetView(p, 0));
                }
            }
            return out;
        });
        on.on("hb/get/hb/info/jform", r -> packetView(packet(r.l("hbId")), r.myId()));
        // grabs a share: the coins, 0 none left, -1 grabbed already
        on.on("hb/receive/hb/jform", r -> {
            JSONObject me = r.me();
            JSONObject p = packet(r.l("hbId"));
            JSONObject grabs = grabs(p);
            if (grabs.containsKey(me.getString("ssId"))) {
                return -1L;
            }
            List<Long> left = shares(p);
            if (left.isEmpty()) {
                return 0L;
            }
            long coin = left.remove(0);
            grabs.put(me.getString("ssId"), State.o("coin", coin, "time", State.now()));
            st.credit(me, coin, "red packet");
            return coin;
        });
        on.on("hb/receive/record/jform", r -> {
            JSONObject p = packet(r.l("hbId"));
            JSONObject from = st.user(p.getLongValue("ssId"));
            List<JSONObject> list = new ArrayList<>();
            long best = 0;
            for (String id : grabs(p).keySet()) {
                best = Math.max(best, grabs(p).getJSONObject(id).getLongValue("coin"));
            }
            for (String id : grabs(p).keySet()) {
                JSONObject g = grabs(p).getJSONObject(id);
                JSONObject u = st.user(Long.parseLong(id));
                list.add(State.o("ssId", Long.parseLong(id), "nickName", u.getString("nickname"),
                        "profilePath", u.getString("profilePath"), "receiveCoin", g.getLongValue("coin"),
                        "receiveTime", g.getLongValue("time"), "bestLuck", shares(p).isEmpty() && g.getLongValue("coin") == best ? 1 : 0));
            }
            JSONObject mine = grabs(p).getJSONObject(r.me().getString("ssId"));
            return State.o("list", list, "message", p.getString("message"), "nickName", from.getString("nickname"),
                    "profilePath", from.getString("profilePath"), "receiveCoin", mine != null ? mine.getLongValue("coin") : 0L,
                    "state", mine != null ? 1 : shares(p).isEmpty() ? 2 : 0);
        });
        on.on("hb/get/hb/text/jform", r -> st.cfg("texts").getString("redPacket"));
        // the red-packet rules, which the app asks at this path (HongBaoServiceImpl.getHongBaoRules)
        on.on("hb/get/rocket/rule/jform", r -> st.cfg("texts").getString("redPacketRule"));
        // a rain of the seed's coins in the room, shared among who enrol before it stops
        on.on("hb/start/rain/hb/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            JSONObject rain = currentRain(room.getLongValue("crId"));
            if (rain == null) {
                long id = st.newId();
                JSONObject cfg = st.cfg("rain");
                rain = State.o("hbId", id, "_crId", room.getLongValue("crId"), "totalCoin", cfg.getLongValue("coin"),
                        "num", cfg.getLongValue("num"), "addTime", State.now(), "source", 2,
                        "_end", State.now() + cfg.getLongValue("seconds") * 1000, "message", st.cfg("texts").getString("rain"));
                rains.put(id, rain);
            }
            return rain.getLongValue("hbId");
        });
        on.on("hb/get/current/rain/hb/jform", r -> {
            JSONObject rain = currentRain(r.l("crId"));
            return rain == null ? null : rainView(rain);
        });
        on.on("hb/official/rain/hb/jform", r -> {
            JSONObject rain = currentRain(r.l("crId"));
            return rain == null ? null : rainView(rain);
        });
        on.on("hb/enroll/rain/hb/jform", r -> {
            JSONObject rain = rain(r.l("hbId"));
            if (rain.getBooleanValue("_done")) {
                return 0L;
            }
            State.set(rain, "_enrolled").add(r.myId());
            return 1L;
        });
        on.on("hb/stop/rain/hb/jform", r -> {
            JSONObject rain = rain(r.l("hbId"));
            rain.put("_end", Math.min(rain.getLongValue("_end"), State.now()));
            settleRain(rain);
            return 1L;
        });
        // the caller's share of a rain (state 1 got some, 0 not yet, 2 missed it)
        on.on("hb/get/rain/hb/result/jform", r -> {
            JSONObject me = r.me();
            JSONObject rain = rain(r.l("hbId"));
            settleRain(rain);
            JSONObject got = grabs(rain).getJSONObject(me.getString("ssId"));
            return State.o("state", got != null ? 1L : rain.getBooleanValue("_done") ? 2L : 0L, "ssId", me.getLongValue("ssId"),
                    "nickName", me.getString("nickname"), "profilePath", me.getString("profilePath"),
                    "receiveCoin", got != null ? got.getLongValue("coin") : 0L, "message", rain.getString("message"),
                    "list", new JSONArray());
        });

        // ---- PK -------------------------------------------------------------------------------
        // the PK modes of that type (RoomPkCreateDialog's list, whose pick comes back as "mode"); the
        // duration comes as timeType
        on.on("pk/get/pk/game/config/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object o : st.cfg("pk").getJSONArray("modes")) {
                JSONObject d = (JSONObject) o;
                if (!r.has("type") || d.getIntValue("type") == r.i("type")) {
                    out.add(d);
                }
            }
            return out;
        });
        // a room opens a PK (gift PK with giftId, or v2 with its mode) and waits for another room
        BackendServer.Handler openPk = r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("crId"));
            st.mustManage(room, me);
            long id = st.newId();
            long minutes = minutes(r.l("timeType"));
            JSONObject pk = State.o("gameId", id, "crId", room.getLongValue("crId"), "createSsId", me.getLongValue("ssId"),
                    "type", r.i("type"), "giftId", r.l("giftId"), "state", 1, "_minutes", minutes, "_mode", r.l("mode"),
                    "_waitUntil", State.now() + st.cfg("pk").getLongValue("waitSeconds") * 1000);
            pks.put(id, pk);
            return pkModel(pk);
        };
        on.on("pk/save/game/config/jform", openPk);
        on.on("pk/save/game/config/v2/jform", openPk);
        // another room takes up the PK: it starts
        BackendServer.Handler joinPk = r -> {
            JSONObject me = r.me();
            JSONObject pk = pk(r.l("gameId"));
            JSONObject room = st.roomOrFail(r.l("crId"));
            st.mustManage(room, me);
            if (pk.getIntValue("state") != 1 || pk.getLongValue("crId") == room.getLongValue("crId")) {
                throw new Fail(Fail.CONFLICT);
            }
            pk.put("toCrId", room.getLongValue("crId"));
            pk.put("state", 2);
            pk.put("_start", State.now());
            pk.put("gameEnd", State.now() + pk.getLongValue("_minutes") * 60000L);
            pkJoined(pk);
            return pkModel(pk);
        };
        on.on("pk/join/pk/v2/jform", joinPk);
        on.on("pk/join/pk/v3/jform", joinPk);
        // PKs waiting (state 1) or on (2)
        on.on("pk/get/pk/list/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject pk : pks.values()) {
                settlePk(pk);
                if (!r.has("state") || pk.getIntValue("state") == r.i("state")) {
                    out.add(0, pkListItem(pk));
                }
            }
            return r.page(out);
        });
        on.on("pk/pk/user/info/v2/jform", r -> {
            JSONObject pk = roomPk(r.l("crId"), false);
            return pk == null ? null : pkInfo(pk);
        });
        on.on("pk/get/room/pk/status/jform", r -> {
            JSONObject pk = roomPk(r.l("roomId"), false);
            if (pk == null) {
                // no PK: end time 0, which the room reads as "hide the PK result area"
                return State.o("gameId", 0L, "endTime", 0L);
            }
            long end = pk.getIntValue("state") == 1 ? pk.getLongValue("_waitUntil") : pk.getLongValue("gameEnd");
            return State.o("gameId", pk.getLongValue("gameId"), "endTime", Math.max(0, (end - State.now()) / 1000),
                    "des", pk.getIntValue("state") == 1 ? "waiting" : "fighting");
        });
        // ends a PK whose time is over; the winning room's id (0 a draw)
        on.on("pk/settlement/jform", r -> {
            JSONObject pk = pk(r.l("gameId"));
            settlePk(pk);
            return pk.getLongValue("winner");
        });
        // the winner's reward of a PK that ended (rewardCode 1), else rewardCode 0
        on.on("pk/pk/open/jform", r -> {
            JSONObject pk = pk(r.l("gameId"));
            settlePk(pk);
            JSONObject reward = st.cfg("pk").getJSONObject("reward");
            boolean won = pk.getIntValue("state") == 3 && pk.getLongValue("winner") == r.l("crId");
            return State.o("rewardCode", won ? 1 : 0, "rewardIcon", reward.getString("icon"), "rewardNum",
                    won ? reward.getIntValue("num") : 0, "rewardType", reward.getIntValue("type"),
                    "userInfos", pkSide(pk, pk.getLongValue("winner")));
        });
        // a PK between the seats of one room for a time
        on.on("pk/create/all/mics/pk/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("crId"));
            st.mustManage(room, me);
            long id = st.newId();
            JSONObject pk = State.o("gameId", id, "crId", room.getLongValue("crId"), "createSsId", me.getLongValue("ssId"),
                    "state", 2, "_allMics", true, "_start", State.now(),
                    "gameEnd", State.now() + minutes(r.l("timeType")) * 60000L);
            pks.put(id, pk);
            return pkModel(pk);
        });
        // seconds left of the room's seats PK (0 none)
        on.on("pk/get/all/mics/time/jform", r -> {
            JSONObject pk = roomPk(r.l("crId"), true);
            return pk == null ? 0L : Math.max(0, (pk.getLongValue("gameEnd") - State.now()) / 1000);
        });
        // ends the room's seats PK now; the winner's ssId (0 none)
        on.on("pk/settlement/all/pk/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            st.mustManage(room, r.me());
            JSONObject pk = roomPk(room.getLongValue("crId"), true);
            if (pk == null) {
                return 0L;
            }
            pk.put("gameEnd", Math.min(pk.getLongValue("gameEnd"), State.now()));
            settlePk(pk);
            return pk.getLongValue("winner");
        });
        on.on("pk/get/pk/Visit/user/jform", r -> pkUser(r.me()));
        on.on("gift/get/fighting/capacity/list/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : st.users.values()) {
                JSONObject p = pkUser(u);
                if (p.getLongValue("combatPower") > 0) {
                    out.add(p);
                }
            }
            Collections.sort(out, (a, b) -> Long.compare(b.getLongValue("combatPower"), a.getLongValue("combatPower")));
            return out;
        });

        // ---- the room rocket ------------------------------------------------------------------
        // a rocket went up today (code 1) once the day's gifts passed a stage's limit: the last stage done,
        // its king (the top giver) and the seconds left of the day; else code 0, no rocket
        on.on("rocket/get/ss/rocket/status/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("roomId"));
            int done = rocketStagesDone(room);
            JSONObject top = topGiver(room);
            return State.o("code", done > 0 ? 1L : 0L, "stage", (long) done, "endTime", (RankApi.since(1) + 86400000L - State.now()) / 1000,
                    "profilePath", top != null ? top.getString("profilePath") : "");
        });
        // stageDescription as the gift box reads it: 1 the stage is done, 2 under way, 3 not yet
        on.on("rocket/get/stage/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            int stage = r.i("stage", rocketStage(room));
            JSONArray stages = st.cfg("rocket").getJSONArray("stages");
            JSONObject s = (JSONObject) stages.get(Math.max(0, Math.min(stages.size() - 1, stage - 1)));
            long today = RankApi.roomSum(st, room.getLongValue("crId"), RankApi.since(1));
            List<JSONObject> givers = new ArrayList<>();
            for (Map.Entry<Long, Long> e : RankApi.sum(st, "fromSsId", room.getLongValue("crId"), RankApi.since(1), null)) {
                JSONObject u = st.user(e.getKey());
                givers.add(State.o("ssId", e.getKey(), "nickname", u.getString("nickname"), "profilePath", u.getString("profilePath"),
                        "sex", u.getIntValue("sex"), "sumPrice", e.getValue(), "username", u.getLongValue("username")));
            }
            return State.o("stageContribute", today, "stageContributeLimit", s.getLongValue("limit"),
                    "stageDescription", stage < rocketStage(room) ? 1L : stage == rocketStage(room) ? 2L : 3L, "awardName", s.getString("awardName"), "awardUrl", s.getString("awardUrl"),
                    "rewardType", s.getIntValue("rewardType"), "awardDayNum", s.getIntValue("days"),
                    "stateAwards", s.getJSONArray("awards"), "rocketContributionModels", givers,
                    "isParticipateInLuckDraw", today > 0 ? 1 : 0);
        });
        on.on("rocket/get/room/detail/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            JSONArray stages = st.cfg("rocket").getJSONArray("stages");
            int stage = rocketStage(room);
            JSONObject s = (JSONObject) stages.get(Math.max(0, Math.min(stages.size() - 1, stage - 1)));
            return State.o("rewardName", s.getString("awardName"), "rewardIcon", s.getString("awardUrl"),
                    "rewardType", s.getIntValue("rewardType"), "rewardNum", s.getIntValue("days"),
                    "rewardCode", stage > 1 ? 1 : 0, "rewardPrice", s.getString("limit"));
        });
        on.on("rocket/get/gift/box/switch/jform", r -> {
            JSONObject room = st.roomOrFail(r.l("crId"));
            return State.o("flag", st.cfg("rocket").getBooleanValue("open"), "stage", (long) rocketStage(room),
                    "rocketIcon", st.cfg("rocket").getString("icon"));
        });

        // ---- points tasks ---------------------------------------------------------------------
        on.on("integral/get/integral/tasks/%s/jform", r -> {
            JSONObject me = r.me();
            List<JSONObject> tasks = new ArrayList<>();
            for (JSONObject t : TaskBook.list(st, me, "integralTasks")) {
                JSONObject src = RoomApi.byId(st.arr("integralTasks"), t.getLongValue("id"));
                // the task's state as the points screen reads it: 1 to claim, 2 not done, 3 claimed
                int state = t.getIntValue("state") == TaskBook.DONE ? 1 : t.getIntValue("state") == TaskBook.CLAIMED ? 3 : 2;
                tasks.add(State.o("taskId", t.getLongValue("id"), "taskDesc", t.getString("remark"),
                        "taskDesc2", src.getString("remark2"), "rewardIntegral", src.getLongValue("num"),
                        "state", state, "url", t.getString("url")));
            }
            // the box strip's five boxes (TreasureBoxProgressView), at 1 to 5 times the box's points:
            // 3 opened, 1 reached (to open), 2 not yet
            long boxPoints = st.cfg("pointsBox").getLongValue("points");
            List<JSONObject> boxes = new ArrayList<>();
            for (int i = 0; i < POINTS_BOXES; i++) {
                long at = boxPoints * (i + 1);
                boxes.add(State.o("taskId", (long) i + 1, "rewardIntegral", at, "state", i < me.getIntValue("_pointsBoxes") ? 3
                        : me.getLongValue("_points") >= at ? 1 : 2, "url", ""));
            }
            return State.o("routineTaskList", tasks, "durationTaskList", new JSONArray(), "boxTaskList", boxes,
                    "superWinTaskList", new JSONArray(), "taskIntegral", me.getLongValue("_points"),
                    "dayPoints", (int) me.getLongValue("_points"), "boxNum", me.getIntValue("_pointsBoxes"),
                    "check", me.getLongValue("_pointsCheckDay") == RankApi.since(1) ? 1 : 0,
                    "signNum", me.getIntValue("_pointsCheckDays"));
        });
        // 1 the points given, 3 not done, 4 given already (the points screen's codes)
        on.on("integral/claim/task/reward/%s/jform", r -> {
            JSONObject me = r.me();
            JSONObject t = RoomApi.byId(st.arr("integralTasks"), r.l("taskId"));
            if (t == null) {
                return 4;
            }
            long before = me.getLongValue("_points");
            long res = TaskBook.claim(st, me, "integralTasks", r.l("taskId"), null);
            if (res == 1) {
                me.put("_points", before + t.getLongValue("num"));
            }
            return res == 2 ? 3 : res == 3 ? 4 : (int) res;
        });
        // the day's check-in: 1 checked in, 6 done already today
        on.on("integral/get/task/count/%s/jform", r -> {
            JSONObject me = r.me();
            if (me.getLongValue("_pointsCheckDay") == RankApi.since(1)) {
                return 6;
            }
            me.put("_pointsCheckDay", RankApi.since(1));
            me.put("_pointsCheckDays", me.getIntValue("_pointsCheckDays") + 1);
            return 1;
        });
        // opens the next box of the strip, a reward drawn from its table; code 1, 6 too few points, 7 all open
        on.on("integral/get/treasure/box/reward/%s/jform", r -> {
            JSONObject me = r.me();
            JSONObject box = st.cfg("pointsBox");
            int opened = me.getIntValue("_pointsBoxes");
            if (opened >= POINTS_BOXES) {
                return State.o("code", 7, "list", new JSONArray());
            }
            if (me.getLongValue("_points") < box.getLongValue("points") * (opened + 1)) {
                return State.o("code", 6, "list", new JSONArray());
            }
            me.put("_pointsBoxes", opened + 1);
            JSONObject prize = GameApi.draw(st, box.getJSONArray("prizes"));
            if (prize.getLongValue("giftId") != 0) {
                st.bagAdd(me.getLongValue("ssId"), prize.getLongValue("giftId"), Math.max(1, prize.getIntValue("num")));
            } else {
                st.credit(me, prize.getLongValue("coin"), "points box");
            }
            List<JSONObject> got = new ArrayList<>();
            got.add(State.o("rewardName", prize.getString("name"), "rewardUrl", prize.getString("icon")));
            return State.o("code", 1, "list", got);
        });

        // ---- heat for a room ------------------------------------------------------------------
        // code 1 bought for hours, 3 too few coins
        on.on("recommend/buy/hot/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomOrFail(r.l("crId"));
            JSONObject cfg = st.cfg("hotBoost");
            if (!st.canPay(me, cfg.getLongValue("coin"))) {
                return State.o("code", 3, "hours", 0);
            }
            st.pay(me, cfg.getLongValue("coin"), "room heat");
            room.put("_boost", room.getLongValue("_boost") + cfg.getLongValue("hot"));
            return State.o("code", 1, "hours", cfg.getIntValue("hours"));
        });
    }

    // -------------------------------------------------------------------------------------------

    private String typeDes(long type) {
        JSONArray tags = st.cfg("posters").getJSONArray("tags");
        JSONObject t = tags == null ? null : RoomApi.byId(tags, type);
        return t != null ? t.getString("typeDes") : "";
    }

    private long roomOfCaller(Req r) {
        JSONObject me = r.meOrNull();
        JSONObject room = me == null ? null : st.roomWith(me.getLongValue("ssId"));
        return room == null ? 0 : room.getLongValue("crId");
    }

    private JSONObject poster(long id) {
        JSONObject p = posters.get(id);
        if (p == null) {
            throw new Fail(Fail.NOT_FOUND);
        }
        return p;
    }

    /** The posters not over yet (open) or all, by start, as PosterDetailBean. */
    private List<JSONObject> posterList(Req r, boolean open) {
        List<JSONObject> list = new ArrayList<>(posters.values());
        Collections.sort(list, (a, b) -> Long.compare(a.getLongValue("startDate"), b.getLongValue("startDate")));
        List<JSONObject> out = new ArrayList<>();
        JSONObject me = r.meOrNull();
        for (JSONObject p : list) {
            if (open && p.getLongValue("endDate") < State.now()) {
                continue;
            }
            JSONObject v = new JSONObject(new LinkedHashMap<String, Object>(p));
            JSONObject room = st.room(p.getLongValue("crId"));
            JSONObject u = st.user(p.getLongValue("ssId"));
            v.put("roomTitle", room != null ? room.getString("roomTitle") : "");
            v.put("roomIcon", room != null ? room.getString("roomImage") : "");
            v.put("nickname", u.getString("nickname"));
            v.put("profilePath", u.getString("profilePath"));
            v.put("appointNum", State.set(p, "_subs").size());
            v.put("isAppoint", me != null && State.set(p, "_subs").contains(me.getLongValue("ssId")) ? 1 : 0);
            long now = State.now();
            v.put("actState", now < p.getLongValue("startDate") ? 0 : now < p.getLongValue("endDate") ? 1 : 2);
            out.add(v);
        }
        return out;
    }

    // ---- red packets ----------------------------------------------------------------------------

    /**
     * Takes coin from the sender and splits it at random into num shares (each at least 1); source
     * 1 a super packet, 0 a normal one.
     */
    private long sendPacket(Req r, long coin, int num, int source) {
        JSONObject me = r.me();
        if (coin < num) {
            throw new Fail(Fail.CONFLICT);
        }
        st.pay(me, coin, "red packet");
        List<Long> shares = new ArrayList<>();
        long left = coin;
        for (int i = num; i > 1; i--) {
            long max = left - (i - 1);
            long s = 1 + (long) (st.random.nextDouble() * Math.max(1, Math.min(max, 2 * left / i) - 1));
            shares.add(s);
            left -= s;
        }
        shares.add(left);
        long id = st.newId();
        JSONObject p = State.o("hbId", id, "ssId", me.getLongValue("ssId"), "totalCoin", coin, "num", (long) num,
                "message", r.s("message", ""), "addTime", State.now(), "source", source, "_crId", r.l("crId"), "_shares", shares);
        packets.put(id, p);
        if (source == 1) {
            // a super packet is told in every room, as the IM control message SUPER_REDPACKAGE_NOTIFY
            // (typeFlag 101) does: its room, sender, coins and words; the rooms' banner leads to its room
            Map<String, Object> ext = new LinkedHashMap<>();
            ext.put("typeFlag", 101);
            ext.put("crId", (int) r.l("crId"));
            ext.put("hbId", (int) id);
            ext.put("coin", (int) coin);
            ext.put("nickName", me.getString("nickname"));
            ext.put("profilePath", me.getString("profilePath"));
            ext.put("message", r.s("message", ""));
            st.noticeEveryRoom(ext);
        }
        return id;
    }

    @SuppressWarnings("unchecked")
    private static List<Long> shares(JSONObject p) {
        return (List<Long>) p.get("_shares");
    }

    private static JSONObject grabs(JSONObject p) {
        JSONObject g = p.getJSONObject("_grabs");
        if (g == null) {
            g = new JSONObject(new LinkedHashMap<String, Object>());
            p.put("_grabs", g);
        }
        return g;
    }

    private JSONObject packet(long id) {
        JSONObject p = packets.get(id);
        if (p == null) {
            throw new Fail(Fail.NOT_FOUND);
        }
        return p;
    }

    private JSONObject packetView(JSONObject p, long viewer) {
        JSONObject v = State.pick(p, "hbId", "ssId", "totalCoin", "num", "message", "addTime", "source");
        JSONObject u = st.user(p.getLongValue("ssId"));
        v.put("nickName", u.getString("nickname"));
        v.put("profilePath", u.getString("profilePath"));
        v.put("currentTime", State.now());
        JSONObject mine = grabs(p).getJSONObject(String.valueOf(viewer));
        v.put("receiveState", mine != null ? 1 : shares(p).isEmpty() ? 2 : 0);
        v.put("receiveCoin", mine != null ? mine.getLongValue("coin") : 0L);
        return v;
    }

    private JSONObject rain(long id) {
        JSONObject rain = rains.get(id);
        if (rain == null) {
            throw new Fail(Fail.NOT_FOUND);
        }
        return rain;
    }

    private JSONObject currentRain(long crId) {
        for (JSONObject rain : rains.values()) {
            settleRain(rain);
            if (rain.getLongValue("_crId") == crId && !rain.getBooleanValue("_done")) {
                return rain;
            }
        }
        return null;
    }

    /** Once a rain's time is over, shares its coins evenly among who enrolled. */
    private void settleRain(JSONObject rain) {
        if (rain.getBooleanValue("_done") || State.now() < rain.getLongValue("_end")) {
            return;
        }
        rain.put("_done", true);
        java.util.Set<Long> who = State.set(rain, "_enrolled");
        if (who.isEmpty()) {
            return;
        }
        long each = rain.getLongValue("totalCoin") / who.size();
        for (Long id : who) {
            JSONObject u = st.user(id);
            if (u != null && each > 0) {
                st.credit(u, each, "red packet rain");
                grabs(rain).put(String.valueOf(id), State.o("coin", each, "time", State.now()));
            }
        }
        rainOver(rain, st.user(who.iterator().next()), each);
    }

    /**
     * Tells the rain's room that it is over, as the room's IM control message does: typeFlag 89
     * (ROOM_HBRAINOVER) with the best share and who got it; flag 2 takes the rain's float view away.
     */
    private void rainOver(JSONObject rain, JSONObject best, long bestCoin) {
        JSONObject room = st.room(rain.getLongValue("_crId"));
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("typeFlag", 89);
        ext.put("crId", (int) rain.getLongValue("_crId"));
        ext.put("hbId", (int) rain.getLongValue("hbId"));
        ext.put("roomStage", 0);
        ext.put("bestNickName", best == null ? "" : best.getString("nickname"));
        ext.put("bestCoin", (int) bestCoin);
        ext.put("onlineNum", State.online(room).size());
        ext.put("flag", 2);
        State.roomNotice(room.getString("neteaseChatId"), ext);
    }

    private JSONObject rainView(JSONObject rain) {
        JSONObject v = State.pick(rain, "hbId", "totalCoin", "num", "message", "addTime", "source");
        v.put("currentTime", State.now());
        v.put("receiveState", rain.getBooleanValue("_done") ? 2 : 0);
        return v;
    }

    // ---- PK -------------------------------------------------------------------------------------

    private long minutes(long timeType) {
        for (Object o : st.cfg("pk").getJSONArray("durations")) {
            JSONObject d = (JSONObject) o;
            if (d.getLongValue("id") == timeType) {
                return d.getLongValue("minutes");
            }
        }
        return st.cfg("pk").getLongValue("defaultMinutes");
    }

    /**
     * Tells both rooms of a PK that a room took it up, as the room's IM control message does: typeFlag 79
     * (PK_JOIN_OR_QUIT), start 1; each room then loads the PK.
     */
    private void pkJoined(JSONObject pk) {
        for (long crId : new long[]{pk.getLongValue("crId"), pk.getLongValue("toCrId")}) {
            Map<String, Object> ext = new LinkedHashMap<>();
            ext.put("typeFlag", 79);
            ext.put("gameId", pk.getLongValue("gameId"));
            ext.put("crId", (int) crId);
            ext.put("start", 1);
            State.roomNotice(st.room(crId).getString("neteaseChatId"), ext);
        }
    }

    private JSONObject pk(long id) {
        JSONObject pk = pks.get(id);
        if (pk == null) {
            throw new Fail(Fail.NOT_FOUND);
        }
        return pk;
    }

    private JSONObject pkModel(JSONObject pk) {
        // code 1: done (the PK dialogs read it; other codes are their refusals)
        return State.o("code", 1L, "gameId", pk.getLongValue("gameId"), "gameEnd", pk.getLongValue("gameEnd"),
                "waitingTime", Math.max(0, (pk.getLongValue("_waitUntil") - State.now()) / 1000));
    }

    /** The room's PK waiting or on (of the seats kind, or between rooms), or null. */
    private JSONObject roomPk(long crId, boolean allMics) {
        JSONObject found = null;
        for (JSONObject pk : pks.values()) {
            settlePk(pk);
            if (pk.getBooleanValue("_allMics") == allMics && pk.getIntValue("state") != 3
                    && (pk.getLongValue("crId") == crId || pk.getLongValue("toCrId") == crId)) {
                found = pk;
            }
        }
        return found;
    }

    /** What was sent in a room (to ssId, if not 0) during the PK. */
    private long score(JSONObject pk, long crId, long toSsId) {
        long sum = 0;
        long end = Math.min(pk.getLongValue("gameEnd"), State.now());
        for (JSONObject g : st.giftLog) {
            long t = g.getLongValue("time");
            if (g.getLongValue("crId") == crId && t >= pk.getLongValue("_start") && t <= end
                    && (toSsId == 0 || g.getLongValue("toSsId") == toSsId)) {
                sum += g.getLongValue("price");
            }
        }
        return sum;
    }

    /** Ends a PK whose time is over (or whose wait ran out): the higher score wins. */
    private void settlePk(JSONObject pk) {
        long now = State.now();
        if (pk.getIntValue("state") == 1 && now > pk.getLongValue("_waitUntil")) {
            pk.put("state", 3);
            return;
        }
        if (pk.getIntValue("state") != 2 || now < pk.getLongValue("gameEnd")) {
            return;
        }
        pk.put("state", 3);
        if (pk.getBooleanValue("_allMics")) {
            JSONObject room = st.room(pk.getLongValue("crId"));
            long best = 0;
            for (Map.Entry<Long, Long> e : RankApi.sum(st, "toSsId", pk.getLongValue("crId"), pk.getLongValue("_start"),
                    pk.getLongValue("gameEnd") + 1, null)) {
                if (e.getValue() > best && room != null) {
                    best = e.getValue();
                    pk.put("winner", e.getKey());
                }
            }
            return;
        }
        long a = score(pk, pk.getLongValue("crId"), 0);
        long b = score(pk, pk.getLongValue("toCrId"), 0);
        pk.put("winner", a == b ? 0L : a > b ? pk.getLongValue("crId") : pk.getLongValue("toCrId"));
        for (long crId : new long[]{pk.getLongValue("crId"), pk.getLongValue("toCrId")}) {
            for (JSONObject u : pkSide(pk, crId)) {
                JSONObject user = st.user(u.getLongValue("ssId"));
                if (user != null && crId == pk.getLongValue("winner")) {
                    user.put("_pkWin", user.getLongValue("_pkWin") + 1);
                }
            }
        }
    }

    /** Who gave in the room during the PK (PKUserInfoBean), most first. */
    private List<JSONObject> pkSide(JSONObject pk, long crId) {
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<Long, Long> e : RankApi.sum(st, "fromSsId", crId, pk.getLongValue("_start"),
                Math.min(pk.getLongValue("gameEnd"), State.now()) + 1, null)) {
            JSONObject u = st.user(e.getKey());
            out.add(State.o("ssId", e.getKey(), "nickname", u.getString("nickname"), "profilePath", u.getString("profilePath"),
                    "username", u.getString("username"), "price", e.getValue()));
        }
        return out;
    }

    private JSONObject pkInfo(JSONObject pk) {
        JSONObject a = st.room(pk.getLongValue("crId"));
        JSONObject b = st.room(pk.getLongValue("toCrId"));
        long now = State.now();
        JSONObject gift = st.gifts.get(pk.getLongValue("giftId"));
        JSONObject reward = st.cfg("pk").getJSONObject("reward");
        return State.o("gameId", pk.getLongValue("gameId"), "crId", pk.getLongValue("crId"), "toCrId", pk.getLongValue("toCrId"),
                "type", pk.getIntValue("type"), "state", pk.getIntValue("state"), "gameEnd", pk.getLongValue("gameEnd"),
                "gameEndCountDown", Math.max(0, (pk.getLongValue("gameEnd") - now) / 1000),
                "waitingCountDown", Math.max(0, (pk.getLongValue("_waitUntil") - now) / 1000),
                "giftId", pk.getLongValue("giftId"), "giftUrl", gift != null ? gift.getString("url") : "",
                "roomName", a != null ? a.getString("roomTitle") : "", "roomIcon", a != null ? a.getString("roomImage") : "",
                "roomName2", b != null ? b.getString("roomTitle") : "", "roomIcon2", b != null ? b.getString("roomImage") : "",
                "rt", pkSide(pk, pk.getLongValue("crId")), "rt2", pkSide(pk, pk.getLongValue("toCrId")),
                "rt3", new JSONArray(), "rt4", new JSONArray(),
                "award", reward.getString("name"), "awardUrl", reward.getString("icon"),
                "award2", "", "awardUrl2", "", "award3", "", "awardUrl3", "");
    }

    private JSONObject pkListItem(JSONObject pk) {
        JSONObject a = st.user(pk.getLongValue("createSsId"));
        JSONObject b2 = st.room(pk.getLongValue("toCrId"));
        JSONObject b = b2 != null ? st.user(b2.getLongValue("ssId")) : null;
        long now = State.now();
        JSONObject v = State.o("gameId", pk.getLongValue("gameId"), "type", pk.getIntValue("type"),
                "crId", pk.getLongValue("crId"), "createCrId", pk.getLongValue("crId"), "createSsId", pk.getLongValue("createSsId"),
                "toCrId", pk.getLongValue("toCrId"), "gameEnd", pk.getLongValue("gameEnd"),
                "gameEndCountDown", Math.max(0, (pk.getLongValue("gameEnd") - now) / 1000),
                "waitingCountDown", Math.max(0, (pk.getLongValue("_waitUntil") - now) / 1000),
                "waitingTime", Math.max(0, (pk.getLongValue("_waitUntil") - now) / 1000));
        if (a != null) {
            v.put("ssId", a.getLongValue("ssId"));
            v.put("nickname", a.getString("nickname"));
            v.put("profilePath", a.getString("profilePath"));
            v.put("username", a.getString("username"));
        }
        if (b != null) {
            v.put("ssIdV2", b.getLongValue("ssId"));
            v.put("nicknameV2", b.getString("nickname"));
            v.put("profilePathV2", b.getString("profilePath"));
            v.put("usernameV2", b.getString("username"));
        }
        return v;
    }

    /** A user's PK figures: combat power is what they gave in PKs. */
    private JSONObject pkUser(JSONObject u) {
        long power = 0;
        for (JSONObject pk : pks.values()) {
            if (pk.getBooleanValue("_allMics") || pk.getLongValue("_start") == 0) {
                continue;
            }
            for (long crId : new long[]{pk.getLongValue("crId"), pk.getLongValue("toCrId")}) {
                for (JSONObject s : pkSide(pk, crId)) {
                    if (s.getLongValue("ssId") == u.getLongValue("ssId")) {
                        power += s.getLongValue("price");
                    }
                }
            }
        }
        return State.o("ssId", u.getLongValue("ssId"), "nickname", u.getString("nickname"),
                "profilePath", u.getString("profilePath"), "username", u.getString("username"), "combatPower", power,
                "experience", power, "pkWin", u.getLongValue("_pkWin"), "level", String.valueOf(1 + power / 10000),
                "price", power);
    }

    // ---- rocket ---------------------------------------------------------------------------------

    /** The room's rocket stage: the stage after those done, at most the last. */
    private int rocketStage(JSONObject room) {
        return Math.min(rocketStagesDone(room) + 1, st.cfg("rocket").getJSONArray("stages").size());
    }

    /** How many of the seed's stage limits today's gifts in the room passed. */
    private int rocketStagesDone(JSONObject room) {
        long today = RankApi.roomSum(st, room.getLongValue("crId"), RankApi.since(1));
        int done = 0;
        for (Object o : st.cfg("rocket").getJSONArray("stages")) {
            if (today >= ((JSONObject) o).getLongValue("limit")) {
                done++;
            }
        }
        return done;
    }

    private JSONObject topGiver(JSONObject room) {
        List<Map.Entry<Long, Long>> top = RankApi.sum(st, "fromSsId", room.getLongValue("crId"), RankApi.since(1), null);
        return top.isEmpty() ? null : st.user(top.get(0).getKey());
    }
}
