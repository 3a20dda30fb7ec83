// Part of the stand-in for the app's HTTP backend (see BackendServer): the games played in a room between users.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Games between the users of a room, each with a stake that the winner takes: three-card poker,
 * ludo, and the elimination game (super winner) with its side bets. Also the lucky box pool and
 * the free capsules.
 */
final class TableGameApi {
    /** Ludo: steps from the start to home. */
    private static final int LUDO_HOME = 57;
    /** Elimination game: seconds to join, then seconds between eliminations. */
    private static final long CHIP_JOIN_MILLIS = 60000L;
    private static final long CHIP_STEP_MILLIS = 10000L;

    private final State st;
    private final Map<Long, JSONObject> games = new LinkedHashMap<>();

    TableGameApi(State st) {
        this.st = st;
    }

    void register(BackendServer.Routes on) {
        // ---- three-card poker -----------------------------------------------------------------
        on.on("poke/get/poke/game/info/jform", r -> {
            JSONObject g = current("poke", r.l("crId"));
            // no game answers 3 (ended), which the room reads as "a game can be created"
            return g == null ? State.o("gameId", 0L, "status", 3) : pokeInfo(g);
        });
        // a game with a stake and a number of players; its id, or -4 too few coins, -3 one is on
        on.on("poke/create/poke/game/jform", r -> {
            JSONObject me = r.me();
            long crId = r.l("crId");
            if (current("poke", crId) != null) {
                return -3;
            }
            long coin = r.l("coin");
            if (coin <= 0 || !st.canPay(me, coin)) {
                return -4;
            }
            st.pay(me, coin, "poker stake");
            JSONObject g = newGame("poke", crId, me, coin, Math.max(2, r.i("players", 2)));
            seat(g, me);
            return (int) g.getLongValue("gameId");
        });
        // joins (CreatePokeGameDialog's join): 1 in, 8 in already, 4 too few coins, 7 full or dealt already
        on.on("poke/get/poke/game/coins/jform", r -> {
            JSONObject me = r.me();
            JSONObject g = game(r.l("gameId"));
            if (seatOf(g, me.getLongValue("ssId")) != null) {
                return 8;
            }
            if (g.getIntValue("status") != 1 || seats(g).size() >= g.getIntValue("players")) {
                return 7;
            }
            if (!st.canPay(me, g.getLongValue("coin"))) {
                return 4;
            }
            st.pay(me, g.getLongValue("coin"), "poker stake");
            seat(g, me);
            return 1;
        });
        // deals three cards to each seated player (the creator, with two players at least): 1 dealt
        on.on("poke/get/poke/game/reward/jform", r -> {
            JSONObject me = r.me();
            JSONObject g = game(r.l("gameId"));
            if (g.getIntValue("status") == 2) {
                return 1;
            }
            if (g.getLongValue("createdBySsId") != me.getLongValue("ssId") || seats(g).size() < 2) {
                return 0;
            }
            List<Integer> deck = new ArrayList<>();
            for (int c = 0; c < 52; c++) {
                deck.add(c);
            }
            Collections.shuffle(deck, st.random);
            int n = 0;
            for (JSONObject s : seats(g)) {
                s.put("_cards", new ArrayList<>(deck.subList(n, n + 3)));
                n += 3;
            }
            g.put("status", 2);
            ludoNotice(g, 84, me.getLongValue("ssId"), "gameType", 4); // POKE_GAME_MESSAGE: dealt, the players draw
            return 1;
        });
        on.on("poke/draw/poke/info/jform", r -> {
            JSONObject g = game(r.l("gameId"));
            JSONObject s = seatOf(g, r.myId());
            if (s == null || s.get("_cards") == null) {
                throw new Fail(Fail.CONFLICT);
            }
            return hand(s);
        });
        // shows the hands: the best takes the stakes; its value is the number of hands
        on.on("poke/get/poke/game/state/jform", r -> {
            JSONObject g = game(r.l("gameId"));
            if (g.getIntValue("status") == 2) {
                JSONObject best = null;
                for (JSONObject s : seats(g)) {
                    if (best == null || score(s) > score(best)) {
                        best = s;
                    }
                }
                long pot = g.getLongValue("coin") * seats(g).size();
                st.credit(st.user(best.getLongValue("ssId")), pot, "poker win");
                g.put("winner", best.getLongValue("ssId"));
                g.put("status", 3);
                ludoNotice(g, 84, best.getLongValue("ssId"), "gameType", 12); // POKE_GAME_MESSAGE: the result
            }
            return g.getIntValue("status") == 3 ? seats(g).size() : 0;
        });
        on.on("poke/get/open/poke/info/jform", r -> {
            JSONObject g = game(r.l("gameId"));
            List<JSONObject> hands = new ArrayList<>();
            for (JSONObject s : seats(g)) {
                if (s.get("_cards") != null) {
                    hands.add(hand(s));
                }
            }
            return State.o("list", hands, "awardsNum", g.getIntValue("status") == 3 ? 1 : 0,
                    "coin", g.getLongValue("coin") * seats(g).size());
        });
        // leaves a game not dealt yet, the stake given back (the dialog's exit): 1 out, 5 dealt already
        on.on("poke/get/poke/game/result/jform", r -> {
            JSONObject me = r.me();
            JSONObject g = game(r.l("gameId"));
            JSONObject s = seatOf(g, me.getLongValue("ssId"));
            if (g.getIntValue("status") != 1) {
                return 5;
            }
            if (s != null) {
                seats(g).remove(s);
                st.credit(me, g.getLongValue("coin"), "poker stake back");
            }
            return 1;
        });

        // ---- ludo -----------------------------------------------------------------------------
        // the room's running game id, else 0
        on.on("flight/chess/room/game/info/version/jform", r -> {
            JSONObject g = current("ludo", r.l("crId"));
            return g == null ? 0 : (int) g.getLongValue("gameId");
        });
        // opens a game in the room with a stake and a number of players: its id (the one waiting
        // already, if any), -3 one is under way
        on.on("flight/chess/end/the/round/jform", r -> {
            JSONObject me = r.me();
            long crId = r.l("crId");
            JSONObject g = current("ludo", crId);
            if (g != null) {
                return g.getIntValue("status") == 1 ? (int) g.getLongValue("gameId") : -3;
            }
            g = newGame("ludo", crId, me, Math.max(0, r.l("coin")), Math.max(2, Math.min(4, r.i("players", 2))));
            ludoNotice(g, 57, me.getLongValue("ssId")); // LUDO_GAME_CREATE
            return (int) g.getLongValue("gameId");
        });
        // a seat for the stake: 1 in, 2 not waiting for players, 4 too few coins, 5 full
        on.on("flight/chess/join/game/jform", r -> {
            JSONObject me = r.me();
            JSONObject g = game(r.l("gameId"));
            if (seatOf(g, me.getLongValue("ssId")) != null) {
                return 1;
            }
            if (g.getIntValue("status") != 1) {
                return 2;
            }
            if (seats(g).size() >= g.getIntValue("players")) {
                return 5;
            }
            if (!st.canPay(me, g.getLongValue("coin"))) {
                return 4;
            }
            st.pay(me, g.getLongValue("coin"), "ludo stake");
            List<Long> taken = new ArrayList<>();
            for (JSONObject o : seats(g)) {
                taken.add(o.getLongValue("airportId"));
            }
            long airport = 1;
            while (taken.contains(airport)) {
                airport++;
            }
            JSONObject s = seat(g, me);
            s.put("airportId", airport);
            s.put("_pieces", new JSONArray(new ArrayList<Object>(java.util.Arrays.asList(0, 0, 0, 0))));
            ludoNotice(g, 62, me.getLongValue("ssId")); // LUDO_JOIN
            return 1;
        });
        // the room's managers start it: 1 started, 3 not a manager, 4 not waiting, 5 too few players
        on.on("flight/chess/start/game/jform", r -> {
            JSONObject me = r.me();
            JSONObject g = game(r.l("gameId"));
            JSONObject room = st.room(g.getLongValue("crId"));
            if (room == null || st.role(room, me.getLongValue("ssId")) == 0) {
                return 3;
            }
            if (g.getIntValue("status") != 1) {
                return 4;
            }
            if (seats(g).size() < 2) {
                return 5;
            }
            g.put("status", 2);
            g.put("_turn", 0);
            ludoNotice(g, 66, me.getLongValue("ssId")); // LUDO_START
            ludoNotice(g, 64, seats(g).get(0).getLongValue("ssId")); // LUDO_ROLL_NOTICE: the first seat rolls
            return 1;
        });
        on.on("flight/chess/config/list/jform", r -> st.cfg("ludo"));
        on.on("flight/chess/game/info/jform", r -> {
            JSONObject g = games.get(r.l("gameId"));
            return g == null || !"ludo".equals(g.getString("_kind")) ? State.o("code", 0, "status", 3) : ludoInfo(g);
        });
        on.on("flight/chess/game/rank/jform", r -> {
            JSONObject g = game(r.l("gameId"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject s : seats(g)) {
                JSONObject u = st.user(s.getLongValue("ssId"));
                boolean won = g.getLongValue("winner") == s.getLongValue("ssId");
                out.add(won ? 0 : out.size(), State.o("ssId", s.getLongValue("ssId"), "nickname", u.getString("nickname"),
                        "profile", u.getString("profilePath"),
                        "rewardCoin", won ? pot(g) : 0L));
            }
            return out;
        });
        // moves the chosen piece by one of the turn's dice (moves) once the throwing is over: 1 moved, 0 not so
        on.on("flight/chess/connect/again/jform", r -> {
            JSONObject g = game(r.l("gameId"));
            JSONObject s = mustHaveTurn(g, r.myId());
            JSONArray dice = dice(g);
            int piece = r.i("chessId") - 1;
            if (dice.isEmpty() || dice.getIntValue(dice.size() - 1) == 6 || !dice.contains(r.i("moves"))
                    || piece < 0 || piece > 3) {
                return 0;
            }
            return move(g, s, piece, r.i("moves")) ? 1 : 0;
        });
        // back in a game after losing the connection: 1 seated
        on.on("flight/chess/create/game/jform", r -> seatOf(game(r.l("gameId")), r.myId()) != null ? 1 : 0);
        // a die of the player whose turn it is, while the throwing goes on (a 6 throws again), told to the
        // room (LUDO_ROLL_RESULT) with the pieces the turn's dice can move once the throwing is over;
        // when none can, the turn passes
        on.on("flight/chess/roll/the/dice/jform", r -> {
            JSONObject g = game(r.l("gameId"));
            JSONObject s = mustHaveTurn(g, r.myId());
            JSONArray dice = dice(g);
            if (!dice.isEmpty() && dice.getIntValue(dice.size() - 1) != 6) {
                throw new Fail(Fail.CONFLICT);
            }
            int n = 1 + st.random.nextInt(6);
            dice.add(n);
            List<JSONObject> canMove = n == 6 ? new ArrayList<>() : movable(s, dice);
            ludoNotice(g, 65, s.getLongValue("ssId"), "result", n, "flightChessCanMove", canMove);
            if (n != 6 && canMove.isEmpty()) {
                endTurn(g);
            }
            return n;
        });
        // moves by the turn's dice the most advanced piece they can move (the turn's time ran out): 1
        // moved, 0 none can move, and the turn passes
        on.on("flight/chess/move/the/chess/auto/jform", r -> {
            JSONObject g = game(r.l("gameId"));
            JSONObject s = mustHaveTurn(g, r.myId());
            JSONArray pieces = s.getJSONArray("_pieces");
            for (int d : dice(g).toJavaList(Integer.class)) {
                int best = -1;
                for (int i = 0; i < 4; i++) {
                    if (canMove(pieces.getIntValue(i), d) && (best < 0 || pieces.getIntValue(i) > pieces.getIntValue(best))) {
                        best = i;
                    }
                }
                if (best >= 0) {
                    return move(g, s, best, d) ? 1 : 0;
                }
            }
            endTurn(g);
            return 0;
        });
        // ends the turn of ssId (its dice spent, or none can move): the next player throws
        on.on("flight/chess/move/the/chess/jform", r -> {
            JSONObject g = game(r.l("gameId"));
            if (g.getIntValue("status") != 2) {
                return 0;
            }
            mustHaveTurn(g, r.l("ssId", r.myId()));
            endTurn(g);
            return 1;
        });
        BackendServer.Handler quit = r -> {
            JSONObject g = game(r.l("gameId"));
            long id = r.l("ssId", r.myId());
            JSONObject s = seatOf(g, id);
            if (s == null) {
                return 1;
            }
            if (g.getIntValue("status") == 1) {
                st.credit(st.user(id), g.getLongValue("coin"), "ludo stake back");
                seats(g).remove(s);
                if (seats(g).isEmpty()) {
                    g.put("status", 3);
                }
                ludoNotice(g, 61, id); // LUDO_GAME_QUIT
                return 1;
            }
            s.put("_quit", true);
            List<JSONObject> left = new ArrayList<>();
            for (JSONObject o : seats(g)) {
                if (!o.getBooleanValue("_quit")) {
                    left.add(o);
                }
            }
            if (g.getIntValue("status") == 2 && left.size() == 1) {
                finish(g, left.get(0).getLongValue("ssId"));
            } else if (g.getIntValue("status") == 2 && seats(g).get(g.getIntValue("_turn")) == s) {
                endTurn(g);
            }
            return 1;
        };
        on.on("flight/chess/quit/game/jform", quit);
        on.on("flight/chess/notice/who/quit/jform", quit);

        // ---- the elimination game (super winner) ----------------------------------------------
        on.on("activity/getGameChipMsg/jform", r -> State.o("ssGameChipModel", st.arr("gameChips")));
        // 0 none, 1 joining, 2 eliminating
        on.on("activity/state/gamechipChatroom/jform", r -> {
            JSONObject g = chipGame(r.l("crId"));
            return g == null ? 0 : g.getIntValue("status");
        });
        // joins (or opens) the room's game with a chip; 1 in, 3 too few coins, 4 under way already
        on.on("activity/initialization/gamechipChatroom/jform", r -> {
            JSONObject me = r.me();
            long crId = r.l("crId");
            JSONObject g = chipGame(crId);
            JSONObject chip = RoomApi.byId(st.arr("gameChips"), r.l("gameChipId"));
            if (chip == null) {
                throw new Fail(Fail.NOT_FOUND);
            }
            if (g != null && g.getIntValue("status") != 1) {
                return 4L;
            }
            if (g != null && seatOf(g, me.getLongValue("ssId")) != null) {
                return 1L;
            }
            if (!st.canPay(me, chip.getLongValue("coin"))) {
                return 3L;
            }
            st.pay(me, chip.getLongValue("coin"), "super winner chip");
            if (g == null) {
                g = newGame("chip", crId, me, 0, 0);
                g.put("_start", State.now() + CHIP_JOIN_MILLIS);
                chipNotice(g, 72, me, "nickName", me.getString("nickname")); // OPEN_ROULETTE: the wheel opens
            }
            seat(g, me).put("coin", chip.getLongValue("coin"));
            g.put("coin", g.getLongValue("coin") + chip.getLongValue("coin"));
            chipNotice(g, 40, me, "nickName", me.getString("nickname"), "type", 0, "flag", 1); // JOIN_ROULETTE, bets open
            return 1L;
        });
        on.on("activity/alive/gamechipChatroom/jform", r -> {
            JSONObject g = chipGame(r.l("crId"));
            List<JSONObject> alive = new ArrayList<>();
            if (g != null) {
                for (JSONObject s : seats(g)) {
                    if (!s.getBooleanValue("_out")) {
                        alive.add(st.profile(st.user(s.getLongValue("ssId"))));
                    }
                }
            }
            return State.o("list", alive);
        });
        // a side bet of coins on a player of the room's game; 1 placed, 3 too few coins
        on.on("roulette/transfer/coins/jform", r -> {
            JSONObject me = r.me();
            JSONObject g = chipGame(r.l("crId"));
            long coin = r.l("coin");
            if (g == null || seatOf(g, r.l("toSsId")) == null || g.getIntValue("status") == 3) {
                throw new Fail(Fail.CONFLICT);
            }
            if (coin <= 0 || !st.canPay(me, coin)) {
                return 3;
            }
            st.pay(me, coin, "super winner bet");
            State.list(g, "_bets").add(State.o("ssId", me.getLongValue("ssId"), "on", r.l("toSsId"), "coin", coin));
            return 1;
        });
        // the bets on each player of the room's game, every player in the round listed (0 before a bet)
        on.on("roulette/get/betting/records/jform", r -> {
            JSONObject g = chipGame(r.l("crId"));
            Map<Long, Long> sums = new LinkedHashMap<>();
            if (g != null) {
                for (JSONObject s : seats(g)) {
                    if (!s.getBooleanValue("_out")) {
                        sums.put(s.getLongValue("ssId"), 0L);
                    }
                }
                for (JSONObject b : State.list(g, "_bets")) {
                    sums.put(b.getLongValue("on"), (sums.containsKey(b.getLongValue("on")) ? sums.get(b.getLongValue("on")) : 0)
                            + b.getLongValue("coin"));
                }
            }
            List<JSONObject> out = new ArrayList<>();
            for (Map.Entry<Long, Long> e : sums.entrySet()) {
                out.add(State.o("ssId", e.getKey(), "profilePath", st.user(e.getKey()).getString("profilePath"),
                        "betCoin", e.getValue()));
            }
            return out;
        });
        on.on("roulette/get/super/winner/%s/jform", r -> {
            JSONObject me = r.me();
            int played = 0;
            int won = 0;
            List<JSONObject> winners = new ArrayList<>();
            for (JSONObject g : games.values()) {
                if (!"chip".equals(g.getString("_kind"))) {
                    continue;
                }
                chipStep(g);
                if (seatOf(g, me.getLongValue("ssId")) != null) {
                    played++;
                }
                if (g.getLongValue("winner") != 0) {
                    won += g.getLongValue("winner") == me.getLongValue("ssId") ? 1 : 0;
                    JSONObject u = st.user(g.getLongValue("winner"));
                    JSONObject room = st.room(g.getLongValue("crId"));
                    winners.add(0, State.o("ssId", u.getLongValue("ssId"), "nickname", u.getString("nickname"),
                            "profilePath", u.getString("profilePath"), "money", (int) g.getLongValue("coin"),
                            "crId", room != null ? room.getIntValue("crId") : 0,
                            "roomTitle", room != null ? room.getString("roomTitle") : "",
                            "roomIcon", room != null ? room.getString("roomImage") : ""));
                }
            }
            return State.o("nickname", me.getString("nickname"), "profilePath", me.getString("profilePath"),
                    "coin", me.getLongValue("coin"), "play", played, "win", won,
                    "winProbability", played == 0 ? 0 : won * 100 / played,
                    "recentWinner", winners, "superWinner", winners, "luckyWinner", winners, "crIdWinner", winners);
        });

        // ---- lucky box pool, capsules ---------------------------------------------------------
        // the pool: a share of today's lucky gifts; the winners: who won with them lately
        on.on("draw/lots/luck/gift/info/jform", r -> {
            long dayStart = RankApi.since(1);
            long pool = 0;
            List<JSONObject> winners = new ArrayList<>();
            for (int i = st.giftLog.size() - 1; i >= 0; i--) {
                JSONObject g = st.giftLog.get(i);
                JSONObject gift = st.gifts.get(g.getLongValue("giftId"));
                if (gift == null || gift.getJSONArray("_lucky") == null) {
                    continue;
                }
                if (g.getLongValue("time") >= dayStart) {
                    pool += g.getLongValue("price") * st.cfg("luckInfo").getLongValue("poolPercent") / 100;
                }
                if (g.getLongValue("_won") > 0 && winners.size() < 20) {
                    winners.add(State.o("nickname", st.user(g.getLongValue("fromSsId")).getString("nickname"),
                            "coin", g.getLongValue("_won"), "diamond", (int) g.getLongValue("_won")));
                }
            }
            return State.o("jackpot", String.valueOf(pool), "lotteryPool", String.valueOf(pool),
                    "lotteryAwardUsers", winners, "timeList", winners);
        });
        // the day's free capsule draws, once a day, in the room the user is in
        on.on("gashapon/receive/gashapon/count/jform", r -> {
            JSONObject me = r.me();
            JSONObject room = st.roomWith(me.getLongValue("ssId"));
            long count = 0;
            if (me.getLongValue("_gashaponDay") != AccountApi.day()) {
                me.put("_gashaponDay", AccountApi.day());
                count = st.cfg("gashapon").getLongValue("freeDraws");
                me.put("_freeDraws", me.getLongValue("_freeDraws") + count);
            }
            return State.o("crId", room != null ? room.getLongValue("crId") : 0L, "count", count,
                    "coin", st.cfg("gashapon").getLongValue("price"));
        });
    }

    // -------------------------------------------------------------------------------------------

    private JSONObject newGame(String kind, long crId, JSONObject creator, long coin, int players) {
        long id = st.newId();
        JSONObject g = State.o("gameId", id, "crId", crId, "createdBySsId", creator.getLongValue("ssId"),
                "coin", coin, "players", players, "status", 1, "_kind", kind, "_created", State.now());
        games.put(id, g);
        return g;
    }

    private JSONObject game(long id) {
        JSONObject g = games.get(id);
        if (g == null) {
            throw new Fail(Fail.NOT_FOUND);
        }
        return g;
    }

    /** The room's game of that kind that has not ended, or null. */
    private JSONObject current(String kind, long crId) {
        JSONObject found = null;
        for (JSONObject g : games.values()) {
            if (kind.equals(g.getString("_kind")) && g.getLongValue("crId") == crId && g.getIntValue("status") != 3) {
                found = g;
            }
        }
        return found;
    }

    private static List<JSONObject> seats(JSONObject g) {
        return State.list(g, "_seats");
    }

    private JSONObject seat(JSONObject g, JSONObject u) {
        JSONObject s = State.o("ssId", u.getLongValue("ssId"));
        seats(g).add(s);
        return s;
    }

    private static JSONObject seatOf(JSONObject g, long ssId) {
        for (JSONObject s : seats(g)) {
            if (s.getLongValue("ssId") == ssId) {
                return s;
            }
        }
        return null;
    }

    // ---- poker ----------------------------------------------------------------------------------

    private JSONObject pokeInfo(JSONObject g) {
        List<JSONObject> details = new ArrayList<>();
        for (int n = 0; n < g.getIntValue("players"); n++) {
            JSONObject d = State.o("num", n + 1, "add", false, "select", false, "sitState", 0);
            if (n < seats(g).size()) {
                JSONObject u = st.user(seats(g).get(n).getLongValue("ssId"));
                d.put("sitState", 1);
                d.put("userInfoBase", State.pick(u, "ssId", "nickname", "profilePath", "sex", "age"));
            }
            details.add(d);
        }
        return State.o("gameId", g.getLongValue("gameId"), "coin", g.getLongValue("coin"),
                "createdBySsId", g.getLongValue("createdBySsId"), "players", g.getIntValue("players"),
                "status", g.getIntValue("status"), "teenPattiGameInfoDetails", details);
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> cards(JSONObject s) {
        List<Integer> out = new ArrayList<>();
        for (Object c : (List<Object>) s.get("_cards")) {
            out.add(((Number) c).intValue());
        }
        return out;
    }

    /** A hand's worth: its kind (5 three of a kind ... 0 high card) times 10^6 plus its ranks. */
    private static long score(JSONObject s) {
        List<Integer> ranks = new ArrayList<>();
        List<Integer> suits = new ArrayList<>();
        for (int c : cards(s)) {
            ranks.add(c % 13);
            suits.add(c / 13);
        }
        Collections.sort(ranks, Collections.reverseOrder());
        boolean flush = suits.get(0).equals(suits.get(1)) && suits.get(1).equals(suits.get(2));
        boolean run = ranks.get(0) - ranks.get(1) == 1 && ranks.get(1) - ranks.get(2) == 1
                || ranks.get(0) == 12 && ranks.get(1) == 1 && ranks.get(2) == 0;
        int kind = ranks.get(0).equals(ranks.get(2)) ? 5 : run && flush ? 4 : run ? 3 : flush ? 2
                : ranks.get(0).equals(ranks.get(1)) || ranks.get(1).equals(ranks.get(2)) ? 1 : 0;
        return kind * 1000000L + ranks.get(0) * 10000L + ranks.get(1) * 100L + ranks.get(2);
    }

    private JSONObject hand(JSONObject s) {
        List<JSONObject> urls = new ArrayList<>();
        for (int c : cards(s)) {
            urls.add(State.o("url", st.cfg("cards").getString("base") + (c / 13) + "_" + (c % 13 + 1) + ".png"));
        }
        long score = score(s);
        List<Integer> ranks = new ArrayList<>();
        for (int c : cards(s)) {
            ranks.add(c % 13);
        }
        JSONObject u = st.user(s.getLongValue("ssId"));
        return State.o("cardsList", urls, "type", (int) (score / 1000000L), "isSpecial", score / 1000000L >= 4,
                "isA32", ranks.contains(12) && ranks.contains(1) && ranks.contains(0), "isABC", 0,
                "userInfoBase", State.pick(u, "ssId", "nickname", "profilePath", "sex", "age"));
    }

    // ---- ludo -----------------------------------------------------------------------------------

    /**
     * Tells the room's members of a change of its ludo or poker game, as the server's IM control messages do
     * (typeFlag, ssId, gameId and the given further keys and values).
     */
    private void ludoNotice(JSONObject g, int typeFlag, long ssId, Object... more) {
        JSONObject room = st.room(g.getLongValue("crId"));
        if (room == null) {
            return;
        }
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("typeFlag", typeFlag);
        ext.put("ssId", (int) ssId);
        ext.put("gameId", (int) g.getLongValue("gameId"));
        for (int n = 0; n + 1 < more.length; n += 2) {
            ext.put((String) more[n], more[n + 1]);
        }
        State.roomNotice(room.getString("neteaseChatId"), ext);
    }

    private JSONObject mustHaveTurn(JSONObject g, long ssId) {
        if (g.getIntValue("status") != 2) {
            throw new Fail(Fail.CONFLICT);
        }
        JSONObject s = seats(g).get(g.getIntValue("_turn"));
        if (s.getLongValue("ssId") != ssId) {
            throw new Fail(Fail.FORBIDDEN);
        }
        return s;
    }

    /** The dice thrown in the turn and not yet spent. */
    private static JSONArray dice(JSONObject g) {
        if (g.getJSONArray("_dice") == null) {
            g.put("_dice", new JSONArray());
        }
        return g.getJSONArray("_dice");
    }

    /** A piece leaves the base on a 6 and moves on by a die as long as it does not pass the center. */
    private static boolean canMove(int at, int die) {
        return at == 0 ? die == 6 : at + die <= LUDO_HOME;
    }

    /** The player's pieces that one of the dice can move, as LudoMainView parses them (all values Int). */
    private static List<JSONObject> movable(JSONObject s, JSONArray dice) {
        JSONArray pieces = s.getJSONArray("_pieces");
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            int at = pieces.getIntValue(i);
            for (int d : dice.toJavaList(Integer.class)) {
                if (canMove(at, d)) {
                    out.add(State.o("id", i + 1, "airportId", (int) s.getLongValue("airportId"), "chessLocation", at,
                            "awayTheEnd", LUDO_HOME - at, "chessStatus", at == 0 ? 1 : 2));
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Moves a piece by a die of the turn and tells the room (LUDO_MOVE: chessStatus 1 out of the base,
     * 2 on the way, 3 into the center, with the pieces the dice left can move); all four in the center
     * win. The tracks are as LudoMainView spends the die: on the way they start at the piece's cell
     * (the die is their size - 1), into the center they do not (the die is their size).
     */
    private boolean move(JSONObject g, JSONObject s, int piece, int die) {
        JSONArray pieces = s.getJSONArray("_pieces");
        int at = pieces.getIntValue(piece);
        if (!canMove(at, die)) {
            return false;
        }
        int to = at == 0 ? 1 : at + die;
        pieces.set(piece, to);
        dice(g).remove(Integer.valueOf(die));
        List<Integer> tracks = new ArrayList<>();
        for (int c = at == 0 || to == LUDO_HOME ? at + 1 : at; c <= to; c++) {
            tracks.add(c);
        }
        boolean home = true;
        for (int i = 0; i < 4; i++) {
            home &= pieces.getIntValue(i) == LUDO_HOME;
        }
        ludoNotice(g, 63, s.getLongValue("ssId"), "airportId", (int) s.getLongValue("airportId"), "chessId", piece + 1,
                "chessStatus", at == 0 ? 1 : to == LUDO_HOME ? 3 : 2, "tracks", tracks, "awayTheEnd", LUDO_HOME - to,
                "isEnd", home, "flightChessCanMove", home ? new ArrayList<>() : movable(s, dice(g))); // LUDO_MOVE
        if (home) {
            finish(g, s.getLongValue("ssId"));
        }
        return true;
    }

    private void endTurn(JSONObject g) {
        g.remove("_dice");
        nextTurn(g);
    }

    private void nextTurn(JSONObject g) {
        int n = seats(g).size();
        int t = g.getIntValue("_turn");
        for (int i = 1; i <= n; i++) {
            if (!seats(g).get((t + i) % n).getBooleanValue("_quit")) {
                g.put("_turn", (t + i) % n);
                ludoNotice(g, 64, seats(g).get((t + i) % n).getLongValue("ssId")); // LUDO_ROLL_NOTICE
                return;
            }
        }
    }

    private long pot(JSONObject g) {
        return g.getLongValue("coin") * seats(g).size();
    }

    private void finish(JSONObject g, long winner) {
        g.put("status", 3);
        g.put("winner", winner);
        st.credit(st.user(winner), pot(g), "ludo win");
        ludoNotice(g, 60, winner); // LUDO_GAME_OVER
    }

    /** A ludo game as LudoGameInfoBean (the greedy game's info path answers it for a gameId). */
    JSONObject ludoInfo(long gameId) {
        return ludoInfo(game(gameId));
    }

    private JSONObject ludoInfo(JSONObject g) {
        List<JSONObject> joined = new ArrayList<>();
        for (JSONObject s : seats(g)) {
            List<JSONObject> chess = new ArrayList<>();
            JSONArray pieces = s.getJSONArray("_pieces");
            for (int i = 0; i < 4; i++) {
                int at = pieces.getIntValue(i);
                chess.add(State.o("id", (long) i + 1, "airportId", s.getLongValue("airportId"), "chessLocation", at,
                        "chessLocationValue", at, "awayTheEnd", LUDO_HOME - at,
                        "chessStatus", at == 0 ? 1 : at == LUDO_HOME ? 3 : 2)); // as LudoMainView places them
            }
            joined.add(State.o("airportId", s.getLongValue("airportId"), "flightChessInfoList", chess,
                    "userInfoBase", st.card(st.user(s.getLongValue("ssId")))));
        }
        return State.o("code", 1, "coin", g.getLongValue("coin"), "players", g.getIntValue("players"),
                "status", g.getIntValue("status"), "frozenMoney", (int) pot(g), "flightChessGameInfoDetails", joined);
    }

    // ---- the elimination game -------------------------------------------------------------------

    /** The room's elimination game (moved on to now), or null. */
    private JSONObject chipGame(long crId) {
        JSONObject g = null;
        for (JSONObject x : games.values()) {
            if ("chip".equals(x.getString("_kind")) && x.getLongValue("crId") == crId) {
                g = x;
            }
        }
        if (g != null) {
            chipStep(g);
            if (g.getIntValue("status") == 3 && State.now() - g.getLongValue("_ended") > CHIP_STEP_MILLIS) {
                return null;
            }
        }
        return g;
    }

    /** Moves the running elimination games on (the server's clock), so their room messages go out in time. */
    void tick() {
        for (JSONObject g : new ArrayList<>(games.values())) {
            if ("chip".equals(g.getString("_kind"))) {
                chipStep(g);
            }
        }
    }

    /** The elimination game's room message (RouletteDialog follows them), of the user, as ludo's go. */
    private void chipNotice(JSONObject g, int typeFlag, JSONObject u, Object... more) {
        Object[] all = java.util.Arrays.copyOf(more, more.length + 4);
        all[more.length] = "crId";
        all[more.length + 1] = (int) g.getLongValue("crId");
        all[more.length + 2] = "profilePath";
        all[more.length + 3] = u.getString("profilePath") != null ? u.getString("profilePath") : "";
        ludoNotice(g, typeFlag, u.getLongValue("ssId"), all);
    }

    /** Once joining is over, drops one player every step until one is left, who takes the chips. */
    private void chipStep(JSONObject g) {
        if (g.getIntValue("status") == 3 || State.now() < g.getLongValue("_start")) {
            return;
        }
        g.put("status", 2);
        long steps = (State.now() - g.getLongValue("_start")) / CHIP_STEP_MILLIS;
        List<JSONObject> alive = new ArrayList<>();
        for (JSONObject s : seats(g)) {
            if (!s.getBooleanValue("_out")) {
                alive.add(s);
            }
        }
        while (alive.size() > 1 && g.getLongValue("_steps") < steps) {
            JSONObject out = alive.remove(st.random.nextInt(alive.size()));
            out.put("_out", true);
            g.put("_steps", g.getLongValue("_steps") + 1);
            chipNotice(g, 75, st.user(out.getLongValue("ssId"))); // OUT_ROULETTE: the wheel turns the player out
        }
        if (alive.size() <= 1) {
            g.put("status", 3);
            g.put("_ended", State.now());
            if (alive.size() == 1) {
                long winner = alive.get(0).getLongValue("ssId");
                g.put("winner", winner);
                st.credit(st.user(winner), g.getLongValue("coin"), "super winner");
                chipNotice(g, 114, st.user(winner), "nickName", st.user(winner).getString("nickname"), "rewardUrl", "",
                        "rewardNum", (int) g.getLongValue("coin")); // WINNER_ROULETTE: the winner shown
                for (JSONObject b : State.list(g, "_bets")) {
                    if (b.getLongValue("on") == winner) {
                        st.credit(st.user(b.getLongValue("ssId")), b.getLongValue("coin") * 2, "super winner bet");
                    }
                }
            }
        }
    }
}
