package com.elnetro.activity.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GreedyJobTest extends GameJobTestBase {
    /** 100 on each of the six dishes: the one drawn pays its multiple (5 at least). */
    @Test
    public void betIsDrawnPaidAndListed() {
        enterRoom(PHONE_2);
        Dialog game = openGame(23, GreedyGameDialog.class);
        long win = playRound(game, R.id.prize1, R.id.prize2, R.id.prize3, R.id.prize4, R.id.prize5, R.id.prize6);
        assertTrue(win >= 500);
        assertTrue(view(game, R.id.tv_result_income2).isShown());
        assertFalse(view(game, R.id.tv_rest_countdown).isShown()); // the break's countdown comes with the break

        tap(scrollTo(view(game, R.id.iv_betting_record)));
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.rv_room);
        idleUntil(() -> records.getAdapter().getItemCount() == 1);
        back(ShadowDialog.getLatestDialog());
        ranksShowTheWin(game, win);
    }

    /** A win of two days ago ranks in the week and not in the day. */
    @Test
    public void aWinOfTwoDaysAgoRanksInTheWeekOnly() throws ReflectiveOperationException {
        enterRoom(PHONE_2);
        Dialog game = openGame(23, GreedyGameDialog.class);
        long win = playRound(game, R.id.prize1, R.id.prize2, R.id.prize3, R.id.prize4, R.id.prize5, R.id.prize6);
        ranksShowTheWinOfTwoDaysAgo(game, "greedy", win);
    }
}
