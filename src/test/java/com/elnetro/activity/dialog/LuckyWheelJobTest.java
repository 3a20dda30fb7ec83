package com.elnetro.activity.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LuckyWheelJobTest extends GameJobTestBase {
    /**
     * Without a ticket the start offers the ticket shop; a ticket bought (100 coins, the purchase told) turns the
     * wheel once; its prize, shown, is worth its coins after the exchange; the draw is listed in the records and
     * puts the player in today's luck ranking.
     */
    @Test
    public void ticketBoughtWheelTurnedPrizePaidAndListed() {
        enterRoom(PHONE_2);
        Dialog wheel = openGame(15, LuckyWheelDialog.class);
        long before = coins();
        tap(view(wheel, R.id.iv_start));
        answered();
        Dialog shop = ShadowDialog.getLatestDialog();
        type((EditText) view(shop, R.id.edt_num), "1");
        tap(view(shop, R.id.tv_buy));
        idleUntil(() -> coins() == before - 100);
        answered();
        assertEquals(wheel.getContext().getString(R.string.purchase_success),
                toast());

        tap(view(wheel, R.id.iv_start));
        passUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.exchangeTV) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        long worth = number(result, R.id.wheel_result_des);
        assertTrue(worth >= 20);
        assertFalse(result.findViewById(R.id.iv_price).isShown()); // a single gift's price is the preview's
        tap(scrollTo(view(result, R.id.exchangeTV)));
        idleUntil(() -> coins() == before - 100 + worth);

        tap(scrollTo(view(wheel, R.id.tv_luck_record)));
        Dialog recordsDialog = ShadowDialog.getLatestDialog();
        RecyclerView records = recordsDialog.findViewById(R.id.rv_record);
        idleUntil(() -> records.getAdapter().getItemCount() == 1);
        back(recordsDialog);

        tap(scrollTo(view(wheel, R.id.tv_hand_luck_rank)));
        Dialog rank = ShadowDialog.getLatestDialog();
        RecyclerView ranked = rank.findViewById(R.id.recycler);
        idleUntil(() -> ranked.getChildCount() > 0
                && ranked.getChildAt(0) instanceof LuckyTurntableHandLuckRankDialog.ItemView);
        tap(view(rank, R.id.closeIV));
        assertFalse(rank.isShowing());
    }

    /** Tickets worth more than the coins (50 x 100 with 3000) are not sold: the recharge prompt shows, no coin is taken. */
    @Test
    public void ticketsBeyondTheBalanceAreRefused() {
        enterRoom("962700000005");
        Dialog wheel = openGame(15, LuckyWheelDialog.class);
        long before = coins();
        tap(view(wheel, R.id.ll_buy_ticket));
        Dialog shop = ShadowDialog.getLatestDialog();
        type((EditText) view(shop, R.id.edt_num), "50");
        tap(view(shop, R.id.tv_buy));
        answered();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(wheel.getContext().getString(R.string.bablance_not_enough), text(prompt, R.id.content));
        assertEquals(before, coins());
        assertEquals(0, number(wheel, R.id.tv_ticket_num));
    }
}
