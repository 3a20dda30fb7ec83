/*
 * Shows one gift banner, from a sender to a receiver, with a combo counter, and slides it out
 * after three seconds pass with no newer count. setGiftMess fills in the names, avatars, gift icon
 * and a background chosen by VIP level, then plays the enter slide. The enter slide calls
 * refreshCombo, which starts the hide timer. Callers can check an incoming message with
 * isSameCombo and pass it to refreshCombo to raise the count and restart the timer. When the exit
 * animation ends, the view hides, clears currentGift and showing, and calls the
 * ComboFinishListener.
 */
package com.elnetro.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.utils.ImageLoader;

/**
 * 类描述：送礼物控件
 */
public class GiftComboView extends FrameLayout {
    /**
     * Kept so animations and images can be loaded after construction.
     */
    private final Context context;

    ImageView comboBackground;

    private final RoundImageView senderAvatar;

    private final RoundImageView receiverAvatar;

    private final RelativeLayout animationLayout;

    private final TextView senderName;

    private final TextView receiverName;

    private final ComboNumView comboNumView;

    private final ImageView giftIcon;

    /**
     * Replaced on each setGiftMess call and called once each time the exit animation ends.
     */
    private ComboFinishListener listener;

    private final int defaultStyle = 0;

    /**
     * Message now on screen, or null after the exit animation; refreshCombo and isSameCombo
     * compare incoming counts against it.
     */
    private ChatRoomMsgDomain currentGift;

    /**
     * Bound to the looper of the thread that builds the view, so hideRunnable runs on that thread.
     */
    private final Handler handler = new Handler();


    /**
     * Set by callers through setIsShow and cleared when the exit animation ends.
     */
    private boolean showing = false;

    public GiftComboView(Context context) {
        this(context, null);
    }

