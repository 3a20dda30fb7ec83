package com.elnetro.activity.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ColorGameStatusModel;
import com.elnetro.service.impl.ColorGameServiceImpl;

import org.junit.Test;

public class ColorsTurnJobTest extends GameJobTestBase {
    /** 100 on each of the six colors: each of the three colors drawn pays twice its bet, 600 in all. */
    @Test
    public void betIsDrawnPaidAndListed() throws InterruptedException {
        enterRoom(PHONE_2);
        Dialog game = openGame(33, ColorsTurnGameDialog.class);
        long before = coins();
        for (int prize : new int[]{R.id.prize1, R.id.prize2, R.id.prize3, R.id.prize4, R.id.prize5, R.id.prize6}) {
            tap(scrollTo(view(game, prize)));
        }
        idleUntil(() -> coins() == before - 600);
        // the round runs on until the result shows; the dialog learns each stage from the backend's message
        View result = view(game, R.id.ll_result2);
        for (int i = 0; i < 300 && result.getVisibility() != View.VISIBLE; i++) {
            second();
        }
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(600, number(game, R.id.tv_result_betting2));
        assertEquals(before, coins());

        tap(scrollTo(view(game, R.id.iv_betting_record)));
        RecyclerView records = shown(ColorGameBettingRecordDialog.class).findViewById(R.id.recyclerView);
        idleUntil(() -> records.getAdapter().getItemCount() == 1);
        assertTrue(row(records, 0).findViewById(R.id.tv_win_num).isShown()); // the round won
    }

    /** A bet of the 10000 chip with 3000 coins is refused: the balance is said to be short, no coin is taken. */
    @Test
    public void betBeyondTheBalanceIsRefused() {
        enterRoom("962700000005");
        Dialog game = openGame(33, ColorsTurnGameDialog.class);
        long before = coins();
        tap(scrollTo(view(game, R.id.ll_coin3)));
        tap(scrollTo(view(game, R.id.prize1)));
        answered();
        assertEquals("Insufficient balance", toast());
        assertEquals(before, coins());
    }

    /**
     * The room's stage messages (typeFlag 17) move the open dialog through the round's stages as
     * the backend enters each (the dialog's own check comes 2 s after its countdown ends), and the
     * next betting stage takes a bet.
     */
    @Test
    public void stageMessagesMoveTheDialog() throws Exception {
        enterRoom(PHONE_2);
        ColorsTurnGameDialog game = openGame(33, ColorsTurnGameDialog.class);
        for (ColorGameStatusModel now = stage(); now.getStatus() != 1 || now.getEndTime() > 2; now = stage()) {
            passTime(500); // on to the betting stage's last seconds
        }
        for (int next : new int[]{2, 3, 4, 5, 1}) {
            while (stage().getStatus() != next) {
                step();
            }
            long entered = android.os.SystemClock.uptimeMillis();
            while (status(game) != next) {
                assertTrue("stage " + next + " not shown", android.os.SystemClock.uptimeMillis() - entered < 1000);
                step();
            }
        }
        long before = coins();
        tap(scrollTo(view(game, R.id.prize1)));
        idleUntil(() -> coins() == before - 100);
    }

    /** The backend's stage now, as the app asks for it. */
    private static ColorGameStatusModel stage() {
        return await(cb -> ColorGameServiceImpl.getInstance().fetchStatus(cb));
    }

    /** A quarter second on the app's clock, and time for the backend's stage message to arrive. */
    private static void step() throws InterruptedException {
        idleFor(250);
        Thread.sleep(250);
        answered();
    }

    /**
     * A second on the app's clock, then time for the backend's stage message to arrive: its tick (every 200 ms
     * of real time) tells the room the stage it finds, so a stage is told however fast the test moves the clock.
     */
    private static void second() throws InterruptedException {
        idleFor(1000);
        Thread.sleep(250);
        answered();
    }

    private static int status(ColorsTurnGameDialog game) throws ReflectiveOperationException {
        java.lang.reflect.Field status = ColorsTurnGameDialog.class.getDeclaredField("status");
        status.setAccessible(true);
        return status.getInt(game);
    }
}
