// Part of the stand-in for the app's HTTP backend (see BackendServer): rankings, computed from the recorded gifts.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wealth (what users gave), charm (what they received) and room rankings by day, week and month,
 * in all, by country and within a room, summed from State.giftLog.
 */
final class RankApi {
    static final int WEALTH = 1;
    static final int CHARM = 2;
    static final int ROOMS = 3;

    private final State st;

    RankApi(State st) {
        this.st = st;
    }

    void register(BackendServer.Routes on) {
        // by kind (type 1 wealth, 2 charm, 3 rooms) this week: the ranking tabs' weekly lists
        // (getRoomExpenseList), beside the monthly ones below (getExpenseByType)
        on.on("chat/get/total/top/list/new/V3/jform", r -> r.page(rank(r.i("type"), since(2), null)));
        // by kind (type 1 wealth, 2 charm, 3 rooms) this month, in all or in a country (list/new: this week)
        on.on("chat/get/total/top/monthly/V3/jform", r -> rank(r.i("type"), since(3), null));
        on.on("chat/get/total/top/monthly/country/V2/jform", r -> rank(r.i("type"), since(3), r.s("countryCode")));
        on.on("chat/get/total/top/list/new/country/V2/jform", r -> rank(r.i("type"), since(2), r.s("countryCode")));
        on.on("chat/get/last/week/top/list/jform", r -> {
            long end = since(2);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject e : rank(WEALTH, end - 7 * 86400000L, null)) {
                out.add(e);
            }
            return out;
        });
        // within a room (the room's ranking panel): type 1 wealth today, 2 wealth this week, 3 charm today, 4 charm this week
        on.on("chat/get/expense/total/list/new/V2/jform", r -> {
            long crId = r.l("crId");
            List<JSONObject> out = new ArrayList<>();
            String key = r.i("type") >= 3 ? "toSsId" : "fromSsId";
            for (Map.Entry<Long, Long> e : sum(st, key, crId, since(r.i("type") % 2 == 1 ? 1 : 2), null)) {
                JSONObject u = st.user(e.getKey());
                if (u != null) {
                    out.add(userEntry(u, e.getValue()));
                }
            }
            return out;
        });
        on.on("chat/get/expense/sum/week/%s/jform", r -> roomSum(st, r.lvar(0), since(2)));
        // who gave the user the most
        on.on("chat/get/total/top/user/received/jform", r -> r.page(givers(r.l("ssId"))));
        on.on("personal/expense/get/personal/expense/total/list/jform", r -> givers(r.l("ssId")));
        // one user's sum of a kind (type 1 wealth, 2 charm) in a cycle (1 day, 2 week, 3 month), the
        // gap to the one above, and the last cycle's first
        on.on("chat/get/total/top/user/info/v2/jform", r -> {
            int kind = r.i("type") == CHARM ? CHARM : WEALTH;
            long from = since(r.i("cycle"));
            List<JSONObject> now = rank(kind, from, null);
            // toSsId 0 (or none) asks for the caller
            long id = r.l("toSsId", 0);
            if (id == 0 && r.meOrNull() != null) {
                id = r.myId();
            }
            JSONObject u = st.user(id);
            JSONObject out = new JSONObject();
            long mine = 0;
            long above = 0;
            for (JSONObject e : now) {
                if (e.getLongValue("ssId") == id) {
                    mine = e.getLongValue("sumPrice");
                    break;
                }
                above = e.getLongValue("sumPrice");
            }
            if (u != null) {
                out.putAll(State.pick(u, "ssId", "nickname", "profilePath", "username"));
            }
            out.put("sumPrice", mine);
            out.put("nextSumPrice", above > mine ? above - mine : 0L);
            List<JSONObject> past = rank(kind, from - cycleLength(r.i("cycle")), null, from);
            if (!past.isEmpty()) {
                JSONObject p = past.get(0);
                out.put("pastSsId", p.getLongValue("ssId"));
                out.put("pastNickname", p.getString("nickname"));
                out.put("pastProfilePath", p.getString("profilePath"));
                out.put("pastSumPrice", p.getLongValue("sumPrice"));
                JSONObject pu = st.user(p.getLongValue("ssId"));
                out.put("pastUsername", pu != null ? pu.getString("username") : "");
            }
            return out;
        });
        // a country's first users by charm and first rooms
        on.on("chat/country/charm/rank/jform", r -> {
            List<JSONObject> persons = new ArrayList<>();
            for (JSONObject e : rank(CHARM, since(r.i("type")), r.s("countryCode"))) {
                persons.add(State.o("crId", 0L, "profilePath", e.getString("profilePath"), "sex", e.getIntValue("sex"),
                        "title", e.getString("nickname"), "roomIcon", ""));
            }
            List<JSONObject> rooms = new ArrayList<>();
            for (JSONObject e : rank(ROOMS, since(r.i("type")), r.s("countryCode"))) {
                rooms.add(State.o("crId", e.getLongValue("id"), "roomIcon", e.getString("roomIcon"),
                        "title", e.getString("roomTitle"), "profilePath", e.getString("profilePath"), "sex", 0));
            }
            return State.o("personModel", persons, "roomModel", rooms);
        });
        // this week's first giver, receiver and room
        on.on("recommend/honor/rank/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            int type = 1;
            for (int kind : new int[]{WEALTH, CHARM, ROOMS}) {
                List<JSONObject> top = rank(kind, since(2), null);
                if (!top.isEmpty()) {
                    JSONObject e = top.get(0);
                    out.add(State.o("type", type, "ssId", e.getLongValue("ssId"),
                            "nickname", kind == ROOMS ? e.getString("roomTitle") : e.getString("nickname"),
                            "profilePath", kind == ROOMS ? e.getString("roomIcon") : e.getString("profilePath"),
                            "desc", String.valueOf(e.getLongValue("sumPrice"))));
                }
                type++;
            }
            return out;
        });
    }

    /** The start of the current cycle: 1 day, 2 week, 3 month; anything else all time. */
    static long since(int cycle) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        switch (cycle) {
            case 1:
                return c.getTimeInMillis();
            case 2:
                c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
                return c.getTimeInMillis();
            case 3:
                c.set(Calendar.DAY_OF_MONTH, 1);
                return c.getTimeInMillis();
            default:
                return 0;
        }
    }

    private static long cycleLength(int cycle) {
        return cycle == 1 ? 86400000L : cycle == 2 ? 7 * 86400000L : 30 * 86400000L;
    }

    /** Gift worth summed by the giftLog key ("fromSsId", "toSsId" or "crId"), largest first. */
    static List<Map.Entry<Long, Long>> sum(State st, String key, long crId, long since, Long toSsId) {
        return sum(st, key, crId, since, Long.MAX_VALUE, toSsId);
    }

    static List<Map.Entry<Long, Long>> sum(State st, String key, long crId, long since, long until, Long toSsId) {
        Map<Long, Long> sums = new HashMap<>();
        for (JSONObject g : st.giftLog) {
            long t = g.getLongValue("time");
            if (t < since || t >= until || crId != 0 && g.getLongValue("crId") != crId
                    || toSsId != null && g.getLongValue("toSsId") != toSsId) {
                continue;
            }
            long k = g.getLongValue(key);
            sums.put(k, (sums.containsKey(k) ? sums.get(k) : 0) + g.getLongValue("price"));
        }
        List<Map.Entry<Long, Long>> out = new ArrayList<>(sums.entrySet());
        Collections.sort(out, (a, b) -> Long.compare(b.getValue(), a.getValue()));
        return out;
    }

    static long roomSum(State st, long crId, long since) {
        long total = 0;
        for (JSONObject g : st.giftLog) {
            if (g.getLongValue("crId") == crId && g.getLongValue("time") >= since) {
                total += g.getLongValue("price");
            }
        }
        return total;
    }

    List<JSONObject> rank(int kind, long since, String country) {
        return rank(kind, since, country, Long.MAX_VALUE);
    }

    /** A ranking as ChatRoomExpenseInfoBean: users (ssId...) or rooms (id, roomTitle, roomIcon). */
    List<JSONObject> rank(int kind, long since, String country, long until) {
        List<JSONObject> out = new ArrayList<>();
        String key = kind == ROOMS ? "crId" : kind == CHARM ? "toSsId" : "fromSsId";
        for (Map.Entry<Long, Long> e : sum(st, key, 0, since, until, null)) {
            if (kind == ROOMS) {
                JSONObject room = st.room(e.getKey());
                if (room == null || country != null && !country.equals(room.getString("countryCode"))) {
                    continue;
                }
                JSONObject owner = st.user(room.getLongValue("ssId"));
                JSONObject entry = State.o("id", room.getIntValue("crId"), "ssId", room.getLongValue("ssId"),
                        "roomTitle", room.getString("roomTitle"), "roomIcon", room.getString("roomImage"),
                        "sumPrice", e.getValue(), "type", (long) kind);
                if (owner != null) {
                    entry.put("nickname", owner.getString("nickname"));
                    entry.put("profilePath", owner.getString("profilePath"));
                }
                out.add(entry);
            } else {
                JSONObject u = st.user(e.getKey());
                if (u == null || country != null && !country.equals(u.getString("countryCode"))) {
                    continue;
                }
                JSONObject entry = userEntry(u, e.getValue());
                entry.put("type", (long) kind);
                out.add(entry);
            }
        }
        return out;
    }

    private JSONObject userEntry(JSONObject u, long sum) {
        JSONObject e = State.pick(u, "ssId", "nickname", "profilePath", "profilePathPriority", "sex", "age",
                "vipIcoUrl2", "vipIsValid");
        e.put("sumPrice", sum);
        return e;
    }

    private List<JSONObject> givers(long ssId) {
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<Long, Long> e : sum(st, "fromSsId", 0, 0, ssId)) {
            JSONObject u = st.user(e.getKey());
            if (u != null) {
                out.add(userEntry(u, e.getValue()));
            }
        }
        return out;
    }
}
