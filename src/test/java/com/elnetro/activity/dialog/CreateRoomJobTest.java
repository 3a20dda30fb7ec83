/*
 * Drives the Party tab's create icon and the mode dialog it opens, always logged in as the same
 * user. Classic mode goes through the settings screen, where a cover is picked from the album,
 * cropped and added. Together mode enters the user's own room as an audio_anime room, keeps that
 * mode on reopening and after a topic save. Group mode opens group creation. Most tests check the
 * outcome by asking the chat-room service for the room's info rather than reading the screen.
 */
package com.elnetro.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.PPCreateGroupActivity;
import com.elnetro.activity.PPCropMultipleSquareActivity;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.activity.PartyJobTestBase;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.activity.room.PPRoomModeSettingActivity;
import com.elnetro.activity.room.PPTopicRoomModeSettingActivity;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Creating a classic room from the Party tab's create icon (the mode chosen there), with a cover picture. */
public class CreateRoomJobTest extends PartyJobTestBase {

    /** The create icon's mode dialog, opened once the day's check-in has popped up. */
    static void createDialog() {
        // Callers read the newest dialog right after this returns, so both waits matter: the
        // check-in must be up before the tap, and the mode dialog must be on top after it.
        PPMainTabNewActivity main = mainScreen();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DailySignDialog);
        tap(main.findViewById(R.id.iv_create_room));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RoomModeSelectDialog);
    }

    @Test
    public void aClassicRoomIsCreatedWithTitleCoverAndTag() throws Exception {
        loginPastSplash("971500000003");
        // The media read permissions are granted before the settings screen opens, ahead of the
        // album pick below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        createDialog();
        PPRoomModeSettingActivity setting = open(tapFor(ShadowDialog.getLatestDialog().findViewById(R.id.classicsModeRL)),
                PPRoomModeSettingActivity.class);
        RecyclerView covers = setting.findViewById(R.id.coverRecycler);
        // once the screen shows the room (its add tile): a title, the add tile, the album in the
        // picker, which answers with a picture
        android.view.View addTile = row(covers, 0, 0);
        type(scrollTo(setting.findViewById(R.id.roomTitleET)), "Noor's room");
        tap(scrollTo(addTile));
        // The half second lets the picture-source dialog show before the newest dialog is read for
        // its album button.
        idleFor(500);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_user_album));
        // The album pick is started for a result. It is answered below with a file URI, as a
        // picker app would answer.
        Intent pick = shadowOf(setting).getNextStartedActivityForResult().intent;
        // A real 60 by 60 PNG goes into the cache dir, so the crop screen has a picture it can
        // read.
        File picture = new File(setting.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        PPCropMultipleSquareActivity crop = open(nextStarted(), PPCropMultipleSquareActivity.class);
        tap(crop.findViewById(R.id.btn_crop_commit));
        // Two items means the add tile plus the one cropped cover.
        idleUntil(() -> covers.getAdapter().getItemCount() == 2);

        // The second entry of the chat-type list is chosen as the room's tag.
        tap(scrollTo(row(setting.findViewById(R.id.chatTypeRecycler), 1, 0)));
        assertEquals(PPGroupKRoomActivity.class.getName(),
                tapFor(scrollTo(setting.findViewById(R.id.confirmTV))).getComponent().getClassName());
        ChatRoomInfoDomain room = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfoByLanguage(cb));
        assertEquals("Noor's room", room.getRoomTitle());
        assertEquals("common", room.getShowType());
        // The room's covers come back comma-separated, so one entry is the single cover added
        // above.
        assertEquals(1, room.getRoomIcon2().split(",").length);
    }

    @Test
    public void togetherModeTurnsTheOwnRoomIntoAnAnimeRoomAndEntersIt() {
        loginPastSplash("971500000003");
        createDialog();
        assertEquals(PPGroupKRoomActivity.class.getName(),
                tapFor(ShadowDialog.getLatestDialog().findViewById(R.id.togetherModeRL)).getComponent().getClassName());
        ChatRoomInfoDomain room = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfoByLanguage(cb));
        assertEquals("audio_anime", room.getShowType());
    }

    /**
     * The owner sits in the own (meeting) room and gives it the together mode: the room opens again
     * in that mode, not in the one cached on entering; saving its topic settings keeps the mode.
     */
    @Test
    public void theOwnRoomReopensInItsNewModeAndKeepsItOnSave() {
        loginPastSplash("971500000003");
        // The room is entered through the join manager from a hot-room list. The intent it starts
        // is then opened by hand; only an intent with a component counts.
        RoomJoinManager.enterRoomWithoutFlag(launch(com.elnetro.activity.PPHotRoomMoreActivity.class, null), "200004");
        Intent[] entered = new Intent[1];
        idleUntil(() -> (entered[0] = nextStarted()) != null && entered[0].getComponent() != null);
        open(entered[0], PPGroupKRoomActivity.class);
        idleUntil(() -> com.elnetro.Sheng.getInstance().initialized);
        idleFor(1000);
        // The cache now holds room 200004, which is the mode cached on entering that the reopen
        // must not use.
        assertEquals("200004", com.elnetro.Sheng.getRoomTempCache().getRoomId());

        PPMainTabNewActivity main = mainScreen();
        tap(main.findViewById(R.id.iv_create_room));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RoomModeSelectDialog);
        Intent again = tapFor(ShadowDialog.getLatestDialog().findViewById(R.id.togetherModeRL));
        // The together mode's intent must carry the new show type, not the cached one.
        assertEquals("audio_anime", again.getStringExtra("show_type"));

        // the room's more menu opens its topic settings for the owner; Save sends topic/update
        PPTopicRoomModeSettingActivity.start(main, PPTopicRoomModeSettingActivity.Room.AUDIO_ANIME, true);
        PPTopicRoomModeSettingActivity topic = open(nextStarted(), PPTopicRoomModeSettingActivity.class);
        type(topic.findViewById(R.id.topicRoomNameET), "Anime nights");
        tap(row(topic.findViewById(R.id.topicBgRecycler), 0, 0));
        closeShownDialogs(); // the picked background's preview
        tap(scrollTo(topic.findViewById(R.id.confirmTV)));
        // The test waits until the save request reaches topic/update, then lets its answer be
        // handled before the room info is read.
        idleUntil(() -> !sentTo("topic/update/topic/room/jform").isEmpty());
        answered();
        ChatRoomInfoDomain room = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfoByLanguage(cb));
        assertEquals("audio_anime", room.getShowType());
    }

    @Test
    public void groupModeOpensGroupCreationForAUserWithoutAGroup() {
        loginPastSplash("971500000003");
        createDialog();
        PPCreateGroupActivity create = open(tapFor(ShadowDialog.getLatestDialog().findViewById(R.id.groupModeRL)),
                PPCreateGroupActivity.class);
        // A user without a group keeps the creation screen open: it isn't finishing.
        assertEquals(false, create.isFinishing());
    }
}
