/*
 * Drives one chat-room mic slot: it inflates ripple, mic, mute, tire background, five-card and
 * result GIF views, and plays queued expression results one at a time. addPoke puts results on a
 * blocking deque. A loop on a pool thread takes one result, posts showResult to the UI thread,
 * then waits on the queue's monitor for a notify. The UI side sends that notify at once for null,
 * disabled, failed-load or incomplete results, when the GIF finishes for results without poker
 * cards, and 4.5 seconds after the GIF finishes for poker results. Results whose ssId matches the
 * current user are forwarded through their MessageSender. The loop is interrupted on detach and
 * restarted on reattach.
 */
package com.elnetro.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.RippleExpressionDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import callbacks.MessageSender;

import java.util.concurrent.LinkedBlockingDeque;

public class RadioControlRippleLayout extends FrameLayout {

    private WaveRippleView rippleView;
    private ImageView upMaiImageView;
    private TextView upMaiView;
    private ImageView muteStateView;
    private GifMsgView gifView;

    /**
     * 背景轮胎显示
     */
    private ImageView tireBgView;
    /**
     * 看牌
     */
    private LinearLayout zhiPaiLayout;
    /**
     * 开始发牌
     */
    private ImageView zhiPai01View;
    private ImageView zhiPai02View;
    private ImageView zhiPai03View;
    private ImageView zhiPai04View;
    private ImageView zhiPai05View;
    /**
     * This array gives the five card views to MyUtils.loadImagesFromTemplate in order, from 01 to
     * 05.
     */
    private ImageView[] zhiPaiViews;

    /**
     * 结果动图
     */
    private GifMsgView resultGifView;
    /**
     * Each instance starts this loop from its constructor. It holds a pool thread blocked on
     * take() until the view is detached, and starts again when the view is attached.
     */
    private Runnable messageLoop;
    /**
     * The pool thread currently running the loop. It is recorded so onDetachedFromWindow can
     * interrupt it, and it is read and written only while holding this view's monitor.
     */
    private Thread loopThread;
    /*存放结果消息的队列*/
    private final LinkedBlockingDeque<RippleExpressionDomain> resultQueue = new LinkedBlockingDeque<>();
    /*是否禁用*/
    private boolean disabled;

    //当前麦圈讯息区域
    private ChatRoomMicPhoneDomain micPhoneDomain;
    /**
     * Used for inflation, image loading and the size paths from COSClient.
     */
    private final Context context;

    public RadioControlRippleLayout(Context context) {
        this(context, null);
    }

    public RadioControlRippleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioControlRippleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = View.inflate(context, R.layout.layout_radio_controlripple_view, this);
        gifView = view.findViewById(R.id.iv_gif);

        rippleView = view.findViewById(R.id.ripple_view);
        upMaiImageView = view.findViewById(R.id.iv_imgUpMai);
        upMaiView = view.findViewById(R.id.tv_upMai);

        muteStateView = view.findViewById(R.id.mutestate);
        // 不显示禁麦标志
        muteStateView.setVisibility(GONE);
        upMaiImageView.setImageResource(R.drawable.img_gkroom_plus_mic);

        tireBgView = view.findViewById(R.id.iv_tireBg);

        zhiPaiLayout = view.findViewById(R.id.ll_zhipai);
        // The card area stays hidden until setZhiPaiImage shows it for a poker result.
        zhiPaiLayout.setVisibility(GONE);
        zhiPai01View = view.findViewById(R.id.zhipai01);
        zhiPai02View = view.findViewById(R.id.zhipai02);
        zhiPai03View = view.findViewById(R.id.zhipai03);
        zhiPai04View = view.findViewById(R.id.zhipai04);
        zhiPai05View = view.findViewById(R.id.zhipai05);
        zhiPaiViews = new ImageView[] {zhiPai01View, zhiPai02View, zhiPai03View, zhiPai04View, zhiPai05View};

