/*
 * Runs a bottom panel that controls shared music playback: play/pause, previous/next, play mode,
 * volume, and a seek bar with elapsed and total time. Button taps go through onClick to the
 * ShareSongDialog controller or to saved preferences. The two seek bars report through the SeekBar
 * callbacks. Progress reaches the views two ways: a handler task started in the constructor polls
 * the player every second, and outside code can push values through updateProgress and
 * setMusicPlaying. The isSeeking flag keeps both paths from moving the bar during a drag, and
 * currentMusic decides whether a finished drag seeks at all.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.media.ShareMusicCache;
import app.voice.MusicPlayer;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.MusicModelDomain;
import com.elnetro.utils.RoomManager;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.MarqueeTextView;
import com.elnetro.widget.ResizableDialog;

import callback.MusicQueryCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class MusicPanelDialog extends ResizableDialog implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private ImageView musicListButton, dismissButton, closeButton, playModeButton, prevButton, nextButton, playButton;
    private SeekBar volumeBar, progressBar;

    private MarqueeTextView musicNameText;
    private TextView progressTimeText, durationText;
    /**
     * Bound to the looper of the thread that builds the dialog. The polling task runs there and
     * updates views.
     */
    private final Handler handler = new Handler();
    private final ShareSongDialog playerController;

    /**
     * Set only when setMusicPlaying reports playback and cleared by the close button. A drag on
     * the progress bar seeks only while this is non-null.
     */
    private MusicModelDomain currentMusic;
    private final List<MusicModelDomain> musicList = new ArrayList<>();
    /**
     * Cycles through 0, 1 and 2, which match the list, random and single icons, and is saved
     * through SharedPrefUtils.
     */
    private int playMode;

    private int volume;
    /**
     * True from the start to the end of a touch on the progress bar.
     */
    private boolean isSeeking;

    private MusicListCallback musicListHandle;

    public MusicPanelDialog(Context context, ShareSongDialog playerController) {
        super(context, R.style.send_gift_dialog);
        this.playerController = playerController;
        // Setup runs in the constructor, so views are bound and the polling task is running before
        // the dialog is first shown.
        setupDialog();
    }

    private void setupDialog() {
        getWindow().setWindowAnimations(R.style.AnimBottom);
        View view = LayoutInflater.from(context).inflate(R.layout.music_control_layout, null, false);
        // The content view is set before bindViews because every findView call there looks inside
        // this layout.
        setContentView(view);

        bindViews();
        setCanceledOnTouchOutside(true);
        setGravityPosition(0);
        setWidthRatio(0);
        setHeight2(215);
        applyLayoutParams();
    }

    private void refreshAll() {
        refreshPlayerState();
        loadMusicList();
    }

    /**
     * Replaces musicList with the loaded songs. A null or empty result leaves the list empty, and
     * a failure leaves the old contents as they were.
     */
    private void loadMusicList() {
        ShareMusicCache.getInstance().loadListBySsId(new MusicQueryCallback() {
            @Override
            public void onSongsLoaded(List<MusicModelDomain> result) {
                musicList.clear();
                if (result != null && result.size() > 0) {
                    musicList.addAll(result);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void bindViews() {
        musicListButton = (ImageView) findView(R.id.to_musiclist);
        dismissButton = (ImageView) findView(R.id.panelDismiss);
        closeButton = (ImageView) findView(R.id.panelClose);
        progressBar = (SeekBar) findView(R.id.music_progress_bar);
        volumeBar = (SeekBar) findView(R.id.music_volume_bar);
        musicNameText = (MarqueeTextView) findView(R.id.music_name);
        playModeButton = (ImageView) findView(R.id.circleTypeBtn);
        prevButton = (ImageView) findView(R.id.musicPreBtn);
        nextButton = (ImageView) findView(R.id.musicNextBtn);
        playButton = (ImageView) findView(R.id.playControl);
        progressTimeText = (TextView) findView(R.id.music_progress_time);
        durationText = (TextView) findView(R.id.duration);

        progressBar.setOnSeekBarChangeListener(this);
        volumeBar.setOnSeekBarChangeListener(this);

        musicListButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        dismissButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        playModeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // Loads the initial state before the first show. show refreshes it again each time the
        // panel opens.
        refreshAll();

        // refresh the progress once per second while playing
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps the one-second loop alive even when a check below returns
                // early, such as while paused or dragging. Only stopProgressUpdates ends the loop.
                handler.postDelayed(this, 1000);
                try {
                    if (context == null || isSeeking) {
                        return;
                    }
                    if (null == playerController || !playerController.playing){
                        return;
                    }

                    int duration = getMusicPlayer().getDuration();
                    // A duration of 100 ms or less is treated as no track yet, and the views are
                    // left unchanged.
                    if (duration <= 100) {
                        return;
                    }
                    int currentPosition = getMusicPlayer().getCurrentPosition();
                    // The bar's maximum is the track length in ms, so progress and maximum use the
                    // same units. It is reset only when the length changes.
                    if (progressBar.getMax() != duration) {
                        progressBar.setMax(duration);
                    }

                    String timeDuration = formatTime(duration);
                    // The duration text is rewritten only when the formatted value differs, so it
                    // stays at, say, "03:20" for the whole track.
                    if (!timeDuration.equals(durationText.getText().toString())) {
                        durationText.setText(timeDuration);
                    }
                    String currentPositionFormat = formatTime(currentPosition);
                    progressTimeText.setText(currentPositionFormat);
                    progressBar.setProgress(currentPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    // music play progress handle
    public void updateProgress(long duration, long currentPostion) {
        try {
            // Skipped during a drag so outside updates do not pull the thumb away from the user's
            // finger.
            if (this.isSeeking) {
                return;
            }
            String currentPositionFormat = formatTime(currentPostion);
            this.progressTimeText.setText(currentPositionFormat);
            // The long position is narrowed to int to match the int maximum set from the duration.
            this.progressBar.setProgress((int) currentPostion);
        } catch (Exception e) {
        }
    }

    public void refreshPlayerState() {
        playMode = SharedPrefUtils.getShareSongMode();
        int shareSongVolume = SharedPrefUtils.getShareSongVolume();
        // -1 means no volume has been saved yet, so playback starts at full volume, 100. A saved
        // value is used as is.
        if (-1 == shareSongVolume) {
            volume = 100;
        } else {
            volume = shareSongVolume;
        }
        volumeBar.setProgress(volume);
        // Any mode other than 0 or 1 shows the single-track icon.
        if (playMode == 0) {
            playModeButton.setBackgroundResource(R.drawable.music_panel_circle_list);
        } else if (playMode == 1) {
            playModeButton.setBackgroundResource(R.drawable.music_panel_circle_random);
        } else {
            // single
            playModeButton.setBackgroundResource(R.drawable.music_panel_circle_single);
        }

        // The stored volume is pushed to the player on every refresh, not only when the bar moves.
        getMusicPlayer().setVolume(volume);
        // With no current shared song the panel resets: pause icon, empty name, both times at
        // "00:00" and a zero-length bar.
        if (Sheng.getRoomTempCache().getShareSongCurrentDomain() == null) {
            playButton.setBackgroundResource(R.drawable.music_panel_pause);

            String timeDuration = formatTime(0L);
            this.durationText.setText(timeDuration);
            this.musicNameText.setScrollText("");
            this.musicNameText.setSelected(true);
            progressBar.setMax(0);
            progressTimeText.setText("00:00");
            progressBar.setProgress(0);
        }
    }

    public MusicPlayer getMusicPlayer() {
        // Every call goes through the RoomManager singleton, and callers do not keep the returned
        // player.
        return RoomManager.Companion.getInstance().createWorkerThread();
    }

    public void stopProgressUpdates() {
        if (handler != null) {
            // A null token removes every pending callback on this handler, which ends the
            // one-second polling loop.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setMusicPlaying(MusicModelDomain musicModel, int isPlaying) {
        // Only 1 means playing. Any other value just switches to the pause icon and keeps the last
        // track's name and times.
        if (isPlaying == 1) {
            this.currentMusic = musicModel;
            String timeDuration = formatTime(musicModel.getDuration());
            this.durationText.setText(timeDuration);
            this.musicNameText.setScrollText(musicModel.getMusicName());
            this.musicNameText.setSelected(true);
            // The duration in ms is narrowed to int as the bar's maximum, in the same units as the
            // positions set later.
            progressBar.setMax((int) musicModel.getDuration());
            playButton.setBackgroundResource(R.drawable.music_panel_playing);
        } else {
            playButton.setBackgroundResource(R.drawable.music_panel_pause);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.to_musiclist:
                // musicListHandle must already be set through setMusicPanelHandle before this
                // button is tapped.
                this.musicListHandle.onMusicListClick();
                break;
            case R.id.circleTypeBtn:
                // Each tap moves 0 to 1, 1 to 2, and anything else back to 0, then saves the new
                // mode so refreshPlayerState can restore it.
                if (playMode == 0) {
                    playMode = 1;
                    playModeButton.setBackgroundResource(R.drawable.music_panel_circle_random);
                } else if (playMode == 1) {
                    playMode = 2;
                    playModeButton.setBackgroundResource(R.drawable.music_panel_circle_single);
                } else {
                    playMode = 0;
                    playModeButton.setBackgroundResource(R.drawable.music_panel_circle_list);
                }
                SharedPrefUtils.setShareSongMode(playMode);
                break;
            case R.id.musicPreBtn:
                playerController.playAdjacent(false);
                break;
            case R.id.musicNextBtn:
                playerController.playAdjacent(true);
                break;
            case R.id.playControl:
                playerController.togglePlayPause();
                // The icon follows the controller's playing flag as read after the toggle.
                if (playerController.playing) {
                    playButton.setBackgroundResource(R.drawable.music_panel_playing);
                } else {
                    playButton.setBackgroundResource(R.drawable.music_panel_pause);
                }
                break;
            case R.id.panelDismiss:
                dismiss();
                break;
            case R.id.panelClose:
                // Clearing currentMusic before the reset means a later drag on the progress bar
                // will not seek.
                currentMusic = null;
                playerController.resetPlayer();
                dismiss();
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int viewId = seekBar.getId();
        if (viewId == R.id.music_progress_bar) {
            if (this.isSeeking) {
                // During a drag only the elapsed text follows the thumb. The player does not seek
                // until the touch ends.
                String currentPositionFormat = formatTime(progress);
                this.progressTimeText.setText(currentPositionFormat);
            }
        } else if (viewId == R.id.music_volume_bar) {
            // Every volume change is saved and applied at once, whether it comes from the user or
            // from setProgress in refreshPlayerState.
            this.volume = progress;
            SharedPrefUtils.setShareSongVolume(progress);
            getMusicPlayer().setVolume(volume);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.music_progress_bar) {
            this.isSeeking = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.music_progress_bar) {
            if (currentMusic != null) {
                // Seeks to the thumb position in ms. With no current track, ending the drag only
                // clears the seeking flag.
                getMusicPlayer().seekTo(seekBar.getProgress());
            }
            this.isSeeking = false;
        }
    }

    // Milliseconds of playback, shown as minutes and seconds with no time zone offset.
    private static String formatTime(long ms) {
        // A new formatter is made on each call. For example, 75000 ms gives "01:15" and 0 gives
        // "00:00".
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(ms);
    }

    public void setMusicPanelHandle(MusicListCallback handle) {
        this.musicListHandle = handle;
    }

    // notified when the music list button is clicked
    public interface MusicListCallback {
        void onMusicListClick();
    }

    public void onHidden() {
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, so each opening re-reads the saved mode and volume and resets the
        // display if no song is shared.
        refreshPlayerState();
    }
}
