package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.activity.tabfragment.TabLoveFragment;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.SocialServiceImpl;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A user opens another's profile from the Soul tab, follows and praises them, and shows up
 * among their visitors; the rankings' gift wall.
 */
public class UserZoneJobTest extends PartyJobTestBase {

    @Test
    public void followFromProfileAndShowAsVisitor() {
        loginPastSplash(PHONE_1);
        PPMainTabNewActivity main = mainScreen();
        tap(((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(0));
        RecyclerView users = main.findViewById(R.id.soul_userlist);
        idleUntil(() -> users.getAdapter().getItemCount() == 4);
        View noor = null;
        for (int i = 0; noor == null; i++) {
            View row = row(users, i);
            noor = "Noor".equals(((TextView) row.findViewById(R.id.userNick)).getText().toString()) ? row : null;
        }
        // her avatar opens her profile
        tap(noor.findViewById(R.id.userIcon));
        Intent profile = nextStarted();
        assertEquals(100003L, profile.getLongExtra("userzonessid", 0));
        PPUserZoneActivity zone = open(profile, PPUserZoneActivity.class);
        TextView id = zone.findViewById(R.id.info_label_view);
        idleUntil(() -> id.getText().toString().contains("100003"));
        View follow = zone.findViewById(R.id.followIV);
        idleUntil(() -> follow.getVisibility() == View.VISIBLE);
        tap(scrollTo(follow));
        idleUntil(() -> follow.getVisibility() == View.GONE);
        // 100003 already followed 100001: now they follow each other
        assertEquals(Long.valueOf(2), await(cb -> SocialServiceImpl.getInstance().unblock(100003L, cb)));
        TextView praises = zone.findViewById(R.id.praiseNumTextView);
        String before = praises.getText().toString();
        tap(scrollTo(zone.findViewById(R.id.clickPraiseImageView)));
        idleUntil(() -> !before.equals(praises.getText().toString()));
        // her rooms row opens the rooms she holds: her meeting room
        tap(scrollTo(zone.findViewById(R.id.roomsLL)));
        PPFragmentBoxActivity rooms = open(nextStarted(), PPFragmentBoxActivity.class);
        RecyclerView held = rooms.findViewById(R.id.rv);
        idleUntil(() -> held.getAdapter().getItemCount() > 0);
        assertEquals("Morning meeting", ((TextView) row(held, 0).findViewById(R.id.tv_name)).getText().toString());

        // Noor's own profile (her avatar on the Me tab opens it): her visitors
        loginAs("971500000003", PASSWORD);
        Intent own = new Intent(RuntimeEnvironment.getApplication(), PPUserZoneActivity.class).putExtra("userzonessid", 100003L);
        PPUserZoneActivity hers = launch(PPUserZoneActivity.class, own);
        TextView herId = hers.findViewById(R.id.info_label_view);
        idleUntil(() -> herId.getText().toString().contains("100003"));
        tap(scrollTo(hers.findViewById(R.id.visitorsLL)));
        PPVisitorActivity visitors = open(nextStarted(), PPVisitorActivity.class);
        RecyclerView list = visitors.findViewById(R.id.rv_fans_contact_fragment);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("Layla", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** A user's own signature is still hers in Edit profile (the Soul tab's entry) after she looks at another's profile. */
    @Test
    public void ownSignatureStaysAfterViewingAnothersProfile() {
        loginPastSplash(PHONE_1);
        PPMainTabNewActivity main = mainScreen();
        tap(((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(0));
        PPEditUserInfoActivity edit = open(tapFor(main.findViewById(R.id.iv_user_info)), PPEditUserInfoActivity.class);
        type(scrollTo(edit.findViewById(R.id.edit_personal_note)), "Coffee first");
        tap(scrollTo(edit.findViewById(R.id.edit_match_info_save)));
        idleUntil(edit::isFinishing);
        // Noor's profile; her signature is blank
        Intent hers = new Intent(RuntimeEnvironment.getApplication(), PPUserZoneActivity.class).putExtra("userzonessid", 100003L);
        TextView id = launch(PPUserZoneActivity.class, hers).findViewById(R.id.info_label_view);
        idleUntil(() -> id.getText().toString().contains("100003"));
        PPEditUserInfoActivity again = open(tapFor(main.findViewById(R.id.iv_user_info)), PPEditUserInfoActivity.class);
        assertEquals("Coffee first", ((TextView) again.findViewById(R.id.edit_personal_note)).getText().toString());
    }

    @Test
    public void giftWallListsNewestAndCostliest() {
        loginPastSplash(PHONE_1);
        // a Crown to Noor, then a Rose to Omar, as the private chat's gift panel sends them
        await(cb -> ChatRoomServiceImpl.getInstance().sendSsGift(100003L, 3L, "-1", 1, 3, "1", cb));
        await(cb -> ChatRoomServiceImpl.getInstance().sendSsGift(100002L, 1L, "-1", 1, 3, "2", cb));

        // the rankings' gift wall page, with its cards of the costliest gifts
        PPBaseActivity rankings = Robolectric.buildActivity(PPBaseActivity.class).setup().get();
        rankings.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TabLoveFragment()).commitNow();
        answered(); // the cards are made again once the walls have come
        View[] card = new View[1];
        idleUntil(() -> (card[0] = onScreen(rankings.getWindow().getDecorView(), R.id.wallLayout)) != null);
        tap(card[0]);
        PPGiftWallActivity wall = open(nextStarted(), PPGiftWallActivity.class);
        ViewPager pages = wall.findViewById(R.id.viewPager);
        idleUntil(() -> pages.getChildCount() == 2);
        Set<String> firsts = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            RecyclerView list = pages.getChildAt(i).findViewById(R.id.recyclerView);
            idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
            firsts.add(((TextView) list.getChildAt(0).findViewById(R.id.receiverNickTV)).getText().toString());
        }
        // the "new" tab starts with the Rose, the "rich" tab with the Crown
        assertEquals(Set.of("Omar", "Noor"), firsts);
    }
}
