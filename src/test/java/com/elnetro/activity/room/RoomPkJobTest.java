package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.activity.PPPkActivity;
import com.elnetro.activity.dialog.RoomPkCreateDialog;
import com.elnetro.activity.dialog.PkJoinDialog;
import com.elnetro.activity.dialog.PkTeamDialog;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.domain.PKInfoBean;
import com.elnetro.domain.PKListInfoBean;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.PKServiceImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The owner opens PK from the + menu, chooses to create a PK and creates it with the second
 * type, the second mode and the second duration (from a seat); the PK waits for another room on the
 * server, which Omar's room takes up from PK's Join PK, and runs that long.
 */
public class RoomPkJobTest extends RoomExtrasJobTestBase {

    @Test
    public void createRoomPk() {
        loginAs(PHONE_1, PASSWORD); // the owner is in the room, on seat 1
        JobTestBase.<Object>await(cb -> ChatRoomServiceImpl.getInstance().setRoomFlag(String.valueOf(ROOM), "1", cb));
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().inviteToMicrophone(0, String.valueOf(ROOM), 1, 0, cb));
        enterRoom(PHONE_1);
        tapMenu(R.id.ll_pk);
        tap(shown(PkTeamDialog.class).findViewById(R.id.create_pk_layout));
        answered();
        RoomPkCreateDialog create = shown(RoomPkCreateDialog.class);
        // the list offers the PK modes (the durations are the radio buttons above it)
        RecyclerView modes = create.findViewById(R.id.pkPersonNumConfigList);
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < modes.getAdapter().getItemCount(); i++) {
            offered.add(((TextView) row(modes, i).findViewById(R.id.pk_time_tv1)).getText().toString());
        }
        assertEquals(Arrays.asList("1 vs 1", "4 vs 4", "8 vs 8"), offered);
        tap(create.findViewById(R.id.pk_type_tv2)); // a PK that another room joins from its own
        tap(row(modes, 1));
        tap(create.findViewById(R.id.pk_time_tv2)); // 10 min
        tap(create.findViewById(R.id.pk_create));
        answered();
        assertFalse(create.isShowing());

        List<PKListInfoBean> waiting = await(cb -> PKServiceImpl.Companion.getInstance().loadPkList(1, 0, 20, cb));
        assertEquals(1, waiting.size());
        assertEquals(ROOM, waiting.get(0).getCrId());
        // Omar, in his own room, takes it up from PK's Join PK: it runs the 10 minutes chosen
        room = enter(PHONE_2, 200002L).get();
        tapMenu(R.id.ll_pk);
        tap(shown(PkTeamDialog.class).findViewById(R.id.join_pk_layout));
        answered();
        PkJoinDialog join = shown(PkJoinDialog.class);
        tap(row(join.findViewById(R.id.wait_pk_list), 0).findViewById(R.id.join_image_view));
        answered();
        idleUntil(() -> pkState() == 2);
        assertFalse(join.isShowing());
        assertEquals(10, Math.round((pkInfo().getGameEnd() - System.currentTimeMillis()) / 60000.0));

        // the PK screen shows the user's combat power and its bar
        PPPkActivity pk = launch(PPPkActivity.class, null);
        TextView power = pk.findViewById(R.id.sword);
        idleUntil(() -> power.getText().length() > 0);
        idleFor(100);
        assertTrue(power.getText().toString().startsWith(pk.getString(R.string.Combat)));
    }

    /**
     * A user in a room whose PK waits sees it start when another room takes it up: the backend's room
     * message (type 79) makes the room load the PK, with no re-entry.
     */
    @Test
    public void otherRoomTakesUpThePk() {
        loginAs(PHONE_1, PASSWORD); // the owner opens a PK of room 200001
        PKServiceImpl.PKModel opened = await(cb -> PKServiceImpl.Companion.getInstance()
                .saveGameConfigV2(ROOM, 1, 1, 1, 1, cb));
        enterRoom(PHONE_2);
        assertEquals(1, pkState());
        TextView countdown = room.findViewById(R.id.pkRewardTimer); // the PK's countdown shows on the room page
        assertTrue(countdown.isShown() && countdown.getHeight() > 0 && Integer.parseInt(countdown.getText().toString()) > 0);
        // Omar's own room takes it up (his phone, through the backend)
        RoomPkJobTest.<PKServiceImpl.PKModel>await(cb -> PKServiceImpl.Companion.getInstance().joinPkV2(opened.getGameId(), 200002L, 1, 0, cb));
        idleUntil(() -> pkState() == 2);
    }

    /** The state of the PK the room shows (1 waiting, 2 on), 0 none. */
    private int pkState() {
        PKInfoBean info = pkInfo();
        return info == null || info.getState() == null ? 0 : info.getState();
    }

    /** The PK the room shows, or null. */
    private PKInfoBean pkInfo() {
        try {
            Field f = GroupKRoomPresenter.class.getDeclaredField("pkInfo");
            f.setAccessible(true);
            return (PKInfoBean) f.get(room.presenter);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}