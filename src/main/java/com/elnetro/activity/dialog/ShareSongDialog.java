/*
 * Drives a room's shared-music panel: it keeps a song list loaded from ShareMusicCache, shows it
 * through MusicShareAdapter, and plays the chosen song's URL through the MusicPlayer that
 * getPlayer obtains from RoomManager. Playback state lives in currentSong and the playing and
 * paused flags. Each change updates the play button icon, the list's playing marks
 * (refreshSongState) and the presenter through shareMusic, with state 1 for playing, 2 for paused
 * and 0 for stopped. A main-looper Handler polls the player once a second to move the progress
 * bar, skipping while the user drags it. Views exist only after onCreate has run bindViews and
 * initPlayer, and restoreSong must be called before show for a saved state to be redrawn.
 */
package com.elnetro.activity.dialog;

import android.content.DialogInterface;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ShareMusicCache;
import app.voice.MusicPlayer;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.adapter.MusicShareAdapter;
import com.elnetro.domain.MusicModelDomain;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.DialogHelper.ConfirmCancelCallback;
import com.elnetro.utils.FileLog;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomManager;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.MarqueeTextView;
import com.elnetro.widget.ResizableDialog;

import callback.MusicQueryCallback;
import refresh.RefreshListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Registers itself as the click listener for every panel button and as its own dismiss listener,
 * so both are routed through the methods below.
 */
public class ShareSongDialog extends ResizableDialog implements View.OnClickListener, DialogInterface.OnDismissListener {

    /**
     * The same list object is handed to MusicShareAdapter in setupList, and every load clears and
     * refills it in place rather than replacing it.
     */
    private final List<MusicModelDomain> songs = new ArrayList<>();
    /**
     * Held weakly; the polling runnable stops rescheduling itself once this reference has been
     * cleared.
     */
    private final WeakReference<PPBaseActivity> activityRef;

    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView songList;
    /**
     * Kept between 0 and 100; the buttons move it in steps of 10, while the seek bar can set any
     * value in between.
     */
    private int volume;
    public MusicModelDomain currentSong;
    /**
     * Both flags false means idle (nothing started); togglePlayPause picks its branch from this
     * pair.
     */
    public boolean playing, paused;
    private Button addSongButton;
    private SeekBar progressBar, volumeBar;
    private TextView countText, progressText, durationText;
    private MarqueeTextView songNameText;
    private final Handler handler;
    private ResizableDialog deleteConfirmDialog;
    private FrameLayout progressLayout;
    /**
     * 0, 1 or 2, cycled by the mode button and persisted in SharedPrefUtils; the next-song methods
     * reread the saved value rather than trusting this field.
     */
    private int playMode;
    private ImageView playButton, modeButton, closeButton, voiceControlButton, volumeDownButton, volumeUpButton;
    private LinearLayout volumeLayout, clearSongLayout;
    private AddSongDialog addSongDialogRef;
    private MediaMetadataRetriever metadataRetriever;
    private MusicShareAdapter songAdapter;
    private MusicPanelDialog musicControlListener;
    private boolean songRequested;
    /**
     * Static, so it is shared by every instance; playSong sets it true and nothing in this class
     * sets it back.
     */
    public static boolean songStarted;
    /**
     * True only while a pull-to-refresh is in progress, so load callbacks know they must stop the
     * refresh spinner.
     */
    private boolean refreshing;
    /**
     * Set by restoreSong so that syncPlayerState redraws the play icon and list marks from the
     * restored flags.
     */
    private boolean restored;
    /**
     * notifyPresenterSong reports to the presenter only when this equals 1.
     */
    private final int roomType;
    private final GroupKRoomPresenter presenter;

