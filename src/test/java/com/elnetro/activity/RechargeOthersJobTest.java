/*
 * Covers two ways of buying for another user. The wallet's pay-for-others path runs through the
 * friend list to a recharge screen whose payment cannot complete here. The coin-to-diamond
 * exchange is reached from the income page by ID search, or opened for oneself. Each test takes
 * backend balances before acting and compares them afterwards. The dialogs' controls are reached
 * by child index under their content view.
 */
package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class RechargeOthersJobTest extends PartyJobTestBase {

    /** The view a BaseDialog was built from. */
    private static ViewGroup content(Dialog dialog) {
        // The first child of the window's content frame is the view the dialog was given as
        // content. Callers then index into it: child 2 is the search-by-ID option, and in the form
        // child 1 is the field and child 2 is the button.
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The wallet's "pay for others" leads through the friend list to a purchase for that friend, unpaid here. */
    @Test
    public void aFriendIsPickedForAPurchaseThatStaysUnpaid() {
        loginPastSplash(PHONE_1);
        long friendCoins = backend.getState().coins(100002L);
        PPWalletActivity wallet = launch(PPWalletActivity.class, tapFor(scrollTo(meTab(mainScreen()).findViewById(R.id.walletLL))));
        PPRechargeObjectListActivity list = launch(PPRechargeObjectListActivity.class,
                tapFor(scrollTo(wallet.diamondFragment.getView().findViewById(R.id.payForOthersLL))));
        Fragment friends = list.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = friends.getView().findViewById(R.id.rv);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // Tapping the first friend row must start an intent for user 100002; that intent is then
        // launched.
        Intent forFriend = tapFor(row(rows, 0));
        assertEquals(100002L, forFriend.getLongExtra("toSSid", 0));
        PPRechargeForOthersActivity recharge = launch(PPRechargeForOthersActivity.class, forFriend);
        RecyclerView coins = recharge.findViewById(R.id.coinList);
        idleUntil(() -> coins.getAdapter().getItemCount() > 0);
        // The first coin item is tapped. Payment cannot connect in tests, so the toast must be one
        // of the two connection messages.
        tap(row(coins, 0).findViewById(R.id.layout_view));
        // Play, not reachable here, answers as its connection stands: not ready, or disconnected
        assertTrue(toast(), List.of("Pay Service not ready, wait minutes", "BillingServiceDisconnected").contains(toast()));
        idleFor(1000);
        // The one-second idle gives any late top-up time to land; the friend's coins must still be
        // unchanged.
        assertEquals(friendCoins, backend.getState().coins(100002L));
    }

    /** From the income page, a user found by ID gets diamonds for the user's coins (charm). */
    @Test
    public void coinsBecomeDiamondsOfAUserFoundById() {
        loginAs(PHONE_1, PASSWORD);
        // The ssId is read after login so the charm being checked is the logged-in user's.
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long charm = backend.getState().charm(ssId);
        long friendCoins = backend.getState().coins(100002L);
        PPIncomeActivity income = launch(PPIncomeActivity.class, null);
        tap(scrollTo(income.findViewById(R.id.searchUserLayout)));
        tap(content(ShadowDialog.getLatestDialog()).getChildAt(2)); // search with ID
        ViewGroup form = content(ShadowDialog.getLatestDialog());
        type((EditText) form.getChildAt(1), "100002");
        PPRechargeCoinToDiaForOtherActivity exchange = launch(PPRechargeCoinToDiaForOtherActivity.class, tapFor(form.getChildAt(2)));
        RecyclerView items = exchange.findViewById(R.id.recyclerView);
        idleUntil(() -> items.getAdapter().getItemCount() > 0);
        tap(row(items, 0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // The first item turns 1250 of the user's charm into 1000 coins for user 100002. For a
        // starting charm of 5000, charm must end at 3750 and the friend's coins must rise by 1000.
        idleUntil(() -> backend.getState().coins(100002L) > friendCoins);
        assertEquals(friendCoins + 1000, backend.getState().coins(100002L));
        assertEquals(charm - 1250, backend.getState().charm(ssId));
        // The wait holds until the success toast appears and the screen's balance text shows the
        // new charm, so the screen has refreshed after the exchange.
        idleUntil(() -> "success".equals(toast())
                && String.valueOf(charm - 1250).equals(((TextView) exchange.findViewById(R.id.coinTV)).getText().toString()));
    }

    @Test
    public void ownNumberIsRefused() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long charm = backend.getState().charm(ssId);
        // The screen is opened for the logged-in user's own ssId and username.
        PPRechargeCoinToDiaForOtherActivity exchange = launch(PPRechargeCoinToDiaForOtherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPRechargeCoinToDiaForOtherActivity.class)
                        .putExtra("toSsId", ssId).putExtra("username", Sheng.getInstance().getCurrentUser().getUsername()));
        RecyclerView items = exchange.findViewById(R.id.recyclerView);
        idleUntil(() -> items.getAdapter().getItemCount() > 0);
        tap(row(items, 0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // The refusal toast must appear, and the charm must not move.
        idleUntil(() -> exchange.getString(R.string.Does_not_support_redemption_to_yourself).equals(toast()));
        assertEquals(charm, backend.getState().charm(ssId));
    }
}
