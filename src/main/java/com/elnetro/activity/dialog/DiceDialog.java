/*
 * Runs one dice roll, or a chain of them, for a ludo game inside a small dialog that cannot be
 * cancelled. Tapping the throw area plays an optional sound, plays a one-loop dice GIF and asks
 * LudoServiceImpl for the result, all at the same time. Each time the GIF finishes,
 * handleRollResult either replays it while the answer is still pending, or shows the face and
 * decides what happens next. A 6 re-arms the throw button and its 10-second countdown, while other
 * values close the dialog. The countdown starts only through showWithAutoRoll, and all pending
 * handler posts and the sound player are cleared on detach.
 */
package com.elnetro.activity.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnetro.R;
import com.elnetro.service.impl.LudoServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.FileLog;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.ludo.CircleCountDownView;

import callback.ResultCallback;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import app.dialog.BaseDialog;

public class DiceDialog extends BaseDialog {

    private final long gameId;
    private ImageView iconView;
    private GifImageView diceGifView;
    private CircleCountDownView countDownView;
    /**
     * Null means a roll has been requested but not answered yet, -Integer.MAX_VALUE marks a failed
     * request, and any other value is what the service returned.
     */
    private Integer rollResult;
    private final Handler handler;
    private LinearLayout throwLayout;
    private GifDrawable diceGif;
    /**
     * When true, the countdown's onStart triggers the throw itself, so no tap is needed.
     */
    private boolean autoRoll = false;
    private boolean soundEnabled;
    private final DiceListener listener;
    /**
     * Created lazily on the first sounded throw and reused after that; released and nulled in
     * onDetachedFromWindow.
     */
    private MediaPlayer rollSound;

    /**
     * Callback to the dialog's owner, which receives the rolled value and learns when a countdown
     * ran out.
     */
    public interface DiceListener {
        void onDiceResult(int rollCountResult);
        void onCountdownFinished();
    }

    public DiceDialog(Context context,
            long gameId,
            boolean soundEnabled,
            DiceListener listener) {
        super(context);
        this.gameId = gameId;
        this.listener = listener;
        this.soundEnabled = soundEnabled;
        this.handler = new Handler();
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_ludo_dice;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        // The dialog is a fixed 250x265 dp at the top of the screen and ignores back presses and
        // outside touches, so it closes only through the dismiss calls in the roll handling.
        config.width = DensityUtils.dpToPx(context, 250);
        config.height = DensityUtils.dpToPx(context, 265);
        config.animationRes = R.style.AnimCenter;
        config.gravity = Gravity.TOP;
        config.cancelable = false;
        config.canceledOnTouchOutside = false;
    }

    @SuppressLint("Range")
    @Override
    protected void bindContent(View contentView) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The offset down from the top is the screen height minus the screen width minus 55 dp.
        // For example, 2340 minus 1080 minus 165 (55 dp at density 3) gives 1095 px.
        lp.y = MyUtils.getScreenHeightPx(context) - MyUtils.getScreenWidthPx(context) - DensityUtils.dpToPx(context, 55);
        window.setAttributes(lp);

        iconView = contentView.findViewById(R.id.iconIV);
        diceGifView = contentView.findViewById(R.id.gifIV);
        countDownView = contentView.findViewById(R.id.countDownView);
        throwLayout = contentView.findViewById(R.id.throwLL);


        new GradientDrawableBuilder()
                .setCornerRadius(DensityUtils.dpToPx(context, 75))
                .setSolidColor(0x33111111)
                .applyTo(contentView.findViewById(R.id.diceRL));

        iconView.setImageResource(R.drawable.dice_cover);
        diceGifView.setVisibility(View.GONE);

