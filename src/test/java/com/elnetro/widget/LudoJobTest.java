package com.elnetro.widget;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.activity.dialog.DiceDialog;
import com.elnetro.activity.dialog.TableGameJobTestBase;
import com.elnetro.domain.LudoGameInfoBean;
import com.elnetro.service.impl.LudoServiceImpl;
import com.elnetro.widget.ludo.LudoView;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LudoJobTest extends TableGameJobTestBase {
    /** A waiting game shows on entering the room; joining pays the stake, leaving before the start gives it back. */
    @Test
    public void joinAWaitingGameAndLeaveIt() {
        other = loginAs(PHONE_1, PASSWORD).getLoginKey();
        String game = content(post(other, "flight/chess/end/the/round/jform", "crId", ROOM, "coin", "100", "players", "2"));
        assertEquals("1", content(post(other, "flight/chess/join/game/jform", "gameId", game)));
        enterRoom(PHONE_2);
        passUntil(() -> find(room.getWindow().getDecorView()) != null);
        LudoMainView ludo = find(room.getWindow().getDecorView());
        assertEquals(View.VISIBLE, ludo.getVisibility());
        assertEquals(View.VISIBLE, ludo.findViewById(R.id.rv_join_list).getVisibility()); // waiting for players

        long before = coins();
        tap(scrollTo(ludo.findViewById(R.id.tv_create))); // join
        answered();
        assertEquals(before - 100, coins());

        tap(scrollTo(ludo.findViewById(R.id.iv_quit)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        answered();
        assertEquals(before, coins());
        assertEquals(View.GONE, ludo.getVisibility());
    }

    /** In a room with Ludo on, the + menu's Ludo tile opens the board, ready for a new game. */
    @Test
    public void theMenuTileOpensTheBoard() {
        enterRoom(PHONE_2);
        tapGame(13);
        passUntil(() -> find(room.getWindow().getDecorView()) != null);
        LudoMainView ludo = find(room.getWindow().getDecorView());
        assertEquals(View.VISIBLE, ludo.getVisibility());
        assertEquals(View.VISIBLE, ludo.findViewById(R.id.tv_create).getVisibility());
    }

    /** With Four checked and + tapped up to the top stake, Create opens a game for four players at that stake. */
    @Test
    public void createAFourPlayerGameAtTheTopStake() {
        enterRoom(PHONE_2);
        tapGame(13);
        passUntil(() -> find(room.getWindow().getDecorView()) != null);
        LudoMainView ludo = find(room.getWindow().getDecorView());
        for (int i = 0; i < 3; i++) { // the stakes are 0, 100, 500 and 1000
            tap(scrollTo(ludo.findViewById(R.id.iv_plus)));
        }
        tap(scrollTo(ludo.findViewById(R.id.cb_four)));
        tap(scrollTo(ludo.findViewById(R.id.tv_create)));
        answered();
        LudoGameInfoBean game = await(cb -> LudoServiceImpl.getInstance().getGameInfo(ludo.getMGameId(), cb));
        assertEquals(1000, game.getCoin());
        assertEquals(4, game.getPlayers());
    }

    /**
     * On the user's turn the dice dialog opens; a 6 (thrown again) and a 3 fall, a tap on a piece in
     * the base takes it out with the 6, a tap on it then moves it on by the 3, and the turn passes;
     * when the other leaves, the user wins the pot.
     */
    @Test
    public void throwMoveAndPassTheTurn() throws ReflectiveOperationException {
        other = loginAs(PHONE_1, PASSWORD).getLoginKey();
        String game = content(post(other, "flight/chess/end/the/round/jform", "crId", ROOM, "coin", "100", "players", "2"));
        enterRoom(PHONE_2);
        passUntil(() -> find(room.getWindow().getDecorView()) != null);
        LudoMainView ludo = find(room.getWindow().getDecorView());
        tap(scrollTo(ludo.findViewById(R.id.iv_sound))); // sound off (the host plays no media)
        tap(scrollTo(ludo.findViewById(R.id.tv_create))); // join first: airport 1, the first to throw
        answered();
        post(other, "flight/chess/join/game/jform", "gameId", game);
        Field random = Class.forName("server.State").getDeclaredField("random");
        random.setAccessible(true);
        random.set(backend.getState(), new Random() {
            private int n;

            @Override
            public int nextInt(int bound) {
                return bound == 6 && n < 2 ? new int[]{5, 2}[n++] : super.nextInt(bound); // dice 6, then 3
            }
        });
        assertEquals("1", content(post(other, "flight/chess/start/game/jform", "gameId", game)));
        passUntil(() -> shown(DiceDialog.class) != null);
        DiceDialog dice = shown(DiceDialog.class);
        tap(dice.findViewById(R.id.throwLL));
        passUntil(() -> dice.findViewById(R.id.throwLL).getVisibility() == View.VISIBLE); // a 6: throw again
        tap(dice.findViewById(R.id.throwLL));
        passUntil(() -> !dice.isShowing());
        LudoView board = scrollTo(ludo.findViewById(R.id.ludo));
        tap(board, 2f, 2f); // the first piece in the base
        passUntil(() -> ludo.getMChessInfo().getFlightChessInfoList().get(0).getChessLocation() == 1);
        tap(board, 1.5f, 6.5f); // the same piece on its start cell
        passUntil(() -> round(ludo, 100001L) == View.VISIBLE);
        assertEquals(4, ludo.getMChessInfo().getFlightChessInfoList().get(0).getChessLocation());
        assertEquals(View.INVISIBLE, round(ludo, me));
        long before = coins(); // the other leaves: the last player in wins the pot
        post(other, "flight/chess/notice/who/quit/jform", "gameId", game, "ssId", "100001", "type", "6");
        passUntil(() -> "200".contentEquals(((TextView) ludo.findViewById(R.id.tv_rank_first)).getText()));
        assertEquals(before + 200, coins());
    }

    /** A finger's tap on the board at a point given in cells (the board is 15 cells wide), sent to the room's window. */
    private static void tap(LudoView board, float x, float y) {
        float cell = board.getWidth() / 15f;
        int[] at = new int[2];
        board.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        View root = board.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x * cell, at[1] + y * cell, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + x * cell, at[1] + y * cell, 0));
    }

    /** The visibility of the player's turn marker. */
    private static int round(LudoMainView ludo, long ssId) {
        for (LudoUserView user : ludo.getMUserViewList()) {
            if (user.getSsId() == ssId) {
                return user.findViewById(R.id.iv_round).getVisibility();
            }
        }
        return -1;
    }

    private static String content(String answer) {
        return answer.replaceAll(".*\"content\":\"?(-?\\d+).*", "$1");
    }

    private static LudoMainView find(View v) {
        if (v instanceof LudoMainView) {
            return (LudoMainView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                LudoMainView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
