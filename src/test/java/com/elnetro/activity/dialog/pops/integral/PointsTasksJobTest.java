/*
 * Drives the points-tasks dialog, opened through openGame with 11, for a user who has just entered
 * a room. The test checks the two task rows and the five-box strip, claims the enter-room task's
 * points and then checks in once for the day. The reward helper waits for both rows to be laid out
 * and returns a row's claim view, its last child.
 */
package com.elnetro.activity.dialog.pops.integral;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.dialog.GameJobTestBase;

import org.junit.Test;

public class PointsTasksJobTest extends GameJobTestBase {
    /** Entering a room does the first task: its points are claimed once; the day's check-in counts once. */
    @Test
    public void claimTaskPointsAndCheckIn() {
        enterRoom(PHONE_2);
        IntegralTaskDialog tasks = openGame(11, IntegralTaskDialog.class);
        RecyclerView list = tasks.findViewById(R.id.taskRV);
        assertEquals(2, list.getAdapter().getItemCount());
        View enterRoom = reward(list, 0);
        assertEquals(View.VISIBLE, enterRoom.getVisibility());
        assertTrue(enterRoom.hasOnClickListeners()); // done: to claim
        assertFalse(reward(list, 1).hasOnClickListeners()); // a gift not sent yet
        ViewGroup boxes = tasks.findViewById(R.id.tbpv); // the box strip: five boxes with their points
        // The strip reaches six children only once its data arrives; child 0 is skipped, and
        // children 1 to 5 must read 50, 100, 150, 200 and 250.
        passUntil(() -> boxes.getChildCount() == 6);
        for (int i = 1; i <= 5; i++) {
            assertEquals(String.valueOf(50 * i), ((TextView) boxes.getChildAt(i)).getText().toString());
        }

        tap(scrollTo(enterRoom));
        answered();
        assertEquals("10", ((TextView) tasks.findViewById(R.id.myIntegralVal1TV)).getText().toString());
        assertEquals(View.GONE, reward(list, 0).getVisibility()); // claimed

        View checkIn = tasks.findViewById(R.id.checkedInTV);
        assertTrue(checkIn.isEnabled());
        tap(scrollTo(checkIn));
        answered();
        // Checking in disables the button, so the day's check-in cannot be sent again from this
        // dialog.
        assertFalse(checkIn.isEnabled());
        assertTrue(((TextView) tasks.findViewById(R.id.checkInDaysTV)).getText().toString().contains("1"));
    }

    /**
     * getChildAt only returns attached views, so this waits until both task rows are laid out
     * before taking the row's last child as its claim view.
     */
    private static View reward(RecyclerView list, int row) {
        idleUntil(() -> list.getChildCount() == 2);
        ViewGroup item = (ViewGroup) list.getChildAt(row);
        return item.getChildAt(item.getChildCount() - 1);
    }
}