        /* Throw view click listener*/
        throwLayout.setOnClickListener(view -> {
            iconView.setVisibility(View.GONE);
            diceGifView.setVisibility(View.VISIBLE);
            throwLayout.setVisibility(View.INVISIBLE);
            countDownView.stop();

            if(soundEnabled){
                if(rollSound == null){
                    rollSound = MediaPlayer.create(context,R.raw.roll);
                }
                rollSound.start();
            }

            // The animation starts before the request, so at least one full loop always plays, and
            // the result is only read when a loop ends.
            playRollAnimation();
            requestRoll();
        });
    }

    private void requestRoll() {
        // Cleared first so that handleRollResult keeps waiting for this roll's answer rather than
        // reusing the last one.
        rollResult = null;
        LudoServiceImpl.getInstance().quitGame(gameId, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                if(result!=null) {
                    FileLog.Companion.getInstance().logDebug("rollTheDice :" + result);
                }
                rollResult = result;
            }

            @Override
            public void onError(Exception e) {
                FileLog.Companion.getInstance().logDebug("rollTheDice :" + "onError");
                // An error value that matches no case in handleRollResult, so the dialog is
                // dismissed at once.
                rollResult = -Integer.MAX_VALUE;
            }
        });
    }

    @SuppressLint("Range")
    private void playRollAnimation(){
        // The drawable is fetched and set up once. With a loop count of 1 the completion listener
        // fires after every single play, and reset plus start replays it from the first frame.
        if(diceGif == null){
            diceGif = (GifDrawable) diceGifView.getDrawable();
            diceGif.setLoopCount(1);
            diceGif.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                   handleRollResult();
                }
            });
        }
        diceGif.reset();
        diceGif.start();
    }

    private void handleRollResult(){
        if(rollResult == null){
            // No answer yet, so the GIF plays another loop and the check repeats when that loop
            // ends.
            playRollAnimation();
        }else {
            // If the dialog is already closed or has no listener, nothing more is shown or
            // dismissed.
            if(listener == null || !isShowing()) return;
            listener.onDiceResult(rollResult);
            diceGifView.setVisibility(View.GONE);
            iconView.setImageResource(diceFaceResource());
            iconView.setVisibility(View.VISIBLE);

            // For 1 to 5 and -4 the dialog closes after 800 ms, and for 6 the player throws again.
            // Any other value, including the error value, dismisses the dialog immediately.
            switch (rollResult) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case -4:
                    dismissDelayed();
                    break;
                case 6:
                    // Roll one more after 800 ms
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog may have been closed during the 800 ms, so the throw area
                            // is only restored while it is still showing.
                            if(isShowing()){
                                throwLayout.setVisibility(View.VISIBLE);
                                iconView.setImageResource(R.drawable.dice_cover);
                                diceGifView.setVisibility(View.GONE);
                                startCountDown();
                            }
                        }
                    }, 800);
                    break;
                default:
                    dismiss();
                    break;
            }
        }
    }

    private int diceFaceResource() {
        // A value of -4 uses the same face as 6, and unmatched values return 0.
        switch (rollResult) {
            case 1:  return R.drawable.dice_1;
            case 2:  return R.drawable.dice_2;
            case 3:  return R.drawable.dice_3;
            case 4:  return R.drawable.dice_4;
            case 5:  return R.drawable.dice_5;
            case 6:
            case -4: return R.drawable.dice_6;
            default: return 0;
        }
    }

    private void dismissDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 800);
    }

    private void startCountDown() {
        if (countDownView == null) return;
        // Starts a 10-second countdown. When it finishes, the throw runs before the listener is
        // told, so a roll is already under way when onCountdownFinished is called.
        countDownView.startCountDown(10000, new CircleCountDownView.CountDownListener() {
            @Override
            public void onFinish() {
                throwLayout.callOnClick();
                if(listener!=null){
                    listener.onCountdownFinished();
                }
            }

            @Override
            public void onStart() {
                if (autoRoll) throwLayout.callOnClick();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending dismissal or re-arm posts, so none of them run after the window is
        // gone.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (countDownView != null) countDownView.stop();
        if (rollSound != null) {
            rollSound.release();
            rollSound = null;
        }
    }

    public void showWithAutoRoll(boolean autoRoll) {
        // The autoRoll flag is set before startCountDown, so onStart already sees the new value.
        super.show();
        this.autoRoll = autoRoll;
        startCountDown();
    }
}