    public ShareSongDialog(final PPBaseActivity activity, final GroupKRoomPresenter presenter, final int roomType) {
        super(activity, R.style.send_gift_dialog);
        activityRef = new WeakReference<>(activity);
        this.presenter = presenter;
        this.roomType = roomType;
        // Bound to the main looper so posted work, including the polling loop and playNextAsync,
        // always touches views on the UI thread.
        handler = new Handler(getContext().getMainLooper());
        setOnDismissListener(this);
        // The poller reads duration and position from the player once a second and mirrors them
        // into the progress bar and both time labels.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activityRef.get() == null) {
                    return;
                }
                // Rescheduled before any other work, so an early return or a caught exception
                // below still keeps the loop alive; only a cleared activity reference or
                // releaseHandler ends it.
                handler.postDelayed(this, 1000);
                try {
                    if (seeking || !playing) {
                        return;
                    }
                    int duration = getPlayer().getDuration();
                    // A duration of 100 or less is treated as not yet known, so the bar and labels
                    // keep their previous values.
                    if (duration <= 100) {
                        return;
                    }
                    int progress = getPlayer().getCurrentPosition();
                    // The bar's maximum follows the player's duration, so progress and seek
                    // positions share the player's units.
                    if (progressBar.getMax() != duration) {
                        progressBar.setMax(duration);
                    }

                    String totalDur = MyUtils.formatDateWithPattern(duration, "mm:ss");
                    // The duration label is only rewritten when its formatted text actually
                    // changes.
                    if (!totalDur.equals(durationText.getText().toString())) {
                        durationText.setText(totalDur);
                    }
                    String playingDur = MyUtils.formatDateWithPattern(progress, "mm:ss");
                    progressText.setText(playingDur);
                    progressBar.setProgress(progress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    /**
     * Ignores the call when there is no presenter or the URL is empty; otherwise marks the panel
     * as playing and shows the pause icon before switching tracks.
     */
    private void playUrl(final String url) {
        if (presenter == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Any failure here, including a ClassCastException when the context is not that activity,
        // is swallowed so playback still starts.
        try {
            ((PPGroupKRoomActivity) context).clearRoomCache();
        } catch (Exception e) {
        }
        this.playing = true;
        this.paused = false;
        playButton.setBackgroundResource(R.drawable.iv_share_song_puase);
        // The player is released before the new URL is loaded, so the previous track is stopped
        // first.
        stopPlayer();
        startPlayer(url);
    }

    /**
     * Loads the list asynchronously; a non-null result replaces the contents, redraws the marks
     * and shows the add button only when the list ends up empty.
     */
    private void refreshSongList() {
        ShareMusicCache.getInstance().loadListBySsId(new MusicQueryCallback() {
            @Override
            public void onSongsLoaded(List<MusicModelDomain> songs) {
                // Finishes the spinner only if a pull-to-refresh started this load; a plain load
                // never touches it.
                if (refreshing) {
                    refreshLayout.finishRefreshing();
                }
                refreshing = false;
                // A null result leaves the current list as it was, but the spinner has already
                // been stopped above.
                if (songs == null) {
                    return;
                }
                ShareSongDialog.this.songs.clear();
                ShareSongDialog.this.songs.addAll(songs);
                refreshSongState();

                if (ShareSongDialog.this.songs.isEmpty()) {
                    addSongButton.setVisibility(View.VISIBLE);
                } else {
                    addSongButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure() {
                if (refreshing) {
                    refreshLayout.finishRefreshing();
                }
                refreshing = false;
                // On failure the existing list is kept and only the add button visibility is
                // recomputed from it.
                if (songs.isEmpty()) {
                    addSongButton.setVisibility(View.VISIBLE);
                } else {
                    addSongButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Direction 0 lowers and any other value raises the volume by 10, clamped to 0..100; for
     * example 95 raised gives 105, clamped to 100, and a further raise returns early.
     */
    private void adjustVolume(final int direction) {
        if (direction == 0) {
            //减小音量
            if (volume == 0) {
                return;
            }
            volume -= 10;
            if (volume < 0) {
                volume = 0;
            }
        } else {
            //增大音量
            //如果已经是最大100则不增大
            if (volume == 100) {
                return;
            }
            volume += 10;
            if (volume > 100) {
                volume = 100;
            }

        }
        // Moving the bar fires its change listener, which persists the value and applies it to the
        // player.
        volumeBar.setProgress(volume);
    }

    private void updatePlayModeIcon(final int mode) {
        // Values other than 0, 1 and 2 leave the current icon unchanged.
        switch (mode) {
            case 0:
                modeButton.setBackgroundResource(R.drawable.iv_share_song_mode_list);
                break;
            case 1:
                modeButton.setBackgroundResource(R.drawable.iv_share_song_mode_random);
                break;
            case 2:
                modeButton.setBackgroundResource(R.drawable.iv_share_song_mode_loop);
                break;
        }
    }

    /**
     * 初始化音乐点播模块控件及显示内容。
     */
    private void initPlayer() {
        // Built here so the add buttons can reuse one instance; syncPlayerState and setupList both
        // need the views that bindViews has already found.
        addSongDialogRef = new AddSongDialog(context, this);
        syncPlayerState();

        setupList();

    }

    /**
     * 通知 presenter 当前歌曲的播放状态。
     */
    private void notifyPresenterSong() {
        // State 1 when playing, 2 otherwise, including the idle case where nothing has started.
        int state;
        if (playing) {
            state = 1;
        } else {
            state = 2;
        }
        // Only room type 1 is reported here; playSong separately sends state 1 for every room
        // type.
        if (1 == roomType) {
            if (presenter != null) {
                presenter.shareMusic(currentSong, state);
            }
        }

    }

    private void updateSongCount() {
        if (songs != null) {
            // Shows the song count through the share_music_num format string.
            countText.setText(String.format(getString2(R.string.share_music_num), songs.size()));
        }
    }

    private void syncPlayerState() {
        // Mode and volume come back from SharedPrefUtils each time the panel is synced, so changes
        // made elsewhere are picked up.
        playMode     = SharedPrefUtils.getShareSongMode();
        int savedVolume = SharedPrefUtils.getShareSongVolume();
        // A stored -1 means no volume has been saved, so the default is full volume; a saved 40 is
        // used as 40.
        volume = (-1 == savedVolume) ? 100 : savedVolume;
        setPlayerVolume(volume);
        // The icon and marks are redrawn from the flags only after restoreSong; when both flags
        // are false the icon is left as it is.
        if (restored) {
            if (playing) {
                playButton.setBackgroundResource(R.drawable.iv_share_song_puase);
            }
            if (paused) {
                playButton.setBackgroundResource(R.drawable.iv_share_song_play);
            }
            refreshSongState();
        }
        updatePlayModeIcon(playMode);
        // Setting the bar can fire its listener, which writes the same volume back to preferences
        // and the player.
        volumeBar.setProgress(volume);
    }

    /**
     * 根据当前歌曲刷新列表中各歌曲的播放状态。
     */
    private void refreshSongState() {
        try {
            if (songs != null) {
                Iterator<MusicModelDomain> iterator = songs.iterator();
                if (currentSong != null) {
                    while (iterator.hasNext()) {
                        MusicModelDomain dd = iterator.next();
                        // Ids are compared as long values, so two distinct Long objects holding
                        // the same number still match.
                        if (currentSong.getId().longValue() == dd.getId().longValue()) {
                            dd.setPlaying(true);
                            // Seeking is enabled only for songs whose getIsNetSong is false.
                            progressBar.setEnabled(!dd.getIsNetSong());
                        } else {
                            dd.setPlaying(false);
                        }
                    }
                    songNameText.setScrollText(currentSong.getMusicName());
                    songNameText.setSelected(true);
                    progressLayout.setVisibility(View.VISIBLE);
                } else {
                    while (iterator.hasNext()) {
                        MusicModelDomain dd = iterator.next();
                        dd.setPlaying(false);
                    }
                }
                // Any exception in this method is swallowed; before setupList has run, for
                // example, the adapter is null and the call simply ends here.
                songAdapter.notifyDataSetChanged();
                updateSongCount();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Must run after setContentView, since every lookup below searches the dialog's layout.
     */
    private void bindViews() {
        countText = (TextView) findView(R.id.tv_share_song_total_num);
        closeButton = (ImageView) findView(R.id.iv_panel_close);

        clearSongLayout = (LinearLayout) findView(R.id.ll_share_song_clear);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refresh_share_song);
        songList = (RecyclerView) findView(R.id.rv_share_song);

        playButton = (ImageView) findView(R.id.iv_share_song_play);
        volumeLayout = (LinearLayout) findView(R.id.llay_vol);
        voiceControlButton = (ImageView) findView(R.id.iv_voice_control);
        volumeDownButton = (ImageView) findView(R.id.iv_vol_sub);
        volumeUpButton = (ImageView) findView(R.id.iv_vol_add);
        modeButton = (ImageView) findView(R.id.iv_share_song_mode);

        volumeBar = (SeekBar) findView(R.id.sb_share_song_volume);
        songNameText = (MarqueeTextView) findView(R.id.tv_share_song_name);
        progressLayout = (FrameLayout) findView(R.id.ll_share_song_progress);
        progressText = (TextView) findView(R.id.tv_share_song_process);
        progressBar = (SeekBar) findView(R.id.sb_share_song_process);
        durationText = (TextView) findView(R.id.tv_share_song_duration);

        addSongButton = (Button) findView(R.id.btn_share_song_add);

        closeButton.setOnClickListener(this);
        clearSongLayout.setOnClickListener(this);
        playButton.setOnClickListener(this);
        voiceControlButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
        modeButton.setOnClickListener(this);
        addSongButton.setOnClickListener(this);

        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Fires for both user drags and programmatic setProgress calls; each change is saved
            // and applied at once.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                volume = progress;
                SharedPrefUtils.setShareSongVolume(volume);
                setPlayerVolume(volume);
            }
        });

        // While the user drags, only the elapsed-time label follows the thumb; the player seeks
        // once, on release, and the poller pauses while seeking is true.
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seeking) {
                    String durationText = MyUtils.formatDateWithPattern(progress, "mm:ss");
                    progressText.setText(durationText);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // No seek is sent when no song is selected, but seeking is still cleared so
                // polling resumes.
                if (currentSong != null) {
                   seekPlayer(seekBar.getProgress());
                }
                seeking = false;
            }
        });
        // Created once here and released in onRecycle; show uses it to read the current song's
        // duration.
        metadataRetriever = new MediaMetadataRetriever();
    }

    /**
     * Returns the position of currentSong in the list by id, or -1 when the list is empty, nothing
     * is current or the song is not in the list.
     */
    private int findCurrentSongIndex() {
        if (songs == null || songs.size() <= 0) {
            return -1;
        }
        Iterator<MusicModelDomain> iterator = songs.iterator();
        if (currentSong == null) {
            return -1;
        }
        int index = 0;
        while (iterator.hasNext()) {
            MusicModelDomain dd = iterator.next();
            if (currentSong.getId().longValue() == dd.getId().longValue()) {
                return index;
            }
            index++;
        }
        return -1;
    }

    private void setupList() {
        songList.setLayoutManager(new LinearLayoutManager(context));
        songAdapter = new MusicShareAdapter(context, this, songs);
        songAdapter.setItemClickListener(new MusicShareAdapter.OnMusicItemClickListener() {

            @Override
            public void onShareClick(final MusicModelDomain song, int position) {
                // The more dialog's confirm action removes the song from the list and cache,
                // unless it is the song now playing.
                deleteConfirmDialog = DialogHelper.showShareSongMoreDialog(context, new ConfirmCancelCallback() {
					
					@Override
					public void onConfirm() {
						// The current song cannot be removed; if either id is null the check is
						// skipped and removal is attempted.
						if ((null != song.getId() && null != currentSong && null != currentSong.getId()  ) && song.getId().longValue() == currentSong.getId().longValue()) {
                            showToast(getString2(R.string.share_song_delete_play_music));
							return;
						}
                        try {
                            // The adapter, count and cache are updated only when the list actually
                            // contained the song.
                            if (songs.remove(song)) {
                                songAdapter.notifyDataSetChanged();
                                updateSongCount();
                                ShareMusicCache.getInstance().updateIfPresent(song);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
					}
					
					@Override
					public void onCancel2() {
						
					}
				});
                // Shown only when the helper returned a dialog that is not already on screen.
                if (deleteConfirmDialog != null && !deleteConfirmDialog.isShowing()) {
                    deleteConfirmDialog.show();
                }
            }

            @Override
            public void onPlayClick(final MusicModelDomain song, int position) {
                // Before playing, the file at the clicked song's URL must exist; if not, a dialog
                // lets the user drop it from the cache and reload the list, and nothing plays.
                if (position < 0) {
                    return;
                }
                if (song == null) {
                    return;
                }
                if (presenter == null) {
                    return;
                }
                // Cleared first, so a click also ends the paused state even when playback then
                // stops at a missing file.
                paused = false;
                try {
                    String url = songs.get(position).getMusicUrl();
                    File file = new File(url);
                    if (!file.exists()) {
                        if (isShowing()) {
                            DialogHelper.showMsgDialogWithCancel(context, context.getString(R.string.share_song_file_not_exist), new ConfirmCancelCallback() {
                                @Override
                                public void onConfirm() {
                                    ShareMusicCache.getInstance().updateIfPresent(song);
                                    refreshSongList();
                                }

                                @Override
                                public void onCancel2() {
                                }
                            });
                        }
                        return;
                    }
                } catch (Exception e) {
                }
                // The song becomes current and the list marks are redrawn before the presenter is
                // told and playback starts.
                currentSong = song;
                refreshSongState();
                notifyPresenterSong();
                playSong(song);
            }
        });
        songList.setAdapter(songAdapter);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Flags this load as a pull-to-refresh so its callback finishes the spinner.
                refreshing = true;
                refreshSongList();
            }
        });

    }

    /**
     * Picks the neighbouring song according to the saved play mode and plays it; any exception,
     * such as an empty list in random mode, ends the method silently.
     */
    public void playAdjacent(final boolean next) {
        try {
            // Cleared up front, so it stays false if the method returns early; playUrl sets it
            // true again once a song starts.
            playing = false;
            if (songs == null) {
                return;
            }

            int totalSize = songs.size();
            MusicModelDomain newSong = currentSong;
            playMode = SharedPrefUtils.getShareSongMode();
            switch (playMode) {
                case 0: {
                    // Mode 0 steps by one and wraps to the first song on either edge: with 3
                    // songs, next from index 2 gives 3 and becomes 0, and previous from index 0
                    // gives -1 and also becomes 0.
                    int index = findCurrentSongIndex();
                    if (next) {
                        index++;
                    } else {
                        index--;
                    }
                    if (index >= totalSize || index < 0) {
                        index = 0;
                    }
                    if (songs.size() > 0) {
                        newSong = songs.get(index);
                    }
                }
                    break;
                case 1: {
                    // Mode 1 draws any index, possibly the current song again; nextInt throws on
                    // an empty list.
                    int rand = new Random().nextInt(totalSize);
                    if (songs.size() > 0) {
                        newSong = songs.get(rand);
                    }
                }
                // The random case flows into default, which only breaks; in mode 2 newSong stays
                // the current song, so it is played again.
                default:break;

            }
            // Only songs with getIsNetSong false get the file check; when the file is missing,
            // currentSong is left unchanged and nothing plays.
            if (!newSong.getIsNetSong()) {
                //非网歌，判断文件是否存在
                String url = newSong.getMusicUrl();
                File file = new File(url);
                if (!file.exists()) {
                    if (isShowing()) {
                        final MusicModelDomain missingSong = newSong;
                        DialogHelper.showMsgDialogWithCancel(context, context.getString(R.string.share_song_file_not_exist), new ConfirmCancelCallback() {
                            @Override
                            public void onConfirm() {
                                ShareMusicCache.getInstance().updateIfPresent(missingSong);
                                refreshSongList();
                            }

                            @Override
                            public void onCancel2() {
                            }
                        });
                    }
                    return;
                }
            }

            currentSong = newSong;
            notifyPresenterSong();
            refreshSongState();
            try {
                // The play icon and zeroed labels are shown until playSong, through playUrl,
                // switches the icon to pause.
                playButton.setBackgroundResource(R.drawable.iv_share_song_play);
                progressText.setText("00:00");
                durationText.setText("00:00");
            } catch (Exception e) {
            }
            playSong(newSong);
        } catch (Exception e) {
        }
    }

    public void playSong(MusicModelDomain song) {
        // Assigned before the null check, so a null song also clears currentSong before the error
        // toast.
        currentSong = song;
        if (song == null) {
            showToast(context.getString(R.string.share_song_room_error));
            return;
        }
        songStarted = true;
        // Reported as playing for every room type, in addition to any report already sent by
        // notifyPresenterSong.
        presenter.shareMusic(song, 1);//通知房间自己的音乐处于播放状态。
        songRequested = true;
        String url = song.getMusicUrl();
        playUrl(url);
        // The bar, labels and progress are reset after loading; the poller fills them in once the
        // player reports a duration above 100.
        progressBar.setEnabled(!song.getIsNetSong());
        progressText.setText("00:00");
        durationText.setText("00:00");
        progressBar.setProgress(0);
    }

    public void stopPlayer() {
        getPlayer().release();
    }

    /**
     * Every call asks the RoomManager instance again; this class keeps no player reference of its
     * own.
     */
    public MusicPlayer getPlayer() {
        return RoomManager.Companion.getInstance().createWorkerThread();
    }

    /**
     * Same selection as playAdjacent(true), but posted to the main-thread handler so it runs later
     * on the UI thread.
     */
    public void playNextAsync() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    playing = false;
                    if (songs == null) {
                        return;
                    }
                    int totalSize = songs.size();
                    MusicModelDomain newSong = currentSong;
                    playMode = SharedPrefUtils.getShareSongMode();
                    switch (playMode) {
                        case 0: {
                            int index = findCurrentSongIndex();
                            index++;
                            // From index 2 of 3 songs the next index 3 wraps to 0; a current song
                            // missing from the list gives -1 + 1 = 0.
                            if (index >= totalSize || index < 0) {
                                index = 0;
                            }
                            if (songs.size() > 0) {
                                newSong = songs.get(index);
                            }
                        }
                            break;
                        // Random mode picks any index, which may be the current song; an empty
                        // list makes nextInt throw, and the outer catch ends the run.
                        case 1: {
                            int rand = new Random().nextInt(totalSize);
                            if (songs.size() > 0) {
                                newSong = songs.get(rand);
                            }
                        }
                        default:break;

                    }
                    // Only songs with getIsNetSong false are checked for a local file before
                    // playing.
                    if (!newSong.getIsNetSong()) {
                        String url = newSong.getMusicUrl();
                        File file = new File(url);
                        if (!file.exists()) {
                            if (isShowing()) {
                                final MusicModelDomain missingSong = newSong;
                                DialogHelper.showMsgDialogWithCancel(context, context.getString(R.string.share_song_file_not_exist), new ConfirmCancelCallback() {
                                    @Override
                                    public void onConfirm() {
                                        ShareMusicCache.getInstance().updateIfPresent(missingSong);
                                        refreshSongList();
                                    }

                                    @Override
                                    public void onCancel2() {
                                    }
                                });
                            }
                            return;
                        }
                    }

                    currentSong = newSong;
                    notifyPresenterSong();
                    refreshSongState();
                    try {
                        playButton.setBackgroundResource(R.drawable.iv_share_song_play);
                        progressText.setText("00:00");
                        durationText.setText("00:00");
                    } catch (Exception e) {
                    }
                    playSong(newSong);
                } catch (Exception e) {
                }
            }
        });
    }

