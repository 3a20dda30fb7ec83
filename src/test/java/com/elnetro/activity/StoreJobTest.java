package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.tabfragment.StoreCarsFragment;
import com.elnetro.domain.ShoppingCommodityDomain;
import com.elnetro.service.impl.ShopService;

import java.util.List;

import callback.ResultCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StoreJobTest extends PartyJobTestBase {

    private static RecyclerView carList(PPStoreActivity store) {
        for (Fragment f : store.getSupportFragmentManager().getFragments()) {
            if (f instanceof StoreCarsFragment) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no cars tab");
    }

    @Test
    public void buyACarThenWearItFromTheBag() {
        loginPastSplash(PHONE_1);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long coins = backend.getState().coins(ssId);
        PPStoreActivity store = launch(PPStoreActivity.class, tapFor(meEntry(meTab(mainScreen()), R.string.text_store)));
        tap(firstCar(store));
        android.graphics.Rect card = new android.graphics.Rect();
        assertTrue(firstCar(store).getGlobalVisibleRect(card) && card.height() == firstCar(store).getHeight()); // the list shows the whole card
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.buyTV));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        idleUntil(() -> backend.getState().coins(ssId) < coins);
        assertEquals(coins - 2000, backend.getState().coins(ssId));

        // the card's label previews the car: the user's name and the car's (its dynamic image is none)
        tap(scrollTo(firstCar(store).findViewById(R.id.labelTV)));
        View preview = store.findViewById(R.id.rl_store_mounts_show);
        assertTrue(preview.isShown());
        assertEquals(store.findViewById(android.R.id.content).getHeight(), preview.getHeight()); // over the whole page
        assertEquals("Sports car", ((TextView) store.findViewById(R.id.tv_store_mounts_show_mounts)).getText().toString());
        assertEquals(Sheng.getInstance().getCurrentUser().getNickname(),
                ((TextView) store.findViewById(R.id.tv_store_mounts_show_name)).getText().toString());
        tap(store.findViewById(R.id.iv_store_mounts_show_close));
        assertFalse(preview.isShown()); // a tap on its close button closes it

        // the bag's cars tab lists the car; tapping it wears it
        PPStoreBackPackageActivity bag = launch(PPStoreBackPackageActivity.class, tapFor(store.findViewById(R.id.goToMyBag)));
        Fragment mine = bag.getSupportFragmentManager().findFragmentById(R.id.fragmentFL);
        tap(mine.requireView().findViewById(R.id.tabCarsTV));
        RecyclerView cars = field(mine, "carsRecycler");
        idleUntil(() -> cars.getAdapter().getItemCount() > 0);
        tap(row(cars, 0));
        idleFor(1000);
        assertEquals(1, worn(2));
    }

    /** The store's first car, once its tab has it. */
    private static View firstCar(PPStoreActivity store) {
        RecyclerView cars = carList(store);
        idleUntil(() -> cars.getAdapter().getItemCount() > 0);
        return row(cars, 0);
    }

    private int worn(long commodityId) {
        for (ShoppingCommodityDomain c : await((ResultCallback<List<ShoppingCommodityDomain>> cb) ->
                ShopService.getInstance().getCommoditiesByType(2, 0, 10, cb))) {
            if (c.getCommodityId() == commodityId) {
                return c.getWearState();
            }
        }
        return 0;
    }

    /** A car given to a followed user: the price leaves the giver, the memo checks out, the screen closes. */
    @Test
    public void aCarIsGivenToAFollowedUser() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long coins = backend.getState().coins(ssId);
        PPSendAvatarBoxActivity gift = launch(PPSendAvatarBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPSendAvatarBoxActivity.class).putExtra("sendType", 2)
                        .putExtra("commodityId", 2L).putExtra("commodityName", "Sports car").putExtra("buyTimeType", 1)
                        .putExtra("buyTime", 7L).putExtra("commodityPrice", 2000L));
        RecyclerView friends = gift.findViewById(R.id.recycler_view);
        idleUntil(() -> friends.getAdapter().getItemCount() > 0);
        tap(row(friends, 0).findViewById(R.id.tv_avatar_box_price_send));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        idleUntil(() -> backend.getState().coins(ssId) < coins);
        assertEquals(coins - 2000, backend.getState().coins(ssId));
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tipTxt) != null); // "given" notice
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk)); // tell the friend
        assertTrue(gift.isFinishing());
    }

    /** An item whose days are over is listed as expired and bought again for its first term. */
    @Test
    public void anExpiredFrameIsRenewed() throws Exception {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        assertEquals(Long.valueOf(1), await((ResultCallback<Long> cb) -> ShopService.getInstance().buyCommodity(1, 1, 1, cb)));
        java.lang.reflect.Field clock = Class.forName("server.State").getDeclaredField("skew");
        clock.setAccessible(true);
        clock.setLong(null, 8 * 86400000L); // the 7 days are over
        try {
            long coins = backend.getState().coins(ssId);
            PPExpiredActivity expired = launch(PPExpiredActivity.class, null);
            RecyclerView items = expired.findViewById(R.id.rv_expired);
            idleUntil(() -> items.getAdapter().getItemCount() > 0);
            tap(row(items, 0).findViewById(R.id.tv_my_avatar_box_item_renew));
            tap(scrollTo(expired.findViewById(R.id.tv_my_avatar_box_price_buy)));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
            idleUntil(() -> expired.findViewById(R.id.ll_my_avatar_box_no_data).getVisibility() == View.VISIBLE);
            assertEquals(coins - 500, backend.getState().coins(ssId));
        } finally {
            clock.setLong(null, 0);
        }
    }

    /** The buy sheet offers the two terms; the second (id 2) is paid as pay type 3, its price and days. */
    @Test
    public void theSecondTermIsBoughtAsPayTypeThree() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        long coins = backend.getState().coins(ssId);
        PPStoreActivity store = launch(PPStoreActivity.class, null);
        tap(firstCar(store));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView terms = sheet.findViewById(R.id.recyclerView);
        assertEquals(2, terms.getAdapter().getItemCount());
        assertEquals("2000", ((TextView) sheet.findViewById(R.id.valTV)).getText().toString());
        tap(row(terms, 1));
        assertEquals("7000", ((TextView) sheet.findViewById(R.id.valTV)).getText().toString());
        tap(sheet.findViewById(R.id.buyTV));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        idleUntil(() -> backend.getState().coins(ssId) < coins);
        assertEquals(coins - 7000, backend.getState().coins(ssId));
    }

    /** A finger pulled on the layout by dy (down positive), as in a pull to refresh or to load more. */
    private static void pull(View layout, float dy) {
        drag(layout, dy);
        idleFor(1000);
    }

    /** Paging of the cars: the offset grows by the items received; a refresh replaces; a failed page changes nothing. */
    @Test
    public void carPagesGrowByWhatArrivesAndARefreshReplaces() {
        loginAs(PHONE_1, PASSWORD);
        PPStoreActivity store = launch(PPStoreActivity.class, null);
        RecyclerView list = carList(store);
        Fragment cars = store.getSupportFragmentManager().getFragments().get(0);
        View layout = cars.getView().findViewById(R.id.refreshLayout);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, (int) field(cars, "offset")); // one car arrived, not a page of 20
        pull(layout, -600); // load more: nothing after the one car
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, (int) field(cars, "offset"));
        pull(layout, 600); // refresh: the page replaces the list
        assertEquals(1, list.getAdapter().getItemCount());
        backend.stop();
        pull(layout, -600); // a failed page
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, (int) field(cars, "offset"));
    }
}
