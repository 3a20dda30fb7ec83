/*
 * Drives the three-page group wizard of PPCreateGroupActivity under Robolectric, reaching each
 * page's fragment view through the screen's private "fragments" list and indexing it in page
 * order. The album pick and crop are faked by answering the activities the screen starts for a
 * result with small files in the cache dir. The first test checks, through the recorded requests
 * of sentTo, that the type tapped on page 1 is the groupId used to fetch labels and to save the
 * room. The second feeds the cropper's error result and expects its message as a toast. The third
 * skips page 1 and expects the main tabs.
 */
package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Group mode of a new room: the three pages of PPCreateGroupActivity (type, picture and name,
 * labels). The type picked on page 1 is the one page 3 asks labels for and saves.
 */
public class GroupCreateJobTest extends PartyJobTestBase {

    /**
     * Writes 64 zero bytes so the file exists and is not empty for the picker and cropper steps;
     * an existing file of that name is overwritten.
     */
    private static File file(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[64]);
        }
        return f;
    }

    @Test
    public void makeTheOwnRoomAGroupOfThePickedType() throws IOException {
        loginAs("971500000003", PASSWORD);
        // Stores the upload signature, so the cropped picture can be uploaded and page 2's headUrl
        // gets set.
        cosSign();
        // Granted up front so that tapping the head view opens the picture dialog at once rather
        // than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        PPCreateGroupActivity screen = launch(PPCreateGroupActivity.class, null);
        ShadowActivity shadow = shadowOf(screen);
        List<Fragment> pages = field(screen, "fragments");

        // page 1: the second type ("Music", groupId 2)
        RecyclerView types = pages.get(0).getView().findViewById(R.id.first_recycleView);
        idleUntil(() -> types.getAdapter().getItemCount() == 2);
        // Row 1 is the second type; the asserts at the end expect its groupId, "2".
        tap(row(types, 1, R.id.label_name));

        // page 2: a picture through the album and the cropper, and a name
        View page2 = pages.get(1).getView();
        // Gives the pager time to move to page 2 before its views are tapped.
        idleFor(500);
        tap(page2.findViewById(R.id.create_group_headview));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_user_album));
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("group.png"))));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // Creates a file in the cache dir with the name of the cropper's output URI, so the crop
        // result names a readable picture.
        file(new File(((Uri) crop.getParcelableExtra("com.elnetro.OutputUri")).getPath()).getName());
        // Sends the crop intent's own extras back, so the result carries the output URI the screen
        // handed to the cropper.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtras(crop));
        // headUrl stays null until the upload finishes; tapping on without it would save no
        // picture.
        idleUntil(() -> field(pages.get(1), "headUrl") != null);
        type(page2.findViewById(R.id.room_title), "Oud lovers");
        tap(page2.findViewById(R.id.create_group_second_step));

        // page 3: the labels of that type; the first is chosen and the group saved
        View page3 = pages.get(2).getView();
        ViewGroup labels = page3.findViewById(R.id.flow);
        idleUntil(() -> labels.getChildCount() > 0);
        tap(labels.getChildAt(0));
        tap(page3.findViewById(R.id.create_group_second_step));
        idleUntil(screen::isFinishing);

        // The labels request must name the type picked on page 1.
        assertEquals("2", sentTo("group/get/group/labels/jform").get(0).get("groupId"));
        Map<String, String> saved = sentTo("group/update/group/room/jform").get(0);
        assertEquals("2", saved.get("groupId"));
        assertEquals("Oud lovers", saved.get("roomTitle"));
        // "1" is expected as the id of the first label, the one tapped on page 3.
        assertEquals("1", saved.get("labelIds"));
    }

    @Test
    public void aPictureTheCropperCannotReadIsReported() throws IOException {
        loginAs("971500000003", PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // No cosSign here: the run stops at the crop error, before any upload.
        PPCreateGroupActivity screen = launch(PPCreateGroupActivity.class, null);
        ShadowActivity shadow = shadowOf(screen);
        List<Fragment> pages = field(screen, "fragments");
        RecyclerView types = pages.get(0).getView().findViewById(R.id.first_recycleView);
        idleUntil(() -> types.getAdapter().getItemCount() == 2);
        tap(row(types, 1, R.id.label_name));

        View page2 = pages.get(1).getView();
        idleFor(500);
        tap(page2.findViewById(R.id.create_group_headview));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_user_album));
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("group.png"))));
        // the cropper answers with its error result, as PPCropSquareActivity does for a picture it cannot load
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // 96 is the cropper's error result code, not RESULT_OK; the exception in the error extra
        // is what the screen reports, so its message becomes the toast.
        shadow.receiveResult(crop, 96, new Intent().putExtra("com.elnetro.Error", new IOException("Cannot load the picture")));
        idleFor(100);

        assertEquals("Cannot load the picture", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skippingWithoutAGroupOpensTheMainTabs() {
        loginAs("971500000003", PASSWORD);
        PPCreateGroupActivity screen = launch(PPCreateGroupActivity.class, null);
        List<Fragment> pages = field(screen, "fragments");
        View page1 = pages.get(0).getView();
        RecyclerView types = page1.findViewById(R.id.first_recycleView);
        idleUntil(() -> types.getAdapter().getItemCount() == 2);
        idleFor(500);

        // Taps page 1's step button without having picked a type.
        tap(page1.findViewById(R.id.create_group_first_step));
        idleFor(500);

        Intent next = shadowOf(screen).getNextStartedActivity();
        // Compares null when nothing was started, so the test fails on the assertion instead of a
        // NullPointerException.
        assertEquals(PPMainTabNewActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