    public void resumePlayback() {
        getPlayer().play();
    }

    public void startPlayer(String url) {
        getPlayer().load(url);
    }

    /**
     * Cycles three states: playing pauses, paused resumes, and idle starts the first song in the
     * list.
     */
    public void togglePlayPause() {
        if (playing) {
            if (songs != null && currentSong != null) {
                pausePlayback();
            }
            playing = false;
            paused = true;
            playButton.setBackgroundResource(R.drawable.iv_share_song_play);
            // The presenter is told about the pause even when there is no current song to pause.
            presenter.shareMusic(currentSong, 2);

            songAdapter.notifyDataSetChanged();
        } else if (paused) {
            playing = true;
            paused = false;
            playButton.setBackgroundResource(R.drawable.iv_share_song_puase);
            presenter.shareMusic(currentSong, 1);
            if (songs != null && currentSong != null) {
                resumePlayback();
            }
            songAdapter.notifyDataSetChanged();
        } else {// 既未播放也未暂停时，从第一首开始播放。
            if (songs != null && songs.size() > 0) {
                MusicModelDomain song = songs.get(0);
                if (song == null) {
                    showToast(context.getString(R.string.share_song_music_error_music));
                    return;
                }
                currentSong = song;
                notifyPresenterSong();
                refreshSongState();
                playSong(song);
            }
        }
    }

