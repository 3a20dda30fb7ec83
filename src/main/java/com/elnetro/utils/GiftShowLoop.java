/*
 * Plays ready gifts one at a time on the show thread. It takes an item from showQueue, posts all
 * view work for it to the main thread, then waits on the showQueue monitor until a finish, error
 * or skip path calls notifyAll. An item with url3 is fetched and decoded as SVGA into svgaView,
 * with avatars and nicknames filled in when the gift has avatar keys; box entries also drive their
 * BoxNormalGiftShowListener when they finish. Without url3, ids 80000, 80001 and 80003 play the
 * cached data.json through lottieView with images from bundled assets, and 80000 and 80003 swap
 * two of those images for profile pictures. 80004 drops flakes in fallingView for 5500 ms, and any
 * other gift plays its cached data.json with images and an optional data.mp3 from its own
 * directory.
 */
package com.elnetro.utils;

import static com.elnetro.utils.GiftAnimManager.*;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.elnetro.Sheng;
import com.elnetro.domain.BlindFullAnimDomain;
import com.elnetro.domain.GiftBoxDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.service.cos.COSClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

class GiftShowLoop implements Runnable {

    @Override
    public void run() {
        // Each pass handles one item: take it, post its drawing to the main thread, then wait
        // below until that drawing signals that it is done.
        while (running) {
            try {
                // Blocks while showQueue is empty. The download thread fills it.
                GiftDomain giftDomain = showQueue.take();
                // Read here for the avatar SVGA branch, which takes the profile paths and
                // nicknames from it. enqueueBlindFull sets it for gifts that have avatar keys.
                BlindFullAnimDomain blindFullAnimDomain = giftDomain.getBlindFullAnimDomain();
                // All work on the Lottie, SVGA and falling views runs in this runnable on the main
                // looper. The show thread itself only hands work over and waits.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Kept so the generic Lottie branch can look for data.mp3 in the same
                        // directory when the animation starts.
                        String giftDirStr = getGiftDir(giftDomain);
                        String dataJsonPathStr = getDataJsonPath(giftDomain);
                        File dataJsonFile = new File(dataJsonPathStr);
                        // Skips an item that has nothing to play: no cached data.json, an id
                        // outside 80000, 80001, 80003 and 80004, and no url3. For example, gift
                        // 123 whose zip was never unpacked and that has no url3 is dropped here,
                        // and notifyAll wakes the show thread for the next item.
                        if (!dataJsonFile.exists() && 80000l != giftDomain.getGiftId() && 80001l != giftDomain.getGiftId() && 80003l != giftDomain.getGiftId() && 80004l != giftDomain.getGiftId() && !hasUrl3(giftDomain)) {
                            synchronized (showQueue) {
                                showQueue.notifyAll();
                            }
                            return;
                        }
                        // The JSON is opened for every item that gets this far, including SVGA and
                        // falling items that may have no data.json. A missing file leaves the
                        // stream null.
                        FileInputStream fileInputStream = null;
                        try {
                            fileInputStream = new FileInputStream(dataJsonFile);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // Only ordinary Lottie gifts release the loop in this catch. For the
                            // listed ids and url3 gifts, the branches below decide, and a null
                            // stream on the Lottie side also releases the loop at the start of
                            // that branch.
                            if (80000l != giftDomain.getGiftId() && 80001l != giftDomain.getGiftId() && 80003l != giftDomain.getGiftId() && 80004l != giftDomain.getGiftId() && !hasUrl3(giftDomain)) {
                                synchronized (showQueue) {
                                    showQueue.notifyAll();
                                }
                            }
                        }
                        // A final copy so the composition callbacks below can read the stream.
                        FileInputStream finalFileInputStream = fileInputStream;
                        // url3 takes priority: a gift with url3 plays as SVGA even when a
                        // data.json is cached or its id is one of the numbered special ids.
                        if (hasUrl3(giftDomain)) {
                            // No SVGA view is stored when only enqueueFalling has been called. The
                            // item is then skipped by the notify at the end of this branch.
                            if (svgaView != null) {
                                // A non-empty value in either avatar key selects the dynamic path,
                                // which fills the keyed images and texts inside the SVGA. When
                                // both are empty, the file plays unchanged.
                                if (!(StringUtils2.isEmpty(giftDomain.getReceiveGiftUserAvatorKey()) && StringUtils2.isEmpty(giftDomain.getSendGiftUserAvatorKey()))) {
                                    // Load both avatars, then render them into the SVGA animation.
                                    String avtorPath1 = COSClient.pullSizeImagePath(Sheng.getInstance(), blindFullAnimDomain.getProFilePath1(), 100, 100);
                                    ImageLoader.getInstance().loadBitmapCallback(Sheng.getInstance(), avtorPath1, 0, new ImageLoader.BitmapCallback() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onResourceReady2(Bitmap bitmap) {
                                            String avtorPath2 = COSClient.pullSizeImagePath(Sheng.getInstance(), blindFullAnimDomain.getProFilePath2(), 100, 100);
                                            ImageLoader.getInstance().loadBitmapCallback(Sheng.getInstance(), avtorPath2, 0, new ImageLoader.BitmapCallback() {
                                                @Override
                                                public void onStart() {

                                                }

                                                @Override
                                                public void onResourceReady2(Bitmap bitmap2) {
                                                    // A new parser is made for each play from the view's
                                                    // context and kept in the shared static field.
                                                    svgaParser = new SVGAParser(svgaView.getContext());
                                                    try {
                                                        // The SVGA is fetched and parsed from url3, and
                                                        // drawing happens in onComplete. onError, or an
                                                        // exception while starting the decode, releases the
                                                        // loop instead.
                                                        svgaParser.decodeFromURL(new URL(giftDomain.getUrl3()), new SVGAParser.ParseCompletion() {
                                                            @Override
                                                            public void onComplete(SVGAVideoEntity videoItem) {
                                                                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                                                // Key names come from the gift itself. The first
                                                                // bitmap fills the sender avatar key and the second
                                                                // the receiver key, so the first profile path given
                                                                // to enqueueBlindFull must be the sender's.
                                                                dynamicEntity.setDynamicImage(bitmap, giftDomain.getSendGiftUserAvatorKey());
                                                                dynamicEntity.setDynamicImage(bitmap2, giftDomain.getReceiveGiftUserAvatorKey());
                                                                TextPaint textPaint = new TextPaint();
                                                                // Both nicknames share this one paint, sized by the
                                                                // gift's text font size.
                                                                textPaint.setTextSize(giftDomain.getGiftTextFontSize());
                                                                // The stored color has no leading '#'. For example,
                                                                // "FF3366" becomes "#FF3366". Without one the paint
                                                                // keeps its default color.
                                                                if (StringUtils2.isNotEmpty(giftDomain.getGiftTextColor())) {
                                                                    textPaint.setColor(Color.parseColor("#" + giftDomain.getGiftTextColor()));
                                                                }
                                                                // Nickname 1 fills the sender nickname key and
                                                                // nickname 2 the receiver key, matching the avatar
                                                                // order above.
                                                                dynamicEntity.setDynamicText(blindFullAnimDomain.getNickname1(), textPaint, giftDomain.getSendGiftUserNicknameKey());
                                                                dynamicEntity.setDynamicText(blindFullAnimDomain.getNickname2(), textPaint, giftDomain.getReceiveGiftUserNicknameKey());
                                                                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                                                                svgaView.setImageDrawable(drawable);
                                                                // The callback clears itself in onFinished, so a
                                                                // later animation on the same view does not run this
                                                                // gift's release again.
                                                                svgaView.setCallback(new SVGACallback() {
                                                                    @Override
                                                                    public void onFinished() {
                                                                        svgaView.setCallback(null);
                                                                        // The loop is released only when the animation
                                                                        // finishes, so the next gift waits for the whole
                                                                        // SVGA run.
                                                                        synchronized (showQueue) {
                                                                            showQueue.notifyAll();
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onRepeat() {

                                                                    }

                                                                    @Override
                                                                    public void onStep(int frame, double percentage) {

                                                                    }
                                                                });
                                                                // The url4 sound starts together with the animation.
                                                                // An empty url4 plays nothing.
                                                                svgaView.startAnimation();
                                                                playSound(giftDomain.getUrl4());
                                                            }

                                                            @Override
                                                            public void onError() {
                                                                synchronized (showQueue) {
                                                                    showQueue.notifyAll();
                                                                }
                                                            }
                                                        }, null);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        synchronized (showQueue) {
                                                            showQueue.notifyAll();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError() {
                                                    synchronized (showQueue) {
                                                        showQueue.notifyAll();
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError() {
                                            synchronized (showQueue) {
                                                showQueue.notifyAll();
                                            }
                                        }
                                    });
                                } else {
                                    // This is the plain SVGA path used by box items and by url3
                                    // gifts that have no avatar keys.
                                    svgaParser = new SVGAParser(svgaView.getContext());
                                    try {
                                        svgaParser.decodeFromURL(new URL(giftDomain.getUrl3()), new SVGAParser.ParseCompletion() {
                                            @Override
                                            public void onComplete(SVGAVideoEntity videoItem) {
                                                // Without a dynamic entity, the file plays exactly
                                                // as decoded.
                                                SVGADrawable drawable = new SVGADrawable(videoItem);
                                                svgaView.setImageDrawable(drawable);
                                                svgaView.setCallback(new SVGACallback() {
                                                    @Override
                                                    public void onFinished() {
                                                        // A reward is handled only when the box data has a
                                                        // reward URL and a count that is neither empty nor
                                                        // "0". For example, count "3" with a URL calls
                                                        // onBoxReward, queues the chat message as a combo
                                                        // and shows the next combo. Count "0" skips all of
                                                        // that, as does a gift entry with no box data.
                                                        GiftBoxDomain giftBoxDomain = giftDomain.getGiftBoxDomain();
                                                        if (giftBoxDomain != null && giftBoxDomain.getBoxRewardUrl() != null && giftBoxDomain.getBoxRewardCount() != null && !giftBoxDomain.getBoxRewardCount().equals("") && !giftBoxDomain.getBoxRewardCount().equals("0")) {
                                                            // The reward calls run only for entries still tagged
                                                            // "box", not for the gift entry the download task
                                                            // re-queued.
                                                            if ("box".equals(giftDomain.getGiftType())) {
                                                                try {
                                                                    giftDomain.getGiftBoxDomain().getBoxNormalGiftShowListener().onBoxReward(giftDomain);
                                                                    GiftComboUtils.Companion.getInstance().addGift(giftDomain.getGiftBoxDomain().getmChatRoomMsgDomain());
                                                                    // Exceptions from the listener or the combo helper
                                                                    // are swallowed, so the loop release below still
                                                                    // runs.
                                                                    GiftComboUtils.Companion.getInstance().showNextGift();
                                                                } catch (Exception e) {

                                                                }
                                                            }
                                                            // The reward is shown only once.
                                                            giftBoxDomain.setBoxRewardUrl(null);
                                                            // The box entry and the gift entry re-queued by the
                                                            // download task share this GiftBoxDomain object.
                                                            // Clearing it here therefore also keeps the reward
                                                            // from being handled for the other entry.
                                                            giftBoxDomain.setBoxRewardCount("0");
                                                        }
                                                        // The loop is released before the listener's end
                                                        // calls. The show thread wakes and may post its next
                                                        // item, but that runnable runs on this main thread
                                                        // only after this callback returns, so onBoxShowEnd
                                                        // still comes first.
                                                        svgaView.setCallback(null);
                                                        synchronized (showQueue) {
                                                            showQueue.notifyAll();
                                                        }
                                                        GiftBoxDomain boxDomain = giftDomain.getGiftBoxDomain();
                                                        if ("box".equals(giftDomain.getGiftType())) {
                                                            try {
                                                                // Every box entry reports its end with the chat
                                                                // message given to enqueueBox. A listener failure is
                                                                // ignored.
                                                                boxDomain.getBoxNormalGiftShowListener().onBoxShowEnd(boxDomain.getmChatRoomMsgDomain());
                                                            } catch (Exception e) {
                                                            }
                                                        }
                                                        // Id -1 marks a box whose gift was not in the map.
                                                        // After the box animation, the listener shows the
                                                        // gift image between the sender and receiver
                                                        // positions instead.
                                                        if (-1 == giftDomain.getGiftId()) {
                                                            try {
                                                                boxDomain.getBoxNormalGiftShowListener().showNormalGift(boxDomain.getImgurl(), boxDomain.getSenderPos(), boxDomain.getReceiverPos());
                                                            } catch (Exception e) {

                                                            }
                                                        } else if (80005 == giftDomain.getGiftId()) {
                                                        } else if ("box".equals(giftDomain.getGiftType())) {

                                                        }
                                                    }

                                                    @Override
                                                    public void onRepeat() {

                                                    }

                                                    @Override
                                                    public void onStep(int frame, double percentage) {

                                                    }
                                                });
                                                svgaView.startAnimation();
                                                // Box entries built by the download task carry no
                                                // url4, so they play without sound. url3 gifts play
                                                // their url4 sound.
                                                playSound(giftDomain.getUrl4());
                                            }

                                            @Override
                                            public void onError() {
                                                synchronized (showQueue) {
                                                    showQueue.notifyAll();
                                                }
                                            }
                                        }, null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        synchronized (showQueue) {
                                            showQueue.notifyAll();
                                        }
                                    }
                                }
                            } else {
                                // A url3 gift with no SVGA view to draw in is skipped.
                                synchronized (showQueue) {
                                    showQueue.notifyAll();
                                }
                            }
                        } else {
                            // From here the item plays through Lottie or the falling view. Lottie
                            // items need the opened data.json, while 80004 never reads it.
                            if (finalFileInputStream == null && 80004l != giftDomain.getGiftId()) {
                                synchronized (showQueue) {
                                    showQueue.notifyAll();
                                }
                            } else if (lottieView == null && 80004l != giftDomain.getGiftId()) {
                                synchronized (showQueue) {
                                    showQueue.notifyAll();
                                }
                            } else if (fallingView == null && 80004l == giftDomain.getGiftId()) {
                                synchronized (showQueue) {
                                    showQueue.notifyAll();
                                }
                            } else {


                                // Only the generic Lottie branch reads images from this directory.
                                // The numbered gifts read theirs from bundled assets.
                                String imagesDirStr = getImagesDir(giftDomain);
                                if (80000l == giftDomain.getGiftId()) {
                                    // 80000 needs the blind domain built by enqueueBlindFull for
                                    // its two profile paths. Without it the item is skipped.
                                    BlindFullAnimDomain blindFullAnimDomain = giftDomain.getBlindFullAnimDomain();
                                    if (blindFullAnimDomain == null) {
                                        synchronized (showQueue) {
                                            showQueue.notifyAll();
                                        }
                                        return;
                                    }

                                    // Unlike the SVGA path, the profile paths are loaded as given
                                    // through loadBitmapCallbackSimple, with no COSClient
                                    // resizing.
                                    ImageLoader.getInstance().loadBitmapCallbackSimple(Sheng.getInstance(), blindFullAnimDomain.getProFilePath1(), 0, new ImageLoader.BitmapCallback() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onResourceReady2(Bitmap bitmap) {
                                            // The receiver avatar is requested only after the
                                            // sender avatar has loaded, so the delegate below gets
                                            // both bitmaps.
                                            ImageLoader.getInstance().loadBitmapCallbackSimple(Sheng.getInstance(), blindFullAnimDomain.getProFilePath2(), 0, new ImageLoader.BitmapCallback() {
                                                @Override
                                                public void onStart() {

                                                }

                                                @Override
                                                public void onResourceReady2(Bitmap bitmap2) {
                                                    // The sender avatar replaces img_5.png and the
                                                    // receiver avatar replaces img_6.png. Every other
                                                    // image in this animation comes from the bundled
                                                    // full_cannon/images folder, and an asset that fails
                                                    // to open yields null.
                                                    lottieView.setImageAssetDelegate(new ImageAssetDelegate() {
                                                        @Override
                                                        public Bitmap fetchBitmap(LottieImageAsset asset) {
                                                            String filename = asset.getFileName();
                                                            if (filename != null && "img_5.png".equals(filename)) {
                                                                return bitmap;
                                                            } else if (filename != null && "img_6.png".equals(filename)) {
                                                                return bitmap2;
                                                            } else {
                                                                BitmapFactory.Options opts = new BitmapFactory.Options();
                                                                opts.inScaled = true;
                                                                opts.inDensity = 0xa0;

                                                                try {
                                                                    return BitmapFactory.decodeStream(Sheng.getInstance().getAssets().open("full_cannon/images/" + asset.getFileName()));
                                                                } catch (IOException e) {
                                                                    e.printStackTrace();
                                                                    return null;
                                                                }
                                                            }
                                                        }
                                                    });

                                                    // The composition comes from the gift's cached
                                                    // data.json. The view is shown and played only once
                                                    // the composition has loaded.
                                                    LottieComposition.Factory.fromInputStream(finalFileInputStream, new OnCompositionLoadedListener() {
                                                        @Override
                                                        public void onCompositionLoaded(LottieComposition composition) {
                                                            try {
                                                                // The view is made visible only here and hidden
                                                                // again when the animation ends, so it stays hidden
                                                                // between gifts.
                                                                lottieView.setVisibility(View.VISIBLE);
                                                                lottieView.setComposition(composition);
                                                                // The listener hides the view and removes itself at
                                                                // the end. Listeners from earlier plays therefore do
                                                                // not pile up, and each play releases the loop
                                                                // exactly when it finishes.
                                                                lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                                                                    @Override
                                                                    public void onAnimationStart(Animator animator) {

                                                                    }

                                                                    @Override
                                                                    public void onAnimationEnd(Animator animator) {
                                                                        if (lottieView != null) {
                                                                            synchronized (showQueue) {
                                                                                lottieView.setVisibility(View.GONE);
                                                                                lottieView.removeAnimatorListener(this);
                                                                                showQueue.notifyAll();
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onAnimationCancel(Animator animator) {

                                                                    }

                                                                    @Override
                                                                    public void onAnimationRepeat(Animator animator) {

                                                                    }
                                                                });
                                                                // Cancelling and resetting progress to 0 makes the
                                                                // new composition start at its first frame, whatever
                                                                // state the previous gift left the view in.
                                                                lottieView.cancelAnimation();
                                                                lottieView.setProgress(0f);
                                                                lottieView.playAnimation();
                                                            } catch (Exception e) {
                                                                // Any failure while setting up the view skips the
                                                                // gift.
                                                                synchronized (showQueue) {
                                                                    showQueue.notifyAll();
                                                                }
                                                            }
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onError() {
                                                    synchronized (showQueue) {
                                                        showQueue.notifyAll();
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError() {
                                            synchronized (showQueue) {
                                                showQueue.notifyAll();
                                            }
                                        }
                                    });


                                } else if (80001l == giftDomain.getGiftId()) {
                                    // 80001 has no avatars: every image comes from the bundled
                                    // voice_want_you/images folder, while the JSON is still the
                                    // cached data.json.
                                    lottieView.setImageAssetDelegate(new ImageAssetDelegate() {
                                        @Override
                                        public Bitmap fetchBitmap(LottieImageAsset asset) {
                                            BitmapFactory.Options opts = new BitmapFactory.Options();
                                            opts.inScaled = true;
                                            opts.inDensity = 0xa0;

                                            try {
                                                return BitmapFactory.decodeStream(Sheng.getInstance().getAssets().open("voice_want_you/images/" + asset.getFileName()));
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                return null;
                                            }
                                        }
                                    });
                                    // Uses the same load, show, play and release steps as 80000,
                                    // without the avatar swap.
                                    LottieComposition.Factory.fromInputStream(finalFileInputStream, new OnCompositionLoadedListener() {
                                        @Override
                                        public void onCompositionLoaded(LottieComposition composition) {
                                            try {
                                                lottieView.setVisibility(View.VISIBLE);
                                                lottieView.setComposition(composition);
                                                lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                                                    @Override
                                                    public void onAnimationStart(Animator animator) {

                                                    }

                                                    @Override
                                                    public void onAnimationEnd(Animator animator) {
                                                        if (lottieView != null) {
                                                            synchronized (showQueue) {
                                                                lottieView.setVisibility(View.GONE);
                                                                lottieView.removeAnimatorListener(this);
                                                                showQueue.notifyAll();
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onAnimationCancel(Animator animator) {

                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(Animator animator) {

                                                    }
                                                });
                                                lottieView.cancelAnimation();
                                                lottieView.setProgress(0f);
                                                lottieView.playAnimation();
                                            } catch (Exception e) {
                                                synchronized (showQueue) {
                                                    showQueue.notifyAll();
                                                }
                                            }
                                        }
                                    });

                                } else if (80003l == giftDomain.getGiftId()) {
                                    // 80003 follows the 80000 steps, including the need for a
                                    // blind domain, with its own image names and asset folder.
                                    BlindFullAnimDomain blindFullAnimDomain = giftDomain.getBlindFullAnimDomain();
                                    if (blindFullAnimDomain == null) {
                                        synchronized (showQueue) {
                                            showQueue.notifyAll();
                                        }
                                        return;
                                    }

                                    // Again the two profile paths are loaded one after the other,
                                    // so the delegate below sees both bitmaps.
                                    ImageLoader.getInstance().loadBitmapCallbackSimple(Sheng.getInstance(), blindFullAnimDomain.getProFilePath1(), 0, new ImageLoader.BitmapCallback() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onResourceReady2(Bitmap bitmap) {
                                            ImageLoader.getInstance().loadBitmapCallbackSimple(Sheng.getInstance(), blindFullAnimDomain.getProFilePath2(), 0, new ImageLoader.BitmapCallback() {
                                                @Override
                                                public void onStart() {

                                                }

                                                @Override
                                                public void onResourceReady2(Bitmap bitmap2) {
                                                    lottieView.setImageAssetDelegate(new ImageAssetDelegate() {
                                                        @Override
                                                        public Bitmap fetchBitmap(LottieImageAsset asset) {
                                                            String filename = asset.getFileName();
                                                            // Here img_3.png takes the sender avatar and
                                                            // img_4.png the receiver avatar. The rest come from
                                                            // the bundled voice_success/images folder.
                                                            if (filename != null && "img_3.png".equals(filename)) {
                                                                return bitmap;
                                                            } else if (filename != null && "img_4.png".equals(filename)) {
                                                                return bitmap2;
                                                            } else {
                                                                BitmapFactory.Options opts = new BitmapFactory.Options();
                                                                opts.inScaled = true;
                                                                opts.inDensity = 0xa0;

                                                                try {
                                                                    return BitmapFactory.decodeStream(Sheng.getInstance().getAssets().open("voice_success/images/" + asset.getFileName()));
                                                                } catch (IOException e) {
                                                                    e.printStackTrace();
                                                                    return null;
                                                                }
                                                            }
                                                        }
                                                    });

                                                    // Same show, play and release steps as 80000.
                                                    LottieComposition.Factory.fromInputStream(finalFileInputStream, new OnCompositionLoadedListener() {
                                                        @Override
                                                        public void onCompositionLoaded(LottieComposition composition) {
                                                            try {
                                                                lottieView.setVisibility(View.VISIBLE);
                                                                lottieView.setComposition(composition);
                                                                lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                                                                    @Override
                                                                    public void onAnimationStart(Animator animator) {

                                                                    }

                                                                    @Override
                                                                    public void onAnimationEnd(Animator animator) {
                                                                        if (lottieView != null) {
                                                                            synchronized (showQueue) {
                                                                                lottieView.setVisibility(View.GONE);
                                                                                lottieView.removeAnimatorListener(this);
                                                                                showQueue.notifyAll();
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onAnimationCancel(Animator animator) {

                                                                    }

                                                                    @Override
                                                                    public void onAnimationRepeat(Animator animator) {

                                                                    }
                                                                });
                                                                lottieView.cancelAnimation();
                                                                lottieView.setProgress(0f);
                                                                lottieView.playAnimation();
                                                            } catch (Exception e) {
                                                                synchronized (showQueue) {
                                                                    showQueue.notifyAll();
                                                                }
                                                            }
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onError() {
                                                    synchronized (showQueue) {
                                                        showQueue.notifyAll();
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError() {
                                            synchronized (showQueue) {
                                                showQueue.notifyAll();
                                            }
                                        }
                                    });
                                } else if (80004l == giftDomain.getGiftId()) {
                                    // For 80004 the gift name holds the flake image URL set by
                                    // enqueueFalling, and no JSON is read.
                                    ImageLoader.getInstance().loadBitmapWithCallback(Sheng.getInstance(), giftDomain.getGiftName(), 0, new ImageLoader.BitmapCallback() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onResourceReady2(Bitmap bitmap) {
                                            // Flakes start only when a bitmap arrives.
                                            if (bitmap != null) {
                                                // The flake is built from the loaded bitmap and
                                                // handed to addFlakes with the amount given to
                                                // enqueueFalling.
                                                fallingView.addFlakes(fallingView.createFlake(bitmap), giftDomain.getAmount());
                                                fallingView.setVisibility(View.VISIBLE);
                                                // The effect runs for a fixed 5500 ms whatever the
                                                // amount. After that the view is hidden, falling
                                                // stops and the loop is released.
                                                fallingView.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        fallingView.setVisibility(View.GONE);
                                                        fallingView.stopFalling();
                                                        synchronized (showQueue) {
                                                            showQueue.notifyAll();
                                                        }
                                                    }
                                                }, 5500);
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                            // An image that fails to load skips the falling
                                            // effect.
                                            synchronized (showQueue) {
                                                showQueue.notifyAll();
                                            }
                                        }
                                    });
                                } else {

                                    // Ordinary gifts take every image from the images folder
                                    // unpacked from their zip.
                                    lottieView.setImageAssetDelegate(new ImageAssetDelegate() {
                                        @Override
                                        public Bitmap fetchBitmap(LottieImageAsset asset) {
                                            BitmapFactory.Options opts = new BitmapFactory.Options();
                                            opts.inScaled = true;
                                            opts.inDensity = 0xa0;
                                            // The asset file name comes from the JSON, so each
                                            // image named in data.json must exist in the gift's
                                            // images directory, or decodeFile yields no bitmap for
                                            // it.
                                            String imagePathStr = imagesDirStr + File.separator + asset.getFileName();
                                            return BitmapFactory.decodeFile(imagePathStr, opts);
                                        }
                                    });
                                    LottieComposition.Factory.fromInputStream(finalFileInputStream, new OnCompositionLoadedListener() {
                                        @Override
                                        public void onCompositionLoaded(LottieComposition composition) {
                                            try {
                                                lottieView.setVisibility(View.VISIBLE);
                                                lottieView.setComposition(composition);
                                                lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                                                    // A data.mp3 from the zip, if present, plays as the
                                                    // animation starts. Gifts without one play silently.
                                                    @Override
                                                    public void onAnimationStart(Animator animator) {
                                                        String mp3PathStr = giftDirStr + File.separator + "data.mp3";
                                                        File mp3File = new File(mp3PathStr);
                                                        if (!mp3File.exists()) {
                                                            return;
                                                        }
                                                        playSound(mp3PathStr);
                                                    }

                                                    @Override
                                                    public void onAnimationEnd(Animator animator) {
                                                        // Unlike the numbered gifts, the view is hidden and
                                                        // the listener removed outside the showQueue
                                                        // monitor. Only notifyAll needs the monitor.
                                                        if (lottieView != null) {
                                                            lottieView.setVisibility(View.GONE);
                                                            lottieView.removeAnimatorListener(this);
                                                            synchronized (showQueue) {
                                                                showQueue.notifyAll();
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onAnimationCancel(Animator animator) {

                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(Animator animator) {

                                                    }
                                                });
                                                // Cancel and reset to 0 so this gift starts at its
                                                // first frame.
                                                lottieView.cancelAnimation();
                                                lottieView.setProgress(0f);
                                                lottieView.playAnimation();
                                            } catch (Exception e) {
                                                // A setup failure skips the gift.
                                                synchronized (showQueue) {
                                                    showQueue.notifyAll();
                                                }
                                                StringBuilder stringBuilder = new StringBuilder();
                                                stringBuilder.append(
                                                        "sGiftShowThread sHandler.post() isLottieGift LottieComposition.Factory.fromInputStream() Exception e sGiftNewQueue.notifyAll()")
                                                        .append(e.getMessage());
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                // Reached when take is interrupted or posting fails. The item is skipped and the
                // Lottie view hidden, and the thread still goes on to wait below.
                e.printStackTrace();
                synchronized (showQueue) {
                    showQueue.notifyAll();
                    lottieView.setVisibility(View.GONE);
                }
            }
            // Wait until the current animation signals that it has finished.
            synchronized (showQueue) {
                try {
                    // wait releases the showQueue monitor, which lets the main-thread callbacks
                    // enter their synchronized blocks and call notifyAll.
                    showQueue.wait();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
