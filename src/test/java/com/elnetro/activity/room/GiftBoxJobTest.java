package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.activity.dialog.GiftBoxDialog;
import com.elnetro.service.impl.GiftServiceImpl;

import org.junit.Test;

/**
 * The room's rocket icon opens the gift box; the stage under way shows its progress bar,
 * and once the day's gifts in the room passed the stage's limit it shows as done, with the
 * givers on it; its rules open from the box.
 */
public class GiftBoxJobTest extends RoomExtrasJobTestBase {

    @Test
    public void rocketStages() {
        enterRoom(PHONE_2);
        answered();
        View rocket = room.findViewById(R.id.rocketIconEnter);
        assertEquals(View.VISIBLE, rocket.getVisibility());
        tap(rocket);
        answered();
        GiftBoxDialog box = shown(GiftBoxDialog.class);
        assertTrue(box.findViewById(R.id.valueProgress).isShown()); // the bar of the stage under way
        assertTrue(box.findViewById(R.id.valueProgress).getHeight() > 0);
        assertEquals(View.GONE, box.findViewById(R.id.ll_finished_grade).getVisibility());

        // two gifts of 5000 fill stage 1 (limit 10000)
        await(cb -> GiftServiceImpl.getInstance().sendRoomGift(100001L, 4L, String.valueOf(ROOM), 2, 1,
                String.valueOf(System.currentTimeMillis()), cb));
        tap(box.findViewById(R.id.purple_step_select)); // stage 3, not yet
        answered();
        tap(box.findViewById(R.id.green_step_select));
        answered();
        assertEquals(View.GONE, box.findViewById(R.id.stageProgressLayout).getVisibility());
        TextView giver = box.findViewById(R.id.tv_first_name);
        assertTrue(giver.isShown() && giver.getHeight() > 0);
        assertEquals(Sheng.getInstance().getCurrentUser().getNickname(), giver.getText().toString());
        tap(box.findViewById(R.id.ruleBtn)); // the rules
        started(PPWebViewActivity.class.getName());
    }

    /**
     * A room whose rocket went up today (two gifts of 5000 passed stage 1's limit) shows on its page the
     * rocket's king and the countdown to its reward.
     */
    @Test
    public void rocketWentUp() {
        loginAs(PHONE_2, PASSWORD);
        await(cb -> GiftServiceImpl.getInstance().sendRoomGift(100001L, 4L, String.valueOf(ROOM), 2, 1,
                String.valueOf(System.currentTimeMillis()), cb));
        enterRoom(PHONE_2);
        TextView countdown = room.findViewById(R.id.rocketGreenTv);
        assertTrue(countdown.isShown() && countdown.getHeight() > 0 && Long.parseLong(countdown.getText().toString()) > 0);
        assertTrue(room.findViewById(R.id.kingUser).isShown());
    }
}
