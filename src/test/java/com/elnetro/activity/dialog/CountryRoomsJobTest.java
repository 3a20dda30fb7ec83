/*
 * Walks two routes to rooms by country and checks what the backend serves on each: the main
 * screen's globe icon opens the country list dialog, whose Egypt row starts the country's room
 * list; a country grid's first flag opens that country's ranking. The first test waits for the
 * day's check-in dialog before tapping, because every later wait looks at the latest dialog shown.
 */
package com.elnetro.activity.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.PPControyListActivity;
import com.elnetro.activity.PPControyRoomListActivity;
import com.elnetro.activity.PPCountryRankActivity;
import com.elnetro.activity.PartyJobTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Rooms by country from the globe icon, and a country's ranking screen. */
public class CountryRoomsJobTest extends PartyJobTestBase {

    /**
     * Finds the row at the position by the same id, then reads that view's text as a string.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id).findViewById(id)).getText().toString();
    }

    @Test
    public void aCountryFromTheGlobeListsItsRooms() {
        loginPastSplash(PHONE_2);
        android.app.Activity main = mainScreen();
        // The check-in pops up on its own. Waiting for it first means the next wait for the newest
        // dialog finds the country list and not the check-in.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DailySignDialog);
        tap(main.findViewById(R.id.iv_global));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CountryListDialog);
        Dialog countries = ShadowDialog.getLatestDialog();
        RecyclerView list = countries.findViewById(R.id.rl_country_list);
        assertEquals("Egypt", text(list, 2, R.id.country_name));

        Intent next = tapFor(row(list, 2, R.id.country_name));
        // The Egypt row must carry country code 20. The default of 0 makes a missing extra fail
        // here.
        assertEquals(20, next.getIntExtra("countryCode", 0));
        PPControyRoomListActivity rooms = open(next, PPControyRoomListActivity.class);
        assertEquals("Egypt", ((TextView) rooms.findViewById(R.id.country_name)).getText());
        RecyclerView grid = rooms.findViewById(R.id.room_recycler_1);
        assertEquals("Cairo nights", ((TextView) row(grid, 0, 0).findViewById(R.id.titleTV)).getText());
        // Cairo nights is the only room listed for Egypt.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void theCountryRankingShowsItsTopRoomsAndRooms() {
        loginAs(PHONE_2, PASSWORD);
        // A rose goes into room 200001 before the ranking loads. The top slot checked below is
        // expected to be Layla's lounge.
        sendRose(100001L, 200001L);
        // the country grid that opens a country's ranking from its flag
        PPControyListActivity countries = launch(PPControyListActivity.class, null);
        // The flag grid's count is never awaited, so a second of idling lets it fill before row 0
        // is read.
        idleFor(1000);
        RecyclerView flags = countries.findViewById(R.id.rl_country_list);
        PPCountryRankActivity rank = open(tapFor(row(flags, 0, R.id.flag_icon).findViewById(R.id.flag_icon)),
                PPCountryRankActivity.class);
        TextView top = rank.findViewById(R.id.top1NickTV);
        // The top room's name arrives after the screen opens; an empty text means it isn't in yet.
        idleUntil(() -> top.getText().length() > 0);
        assertEquals("Saudi Arabia", ((TextView) rank.findViewById(R.id.titleTV)).getText());
        assertEquals("Layla's lounge", top.getText());
        RecyclerView grid = rank.findViewById(R.id.recycler_view);
        idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
