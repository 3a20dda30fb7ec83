/*
 * Shows room-entry banners one at a time. enqueue adds an EnterRoomDomain to a FIFO queue, and
 * showNextEnter, guarded by the busy flag, polls one entry and picks a banner by priority: VIP
 * update, mount, "hy" remark, high VIP, new noble, otherwise common. Each banner loads its images
 * through ImageLoader, then plays an animation whose final listener clears busy and calls
 * showNextEnter, so the queue drains one entry per banner. Mount and remark banners run through
 * this package's callback classes and end in animateBannerText; VIP and common banners end in
 * animateWelcomeText. The presenter that owns the views is held by a soft reference, and a banner
 * whose presenter is gone clears busy at once.
 */
package com.elnetro.activity.ipresenter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.EnterRoomDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.MountEffectPlayer;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.EmojiTextView;

import java.io.ByteArrayInputStream;
import java.lang.ref.SoftReference;
import java.util.LinkedList;
import java.util.Queue;

public class RoomEnterQueue {
    /**
     * Entries waiting to be shown, oldest first. An entry stays here while busy is true and leaves
     * only when showNextEnter starts its banner.
     */
    private final Queue<EnterRoomDomain> pending = new LinkedList<>();
    /**
     * A soft reference, so this queue does not keep the presenter and its views reachable. Once
     * the reference is cleared, getPresenter returns null and each show method clears busy.
     */
    private final SoftReference<SingleKRoomPresenter> presenterRef;

    /**
     * Set when showNextEnter takes an entry and cleared when that banner ends or its show method
     * gives up. While it is true, new entries only wait in pending.
     */
    private boolean busy;

    public RoomEnterQueue(SingleKRoomPresenter presenter) {
        this.presenterRef = new SoftReference<>(presenter);
    }

    /**
     * Adds the entry and tries to show it at once. If a banner is already playing, the entry waits
     * and is picked up by that banner's closing call to showNextEnter. For example, with two
     * entries enqueued back to back, the first starts and the second stays queued until the first
     * one's closing animation. An exception thrown while starting a banner is swallowed and busy
     * is reset, so later entries are not blocked.
     */
    public void enqueue(EnterRoomDomain domain) {
        pending.add(domain);
        try {
            showNextEnter();
        } catch (Exception e) {
            this.busy = false;
        }
    }

    /**
     * Null once the soft reference has been cleared.
     */
    private SingleKRoomPresenter getPresenter() {
        SoftReference<SingleKRoomPresenter> ref = this.presenterRef;
        return ref == null ? null : ref.get();
    }

    private void showNextEnter() {
        // Early exits: a banner is already playing, or nothing is waiting.
        if (this.busy) return;
        if (this.pending.size() <= 0) return;
        synchronized (this) {
            if (this.busy) return;
        }
        EnterRoomDomain entity = this.pending.poll();
        if (entity == null) return;
        SingleKRoomPresenter presenter = getPresenter();
        // Set before dispatch, so entries enqueued while this banner's images load are only queued
        // and do not start a second banner.
        this.busy = true;
        boolean isVipUpdate = entity.isVipUpdate();
        boolean hasMount = !TextUtils.isEmpty(entity.getMountUrl());
        boolean isRemark = "hy".equals(entity.getRemarkType());
        boolean isHighVip = entity.isHighVip();
        boolean isNewNoble = entity.isNewNoble();
        // The order of checks decides the banner. A VIP-update entry wins even when it has a mount
        // URL. A mount entry of remark type "hy" goes to showMountEnter, which then shows the
        // remark banner with the car flag set. The presenter may be null here; every show method
        // checks for it.
        if (isVipUpdate) {
            showVipEnter(presenter, entity);
        } else if (hasMount) {
            showMountEnter(presenter, entity);
        } else if (!hasMount && isRemark) {
            showHyRemarkEnter(presenter, entity, false);
        } else if (isHighVip) {
            showHighVipEnter(presenter, entity);
        } else if (isNewNoble) {
            showNewNobleEnter(presenter, entity);
        } else {
            showCommonEnter(presenter, entity);
        }
    }

