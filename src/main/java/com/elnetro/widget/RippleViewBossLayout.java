/*
 * Shows one mic seat, with the occupant's avatar, nickname, mute icon, headdress image, ripple and
 * dice images, and plays result GIFs one at a time. addPoke only queues an item. A background
 * worker takes each item, posts playLotsResult to the UI thread and then waits on the queue's
 * monitor. A UI path wakes it with notify() once that item is done: when the item is null or
 * skipped, when its GIF fails to load, when the animation finishes, or 4500 ms after cards are
 * shown. Detaching cancels the worker with an interrupt, and attaching again starts a new one.
 */
package com.elnetro.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.RippleExpressionDomain;
import com.elnetro.im.account.ChatRoomTempCache;
import com.elnetro.im.account.NimChatHelper;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;

import callbacks.MessageSender;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;

public class RippleViewBossLayout extends FrameLayout {
    private final Context context;

    private GifMsgView gifView;

    private WaveRippleView rippleView;

    private ChatRoomMicPhoneDomain micPhoneUser;

    private boolean isBoss;
    private int micPhoneId;
    private CircleImageView upMaiImage;
    private ImageView bossBg, headBg, muteState;
    private TextView upMaiText;
    private ImageView tireBg;
    private LinearLayout zhiPaiLayout;

    private ImageView lotsDo;
    private FrameLayout lotsPrayLayout;
    private ImageView lotsPrayOne;
    private ImageView ivShaizi02;
    private ImageView ivShaizi03;

    private GifMsgView ivHaveResultGif;
    /**
     * Stays true until setOnMicPhoneUser gets a nonzero ssId, and is set back to true when it gets
     * an ssId of 0.
     */
    private boolean isEmptyMic = true;

    /**
     * Holds the pending results and is also the monitor the worker waits on and the UI callbacks
     * notify. It is unbounded, so adding never blocks.
     */
    private final LinkedBlockingDeque<RippleExpressionDomain> resultQueue = new LinkedBlockingDeque<>();
    private Callable task;
    /**
     * onAttachedToWindow checks it to decide whether a worker is running, and onDetachedFromWindow
     * cancels it with an interrupt.
     */
    private Future future;

    /**
     * While true, playLotsResult drops each result it is given and only wakes the worker.
     */
    private boolean disabled;

    /**
     * Kept so the next setLotsPray can remove the pending hide before it schedules a new one.
     */
    private Runnable hideLotsPrayRunnable;

    public RippleViewBossLayout(Context context) {
        this(context, null);
    }

