package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job 20: the owner opens the room's settings from the + menu, goes to the backgrounds, picks the
 * second one and applies it; the room's background on the server is that one.
 */
public class RoomSettingsJobTest extends RoomExtrasJobTestBase {

    @Test
    public void pickRoomBackground() {
        enterRoom(PHONE_1);
        tapMenu(R.id.llay_setting);
        PPRoomSettingActivity settings = Robolectric.buildActivity(PPRoomSettingActivity.class, nextStarted()).setup().get();
        answered();
        View covers = settings.findViewById(R.id.coverRecycler);
        idleUntil(() -> covers.getHeight() > 0);
        // the user scrolls the settings to their last row, the room's country: it shows whole on the screen
        View country = settings.findViewById(R.id.countryTV);
        country.requestRectangleOnScreen(new Rect(0, 0, country.getWidth(), country.getHeight()), true);
        Rect shown = new Rect();
        assertTrue(country.getGlobalVisibleRect(shown) && shown.height() == country.getHeight());
        settings.findViewById(R.id.themeLL).performClick();
        PPRoomBgSettingActivity backgrounds =
                Robolectric.buildActivity(PPRoomBgSettingActivity.class, nextStarted()).setup().get();
        idleFor(500);
        answered();
        View page = backgrounds.getSupportFragmentManager().getFragments().get(0).getView();
        ((TwinklingRefreshLayout) page.findViewById(R.id.refresh_layout)).startRefresh(); // pulled down
        answered();
        row(page.findViewById(R.id.recycler), 1).performClick();
        backgrounds.findViewById(R.id.confirmTV).performClick();
        answered();
        assertTrue(backgrounds.isFinishing());
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo("200001", cb));
        assertEquals("2", info.getRoomBg());
    }
}