    public void setPlayerVolume(int volume) {
        getPlayer().setVolume(volume);
    }

    public void seekPlayer(int progress) {
        getPlayer().seekTo(progress);
    }

    /**
     * 重新加载歌曲列表。
     */
    public void reloadSongs() {
        // Unlike refreshSongList, this leaves the add button untouched. A pending refresh spinner
        // is finished here.
        ShareMusicCache.getInstance().loadListBySsId(new MusicQueryCallback() {
            @Override
            public void onSongsLoaded(List<MusicModelDomain> songs) {
                if (refreshing) {
                    refreshLayout.finishRefreshing();
                }
                refreshing = false;
                if (songs == null) {
                    return;
                }
                ShareSongDialog.this.songs.clear();
                ShareSongDialog.this.songs.addAll(songs);
                refreshSongState();
            }

            @Override
            public void onFailure() {
            }
        });

    }

    /**
     * Removing all callbacks also stops the one-second poller, since it only reschedules itself
     * while it is running.
     */
    public void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * True while the user drags the progress bar; the poller, updateProgress and the bar's label
     * update all check it.
     */
    private boolean seeking;

    /**
     * Pushes an externally reported position into the label and bar; skipped while the user drags,
     * and any exception is swallowed.
     */
    public void updateProgress(long duration, long progress) {
        try {
            if (seeking) {
                return;
            }
            String durationText = MyUtils.formatDateWithPattern(progress, "mm:ss");
            progressText.setText(durationText);
            progressBar.setProgress((int)progress);
        } catch (Exception ex) {
        }
    }

