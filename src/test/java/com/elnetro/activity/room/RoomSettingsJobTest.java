package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.CityListActivity;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ui.dialog.LoadingDialog;

/**
 * The owner opens the room's settings from the + menu, goes to the backgrounds, picks the
 * second one and applies it; the room's background on the server is that one. The owner sets the
 * room's country and its mic count from their rows of the settings, and an SVIP owner picks
 * pictures for the room's album.
 */
public class RoomSettingsJobTest extends RoomExtrasJobTestBase {

    @Test
    public void pickRoomBackground() {
        enterRoom(PHONE_1);
        tapMenu(R.id.llay_setting);
        PPRoomSettingActivity settings = launch(PPRoomSettingActivity.class, nextStarted());
        answered();
        View covers = settings.findViewById(R.id.coverRecycler);
        idleUntil(() -> covers.getHeight() > 0);
        // the user scrolls the settings to their last row, the room's country: it shows whole on the screen
        View country = settings.findViewById(R.id.countryTV);
        country.requestRectangleOnScreen(new Rect(0, 0, country.getWidth(), country.getHeight()), true);
        Rect shown = new Rect();
        assertTrue(country.getGlobalVisibleRect(shown) && shown.height() == country.getHeight());
        tap(scrollTo(settings.findViewById(R.id.themeLL)));
        PPRoomBgSettingActivity backgrounds = launch(PPRoomBgSettingActivity.class, nextStarted());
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

    @Test
    public void countryAndMicCountFromTheirRows() {
        enterRoom(PHONE_1);
        tapMenu(R.id.llay_setting);
        PPRoomSettingActivity settings = launch(PPRoomSettingActivity.class, nextStarted());
        answered();
        // the country row opens the country list; the owner picks Egypt and saves
        tap(scrollTo(settings.findViewById(R.id.roomCountryLL)));
        Intent pick = nextStarted();
        CityListActivity countries = launch(CityListActivity.class, pick);
        answered();
        ListView list = countries.findViewById(R.id.city_list);
        idleUntil(() -> list.getChildCount() > 2);
        View egypt = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Egypt".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText())) {
                egypt = list.getChildAt(i);
            }
        }
        tap(scrollTo(egypt));
        idleFor(200); // the list takes its tap as the row's pressed state ends
        tap(countries.findViewById(R.id.tv_save));
        assertTrue(countries.isFinishing());
        shadowOf(settings).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        answered();
        assertEquals("Egypt", ((TextView) settings.findViewById(R.id.countryTV)).getText().toString());

        // the mic row offers the mic counts; the owner picks 12 and confirms
        tap(scrollTo(settings.findViewById(R.id.micCountLL)));
        Dialog counts = ShadowDialog.getLatestDialog();
        RecyclerView options = counts.findViewById(R.id.optionRecycler);
        tap(row(options, 3));
        tap(counts.findViewById(R.id.okTV));
        answered();
        assertTrue(settings.isFinishing());
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo("200001", cb));
        assertEquals("Egypt", info.getCountry());
        assertEquals("fullscreentwelve", info.getShowType());
    }

    /** Settings whose room doesn't load don't stay behind the loading dialog. */
    @Test
    public void aRoomThatDoesNotLoadLeavesNoLoadingDialog() throws Exception {
        enterRoom(PHONE_1);
        tapMenu(R.id.llay_setting);
        Intent open = nextStarted();
        backend.stop(); // the room's info doesn't come
        idleFor(6000); // nor does an answer kept from before stand in for it
        launch(PPRoomSettingActivity.class, open);
        answered();
        backend.start();
        assertFalse(shown(LoadingDialog.class).isShowing());
    }

    /** An SVIP owner picks two pictures for the room's album in the photo picker: both go to the cropper. */
    @Test
    public void severalAlbumPicturesAreAllCropped() {
        seeded("users", 100001L).put("sVip", 1);
        enterRoom(PHONE_1);
        tapMenu(R.id.llay_setting);
        PPRoomSettingActivity settings = launch(PPRoomSettingActivity.class, nextStarted());
        answered();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        tap(row(scrollTo(settings.findViewById(R.id.coverAlbumRecycler)), 0)); // the add tile
        answered();
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri(null, Uri.fromFile(new File("/sdcard/a.png"))));
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(new File("/sdcard/b.png"))));
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(Arrays.asList("/sdcard/a.png", "/sdcard/b.png"), started("com.elnetro.activity.PPCropMultipleSquareActivity").getStringArrayListExtra("paths"));
    }

    /** The announcement's tall field wraps a long announcement onto more lines. */
    @Test
    public void longAnnouncementWraps() {
        enterRoom(PHONE_1);
        tapMenu(R.id.llay_setting);
        PPRoomSettingActivity settings = launch(PPRoomSettingActivity.class, nextStarted());
        answered();
        tap(scrollTo(settings.findViewById(R.id.noticeLL)));
        PPRoomTextContentSettingActivity editor = launch(PPRoomTextContentSettingActivity.class, nextStarted());
        TextView input = editor.findViewById(R.id.inputET);
        type(input, "Ludo every night at nine, gifts for the three winners and a lucky wheel for all who stay to the end");
        assertTrue(input.getLineCount() > 1);
    }
}
