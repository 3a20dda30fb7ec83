/*
 * Plays room-entry banners one at a time. enqueue appends an EnterRoomDomain and calls
 * playNextEnter, which, when nothing is playing, polls the next entry, sets isPlaying and picks
 * one banner style from the entry's flags. Remark, return and car banners load their images
 * through the RemarkEnterCallback and VipEnterCallback chains, which call back into
 * animateCarEnterText; VIP upgrade and default banners use animateTextEnter and the noble banner
 * uses animateNobleSlide. The end listener of a banner's final animation clears isPlaying and
 * calls playNextEnter, which drives the queue forward. Views come from the presenter, which is
 * held only through a soft reference.
 */
package com.elnetro.activity.ipresenter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.EnterRoomDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MountEffectPlayer;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.UserHeadWearView;

import java.lang.ref.SoftReference;
import java.util.LinkedList;
import java.util.Queue;

public class EnterEffectQueue {

    /**
     * Entries waiting to be shown, in arrival order; playNextEnter removes them one at a time.
     */
    private final Queue<EnterRoomDomain> pendingEnters = new LinkedList<>();
    /**
     * True from the moment playNextEnter polls an entry until that banner's final animation ends
     * or an early-exit path clears it; while it is set, enqueue only appends.
     */
    private boolean isPlaying;
    /**
     * Soft reference, so the presenter can be reclaimed under memory pressure; getPresenter then
     * yields null, and the show methods below check for that null.
     */
    private final SoftReference<GroupKRoomPresenter> presenterRef;

    public EnterEffectQueue(GroupKRoomPresenter presenter) {
        this.presenterRef = new SoftReference<>(presenter);
    }

