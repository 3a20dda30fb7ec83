package com.elnetro.activity.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;

import org.junit.Test;

public class DiamondStormJobTest extends GameJobTestBase {
    /** One draw costs the single price; the wheel stops on the drawn prize, which is listed and paid. */
    @Test
    public void drawIsChargedSpunAndPaid() {
        enterRoom(PHONE_2);
        Dialog game = openGame(20, DiamondStormDialog.class);
        assertEquals("200", text(game, R.id.ll_count_one_bottom));
        assertEquals(5, ((ViewGroup) view(game, R.id.turnTableView)).getChildCount()); // 4 prizes and a blank
        long before = coins();
        tap(scrollTo(view(game, R.id.tv_go)));
        passUntil(() -> shown(DiamondsStormResultDialog.class) != null);
        RecyclerView awards = shown(DiamondsStormResultDialog.class).findViewById(R.id.rvAwards);
        assertEquals(1, awards.getAdapter().getItemCount());
        assertTrue(view(game, R.id.tv_go).isEnabled());
        long after = coins();
        assertTrue(after == before - 200 || after >= before - 200 + 50);
        idleUntil(() -> number(game, R.id.tv_balance) == after);
    }

    /** On the slot screen the second option is ten draws at the ten-draw price; the ten prizes are listed. */
    @Test
    public void slotTenDrawsCostTheTenPrice() {
        enterRoom(PHONE_2);
        Dialog slot = openGame(26, DiamondStormSlotDialog.class);
        assertEquals(Long.valueOf(1), ((com.elnetro.widget.SlotPrizeDiamondStormView) view(slot, R.id.prize1)).getPrizeId());
        assertEquals("2000", text(slot, R.id.ll_count_two_bottom));
        long before = coins();
        tap(scrollTo(view(slot, R.id.ll_count_two)));
        tap(scrollTo(view(slot, R.id.tv_go)));
        answered();
        assertEquals(before - 2000, number(slot, R.id.tv_balance)); // shown until the spin ends
        passUntil(() -> view(slot, R.id.ll_result).getVisibility() == android.view.View.VISIBLE);
        assertEquals(10, ((RecyclerView) view(slot, R.id.rv_result)).getAdapter().getItemCount());
        idleUntil(() -> number(slot, R.id.tv_balance) == coins());
    }
}
