package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.activity.PPPkActivity;
import com.elnetro.activity.dialog.PkCreateDialog2;
import com.elnetro.activity.dialog.PkTeamDialog;
import com.elnetro.domain.PKListInfoBean;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.PKServiceImpl;

import java.util.List;

import org.junit.Test;

/**
 * Job 26: the owner opens PK from the + menu, chooses to create a room PK and creates it with the
 * second duration (from a seat); the PK waits for another room on the server, and runs that long.
 */
public class RoomPkJobTest extends RoomExtrasJobTestBase {

    @Test
    public void createRoomPk() {
        loginAs(PHONE_1, PASSWORD); // the owner is in the room, on seat 1
        JobTestBase.<Object>await(cb -> ChatRoomServiceImpl.getInstance().setRoomFlag(String.valueOf(ROOM), "1", cb));
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().inviteToMicrophone(0, String.valueOf(ROOM), 1, 0, cb));
        enterRoom(PHONE_1);
        tapMenu(R.id.ll_pk);
        shown(PkTeamDialog.class).findViewById(R.id.create_pk_layout).performClick();
        answered();
        PkCreateDialog2 create = shown(PkCreateDialog2.class);
        create.findViewById(R.id.pk_time_tv2).performClick(); // 10 min
        create.findViewById(R.id.pk_create).performClick();
        answered();
        assertFalse(create.isShowing());

        List<PKListInfoBean> waiting = await(cb -> PKServiceImpl.Companion.getInstance().loadPkList(1, 0, 20, cb));
        assertEquals(1, waiting.size());
        assertEquals(ROOM, waiting.get(0).getCrId());
        // Omar's room takes it up: it runs the 10 minutes chosen
        loginAs(PHONE_2, PASSWORD);
        PKServiceImpl.PKModel started = await(cb ->
                PKServiceImpl.Companion.getInstance().joinPkV2(waiting.get(0).getGameId(), 200002L, 1, 0, cb));
        assertEquals(10, Math.round((started.getGameEnd() - System.currentTimeMillis()) / 60000.0));

        // the PK screen shows the user's combat power and its bar
        PPPkActivity pk = launch(PPPkActivity.class, null);
        TextView power = pk.findViewById(R.id.sword);
        idleUntil(() -> power.getText().length() > 0);
        idleFor(100);
        assertTrue(power.getText().toString().startsWith(pk.getString(R.string.Combat)));
    }
}
