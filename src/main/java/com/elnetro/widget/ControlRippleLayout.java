/*
 * Renders one microphone seat in a chat room as a FrameLayout. It inflates one of several layouts
 * chosen by the style attribute, then shows the seated user's avatar, name, headwear, noble icon,
 * charm and PK values, mute state and card-game state, or returns every element to its empty-seat
 * look. Two separate FIFO queues drive one-shot animations: gift ids from queueMicGif play as WebP
 * drawables in magicView, and poke requests from addPoke play as GIFs in resultGifView. Each queue
 * has a busy flag that is set when an item starts loading and cleared by that item's failure or
 * finish callback, which then pulls the next item. The released flag stops both queues from
 * starting new items until reset clears it, while reset, release and resetMicSeat all empty both
 * queues and clear both busy flags.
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
import com.bumptech.glide.gifdecoder.GifHeader;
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
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;

import callbacks.MessageSender;
import callback.ResultCallback;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.Queue;

public class ControlRippleLayout extends FrameLayout {
    /**
     * Gift ids waiting to play; playNextGift takes them in arrival order and looks each up in
     * PPGroupKRoomActivity.giftDomainMap to find the animation URL.
     */
    private final Queue<Long> pendingSsIds = new LinkedList<>();
    /**
     * Poke requests waiting to play; processNextPoke takes them in arrival order, and each stays
     * current until its GIF fails to load or its finish listener releases the queue.
     */
    private final Queue<RippleExpressionDomain> pendingPokes = new LinkedList<>();
    private final Context context;
    /**
     * Layout variant read once in the constructor and fixed for the view's lifetime; it picks the
     * inflated layout and changes visibility rules in most setters.
     */
    private final int style;
    /**
     * Set by release and cleared only by reset; while true, both queue processors discard items
     * instead of starting them.
     */
    private boolean released;
    private FrameLayout followLayout;
    private FrameLayout controlTipsLayout;
    private ImageView controlMask;
    private ImageView circleImage;
    private UserHeadWearView headWearView;
    private GifMsgView gifView;
    private GifMsgView resultGifView;
    private ImageView muteStateImage;
    private ImageView sitBgImage;
    private ImageView upMaiImage;
    private WaveRippleNewView waveRipple;
    private TextView upMaiText;
    private ImageView tireDefaultImage;
    private ImageView imgUpMaiMasImage;
    /**
     * Data of the seated user, or null for an empty seat; getSsId then returns 0, and the charm,
     * PK and poke setters return early on null or a non-positive ssId.
     */
    private ChatRoomMicPhoneDomain micPhoneDomain;
    private LinearLayout charmLayout;
    private TextView charmNumText;
    private ImageView charmIcon;
    private TextView outIconText;
    private LinearLayout pkValueLayout;
    private TextView pkValueText;
    private ImageView charmPkIcon;
    private ImageView nobleIconImage;
    private FrameLayout pokeGameLayout;
    private ImageView firstPokeImage;
    private ImageView secondPokeImage;
    private ImageView threePokeImage;
    private ImageView readyPokeImage;
    private ImageView magicView;
    /**
     * Headwear URL last applied, kept non-null by the initializer, resetMicSeat and the
     * null-to-empty mapping in setOnMicPhoneUser; it lets setOnMicPhoneUser skip reloading
     * unchanged headwear.
     */
    private String lastHeadUrl = "";
    /**
     * True from the moment a poke GIF starts loading until its failure callback or finish listener
     * clears it; processNextPoke returns at once while it is set, so a second poke does not start
     * unless a reset clears the flag first.
     */
    private boolean pokeBusy = false;
    /**
     * Same role as pokeBusy for the gift queue; it is cleared on load error, on a skipped item,
     * when the one-loop WebP animation ends, or by a reset.
     */
    private boolean gifBusy = false;

    public ControlRippleLayout(Context context) {
        this(context, null);
    }

    public ControlRippleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The style is read before initViews runs because the layout choice depends on it; recycling
     * in finally releases the TypedArray even when reading throws.
     */
    public ControlRippleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ControlRippleLayout);
        try {
            // Index 0 of the ControlRippleLayout styleable; when the attribute is absent the value
            // is 0, which falls through to the default layout.
            style = arr.getInt(0, 0);
        } finally {
            arr.recycle();
        }
        initViews();
    }

    /**
     * Inflation attaches the layout to this view. Styles 4, 7, 8, 9, 10 and 11 each get their own
     * layout and any other value gets the default, so every view looked up without a style guard
     * must exist in all of these layouts.
     */
    private void initViews() {
        View view;
        if (style == 4) {
            view = inflate(context, R.layout.layout_controlripple_view_anim, this);
        } else if (style == 7) {
            view = inflate(context, R.layout.layout_controlripple_view_group, this);
        } else if (style == 8) {
            view = inflate(context, R.layout.layout_controlripple_view_ten, this);
        } else if (style == 9) {
            view = inflate(context, R.layout.layout_controlripple_view_full_screen_twelve, this);
        } else if (style == 10) {
            view = inflate(context, R.layout.layout_controlripple_view_wedding, this);
        } else if (style == 11) {
            view = inflate(context, R.layout.layout_controlripple_view_thirty, this);
        } else {
            view = inflate(context, R.layout.layout_controlripple_view, this);
        }
        gifView = view.findViewById(R.id.iv_gif);
        waveRipple = view.findViewById(R.id.waveRipple);
        upMaiImage = view.findViewById(R.id.iv_imgUpMai);
        circleImage = view.findViewById(R.id.iv_circle);
        imgUpMaiMasImage = view.findViewById(R.id.iv_imgUpMai_mas);
        upMaiText = view.findViewById(R.id.tv_upMai);
        muteStateImage = view.findViewById(R.id.mutestate);
        sitBgImage = view.findViewById(R.id.sit_bg);
        // The mute icon starts hidden and is shown only by setMicMuit or by the matching-ssId
        // check in setOnMicPhoneUser.
        muteStateImage.setVisibility(View.GONE);
        upMaiImage.setImageResource(R.drawable.img_gkroom_plus_mic);
        headWearView = view.findViewById(R.id.iv_tireBg);
        charmPkIcon = view.findViewById(R.id.charmPkIcon);
        pkValueText = view.findViewById(R.id.pkValueTv);
        pkValueLayout = view.findViewById(R.id.ll_pkValue);
        // tireDefaultImage exists only for style 9 and stays null otherwise; every later use sits
        // behind the same style check, and a new use needs that guard too.
        if (style == 9) {
            tireDefaultImage = view.findViewById(R.id.iv_tire_default_image);
        }
        outIconText = view.findViewById(R.id.out_icon);
        resultGifView = view.findViewById(R.id.iv_have_result_gif);
        controlMask = view.findViewById(R.id.control_mask);
        followLayout = view.findViewById(R.id.follow_control);
        // controlTipsLayout is likewise looked up only for style 10 and is touched elsewhere only
        // under style == 10.
        if (style == 10) {
            controlTipsLayout = view.findViewById(R.id.controlTips);
        }
        magicView = view.findViewById(R.id.svga_iv_magic);
        nobleIconImage = view.findViewById(R.id.iv_noble_icon);
        charmNumText = view.findViewById(R.id.tv_charm_num2);
        charmLayout = view.findViewById(R.id.ll_charm);
        charmIcon = view.findViewById(R.id.charmIcon);
        pokeGameLayout = view.findViewById(R.id.pokeGameStateFl);
        pokeGameLayout.setVisibility(View.GONE);
        firstPokeImage = view.findViewById(R.id.firstPoke);
        secondPokeImage = view.findViewById(R.id.secondPoke);
        threePokeImage = view.findViewById(R.id.threePoke);
        readyPokeImage = view.findViewById(R.id.readyPokeState);
        // The tap acts on whoever is seated at that moment; with an empty seat getSsId returns 0
        // and that value goes to the service.
        followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followUser(getSsId());
            }
        });
        // Only style 9 has the top-center background, so the lookup is cast inline and not kept in
        // a field.
        if (style == 9) {
            ImageLoader.getInstance().loadResourceSized(context, R.drawable.room_full_screen_twelve_mode_top_center_bg, 0,
                    (ImageView) view.findViewById(R.id.top_center_bg));
        }
    }

    /**
     * Asks the social service about the given user through its callback. A result of 0 shows the
     * follow button, except in style 10 where it stays hidden; any other value hides it. The Long
     * result is unboxed for the comparison. On error nothing changes, so the button keeps whatever
     * visibility it had, which resetMicSeat sets to GONE.
     */
    private void refreshFollowState(long userSsId) {
        SocialServiceImpl.getInstance().unblock(userSsId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result == 0L) {
                    if (style == 10) {
                        followLayout.setVisibility(View.GONE);
                    } else {
                        followLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    followLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Called from the follow button. The button is hidden only when the service reports exactly 1;
     * a null payload, any other number or an error leaves it visible.
     */
    private void followUser(long ssId) {
        SocialServiceImpl.getInstance().getFollowCount(ssId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long payload) {
                if (payload != null && payload.intValue() == 1) {
                    followLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public void onDetach() {
    }

    /**
     * Takes one poke from the queue and loads its GIF into resultGifView. The busy flag is set
     * before the asynchronous load, so later calls return until the load fails or
     * PokeAnimationListener releases the queue. Entries that cannot play are dropped one at a time
     * through recursion, so a queue of skipped items drains in a single call.
     */
    private synchronized void processNextPoke() {
        if (pokeBusy || pendingPokes.isEmpty()) return;
        RippleExpressionDomain pokeRequest = pendingPokes.poll();
        // LinkedList accepts null elements, so addPoke(null) ends up here and the entry is skipped
        // rather than played.
        if (pokeRequest == null) {
            pokeBusy = false;
            processNextPoke();
            return;
        }
        // While released, requests are thrown away rather than kept, so nothing queued during that
        // time plays after reset.
        if (released) {
            pokeBusy = false;
            processNextPoke();
            return;
        }
        long ssId = pokeRequest.getSsId();
        String pokerResult = pokeRequest.getPokerResult();
        pokeBusy = true;
        ImageLoader.getInstance().loadGif(getContext(), pokeRequest.getGifUrl(), 0, resultGifView, new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                pokeBusy = false;
                processNextPoke();
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // The total play time is the sum of the per-frame delays read from the GIF header;
                // for example 12 frames of 80 ms each give 960 ms, which is handed to
                // resultGifView.setDuration.
                StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(getContext()).getBitmapPool()));
                GifHeaderParser gifHeaderParser = new GifHeaderParser();
                // The parser and decoder only read frame delays from the drawable's own buffer;
                // frames are not decoded for display here.
                gifHeaderParser.setData(resource.getBuffer());
                final GifHeader header = gifHeaderParser.parseHeader();
                decoder.setData(header, resource.getBuffer());
                int frameCount = resource.getFrameCount();
                int allDuration = 0;
                for (int i = 0; i < frameCount; i++) {
                    int delay = decoder.getDelay(i);
                    allDuration += delay;
                }
                resultGifView.setImageDrawable(resource);
                resultGifView.setDuration(allDuration);
                // The listener carries this request so that, when playback finishes, it can send
                // the request's result and decide when the queue moves on.
                resultGifView.setAnimatorFinishListener(new PokeAnimationListener(pokeRequest));
                resource.start();
                resultGifView.show();
                // Returning false lets Glide go on with its normal target handling after this
                // callback.
                return false;
            }
        });
    }

    /**
     * The id is boxed into the queue, so playNextGift never polls a null; if a gift is already
     * running, this one waits behind it.
     */
    public void queueMicGif(long ssId) {
        pendingSsIds.add(ssId);
        playNextGift();
    }

    /**
     * Clears the same state as release but also clears released, so queues work again. Nothing
     * restarts here; the next queueMicGif or addPoke call starts playback.
     */
    public void reset() {
        released = false;
        magicView.clearAnimation();
        magicView.setImageResource(0);
        pendingSsIds.clear();
        gifBusy = false;
        resultGifView.clearAnimation();
        resultGifView.setImageResource(0);
        pendingPokes.clear();
        pokeBusy = false;
    }

    /**
     * Takes one gift id and looks up its url3 in giftDomainMap. A missing entry, an empty URL or
     * the released state skips to the next id through recursion. The loaded drawable is cast to
     * WebpDrawable, so url3 must resolve to an animated WebP or the cast throws.
     */
    public synchronized void playNextGift() {
        if (gifBusy || pendingSsIds.isEmpty()) return;
        long id = pendingSsIds.poll();
        if (PPGroupKRoomActivity.giftDomainMap.get(id) == null) {
            gifBusy = false;
            playNextGift();
            return;
        }
        String url3 = PPGroupKRoomActivity.giftDomainMap.get(id).getUrl3();
        if (TextUtils.isEmpty(url3)) {
            gifBusy = false;
            playNextGift();
            return;
        }
        if (released) {
            gifBusy = false;
            playNextGift();
            return;
        }
        gifBusy = true;
        ImageLoader.getInstance().loadWithCallback(context, url3, 0, new ImageLoader.DrawableCallback() {
            @Override
            public void onError() {
                gifBusy = false;
                playNextGift();
            }

            @Override
            public void onResourceReady3(Drawable webpDrawable) {
                // Checked again after the load because release can run while the image is loading;
                // the loaded drawable is then dropped and the queue moves on.
                if (released) {
                    gifBusy = false;
                    playNextGift();
                    return;
                }
                WebpDrawable drawable = (WebpDrawable) webpDrawable;
                // One loop makes onAnimationEnd fire once per gift, and that callback is what
                // frees the queue for the next gift.
                drawable.setLoopCount(1);
                drawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        super.onAnimationEnd(drawable);
                        magicView.setVisibility(View.GONE);
                        gifBusy = false;
                        playNextGift();
                    }

                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        super.onAnimationStart(drawable);
                    }
                });
                // The drawable is attached and started before the view is made visible, so the
                // first shown frame comes from the new gift.
                magicView.setImageDrawable(drawable);
                drawable.start();
                magicView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Runs when a poke GIF finishes. It decides how long the queue stays blocked and whether this
     * client sends the expression result through the request's MessageSender.
     */
    private class PokeAnimationListener implements GifMsgView.AnimatorFinishListener {
        private final RippleExpressionDomain pokeRequest;

        PokeAnimationListener(RippleExpressionDomain request) {
            this.pokeRequest = request;
        }

        @Override
        public void onAnimatorFinish() {
            if (pokeRequest == null) {
                pokeBusy = false;
                processNextPoke();
                return;
            }
            String pokerResult = pokeRequest.getPokerResult();
            String expressionName = pokeRequest.getExpressionName();
            String result = pokeRequest.getResult();
            long userSsId = pokeRequest.getSsId();
            NIMMessage message = pokeRequest.getMessage();
            MessageSender sendMessage = pokeRequest.getSendMessage();
            // With both an expression name and a result, an empty pokerResult frees the queue at
            // once, while a non-empty one keeps it blocked for 4500 ms before the next poke
            // starts.
            if (!TextUtils.isEmpty(expressionName) && !TextUtils.isEmpty(result)) {
                if (TextUtils.isEmpty(pokerResult)) {
                    pokeBusy = false;
                    processNextPoke();
                } else {
                    // The delay runs on the view's handler, and pokeBusy stays true throughout, so
                    // pokes added during those 4500 ms wait in the queue.
                    resultGifView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pokeBusy = false;
                            processNextPoke();
                        }
                    }, 4500);
                }
                // Only the client whose current user made the poke sends the result. When a
                // message is attached it is sent only if the message's from-client type is not 4;
                // without a message it is sent unconditionally.
                if (userSsId == Sheng.getInstance().getCurrentUser().getSsId()) {
                    if (message != null) {
                        if (4 != message.getFromClientType()) {
                            sendMessage.sendExpressionResult(expressionName, result, pokerResult);
                        }
                    } else {
                        sendMessage.sendExpressionResult(expressionName, result, pokerResult);
                    }
                }
            } else {
                // When the name or the result is empty, the queue is freed at once and the result
                // is sent whoever made the poke, so sendMessage must be non-null on this path.
                pokeBusy = false;
                processNextPoke();
                sendMessage.sendExpressionResult(expressionName, result, pokerResult);
            }
        }
    }

    public ChatRoomMicPhoneDomain getChatRoomMicPhoneDomain() {
        return micPhoneDomain;
    }

    public GifMsgView getGifView() {
        return gifView;
    }

    /**
     * Returns an empty string instead of null for an empty seat.
     */
    public String getNickName() {
        if (micPhoneDomain == null) return "";
        return micPhoneDomain.getNickname();
    }

    /**
     * 0 marks an empty seat, and the charm, PK and poke setters treat any ssId of 0 or less as no
     * user.
     */
    public long getSsId() {
        if (micPhoneDomain == null) return 0L;
        return micPhoneDomain.getSsId();
    }

    /**
     * A null request is accepted here and skipped later by processNextPoke.
     */
    public void addPoke(RippleExpressionDomain n) {
        pendingPokes.add(n);
        processNextPoke();
    }

    /**
     * Forgets the seated user and puts every indicator back to its empty state. The flag
     * additionally resets the name text, the avatar, the mask and the out icon. Both animation
     * queues and busy flags are cleared, but released is left as it is, unlike reset and release.
     */
    public void resetMicSeat(boolean whether) {
        micPhoneDomain = null;
        if (whether) {
            if (style == 9) {
                upMaiText.setText("no host yet");
            } else {
                upMaiText.setText("");
            }
            if (style == 9) {
                // For style 9 the plus-mic resource set just below is the final avatar; other
                // styles replace it with the transparent drawable further down.
                ImageLoader.getInstance().loadWithPlaceholder(context, 81, upMaiImage, "");
            }
            upMaiImage.setImageResource(R.drawable.img_gkroom_plus_mic);
            controlMask.setVisibility(View.GONE);
            outIconText.setVisibility(View.GONE);
            if (style != 9) {
                upMaiImage.setImageResource(R.drawable.trancolor);
            }
        }
        // Text color is reset whatever the flag, undoing the noble and VIP color from
        // setOnMicPhoneUser.
        upMaiText.setTextColor(Color.parseColor("#ffffff"));
        if (style == 10) {
            upMaiText.setVisibility(View.GONE);
        }
        muteStateImage.setVisibility(View.GONE);
        followLayout.setVisibility(View.GONE);
        if (style == 10) {
            controlTipsLayout.setVisibility(View.VISIBLE);
        }
        headWearView.setVisibility(View.GONE);
        // Clearing the stored URL makes the next occupant's headwear load even when it matches the
        // previous occupant's.
        lastHeadUrl = "";
        if (style == 9) {
            tireDefaultImage.setVisibility(View.VISIBLE);
        }
        circleImage.setVisibility(View.GONE);
        nobleIconImage.setVisibility(View.GONE);
        // The same white50 tint that setOnMicPhoneUser gives users without noble rank.
        waveRipple.setColor(getResources().getColor(R.color.white50));
        charmNumText.setText("0");
        charmLayout.setVisibility(View.GONE);

        pkValueLayout.setVisibility(View.GONE);
        charmPkIcon.setVisibility(View.GONE);
        pkValueText.setText("0");
        pokeGameLayout.setVisibility(View.GONE);

        resultGifView.clearAnimation();
        resultGifView.setImageResource(0);
        pendingPokes.clear();
        pendingSsIds.clear();
        magicView.clearAnimation();
        magicView.setImageResource(0);
        pokeBusy = false;
        gifBusy = false;
    }

    /**
     * Marks the view released and clears both animation views, queues and busy flags. A gift load
     * already in flight sees released in its callback and drops its drawable.
     */
    public void release() {
        released = true;
        magicView.clearAnimation();
        magicView.setImageResource(0);
        pendingSsIds.clear();
        gifBusy = false;
        resultGifView.clearAnimation();
        resultGifView.setImageResource(0);
        pendingPokes.clear();
        pokeBusy = false;
    }

    public void startRipple() {
        waveRipple.resetAndStart();
    }

    /**
     * Hides the overlay image only while headwear is not visible; with headwear showing the call
     * changes nothing.
     */
    public void setImgUpMaiMas(String maiMas) {
        if (headWearView.getVisibility() == View.VISIBLE) {
            return;
        }
        imgUpMaiMasImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows an icon and caption on a seat without a user. Style 10 hides the image, the out icon
     * and the mask, while other styles show them. The caption is set in both cases but stays
     * hidden for style 10.
     */
    public void setIvControlIcon(String imgUpMai, String upMaiTxt) {
        if (style == 10) {
            upMaiImage.setVisibility(View.GONE);
            outIconText.setVisibility(View.GONE);
            controlMask.setVisibility(View.GONE);
        } else {
            upMaiImage.setVisibility(View.VISIBLE);
            outIconText.setVisibility(View.VISIBLE);
            controlMask.setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance().loadWithPlaceholder(context, 81, upMaiImage, imgUpMai);
        upMaiText.setTextColor(Color.parseColor("#ffffff"));
        upMaiText.setText(upMaiTxt);
        if (style == 10) {
            upMaiText.setVisibility(View.GONE);
        }
    }

    /**
     * Works only with a seated user and shows the charm only for a positive value with mKType 0,
     * otherwise hides it. Sex 1 sets the selected state and the male icon; any other value gets
     * the female icon. Style 10 keeps the layout hidden but still updates its text.
     */
    public void setMicCharmNum(long charmValue, int sex, int mKType) {
        if (micPhoneDomain == null || micPhoneDomain.getSsId() <= 0) {
            return;
        }
        if (charmValue > 0 && mKType == 0) {
            charmLayout.setSelected(sex == 1);
            if (style == 10) {
                charmLayout.setVisibility(View.GONE);
            } else {
                charmLayout.setVisibility(View.VISIBLE);
            }
            // Values above one million are shown in M and values above one thousand in K, with one
            // decimal rounded down. For example, 1,999 gives "1.9K" and 2,345,678 gives "2.3M";
            // exactly 1000 stays "1000". String.format uses the default locale, so the decimal
            // separator can be a comma.
            if (charmValue > 1000000) {
                BigDecimal bigDecimal = new BigDecimal(charmValue).movePointLeft(6);
                bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_DOWN);
                charmNumText.setText(String.format("%.1fM", bigDecimal.doubleValue()));
            } else if (charmValue > 1000) {
                BigDecimal bigDecimal = new BigDecimal(charmValue).movePointLeft(3);
                bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_DOWN);
                charmNumText.setText(String.format("%.1fK", bigDecimal.doubleValue()));
            } else {
                charmNumText.setText(String.valueOf(charmValue));
            }
            if (sex == 1) {
                charmIcon.setImageResource(R.drawable.img_room_seat_charm_nan);
            } else {
                charmIcon.setImageResource(R.drawable.img_room_seat_charm_nv);
            }
        } else {
            charmLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only the value 2 shows the mute icon; every other value hides it.
     */
    public void setMicMuit(int micSpeaker) {
        if (2 == micSpeaker) {
            muteStateImage.setVisibility(View.VISIBLE);
        } else {
            muteStateImage.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the user and refreshes every seat element from it, so onMicPhone must be non-null.
     * The mute icon changes only when the ssId equals NimChatHelper.getLastResultCode(), and the
     * follow state is fetched only when it differs.
     */
    public void setOnMicPhoneUser(ChatRoomMicPhoneDomain onMicPhone, int mKType) {
        micPhoneDomain = onMicPhone;
        if (onMicPhone.getSsId() == NimChatHelper.getLastResultCode()) {
            if (Sheng.getRoomTempCache().isMsgVisible()) {
                muteStateImage.setVisibility(View.VISIBLE);
            } else {
                muteStateImage.setVisibility(View.GONE);
            }
        }
        //set name
        upMaiText.setTextColor(MyUtils.getLevelColorLight(onMicPhone.getNobleId()));
        upMaiText.setTextColor(MyUtils.getLevelColorDark(onMicPhone.getsVip()));
        upMaiText.setText(onMicPhone.getNickname());
        if (style == 10) {
            upMaiText.setVisibility(View.GONE);
        }
        upMaiImage.setVisibility(View.VISIBLE);

        //set head icon
        ImageLoader.getInstance().loadWithPlaceholder(context, 81,
                upMaiImage, onMicPhone.getProfilePathPriority());
        circleImage.setVisibility(View.VISIBLE);
        // The noble icon is shown here only when there is no headwear URL; setTireDrawable below
        // shows or hides it again when the headwear reloads.
        if (StringUtils2.isEmpty(onMicPhone.getHeaddressUrl()) &&
                StringUtils2.isNotEmpty(onMicPhone.getNobleIcoUrl())) {
            //set noble icon
            nobleIconImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadCosImageSized(context, 20, 20, R.drawable.trancolor, nobleIconImage, onMicPhone.getNobleIcoUrl());
        }


        // For the logged-in user, ChatRoomTempCache.headdressUrlNormal ends up holding this user's
        // URL in both branches. If the cache did not equal the literal "headdressUrl_Normal", it
        // is written before the headwear loads and then used as the source. In either branch
        // headwear reloads only when the URL differs from lastHeadUrl.
        if (SharedPrefUtils.getLoginUserSsId() == onMicPhone.getSsId() &&
                !"headdressUrl_Normal".equals(ChatRoomTempCache.headdressUrlNormal)) {
            ChatRoomTempCache.headdressUrlNormal = onMicPhone.getHeaddressUrl();
            if (!lastHeadUrl.equals(onMicPhone.getHeaddressUrl())) {
                setTireDrawable(ChatRoomTempCache.headdressUrlNormal, null);
            }
        } else {
            if (!lastHeadUrl.equals(onMicPhone.getHeaddressUrl())) {
                setTireDrawable(onMicPhone.getHeaddressUrl(), null);
            }
            if (SharedPrefUtils.getLoginUserSsId() == onMicPhone.getSsId()) {
                ChatRoomTempCache.headdressUrlNormal = onMicPhone.getHeaddressUrl();
            }
        }
        // A null URL is stored as an empty string so that the equals checks above can be called on
        // lastHeadUrl.
        lastHeadUrl = onMicPhone.getHeaddressUrl() == null ? "" : onMicPhone.getHeaddressUrl();
        outIconText.setVisibility(View.GONE);
        controlMask.setVisibility(View.GONE);
        //set noble color
        if (onMicPhone.getNobleId() > 0) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setStroke(MyUtils.dpToPxGlobal(1.0f), MyUtils.getLevelColorLight(onMicPhone.getNobleId()));
            gradientDrawable.setStroke(MyUtils.dpToPxGlobal(1.0f), MyUtils.getLevelColorDark(onMicPhone.getsVip()));
            circleImage.setImageDrawable(gradientDrawable);
            waveRipple.setColor(MyUtils.getLevelColorLight(onMicPhone.getNobleId()));
            waveRipple.setColor(MyUtils.getLevelColorDark(onMicPhone.getsVip()));
        } else {
            if (style == 10) {
                circleImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_mic_red_wedding_circle));
            } else {
                circleImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_mic_red_circle));
            }
            waveRipple.setColor(getResources().getColor(R.color.white50));
        }
        if (onMicPhone.getSsId() != NimChatHelper.getLastResultCode()) {
            refreshFollowState(onMicPhone.getSsId());
        }
        if (style == 10) {
            controlTipsLayout.setVisibility(View.VISIBLE);
        }
        // Uses the same charm rules and K/M formatting as setMicCharmNum, here taken from the
        // user's phase charm value.
        long phaseCharmValue = onMicPhone.getPhaseCharmValue();
        if (phaseCharmValue > 0 && mKType == 0) {
            charmLayout.setSelected(onMicPhone.getSex() == 1);
            if (style == 10) {
                charmLayout.setVisibility(View.GONE);
            } else {
                charmLayout.setVisibility(View.VISIBLE);
            }
            if (phaseCharmValue > 1000000) {
                BigDecimal bigDecimal = new BigDecimal(phaseCharmValue).movePointLeft(6);
                bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_DOWN);
                charmNumText.setText(String.format("%.1fM", bigDecimal.doubleValue()));
            } else if (phaseCharmValue > 1000) {
                BigDecimal bigDecimal = new BigDecimal(phaseCharmValue).movePointLeft(3);
                bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_DOWN);
                charmNumText.setText(String.format("%.1fK", bigDecimal.doubleValue()));
            } else {
                charmNumText.setText(String.valueOf(phaseCharmValue));
            }
            if (onMicPhone.getSex() == 1) {
                charmIcon.setImageResource(R.drawable.img_room_seat_charm_nan);
            } else {
                charmIcon.setImageResource(R.drawable.img_room_seat_charm_nv);
            }
        } else {
            charmLayout.setVisibility(View.GONE);
        }
        // A non-empty value shows the card-game layout. When isLead is 0 only the ready animation
        // shows. Otherwise the value must split on commas into exactly three image names; for
        // example "a,b,c" fills the three card views, while "a,b," splits into two because split
        // drops trailing empty strings, which leaves the card views unchanged.
        String teenPattiUrl = onMicPhone.getTeenPattiUrl();
        if (StringUtils2.isNotEmpty(teenPattiUrl)) {
            pokeGameLayout.setVisibility(View.VISIBLE);
            if (onMicPhone.getIsLead() == 0) {
                ImageLoader.getInstance().loadResourceSized(context, R.drawable.poke_sit_anim, 0, readyPokeImage);
                firstPokeImage.setVisibility(View.GONE);
                secondPokeImage.setVisibility(View.GONE);
                threePokeImage.setVisibility(View.GONE);
                readyPokeImage.setVisibility(View.VISIBLE);
            } else {
                String[] split = teenPattiUrl.split(",");
                if (split.length == 3) {
                    ImageLoader.getInstance().loadWithError(context, MyUtils.toNewImageName(split[0]), 0, firstPokeImage);
                    ImageLoader.getInstance().loadWithError(context, MyUtils.toNewImageName(split[1]), 0, secondPokeImage);
                    ImageLoader.getInstance().loadWithError(context, MyUtils.toNewImageName(split[2]), 0, threePokeImage);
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

    /**
     * Needs a seated user. A positive value is formatted with the same thresholds as the charm
     * value, for example 1,500 as "1.5K", and pkStart alone decides the PK icon. A value of zero
     * or less hides the whole PK layout. Neither style nor mKType is checked here.
     */
    public void setPkMicCharmNum(long charmValue, boolean pkStart) {
        if (micPhoneDomain == null || micPhoneDomain.getSsId() <= 0) {
            return;
        }
        if (charmValue > 0) {
            pkValueLayout.setVisibility(View.VISIBLE);
            if (charmValue > 1000000) {
                BigDecimal bigDecimal = new BigDecimal(charmValue).movePointLeft(6);
                bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_DOWN);
                pkValueText.setText(String.format("%.1fM", bigDecimal.doubleValue()));
            } else if (charmValue > 1000) {
                BigDecimal bigDecimal = new BigDecimal(charmValue).movePointLeft(3);
                bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_DOWN);
                pkValueText.setText(String.format("%.1fK", bigDecimal.doubleValue()));
            } else {
                pkValueText.setText(String.valueOf(charmValue));
            }
            if (pkStart) {
                charmPkIcon.setVisibility(View.VISIBLE);
            } else {
                charmPkIcon.setVisibility(View.GONE);
            }
        } else {
            pkValueLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same card-game rules as the end of setOnMicPhoneUser from explicit arguments,
     * and returns without change when no user is seated.
     */
    public void setPokeInfo(String teenPattiUrl, int isLead) {
        if (micPhoneDomain == null || micPhoneDomain.getSsId() <= 0) {
            return;
        }
        if (StringUtils2.isNotEmpty(teenPattiUrl)) {
            pokeGameLayout.setVisibility(View.VISIBLE);
            if (isLead == 0) {
                ImageLoader.getInstance().loadResourceSized(context, R.drawable.poke_sit_anim, 0, readyPokeImage);
                firstPokeImage.setVisibility(View.GONE);
                secondPokeImage.setVisibility(View.GONE);
                threePokeImage.setVisibility(View.GONE);
                readyPokeImage.setVisibility(View.VISIBLE);
            } else {
                String[] split = teenPattiUrl.split(",");
                if (split.length == 3) {
                    ImageLoader.getInstance().loadWithError(context, MyUtils.toNewImageName(split[0]), 0, firstPokeImage);
                    ImageLoader.getInstance().loadWithError(context, MyUtils.toNewImageName(split[1]), 0, secondPokeImage);
                    ImageLoader.getInstance().loadWithError(context, MyUtils.toNewImageName(split[2]), 0, threePokeImage);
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

    /**
     * Style 2 returns before any change. The noble icon is shown only when the headwear URL is
     * empty and the seated user has a noble icon URL, and is hidden otherwise. Style 9 loads
     * headwear at 115 by 115 and shows the default tire image when the URL is empty; all other
     * styles load at 74 by 74.
     */
    public void setTireDrawable(String headdressUrl, ChatRoomInfoDomain chartRoomInfoDomain) {
        if (style == 2) {
            return;
        }
        if (StringUtils2.isEmpty(headdressUrl) && micPhoneDomain != null &&
                StringUtils2.isNotEmpty(micPhoneDomain.getNobleIcoUrl())) {
            //set noble icon
            nobleIconImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadCosImageSized(context, 20, 20, R.drawable.trancolor, nobleIconImage, micPhoneDomain.getNobleIcoUrl());
        } else {
            nobleIconImage.setVisibility(View.GONE);
        }
        if (style == 9) {
            if (StringUtils2.isEmpty(headdressUrl)) {
                tireDefaultImage.setVisibility(View.VISIBLE);
            } else {
                tireDefaultImage.setVisibility(View.GONE);
            }
            headWearView.loadHeadwear(headdressUrl, 115, 115);
        } else {
            headWearView.loadHeadwear(headdressUrl, 74, 74);
        }
    }
}
