package com.elnetro.activity.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GreedyJobTest extends GameJobTestBase {
    /** 100 on each of the six dishes: the one drawn pays its multiple (5 at least). */
    @Test
    public void betIsDrawnPaidAndListed() {
        enterRoom(PHONE_2);
        Dialog game = openGame(23, SlotGameDialog2.class);
        long win = playRound(game, R.id.prize1, R.id.prize2, R.id.prize3, R.id.prize4, R.id.prize5, R.id.prize6);
        assertTrue(win >= 500);
        assertTrue(view(game, R.id.tv_result_income2).isShown());
        assertFalse(view(game, R.id.tv_rest_countdown).isShown()); // the break's countdown comes with the break

        tap(scrollTo(view(game, R.id.iv_betting_record)));
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.rv_room);
        idleUntil(() -> records.getAdapter().getItemCount() == 1);
        back(ShadowDialog.getLatestDialog());

        // the rank dialog opens on Daily, and a tap on Weekly shows the week's list
        tap(scrollTo(view(game, R.id.ll_rank)));
        Dialog ranks = ShadowDialog.getLatestDialog();
        TextView daily = (TextView) view(ranks, R.id.dailyRankTV), weekly = (TextView) view(ranks, R.id.weeklyRankTV);
        assertEquals(ranks.getContext().getString(R.string.day_ranking), daily.getText().toString());
        assertEquals(ranks.getContext().getString(R.string.week_ranking), weekly.getText().toString());
        tap(weekly);
        assertTrue(weekly.getPaint().getTypeface().isBold() && !daily.getPaint().getTypeface().isBold());
        java.util.ArrayList<View> mine = new java.util.ArrayList<>();
        row(ranks.findViewById(R.id.recycler), 0, 0).findViewsWithText(mine, String.valueOf(win), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(mine.isEmpty()); // the week's list ranks the player with the coins won
    }
}
