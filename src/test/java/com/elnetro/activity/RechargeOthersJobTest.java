package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.utils.SharedPrefUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class RechargeOthersJobTest extends MeJobTestBase {

    /** The view a BaseDialog was built from. */
    private static ViewGroup content(Dialog dialog) {
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The wallet's "pay for others" leads through the friend list to a purchase for that friend, unpaid here. */
    @Test
    public void aFriendIsPickedForAPurchaseThatStaysUnpaid() {
        loginAs(PHONE_1, PASSWORD);
        SharedPrefUtils.setBeforeReview(false);
        long friendCoins = backend.getState().coins(100002L);
        PPWalletActivity wallet = launch(PPWalletActivity.class, null);
        wallet.diamondFragment.getView().findViewById(R.id.payForOthersLL).performClick();
        PPRechargeObjectListActivity list = launch(PPRechargeObjectListActivity.class, nextStarted());
        Fragment friends = list.getSupportFragmentManager().getFragments().get(0);
        row(friends.getView().findViewById(R.id.rv), 0, R.id.tvName).performClick();
        Intent forFriend = nextStarted();
        assertEquals(100002L, forFriend.getLongExtra("toSSid", 0));
        PPRechargeForOthersActivity recharge = launch(PPRechargeForOthersActivity.class, forFriend);
        row(recharge.findViewById(R.id.coinList), 0, R.id.tv_coin).findViewById(R.id.layout_view).performClick();
        assertEquals("Pay Service not ready, wait minutes", toast());
        idleFor(1000);
        assertEquals(friendCoins, backend.getState().coins(100002L));
    }

    /** From the income page, a user found by ID gets diamonds for the user's coins (charm). */
    @Test
    public void coinsBecomeDiamondsOfAUserFoundById() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long charm = backend.getState().charm(ssId);
        long friendCoins = backend.getState().coins(100002L);
        PPIncomeActivity income = launch(PPIncomeActivity.class, null);
        income.findViewById(R.id.searchUserLayout).performClick();
        content(ShadowDialog.getLatestDialog()).getChildAt(2).performClick(); // search with ID
        ViewGroup form = content(ShadowDialog.getLatestDialog());
        ((EditText) form.getChildAt(1)).setText("100002");
        form.getChildAt(2).performClick();
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = nextStarted()) != null);
        PPRechargeCoinToDiaForOtherActivity exchange = launch(PPRechargeCoinToDiaForOtherActivity.class, started[0]);
        row(exchange.findViewById(R.id.recyclerView), 0, R.id.tv_coin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idleUntil(() -> backend.getState().coins(100002L) > friendCoins);
        assertEquals(friendCoins + 1000, backend.getState().coins(100002L));
        assertEquals(charm - 1250, backend.getState().charm(ssId));
        idleUntil(() -> "success".equals(toast())
                && String.valueOf(charm - 1250).equals(((TextView) exchange.findViewById(R.id.coinTV)).getText().toString()));
    }

    @Test
    public void ownNumberIsRefused() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long charm = backend.getState().charm(ssId);
        PPRechargeCoinToDiaForOtherActivity exchange = launch(PPRechargeCoinToDiaForOtherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPRechargeCoinToDiaForOtherActivity.class)
                        .putExtra("toSsId", ssId).putExtra("username", Sheng.getInstance().getCurrentUser().getUsername()));
        row(exchange.findViewById(R.id.recyclerView), 0, R.id.tv_coin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idleUntil(() -> exchange.getString(R.string.Does_not_support_redemption_to_yourself).equals(toast()));
        assertEquals(charm, backend.getState().charm(ssId));
    }
}
