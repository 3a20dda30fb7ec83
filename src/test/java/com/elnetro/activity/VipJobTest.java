package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.Sheng;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class VipJobTest extends MeJobTestBase {

    @Test
    public void aNobilityIsBoughtInThePrivilegeStore() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long coins = backend.getState().coins(ssId);
        PPPrivilegeStoreActivity store = launch(PPPrivilegeStoreActivity.class, null);
        View until = store.findViewById(R.id.limitData);
        idleUntil(() -> store.findViewById(R.id.tabLL) != null && ((android.view.ViewGroup) store.findViewById(R.id.tabLL)).getChildCount() > 0);
        assertEquals(View.GONE, until.getVisibility());
        store.findViewById(R.id.buyBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buyBtn).performClick();
        idleUntil(() -> until.getVisibility() == View.VISIBLE);
        assertEquals(coins - 3000, backend.getState().coins(ssId));
    }

    @Test
    public void theVipCentreBuysTheFirstRankThenOffersItsRenewal() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long coins = backend.getState().coins(ssId);
        PPVipCenterActivity centre = launch(PPVipCenterActivity.class, null);
        View buy = centre.findViewById(R.id.goToBuyVipRL);
        View renew = centre.findViewById(R.id.renewVipRL);
        idleUntil(() -> buy.getVisibility() == View.VISIBLE && renew.getVisibility() == View.GONE); // the list is in
        assertEquals("Cost: 3000 diamonds", ((TextView) centre.findViewById(R.id.vipCostTV)).getText().toString());
        centre.findViewById(R.id.goToBuyVipTV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idleUntil(() -> renew.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, buy.getVisibility());
        assertEquals(coins - 3000, backend.getState().coins(ssId));
    }
}
