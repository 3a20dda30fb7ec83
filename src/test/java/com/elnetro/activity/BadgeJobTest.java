package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.BadgeBean;
import com.elnetro.service.impl.BadgeService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class BadgeJobTest extends MeJobTestBase {

    /** The ids of the badges the user wears, as the server reports them. */
    private static List<Long> worn(long ssId) {
        List<Long> ids = new ArrayList<>();
        for (BadgeBean b : await((callback.ResultCallback<List<BadgeBean>> cb) ->
                BadgeService.getInstance().getBadgeList(ssId, cb))) {
            if (b.getExistWear() == 1) {
                ids.add(b.getId());
            }
        }
        return ids;
    }

    @Test
    public void wearABadgeFromTheBadgePage() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        // as the "me" tab's badge entry starts it (PPBadgeMainActivity.start(context, ssId))
        PPBadgeMainActivity page = launch(PPBadgeMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPBadgeMainActivity.class).putExtra("param", ssId));
        row(page.findViewById(R.id.badgeWearList), 0, R.id.icon).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.dataRecycle);
        row(grid, 0, R.id.badgeState).findViewById(R.id.badgeState).performClick(); // badge 1: wear
        dialog.findViewById(R.id.closeIV).performClick();
        idleUntil(() -> !dialog.isShowing());
        assertEquals(List.of(1L), worn(ssId));
    }

    @Test
    public void theWearScreenTakesOneBadgeOfAType() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        PPBadgeWearActivity screen = launch(PPBadgeWearActivity.class, null);
        row(screen.findViewById(R.id.rv_list), 0, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.rv_list);
        // badges 1 and 3 are both of type 1 and unlocked
        ((android.view.ViewGroup) row(grid, 0, 0)).getChildAt(1).performClick();
        ((android.view.ViewGroup) row(grid, 2, 0)).getChildAt(1).performClick();
        assertEquals(screen.getString(R.string.Only_one_medal_of_the_same_type_can_be_worn), toast());
        dialog.findViewById(R.id.saveTV).performClick();
        idleUntil(() -> !dialog.isShowing());
        assertEquals(List.of(1L), worn(ssId));

        // taking the only one off sends "-1": none worn
        row(screen.findViewById(R.id.rv_list), 0, 0).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        idleUntil(() -> again.findViewById(R.id.saveTV).getVisibility() == android.view.View.VISIBLE);
        ((android.view.ViewGroup) row(again.findViewById(R.id.rv_list), 0, 0)).getChildAt(1).performClick();
        again.findViewById(R.id.saveTV).performClick();
        idleUntil(() -> !again.isShowing());
        assertEquals(List.of(), worn(ssId));
    }
}