    /**
     * Loads the VIP icon, then runs animateWelcomeText with the plain nickname at the 160dp VIP
     * width. If the load fails, the text still plays without the new icon.
     */
    private void showVipEnter(SingleKRoomPresenter presenter, final EnterRoomDomain entity) {
        if (presenter == null || entity == null) {
            this.busy = false;
            return;
        }
        final ImageView vipIV = presenter.getVipEnterVipIV();
        final EmojiTextView nickTV = presenter.getVipEnterNickTV();
        final LinearLayout layout = presenter.getVipEnterLayout();

        ImageLoader.getInstance().loadBitmapWithCallback(vipIV.getContext(), entity.getVipUrl(), 0, new ImageLoader.BitmapCallback() {
            @Override
            public void onStart() {}

            public void onResourceReady2(Bitmap resource) {
                vipIV.setImageBitmap(resource);
                String text = entity.getNickName();
                animateWelcomeText(nickTV, layout, text, false, true);
            }

            @Override
            public void onError() {
                String text = entity.getNickName();
                animateWelcomeText(nickTV, layout, text, false, true);
            }
        });
    }

    /**
     * Shows an animated new-noble background chosen by the user's noble id, with the nickname plus
     * joined_room as text, and slides it in with slideCarEnter. Here a missing presenter or a
     * failed load clears busy and goes straight on to the next entry.
     */
    private void showNewNobleEnter(SingleKRoomPresenter presenter, final EnterRoomDomain entity) {
        if (presenter == null || entity == null) {
            this.busy = false;
            showNextEnter();
            return;
        }
        final FrameLayout newNobleIV = presenter.getNewNobleVip();
        final ImageView iv_new_noble_vip_bg = newNobleIV.findViewById(R.id.iv_new_noble_vip_bg);
        TextView iv_new_noble_vip_content = newNobleIV.findViewById(R.id.iv_new_noble_vip_content);

        UserDomain userDomain = entity.getUserDomain();

        int resId;
        Context context = iv_new_noble_vip_content.getContext();
        // The text is set before slideCarEnter runs, because that method measures it to size the
        // text's slide distances.
        iv_new_noble_vip_content.setText(entity.getNickName()+context.getResources().getString(R.string.joined_room));

        // Ids 5 down to 1 each pick their own drawable, and RTL layouts use the "_arab" set. Any
        // other id, such as 0, a negative id or one above 5, falls back to the id 1 drawable.
        if(Sheng.getInstance().isRtlLayout()){
            if(userDomain.getNewNobleId() == 5) {
                resId = R.drawable.noble_new_enter_room_guowang_arab;
            } else if(userDomain.getNewNobleId() == 4) {
                resId = R.drawable.noble_new_enter_room_gongjue_arab;
            } else if(userDomain.getNewNobleId() == 3) {
                resId = R.drawable.noble_new_enter_room_houjue_arab;
            } else if(userDomain.getNewNobleId() == 2) {
                resId = R.drawable.noble_new_enter_room_bojue_arab;
            } else if(userDomain.getNewNobleId() == 1) {
                resId = R.drawable.noble_new_enter_room_zijue_arab;
            } else {
                resId = R.drawable.noble_new_enter_room_zijue_arab;
            }
        } else {
            if(userDomain.getNewNobleId() == 5) {
                resId = R.drawable.noble_new_enter_room_guowang;
            } else if(userDomain.getNewNobleId() == 4) {
                resId = R.drawable.noble_new_enter_room_gongjue;
            } else if(userDomain.getNewNobleId() == 3) {
                resId = R.drawable.noble_new_enter_room_houjue;
            } else if(userDomain.getNewNobleId() == 2) {
                resId = R.drawable.noble_new_enter_room_bojue;
            } else if(userDomain.getNewNobleId() == 1) {
                resId = R.drawable.noble_new_enter_room_zijue;
            } else {
                resId = R.drawable.noble_new_enter_room_zijue;
            }
        }

        ImageLoader.getInstance()
                .loadObjectWithCallback(iv_new_noble_vip_bg.getContext(), resId, 0, new ImageLoader.DrawableCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResourceReady3(Drawable drawable) {
                        final WebpDrawable stickerDrawable = (WebpDrawable) drawable;
                        // -1 makes the background loop for as long as the banner is shown.
                        stickerDrawable.setLoopCount(-1);
                        stickerDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                super.onAnimationStart(drawable);
                            }

                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                            }
                        });
                        iv_new_noble_vip_bg.setImageDrawable(stickerDrawable);

                        stickerDrawable.start();

                        // slideCarEnter ends the banner, clearing busy and showing the next entry.
                        slideCarEnter(newNobleIV, iv_new_noble_vip_bg, iv_new_noble_vip_content);
                    }

                    @Override
                    public void onError() {
                        busy = false;
                        showNextEnter();//回调失败
                    }
                });
    }

    /**
     * Fills the high-VIP frame: the head animation, the 50x50 head, the VIP icon, the nickname and
     * the background each load into their own views. The banner waits only for the white overlay
     * resource; once it is decoded, playHighVipSlide runs the slide. The other images may
     * therefore still be arriving while the slide plays.
     */
    private void showHighVipEnter(SingleKRoomPresenter presenter, final EnterRoomDomain entity) {
        if (presenter == null || entity == null) {
            this.busy = false;
            showNextEnter();
            return;
        }

        final FrameLayout highVipIV = presenter.getHighVipFL();
        final FrameLayout iv_high_vip_bg_fl = highVipIV.findViewById(R.id.fl_high_vip_bg);
        final ImageView iv_high_vip_bg = highVipIV.findViewById(R.id.iv_high_vip_bg);
        final ImageView iv_high_vip_bg_white = highVipIV.findViewById(R.id.iv_high_vip_bg_white);
        final FrameLayout iv_high_vip_head_fl = highVipIV.findViewById(R.id.fl_high_vip_head);
        final CircleImageView iv_high_vip_head = highVipIV.findViewById(R.id.iv_high_vip_head);
        ImageView iv_high_vip_head_anim = highVipIV.findViewById(R.id.iv_high_vip_head_anim);
        final LinearLayout ll_high_vip_text = highVipIV.findViewById(R.id.ll_high_vip_text);
        final ImageView iv_high_vip_text = highVipIV.findViewById(R.id.iv_high_vip_text);
        TextView tv_high_vip_text_nick = highVipIV.findViewById(R.id.tv_high_vip_text_nick);

        loadHighVipHeadAnim(iv_high_vip_head_anim);
        String headUrl = COSClient.pullSizeImagePath(iv_high_vip_head_anim.getContext(), entity.getHeadUrl(), 50, 50);
        ImageLoader.getInstance().loadWithError(iv_high_vip_head.getContext(), headUrl, 0, iv_high_vip_head);
        ImageLoader.getInstance().loadWithError(iv_high_vip_text.getContext(), entity.getVipUrl(), 0, iv_high_vip_text);

        tv_high_vip_text_nick.setText(entity.getNickName());
        ImageLoader.getInstance().loadWithError(iv_high_vip_text.getContext(), entity.getBgUrl(), 0, iv_high_vip_bg);

        ImageLoader.getInstance().loadResourceWithCallback(Sheng.getInstance(), R.drawable.high_vip_text_white, 0, new ImageLoader.DrawableCallback() {

            @Override
            public void onStart() {}

            @Override
            public void onResourceReady3(Drawable drawable) {
                final WebpDrawable stickerDrawable = (WebpDrawable) drawable;
                // FrameSequenceDrawable decodes from a stream of encoded bytes. The WebP data held
                // in the WebpDrawable's buffer is copied into a byte array and decoded a second
                // time.
                ByteArrayInputStream bsImageInput = new ByteArrayInputStream(ByteBufferUtil.toBytes(stickerDrawable.getBuffer()));

                FrameSequenceDrawable sequenceDrawable = new FrameSequenceDrawable(bsImageInput);
                sequenceDrawable.setLoopCount(2);
                sequenceDrawable.setLoopBehavior(1);
                sequenceDrawable.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                    @Override
                    public void onFinished(FrameSequenceDrawable drawable) {
                    }
                });
                iv_high_vip_bg_white.setImageDrawable(sequenceDrawable);
                // Kept stopped here; playHighVipSlide starts it only after the slide-in, so the
                // overlay does not run before the banner is in place.
                sequenceDrawable.stop();

                playHighVipSlide(highVipIV, iv_high_vip_bg_fl, iv_high_vip_head_fl, ll_high_vip_text, sequenceDrawable);
            }

            @Override
            public void onError() {
                // Without the overlay no slide is played, so this entry is skipped and the next
                // one shown.
                busy = false;
                showNextEnter();//回调失败
            }
        });

    }

    /**
     * Loads the head animation only when the view has no drawable yet, so a view reused across
     * entries keeps its first animation. A load failure leaves busy to the banner's own end.
     */
    private void loadHighVipHeadAnim(ImageView iv_high_vip_head_anim) {
        if (iv_high_vip_head_anim.getDrawable() == null) {
            ImageLoader.getInstance().loadResourceWithCallback(Sheng.getInstance(), R.drawable.high_vip_head_anim, 0, new ImageLoader.DrawableCallback() {
                @Override
                public void onStart() {}

                @Override
                public void onResourceReady3(Drawable drawable) {
                    final  WebpDrawable stickerDrawable = (WebpDrawable) drawable;
                    ByteArrayInputStream bsImageInput = new ByteArrayInputStream(ByteBufferUtil.toBytes(stickerDrawable.getBuffer()));

                    FrameSequenceDrawable sequenceDrawable = new FrameSequenceDrawable(bsImageInput);
                    sequenceDrawable.setLoopBehavior(2);
                    sequenceDrawable.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                        @Override
                        public void onFinished(FrameSequenceDrawable drawable) {
                        }
                    });
                    iv_high_vip_head_anim.setImageDrawable(sequenceDrawable);
                }

                @Override
                public void onError() {
                    //回调失败
                }
            });
        }
    }


    /**
     * Starts the mount effect in MountEffectPlayer's own queue and, at the same time, this queue's
     * text banner. "hy" entries get the remark banner with the car flag; others get the
     * return-head banner. busy is cleared by that text banner, not by the mount effect.
     */
    private void showMountEnter(SingleKRoomPresenter presenter, EnterRoomDomain domain) {
        if (presenter == null || domain == null) {
            this.busy = false;
            return;
        }

        // EffectTask is an inner class, so an enclosing MountEffectPlayer instance is needed to
        // construct it; the enqueue it goes to is static.
        MountEffectPlayer mountPlayer = new MountEffectPlayer();
        MountEffectPlayer.enqueue(mountPlayer.new EffectTask(domain.getHeadUrl(), domain.getNickName(), domain.getMountsName(), domain.getMountUrl(), domain.getMountVoiceUrl(), domain));

        boolean isRemark = "hy".equals(domain.getRemarkType());
        if (isRemark) {
            showHyRemarkEnter(presenter, domain, true);
        } else {
            showReturnHeadEnter(presenter, domain);
        }
    }


    /**
     * Starts the chain VipHeadCallback, then CarJoinTextCallback, then animateBannerText. The head
     * is loaded at 20x20, then the VIP icon, and the car-entry text is always shown with the
     * remark icon hidden.
     */
    private void showReturnHeadEnter(SingleKRoomPresenter presenter, EnterRoomDomain domain) {
        if (presenter == null || domain == null) {
            this.busy = false;
            return;
        }
        ImageView hyReturnHeadIV = presenter.getHYReturnHeadIV();
        ImageView hyRemarkIV = presenter.getHYRemarkIV();
        ImageView hyVipIV = presenter.getHYVipIV();
        FrameLayout layout = presenter.getHYFrameLayout();
        EmojiTextView nickView = presenter.getHYNickNameTV();
        String headUrl = COSClient.pullSizeImagePath(hyReturnHeadIV.getContext(), domain.getHeadUrl(), 20, 20);
        ImageLoader.getInstance().loadBitmapWithCallback(hyReturnHeadIV.getContext(), headUrl, 0, new VipHeadCallback(this, hyReturnHeadIV, domain, hyRemarkIV, hyVipIV, layout, nickView));
    }


    /**
     * Starts the chain RemarkLoadCallback, VipLoadCallback, CarWelcomeCallback, which loads the
     * head, remark and VIP images in turn and ends in animateBannerText. enterWithCar chooses the
     * car-entry text over the welcome text.
     */
    private void showHyRemarkEnter(SingleKRoomPresenter presenter, EnterRoomDomain domain, boolean enterWithCar) {
        if (presenter == null || domain == null) {
            this.busy = false;
            return;
        }
        ImageView hyReturnHeadIV = presenter.getHYReturnHeadIV();
        ImageView hyRemarkIV = presenter.getHYRemarkIV();
        ImageView hyVipIV = presenter.getHYVipIV();
        FrameLayout layout = presenter.getHYFrameLayout();
        EmojiTextView nickView = presenter.getHYNickNameTV();
        // An empty head URL is passed to the loader as it is, without sizing.
        String headUrl = "";
        if (!TextUtils.isEmpty(domain.getHeadUrl())) {
            headUrl = COSClient.pullSizeImagePath(layout.getContext(), domain.getHeadUrl(), 20, 20);
        }
        ImageLoader.getInstance().loadBitmapWithCallback(layout.getContext(), headUrl, 0, new RemarkLoadCallback(this, layout, domain, hyReturnHeadIV, hyRemarkIV, hyVipIV, enterWithCar, nickView));
    }


    /**
     * Plays the hy banner on the frame layout; the last callback of each chain calls it. The text
     * area is 110dp, plus 49dp when the VIP icon is hidden and 30dp when the remark icon is
     * hidden, so with both hidden it is 189dp. If the text fits, an AnimatorSet plays slide-in
     * (200ms), hold (3000ms) and fade-out (1000ms). If not, slide-in starts alone, each listener
     * starts the next step, the hold is lengthened in proportion and the text scrolls during it.
     * The end of the fade-out hides the layout, clears busy and shows the next entry.
     */
    final void animateBannerText(ImageView vipView, ImageView remarkView, FrameLayout layout, EmojiTextView nickView, String text) {
        int leftPadding = 110;
        // the text area grows when an icon is hidden
        int vipIconWidth = vipView.getVisibility() == View.VISIBLE ? 0 : 49;
        int remarkIconWidth = remarkView.getVisibility() == View.VISIBLE ? 0 : 30;
        int maxTextWidthDp = leftPadding + vipIconWidth + remarkIconWidth;
        nickView.setEmojiText(text);
        // The layout starts 259dp to the left and slides to its resting place.
        float startTranslationX = MyUtils.dpToPx(vipView.getContext(), 259.0F);
        final float textVisibleWidth = MyUtils.dpToPx(vipView.getContext(), maxTextWidthDp);
        // The width the whole text needs, including the view's padding. It is compared with
        // textVisibleWidth to decide whether the text overflows.
        final float textFullWidth = nickView.getPaint().measureText(text) + nickView.getTotalPaddingLeft() + nickView.getTotalPaddingRight();

        final ObjectAnimator animSlideIn = ObjectAnimator.ofFloat(layout, "translationX", new float[]{-startTranslationX, 0.0F});
        animSlideIn.setDuration(200L);
        final ObjectAnimator animHold = ObjectAnimator.ofFloat(layout, "alpha", new float[]{1.0F, 1.0F});
        // Longer text holds longer. With 330px of text in a 220px area the ratio is 1.5, so the
        // hold lasts 4500ms, matching the text scroll below.
        animHold.setDuration(textVisibleWidth < textFullWidth ? Math.round(3000.0F * ((textFullWidth / textVisibleWidth))) : 3000L);

        final ObjectAnimator animFadeOut = ObjectAnimator.ofFloat(layout, "alpha", new float[]{1.0F, 0.0F});
        animFadeOut.setDuration(1000L);

        animSlideIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                animSlideIn.removeListener(this);
                // Only the overflow case chains the steps by hand; when the text fits, the
                // AnimatorSet already runs the hold next.
                if (textVisibleWidth < textFullWidth) animHold.start();
            }

            @Override
            public void onAnimationStart(Animator animator) {
                layout.setVisibility(View.VISIBLE);
            }
        });
        animHold.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (textVisibleWidth < textFullWidth) {
                    animFadeOut.start();
                }
                animHold.removeListener(this);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                if (textVisibleWidth < textFullWidth) {
                    // The text starts shifted left by its overflow, showing its end, and moves
                    // back to 0 over the whole hold. In the example above, 110px scrolls across
                    // 4500ms.
                    ObjectAnimator textAnim = ObjectAnimator.ofFloat(nickView, "translationX", new float[]{-(textFullWidth - textVisibleWidth), 0.0F});
                    textAnim.setDuration(Math.round(3000.0F * (textFullWidth / textVisibleWidth)));
                    textAnim.start();
                }
            }
        });
        animFadeOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Alpha is restored so the next banner starts opaque.
                layout.setVisibility(View.GONE);
                layout.setAlpha(1.0F);
                if (textVisibleWidth < textFullWidth) {
                    // Puts the text back at the start offset that was set before the slide-in.
                    nickView.setTranslationX(-(textFullWidth - textVisibleWidth));
                }
                busy = false;
                animFadeOut.removeListener(this);
                showNextEnter();
            }

            @Override
            public void onAnimationStart(Animator animator) {}
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(new Animator[]{animSlideIn, animHold, animFadeOut});

        // Offsets the text by the difference of the two widths before anything moves. The offset
        // is negative when the text overflows and positive when it fits; for example, 150px of
        // text in 220px is pushed 70px right.
        nickView.setTranslationX(-(textFullWidth-textVisibleWidth));
        if (textVisibleWidth < textFullWidth) {
            animSlideIn.start();
        } else {
            animatorSet.start();
        }
    }


    /**
     * Uses the VIP-enter views with the nickname plus joined_room as text. A loaded icon narrows
     * the text area by 15dp (shorten=true); a failed load keeps the full width.
     */
    private void showCommonEnter(SingleKRoomPresenter presenter, EnterRoomDomain domain) {
        if (presenter == null || domain == null) {
            this.busy = false;
            return;
        }
        final ImageView vipIV = presenter.getVipEnterVipIV();
        final EmojiTextView nickTV = presenter.getVipEnterNickTV();
        final LinearLayout layout = presenter.getVipEnterLayout();

        ImageLoader.getInstance().loadBitmapWithCallback(vipIV.getContext(), domain.getVipUrl(), 0, new ImageLoader.BitmapCallback() {
            @Override
            public void onStart() {}

            public void onResourceReady2(Bitmap resource) {
                String text = domain.getNickName();
                vipIV.setImageBitmap(resource);
                text = text + vipIV.getContext().getString(R.string.joined_room);
                animateWelcomeText(nickTV, layout, text, true, false);
            }

            @Override
            public void onError() {
                String text = domain.getNickName();
                text = text + nickTV.getContext().getString(R.string.joined_room);
                animateWelcomeText(nickTV, layout, text, false, false);
            }
        });
    }

    /**
     * Plays the VIP and common banners on the linear layout. The text width is 160dp for asVip and
     * 174dp otherwise, less 15dp with shorten, so a common banner with its icon gets 159dp. When
     * the text fits, slide-in (200ms), hold (3000ms) and fade-out (1000ms) run as an AnimatorSet.
     * Otherwise the steps are chained by hand, and the hold scrolls the text left by its overflow
     * over 2000ms, leaving it still for the last second. The end of the fade-out hides the layout,
     * restores alpha and the text offset, clears busy and shows the next entry.
     */
    private void animateWelcomeText(EmojiTextView nickTV, LinearLayout layout, String text, boolean shorten, boolean asVip) {
        int baseMaxTextWidthDp = asVip ? 160 : 174;
        int maxTextWidthDp = shorten ? baseMaxTextWidthDp - 15 : baseMaxTextWidthDp;
        nickTV.setEmojiText(text);

        // The layout enters from 233dp to the left.
        float startTranslationX = MyUtils.dpToPx(nickTV.getContext(), 233.0F);
        final float textVisibleWidth = MyUtils.dpToPx(nickTV.getContext(), maxTextWidthDp);
        final float textFullWidth = nickTV.getPaint().measureText(text) + nickTV.getTotalPaddingLeft() + nickTV.getTotalPaddingRight();

        final ObjectAnimator animSlideIn = ObjectAnimator.ofFloat(layout, "translationX", new float[]{-startTranslationX, 0.0F});
        animSlideIn.setDuration(200L);
        final ObjectAnimator animHold = ObjectAnimator.ofFloat(layout, "alpha", new float[]{1.0F, 1.0F});
        animHold.setDuration(3000L);
        final ObjectAnimator animFadeOut = ObjectAnimator.ofFloat(layout, "alpha", new float[]{1.0F, 0.0F});
        animFadeOut.setDuration(1000L);

        animSlideIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                animSlideIn.removeListener(this);
                if (textVisibleWidth < textFullWidth) animHold.start();
            }

            @Override
            public void onAnimationStart(Animator animator) {
                layout.setVisibility(View.VISIBLE);
            }
        });

        animHold.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                if (textVisibleWidth < textFullWidth) {
                    animFadeOut.start();
                }
                animHold.removeListener(this);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                if (textVisibleWidth < textFullWidth) {
                    // Unlike animateBannerText, the text here starts at 0 and scrolls left until
                    // its end is visible.
                    ObjectAnimator textAnim = ObjectAnimator.ofFloat(nickTV, "translationX", new float[]{0.0F, -(textFullWidth - textVisibleWidth)});
                    textAnim.setDuration(2000L);
                    textAnim.start();
                }
            }
        });

        animFadeOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {}
            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                layout.setVisibility(View.GONE);
                layout.setAlpha(1.0F);
                if (textVisibleWidth < textFullWidth) {
                    nickTV.setTranslationX(0.0F);
                }
                busy = false;
                animFadeOut.removeListener(this);
                showNextEnter();
            }

            @Override
            public void onAnimationStart(Animator animator) {}
        });

        AnimatorSet animSet = new AnimatorSet();
        animSet.playSequentially(animSlideIn, animHold, animFadeOut);

        if (textVisibleWidth < textFullWidth) animSlideIn.start();
        else animSet.start();
    }


    /**
     * Slides the new-noble background and its text in over 400ms each, waits 3000ms after the text
     * arrives, then slides both out over 400ms. The end of the text exit hides the layout, resets
     * both offsets, clears busy and shows the next entry. RTL layouts mirror each direction.
     */
    private void slideCarEnter(final FrameLayout layout, final ImageView carIV, final TextView tv_new_noble_vip_content) {
        // Slide distance of the background: 305dp converted to pixels.
        final int dp500 = MyUtils.dpToPxGlobal(305.0F);
        //车的进场动画
        ObjectAnimator animCarIn = ObjectAnimator.ofFloat(carIV, "translationX", new float[]{-dp500, 0.0F});
        if(Sheng.getInstance().isRtlLayout()){
            animCarIn = ObjectAnimator.ofFloat(carIV, "translationX", new float[]{dp500, 0.0F});
        }
        animCarIn.setDuration(400L);
        //文字的进场动画
        final float textVisibleWidth = tv_new_noble_vip_content.getPaint().measureText(tv_new_noble_vip_content.getText().toString());
        // In LTR the text enters from the screen width minus 95dp and rests at 0. In RTL it moves
        // from minus its width to the screen width minus 95dp minus its width.
        ObjectAnimator animCarTextIn = ObjectAnimator.ofFloat(tv_new_noble_vip_content, "translationX", new float[]{MyUtils.getScreenWidthPx(layout.getContext())-MyUtils.dpToPxGlobal(95.0F), 0.0F});
        if(Sheng.getInstance().isRtlLayout()){
            animCarTextIn = ObjectAnimator.ofFloat(tv_new_noble_vip_content, "translationX", new float[]{-textVisibleWidth, MyUtils.getScreenWidthPx(layout.getContext())-MyUtils.dpToPxGlobal(95.0F)-textVisibleWidth});
        }
        animCarTextIn.setDuration(400L);

        //车出场动画
        ObjectAnimator animCarOut = ObjectAnimator.ofFloat(carIV, "translationX", new float[]{0.0F,  MyUtils.getScreenWidthPx(layout.getContext())});
        if(Sheng.getInstance().isRtlLayout()){
            animCarOut = ObjectAnimator.ofFloat(carIV, "translationX", new float[]{0.0F, -MyUtils.getScreenWidthPx(layout.getContext())});
        }
        animCarOut.setDuration(400L);
        //文字出场动画
        ObjectAnimator animCarTextOut = ObjectAnimator.ofFloat(tv_new_noble_vip_content, "translationX", new float[]{0.0F, -(MyUtils.dpToPxGlobal(95.0F)+textVisibleWidth)});
        if(Sheng.getInstance().isRtlLayout()){
            animCarTextOut = ObjectAnimator.ofFloat(tv_new_noble_vip_content, "translationX", new float[]{MyUtils.getScreenWidthPx(layout.getContext())-MyUtils.dpToPxGlobal(95.0F)-textVisibleWidth, MyUtils.getScreenWidthPx(layout.getContext())});
        }
        animCarTextOut.setDuration(400L);

        final ObjectAnimator iconExitAnim = animCarOut;
        final ObjectAnimator textExitAnim = animCarTextOut;
        animCarTextIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                // The exit waits on the layout's message queue, and busy stays true through this
                // 3000ms pause.
                layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iconExitAnim.start();
                        textExitAnim.start();
                    }
                }, 3000L);
            }

            @Override
            public void onAnimationStart(Animator animator) {}
        });

        animCarTextOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                // Offsets are reset so the next new-noble banner starts from rest positions. The
                // car exit, also 400ms, runs alongside, but only this listener ends the banner.
                layout.setVisibility(View.GONE);
                carIV.setTranslationX(0.0F);
                tv_new_noble_vip_content.setTranslationX(0.0F);
                busy = false;
                showNextEnter();
            }

            @Override
            public void onAnimationStart(Animator animator) {}
        });

        animCarIn.start();
        animCarTextIn.start();
        layout.setVisibility(View.VISIBLE);
    }


    /**
     * Slides the whole high-VIP frame in from the right screen edge over 400ms, then starts the
     * overlay animation. After 3000ms it splits the banner: the head moves left 57dp, the
     * background left 231dp and the text right 231dp, each in 200ms. The end of the text exit
     * hides the frame, resets the three offsets, clears busy and shows the next entry.
     */
    private void playHighVipSlide(final FrameLayout highVipIV, final FrameLayout iv_high_vip_bg_fl, final FrameLayout iv_high_vip_head_fl, final LinearLayout ll_high_vip_text, final FrameSequenceDrawable sequenceDrawable) {
        final ObjectAnimator animCarIn = ObjectAnimator.ofFloat(highVipIV, "translationX", new float[]{MyUtils.getScreenWidthPx(highVipIV.getContext()), 0.00f});
        animCarIn.setDuration(400L);

        //头像动画
        final ObjectAnimator iconExitAnim = ObjectAnimator.ofFloat(iv_high_vip_head_fl, "translationX", new float[]{0.0f, -MyUtils.dpToPxGlobal(57.0F)});
        iconExitAnim.setDuration(200);

        //背景
        final ObjectAnimator bgExitAnim = ObjectAnimator.ofFloat(iv_high_vip_bg_fl, "translationX", new float[]{0.0f, -MyUtils.dpToPxGlobal(231.0F)});
        bgExitAnim.setDuration(200);

        //文字背景
        final ObjectAnimator textExitAnim = ObjectAnimator.ofFloat(ll_high_vip_text, "translationX", new float[]{0.0f,  MyUtils.dpToPxGlobal(231.0F)});
        textExitAnim.setDuration(200);

        animCarIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                // The overlay, left stopped in showHighVipEnter, starts only once the frame is in
                // place.
                sequenceDrawable.start();
                highVipIV.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iconExitAnim.start();
                        bgExitAnim.start();
                        textExitAnim.start();
                    }
                }, 3000L);
            }

            @Override
            public void onAnimationStart(Animator animator) {}
        });

        textExitAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                // INVISIBLE, not GONE, so the frame keeps its place in the layout. The frame's own
                // translation stays at 0 and is set again by the next slide-in.
                highVipIV.setVisibility(View.INVISIBLE);
                iv_high_vip_head_fl.setTranslationX(0.0F);
                iv_high_vip_bg_fl.setTranslationX(0.0F);
                ll_high_vip_text.setTranslationX(0.0F);
                busy = false;
                showNextEnter();
            }

            @Override
            public void onAnimationStart(Animator animator) {}
        });

        animCarIn.start();
        highVipIV.setVisibility(View.VISIBLE);
    }


}