    public RippleViewBossLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleViewBossLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Runs on the shared IO pool until the view is detached. A UI path must call notify() on
     * resultQueue for each item, otherwise the worker stays in wait() and no later result plays.
     */
    private void startWorker() {
        task = new Callable() {
            @Override
            public Integer call() {
                // The loop ends only through the interrupt flag, which future.cancel(true) sets
                // and which both catch blocks set again.
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        // Blocks while the queue is empty, and throws InterruptedException if the
                        // worker is cancelled while waiting here.
                        final RippleExpressionDomain item = resultQueue.take();
                        // The monitor is held from before the post until wait() releases it, and
                        // every notify path synchronizes on the same queue. A notify for this item
                        // therefore cannot run before the worker is waiting.
                        synchronized (resultQueue) {
                            try {
                                ivHaveResultGif.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        playLotsResult(item);
                                    }
                                });
                                // Releases the monitor and sleeps until a UI path calls notify(),
                                // after which the loop takes the next item.
                                resultQueue.wait();
                            } catch (InterruptedException e) {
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

        // Runs on the app's shared IO pool. The Future is kept so the worker can be cancelled and
        // its state checked.
        future = Sheng.getInstance().ioThreadPool.submit(task);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the worker from the constructor is still running, so none is
        // started. After a detach has cancelled it, a new worker starts, and items queued in the
        // meantime are still in the deque and will play.
        if (future.isDone()) {
            startWorker();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // cancel(true) interrupts the worker thread whether it is blocked in take() or in wait().
        future.cancel(true);
    }

    private void initViews() {
        // Passing this as the root attaches the inflated children straight to this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_ripple_view_boss, this);

        gifView = ((GifMsgView) findViewById(R.id.iv_gif));
        rippleView = ((WaveRippleView) findViewById(R.id.subjectshow_crv));

        upMaiImage = ((CircleImageView) findViewById(R.id.iv_imgUpMai));
        upMaiImage.setImageResource(R.drawable.img_gkroom_plus_mic_boss);

        upMaiText = findViewById(R.id.tv_upMai);
        bossBg = (ImageView) findViewById(R.id.iv_bossBg);

        headBg = (ImageView) findViewById(R.id.iv_headBg);
        muteState = (ImageView) findViewById(R.id.mutestate);
        muteState.setVisibility(View.GONE);

        tireBg = (ImageView) findViewById(R.id.iv_tireBg);

        zhiPaiLayout = (LinearLayout) findViewById(R.id.ll_zhipai);
        zhiPaiLayout.setVisibility(View.GONE);

        zhiPai01 = (ImageView) findViewById(R.id.zhipai01);
        zhiPai02 = (ImageView) findViewById(R.id.zhipai02);
        zhiPai03 = (ImageView) findViewById(R.id.zhipai03);
        zhiPai04 = (ImageView) findViewById(R.id.zhipai04);
        zhiPai05 = (ImageView) findViewById(R.id.zhipai05);
        // The array keeps the order zhiPai01 to zhiPai05, and it is handed to
        // MyUtils.loadImagesFromTemplate in that order.
        zhiPaiImages = new ImageView[] {zhiPai01, zhiPai02, zhiPai03, zhiPai04, zhiPai05};

        // 增加筛子的控件
        lotsDo = findViewById(R.id.iv_lots_do);
        lotsPrayLayout = findViewById(R.id.fl_lots_pray);
        lotsPrayOne = findViewById(R.id.iv_lots_pray_one);
        ivShaizi02 = (ImageView) findViewById(R.id.iv_lots_pray_two);
        ivShaizi03 = (ImageView) findViewById(R.id.iv_lots_pray_three);

        ivHaveResultGif = (GifMsgView) findViewById(R.id.iv_have_result_gif);

        // 添加结果，播放结果
        startWorker();
    }

    private ImageView zhiPai01, zhiPai02, zhiPai03, zhiPai04, zhiPai05;// 添加指牌轮播图
    private ImageView[] zhiPaiImages;

    /**
     * 开始播放抽奖结果
     */
    private void playLotsResult(final RippleExpressionDomain result) {
        // A null item still has to release the worker, otherwise the queue would stall.
        if (null == result) {
            // 如果这个也为空那就没办法了，防止执行不下去，我直接获取下一次动画
            synchronized (resultQueue) {
                // 通知工作线程继续
                try {
                    resultQueue.notify();
                } catch (Exception e)
                {
                }
            }
            return;
        }

        if (disabled) {
            synchronized (resultQueue) {
                // 通知工作线程继续
                try {
                    resultQueue.notify();
                } catch (Exception e)
                {
                }
            }
            return;
        }

        result.getSsId().longValue();
        result.getPokerResult();

        // Both callbacks below must lead to a notify: onLoadFailed does it directly, and
        // onResourceReady does it through AnimatorFinishCallback.
        ImageLoader.getInstance().loadGif(getContext(), result.getGifUrl(), 0, ivHaveResultGif, new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {
                // A separate decoder is parsed from the drawable's raw buffer so that each frame's
                // delay can be read.
                GifBitmapProvider provider = new GifBitmapProvider(Glide.get(getContext()).getBitmapPool());
                StandardGifDecoder gifDecoder = new StandardGifDecoder(provider);
                GifHeaderParser gifHeaderParser = new GifHeaderParser();
                gifHeaderParser.setData(resource.getBuffer());
                gifDecoder.setData(gifHeaderParser.parseHeader(), resource.getBuffer());
                int gifTotalDuration = 0;
                // Adds up the delays for one pass of the GIF. For example, frames of 100, 100 and
                // 200 ms give 400 ms for setDuration.
                for (int i1 = 0; i1 < resource.getFrameCount(); i1++) {
                    gifTotalDuration += gifDecoder.getDelay(i1);
                }


                // Hides any cards from the previous result before the new GIF appears.
                setLlZhiPaiVisibility(View.GONE);
                ivHaveResultGif.setImageDrawable(resource);
                ivHaveResultGif.setDuration(gifTotalDuration);
                ivHaveResultGif.setAnimatorFinishListener(new AnimatorFinishCallback(result));
                resource.start();
                ivHaveResultGif.show();
                // Returning false lets Glide go on to update its target as usual.
                return false;
            }
            @Override
            public boolean onLoadFailed(GlideException e, Object o, Target<GifDrawable> target, boolean b) {
                // Without this notify, a failed load would leave the worker waiting and no later
                // result would play.
                synchronized (resultQueue) {
                    // 通知工作线程继续
                    try {
                        resultQueue.notify();
                    } catch (Exception exception)
                    {
                    }
                }
                return false;
            }
        });
    }


    /**
     * When the argument is null, as in both calls in setOnMicPhoneUser, it returns and changes
     * nothing.
     */
    private void setNormalBg(ChatRoomInfoDomain chatRoomInfo) {
        if (null == chatRoomInfo) {
            return;
        }

        tireBg.setVisibility(View.GONE);
        headBg.setVisibility(View.GONE);
        bossBg.setVisibility(View.GONE);

    }

    public GifMsgView getGifView() {
        return gifView;
    }

    /**
     * Queues a result GIF. The worker plays queued results one at a time.
     */
    public void addPoke(RippleExpressionDomain expression) {
        // This is safe to call from any thread. The worker's take() picks the item up once every
        // earlier item has released it.
        resultQueue.add(expression);
    }

    public ChatRoomMicPhoneDomain getMicPhoneUser() {
        return micPhoneUser;
    }

    /**
     * Stores the flag, hides both background images and resets the avatar to the plus-mic image.
     */
    public void setIsBoss(boolean bossPosition) {
        isBoss = bossPosition;
        headBg.setVisibility(View.GONE);
        bossBg.setVisibility(View.GONE);
        upMaiImage.setImageResource(R.drawable.img_gkroom_plus_mic_boss);
    }

    /**
     * 设置指派牌面布局的显示隐藏
     * @param visibility
     */
    public void setLlZhiPaiVisibility(int visibility) {
        zhiPaiLayout.setVisibility(visibility);
    }

    public void setLotsDoShow(boolean isDo) {
        // Clears the three result images so that old results are gone when the lotsDo image
        // reappears.
        if (isDo) {
            lotsPrayOne.setImageResource(0);
            ivShaizi02.setImageResource(0);
            ivShaizi03.setImageResource(0);
        }

        lotsDo.setVisibility(isDo ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置结果图片
     * 
     * @param one
     * @param two
     * @param three
     */
    public void setLotsPray(String one, String two, String three) {
        lotsDo.setVisibility(View.GONE);

        ImageLoader.getInstance().loadWithError(lotsPrayLayout.getContext(), one, 0, lotsPrayOne);
        ImageLoader.getInstance().loadWithError(lotsPrayLayout.getContext(), two, 0, ivShaizi02);
        ImageLoader.getInstance().loadWithError(lotsPrayLayout.getContext(), three, 0, ivShaizi03);

        // The result images hide themselves after 3000 ms. Each call replaces the previous delayed hide.
        lotsPrayLayout.removeCallbacks(hideLotsPrayRunnable);
        hideLotsPrayRunnable = new Runnable() {
            @Override
            public void run()
            {
                lotsPrayLayout.setVisibility(View.INVISIBLE);
            }
        };
        // The hide runs on the layout's handler 3000 ms after the newest call.
        lotsPrayLayout.postDelayed(hideLotsPrayRunnable, 3000);
        lotsPrayLayout.setVisibility(View.VISIBLE);
    }

    /**
     * true shows the mute icon and false hides it.
     */
    public void setMicMuit(boolean isChatMsgVisible) {
        if (isChatMsgVisible) {
            muteState.setVisibility(VISIBLE);
        } else {
            muteState.setVisibility(GONE);
        }
    }

    public void setMicPhoneId(int micPhoneId) {
        this.micPhoneId = micPhoneId;
    }

    /**
     * 有用户上麦，设置麦序用户信息
     * 
     * @param chatUserDomain
     */
    public void setOnMicPhoneUser(ChatRoomMicPhoneDomain chatUserDomain) {
        // An ssId of 0 means an empty seat. The view is reset and the method returns before the
        // avatar, headdress and dice state are touched.
        if (0 == chatUserDomain.getSsId()) {
            this.micPhoneUser = chatUserDomain;
            upMaiText.setText("");
            upMaiImage.setImageResource(R.drawable.img_gkroom_plus_mic_boss);
            rippleView.setVisibility(View.INVISIBLE);
            muteState.setVisibility(View.GONE);
            tireBg.setVisibility(View.GONE);

            isEmptyMic = true;
            return;
        }

        isEmptyMic = false;

        // The occupant whose ssId matches NimChatHelper.getLastResultCode() follows the room
        // cache. isMsgVisible decides the icon unless audio is muted; then voiceType does, as for
        // other occupants, where 0 shows the icon.
        if (chatUserDomain.getSsId() == NimChatHelper.getLastResultCode()) {
            // 如果全局的禁麦是false，那么就显示我自己设置的禁麦状态
            if (!Sheng.getRoomTempCache().isAudioMuted()) {
                if (Sheng.getRoomTempCache().isMsgVisible()) {
                    muteState.setVisibility(View.VISIBLE);
                } else {
                    muteState.setVisibility(View.GONE);
                }

                // 否则就是全局禁麦状态，根据我当前的默认状态来显示
            } else {
                if (chatUserDomain.getVoiceType() == 0) {
                    muteState.setVisibility(View.VISIBLE);
                } else {
                    muteState.setVisibility(View.GONE);
                }
            }

            // 其他人的就直接显示他自己的状态
        } else {
            if (chatUserDomain.getVoiceType() == 0) {
                muteState.setVisibility(View.VISIBLE);
            } else {
                muteState.setVisibility(View.GONE);
            }
        }

        this.micPhoneUser = chatUserDomain;
        upMaiText.setText(chatUserDomain.getNickname());
        upMaiImage.setVisibility(View.VISIBLE);
        rippleView.setVisibility(View.VISIBLE);


        // The avatar is requested at 60x60 through COSClient. If loading fails, the plus-mic image
        // is shown instead.
        String imgHeadUrl = COSClient.pullSizeImagePath(context, chatUserDomain.getProfilePath(), 60, 60);
        int errorResId = R.drawable.img_gkroom_plus_mic_boss;
        ImageLoader.getInstance().loadWithError(context, imgHeadUrl, errorResId, upMaiImage);

        // 刷新头饰
        boolean mySSId = SharedPrefUtils.getLoginUserSsId() == chatUserDomain.getSsId();
        // Other users always get their own headdress URL. The logged-in user uses it only while
        // the cache still holds the marker string, and that URL is then cached, so later calls for
        // that user read ChatRoomTempCache.headdressUrlNormal instead.
        if (!mySSId || "headdressUrl_Normal".equals(ChatRoomTempCache.headdressUrlNormal)) {
            setTireDrawable(chatUserDomain.getHeaddressUrl(), null);
            if (SharedPrefUtils.getLoginUserSsId() == chatUserDomain.getSsId()) {
                ChatRoomTempCache.headdressUrlNormal = chatUserDomain.getHeaddressUrl();
            }
        } else {
            setTireDrawable(ChatRoomTempCache.headdressUrlNormal, null);
        }

        // 刷新筛子状态
        boolean isLotsOn = 1 == chatUserDomain.getDrawLotState() ? true : false;

        setLotsDoShow(isLotsOn);

    }

    /**
     * Runs when a result GIF finishes. It releases the worker, either at once or after the cards
     * are shown, and sends the result message when the result belongs to the current user.
     */
    private class AnimatorFinishCallback implements GifMsgView.AnimatorFinishListener {
        private final RippleExpressionDomain result;

        AnimatorFinishCallback(final RippleExpressionDomain result){
            this.result = result;
        }

        @Override
        public void onAnimatorFinish() {
            if (null == result) {
                // 如果这个也为空那就没办法了，防止执行不下去，我直接获取下一次动画
                synchronized (resultQueue) {
                    // 通知工作线程继续
                    try {
                        resultQueue.notify();
                    } catch (Exception e) {
                    }
                }
                return;
            }
            String pokerResult = result.getPokerResult();
            String expressionName = result.getExpressionName();
            String resultString = result.getResult();
            long ssId = result.getSsId();
            NIMMessage message = result.getMessage();
            MessageSender sendMessage = result.getSendMessage();
            // If the expression name or result is missing, the worker is released and no message
            // is sent.
            if (TextUtils.isEmpty(expressionName) || TextUtils.isEmpty(resultString)) {
                synchronized (resultQueue) {
                    resultQueue.notify();
                }
                return;
            }
            // With no poker result the worker is released at once. Otherwise the cards are shown
            // and the release waits 4500 ms, the same delay after which setZhiPaiImage hides them,
            // so the next GIF does not start over the cards.
            if (TextUtils.isEmpty(pokerResult)) {
                synchronized (resultQueue) {
                    // 通知工作线程继续
                    try {
                        resultQueue.notify();
                    } catch (Exception e) {
                    }
                }
            } else {
                setZhiPaiImage(resultString, pokerResult);
                ivHaveResultGif.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (resultQueue) {
                            // 通知工作线程继续
                            try {
                                resultQueue.notify();
                            } catch (Exception e) {
                            }
                        }
                    }
                }, 4500);
            }

            // Only the current user's own results are sent. When the item carries a message whose
            // client type is 4, nothing is sent.
            if (ssId == Sheng.getInstance().getCurrentUser().getSsId()) {
                // 只有当前用户自己的结果才发送消息
                if (message != null) {
                    if (4 != message.getFromClientType()) {
                        sendMessage.sendExpressionResult(expressionName, resultString, pokerResult);
                    }
                } else {
                    sendMessage.sendExpressionResult(expressionName, resultString, pokerResult);
                }
            }
        }
    }


