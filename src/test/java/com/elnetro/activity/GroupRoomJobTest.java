package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elnetro.JobTestBase;
import com.elnetro.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 50: a user opens a room's group page and joins the group; the page then knows the member. */
public class GroupRoomJobTest extends JobTestBase {

    @Test
    public void joinGroupFromItsPage() {
        loginAs("971500000003", PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPGroupListActivity.class);
        intent.putExtra("crId", 200001L);
        PPGroupListActivity page = launch(PPGroupListActivity.class, intent);
        TextView id = page.findViewById(R.id.group_roomid);
        idleUntil(() -> "200001".equals(id.getText().toString()));
        View members = page.findViewById(R.id.group_recycleView);
        idleUntil(() -> members.getHeight() > 0);
        View join = page.findViewById(R.id.join_lot);
        idleFor(500);
        assertEquals(View.VISIBLE, join.getVisibility());

        page.findViewById(R.id.join_group).performClick();
        idleUntil(() -> join.getVisibility() == View.GONE);

        PPGroupListActivity again = launch(PPGroupListActivity.class, intent);
        idleUntil(() -> again.findViewById(R.id.join_lot).getVisibility() == View.GONE);
    }
}