        resultGifView = view.findViewById(R.id.iv_have_result_gif);
        // Started last, after resultGifView is bound, because the loop's posted runnable uses that
        // view.
        startMessageLoop();
    }


    private void startMessageLoop() {
        messageLoop = new Runnable() {
            @Override
            public void run() {
                // Uses the same lock as onDetachedFromWindow. If the pool starts this runnable
                // late, after detach cleared messageLoop or after a reattach replaced it, the
                // identity check makes it exit, so only the current runnable records its thread.
                synchronized (RadioControlRippleLayout.this) {
                    if (messageLoop != this) {
                        return;
                    }
                    loopThread = Thread.currentThread();
                }
                for (; ; ) {
                    try {

                        // Blocks until addPoke supplies a result; an interrupt while blocked
                        // throws, and the outer catch ends the loop.
                        final RippleExpressionDomain expression = resultQueue.take();
                        // Posting while holding the queue's monitor stops a lost wakeup: any
                        // UI-side notify block has to wait for this monitor, which wait only
                        // releases once this thread is already waiting.
                        synchronized (resultQueue) {
                            try {
                                resultGifView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showResult(expression);
                                    }
                                });
                                // This wait has no timeout, so every posted result must end in
                                // some notify, or an interrupt, before the next result can play.
                                resultQueue.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                // Returning ends the runnable and frees its pool thread; a new
                                // loop starts only on reattach.
                                return;
                            }
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }

            }
        };
        // Each running loop holds one thread from this shared pool for as long as the view stays
        // attached.
        Sheng.getInstance().cacheThreadPool.execute(messageLoop);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // messageLoop is null only after a detach, so the first attach after construction does not
        // start a second loop.
        if (messageLoop == null) {
            startMessageLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing messageLoop under the lock makes a runnable that has not started yet exit at
        // its identity check, while interrupt stops a thread already blocked in take or wait.
        synchronized (this) {
            messageLoop = null;
            if (loopThread != null) {
                loopThread.interrupt();
                loopThread = null;
            }
        }
    }

    /**
     * Runs on the UI thread through the loop's post. Every path out of it must lead to a notify on
     * resultQueue, directly or through the GIF callbacks.
     */
    private void showResult(RippleExpressionDomain expression) {
       if (expression == null) {
            synchronized (resultQueue) {
                try {
                    resultQueue.notify();
                } catch (Exception ignored) {
                }
            }
            return;
        }
        // Disabled results are dropped without playing, and the loop is released at once.
        if (disabled) {
            synchronized (resultQueue) {
                try {
                    resultQueue.notify();
                } catch (Exception ignored) {
                }
            }
            return;
        }

        long ssId = expression.getSsId();
        String pokerResult = expression.getPokerResult();

        ImageLoader.getInstance().loadGif(getContext(), expression.getGifUrl(), 0, resultGifView,
                new RequestListener<GifDrawable>() {
                    // A failed load releases the loop so the next result can play. Returning false
                    // leaves the failure to Glide's normal handling.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<GifDrawable> target, boolean b) {
                        synchronized (resultQueue) {
                            try {
                                resultQueue.notify();
                            } catch (Exception ignored) {
                            }
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable data, Object o,
                                                   Target<GifDrawable> target, DataSource dataSource, boolean b) {

                        // The GIF is decoded again only to read its frame delays. Their sum is the
                        // total play time in milliseconds; for example, 20 frames of 100 ms each
                        // give 2000 ms for setDuration, which controls when the finish listener
                        // fires.
                        GifBitmapProvider provider = new GifBitmapProvider(Glide.get(getContext()).getBitmapPool());
                        StandardGifDecoder decoder = new StandardGifDecoder(provider);
                        GifHeaderParser parser = new GifHeaderParser();
                        parser.setData(data.getBuffer());
                        decoder.setData(parser.parseHeader(), data.getBuffer());
                        int duration = 0;
                        for (int i = 0; i < data.getFrameCount(); i++) {
                            duration += decoder.getDelay(i);
                        }

                        //启动前隐藏看牌区域
                        setLlZhiPaiVisibility(GONE);

                        resultGifView.setImageDrawable(data);
                        resultGifView.setDuration(duration);

                        // The handler keeps this result so the finish callback can read its
                        // fields.
                        GifMsgView.AnimatorFinishListener finishListener = new AnimatorFinishHandler(expression);

                        //发送进入下一个队列等待通知
                        resultGifView.setAnimatorFinishListener(finishListener);

                        //开始播放
                        data.start();
                        resultGifView.show();
                        return false;
                    }
                });

    }

    /**
     * Runs when the GIF view reports its animation has ended. It chooses when to release the loop,
     * shows poker cards if any, and forwards the current user's own result.
     */
    private class AnimatorFinishHandler implements GifMsgView.AnimatorFinishListener {
        private final RippleExpressionDomain expresstion;

        public AnimatorFinishHandler(RippleExpressionDomain expresstion) {
            this.expresstion = expresstion;
        }

        @Override
        public void onAnimatorFinish() {
            if (expresstion == null) {
                //发送进入下一个队列等待通知
                synchronized (resultQueue) {
                    try {
                        resultQueue.notify();
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            final String pokerResult = expresstion.getPokerResult();
            String gifName = expresstion.getExpressionName();
            String gifUrl = expresstion.getResult();
            final long ssId = expresstion.getSsId();
            NIMMessage keepMessage = expresstion.getMessage();
            final MessageSender keepSend = expresstion.getSendMessage();

            // Without both a name and a result URL, the loop is released and nothing is forwarded,
            // because the method returns before the send step.
            if (TextUtils.isEmpty(gifName) || TextUtils.isEmpty(gifUrl)) {
                //发送进入下一个队列等待通知
                synchronized (resultQueue) {
                    try {
                        resultQueue.notify();
                    } catch (Exception ignored) {
                    }
                }
                return;
            }

            // Results without poker cards release the loop right away, but still reach the send
            // step below.
            if (TextUtils.isEmpty(pokerResult)) {
                //发送进入下一个队列等待通知
                synchronized (resultQueue) {
                    try {
                        resultQueue.notify();
                    } catch (Exception ignored) {
                    }
                }
            } else {
                // 显示看牌图片
                // 存在看牌 4.5秒播放完成
                setZhiPaiImage(gifUrl, pokerResult);
                // Poker results release the loop only after 4500 ms, the same delay after which
                // setZhiPaiImage hides the cards, so the next result never starts while cards are
                // still showing.
                resultGifView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (resultQueue) {
                            try {
                                resultQueue.notify();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }, 4500);
            }

            // Only results whose ssId equals the current user's are forwarded. If the result has a
            // source message with client type 4, it is not sent again; when there is no source
            // message, it is always sent.
            if (ssId == Sheng.getInstance().getCurrentUser().getSsId()) {
                if (keepMessage != null) {
                    if (4 != (keepMessage.getFromClientType())) {
                        keepSend.sendExpressionResult(gifName, gifUrl, pokerResult);
                    }
                } else {
                    keepSend.sendExpressionResult(gifName, gifUrl, pokerResult);
                }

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
     * Queues a result GIF. The worker plays queued results one at a time.
     */
    public void addPoke(RippleExpressionDomain expression) {
        // The deque is unbounded, so this never blocks and can be called from any thread. A null
        // expression makes LinkedBlockingDeque throw NullPointerException.
        resultQueue.add(expression);
    }

    /**
     * 设置显示或隐藏看牌区域
     */
    public void setLlZhiPaiVisibility(int visibility) {
        this.zhiPaiLayout.setVisibility(visibility);
    }

    /**
     * 设置语音禁麦
     */
    public void setMicMuit(int muteTyp) {
        // Only mute type 2 shows the mute icon; any other value hides it.
        if (2 == muteTyp) {
            muteStateView.setVisibility(VISIBLE);
        } else {
            muteStateView.setVisibility(GONE);
        }
    }

    public void setTireDrawable(String tire){
        // A null or empty value hides the tire background. Otherwise the path sized to 100 by 100
        // through COSClient loads with no fallback drawable, resource 0.
        if(!TextUtils.isEmpty(tire)){
            tireBgView.setVisibility(VISIBLE);
            String narrow = COSClient.pullSizeImagePath(context, tire, 100, 100);
            ImageLoader.getInstance().loadWithError(context, narrow, 0, tireBgView);
        } else {
            tireBgView.setVisibility(GONE);
        }
    }

    /**
     * 设置看牌扑克牌显示
     *
     * @param url 完整牌的路径
     * @param  pokerResult 发牌的结果
     */
    public void setZhiPaiImage(String url, String pokerResult) {
        // Acts only when url contains a comma and pokerResult is non-empty; otherwise the card
        // area keeps its current visibility. All five cards are set to GONE before
        // MyUtils.loadImagesFromTemplate fills them from url and pokerResult.
        if (!TextUtils.isEmpty(url) && url.contains(",") && !TextUtils.isEmpty(pokerResult)) {
            this.zhiPaiLayout.setVisibility(VISIBLE);
            zhiPai01View.setVisibility(GONE);
            zhiPai02View.setVisibility(GONE);
            zhiPai03View.setVisibility(GONE);
            zhiPai04View.setVisibility(GONE);
            zhiPai05View.setVisibility(GONE);
            MyUtils.loadImagesFromTemplate(context, url, pokerResult, zhiPaiViews);
            // The card area hides itself after 4500 ms, matching the delay before
            // AnimatorFinishHandler releases the loop.
            this.zhiPaiLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    zhiPaiLayout.setVisibility(View.GONE);
                }
            }, 4500);
        }
    }
}
