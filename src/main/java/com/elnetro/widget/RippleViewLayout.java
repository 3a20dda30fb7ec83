/*
 * Renders one microphone seat of a voice chat room and plays the gift and expression animations
 * sent to it. The constructor reads a layout type from the view's styleable attributes, inflates
 * one of several seat layouts with it and caches the child views; some children exist only for
 * types 7, 8 or 9, so code touching them checks layoutType first. setOnMicPhoneUser fills the seat
 * from an occupant record and stores it in micPhoneUser, which the charm, PK and poke setters
 * require to have a positive ssId; refreshSeat returns the seat to its empty look. Gifts and
 * expressions each run through their own FIFO queue guarded by a busy flag, so only one of each
 * animates at a time; end, error and delay callbacks clear the flag and pull the next item, and
 * the stopped flag set by cancelPending makes both queues drain without playing.
 */
package com.elnetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.RippleExpressionDomain;
import com.elnetro.im.account.ChatRoomTempCache;
import com.elnetro.im.account.NimChatHelper;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;

import callbacks.MessageSender;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.Queue;

public class RippleViewLayout extends FrameLayout {
    /**
     * Gift ids waiting to play, in arrival order; polled by playNextGif only while gifBusy is
     * false.
     */
    private final Queue<Long> pendingGiftIds = new LinkedList<>();
    /**
     * Expressions waiting to play, drained one at a time by playNextExpression.
     */
    private final Queue<RippleExpressionDomain> pendingExpressions= new LinkedList<>();
    /**
     * True from the start of an expression GIF load until the load fails or GifFinishHandler
     * advances the queue; while true, playNextExpression returns at once.
     */
    private boolean expressionBusy = false;
    private ImageView circleImage;
    private ImageView sitBgImage;
    private TextView charmNumText;
    private ImageView charmIcon;
    private ImageView nobleIcon;
    private ImageView avatarImage;
    private ImageView muteStateImage;
    private ImageView magicImage;
    private GifMsgView resultGifView;
    private UserHeadWearView headWearView;
    private ImageView tireDefaultImage;
    private LinearLayout bottomLayout;
    private TextView micTipsName;
    private FrameLayout micTipsLayout;
    private ImageView charmPkIcon;
    private TextView pkValueText;
    private LinearLayout pkValueLayout;
    private LinearLayout charmLayout;
    private GifMsgView gifView;
    private WaveRippleNewView rippleView;
    private TextView upMaiText;
    private FrameLayout pokeGameLayout;
    private ImageView firstPokeImage;
    private ImageView secondPokeImage;
    private ImageView threePokeImage;
    private ImageView readyPokeImage;
    private boolean isBoss;
    /**
     * Set by cancelPending and cleared by resetState; while true, both queues discard items
     * instead of loading them. refreshSeat leaves it unchanged.
     */
    private boolean stopped;
    /**
     * True from the start of a gift load until its animation ends or the load fails; blocks a
     * second gift from starting in parallel.
     */
    private boolean gifBusy = false;

    /**
     * True while the last record given to setOnMicPhoneUser had ssId 0 (empty seat), false once an
     * occupant is bound; starts true.
     */
    private boolean micAvailable = true;
    /**
     * Read once from the first styleable attribute; 0 or any value not listed in initViews selects
     * the default seat layout.
     */
    private final int layoutType;
    private final Context context;

    private ChatRoomMicPhoneDomain micPhoneUser;
    /**
     * Seat number, shown as the label of an empty seat and used to pick the wedding role labels.
     */
    private int micPhoneId;
    /**
     * Last headwear URL applied, never null; lets setOnMicPhoneUser skip reloading an unchanged
     * headwear, and refreshSeat resets it to empty so the next bind loads again.
     */
    private String currentHeadUrl = "";

    /**
     * A lock state of 0 counts as unlocked; with no record bound the seat reports locked.
     */
    public boolean isMicUnlocked() {
        if (null == micPhoneUser) {
            return false;
        }
        return micPhoneUser.getLockSate() == 0;
    }

    public RippleViewLayout(Context context) {
        this(context, null);
    }

