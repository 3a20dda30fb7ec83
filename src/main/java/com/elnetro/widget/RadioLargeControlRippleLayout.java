/*
 * A chat-room mic seat view that shows a mute badge and a sized background image, and plays queued
 * result GIFs one after another, each optionally followed by a row of up to five card images.
 * addPoke puts results on resultQueue. A worker task on Sheng's IO pool takes each one, posts
 * playResult to the UI thread and then waits on the queue's monitor. The playback paths call
 * notify when they end: null or paused input, a failed load, a finished animation, or 4500 ms
 * after cards appear. That notify releases the worker for the next item. Attaching the view
 * restarts a finished worker, and detaching cancels it with interruption.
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
import com.bumptech.glide.gifdecoder.GifHeader;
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

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;

public class RadioLargeControlRippleLayout extends FrameLayout {
    private final Context context;
    private WaveRippleView waveRippleView;
    private ImageView upMaiImage;
    private TextView upMaiText;
    private GifMsgView gifView;
    private ImageView muteImage;
    private ChatRoomMicPhoneDomain chatRoomMicPhoneDomain;
    private ImageView tireBgImage;
    private LinearLayout zhiPaiLayout;
    private ImageView zhiPai01Image,
            zhiPai02Image,
            zhiPai03Image,
            zhiPai04Image,
            zhiPai05Image;

    /**
     * Same five card views as the fields above, in order, so the loader can fill them by position.
     */
    private ImageView[] zhiPaiImages;

    private GifMsgView haveResultGifView;
    private boolean paused;
    private Callable resultWaitTask;
    private Future waitFuture;
    /**
     * Unbounded queue of pending results; its own monitor is also the lock the worker waits on and
     * the UI paths notify.
     */
    private final LinkedBlockingDeque<RippleExpressionDomain> resultQueue = new LinkedBlockingDeque<>();

    public RadioLargeControlRippleLayout(Context context) {
        this(context, null);
    }

    public RadioLargeControlRippleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioLargeControlRippleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = View.inflate(context, R.layout.layout_radio_large_controlripple_view, this);
        gifView = view.findViewById(R.id.iv_gif);
        waveRippleView = view.findViewById(R.id.right_ripple_view);
        upMaiImage = view.findViewById(R.id.iv_imgUpMai);
        upMaiText = view.findViewById(R.id.tv_upMai);
        muteImage = view.findViewById(R.id.mutestate);
        muteImage.setVisibility(GONE);

        upMaiImage.setImageResource(R.drawable.img_gkroom_plus_mic);

        tireBgImage = view.findViewById(R.id.iv_tireBg);

        zhiPaiLayout = view.findViewById(R.id.ll_zhipai);
        zhiPaiLayout.setVisibility(GONE);
        zhiPai01Image = view.findViewById(R.id.zhipai01);
        zhiPai02Image = view.findViewById(R.id.zhipai02);
        zhiPai03Image = view.findViewById(R.id.zhipai03);
        zhiPai04Image = view.findViewById(R.id.zhipai04);
        zhiPai05Image = view.findViewById(R.id.zhipai05);
        zhiPaiImages = new ImageView[]{
                zhiPai01Image,
                zhiPai02Image,
                zhiPai03Image,
                zhiPai04Image,
                zhiPai05Image,
        };

        haveResultGifView = view.findViewById(R.id.iv_have_result_gif);
        startResultWaiter();
    }

    // Takes queued results one at a time and waits until the current one signals the queue before playing the next.
    private void startResultWaiter() {
        resultWaitTask = new Callable<Integer>() {
            @Override
            public Integer call() {
                // cancel(true) from onDetachedFromWindow interrupts the worker; both catch blocks
                // restore the interrupt flag so this check ends the loop.
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        RippleExpressionDomain expression = resultQueue.take();
                        // The post happens while this lock is held, and every notify path
                        // synchronizes on the same queue. So the UI thread cannot notify until
                        // wait below has released the lock, and the signal for this item cannot be
                        // lost.
                        synchronized (resultQueue) {
                            try{
                                haveResultGifView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        playResult(expression);
                                    }
                                });
                                // Blocks until the current item's playback path calls notify;
                                // without it the worker would post every queued result at once.
                                resultQueue.wait();
                            }catch (InterruptedException e) {
                                e.printStackTrace();
                                Thread.currentThread().interrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                    }
                }
                return 0;
            }
        };
        // The Future is kept so detach can cancel the task and attach can tell whether it has
        // ended.
        waitFuture = Sheng.getInstance().ioThreadPool.submit(resultWaitTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already started a worker, so the first attach finds it running and
        // starts nothing; only a cancelled or finished worker is replaced.
        if (waitFuture == null || waitFuture.isDone()) {
            startResultWaiter();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (waitFuture != null) {
            // Items still in resultQueue are kept and are played by the new worker after the view
            // is attached again.
            waitFuture.cancel(true);
        }
        super.onDetachedFromWindow();
    }

    private void playResult(RippleExpressionDomain expression) {
        // No GIF is shown; notifying at once lets the worker move on to the next item.
        if (null == expression){
            synchronized (resultQueue) {
                try {
                    resultQueue.notify();
                } catch (Exception e) {}
            }
            return;
        }

        // While paused, the result is dropped rather than requeued, and the worker is released
        // immediately.
        if(paused){
            synchronized (resultQueue) {
                try {
                    resultQueue.notify();
                } catch (Exception e) {}
            }
            return;
        }
        long ssId = expression.getSsId();
        String pokerResult = expression.getPokerResult();
        ImageLoader.getInstance().loadGif(getContext(), expression.getGifUrl(), 0, haveResultGifView, new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                synchronized (resultQueue) {
                    try {
                        resultQueue.notify();
                    } catch (Exception e1) {}
                }
                // Returning false leaves Glide's normal failure handling in place; the notify
                // above skips this item so the queue keeps moving.
                return false;
            }

            @Override
            public boolean onResourceReady(final GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // A separate decoder is built over the GIF's raw buffer to read each frame's
                // delay.
                StandardGifDecoder standardGifDecoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(getContext()).getBitmapPool()));
                GifHeaderParser parser = new GifHeaderParser();
                parser.setData(resource.getBuffer());
                GifHeader header = parser.parseHeader();
                standardGifDecoder.setData(header, resource.getBuffer());
                // Total play time is the sum of the frame delays; for example, 10 frames of 100 ms
                // give 1000 ms, which is passed to setDuration.
                int duration = 0;
                for (int i = 0; i < resource.getFrameCount(); i++) {
                    duration += standardGifDecoder.getDelay(i);
                }

                // Cards from the previous result are hidden before the new animation starts.
                setLlZhiPaiVisibility(GONE);
                haveResultGifView.setImageDrawable(resource);
                haveResultGifView.setDuration(duration);
                // The listener, not this callback, releases the worker, so the next result waits
                // until this animation has finished.
                haveResultGifView.setAnimatorFinishListener(new ResultAnimationListener(expression));
                resource.start();
                haveResultGifView.show();
                return false;
            }
        });
    }

    /**
     * Runs when a result GIF finishes. It shows the cards, releases the queue, and may report the
     * result through the message's MessageSender.
     */
    private class ResultAnimationListener implements GifMsgView.AnimatorFinishListener {
        private final RippleExpressionDomain resultData;

        ResultAnimationListener(RippleExpressionDomain data) {
            this.resultData = data;
        }

        @Override
        public void onAnimatorFinish() {
            // A null result only releases the worker.
            if (null == resultData){
                synchronized (resultQueue) {
                    try {
                        resultQueue.notify();
                    } catch (Exception e) {
                    }
                }
                return;
            }
            String pokerResult = resultData.getPokerResult();
            String expressionName = resultData.getExpressionName();
            String result = resultData.getResult();
            long ssId = resultData.getSsId();
            NIMMessage message = resultData.getMessage();
            MessageSender sendMessage = resultData.getSendMessage();

            // Without an expression name or result, nothing is reported and the worker is released
            // at once.
            if (TextUtils.isEmpty(expressionName) || TextUtils.isEmpty(result)){
                synchronized (resultQueue) {
                    try {
                        resultQueue.notify();
                    } catch (Exception e) {
                    }
                }
            }else {
                // With no card data there is nothing to show, so the next result may start
                // immediately.
                if (TextUtils.isEmpty(pokerResult)){
                    synchronized (resultQueue) {
                        try {
                            resultQueue.notify();
                        } catch (Exception e) {
                        }
                    }
                }else {
                    // The 4500 ms delay below matches the hide delay in setZhiPaiImage, so the
                    // next result starts as these cards disappear.
                    setZhiPaiImage(result, pokerResult);
                    haveResultGifView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (resultQueue) {
                                try {
                                    resultQueue.notify();
                                } catch (Exception e) {
                                }
                            }
                        }
                    }, 4500);
                }
                // Only the sender reports the result, and not again when the message came from client type 4
                if (ssId == Sheng.getInstance().getCurrentUser().getSsId()){
                    if (message != null){
                        if (message.getFromClientType() != 4){
                            sendMessage.sendExpressionResult(expressionName, result, pokerResult);
                        }
                    }else {
                        // A result with no message skips the client-type check and is reported
                        // whenever the current user is the sender.
                        sendMessage.sendExpressionResult(expressionName, result, pokerResult);
                    }
                }
            }

        }
    }

    public ChatRoomMicPhoneDomain getChatRoomMicPhoneDomain() {
        return chatRoomMicPhoneDomain;
    }

    public GifMsgView getGifView() {
        return gifView;
    }

    /**
     * Queues a result GIF. The worker plays queued results one at a time.
     */
    public void addPoke(RippleExpressionDomain expression) {
        // add on this unbounded deque never blocks the caller; a null argument throws
        // NullPointerException, so playResult's null checks do not run for items queued here.
        resultQueue.add(expression);
    }

    public void setLlZhiPaiVisibility(int visibility){
        zhiPaiLayout.setVisibility(visibility);
    }

    public void setMicMuit(int muteState){
        // Only state 2 shows the mute badge; every other value hides it.
        if (2 == muteState){
            muteImage.setVisibility(VISIBLE);
        }else {
            muteImage.setVisibility(GONE);
        }
    }

    public void setTireDrawable(String tireRes){
        // An empty or null name hides the background and loads nothing.
        if (TextUtils.isEmpty(tireRes)){
            tireBgImage.setVisibility(GONE);
        } else{
            tireBgImage.setVisibility(VISIBLE);
            // Requests a 120 by 120 version of the image through COSClient before loading it.
            String url = COSClient.pullSizeImagePath(context, tireRes, 120, 120);
            ImageLoader.getInstance().loadWithError(context, url, 0, tireBgImage);
        }
    }

    public void setZhiPaiImage(String result, String pokerResults){
        // Cards are shown only when result contains a comma and pokerResults is non-empty;
        // otherwise the row is left as it is.
        if (!TextUtils.isEmpty(result) && result.contains(",") && !TextUtils.isEmpty(pokerResults)) {
            zhiPaiLayout.setVisibility(VISIBLE);
            // All five are reset first, so none from an earlier result stays visible unless the
            // loader shows it again.
            zhiPai01Image.setVisibility(GONE);
            zhiPai02Image.setVisibility(GONE);
            zhiPai03Image.setVisibility(GONE);
            zhiPai04Image.setVisibility(GONE);
            zhiPai05Image.setVisibility(GONE);

            MyUtils.loadImagesFromTemplate(context, result, pokerResults, zhiPaiImages);
            // The row hides itself 4500 ms after being shown, whether or not another result is
            // waiting.
            zhiPaiLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    zhiPaiLayout.setVisibility(GONE);
                }
            }, 4500);
        }
    }
}
