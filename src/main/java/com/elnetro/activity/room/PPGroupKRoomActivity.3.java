package com.elnetro.activity.room;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.elnetro.R;
import com.elnetro.activity.PPPickPicBaseActivity;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.domain.MsgTextDomian;
import com.elnetro.domain.SSRocketStatusDomain;
import com.elnetro.service.impl.RoomServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.CircleImageView;

import app.callback.ResultCallback;
import app.gift.GiftEventListener;
import app.voice.VoiceEventListener;

/**
 * Room screen that shows game win banners one at a time from the presenter's message queue, plus
 * the rocket status with its countdown.
 */
public class PPGroupKRoomActivity extends PPPickPicBaseActivity implements View.OnClickListener, VoiceEventListener, GiftEventListener {

    private static final String TAG = PPGroupKRoomActivity.class.getName();

    public GroupKRoomPresenter presenter;
    private String roomId;
    private ViewPager viewPager;
    int count;

    // Banner

    private LinearLayout bannerNumBg;
    private TextView bannerWinText;
    private RelativeLayout fruitGameLayout;
    private FrameLayout bannerBackground;
    private TextView bannerTitleText;
    private ImageView bannerIcon;
    private ImageView bannerProfileImage;
    private TextView fruitGameText1;
    private CountDownTimer countdownTimer;
    private Handler mainHandler;

    // Rocket
    private LinearLayout entranceLayout;
    private ImageView defaultHeadImage;
    private CircleImageView kingUserAvatar;
    private CircleImageView kingUserFourFiveAvatar;
    private TextView rocketGreenText, rocketBlueText, rocketPurpleText, rewardCountText, rocketFiveText;
    private ImageView rocketDiamondIcon, rocketFourFiveDiamondIcon;

    private LinearLayout rocketOneTwoThreeLayout, rocketFourFiveLayout;

    private Button actionButton;


