/*
 * A microphone-seat widget that lays out an avatar area, mute and boss or tire backgrounds and a
 * row of five card images, and plays queued result GIFs one after another. addPoke puts items on a
 * blocking deque. A worker runnable on Sheng's shared thread pool takes each item, posts showItem
 * to the UI thread, then waits on the deque's monitor. showItem loads the GIF and times its play
 * from the summed frame delays. AnimatorFinishCallback then may show cards and send the result,
 * and notifies the monitor so the worker takes the next item; workerLock guards the worker's
 * identity and thread across attach and detach.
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

public class RadioRippleViewLayout extends FrameLayout {
    /**
     * Items wait here until the worker takes them. Its monitor is also the hand-off signal: each
     * path that finishes or skips an item calls notify on it, which wakes the worker from wait.
     */
    private final LinkedBlockingDeque<RippleExpressionDomain> requestQueue = new LinkedBlockingDeque<>();
    /**
     * The current worker runnable. A runnable that starts after being replaced or cleared sees it
     * is no longer this one and returns, so stop-then-start leaves one live loop.
     */
    private Runnable queueWorker;
    private final Object workerLock = new Object();
    /**
     * Thread running the current worker, set once the runnable starts and read by stopQueueWorker
     * to interrupt it.
     */
    private Thread workerThread;
    /**
     * Keeps startQueueWorker from launching a second worker; only stopQueueWorker clears it.
     */
    private boolean workerActive;
    private final Context context;
    private GifMsgView gifView;
    private WaveRippleView waveView;
    private TextView upMaiText;
    private ImageView upMaiImage;
    private ChatRoomMicPhoneDomain micPhoneUser;
    private boolean isBoss;
    private ImageView bossBgView;
    private ImageView muteStateView;
    private ImageView tireBgView;
    private LinearLayout zhiPaiLayout;
    private ImageView zhiPai1View;
    private ImageView zhiPai2View;
    private ImageView zhiPai3View;
    private ImageView zhiPai4View;
    private ImageView zhiPai5View;
    private boolean stopped;
    private GifMsgView resultGifView;
    /**
     * The five card views in order, handed together to MyUtils.loadImagesFromTemplate.
     */
    private ImageView[] zhiPaiViews;

    public RadioRippleViewLayout(Context context) {
        this(context, null);
    }

    public RadioRippleViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioRippleViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout to this FrameLayout, so the lookups
        // below search this widget's own children.
        View view = View.inflate(context, R.layout.layout_radio_ripple_view, this);
        gifView = (GifMsgView) view.findViewById(R.id.iv_gif);
        waveView = (WaveRippleView) view.findViewById(R.id.iv_imgBg);
        upMaiImage = (ImageView) view.findViewById(R.id.iv_imgUpMai);
        upMaiText = (TextView) view.findViewById(R.id.tv_upMai);
        bossBgView = (ImageView) view.findViewById(R.id.iv_bossBg);
        muteStateView = (ImageView) view.findViewById(R.id.mutestate);
        muteStateView.setVisibility(GONE);
        upMaiImage.setImageResource(R.drawable.img_gkroom_plus_mic);
        tireBgView = (ImageView) view.findViewById(R.id.iv_tireBg);
        zhiPaiLayout = (LinearLayout) view.findViewById(R.id.ll_zhipai);
        zhiPaiLayout.setVisibility(View.GONE);
        zhiPai1View = (ImageView) view.findViewById(R.id.zhipai01);
        zhiPai2View = (ImageView) view.findViewById(R.id.zhipai02);
        zhiPai3View = (ImageView) view.findViewById(R.id.zhipai03);
        zhiPai4View = (ImageView) view.findViewById(R.id.zhipai04);
        zhiPai5View = (ImageView) view.findViewById(R.id.zhipai05);
        zhiPaiViews = new ImageView[]{
                zhiPai1View,
                zhiPai2View,
                zhiPai3View,
                zhiPai4View,
                zhiPai5View
        };

        resultGifView = (GifMsgView) view.findViewById(R.id.iv_have_result_gif);
        // The worker starts at construction; the later onAttachedToWindow call finds workerActive
        // already true and does nothing.
        startQueueWorker();
    }

    private void startQueueWorker() {
        if (workerActive) {
            return;
        }
        workerActive = true;
        queueWorker = new Runnable() {
            @Override
            public void run() {
                // The identity check and thread registration share workerLock with
                // stopQueueWorker. So either stop sees this thread and interrupts it, or it has
                // already cleared queueWorker and this run returns.
                synchronized (workerLock) {
                    if (queueWorker != this) {
                        return;
                    }
                    workerThread = Thread.currentThread();
                }
                // An interrupt ends the loop and returns the pool thread. stopQueueWorker sends it
                // when the view is detached.
                while (true) {
                    try {
                        // Blocks until an item is queued; an interrupt while blocked lands in the
                        // outer catch.
                        final RippleExpressionDomain item = requestQueue.take();
                        // The monitor is held before posting, so the UI thread's notify blocks
                        // until wait releases the monitor and cannot fire before the worker is
                        // waiting.
                        synchronized (requestQueue) {
                            try {
                                // Posting through resultGifView runs showItem on the UI thread,
                                // where the views may be touched.
                                resultGifView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showItem(item);
                                    }
                                });
                                // Wait until the shown item signals that it is done before taking the next one
                                requestQueue.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                releaseWorkerThread();
                                return;
                            }
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        releaseWorkerThread();
                        return;
                    }
                }
            }
        };
        Sheng.getInstance().cacheThreadPool.execute(queueWorker);
    }

    /**
     * Clears workerThread only if it still names this thread, so a newer worker's registration
     * survives. Thread.interrupted clears the interrupt flag before the thread goes back to the
     * pool.
     */
    private void releaseWorkerThread() {
        synchronized (workerLock) {
            if (workerThread == Thread.currentThread()) {
                workerThread = null;
            }
            Thread.interrupted();
        }
    }

    /**
     * Clearing queueWorker makes a not-yet-started runnable return, and interrupt ends a running
     * one from take or wait.
     */
    private void stopQueueWorker() {
        synchronized (workerLock) {
            workerActive = false;
            queueWorker = null;
            if (workerThread != null) {
                workerThread.interrupt();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startQueueWorker();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopQueueWorker();
        super.onDetachedFromWindow();
    }

    /**
     * Each early return notifies the monitor so the worker moves on to the next item instead of
     * waiting.
     */
    private void showItem(final RippleExpressionDomain item) {
        if (item == null) {
            synchronized (requestQueue) {
                try {
                    requestQueue.notify();
                } catch (Exception ignored) {
                }
            }
            return;
        } else {
            if (stopped) {
                synchronized (requestQueue) {
                    try {
                        requestQueue.notify();
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
        }
        item.getSsId().longValue();
        item.getPokerResult();
        // On load failure the listener notifies, so one bad URL does not hold up the queue.
        ImageLoader.getInstance().loadGif(getContext(), item.getGifUrl(), 0, resultGifView, new RequestListener<GifDrawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                synchronized (requestQueue) {
                    try {
                        requestQueue.notify();
                    } catch (Exception ignored) {
                    }
                }
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // A separate decoder over the same GIF buffer reads each frame's delay; for
                // example, frames with delays 100, 100 and 200 give a duration of 400 for
                // resultGifView.
                StandardGifDecoder gifDecoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(getContext()).getBitmapPool()));
                GifHeaderParser parser = new GifHeaderParser();
                parser.setData(resource.getBuffer());
                gifDecoder.setData(parser.parseHeader(), resource.getBuffer());
                int duration = 0;
                for (int i = 0; i < resource.getFrameCount(); i++) {
                    duration += gifDecoder.getDelay(i);
                }

                // Hides the previous item's cards before the new GIF plays.
                setLlZhiPaiVisibility(GONE);
                resultGifView.setImageDrawable(resource);
                resultGifView.setDuration(duration);
                // The callback keeps the item so its result is handled once the GIF view reports
                // the animation done.
                resultGifView.setAnimatorFinishListener(new AnimatorFinishCallback(item));
                resource.start();
                resultGifView.show();
                return false;
            }
        });
    }

    /**
     * Handles an item once its GIF has played. It releases the worker at once when the item has no
     * cards, or 4500 ms later when cards are shown. For the current user it also sends the
     * expression result.
     */
    private class AnimatorFinishCallback implements GifMsgView.AnimatorFinishListener {
        private final RippleExpressionDomain item;

        AnimatorFinishCallback(RippleExpressionDomain item) {
            this.item = item;
        }

        @Override
        public void onAnimatorFinish() {
            if (item == null) {
                synchronized (requestQueue) {
                    try {
                        requestQueue.notify();
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            String pokerResult = item.getPokerResult();
            String expressionName = item.getExpressionName();
            String result = item.getResult();
            long ssId = item.getSsId();
            NIMMessage message = item.getMessage();
            MessageSender sendMessage = item.getSendMessage();

            // Both the expression name and the result must be present; otherwise the worker is
            // released with nothing shown or sent.
            if (!TextUtils.isEmpty(expressionName) && !TextUtils.isEmpty(result)) {
                // Without a poker result the worker is released at once. With one, cards are shown
                // and the release waits 4500 ms, the same delay after which setZhiPaiImage hides
                // them.
                if (TextUtils.isEmpty(pokerResult)) {
                    synchronized (requestQueue) {
                        try {
                            requestQueue.notify();
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    setZhiPaiImage(result, pokerResult);
                    resultGifView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (requestQueue) {
                                try {
                                    requestQueue.notify();
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }, 4500);
                }
                // Only items whose ssId is the current user's are sent. If the item carries a
                // message whose getFromClientType returns 4, nothing is sent.
                if (ssId == Sheng.getInstance().getCurrentUser().getSsId()) {
                    if (message != null) {
                        if (4 != message.getFromClientType()) {
                            sendMessage.sendExpressionResult(expressionName, result, pokerResult);
                        }
                    } else {
                        sendMessage.sendExpressionResult(expressionName, result, pokerResult);
                    }
                }
            } else {
                synchronized (requestQueue) {
                    try {
                        requestQueue.notify();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    public ChatRoomMicPhoneDomain getChatRoomMicPhoneDomain() {
        return micPhoneUser;
    }

    public GifMsgView getGifView() {
        return gifView;
    }

    /**
     * Queues a result GIF. The worker plays queued results one at a time.
     */
    public void addPoke(RippleExpressionDomain expression) {
        // add on an unbounded LinkedBlockingDeque does not block, so the caller returns at once
        // while the worker plays items in order.
        requestQueue.add(expression);
    }

    public ChatRoomMicPhoneDomain getMicPhoneUser() {
        return micPhoneUser;
    }

    /**
     * Stores the flag, then switches the add-mic icon to the boss image and shows the boss
     * background; these view changes do not depend on the argument.
     */
    public void setIsBoss(boolean boss) {
        isBoss = boss;
        upMaiImage.setImageResource(R.drawable.img_gkroom_plus_mic_boss);
        bossBgView.setVisibility(View.VISIBLE);
    }

    public void setLlZhiPaiVisibility(int visibility) {
        zhiPaiLayout.setVisibility(visibility);
    }

    public void setMicMuit(boolean show) {
        if (show) {
            muteStateView.setVisibility(View.VISIBLE);
        } else {
            muteStateView.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty path shows the tire image in place of the boss background, loading a 100 by 100
     * sized variant from COSClient. An empty or null path restores the boss background.
     */
    public void setTireDrawable(String drawablePath) {
        if (!TextUtils.isEmpty(drawablePath)) {
            tireBgView.setVisibility(View.VISIBLE);
            bossBgView.setVisibility(View.GONE);
            drawablePath = COSClient.pullSizeImagePath(context, drawablePath, 100, 100);
            ImageLoader.getInstance().loadWithError(context, drawablePath, 0, tireBgView);
        } else {
            tireBgView.setVisibility(View.GONE);
            bossBgView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs a fileName containing a comma and a non-empty pokerResult, so "a,b" passes and "a"
     * returns. All five card views are hidden first, so the loader shows only those it fills, and
     * the row hides itself 4500 ms later.
     */
    public void setZhiPaiImage(String fileName, String pokerResult) {
        if (TextUtils.isEmpty(fileName) || !fileName.contains(",")) {
            return;
        }
        if (TextUtils.isEmpty(pokerResult)) {
            return;
        }
        zhiPaiLayout.setVisibility(View.VISIBLE);
        zhiPai1View.setVisibility(View.GONE);
        zhiPai2View.setVisibility(View.GONE);
        zhiPai3View.setVisibility(View.GONE);
        zhiPai4View.setVisibility(View.GONE);
        zhiPai5View.setVisibility(View.GONE);
        MyUtils.loadImagesFromTemplate(context, fileName, pokerResult, zhiPaiViews);
        zhiPaiLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                zhiPaiLayout.setVisibility(View.GONE);
            }
        }, 4500);
    }
}
