// Part of the stand-in for the app's HTTP backend (see BackendServer): the betting and drawing games.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Round games (lucky fruit, famous cars, greedy, the ferris wheel, the forest slot, the colors
 * turn): a betting stage, then turning and result stages (a game's "stageSeconds", else
 * betSeconds, turnSeconds, showSeconds); when betting ends the round's item (the colors turn: its
 * "draws" items) is drawn from the game's prize table by weight and every bet on it pays its coins
 * times the item's multiply, once for each item drawn. Instant games draw from their tables at once:
 * the lucky wheel, the golden eggs (hammers), the diamond storm. All from "games" in the seed.
 */
final class GameApi {
    private final State st;
    private final TableGameApi tables;
    private final Map<String, RoundGame> rounds = new LinkedHashMap<>();
    /** Prizes won in the instant games: ssId, game, gift or coin, addDate. */
    private final List<JSONObject> wins = new ArrayList<>();

    /** The colors turn's stage last told to the public room. */
    private int colorsStage;

    GameApi(State st, TableGameApi tables) {
        this.st = st;
        this.tables = tables;
        for (String key : new String[]{"luckyFruit", "famousCars", "greedy", "ferrisWheel", "forestSlot", "colorsTurn"}) {
            rounds.put(key, new RoundGame(key, st.cfg("games").getJSONObject(key)));
        }
    }

    /**
     * Tells the public room (the room chat/get/game/roomId/v2 names: the hottest shown room) of the
     * colors turn's new stage, as ColorsTurnGameDialog follows it: typeFlag 17, app 5, sysFlag 15,
     * the stage and its seconds left.
     */
    void tick() {
        JSONObject state = rounds.get("colorsTurn").state();
        if (state.getIntValue("status") == colorsStage) {
            return;
        }
        colorsStage = state.getIntValue("status");
        JSONObject hottest = null;
        for (JSONObject room : st.rooms.values()) {
            if (room.getIntValue("_hidden") == 0 && room.getIntValue("state") == 0
                    && (hottest == null || st.hot(room) > st.hot(hottest))) {
                hottest = room;
            }
        }
        if (hottest == null) {
            return;
        }
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("typeFlag", 17);
        ext.put("app", 5);
        ext.put("sysFlag", 15);
        ext.put("status", colorsStage);
        ext.put("second", state.getIntValue("endTime"));
        State.roomNotice(hottest.getString("crId"), ext);
    }

    /** An entry of the table drawn by its "weight". */
    static JSONObject draw(State st, JSONArray table) {
        long total = 0;
        for (Object o : table) {
            total += Math.max(0, ((JSONObject) o).getLongValue("weight"));
        }
        long pick = (long) (st.random.nextDouble() * total);
        for (Object o : table) {
            pick -= Math.max(0, ((JSONObject) o).getLongValue("weight"));
            if (pick < 0) {
                return (JSONObject) o;
            }
        }
        return (JSONObject) table.get(table.size() - 1);
    }

