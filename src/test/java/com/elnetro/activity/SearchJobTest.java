package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 11: searching rooms and users from the Party tab's search icon. */
@Config(qualifiers = "w360dp-h1000dp")
public class SearchJobTest extends PartyJobTestBase {

    /** Types the key and presses the keyboard's search key; returns once the answer is shown. */
    static void search(PPSearchActivity screen, String key) {
        EditText input = screen.findViewById(R.id.et_search);
        input.setText(key);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        java.util.List<?> found = field(screen, "roomResults");
        View none = field(screen, "noRoomResultView");
        idleUntil(() -> !found.isEmpty() || none.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aKeywordFindsRoomsThenUsersAndAUserOpens() {
        loginPastSplash(PHONE_2);
        PPSearchActivity screen = open(tapForScreen(mainScreen().findViewById(R.id.iv_search)), PPSearchActivity.class);
        search(screen, "layla");
        RecyclerView rooms = field(screen, "roomResultList");
        assertEquals(View.VISIBLE, rooms.getVisibility());
        assertEquals(1, rooms.getAdapter().getItemCount());
        assertEquals("layla", sentTo("chat/search/room/jform").get(0).get("key"));

        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView users = field(screen, "userResultList");
        idleUntil(() -> users.getAdapter().getItemCount() > 0);
        assertEquals(1, users.getAdapter().getItemCount());
        Intent profile = tapForScreen(row(users, 0, 0));
        assertEquals(100001L, profile.getLongExtra("ssId", profile.getLongExtra("userzonessid", 0)));
    }

    @Test
    public void aKeywordWithoutMatchesSaysSo() {
        loginAs(PHONE_2, PASSWORD);
        PPSearchActivity screen = launch(PPSearchActivity.class, null);
        search(screen, "nobody-here");
        assertEquals(View.VISIBLE, ((View) field(screen, "noRoomResultView")).getVisibility());
        assertEquals(View.GONE, ((View) field(screen, "roomResultList")).getVisibility());
    }
}
