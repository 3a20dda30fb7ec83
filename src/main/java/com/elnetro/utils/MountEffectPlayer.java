/*
 * Plays room-entry mount effects one at a time. Callers enqueue EffectTasks, and a background
 * worker takes each in turn, posts its playback to the main thread, then waits on the queue's
 * monitor until playback ends. Tasks with car-entry data play as SVGA animations with the user's
 * avatar and nickname injected; others play a WebP animation once in an ImageView, and either path
 * may start a voice clip. Completion, error and release paths call notifyAll on the queue so the
 * worker can go on. All state is static and shared by the worker, the main thread and the
 * view-binding methods, which must set active before tasks are accepted or played.
 */
package com.elnetro.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.elnetro.Sheng;
import com.elnetro.domain.CarEnterModel;
import com.elnetro.domain.EnterRoomDomain;
import com.elnetro.service.cos.COSClient;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.LinkedBlockingDeque;

public class MountEffectPlayer {

        /**
         * Holds one queued effect. key is what enqueue compares to skip duplicates, and
         * carEnterModel decides between the SVGA and WebP paths.
         */
        public class EffectTask {
            String key;
            String mountUrl;
            String webpUrl;
            String voiceUrl;
            String userName;
            EnterRoomDomain carEnterModel;

            public EffectTask(String nickName, String carStyleKey, String mountUrl, String webpUrl, String voiceUrl, EnterRoomDomain carEnterModel) {
                this.userName = nickName;
                this.key = carStyleKey;
                this.mountUrl = mountUrl;
                this.webpUrl = webpUrl;
                this.voiceUrl = voiceUrl;
                this.carEnterModel = carEnterModel;
            }
        }

        /**
         * running keeps the worker loop alive. active gates both enqueueing and playback; the
         * view-binding methods set it and release clears it.
         */
        public static boolean running = true;
        public static boolean active = false;
        public static ImageView effectView;
        public static SVGAImageView svgaView;
        // ✅ 使用阻塞队列，自带线程安全
        public static LinkedBlockingDeque<EffectTask> pendingQueue = new LinkedBlockingDeque<>();
        /**
         * mainHandler runs all view and animation work on the main looper, since the worker thread
         * cannot touch views.
         */
        public static Handler mainHandler = new Handler(Looper.getMainLooper());
        public static Thread workerThread;
        public static SVGAParser svgaParser;
        /**
         * A single MediaPlayer is reused for every voice clip, so starting a new clip replaces any
         * clip still playing.
         */
        public static MediaPlayer voicePlayer = new MediaPlayer();

