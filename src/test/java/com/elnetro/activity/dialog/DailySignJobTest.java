/*
 * Runs the daily check-in through the Party tab's main screen in Robolectric. The first test
 * checks in and reads the reward dialog. It then reopens the same dialog from the main screen's
 * icon, goes on to the check-in and tasks screen and claims the check-in task there. The second
 * test checks that a second opening of the main screen shows no new check-in. The third test stops
 * the backend and answers from a local HTTP server with a chosen result code, to check the toast
 * for each code.
 */
package com.elnetro.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.PPCheckAndTasksActivity;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.activity.PartyJobTestBase;
import com.elnetro.domain.SSSignActivityListDomain;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The daily check-in that pops up on the Party tab, and the check-in and tasks screen. */
public class DailySignJobTest extends PartyJobTestBase {

    @Test
    public void checkingInRewardsAndItsTaskCanBeClaimed() {
        loginPastSplash(PHONE_2);
        PPMainTabNewActivity main = mainScreenAsOpened();
        // ShadowDialog.getLatestDialog is the most recently shown dialog, so this waits until the
        // check-in is the top dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DailySignDialog);
        Dialog sign = ShadowDialog.getLatestDialog();
        tap(sign.findViewById(R.id.check_in_button));
        // After the tap the reward dialog becomes the latest, so the wait is on its first reward's
        // name view and not on the check-in dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sign_seven_one_rewards_name) != null);
        TextView reward = ShadowDialog.getLatestDialog().findViewById(R.id.sign_seven_one_rewards_name);
        assertEquals("Coins", reward.getText().toString());
        assertTrue(reward.isShown());
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.sign_seven_two_rewards_name).isShown()); // one reward
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_button));
        closeShownDialogs(); // the new user's tasks, which open as the reward closes

        // The wait is on the earlier dialog object, so the icon must show that same instance again
        // for this to pass.
        tap(main.findViewById(R.id.ivSignToday));
        idleUntil(sign::isShowing);
        tap(sign.findViewById(R.id.enter_check_and_task_activity));
        // The dialog's link starts an intent rather than an activity, so the test builds the tasks
        // screen from the next started intent.
        PPCheckAndTasksActivity tasks = open(nextStarted(), PPCheckAndTasksActivity.class);
        TextView days = tasks.findViewById(R.id.tv_bottom_title);
        // Empty title text means the screen's data has not arrived yet; the task rows are read
        // only after it fills.
        idleUntil(() -> days.getText().length() > 0);
        RecyclerView daily = scrollTo(tasks.findViewById(R.id.daily_tasks_recycler));
        // The first row of the daily list is taken as the check-in task, whose state must offer a
        // claim.
        TextView checkInTask = row(daily, 0, R.id.task_state).findViewById(R.id.task_state);
        assertEquals(tasks.getString(R.string.peplive_check_tasks_receive), checkInTask.getText().toString());
        tap(checkInTask);
        idleUntil(() -> tasks.getString(R.string.peplive_check_tasks_result_one).equals(toast()));
        String received = tasks.getString(R.string.peplive_check_tasks_received);
        // The row is looked up again on each check instead of reusing checkInTask, so the wait
        // still sees a row bound again after the claim.
        idleUntil(() -> received.equals(((TextView) row(daily, 0, R.id.task_state).findViewById(R.id.task_state)).getText().toString()));
    }

    @Test
    public void theCheckInPopsUpOnceADay() {
        loginPastSplash(PHONE_2);
        mainScreenAsOpened();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DailySignDialog);
        Dialog first = ShadowDialog.getLatestDialog();
        first.dismiss();
        mainScreenAsOpened();
        // After two seconds the latest dialog must still be the dismissed one, which shows that
        // the second opening put up no new check-in.
        idleFor(2000);
        assertSame(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void everyRefusalOfTheCheckInSaysWhy() throws Exception {
        loginAs(PHONE_2, PASSWORD);
        PPMainTabNewActivity main = mainScreen();
        backend.stop();
        // A one-element array lets the server's lambda read the code that the loop changes for
        // each round.
        int[] code = new int[1];
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        refusing.createContext("/", exchange -> {
            // Every request gets result "1" with the round's code, for example code -2 gives
            // {"result":"1","content":{"code":-2,"isShow":1,"list":[]}}.
            byte[] body = ("{\"result\":\"1\",\"content\":{\"code\":" + code[0] + ",\"isShow\":1,\"list\":[]}}")
                    .getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent before the body, and try-with-resources closes the
            // stream, which ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        refusing.start();
        try {
            // Each pair maps a returned code to the string its toast must show: the four negative
            // codes and code 2.
            int[][] toasts = {{-1, R.string.peplive_daily_sign_in_result_negative_1},
                    {-2, R.string.peplive_daily_sign_in_result_negative_2},
                    {-3, R.string.peplive_daily_sign_in_result_negative_3},
                    {-4, R.string.peplive_daily_sign_in_result_negative_4},
                    {2, R.string.peplive_daily_sign_in_result_positive_2}};
            for (int[] expected : toasts) {
                code[0] = expected[0];
                // A fresh dialog is bound with isShow set to 1 directly, so that each code gets
                // its own check-in without going through the main screen.
                DailySignDialog sign = new DailySignDialog(main);
                SSSignActivityListDomain open = new SSSignActivityListDomain();
                open.setIsShow(1);
                sign.bindSignData(open);
                sign.show();
                tap(sign.findViewById(R.id.check_in_button));
                idleUntil(() -> main.getString(expected[1]).equals(toast()));
                // The dismiss keeps the next round's dialog from opening over this one.
                sign.dismiss();
            }
        } finally {
            // The server is stopped in finally, so that the port is released even when a toast
            // never matches.
            refusing.stop(0);
        }
    }
}
