/*
 * Two tests wear badges through two different screens and check the outcome with the server's
 * badge list, not with the screen. worn() fetches that list through await and keeps, in the
 * server's order, the ids whose existWear is 1. The first test opens the badge page from the Me
 * tab and wears the first badge in the grid dialog. The second uses the wear screen, where a
 * second badge of the same type is refused with a toast. Taking the worn badge off there then
 * leaves none.
 */
package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.BadgeBean;
import com.elnetro.service.impl.BadgeService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BadgeJobTest extends PartyJobTestBase {

    /** The ids of the badges the user wears, as the server reports them. */
    private static List<Long> worn(long ssId) {
        List<Long> ids = new ArrayList<>();
        // The typed lambda parameter fixes the generic type that await returns, so the loop sees
        // BadgeBean elements.
        for (BadgeBean b : await((callback.ResultCallback<List<BadgeBean>> cb) ->
                BadgeService.getInstance().getBadgeList(ssId, cb))) {
            // Any value other than 1 counts as not worn.
            if (b.getExistWear() == 1) {
                ids.add(b.getId());
            }
        }
        return ids;
    }

    @Test
    public void wearABadgeFromTheBadgePage() {
        loginPastSplash(PHONE_1);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        PPBadgeMainActivity page = launch(PPBadgeMainActivity.class, tapFor(meEntry(meTab(mainScreen()), R.string.medals)));
        RecyclerView slots = page.findViewById(R.id.badgeWearList);
        // The first slot is tapped only once the adapter holds items.
        idleUntil(() -> slots.getAdapter().getItemCount() > 0);
        tap(row(slots, 0));
        Dialog dialog = dialogWith(R.id.dataRecycle);
        RecyclerView grid = dialog.findViewById(R.id.dataRecycle);
        idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        tap(row(grid, 0).findViewById(R.id.badgeState)); // badge 1: wear
        tap(dialog.findViewById(R.id.closeIV));
        idleUntil(() -> !dialog.isShowing());
        // List.of compares order and size, so badge 1 must be the only one worn.
        assertEquals(List.of(1L), worn(ssId));
    }

    @Test
    public void theWearScreenTakesOneBadgeOfAType() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        PPBadgeWearActivity screen = launch(PPBadgeWearActivity.class, null);
        tap(row(screen.findViewById(R.id.rv_list), 0, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.rv_list);
        // badges 1 and 3 are both of type 1 and unlocked
        tap(((android.view.ViewGroup) row(grid, 0, 0)).getChildAt(1));
        tap(((android.view.ViewGroup) row(grid, 2, 0)).getChildAt(1));
        // The tap on badge 3 is refused, so saving keeps only badge 1, as checked below.
        assertEquals(screen.getString(R.string.Only_one_medal_of_the_same_type_can_be_worn), toast());
        tap(dialog.findViewById(R.id.saveTV));
        idleUntil(() -> !dialog.isShowing());
        assertEquals(List.of(1L), worn(ssId));

        // taking the only one off sends "-1": none worn
        tap(row(screen.findViewById(R.id.rv_list), 0, 0));
        Dialog again = ShadowDialog.getLatestDialog();
        // The save button must be visible before the worn badge is tapped off.
        idleUntil(() -> again.findViewById(R.id.saveTV).getVisibility() == android.view.View.VISIBLE);
        tap(((android.view.ViewGroup) row(again.findViewById(R.id.rv_list), 0, 0)).getChildAt(1));
        tap(again.findViewById(R.id.saveTV));
        idleUntil(() -> !again.isShowing());
        // An empty list means no badge reports existWear 1.
        assertEquals(List.of(), worn(ssId));
    }
}
