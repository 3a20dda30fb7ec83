/*
 * Drives the Party tab's hot rooms screen against the backend that PartyJobTestBase provides. Each
 * test logs in, opens the main screen and takes its TabHotFragment, then inspects the pages held
 * by that fragment's child fragment manager, which is one page per country tag when tags exist.
 * The helpers rooms, texts and title read values out of those pages' views. The tests check both
 * what appears on screen and, through sentTo, which form parameters reached the room
 * recommendation endpoints. Some tests change backend state or shared preferences before logging
 * in or before loading, so the order of steps inside each test matters.
 */
package com.elnetro.activity.tabfragment.main_tabs.tab_activity_hot_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elnetro.activity.PPMainTabNewActivity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PartyJobTestBase;
import com.elnetro.activity.room.PPGroupKRoomActivity;

import com.elnetro.utils.SharedPrefUtils;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The Party tab's hot rooms, one page per country tag. */
public class HotRoomsJobTest extends PartyJobTestBase {

    /** The page's room list once its first answer is shown. */
    static RecyclerView rooms(Fragment page) {
        // Requires the page's view to exist already, because Fragment.getView() returns null until
        // the fragment has created its view.
        RecyclerView list = page.getView().findViewById(R.id.room_recycler1);
        // Waits until the adapter holds at least one row, so no assertion runs against a list
        // still waiting for its first answer; an answer with no rooms never meets this condition.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The texts of the TextViews under the view, in order. */
    static void texts(View view, List<String> out) {
        // Walks the tree depth first: a TextView, and so also a Button, adds its text and is not
        // descended into, a ViewGroup has its children visited in child order, and any other view
        // adds nothing.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Finds the row through the inherited row helper and reads the text of the row's titleTV
     * child.
     */
    static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position, 0).findViewById(R.id.titleTV)).getText().toString();
    }

    @Test
    public void countryTagsShowTheirRoomsAndARoomOpens() {
        loginPastSplash(PHONE_2);
        PPMainTabNewActivity main = mainScreen();
        List<String> words = new java.util.ArrayList<>();
        texts(main.findViewById(R.id.bottom_view_main), words);
        // containsAll ignores order and extra labels, and the word list itself is passed as the
        // failure message, so a mismatch shows every label that was found.
        assertTrue(words.toString(), words.containsAll(java.util.Arrays.asList("Room", "Posts", "Message", "Me")));
        TabHotFragment hot = hotTab(main);
        RecyclerView tags = hot.getView().findViewById(R.id.horCountryList);
        assertEquals("Saudi Arabia", ((TextView) row(tags, 0, R.id.countryName).findViewById(R.id.countryName)).getText());
        // The child fragment list and the tag list share their indexes, so fragment 0 is the page
        // for the first tag, which was checked just above.
        RecyclerView saudi = rooms(hot.getChildFragmentManager().getFragments().get(0));
        assertEquals(2, saudi.getAdapter().getItemCount());
        assertEquals("Layla's lounge", title(saudi, 0));

        // Egypt's position among the tags is not fixed, so the scan starts after the tag already
        // checked; contentEquals compares the CharSequence from getText without converting it to a
        // String.
        int at = 1;
        while (!"Egypt".contentEquals(((TextView) row(tags, at, R.id.countryName).findViewById(R.id.countryName)).getText())) {
            at++;
        }
        tap(row(tags, at, R.id.countryName));
        idleFor(500);
        // Tapping a tag moves the ViewPager2 to the page with the same index, which the 500 ms
        // idle lets settle first.
        assertEquals(at, ((ViewPager2) hot.getView().findViewById(R.id.rooms_viewpager)).getCurrentItem());
        RecyclerView egypt = hot.getChildFragmentManager().getFragments().get(at).getView().findViewById(R.id.room_recycler1);
        assertEquals("Cairo nights", title(egypt, 0));

        // tapFor returns the Intent that the tap started, and the first Egypt room opens the room
        // screen.
        assertEquals(PPGroupKRoomActivity.class.getName(),
                tapFor(row(egypt, 0, 0)).getComponent().getClassName());
    }

    @Test
    public void theLayoutToggleTurnsEveryPageFromGridToListAndKeepsIt() {
        loginPastSplash(PHONE_2);
        TabHotFragment hot = hotTab(mainScreen());
        List<Fragment> pages = hot.getChildFragmentManager().getFragments();
        RecyclerView saudi = pages.get(0).getView().findViewById(R.id.room_recycler1);
        // Pages start out with a grid layout.
        assertTrue(saudi.getLayoutManager() instanceof GridLayoutManager);
        // A single toggle stores the choice, read back as getRoomLayoutMethod() being true, and
        // switches every page already created, not only the visible one.
        tap(hot.getView().findViewById(R.id.roomLayoutStateF));
        idleFor(500);
        assertTrue(SharedPrefUtils.getRoomLayoutMethod());
        for (Fragment page : pages) {
            assertTrue(!(((RecyclerView) page.getView().findViewById(R.id.room_recycler1)).getLayoutManager()
                    instanceof GridLayoutManager));
        }
        // The room data survives the layout change: the first row keeps its title.
        assertEquals("Layla's lounge", title(saudi, 0));
    }

    @Test
    public void withoutCountryTagsOnePageAsksTheTagListTenThenSixteen() {
        // Reads the backend's room map by reflection and gives every room the same country code
        // before login, which leaves the tab without country tags.
        Map<Long, Map<String, Object>> rooms = field(backend.getState(), "rooms");
        for (Map<String, Object> room : rooms.values()) {
            room.put("countryCode", 44);
        }
        loginPastSplash(PHONE_2);
        TabHotFragment hot = hotTab(mainScreen());
        // Only one page exists, and the tag strip is GONE, so it takes no space at all.
        assertEquals(1, hot.getChildFragmentManager().getFragments().size());
        assertEquals(View.GONE, hot.getView().findViewById(R.id.horCountryList).getVisibility());
        View page = hot.getChildFragmentManager().getFragments().get(0).getView();
        assertEquals(4, rooms(hot.getChildFragmentManager().getFragments().get(0)).getAdapter().getItemCount());
        // The first request of this single page goes to the v4c endpoint with tag 1 and the app's
        // language mode, and asks for 10 rooms starting at offset 0.
        Map<String, String> first = sentTo("recommend/get/recommend/room/v4c/jform").get(0);
        assertEquals("1", first.get("roomTagId"));
        assertEquals("" + Sheng.getInstance().getAppMode(), first.get("language"));
        assertEquals("0", first.get("offset"));
        assertEquals("10", first.get("count"));
        // Loading more sends a second request whose offset is the count already shown, not the
        // count asked for: 10 were requested, 4 came back, so the offset is 4 and the batch grows
        // to 16.
        loadMore(page.findViewById(R.id.refrush_tw));
        idleUntil(() -> sentTo("recommend/get/recommend/room/v4c/jform").size() == 2);
        Map<String, String> more = sentTo("recommend/get/recommend/room/v4c/jform").get(1);
        assertEquals("4", more.get("offset"));
        assertEquals("16", more.get("count"));
        // In this mode the per-country endpoint is never called.
        assertTrue(sentTo("recommend/get/recommend/room/v4/new/jform").isEmpty());
    }

    @Test
    public void beforeReviewOnePageShowsTheReviewList() {
        // Logging in with loginAs instead of loginPastSplash leads to a single page whose param1
        // argument is 0 rather than to country pages.
        loginAs(PHONE_2, PASSWORD);
        TabHotFragment hot = hotTab(mainScreen());
        List<Fragment> pages = hot.getChildFragmentManager().getFragments();
        assertEquals(1, pages.size());
        assertEquals(0L, pages.get(0).getArguments().getLong("param1"));
        // the review list (rooms of tag 2), not a country's rooms
        RecyclerView list = pages.get(0).getView().findViewById(R.id.room_recycler1);
        assertEquals("Layla's lounge", title(list, 0));
        assertEquals(1, list.getAdapter().getItemCount());
        // This page's rooms do not come from the per-country endpoint.
        assertTrue(sentTo("recommend/get/recommend/room/v4/new/jform").isEmpty());
    }

    @Test
    public void aFailedLoadShowsTheCachedListFromTheStart() {
        loginPastSplash(PHONE_2);
        TabHotFragment hot = hotTab(mainScreen());
        Fragment saudi = hot.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = rooms(saudi);
        assertEquals(2, list.getAdapter().getItemCount());
        // each country page asks its own rooms (the pages load side by side, in no fixed order)
        assertTrue(sentTo("recommend/get/recommend/room/v4/new/jform").stream().anyMatch(p -> "966".equals(p.get("countrycode"))));

        // With the backend stopped, the next load fails; the cache is written after stopping and
        // before loading, so the failure path finds it.
        backend.stop();
        SharedPrefUtils.setRecommendRoomListCache("{\"result\":\"1\",\"content\":[{\"crId\":9,\"roomTitle\":\"Kept room\"}]}");
        loadMore(saudi.getView().findViewById(R.id.refrush_tw));
        // The two rooms shown so far are replaced by the single cached room, not added to.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Kept room", title(list, 0));
        // The failure also resets the page's paging field to 0, so a later load starts from the
        // beginning.
        assertEquals(0, (int) field(saudi, "page"));
    }
}
