// Part of the stand-in for the app's HTTP backend (see BackendServer): gifts and the wallet.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gift lists and the bag; sending a gift (coins from the sender, its worth to the receiver as
 * charm, the signed memo the app checks before it announces the gift); lucky gifts (a multiple of
 * the price back, drawn from the gift's table), treasure and blind boxes (a gift drawn from the
 * box's table); the gift wall; balances, bills, the exchange of charm into coins, coins for
 * others; recharge products and the purchase report of the billing client, which alone credits a
 * recharge.
 */
final class GiftApi {
    /** giftCode of a send: done, too few coins, to oneself, not in the bag, too few in the bag. */
    private static final int SENT = 1;
    private static final int NO_COINS = 2;
    private static final int TO_SELF = 3;
    private static final int NOT_IN_BAG = 4;
    private static final int TOO_FEW_IN_BAG = 5;

    private final State st;
    /** Purchases reported by the billing client, by purchase token. */
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    /** Luck stars won with lucky gifts, waiting to be claimed: id to {ssId, coin}. */
    private final Map<Long, JSONObject> luckStars = new HashMap<>();

    GiftApi(State st) {
        this.st = st;
    }

    void register(BackendServer.Routes on) {
        // ---- lists ----------------------------------------------------------------------------
        on.on("gift/get/chatroom/gift/listV3/jform", r -> gifts(-1));
        on.on("gift/get/chatroom/gift/list/new/jform", r -> gifts(0));
        on.on("gift/get/chatroom/gift/list5/jform", r -> gifts(r.i("classify", -1)));
        on.on("gift/get/chatroom/gift/list6/jform", r -> gifts(r.i("classify", -1)));
        on.on("gift/get/gift/dml/list/jform", r -> gifts(r.i("typeFlag", -1)));
        on.on("IOSCheck/check/gift/list/jform", r -> r.page(gifts(r.i("type", -1))));
        BackendServer.Handler bag = r -> {
            List<JSONObject> out = new ArrayList<>();
            Map<Long, Integer> mine = st.bags.get(r.myId());
            if (mine != null) {
                for (Map.Entry<Long, Integer> e : mine.entrySet()) {
                    JSONObject g = st.gifts.get(e.getKey());
                    if (g != null) {
                        JSONObject c = new JSONObject(new LinkedHashMap<String, Object>(g));
                        c.put("amount", e.getValue());
                        out.add(c);
                    }
                }
            }
            return out;
        };
        on.on("gift/get/gift/bag/list/jform", bag);
        on.on("gift/get/gift/bag/list/v2/jform", bag);
        on.on("gift/get/dynamic/expression/list3/jform", r -> st.arr("expressions"));
        // the gift panel's state: the lucky gifts' rate of the moment is not shown (0)
        on.on("gift/get/gift/status/jform", r -> 0);
        on.on("gift/verify/login/jform", r -> r.meOrNull() != null ? 1 : 0);
        on.on("gift/get/luck/info/jform", r -> st.cfg("luckInfo"));

        // ---- sending --------------------------------------------------------------------------
        on.on("gift/send/giftV6/jform", r -> {
            if (!r.has("toSsId")) {
                // to everyone on a seat of the room; the number of receivers
                JSONObject me = r.me();
                JSONObject room = st.roomOrFail(r.l("roomId"));
                List<JSONObject> to = new ArrayList<>();
                for (JSONObject u : seated(room)) {
                    if (u != me) {
                        to.add(u);
                    }
                }
                JSONObject res = send(r, me, to, false);
                if (res.getIntValue("giftCode") != SENT) {
                    throw new Fail(Fail.NO_COINS);
                }
                return (long) to.size();
            }
            return sendTo(r, false);
        });
        on.on("gift/send/gift/jform", r -> sendTo(r, false));
        on.on("gift/send/gift/new/jform", r -> sendTo(r, false));
        on.on("gift/send/gift/one/jform", r -> sendTo(r, r.i("type") == 3));
        on.on("gift/send/bag/gift/jform", r -> sendTo(r, true));
        // a treasure box: its price from the sender, a gift drawn from its table to the receiver
        on.on("gift/send/treasure/box/jform", r -> {
            JSONObject me = r.me();
            JSONObject box = giftOrFail(r.l("treasureId"));
            JSONObject to = r.user("toSsId");
            JSONObject res = State.o("giftId", box.getLongValue("giftId"), "giftName", box.getString("giftName"));
            int code = to == me ? TO_SELF : !st.canPay(me, box.getLongValue("price")) ? NO_COINS : SENT;
            if (code == SENT) {
                st.pay(me, box.getLongValue("price"), "treasure box");
                JSONObject prize = giftOrFail(draw(box.getJSONArray("_box")).getLongValue("giftId"));
                st.recordGift(me, to, prize, 1, r.l("roomId"));
                res.put("boxRewardUrl", prize.getString("url"));
                res.put("boxRewardCount", "1");
                res.put("giftUrl", prize.getString("url"));
            }
            res.put("giftCode", code);
            res.put("giftMemo", Md5.sign(r.s("toSsId"), r.s("treasureId"), r.s("roomId"), r.s("type"), r.s("timeStamp"), code));
            return res;
        });
        // blind boxes to each receiver: each opens into a gift drawn from the box's table
        on.on("lucky/gift/lottery/open/blind/box/batch/jform", r -> {
            JSONObject me = r.me();
            JSONObject box = giftOrFail(r.l("luckyGiftId"));
            int boxes = Math.max(1, r.i("boxNum", 1));
            List<JSONObject> to = new ArrayList<>();
            for (String id : r.s("tossIds", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    to.add(st.userOrFail(Long.parseLong(id.trim())));
                }
            }
            long cost = box.getLongValue("price") * boxes * to.size();
            JSONObject res = State.o("hammerId", 0, "countDown", 0);
            if (to.isEmpty() || !st.canPay(me, cost)) {
                res.put("code", 3L);
                res.put("list", new JSONArray());
                return res;
            }
            st.pay(me, cost, "blind boxes");
            List<JSONObject> awards = new ArrayList<>();
            for (JSONObject u : to) {
                for (int n = 0; n < boxes; n++) {
                    JSONObject prize = giftOrFail(draw(box.getJSONArray("_box")).getLongValue("giftId"));
                    st.recordGift(me, u, prize, 1, r.l("roomId"));
                    awards.add(State.o("giftName", prize.getString("giftName"), "giftUrl", prize.getString("url"),
                            "giftNum", 1, "giftPrice", prize.getLongValue("price"), "addDate", State.now()));
                }
            }
            res.put("code", 1L);
            res.put("list", awards);
            res.put("giftMemo", Md5.sign(r.s("luckyGiftId"), r.s("boxNum"), r.s("roomId"), r.s("tossIds"), r.s("timeStamp")));
            return res;
        });
        on.on("lucky/gift/lottery/get/cilck/lucky/gift/info/jform", r -> {
            List<String> lines = new ArrayList<>();
            for (int i = st.giftLog.size() - 1; i >= 0 && lines.size() < 20; i--) {
                JSONObject g = st.giftLog.get(i);
                JSONObject gift = st.gifts.get(g.getLongValue("giftId"));
                JSONObject u = st.user(g.getLongValue("toSsId"));
                if (gift != null && u != null && g.getLongValue("_won") > 0) {
                    lines.add(u.getString("nickname") + " +" + g.getLongValue("_won"));
                }
            }
            return State.o("jumpShareUrl", st.cfg("texts").getString("luckyGiftUrl"), "list", lines);
        });
        on.on("gift/receive/luck/star/gift/jform", r -> {
            JSONObject me = r.me();
            JSONObject star = luckStars.get(r.l("giftLuckStarId"));
            if (star == null || star.getLongValue("ssId") != me.getLongValue("ssId")) {
                return State.o("success", false);
            }
            luckStars.remove(r.l("giftLuckStarId"));
            st.credit(me, star.getLongValue("coin"), "luck star");
            return State.o("success", true);
        });
        // lottery pieces that gifts bring: 1 a prize into the bag, 3 too few pieces
        on.on("gift/submit/lottery/jform", r -> {
            JSONObject me = r.me();
            int need = st.cfg("lottery").getIntValue("pieces");
            if (me.getIntValue("_lotteryPieces") < Math.max(1, need)) {
                return 3;
            }
            me.put("_lotteryPieces", me.getIntValue("_lotteryPieces") - Math.max(1, need));
            JSONObject prize = draw(st.cfg("lottery").getJSONArray("prizes"));
            st.bagAdd(me.getLongValue("ssId"), prize.getLongValue("giftId"), 1);
            return 1;
        });

        // ---- gift walls -----------------------------------------------------------------------
        on.on("gift/get/gift/wall/jform", r -> {
            if (r.has("ssId")) {
                return wallOf(st.userOrFail(r.l("ssId")));
            }
            List<JSONObject> out = new ArrayList<>();
            for (int i = st.giftLog.size() - 1; i >= 0; i--) {
                JSONObject g = st.giftLog.get(i);
                JSONObject gift = st.gifts.get(g.getLongValue("giftId"));
                JSONObject from = st.user(g.getLongValue("fromSsId"));
                JSONObject to = st.user(g.getLongValue("toSsId"));
                JSONObject room = st.room(g.getLongValue("crId"));
                if (gift == null || from == null || to == null) {
                    continue;
                }
                out.add(State.o("giftNum", g.getIntValue("number"), "giftUrl", gift.getString("url"),
                        "roomId", room != null ? room.getLongValue("crId") : null,
                        "roomName", room != null ? room.getString("roomTitle") : "",
                        "ssId", from.getLongValue("ssId"), "ssIdNickname", from.getString("nickname"),
                        "ssIdProfilePath", from.getString("profilePath"), "ssIdMoney", g.getString("price"),
                        "toSsId", to.getLongValue("ssId"), "toSsIdNickname", to.getString("nickname"),
                        "toSsIdProfilePath", to.getString("profilePath"),
                        "timetext", String.valueOf(g.getLongValue("time"))));
            }
            // type 1 the newest first (the "new" tab), 2 the costliest first (the "rich" tab)
            if (r.s("type", "1").equals("2")) {
                out.sort((a, b) -> Long.compare(b.getLongValue("ssIdMoney"), a.getLongValue("ssIdMoney")));
            }
            return r.page(out);
        });

        // ---- balances and bills ---------------------------------------------------------------
        on.on("gift/getcoin/jform", r -> {
            JSONObject me = r.me();
            return State.o("coin", me.getLongValue("coin"), "charmNum", me.getLongValue("charmNum"),
                    "familyCoin", me.getLongValue("familyCoin"), "code", 1);
        });
        // type 1 the coins' bills, 2 the charm's, 3 the recharges (the coins' bills of a payment); money is that balance
        on.on("profit/my/transaction/detail/%s/jform", r -> {
            JSONObject me = r.me();
            String currency = r.i("type") == 2 ? "charm" : "coin";
            List<JSONObject> rows = new ArrayList<>();
            for (int i = st.bills.size() - 1; i >= 0; i--) {
                JSONObject b = st.bills.get(i);
                if (b.getLongValue("ssId") == me.getLongValue("ssId") && currency.equals(b.getString("currency"))
                        && (r.i("type") != 3 || b.getString("memo").startsWith("recharge "))) {
                    rows.add(State.o("amount", (int) (b.getIntValue("type") == 1 ? b.getLongValue("coin") : -b.getLongValue("coin")),
                            "date", b.getLongValue("time"), "type", b.getIntValue("type"),
                            "typeString", b.getString("memo"), "fromId", b.getIntValue("fromId"),
                            "fromNickname", b.getString("fromNickname")));
                }
            }
            return State.o("data", r.page(rows), "money", (int) me.getLongValue("charm".equals(currency) ? "charmNum" : "coin"));
        });
        on.on("profit/get/account/withdraw/jform", r -> r.page(State.list(r.me(), "_withdrawals")));
        // charm into coins by an exchange item: 1 done, 3 too little charm
        on.on("profit/get/commodity/conversion/jform", r -> {
            JSONObject me = r.me();
            JSONObject item = RoomApi.byId(st.arr("rechargeItems"), r.l("commodityId"));
            if (item == null) {
                return 0L;
            }
            long cost = item.getLongValue("goldCoin");
            if (me.getLongValue("charmNum") < cost) {
                return 3L;
            }
            st.charmAdd(me, -cost, "exchange", null);
            st.credit(me, item.getLongValue("coin"), "exchange");
            return 1L;
        });
        // the user's charm (the wallet's "coins", goldCoin of the item) turned into coins (the
        // "diamonds") of the user of that number: 1 done, 2 no such user, 3 too little charm,
        // 8 the number is the user's own
        on.on("commoditySheet/buy/commodity/username/jform", r -> {
            JSONObject me = r.me();
            JSONObject to = st.userByUsername(r.s("username"));
            JSONObject item = RoomApi.byId(st.arr("rechargeItems"), r.l("commodityId"));
            if (to == null || item == null) {
                return 2;
            }
            if (to == me) {
                return 8;
            }
            if (me.getLongValue("charmNum") < item.getLongValue("goldCoin")) {
                return 3;
            }
            st.charmAdd(me, -item.getLongValue("goldCoin"), "diamonds to " + to.getString("username"), null);
            st.credit(to, item.getLongValue("coin"), "diamonds from " + me.getString("username"));
            return 1;
        });
        BackendServer.Handler items = r -> {
            long type = r.has("type") ? r.l("type") : r.lvar(0);
            List<JSONObject> out = new ArrayList<>();
            for (Object o : st.arr("rechargeItems")) {
                if (((JSONObject) o).getLongValue("_type") == type) {
                    out.add((JSONObject) o);
                }
            }
            return out;
        };
        on.on("commoditySheet/commodity/sheet/apples/%d/jform", items);
        on.on("commoditySheet/get/commodity/%d/jform", items);
        on.on("account/first/recharge/pop/jform", r -> {
            long id = r.myId();
            for (JSONObject o : orders.values()) {
                if (o.getLongValue("ssId") == id) {
                    return State.o("firstRechargeComplete", true);
                }
            }
            return State.o("firstRechargeComplete", false);
        });
        // the billing client's report of a purchase: the product's coins go to ssId once
        on.on("GoogleNotifyReceiverPep", r -> {
            JSONObject data = JSON.parseObject(r.s("purchaseData", "{}"));
            String token = data.getString("purchaseToken");
            JSONObject to = st.userOrFail(r.l("ssId"));
            JSONObject item = null;
            for (Object o : st.arr("rechargeItems")) {
                if (data.getString("productId") != null && data.getString("productId").equals(((JSONObject) o).getString("appleId"))) {
                    item = (JSONObject) o;
                }
            }
            if (token == null || item == null) {
                return State.o("flag", false, "purchaseState", 1, "consumptionState", 0);
            }
            if (orders.containsKey(token)) {
                return State.o("flag", false, "purchaseState", 0, "consumptionState", 2);
            }
            orders.put(token, State.o("orderId", data.getString("orderId"), "ssId", to.getLongValue("ssId"),
                    "fromSsId", r.l("fromSsId"), "productId", data.getString("productId"), "coin", item.getLongValue("coin"),
                    "time", State.now()));
            st.credit(to, item.getLongValue("coin") + item.getLongValue("coin") * item.getLongValue("extraRatio") / 100,
                    "recharge " + data.getString("orderId"));
            st.message(to.getLongValue("ssId"), 2, st.cfg("texts").getString("rechargeTitle"),
                    item.getLongValue("coin") + "", null);
            TaskBook.progress(st, to, "recharge", 1);
            return State.o("flag", true, "purchaseState", 0, "consumptionState", 1);
        });
    }

    // -------------------------------------------------------------------------------------------

    /** The gifts of a class (-1 all), as the panels list them. */
    private List<JSONObject> gifts(int classify) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : st.gifts.values()) {
            if (!g.getBooleanValue("_hidden") && (classify < 0 || g.getIntValue("_classify") == classify)) {
                out.add(g);
            }
        }
        return out;
    }

    private JSONObject giftOrFail(long giftId) {
        JSONObject g = st.gifts.get(giftId);
        if (g == null) {
            throw new Fail(Fail.NOT_FOUND);
        }
        return g;
    }

    /** An entry of a table drawn by its weight. */
    private JSONObject draw(JSONArray table) {
        if (table == null || table.isEmpty()) {
            throw new Fail(Fail.NOT_FOUND);
        }
        return GameApi.draw(st, table);
    }

    private List<JSONObject> seated(JSONObject room) {
        List<JSONObject> out = new ArrayList<>();
        @SuppressWarnings("unchecked")
        Map<Integer, JSONObject> seats = (Map<Integer, JSONObject>) room.get("_seats");
        if (seats != null) {
            for (JSONObject s : seats.values()) {
                JSONObject u = st.user(s.getLongValue("ssId"));
                if (u != null) {
                    out.add(u);
                }
            }
        }
        return out;
    }

    /** A send to toSsId (a list of ids, comma-separated, for the batch send). */
    private JSONObject sendTo(Req r, boolean fromBag) {
        JSONObject me = r.me();
        List<JSONObject> to = new ArrayList<>();
        for (String id : r.s("toSsId", "").split(",")) {
            if (!id.trim().isEmpty()) {
                to.add(st.userOrFail(Long.parseLong(id.trim())));
            }
        }
        if (to.isEmpty()) {
            throw new Fail(Fail.NO_USER);
        }
        JSONObject res = send(r, me, to, fromBag);
        res.put("giftMemo", Md5.sign(r.s("toSsId"), r.s("giftId"), r.s("roomId"), r.s("number"), r.s("type"),
                r.s("timeStamp"), res.getIntValue("giftCode")));
        return res;
    }

    /**
     * Sends number of the gift to each receiver, from coins or from the bag. The answer
     * (SSGiftAjaxModelDomain) carries giftCode and, for a lucky gift, the coins won back.
     */
    private JSONObject send(Req r, JSONObject me, List<JSONObject> to, boolean fromBag) {
        JSONObject gift = giftOrFail(r.l("giftId"));
        int number = Math.max(1, r.i("number", 1));
        long ssId = me.getLongValue("ssId");
        JSONObject res = State.o("giftId", gift.getLongValue("giftId"), "giftName", gift.getString("giftName"),
                "giftUrl", gift.getString("url"), "giftUrl2", gift.getString("url2"), "giftUrl3", gift.getString("url3"));
        int code = SENT;
        int total = number * to.size();
        long cost = gift.getLongValue("price") * total;
        for (JSONObject u : to) {
            if (u.getLongValue("ssId") == ssId) {
                code = TO_SELF;
            }
        }
        if (code == SENT && fromBag) {
            Map<Long, Integer> bag = st.bags.get(ssId);
            Integer have = bag == null ? null : bag.get(gift.getLongValue("giftId"));
            code = have == null ? NOT_IN_BAG : have < total ? TOO_FEW_IN_BAG : SENT;
        } else if (code == SENT && !st.canPay(me, cost)) {
            code = NO_COINS;
        }
        res.put("giftCode", code);
        if (code != SENT) {
            return res;
        }
        if (fromBag) {
            st.bagAdd(ssId, gift.getLongValue("giftId"), -total);
        } else {
            st.pay(me, cost, "gift " + gift.getString("giftName"));
        }
        long crId = r.l("roomId", -1);
        long won = 0;
        int rate = 0;
        for (JSONObject u : to) {
            JSONObject g = st.recordGift(me, u, gift, number, crId);
            if (r.has("workId")) {
                g.put("workId", r.l("workId"));
            }
            if (gift.getJSONArray("_lucky") != null) {
                JSONObject luck = GameApi.draw(st, gift.getJSONArray("_lucky"));
                rate = Math.max(rate, luck.getIntValue("times"));
                long back = gift.getLongValue("price") * number * luck.getIntValue("times");
                g.put("_won", back);
                won += back;
            }
        }
        me.put("_lotteryPieces", me.getIntValue("_lotteryPieces") + (int) gift.getLongValue("lotteryPieces") * total);
        if (won > 0) {
            st.credit(me, won, "lucky gift");
            res.put("giftLuckReward", won);
            res.put("rate", rate);
            if (rate >= st.cfg("luckInfo").getIntValue("starTimes") && st.cfg("luckInfo").getIntValue("starTimes") > 0) {
                long starId = st.newId();
                luckStars.put(starId, State.o("ssId", ssId, "coin", st.cfg("luckInfo").getLongValue("starCoin")));
                res.put("giftLuckStarId", starId);
                res.put("giftLuckStarReward", st.cfg("luckInfo").getIntValue("starCoin"));
            }
        }
        return res;
    }

    /** The user's gift wall (GiftWallModel): every gift, lit up when received, with its best giver. */
    private JSONObject wallOf(JSONObject u) {
        long id = u.getLongValue("ssId");
        List<JSONObject> beans = new ArrayList<>();
        int lit = 0;
        for (JSONObject gift : st.gifts.values()) {
            if (gift.getBooleanValue("_hidden")) {
                continue;
            }
            int amount = 0;
            long last = 0;
            Map<Long, Long> givers = new HashMap<>();
            for (JSONObject g : st.giftLog) {
                if (g.getLongValue("toSsId") == id && g.getLongValue("giftId") == gift.getLongValue("giftId")) {
                    amount += g.getIntValue("number");
                    last = Math.max(last, g.getLongValue("time"));
                    long from = g.getLongValue("fromSsId");
                    givers.put(from, (givers.containsKey(from) ? givers.get(from) : 0) + g.getLongValue("price"));
                }
            }
            JSONObject b = State.o("url", gift.getString("url"), "price", gift.getLongValue("price"), "amount", amount,
                    "lightenUp", amount > 0 ? 1 : 0, "addDate", last);
            if (!givers.isEmpty()) {
                List<Map.Entry<Long, Long>> sorted = new ArrayList<>(givers.entrySet());
                Collections.sort(sorted, (a, c) -> Long.compare(c.getValue(), a.getValue()));
                JSONObject best = st.user(sorted.get(0).getKey());
                if (best != null) {
                    b.put("sendNickname", best.getString("nickname"));
                    b.put("sendProfilePath", best.getString("profilePath"));
                    b.put("sendUsername", best.getString("username"));
                }
                lit++;
            }
            beans.add(b);
        }
        return State.o("info6", beans, "info6Num", lit);
    }
}
