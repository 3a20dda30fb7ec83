/*
 * Opens the group page of a meeting room, both from the room's title and directly with a "crId"
 * extra. One test joins the group and relaunches the page from the same intent, to show the
 * membership outlives the page. The other checks the count of days the page shows since the
 * group's creation.
 */
package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.activity.room.RoomJobTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A user in the meeting room opens its group page from the room's title and joins the
 * group; the page then knows the member. The page tells how long the group has stood.
 */
public class GroupRoomJobTest extends RoomJobTestBase {

    @Test
    public void joinGroupFromItsPage() {
        PPGroupKRoomActivity room = enter(PHONE_2, 200004L).get();
        tap(room.findViewById(R.id.iv_room_title_group));
        // The room's title starts PPGroupListActivity with the room's id as crId; the test
        // launches it itself from that intent.
        Intent intent = nextStarted();
        assertEquals(PPGroupListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(200004L, intent.getLongExtra("crId", 0));
        PPGroupListActivity page = launch(PPGroupListActivity.class, intent);
        TextView id = page.findViewById(R.id.group_roomid);
        idleUntil(() -> "200004".equals(id.getText().toString()));
        View join = page.findViewById(R.id.join_lot);
        // Lets the page's loading settle, so the visibility check sees loaded state.
        idleFor(500);
        assertEquals(View.VISIBLE, join.getVisibility());
        // Switches to last week and back, leaving the page on the current week before joining.
        tap(page.findViewById(R.id.last_week));
        tap(page.findViewById(R.id.current_week));

        tap(page.findViewById(R.id.join_group));
        idleUntil(() -> join.getVisibility() == View.GONE);

        // A new page from the same intent reloads the group, so a hidden join area here comes from
        // the stored membership, not the first page's view.
        PPGroupListActivity again = launch(PPGroupListActivity.class, intent);
        idleUntil(() -> again.findViewById(R.id.join_lot).getVisibility() == View.GONE);
    }

    @Test
    public void groupPageCountsDaysSinceCreation() {
        loginAs("971500000003", PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPGroupListActivity.class);
        intent.putExtra("crId", 200001L);
        PPGroupListActivity page = launch(PPGroupListActivity.class, intent);
        TextView days = page.findViewById(R.id.group_time);
        idleUntil(() -> days.getText().length() > 0);
        // the seeded room stands since 2025-12-01
        assertEquals(String.valueOf((System.currentTimeMillis() - 1764547200000L) / 86400000L), days.getText().toString());
    }
}