        static {
            voicePlayer.setLooping(false);
            // The worker starts as soon as the class is initialised, before any view is bound.
            workerThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (running) {
                        try {
                            // ✅ take() 是阻塞的，队列为空时等待新的 task
                            final EffectTask task = pendingQueue.take();
                            // 2. 回到主线程执行动画
                            synchronized (pendingQueue) {
                            // The worker holds the queue monitor from this post until wait
                            // releases it. A notifyAll from the main thread therefore cannot run
                            // before the worker is waiting, so it cannot be missed.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Tasks taken while inactive are dropped: this posted work
                                        // returns at once and the worker skips its wait.
                                        if (active == false)
                                            return;
                                        // Tasks with car-entry data take the SVGA route through
                                        // the avatar loader; all others play the WebP at webpUrl
                                        // in effectView.
                                        if (task.carEnterModel != null && task.carEnterModel.getCarEnterModel() != null) {
                                            loadAndPlayAvatar(task.carEnterModel);
                                        } else {
                                            final String webpUrl = task.webpUrl;
                                            ImageLoader.getInstance().loadObjectWithCallback(effectView.getContext(), webpUrl, 0, new ImageLoader.DrawableCallback() {
                                                @Override
                                                public void onResourceReady3(Drawable drawable) {
                                                    WebpDrawable webpDrawable = (WebpDrawable) drawable;
                                                    // Loop count 1 makes the WebP play once, so
                                                    // onAnimationEnd fires and the worker is released.
                                                    webpDrawable.setLoopCount(1);
                                                    webpDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                                        @Override
                                                        public void onAnimationStart(Drawable drawable) {
                                                            super.onAnimationStart(drawable);
                                                        }

                                                        @Override
                                                        public void onAnimationEnd(Drawable drawable) {
                                                            super.onAnimationEnd(drawable);
                                                            if (effectView != null)
                                                                effectView.setVisibility(View.GONE);
                                                            synchronized (pendingQueue) {
                                                                pendingQueue.notifyAll(); // 播完才唤醒队列
                                                            }
                                                        }
                                                    });
                                                    if (effectView != null)
                                                        effectView.setImageDrawable(webpDrawable);
                                                    webpDrawable.start();
                                                    if (effectView != null)
                                                        effectView.setVisibility(View.VISIBLE);
                                                }

                                                @Override
                                                public void onError() {
                                                    synchronized (pendingQueue) {
                                                        pendingQueue.notifyAll();
                                                    }
                                                }

                                                @Override
                                                public void onStart() {

                                                }
                                            });

                                            // The voice starts as soon as the image load is
                                            // requested, not when the animation begins.
                                            playVoice(task.voiceUrl);
                                        }
                                    } catch (Exception e) {
                                        // Any exception while starting playback still wakes the
                                        // worker, so the queue keeps moving.
                                        synchronized (pendingQueue) {
                                            pendingQueue.notifyAll();
                                        }
                                    }
                                }
                            });
                            // 3. ✅ wait() 等待动画完成（主线程播完会 notify）
                            if (active == true)
                                synchronized (pendingQueue) {
                                    // wait ends on any notifyAll from a completion, an error path
                                    // or release. When active is false no wait happens and the
                                    // next task is taken straight away.
                                    pendingQueue.wait();
                                }
                            }
                        } catch (Exception e) {
                            // An interrupt or other failure in take or wait is swallowed.
                            // notifyAll is called and the loop goes on to the next task.
                            synchronized (pendingQueue) {
                                pendingQueue.notifyAll();
                            }
                        }
                    }
                }
            });
            workerThread.start();
        }

        /**
         * 释放 绑定的 view
         */
        public static void release() {
            // active and both views are cleared before notifying, so the woken worker and any
            // posted work find nothing to draw. Tasks still queued stay there and are dropped as
            // they are taken while inactive.
            active = false;
            effectView = null;
            if (svgaView != null && svgaView.isAnimating()) {
                svgaView.setCallback(null);
                svgaView.stopAnimation(true);
            }
            svgaView = null;
            stopVoice();
            synchronized (pendingQueue) {
                pendingQueue.notifyAll();
            }
        }

        /**
         * Unlike attachViews, this replaces both views unconditionally and turns playback on.
         */
        public static void initViews(ImageView targetImageView, SVGAImageView sVGAImageView) {
            svgaView = sVGAImageView;
            effectView = targetImageView;
            active = true;
        }

        /**
         * 主动绑定一次view ,不要重复绑定, 往往需要调用 release 释放掉
         */
        public static void attachViews(ImageView targetImageView, SVGAImageView sVGAImageView) {
            // Each view is stored only if none is bound yet, so a second attach keeps the first
            // views. Either assignment turns playback on.
            if (effectView == null) {
                effectView = targetImageView;
                active = true;
            }
            if (svgaView == null) {
                svgaView = sVGAImageView;
                active = true;
            }
        }

        private static void loadAndPlayAvatar(final EnterRoomDomain enterRoom) {
            // Without an avatar key there is nothing to inject, so the SVGA plays straight away.
            // Otherwise the head image is fetched at a 100 by 100 resized URL, and a failed load
            // falls back to playing without it.
            if (StringUtils2.isEmpty(enterRoom.getCarEnterModel().getSendCommodityUserAvatorKey())) {
                playEffect(enterRoom, null);
                return;
            }
            String imageUrl = COSClient.pullSizeImagePath(Sheng.getInstance(), enterRoom.getHeadUrl(), 100, 100);
            ImageLoader.getInstance().loadBitmapCallback(Sheng.getInstance(), imageUrl, 0, new ImageLoader.BitmapCallback() {
                @Override
                public void onResourceReady2(Bitmap bitmap) {
                    playEffect(enterRoom, bitmap);
                }

                @Override
                public void onError() {
                    playEffect(enterRoom, null);
                }

                @Override
                public void onStart() {

                }
            });
        }

        private static void playVoice(String voiceFileFullPath) {
            // Empty URLs and a room with recording disabled play no sound. A null player is
            // recreated before use.
            if (StringUtils2.isEmpty(voiceFileFullPath))
                return;
            if (voicePlayer == null) {
                voicePlayer = new MediaPlayer();
            }
            if (Sheng.getRoomTempCache().isRecordingDisabled()) {
                return;
            }
            try {
                // stop and reset return the shared player to idle so a new data source can be set.
                // The clip is streamed through the proxy cache server URL and started once
                // asynchronous preparation completes.
                voicePlayer.stop();
                voicePlayer.reset();
                voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                String pUrl = ProxyCacheHolder.getHttpProxyCacheServer().getProxyUrl(voiceFileFullPath);
                voicePlayer.setDataSource(pUrl);
                voicePlayer.prepareAsync();
                voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        player.start();
                    }
                });
                voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 把 task 放入阻塞队列；同 key 的 task 已在队列中时跳过
        public static void enqueue(EffectTask task) {
            try {
                // Duplicates are checked only among queued tasks, not the one already taken, so
                // the same key can play again right after itself.
                for (EffectTask ii : pendingQueue) {
                    if (ii.key.equals(task.key)) {
                        return;
                    }
                }
                // While inactive the task is dropped rather than queued. put does not block
                // because the deque is created without a capacity bound.
                if (active == true)
                    pendingQueue.put(task);
            } catch (Exception e) {
                // A queued task with a null key makes the equals call throw, so the new task is
                // dropped here.
                e.printStackTrace();
            }

        }

        private static void stopVoice() {
            try {
                // Only a playing clip is stopped; errors from a player in the wrong state are
                // ignored.
                if (voicePlayer != null && voicePlayer.isPlaying()) {
                    voicePlayer.stop();
                }
            } catch (Exception e) {

            }
        }

        private static void playEffect(final EnterRoomDomain enterRoom, final Bitmap bitmap) {
            final SVGAImageView view = svgaView;
            // With no SVGA view bound, the worker is woken at once instead of waiting for a finish
            // that cannot come.
            if (view == null) {
                synchronized (pendingQueue) {
                    pendingQueue.notifyAll();
                }
                return;
            }
            try {
                final CarEnterModel carEnter = enterRoom.getCarEnterModel();
                // A new parser is made for each effect, bound to the view's context, to decode the
                // mount URL.
                svgaParser = new SVGAParser(view.getContext());
                svgaParser.decodeFromURL(new URL(enterRoom.getMountUrl()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADynamicEntity svgaDrawable = new SVGADynamicEntity();
                        // 设置用户头像
                        if (bitmap != null) {
                            svgaDrawable.setDynamicImage(bitmap, carEnter.getSendCommodityUserAvatorKey());
                        }
                        long textFontSize = carEnter.getCommodityTextFontSize();
                        // Nickname text is drawn only when a colour, a positive font size and a
                        // text key are all present. The colour gets a '#' prefix, so FF0000
                        // becomes #FF0000.
                        if (StringUtils2.isNotEmpty(carEnter.getCommodityTextColor()) && textFontSize > 0 && StringUtils2.isNotEmpty(carEnter.getSendCommodityUserNicknameKey())) {
                            TextPaint textPaint = new TextPaint();
                            textPaint.setTextSize(textFontSize);
                            textPaint.setColor(Color.parseColor("#" + carEnter.getCommodityTextColor()));
                            svgaDrawable.setDynamicText(enterRoom.getNickName(), textPaint, carEnter.getSendCommodityUserNicknameKey());
                        }
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, svgaDrawable);
                        view.setImageDrawable(drawable);
                        view.setCallback(new SVGACallback() {
                            @Override
                            public void onFinished() {
                                // The callback detaches itself before notifying, so it cannot fire
                                // again for a later animation on the same view.
                                view.setCallback(null);
                                synchronized (pendingQueue) {
                                    pendingQueue.notifyAll();
                                }
                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onStep(int frame, double percentage) {

                            }

                        });
                        // The mount voice starts together with the animation.
                        view.startAnimation();
                        //播放语音
                        playVoice(enterRoom.getMountVoiceUrl());
                    }

                    @Override
                    public void onError() {
                        synchronized (pendingQueue) {
                            pendingQueue.notifyAll();
                        }
                    }
                }, null);
            } catch (Exception e) {
                // A malformed mount URL or other setup failure still wakes the worker.
                e.printStackTrace();
                synchronized (pendingQueue) {
                    pendingQueue.notifyAll();
                }
            }
        }

        /**
         * Binds only the WebP view and turns playback on; SVGA tasks still need svgaView from one
         * of the other binders.
         */
        public static void setView(ImageView view) {
            effectView = view;
            active = true;
        }
    }