    /**
     * Noble entry banner: fills the noble frame with the VIP badge, the nickname plus joined text,
     * headwear and avatar, then loads an animated background for the tier and slides everything in
     * via animateNobleSlide. Its early exits also call playNextEnter, so the queue moves on to the
     * next entry.
     */
    private void showNewNobleEnter(GroupKRoomPresenter presenter, EnterRoomDomain enterRoomDomain) {
        if (presenter == null) {
            isPlaying = false;
            playNextEnter();
            return;
        }
        if (enterRoomDomain == null) {
            isPlaying = false;
            playNextEnter();
            return;
        }

        FrameLayout newNobleVip = presenter.getNewNobleVip();
        ImageView ivBgNew = newNobleVip.findViewById(R.id.iv_new_noble_vip_bg);
        TextView tvContentNew = newNobleVip.findViewById(R.id.iv_new_noble_vip_content);
        LinearLayout llEnterAll = newNobleVip.findViewById(R.id.noble_enter_LL);
        RoundImageView ivNobleEnterUserIcon = newNobleVip.findViewById(R.id.nobleEnterUserIcon);
        UserHeadWearView enterUserTire = newNobleVip.findViewById(R.id.enterUserTire);
        ImageView remarkVipImageView = newNobleVip.findViewById(R.id.iv_other_enter_vip);

        UserDomain enUser = enterRoomDomain.getUserDomain();
        Context mContext = tvContentNew.getContext();

        // The VIP badge view is shown only when the entry has a non-empty VIP URL; otherwise it is
        // set to GONE and takes no layout space.
        String vip = enterRoomDomain.getVipUrl();
        if (StringUtils2.isNotEmpty(vip)) {
            remarkVipImageView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithError(mContext, vip, 0, remarkVipImageView);
        } else {
            remarkVipImageView.setVisibility(View.GONE);
        }
        tvContentNew.setText(enterRoomDomain.getNickName() + mContext.getResources().getString(R.string.joined_room));
        enterUserTire.loadHeadwear(enUser.getHeaddressUrl(),
                38,
                38);
        ImageLoader.getInstance().loadWithPlaceholder(mContext, 25, ivNobleEnterUserIcon, enterRoomDomain.getHeadUrl());
        int resId;
        // The background is picked by new noble id: 5, 4, 3 and 2 each have their own drawable,
        // and any other value, such as 1 or 0, falls back to the last one. Right-to-left layouts
        // use the _arab set.
        if (Sheng.getInstance().isRtlLayout()) {
            if (enUser.getNewNobleId() == 5) {
                resId = R.drawable.noble_new_enter_room_guowang_arab;
            } else if (enUser.getNewNobleId() == 4) {
                resId = R.drawable.noble_new_enter_room_gongjue_arab;
            } else if (enUser.getNewNobleId() == 3) {
                resId = R.drawable.noble_new_enter_room_houjue_arab;
            } else if (enUser.getNewNobleId() == 2) {
                resId = R.drawable.noble_new_enter_room_bojue_arab;
            } else {
                enUser.getNewNobleId();
                resId = R.drawable.noble_new_enter_room_zijue_arab;
            }
        } else {
            if (enUser.getNewNobleId() == 5) {
                resId = R.drawable.noble_new_enter_room_guowang;
            } else if (enUser.getNewNobleId() == 4) {
                resId = R.drawable.noble_new_enter_room_gongjue;
            } else if (enUser.getNewNobleId() == 3) {
                resId = R.drawable.noble_new_enter_room_houjue;
            } else if (enUser.getNewNobleId() == 2) {
                resId = R.drawable.noble_new_enter_room_bojue;
            } else {
                enUser.getNewNobleId();
                resId = R.drawable.noble_new_enter_room_zijue;
            }
        }


        // The background is loaded as a drawable object, and the ready callback casts it, so it
        // must arrive as a WebpDrawable.
        ImageLoader.getInstance().loadObjectWithCallback(ivBgNew.getContext(), resId, 0, new ImageLoader.DrawableCallback() {
            @Override
            public void onResourceReady3(Drawable drawable) {
                WebpDrawable webpDrawable = (WebpDrawable) drawable;
                // A loop count of -1 repeats the animated background for as long as the banner is
                // up. The registered animation callback adds no behaviour.
                webpDrawable.setLoopCount(-1);
                webpDrawable.registerAnimationCallback(
                        new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                super.onAnimationStart(drawable);
                            }

                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                            }
                        }
                );
                ivBgNew.setImageDrawable(webpDrawable);
                webpDrawable.start();
                // The slide starts only after the background is ready, so the frame is never shown
                // without it.
                animateNobleSlide(newNobleVip, ivBgNew, llEnterAll);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onError() {
                // A failed background skips this banner and moves on to the next entry.
                isPlaying = false;
                playNextEnter();
            }
        });
    }

    private void showHighVipEnter(GroupKRoomPresenter presenter, EnterRoomDomain roomDomain) {

    }

    /**
     * Return banner: loads the head image resized to 20 x 20 through COSClient and starts the
     * VipEnterCallback chain, which ends in animateCarEnterText with the join_by_car text. Its
     * early exits clear isPlaying without calling playNextEnter, so remaining entries wait for the
     * next enqueue.
     */
    private void showHyReturnEnter(GroupKRoomPresenter presenter, EnterRoomDomain roomDomain) {
        if (presenter == null) {
            isPlaying = false;
            return;
        }
        if (roomDomain == null) {
            isPlaying = false;
            return;
        }

        ImageView mEnterHeadReturnIV = presenter.getHYReturnHeadIV();
        ImageView mEnterRemarkIV = presenter.getHYRemarkIV();
        ImageView mEnterVipIV = presenter.getHYVipIV();
        FrameLayout mEnterAlertFL = presenter.getHYFrameLayout();
        EmojiTextView remarkNickTextHY = presenter.getHYNickNameTV();
        String mHeadPath = COSClient.pullSizeImagePath(mEnterHeadReturnIV.getContext(), roomDomain.getHeadUrl(), 20, 20);
        ImageLoader.getInstance().loadBitmapWithCallback(mEnterHeadReturnIV.getContext(), mHeadPath, 0, new VipEnterCallback(this, mEnterHeadReturnIV, roomDomain, mEnterRemarkIV, mEnterVipIV, mEnterAlertFL, remarkNickTextHY));
    }

    /**
     * Car entry: hands the head, nickname, mount name, mount animation and voice URLs to
     * MountEffectPlayer's static queue, then also shows a text banner here. That is the remark
     * banner with car text when the remark type is "hy", and the return banner otherwise.
     */
    private void showMountEnter(GroupKRoomPresenter presenter, EnterRoomDomain roomDomain) {
        if (presenter == null) {
            isPlaying = false;
            return;
        }
        if (roomDomain == null) {
            isPlaying = false;
            return;
        }
        final MountEffectPlayer player = new MountEffectPlayer();
        // EffectTask is an inner class, so it is created through a player instance.
        MountEffectPlayer.EffectTask playerData = player.new EffectTask(roomDomain.getHeadUrl(), roomDomain.getNickName(),
                roomDomain.getMountsName(), roomDomain.getMountUrl(),
                roomDomain.getMountVoiceUrl(), roomDomain);
        MountEffectPlayer.enqueue(playerData);

        if ("hy".equals(roomDomain.getRemarkType())) {
            showRemarkEnter(presenter, roomDomain, true);
        } else {
            showHyReturnEnter(presenter, roomDomain);
        }
    }

    /**
     * Remark banner: resolves the 20 x 20 head path and starts the RemarkEnterCallback chain
     * (head, remark, VIP), which ends in animateCarEnterText. The car flag picks the ride text
     * over the welcome text.
     */
    private void showRemarkEnter(GroupKRoomPresenter presenter, EnterRoomDomain roomDomain, boolean car) {
        if (presenter == null) {
            isPlaying = false;
            return;
        }
        if (roomDomain == null) {
            isPlaying = false;
            return;
        }

        ImageView mEnterHeadIV = presenter.getHYReturnHeadIV();
        ImageView mEnterRemarkIV = presenter.getHYRemarkIV();
        ImageView mEnterVipIV = presenter.getHYVipIV();
        FrameLayout mEnterAlertFL = presenter.getHYFrameLayout();
        EmojiTextView remarkNickTextHY = presenter.getHYNickNameTV();
        // Only a non-empty head URL is resized; otherwise the empty path is handed to the loader
        // as is.
        String mHeadPath = "";
        if (!TextUtils.isEmpty(roomDomain.getHeadUrl())) {
            mHeadPath = COSClient.pullSizeImagePath(mEnterAlertFL.getContext(), roomDomain.getHeadUrl(), 20, 20);
        }
        ImageLoader.getInstance().loadBitmapWithCallback(mEnterAlertFL.getContext(), mHeadPath, 0, new RemarkEnterCallback(this, mEnterAlertFL, roomDomain,
                mEnterHeadIV, mEnterRemarkIV, mEnterVipIV, car,
                remarkNickTextHY));
    }

    /**
     * VIP upgrade banner: loads the VIP badge and then shows the plain nickname through
     * animateTextEnter with hadVip set, which gives a 160 dp text zone. A failed badge load still
     * shows the text and leaves the badge view unchanged.
     */
    private void showVipEnter(GroupKRoomPresenter presenter, EnterRoomDomain roomDomain) {
        if (presenter == null) {
            isPlaying = false;
            return;
        }
        if (roomDomain == null) {
            isPlaying = false;
            return;
        }

        ImageView garageVip = presenter.getVipEnterVipIV();
        EmojiTextView garageNick = presenter.getVipEnterNickTV();
        LinearLayout garageEnterLayout = presenter.getVipEnterLayout();
        ImageLoader.getInstance().loadBitmapWithCallback(garageVip.getContext(), roomDomain.getVipUrl(), 0, new ImageLoader.BitmapCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResourceReady2(Bitmap bitmap) {
                garageVip.setImageBitmap(bitmap);
                String nickStr = roomDomain.getNickName();
                animateTextEnter(garageNick, garageEnterLayout, nickStr, false, true);
            }

            @Override
            public void onError() {
                String nickStr = roomDomain.getNickName();
                animateTextEnter(garageNick, garageEnterLayout, nickStr, false, true);
            }
        });
    }

    /**
     * Noble slide: the 305 dp background and the content row slide in together over 400 ms. They
     * hold for 3 s after the content arrives, then slide out over 400 ms. The end of the content's
     * slide-out hides the frame, resets both translations and advances the queue.
     */
    private void animateNobleSlide(FrameLayout newNobleVip, ImageView ivBgNew, LinearLayout llEnterAll) {
        int screenWidthAssets = MyUtils.dpToPxGlobal(305);
        ObjectAnimator ivNobleAniAnimator1 = ObjectAnimator.ofFloat(
                ivBgNew, "translationX", -screenWidthAssets, 0);
        if (Sheng.getInstance().isRtlLayout()) {
            ivNobleAniAnimator1 = ObjectAnimator.ofFloat(
                    ivBgNew, "translationX", screenWidthAssets, 0);
        }
        ivNobleAniAnimator1.setDuration(400);

        // Width of the content row as measured now; the frame is made visible only at the end of
        // this method, after the animators start.
        float llEnterAllWidth = llEnterAll.getWidth();
        // Left-to-right, the content enters from screen width minus 95 dp to 0; e.g. a 1080 px
        // screen at density 3 gives 1080 - 285 = 795 px. Right-to-left, it starts one row width
        // past the left edge and ends at screen width - 95 dp - row width.
        ObjectAnimator llEnterAllion1 = ObjectAnimator.ofFloat(
                llEnterAll, "translationX",
                MyUtils.getScreenWidthPx(newNobleVip.getContext()) - MyUtils.dpToPxGlobal(95),
                0);

        if (Sheng.getInstance().isRtlLayout()) {
            llEnterAllion1 = ObjectAnimator.ofFloat(
                    llEnterAll, "translationX",
                    -llEnterAllWidth,
                    MyUtils.getScreenWidthPx(newNobleVip.getContext()) - MyUtils.dpToPxGlobal(95) - llEnterAllWidth);
        }

        llEnterAllion1.setDuration(400);
        // Slide-out moves the background a full screen width the other way, so it leaves on the
        // side opposite to where it came in.
        ObjectAnimator ivNobleAniAnimator2 = ObjectAnimator.ofFloat(
                ivBgNew, "translationX",
                0,
                MyUtils.getScreenWidthPx(newNobleVip.getContext()));
        if (Sheng.getInstance().isRtlLayout()) {
            ivNobleAniAnimator2 = ObjectAnimator.ofFloat(
                    ivBgNew, "translationX",
                    0,
                    -MyUtils.getScreenWidthPx(newNobleVip.getContext()));
        }
        ivNobleAniAnimator2.setDuration(400);

        // Left-to-right, the content leaves past the left edge by its own width plus 95 dp.
        // Right-to-left, it moves from its resting offset to the right edge.
        ObjectAnimator llEnterAllion2 = ObjectAnimator.ofFloat(
                llEnterAll, "translationX",
                0,
                -(MyUtils.dpToPxGlobal(95) + llEnterAllWidth));
        if (Sheng.getInstance().isRtlLayout()) {
            llEnterAllion2 = ObjectAnimator.ofFloat(
                    llEnterAll, "translationX",
                    MyUtils.getScreenWidthPx(newNobleVip.getContext()) - MyUtils.dpToPxGlobal(95) - llEnterAllWidth,
                    MyUtils.getScreenWidthPx(newNobleVip.getContext()));
        }
        llEnterAllion2.setDuration(400);
        final ObjectAnimator bgSlideOut = ivNobleAniAnimator2;
        final ObjectAnimator contentSlideOut = llEnterAllion2;

        llEnterAllion1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The 3 s hold is timed from the end of the content's slide-in, not the
                // background's.
                newNobleVip.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bgSlideOut.start();
                        contentSlideOut.start();
                    }
                }, 3000);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        llEnterAllion2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Translations are reset so the next noble banner starts from its layout position.
                newNobleVip.setVisibility(View.GONE);
                ivBgNew.setTranslationX(0);
                llEnterAll.setTranslationX(0);
                //设置播放下一次进场
                isPlaying = false;
                playNextEnter();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        // Both slide-ins start together, and visibility is set right after they start.
        ivNobleAniAnimator1.start();
        llEnterAllion1.start();
        newNobleVip.setVisibility(View.VISIBLE);
    }

    /**
     * Banner animation for the remark, return and car chains. The text zone in dp is 110, plus 49
     * when the VIP view is hidden and plus 30 when the remark view is hidden, so 110, 140 or 189.
     * The banner slides in from -259 dp over 200 ms, holds for 3 s stretched by the overflow
     * ratio, then fades over 1 s. The fade's end hides the frame, restores alpha and advances the
     * queue.
     */
    final void animateCarEnterText(ImageView mEnterVipIV, ImageView mEnterRemarkIV, FrameLayout mEnterAlertFL, EmojiTextView tvNick, String text) {
        //在座驾进场下计算tvNick能展示的距离和总距离
        int carImageWidth = (mEnterVipIV.getVisibility() == View.VISIBLE ? 0 : 49) + 110 + (mEnterRemarkIV.getVisibility() == View.VISIBLE ? 0 : 30);  // 最外层总宽度
        tvNick.setEmojiText(text);
        float remarkZoneWidth = MyUtils.dpToPx(mEnterVipIV.getContext(), carImageWidth);
        float alertWidth = MyUtils.dpToPx(mEnterVipIV.getContext(), 259);
        // Measured pixel width of the text plus start and end padding, compared with the zone
        // converted to pixels.
        float maxRemarkNickTvWidth = tvNick.getPaint().measureText(text) + tvNick.getPaddingStart() + tvNick.getPaddingEnd();

        //加入座驾文字入场从屏幕左向右移动动画
        ObjectAnimator carEnterTextDraw = ObjectAnimator.ofFloat(mEnterAlertFL, "translationX", -alertWidth, 0);
        carEnterTextDraw.setDuration(200);

        //文字超出显示区域时,根据长度延长停留时长
        ObjectAnimator remarkNickAnimator = ObjectAnimator.ofFloat(mEnterAlertFL, "alpha", 1, 1);
        // When the text overflows, the hold is 3000 ms scaled by text width over zone width; e.g.
        // 300 px of text in a 280 px zone gives round(3000 x 1.0714) = 3214 ms.
        remarkNickAnimator.setDuration(remarkZoneWidth < maxRemarkNickTvWidth ? Math.round(3000 * (maxRemarkNickTvWidth / remarkZoneWidth)) : 3000);
        ObjectAnimator remarkNickAnimator2 = ObjectAnimator.ofFloat(mEnterAlertFL, "alpha", 1, 0);
        remarkNickAnimator2.setDuration(1000);
        carEnterTextDraw.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mEnterAlertFL.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                carEnterTextDraw.removeListener(this);

                // With overflowing text, the three animators are chained by hand through these end
                // listeners. When the text fits, the AnimatorSet runs them in order and these
                // checks are false.
                if (remarkZoneWidth < maxRemarkNickTvWidth)
                    remarkNickAnimator.start();//动画的长度需要根据内容长度进行水平滚动放到进场动画结束后开始
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        remarkNickAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (remarkZoneWidth < maxRemarkNickTvWidth)
                    remarkNickAnimator2.start();//动画的长度需要根据内容长度进行水平滚动放到进场动画结束后开始
                remarkNickAnimator.removeListener(this);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        remarkNickAnimator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mEnterAlertFL.setVisibility(View.GONE);
                mEnterAlertFL.setAlpha(1);
                //设置播放下一次座驾
                isPlaying = false;
                remarkNickAnimator2.removeListener(this);
                playNextEnter();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // The set is started only when the text fits; with overflowing text it is built but the
        // manual chain runs instead.
        AnimatorSet fAnimatorSet = new AnimatorSet();
        fAnimatorSet.playSequentially(carEnterTextDraw, remarkNickAnimator, remarkNickAnimator2);

        // Shifts the text by zone width minus text width. When the text is too wide it moves left
        // by the overflow, so its tail shows; when it fits it moves right by the spare room. E.g.
        // 300 px of text in a 280 px zone shifts it by -20 px.
        tvNick.setTranslationX(-(maxRemarkNickTvWidth - remarkZoneWidth));
        if (remarkZoneWidth < maxRemarkNickTvWidth) {
            carEnterTextDraw.start();
        } else {
            fAnimatorSet.start();
        }

    }

    /**
     * Default banner: shows a 25 x 25 rounded head with a transparent placeholder, the VIP badge,
     * and the nickname plus joined text. When the badge loads, it calls animateTextEnter with
     * hadHead set (a 159 dp zone); when the badge fails, both flags are false (174 dp).
     */
    private void showVipAvatarEnter(GroupKRoomPresenter presenter, EnterRoomDomain roomDomain) {
        if (presenter == null) {
            isPlaying = false;
            return;
        }
        if (roomDomain == null) {
            isPlaying = false;
            return;
        }

        ImageView vipIV = presenter.getVipEnterVipIV();
        EmojiTextView nickView = presenter.getVipEnterNickTV();
        LinearLayout layout = presenter.getVipEnterLayout();
        ImageView remarkHeadImageView = presenter.getVipEnterAvatorTV();
        COSClient.getInstance();
        String remarkHead = COSClient.pullSizeImagePath(vipIV.getContext(), roomDomain.getHeadUrl(), 25, 25);
        ImageLoader.getInstance().loadRounded(vipIV.getContext(), remarkHead, R.drawable.bg_translent, remarkHeadImageView);
        ImageLoader.getInstance().loadBitmapWithCallback(vipIV.getContext(), roomDomain.getVipUrl(), 0, new ImageLoader.BitmapCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResourceReady2(Bitmap bitmap) {
                String nickStr = roomDomain.getNickName();
                vipIV.setImageBitmap(bitmap);
                nickStr += vipIV.getContext().getString(R.string.joined_room);
                animateTextEnter(nickView, layout, nickStr, true, false);
            }

            @Override
            public void onError() {
                String nickStr = roomDomain.getNickName();
                nickStr += nickView.getContext().getString(R.string.joined_room);
                animateTextEnter(nickView, layout, nickStr, false, false);
            }
        });
    }

    /**
     * Starts the next entry only when nothing is playing and the queue is not empty. The first
     * matching flag picks the style, in this order: VIP upgrade, a mount URL, remark type "hy",
     * high VIP, new noble, and otherwise the default avatar banner. isPlaying is set before
     * dispatch and cleared by the chosen style's end or failure path.
     */
    private void playNextEnter() {
        if (isPlaying) {
            return;
        }
        if (pendingEnters.size() > 0) {
            synchronized (EnterEffectQueue.this) {
                if (isPlaying) {
                    return;
                }
            }
            EnterRoomDomain roomDomain = pendingEnters.poll();
            if (roomDomain == null) {
                return;
            }
            // May be null once the soft reference is cleared; the show methods check for it.
            GroupKRoomPresenter presenter = getPresenter();
            isPlaying = true;
            boolean isUpdate = roomDomain.isVipUpdate();
            boolean hasCar = !TextUtils.isEmpty(roomDomain.getMountUrl());
            boolean hasRemark = "hy".equals(roomDomain.getRemarkType());
            boolean isHighVip = roomDomain.isHighVip();
            boolean isNewNoble = roomDomain.isNewNoble();

            if (isUpdate) {
                showVipEnter(presenter, roomDomain);
            } else if (hasCar) {
                // A car entry plays only when gift effects are not closed in the room cache and
                // the room's enter-effect state is non-zero. Otherwise the entry is dropped and
                // isPlaying is cleared without starting the next one.
                if (!Sheng.getRoomTempCache().giftEffectClosed && presenter != null && presenter.roomInfoDomain.getEnterEffectState() != 0) {
                    showMountEnter(presenter, roomDomain);
                } else {
                    isPlaying = false;
                }
            } else if (!hasCar && hasRemark) {
                showRemarkEnter(presenter, roomDomain, false);
            } else if (isHighVip) {
                showHighVipEnter(presenter, roomDomain);
            } else if (isNewNoble) {
                showNewNobleEnter(presenter, roomDomain);
            } else {
                showVipAvatarEnter(presenter, roomDomain);
            }
        }
    }

    /**
     * Banner animation for the VIP upgrade and default styles. The text zone in dp is 174, minus
     * 14 with hadVip and minus 15 with hadHead, e.g. 160, 159 or 174. The banner slides in from
     * -233 dp over 200 ms, holds for a fixed 3 s and fades over 1 s. When the text overflows, the
     * hold starts a 2 s scroll that moves the text left by the overflow.
     */
    private void animateTextEnter(EmojiTextView tvNick, LinearLayout llNobleEnterAll, String nickStr, boolean hadHead, boolean hadVip) {
        //在正常入场下计算tvNick能展示的距离和总距离
        int basicWidth = 174;
        if (hadVip) {
            basicWidth = basicWidth - 14;
        }
        int btnWidth = hadHead ? basicWidth - 15 : basicWidth;
        tvNick.setEmojiText(nickStr);
        float alertWidth = MyUtils.dpToPx(tvNick.getContext(), 233);
        float remarkZoneWidth = MyUtils.dpToPx(tvNick.getContext(), btnWidth);
        // Uses total padding, which includes compound drawable space, where animateCarEnterText
        // uses start and end padding.
        float maxRemarkNickTvWidth = tvNick.getPaint().measureText(nickStr) + tvNick.getTotalPaddingLeft() + tvNick.getTotalPaddingRight();

        //进场文字从屏幕左向右移动动画
        ObjectAnimator carEnterTextDraw = ObjectAnimator.ofFloat(llNobleEnterAll, "translationX", -alertWidth, 0);
        carEnterTextDraw.setDuration(200);

        ObjectAnimator remarkNickAnimator = ObjectAnimator.ofFloat(llNobleEnterAll, "alpha", 1, 1);
        remarkNickAnimator.setDuration(3000);
        ObjectAnimator remarkNickAnimator2 = ObjectAnimator.ofFloat(llNobleEnterAll, "alpha", 1, 0);
        remarkNickAnimator2.setDuration(1000);
        carEnterTextDraw.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                llNobleEnterAll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                carEnterTextDraw.removeListener(this);

                if (remarkZoneWidth < maxRemarkNickTvWidth)
                    remarkNickAnimator.start();//动画的长度需要根据内容长度进行水平滚动放到进场动画结束后开始
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        remarkNickAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (remarkZoneWidth < maxRemarkNickTvWidth) {
                    // E.g. 400 px of text in a 320 px zone scrolls from 0 to -80 px over the first
                    // 2 of the 3 hold seconds, then stays there until the fade.
                    ObjectAnimator remarkHorizontalScroll = ObjectAnimator.ofFloat(tvNick, "translationX", 0, -(maxRemarkNickTvWidth - remarkZoneWidth));
                    remarkHorizontalScroll.setDuration(2000);
                    remarkHorizontalScroll.start();
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (remarkZoneWidth < maxRemarkNickTvWidth)
                    remarkNickAnimator2.start();//动画的长度需要根据内容长度进行水平滚动放到进场动画结束后开始
                remarkNickAnimator.removeListener(this);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        remarkNickAnimator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                llNobleEnterAll.setVisibility(View.GONE);
                llNobleEnterAll.setAlpha(1);
                // Undoes the scroll so the next banner's text starts unshifted.
                if (remarkZoneWidth < maxRemarkNickTvWidth)
                    tvNick.setTranslationX(0);
                //设置播放下一次进场
                isPlaying = false;
                remarkNickAnimator2.removeListener(this);
                playNextEnter();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        AnimatorSet fAnimatorSet = new AnimatorSet();
        fAnimatorSet.playSequentially(carEnterTextDraw, remarkNickAnimator, remarkNickAnimator2);
        // Overflowing text is chained by hand through the listeners above; text that fits plays
        // through the AnimatorSet.
        if (remarkZoneWidth < maxRemarkNickTvWidth) {
            carEnterTextDraw.start();
        } else {
            fAnimatorSet.start();
        }

    }

    /**
     * Null when the reference was never set or the presenter has been reclaimed.
     */
    private GroupKRoomPresenter getPresenter() {
        return presenterRef == null ? null : presenterRef.get();
    }

    /**
     * Adds the entry and tries to start it at once; if a banner is already playing, the entry
     * waits until that banner's end calls playNextEnter. An exception during dispatch clears
     * isPlaying so later entries can still start, but the entry being dispatched has already been
     * removed from the queue.
     */
    public void enqueue(EnterRoomDomain roomDomain) {
        pendingEnters.add(roomDomain);
        try {
            playNextEnter();
        } catch (Exception e) {
            isPlaying = false;
        }
    }

}
