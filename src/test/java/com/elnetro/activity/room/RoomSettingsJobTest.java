package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;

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
        tap(scrollTo(settings.findViewById(R.id.themeLL)));
        PPRoomBgSettingActivity backgrounds =
                Robolectric.buildActivity(PPRoomBgSettingActivity.class, nextStarted()).setup().get();
        idleFor(500);
        answered();
        // the list is filled on opening, the room's answer having come before its pages were made
        View page = backgrounds.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = page.findViewById(R.id.recycler);
        assertTrue(list.getAdapter().getItemCount() > 1);
        tap(row(list, 1));
        tap(backgrounds.findViewById(R.id.confirmTV));
        answered();
        assertTrue(backgrounds.isFinishing());
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo("200001", cb));
        assertEquals("2", info.getRoomBg());
    }
}
