package com.elnetro.widget;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import com.elnetro.R;
import com.elnetro.activity.dialog.TableGameJobTestBase;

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
        ludo.findViewById(R.id.tv_create).performClick(); // join
        answered();
        assertEquals(before - 100, coins());

        ludo.findViewById(R.id.iv_quit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        answered();
        assertEquals(before, coins());
        assertEquals(View.GONE, ludo.getVisibility());
    }

    /** The dice dialog opens on the user's turn; the throw asks the backend, whose number is shown beside the user. */
    @Test
    public void diceOfMyTurn() {
        other = loginAs(PHONE_1, PASSWORD).getLoginKey();
        String game = content(post(other, "flight/chess/end/the/round/jform", "crId", ROOM, "coin", "100", "players", "2"));
        post(other, "flight/chess/join/game/jform", "gameId", game);
        enterRoom(PHONE_2);
        passUntil(() -> find(room.getWindow().getDecorView()) != null);
        LudoMainView ludo = find(room.getWindow().getDecorView());
        ludo.findViewById(R.id.iv_sound).performClick(); // sound off (the host plays no media)
        ludo.findViewById(R.id.tv_create).performClick(); // join
        answered();
        assertEquals("1", content(post(other, "flight/chess/start/game/jform", "gameId", game)));
        post(other, "flight/chess/roll/the/dice/jform", "gameId", game);
        post(other, "flight/chess/move/the/chess/jform", "gameId", game, "ssId", "100001"); // the other's turn ends
        passUntil(() -> shown(com.elnetro.activity.dialog.DiceDialog.class) != null);
        assertEquals(0, dice(ludo));
        shown(com.elnetro.activity.dialog.DiceDialog.class).findViewById(R.id.throwLL).performClick();
        passUntil(() -> dice(ludo) == 1);
    }

    private static int dice(View v) {
        int n = v instanceof LudoDiceView ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += dice(((ViewGroup) v).getChildAt(i));
        }
        return n;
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
