package com.elnetro.activity.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SlotMachineJobTest extends GameJobTestBase {
    /** 100 on each of the eight items of the slot machine: the one drawn pays its multiple (5 at least). */
    @Test
    public void betIsDrawnPaidAndListed() {
        enterRoom(PHONE_2);
        Dialog game = openGame(10, SlotGameDialog.class);
        long win = playRound(game, R.id.prize1, R.id.prize2, R.id.prize3, R.id.prize4, R.id.prize5, R.id.prize6,
                R.id.prize7, R.id.prize8);
        assertTrue(win >= 500);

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
        Dialog game = openGame(10, SlotGameDialog.class);
        long win = playRound(game, R.id.prize1, R.id.prize2, R.id.prize3, R.id.prize4, R.id.prize5, R.id.prize6,
                R.id.prize7, R.id.prize8);
        ranksShowTheWinOfTwoDaysAgo(game, "forestSlot", win);
    }

    /** The two reward panels can be tapped before any rule is known (the machine's eight items give none): the game stays open. */
    @Test
    public void rulePanelsTappedWithoutRulesKeepTheGameOpen() {
        enterRoom(PHONE_2);
        Dialog game = openGame(10, SlotGameDialog.class);
        tap(scrollTo(view(game, R.id.btn_left_bg)));
        tap(scrollTo(view(game, R.id.btn_right_bg)));
        idleFor(100);
        assertTrue(game.isShowing());
    }
}
