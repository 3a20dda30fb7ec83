// Stand-in for the DKPlayer video player's VideoView (com.dueeeke.videoplayer.player): a plain black view that goes through the player states without decoding any video.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows black with its controller on top. {@link #start()} reports preparing, prepared and
 * playing (or an error without a url); pause, resume and release report their states. No video
 * is decoded, so playback never reaches its end.
 */
public class VideoView<P extends AbstractPlayer> extends FrameLayout {

    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    public static final int STATE_START_ABORT = 8;

    public interface OnStateChangeListener {
        /** Screen mode changes (normal, full screen...); the stand-in has only the normal one. */
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnStateChangeListener> listeners = new ArrayList<>();
    private BaseVideoController controller;
    private String url;
    private int playState = STATE_IDLE;
    private boolean looping;
    private boolean enableAudioFocus = true;
    private boolean mute;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private int screenScaleType;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        screenScaleType = VideoViewManager.getConfig().screenScaleType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setEnableAudioFocus(boolean enableAudioFocus) {
        this.enableAudioFocus = enableAudioFocus;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setVolume(float left, float right) {
        this.leftVolume = left;
        this.rightVolume = right;
    }

    public void setScreenScaleType(int screenScaleType) {
        this.screenScaleType = screenScaleType;
    }

    /** Puts the controller on top of the video. */
    public void setVideoController(BaseVideoController videoController) {
        if (controller != null) {
            removeView(controller);
        }
        controller = videoController;
        if (videoController != null) {
            if (videoController.getParent() != null) {
                ((android.view.ViewGroup) videoController.getParent()).removeView(videoController);
            }
            addView(videoController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** The replaced listener no longer hears of state changes. */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        listeners.clear();
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (playState != STATE_IDLE && playState != STATE_ERROR && playState != STATE_PLAYBACK_COMPLETED) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            setPlayState(STATE_ERROR);
            return;
        }
        setPlayState(STATE_PREPARING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playState == STATE_PREPARING) {
                    setPlayState(STATE_PREPARED);
                    setPlayState(STATE_PLAYING);
                }
            }
        });
    }

    public void pause() {
        if (playState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    /** Stops and forgets the playback; the url stays set. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (playState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    private void setPlayState(int state) {
        playState = state;
        for (OnStateChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStateChanged(state);
        }
    }
}
