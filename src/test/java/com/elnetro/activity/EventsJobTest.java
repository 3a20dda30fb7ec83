/*
 * Walks an event from announcement to attendance across two logged-in users. The room's owner
 * fills the poster form, picks the start and end times with pickTime, and uploads a cover through
 * the album, picker and cropper results fed back by the ActivityShadow. The test then reads the
 * poster back from the server by room id. A second user opens the event's page, subscribes and
 * follows its room entry. The second test checks that a background uploaded from the album reaches
 * the callback passed to PPActivitiesSelectBgActivity.start.
 */
package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.databinding.ActivityPosterActivityBinding;
import com.elnetro.domain.PosterDetailBean;
import com.elnetro.service.impl.PosterServiceImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A room's owner announces an event with a poster; another user opens its page and
 * subscribes, counts among its subscribers and enters the event's room from its page.
 */
public class EventsJobTest extends PartyJobTestBase {

    /** Picks the date and time in the picker dialogs the screen opens. */
    private static void pickTime(Calendar when) {
        // Confirming the date is expected to open the time picker, which is why the date must be
        // set first and the latest dialog is then cast to TimePickerDialog.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as is the month DatePickerDialog takes, so no shift is
        // needed.
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        idleFor(100);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        idleFor(100);
    }

    @Test
    public void announceAnEventAndSubscribe() throws IOException {
        loginAs(PHONE_2, PASSWORD);
        cosSign();
        // With both media permissions granted, the album tap goes straight to the picker instead
        // of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // the events list (as a banner opens it): its "Create" opens the poster form
        PPActivityListActivePage events = launch(PPActivityListActivePage.class, null);
        PPActivityPosterActivity screen = launch(PPActivityPosterActivity.class, tapFor(events.findViewById(R.id.posterActivity)));
        ActivityPosterActivityBinding form = field(screen, "binding");
        // The form's two tags must load before row 1, which the server later reports as "Music",
        // is tapped.
        idleUntil(() -> form.tagList.getAdapter().getItemCount() == 2);
        tap(row(form.tagList, 1).findViewById(R.id.tagName));
        // Room 200002 ties the poster to the room that getPosterByCrId looks up below.
        type(scrollTo(form.roomIdEt), "200002");
        type(scrollTo(form.activityTitle), "Oud night");
        type(scrollTo(form.activityDes), "Songs till late");

        // The start is tomorrow at 20:00 and the end the same day at 23:00. Seconds and
        // milliseconds keep their current values.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 20);
        start.set(Calendar.MINUTE, 0);
        Calendar end = (Calendar) start.clone();
        end.set(Calendar.HOUR_OF_DAY, 23);
        tap(scrollTo(form.startActivityIv));
        pickTime(start);
        tap(scrollTo(form.endActivityIv));
        pickTime(end);

        // the cover: album -> system photo picker -> cropper -> upload
        ShadowActivity shadow = shadowOf(screen);
        tap(scrollTo(form.selectActivityPic));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_user_album));
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        File picked = new File(screen.getCacheDir(), "poster.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[64]);
        }
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The test writes cropped.png itself because no cropper runs here.
        try (FileOutputStream out = new FileOutputStream(new File(screen.getCacheDir(), "cropped.png"))) {
            out.write(new byte[64]);
        }
        // The crop request's own extras are returned as its result.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtras(crop));
        // The create button is enabled only once the cover has been uploaded.
        idleUntil(form.createActivity::isEnabled);
        assertFalse(((android.app.Dialog) field(screen, "pickerDialog")).isShowing()); // the chooser has closed
        tap(scrollTo(form.createActivity));
        idleUntil(() -> ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("PublicSuccessDialog"));

        PosterDetailBean poster = await(cb -> PosterServiceImpl.getInstance().getPosterByCrId(200002L, cb));
        assertEquals("Oud night", poster.getActivityTitle());
        assertEquals("Music", poster.getTypeDes());
        // Dividing by 60000 compares whole minutes, so the seconds left in the Calendar do not
        // matter: 20:00:37.512 and 20:00:00 fall in the same minute.
        assertEquals(start.getTimeInMillis() / 60000, poster.getStartDate() / 60000);
        assertEquals(end.getTimeInMillis() / 60000, poster.getEndDate() / 60000);

        // Karim, past the splash screen, opens the event's page (as from its notice) and subscribes
        loginPastSplash("20100000004");
        PPActivitiesDetailActivity page = launch(PPActivitiesDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPActivitiesDetailActivity.class).putExtra("posterId", poster.getId()));
        TextView title = page.findViewById(R.id.cardTitleTV);
        idleUntil(() -> "Oud night".contentEquals(title.getText()));
        tap(scrollTo(page.findViewById(R.id.subscribeLL)));
        TextView subscribed = page.findViewById(R.id.subscribeTimesTV);
        idleUntil(() -> "1".contentEquals(subscribed.getText()));
        RecyclerView subscribers = page.findViewById(R.id.subscriberRV);
        idleUntil(() -> subscribers.getAdapter().getItemCount() == 1);

        // the page's "Enter room" takes him into the event's room
        Intent room = tapFor(scrollTo(page.findViewById(R.id.enterRoomLL)));
        assertEquals(PPGroupKRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("200002", room.getStringExtra("chatroomid"));
        launch(PPGroupKRoomActivity.class, room);
        // The room is entered once the app has initialized and its room cache holds 200002.
        idleUntil(() -> Sheng.getInstance().initialized && "200002".equals(Sheng.getRoomTempCache().getRoomId()));
    }

    /** An event's background uploaded from the album goes back to the screen that asked for it, and the picker closes. */
    @Test
    public void anUploadedBackgroundGoesBack() throws IOException {
        loginAs(PHONE_2, PASSWORD);
        cosSign();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // The one-element array lets the lambda store the chosen path.
        String[] chosen = new String[1];
        // start uses the list page to begin the background screen, and nextStarted then returns
        // that intent.
        PPActivitiesSelectBgActivity.start(launch(PPActivityListActivePage.class, null), path -> chosen[0] = path);
        PPActivitiesSelectBgActivity screen = launch(PPActivitiesSelectBgActivity.class, nextStarted());
        tap(screen.findViewById(R.id.uploadPicTV));
        FamilyJobTest.pickPicture(screen);
        // Both the callback's path and the screen's finishing are needed before the test ends.
        idleUntil(() -> chosen[0] != null && screen.isFinishing());
    }
}
