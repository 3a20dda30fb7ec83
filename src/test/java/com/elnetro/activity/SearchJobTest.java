/*
 * Drives the search screen against the test backend. Each test logs in, reaches PPSearchActivity
 * and reads its result and recommendation lists through reflected private fields. The search
 * helper waits until the room-search endpoint has received one more request than before the
 * keyboard's search key was pressed, so the checks after it see that key's answer and not an
 * earlier one. User results sit on the second tab. That tab is tapped and given frames to slide in
 * before its list is read.
 */
package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.login.PhoneLoginJobTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** Searching rooms and users from the Party tab's search icon. */
public class SearchJobTest extends PartyJobTestBase {

    /** Types the key and presses the keyboard's search key; returns once the answer is shown. */
    void search(PPSearchActivity screen, String key) {
        EditText input = screen.findViewById(R.id.et_search);
        type(input, key);
        // The count is taken before the key is pressed. Waiting for it to grow, rather than for
        // any request at all, lets a second search in the same test wait for its own answer.
        int asked = sentTo("chat/search/room/jform").size();
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> sentTo("chat/search/room/jform").size() > asked);
        answered();
    }

    @Test
    public void aKeywordFindsRoomsThenUsersAndAUserOpens() {
        loginPastSplash(PHONE_2);
        PPSearchActivity screen = open(tapFor(mainScreen().findViewById(R.id.iv_search)), PPSearchActivity.class);
        search(screen, "layla");
        RecyclerView rooms = field(screen, "roomResultList");
        assertEquals(View.VISIBLE, rooms.getVisibility());
        assertEquals(1, rooms.getAdapter().getItemCount());
        // The first recorded request is the one this search sent, and its key parameter carries
        // the typed word.
        assertEquals("layla", sentTo("chat/search/room/jform").get(0).get("key"));
        assertTrue(PhoneLoginJobTest.shows(row(rooms, 0, 0), "Room ID: 200001"));

        tap(((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).view);
        frames(screen.getWindow().getDecorView(), 1000); // the page slides in
        RecyclerView users = field(screen, "userResultList");
        // The user list fills after its page shows, so it is polled before its items are counted.
        idleUntil(() -> users.getAdapter().getItemCount() > 0);
        assertEquals(1, users.getAdapter().getItemCount());
        assertTrue(PhoneLoginJobTest.shows(row(users, 0, 0), "ID: 100001"));
        Intent profile = tapFor(row(users, 0, 0));
        // The row may put the id under either extra name. The outer read falls back to
        // userzonessid, and then to 0, so 100001 matches whichever name the tap used.
        assertEquals(100001L, profile.getLongExtra("ssId", profile.getLongExtra("userzonessid", 0)));
    }

    /** A key with no room after one with rooms: the earlier rooms go and the no-result view shows. */
    @Test
    public void aKeywordWithoutMatchesSaysSo() {
        loginAs(PHONE_2, PASSWORD);
        PPSearchActivity screen = launch(PPSearchActivity.class, null);
        search(screen, "layla");
        assertEquals(View.VISIBLE, ((View) field(screen, "roomResultList")).getVisibility());
        // This runs after a search that filled the room list, so the checks below also show that
        // earlier results are hidden, not just absent.
        search(screen, "nobody-here");
        assertEquals(View.VISIBLE, ((View) field(screen, "noRoomResultView")).getVisibility());
        assertEquals(View.GONE, ((View) field(screen, "roomResultList")).getVisibility());
    }

    /** Each page's refresh button shows its recommendations: rooms four at a time, then users. */
    @Test
    public void theRefreshButtonsShowRecommendations() {
        loginAs(PHONE_2, PASSWORD);
        PPSearchActivity screen = launch(PPSearchActivity.class, null);
        // Idling first lets the screen's opening loads settle, so the refresh tap is not overtaken
        // by them.
        idleFor(1000);
        tap(field(screen, "refreshButton"));
        RecyclerView recommended = field(screen, "recommendRoomList");
        // A refresh is expected to show exactly four recommended rooms.
        assertEquals(4, recommended.getAdapter().getItemCount());
        assertTrue(row(recommended, 0, 0).isShown());

        tap(((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).view);
        frames(screen.getWindow().getDecorView(), 1000); // the page slides in
        tap(field(screen, "userRefreshButton"));
        assertTrue(row(field(screen, "recommendUserList"), 0, 0).isShown());
    }
}
