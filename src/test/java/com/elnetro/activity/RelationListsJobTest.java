/*
 * Exercises the contacts screen reached from the message tab. The first test finds a fan by name,
 * blocks them through their profile's menu, and lifts the block from the settings blacklist. It
 * then opens the contacts again to count the fans left. The second test taps each tab frame and
 * checks that only its own list is shown. Lists are read by waiting on adapter counts, since they
 * fill asynchronously.
 */
package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;

import org.junit.Test;

/**
 * The contacts of the message tab (friends, following, fans); blocking a fan from their
 * profile menu, then lifting it in the blacklist.
 */
public class RelationListsJobTest extends PartyJobTestBase {

    @Test
    public void blockedFanLeavesFansAndIsUnblockedFromBlacklist() {
        loginPastSplash(PHONE_1);
        PPMainTabNewActivity main = mainScreen();
        // Child 3 of the bottom bar is the message tab, whose friend icon starts the contacts
        // screen.
        tap(((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(3));
        tap(main.findViewById(R.id.iv_friend));
        PPLlinkManActivity contacts = open(nextStarted(), PPLlinkManActivity.class);
        RecyclerView fans = contacts.findViewById(R.id.rv_fans_contact_fragment);
        // The frame tapped here is the one that shows the fans list, as the table in the second
        // test pairs them. Exactly two fans are expected.
        tap(contacts.findViewById(R.id.fl_cp_contact_tab_fragment));
        idleUntil(() -> fans.isShown() && fans.getAdapter().getItemCount() == 2);
        View noor = null;
        // There is no bound on this loop: it stops at the first row named Noor, so that fan must
        // be present.
        for (int i = 0; noor == null; i++) {
            View row = row(fans, i);
            noor = "Noor".equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString()) ? row : null;
        }
        // her avatar opens her profile, its "more" menu, then "block"
        tap(noor.findViewById(R.id.iv_head));
        PPUserZoneActivity zone = open(nextStarted(), PPUserZoneActivity.class);
        View more = zone.findViewById(R.id.moreLL);
        TextView id = zone.findViewById(R.id.info_label_view);
        // The menu is tapped only once it has a tag and the profile shows id 100003, so it acts on
        // that user's loaded profile.
        idleUntil(() -> more.getTag() != null && id.getText().toString().contains("100003"));
        tap(more);
        Intent menu = nextStarted();
        assertEquals(PersonPopDialogActivity.class.getName(), menu.getComponent().getClassName());
        // The "more" button must start the pop-up menu screen. It is launched with that intent,
        // and its block item is tapped.
        tap(launch(PersonPopDialogActivity.class, menu).findViewById(R.id.layout_block));
        idleFor(500);

        // the blacklist, from the settings
        PPSettingNewActivity settings = launch(PPSettingNewActivity.class, null);
        tap(scrollTo(settings.findViewById(R.id.ll_userBlack)));
        PPUserBlackActivity black = open(nextStarted(), PPUserBlackActivity.class);
        RecyclerView blocked = black.findViewById(R.id.black_list_recyclerview);
        // Exactly one blocked user is expected, and that row's name is checked before unlocking.
        idleUntil(() -> blocked.getAdapter().getItemCount() == 1);
        View row = row(blocked, 0);
        assertEquals("Noor", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        tap(row.findViewById(R.id.iv_unlock));
        View empty = black.findViewById(R.id.no_data_layout);
        // After unlocking, the empty-state view must show and the list must hold no rows.
        idleUntil(() -> empty.getVisibility() == View.VISIBLE && blocked.getAdapter().getItemCount() == 0);

        // blocking ended the follow both ways
        PPLlinkManActivity again = launch(PPLlinkManActivity.class, new Intent(contacts.getIntent()));
        // The contacts screen is opened again with a copy of its first intent. The fans count must
        // have dropped from two to one, so blocking removed the follow.
        tap(again.findViewById(R.id.fl_cp_contact_tab_fragment));
        RecyclerView fansNow = again.findViewById(R.id.rv_fans_contact_fragment);
        idleUntil(() -> fansNow.getAdapter().getItemCount() == 1);
    }

    /** The contacts' tabs each show their own list in their frame. */
    @Test
    public void eachTabShowsItsList() {
        loginAs(PHONE_1, PASSWORD);
        PPLlinkManActivity contacts = launch(PPLlinkManActivity.class, null);
        // Each pair links a tab's tap frame with the list it should show.
        int[][] tabs = {
            {R.id.fl_attention_contact_tab_fragment, R.id.rv_attention_contact_fragment},
            {R.id.fl_cp_contact_tab_fragment, R.id.rv_fans_contact_fragment},
            {R.id.fl_friend_contact_tab_fragment, R.id.rv_friend_contact_fragment},
        };
        for (int[] tab : tabs) {
            tap(contacts.findViewById(tab[0]));
            for (int[] other : tabs) {
                // The test compares by reference, so after each tap only the tapped tab's own list
                // may be shown.
                assertEquals(other == tab, contacts.findViewById(other[1]).isShown());
            }
        }
    }
}