    /**
     * Slides the banner out; the end callback resets state so the next setGiftMess starts from an
     * empty view.
     */
    public void playFinishAnimation() {
        Animation exitAnim = AnimationUtils.loadAnimation(context, R.anim.gift_combo_finish_translate);
        exitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE rather than GONE keeps the view's layout space for the next gift.
                setVisibility(View.INVISIBLE);
                showing = false;
                currentGift = null;
                if (listener != null) {
                    listener.onFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        this.startAnimation(exitAnim);
    }

    /**
     * The banner and icon both start one view width to the left; the icon takes 450 ms against 300
     * ms, so it lands after the banner. setGiftMess has already stored this same message, so the
     * count check in refreshCombo passes and the hide timer starts.
     */
    public void playEnterAnimation(ChatRoomMsgDomain chatRoomMsgDomain) {
        playTogether(createTranslationAnimator(animationLayout, -getWidth(), 0, 300, new DecelerateInterpolator()), createTranslationAnimator(giftIcon, -getWidth(), 0, 450, new DecelerateInterpolator()));
        refreshCombo(chatRoomMsgDomain, true);
    }

    public void updateComboNum(ChatRoomMsgDomain chatRoomMsgDomain) {
        comboNumView.setComboNum(chatRoomMsgDomain.getComboNum());
    }

    /**
     * Needs the same sender, receiver and gift image plus a strictly higher count, e.g. current 5
     * with incoming 5 gives false and incoming 6 gives true; a null on either side gives false.
     */
    public boolean isSameCombo(ChatRoomMsgDomain chatRoomMsgDomain) {
        return chatRoomMsgDomain != null && currentGift != null && chatRoomMsgDomain.getSsId() == currentGift.getSsId()
            && chatRoomMsgDomain.getToSsId() == currentGift.getToSsId()
            && chatRoomMsgDomain.getImgUrl().equals(currentGift.getImgUrl()) && chatRoomMsgDomain.getComboNum() > currentGift.getComboNum();
    }

    /**
     * Animates translationX, so from -getWidth() to 0 moves the view in from fully off its left
     * edge to its laid-out place.
     */
    public ObjectAnimator createTranslationAnimator(View view, float from, float to, int duration, TimeInterpolator anticipateovershootinterpolator) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", from, to);
        objectAnimator.setInterpolator(anticipateovershootinterpolator);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    /**
     * Starts both animators at the same moment; the returned set is ignored by playEnterAnimation.
     */
    public AnimatorSet playTogether(ObjectAnimator comboTranslationAnimator, ObjectAnimator textTranslationAnimator1) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(comboTranslationAnimator).with(textTranslationAnimator1);
        animatorSet.start();
        return animatorSet;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * A lower count is dropped; an equal or higher one is stored, shown and restarts the timer,
     * e.g. current 7 with incoming 4 returns at once, while incoming 7 still pushes the exit back
     * three seconds.
     */
    public void refreshCombo(ChatRoomMsgDomain chatRoomMsgDomain, boolean isRefresh) {
        if (currentGift.getComboNum() > chatRoomMsgDomain.getComboNum()) {
            return;
        }

        currentGift = chatRoomMsgDomain;
        updateComboNum(chatRoomMsgDomain);
        // Removing first keeps only one hide pending; without it, the first combo's timer would
        // end the banner while counts were still arriving.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 3000L);
    }

    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            playFinishAnimation();
        }
    };

    public void setGiftMess(ChatRoomMsgDomain chatRoomMsgDomain, ComboFinishListener comboFinishListener) {
        listener = comboFinishListener;
        currentGift = chatRoomMsgDomain;
        setVisibility(VISIBLE);
        senderName.setText(chatRoomMsgDomain.getNickName());
        receiverName.setText(chatRoomMsgDomain.getToName());
        // Background by VIP id: 9–15, 16–22, 23–29 and 30–36 each get their own image, and 8 or
        // less or above 36 gets the default.
        long vipid = chatRoomMsgDomain.getVipId();
        if(vipid>8 && vipid<=15){
            ImageLoader.getInstance().loadResourceId(context, R.drawable.img_gift_combo_bg2, comboBackground);
        }else if(vipid>15 && vipid<=22){
            ImageLoader.getInstance().loadResourceId(context, R.drawable.img_gift_combo_bg3, comboBackground);
        }else if(vipid>22 && vipid<=29){
            ImageLoader.getInstance().loadResourceId(context, R.drawable.img_gift_combo_bg4, comboBackground);
        }else if(vipid>29 && vipid<=36){
            ImageLoader.getInstance().loadResourceId(context, R.drawable.img_gift_combo_bg5, comboBackground);
        }else {
            ImageLoader.getInstance().loadResourceId(context, R.drawable.img_gift_combo_bg, comboBackground);
        }
        ImageLoader.getInstance().loadWithPlaceholder(context, 40, senderAvatar, chatRoomMsgDomain.getAvator());
        ImageLoader.getInstance().loadWithPlaceholder(context, 40, receiverAvatar, chatRoomMsgDomain.getToAvator());
        ImageLoader.getInstance().loadCosImageSized(context, 45, 45,R.drawable.default_head_bg, giftIcon, chatRoomMsgDomain.getImgUrl());
        // Runs last so every field is filled in before the banner slides in.
        playEnterAnimation(chatRoomMsgDomain);
    }

    public void setIsShow(boolean showing) {
        this.showing = showing;
    }

    public interface ComboFinishListener {
        void onFinished();
    }

    public GiftComboView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftComboView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated without a parent, then attached below by addView.
        View view = LayoutInflater.from(context).inflate(R.layout.play_live_gift_view, null);
        comboBackground = (ImageView) view.findViewById(R.id.iv_combo_bg);
        senderAvatar = (RoundImageView) view.findViewById(R.id.iv_sender_avatar);
        receiverAvatar = (RoundImageView) view.findViewById(R.id.iv_receiver_avatar);
        animationLayout = (RelativeLayout) view.findViewById(R.id.rlay_gift_amimator);
        senderName = (TextView) view.findViewById(R.id.tv_sender_name);
        receiverName = (TextView) view.findViewById(R.id.tv_receive_name);
        comboNumView = (ComboNumView) view.findViewById(R.id.combo_num_view);
        giftIcon = (ImageView) view.findViewById(R.id.iv_gift_icon);
        // A context that is not an Activity skips the finishing check, and the layout is added.
        // The fields point at the child views either way.
        try {
            // The inflated layout is only attached while the activity is still alive
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            // Sets the default background so the banner has one before the first setGiftMess.
            ImageLoader.getInstance().loadResourceId(context, R.drawable.img_gift_combo_bg, comboBackground);
            addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
