package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.GiftDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class VipJobTest extends PartyJobTestBase {

    /** The Me tab's nobility entry opens the privilege store, whose first nobility is bought. */
    @Test
    public void aNobilityIsBoughtInThePrivilegeStore() {
        loginPastSplash(PHONE_1);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long coins = backend.getState().coins(ssId);
        PPPrivilegeStoreActivity store = launch(PPPrivilegeStoreActivity.class,
                tapFor(meEntry(meTab(mainScreen()), R.string.aristocracy)));
        View until = store.findViewById(R.id.limitData);
        idleUntil(() -> ((android.view.ViewGroup) store.findViewById(R.id.tabLL)).getChildCount() > 0);
        assertEquals(View.GONE, until.getVisibility());
        tap(store.findViewById(R.id.buyBtn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.buyBtn));
        idleUntil(() -> until.getVisibility() == View.VISIBLE);
        assertEquals(coins - 3000, backend.getState().coins(ssId));
    }

    /** The VIP centre as the Party tab's avatar menu opens it. */
    private PPVipCenterActivity vipCentre() {
        loginPastSplash(PHONE_1);
        PPMainTabNewActivity main = mainScreen();
        closeDailySign();
        tap(main.getSupportFragmentManager().findFragmentById(R.id.room_main_tab_fragment).requireView().findViewById(R.id.userIcon));
        Dialog menu = dialogWith(R.id.vipCenterRL);
        return launch(PPVipCenterActivity.class, tapFor(scrollTo(menu.findViewById(R.id.vipCenterRL))));
    }

    @Test
    public void theVipCentreBuysTheFirstRankThenOffersItsRenewal() {
        PPVipCenterActivity centre = vipCentre();
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long coins = backend.getState().coins(ssId);
        View buy = centre.findViewById(R.id.goToBuyVipRL);
        View renew = centre.findViewById(R.id.renewVipRL);
        idleUntil(() -> buy.getVisibility() == View.VISIBLE && renew.getVisibility() == View.GONE); // the list is in
        assertEquals("Cost: 3000 diamonds", ((TextView) centre.findViewById(R.id.vipCostTV)).getText().toString());
        tap(scrollTo(centre.findViewById(R.id.goToBuyVipTV)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        idleUntil(() -> renew.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, buy.getVisibility());
        assertEquals(coins - 3000, backend.getState().coins(ssId));
    }

    /** The centre's Viscount tab buys the nobility of that name. */
    @Test
    public void theViscountTabBuysAViscount() {
        PPVipCenterActivity centre = vipCentre();
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        View buy = centre.findViewById(R.id.goToBuyVipRL);
        idleUntil(() -> buy.getVisibility() == View.VISIBLE);
        tap(centre.findViewById(R.id.ViscountTV));
        idleFor(500);
        tap(scrollTo(centre.findViewById(R.id.goToBuyVipTV)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        idleUntil(() -> centre.findViewById(R.id.renewVipRL).getVisibility() == View.VISIBLE);
        UserDomain me = await(cb -> AccountServiceImpl.getInstance().getAccountInfo(ssId, cb));
        assertEquals(centre.getString(R.string.label_viscount), me.getNobleName());
    }

    /** The gift board's "Noble" in a room opens the VIP centre. */
    @Test
    public void theGiftBoardsNobleOpensTheVipCentre() {
        loginPastSplash(PHONE_2);
        PPHotRoomMoreActivity list = Robolectric.buildActivity(PPHotRoomMoreActivity.class).setup().get();
        RoomJoinManager.enterRoomWithoutFlag(list, "200001");
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = nextStarted()) != null);
        com.elnetro.activity.room.PPGroupKRoomActivity room = launch(com.elnetro.activity.room.PPGroupKRoomActivity.class, started[0]);
        idleUntil(() -> Sheng.getInstance().initialized);
        idleFor(3000);
        closeShownDialogs();
        tap(room.getRoomUI().getBottomView().findViewById(R.id.ibt_gift_admin));
        GiftDialog[] board = new GiftDialog[1];
        idleUntil(() -> (board[0] = (GiftDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof GiftDialog).findFirst().orElse(null)) != null);
        Intent next = tapFor(scrollTo(board[0].findViewById(R.id.nobleLL)));
        assertEquals(PPVipCenterActivity.class.getName(), next.getComponent().getClassName());
    }
}