    void register(BackendServer.Routes on) {
        RoundGame fruit = rounds.get("luckyFruit");
        RoundGame cars = rounds.get("famousCars");
        RoundGame greedy = rounds.get("greedy");

        // ---- lucky fruit ----------------------------------------------------------------------
        on.on("lucky/fruit/get/coin/config/jform", r -> fruit.coins());
        on.on("lucky/fruit/get/flag/jform", r -> fruit.open());
        on.on("lucky/fruit/get/game/info/jform", r -> fruit.info(r.me()));
        on.on("lucky/fruit/get/game/state/jform", r -> fruit.state());
        on.on("lucky/fruit/get/hunting/results/jform", r -> fruit.history(r.me()));
        on.on("lucky/fruit/get/lucky/fruit/game/jform", r -> fruit.lastWinner());
        on.on("lucky/fruit/get/rank/jform", r -> r.page(fruit.ranks(0)));
        on.on("lucky/fruit/get/rank/page/jform", r -> r.page(fruit.ranks(0)));
        on.on("lucky/fruit/get/records/jform", r -> r.page(fruit.records()));
        on.on("lucky/fruit/get/slot/game/config/jform", r -> fruit.config(r.meOrNull()));
        on.on("lucky/fruit/get/slot/result/jform", r -> fruit.result(r.me()));
        on.on("lucky/fruit/get/text/list/jform", r -> r.page(fruit.winnerLines()));
        on.on("lucky/fruit/place/bet/jform", r -> fruit.bet(r.me(), r.l("animalId"), r.l("bettingId")));

        // ---- the ferris wheel -----------------------------------------------------------------
        RoundGame ferris = rounds.get("ferrisWheel");
        on.on("ferris/wheel/check/eligibility/jform", r -> ferris.open());
        on.on("ferris/wheel/get/coin/configs/jform", r -> ferris.coins());
        on.on("ferris/wheel/get/game/info/jform", r -> ferris.info(r.me()));
        on.on("ferris/wheel/get/game/state/jform", r -> ferris.state());
        on.on("ferris/wheel/get/hunting/list/jform", r -> ferris.items());
        on.on("ferris/wheel/get/rank/list/jform", r -> r.page(ferris.ranks(0)));
        on.on("ferris/wheel/get/weekly/rank/jform", r -> r.page(ferris.ranks(6)));
        on.on("ferris/wheel/get/record/ids/jform", r -> r.page(ferris.winnerLines()));
        on.on("ferris/wheel/get/records/jform", r -> r.page(ferris.records()));
        on.on("ferris/wheel/get/result/exhibition/jform", r -> ferris.history(r.me()));
        on.on("ferris/wheel/get/slot/config/jform", r -> ferris.config(r.meOrNull()));
        on.on("ferris/wheel/get/slot/result/jform", r -> ferris.result(r.me()));
        on.on("ferris/wheel/place/bet/jform", r -> ferris.bet(r.me(), r.l("animalId"), r.l("bettingId")));

        // ---- the forest slot ------------------------------------------------------------------
        RoundGame forest = rounds.get("forestSlot");
        on.on("forest/get/betting/result/jform", r -> forest.bet(r.me(), r.l("animalId"), r.l("bettingId")));
        on.on("forest/get/coin/configs/jform", r -> forest.coins());
        on.on("forest/get/forest/hunting/list/jform", r -> forest.items());
        on.on("forest/get/game/info/jform", r -> forest.info(r.me()));
        on.on("forest/get/game/state/jform", r -> forest.state());
        on.on("forest/get/hunting/result/exhibition/jform", r -> forest.history(r.me()));
        on.on("forest/get/name/list/jform", r -> r.page(forest.winnerLines()));
        on.on("forest/get/rank/list/jform", r -> r.page(forest.ranks(0)));
        on.on("forest/get/rank/page/jform", r -> r.page(forest.ranks(6)));
        on.on("forest/get/records/jform", r -> r.page(forest.records()));
        on.on("forest/get/slot/game/config/jform", r -> forest.config(r.meOrNull()));
        on.on("forest/get/slot/result/jform", r -> forest.result(r.me()));
        on.on("forest/query/flag/jform", r -> forest.open());

        // ---- the colors turn: three colors drawn each round, shown as animals with the bets on them
        RoundGame colors = rounds.get("colorsTurn");
        on.on("colors/turn/get/betting/configs/jform", r -> colors.coins());
        on.on("colors/turn/get/status/jform", r -> colors.state());
        on.on("colors/turn/place/bet/jform", r -> colors.bet(r.me(), r.l("animalId"), r.l("bettingId")));
        on.on("colors/turn/get/animal/list/jform", r -> {
            JSONObject me = r.me();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : colors.prizes()) {
                list.add(State.o("animalId", p.getIntValue("id"), "icon", p.getString("icon"),
                        "totalBetCoin", colors.betOn(p.getLongValue("id"), 0),
                        "myTotalBetCoin", (int) colors.betOn(p.getLongValue("id"), me.getLongValue("ssId"))));
            }
            return State.o("list", list, "theseqtoday", (int) colors.roundOfDay());
        });
        on.on("colors/turn/get/latest/result/jform", r -> {
            List<JSONObject> all = colors.colorResults(r.me(), false);
            return all.isEmpty() ? null : all.get(0);
        });
        on.on("colors/turn/get/results/jform", r -> colors.colorResults(r.me(), true));
        on.on("colors/turn/get/result/ranks/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject e : colors.ranks(r.i("type") == 2 ? 6 : 0)) {
                out.add(State.o("ssId", e.getLongValue("ssId"), "nickname", e.getString("nickname"),
                        "profilePath", e.getString("profilePath"), "winCoin", (int) e.getLongValue("totalResult")));
            }
            return out;
        });

        // ---- famous cars ----------------------------------------------------------------------
        on.on("famous/cars/get/betting/result/jform", r -> cars.bet(r.me(), r.l("animalId"), r.l("bettingId")));
        on.on("famous/cars/get/coin/configs/jform", r -> cars.coins());
        on.on("famous/cars/get/game/info/jform", r -> cars.info(r.me()));
        on.on("famous/cars/get/game/state/jform", r -> cars.state());
        on.on("famous/cars/get/hunting/results/jform", r -> cars.history(r.me()));
        on.on("famous/cars/get/rank/page/jform", r -> r.page(cars.ranks(0)));
        on.on("famous/cars/get/ranks/jform", r -> r.page(cars.ranks(0)));
        on.on("famous/cars/get/records/jform", r -> r.page(cars.records()));
        on.on("famous/cars/get/slot/config/jform", r -> cars.config(r.meOrNull()));
        on.on("famous/cars/get/slot/result/jform", r -> cars.result(r.me()));
        on.on("famous/cars/get/status/jform", r -> cars.open());
        on.on("famous/cars/get/string/page/jform", r -> r.page(cars.winnerLines()));

        // ---- greedy ---------------------------------------------------------------------------
        on.on("greedy/submit/bet/jform", r -> greedy.bet(r.me(), r.l("animalId"), r.l("bettingId")));
        on.on("greedy/get/bool/status/jform", r -> greedy.open());
        on.on("greedy/get/coin/configs/jform", r -> greedy.coins());
        on.on("greedy/get/game/state/jform", r -> greedy.state());
        // with a gameId, the ludo game of that id (the ludo client asks this path)
        on.on("greedy/get/game/info/jform", r -> r.has("gameId") ? tables.ludoInfo(r.l("gameId")) : greedy.info(r.me()));
        on.on("greedy/get/hunting/list/jform", r -> greedy.items());
        on.on("greedy/get/hunting/results/jform", r -> greedy.history(r.me()));
        on.on("greedy/get/paged/ids/jform", r -> r.page(greedy.winnerLines()));
        on.on("greedy/get/rank/list/jform", r -> r.page(greedy.ranks(0)));
        on.on("greedy/get/rank/page/jform", r -> r.page(greedy.ranks(6)));
        on.on("greedy/get/records/jform", r -> r.page(greedy.records()));
        on.on("greedy/get/slot/config/jform", r -> greedy.config(r.meOrNull()));
        on.on("greedy/get/slot/result/jform", r -> greedy.result(r.me()));

        // ---- lucky wheel ----------------------------------------------------------------------
        JSONObject wheel = st.cfg("games").getJSONObject("luckyWheel");
        // the wheel's sectors: its prizes, each keyed by giftId (a coin prize by its own id)
        on.on("lucky/wheel/get/prize/list/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object o : wheel.getJSONArray("prizes")) {
                out.add(prizeOf((JSONObject) o));
            }
            return out;
        });
        on.on("lucky/wheel/get/wheel/info/jform", r -> State.o("coin", r.me().getLongValue("coin"),
                "turntablePrice", wheel.getLongValue("price"), "turntableNum", r.me().getIntValue("_tickets")));
        // buys num tickets at the price each: 1 done, 2 too few coins
        on.on("lucky/wheel/get/point/balance/jform", r -> {
            JSONObject me = r.me();
            int num = Math.max(1, r.i("num", 1));
            if (!st.canPay(me, wheel.getLongValue("price") * num)) {
                return 2L;
            }
            st.pay(me, wheel.getLongValue("price") * num, "lucky wheel tickets");
            me.put("_tickets", me.getIntValue("_tickets") + num);
            return 1L;
        });
        // num turns (1 or maxTurns), a ticket each; every turn draws a prize: coins (paid at once) or
        // a gift to the bag; totalGiftPrice is what the draw is worth, diamonds what its gifts can
        // be exchanged to; the wheel stops on the first (propId); code 2 too few tickets
        on.on("lucky/wheel/draw/jform", r -> {
            JSONObject me = r.me();
            int num = Math.max(1, Math.min(r.i("num", 1), Math.max(1, wheel.getIntValue("maxTurns"))));
            if (me.getIntValue("_tickets") < num) {
                return State.o("code", 2L, "diamonds", 0, "list", new JSONArray());
            }
            me.put("_tickets", me.getIntValue("_tickets") - num);
            List<JSONObject> got = new ArrayList<>();
            int diamonds = 0;
            long giftWorth = 0;
            for (int n = 0; n < num; n++) {
                JSONObject prize = award(me, "luckyWheel", draw(st, wheel.getJSONArray("prizes")));
                got.add(prize);
                long worth = prize.getLongValue("giftPrice") * prize.getIntValue("giftNum");
                diamonds += prize.getIntValue("_coin") == 0 ? worth : 0;
                giftWorth += worth;
            }
            TaskBook.progress(st, me, "game", 1);
            long rewardId = st.newId();
            for (JSONObject p : got) {
                p.put("_rewardId", rewardId);
            }
            return State.o("code", 1L, "diamonds", diamonds, "list", got, "rewardId", rewardId,
                    "propId", got.get(0).getLongValue("giftId"),
                    "totalGiftPrice", (int) giftWorth);
        });
        on.on("lucky/wheel/get/prize/records/jform", r -> r.page(winsOf(r.myId(), "luckyWheel")));
        // type 1 keeps a draw's gifts in the bag, type 2 turns them (still in the bag) into their
        // worth in coins; 1 done, 0 no such draw of the user's
        on.on("lucky/wheel/get/reward/jform", r -> {
            JSONObject me = r.me();
            boolean mine = false;
            for (JSONObject w : wins) {
                mine |= w.getLongValue("_rewardId") == r.l("rewardId") && w.getLongValue("ssId") == me.getLongValue("ssId");
                if (w.getLongValue("_rewardId") == r.l("rewardId") && w.getLongValue("ssId") == me.getLongValue("ssId")
                        && w.getIntValue("_coin") == 0 && !w.getBooleanValue("_sold") && r.i("type") == 2) {
                    Map<Long, Integer> bag = st.bags.get(me.getLongValue("ssId"));
                    Integer have = bag == null ? null : bag.get(w.getLongValue("giftId"));
                    if (have != null && have >= w.getIntValue("giftNum")) {
                        st.bagAdd(me.getLongValue("ssId"), w.getLongValue("giftId"), -w.getIntValue("giftNum"));
                        st.credit(me, w.getLongValue("giftPrice") * w.getIntValue("giftNum"), "lucky wheel reward");
                        w.put("_sold", true);
                    }
                }
            }
            return mine ? 1 : 0;
        });
        on.on("lucky/wheel/get/luck/rank/jform", r -> {
            long today = RankApi.since(1);
            return State.o("todayList", luckRank("luckyWheel", today, Long.MAX_VALUE),
                    "yesterdayList", luckRank("luckyWheel", today - 86400000L, today));
        });

        // ---- golden eggs ----------------------------------------------------------------------
        JSONObject eggs = st.cfg("games").getJSONObject("eggs");
        BackendServer.Handler hammerInfo = r -> {
            JSONObject me = r.me();
            JSONObject info = new JSONObject(new LinkedHashMap<String, Object>(eggs.getJSONObject("hammer")));
            info.put("coin", me.getLongValue("coin"));
            info.put("hammerNum", me.getIntValue("_hammers"));
            info.put("hitLuckyValue", me.getLongValue("_eggLuck"));
            return info;
        };
        on.on("hit/gold/egg/get/hammer/info/jform", hammerInfo);
        // buys num hammers; 1 done, 2 too few coins (the egg screen's balance prompt)
        on.on("hit/gold/egg/pay/hammer/jform", r -> {
            JSONObject me = r.me();
            int num = Math.max(1, r.i("num", 1));
            long cost = eggs.getJSONObject("hammer").getLongValue("hammerPrice") * num;
            if (!st.canPay(me, cost)) {
                return 2L;
            }
            st.pay(me, cost, "hammers");
            me.put("_hammers", me.getIntValue("_hammers") + num);
            State.list(me, "_hammerLog").add(State.o("addDate", State.now(), "leftDesc", "+" + num, "rightDesc", "-" + cost));
            return 1L;
        });
        on.on("hit/gold/egg/start/hit/egg/jform", r -> hit(r, eggs));
        on.on("hit/gold/egg/start/hit/egg/in/room/jform", r -> hit(r, eggs));
        // the egg screen's countdown and progress (RoomGiftDialog): no hit; the bar shows the user's
        // luck on the way to the next lucky prize, with no funnel countdown
        on.on("hit/gold/egg/hit/gold/egg/batch/jform", r -> {
            long luck = r.me().getLongValue("_eggLuck");
            long next = 0;
            for (Object o : eggs.getJSONArray("luck")) {
                long v = ((JSONObject) o).getLongValue("luckyValue");
                if (v > luck && (next == 0 || v < next)) {
                    next = v;
                }
            }
            return State.o("code", 1L, "hammerId", 0, "countDown", 0, "funnel", 0, "isGotFunnel", false,
                    "isFirstFunnel", false, "proBase", next == 0 ? 1.0 : (double) luck / next, "proFunnel", 0.0,
                    "list", new JSONArray());
        });
        on.on("hit/gold/egg/get/hammer/details/jform", r -> {
            List<JSONObject> log = new ArrayList<>(State.list(r.me(), "_hammerLog"));
            Collections.reverse(log);
            return State.o("hammerNum", r.me().getIntValue("_hammers"), "list", r.page(log));
        });
        on.on("hit/gold/egg/get/luck/configs/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object o : eggs.getJSONArray("luck")) {
                JSONObject c = new JSONObject(new LinkedHashMap<String, Object>((JSONObject) o));
                c.put("myLuckyValue", r.me().getIntValue("_eggLuck"));
                out.add(c);
            }
            return out;
        });
        // the lucky wheel's prize table (no type), or the eggs' best winners (SSHitGoldEggPrizeBean)
        on.on("hit/gold/egg/get/local/prize/list/jform", r -> {
            if (!r.has("type")) {
                List<JSONObject> out = new ArrayList<>();
                for (Object o : wheel.getJSONArray("prizes")) {
                    out.add(prizeOf((JSONObject) o));
                }
                return out;
            }
            Map<Long, List<JSONObject>> byUser = new LinkedHashMap<>();
            for (JSONObject w : wins) {
                if ("eggs".equals(w.getString("_game"))) {
                    List<JSONObject> l = byUser.get(w.getLongValue("ssId"));
                    if (l == null) {
                        l = new ArrayList<>();
                        byUser.put(w.getLongValue("ssId"), l);
                    }
                    l.add(w);
                }
            }
            List<JSONObject> out = new ArrayList<>();
            for (Map.Entry<Long, List<JSONObject>> e : byUser.entrySet()) {
                JSONObject u = st.user(e.getKey());
                long total = 0;
                for (JSONObject w : e.getValue()) {
                    total += w.getLongValue("giftPrice") * w.getIntValue("giftNum") + w.getIntValue("_coin");
                }
                out.add(State.o("nickName", u.getString("nickname"), "profilePath", u.getString("profilePath"),
                        "vipIcoUrl2", u.getString("vipIcoUrl2"), "totalPrice", (int) total, "list", e.getValue()));
            }
            Collections.sort(out, (a, b) -> Integer.compare(b.getIntValue("totalPrice"), a.getIntValue("totalPrice")));
            return r.page(out);
        });
        on.on("hit/gold/egg/get/my/award/record/list/jform", r -> r.page(winsOf(r.myId(), "eggs")));
        on.on("hit/gold/egg/get/my/award/record/list/by/type/jform", r -> r.page(winsOf(r.myId(), "eggs")));

        // ---- diamond storm --------------------------------------------------------------------
        JSONObject storm = st.cfg("games").getJSONObject("storm");
        // the prices and the wheel's prizes, each keyed by stormAwardId (its place in the list, from 1)
        BackendServer.Handler stormInfo = r -> {
            List<JSONObject> prizes = new ArrayList<>();
            for (Object o : storm.getJSONArray("prizes")) {
                prizes.add(prizeOf((JSONObject) o));
                prizes.get(prizes.size() - 1).put("stormAwardId", (long) prizes.size());
            }
            return State.o("code", 1, "oneTimesPrice", storm.getLongValue("price"),
                    "tenTimesPrice", storm.getLongValue("price") * 10, "rtList", prizes);
        };
        // the latest wins of everyone (the screens' scrolling notices)
        BackendServer.Handler stormWins = r -> {
            List<JSONObject> recent = new ArrayList<>();
            for (int i = wins.size() - 1; i >= 0 && recent.size() < 20; i--) {
                if ("storm".equals(wins.get(i).getString("_game"))) {
                    recent.add(wins.get(i));
                }
            }
            return recent;
        };
        on.on("forest/get/storm/award/jform", stormInfo);
        on.on("forest/get/storm/award/info/jform", stormInfo);
        // type 1 one draw, 2 ten draws (the screens' second option); code 1 done, 6 too few coins
        BackendServer.Handler stormDraw = r -> {
            JSONObject me = r.me();
            int times = r.i("type") == 2 ? 10 : 1;
            long cost = storm.getLongValue("price") * times;
            if (!st.canPay(me, cost)) {
                return State.o("code", 6, "rtList", new JSONArray());
            }
            st.pay(me, cost, "diamond storm");
            List<JSONObject> got = new ArrayList<>();
            for (int n = 0; n < times; n++) {
                JSONObject p = draw(st, storm.getJSONArray("prizes"));
                got.add(award(me, "storm", p));
                got.get(n).put("stormAwardId", (long) storm.getJSONArray("prizes").indexOf(p) + 1);
                got.get(n).put("url2", got.get(n).getString("giftUrl"));
            }
            return State.o("code", 1, "oneTimesPrice", storm.getLongValue("price"),
                    "tenTimesPrice", storm.getLongValue("price") * 10, "rtList", got);
        };
        on.on("forest/get/storm/award/by/type/jform", stormDraw);
        on.on("forest/get/storm/award/by/cr/id/jform", stormDraw);
        on.on("forest/get/award/models/jform", stormWins);
        on.on("forest/get/award/list/jform", stormWins);
        BackendServer.Handler stormRanks = r -> {
            long since = r.i("type") == 2 ? RankApi.since(2) : RankApi.since(1);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject e : luckRank("storm", since, Long.MAX_VALUE)) {
                out.add(State.o("ssId", e.getLongValue("ssId"), "nickname", e.getString("nickname"),
                        "profilePath", e.getString("profilePath"), "price", e.getLongValue("sumPrice")));
            }
            return r.page(out);
        };
        on.on("forest/get/diamond/storm/ranks/jform", stormRanks);
        on.on("forest/get/diamond/storm/ranks/by/kind/jform", stormRanks);
        on.on("forest/get/diamond/storm/ranks/paged/jform", stormRanks);
        // nothing of the user's was lost in a storm, so there is nothing to give back
        on.on("forest/claim/compensation/jform", r -> {
            r.me();
            return 0L;
        });
    }

    // -------------------------------------------------------------------------------------------

    /** A prize as the app's prize beans show it: gift or coins. */
    private JSONObject prizeOf(JSONObject p) {
        JSONObject out = State.o("giftNum", Math.max(1, p.getIntValue("num")), "addDate", State.now());
        if (p.getLongValue("giftId") != 0) {
            JSONObject g = st.gifts.get(p.getLongValue("giftId"));
            out.put("giftId", p.getLongValue("giftId"));
            out.put("giftName", g != null ? g.getString("giftName") : "");
            out.put("giftUrl", g != null ? g.getString("url") : "");
            out.put("giftPrice", g != null ? g.getLongValue("price") : 0L);
        } else {
            if (p.containsKey("id")) {
                out.put("giftId", p.getLongValue("id"));
            }
            out.put("giftName", p.getString("name"));
            out.put("giftUrl", p.getString("icon"));
            out.put("giftPrice", p.getLongValue("coin"));
        }
        out.put("url", out.getString("giftUrl"));
        out.put("dialGiftName", out.getString("giftName"));
        out.put("price", out.getLongValue("giftPrice") * out.getIntValue("giftNum"));
        return out;
    }

    /** Gives a drawn prize (a gift into the bag, or coins) and records the win. */
    private JSONObject award(JSONObject me, String game, JSONObject p) {
        JSONObject w = prizeOf(p);
        if (p.getLongValue("giftId") != 0) {
            st.bagAdd(me.getLongValue("ssId"), p.getLongValue("giftId"), w.getIntValue("giftNum"));
        } else {
            long coins = p.getLongValue("coin") * w.getIntValue("giftNum");
            st.credit(me, coins, game + " prize");
            w.put("_coin", coins);
        }
        w.put("ssId", me.getLongValue("ssId"));
        w.put("nickname", me.getString("nickname"));
        w.put("profilePath", me.getString("profilePath"));
        w.put("username", me.getString("username"));
        w.put("_game", game);
        wins.add(w);
        return w;
    }

    private List<JSONObject> winsOf(long ssId, String game) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = wins.size() - 1; i >= 0; i--) {
            JSONObject w = wins.get(i);
            if (w.getLongValue("ssId") == ssId && game.equals(w.getString("_game"))) {
                out.add(w);
            }
        }
        return out;
    }

    /** Users by the worth they won in an instant game between two times, with what they won. */
    private List<JSONObject> luckRank(String game, long from, long until) {
        Map<Long, JSONObject> byUser = new LinkedHashMap<>();
        for (JSONObject w : wins) {
            long t = w.getLongValue("addDate");
            if (!game.equals(w.getString("_game")) || t < from || t >= until) {
                continue;
            }
            JSONObject e = byUser.get(w.getLongValue("ssId"));
            if (e == null) {
                JSONObject u = st.user(w.getLongValue("ssId"));
                e = State.o("ssId", w.getLongValue("ssId"), "nickname", u.getString("nickname"),
                        "profilePath", u.getString("profilePath"), "vipIcoUrl", u.getString("vipIcoUrl"),
                        "sumPrice", 0, "list", new JSONArray());
                byUser.put(w.getLongValue("ssId"), e);
            }
            e.put("sumPrice", e.getIntValue("sumPrice") + (int) (w.getLongValue("giftPrice") * w.getIntValue("giftNum")));
            e.getJSONArray("list").add(State.o("giftNum", w.getIntValue("giftNum"), "prizeIcon", w.getString("giftUrl")));
        }
        List<JSONObject> out = new ArrayList<>(byUser.values());
        Collections.sort(out, (a, b) -> Integer.compare(b.getIntValue("sumPrice"), a.getIntValue("sumPrice")));
        return out;
    }

    /** Hits eggs: num hits, each takes a hammer and draws a prize. */
    private Object hit(Req r, JSONObject eggs) {
        JSONObject me = r.me();
        int num = Math.max(1, r.i("num", 1));
        JSONObject res = State.o("hammerId", 0, "countDown", 0, "funnel", 0, "isGotFunnel", false, "isFirstFunnel", false);
        // hammers first; without enough of them (the luck box, which sells none) coins at the hammer price
        long cost = eggs.getJSONObject("hammer").getLongValue("hammerPrice") * num;
        if (me.getIntValue("_hammers") >= num) {
            me.put("_hammers", me.getIntValue("_hammers") - num);
        } else if (st.canPay(me, cost)) {
            st.pay(me, cost, "eggs");
        } else {
            res.put("code", 3L);
            res.put("list", new JSONArray());
            return res;
        }
        State.list(me, "_hammerLog").add(State.o("addDate", State.now(), "leftDesc", "-" + num, "rightDesc", ""));
        List<JSONObject> got = new ArrayList<>();
        for (int n = 0; n < num; n++) {
            got.add(award(me, "eggs", draw(st, eggs.getJSONArray("prizes"))));
        }
        me.put("_eggLuck", me.getLongValue("_eggLuck") + num);
        TaskBook.progress(st, me, "game", 1);
        res.put("code", 1L);
        res.put("list", got);
        res.put("giftMemo", Md5.sign(r.s("num"), r.s("roomId"), r.s("timeStamp"), 1)); // as the egg screens check it
        return res;
    }

    /** One round game: its stages' lengths, coins to bet and prize table, its rounds and bets. */
    private final class RoundGame {
        final String key;
        final JSONObject cfg;
        final long betMillis;
        /** The stages' lengths, the betting stage first. */
        final long[] stages;
        /** Drawn rounds: round, outId, time, and the settled bets. */
        final Map<Long, JSONObject> drawn = new LinkedHashMap<>();
        /** Bets: round, ssId, animalId, coin. */
        final List<JSONObject> bets = new ArrayList<>();
        final long epoch = State.now();

        RoundGame(String key, JSONObject cfg) {
            this.key = key;
            this.cfg = cfg;
            JSONArray secs = cfg.containsKey("stageSeconds") ? cfg.getJSONArray("stageSeconds")
                    : JSONArray.parseArray("[" + cfg.getLongValue("betSeconds") + "," + cfg.getLongValue("turnSeconds")
                    + "," + cfg.getLongValue("showSeconds") + "]");
            this.stages = new long[secs.size()];
            for (int i = 0; i < stages.length; i++) {
                stages[i] = secs.getLongValue(i) * 1000;
            }
            this.betMillis = stages[0];
        }

        long length() {
            long sum = 0;
            for (long s : stages) {
                sum += s;
            }
            return sum;
        }

        long round() {
            return (State.now() - epoch) / length();
        }

        long roundOfDay() {
            long dayStart = RankApi.since(1);
            return (State.now() - Math.max(epoch, dayStart)) / length() + 1;
        }

        /** Draws every round whose betting has ended and pays its bets. */
        void settle() {
            long now = State.now();
            long last = (now - epoch - betMillis) / length();
            if (now - epoch < betMillis) {
                return;
            }
            for (long round = Math.max(0, last - 50); round <= last; round++) {
                if (drawn.containsKey(round)) {
                    continue;
                }
                boolean anyBet = false;
                for (JSONObject b : bets) {
                    anyBet |= b.getLongValue("round") == round;
                }
                if (!anyBet && round < last) {
                    continue;
                }
                List<JSONObject> outs = new ArrayList<>();
                List<Long> outIds = new ArrayList<>();
                for (int n = 0; n < Math.max(1, cfg.getIntValue("draws")); n++) {
                    outs.add(draw(st, cfg.getJSONArray("prizes")));
                    outIds.add(outs.get(n).getLongValue("id"));
                }
                JSONObject d = State.o("round", round, "outId", outIds.get(0), "outIds", outIds,
                        "time", epoch + round * length() + betMillis);
                Map<Long, Long> won = new HashMap<>();
                for (JSONObject b : bets) {
                    if (b.getLongValue("round") != round) {
                        continue;
                    }
                    long win = 0;
                    for (JSONObject out : outs) {
                        win += b.getLongValue("animalId") == key(out) ? b.getLongValue("coin") * out.getLongValue("multiply") : 0;
                    }
                    b.put("win", win);
                    long id = b.getLongValue("ssId");
                    won.put(id, (won.containsKey(id) ? won.get(id) : 0) + win);
                }
                for (Map.Entry<Long, Long> e : won.entrySet()) {
                    if (e.getValue() > 0) {
                        st.credit(st.user(e.getKey()), e.getValue(), key + " win");
                    }
                }
                d.put("_won", won);
                drawn.put(round, d);
            }
        }

        /** The stage (1 betting, then 2 turning, 3 showing the result...); endTime is its seconds left. */
        JSONObject state() {
            settle();
            long in = (State.now() - epoch) % length();
            int status = 0;
            long end = 0;
            while (end <= in) {
                end += stages[status++];
            }
            return State.o("status", status, "endTime", (end - in + 999) / 1000);
        }

        boolean open() {
            return cfg.getBooleanValue("open");
        }

        JSONArray coins() {
            return cfg.getJSONArray("coins");
        }

        List<JSONObject> prizes() {
            List<JSONObject> out = new ArrayList<>();
            for (Object o : cfg.getJSONArray("prizes")) {
                out.add((JSONObject) o);
            }
            return out;
        }

        JSONObject prize(long id) {
            return RoomApi.byId(cfg.getJSONArray("prizes"), id);
        }

        /** What a bet names to win on this item: its type2 where the table sets one, else its id. */
        long key(JSONObject p) {
            return p.getLongValue("type2") != 0 ? p.getLongValue("type2") : p.getLongValue("id");
        }

        /** The items bets are placed on: "bets" where the wheel's slots differ from them, else the prizes. */
        List<JSONObject> betItems() {
            List<JSONObject> out = new ArrayList<>();
            for (Object o : cfg.containsKey("bets") ? cfg.getJSONArray("bets") : cfg.getJSONArray("prizes")) {
                out.add((JSONObject) o);
            }
            return out;
        }

        JSONObject betItem(long key) {
            for (JSONObject p : betItems()) {
                if (key(p) == key) {
                    return p;
                }
            }
            return null;
        }

        long betOn(long animalId, long ssId) {
            long sum = 0;
            long round = round();
            for (JSONObject b : bets) {
                if (b.getLongValue("round") == round && b.getLongValue("animalId") == animalId
                        && (ssId == 0 || b.getLongValue("ssId") == ssId)) {
                    sum += b.getLongValue("coin");
                }
            }
            return sum;
        }

        /** 1 placed, 2 too few coins, 3 not the betting stage, 0 no such item or coin. */
        int bet(JSONObject me, long animalId, long bettingId) {
            if (state().getIntValue("status") != 1) {
                return 3;
            }
            JSONObject coin = RoomApi.byId(coins(), bettingId);
            if (coin == null || betItem(animalId) == null) {
                return 0;
            }
            if (!st.canPay(me, coin.getLongValue("coin"))) {
                return 2;
            }
            st.pay(me, coin.getLongValue("coin"), key + " bet");
            bets.add(State.o("round", round(), "ssId", me.getLongValue("ssId"), "animalId", animalId,
                    "coin", coin.getLongValue("coin"), "time", State.now()));
            TaskBook.progress(st, me, "game", 1);
            return 1;
        }

        /** This round's bets of the user and in all (GameInfo), with the user's profit today. */
        JSONObject info(JSONObject me) {
            settle();
            long round = round();
            List<Long> mine = new ArrayList<>();
            long myCoin = 0;
            long pool = 0;
            long profit = 0;
            long dayStart = RankApi.since(1);
            for (JSONObject b : bets) {
                if (b.getLongValue("round") == round) {
                    pool += b.getLongValue("coin");
                    if (b.getLongValue("ssId") == me.getLongValue("ssId")) {
                        if (!mine.contains(b.getLongValue("animalId"))) {
                            mine.add(b.getLongValue("animalId"));
                        }
                        myCoin += b.getLongValue("coin");
                    }
                }
                if (b.getLongValue("ssId") == me.getLongValue("ssId") && b.getLongValue("time") >= dayStart
                        && b.containsKey("win")) {
                    profit += b.getLongValue("win") - b.getLongValue("coin");
                }
            }
            return State.o("animalIds", mine, "bettingCoin", myCoin, "pool", pool, "profit", profit,
                    "theseqtoday", roundOfDay());
        }

        /** The prize table (SlotGameConfigBean), with the round's bets on each item. */
        JSONObject config(JSONObject me) {
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject p : betItems()) {
                JSONObject c = State.pick(p, "id", "icon", "iconV2", "des", "multiply", "isHot", "type2");
                c.put("totalBetCoin", betOn(key(p), 0));
                c.put("isMyBetting", me != null && betOn(key(p), me.getLongValue("ssId")) > 0);
                items.add(c);
            }
            List<JSONObject> slots = new ArrayList<>();
            for (JSONObject p : prizes()) {
                slots.add(State.pick(p, "id", "icon", "iconV2", "des", "multiply", "isHot", "type2"));
            }
            return State.o("configListBe", items, "configListDraw", slots, "configListOut", slots);
        }

        /** The last drawn round, or null before any. */
        JSONObject lastDrawn() {
            settle();
            JSONObject last = null;
            for (JSONObject d : drawn.values()) {
                last = d;
            }
            return last;
        }

        /** The result of the last drawn round (SlotResultBean) as the user sees it. */
        JSONObject result(JSONObject me) {
            JSONObject d = lastDrawn();
            if (d == null) {
                return null;
            }
            JSONObject out = prize(d.getLongValue("outId"));
            long mine = 0;
            long win = 0;
            for (JSONObject b : bets) {
                if (b.getLongValue("round") == d.getLongValue("round") && b.getLongValue("ssId") == me.getLongValue("ssId")) {
                    mine += b.getLongValue("coin");
                    win += b.getLongValue("win");
                }
            }
            List<JSONObject> ranks = new ArrayList<>();
            List<String> faces = new ArrayList<>();
            @SuppressWarnings("unchecked")
            Map<Long, Long> won = (Map<Long, Long>) d.get("_won");
            List<Map.Entry<Long, Long>> sorted = new ArrayList<>(won.entrySet());
            Collections.sort(sorted, (a, b) -> Long.compare(b.getValue(), a.getValue()));
            for (Map.Entry<Long, Long> e : sorted) {
                JSONObject u = st.user(e.getKey());
                if (e.getValue() > 0 && u != null) {
                    ranks.add(State.o("ssId", e.getKey(), "nickname", u.getString("nickname"),
                            "profilePath", u.getString("profilePath"), "coinWin", e.getValue()));
                    faces.add(u.getString("profilePath"));
                }
            }
            return State.o("outId", d.getLongValue("outId"), "configId", d.getLongValue("outId"),
                    "icon", out.getString("icon"), "iconV2", out.getString("iconV2"),
                    "currentRound", d.getLongValue("round"), "bettingCoin", mine, "result", win,
                    "status", state().getIntValue("status"), "ranks", ranks, "iconList", faces);
        }

        /** The recent rounds' items (RecordBean), newest first. */
        List<JSONObject> records() {
            settle();
            List<JSONObject> out = new ArrayList<>();
            List<JSONObject> all = new ArrayList<>(drawn.values());
            Collections.reverse(all);
            for (JSONObject d : all) {
                JSONObject p = prize(d.getLongValue("outId"));
                out.add(State.o("icon", p.getString("icon"), "result", p.getString("des")));
            }
            return out;
        }

        /** The user's rounds (HuntingResultExhibitionModel), newest first. */
        List<JSONObject> history(JSONObject me) {
            settle();
            List<JSONObject> out = new ArrayList<>();
            List<JSONObject> all = new ArrayList<>(drawn.values());
            Collections.reverse(all);
            for (JSONObject d : all) {
                long mine = 0;
                long win = 0;
                List<JSONObject> betList = new ArrayList<>();
                for (JSONObject b : bets) {
                    if (b.getLongValue("round") == d.getLongValue("round") && b.getLongValue("ssId") == me.getLongValue("ssId")) {
                        mine += b.getLongValue("coin");
                        win += b.getLongValue("win");
                        betList.add(State.o("iconV2", betItem(b.getLongValue("animalId")).getString("iconV2"),
                                "bettingCoin", b.getLongValue("coin")));
                    }
                }
                if (mine == 0) {
                    continue;
                }
                JSONObject p = prize(d.getLongValue("outId"));
                List<String> icons = new ArrayList<>();
                icons.add(p.getString("icon"));
                out.add(State.o("roundId", d.getLongValue("round"), "addDate", d.getLongValue("time"),
                        "result", win, "resultV2", win - mine, "configIconV2", p.getString("iconV2"),
                        "iconList", icons, "betList", betList));
            }
            return out;
        }

        /** The same rounds as the colors turn shows them (ColorGameResultModel); mine: only those the user bet in. */
        List<JSONObject> colorResults(JSONObject me, boolean mine) {
            settle();
            List<JSONObject> out = new ArrayList<>();
            List<JSONObject> all = new ArrayList<>(drawn.values());
            Collections.reverse(all);
            for (JSONObject d : all) {
                long win = 0;
                Map<Long, JSONObject> myBets = new LinkedHashMap<>();
                for (JSONObject b : bets) {
                    if (b.getLongValue("round") == d.getLongValue("round") && b.getLongValue("ssId") == me.getLongValue("ssId")) {
                        win += b.getLongValue("win");
                        JSONObject item = myBets.get(b.getLongValue("animalId"));
                        if (item == null) {
                            item = State.o("animalId", b.getIntValue("animalId"), "icon", betItem(b.getLongValue("animalId")).getString("icon"),
                                    "myTotalBetCoin", 0, "totalBetCoin", 0L);
                            myBets.put(b.getLongValue("animalId"), item);
                        }
                        item.put("myTotalBetCoin", item.getIntValue("myTotalBetCoin") + b.getIntValue("coin"));
                    }
                }
                if (mine && myBets.isEmpty()) {
                    continue;
                }
                List<String> icons = new ArrayList<>();
                for (Object id : d.getJSONArray("outIds")) {
                    icons.add(prize(((Number) id).longValue()).getString("icon"));
                }
                List<JSONObject> rankList = new ArrayList<>();
                @SuppressWarnings("unchecked")
                Map<Long, Long> won = (Map<Long, Long>) d.get("_won");
                for (Map.Entry<Long, Long> e : won.entrySet()) {
                    JSONObject u = st.user(e.getKey());
                    if (e.getValue() > 0 && u != null) {
                        rankList.add(State.o("ssId", e.getKey(), "nickname", u.getString("nickname"),
                                "profilePath", u.getString("profilePath"), "winCoin", e.getValue().intValue()));
                    }
                }
                out.add(State.o("roundId", d.getLongValue("round"), "addDate", d.getLongValue("time"), "icon", icons,
                        "winCoin", (int) win, "betList", new ArrayList<>(myBets.values()), "rankList", rankList));
            }
            return out;
        }

        /** Winners by their winnings since a number of days before today (0 today), as RankBean. */
        List<JSONObject> ranks(int daysBack) {
            settle();
            long since = RankApi.since(1) - daysBack * 86400000L;
            Map<Long, Long> sums = new HashMap<>();
            for (JSONObject b : bets) {
                if (b.getLongValue("time") >= since && b.getLongValue("win") > 0) {
                    long id = b.getLongValue("ssId");
                    sums.put(id, (sums.containsKey(id) ? sums.get(id) : 0) + b.getLongValue("win"));
                }
            }
            List<Map.Entry<Long, Long>> sorted = new ArrayList<>(sums.entrySet());
            Collections.sort(sorted, (a, b) -> Long.compare(b.getValue(), a.getValue()));
            List<JSONObject> out = new ArrayList<>();
            for (Map.Entry<Long, Long> e : sorted) {
                JSONObject u = st.user(e.getKey());
                out.add(State.o("ssId", e.getKey(), "nickname", u.getString("nickname"),
                        "profilePath", u.getString("profilePath"), "totalResult", e.getValue()));
            }
            return out;
        }

        /** "nickname won coins" of the recent wins, newest first. */
        List<String> winnerLines() {
            settle();
            List<String> out = new ArrayList<>();
            for (int i = bets.size() - 1; i >= 0; i--) {
                JSONObject b = bets.get(i);
                if (b.getLongValue("win") > 0) {
                    out.add(st.user(b.getLongValue("ssId")).getString("nickname") + " " + b.getLongValue("win"));
                }
            }
            return out;
        }

        JSONObject lastWinner() {
            JSONObject d = lastDrawn();
            if (d == null) {
                return null;
            }
            @SuppressWarnings("unchecked")
            Map<Long, Long> won = (Map<Long, Long>) d.get("_won");
            long best = 0;
            JSONObject who = null;
            for (Map.Entry<Long, Long> e : won.entrySet()) {
                if (e.getValue() > best) {
                    best = e.getValue();
                    who = st.user(e.getKey());
                }
            }
            return who == null ? null : State.o("nickname", who.getString("nickname"));
        }

        /** The items with their descriptions (ForestHuntingDomain). */
        List<JSONObject> items() {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : prizes()) {
                out.add(State.o("name", p.getString("des"), "des", "x" + p.getIntValue("multiply"), "url", p.getString("icon")));
            }
            return out;
        }
    }
}
