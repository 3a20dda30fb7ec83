/*
 * Tests the room's music tile. Each test seeds the DeviceMusic provider with a temp file and
 * registers that file's duration with the shadow metadata retriever. It then enters the room and
 * drives the song list and add dialogs. Playback is checked through the audio mixing duration
 * reported by the Sheng singleton's RTC engine. All these tests share the one cursor that
 * DeviceMusic returns for every query.
 */
package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.AddSongDialog;
import com.elnetro.activity.dialog.MusicPanelDialog;
import com.elnetro.activity.dialog.ShareSongDialog;
import com.elnetro.domain.MusicModelDomain;
import com.elnetro.widget.ResizableDialog;

import java.io.File;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * On a seat the music tile opens the room's song list, where the user adds the device's
 * song and plays it into the room's voice; off the mic it only tells the user to take a seat.
 */
public class RoomMusicJobTest extends RoomExtrasJobTestBase {

    @Test
    public void addAndPlaySong() throws Exception {
        // The temp file's path is used as the metadata shadow's key and as the cursor's _data
        // value, so the two lookups agree on the same song.
        File song = File.createTempFile("Layla - Night", ".mp3");
        // Registers a duration of 180000 ms (3 minutes) for that path, as a string the way the
        // retriever returns metadata.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(song.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "180000");
        // Registering DeviceMusic under the MediaStore authority routes media store queries to its
        // cursor; the row values follow the cursor's column order _data, title, artist, duration.
        Robolectric.setupContentProvider(DeviceMusic.class, MediaStore.AUTHORITY).songs
                .addRow(new Object[]{song.getPath(), "Night", "Layla", 180000L});

        enterRoom(PHONE_1); // the owner, on seat 0
        tapMenu(R.id.llay_music);
        ShareSongDialog songs = shown(ShareSongDialog.class);
        assertTrue(songs.isShowing());
        tap(songs.findViewById(R.id.btn_share_song_add));
        AddSongDialog add = shown(AddSongDialog.class);
        tap(add.findViewById(R.id.tvAddAll));
        tap(add.findViewById(R.id.ivBack));
        answered();
        RecyclerView list = songs.findViewById(R.id.rv_share_song);
        // The added song reaches the list asynchronously, so the count is polled rather than read
        // at once.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("Night", ((TextView) row.findViewById(R.id.tv_name_share_song_item)).getText().toString());
        tap(row.findViewById(R.id.iv_playing_share_song_item));
        // Playback is proven when the engine reports the 180000 ms registered above, which makes
        // this wait depend on that metadata.
        idleUntil(() -> Sheng.getInstance().getWorkerThread().getRtcEngine().getAudioMixingDuration() == 180000);
        assertEquals(song.getPath(), songs.currentSong.getMusicUrl());
        tap(songs.findViewById(R.id.iv_voice_control)); // the volume row folds away
        assertFalse(songs.findViewById(R.id.sb_share_song_volume).isShown());
        // the song's more offers Delete, which keeps the song that plays
        tap(row(list, 0).findViewById(R.id.share));
        // The song's more menu is a ResizableDialog whose tv_desc carries the delete label and
        // acts as the delete action.
        TextView delete = shown(ResizableDialog.class).findViewById(R.id.tv_desc);
        assertEquals(room.getString(R.string.msg_delete), delete.getText().toString());
        tap(delete);
        // Deleting the song that is playing is refused with this toast, so the row count below
        // stays 1.
        assertEquals(room.getString(R.string.share_song_delete_play_music), toast());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** In a time zone half an hour off the hour (India), the song list shows a 3-minute song as 03:00. */
    @Test
    public void songLengthIgnoresTimeZone() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Kolkata is UTC+5:30. A formatter that applied the zone offset to 180000 ms would show
        // minutes 33 instead of 03.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            File song = File.createTempFile("Layla - Night", ".mp3");
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(song.getPath()),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, "180000");
            Robolectric.setupContentProvider(DeviceMusic.class, MediaStore.AUTHORITY).songs
                    .addRow(new Object[]{song.getPath(), "Night", "Layla", 180000L});

