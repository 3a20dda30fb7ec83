package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.GiftDialog;
import com.netease.nimlib.local.LocalImServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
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

    /** A VIP (the first rank's 3000 spent make one) takes the day's reward from the avatar menu: its coins come, and the button waits for tomorrow. */
    @Test
    public void aVipTakesTheDailyRewardFromTheAvatarMenu() {
        PPVipCenterActivity centre = vipCentre();
        buy(centre, offer(centre));
        centre.finish();
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long coins = backend.getState().coins(ssId);
        Dialog menu = dialogWith(R.id.receiveRewardTV);
        TextView receive = menu.findViewById(R.id.receiveRewardTV);
        assertEquals(centre.getString(R.string.receive), receive.getText().toString());
        tap(scrollTo(receive));
        idleUntil(() -> !receive.isEnabled());
        assertEquals(coins + 10, backend.getState().coins(ssId));
        Dialog result = dialogWith(R.id.confirmTV);
        assertEquals(centre.getString(R.string.Receive_success), ((TextView) result.findViewById(R.id.titleTV)).getText().toString());
        tap(result.findViewById(R.id.confirmTV));
        assertFalse(result.isShowing());
    }

    /** The centre's Viscount tab buys the nobility of that name. */
    @Test
    public void theViscountTabBuysAViscount() {
        PPVipCenterActivity centre = vipCentre();
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        buyViscount(centre);
        UserDomain me = await(cb -> AccountServiceImpl.getInstance().getAccountInfo(ssId, cb));
        assertEquals(centre.getString(R.string.label_viscount), me.getNobleName());
    }

    /** On the centre's Viscount tab, buys it: the renewal shows. */
    private static void buyViscount(PPVipCenterActivity centre) {
        buy(centre, viscountOffer(centre));
    }

    /** Confirms the purchase by the confirmation's OK: the renewal shows. */
    private static void buy(PPVipCenterActivity centre, View ok) {
        tap(ok);
        idleUntil(() -> centre.findViewById(R.id.renewVipRL).getVisibility() == View.VISIBLE);
    }

    /** On the centre's Viscount tab, asks to buy it: the OK of the confirmation. */
    private static View viscountOffer(PPVipCenterActivity centre) {
        idleUntil(() -> centre.findViewById(R.id.goToBuyVipRL).getVisibility() == View.VISIBLE);
        tap(centre.findViewById(R.id.ViscountTV));
        idleFor(500);
        return offer(centre);
    }

    /** Asks to buy the rank of the centre's tab on show: the OK of the confirmation. */
    private static View offer(PPVipCenterActivity centre) {
        idleUntil(() -> centre.findViewById(R.id.goToBuyVipRL).getVisibility() == View.VISIBLE);
        tap(scrollTo(centre.findViewById(R.id.goToBuyVipTV)));
        return ShadowDialog.getLatestDialog().findViewById(R.id.btnOk);
    }

    /** Logs in and enters Layla's room 200001; the room screen is up and settled. */
    private PPGroupKRoomActivity laylasRoomAs(String phone) {
        loginPastSplash(phone);
        PPHotRoomMoreActivity list = Robolectric.buildActivity(PPHotRoomMoreActivity.class).setup().get();
        RoomJoinManager.enterRoomWithoutFlag(list, "200001");
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = nextStarted()) != null);
        PPGroupKRoomActivity room = launch(PPGroupKRoomActivity.class, started[0]);
        idleUntil(() -> Sheng.getInstance().initialized);
        idleFor(3000);
        closeShownDialogs();
        return room;
    }

    /** The view drawn whole on the screen, with a height. */
    private static void assertOnScreen(View view) {
        Rect rect = new Rect();
        assertTrue(view + " on screen", view.isShown() && view.getHeight() > 0
                && view.getGlobalVisibleRect(rect) && rect.height() == view.getHeight());
    }

    /** The nobility fields of the user's room-join notice, as ChatMessageSender.enterChatRoom2 sends them. */
    private static Map<String, Object> entryNotice(UserDomain user) {
        Map<String, Object> notice = new HashMap<>();
        notice.put("newnobleId", user.getNewNobleId());
        notice.put("nobleIsValid", user.getNobleIsValid());
        notice.put("vipIsValid", user.getVipIsValid());
        notice.put("vip", user.getVip());
        return notice;
    }

    /** The gift board's "Noble" in a room opens the VIP centre; a Viscount bought there is told in the room's open-VIP banner. */
    @Test
    public void theGiftBoardsNobleOpensTheVipCentre() {
        PPGroupKRoomActivity room = laylasRoomAs(PHONE_2);
        tap(room.getRoomUI().getBottomView().findViewById(R.id.ibt_gift_admin));
        GiftDialog[] board = new GiftDialog[1];
        idleUntil(() -> (board[0] = (GiftDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof GiftDialog).findFirst().orElse(null)) != null);
        Intent next = tapFor(scrollTo(board[0].findViewById(R.id.nobleLL)));
        assertEquals(PPVipCenterActivity.class.getName(), next.getComponent().getClassName());

        PPVipCenterActivity centre = launch(PPVipCenterActivity.class, next);
        View ok = viscountOffer(centre);
        ShadowChoreographer.setPaused(true); // the room's banner stays as it comes in
        tap(ok);
        idleFor(2000); // the purchase is answered, the rooms are told
        View banner = room.findViewById(R.id.openVipBannerRl);
        assertTrue(banner.isShown());
        layOut(banner.getRootView()); // the room screen's next layout, the banner's slide held still
        TextView words = room.findViewById(R.id.openVipBannerContentTV);
        assertTrue(banner.getHeight() > 0 && words.isShown() && words.getHeight() > 0);
        assertEquals("Omar became a Viscount", words.getText().toString());
        ShadowChoreographer.setPaused(false);
    }

    /** A Viscount entering a room is announced to whoever sits there: her entrance banner with her name. */
    @Test
    public void aViscountEnteringARoomShowsHerEntranceBanner() {
        buyViscount(vipCentre()); // Layla
        UserDomain layla = Sheng.getInstance().getCurrentUser();
        PPGroupKRoomActivity room = laylasRoomAs(PHONE_2);
        // her phone enters with her nobility in the notice, as ChatMessageSender.enterChatRoom2 sends it
        UserDomain noble = await(cb -> AccountServiceImpl.getInstance().getAccountInfo(layla.getSsId(), cb));
        LocalImServer.get().enterChatRoom("200001", noble.getAccId(), entryNotice(noble));
        TextView words = room.findViewById(R.id.iv_new_noble_vip_content);
        idleUntil(words::isShown);
        idleFor(500); // slid in
        assertOnScreen(words);
        assertEquals("Layla" + room.getString(R.string.joined_room), words.getText().toString());
    }

    /** A Lord (a nobility under the noble's banner) entering a room shows whoever sits there the plain entrance banner with her name. */
    @Test
    public void aLordEnteringARoomShowsThePlainEntranceBanner() {
        PPVipCenterActivity centre = vipCentre(); // Layla
        buy(centre, offer(centre)); // the first rank, the Lord
        UserDomain layla = Sheng.getInstance().getCurrentUser();
        PPGroupKRoomActivity room = laylasRoomAs(PHONE_2);
        UserDomain lord = await(cb -> AccountServiceImpl.getInstance().getAccountInfo(layla.getSsId(), cb));
        Map<String, Object> notice = entryNotice(lord);
        notice.put("profilePath", lord.getProfilePath());
        ShadowChoreographer.setPaused(true); // the banner stays as it comes in
        LocalImServer.get().enterChatRoom("200001", lord.getAccId(), notice);
        TextView name = room.findViewById(R.id.tv_inRoomName);
        idleFor(1000); // her entry is told, the banner comes in
        layOut(name.getRootView()); // the slide held still: the screen's next layout
        assertOnScreen(name);
        ShadowChoreographer.setPaused(false);
        assertEquals("Layla" + room.getString(R.string.joined_room), name.getText().toString());
    }
}
