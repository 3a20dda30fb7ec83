package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.GiftBoxDialog;
import com.elnetro.service.impl.GiftServiceImpl;

import org.junit.Test;

/**
 * Job 29: the room's rocket icon opens the gift box; the stage under way shows its progress bar,
 * and once the day's gifts in the room passed the stage's limit it shows as done, with the
 * givers on it.
 */
public class GiftBoxJobTest extends RoomExtrasJobTestBase {

    @Test
    public void rocketStages() {
        enterRoom(PHONE_2);
        answered();
        View rocket = room.findViewById(R.id.rocketIconEnter);
        assertEquals(View.VISIBLE, rocket.getVisibility());
        rocket.performClick();
        answered();
        GiftBoxDialog box = shown(GiftBoxDialog.class);
        assertEquals(View.VISIBLE, box.findViewById(R.id.stageProgressLayout).getVisibility());
        assertEquals(View.GONE, box.findViewById(R.id.ll_finished_grade).getVisibility());

        // two gifts of 5000 fill stage 1 (limit 10000)
        await(cb -> GiftServiceImpl.getInstance().sendRoomGift(100001L, 4L, String.valueOf(ROOM), 2, 1,
                String.valueOf(System.currentTimeMillis()), cb));
        box.findViewById(R.id.green_step_select).performClick();
        answered();
        assertEquals(View.VISIBLE, box.findViewById(R.id.ll_finished_grade).getVisibility());
        assertEquals(View.GONE, box.findViewById(R.id.stageProgressLayout).getVisibility());
        assertEquals(Sheng.getInstance().getCurrentUser().getNickname(),
                ((TextView) box.findViewById(R.id.tv_first_name)).getText().toString());
    }
}
