/*
 * Shows one seat in a room, with the occupant's avatar, name, headdress frame, speaking pulse and
 * mute badge, and plays the result GIFs queued through addPoke one after another. Each instance
 * starts a worker on the shared io pool when it is built. The worker blocks on pendingQueue, posts
 * showResultGif to the UI thread, then waits on the queue's monitor. Each way a showing can end (a
 * null item, the cleared flag, a failed load, or the finish listener) calls notify to free the
 * worker for the next item. suspend, resume and resetSeat empty the queue and call notifyAll, and
 * cancelLoad interrupts the worker.
 */
package com.elnetro.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.elnetro.domain.RippleExpressionDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.account.ChatRoomTempCache;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.SharedPrefUtils;

import callbacks.MessageSender;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;

public class SingleRippleViewLayout extends FrameLayout {

    /**
     * Used for layout inflation, string lookups and image resizing.
     */
    private final Context context;
    private ImageView bossAvatarView;
    private ImageView circleView;
    private SpeakEffectView rippleView;
    private GifMsgView gifView;
    private TextView nameText;
    private TextView inviteText;
    private ImageView tireBgView;
    private View maskView;
    /**
     * bossInfo and singerInfo share the same avatar and name views; which one is filled depends on
     * whether setOnBossUser or setOnSingerUser was called.
     */
    private UserDomain bossInfo;
    private UserDomain singerInfo;
    /**
     * Set to false by either occupant setter and back to true by either reset; isOccupied returns
     * its negation.
     */
    private boolean seatEmpty = true;
    private ImageView muitVoiceView;
    private GifMsgView resultGifView;

    public SingleRippleViewLayout(Context context) {
        this(context, null);
    }

