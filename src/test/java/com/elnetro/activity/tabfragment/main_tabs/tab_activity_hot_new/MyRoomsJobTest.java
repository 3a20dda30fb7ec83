/*
 * Exercises the Party tab's "Mine" page and the self room list screen against the test backend.
 * minePage reaches the Party fragment of the main screen, taps its first tab and returns the first
 * child fragment as a TabMineFragment. The tests then read that page's own-room list, its
 * ViewPager of visited and followed rooms, or its create-room entry. A visited room is produced by
 * calling setRoomFlag with "1" and then "0" for the same room before the page opens, so those
 * calls and any change to the language mode must come before minePage. One test continues into the
 * room screen and confirms membership through AccountServiceImpl.
 */
package com.elnetro.activity.tabfragment.main_tabs.tab_activity_hot_new;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPSelfRoomListActivity;
import com.elnetro.activity.PartyJobTestBase;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.activity.room.PPRoomModeSettingActivity;
import com.elnetro.domain.SSChatRoomMemberModel;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Party tab's "Mine" page (own room, visited and followed rooms) and a user's room list. */
public class MyRoomsJobTest extends PartyJobTestBase {

    /**
     * A row without a titleTV child makes this throw a NullPointerException.
     */
    static String title(View row) {
        return ((TextView) row.findViewById(R.id.titleTV)).getText().toString();
    }

    /** The Party tab's "Mine" page of the main screen, as its tab opens it. */
    static TabMineFragment minePage() {
        Fragment party = mainScreen().getSupportFragmentManager().findFragmentById(R.id.room_main_tab_fragment);
        // Depends on the layout's nesting: the tab views sit two levels below tabLL, each level
        // being the first child, and tab 0 is the "Mine" tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) ((ViewGroup) party.getView().findViewById(R.id.tabLL)).getChildAt(0)).getChildAt(0);
        tap(tabs.getChildAt(0));
        // The idle gives the tab switch time to attach the page's view before anything reads it.
        idleFor(1000);
        // Relies on the "Mine" page being the first child fragment; the cast fails otherwise.
        return (TabMineFragment) party.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void withoutARoomTheMinePageOpensTheSetupOfANewRoom() {
        // This account has no room of its own, so the create entry is the one shown.
        loginPastSplash("962700000005");
        View create = minePage().getView().findViewById(R.id.my_room_layout);
        assertEquals(View.VISIBLE, create.getVisibility());
        Intent setup = tapFor(create);
        assertEquals(PPRoomModeSettingActivity.class.getName(), setup.getComponent().getClassName());
        // The setup screen opens with the "common" show type.
        assertEquals("common", setup.getStringExtra("roomShowType"));
    }

    @Test
    public void minePageShowsOwnVisitedAndFollowedRooms() {
        loginPastSplash(PHONE_2);
        // an earlier visit of Layla's room, as the room screen reports entering and leaving
        await(cb -> ChatRoomServiceImpl.getInstance().setRoomFlag("200001", "1", cb));
        await(cb -> ChatRoomServiceImpl.getInstance().setRoomFlag("200001", "0", cb));
        // the language mode LocaleManager picks for such a locale, unlike the default 1
        Sheng.getInstance().setAppModeSilently(6);
        TabMineFragment mine = minePage();
        View page = mine.getView();

        assertEquals("Omar sings", title(row(page.findViewById(R.id.myRoomRecycler), 0, 0)));
        ViewPager lists = page.findViewById(R.id.viewpager);
        // Visited rooms are the pager's first child view.
        RecyclerView visited = lists.getChildAt(0).findViewById(R.id.roomRv);
        assertEquals("Layla's lounge", title(row(visited, 0, 0)));
        // The visit request carries the mode set above as its language, which is why
        // setAppModeSilently runs before minePage.
        assertEquals("6", sentTo("chat/recent/visit/roomsc/jform").get(0).get("language"));

        tap(page.findViewById(R.id.follow_text_view));
        idleFor(1000);
        // The followed list is reached through the fragment's followRecycler field rather than
        // through a pager child index.
        RecyclerView followed = ((View) field(mine, "followRecycler")).findViewById(R.id.roomRv);
        // Tapping the follow tab moves the pager to its second page.
        assertEquals(1, lists.getCurrentItem());
        assertEquals("Omar sings", title(row(followed, 0, 0)));
    }

    /** From the visited rooms of the "Mine" page, a user enters a room and joins it as a member by the join icon of its title. */
    @Test
    public void joinAVisitedRoomFromItsTitle() {
        loginPastSplash(PHONE_2);
        await(cb -> ChatRoomServiceImpl.getInstance().setRoomFlag("200001", "1", cb));
        await(cb -> ChatRoomServiceImpl.getInstance().setRoomFlag("200001", "0", cb));
        ViewPager lists = minePage().getView().findViewById(R.id.viewpager);
        RecyclerView visited = lists.getChildAt(0).findViewById(R.id.roomRv);
        PPGroupKRoomActivity room = open(tapFor(row(visited, 0, 0)), PPGroupKRoomActivity.class);
        idleUntil(() -> Sheng.getInstance().initialized); // in the IM chat room
        // The fixed idle gives the room screen time to show its entry dialogs, and closing them
        // lets the later taps reach the title icon.
        idleFor(3000);
        closeShownDialogs();
        View join = room.findViewById(R.id.iv_room_follow);
        tap(join);
        // The join asks for confirmation; tapping tv_ok in the dialog confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        answered();

        // Membership is read back from the backend for this user and room, so the join is shown to
        // have reached the server and not only the screen.
        SSChatRoomMemberModel member = await(cb -> AccountServiceImpl.getInstance().getRoomMember(100002L, 200001L, cb));
        assertEquals(2, member.getRole()); // a member of the room
        // Once the user has joined, the join icon is hidden.
        assertEquals(View.GONE, join.getVisibility());
    }

    @Test
    public void aUsersRoomListShowsTheRoomsTheyRun() {
        loginAs(PHONE_2, PASSWORD);
        // The mainpageyyid extra chooses whose rooms the list shows.
        PPSelfRoomListActivity list = launch(PPSelfRoomListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPSelfRoomListActivity.class).putExtra("mainpageyyid", 100001L));
        idleFor(1000);
        RecyclerView rooms = list.findViewById(R.id.room_list);
        assertEquals("Layla's lounge", ((TextView) row(rooms, 0, R.id.tv_name).findViewById(R.id.tv_name)).getText());
        // With rooms present, the empty-state layout stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.no_data_layout).getVisibility());
    }
}
