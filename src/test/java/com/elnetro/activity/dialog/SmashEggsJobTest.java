package com.elnetro.activity.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomMsgDomain;

import org.junit.Test;

public class SmashEggsJobTest extends GameJobTestBase {
    /** Without hammers a hit opens the buy panel; bought hammers are paid, a hit spends one and its prize is told to the room. */
    @Test
    public void hammersAreBoughtAndAHitWinsAPrize() {
        enterRoom(PHONE_2);
        long atStart = coins();
        Dialog eggs = openGame(22, RoomGiftDialog.class);
        assertEquals(atStart, coins()); // opening asks the countdown and progress: no hit
        assertEquals("0", text(eggs, R.id.tv_surplus_smash_egg));
        view(eggs, R.id.iv_click_smash_egg).performClick();
        assertEquals(View.VISIBLE, view(eggs, R.id.rl_smash_egg_buy).getVisibility());

        long before = coins();
        ((EditText) view(eggs, R.id.et_smash_egg_buy)).setText("3");
        view(eggs, R.id.tv_buy_smash_egg_buy).performClick();
        answered();
        assertEquals(before - 300, coins());
        assertEquals("3", text(eggs, R.id.tv_surplus_smash_egg));

        view(eggs, R.id.iv_click_smash_egg).performClick();
        answered();
        assertEquals("2", text(eggs, R.id.tv_surplus_smash_egg));
        idleUntil(() -> told("Won at whack-a-mole"));
    }

    /** The luck box pays its boxes with coins (no hammers) and tells its prize to the room. */
    @Test
    public void luckBoxIsPaidWithCoins() {
        enterRoom(PHONE_2);
        room.findViewById(R.id.luckBoxEnterAuto).performClick();
        Dialog box = show(shown(PPLuckBoxGameDialog.class));
        long before = coins();
        view(box, R.id.playBtn).performClick();
        answered();
        long spent = before - coins(); // 100 for the box, less the seed's coin prize (150) when it is drawn
        assertTrue(spent == 100 || spent == 100 - 150);
        idleUntil(() -> told("Won the lucky box"));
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
