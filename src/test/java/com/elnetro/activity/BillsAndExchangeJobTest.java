package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BillsAndExchangeJobTest extends MeJobTestBase {

    private static String text(android.view.View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void coinsAreExchangedForDiamondsAndTheBillListsIt() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long charm = backend.getState().charm(ssId);
        long coins = backend.getState().coins(ssId);
        PPIncomeActivity income = launch(PPIncomeActivity.class, null);
        idleUntil(() -> String.valueOf(charm).equals(text(income.findViewById(R.id.myCoinValTV))));

        // exchange: the first item turns 1000 coins (charm) into 800 diamonds
        income.findViewById(R.id.exchangeTV).performClick();
        PPExChangeDiamondActivity exchange = launch(PPExChangeDiamondActivity.class, nextStarted());
        row(exchange.findViewById(R.id.balance_recyclerview), 0, R.id.tv_coin).findViewById(R.id.layout_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idleUntil(() -> String.valueOf(coins + 800).equals(text(exchange.findViewById(R.id.tv_diamond_count)))
                && String.valueOf(charm - 1000).equals(text(exchange.findViewById(R.id.tv_charm_count))));
        assertEquals(exchange.getString(R.string.exchange_diamond_successfull), toast());

        // bills: the coins' (charm) list shows the exchange first
        income.findViewById(R.id.billTV).performClick();
        PPWalletDetailActivity bills = launch(PPWalletDetailActivity.class, nextStarted());
        bills.findViewById(R.id.diamonds_detail).performClick();
        PPDetailListActivity list = launch(PPDetailListActivity.class, nextStarted());
        RecyclerView rows = list.findViewById(R.id.rl_detail_list);
        android.view.View first = row(rows, 0, R.id.profit_title);
        assertEquals("exchange", text(first.findViewById(R.id.profit_title)));
        assertEquals("-1000", text(first.findViewById(R.id.profit_value)));
    }

    /** The wallet's coins tab: an exchange that the coins cover succeeds and reloads; one they do not fails. */
    @Test
    public void theWalletsCoinsTabExchangesWhileTheCoinsLast() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long charm = backend.getState().charm(ssId);
        PPWalletActivity wallet = launch(PPWalletActivity.class, null);
        wallet.findViewById(R.id.coins).performClick();
        android.view.View tab = wallet.getFragments().get(1).getView();
        idleUntil(() -> String.valueOf(charm).equals(text(tab.findViewById(R.id.tv_diamond_coin))));
        RecyclerView items = tab.findViewById(R.id.diaRecyclerView);

        row(items, 1, R.id.tv_coin).findViewById(R.id.layout_view).performClick(); // 10000 coins for 8500 diamonds
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idleUntil(() -> String.valueOf(charm - 10000).equals(text(tab.findViewById(R.id.tv_diamond_coin))));
        assertEquals(wallet.getString(R.string.exchange_diamond_successfull), toast());

        row(items, 1, R.id.tv_coin).findViewById(R.id.layout_view).performClick(); // 2000 left: too few
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idleUntil(() -> wallet.getString(R.string.exchange_diamond_failed).equals(toast()));
        assertEquals(charm - 10000, backend.getState().charm(ssId));
    }
}
