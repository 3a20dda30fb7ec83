/*
 * Shows a bottom sheet that reads the device's audio entries flagged as music from the media store
 * and lists them. Each row can copy its song into the ShareMusicCache singleton under the
 * logged-in user's ssId. SongAdapter reads deviceSongs directly and asks the cache on every bind
 * whether the song is already present, so the add or added label follows the cache rather than
 * state kept here. Every change to the cache is followed by notifyDataSetChanged and a reloadSongs
 * call on the ShareSongDialog passed in, which keeps both lists in step. loadDeviceSongs uses
 * binding and adapter, so it depends on createContentView and bindContent having set them.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.databinding.DialogAddMusicNewBinding;
import com.elnetro.databinding.ItemShareSongAddBinding;
import com.elnetro.domain.MusicModelDomain;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialog.BaseDialog;
import app.media.ShareMusicCache;

/**
 * Adds songs stored on the device to the room's shared music list. It lists the device's music;
 * a song's button adds it (once), "add all" adds every song not yet in the list and "clean"
 * empties the list. The shared list reloads whenever it changed.
 */
public class AddSongDialog extends BaseDialog {

    /**
     * Only its reloadSongs is used, once after each change that altered the cache.
     */
    private final ShareSongDialog shareSongDialog;
    private DialogAddMusicNewBinding binding;
    /**
     * Backs SongAdapter directly. loadDeviceSongs clears it first, so it never keeps songs from an
     * earlier opening.
     */
    private final List<MusicModelDomain> deviceSongs = new ArrayList<>();
    private SongAdapter adapter;

    public AddSongDialog(Context context, ShareSongDialog shareSongDialog) {
        super(context);
        this.shareSongDialog = shareSongDialog;
    }

    @Override
    protected Object createContentView() {
        binding = DialogAddMusicNewBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        config.gravity = Gravity.BOTTOM;
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Sixty percent of the screen height, as the shared list it opens from.
        config.height = (int) (MyUtils.getScreenHeightPx(context) * 0.6f);
        config.animationRes = R.style.AnimBottom;
    }

    @Override
    protected void bindContent(View contentView) {
        binding.rvSong.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SongAdapter();
        binding.rvSong.setAdapter(adapter);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvAddAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every song is tried and the results are combined with |=, so one success is
                // enough to refresh. For example, three songs where only the second is new give
                // false | true | false = true.
                boolean added = false;
                for (MusicModelDomain song : deviceSongs) {
                    added |= addSong(song);
                }
                if (added) {
                    adapter.notifyDataSetChanged();
                    shareSongDialog.reloadSongs();
                }
            }
        });
        binding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is refreshed here even when the cache was already empty.
                ShareMusicCache.getInstance().clear();
                adapter.notifyDataSetChanged();
                shareSongDialog.reloadSongs();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The device's music is read again on every opening, so new files show up.
        loadDeviceSongs();
    }

    private void loadDeviceSongs() {
        deviceSongs.clear();
        String[] columns = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION};
        // Only rows whose IS_MUSIC value is non-zero are kept, sorted by TITLE. A null cursor
        // leaves the list empty and the counter shows 0.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                columns, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    MusicModelDomain song = new MusicModelDomain();
                    // The indexes follow the projection order: 0 DATA, 1 TITLE, 2 ARTIST, 3
                    // DURATION. The DATA path becomes the song's URL.
                    song.setMusicUrl(cursor.getString(0));
                    song.setMusicName(cursor.getString(1));
                    song.setSinger(cursor.getString(2));
                    song.setDuration(cursor.getLong(3));
                    song.setIsNetSong(false);
                    deviceSongs.add(song);
                }
            } finally {
                // Runs in finally, so the cursor is closed even if reading a row throws.
                cursor.close();
            }
        }
        binding.tvMusicNum.setText(String.valueOf(deviceSongs.size()));
        adapter.notifyDataSetChanged();
    }

    private boolean isShared(MusicModelDomain song) {
        // A song counts as shared when the cache's lookup returns at least one entry. The row
        // buttons and the duplicate check in addSong both use this test.
        return !ShareMusicCache.getInstance().findByUrl(song).isEmpty();
    }

    /**
     * Stores the song under the logged-in user, newest first. A song already in the list is not
     * added again.
     *
     * @return whether the song was added
     */
    private boolean addSong(MusicModelDomain song) {
        if (isShared(song)) {
            return false;
        }
        // These setters change the song held in deviceSongs, so its ssId and topDate stay set
        // there even if the insert fails.
        song.setSsId(SharedPrefUtils.getLoginUserSsId());
        song.setTopDate(System.currentTimeMillis());
        // Only a positive insert result counts as added. Zero or less leaves both screens
        // unrefreshed.
        return ShareMusicCache.getInstance().insert(song) > 0;
    }

    private class SongAdapter extends RecyclerView.Adapter<SongHolder> {

        @NonNull
        @Override
        public SongHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SongHolder(ItemShareSongAddBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SongHolder holder, int position) {
            // The click handler captures this song, so a click adds the song the row was last
            // bound to.
            final MusicModelDomain song = deviceSongs.get(position);
            holder.row.tvNameShareSongAddItem.setText(song.getMusicName());
            boolean shared = isShared(song);
            // A song already in the list shows a disabled button.
            holder.row.btnAddShareSongAddItem.setEnabled(!shared);
            holder.row.btnAddShareSongAddItem.setText(shared ? R.string.share_song_added : R.string.share_song_add);
            holder.row.btnAddShareSongAddItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addSong(song)) {
                        // The whole list is redrawn, which relabels this row's button as added
                        // through isShared.
                        notifyDataSetChanged();
                        shareSongDialog.reloadSongs();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return deviceSongs.size();
        }
    }

    private static class SongHolder extends RecyclerView.ViewHolder {
        final ItemShareSongAddBinding row;

        SongHolder(ItemShareSongAddBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