    /**
     * 显示指派牌面
     * 
     * @param result
     * @param pokerResult
     */
    public void setZhiPaiImage(String result, String pokerResult) {
        // Both strings must be non-empty and result must contain a comma. Otherwise no cards
        // appear, although the caller still waits 4500 ms before releasing the worker.
        if (TextUtils.isEmpty(result) || !result.contains(",") || TextUtils.isEmpty(pokerResult)) {
            return;
        }
        // All five cards are hidden first, and then MyUtils.loadImagesFromTemplate works on them
        // with both strings.
        zhiPaiLayout.setVisibility(View.VISIBLE);

        // 先把牌全部置空
        zhiPai01.setVisibility(View.GONE);
        zhiPai02.setVisibility(View.GONE);
        zhiPai03.setVisibility(View.GONE);
        zhiPai04.setVisibility(View.GONE);
        zhiPai05.setVisibility(View.GONE);

        MyUtils.loadImagesFromTemplate(context, result, pokerResult, zhiPaiImages);

        // Hides the row 4500 ms later, in step with the worker release in AnimatorFinishCallback.
        zhiPaiLayout.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                zhiPaiLayout.setVisibility(View.GONE);
            }
        }, 4500);

    }

    /**
     * An empty src falls back to setNormalBg. Otherwise the headdress image replaces both
     * backgrounds and is loaded at 80x80.
     */
    public void setTireDrawable(String src, ChatRoomInfoDomain chatRoomInfoDomain) {
        if (TextUtils.isEmpty(src)) {
            setNormalBg(chatRoomInfoDomain);
        } else {
            tireBg.setVisibility(View.VISIBLE);
            bossBg.setVisibility(View.GONE);
            headBg.setVisibility(View.GONE);

            String imgUrl = COSClient.pullSizeImagePath(context, src, 80, 80);
            ImageLoader.getInstance().loadWithError(context, imgUrl, 0, tireBg);
        }
    }

}
