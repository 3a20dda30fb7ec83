package com.elnetro.activity.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FerrisWheelJobTest extends GameJobTestBase {
    /** 100 on each of the eight items of the ferris wheel: the one drawn pays its multiple (5 at least). */
    @Test
    public void betIsDrawnPaidAndListed() {
        enterRoom(PHONE_2);
        Dialog game = openGame(24, FoodFerrisWheelDialog.class);
        long win = playRound(game, R.id.prize1, R.id.prize2, R.id.prize3, R.id.prize4, R.id.prize5, R.id.prize6,
                R.id.prize7, R.id.prize8);
        assertTrue(win >= 500);
        assertTrue(view(game, R.id.tv_result_income2).isShown());
        assertFalse(view(game, R.id.tv_rest_countdown).isShown()); // the break's countdown comes with the break

        tap(scrollTo(view(game, R.id.ll_rank))); // the ranking opens on the daily tab, today's win first
        Dialog ranks = ShadowDialog.getLatestDialog();
        ArrayList<View> mine = new ArrayList<>();
        row(ranks.findViewById(R.id.recycler), 0, 0).findViewsWithText(mine, String.valueOf(win), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(mine.isEmpty());
        back(ranks);

        tap(scrollTo(view(game, R.id.iv_betting_record)));
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.food_ferris_wheel_game_record_recycler);
        idleUntil(() -> records.getAdapter().getItemCount() == 1);
    }

    /** The two rule panels can be tapped before any rule is known (the wheel's eight items give none): the game stays open. */
    @Test
    public void rulePanelsTappedWithoutRulesKeepTheGameOpen() {
        enterRoom(PHONE_2);
        Dialog game = openGame(24, FoodFerrisWheelDialog.class);
        tap(scrollTo(view(game, R.id.btn_left_bg)));
        tap(scrollTo(view(game, R.id.btn_right_bg)));
        idleFor(100);
        assertTrue(game.isShowing());
    }
}
