package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.utils.SharedPrefUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BuyDiamondsJobTest extends MeJobTestBase {

    private static PPWalletActivity wallet() {
        return launch(PPWalletActivity.class, new Intent(RuntimeEnvironment.getApplication(), PPWalletActivity.class)
                .putExtra("type", PPWalletActivity.Companion.getDIAMOND()));
    }

    /** Without Play (billing unavailable here) a tapped package stays unpaid: a toast, no coins. */
    @Test
    public void aPackageCannotBePaidWithoutPlay() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long coins = backend.getState().coins(ssId);
        PPWalletActivity screen = wallet();
        View page = screen.diamondFragment.getView();
        idleUntil(() -> ("x" + coins).equals(((TextView) page.findViewById(R.id.tv_diamond_coin)).getText().toString()));
        assertTrue(page.findViewById(R.id.diaRecyclerView).getHeight() > 0); // the packages are drawn
        row(page.findViewById(R.id.diaRecyclerView), 0, R.id.tv_coin).findViewById(R.id.layout_view).performClick();
        // the tap connects again: Play's answer (event 4) now reaches the page, which listens since it showed
        assertTrue(ShadowToast.showedToast("Pay server disconnected"));
        assertEquals("Pay Service not ready, wait minutes", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the waiting dialog is gone
        idleFor(1000);
        assertEquals(coins, backend.getState().coins(ssId));
    }

    /** Once the review is passed, the recharge offer of the server's switch shows and opens its page. */
    @Test
    public void theFirstRechargeOfferOpensItsPage() {
        loginAs(PHONE_1, PASSWORD);
        SharedPrefUtils.setBeforeReview(false);
        PPWalletActivity screen = wallet();
        View offer = screen.diamondFragment.getView().findViewById(R.id.to_thrit_recharge);
        idleUntil(() -> offer.getVisibility() == View.VISIBLE);
        offer.performClick();
        Intent page = nextStarted();
        while (page != null && !PPWebViewActivity.class.getName().equals(page.getComponent().getClassName())) {
            page = nextStarted();
        }
        assertEquals("http://127.0.0.1:18080/activities/webapp/#/firstRecharge?loginKey=", page.getStringExtra("weburltag"));
    }
}
