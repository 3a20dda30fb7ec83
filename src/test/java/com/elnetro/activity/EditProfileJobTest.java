package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioRecord;
import android.net.Uri;
import android.widget.EditText;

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

public class EditProfileJobTest extends MeJobTestBase {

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
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        cosSign();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        PPEditUserInfoActivity screen = launch(PPEditUserInfoActivity.class, null);
        ShadowActivity shadow = shadowOf(screen);
        idleUntil(() -> field(screen, "userDomain") != null); // the profile has loaded

        // nickname through its dialog
        screen.findViewById(R.id.name_layout).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.content_edit_text)).setText("Layla Two");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();

        // avatar: album -> system picker -> crop -> COS upload
        screen.findViewById(R.id.img_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_user_album).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("picked.png", 64))));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(PPCropSquareActivity.class.getName(), crop.getComponent().getClassName());
        file("cropped.png", 128);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtras(crop));
        idleUntil(() -> field(screen, "profilePath") != null); // the uploaded avatar's address

        screen.findViewById(R.id.edit_match_info_save).performClick();
        idleUntil(screen::isFinishing);
        UserDomain saved = onServer(ssId);
        assertEquals("Layla Two", saved.getNickname());
        assertTrue(saved.getProfilePath(), saved.getProfilePath().contains("/cos/files/"));
        assertEquals("Layla Two", Sheng.getInstance().getCurrentUser().getNickname());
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
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        cosSign();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PPVoiceSignActivity screen = launch(PPVoiceSignActivity.class, null);
        idleFor(500);
        screen.findViewById(R.id.startRecord).performClick();
        idleFor(31000);
        screen.findViewById(R.id.startRecord).performClick(); // stop
        idleFor(500);
        screen.findViewById(R.id.startRecord).performClick(); // upload
        idleUntil(screen::isFinishing);
        UserDomain saved = onServer(ssId);
        assertTrue(saved.getAudioInfo(), saved.getAudioInfo().contains("/cos/files/"));
        assertEquals(31, saved.getAudioDuration());
        assertEquals(saved.getAudioInfo(), Sheng.getInstance().getCurrentUser().getAudioInfo());
    }

    /**
     * Edit profile lists the label groups; a row opens the label screen, and a label picked and saved there is
     * checked when it opens again.
     */
    @Test
    @Config(qualifiers = "w360dp-h1000dp") // room for Edit profile's label list
    public void pickedLabelIsSaved() {
        loginAs(PHONE_2, PASSWORD);
        PPEditUserInfoActivity edit = launch(PPEditUserInfoActivity.class, null);
        TagLabelSelectNewActivity screen = labelScreen(edit);
        android.view.ViewGroup hobbies = hobbies(screen);
        assertEquals(2, hobbies.getChildCount());
        assertEquals("Games", ((android.widget.TextView) hobbies.getChildAt(1).findViewById(R.id.name)).getText().toString());
        hobbies.getChildAt(1).performClick();
        screen.findViewById(R.id.next).performClick();
        idleUntil(screen::isFinishing);

        android.view.ViewGroup again = hobbies(labelScreen(edit));
        assertTrue(again.getChildAt(1).isSelected());
        assertFalse(again.getChildAt(0).isSelected());
    }

    /** Taps Edit profile's first label group ("Hobbies") and opens the screen it starts. */
    private static TagLabelSelectNewActivity labelScreen(PPEditUserInfoActivity edit) {
        androidx.recyclerview.widget.RecyclerView groups = edit.findViewById(R.id.tags_list);
        idleUntil(() -> groups.getChildCount() == 2);
        android.widget.TextView first = groups.getChildAt(0).findViewById(R.id.tag_name_text_view);
        assertEquals("Hobbies", first.getText().toString());
        while (nextStarted() != null) { } // what opened before
        groups.getChildAt(0).performClick();
        Intent open = nextStarted();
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