    public RippleViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Must run after layoutType is set, since the layout resource is picked from it. Types 4, 6,
     * 7, 8, 9 and 10 have their own layouts; every other value falls back to layout_ripple_view.
     */
    private void initViews() {
        View view;
        if (layoutType == 4) {
            view = View.inflate(context, R.layout.layout_ripple_view_anim, this);
        } else
        if (layoutType == 6) {
            view = View.inflate(context, R.layout.layout_ripple_view_ten, this);
        } else
        if (layoutType == 7) {
            view = View.inflate(context, R.layout.layout_ripple_view_full_screen_twelve, this);
        } else
        if (layoutType == 8) {
            view = View.inflate(context, R.layout.layout_ripple_view_wedding_top, this);
        } else
        if (layoutType == 9) {
            view = View.inflate(context, R.layout.layout_ripple_view_wedding_bottom, this);
        } else
        if (layoutType == 10) {
            view = View.inflate(context, R.layout.layout_ripple_view_thirty, this);
        }
        else {
            view = View.inflate(context, R.layout.layout_ripple_view, this);
        }
        charmPkIcon = view.findViewById(R.id.charmPkIcon);

        pkValueText = view.findViewById(R.id.pkValueTv);
        pkValueLayout = view.findViewById(R.id.ll_pkValue);
        gifView = view.findViewById(R.id.iv_gif);
        rippleView = view.findViewById(R.id.rippleView);
        avatarImage = view.findViewById(R.id.iv_imgUpMai);
        circleImage = view.findViewById(R.id.iv_circle);
        sitBgImage = view.findViewById(R.id.sit_bg);
        // A fresh seat shows the plus-mic image until an occupant is bound.
        avatarImage.setImageResource(R.drawable.img_gkroom_plus_mic);
        charmIcon = view.findViewById(R.id.charmIcon);

        headWearView = view.findViewById(R.id.iv_tireBg);
        // tireDefaultImage is looked up only for type 7 and stays null otherwise, so every use of
        // it sits behind the same type check.
        if (layoutType == 7) {
            tireDefaultImage = view.findViewById(R.id.iv_tire_default_image);
        }

        upMaiText = view.findViewById(R.id.tv_upMai);
        // micTipsLayout and micTipsName exist only for the wedding types 8 and 9, and bottomLayout
        // only for type 9; other types leave them null.
        if (layoutType == 8) {
            micTipsLayout = view.findViewById(R.id.micTips);
            micTipsName = view.findViewById(R.id.micTipsName);
        } else if (layoutType == 9) {
            micTipsLayout = view.findViewById(R.id.micTips);
            micTipsName = view.findViewById(R.id.micTipsName);

            bottomLayout = view.findViewById(R.id.ll_bottom);
        }

        magicImage = view.findViewById(R.id.svga_iv_magic);
        muteStateImage = view.findViewById(R.id.mutestate);
        // The mute icon and the poke game area start hidden; setOnMicPhoneUser, setMicMuit and
        // setPokeInfo reveal them.
        muteStateImage.setVisibility(View.GONE);
        resultGifView = view.findViewById(R.id.iv_have_result_gif);
        nobleIcon = view.findViewById(R.id.iv_noble_icon);
        charmNumText = view.findViewById(R.id.tv_charm_num2);
        charmLayout = view.findViewById(R.id.ll_charm);
        pokeGameLayout = view.findViewById(R.id.pokeGameStateFl);
        pokeGameLayout.setVisibility(View.GONE);
        firstPokeImage = view.findViewById(R.id.firstPoke);
        secondPokeImage = view.findViewById(R.id.secondPoke);
        threePokeImage = view.findViewById(R.id.threePoke);
        readyPokeImage = view.findViewById(R.id.readyPokeState);
    }

