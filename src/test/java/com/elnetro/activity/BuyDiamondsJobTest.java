package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BuyDiamondsJobTest extends PartyJobTestBase {

    /** The wallet as the Me tab's Recharge button opens it. */
    private PPWalletActivity wallet() {
        loginPastSplash(PHONE_1);
        return launch(PPWalletActivity.class, tapFor(scrollTo(meTab(mainScreen()).findViewById(R.id.wallet_recharge_button))));
    }

    /** Without Play (billing unavailable here) a tapped package stays unpaid: a toast, no coins. */
    @Test
    public void aPackageCannotBePaidWithoutPlay() {
        PPWalletActivity screen = wallet();
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long coins = backend.getState().coins(ssId);
        View page = screen.diamondFragment.getView();
        idleUntil(() -> ("x" + coins).equals(((TextView) page.findViewById(R.id.tv_diamond_coin)).getText().toString()));
        RecyclerView packages = page.findViewById(R.id.diaRecyclerView);
        idleUntil(() -> packages.getAdapter().getItemCount() > 0);
        tap(row(packages, 0).findViewById(R.id.layout_view));
        // the tap connects again: Play's answer (event 4) now reaches the page, which listens since it showed
        assertTrue(ShadowToast.showedToast("Pay server disconnected"));
        // Play, not reachable here, answers as its connection stands: not ready, or disconnected
        assertTrue(toast(), List.of("Pay Service not ready, wait minutes", "BillingServiceDisconnected").contains(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the waiting dialog is gone
        idleFor(1000);
        assertEquals(coins, backend.getState().coins(ssId));
    }

    /** Once the review is passed, the recharge offer of the server's switch shows and opens its page. */
    @Test
    public void theFirstRechargeOfferOpensItsPage() {
        PPWalletActivity screen = wallet();
        View offer = screen.diamondFragment.getView().findViewById(R.id.to_thrit_recharge);
        idleUntil(() -> offer.getVisibility() == View.VISIBLE);
        Intent page = tapFor(scrollTo(offer));
        assertEquals("http://127.0.0.1:18080/activities/webapp/#/firstRecharge?loginKey=", page.getStringExtra("weburltag"));
    }
}