    /**
     * Fills the shared banner layout for one game message and animates it in. After the animation
     * and a 4.5 s hold, it hides the banner and hands control back to the presenter's queue.
     */
    private void showGameBanner(MsgTextDomian domian) {

        // Each known game type picks its own background, number background, title and icon. An
        // unmatched type flag keeps whatever the previous banner set, yet the profile image,
        // number and animation below still run.
        if (domian.getTypeFlag() == MsgTextDomian.ControlMsgType.SLOT_GAME_NOTIFY.getValue()) {
            bannerWinText.setText(R.string.Win);
            bannerBackground.setBackgroundResource(R.drawable.fruit_game_room_banner_bg);
            bannerNumBg.setBackgroundResource(R.drawable.bg_fruit_game_banner_num);
            bannerTitleText.setText(R.string.huting_winner_text2);
            bannerIcon.setImageResource(R.drawable.fruit_game_banner_icon);
        } else if (domian.getTypeFlag() == MsgTextDomian.ControlMsgType.DIAMONDS_WHEEL_MSG.getValue()) {
            bannerWinText.setText(R.string.Win);
            bannerBackground.setBackgroundResource(R.drawable.coin_wheels_game_banner);
            bannerNumBg.setBackgroundResource(R.drawable.bg_fruit_game_banner_num);
            bannerTitleText.setText(R.string.diamonds_wheel);
            bannerIcon.setImageResource(R.drawable.coin_wheels_icon);
        } else if (domian.getTypeFlag() == MsgTextDomian.ControlMsgType.FOOD_WHEEL_GAME_MSG.getValue()) {
            bannerWinText.setText(R.string.Win);
            bannerBackground.setBackgroundResource(R.drawable.fruit_party_room_banner_bg);
            bannerNumBg.setBackgroundResource(R.drawable.bg_food_party_banner_num);
            bannerTitleText.setText(R.string.in_food_wheel_game);
            bannerIcon.setImageResource(R.drawable.food_wheel_game_icon);
        } else if (domian.getTypeFlag() == MsgTextDomian.ControlMsgType.COLORS_TURN_GAME_MSG.getValue()) {
            bannerWinText.setText(R.string.Win);
            bannerBackground.setBackgroundResource(R.drawable.colors_turn_game_room_banner_bg);
            bannerNumBg.setBackgroundResource(R.drawable.bg_colors_turn_game_banner_num);
            bannerTitleText.setText(R.string.in_colors_turn_game);
            bannerIcon.setImageResource(R.drawable.color_game_icon);
        } else if (domian.getTypeFlag() == MsgTextDomian.ControlMsgType.DIAMOND_CHEST_GAME_MSG.getValue()) {
            bannerWinText.setText(R.string.Win);
            bannerBackground.setBackgroundResource(R.drawable.diamond_chest_game_banner_bg);
            bannerNumBg.setBackgroundResource(R.drawable.bg_diamond_chest_banner_num);
            bannerTitleText.setText(R.string.in_diamond_chest_game);
            bannerIcon.setImageResource(R.drawable.diamond_chest_game_icon);
        } else if (domian.getTypeFlag() == MsgTextDomian.ControlMsgType.TEEN_PATTI_DIAMOND_GAME_MSG.getValue()) {
            bannerWinText.setText(R.string.Win);
            bannerBackground.setBackgroundResource(R.drawable.teen_patti_diamond_banner_bg);
            bannerNumBg.setBackgroundResource(R.drawable.bg_teen_patti_diamond_banner_num);
            bannerTitleText.setText(R.string.PP_in_teen_patti_diamond_title);
            bannerIcon.setImageResource(R.drawable.teen_patti_diamond_banner_icon);
        } else if (domian.getTypeFlag() == MsgTextDomian.ControlMsgType.FAMOUS_CARS_GAME_MSG.getValue()) {
            bannerWinText.setText(R.string.Win);
            bannerBackground.setBackgroundResource(R.drawable.famous_cars_banner_bg);
            bannerNumBg.setBackgroundResource(R.drawable.bg_famous_cars_banner_num);
            bannerTitleText.setText(R.string.PP_in_famous_cars_title);
            bannerIcon.setImageResource(R.drawable.famous_cars_banner_icon);
        } else if (domian.getTypeFlag() == MsgTextDomian.ControlMsgType.LUCKY_FRUIT_GAME_MSG.getValue()) {
            bannerWinText.setText(R.string.Win);
            bannerBackground.setBackgroundResource(R.drawable.lucky_fruit_game_banner_bg);
            bannerNumBg.setBackgroundResource(R.drawable.bg_lucky_fruit_game_banner_num);
            bannerTitleText.setText(R.string.VC_in_lucky_fruit_game_title);
            bannerIcon.setImageResource(R.drawable.lucky_fruit_game_banner_icon);
        } else if (domian.getTypeFlag() == MsgTextDomian.ControlMsgType.TIGER_DRAGON_GAME_MSG.getValue()) {
            bannerWinText.setText(R.string.Win);
            bannerBackground.setBackgroundResource(R.drawable.tiger_dragon_game_banner_bg);
            bannerNumBg.setBackgroundResource(R.drawable.bg_tiger_dragon_game_banner_num);
            bannerTitleText.setText(R.string.VC_in_tiger_dragon_game_title);
            bannerIcon.setImageResource(R.drawable.tiger_dragon_game_banner_icon);
        } else if (domian.getTypeFlag() == MsgTextDomian.ControlMsgType.LUCKY_CAPSULE_GAME_MSG.getValue()) {
            // Only the lucky capsule banner appends the award name to the win text.
            bannerWinText.setText(getString(R.string.Win) + " " + domian.getAwardName());
            bannerBackground.setBackgroundResource(R.drawable.lucky_capsule_game_banner_bg);
            bannerNumBg.setBackgroundResource(R.drawable.bg_lucky_capsule_game_banner_num);
            bannerTitleText.setText(R.string.VC_in_lucky_capsule_game_title);
            bannerIcon.setImageResource(R.drawable.lucky_capsule_game_banner_icon);
        } else if (domian.getTypeFlag() == MsgTextDomian.ControlMsgType.GREEDY_GAME_NOTIFY.getValue()) {
            bannerWinText.setText(R.string.Win);
            bannerBackground.setBackgroundResource(R.drawable.greedy_game_room_banner_bg);
            bannerNumBg.setBackgroundResource(R.drawable.bg_greedy_game_banner_num);
            bannerTitleText.setText(R.string.greedy_winner_text2);
            bannerIcon.setImageResource(R.drawable.greedy_banner_icon);
        }
        String _u = domian.getProfileUrl();
        ImageLoader.getInstance().loadGifOrImage(currentActivity, 30, _u, R.drawable.bg_translent, bannerProfileImage);

        fruitGameText1.setText(String.valueOf(domian.getGiftNum()));
        // The message is kept as the layout's tag so code holding the view can tell which message
        // it shows.
        fruitGameLayout.setTag(domian);

        // The banner scales up from half size to full while alpha goes from 0.2 to 1.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(fruitGameLayout, "scaleX", 0.5f, 1.0f);
        animator1.setDuration(1000L);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(fruitGameLayout, "scaleY", 0.5f, 1.0f);
        animator2.setDuration(1000L);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(fruitGameLayout, "alpha", 0.2f, 1.0f);
        alphaAnimator.setDuration(1000L);

        // Only the alpha animator carries the listener. All three animators share the 1000 ms
        // duration, so its end also marks the end of the scale-up. The banner stays on screen for
        // about 1000 + 4500 = 5500 ms in total.
        alphaAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The layout becomes visible only when the fade starts, not when the views are
                // filled.
                fruitGameLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The listener removes itself so its end callback cannot schedule a second hide
                // for this animator.
                alphaAnimator.removeListener(this);
                // Keep the banner on screen for a while, then hide it and show the next queued message
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fruitGameLayout.setVisibility(View.GONE);
                        // The flag is cleared before the presenter is asked for the next queued
                        // message.
                        presenter.setSeatLocked(false);
                        presenter.processMessageQueue();
                    }
                }, 4500L);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        animator1.start();
        animator2.start();
        alphaAnimator.start();
    }

    /**
     * Fetches the rocket status for the current roomId. An active rocket shows the layout for its
     * stage and starts the countdown. A non-active code or a failed request hides the entrance
     * layout.
     */
    private void loadRocketStatus() {
        RoomServiceImpl.getInstance().getSSRocketStatus(roomId, new ResultCallback<SSRocketStatusDomain>() {
            @Override
            public void onSuccess(SSRocketStatusDomain domian) {
                // A code of 1 marks an active rocket. Any other code hides the entrance layout
                // instead.
                if (domian.getCode() == 1L) {
                    presenter.setRocketActive(true);
                    playEntranceAnimation();

                    // The same views are reused between calls, so every stage widget is hidden
                    // first. Only the current stage's widgets are turned back on below.
                    actionButton.setVisibility(View.INVISIBLE);
                    rocketOneTwoThreeLayout.setVisibility(View.GONE);
                    rocketFourFiveLayout.setVisibility(View.GONE);
                    rocketGreenText.setVisibility(View.GONE);
                    rocketBlueText.setVisibility(View.GONE);
                    rocketPurpleText.setVisibility(View.GONE);
                    rewardCountText.setVisibility(View.GONE);
                    rocketFiveText.setVisibility(View.GONE);

                    // Stages 1 to 3 use the small layout, stages 4 and 5 the large one
                    if (domian.getStage() == 1L) {
                        rocketOneTwoThreeLayout.setVisibility(View.VISIBLE);
                        rocketGreenText.setVisibility(View.VISIBLE);
                        rocketDiamondIcon.setImageResource(R.drawable.rocket_green_damonds_1);

                        ImageLoader.getInstance().loadCosHead(currentActivity, 70, kingUserAvatar, domian.getProfilePath());

                    } else if (domian.getStage() == 2L) {
                        rocketOneTwoThreeLayout.setVisibility(View.VISIBLE);
                        rocketBlueText.setVisibility(View.VISIBLE);
                        rocketDiamondIcon.setImageResource(R.drawable.rocket_blue_damonds_2);

                        ImageLoader.getInstance().loadCosHead(currentActivity, 70, kingUserAvatar, domian.getProfilePath());
                    } else if (domian.getStage() == 3L) {
                        rocketOneTwoThreeLayout.setVisibility(View.VISIBLE);
                        rocketPurpleText.setVisibility(View.VISIBLE);
                        rocketDiamondIcon.setImageResource(R.drawable.rocket_purple_damonds_3);

                        ImageLoader.getInstance().loadCosHead(currentActivity, 70, kingUserAvatar, domian.getProfilePath());

                    } else if (domian.getStage() == 4L) {
                        rocketFourFiveLayout.setVisibility(View.VISIBLE);
                        rewardCountText.setVisibility(View.VISIBLE);
                        rocketFourFiveDiamondIcon.setImageResource(R.drawable.rocket_four_damonds_4);
                        ImageLoader.getInstance().loadCosHead(currentActivity, 70, kingUserFourFiveAvatar, domian.getProfilePath());
                        // Stages 4 and 5 also swap the default head image to match the stage.
                        defaultHeadImage.setImageResource(R.drawable.default_head_four_img);

                    } else {

                        // Any stage other than 1 to 4 ends up here and gets the stage 5 visuals.
                        rocketFourFiveLayout.setVisibility(View.VISIBLE);
                        rocketFiveText.setVisibility(View.VISIBLE);
                        rocketFourFiveDiamondIcon.setImageResource(R.drawable.rocket_five_damonds_5);

                        ImageLoader.getInstance().loadCosHead(currentActivity, 70, kingUserFourFiveAvatar, domian.getProfilePath());
                        defaultHeadImage.setImageResource(R.drawable.default_head_five_img);
                    }

                    try {
                        // Only one countdown may run at a time. An earlier timer is cancelled so
                        // two timers never write to the same counters.
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                        }

                        // endTime is read as seconds, turned into milliseconds, and ticked once a
                        // second. For example, an endTime of 90 runs the timer for 90000 ms.
                        countdownTimer = new CountDownTimer(1000L * domian.getEndTime(), 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division floors, so 4999 ms left shows as 4.
                                long seconds = millisUntilFinished / 1000L;
                                // All five counters get the same value on every tick. Only the one
                                // made visible for the current stage is seen.
                                rocketGreenText.setText(String.valueOf(seconds));
                                rocketBlueText.setText(String.valueOf(seconds));
                                rocketPurpleText.setText(String.valueOf(seconds));
                                rewardCountText.setText(String.valueOf(seconds));
                                rocketFiveText.setText(String.valueOf(seconds));
                            }

                            @Override
                            public void onFinish() {
                                // When the countdown ends, the counters disappear and the action
                                // button, hidden while counting, is shown again.
                                actionButton.setVisibility(View.VISIBLE);
                                rocketGreenText.setVisibility(View.GONE);
                                rocketBlueText.setVisibility(View.GONE);
                                rocketPurpleText.setVisibility(View.GONE);
                                rewardCountText.setVisibility(View.GONE);
                                rocketFiveText.setVisibility(View.GONE);
                            }
                        };
                        countdownTimer.start();
                    } catch (Exception e) {

                    }
                } else
                    entranceLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception ex) {
                // A failed request is treated like an inactive rocket: the entrance is hidden.
                entranceLayout.setVisibility(View.GONE);
            }
        });
    }
}
