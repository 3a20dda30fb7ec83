package com.elnetro.activity.dialog;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.activity.PPHotRoomMoreActivity;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.domain.SSResSwitchInfoDomain;
import com.elnetro.utils.ReviewUtils;
import com.elnetro.utils.RoomJoinManager;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The room games' tests: a seeded user enters room 200001 and opens a game from the room's +menu
 * grid (KRoomMultiFunctionDialog); the backend's clock can be moved on to end a round.
 */
public abstract class GameJobTestBase extends JobTestBase {
    protected static final String ROOM = "200001";
    protected PPGroupKRoomActivity room;

    protected long me;

    /** Logs in with the phone and enters the room from the room list, as a user does. */
    protected PPGroupKRoomActivity enterRoom(String phone) {
        followAppClock();
        me = loginAs(phone, PASSWORD).getSsId();
        boolean[] asked = new boolean[1];
        ReviewUtils.checkReviewState(() -> asked[0] = true, () -> asked[0] = true);
        idleUntil(() -> asked[0]);
        PPHotRoomMoreActivity list = Robolectric.buildActivity(PPHotRoomMoreActivity.class).setup().get();
        RoomJoinManager.enterRoomWithoutFlag(list, ROOM);
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = nextStarted()) != null);
        room = Robolectric.buildActivity(PPGroupKRoomActivity.class, started[0]).setup().get();
        idleFor(3000);
        closeShownDialogs();
        return room;
    }

    /** Taps the room's + button and the grid item of that game type; the game's dialog it opens. */
    protected <D extends Dialog> D openGame(int type, Class<D> game) {
        tapGame(type);
        idleUntil(() -> shown(game) != null);
        answered();
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (Dialog over : dialogs.subList(dialogs.indexOf(shown(game)) + 1, dialogs.size())) {
            if (over.isShowing()) {
                back(over); // the game's banner popup, which the user closes
            }
        }
        return shown(game);
    }

    /** Taps the room's + button and the grid item of that game type. */
    protected void tapGame(int type) {
        tap(room.findViewById(R.id.ibt_more));
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView grid = menu.findViewById(R.id.roomGameList);
        idleUntil(() -> indexOf(grid, type) >= 0);
        scrollTo(grid); // the menu's page brings its game grid into view, where the grid's rows are dragged
        tap(row(grid, indexOf(grid, type)));
    }

    private static int indexOf(RecyclerView grid, int type) {
        @SuppressWarnings("unchecked")
        List<SSResSwitchInfoDomain> items = ((com.elnetro.adapter.BaseListAdapter<SSResSwitchInfoDomain>) grid.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == type) {
                return i;
            }
        }
        return -1;
    }

    /** The user's coins on the backend. */
    protected long coins() {
        return backend.getState().coins(me);
    }

    /**
     * Has the backend's clock follow the app's clock from now on (the app's clock also moves where
     * its threads sleep), so the rounds' stages end as the app counts them down.
     */
    protected static void followAppClock() {
        try {
            Field clock = Class.forName("server.State").getDeclaredField("clock");
            clock.setAccessible(true);
            long start = System.currentTimeMillis() - SystemClock.uptimeMillis();
            clock.set(null, (java.util.function.LongSupplier) () -> start + SystemClock.uptimeMillis());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void realClock() throws ReflectiveOperationException {
        Field clock = Class.forName("server.State").getDeclaredField("clock");
        clock.setAccessible(true);
        clock.set(null, (java.util.function.LongSupplier) System::currentTimeMillis);
    }

    /** Lets millis pass on the app's clock. */
    protected static void passTime(long millis) {
        for (long t = 0; t < millis; t += 250) {
            idleFor(250);
            answered();
        }
    }

    /**
     * Bets the first coin option on each of the views (each bet is 100 coins), sees the coins taken
     * and the balance shown, lets the round end and returns the win its result panel shows, after
     * checking that the panel shows the coins bet and that the backend paid the win.
     */
    protected long playRound(Dialog game, int... bets) {
        long before = coins();
        long stake = 100L * bets.length;
        for (int bet : bets) {
            tap(scrollTo(view(game, bet)));
        }
        idleUntil(() -> coins() == before - stake && number(game, R.id.tv_balance) == before - stake);
        passUntil(() -> view(game, R.id.ll_result2).getVisibility() == View.VISIBLE);
        long win = number(game, R.id.tv_result_income2);
        org.junit.Assert.assertEquals(stake, number(game, R.id.tv_result_betting2));
        org.junit.Assert.assertEquals(before - stake + win, coins());
        return win;
    }

    /**
     * Opens the game's rank dialog from its rank button: it opens on Daily beside Weekly, a tap on
     * Weekly bolds it, and the week's first row ranks the player with the coins won.
     */
    protected static void ranksShowTheWin(Dialog game, long win) {
        tap(scrollTo(view(game, R.id.ll_rank)));
        Dialog ranks = ShadowDialog.getLatestDialog();
        android.widget.TextView daily = (android.widget.TextView) view(ranks, R.id.dailyRankTV);
        android.widget.TextView weekly = (android.widget.TextView) view(ranks, R.id.weeklyRankTV);
        org.junit.Assert.assertEquals(ranks.getContext().getString(R.string.day_ranking), daily.getText().toString());
        org.junit.Assert.assertEquals(ranks.getContext().getString(R.string.week_ranking), weekly.getText().toString());
        tap(weekly);
        org.junit.Assert.assertTrue(weekly.getPaint().getTypeface().isBold() && !daily.getPaint().getTypeface().isBold());
        java.util.ArrayList<View> mine = new java.util.ArrayList<>();
        row(ranks.findViewById(R.id.recycler), 0, 0).findViewsWithText(mine, String.valueOf(win), View.FIND_VIEWS_WITH_TEXT);
        org.junit.Assert.assertFalse(mine.isEmpty());
    }

    /**
     * Dates the game's bets (its key in the backend's games) two days back, and sees its rank dialog
     * rank the win in the week and not in the day.
     */
    protected void ranksShowTheWinOfTwoDaysAgo(Dialog game, String key, long win) throws ReflectiveOperationException {
        Object games = field(backend, "games");
        for (Object bet : (List<?>) field(((java.util.Map<?, ?>) field(games, "rounds")).get(key), "bets")) {
            com.alibaba.fastjson.JSONObject b = (com.alibaba.fastjson.JSONObject) bet;
            b.put("time", b.getLongValue("time") - 2 * 86400000L);
        }
        ranksShowTheWin(game, win);
        Dialog ranks = ShadowDialog.getLatestDialog();
        tap(view(ranks, R.id.dailyRankTV));
        row(ranks.findViewById(R.id.recycler), 0, R.id.emptyContainer); // the day's list is empty
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The number a text view shows at its end ("Balance: 100" is 100), or -1. */
    protected static long number(Dialog dialog, int id) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)\\D*$").matcher(text(dialog, id));
        return m.find() ? Long.parseLong(m.group(1)) : -1;
    }

    /** Lets time pass (at most five minutes) until the condition holds. */
    protected static void passUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            passTime(250);
        }
        org.junit.Assert.assertTrue("never happened", condition.getAsBoolean());
    }

    protected static String text(Dialog dialog, int id) {
        return ((android.widget.TextView) view(dialog, id)).getText().toString();
    }

    protected static View view(Dialog dialog, int id) {
        View v = dialog.findViewById(id);
        assertNotNull(v);
        return v;
    }
}