    /**
     * Returns the panel to idle: flags and current song cleared, the room cache's song entry
     * reset, the player released and the presenter sent state 0.
     */
    public void resetPlayer() {
        try {
            playing = false;
            paused = false;
            currentSong = null;
            refreshSongState();
            Sheng.getRoomTempCache().setShareSongCurrentDomain(null);
            Sheng.getRoomTempCache().setShareSongIndex(0);
            stopPlayer();
            playButton.setBackgroundResource(R.drawable.iv_share_song_play);
            presenter.shareMusic(null, 0);
        } catch (Exception e) {
        }
    }

    /**
     * Only stores state; no view is touched here, so the icon and marks are redrawn later by
     * syncPlayerState.
     */
    public void restoreSong(final MusicModelDomain currentDomain, int playState) {
        restored = true;
        this.currentSong = currentDomain;
        // State 0 and unknown values leave both flags as they were.
        switch (playState) {
            case 0:
                break;
            case 1:
                playing = true;
                paused = false;
                break;
            case 2:
                playing = false;
                paused = true;
                break;
            default:break;
        }
    }

    public void pausePlayback() {
        getPlayer().pause();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_panel_close:
                dismiss();
                break;
            case R.id.iv_voice_control:
                if (volumeLayout.getVisibility() == View.VISIBLE) {
                    volumeLayout.setVisibility(View.GONE);
                    voiceControlButton.setBackgroundResource(R.drawable.icon_share_song_voice_control);
                } else {
                    volumeLayout.setVisibility(View.VISIBLE);
                    voiceControlButton.setBackgroundResource(R.drawable.icon_share_song_voice_control_select);
                }
                break;
            case R.id.iv_vol_sub:
            case R.id.iv_vol_add:
                // iv_vol_sub maps to direction 0 (lower volume); iv_vol_add maps to 1 (raise).
                adjustVolume(view.getId() == R.id.iv_vol_sub ? 0 : 1);
                break;
            case R.id.iv_share_song_mode:
                // Cycles 0 to 1 to 2 and back to 0, saving the mode before updating the icon so
                // the next-song methods, which reread the saved value, see it at once.
                this.playMode++;
                if (this.playMode > 2) {
                    this.playMode = 0;
                }
                SharedPrefUtils.setShareSongMode(this.playMode);
                updatePlayModeIcon(this.playMode);
                switch (this.playMode) {
                    case 0:
                        showToast(getString2(R.string.share_music_recycle));
                        break;
                    case 1:
                        showToast(context.getString(R.string.share_music_random));
                        break;
                    case 2:
                        showToast(context.getString(R.string.share_music_single_recycle));
                        break;
                    default:break;

                }
                break;
            case R.id.iv_share_song_play:
                this.togglePlayPause();
                break;
            case R.id.btn_share_song_add:
            // Both the empty-list add button and the clear row open the same add dialog, created
            // on first use if missing.
            case R.id.ll_share_song_clear:
                if (addSongDialogRef == null) {
                    addSongDialogRef = new AddSongDialog(context, ShareSongDialog.this);
                }
                addSongDialogRef.show();
                break;
            default:break;


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews looks up views, and bindViews must run before
        // initPlayer uses them.
        setContentView(R.layout.dialog_share_song);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        setGravityPosition(2);
        setWidthRatio(0.0);
        setHeight2(-1.0F);
        applyLayoutParams();
        bindViews();
        initPlayer();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Lets the linked music panel redraw its own play state after this dialog closes.
        if (musicControlListener != null) {
            musicControlListener.refreshPlayerState();
        }

    }

