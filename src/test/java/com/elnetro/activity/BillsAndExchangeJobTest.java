/*
 * Drives exchanges of coins for diamonds through the app's screens under Robolectric and checks
 * the results against the backend's state. Each test logs in, reads starting balances from
 * backend.getState(), opens screens with launch and tapFor, and waits with idleUntil until the
 * shown text matches the expected sums. The backend's charm figure is what the screens show as
 * coins, and its coins figure is what they show as diamonds. The first test then reads the
 * wallet's bill lists through shown.
 */
package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BillsAndExchangeJobTest extends PartyJobTestBase {

    /**
     * The cast throws ClassCastException if the view is not a TextView.
     */
    private static String text(android.view.View v) {
        return ((TextView) v).getText().toString();
    }

    /** The titles and amounts of the rows a bill list shows, once it has loaded. */
    private static List<String> shown(PPWalletDetailActivity bills, int entry) {
        // answered() and a 500 ms idle let the list fill before its rows are read.
        PPDetailListActivity list = launch(PPDetailListActivity.class, tapFor(bills.findViewById(entry)));
        answered();
        idleFor(500);
        RecyclerView rows = list.findViewById(R.id.rl_detail_list);
        List<String> out = new ArrayList<>();
        // Only the RecyclerView's attached children are read, so rows that were never laid out are
        // not collected.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.profit_title);
            if (title != null) {
                // Each entry reads "title value", for example "exchange -1000".
                out.add(text(title) + " " + text(rows.getChildAt(i).findViewById(R.id.profit_value)));
            }
        }
        return out;
    }

    /**
     * An exchange of coins (charm) for diamonds, then the Me tab's wallet details: the gift (charm) bills list
     * its cost, the diamond bills what it gave, and the recharge bills, no payment made, nothing.
     */
    @Test
    public void coinsAreExchangedForDiamondsAndTheBillsListIt() {
        loginPastSplash(PHONE_1);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long charm = backend.getState().charm(ssId);
        long coins = backend.getState().coins(ssId);
        View me = meTab(mainScreen());
        PPIncomeActivity income = launch(PPIncomeActivity.class, null);
        // Waiting for the income screen to show the charm balance makes sure it has loaded before
        // its exchange entry is tapped.
        idleUntil(() -> String.valueOf(charm).equals(text(income.findViewById(R.id.myCoinValTV))));

        // exchange: the first item turns 1000 coins (charm) into 800 diamonds
        PPExChangeDiamondActivity exchange = launch(PPExChangeDiamondActivity.class, tapFor(scrollTo(income.findViewById(R.id.exchangeTV))));
        RecyclerView items = exchange.findViewById(R.id.balance_recyclerview);
        idleUntil(() -> items.getAdapter().getItemCount() > 0);
        tap(row(items, 0).findViewById(R.id.layout_view));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // With a charm of 5000 and coins of 200, this waits for 4000 coins and 1000 diamonds on
        // screen.
        idleUntil(() -> String.valueOf(coins + 800).equals(text(exchange.findViewById(R.id.tv_diamond_count)))
                && String.valueOf(charm - 1000).equals(text(exchange.findViewById(R.id.tv_charm_count))));
        assertEquals(exchange.getString(R.string.exchange_diamond_successfull), toast());

        PPWalletDetailActivity bills = launch(PPWalletDetailActivity.class, tapFor(scrollTo(me.findViewById(R.id.wallet_detail_button))));
        assertEquals("exchange -1000", shown(bills, R.id.gift_detail).get(0));
        assertEquals("exchange 800", shown(bills, R.id.diamonds_detail).get(0));
        // No recharge was paid, so the list is expected to be empty rather than to hold a zero
        // row.
        assertEquals(List.of(), shown(bills, R.id.recharge_detail));
    }

    /** The wallet's coins tab: an exchange that the coins cover succeeds and reloads; one they do not fails. */
    @Test
    public void theWalletsCoinsTabExchangesWhileTheCoinsLast() {
        loginPastSplash(PHONE_1);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long charm = backend.getState().charm(ssId);
        PPWalletActivity wallet = launch(PPWalletActivity.class, tapFor(scrollTo(meTab(mainScreen()).findViewById(R.id.walletLL))));
        tap(wallet.findViewById(R.id.coins));
        // After the coins tab is tapped, the second fragment holds its page.
        View tab = wallet.getFragments().get(1).getView();
        idleUntil(() -> String.valueOf(charm).equals(text(tab.findViewById(R.id.tv_diamond_coin))));
        RecyclerView items = tab.findViewById(R.id.diaRecyclerView);
        // More than one item is needed because row 1 is tapped below.
        idleUntil(() -> items.getAdapter().getItemCount() > 1);

        tap(row(items, 1).findViewById(R.id.layout_view)); // 10000 coins for 8500 diamonds
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        idleUntil(() -> String.valueOf(charm - 10000).equals(text(tab.findViewById(R.id.tv_diamond_coin))));
        assertEquals(wallet.getString(R.string.exchange_diamond_successfull), toast());

        tap(row(items, 1).findViewById(R.id.layout_view)); // 2000 left: too few
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        idleUntil(() -> wallet.getString(R.string.exchange_diamond_failed).equals(toast()));
        // The failed exchange must leave the charm where the first exchange put it.
        assertEquals(charm - 10000, backend.getState().charm(ssId));
    }
}
