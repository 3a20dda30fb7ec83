package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The ranking screens after a gift: receivers, givers, rooms and a user's givers. */
public class RankingsJobTest extends PartyJobTestBase {

    static String firstName(Fragment tab) {
        TextView name = tab.getView().findViewById(R.id.tv_rank_first_name);
        idleUntil(() -> name.getText().length() > 0);
        return name.getText().toString();
    }

    /** The screen's tab at the index, in the tab row above its pages. */
    static android.view.View tab(PPNewRankActivity rank, int index) {
        android.view.ViewGroup tabView = (android.view.ViewGroup) ((android.view.ViewGroup) rank.findViewById(R.id.tabView)).getChildAt(0);
        return ((android.view.ViewGroup) tabView.getChildAt(0)).getChildAt(index);
    }

    /** The page's two period tabs read Weekly and Monthly, and a tap on Monthly loads the month's list of that type. */
    void periodTabs(Fragment page, int week, int month, String type) {
        TextView weekly = page.getView().findViewById(week);
        TextView monthly = page.getView().findViewById(month);
        assertEquals(weekly.getContext().getString(R.string.week_ranking), weekly.getText().toString());
        assertEquals(weekly.getContext().getString(R.string.month_ranking), monthly.getText().toString());
        tap(monthly);
        idleUntil(() -> sentTo("chat/get/total/top/monthly/V3/jform").stream().anyMatch(p -> type.equals(p.get("type"))));
    }

    @Test
    public void theRankIconShowsWhoReceivedAndWhoGave() {
        loginPastSplash(PHONE_2);
        sendRose(100001L, 200001L);
        PPNewRankActivity rank = open(tapFor(mainScreen().findViewById(R.id.iv_rank)), PPNewRankActivity.class);
        List<Fragment> tabs = rank.getSupportFragmentManager().getFragments();
        ViewPager pages = rank.findViewById(R.id.view_pager);
        assertEquals(0, pages.getCurrentItem());
        frames(pages, 500); // the tab row settles as the screen draws
        tap(tab(rank, 1));
        frames(pages, 500);
        assertEquals("Layla", firstName(tabs.get(1)));
        // the month's receivers, from the week/month tabs above the podium
        tap(tabs.get(1).getView().findViewById(R.id.tv_second));
        idleUntil(() -> !sentTo("chat/get/total/top/monthly/V3/jform").isEmpty());
        tap(tab(rank, 2));
        frames(pages, 500);
        assertEquals("Omar", firstName(tabs.get(2)));
        // Omar, first of today's givers, needs nothing more to rise
        TextView gap = tabs.get(2).getView().findViewById(R.id.gapGoal);
        idleUntil(() -> gap.getText().length() > 0);
        assertEquals(rank.getString(R.string.is_needed_to_improve_ranking, "0"), gap.getText().toString());
        // the givers' Weekly/Monthly tabs: Monthly asks for the month's givers (type 1)
        periodTabs(tabs.get(2), R.id.weekTab, R.id.monthTab, "1");
        tap(tab(rank, 3));
        frames(pages, 500);
        Fragment rooms = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(3);
        assertEquals("Layla's lounge", firstName(rooms));
        // the rooms' Weekly/Monthly tabs: Monthly asks for the month's rooms (type 3)
        periodTabs(rooms, R.id.text, R.id.text_day, "3");
    }

    /** Back from the background, the receivers' and givers' pages load the best of the tab they show (the second). */
    @Test
    public void theSecondPeriodsBestComesBackWithTheApp() {
        loginPastSplash(PHONE_2);
        ActivityController<PPNewRankActivity> screen = Robolectric.buildActivity(PPNewRankActivity.class,
                tapFor(mainScreen().findViewById(R.id.iv_rank))).setup();
        PPNewRankActivity rank = screen.get();
        List<Fragment> tabs = rank.getSupportFragmentManager().getFragments();
        frames(rank.findViewById(R.id.view_pager), 500);
        tap(tab(rank, 1));
        frames(rank.findViewById(R.id.view_pager), 500);
        tap(tabs.get(1).getView().findViewById(R.id.tv_second));
        tap(tab(rank, 2));
        frames(rank.findViewById(R.id.view_pager), 500);
        tap(tabs.get(2).getView().findViewById(R.id.monthTab));
        idleFor(500);
        sent.clear();
        screen.pause().stop().restart().start().resume();
        idleUntil(() -> sentTo("chat/get/total/top/user/info/v2/jform").size() == 2);
        for (Map<String, String> best : sentTo("chat/get/total/top/user/info/v2/jform")) {
            assertEquals("2", best.get("cycle"));
        }
    }

    /** Back from the background, the user leaves the rankings at once, before the best of the period has come: nothing breaks when it comes. */
    @Test
    public void leavingTheRankingsBeforeTheBestComes() {
        loginPastSplash(PHONE_2);
        ActivityController<PPNewRankActivity> screen = Robolectric.buildActivity(PPNewRankActivity.class,
                tapFor(mainScreen().findViewById(R.id.iv_rank))).setup();
        frames(screen.get().findViewById(R.id.view_pager), 500);
        screen.pause().stop();
        sent.clear();
        synchronized (backend.getState()) { // the server is slow to answer
            screen.restart().start().resume();
            idleUntil(() -> sentTo("chat/get/total/top/user/info/v2/jform").size() == 2); // the receivers' and the givers' best
            screen.get().onBackPressed();
            screen.pause().stop().destroy();
        }
        idleFor(500);
    }

    @Test
    public void aUsersGiverRankingShowsTheTopGiversAndMyPlace() {
        loginAs(PHONE_2, PASSWORD);
        sendRose(100001L, 200001L);
        for (long[] user : new long[][] {{100001L, 1}, {100002L, 0}}) {
            CloseListActivity givers = launch(CloseListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    CloseListActivity.class).putExtra("ssId", user[0]).putExtra("crId", 200001L));
            TextView myRank = givers.findViewById(R.id.myRankingTV);
            idleUntil(() -> myRank.getText().length() > 0);
            // my place among who gave to that user, or 50+ where I gave nothing
            assertEquals(user[1] == 1 ? "1" : "50+", myRank.getText().toString());
            assertEquals(user[1] == 1 ? "Omar" : "", ((TextView) givers.findViewById(R.id.tv_rank_first_name)).getText().toString());
        }
    }

    @Test
    public void theCountryRankingOpensTheWeeklyRanksOfThatCountry() {
        loginAs(PHONE_2, PASSWORD);
        sendRose(100001L, 200001L);
        PPCountryRankActivity country = launch(PPCountryRankActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PPCountryRankActivity.class).putExtra("countryCode", 966).putExtra("countryName", "Saudi Arabia"));
        Intent next = tapFor(country.findViewById(R.id.rankRL));
        assertEquals(966L, next.getLongExtra("countryCode", -1));
        RaRankActivity ranks = open(next, RaRankActivity.class);
        assertEquals("Layla", firstName(ranks.getSupportFragmentManager().getFragments().get(0)));
    }
}
