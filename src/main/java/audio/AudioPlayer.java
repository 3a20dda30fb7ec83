package audio;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one voice message file at a time. Starting a file stops the one playing; the callback of
 * a file hears {@link PlayCallback#onStart()} once it plays, then {@link PlayCallback#onStop()}
 * when it ends or is stopped, or {@link PlayCallback#onError()} when it cannot be played.
 */
public class AudioPlayer {

    private static AudioPlayer instance;

    private MediaPlayer player;
    private PlayCallback callback;

    private AudioPlayer() {
    }

    /** A new player of its own. */
    public static AudioPlayer create(Context context) {
        return new AudioPlayer();
    }

    /** The player shared by the callers of this method. */
    public static synchronized AudioPlayer getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    public void play(String path, PlayCallback callback) {
        stop();
        this.callback = callback;
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setOnCompletionListener(mp -> stop());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail();
            return true;
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            fail();
            return;
        }
        callback.onStart();
    }

    /** Stops the file playing, if any, and tells its callback. */
    public void stop() {
        PlayCallback stopped = callback;
        if (releasePlayer() && stopped != null) {
            stopped.onStop();
        }
    }

    /** Same as {@link #stop()}. */
    public void release() {
        stop();
    }

    private void fail() {
        PlayCallback failed = callback;
        releasePlayer();
        if (failed != null) {
            failed.onError();
        }
    }

    private boolean releasePlayer() {
        if (player == null) {
            return false;
        }
        player.release();
        player = null;
        callback = null;
        return true;
    }

    /** Told when a file starts playing, stops, or cannot be played. */
    public interface PlayCallback {

        void onStart();

        default void onStop() {
        }

        default void onError() {
        }
    }
}