    /**
     * The shorter constructors delegate here with null attributes and style 0, in which case the
     * type falls back to 0 and the default layout is used.
     */
    public RippleViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleViewLayout);
        // Recycling in finally releases the TypedArray even if reading throws; the final
        // layoutType is assigned before initViews, which depends on it.
        try {
            layoutType = a.getInt(0, 0);
        } finally {
            a.recycle();
        }

        initViews();
    }

    /**
     * Wraps the listener so it receives this seat layout rather than the inner avatar view,
     * letting the caller tell which seat was tapped.
     */
    public void setAvatarOnClickListener(final OnClickListener listener) {
        avatarImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(RippleViewLayout.this);
            }
        });
    }

    /**
     * Besides recording the flag, resets the seat background to the plus-mic image.
     */
    public void setIsBoss(boolean isBoss) {
        this.isBoss = isBoss;
        sitBgImage.setImageResource(R.drawable.img_gkroom_plus_mic);
    }

    public void setMaskView(boolean isBoss, String roomState) {
        this.isBoss = isBoss;
    }

    public void setMicPhoneUser(ChatRoomMicPhoneDomain micPhoneUser) {
        this.micPhoneUser = micPhoneUser;
    }

    public void setMicPhoneId(int micPhoneId) {
        this.micPhoneId = micPhoneId;
    }

    public boolean isMicAvailable() {
        return micAvailable;
    }

    /**
     * Only toggles the mute icon; micAvailable and the bound record are not touched.
     */
    public void setMicMuit(boolean mute) {
        if (mute) {
            muteStateImage.setVisibility(View.VISIBLE);
        } else {
            muteStateImage.setVisibility(View.GONE);
        }
    }

    /**
     * Binds an occupant record. An ssId of 0 marks an empty seat: the record is stored and
     * micAvailable set, but no view changes, so the empty look comes from refreshSeat. roomState 0
     * is the only state in which the charm value is shown.
     */
    public void setOnMicPhoneUser(ChatRoomMicPhoneDomain micPhoneUser, int roomState) {
        if (0 == micPhoneUser.getSsId()) {
            this.micPhoneUser = micPhoneUser;
            micAvailable = true;
            return;
        } else {
            // An occupied seat shows the mute icon by default and stops being available; the
            // branches below then settle the icon.
            muteStateImage.setVisibility(View.VISIBLE);
            micAvailable = false;
        }

        // For the seat whose ssId equals NimChatHelper.getLastResultCode(), the icon follows the
        // room cache: with audio not muted it mirrors isMsgVisible, otherwise it follows voiceType
        // like any other seat. voiceType 0 shows the mute icon and any other value hides it.
        if (micPhoneUser.getSsId() == NimChatHelper.getLastResultCode()) {
            if (!Sheng.getRoomTempCache().isAudioMuted()) {
                if (Sheng.getRoomTempCache().isMsgVisible()) {
                    muteStateImage.setVisibility(View.VISIBLE);
                } else {
                    muteStateImage.setVisibility(View.GONE);
                }
            } else {
                if (micPhoneUser.getVoiceType() == 0) {
                    muteStateImage.setVisibility(View.VISIBLE);
                } else {
                    muteStateImage.setVisibility(View.GONE);
                }
            }

        } else {
            if (micPhoneUser.getVoiceType() == 0) {
                muteStateImage.setVisibility(View.VISIBLE);
            } else {
                muteStateImage.setVisibility(View.GONE);
            }
        }
        this.micPhoneUser = micPhoneUser;
        upMaiText.setTextColor(MyUtils.getLevelColorLight(micPhoneUser.getNobleId()));
        upMaiText.setTextColor(MyUtils.getLevelColorDark(micPhoneUser.getsVip()));
        upMaiText.setText(micPhoneUser.getNickname());
        // Wedding labels: in type 8 seat 1 is the groom and every other seat the bride; in type 9
        // seats 3, 4, 7 and 8 are groomsmen and the rest bridesmaids.
        if (layoutType == 8) {
            micTipsLayout.setVisibility(VISIBLE);
            if (micPhoneId == 1) {
                micTipsLayout.setBackgroundResource(R.drawable.wedding_mic_tips_male_bg);
                micTipsName.setText(R.string.new_wedding_mode_groom_title);
            } else {
                micTipsLayout.setBackgroundResource(R.drawable.wedding_mic_tips_female_bg);
                micTipsName.setText(R.string.new_wedding_mode_bride_title);
            }
        } else if (layoutType == 9) {
            micTipsLayout.setVisibility(VISIBLE);
            if (micPhoneId == 3 || micPhoneId == 4 || micPhoneId == 7 || micPhoneId == 8) {
                micTipsLayout.setBackgroundResource(R.drawable.wedding_mic_tips_male_bg);
                micTipsName.setText(R.string.new_wedding_mode_groomsman_text);
            } else {
                micTipsLayout.setBackgroundResource(R.drawable.wedding_mic_tips_female_bg);
                micTipsName.setText(R.string.new_wedding_mode_bridesmaids_text);
            }

            bottomLayout.setBackgroundResource(R.drawable.bg_mic_wedding_bottom_bottom_info);
        }
        avatarImage.setVisibility(View.VISIBLE);
        rippleView.setVisibility(View.VISIBLE);
        if (isBoss) {
            ImageLoader.getInstance().loadWithPlaceholder(context, 81, avatarImage, micPhoneUser.getProfilePathPriority());
        } else {
            ImageLoader.getInstance().loadWithPlaceholder(context, 81, avatarImage, micPhoneUser.getProfilePathPriority());
        }

        circleImage.setVisibility(View.VISIBLE);
        // The noble icon is revealed only when both the headwear URL and the noble icon URL are
        // present; this branch never hides it, so an icon already shown stays until
        // setTireDrawable or refreshSeat hides it.
        if (StringUtils2.isNotEmpty(micPhoneUser.getHeaddressUrl()) && StringUtils2.isNotBlank(micPhoneUser.getNobleIcoUrl())) {
            nobleIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadCosImageSized(context, 20, 20, R.drawable.trancolor, nobleIcon, micPhoneUser.getNobleIcoUrl());
        }
        // For the logged-in user, ChatRoomTempCache.headdressUrlNormal holds a shared copy of
        // their headwear URL. Unless it holds the marker "headdressUrl_Normal", it is overwritten
        // with the record's URL and the headwear is loaded from it. Other seats, and the logged-in
        // user in the marker case, load the record's URL directly, and the logged-in user's URL is
        // still written to the cache. In both paths the load is skipped when the URL equals
        // currentHeadUrl.
        if (SharedPrefUtils.getLoginUserSsId() == micPhoneUser.getSsId() && !"headdressUrl_Normal".equals(ChatRoomTempCache.headdressUrlNormal)) {
            if (!TextUtils.equals(ChatRoomTempCache.headdressUrlNormal, micPhoneUser.getHeaddressUrl())) {
                ChatRoomTempCache.headdressUrlNormal = micPhoneUser.getHeaddressUrl();
            }
            if (!currentHeadUrl.equals(micPhoneUser.getHeaddressUrl())) {
                setTireDrawable(ChatRoomTempCache.headdressUrlNormal, null);
            }
        } else {
            if (!currentHeadUrl.equals(micPhoneUser.getHeaddressUrl())) {
                setTireDrawable(micPhoneUser.getHeaddressUrl(), null);
            }
            if (SharedPrefUtils.getLoginUserSsId() == micPhoneUser.getSsId()) {
                ChatRoomTempCache.headdressUrlNormal = micPhoneUser.getHeaddressUrl();
            }
        }
        // A null URL is stored as empty so the equals checks above always call on a non-null
        // string.
        currentHeadUrl = micPhoneUser.getHeaddressUrl() == null ? "" : micPhoneUser.getHeaddressUrl();
        // A positive nobleId draws a 1 dp oval ring in the level's light color and tints the
        // ripple to match; otherwise the static red ring (the wedding variant for types 8 and 9)
        // and the white50 ripple color are used.
        if (micPhoneUser.getNobleId() > 0) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setStroke(MyUtils.dpToPxGlobal(1), MyUtils.getLevelColorLight(micPhoneUser.getNobleId()));
            circleImage.setImageDrawable(drawable);
            rippleView.setColor(MyUtils.getLevelColorLight(micPhoneUser.getNobleId()));
        } else {
            if (layoutType == 8 || layoutType == 9) {
                circleImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_mic_red_wedding_circle));
            } else {
                circleImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_mic_red_circle));
            }
            rippleView.setColor(getResources().getColor(R.color.white50));
        }

        // Values above one million show in millions and values above one thousand in thousands,
        // cut (not rounded) to one decimal: 1,234,567 gives 1.234567, cut to 1.2, shown as "1.2M";
        // 1,500 shows "1.5K"; exactly 1,000 is not above the threshold and prints "1000"; exactly
        // 1,000,000 lands in the thousands branch as "1000.0K". The quotient is computed as a
        // float first, so the BigDecimal holds that float's binary value before the cut.
        long charmNumTemp = micPhoneUser.getPhaseCharmValue();
        if (charmNumTemp > 0 && roomState == 0) {
            // The row is marked selected for a sex-1 occupant; the matching charm icon is chosen
            // further down.
            charmLayout.setSelected(micPhoneUser.getSex() == 1);

            // Type 8 keeps the charm row hidden even when the value is positive.
            if (layoutType == 8) {
                charmLayout.setVisibility(GONE);
            } else {
                charmLayout.setVisibility(VISIBLE);
            }

            if (charmNumTemp > 1000 * 1000) {
                BigDecimal b = new BigDecimal((float) charmNumTemp / (float) (1000 * 1000));
                float f1 = b.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                // String.format uses the default locale, so the decimal separator follows the
                // device setting.
                charmNumText.setText(String.format("%.1fM", f1));
            } else if (charmNumTemp > 1000) {
                BigDecimal b = new BigDecimal((float) charmNumTemp / (float) (1000));
                float f1 = b.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                charmNumText.setText(String.format("%.1fK", f1));
            } else {
                charmNumText.setText(String.valueOf(charmNumTemp));
            }
            if (micPhoneUser.getSex() == 1) {
                charmIcon.setImageResource(R.drawable.img_room_seat_charm_nan);
            } else {
                charmIcon.setImageResource(R.drawable.img_room_seat_charm_nv);
            }
        } else {
            charmLayout.setVisibility(GONE);
        }

        // teenPattiUrl is a comma-separated list of card image names. isLead 0 shows the waiting
        // animation; otherwise the three names are loaded when the split yields exactly three
        // parts, and the three card views are made visible in either case.
        String pokeStr = micPhoneUser.getTeenPattiUrl();
        if (StringUtils2.isNotBlank(pokeStr)) {
            pokeGameLayout.setVisibility(View.VISIBLE);
            if (micPhoneUser.getIsLead() == 0) {
                ImageLoader.getInstance().loadResourceSized(context, R.drawable.poke_sit_anim, 0, readyPokeImage);
                firstPokeImage.setVisibility(View.GONE);
                secondPokeImage.setVisibility(View.GONE);
                threePokeImage.setVisibility(View.GONE);
                readyPokeImage.setVisibility(View.VISIBLE);
            } else {
                String[] pokeStrs = pokeStr.split(",");
                if (pokeStrs.length == 3) {
                    ImageLoader.getInstance().loadWithError(context, MyUtils.toNewImageName(pokeStrs[0]), 0, firstPokeImage);
                    ImageLoader.getInstance().loadWithError(context, MyUtils.toNewImageName(pokeStrs[1]), 0, secondPokeImage);
                    ImageLoader.getInstance().loadWithError(context, MyUtils.toNewImageName(pokeStrs[2]), 0, threePokeImage);
                }
                firstPokeImage.setVisibility(View.VISIBLE);
                secondPokeImage.setVisibility(View.VISIBLE);
                threePokeImage.setVisibility(View.VISIBLE);
                readyPokeImage.setVisibility(View.GONE);
            }
        } else {
            pokeGameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the seat to its empty look: seat number as a white label, no mute, noble, charm, PK
     * or poke views, the default ring and ripple color, and a transparent avatar. Both animation
     * queues and busy flags are cleared as well, but stopped is left as it is and micPhoneUser is
     * not cleared.
     */
    public void refreshSeat(int roomState) {
        pokeGameLayout.setVisibility(GONE);
        muteStateImage.setVisibility(View.GONE);
        upMaiText.setTextColor(Color.parseColor("#ffffff"));
        upMaiText.setText(String.valueOf(micPhoneId));
        if (layoutType == 8) {
            micTipsLayout.setVisibility(VISIBLE);
            if (micPhoneId == 1) {
                micTipsLayout.setBackgroundResource(R.drawable.wedding_mic_tips_male_bg);
                micTipsName.setText(R.string.new_wedding_mode_groom_title);
            } else {
                micTipsLayout.setBackgroundResource(R.drawable.wedding_mic_tips_female_bg);
                micTipsName.setText(R.string.new_wedding_mode_bride_title);
            }
        } else if (layoutType == 9) {
            micTipsLayout.setVisibility(VISIBLE);
            if (micPhoneId == 3 || micPhoneId == 4 || micPhoneId == 7 || micPhoneId == 8) {
                micTipsLayout.setBackgroundResource(R.drawable.wedding_mic_tips_male_bg);
                micTipsName.setText(R.string.new_wedding_mode_groomsman_text);
            } else {
                micTipsLayout.setBackgroundResource(R.drawable.wedding_mic_tips_female_bg);
                micTipsName.setText(R.string.new_wedding_mode_bridesmaids_text);
            }

            // The type 9 bottom strip loses the info background it gets when an occupant is bound.
            bottomLayout.setBackgroundResource(R.drawable.trancolor);
        }

        headWearView.setNormalBg();
        // tireDefaultImage exists only for type 7, hence the guard.
        if (layoutType == 7) {
            tireDefaultImage.setVisibility(VISIBLE);
        }
        if (null != circleImage) {
            circleImage.setVisibility(View.GONE);
        }
        nobleIcon.setVisibility(View.GONE);
        avatarImage.setImageResource(R.drawable.trancolor);
        int sitdownId = R.drawable.img_gkroom_plus_mic;
        // roomState 0 shows the plus image, and 1 shows the lock image when the lock state is not 0.
        // Any other roomState leaves the seat background unchanged.
        if (roomState == 0) {
            sitBgImage.setImageResource(R.drawable.img_gkroom_plus_mic);
        } else if (1 == roomState) {
            // The lock image needs a bound record; with none, the plus image is used even in state
            // 1.
            if (null != micPhoneUser) {
                if (!isMicUnlocked()) {
                    sitdownId = R.drawable.img_gkroom_plus_mic_lock;
                }
            }
            sitBgImage.setImageResource(sitdownId);
        }
        charmNumText.setText("0");
        charmLayout.setVisibility(GONE);

        pkValueLayout.setVisibility(GONE);
        charmPkIcon.setVisibility(GONE);
        pkValueText.setText("0");

        currentHeadUrl = "";
        // Stops the speaking ripple so an empty seat does not keep animating.
        rippleView.stopRipples();
        rippleView.setColor(getResources().getColor(R.color.white50));
        if (layoutType == 8 || layoutType == 9) {
            circleImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_mic_red_wedding_circle));
        } else {
            circleImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_mic_red_circle));
        }

        // 释放动画播放列表
        resultGifView.clearAnimation();
        // Setting resource 0 removes the drawable, so a half-played result animation disappears at
        // once.
        resultGifView.setImageResource(0);
        pendingExpressions.clear();
        pendingGiftIds.clear();
        magicImage.clearAnimation();
        magicImage.setImageResource(0);
        // Clearing the busy flags after emptying the queues lets the next enqueue start playing
        // immediately.
        expressionBusy = false;
        gifBusy = false;
    }

    /**
     * Empties both animation queues and sets stopped, so later enqueued items are discarded until
     * resetState clears it. A gift load already in progress checks stopped when it completes and
     * does not play.
     */
    public void cancelPending() {
        stopped = true;
        magicImage.clearAnimation();
        magicImage.setImageResource(0);
        pendingGiftIds.clear();
        gifBusy = false;

        resultGifView.clearAnimation();
        resultGifView.setImageResource(0);
        pendingExpressions.clear();
        expressionBusy = false;
    }

    /**
     * visibility 0 means show; any other value hides the charm row. Nothing changes unless an
     * occupant with a positive ssId is bound. Formatting matches setOnMicPhoneUser, e.g. 2,500
     * shows "2.5K".
     */
    public void setMicCharmNum(long charmQuantity, int sex, int visibility) {
        if (null != micPhoneUser && micPhoneUser.getSsId() > 0) {
            if (charmQuantity > 0 && visibility == 0) {
                charmLayout.setSelected(sex == 1);
                if (layoutType == 8) {
                    charmLayout.setVisibility(GONE);
                } else {
                    charmLayout.setVisibility(VISIBLE);
                }
                if (charmQuantity > 1000 * 1000) {
                    BigDecimal b = new BigDecimal((float) charmQuantity / (float) (1000 * 1000));
                    float f1 = b.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                    charmNumText.setText(String.format("%.1fM", f1));
                } else if (charmQuantity > 1000) {
                    BigDecimal b = new BigDecimal((float) charmQuantity / (float) (1000));
                    float f1 = b.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                    charmNumText.setText(String.format("%.1fK", f1));
                } else {
                    charmNumText.setText(String.valueOf(charmQuantity));
                }
                if (sex == 1) {
                    charmIcon.setImageResource(R.drawable.img_room_seat_charm_nan);
                } else {
                    charmIcon.setImageResource(R.drawable.img_room_seat_charm_nv);
                }
            } else {
                charmLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Shows the PK score with the same K/M formatting and the winner badge only when isWiner is
     * true; a value of 0 or less hides the PK row and leaves the badge as it was. Requires a bound
     * occupant with a positive ssId.
     */
    public void setPkMicCharmNum(long pkValue, boolean isWiner) {
        if (null != micPhoneUser && micPhoneUser.getSsId() > 0) {
            if (pkValue > 0) {
                pkValueLayout.setVisibility(VISIBLE);
                if (pkValue > 1000 * 1000) {
                    BigDecimal b = new BigDecimal((float) pkValue / (float) (1000 * 1000));
                    float f1 = b.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                    pkValueText.setText(String.format("%.1fM", f1));
                } else if (pkValue > 1000) {
                    BigDecimal b = new BigDecimal((float) pkValue / (float) (1000));
                    float f1 = b.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                    pkValueText.setText(String.format("%.1fK", f1));
                } else {
                    pkValueText.setText(String.valueOf(pkValue));
                }
                if (isWiner) {
                    charmPkIcon.setVisibility(VISIBLE);
                } else {
                    charmPkIcon.setVisibility(GONE);
                }
            } else {
                pkValueLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Writes to the same PK score views as setPkMicCharmNum under the same rules; the charm row is
     * not touched.
     */
    public void setMicCharmNum(long charmQuantity, boolean isWiner) {
        if (null != micPhoneUser && micPhoneUser.getSsId() > 0) {
            if (charmQuantity > 0) {
                pkValueLayout.setVisibility(VISIBLE);
                if (charmQuantity > 1000 * 1000) {
                    BigDecimal b = new BigDecimal((float) charmQuantity / (float) (1000 * 1000));
                    float f1 = b.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                    pkValueText.setText(String.format("%.1fM", f1));
                } else if (charmQuantity > 1000) {
                    BigDecimal b = new BigDecimal((float) charmQuantity / (float) (1000));
                    float f1 = b.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                    pkValueText.setText(String.format("%.1fK", f1));
                } else {
                    pkValueText.setText(String.valueOf(charmQuantity));
                }
                if (isWiner) {
                    charmPkIcon.setVisibility(VISIBLE);
                } else {
                    charmPkIcon.setVisibility(GONE);
                }
            } else {
                pkValueLayout.setVisibility(GONE);
            }
        }
    }

    public GifMsgView getGifView() {
        return gifView;
    }

    public void startRipple() {
        rippleView.resetAndStart();
    }

    public ChatRoomMicPhoneDomain getChatRoomMicPhoneDomain() {
        return micPhoneUser;
    }

    /**
     * Does the same clearing as cancelPending but clears stopped, so newly enqueued gifts and
     * expressions play again.
     */
    public void resetState() {
        stopped = false;
        magicImage.clearAnimation();
        magicImage.setImageResource(0);
        pendingGiftIds.clear();
        gifBusy = false;

        resultGifView.clearAnimation();
        resultGifView.setImageResource(0);
        pendingExpressions.clear();
        expressionBusy = false;
    }

    public ChatRoomMicPhoneDomain getMicPhoneUser() {
        return micPhoneUser;
    }

    public void release() {
    }

    /**
     * Requires a bound occupant. step 0 shows the waiting animation; any other step splits pokes
     * on commas and, only when there are exactly three names, loads and reveals the three cards.
     * With another count the card views keep whatever visibility they had.
     */
    public void setPokeInfo(String pokes, int step) {
        if (null != micPhoneUser && micPhoneUser.getSsId() > 0) {
            if (StringUtils2.isNotBlank(pokes)) {
                pokeGameLayout.setVisibility(View.VISIBLE);
                if (step == 0) {
                    ImageLoader.getInstance().loadResourceSized(context, R.drawable.poke_sit_anim, 0, readyPokeImage);
                    firstPokeImage.setVisibility(View.GONE);
                    secondPokeImage.setVisibility(View.GONE);
                    threePokeImage.setVisibility(View.GONE);
                    readyPokeImage.setVisibility(View.VISIBLE);
                } else {
                    String[] pokeStrs = pokes.split(",");
                    if (pokeStrs.length == 3) {
                        ImageLoader.getInstance().loadWithError(context, MyUtils.toNewImageName(pokeStrs[0]), 0, firstPokeImage);
                        ImageLoader.getInstance().loadWithError(context, MyUtils.toNewImageName(pokeStrs[1]), 0, secondPokeImage);
                        ImageLoader.getInstance().loadWithError(context, MyUtils.toNewImageName(pokeStrs[2]), 0, threePokeImage);

                        firstPokeImage.setVisibility(View.VISIBLE);
                        secondPokeImage.setVisibility(View.VISIBLE);
                        threePokeImage.setVisibility(View.VISIBLE);
                        readyPokeImage.setVisibility(View.GONE);
                    }
                }
            } else {
                pokeGameLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Layout type 2 returns before touching headwear or the noble icon. The noble icon is shown
     * only with a non-empty tag, a bound record and a non-blank noble icon URL, and hidden
     * otherwise. Type 7 loads the headwear at 103 by 103 and shows its default frame when the tag
     * is non-empty; other types load at 74 by 74.
     */
    public void setTireDrawable(String tag, ChatRoomInfoDomain room) {
        if (layoutType == 2) {
            return;
        }
        if (StringUtils2.isNotEmpty(tag) && null != micPhoneUser && StringUtils2.isNotBlank(micPhoneUser.getNobleIcoUrl())) {
            nobleIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadCosImageSized(context, 20, 20, R.drawable.trancolor, nobleIcon, micPhoneUser.getNobleIcoUrl());
        } else {
            nobleIcon.setVisibility(View.GONE);
        }
        if (layoutType == 7) {
            if (StringUtils2.isNotEmpty(tag)) {
                tireDefaultImage.setVisibility(VISIBLE);
            } else {
                tireDefaultImage.setVisibility(GONE);
            }
            headWearView.loadHeadwear(tag, 103, 103);
        } else {
            headWearView.loadHeadwear(tag, 74, 74);
        }
    }

    /**
     * Always appends, then tries to play; if a gift is animating, the id waits until that
     * animation's end callback calls playNextGif.
     */
    public void enqueueGift(long giftSsid) {
        pendingGiftIds.add(giftSsid);
        playNextGif();
    }

    /**
     * Plays at most one gift at a time. Ids missing from PPGroupKRoomActivity.giftDomainMap, gifts
     * with an empty url3, and every id while stopped is set are dropped and the next one tried by
     * recursion, so a run of n dropped ids nests n calls.
     */
    public synchronized void playNextGif() {
        if (gifBusy || pendingGiftIds.isEmpty()) return;
        long giftSsid = pendingGiftIds.poll();

        if (null == PPGroupKRoomActivity.giftDomainMap.get(giftSsid)) {
            gifBusy = false;
            playNextGif();
            return;
        }
        String giftUrl = PPGroupKRoomActivity.giftDomainMap.get(giftSsid).getUrl3();
        if (TextUtils.isEmpty(giftUrl)) {
            gifBusy = false;
            playNextGif();
            return;
        }
        if (stopped) {
            gifBusy = false;
            playNextGif();
            return;
        }

        // Set before the asynchronous load so a call made meanwhile returns at the guard instead
        // of starting a parallel load.
        gifBusy = true;
        ImageLoader.getInstance().loadWithCallback(context, giftUrl, 0, new ImageLoader.DrawableCallback() {
            @Override
            public void onResourceReady3(Drawable result) {
                // The load is asynchronous, so cancelPending may have run since it started; the
                // result is then dropped and the queue continues, which while stopped just empties
                // it.
                if (stopped) {
                    gifBusy = false;
                    playNextGif();
                    return;
                }
                // The loaded drawable is used as an animated WebP; a loop count of 1 makes it play
                // once so the end callback fires and the queue advances.
                WebpDrawable drawable = (WebpDrawable) result;
                drawable.setLoopCount(1);
                drawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        super.onAnimationStart(drawable);
                    }

                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        // Hides the gift layer and frees the slot for the next queued gift.
                        super.onAnimationEnd(drawable);
                        magicImage.setVisibility(GONE);
                        gifBusy = false;
                        playNextGif();
                    }
                });
                magicImage.setImageDrawable(drawable);
                drawable.start();
                magicImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
                // A failed load does not stall the queue; the next gift is tried.
                gifBusy = false;
                playNextGif();
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Queues the object returned by copy with the expression's own fields, then tries to play; if
     * an expression is busy, it waits until GifFinishHandler or a load failure advances the queue.
     */
    public void enqueueExpression(RippleExpressionDomain rippleExpressionDomain) {
        pendingExpressions.add(rippleExpressionDomain.copy(rippleExpressionDomain.getSsId(), rippleExpressionDomain.getExpressionName(), rippleExpressionDomain.getGifUrl(), rippleExpressionDomain.getResult(), rippleExpressionDomain.getMessage(), rippleExpressionDomain.getPokerResult(), rippleExpressionDomain.getSendMessage()));
        playNextExpression();
    }

    public int getMicPhoneId() {
        return micPhoneId;
    }
    /**
     * Runs when resultGifView reports the expression animation finished; advances the queue and
     * reports the outcome through the expression's MessageSender.
     */
    private class GifFinishHandler implements GifMsgView.AnimatorFinishListener {

        private final RippleExpressionDomain expression;

        GifFinishHandler(RippleExpressionDomain expression) {
            this.expression = expression;
        }

        @Override
        public void onAnimatorFinish() {
            if (expression == null) {
                expressionBusy = false;
                playNextExpression();
                return;
            }
            String pokerResult = expression.getPokerResult();
            String expressionName = expression.getExpressionName();
            String result = expression.getResult();
            long ssid = expression.getSsId();
            NIMMessage msg = expression.getMessage();
            MessageSender sender = expression.getSendMessage();
            // With both a name and a result, a non-empty pokerResult holds the slot 4,500 ms
            // longer before the next expression can start; otherwise the queue advances at once.
            if (!TextUtils.isEmpty(expressionName) && !TextUtils.isEmpty(result)) {
                if (!TextUtils.isEmpty(pokerResult)) {
                    resultGifView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            expressionBusy = false;
                            playNextExpression();
                        }
                    }, 4500);
                } else {
                    expressionBusy = false;
                    playNextExpression();
                }
                // Only the device whose current user's ssId matches the expression's reports the
                // result; when the expression came with a message, a sender client type of 4
                // suppresses the report.
                if (ssid == Sheng.getInstance().getCurrentUser().getSsId()) {
                    if (msg != null) {
                        if (4 != msg.getFromClientType()) {
                            sender.sendExpressionResult(expressionName, result, pokerResult);
                        }
                    } else {
                        sender.sendExpressionResult(expressionName, result, pokerResult);
                    }
                }
            } else {
                // When the name or the result is empty, the queue advances and the result is
                // reported whichever user sent it.
                expressionBusy = false;
                playNextExpression();
                sender.sendExpressionResult(expressionName, result, pokerResult);
            }
        }
    }

    /**
     * Works like playNextGif for expressions: one at a time, with null entries and every item
     * while stopped is set skipped by recursion. The slot is freed by a load failure or, after
     * playback, by GifFinishHandler.
     */
    private synchronized void playNextExpression() {
        if (expressionBusy || pendingExpressions.isEmpty()) return;

        RippleExpressionDomain expression = pendingExpressions.poll();

        if (expression == null) {
            expressionBusy = false;
            playNextExpression();
            return;
        }
        if (stopped) {
            expressionBusy = false;
            playNextExpression();
            return;
        }
        expressionBusy = true;
        // Returning false from both callbacks lets Glide go on with its default handling, which on
        // success also hands the resource to the target view.
        ImageLoader.getInstance().loadGif(getContext(), expression.getGifUrl(), 0, resultGifView, new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                expressionBusy = false;
                playNextExpression();
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {

                // The total play time is the sum of every frame's delay, read by a decoder built
                // over the same GIF bytes; e.g. 12 frames of 80 ms give 960 ms. resultGifView gets
                // this duration and the finish listener before the animation starts.
                StandardGifDecoder gifDecoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(getContext()).getBitmapPool()));
                GifHeaderParser parser = new GifHeaderParser();
                parser.setData(resource.getBuffer());
                gifDecoder.setData(parser.parseHeader(), resource.getBuffer());
                int duration = 0;
                for (int i = 0; i < resource.getFrameCount(); i++) {
                    duration += gifDecoder.getDelay(i);
                }
                resultGifView.setImageDrawable(resource);
                resultGifView.setDuration(duration);
                resultGifView.setAnimatorFinishListener(new GifFinishHandler(expression));
                resource.start();
                resultGifView.show();
                return false;
            }
        });
    }
}
