// Part of the stand-in for the app's HTTP backend (see BackendServer): the store, badges, nobility and VIP.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Store items (ShoppingCommodityDomain) bought for a time or for ever, renewed, given to others,
 * worn (one of a class at a time; wearing sets the user fields the item names) and expiring;
 * badges unlocked by the user's numbers and worn; nobility bought for days with its daily coins;
 * the VIP level that spending reaches, with its daily reward.
 */
final class StoreApi {
    /** The class of store items that are cars. */
    static final int CARS = 2;
    /** How many badges one wears at most. */
    private static final int BADGE_LIMIT = 3;

    private final State st;

    StoreApi(State st) {
        this.st = st;
    }

    /** Gives the user a store item for days (0 for ever), or adds the days to the one owned. */
    static void grant(State st, JSONObject u, long commodityId, int days) {
        JSONObject item = RoomApi.byId(st.arr("commodities"), commodityId, "commodityId");
        if (item == null) {
            throw new Fail(Fail.NOT_FOUND);
        }
        JSONObject owned = owned(u, commodityId);
        long now = State.now();
        if (owned == null) {
            owned = State.o("commodityId", commodityId, "buyDate", now, "expireDate", 0L, "wearState", 2);
            State.list(u, "_owned").add(owned);
            owned.put("expireDate", days <= 0 ? 0L : now + days * 86400000L);
        } else if (days <= 0) {
            owned.put("expireDate", 0L);
        } else if (owned.getLongValue("expireDate") != 0) {
            owned.put("expireDate", Math.max(now, owned.getLongValue("expireDate")) + days * 86400000L);
        }
    }

    /** The id of the item of that class the user wears, 0 none. */
    static long worn(State st, JSONObject u, int classify) {
        expire(st, u);
        for (JSONObject o : State.list(u, "_owned")) {
            JSONObject item = RoomApi.byId(st.arr("commodities"), o.getLongValue("commodityId"), "commodityId");
            if (o.getIntValue("wearState") == 1 && item != null && item.getIntValue("classify") == classify) {
                return o.getLongValue("commodityId");
            }
        }
        return 0L;
    }

    private static JSONObject owned(JSONObject u, long commodityId) {
        for (JSONObject o : State.list(u, "_owned")) {
            if (o.getLongValue("commodityId") == commodityId) {
                return o;
            }
        }
        return null;
    }

    private static boolean expired(JSONObject o) {
        return o.getLongValue("expireDate") != 0 && o.getLongValue("expireDate") < State.now();
    }

    /** Takes off the items whose time is over. */
    private static void expire(State st, JSONObject u) {
        for (JSONObject o : State.list(u, "_owned")) {
            if (expired(o) && o.getIntValue("wearState") == 1) {
                wear(st, u, o, false);
            }
        }
    }

