package com.elnetro.activity.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomMsgDomain;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SmashEggsJobTest extends GameJobTestBase {
    /** Without hammers a hit opens the buy panel; bought hammers are paid, a hit spends one and its prize is told to the room. */
    @Test
    public void hammersAreBoughtAndAHitWinsAPrize() {
        enterRoom(PHONE_2);
        long atStart = coins();
        Dialog eggs = openGame(22, RoomGiftDialog.class);
        assertEquals(atStart, coins()); // opening asks the countdown and progress: no hit
        assertEquals("0", text(eggs, R.id.tv_surplus_smash_egg));
        tap(scrollTo(view(eggs, R.id.iv_click_smash_egg)));
        assertEquals(View.VISIBLE, view(eggs, R.id.rl_smash_egg_buy).getVisibility());

        long before = coins();
        type((EditText) scrollTo(view(eggs, R.id.et_smash_egg_buy)), "3");
        tap(scrollTo(view(eggs, R.id.tv_buy_smash_egg_buy)));
        answered();
        assertEquals(before - 300, coins());
        assertEquals("3", text(eggs, R.id.tv_surplus_smash_egg));
        assertFalse(view(eggs, R.id.tv_buy_smash_egg_buy).isShown()); // the buy panel closed

        tap(scrollTo(view(eggs, R.id.iv_click_smash_egg)));
        answered();
        assertEquals("2", text(eggs, R.id.tv_surplus_smash_egg));
        idleUntil(() -> told("Won at whack-a-mole"));
    }

    /**
     * Auto play goes on hitting behind the closed dialog while the room shows its entry; the entry
     * reopens the dialog, where the user stops auto play: no hammer is spent after that.
     */
    @Test
    public void autoPlayIsStoppedFromTheRoomEntry() {
        enterRoom(PHONE_2);
        Dialog eggs = openGame(22, RoomGiftDialog.class);
        tap(scrollTo(view(eggs, R.id.iv_click_smash_egg))); // no hammers: the buy panel
        type((EditText) scrollTo(view(eggs, R.id.et_smash_egg_buy)), "20");
        tap(scrollTo(view(eggs, R.id.tv_buy_smash_egg_buy)));
        answered();
        assertEquals(20, hammers());

        tap(scrollTo(view(eggs, R.id.iv_click_smash_egg_auto)));
        tap(scrollTo(view(eggs, R.id.iv_close_smash_egg)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button)); // the tip: auto play goes on
        assertFalse(eggs.isShowing());
        passUntil(() -> hammers() <= 18);

        tap(room.findViewById(R.id.eggHitEnterAuto));
        assertTrue(eggs.isShowing());
        TextView auto = (TextView) view(eggs, R.id.iv_click_smash_egg_auto);
        assertEquals(eggs.getContext().getString(R.string.egg_stop_auto_play), auto.getText().toString());
        tap(scrollTo(auto));
        assertEquals(eggs.getContext().getString(R.string.egg_auto_play), auto.getText().toString());
        passTime(3000); // a hit under way ends
        int left = hammers();
        passTime(6000);
        assertEquals(left, hammers());
    }

    /** The user's hammers on the backend. */
    @SuppressWarnings("unchecked")
    private int hammers() {
        try {
            java.lang.reflect.Field users = backend.getState().getClass().getDeclaredField("users");
            users.setAccessible(true);
            return ((java.util.Map<Long, com.alibaba.fastjson.JSONObject>) users.get(backend.getState())).get(me).getIntValue("_hammers");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The luck box pays its boxes with coins (no hammers) and tells its prize to the room; 100 boxes
     * beyond the coins (3000) are not bought, and the shortage is told. No screen of the app opens the
     * luck box (its only entry, luckBoxEnterAuto, shows while its own auto play runs): the room's
     * showLuckBoxDialog opens it here.
     */
    @Test
    public void luckBoxIsPaidWithCoins() {
        enterRoom("962700000005");
        room.showLuckBoxDialog();
        answered();
        Dialog box = shown(PPLuckBoxGameDialog.class);
        long before = coins();
        tap(scrollTo(view(box, R.id.playBtn)));
        answered();
        long spent = before - coins(); // 100 for the box, less the seed's coin prize (150) when it is drawn
        assertTrue(spent == 100 || spent == 100 - 150);
        idleUntil(() -> told("Won the lucky box"));
        passTime(5000); // the prizes fly out of the box

        long now = coins();
        tap(scrollTo(view(box, R.id.price_select3)));
        tap(scrollTo(view(box, R.id.playBtn)));
        answered();
        assertEquals(now, coins());
        assertEquals(box.getContext().getString(R.string.coin_is_not_enough), toast());
    }

    private boolean told(String text) {
        for (ChatRoomMsgDomain msg : room.presenter.chatMessageList) {
            if (msg.getMsg() != null && msg.getMsg().startsWith(text)) {
                return true;
            }
        }
        return false;
    }
}
