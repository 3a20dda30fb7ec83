package com.elnetro.activity.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LuckyFruitJobTest extends GameJobTestBase {
    /** 100 on each of the five kinds: the wheel stops on one of them, which pays its multiple (2 at least). */
    @Test
    public void betIsDrawnPaidAndListed() {
        enterRoom(PHONE_2);
        Dialog game = openGame(30, LuckyFruitGameDialog.class);
        long win = playRound(game, R.id.betting1, R.id.betting2, R.id.betting3, R.id.betting4, R.id.betting5);
        assertTrue(win >= 200);

        tap(scrollTo(view(game, R.id.iv_betting_record)));
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.record_recycler_view);
        idleUntil(() -> records.getAdapter().getItemCount() == 1);
        back(ShadowDialog.getLatestDialog());
        ranksShowTheWin(game, win);
    }
}
