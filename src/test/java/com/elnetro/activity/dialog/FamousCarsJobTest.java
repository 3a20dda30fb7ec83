/*
 * Plays one round of the famous cars game in room 200001 and checks the payout and the betting
 * record. The work is done through the shared helpers of GameJobTestBase.
 */
package com.elnetro.activity.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FamousCarsJobTest extends GameJobTestBase {
    /** 100 on each of the six cars: the one drawn pays its multiple (5 at least). */
    @Test
    public void betIsDrawnPaidAndListed() {
        enterRoom(PHONE_2);
        Dialog game = openGame(28, FamousCarsGameDialog.class);
        // The six bets stake 600. A drawn car's multiple of at least 5 on its 100 gives a win of
        // 500 or more.
        assertTrue(playRound(game, R.id.bet1, R.id.bet2, R.id.bet3, R.id.bet4, R.id.bet5, R.id.bet6) >= 500);

        tap(scrollTo(view(game, R.id.iv_betting_record)));
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.rvRecord);
        // The record list must hold exactly one entry, the round just played.
        idleUntil(() -> records.getAdapter().getItemCount() == 1);
    }
}