            enterRoom(PHONE_1);
            tapMenu(R.id.llay_music);
            ShareSongDialog songs = shown(ShareSongDialog.class);
            tap(songs.findViewById(R.id.btn_share_song_add));
            AddSongDialog add = shown(AddSongDialog.class);
            tap(add.findViewById(R.id.tvAddAll));
            tap(add.findViewById(R.id.ivBack));
            answered();
            RecyclerView list = songs.findViewById(R.id.rv_share_song);
            idleUntil(() -> list.getAdapter().getItemCount() == 1);
            // 180000 ms is 3 minutes 0 seconds, hence "03:00", followed by the artist from the
            // cursor row.
            assertEquals("03:00  |  Layla", ((TextView) row(list, 0).findViewById(R.id.tv_music_info)).getText().toString());
        } finally {
            // Restoring the saved zone in finally keeps the changed default from leaking into
            // later tests, even when an assertion fails.
            TimeZone.setDefault(zone);
        }
    }

    /** A song deleted from the room's song list is gone: the device's song offers Add again. */
    @Test
    public void deletedSongCanBeAddedAgain() throws Exception {
        File song = File.createTempFile("Layla - Night", ".mp3");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(song.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "180000");
        // The provider is kept so its cursor can be rewound later in the test.
        DeviceMusic device = Robolectric.setupContentProvider(DeviceMusic.class, MediaStore.AUTHORITY);
        device.songs.addRow(new Object[]{song.getPath(), "Night", "Layla", 180000L});

        enterRoom(PHONE_1);
        tapMenu(R.id.llay_music);
        ShareSongDialog songs = shown(ShareSongDialog.class);
        tap(songs.findViewById(R.id.btn_share_song_add));
        AddSongDialog add = shown(AddSongDialog.class);
        tap(add.findViewById(R.id.tvAddAll));
        tap(add.findViewById(R.id.ivBack));
        answered();
        RecyclerView list = songs.findViewById(R.id.rv_share_song);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(row(list, 0).findViewById(R.id.share));
        tap(shown(ResizableDialog.class).findViewById(R.id.tv_desc));
        // A song that is not playing is removed, unlike the playing song in addAndPlaySong.
        assertEquals(0, list.getAdapter().getItemCount());

        // DeviceMusic returns the same cursor instance on every query, and the first read left it
        // past its last row; moving to -1 lets the next reader iterate from the first row again.
        device.songs.moveToPosition(-1); // the device lists its music afresh
        tap(songs.findViewById(R.id.ll_share_song_clear)); // the list's own Add
        // The Add label and enabled state show that the song is no longer treated as already in
        // the room's list.
        TextView addOne = row(shown(AddSongDialog.class).findViewById(R.id.rvSong), 0, R.id.btn_add_share_song_add_item)
                .findViewById(R.id.btn_add_share_song_add_item);
        assertEquals(room.getString(R.string.share_song_add), addOne.getText().toString());
        assertTrue(addOne.isEnabled());
    }

    /** The room's music panel (its entry on the room page) skips to the next song of the list, which then plays. */
    @Test
    public void panelSkipsToNextSong() throws Exception {
        DeviceMusic device = Robolectric.setupContentProvider(DeviceMusic.class, MediaStore.AUTHORITY);
        // The two songs get different durations (180000 and 200000 ms), so the mixing duration
        // tells which one plays.
        for (Object[] song : new Object[][]{{"Night", 180000L}, {"Day", 200000L}}) {
            File file = File.createTempFile("Layla - " + song[0], ".mp3");
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.getPath()),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, song[1].toString());
            // The duration column takes the Long, while the metadata above took its string form.
            device.songs.addRow(new Object[]{file.getPath(), song[0], "Layla", song[1]});
        }

        enterRoom(PHONE_1); // the owner, on seat 0
        tapMenu(R.id.llay_music);
        ShareSongDialog songs = shown(ShareSongDialog.class);
        tap(songs.findViewById(R.id.btn_share_song_add));
        AddSongDialog add = shown(AddSongDialog.class);
        tap(add.findViewById(R.id.tvAddAll));
        tap(add.findViewById(R.id.ivBack));
        answered();
        RecyclerView list = songs.findViewById(R.id.rv_share_song);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        tap(row(list, 0).findViewById(R.id.iv_playing_share_song_item));
        MusicModelDomain first = songs.currentSong;
        // Waits until the engine mixes the first song, identified by its own duration.
        idleUntil(() -> mixingDuration() == first.getDuration());
        // Closing the song list uncovers the room page's music entry.
        tap(songs.findViewById(R.id.iv_panel_close));

        tap(room.findViewById(R.id.middle_music));
        MusicPanelDialog panel = shown(MusicPanelDialog.class);
        tap(panel.findViewById(R.id.musicNextBtn));
        MusicModelDomain next = songs.currentSong;
        assertNotEquals(first.getMusicUrl(), next.getMusicUrl());
        // Playing the next song shows in the mixing duration switching to that song's length.
        idleUntil(() -> mixingDuration() == next.getDuration());
    }

    /**
     * Reads the length of the audio the RTC engine is currently mixing, in milliseconds.
     */
    private static int mixingDuration() {
        return Sheng.getInstance().getWorkerThread().getRtcEngine().getAudioMixingDuration();
    }

    @Test
    public void offTheMicNoMusic() {
        enterRoom(PHONE_2);
        tapMenu(R.id.llay_music);
        // Per the class comment, PHONE_2 is off the mic, so the tile only raises this toast.
        assertEquals(room.getString(R.string.room_not_on_seat), toast());
        ShareSongDialog none = shown(ShareSongDialog.class);
        // Passes when no song list dialog was found or when one exists but is hidden.
        assertFalse(none != null && none.isShowing());
    }

    /** The device's music, as its media store lists it. */
    public static class DeviceMusic extends ContentProvider {
        /**
         * Each addRow array must list its values in this column order.
         */
        final MatrixCursor songs = new MatrixCursor(new String[]{"_data", "title", "artist", "duration"});

        /**
         * Uri, projection, selection and order are ignored; every query gets this same cursor,
         * which is why tests must rewind it before it can be read again.
         */
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            return songs;
        }

        public boolean onCreate() {
            // Returning true reports the provider as created, so it can serve queries.
            return true;
        }

        public String getType(Uri uri) {
            // No MIME type is reported for any uri.
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            // Inserts are not stored; the songs come only from rows the tests add to the cursor.
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            // Deletes affect no rows.
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates affect no rows.
            return 0;
        }
    }
}