    /** Puts an item on (taking off the worn one of its class) or takes it off. */
    private static void wear(State st, JSONObject u, JSONObject owned, boolean on) {
        JSONObject item = RoomApi.byId(st.arr("commodities"), owned.getLongValue("commodityId"), "commodityId");
        if (on) {
            for (JSONObject o : State.list(u, "_owned")) {
                JSONObject other = RoomApi.byId(st.arr("commodities"), o.getLongValue("commodityId"), "commodityId");
                if (o != owned && o.getIntValue("wearState") == 1 && other != null
                        && other.getIntValue("classify") == item.getIntValue("classify")) {
                    wear(st, u, o, false);
                }
            }
        }
        owned.put("wearState", on ? 1 : 2);
        JSONObject fields = item.getJSONObject("_wear");
        if (fields != null) {
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                if (on) {
                    u.put(e.getKey(), e.getValue());
                } else {
                    u.remove(e.getKey());
                }
            }
        }
    }

    /** The VIP level that the user's spending reaches (vipLevels of the seed), set on the user. */
    static JSONObject vipLevel(State st, JSONObject u) {
        JSONObject level = null;
        for (Object o : st.arr("vipLevels")) {
            JSONObject l = (JSONObject) o;
            if (u.getDoubleValue("consumeTotalNum") >= l.getLongValue("value")) {
                level = l;
            }
        }
        if (level != null) {
            u.put("vip", level.getLongValue("vipId"));
            u.put("vipName", level.getString("vipName"));
            u.put("vipIcoUrl", level.getString("icoUrl"));
            u.put("vipIcoUrl2", level.getString("icoUrl2"));
            u.put("vipIsValid", 1L);
        }
        return level;
    }

    void register(BackendServer.Routes on) {
        // ---- the store ------------------------------------------------------------------------
        on.on("shopping/commodity/list/jform", r -> r.page(items(r.i("classify"), -1)));
        // vipCommodity 1 (what the store's car lists send) takes the VIP items in, 0 leaves them out
        on.on("shopping/commodity/list/new/jform", r -> r.page(items(r.i("classify"), r.i("vipCommodity", 1) == 1 ? -1 : 0)));
        on.on("shopping/my/un/expired/commodities2/jform", r -> r.page(mine(r.me(), false, r.i("classify"))));
        on.on("shopping/my/expired/commodities/jform", r -> r.page(mine(r.me(), true, 0)));
        // param2 picks the price: 1 shellPrice for days, 3 shellPrice2 for days2 (10000 or more for ever);
        // 1 bought, 3 too few coins, 4 no such item or price
        on.on("shopping/purchase/commodity/jform", r -> {
            JSONObject me = r.me();
            JSONObject item = RoomApi.byId(st.arr("commodities"), r.l("commodityId"), "commodityId");
            long[] price = price(item, r.i("param2", 1));
            if (price == null) {
                return 4L;
            }
            if (!st.canPay(me, price[0])) {
                return 3L;
            }
            st.pay(me, price[0], "store " + item.getString("commodityName"));
            grant(st, me, item.getLongValue("commodityId"), (int) price[1]);
            return 1L;
        });
        // wear 1 puts the item on, 2 (any other) takes it off; 1 done, 2 not owned or over
        on.on("shopping/wear/commodity2/jform", r -> {
            JSONObject me = r.me();
            JSONObject owned = owned(me, r.l("commodityId"));
            if (owned == null || expired(owned)) {
                return 2L;
            }
            wear(st, me, owned, r.i("wear") == 1);
            st.registerIm(me);
            return 1L;
        });
        // gives the item to another user for the price option param; code 1 given, 2 no such
        // user, 3 too few coins; memo signs code, toSsId, commodityId, param, timeStamp
        on.on("shopping/send/commodity/check/jform", r -> {
            JSONObject me = r.me();
            JSONObject to = st.user(r.l("toSsId"));
            JSONObject item = RoomApi.byId(st.arr("commodities"), r.l("commodityId"), "commodityId");
            long[] price = price(item, r.i("param", 1));
            int code;
            if (to == null || to == me) {
                code = 2;
            } else if (price == null) {
                code = 4;
            } else if (!st.canPay(me, price[0])) {
                code = 3;
            } else {
                st.pay(me, price[0], "store gift to " + to.getString("username"));
                grant(st, to, item.getLongValue("commodityId"), (int) price[1]);
                st.message(to.getLongValue("ssId"), 7, item.getString("commodityName"),
                        st.cfg("texts").getString("storeGift"), me);
                code = 1;
            }
            return State.o("code", (long) code, "memo", Md5.sign(code, r.s("toSsId"), r.s("commodityId"), r.s("param"),
                    r.s("timeStamp")));
        });

        // ---- badges ---------------------------------------------------------------------------
        on.on("badge/get/badge/list/%s/jform", r -> badges(target(r), -1, false));
        on.on("badge/get/badges/%s/jform", r -> badges(target(r), -1, true));
        on.on("badge/get/first/badge/page/%s/jform", r -> r.page(badges(target(r), -1, true)));
        on.on("badge/get/badges/by/type/%s/jform", r -> r.page(badges(target(r), r.i("badgeType", -1), false)));
        on.on("badge/get/badge/detail/%s/jform", r -> {
            JSONObject u = target(r);
            List<JSONObject> all = badges(u, r.i("badgeType", -1), false);
            int mine = 0;
            for (JSONObject b : all) {
                mine += b.getIntValue("unlock");
            }
            return State.o("list", all, "badgeNum", all.size(), "myBadgeNum", mine);
        });
        // wears the listed badges (comma-separated ids; "-1", what the screens send for none, wears
        // none): 1 worn, 2 too many, 3 one is not unlocked
        on.on("badge/wear/badges/%s/jform", r -> {
            JSONObject me = r.me();
            List<Long> ids = new ArrayList<>();
            for (String id : r.s("badgeIdStr", "").split(",")) {
                if (!id.trim().isEmpty() && !id.trim().equals("-1")) {
                    ids.add(Long.parseLong(id.trim()));
                }
            }
            if (ids.size() > BADGE_LIMIT) {
                return 2;
            }
            List<String> icons = new ArrayList<>();
            for (Long id : ids) {
                JSONObject b = RoomApi.byId(st.arr("badges"), id);
                if (b == null || !unlocked(me, b)) {
                    return 3;
                }
                icons.add(b.getString("minIconUrl"));
            }
            me.put("_badges", ids);
            me.put("userWearBadgeList", icons);
            return 1;
        });

        // ---- nobility -------------------------------------------------------------------------
        on.on("noble/get/noble/configs/jform", r -> {
            JSONObject me = r.me();
            List<JSONObject> out = new ArrayList<>();
            for (Object o : st.arr("nobles")) {
                JSONObject n = (JSONObject) o;
                JSONObject c = State.pick(n, "id", "coin", "des", "newNobleIcoUrl", "newNobleId", "newNobleName", "nobleDays");
                c.put("newNobleIcoUrl", here(r, n.getString("newNobleIcoUrl")));
                boolean mine = nobleActive(me) && me.getLongValue("_nobleConfig") == n.getLongValue("id");
                c.put("isBuy", mine ? 1 : 0);
                c.put("expiryDate", mine ? me.getLongValue("_nobleUntil") : 0L);
                out.add(c);
            }
            return out;
        });
        // the VIP centre's tabs: type 2 the user's running nobility (renew), 1 one to buy
        on.on("noble/get/noble/list/jform", r -> {
            JSONObject me = r.me();
            List<JSONObject> out = new ArrayList<>();
            for (Object o : st.arr("nobles")) {
                JSONObject n = (JSONObject) o;
                boolean mine = nobleActive(me) && me.getLongValue("_nobleConfig") == n.getLongValue("id");
                List<JSONObject> privileges = new ArrayList<>();
                for (Object p : st.arr("noblePrivileges")) {
                    JSONObject pv = (JSONObject) p;
                    privileges.add(State.o("privilegeName", pv.getString("privilegeName"), "privilegeUrl",
                            pv.getString("privilegeUrl"), "des", pv.getString("des"), "desUrl", pv.getString("previewUrl"),
                            "state", n.getIntValue("newNobleId") >= pv.getIntValue("minNoble") ? 1 : 0));
                }
                out.add(State.o("configId", n.getLongValue("id"), "coin", n.getLongValue("coin"),
                        "nobleDays", n.getIntValue("nobleDays"), "nobleIcoUrl", here(r, n.getString("newNobleIcoUrl")),
                        "nobleName", n.getString("newNobleName"), "type", mine ? 2 : 1,
                        "currentNoble", mine ? 1 : 0, "expiryDate", mine ? me.getLongValue("_nobleUntil") : 0L,
                        "rtlist", privileges));
            }
            return out;
        });
        BackendServer.Handler buyNoble = r -> {
            JSONObject me = r.me();
            JSONObject n = RoomApi.byId(st.arr("nobles"), r.has("configId") ? r.l("configId") : r.l("id"));
            if (n == null) {
                return -5;
            }
            if (!st.canPay(me, n.getLongValue("coin"))) {
                return -3;
            }
            st.pay(me, n.getLongValue("coin"), "noble " + n.getString("newNobleName"));
            long from = nobleActive(me) && me.getLongValue("_nobleConfig") == n.getLongValue("id")
                    ? me.getLongValue("_nobleUntil") : State.now();
            me.put("_nobleConfig", n.getLongValue("id"));
            me.put("_nobleUntil", from + n.getLongValue("nobleDays") * 86400000L);
            me.put("newNobleId", n.getIntValue("newNobleId"));
            me.put("newNobleUrl", here(r, n.getString("newNobleIcoUrl")));
            me.put("newnobleicoUrl", here(r, n.getString("newNobleIcoUrl")));
            me.put("nobleId", n.getLongValue("newNobleId"));
            me.put("nobleName", n.getString("newNobleName"));
            me.put("nobleIcoUrl", here(r, n.getString("newNobleIcoUrl")));
            me.put("nobleIsValid", 1L);
            st.registerIm(me);
            // the rooms are told, as the IM control message OPEN_VIP (typeFlag 74) does: who, which
            // nobility, and the room of the buyer; the rooms show it on their open-VIP banner
            Map<String, Object> ext = new LinkedHashMap<>();
            ext.put("typeFlag", 74);
            ext.put("nickName", me.getString("nickname"));
            JSONObject own = st.roomOf(me.getLongValue("ssId"));
            ext.put("roomTitle", own != null ? own.getString("roomTitle") : "");
            ext.put("nobleName", n.getString("newNobleName"));
            ext.put("nobleId", n.getIntValue("newNobleId"));
            ext.put("nobleIconUrl", me.getString("nobleIcoUrl"));
            ext.put("profilePath", me.getString("profilePath"));
            st.noticeEveryRoom(ext);
            return 1;
        };
        // buys or renews a nobility: 1 bought, -3 too few coins, -5 no such nobility
        on.on("noble/get/noble/config/jform", buyNoble);
        on.on("noble/get/noble/state/%s/jform", buyNoble);
        on.on("noble/get/noble/privileges/%s/jform", r -> {
            JSONObject n = RoomApi.byId(st.arr("nobles"), r.l("nobleId"), "newNobleId");
            List<JSONObject> out = new ArrayList<>();
            for (Object p : st.arr("noblePrivileges")) {
                JSONObject pv = (JSONObject) p;
                out.add(State.o("privilegeName", pv.getString("privilegeName"), "privilegeUrl", pv.getString("privilegeUrl"),
                        "previewUrl", pv.getString("previewUrl"),
                        "status", n != null && n.getIntValue("newNobleId") >= pv.getIntValue("minNoble") ? 1 : 0));
            }
            return out;
        });
        on.on("noble/get/noble/description/%s/jform", r -> st.cfg("texts").getString("noble"));
        // the nobility's daily coins: status 1 when today's may be taken
        on.on("noble/get/noble/coin/status/%s/jform", r -> {
            JSONObject me = r.me();
            List<JSONObject> list = new ArrayList<>();
            for (Object o : st.arr("nobles")) {
                JSONObject n = (JSONObject) o;
                list.add(State.o("coin", n.getLongValue("dailyCoin"), "newNobleName", n.getString("newNobleName")));
            }
            boolean may = nobleActive(me) && me.getLongValue("_nobleCoinDay") != AccountApi.day();
            return State.o("list", list, "status", may ? 1L : 0L);
        });
        // takes today's coins: 1 taken, 2 taken already, 3 no nobility
        on.on("noble/get/noble/level/%s/jform", r -> {
            JSONObject me = r.me();
            if (!nobleActive(me)) {
                return 3;
            }
            if (me.getLongValue("_nobleCoinDay") == AccountApi.day()) {
                return 2;
            }
            me.put("_nobleCoinDay", AccountApi.day());
            JSONObject n = RoomApi.byId(st.arr("nobles"), me.getLongValue("_nobleConfig"));
            st.credit(me, n.getLongValue("dailyCoin"), "noble daily coins");
            return 1;
        });

        // ---- VIP ------------------------------------------------------------------------------
        on.on("vip/get/vip/center/message/%s/jform", r -> {
            JSONObject me = r.me();
            JSONObject level = vipLevel(st, me);
            JSONObject next = null;
            for (Object o : st.arr("vipLevels")) {
                JSONObject l = (JSONObject) o;
                if (next == null && me.getDoubleValue("consumeTotalNum") < l.getLongValue("value")) {
                    next = l;
                }
            }
            JSONObject out = State.o("nickname", me.getString("nickname"), "profilePath", me.getString("profilePath"),
                    "consumeTotalNum", me.getDoubleValue("consumeTotalNum"), "vip", me.getIntValue("vip"),
                    "vipIsValid", level != null ? 1L : 0L, "vipContentUrl", st.cfg("texts").getString("vipUrl"),
                    "list", st.arr("vipLevels"));
            if (level != null) {
                out.put("vipFirst", level.getLongValue("vipId"));
                out.put("vipFirstName", level.getString("vipName"));
                out.put("vipFirstIcoUrl", level.getString("icoUrl"));
                out.put("vipFirstIcoUrl2", level.getString("icoUrl2"));
                out.put("vipFirstValue", level.getLongValue("value"));
            }
            if (next != null) {
                out.put("vipSecond", next.getLongValue("vipId"));
                out.put("vipSecondName", next.getString("vipName"));
                out.put("vipSecondIcoUrl", next.getString("icoUrl"));
                out.put("vipSecondIcoUrl2", next.getString("icoUrl2"));
                out.put("vipSecondValue", next.getLongValue("value"));
            }
            return out;
        });
        // the VIP level's daily reward: code "1" given, "3" given today already, "5" no VIP level
        on.on("noble/get/noble/status/jform", r -> {
            JSONObject me = r.me();
            JSONObject level = vipLevel(st, me);
            Map<String, String> out = new HashMap<>();
            if (level == null) {
                out.put("code", "5");
            } else if (me.getLongValue("_vipRewardDay") == AccountApi.day()) {
                out.put("code", "3");
            } else {
                me.put("_vipRewardDay", AccountApi.day());
                st.credit(me, level.getLongValue("dailyCoin"), "VIP daily reward");
                out.put("code", "1");
                out.put("coin", level.getString("dailyCoin"));
            }
            return out;
        });
    }

    // -------------------------------------------------------------------------------------------

    /** The store's items of a class (0 all; vip 1 only VIP items, 0 none of them, -1 both). */
    private List<JSONObject> items(int classify, int vip) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : st.arr("commodities")) {
            JSONObject c = (JSONObject) o;
            if ((classify == 0 || c.getIntValue("classify") == classify)
                    && (vip < 0 || (c.getLongValue("vip") > 0 ? 1 : 0) == vip)) {
                out.add(c);
            }
        }
        return out;
    }

    /** The user's items of a class (0 all), the running ones or the expired ones. */
    private List<JSONObject> mine(JSONObject u, boolean expiredOnes, int classify) {
        expire(st, u);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : State.list(u, "_owned")) {
            JSONObject item = RoomApi.byId(st.arr("commodities"), o.getLongValue("commodityId"), "commodityId");
            if (item == null || expired(o) != expiredOnes || classify != 0 && item.getIntValue("classify") != classify) {
                continue;
            }
            JSONObject c = new JSONObject(new LinkedHashMap<String, Object>(item));
            c.put("buyDate", o.getLongValue("buyDate"));
            c.put("expireDate", o.getLongValue("expireDate"));
            c.put("wearState", o.getIntValue("wearState"));
            c.put("perpetualFlag", o.getLongValue("expireDate") == 0 ? 1 : 0);
            c.put("commodityState", 1); // on sale: the store sells every item of the seed
            long left = o.getLongValue("expireDate") - State.now();
            c.put("daysCount", o.getLongValue("expireDate") == 0 ? null : (int) Math.max(0, (left + 86399999L) / 86400000L));
            out.add(c);
        }
        return out;
    }

    /** The price and days of an item's option as the store screens send it: 1 shellPrice/days, 3 shellPrice2/days2. */
    private static long[] price(JSONObject item, int option) {
        if (item == null) {
            return null;
        }
        switch (option) {
            case 1:
                return item.getLongValue("shellPrice") > 0 ? new long[]{item.getLongValue("shellPrice"), item.getLongValue("days")} : null;
            case 3:
                long days2 = item.getLongValue("days2");
                return item.getLongValue("shellPrice2") > 0 ? new long[]{item.getLongValue("shellPrice2"), days2 >= 10000 ? 0 : days2} : null;
            default:
                return null;
        }
    }

    /** A seed path ("/...") as an address on this server (the nobility icons are .svga files the screens fetch). */
    private static String here(Req r, String path) {
        return path != null && path.startsWith("/") ? "http://" + r.s("_host") + path : path;
    }

    private JSONObject target(Req r) {
        return r.has("ssId") ? st.userOrFail(r.l("ssId")) : r.me();
    }

    /** Whether the user's numbers reach the badge's rule (its field of the user at least min). */
    private boolean unlocked(JSONObject u, JSONObject badge) {
        JSONObject rule = badge.getJSONObject("_rule");
        if (rule == null) {
            return false;
        }
        String field = rule.getString("field");
        double have = "fans".equals(field) ? st.fans(u.getLongValue("ssId")).size()
                : "gifts".equals(field) ? RankApi.sum(st, "fromSsId", 0, 0, null).stream()
                .filter(e -> e.getKey() == u.getLongValue("ssId")).mapToLong(Map.Entry::getValue).sum()
                : u.getDoubleValue(field);
        return have >= rule.getDoubleValue("min");
    }

    private List<JSONObject> badges(JSONObject u, int type, boolean onlyUnlocked) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray worn = u.getJSONArray("_badges");
        List<?> wornIds = worn != null ? worn : u.get("_badges") instanceof List ? (List<?>) u.get("_badges") : new ArrayList<>();
        for (Object o : st.arr("badges")) {
            JSONObject b = (JSONObject) o;
            if (type >= 0 && b.getIntValue("type") != type) {
                continue;
            }
            boolean open = unlocked(u, b);
            if (onlyUnlocked && !open) {
                continue;
            }
            JSONObject c = new JSONObject(new LinkedHashMap<String, Object>(b));
            c.put("unlock", open ? 1 : 0);
            boolean wearing = false;
            for (Object id : wornIds) {
                wearing |= String.valueOf(id).equals(b.getString("id"));
            }
            c.put("existWear", wearing ? 1 : 0);
            out.add(c);
        }
        return out;
    }

    private static boolean nobleActive(JSONObject u) {
        return u.getLongValue("_nobleUntil") > State.now();
    }
}