    /**
     * Runs on the UI thread, posted by the worker while the worker waits on pendingQueue, so every
     * return path must notify or the queue stalls.
     */
    private void showResultGif(RippleExpressionDomain info) {
        if (info == null) {
            synchronized (pendingQueue) {
                try {
                    pendingQueue.notify();
                } catch (Exception exception) {

                } // Cannot notify the queue
            }
            return;
        }
        // suspend sets this flag, so an item the worker had already taken before the queue was
        // cleared is skipped rather than played.
        if (cleared) {
            synchronized (pendingQueue) {
                try {
                    pendingQueue.notify();
                } catch (Exception exception) {

                } // Cannot notify the queue
            }
            return;
        }
        String path = info.getGifUrl();
        final long userId = info.getSsId().longValue();
        final String pokerResult = info.getPokerResult();
        ImageLoader.getInstance().loadGif(getContext(), path, 0, resultGifView, new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Frees the worker so that one GIF that fails to load does not block the items
                // behind it.
                synchronized (pendingQueue) {
                    try {
                        pendingQueue.notify();
                    } catch (Exception exception) {

                    } // Cannot notify the queue
                }
                // Returning false lets Glide go on with its normal failure handling on the target.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Decodes the GIF header from the drawable's buffer only to add up the frame
                // delays; for example, 20 frames at 50 ms give a duration of 1000 ms.
                GifBitmapProvider bitmapProvider = new GifBitmapProvider(Glide.get(getContext()).getBitmapPool());
                StandardGifDecoder gifDecoder = new StandardGifDecoder(bitmapProvider);
                GifHeaderParser parser = new GifHeaderParser();
                parser.setData(resource.getBuffer());
                GifHeader header = parser.parseHeader();
                gifDecoder.setData(header, resource.getBuffer());
                int duration = 0;
                for (int i = 0; i < resource.getFrameCount(); i++) {
                    duration += gifDecoder.getDelay(i);
                }
                resultGifView.setImageDrawable(resource);
                // The summed delay is passed as the play length, and the finish listener set next
                // decides when the worker is freed.
                resultGifView.setDuration(duration);
                resultGifView.setAnimatorFinishListener(new RippleFinishListener(info));
                resource.start();
                resultGifView.show();
                // Returning false lets Glide also hand the drawable to its target.
                return false;
            }
        });
    }

    /**
     * Called once from the constructor and inflates the layout into this frame, so every instance
     * starts its own worker.
     */
    private void initViews() {
        View view = inflate(context, R.layout.layout_single_ripple_view, this);
        gifView = view.findViewById(R.id.iv_gif);
        rippleView = view.findViewById(R.id.speak_ripple);
        circleView = view.findViewById(R.id.iv_circle);
        bossAvatarView = view.findViewById(R.id.iv_imgUpMai);
        muitVoiceView = view.findViewById(R.id.singe_muit);
        nameText = view.findViewById(R.id.tv_upMai);
        inviteText = view.findViewById(R.id.tv_invite);
        maskView = view.findViewById(R.id.maskHeader);
        nameText.setText("");
        tireBgView = view.findViewById(R.id.iv_tireBg);
        resultGifView = view.findViewById(R.id.iv_have_result_gif);

        startQueueThread();
    }

    private void startQueueThread() {
        queueTask = new Callable() {
            @Override
            public Integer call() {
                // Loops until interrupted; both catch blocks set the interrupt flag again, so the
                // loop condition ends the loop and call returns.
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        // take blocks while the queue is empty, so the worker sleeps between
                        // results.
                        final RippleExpressionDomain info = pendingQueue.take();
                        // The worker holds the monitor while posting. The UI thread's synchronized
                        // notify therefore cannot run until wait releases the monitor, so a notify
                        // can never arrive before the wait and be lost, which would leave the
                        // worker waiting forever.
                        synchronized (pendingQueue) {
                            try {
                                resultGifView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showResultGif(info);
                                    }
                                });
                                pendingQueue.wait();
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
        // The Future is kept so cancelLoad can interrupt this worker.
        loadTask = Sheng.getInstance().ioThreadPool.submit(queueTask);
    }

    public void startRipple() {
        rippleView.startAnimation();
    }

    /**
     * Sets cleared, blanks the result view and drops pending items. notifyAll wakes the worker if
     * it is waiting on a showing, so it returns to blocking on take.
     */
    public void suspend() {
        cleared = true;
        resultGifView.clearAnimation();
        resultGifView.setImageResource(0);
        pendingQueue.clear();
        synchronized (pendingQueue) {
            try {
                pendingQueue.notifyAll();
            } catch (Exception exception) {

            } // Cannot notify the queue
        }
    }

    /**
     * Returns the seat to its empty invite state. It also flushes the result queue like suspend
     * does, but leaves the cleared flag as it is.
     */
    public void resetSeat() {
        bossInfo = null;
        seatEmpty = true;
        nameText.setText(context.getString(R.string.room_seat_invite));
        bossAvatarView.setImageResource(R.drawable.img_single_room_seat);
        rippleView.endAnimation();
        tireBgView.setVisibility(GONE);
        circleView.setVisibility(GONE);

        resultGifView.clearAnimation();
        resultGifView.setImageResource(0);
        pendingQueue.clear();
        synchronized (pendingQueue) {
            try {
                pendingQueue.notifyAll();
            } catch (Exception exception) {

            } // Cannot notify the queue
        }
    }

    public void showMask() {
        maskView.setVisibility(VISIBLE);
    }

    public void hideMask() {
        maskView.setVisibility(GONE);
    }

    /**
     * Unlike resetSeat, this leaves the name blank instead of showing the invite text, and does
     * not touch the result queue or the worker.
     */
    public void resetSinger() {
        singerInfo = null;
        seatEmpty = true;
        nameText.setText("");
        bossAvatarView.setImageResource(R.drawable.img_single_room_seat);
        rippleView.endAnimation();
        tireBgView.setVisibility(GONE);
        circleView.setVisibility(GONE);
    }

    public UserDomain getBosInfo() {
        return bossInfo;
    }

    public GifMsgView getGifView() {
        return gifView;
    }

    /**
     * Queues a result GIF. The worker plays queued results one at a time.
     */
    public void addPoke(RippleExpressionDomain expression) {
        pendingQueue.add(expression);
    }

    public UserDomain getSingerInfo() {
        return singerInfo;
    }

    /**
     * cancel(true) interrupts the worker, and purge removes cancelled tasks still waiting in the
     * pool's queue. Any exception, including one from the cast, is printed and swallowed.
     */
    public void cancelLoad() {
        try {
            ThreadPoolExecutor executor = ((ThreadPoolExecutor) Sheng.getInstance().ioThreadPool);
            loadTask.cancel(true);
            executor.purge();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isOccupied() {
        return !seatEmpty;
    }

    private Future loadTask;

    /**
     * Filled by addPoke and drained only by the worker. Its monitor is also used for the
     * wait/notify handshake.
     */
    private final LinkedBlockingDeque<RippleExpressionDomain> pendingQueue = new LinkedBlockingDeque<>();
    private boolean cleared;
    private Callable queueTask;

    /**
     * Clears the cleared flag so that items added after this call are played again, and flushes
     * the queue and result view in the same way as suspend.
     */
    public void resume() {
        cleared = false;
        resultGifView.clearAnimation();
        resultGifView.setImageResource(0);
        pendingQueue.clear();
        synchronized (pendingQueue) {
            try {
                pendingQueue.notifyAll();
            } catch (Exception exception) {

            } // Cannot notify the queue
        }
    }

    /**
     * Decides when the worker is freed after a result GIF finishes, and sends the result when the
     * current user is the sender.
     */
    private class RippleFinishListener implements GifMsgView.AnimatorFinishListener {

        private final RippleExpressionDomain info;

        RippleFinishListener(RippleExpressionDomain bean) {
            info = bean;
        }

        @Override
        public void onAnimatorFinish() {
            if (info == null) {
                synchronized (pendingQueue) {
                    try {
                        pendingQueue.notify();
                    } catch (Exception exception) {

                    } // Cannot notify the queue
                }
                return;
            }
            String pokerResult = info.getPokerResult();
            String expressionName = info.getExpressionName();
            String result = info.getResult();
            long senderId = info.getSsId();
            NIMMessage message = info.getMessage();
            MessageSender sendMessage = info.getSendMessage();
            // Without both a name and a result, the worker is only released and nothing is sent.
            if (!TextUtils.isEmpty(expressionName) && !TextUtils.isEmpty(result)) {
                // With no poker result the worker is freed at once; otherwise the next queued item
                // waits a further 4.5 seconds.
                if (TextUtils.isEmpty(pokerResult)) {
                    synchronized (pendingQueue) {
                        try {
                            pendingQueue.notify();
                        } catch (Exception exception) {

                        } // Cannot notify the queue
                    }
                } else {
                    resultGifView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (pendingQueue) {
                                try {
                                    pendingQueue.notify();
                                } catch (Exception exception) {

                                } // Cannot notify the queue
                            }
                        }
                    }, 4500);
                }
                // The result is sent only when the expression's sender is the current user. It is
                // also sent when no message is attached, and skipped when the attached message's
                // client type is 4.
                long mySsId = Sheng.getInstance().getCurrentUser().getSsId();
                if (senderId == mySsId) {
                    if (message != null) {
                        if (4 != message.getFromClientType()) {
                            sendMessage.sendExpressionResult(expressionName, result, pokerResult);
                        }
                    } else {
                        sendMessage.sendExpressionResult(expressionName, result, pokerResult);
                    }
                }
            } else {
                synchronized (pendingQueue) {
                    try {
                        pendingQueue.notify();
                    } catch (Exception exception) {

                    } // Cannot notify the queue
                }
            }
        }
    }

    /**
     * Both branches set the empty-seat image; only a false argument also writes the invite text.
     */
    public void showInviteState(boolean emptySeat) {
        if (emptySeat) {
            bossAvatarView.setImageResource(R.drawable.img_single_room_seat);
        } else {
            bossAvatarView.setImageResource(R.drawable.img_single_room_seat);
            nameText.setText(context.getString(R.string.room_seat_invite));
        }
    }

    public void setInviteVisible(int visible) {
        inviteText.setVisibility(visible);
    }

    public void setMuitVoice(boolean isVoice) {
        if (isVoice) {
            muitVoiceView.setVisibility(VISIBLE);
        } else {
            muitVoiceView.setVisibility(GONE);
        }
    }

    /**
     * Marks the seat occupied and loads the profile path as given, falling back to the empty-seat
     * image if the load fails.
     */
    public void setOnBossUser(UserDomain user) {
        bossInfo = user;
        seatEmpty = false;
        nameText.setText(user.getNickname());
        String localPath = user.getProfilePath();
        ImageLoader.getInstance().loadWithError(getContext(), localPath, R.drawable.img_single_room_seat, bossAvatarView);
        circleView.setVisibility(VISIBLE);
    }

    public void setOnSingerUser(UserDomain user) {
        singerInfo = user;
        seatEmpty = false;
        nameText.setText(user.getNickname());
        String localPath = user.getProfilePath();
        // The singer's avatar is first resized to 94 by 94 through COSClient and uses a different
        // fallback drawable than the boss avatar.
        localPath = COSClient.getInstance().pullSizeImagePath(context, localPath, 94, 94);
        ImageLoader.getInstance().loadWithError(getContext(), localPath, R.drawable.trancolor, bossAvatarView);
        circleView.setVisibility(VISIBLE);
    }

    /**
     * Picks the boss or the singer as the seat owner from hasBos and does nothing if that owner is
     * null.
     */
    public void setTireDrawable(String tirePath, boolean hasBos) {
        if (hasBos) {
            if (bossInfo != null) {
                // ChatRoomTempCache.headdressUrlNormal holds the literal headdressUrl_Normal until
                // the current user's own seat first loads a path, and that path is stored. From
                // then on the cached path is used instead of tirePath for the user's own seat. For
                // example, a first call with path A loads and caches A, and a later call with path
                // B still loads A.
                if (SharedPrefUtils.getLoginUserSsId() == bossInfo.getSsId()
                        && !"headdressUrl_Normal".equals(ChatRoomTempCache.headdressUrlNormal)) {
                    setTireDrawable(ChatRoomTempCache.headdressUrlNormal);
                } else {
                    setTireDrawable(tirePath);
                    if (SharedPrefUtils.getLoginUserSsId() == bossInfo.getSsId()) {
                        ChatRoomTempCache.headdressUrlNormal = tirePath;
                    }
                }
            }
        } else {
            if (singerInfo != null) {
                if (SharedPrefUtils.getLoginUserSsId() == singerInfo.getSsId()
                        && !"headdressUrl_Normal".equals(ChatRoomTempCache.headdressUrlNormal)) {
                    setTireDrawable(ChatRoomTempCache.headdressUrlNormal);
                } else {
                    setTireDrawable(tirePath);
                    if (SharedPrefUtils.getLoginUserSsId() == singerInfo.getSsId()) {
                        ChatRoomTempCache.headdressUrlNormal = tirePath;
                    }
                }
            }
        }
    }

    public SingleRippleViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here. The context is stored before initViews because
     * inflation and later resource lookups use it.
     */
    public SingleRippleViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * A null or empty path hides the frame; otherwise the path is resized to 120 by 120 and loaded
     * with no fallback image.
     */
    public void setTireDrawable(String headPath) {
        if (!TextUtils.isEmpty(headPath)) {
            tireBgView.setVisibility(VISIBLE);
            headPath = COSClient.pullSizeImagePath(context, headPath, 120, 120);
            ImageLoader.getInstance().loadWithError(context, headPath, 0, tireBgView);
        } else {
            tireBgView.setVisibility(GONE);
        }
    }
}