    /**
     * False until the first show; that first call only builds the dialog's views and then hides it
     * again.
     */
    private boolean shownOnce;

    public void setMusicControlDialog(MusicPanelDialog musicControlDialog) {
        musicControlListener = musicControlDialog;
    }

    @Override
    public void show() {
        // Runs onCreate the first time, so the views exist before anything below uses them.
        super.show();
        refreshSongList();
        if (currentSong != null) {
            if (playing) {
                playButton.setBackgroundResource(R.drawable.iv_share_song_puase);
            } else {
                playButton.setBackgroundResource(R.drawable.iv_share_song_play);
            }
            try {
                // The duration label and bar maximum are taken from the current song's file
                // metadata; any failure, such as a missing duration, leaves them as they were.
                metadataRetriever.setDataSource(currentSong.getMusicUrl());
                // The duration value is a string in milliseconds; Long.valueOf throws on a null or
                // non-numeric value, which the catch swallows.
                long dd = Long.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                String durationStr = MyUtils.formatDateWithPattern(dd, "mm:ss");
                durationText.setText(durationStr);
                progressBar.setMax((int)dd);
            } catch (Exception e) {
            }
        }
        FileLog.Companion.getInstance().logInfo("打开音乐列表弹窗" + shownOnce);
        // The first show only creates the views and loads the list, then dismisses; later calls
        // resync the mode, volume and restored state.
        if (!shownOnce) {
            shownOnce = true;
            dismiss();
        } else {
            syncPlayerState();
        }
    }

    /**
     * Releases the metadata retriever and clears the field so repeated calls do nothing; a later
     * show then fails inside its try block, so no duration is read.
     */
    public void onRecycle() {
        if (metadataRetriever != null) {
            try {
                metadataRetriever.release();
            } catch (Exception e) {
            }
            metadataRetriever = null;
        }
    }
}
