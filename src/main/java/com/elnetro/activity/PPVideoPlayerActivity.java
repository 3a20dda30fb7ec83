/*
 * Plays a single looping video full screen beneath a thumbnail and title overlay. `launch` decides
 * whether to open the screen: it refuses while the room flag is set and asks for confirmation when
 * not on Wi-Fi, then passes the thumbnail and video URLs as the "videoIcon" and "workVideo"
 * extras. `onCreate` runs `initViews`, `initWindow` and `initPlayer` before `startPlay`, because
 * `startPlay` needs the URL, container, overlay and controller those steps set. The lifecycle
 * hooks pause, resume and release the player, and teardown also releases the URL resolver and
 * clears the internal cache.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.image.VideoPlayerHelper;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.utils.CacheUtils;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.video.TikTokController;
import com.elnetro.video.TikTokView;

public class PPVideoPlayerActivity extends PPBaseActivity implements View.OnClickListener {
    private TikTokView tikTokView;
    private TikTokController controller;
    private VideoView videoPlayer;
    private FrameLayout container;
    private ImageView backButton;
    /**
     * Created in onCreate; turns the stored video URL into the one handed to the player, and is
     * released in onDestroy.
     */
    private VideoPlayerHelper playUrlResolver;
    private ImageView thumbView;
    /**
     * Taken from the "workVideo" extra; when it is null, startPlay does nothing and only the
     * thumbnail is shown.
     */
    private String videoUrl;

    /**
     * Builds the player in code; it is attached to the view tree only later, in startPlay. With
     * looping on, the clip restarts instead of completing.
     */
    private void initPlayer() {
        videoPlayer = new VideoView(this);
        videoPlayer.setLooping(true);
        videoPlayer.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        //实例化控制器
        controller = new TikTokController(this);
        videoPlayer.setVideoController(controller);
    }

    /**
     * Both start paths put the same two extra keys, which must match what initViews reads.
     */
    public static void launch(final Context context, final String videoIcon, final String workVideo) {
        // While the room flag is set, only a notice dialog is shown and no activity is started.
        if (RoomJoinManager.isRoomFlagSet()) {
            DialogUtils.showSimpleDialog(context, context.getString(R.string.video_cant_enter_room));
            return;
        }
        // Off Wi-Fi, the intent is built only inside onConfirm, so cancelling the dialog starts
        // nothing.
        if (!MyUtils.isWifiConnected(context)) {
            DialogUtils.showTwoButtonDialog(context,context.getString(R.string.PP_new_video_check_wifi_title), new DialogUtils.DialogCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    Intent intent = new Intent(context, PPVideoPlayerActivity.class);
                    intent.putExtra("videoIcon", videoIcon);
                    intent.putExtra("workVideo", workVideo);
                    context.startActivity(intent);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }
            });
        } else {
            Intent intent = new Intent(context, PPVideoPlayerActivity.class);
            intent.putExtra("videoIcon", videoIcon);
            intent.putExtra("workVideo", workVideo);
            context.startActivity(intent);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only while Sheng's initialized flag is false; otherwise the player
        // stays paused after onPause.
        if (!Sheng.getInstance().initialized) {
            if (videoPlayer != null) {
                videoPlayer.resume();
            }
        }
    }

    /**
     * Installed on the decor view by initWindow. Because the top inset is dropped, initViews
     * pushes the title bar down by the status bar height instead.
     */
    private static WindowInsets applyWindowInsets(View v, WindowInsets insets) {
        WindowInsets res = v.onApplyWindowInsets(insets);
        // keep the side and bottom insets, drop the top one so content draws under the status bar
        return res.replaceSystemWindowInsets(res.getSystemWindowInsetLeft(), 0, res.getSystemWindowInsetRight(), res.getSystemWindowInsetBottom());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initViews must set videoUrl, container and tikTokView, and initPlayer
        // must create the controller, before startPlay uses them.
        setContentView(R.layout.activity_yys_video_player);
        initViews();
        initWindow();
        initPlayer();
        playUrlResolver = VideoPlayerHelper.create(this);
        startPlay();
    }

    private void startPlay() {
        if (videoUrl != null) {
            // Releasing first clears any source set before, so the new URL starts from a fresh
            // state.
            videoPlayer.release();
            String url = playUrlResolver.getPlayUrl(videoUrl);
            L.i("startPlay:   url: " + url);
            videoPlayer.setUrl(url);
            videoPlayer.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {

                }

                @Override
                public void onPlayStateChanged(int playState) {
                }
            });
            //把TikTokview添加到Controller
            controller.addControlComponent(tikTokView, true);
            // Index 0 puts the player below the container's other children, so the overlay views
            // draw on top of the video.
            container.addView(videoPlayer, 0);
            //开始播放
            videoPlayer.start();
        }
    }

    private void initViews() {

        videoUrl = getIntent().getStringExtra("workVideo");
        backButton = findViewWithId(R.id.iv_back);
        tikTokView = findViewById(R.id.tiktok_View);
        // The thumbnail view sits inside the TikTok overlay; black is used as the error image if
        // loading fails.
        thumbView = tikTokView.findViewById(R.id.iv_thumb);
        ImageLoader.getInstance().loadWithError(currentActivity, getIntent().getStringExtra("videoIcon"), R.color.black, thumbView);
        container = findViewById(R.id.container);
        backButton.setOnClickListener(this);
        RelativeLayout rlTitle = findViewById(R.id.rl_title);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        // Moves the title bar below the status bar, which content now draws under because
        // applyWindowInsets zeroes the top inset.
        params.setMargins(0, statusBarHeight, 0, 0);
    }

    protected void initWindow() {
        View decorView = getWindow().getDecorView();
        decorView.setOnApplyWindowInsetsListener((v, insets) ->
                applyWindowInsets(v, insets));
        // Asks for insets to be dispatched again so the listener set just above takes effect at
        // once.
        ViewCompat.requestApplyInsets(decorView);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    /**
     * Returns the default display's width in pixels as a Float.
     */
    public Float getScreenWidth() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return (float) display.getWidth();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; it closes the screen.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        playUrlResolver.release();
        // Nulling the player makes the null checks in onPause and onResume skip it after teardown.
        videoPlayer = null;
        CacheUtils.clearInternalCache(this);
    }

    /**
     * Maps a VideoView state constant to its name for logging; any value not listed gives
     * "UNKNOW".
     */
    private String stateToString(int state) {
        switch (state) {
            case VideoView.STATE_IDLE:
                return "STATE_IDLE";
            case VideoView.STATE_PLAYING:
                return "STATE_PLAYING";
            case VideoView.STATE_PAUSED:
                return "STATE_PAUSED";
            case VideoView.STATE_PREPARED:
                return "STATE_PREPARED";
            case VideoView.STATE_ERROR:
                return "STATE_ERROR";
            case VideoView.STATE_BUFFERED:
                return "STATE_BUFFERED";
            case VideoView.STATE_PREPARING:
                return "STATE_PREPARING";
            case VideoView.STATE_BUFFERING:
                return "STATE_BUFFERING";
            case VideoView.STATE_START_ABORT:
                return "STATE_START_ABORT";
            case VideoView.STATE_PLAYBACK_COMPLETED:
                return "STATE_PLAYBACK_COMPLETED";
            default:
                return "UNKNOW";
        }
    }
}
