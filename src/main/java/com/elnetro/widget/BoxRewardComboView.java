/*
 * Shows a slide-in banner for a box reward, filled from a chat message, and hides it after a quiet
 * period. setGiftMess fills the views and calls playEnterAnimation, which slides the banner in and
 * calls scheduleHide. The delayed hideRunnable then runs startExitAnimation, whose end callback
 * hides the view, resets state, notifies the listener and stops any sound.
 */
package com.elnetro.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

public class BoxRewardComboView extends FrameLayout {

    private final FrameLayout comboLayout;
    private final TextView rewardText;
    private final TextView rewardCountText;
    private final ImageView giftImage;
    private final ImageView avatarView;
    private final Context context;
    /**
     * Created on the thread that builds the view, so the delayed hide is posted back to that
     * thread.
     */
    private final Handler handler = new Handler();
    private boolean isShow=false;
    Runnable hideRunnable=new Runnable() {
        @Override
        public void run() {
            startExitAnimation();
        }
    };
    private OnComboFinishListener listener;
    private GiftDomain giftDomain;
    /**
     * Kept between messages so the previous player can be released before a new one is made, and
     * stopped when the exit animation ends.
     */
    private MediaPlayer mediaPlayer;

    public BoxRewardComboView(Context context) {
        this(context, null);
    }

    public BoxRewardComboView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the combo layout into this view and caches its children; the shorter constructors
     * delegate here.
     */
    public BoxRewardComboView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View.inflate(context, R.layout.view_box_reward_combo, this);
        comboLayout = findViewById(R.id.fl_combe);
        avatarView = findViewById(R.id.giftSenderHeadImage);
        rewardText = findViewById(R.id.tv_reward_text);
        giftImage = findViewById(R.id.giftImage);
        rewardCountText = findViewById(R.id.tv_reward_num);
    }

    public void playEnterAnimation() {
        // Slides the inner layout in from one full view width to the left over 300 ms; before the
        // first layout pass getWidth() is 0, so there is no slide.
        ObjectAnimator translationXObjectAnimator = createTranslationAnimator(comboLayout, -getWidth(), 0, 300, new DecelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationXObjectAnimator);
        animatorSet.start();
        scheduleHide(true);
    }

    /**
     * Builds the animator but does not start it; callers decide when to play it.
     */
    public ObjectAnimator createTranslationAnimator(View view, float start, float end, int duration, TimeInterpolator interpolator) {
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", start, end);
        translationX.setInterpolator(interpolator);
        translationX.setDuration(duration);
        return translationX;
    }

    /**
     * Visibility and state are reset only when this animation ends, so the banner stays visible
     * while it plays.
     */
    public void startExitAnimation() {

        Animation translate = AnimationUtils.loadAnimation(context, R.anim.gift_combo_finish_translate);      //退出动画
        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(INVISIBLE);
                isShow=false;
                giftDomain=null;
                // This is the listener from the latest setGiftMess call and may be null.
                if (listener!=null) {
                    listener.onComboFinished();
                }
                // Wrapped in a try block because stop can throw when the player is not in a state
                // that allows stopping.
                if (mediaPlayer!=null) {
                    try {
                        mediaPlayer.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(translate);
    }

    /**
     * Returns the flag that setIsShow sets and the exit animation clears; nothing else in this
     * class sets it to true.
     */
    public boolean getIsShow() {
        return isShow;
    }

    public void scheduleHide(boolean addCombo) {

        // 3秒没有连击则隐藏
        handler.removeCallbacks(hideRunnable);
        // Removing first keeps a single pending hide: calls at 0 s and 2 s hide the banner at 5 s,
        // not at 3 s.
        handler.postDelayed(hideRunnable, 3000L);
    }


    public void setGiftMess(ChatRoomMsgDomain domain, OnComboFinishListener onComboFinishListener) {

        // A null message leaves the view, its listener and any playing sound untouched.
        if (domain==null) {
            return;
        }
        this.listener =onComboFinishListener;
        setVisibility(VISIBLE);

        // The string resource is used as a format pattern for the luck rate, and the result is
        // parsed as HTML into styled text.
        rewardText.setText(
                Html.fromHtml(String.format(MyUtils.getStringResource(R.string.lucky_bag_gift_reward_text),domain.getLuckRewardRate()))
        );

        rewardCountText.setText(domain.getBoxRewardCount());

        ImageLoader.getInstance().loadCosImageSized(context, 15, 15, R.drawable.trancolor, giftImage, domain.getImgUrl());
        ImageLoader.getInstance().loadCosHead(context, 40, avatarView, domain.getAvator());

        playEnterAnimation();
        // The max-luck sound plays only when the flag equals 1; any earlier player is released
        // first.
        if (domain.getIsLuckMax()==1){
            if (mediaPlayer!=null) {
                mediaPlayer.release();
            }
            mediaPlayer=MediaPlayer.create(context,R.raw.lucky_gift_max);
            mediaPlayer.start();
        }

    }

    public interface OnComboFinishListener {
        void onComboFinished();
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }
}
