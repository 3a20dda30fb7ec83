package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.ixteren.record.MP3Encoder;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class EditProfileJobTest extends PartyJobTestBase {

    /** Edit profile as a user opens it: the Me tab's personal page, then its edit entry. */
    private PPEditUserInfoActivity editProfile(String phone) {
        loginPastSplash(phone);
        View me = meTab(mainScreen());
        PPUserZoneActivity zone = launch(PPUserZoneActivity.class, tapFor(scrollTo(me.findViewById(R.id.userLL))));
        idleFor(1000);
        return launch(PPEditUserInfoActivity.class, tapFor(scrollTo(zone.findViewById(R.id.moreLL))));
    }

    private UserDomain onServer(long ssId) {
        return await(cb -> AccountServiceImpl.getInstance().getAccountInfo(ssId, cb));
    }

    private static File file(String name, int size) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    @Test
    public void newNicknameAndAvatarAreSaved() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        PPEditUserInfoActivity screen = editProfile(PHONE_1);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        cosSign();
        ShadowActivity shadow = shadowOf(screen);
        idleUntil(() -> field(screen, "userDomain") != null); // the profile has loaded

        // nickname through its dialog
        tap(scrollTo(screen.findViewById(R.id.name_layout)));
        type(ShadowDialog.getLatestDialog().findViewById(R.id.content_edit_text), "Layla Two");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));

        // avatar: album -> system picker -> crop -> COS upload
        tap(scrollTo(screen.findViewById(R.id.img_head)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_user_album));
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("picked.png", 64))));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(PPCropSquareActivity.class.getName(), crop.getComponent().getClassName());
        file("cropped.png", 128);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtras(crop));
        idleUntil(() -> field(screen, "profilePath") != null); // the uploaded avatar's address
        // the "uploading" notice closes, leaving the screen to the user's taps
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d instanceof ui.dialog.LoadingDialog));

        tap(scrollTo(screen.findViewById(R.id.edit_match_info_save)));
        idleUntil(screen::isFinishing);
        UserDomain saved = onServer(ssId);
        assertEquals("Layla Two", saved.getNickname());
        assertTrue(saved.getProfilePath(), saved.getProfilePath().contains("/cos/files/"));
        assertEquals("Layla Two", Sheng.getInstance().getCurrentUser().getNickname());
    }

    /** A user who lets the app see photos but not videos still picks the avatar through the photo picker. */
    @Test
    public void theAvatarIsPickedWithPhotosAllowedOnly() {
        PPEditUserInfoActivity screen = editProfile(PHONE_1);
        idleUntil(() -> field(screen, "userDomain") != null); // the profile has loaded
        tap(scrollTo(screen.findViewById(R.id.img_head)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_user_album));
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        idleFor(100);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(pick);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
    }

    /**
     * The microphone as this host gives it: Robolectric's AudioRecord takes no minimum buffer of
     * its own (22050 bytes is no whole stereo frame), so the encoder's recorder is opened with one
     * that is. (The encoder's native library is not here either: instrumenting its package makes
     * its library load and native calls do nothing.)
     */
    @Implements(MP3Encoder.class)
    public static class HostMicrophone {
        @Implementation
        protected AudioRecord createAudioRecord(Activity activity) {
            return new AudioRecord(1, 44100, 12, 2, 22052);
        }
    }

    @Test
    @Config(instrumentedPackages = "cn.ixteren.record", shadows = HostMicrophone.class)
    public void aRecordedVoiceSignatureIsUploadedAndSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PPEditUserInfoActivity edit = editProfile(PHONE_1);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        cosSign();
        PPVoiceSignActivity screen = launch(PPVoiceSignActivity.class, tapFor(scrollTo(edit.findViewById(R.id.voiceSignLl))));
        idleFor(500);
        View record = screen.findViewById(R.id.startRecord);
        tap(record);
        idleFor(31000);
        tap(record); // stop
        idleFor(500);

        // the take is tried, stopped, and recorded again
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource((String) field(screen, "audioPath")), new ShadowMediaPlayer.MediaInfo(31000, 0));
        tap(screen.findViewById(R.id.tryPlay));
        MediaPlayer player = field(screen, "mVoiceMediaPlayer");
        assertTrue(player.isPlaying());
        tap(screen.findViewById(R.id.tryPlay));
        assertFalse(player.isPlaying());
        tap(screen.findViewById(R.id.restart));
        tap(record);
        idleFor(32000);
        tap(record); // stop
        idleFor(500);

        tap(record); // upload
        idleUntil(screen::isFinishing);
        UserDomain saved = onServer(ssId);
        assertTrue(saved.getAudioInfo(), saved.getAudioInfo().contains("/cos/files/"));
        assertEquals(32, saved.getAudioDuration());
        assertEquals(saved.getAudioInfo(), Sheng.getInstance().getCurrentUser().getAudioInfo());
    }

    /** A take that was tried and stopped plays again on the next tap of try-play. */
    @Test
    @Config(instrumentedPackages = "cn.ixteren.record", shadows = HostMicrophone.class)
    public void aStoppedTakePlaysAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PPEditUserInfoActivity edit = editProfile(PHONE_1);
        PPVoiceSignActivity screen = launch(PPVoiceSignActivity.class, tapFor(scrollTo(edit.findViewById(R.id.voiceSignLl))));
        idleFor(500);
        View record = screen.findViewById(R.id.startRecord);
        tap(record);
        idleFor(31000);
        tap(record); // stop
        idleFor(500);

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource((String) field(screen, "audioPath")), new ShadowMediaPlayer.MediaInfo(31000, 0));
        View tryPlay = screen.findViewById(R.id.tryPlay);
        tap(tryPlay);
        tap(tryPlay); // stop
        tap(tryPlay); // and again
        MediaPlayer player = field(screen, "mVoiceMediaPlayer");
        assertTrue(player.isPlaying());
    }

    /** The country row opens the country list; the country picked there is saved with the profile. */
    @Test
    public void aCountryPickedInTheEditorIsSaved() {
        PPEditUserInfoActivity edit = editProfile(PHONE_1);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        idleUntil(() -> field(edit, "userDomain") != null); // the profile has loaded
        Intent open = tapFor(scrollTo(edit.findViewById(R.id.layout_country)));
        CountrySelectActivity picker = launch(CountrySelectActivity.class, open);
        androidx.recyclerview.widget.RecyclerView countries = picker.findViewById(R.id.recycler);
        idleUntil(() -> countries.getAdapter().getItemCount() > 2);
        View egypt = row(countries, 2);
        assertEquals("Egypt", ((android.widget.TextView) egypt.findViewById(R.id.name)).getText().toString());
        tap(egypt);
        tap(picker.findViewById(R.id.confirm));
        idleUntil(picker::isFinishing);
        shadowOf(edit).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        tap(scrollTo(edit.findViewById(R.id.edit_match_info_save)));
        idleUntil(edit::isFinishing);
        assertEquals("20", onServer(ssId).getCountryCode());
        assertEquals("20", Sheng.getInstance().getCurrentUser().getCountryCode());
    }

    /**
     * Edit profile lists the label groups; a row opens the label screen, and a label picked and saved there is
     * checked when it opens again.
     */
    @Test
    public void pickedLabelIsSaved() {
        PPEditUserInfoActivity edit = editProfile(PHONE_2);
        TagLabelSelectNewActivity screen = labelScreen(edit);
        android.view.ViewGroup hobbies = hobbies(screen);
        assertEquals(2, hobbies.getChildCount());
        assertEquals("Games", ((android.widget.TextView) hobbies.getChildAt(1).findViewById(R.id.name)).getText().toString());
        tap(scrollTo(hobbies.getChildAt(1)));
        tap(scrollTo(screen.findViewById(R.id.next)));
        idleUntil(screen::isFinishing);

        android.view.ViewGroup again = hobbies(labelScreen(edit));
        assertTrue(again.getChildAt(1).isSelected());
        assertFalse(again.getChildAt(0).isSelected());
    }

    /** Taps Edit profile's first label group ("Hobbies") and opens the screen it starts. */
    private static TagLabelSelectNewActivity labelScreen(PPEditUserInfoActivity edit) {
        androidx.recyclerview.widget.RecyclerView groups = edit.findViewById(R.id.tags_list);
        idleUntil(() -> groups.getAdapter().getItemCount() == 2);
        View first = row(groups, 0);
        assertEquals("Hobbies", ((android.widget.TextView) first.findViewById(R.id.tag_name_text_view)).getText().toString());
        Intent open = tapFor(first);
        assertEquals(TagLabelSelectNewActivity.class.getName(), open.getComponent().getClassName());
        return launch(TagLabelSelectNewActivity.class, open);
    }

    /** The first group's labels, once the screen shows the two groups. */
    private static android.view.ViewGroup hobbies(Activity screen) {
        android.widget.LinearLayout groups = screen.findViewById(R.id.labels);
        idleUntil(() -> groups.getChildCount() == 2);
        return groups.getChildAt(0).findViewById(R.id.content);
    }
}
