package com.elnetro.activity.ipresenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.ClickHeadDialog;
import com.elnetro.activity.dialog.KRoomHugUserDialog;
import com.elnetro.activity.dialog.PkWinDialog;
import com.elnetro.activity.dialog.PrivateChatDialog;
import com.elnetro.activity.dialog.RoomPKDialogView;
import com.elnetro.activity.dialog.RouletteDialog;
import com.elnetro.activity.manager.MeetingGroupRecyclerViewManager;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.adapter.GroupRoomMsgAdapter;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.HBDomain;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.domain.MsgTextDomian;
import com.elnetro.domain.OpenVipMessageBean;
import com.elnetro.domain.PKInfoBean;
import com.elnetro.domain.RedEnvelopeMessageDomain;
import com.elnetro.domain.RippleExpressionDomain;
import com.elnetro.domain.SSChatRoomMemberModel;
import com.elnetro.domain.SSMicrophoneUserModel;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.util.BadgeCacheUtils;
import com.elnetro.service.ChatRoomCallback;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.GiftServiceImpl;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomManager;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.TickCallbackTimer;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.GifMsgView;
import com.elnetro.widget.GiftDialog;
import com.elnetro.widget.ResizableDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import callbacks.BoxNormalGiftShowListener;
import callbacks.MessageSender;
import callback.ResultCallback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import androidx.recyclerview.widget.DefaultItemAnimator;
import app.audio.BadWordFilter;
import app.room.ranking.RoomRankingDialog;
import callback.SimpleCallback;
import com.elnetro.R;
import com.elnetro.activity.PPCropMultipleSquareActivity;
import com.elnetro.activity.dialog.MeetingBgDialog;
import com.elnetro.activity.dialog.SuperWinnerDialog;
import com.elnetro.utils.GlideImageLoader;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.elnetro.activity.ipresenter.RoomControlAccountProvider;
import com.elnetro.domain.AwardModel;
import com.elnetro.domain.BannerDomain;
import com.elnetro.domain.CarEnterModel;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.EggBannerMsgDomain;
import com.elnetro.domain.EnterRoomDomain;
import com.elnetro.domain.ExpressionDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.LuckGiftRewardMsgDomain;
import com.elnetro.domain.MsgTextDomian.ControlMsgType;
import com.elnetro.domain.MusicModelDomain;
import com.elnetro.domain.MuteUserInfoDomain;
import com.elnetro.domain.PkUpdataDomain;
import com.elnetro.domain.PosterDetailBean;
import com.elnetro.im.account.NimChatHelper;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.elnetro.service.impl.PKServiceImpl;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.DialogUtils;
import com.elnetro.utils.FileLog;
import com.elnetro.utils.GiftAnimManager;
import com.elnetro.utils.GiftComboUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MD5Utils;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.BoxRewardComboView;
import com.elnetro.widget.ControlRippleLayout;
import com.elnetro.widget.CustomToast;
import com.elnetro.widget.ExpressionViewLayout;
import com.elnetro.widget.FixLinearLayoutManager;
import com.elnetro.widget.NotificationView;
import com.elnetro.widget.RippleViewLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import gift.GiftEventListener;
import gift.IGiftsListener;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import notifier.ForegroundNotifier;

/**
 * Presenter for a group K room. It turns incoming control messages into seat, audio, banner,
 * notice and roulette updates.
 *
 * Presenter for a group room. It holds the FIFO queues for banners, notices and red packets, and
 * it relays seat, mic and room-info changes to the view.
 *
 * Presenter for the group room. It parses incoming chat messages and drives the gift, banner and
 * reward queues.
 *
 * Presenter for the group room: mic seats, the chat input dialog, entry banners and the
 * red-envelope and VIP message queues.
 */
// Presenter for the group K-room screen: room state, mic seats, gift and message effects.
public class GroupKRoomPresenter extends BasePresenter implements RoomControlAccountProvider, BoxNormalGiftShowListener {

    /**
     * Counts down the PK waiting phase in one-second steps. loadPkInfo creates it for state 1 with
     * waitingCountDown seconds, so a value of 30 gives a 30000 ms timer. Only the finish matters;
     * ticks do nothing.
     */
    class PkCountDownTimer extends CountDownTimer {
        public PkCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000L);
        }

        @Override
        public void onFinish() {
            // The mini PK view is reset with the current pkInfo before that info may be dropped
            // below, so the view still sees the last known state.
            GroupKRoomPresenter.this.getRoomUI().resetPkMini(GroupKRoomPresenter.this.pkInfo);
            // State 2 keeps pkInfo, so isPkFinished and isPkActive keep reporting the finished PK
            // after the countdown ends; any other state clears it.
            if (GroupKRoomPresenter.this.pkInfo != null
                    && GroupKRoomPresenter.this.pkInfo.getState().intValue() == 2) {
                return;
            }
            // Clearing pkInfo makes isPkActive and isPkFinished return false until loadPkInfo
            // fetches a new one.
            GroupKRoomPresenter.this.pkInfo = null;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    private ClickHeadDialog clickHeadDialog;
    /**
     * Red-packet rain countdown; startRainCountDown creates it only when null, and its finish
     * callback sets it back to null so the next rain builds a fresh timer.
     */
    private TickCallbackTimer hbRainTimer;
    RelativeLayout hbLayout;
    private LottieAnimationView giftAnimView;
    /**
     * True while the current user holds the host seat (seat 0). Set by updateMicList, the
     * UPROOMCONTROL and DOWNROOMCONTROL control messages, requestHostMicrophone and
     * changeMuteState; read by showAdminMenu, onMicSeatClick and the delayed announcement check in
     * updateMicList.
     */
    public boolean isHostOnMic;
    private GroupRoomMsgAdapter chatAdapter;
    private ImageView closeIcon;
    private EmojiTextView chatInputView;
    private SVGAImageView svgaView;
    private GroupRoomMsgAdapter giftAdapter;
    private boolean active;
    private PkCountDownTimer pkCountDownTimer;
    private PkWinDialog pkWinDialog;
    private RecyclerView chatRecyclerView;
    private ImageView giftIcon;
    private ImageView rankIcon;
    private AlertDialog alertDialog;
    private EnterEffectQueue enterEffectQueue;
    private TextView hbCountDownText;
    private PrivateChatDialog privateChatDialog;
    private MeetingGroupRecyclerViewManager micRecyclerViewManager;
    private TickCallbackTimer tickTimer;
    private PKInfoBean pkInfo;
    private EmojiTextView descText;
    private LinearLayout bottomLayout;
    private EditText inputEdit;
    private ResizableDialog resizableDialog;
    private RoomPKDialogView pkDialogView;
    private int selectedIndex;
    private ImageView topImage;
    private CircleImageView avatarImage;
    private FrameLayout pkContainer;
    private RecyclerView giftRecyclerView;
    private FrameLayout container;
    private GiftDialog giftDialog;
    private TextView noticeText;
    private TextView titleText;
    private KRoomHugUserDialog hugUserDialog;
    private boolean viewsReady;
    private RouletteDialog rouletteDialog;
    private View backgroundView;
    private FrameLayout backgroundLayout;
    private final int defaultCount;
    private long countDownTimeMs;
    private AlertDialog tipDialog;
    private boolean bannerPlaying;
    private int countDownSeconds;
    private final boolean enableRefresh;
    // 房间模式
    public int roomMode;
    /**
     * The seat id the current user holds, or -1 when none; isUserOnMic overwrites it on every
     * call, and exitRoom, confirmLeaveSeat, retryRoomInfo and toggleMicrophone use it as that seat
     * number.
     */
    private float pixelsScale;
    /**
     * Red-packet rain records waiting to run. loadRedPacketRain appends every record from the
     * history call, and pollHbRain takes one per call.
     */
    private final Queue<HBDomain> hbQueue;
    public boolean hbRainRunning;
    /**
     * Set true in the constructor and cleared on the first updateMicList after a fresh join, so
     * the host-seat request and the 30-second announcements in updateMicList run at most once per
     * presenter.
     */
    private boolean needsInitialCheck;
    /**
     * Busy flag of the gift-banner queue: showNextBanner sets it under the lock before showing a
     * banner, and setBannerBusy(false) or a failed image load clears it.
     */
    private boolean bannerBusy;
    private boolean effectPlaying;
    /**
     * Busy flag of the lottery notice queue (pendingMessages), set in pollNextMessage and cleared
     * through setBannerEnabled(false).
     */
    private boolean bannerEnabled;
    // set while a gift message is being played
    private boolean isHost;
    private boolean isBannerShowing;
    /**
     * Counts repeated reports of one unseated user in this room from checkAbnormalUser; reset to 0
     * each time it reaches 14.
     */
    private int micCount;
    /**
     * Upper bound for the lucky-gift reward shown to the sender in parseMessage. Starts at 4500
     * and is replaced by the gift status that loadMicLimit fetches; a failed fetch keeps 4500.
     */
    private int lastStatus;
    /**
     * Leave-timer countdown started by startRoomTimer and stopped by cancelSeatTimer, which also
     * nulls it.
     */
    RoomCountDownTimer countDownTimer;
    /**
     * Listens for NIM user-info updates and mirrors the current account's VIP data into the cached
     * current user; setUserInfoObserver turns it on and off.
     */
    private final Observer<List<NimUserInfo>> userInfoObserver;
    /**
     * Open-VIP messages in arrival order; enqueueVipMessage appends and processNextMessage shows
     * the oldest.
     */
    private final Queue<OpenVipMessageBean> openVipQueue;
    /**
     * processNextMessage returns at once while this is true.
     */
    public boolean isProcessing;
    /**
     * Sends and lists chat messages for this room; created in the constructor with this presenter,
     * so it exists before bindViews.
     */
    public ChatRoomMessaePresenter messagePresenter;
    /** 房间id */
    public String roomId;
    /**
     * The hosting activity, cast in the constructor; most view updates go through it or through
     * its getRoomUI().
     */
    private final GiftEventListener roomView;
    /**
     * Receives mute, kick, admin, gift and update requests together with the NIM chatRoomInfo.
     */
    private final ChatRoomCallback roomService;
    /**
     * Backing list of the main message adapter (giftAdapter) and of messagePresenter;
     * initRecyclerViews clears it before binding.
     */
    public List<ChatRoomMsgDomain> chatMessageList;
    /**
     * Backing list of the game-message adapter (chatAdapter); cleared in initRecyclerViews.
     */
    public List<ChatRoomMsgDomain> gameMsgList;
    /**
     * Bound to the looper of the thread that runs the constructor; used for the 1.5 s unread
     * refresh and the 30 s announcement checks.
     */
    private final Handler uiHandler;

    /**
     * context must be a PPGroupKRoomActivity, since it is cast for both roomView and giftListener.
     * Field initializers have already run, so the assignments below override them; playing marks a
     * fresh join and is kept in bannerPlaying.
     */
    public GroupKRoomPresenter(Activity context, ChatRoomCallback roomService, String roomIdValue, boolean playing) {
        super(context);
        this.gifBannerQueue = new LinkedList<>();
        this.giftBannerQueue = new LinkedList<>();
        this.pendingMessages = new LinkedList<>();
        this.hbMsgQueue = new LinkedList<>();
        this.textMsgQueue = new LinkedList<>();
        this.chatMsgQueue = new LinkedList<>();
        this.isJoining = false;
        this.isActive = true;
        this.isAutoMic = false;
        this.channelName = "";
        this.defaultCount = 0;
        this.countDownTimeMs = 0L;
        this.tipDialog = null;
        this.bannerPlaying = false;
        this.countDownSeconds = 0;
        this.enableRefresh = true;
        this.canApplyMic = false;
        this.roomMode = -1;
        this.pixelsScale = 50.0f;
        this.hbQueue = new LinkedList<>();
        this.hbRainRunning = false;
        this.currentMember = null;
        this.needsInitialCheck = false;
        this.bannerBusy = false;
        this.effectPlaying = false;
        this.bannerEnabled = false;
        this.isHost = false;
        this.isBannerShowing = true;
        this.micCount = 0;
        this.lastStatus = 4500;
        this.isInRoom = false;
        this.countDownTimer = null;
        // Only the entry for the current account is used. Its extension JSON holds the VIP fields,
        // which replace those of the cached current user.
        this.userInfoObserver = new Observer<List<NimUserInfo>>() {
            @Override
            public void onEvent(List<NimUserInfo> list) {
                Activity activity = GroupKRoomPresenter.this.activity;
                if (activity == null || activity.isFinishing() || list == null || list.isEmpty()) {
                    return;
                }
                for (NimUserInfo info : list) {
                    // An entry without an extension is skipped and the loop moves on to later
                    // entries.
                    if (info.getAccount().equals(Sheng.getInstance().getCurrentUser().getAccId()) && info.getExtension() != null) {
                        JSONObject extensionJson = JSON.parseObject(info.getExtension());
                        if (extensionJson != null) {
                            long vipLevel = extensionJson.getLongValue("vip");
                            long vipValid = extensionJson.getLongValue("vipIsValid");
                            String vipIco = extensionJson.getString("vipIcoUrl");
                            String vipIco2 = extensionJson.getString("vipIcoUrl2");
                            String vipBg = extensionJson.getString("vipEffectBgUrl");
                            String vipLeft = extensionJson.getString("vipEffectLeftUrl");
                            String vipRight = extensionJson.getString("vipEffectRightUrl");
                            String vipReserve = extensionJson.getString("vipEffectReserveUrl");

                            UserDomain currentUser = Sheng.getInstance().getCurrentUser();
                            if (currentUser != null) {
                                // The badge cache learns of an upgrade only when the new level is
                                // higher, valid (vipIsValid 1) and above 1; e.g. stored 2 and
                                // received 3 with flag 1 calls updateVipLevel(3). Errors there are
                                // swallowed so the fields below are still copied.
                                if (vipLevel > currentUser.getVip() && vipValid == 1L && vipLevel > 1L) {
                                    try {
                                        BadgeCacheUtils.updateVipLevel((int) vipLevel);
                                    } catch (Exception ignored) {
                                    }
                                    TextUtils.isEmpty(vipIco2);
                                }

                                // All VIP fields are copied even for a lower or invalid level, so
                                // a downgrade or expiry also reaches the cached user.
                                currentUser.setVip(vipLevel);
                                currentUser.setVipIsValid(vipValid);
                                currentUser.setVipIcoUrl(vipIco);
                                currentUser.setVipIcoUrl2(vipIco2);
                                currentUser.setVipEffectBgUrl(vipBg);
                                currentUser.setVipEffectLeftUrl(vipLeft);
                                currentUser.setVipEffectRightUrl(vipRight);
                                currentUser.setVipEffectReserveUrl(vipReserve);
                                Sheng.getInstance().setCurrentUser(currentUser);
                            }
                        }
                        // Only the first entry for the current account is applied.
                        return;
                    }
                }
            }
        };
        // Field initializers for the queues above have already run; these assignments replace them
        // with fresh lists.
        this.openVipQueue = new LinkedList<>();
        this.isProcessing = false;
        this.messagePresenter = new ChatRoomMessaePresenter(context, this);
        this.roomId = roomIdValue;
        // Both casts need the activity type; any other Activity throws ClassCastException here.
        this.roomView = (PPGroupKRoomActivity) context;
        this.giftListener = (PPGroupKRoomActivity) context;
        this.roomService = roomService;
        this.bannerPlaying = playing;
        this.micPhoneList = new ArrayList<>();
        this.needsInitialCheck = true;
        this.chatMessageList = new ArrayList<>();
        this.gameMsgList = new ArrayList<>();
        this.uiHandler = new Handler();
        // The room temp cache outlives this presenter, so mic-on and auto-mic survive re-entering
        // the room.
        this.isActive = Sheng.getRoomTempCache().isMicOn();
        this.isAutoMic = Sheng.getRoomTempCache().isAutoMic();
        // Audio channel name is "veco" followed by the room id, e.g. room "123" gives "veco123";
        // enterRoom builds the same form from the room's crId, and exitRoom leaves this channel.
        this.channelName = String.format("veco%s", roomIdValue);
        Sheng.getRoomTempCache().setChannelName(this.channelName);
        // Asynchronous; until it answers, lastStatus keeps 4500.
        loadMicLimit();
        this.countDownTimeMs = 0L;
    }

    /**
     * Shows the rain layout and counts down durationMs, showing mm:ss on each one-second tick.
     * checkHbRainStart passes what is left of a 60 s window, e.g. 15000 ms for a rain added 45 s
     * ago. Does nothing until bindViews(RelativeLayout, TextView) has set hbLayout.
     */
    private void startRainCountDown(long durationMs, long hbId) {
        if (this.hbLayout != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("startHBRainCountDown hbId:");
            sb.append(hbId);
            // Made visible before the timer starts so the countdown text is on screen from the
            // first tick.
            this.hbLayout.setVisibility(View.VISIBLE);
            // An existing timer is reused and started again instead of being replaced.
            if (this.hbRainTimer == null) {
                this.hbRainTimer = new TickCallbackTimer(durationMs, 1000L, new TickCallbackTimer.TickListener() {
                    @Override
                    public void onTick2(long remaining) {
                        // Ticks make the layout visible again if something hid it, e.g.
                        // hideFloatView, while the rain is still counting.
                        if (GroupKRoomPresenter.this.hbLayout.getVisibility() == View.GONE) {
                            GroupKRoomPresenter.this.hbLayout.setVisibility(View.VISIBLE);
                        }
                        if (GroupKRoomPresenter.this.hbCountDownText != null) {
                            GroupKRoomPresenter.this.hbCountDownText.setText(MyUtils.formatDateWithPattern(remaining, "mm:ss"));
                        }
                    }

                    @Override
                    public void onFinish2() {
                        // The activity is told which rain ended by its hbId, so it can start the
                        // grab for that packet.
                        Activity hostActivity = GroupKRoomPresenter.this.activity;
                        if (hostActivity != null && hostActivity instanceof PPGroupKRoomActivity) {
                            ((PPGroupKRoomActivity) hostActivity).onHBRainFinished(hbId);
                        }
                        GroupKRoomPresenter.this.hbLayout.setVisibility(View.GONE);
                        GroupKRoomPresenter.this.hbRainTimer = null;
                        GroupKRoomPresenter.this.hbRainRunning = false;
                    }
                });
            }
            // hbRainRunning stays true until the finish callback resets it.
            this.hbRainTimer.start();
            this.hbRainRunning = true;
        }
    }

    /**
     * The seat number arrives as status from onMicSeatClicked and is passed to roomService
     * together with the NIM room info and the user's accId.
     */
    private void muteMicUser(ChatRoomMicPhoneDomain micUser, int status) {
        this.roomService.onRoomMute(this.chatRoomInfo, micUser.getAccId(), status);
    }

    /**
     * canApplyMic is true when the current user holds a seat (see updateMicList), so seated users
     * see the apply-mic controls and everyone else has them hidden and the activity told through
     * onApplyMicDisabled.
     */
    private void refreshMicState() {
        this.roomView.setCanApplyMic(this.canApplyMic);
        // If showing the controls throws, they are hidden instead so the screen never keeps a
        // half-set state.
        if (this.canApplyMic) {
            try {
                getRoomUI().setApplyMicVisibility(View.VISIBLE);
                this.roomView.setApplyMicButtonVisibility(View.VISIBLE);
            } catch (Exception e) {
                getRoomUI().setApplyMicVisibility(View.GONE);
                this.roomView.setApplyMicButtonVisibility(View.GONE);
            }
        } else {
            // The apply list and the activity button are both hidden before onApplyMicDisabled so
            // the activity sees them hidden.
            getRoomUI().setApplyMicVisibility(View.GONE);
            this.roomView.setApplyMicButtonVisibility(View.GONE);
            this.roomView.onApplyMicDisabled();
        }
    }

    // Returns true while video streaming is enabled for the current room.
    private boolean isVideoStreamEnabled() {
        // streamPushUrl "1" marks a streaming room. An "audio_anime" room counts only when
        // videoNetType is 0; any other show type counts whenever the flag is "1".
        return getRoomInfo() != null && getRoomInfo().getStreamPushUrl() != null && getRoomInfo().getStreamPushUrl().equals("1") && (!getRoomInfo().getShowType().equals("audio_anime") || getRoomInfo().getVideoNetType() == 0);
    }

    // Queries the room status once per room, as tracked in shared preferences.
    private void queryRoomStatusOnce() {
        // A room whose send counter in shared preferences has reached its limit is skipped, as is
        // a call before any room info is known.
        if (getRoomInfo() == null || SharedPrefUtils.isSendTextLimitReached(getRoomInfo().getCrId())) {
            return;
        }
        // The counter is raised before the request, so a failed query still uses up the allowance.
        SharedPrefUtils.incrementRoomSendTextCount(getRoomInfo().getCrId());
        // The status result is not used; the call only reports the query to the server.
        ChatRoomServiceImpl.getInstance().queryRoomStatus(getRoomInfo().getCrId(), new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long status) {
            }

            @Override
            public void onError(Exception exc) {
            }
        });
    }

    /**
     * The view shows the banner with the loaded bitmap; bannerBusy stays set until
     * setBannerBusy(false) is called.
     */
    private void showGiftBanner(GiftBannerBean bean, Bitmap bitmap) {
        this.roomView.showGiftBanner(bean, bitmap);
    }

    // Plays a gif message when there is no result, otherwise a ripple expression on the given mic seat.
    private void sendGiftMessage(String url, int micIndex, final long senderSsId, final String emojiId, final String result,
            final String extra, final IMMessage message) {
        // Without a URL or a seat (micIndex below 0 means the target is not seated) nothing is
        // shown.
        if (StringUtils2.isEmpty(url) || micIndex < 0) {
            return;
        }
        // An empty result means a plain animated emoji shown as a gif over the seat.
        if (TextUtils.isEmpty(result)) {
            // The finish callback may send the expression once more, and only for the sender's own
            // messages that have no extra, a non-empty emoji id and result, and either no source
            // message or one not sent from client type 4.
            getRoomUI().showGifMessage(url, micIndex, result, new GifMsgView.AnimatorFinishListener() {
                @Override
                public void onAnimatorFinish() {
                    if (senderSsId == Sheng.getInstance().getCurrentUser().getSsId() && TextUtils.isEmpty(extra)
                            && !TextUtils.isEmpty(emojiId) && !TextUtils.isEmpty(result)) {
                        NIMMessage nimMessage = message;
                        if (nimMessage == null) {
                            GroupKRoomPresenter.this.messagePresenter.sendExpression(emojiId, result);
                        } else if (4 != nimMessage.getFromClientType()) {
                            GroupKRoomPresenter.this.messagePresenter.sendExpression(emojiId, result);
                        }
                    }
                }
            });
            return;
        }
        // A result means a ripple expression with an outcome; the view calls sendExpressionResult
        // when it should go out, and an empty extra picks sendExpression, any other extra
        // sendExpressionMessage.
        getRoomUI().showExpression(micIndex, new RippleExpressionDomain(Long.valueOf(senderSsId), emojiId, url, result, message, extra, new MessageSender() {
            @Override
            public void sendExpressionResult(String sendEmojiId, String sendResult, String sendExtra) {
                if (TextUtils.isEmpty(sendExtra)) {
                    GroupKRoomPresenter.this.messagePresenter.sendExpression(sendEmojiId, sendResult);
                } else {
                    GroupKRoomPresenter.this.messagePresenter.sendExpressionMessage(sendEmojiId, sendResult, sendExtra);
                }
            }
        }));
    }

    /**
     * First seated user in micPhoneList order, or 0 when none; checkAbnormalUser compares it to
     * NimChatHelper.getLastResultCode().
     */
    private long getFirstMicSsId() {
        for (ChatRoomMicPhoneDomain micUser : this.micPhoneList) {
            if (micUser.getSsId() > 0L) {
                return micUser.getSsId();
            }
        }
        return 0L;
    }

    /**
     * Switches the audio client role through RoomManager; 1 is used when the user takes a seat and
     * 0 when leaving to the audience.
     */
    private void dispatchRoomAction(int action) {
        RoomManager.Companion.getInstance().switchClientRole(action, this.activity);
    }

    /**
     * Seat loading used by meeting rooms (show type 6 in joinMicByShowType), without the checksum
     * check of loadMicUsers(int).
     */
    private void loadMicUsers() {
        ChatRoomServiceImpl.getInstance().getMicrophoneUser(this.roomId, new ResultCallback<SSMicrophoneUserModel>() {
            @Override
            public void onSuccess(SSMicrophoneUserModel model) {
                // A model updates both the seat views and the activity's own copy of the seated
                // users.
                if (model != null) {
                    GroupKRoomPresenter.this.updateMicList(model.getUserInfos());
                    ((PPGroupKRoomActivity) GroupKRoomPresenter.this.activity).setMicUser(model);
                    return;
                }
                // A null model clears every seat through updateMicList with an empty list.
                GroupKRoomPresenter.this.updateMicList(new ArrayList<>());
            }

            @Override
            public void onError(Exception exc) {
                // On error the local list is cleared but seat views are not redrawn; only
                // refreshMicState and the channel's mic list react.
                GroupKRoomPresenter.this.micPhoneList.clear();
                GroupKRoomPresenter.this.refreshMicState();
                AudioChannelManager.getInstance().setMicUserList(null);
            }
        });
    }

    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Fetches the gift status used as the lucky-reward ceiling (lastStatus).
     */
    private void loadMicLimit() {
        GiftServiceImpl.getInstance().getGiftStatus(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer status) {
                GroupKRoomPresenter.this.lastStatus = status;
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * statuses are the seat ids whose entries have ssId 0, collected by updateMicList. The seat
     * index passed on is the room owner's (roomInfoDomain ssId), -1 when the owner is not seated;
     * without room info nothing is drawn.
     */
    private void updateMicSeatState(ArrayList<Integer> statuses) {
        ChatRoomInfoDomain info = this.roomInfoDomain;
        if (info == null) {
            return;
        }
        int mySeatIdx = getMicIndexBySsId(info.getSsId());
        getRoomUI().updateMicStates(statuses, mySeatIdx, getFreeMicCount());
    }

    private RoomBaseView getRoomUI() {
        return this.roomView.getRoomUI();
    }

    /**
     * Last seated user in micPhoneList order, or 0 when nobody is seated.
     */
    private long getLastMicSsId() {
        long ssId = 0L;
        for (ChatRoomMicPhoneDomain micUser : this.micPhoneList) {
            if (micUser.getSsId() > 0L) {
                ssId = micUser.getSsId();
            }
        }
        return ssId;
    }
   private LinearLayout micLayout;
   private RecyclerView micRecyclerView;
   private RoomRankingDialog charmListDialog;
   private PrivateChatDialog chatPanel;
   private FrameLayout hostLayout;
   /**
    * Entry-effect queue created at the end of bindViews; showJoinRoomMessage and
    * sendChatMessage(String, String) enqueue into it, so both need bindViews first.
    */
   private EnterEffectQueue actionSheet;
   /**
    * Lottery, Ludo and lucky-star notices in arrival order, drained by pollNextMessage.
    */
   public Queue<LotteryRecordDomain> pendingMessages = new LinkedList();
   /**
    * Red envelopes from onRedPacketReceived, drained one at a time by drainPendingQueue.
    */
   public Queue<RedEnvelopeMessageDomain> hbMsgQueue = new LinkedList();
   /**
    * Local copy of whether the user's mic is on; replaced from the room temp cache in the
    * constructor and changed by onMicStateChanged, toggleMicrophone and takeMicrophone.
    */
   private boolean isActive = true;
   /**
    * Mirror of the cached auto-mic setting; toggleMicrophone does not mute while it is true.
    */
   public boolean isAutoMic = false;
   private boolean stateFlag;

   /**
    * Besides answering, it sets roomMode: to the seat id of the first entry whose accId equals the
    * stored user account, or to -1. A user on seat 3 gives true and roomMode 3.
    */
   public boolean isUserOnMic() {
      this.roomMode = -1;

      for (int i = 0; i < this.micPhoneList.size(); ++i) {
         if (this.micPhoneList.get(i).getAccId() != null && this.micPhoneList.get(i).getAccId().equals(SharedPrefUtils.getUserAccount())) {
            this.roomMode = this.micPhoneList.get(i).getMicrophoneId();
            return true;
         }
      }

      return false;
   }

   /**
    * micPhoneList holds only seated users, so this is true when someone sits on seat 0 (the host
    * seat); updateMicList asks for the host seat only when it is false.
    */
   public boolean hasEmptyMic() {
      for (ChatRoomMicPhoneDomain chatRoomMicPhoneDomain : this.micPhoneList) {
         if (chatRoomMicPhoneDomain.getMicrophoneId() == 0) {
            return true;
         }
      }

      return false;
   }

   /**
    * Posts a join line to chat and may queue an entry effect. The nickname is cut to 10 characters
    * without a car name and to 8 with one, e.g. a 12-character name loses 2 or 4 characters.
    */
   private void showJoinRoomMessage(long ssId, String nickName, String carName, String carUrl, String nobleHatUrl, String headFrameUrl, String mounts1, String mounts2, String giftual, String vipEnterUrl, int consumerLevel, UserDomain user, CarEnterModel carEnter, int isAdmin) {
      String nobleIco = null;
      String message;
      // A noble icon is sent only when the user's noble status is valid (1).
      if (user != null && user.getNobleIsValid() == 1L) {
         nobleIco = user.getNobleIcoUrl();
      }

      if (TextUtils.isEmpty(carName)) {
         message = StringUtils2.truncate(nickName, 10);
         this.messagePresenter.sendSystemText(message + " " + this.activity.getResources().getString(R.string.joined_room), 0);
      } else {
         message = StringUtils2.truncate(nickName, 8);
         this.messagePresenter.sendVipNobleMessage(message + this.activity.getString(R.string.joined_room), carName, ssId, nobleIco, isAdmin, 0);
      }

      // Admins (type 1 or 2) get a second copy in mode 1 for anyone but themselves.
      if ((this.getAdminType2() == 1 || this.getAdminType2() == 2) && ssId != Sheng.getInstance().getCurrentUser().getSsId()) {
         this.messagePresenter.sendVipNobleMessage(message + this.activity.getString(R.string.joined_room), carName, ssId, nobleIco, isAdmin, 1);
      }

      // No entry effect for plain users without a car or mount
      if (!((TextUtils.isEmpty(carName) && TextUtils.isEmpty(mounts1) || consumerLevel < 2 && TextUtils.isEmpty(mounts1)) && user != null && user.getNobleIsValid() != 1L)) {
         // Reached when the user is null or a valid noble, or has a car name and a mount, or has
         // level 2 or more with a car name. A level-1 user with no mount and no valid noble gets
         // no effect.
         EnterRoomDomain effect = new EnterRoomDomain(message, carName, carUrl, nobleHatUrl, headFrameUrl, false);
         effect.setMounts(mounts1, mounts2, giftual);
         effect.setCarEnterModel(carEnter);
         // A valid noble with a VIP entry URL gets the high VIP entry; otherwise a new-noble id of
         // 2 or more gets the new-noble entry.
         if (StringUtils2.isNotEmpty(vipEnterUrl) && user != null && user.getNobleIsValid() == 1L) {
            effect.setHighVipEnter(true, vipEnterUrl);
            effect.setUserDomain(user);
         } else if (user != null && user.getNewNobleId() >= 2) {
            effect.setNewNobleVipEnter(true);
            effect.setUserDomain(user);
         }

         // The queue plays effects one after another, so a burst of joins does not overlap.
         this.actionSheet.enqueue(effect);
      }

   }

   /**
    * isLocked true turns auto-mic off and sends lock state "1"; false turns it on and sends "0".
    * The state is also written to the room temp cache so re-entering keeps it.
    */
   private void applyRoomAction(boolean isLocked, int role, String account) {
      if (isLocked) {
         // With the mic already on nothing else is needed; with it off, a mic status 1 is sent
         // first, but only when the audio channel is this room's.
         if (this.isActive) {
            this.isAutoMic = false;
            Sheng.getRoomTempCache().setAutoMic(false);
            this.updateRoomMode("1", role, account);
         } else {
            this.isAutoMic = false;
            Sheng.getRoomTempCache().setAutoMic(false);
                        if (AudioChannelManager.getInstance().isCurrentChannelOfAccount(this.roomId)) {
               this.sendMsgType(1);
            }

            this.updateRoomMode("1", role, account);
         }
      } else if (this.isActive) {
         // Unlocking with the mic off also sends mic status 0 before the mode change.
         this.isAutoMic = true;
         Sheng.getRoomTempCache().setAutoMic(true);
         this.updateRoomMode("0", role, account);
      } else {
         this.isAutoMic = true;
         Sheng.getRoomTempCache().setAutoMic(true);
         this.sendMsgType(0);
         this.updateRoomMode("0", role, account);
      }

   }

   /**
    * Locks or unlocks seat index (1-based; the view list is 0-based, hence index - 1). Works only
    * in free-mic mode, where getFreeMicCount() is 1.
    */
   private void toggleSeatLock(final int index) {
      if (1 != this.getFreeMicCount()) {
         this.showToast("当前房间模式不是自由麦模式哦~");
      } else {
         // A missing seat view or a seat without data does nothing.
         RippleViewLayout rill = this.getRoomUI().getSeat(index - 1);
         if (rill != null) {
            ChatRoomMicPhoneDomain microphone = rill.getChatRoomMicPhoneDomain();
            if (microphone != null) {
               // The requested state flips the current one: 0 becomes 1 and any other value
               // becomes 0.
               final int locked = microphone.getLockSate() == 0 ? 1 : 0;
               ChatRoomServiceImpl.getInstance().lockMicrophone(this.roomId, index, locked, new ResultCallback<Long>() {
                  public void onSuccess(Long response) {
                     // Codes 0, 1 and 2 show failure, success and permission denied; other codes
                     // show nothing, and refreshMicState runs in every case.
                     switch(response.intValue()) {
                     case 0:
                        GroupKRoomPresenter.this.showToast(GroupKRoomPresenter.this.activity.getString(R.string.operation_failed));
                        break;
                     case 1:
                        GroupKRoomPresenter.this.showToast(GroupKRoomPresenter.this.activity.getString(R.string.operation_success));
                        break;
                     case 2:
                        GroupKRoomPresenter.this.showToast(GroupKRoomPresenter.this.activity.getString(R.string.room_permission_denied));
                     }

                     GroupKRoomPresenter.this.refreshMicState();
                  }

                  public void onError(Exception exception) {
                     GroupKRoomPresenter.this.showToast(GroupKRoomPresenter.this.activity.getString(R.string.operation_failed));
                     GroupKRoomPresenter.this.refreshMicState();
                  }
               });
            }
         }
      }

   }

   /**
    * Safe to call when no timer is running; the field is nulled either way.
    */
   private void cancelSeatTimer() {
      if (this.countDownTimer != null) {
         this.countDownTimer.cancel();
      }

      this.countDownTimer = null;
   }

   /**
    * Uploads the first path only and sets it as the room profile background; an empty list just
    * closes the waiting dialog. selectImages calls it after cropping.
    */
   private void uploadRoomImage(ArrayList images) {
      DialogHelper.showCancelableWaitingDialog(this.activity, "Loading...", false);
      if (images.size() > 0) {
         COSClient.getInstance().uploadImage((String)images.get(0), new COSUploadListener() {
            public void onProgress(long progress, long max) {
            }

            // The waiting dialog closes as soon as the file is stored, before the background
            // update answers.
            public void upLoadSuccess(String url) {
               DialogHelper.cancelWaitingDialog();
               ChatRoomServiceImpl.getInstance().updateRoomProfileBg(url, new ResultCallback<Long>() {
                  public void onSuccess(Long response) {
                     // 1 means set, -1 means the image was rejected, anything else is a failure.
                     if (response == 1L) {
                        GroupKRoomPresenter.this.showToast(GroupKRoomPresenter.this.activity.getString(R.string.success));
                        GroupKRoomPresenter.this.refreshMicState();
                     } else if (response == -1L) {
                        GroupKRoomPresenter.this.showToast(GroupKRoomPresenter.this.activity.getString(R.string.imageViolation));
                     } else {
                        GroupKRoomPresenter.this.showToast(GroupKRoomPresenter.this.activity.getString(R.string.fail));
                     }

                  }

                  public void onError(Exception exception) {
                  }
               });
            }

            public void upLoadFailed(String message) {
               GroupKRoomPresenter.this.showToast(GroupKRoomPresenter.this.activity.getString(R.string.tips_uploading_failed));
               DialogHelper.cancelWaitingDialog();
            }

            public void fileCannotRead() {
               GroupKRoomPresenter.this.showToast(GroupKRoomPresenter.this.activity.getString(R.string.file_is_not_available));
               DialogHelper.cancelWaitingDialog();
            }
         });
      } else {
         DialogHelper.cancelWaitingDialog();
      }

   }

   private void sendRoomEmoji(long id, String path, int micIndex, int size) {
      this.getRoomUI().playGiftAnimation(id, path, micIndex, size);
   }

   /**
    * Sends key and value through sendRoomInvite for this room; the result is not used.
    * checkAbnormalUser is the caller.
    */
   private void updateRoomInfo(String key, String value) {
      ChatRoomServiceImpl.getInstance().sendRoomInvite(key, value, this.roomId, new ResultCallback<Long>() {
         public void onSuccess(Long response) {
         }

         public void onError(Exception exception) {
         }
      });
   }

   /**
    * Plays the fly animation of state (an image URL) from seat micLast to seat micCurr.
    */
   private void updateMicState(String state, int micLast, int micCurr, boolean isHost) {
      this.getRoomUI().playFlyAnimation(state, micLast, micCurr, isHost);
   }

   /**
    * Loads the seated users for a layout type and checks a checksum: the room id, a millisecond
    * salt and the response's random value are joined and Base64 encoded, and that must equal
    * checkSum.
    */
   private void loadMicUsers(int type) {
      // A fresh salt per request ties the checksum to this call, so an answer to an older call
      // fails the comparison.
      final String salt = String.valueOf(System.currentTimeMillis());
      ChatRoomServiceImpl.getInstance().getMicrophoneUser(salt, this.roomId, type, new ResultCallback<SSMicrophoneUserModel>() {
         public void onSuccess(SSMicrophoneUserModel response) {
            if (response != null) {
               // Drop the user list when the response checksum does not match
               String raw = ParamEncoder.joinParams(GroupKRoomPresenter.this.roomId, salt, response.getRandom());
               // The digest is computed locally with the same inputs the server was given.
               String localDigest = ParamEncoder.encodeBase64(raw);
               // On a mismatch the list is emptied, which clears every seat in updateMicList
               // instead of drawing unverified users.
               if (!localDigest.equals(response.getCheckSum())) {
                  response.setUserInfos(new ArrayList());
               }

               GroupKRoomPresenter.this.updateMicList(response.getUserInfos());
            } else {
               // A null response leaves seats as they are and only clears the channel's mic list.
               AudioChannelManager.getInstance().setMicUserList(null);
            }
         }

         // On error micPhoneList is cleared, so getMicIndexBySsId returns -1 for everyone until
         // the next successful load.
         public void onError(Exception exception) {
            GroupKRoomPresenter.this.micPhoneList.clear();
            GroupKRoomPresenter.this.refreshMicState();
            AudioChannelManager.getInstance().setMicUserList(null);
         }
      });
   }

   /**
    * Shows a ripple expression on seat resId for a cards message; when the view reports it done,
    * the original IM message is forwarded to chat.
    */
   private void sendRoomMessage(final String message, int resId, List<String> files, final IMMessage imMessage) {
      // Nothing is shown without an image URL or for a negative seat.
      if (!StringUtils2.isEmpty(message) && resId >= 0) {
         this.getRoomUI().showExpression(resId, new RippleExpressionDomain(0L, "", message, "", imMessage, "", new MessageSender() {
            public void sendExpressionResult(String method, String from, String toImId) {
               GroupKRoomPresenter.this.messagePresenter.forwardMessage(imMessage);
            }
         }));
      }

   }

   public void sendRoomChat(String message, String attachment, int router, String e, long price) {
      this.messagePresenter.sendCommodityMessage(message, attachment, router, e, price);
   }

   /**
    * Asks for confirmation, then sends the seat request for roomMode and, when it succeeds, drops
    * to the audience through dismissSeat.
    */
   public void confirmLeaveSeat() {
      DialogHelper.showConfirmDialog(this.activity, this.activity.getString(R.string.are_you_leave_this_seat), new DialogHelper.ConfirmCancelCallback() {
         public void onConfirm() {
            // roomMode must hold the user's seat (isUserOnMic sets it); -1 makes applyRoomAction
            // return without a request.
            GroupKRoomPresenter.this.applyRoomAction(GroupKRoomPresenter.this.roomMode, Sheng.getInstance().getCurrentUserLoginKey(), new SimpleCallback() {
               public void onSuccess() {
                  GroupKRoomPresenter.this.dismissSeat(GroupKRoomPresenter.this.roomMode);
               }
            });
         }

         public void onCancel2() {
         }
      });
   }

   /**
    * Opens a gift action aimed at the first free seat; account ids are "vc" plus the ssId, e.g.
    * ssId 42 gives "vc42". No free seat (id 0 or below) does nothing.
    */
   public void sendGiftToFreeMic(long ssId) {
      if (this.getRoomUI().getFirstFreeSeatId() > 0) {
         this.sendRoomGift("vc" + ssId, this.getRoomUI().getFirstFreeSeatId());
      }

   }

   class PlaceholderTimer extends CountDownTimer {
      /**
       * Zero duration and zero interval. Both callbacks do nothing.
        *
         * Zero duration and zero interval; both callbacks are empty.
       */
      protected PlaceholderTimer() {
        super(0, 0);
      }

      @Override
      public void onTick(long millisUntilFinished) {

      }

      @Override
      public void onFinish() {

      }
   }

   /**
    * Sets each seat's poke image and lead flag from the game seat list for labelType.
    */
   public void loadMicPhoneList(long labelType) {
      ChatRoomServiceImpl.getInstance().getRoomMicPhonesByGame(this.roomId, labelType, new ResultCallback<List<ChatRoomMicPhoneDomain>>() {
         public void onSuccess(List<ChatRoomMicPhoneDomain> response) {
            // response must not be null here; the loop has no null check.
            for(int i = 0; i < response.size(); ++i) {
               ChatRoomMicPhoneDomain microphone = (ChatRoomMicPhoneDomain)response.get(i);
               GroupKRoomPresenter.this.getRoomUI().setSeatPoke(microphone.getMicrophoneId(), microphone.getTeenPattiUrl(), microphone.getIsLead());
            }

         }

         public void onError(Exception exception) {
         }
      });
   }

   /**
    * Stores the room views and builds adapters and the gift and entry-effect helpers. Must run
    * before messages arrive, since parseMessage, refreshOnlineCount and showJoinRoomMessage use
    * these fields.
    */
   public void bindViews(RecyclerView micRecyclerView, RecyclerView chatRecyclerView, LinearLayout micLayout, EmojiTextView chatInputView, ImageView topImage, ImageView closeIcon, TextView noticeText, RoomRankingDialog charmListDialog, LottieAnimationView giftAnimView, FrameLayout hostLayout, CircleImageView avatarImage, ImageView rankIcon, ImageView giftIcon, EmojiTextView descText, SVGAImageView svgaView, PrivateChatDialog chatPanel, FrameLayout container, FrameLayout micContainer, FrameLayout pkContainer, View backgroundView) {
      this.chatPanel = chatPanel;
      this.micRecyclerView = micRecyclerView;
      this.chatRecyclerView = chatRecyclerView;
      // Runs after the two recycler fields are set and before messagePresenter.bindViews, which
      // needs the adapters created here.
      this.initRecyclerViews();
      this.micLayout = micLayout;
      this.chatInputView = chatInputView;
      this.topImage = topImage;
      this.noticeText = noticeText;
      this.closeIcon = closeIcon;
      this.charmListDialog = charmListDialog;
      this.giftAnimView = giftAnimView;
      this.pkContainer = pkContainer;
      this.hostLayout = hostLayout;
      this.avatarImage = avatarImage;
      // The rank icon is kept as vipIconView and returned by getHYVipIV.
      this.vipIconView = rankIcon;
      this.giftIcon = giftIcon;
      this.descText = descText;
      this.svgaView = svgaView;
      this.container = container;
      this.backgroundView = backgroundView;
      // micRecyclerView and giftAdapter (over chatMessageList) are handed over together, and
      // chatRecyclerView with chatAdapter (over gameMsgList).
      this.messagePresenter.bindViews(this.micRecyclerView, this.giftAdapter, this.chatMessageList, this.chatRecyclerView, this.chatAdapter, this.gameMsgList, micContainer);
      // The gift dialog needs messagePresenter, which the constructor has already created.
      this.giftView = new GiftDialog(this.activity, this.roomId, this.messagePresenter);
      // Created last; entry effects cannot be queued before this point.
      this.actionSheet = new EnterEffectQueue(this);
   }


   /**
    * Sends the seat's lock state ("1" locked, "0" unlocked) with NimChatHelper's last result code,
    * the target account and roomMode as the microphone type; the result is not used.
    */
   public void updateRoomMode(String lockState, int roomMode, String targetAccId) {
      ChatRoomServiceImpl.getInstance().setMicrophoneType(this.roomId,
               String.valueOf(NimChatHelper.getLastResultCode()), targetAccId,
               String.valueOf(roomMode), lockState, new ResultCallback<Long>() {
         public void onSuccess(Long response) {
         }

         public void onError(Exception exception) {
         }
      });
   }
    // ==================== 房间信息 ====================
    public ChatRoomInfoDomain roomInfoDomain; //聊天室信息
    /**
     * Gift banners wait here in arrival order until showNextBanner takes them.
      *
     * Filled by type 13 and drained by showNextBanner.
     */
    public Queue<GiftBannerBean> giftBannerQueue = new LinkedList<>();
    /**
     * Text banners (game wins, lucky bags, game notices) waiting for giftListener.playGift;
     * processMessageQueue takes one at a time.
     */
    public Queue<MsgTextDomian> textMsgQueue = new LinkedList<>();
    private TextView titleTextView;
    private EditText inputEditText;
    private TextView tipTextView;
    private FrameLayout containerLayout;
    /**
     * The roulette dialog, created on demand by handleControlMessage and showAdminMenu and then
     * reused; JOIN_ROULETTE creates it with an extra argument 1.
     */
    private boolean hasLoaded;

    private RouletteDialog adminDialog;

    /**
     * Dispatches one server control message by typeFlag. Seat-related types reload the seat list
     * through joinMicByShowType; banner and notice types go into their queues; roulette types
     * update adminDialog, which may still be null.
     */
    public void handleControlMessage(MsgTextDomian msg) {
        // Host seat taken. For the current user this turns the mic on, and switches audio only
        // when the channel belongs to the message's room; otherwise the room audio state is reset.
        if (msg.getTypeFlag() == ControlMsgType.UPROOMCONTROL.getValue()) {
            if (msg.getSsId() == getCurrentUser().getSsId()) {
                isHostOnMic = true;
                Sheng.getRoomTempCache().setMicOn(true);
                getRoomUI().setMicMute(0, false);

                if (roomView != null) {
                    if (AudioChannelManager.getInstance().isCurrentChannelOfUid(msg.getCrId())) {
                        onMicStateChanged(0);
                    } else {
                        RoomManager.Companion.getInstance().resetRoomState();
                    }
                }
            }
            // Seats reload for every user, not only the one who moved.
            joinMicByShowType();
        } else if (msg.getTypeFlag() == ControlMsgType.DOWNROOMCONTROL.getValue()) {
            // Host seat left: the current user drops to the audience and loses the host flag.
            if (msg.getSsId() == getCurrentUser().getSsId()) {
                dismissSeat(0);
                isHostOnMic = false;
            }
            joinMicByShowType();
        } else if (msg.getTypeFlag() == ControlMsgType.UPCHANNEL.getValue()) {
            // Seat taken. The seat list reloads first; the current user then turns audio on for
            // the seat id in the message.
            joinMicByShowType();
            if (Sheng.getInstance().getCurrentUser().getSsId() == msg.getSsId() && roomView != null) {
                if (AudioChannelManager.getInstance().isCurrentChannelOfUid(msg.getCrId())) {
                    onMicStateChanged(msg.getMicrophoneId());
                } else {
                    RoomManager.Companion.getInstance().resetRoomState();
                }
            }
            // Meeting rooms also refresh their apply list and requests, since taking a seat
            // removes the user from them.
            if(getRoomInfo() != null && ("meeting".equals(getRoomInfo().getShowType()))){
                getRoomUI().refreshApplyList();
                getRoomUI().refreshMeetingRequest();
            }
        } else if (msg.getTypeFlag() == ControlMsgType.DOWNCHANNEL.getValue()) {
            joinMicByShowType();
            if (msg.getSsId() == getCurrentUser().getSsId()) {
                dismissSeat(msg.getMicrophoneId());
            }
        } else if (msg.getTypeFlag() == ControlMsgType.MUTE_USERVOICE.getValue() ||
                msg.getTypeFlag() == ControlMsgType.CANCEL_MUTE_USERVOICE.getValue()) {
            // Mute and unmute change only seat badges, so a reload is enough.
            joinMicByShowType();
        } else if (msg.getTypeFlag() == ControlMsgType.CANCEL_DOWNREQUEST.getValue()) {
            // Apply-list changes only matter in meeting rooms.
            if(getRoomInfo() != null && ("meeting".equals(getRoomInfo().getShowType()))) {
                getRoomUI().refreshApplyList();
                getRoomUI().refreshMeetingRequest();
                // Admins see a pop-up for a new mic application, marked by seat id -2. The
                // extension values must be Integer and String, or the casts throw.
                if(getAdminType2() > 0 && msg.getMicrophoneId() == -2 ){
                    Map<String, Object> original = msg.getOriginalExtension();
                    Integer ssId = (Integer)original.get("ssId");
                    String nickname = (String)original.get("nickname");
                    String profilePath = (String)original.get("profilePath");
                    Integer crId = (Integer)original.get("crId");
                    // The pop-up text comes from the apply_for_mic resource.
                    getRoomUI().onNotification(new NotificationView.Notification2(ssId, crId, nickname, profilePath, activity.getString(R.string.apply_for_mic)));
                }
            }
            joinMicByShowType();
        } else if (msg.getTypeFlag() == ControlMsgType.LOCK_MIC.getValue()) {
            // A lock change only needs the seat views redrawn.
            joinMicByShowType();
        } else if (msg.getTypeFlag() == ControlMsgType.GIFT_ALL_NO.getValue()) {

        } else if (msg.getTypeFlag() == ControlMsgType.SEVEN_GAME_BANNER.getValue()) {
            // The whole branch is wrapped so a missing or mistyped extension value drops the
            // banner instead of failing the handler.
            try {
                Map<String, Object> original = msg.getOriginalExtension();
                // Without room info the message is ignored.
                if (roomInfoDomain!=null) {
                    String nickName = (String) original.get("nickName");
                    String avatar = (String) original.get("profilePath");
                    // crId defaults to 0 when absent; coin and isShowBanner have no default, so a
                    // missing value throws and the banner is dropped.
                    int crId = original.get("crId") != null ? (int) original.get("crId") : 0;
                    int coin = (int) original.get("coin");
                    int isShowBanner = (int) original.get("isShowBanner");
                    GiftBannerBean banner = new GiftBannerBean();
                    banner.setCrId(crId);
                    banner.setName(nickName);
                    banner.setAvatar(avatar);
                    banner.setCoin(coin);
                    banner.setBannerType(GiftBannerBean.BANNER_TYPE.SEVEN_GAME);
                    // isShowBanner 1 shows only the floating banner, 0 only the chat line, any
                    // other value both; the banner also needs banners turned on in
                    // BadgeCacheUtils.
                    if (isShowBanner == 1) {
                        if (BadgeCacheUtils.isBannerEnabled()) {
                            giftBannerQueue.add(banner);
                            showNextBanner();
                        }
                    } else if (isShowBanner == 0) {
                        messagePresenter.sendGiftBanner(banner);
                    } else {
                        if (BadgeCacheUtils.isBannerEnabled()) {
                            giftBannerQueue.add(banner);
                            showNextBanner();
                        }
                        messagePresenter.sendGiftBanner(banner);
                    }
                }
            }catch (Exception e){

            }
        } else if (msg.getTypeFlag() == ControlMsgType.CHAT_BROADCAST.getValue()) {
            // Posts a VIP broadcast line to chat with the sender's name, VIP icon, title remark
            // and text.
            String nickName = msg.getNickName2();
            String vipUrl = msg.getVipUrl();
            String vestRemark = msg.getVestRemark();
            String content = msg.getContent();
            messagePresenter.sendVipBroadcast( nickName, vipUrl,vestRemark, content);
        } else if (msg.getTypeFlag() == ControlMsgType.ROOM_BOX_NOTIFICATE.getValue()) {
            // Posts the blind-box line with its background image, opener's nickname and room id.
            String bg = msg.getVipUrl();
            String nickName = msg.getNickname(); // 开盲盒用户的昵称
            long crId = msg.getCrId(); // 房间ID
            messagePresenter.sendBoxMessage(bg, nickName, crId);
        } else if (msg.getTypeFlag() == ControlMsgType.ROOM_SMASH_BOX_NOTIFICATE.getValue()) {
        } else if (msg.getTypeFlag() == ControlMsgType.OPEN_ROULETTE.getValue()) {
            //开启转盘
            String text = msg.getContent();
            // Roulette opened. In this room it posts a system line of type 4 and opens the
            // roulette panel; for other rooms it becomes a notice.
            long releaserId = msg.getSsId(); // 用户ID
            long openRoomId = msg.getCrId(); // 开启转盘房间ID
            // 判断当前是否在开启转盘的聊天室
            if (getRoomInfo().getCrId() == msg.getCrId()) {
                // The opener's nickname is formatted into the room_turntable_game_open string.
                String msgAllNoticeContent = String.format(activity.getResources().getString(R.string.room_turntable_game_open), msg.getNickname());
                messagePresenter.sendSystemText(msgAllNoticeContent, 4);

                // The dialog is kept for later roulette messages, which all act on this instance.
                if (adminDialog == null) {
                    adminDialog = new RouletteDialog(activity, roomId, this);
                }
                adminDialog.showPanel();

                // Also asks the server for the roulette state and may show the dialog or the
                // winner screen (see showAdminMenu).
                openAdminMenu();
            } else {
                // Notices from other rooms appear only when this room's message mode is 1.
                if (getRoomInfo() != null && getRoomInfo().getMessageMode() == 1) {
                    // Notice type 1 marks a roulette opening; 2 is a Ludo game and 3 a lucky star.
                    LotteryRecordDomain recordDomain = new LotteryRecordDomain();
                    recordDomain.setCrId(openRoomId);
                    recordDomain.setUserProfile(msg.getProfileUrl());
                    recordDomain.setUserName(msg.getNickname());
                    recordDomain.setType(1);
                    enqueueNotice(recordDomain);
                }
            }
        } else if (msg.getTypeFlag() == ControlMsgType.OPEN_ROULETTE_FULL_USER.getValue()) {
            //开启转盘 人满了
            String text = msg.getContent();
            // Roulette full. Other rooms get a type 1 notice without name or avatar, whatever the
            // message mode.
            long releaserId = msg.getSsId(); // 用户ID
            long openRoomId = msg.getCrId(); // 开启转盘房间ID
            // 判断当前是否在开启转盘的聊天室
            if (getRoomInfo().getCrId() == msg.getCrId()) {
            } else {
                LotteryRecordDomain recordDomain = new LotteryRecordDomain();
                recordDomain.setCrId(openRoomId);
                recordDomain.setUserProfile("");
                recordDomain.setUserName("");
                recordDomain.setType(1);
                enqueueNotice(recordDomain);
            }
        } else if (msg.getTypeFlag() == ControlMsgType.LUCK_STAR_TODAY.getValue()) {
            //幸运星
            LotteryRecordDomain recordDomain = new LotteryRecordDomain();
            // Lucky-star notices come from any room, including this one, and carry the gift count.
            recordDomain.setCrId(msg.getCrId());
            recordDomain.setUserProfile(msg.getProfileUrl());
            recordDomain.setUserName(msg.getNickname());
            recordDomain.setNum(msg.getGiftNum());
            recordDomain.setType(3);
            enqueueNotice(recordDomain);
        } else if (ControlMsgType.LUCK_BAG_BIG_COIN.getValue() == msg.getTypeFlag()) {
            // 幸运礼物
            if (micRecyclerView != null) {
                // A lucky bag from this room waits 6000 ms, so its banner follows the gift
                // animation; other rooms show at once. Needs micRecyclerView, which bindViews
                // sets.
                long delayMs = msg.getCrId() == getRoomInfo().getCrId() ? 6000 : 0;
                micRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked when the delayed task runs, so a change to the banner setting
                        // during the delay counts.
                        if (BadgeCacheUtils.isBannerEnabled()) {
                            textMsgQueue.add(msg);
                            processMessageQueue();
                        }
                        if (BadgeCacheUtils.isBarrageEnabled()&&getRoomInfo() != null && getRoomInfo().getMessageMode() == 1) {
                            // The winner's name is wrapped in a white font tag and formatted with
                            // the gift count into roulette_winner_msg, sent as text type 5 with
                            // the source room id.
                            String contentKey = "<font color='#ffffff'>" + msg.getNickname() + "</font>";
                            messagePresenter.sendTypedTextMessage(String.format(activity.getString(R.string.roulette_winner_msg), contentKey, String.valueOf(msg.getGiftNum())), 5, msg.getCrId());
                        }
                    }
                }, delayMs);
            }
        } else if (msg.getTypeFlag() == ControlMsgType.WINNER_ROULETTE.getValue()) {
            //中奖通知
            String text = msg.getContent();
            // Roulette winner; the dialog shows the winner's avatar, name, gift and count when it
            // exists.
            long releaserId = msg.getSsId(); // 用户ID
            long openRoomId = msg.getCrId(); // 开启转盘房间ID
            String nickname = msg.getNickname();
            String profileUrl = msg.getProfileUrl();
            String giftUrl = msg.getGiftUrl();
            int num = msg.getGiftNum();
            if (adminDialog != null) {
                adminDialog.showWinner(profileUrl, nickname, giftUrl, num);
            }

            // With turntable state 1 a room event 0 is posted as well.
            if (Sheng.getRoomTempCache().getTurntableState() == 1) {
                RoomJoinManager.postRoomEvent(0);
            }

        } else if (msg.getTypeFlag() == ControlMsgType.JOIN_ROULETTE.getValue()) {
            //转盘参与者
            String text = msg.getContent();
            // A player joined the roulette. The dialog is created if needed and updated from the
            // extension, and the alive players are always refreshed.
            long releaserId = msg.getSsId(); // 用户ID
            long openRoomId = msg.getCrId(); // 开启转盘房间ID

            // The extra argument 1 is used only when a join message creates the dialog.
            if (adminDialog == null) {
                adminDialog = new RouletteDialog(activity, roomId, this, 1);
            }


            Map<String, Object> original = msg.getOriginalExtension();
            if (original != null && !original.isEmpty()) {
               if (adminDialog != null) {
                   String nowIc = "";
                   // gradeIcoUrl must be a String or an empty icon is used.
                   if (original.get("gradeIcoUrl") instanceof String) {
                       nowIc = (String) original.get("gradeIcoUrl");
                   }
                   // type 1 queues the joining player, but only with a grade icon.
                   int type = original.get("type") instanceof Integer ? (Integer) original.get("type") : 0;
                   if (type == 1) {
                       if (StringUtils2.isNotEmpty(nowIc)) {
                           adminDialog.enqueueWinner(msg.getNickname(), nowIc, releaserId);// 添加到队列
                       }
                   }
               }

                // flag 1 shows the bet area and any other integer hides it; bet records reload
                // either way.
                if (original.get("flag") instanceof Integer) {
                    int flag = (int) original.get("flag");
                    if (adminDialog != null) {
                        adminDialog.setShowBetArea(flag == 1);
                        adminDialog.loadBettingRecords();
                    }
                }
            }

            adminDialog.refreshAlivePlayers();
        } else if (msg.getTypeFlag() == ControlMsgType.OUT_ROULETTE.getValue()) {
            //用户出擂
            String text = msg.getContent();
            // A player left the roulette; the dialog handles it by the player's ssId.
            long releaserId = msg.getSsId(); // 用户ID
            long openRoomId = msg.getCrId(); // 开启转盘房间ID
            String profileUrl = msg.getProfileUrl();

            if (adminDialog != null) {
                adminDialog.resumeOutUser(releaserId);
            }

        } else if (msg.getTypeFlag() == ControlMsgType.TURN_GAME_OVER.getValue()) {
            //游戏结束
            String text = msg.getContent();
            long releaserId = msg.getSsId(); // 用户ID
            long openRoomId = msg.getCrId(); // 开启转盘房间ID
            String profileUrl = msg.getProfileUrl();

            // Game over closes the dialog only if it is on screen.
            if (adminDialog != null && adminDialog.isShowing()) {
                adminDialog.dismiss();
            }

            if (Sheng.getRoomTempCache().getTurntableState() == 1) {
                RoomJoinManager.postRoomEvent(0);
            }

        } else if (msg.getTypeFlag() == ControlMsgType.AUTO_ROULETTE_REWARD.getValue()) {
            // 自动转 奖励
            String picUrl = msg.getGiftUrl();
            // The auto-spin reward is stored in the dialog and not shown here.
            int coin = msg.getGiftNum();
            if (adminDialog != null) {
                adminDialog.setPendingReward(picUrl, coin);
            }
        } else if (msg.getTypeFlag() == ControlMsgType.AUTO_ROULETTE_RESULT.getValue()) {
            // 自动转 结果
            if (adminDialog != null && adminDialog.isShowing()) {
                // Auto-spin results go only to a visible dialog; otherwise they are dropped.
                adminDialog.setAutoResult(msg.getSsIds());
            }
        } else if (msg.getTypeFlag() == ControlMsgType.TURN_GAME_SHOW_LUCKY_POOL.getValue()) {
            // 展示彩池
            Map<String, Object> original = msg.getOriginalExtension();
            // Lucky pool: type 1 with an integer pool shows that pool; anything else, including
            // missing values, shows 0.
            if (original != null && !original.isEmpty()) {
                if (adminDialog != null) {
                    if (original.get("type") instanceof Integer && original.get("pool") instanceof Integer) {
                        int type = (int) original.get("type");
                        int pool = (int) original.get("pool");
                        if (type == 1) {
                            adminDialog.setRoomLuckyCount(pool);
                        } else {
                            adminDialog.setRoomLuckyCount(0);
                        }
                    } else {
                        adminDialog.setRoomLuckyCount(0);
                    }
                }
            }

        } else if (msg.getTypeFlag() == ControlMsgType.TURN_GAME_LUCKY_REWARD.getValue()) {
            // 欧气 中奖
            Map<String, Object> original = msg.getOriginalExtension();
            // Lucky win with profile and coins; missing or mistyped values fall back to 0 and "".
            if (original != null && !original.isEmpty()) {
                int winCoin = 0;
                if (original.get("winCoin") instanceof Integer) {
                    winCoin = (int) original.get("winCoin");
                }
                String profileUrl = "";
                if (original.get("profilePath") instanceof String) {
                    profileUrl = (String) original.get("profilePath");
                }
                if (adminDialog != null) {
                    adminDialog.setLuckyInfoSimple(profileUrl, winCoin);
                }
            }
        } else if (msg.getTypeFlag() == ControlMsgType.TURN_GAME_LUCKY_REWARD_NEW.getValue()) {
            // 欧气 中奖新版本
            Map<String, Object> original = msg.getOriginalExtension();
            // Same as the lucky win, plus the gift name.
            if (original != null && !original.isEmpty()) {
                int winCoin = 0;
                if (original.get("winCoin") instanceof Integer) {
                    winCoin = (int) original.get("winCoin");
                }
                String profileUrl = "";
                if (original.get("profilePath") instanceof String) {
                    profileUrl = (String) original.get("profilePath");
                }
                String giftName = "";
                if (original.get("giftName") instanceof String) {
                    giftName = (String) original.get("giftName");
                }
                if (adminDialog != null) {
                    adminDialog.setLuckyInfo(profileUrl, winCoin, giftName);
                }
            }

        } else if (msg.getTypeFlag() == ControlMsgType.TURN_GAME_BETTING_RESULT.getValue()) {
            // 投注结果

           Map<String, Object> original = msg.getOriginalExtension();
           // Betting result: bet and win coins default to 0 and the result grid to an empty list
           // when missing or mistyped.
           if (original != null && !original.isEmpty()) {
               int betCoin = 0;
               if (original.get("betCoin") instanceof Integer) {
                   betCoin = (int) original.get("betCoin");
               }
               int winCoin = 0;
               if (original.get("winCoin") instanceof Integer) {
                   winCoin = (int) original.get("winCoin");
               }

               ArrayList<ArrayList<Integer>> ppList = new ArrayList<>();
               if (original.get("ppList") instanceof ArrayList) {
                   ppList = (ArrayList<ArrayList<Integer>>) original.get("ppList");
               }
               if (adminDialog != null) {
                   adminDialog.setLuckyResult(betCoin, winCoin, ppList);
               }
           }

        } else if (msg.getTypeFlag() == ControlMsgType.TURN_GAME_SOMEONE_BETTING.getValue()) {
            // 有人投注
            if (adminDialog != null) {
                // Another player's bet only reloads the record list.
                adminDialog.loadBettingRecords();
            }
        } else if (msg.getTypeFlag() == ControlMsgType.SLOT_GAME_NOTIFY.getValue()) { // 老虎机中奖消息
            // Slot and Greedy win notices use the text banner queue when banners are on.
            if (BadgeCacheUtils.isBannerEnabled()) {
                textMsgQueue.add(msg);
                processMessageQueue();
            }
        } else if (msg.getTypeFlag() == ControlMsgType.GREEDY_GAME_NOTIFY.getValue()) { // 格迪大作战中奖消息
            if (BadgeCacheUtils.isBannerEnabled()) {
                textMsgQueue.add(msg);
                processMessageQueue();
            }
        } else if (msg.getTypeFlag() == ControlMsgType.LUDO_GAME_CREATE_WORLD.getValue()) {
            //飞行棋创建
            long crId = msg.getCrId(); // 房间ID

            // Ludo games created in other rooms become a type 2 notice; those from this room do
            // not.
            if (getRoomInfo() != null && getRoomInfo().getCrId() != crId) {
                LotteryRecordDomain recordDomain = new LotteryRecordDomain();
                recordDomain.setCrId(crId);
                recordDomain.setUserProfile(msg.getProfileUrl());
                recordDomain.setUserName(msg.getNickname());
                recordDomain.setType(2);
                enqueueNotice(recordDomain);
            }
        } else if (msg.getTypeFlag() == ControlMsgType.SEAT_APPLICATION.getValue()) {
            //申请上麦
            joinMicByShowType();
            // Seat application changes refresh both the meeting request badge and the apply list
            // in every room type.
            getRoomUI().refreshMeetingRequest();
            getRoomUI().refreshApplyList();
        } else if (msg.getTypeFlag() == ControlMsgType.AGREE_TO_BE_SEATED.getValue()) {
            //同意上麦
            joinMicByShowType();
            getRoomUI().refreshMeetingRequest();
            getRoomUI().refreshApplyList();
        } else if (msg.getTypeFlag() == ControlMsgType.LOWER_SEAT.getValue()) {
            //下麦
            joinMicByShowType();
            getRoomUI().refreshMeetingRequest();
            getRoomUI().refreshApplyList();
        } else if (msg.getTypeFlag() == ControlMsgType.SEAT_TOP.getValue()) {
            joinMicByShowType();
            getRoomUI().refreshApplyList();
            getRoomUI().refreshMeetingRequest();
        } else if (msg.getTypeFlag() == ControlMsgType.REFUSE_MIC.getValue()) {
            //拒绝上麦
            joinMicByShowType();
            getRoomUI().refreshApplyList();
            getRoomUI().refreshMeetingRequest();
        } else if (msg.getTypeFlag() == ControlMsgType.CANCEL_SEAT.getValue()) {
            //取消申请
            joinMicByShowType();
            getRoomUI().refreshApplyList();
            getRoomUI().refreshMeetingRequest();
        }

    }
    /**
     * requestMicSeat(int) does nothing while this is false.
     */
    public boolean isInRoom = false;
    private TextView hintView;
    private FrameLayout giftContainer;
    private KRoomHugUserDialog dialogPanel;
    /**
     * "veco" plus the room id, built in the constructor; exitRoom leaves this channel.
     */
    private String channelName = "";
    private long lastClickTime;
    private boolean isExiting;
    /**
     * Same object as roomView seen as a gift listener; plays text banners and is told when one
     * finished.
     */
    private final IGiftsListener giftListener;


    public void sendTextMessage(String text) {
        messagePresenter.sendTextMessage(text);
    }

    /**
     * Shows the oldest text banner unless one is playing. isHost is the busy flag: checked without
     * the lock for speed, checked again and set under the lock so two callers cannot both start
     * one.
     */
    public void processMessageQueue() {
        if (isHost) {
            return;
        }
        if (textMsgQueue.size() > 0) {
            synchronized (this) {
                if (isHost) {
                    return;
                }
                isHost = true;
            }
            // The poll happens after the flag is set, so only one caller reaches it per banner.
            MsgTextDomian goo = textMsgQueue.poll();
            // The flag stays set until setSeatLocked(false) is called; in this class nothing else
            // clears it.
            giftListener.playGift(goo);
        }
    }

    /**
     * Tells the gift listener the current banner is done.
     */
    public void onMsgSent(int num) {
        giftListener.onGiftFinished();
    }

    /**
     * Starts the leave-timer with countDownSeconds (seconds converted to milliseconds), ticking
     * once a second. Ticks write to contentView, so showLeftTimerDialog must have set it.
     */
    public void startRoomTimer() {
        countDownTimer = new RoomCountDownTimer(countDownSeconds * 1000L, 1000L);
        countDownTimer.start();
    }

    private PkCountDownTimer countDownTimer2;

    /**
     * Loads PK info for this room. States 1 and 2 are a running PK and update the PK views; state
     * 4 shows the award dialog; any other state clears the PK. refresh rebuilds the PK dialog view
     * when needed and shows it.
     */
    public void loadPkInfo(final boolean refresh) {
        // Without room info there is no crId to ask about.
        if (getRoomInfo() == null) return;
        PKServiceImpl.Companion.getInstance().loadPkInfo(getRoomInfo().getCrId(),new ResultCallback<PKInfoBean>() {

            @Override
            public void onSuccess(final PKInfoBean pkInfo) {
                // Stored before any check, so a null answer also clears pkInfo.
                GroupKRoomPresenter.this.pkInfo = pkInfo;
                if (pkInfo == null) {
                    return;
                }

                // Only running states (1 and 2) go on to the PK views below.
                if (pkInfo.getState() != 1 && pkInfo.getState() != 2) {
                    if (pkInfo.getState() == 4) {
                        // Three award slots are always built, even when some award URLs or values
                        // are empty.
                        List<AwardModel> awardList = new ArrayList<>();
                        awardList.add(new AwardModel(pkInfo.getAwardUrl(),
                                pkInfo.getAward()));
                        awardList.add(new AwardModel(pkInfo.getAwardUrl2(),
                                pkInfo.getAward2()));
                        awardList.add(new AwardModel(pkInfo.getAwardUrl3(),
                                pkInfo.getAward3()));

                        String crId;
                        String roomIcon;
                        // The dialog names the other room: if this room is the PK's crId the
                        // opponent is toCrId with roomIcon2, else crId with roomIcon. In room 100
                        // against 200, a PK with crId 100 shows 200.
                        if (roomInfoDomain.getCrId() == pkInfo.getCrId()) {
                            crId = "" + pkInfo.getToCrId();
                            roomIcon = pkInfo.getRoomIcon2();
                        } else {
                            crId = "" + pkInfo.getCrId();
                            roomIcon = pkInfo.getRoomIcon();
                        }
                        // Arguments are passed positionally: room icon, opponent id, award list,
                        // waiting countdown, crId and gameId.
                        showAwardDialog(roomIcon, crId, awardList,
                                pkInfo.getWaitingCountDown(),
                                pkInfo.getCrId(), pkInfo.getGameId());
                    } else {
                        clearPkState();
                    }

                    return;
                }

                // A running PK closes any award dialog still on screen.
                if (awardDialog != null && awardDialog.isShowing()) {
                    awardDialog.dismiss();
                }

                // Seat charm values switch to PK mode while a PK countdown is visible.
                refreshMicCharm();

                // State 1 counts down; any earlier timer is cancelled first so two never run.
                // waitingCountDown 45 gives 45000 ms.
                if (pkInfo.getState() == 1) {
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                        countDownTimer2 = null;
                    }
                    countDownTimer2 = new PkCountDownTimer(GroupKRoomPresenter.this.pkInfo.getWaitingCountDown() * 1000L);
                    countDownTimer2.start();
                } else {
                    // State 2 has no countdown.
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                        countDownTimer2 = null;
                    }
                }

                // Child count decides the rebuild: more than one child clears the container and
                // adds a new view, one child is rebuilt only when no view is held, none adds a new
                // view.
                if (refresh) {
                    // More than one child means stale views; all are removed before one new view
                    // is added.
                    if (pkContainer.getChildCount() > 1) {
                        pkContainer.removeAllViews();
                        pkDialogView = null;
                        pkDialogView = new RoomPKDialogView(
                                activity);
                        FrameLayout.LayoutParams mParam = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        mParam.gravity = Gravity.CENTER;
                        pkContainer.addView(pkDialogView,mParam);
                        pkDialogView
                                .setCallBack(new RoomPKDialogView.DismissCallBack() {
                                    @Override
                                    public void dismiss() {

                                        getRoomUI().setPkInfo(GroupKRoomPresenter.this.pkInfo);
                                        pkDialogView.setVisibility(View.GONE);
                                    }
                                });
                    } else if (pkContainer.getChildCount() == 1) {
                        // With one child and a held view the existing view is kept.
                        if (pkDialogView == null) {
                            pkContainer.removeAllViews();
                            pkDialogView = new RoomPKDialogView(
                                    activity);
                            FrameLayout.LayoutParams mParam = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);

                            mParam.gravity = Gravity.CENTER;
                            pkContainer.addView(pkDialogView,mParam);
                            pkDialogView
                                    .setCallBack(new RoomPKDialogView.DismissCallBack() {
                                        @Override
                                        public void dismiss() {
                                            pkDialogView.setVisibility(View.GONE);

                                            getRoomUI().setPkInfo(GroupKRoomPresenter.this.pkInfo);
                                        }
                                    });
                        }
                    } else {
                        // An empty container gets a new view.
                        pkDialogView = new RoomPKDialogView(
                                activity);
                        FrameLayout.LayoutParams mParam = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        mParam.gravity = Gravity.CENTER;
                        pkContainer.addView(pkDialogView,mParam);
                        pkDialogView
                                .setCallBack(new RoomPKDialogView.DismissCallBack() {
                                    @Override
                                    public void dismiss() {
                                        getRoomUI().setPkInfo(GroupKRoomPresenter.this.pkInfo);
                                        pkDialogView.setVisibility(View.GONE);
                                    }
                                });
                    }


                    // The view is shown and bound to this presenter and the latest info, and the
                    // mini PK view is reset as well.
                    if (pkDialogView != null) {
                        pkDialogView.setVisibility(View.VISIBLE);
                        pkDialogView.setPresenter(GroupKRoomPresenter.this);
                        pkDialogView.setPkInfo(pkInfo);
                    }
                    getRoomUI().resetPkMini(pkInfo);
                } else {
                    // Without refresh only the existing view gets the new info; it is not shown or
                    // rebuilt.
                    if (pkDialogView != null) {
                        pkDialogView.setPkInfo(GroupKRoomPresenter.this.pkInfo);
                    }

                }
            }

            @Override
            public void onError(final Exception e) {
                // A failed load with refresh still shows the existing dialog view.
                if (refresh) {
                    if (pkDialogView != null) {
                        pkDialogView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    /**
     * Parses roomId as a long, e.g. "123" gives 123. A non-numeric id falls back to the room
     * info's crId, or 0 without room info.
     */
    public long getRoomId3() {
        long roomId3 = 0;
        try {
            roomId3 = Long.valueOf(roomId);
        } catch (Exception e) {
            e.printStackTrace();
            if (getRoomInfo() != null) {
                return getRoomInfo().getCrId();
            }
        }
        return roomId3;
    }

    /**
     * Opens the gift dialog aimed at toUid's seat, with switch action 0.
     */
    public void sendGiftToRoom(long toUid, String giftId) {
        showMicList(true, true, toUid, 0);
    }


    @Override
    public void onBoxShowEnd(ChatRoomMsgDomain msg) {
        // A finished box animation leaves its message in the chat list.
        messagePresenter.addMessage(msg);
    }


    /**
     * Refreshes the unread badge 1.5 s later so NIM's total can include the new messages; nothing
     * runs while the private chat panel is unbound.
     */
    public void updateUnreadCount(List<IMMessage> imMessageList) {
        if (chatPanel == null) {
            return;
        }


        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the total over all sessions, not a count from the passed list.
                int unreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                getRoomUI().getBottomView().setMsgUnreadCount(unreadCount);
            }
        }, 1500);
    }


    public void showEggBanner(EggBannerMsgDomain data) {
        messagePresenter.sendLuckBoxRewardBanner(data);
    }


    /**
     * Posts a mute notice with the nickname, text and flags.
     */
    public void sendMicMessage(String nickName, String content, int flags) {
        messagePresenter.sendMuteNotice(nickName, content, flags);
    }




    private AlertDialog alertDialog4;

    private TextView contentView;

    /**
     * Shows the non-cancelable leave-timer dialog and starts its countdown. A dialog already
     * showing blocks a second one.
     */
    public void showLeftTimerDialog(final DialogHelper.ConfirmCallback confirmCallback) {

        if (alertDialog4 != null && alertDialog4.isShowing()) {
            return;
        }

        // show() is called first so the window exists before its content view is replaced.
        alertDialog4 = new AlertDialog.Builder(
                activity).show();
        Window window = alertDialog4.getWindow();
        window.setContentView(R.layout.alter_lefttimer_dialog);
        // Transparent window background so only the layout's own shape shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        alertDialog4.setCancelable(false);
        // Kept in a field because RoomCountDownTimer.onTick writes the time into it.
        contentView = (TextView) window.findViewById(R.id.content);
        TextView tvReason = (TextView) window.findViewById(R.id.reason);
        tvReason.setText(R.string.tips_out);
        Button btn = (Button) window
                .findViewById(R.id.dialog_button);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the dismiss listener has already
                // stopped the timer when the callback runs.
                alertDialog4.dismiss();
                if (confirmCallback != null) {
                    confirmCallback.onConfirm();
                }
            }

        });
        // Any dismissal stops the countdown, so no tick writes to a closed dialog.
        alertDialog4.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                cancelSeatTimer();
            }
        });
        // Started after the dialog exists so the first tick has contentView.
        startRoomTimer();
    }


    private PkWinDialog awardDialog;

    /**
     * Updates the wealth list only while the ranking dialog is showing; an error clears it with
     * null.
     */
    public void loadWealthList(int time) {
        ChatRoomServiceImpl.getInstance().getRoomExpenses(roomId, time, new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onSuccess(List<ChatRoomExpenseInfoBean> data) {
                if (charmListDialog != null && charmListDialog.isShowing()) {

                    charmListDialog.setWealthList(data);
                }

            }

            @Override
            public void onError(Exception e) {
                if (charmListDialog != null && charmListDialog.isShowing()) {

                    charmListDialog.setWealthList(null);
                }
            }
        });
    }

    /**
     * Switches audio for a seat change. state is a seat id: 0 is the host seat, above 0 a normal
     * seat.
     */
    public void onMicStateChanged(int state) {

        if (state == 0) {
            // On the host seat with this room's channel active, the client becomes a broadcaster,
            // mic status 1 is sent and the mic marked off; on another channel status 0 is sent and
            // the room audio state reset.
            if (AudioChannelManager.getInstance().isCurrentChannel(channelName)) {
                dispatchRoomAction(1);
                sendMsgType(1);
                isActive = false;
            } else {
                sendMsgType(0);
                RoomManager.Companion.getInstance().resetRoomState();
            }
        } else {
            // Any other seat becomes a broadcaster with status 0 (mic on).
            dispatchRoomAction(1);
            sendMsgType(0);
        }
        // Non-host seats also mark the mic on locally and in the cache and show listening.
        if (state != 0) {
            getRoomUI().getBottomView().setListening(true);
            Sheng.getRoomTempCache().setMicOn(true);
            isActive = true;

            // The seat's mute icon is set only for positive ids.
            if (state > 0) {
                getRoomUI().setMicMute(state, true);
            }

        }
    }


    /**
     * Sends microphone status message 9 with flag; onMicStateChanged sends 1 with the mic going
     * off and 0 with it on.
     */
    public void sendMsgType(int flag) {
        messagePresenter.sendMicrophoneStatus(9, flag);
    }








    /**
     * Menu for a seat in free-mic mode with three actions: invite an online user, lock or unlock,
     * and take or switch seat. position is 1-based.
     */
    public void showOnlineUserMenu(final int position) {
        final ResizableDialog dialog = new ResizableDialog(
                activity, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.setContentView(R.layout.handle_online_user_hug_dialog);
        // Gravity position 2 with width 329 and height -2 (wrap content) sizes the sheet.
        dialog.setGravityPosition(2);
        dialog.setWidth2(329.0F);

        dialog.setHeight2(-2.0F);
        dialog.applyLayoutParams();

        dialog.show();
        TextView btnHug = (TextView) dialog.findViewById(R.id.tv_hug_online_user_hug_dialog);
        TextView btnUnLock = (TextView) dialog.findViewById(R.id.tv_lock_online_user_hug_dialog);
        final TextView btnSwitchMic = (TextView) dialog.findViewById(R.id.tv_switch_mic_online_user_hug_dialog);
        //如果自己已经上麦就换麦，如果自己没有上麦请麦
        if (getMicIndexBySsId(Sheng.getInstance().getCurrentUserSsId()) >= 0) {
            // The last button's label reflects whether the current user holds a seat; its click
            // handler reads the label back to choose the action.
            btnSwitchMic.setText(MyUtils.getStringResource(R.string.room_switch_mic));
        } else {
            btnSwitchMic.setText(MyUtils.getStringResource(R.string.up_mic_sit));
        }

        // A seat without data throws here and is caught, leaving the lock label at its layout
        // default.
        try {
            RippleViewLayout seat = getRoomUI().getSeat(position - 1);

            if (seat != null) {

                // Lock state 0 offers closing the seat, 1 offers opening it.
                if (seat.getChatRoomMicPhoneDomain().getLockSate() == 0) {
                    btnUnLock.setText(activity.getString(R.string.room_close_the_seat));
                } else if (1 == seat.getChatRoomMicPhoneDomain().getLockSate()) {
                    btnUnLock.setText(activity.getString(R.string.room_open_the_seat));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        btnHug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The hug dialog is created once and given fresh room data on each open.
                if (dialogPanel == null) {
                    dialogPanel = new KRoomHugUserDialog(activity);
                }
                dialogPanel.setData(GroupKRoomPresenter.this, roomService, chatRoomInfo, position, roomId);
                dialogPanel.show();
            }
        });
        // Lock and unlock go through toggleSeatLock, which checks free-mic mode again.
        btnUnLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                toggleSeatLock(position);
            }
        });
        btnSwitchMic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The label tells which action was offered: "take seat" requests this seat, a
                // switch on seat 0 releases the host seat through changeMuteState, and other
                // switches request this seat.
                if (btnSwitchMic.getText().toString().equals(MyUtils.getStringResource(R.string.up_mic_sit))) {
                    requestMicSeatSimple(position);
                } else {
                    if (position == 0) {
                        changeMuteState(Sheng.getInstance().getCurrentUserLoginKey(), new SimpleCallback() {
                            @Override
                            public void onSuccess() {

                            }
                        });
                    } else {
                        requestMicSeatSimple(position);
                    }
                }
            }
        });


    }
    /**
     * Second gift-banner queue, drained by playNextGiftBanner behind bannerPlaying2.
     */
    public Queue<GiftBannerBean> gifBannerQueue = new LinkedList<>();
    /**
     * Busy flag of gifBannerQueue; setPendingFlag(false) releases it.
     */
    private boolean bannerPlaying2;
    /**
     * Box-reward messages waiting for the box view; showNextBoxReward drains it.
     */
    public Queue<ChatRoomMsgDomain> chatMsgQueue = new LinkedList<>();
    /**
     * Busy flag of the red-envelope queue: drainPendingQueue sets it and setPendingPlayback(false)
     * clears it.
     */
    private boolean isJoining = false;

    /**
     * Sends the room purchase request. 1 success, 4 too frequent, 6 not enough funds; any other
     * code is shown as a number.
     */
    public void buyRoomOption() {
        if (roomInfoDomain != null) {
            ChatRoomServiceImpl.getInstance().sendRoomMessage2(roomInfoDomain.getCrId(), "", new ResultCallback<Long>() {
                @Override
                public void onSuccess(Long integerResponseDomain) {
                    if (integerResponseDomain == 1) {
                        showToast(activity.getString(R.string.success));
                    } else if (integerResponseDomain == 4) {
                        showToast(activity.getString(R.string.frequent_operation));
                    } else if (integerResponseDomain == 6) {
                        showToast(activity.getString(R.string.not_sufficient_funds));
                    } else {
                        showToast(integerResponseDomain + "");
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    /**
     * Switches audio for seatNum only while isInRoom is true; no server request is made.
     */
    public void requestMicSeat(int seatNum) {
        if (isInRoom) {
            onMicStateChanged(seatNum);
        }
    }

    /**
     * Takes one rain record and fetches its detail through HBRainCallback. An empty queue reloads
     * the history, which refills the queue and polls again, or refreshes the packet status when
     * the history is empty.
     */
    public void pollHbRain() {
        if (hbQueue != null && hbQueue.size() > 0) {
            HBDomain hbDomain = hbQueue.poll();
            new StringBuilder().append("mHBRainQueue.poll()").append(hbDomain.getHbId());
            requestMemberInfo(roomId, hbDomain.getHbId());
        } else {
            loadRedPacketRain();
        }
    }

    /**
     * Updates the unread badge now and reloads the recent chat list; nothing happens before the
     * panel is bound.
     */
    public void refreshUnreadCount() {
        if (chatPanel == null) {
            return;
        }
        getRoomUI().getBottomView().setMsgUnreadCount(NIMClient.getService(MsgService.class).getTotalUnreadCount());
        chatPanel.refreshRecent();
    }

    /**
     * Forwards a room event code and seat id to the activity.
     */
    public void updateMicStatus(int code, long micId) {
        roomView.onRoomEvent(code, micId);
    }

    /**
     * Gift dialog for a user who may not be seated: one made-up seat entry with id -1 carries the
     * user.
     */
    public void showMicInvite(long ssId, String username, String userAvatar) {
        ChatRoomMicPhoneDomain data = new ChatRoomMicPhoneDomain();
        data.setSsId(ssId);
        data.setNickname(username);
        data.setProfilePath(userAvatar);
        data.setMicrophoneId(-1);
        List<ChatRoomMicPhoneDomain> mics = new ArrayList<>();
        mics.add(data);
        giftView.showWithMics(true, ssId, mics, 0, isPkFinished());
        giftView.show();
    }

    /**
     * Asks the server to set the room's chat mute; mute 1 closes chat and 0 opens it.
     */
    public void toggleRoomSwitch(final int mute) {
        if (getRoomInfo() == null) {
            return;
        }
        ChatRoomServiceImpl.getInstance().setRoomMute(getRoomInfo().getCrId(), mute, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long integerResponseDomain) {
                // The applied mute mode is the inverse of the requested switch. mute == 0 sets mode
                // 1, any other mute sets mode 0.
                if (integerResponseDomain == 1) {
                    // On success the opposite mode is broadcast, e.g. a switch of 0 sends state 1.
                    if (mute == 0) {
                        messagePresenter.sendMuteState(1);
                    } else {
                        messagePresenter.sendMuteState(0);
                    }
                } else if (integerResponseDomain == 0) {
                    // Code 0 is a failure, told apart as close or open by mute; -1, -2 and -3 and
                    // other codes each show their own toast.
                    if (mute == 1) {
                        CustomToast.showShort("关闭失败");
                    } else {
                        CustomToast.showShort("开启失败");
                    }
                } else if (integerResponseDomain == -1) {
                    CustomToast.showShort("无操作权限");
                } else if (integerResponseDomain == -2) {
                    CustomToast.showShort("重复操作");
                } else if (integerResponseDomain == -3) {
                    CustomToast.showShort("参数有误");
                } else {
                    CustomToast.showShort("访问失败");
                }
            }

            @Override
            public void onError(Exception error) {
                CustomToast.showShort("连接失败");
            }
        });
    }

    /**
     * Sends one random greeting from the cached list with "xxx" replaced by name, e.g. "hi xxx"
     * and "Kai" gives "hi Kai". An empty list sends nothing.
     */
    public void sendRandomPhrase(String name) {
        Random random = new Random();
        if (Sheng.getRoomTempCache().greatList.size() > 0) {
            // nextInt needs a positive bound, which the size check above ensures.
            int randomNumber = random.nextInt(Sheng.getRoomTempCache().greatList.size());
            queryRoomStatusOnce();
            // The greeting counts against the per-room limit in queryRoomStatusOnce.
            messagePresenter.sendTextMessage(Sheng.getRoomTempCache().greatList.get(randomNumber).getDictValue().replace("xxx", name));
        }
    }

    /**
     * Leaves the seat side of the room but stays connected. force skips the video path, so
     * streaming rooms then also switch the client role to 0.
     */
    public void leaveRoom(int a, boolean force) {
        ((PPGroupKRoomActivity) activity).dismissOverlay();
        // Index -1 means no seat.
        RoomManager.Companion.getInstance().storeRoomIndex(-1);
        Sheng.getInstance().setInRoom(false);
        Sheng.getRoomTempCache().setReadyToLeave(true);
        // Room index, in-room and ready-to-leave flags are reset before either path; either way
        // the user stays in the voice channel as audience.
        if (isVideoStreamEnabled() && !force) {
            // Streaming rooms without force only become live audience.
            RoomManager.Companion.getInstance().setLiveRole(0);
        } else {
            dispatchRoomAction(0);
        }
    }

    public void resetChatInput() {
        messagePresenter.resetMessages();
    }

    /**
     * Re-reads room info after a mute change and posts an open or closed system line; a muted room
     * also removes the filtered messages.
     */
    public void refreshRoomInfo() {
        ChatRoomServiceImpl.getInstance().getChatRoomInfo(roomId, new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain chatRoomInfoDomain) {
                // A null answer changes nothing.
                if (chatRoomInfoDomain != null) {
                    Sheng.getRoomTempCache().setChatRoomInfoDomain(chatRoomInfoDomain);
                    roomInfoDomain = chatRoomInfoDomain;
                    if (chatRoomInfoDomain.isMuted()) {
                        messagePresenter.sendSystemText("Admin has closed the comment area. Only room owner and admins can text", 0);
                        messagePresenter.removeFilteredMessages();
                    } else {
                        messagePresenter.sendSystemText("Admin has opened the comment area", 0);
                    }
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    /**
     * Reads the room's roulette state (0, 1 or 2) and shows the matching dialog. b true is a
     * silent check, used on room entry, that opens nothing in state 0.
     */
    public void showAdminMenu(final boolean b) {
        if (getRoomInfo() == null) return;
        // The result of getRoomOnlineCount is used as the roulette state here.
        ChatRoomServiceImpl.getInstance().getRoomOnlineCount(getRoomInfo().getCrId(), new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer background) {
                if (background != null) {
                    // State 0: the host on mic reopens a running or ongoing game; others see a
                    // running spin or, if not silent, the winner dialog.
                    if (background.equals(0)) {
                        if (adminDialog == null) {
                            adminDialog = new RouletteDialog(activity, roomId, GroupKRoomPresenter.this);
                        }
                        adminDialog.setRoomStatus(background);
                        // The host path never reaches the winner dialog.
                        if (adminDialog != null && isHostOnMic) {
                            if (b) {
                                return;
                            }
                            // A spin still animating is shown as is; otherwise a game in progress
                            // is reopened.
                            if (adminDialog.isAnimating()) {
                                adminDialog.show();
                            } else {
                                adminDialog.reopenIfInGame();
                            }
                            return;
                        }
                        if (adminDialog != null && adminDialog.isAnimating()) {
                            adminDialog.show();
                            return;
                        }
                        // Silent checks stop here so nothing opens on entry.
                        if (b) {
                            return;
                        }
                        // A new winner dialog is made on each call.
                        SuperWinnerDialog adminRoleDialog = new SuperWinnerDialog(activity);
                        adminRoleDialog.show();
                    } else if (background.equals(1)) {
                        // States 1 and 2 open the roulette dialog even on a silent check.
                        if (adminDialog == null) {
                            adminDialog = new RouletteDialog(activity, roomId, GroupKRoomPresenter.this);
                        }
                        if (adminDialog != null) {
                            adminDialog.setRoomStatus(background);
                            adminDialog.show();
                        }
                    } else if (background.equals(2)) {
                        if (adminDialog == null) {
                            adminDialog = new RouletteDialog(activity, roomId, GroupKRoomPresenter.this);
                        }
                        if (adminDialog != null) {
                            adminDialog.setRoomStatus(background);
                            adminDialog.show();
                        }
                    }
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    public void handleActionResult(int seatNum, int muteInfo, String loginKey) {
        // Only muteInfo == 0 maps to a true status; any other value is false.
        boolean status = muteInfo == 0;
        // status true takes the locked branch of applyRoomAction; e.g. muteInfo 0 sends lock "1".
        applyRoomAction(status, seatNum, loginKey);
    }

    /**
     * Clears all gift animations on the activity, not only those of one seat.
     */
    public void clearGiftAnimations(int seatNum) {
        roomView.clearGiftAnimations();
    }

    public void loadRoomBanners() {
        // App mode 2 asks for banner group 64, any other mode for 63.
        long bannerFlag = Sheng.getInstance().getAppMode() != 2 ? 63L : 64L;
        AccountServiceImpl.getInstance().getBanners(bannerFlag, new ResultCallback<List<BannerDomain>>() {
            @Override
            public void onSuccess(List<BannerDomain> bannerDomains) {
                if (bannerDomains != null) roomView.setRoomBannerView(bannerDomains);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * false releases the red-envelope slot; the next envelope shows on the next drainPendingQueue
     * call.
     */
    public void setPendingPlayback(boolean a) {
        isJoining = a;
    }

    public void openAdminMenu() {
        showAdminMenu(false);
    }

    /**
     * Sets the user's room-manager state, and on result 1 also kicks them from the NIM room and
     * frees their seat. chatRoomInfo must be set (onEnterRoomResult).
     */
    public void kickMemberAndReport(final long smId, final String userName, final int index, final Handler handler) {
        ChatRoomServiceImpl.getInstance().setRoomManager(smId, roomId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long setRoomManager) {
                // Only result 1 goes on; other results and errors do nothing.
                if (setRoomManager != null && setRoomManager.intValue() == 1) {
                    showToast("success");
                    if (handler != null) handler.sendEmptyMessage(1);
                    // userName is used as the NIM account id to kick.
                    NIMClient.getService(ChatRoomService.class).kickMember(chatRoomInfo.getRoomId(), userName, null);
                    roomService.onRoomKick(chatRoomInfo, userName, index);
                    // The seat request runs only if the user is still seated in micPhoneList; its
                    // outcome is not used.
                    int micPosition = getMicIndexBySsId(smId);
                    if (micPosition >= 0) {
                        applyRoomAction(index, Sheng.getInstance().getCurrentUserLoginKey(), new SimpleCallback() {
                            @Override
                            public void onSuccess() {

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    /**
     * Plays the PK start animation on the PK view if one exists.
     */
    public void dismissPkDialog() {
        if (pkDialogView != null) pkDialogView.playPkStartAnimation();
    }

    /**
     * For an occupied seat, sends the seat request and, on success, mutes that user through
     * roomService; seatNum is 1-based.
     */
    public void onMicSeatClicked(int seatNum) {
        RippleViewLayout micView = getRoomUI().getSeat(seatNum - 1);
        if (micView != null) {
            ChatRoomMicPhoneDomain info = micView.getChatRoomMicPhoneDomain();
            // Seats without a user (ssId 0 or less) are ignored.
            if (info != null && info.getSsId() > 0) {
                requestMicAction(seatNum, () -> GroupKRoomPresenter.this.muteMicUser(info, seatNum));
            }
        }
    }

    /**
     * Queues the box's chat message and starts the box animation if none is running.
     */
    @Override
    public void onBoxReward(GiftDomain giftDomain) {
        chatMsgQueue.add(giftDomain.getGiftBoxDomain().getmChatRoomMsgDomain());
        showNextBoxReward();
    }

    /**
     * Same message as sendMsgType(1): mic status 9 with flag 1.
     */
    public void showBannerNotice() {
        messagePresenter.sendMicrophoneStatus(9, 1);
    }

    /**
     * Fetches red-packet detail for influenceId; HBRainCallback handles the answer with this
     * presenter and roomId.
     */
    public void requestMemberInfo(String roomId, long influenceId) {
        HongBaoServiceImpl.getInstance().getHongBaoDetail(String.valueOf(influenceId), new HBRainCallback(this, roomId, influenceId));
    }

    /**
     * Copies the NIM online count into the room info (creating an empty one if needed), tells the
     * view, registers the room with RoomManager and marks the app initialized. Needs chatRoomInfo.
     */
    public void syncOnlineCount() {
        if (roomInfoDomain != null) {
            roomInfoDomain.setOnlineNum(chatRoomInfo.getOnlineUserCount());
        } else {
            roomInfoDomain = new ChatRoomInfoDomain();
            roomInfoDomain.setOnlineNum(chatRoomInfo.getOnlineUserCount());
        }
        roomView.onMemberEntered(roomInfoDomain, 1);
        RoomManager.Companion.getInstance().enterRoomByIdString(roomId, roomInfoDomain.getRoomTitle());
        Sheng.getInstance().initialized = true;
    }

    public void setOverlayAlpha(float alpha) {
        backgroundView.setAlpha(alpha);
    }

    /**
     * Refreshes PK charm first, then sets every seat's charm value from the server list.
     */
    public void loadMicList() {
        refreshMicCharm();
        ChatRoomServiceImpl.getInstance().getMicPhoneListByRoom(roomId, new ResultCallback<List<ChatRoomMicPhoneDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomMicPhoneDomain> chatRoomMicPhoneDomains) {
                // Hourly charm is shown when room info is missing, when switchCharm is non-zero,
                // or while a PK countdown is visible.
                boolean isHourlyRanking = getRoomInfo() == null ? true : getRoomInfo().getSwitchCharm() != 0;
                isHourlyRanking = isHourlyRanking || getRoomUI().isPkCountDownShowing();
                for (int i = 0; i < chatRoomMicPhoneDomains.size(); i++) {
                    ChatRoomMicPhoneDomain chatRoomMicPhoneDomain = chatRoomMicPhoneDomains.get(i);
                    getRoomUI().setMicCharm(chatRoomMicPhoneDomain.getMicrophoneId(), chatRoomMicPhoneDomain.getPhaseCharmValue(), chatRoomMicPhoneDomain.getSex(), isHourlyRanking ? 1 : 0);
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    /**
     * Shows the oldest banner from gifBannerQueue unless one is playing, with the same check,
     * lock, check pattern as processMessageQueue.
     */
    public void playNextGiftBanner() {
        if (bannerPlaying2) return;
        if (gifBannerQueue.size() > 0) {
            synchronized (GroupKRoomPresenter.this) {
                if (bannerPlaying2) return;
                bannerPlaying2 = true;
            }
            GiftBannerBean bannerBean = gifBannerQueue.poll();
            roomView.showGiftBanner(bannerBean);
        }
    }

    /**
     * Opens the gift dialog aimed at the control view's user.
     */
    public void onControlViewTapped() {
        ControlRippleLayout anchorView = getRoomUI().getControlView();
        if (anchorView != null) showMicList(true, false, anchorView.getSsId(), 0);
    }

    /**
     * Sends the seat request (requestMicrophone2) for seat index with the login token; index below
     * 0 sends nothing. callback must not be null, since result 1 calls it directly.
     */
    public void applyRoomAction(final int index, String requestToken, final SimpleCallback callback) {
        if (index < 0) return;
        ChatRoomServiceImpl.getInstance().requestMicrophone2(roomId, index, requestToken, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long integerResponseDomain) {
                // Any result but 1 shows failure; errors show nothing.
                if (integerResponseDomain != null && integerResponseDomain == 1) {
                    callback.onSuccess();
                } else {
                    showToast(activity.getString(R.string.operation_failed));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Posts the all-room gift banner into chat; it does not use the floating banner queue.
     */
    public void showGiftBanner(final GiftBannerBean giftBannerBean) {
        messagePresenter.sendAllRoomGiftBanner(giftBannerBean);
    }
    /**
     * Set from isUserOnMic in updateMicList, so true when the current account holds a seat;
     * toggleMicrophone, applyForMic, applyForSeat and sendRoomMessage(String, String, String)
     * check it.
     */
    public boolean canApplyMic; // 是否可以上麦
    private ImageView vipIconView;
    private ClickHeadDialog expressionDialog;
    private GiftDialog giftView; // 礼物
    private MeetingGroupRecyclerViewManager meetingManager;
    /**
     * In-flight guard for requestMicSeat: set before the request and cleared on both success and
     * error.
     */
    private boolean isHbRainVisible;

    /**
     * Sends the host-seat release with the login key; result 1 clears the host flag and calls the
     * callback, which must not be null.
     */
    public void changeMuteState(String loginKey, SimpleCallback simpleCallback) {
        ChatRoomServiceImpl.getInstance().verifyRoomEntry(roomId, loginKey, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result == 1L) {
                    isHostOnMic = false;
                    simpleCallback.onSuccess();
                }
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    /**
     * Requests seat micId in free-mic mode (getFreeMicCount() == 1); in other modes nothing
     * happens. callBack may be null and is called only on success.
     */
    public void requestMicSeat(int micId, SimpleCallback callBack) {
        // The member info refresh runs alongside the seat request, not before it.
        loadRoomMember(Sheng.getInstance().getCurrentUser().getSsId());
        int micState = getFreeMicCount();
        if (1 == micState) {
            // A request already in flight blocks a second one with a toast.
            if (isHbRainVisible) {
                showToast("正在处理上麦请求，请稍后再试");
                return;
            }

            isHbRainVisible = true;

            // Layout type for the request: "topic" and "audio_anime" give 1, "fifteen" 2,
            // "wedding", "twenty" and "film" 3, "thirty" 5, "fullscreentwelve" 4, and any other or
            // missing type 0.
            int micType = 0;
            if (getRoomInfo() != null) {
                if ("topic".equals(getRoomInfo().getShowType())
                        || "audio_anime".equals(getRoomInfo().getShowType())) {
                    micType = 1;
                } else if ("fifteen".equals(getRoomInfo().getShowType())) {
                    micType = 2;
                } else if ("wedding".equals(getRoomInfo().getShowType())
                        || "twenty".equals(getRoomInfo().getShowType())
                        || "film".equals(getRoomInfo().getShowType())) {
                    micType = 3;
                } else if ("thirty".equals(getRoomInfo().getShowType())) {
                    micType = 5;
                } else if ("fullscreentwelve".equals(getRoomInfo().getShowType())) {
                    micType = 4;
                }
            }

            ChatRoomServiceImpl.getInstance().inviteToMicrophone(
                    micType,
                    roomId,
                    micId,
                    0,
                    new ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long result) {
                            // Cleared before handling the code so a thrown exception below cannot
                            // leave requests blocked.
                            isHbRainVisible = false;
                            // The activity may fail to refresh its luck dialog; that is ignored.
                            try {
                                ((PPGroupKRoomActivity) activity).refreshLuckDialog();
                            } catch (Exception e) {
                                // ignore
                            }

                            // 0 to 6 show a result toast, 1 calls the callback, and 7 means the
                            // seat request is pending and goes to the activity.
                            switch (result.intValue()) {
                                case 0:
                                    // 上麦失败
                                    showToast("上麦失败");
                                    break;
                                case 1:
                                    // 成功
                                    if (callBack != null) {
                                        callBack.onSuccess();
                                    }
                                    break;
                                case 2:
                                    // 没有上麦权限
                                    showToast("你没有上麦权限哦~");
                                    break;
                                case 3:
                                    // 已经在麦上了
                                    showToast("你已经在麦上了哦~");
                                    break;
                                case 4:
                                    // 麦上已经有人了
                                    showToast("麦上已经有人了哦~");
                                    break;
                                case 5:
                                    // 不是自由麦模式
                                    showToast("不是自由麦模式哦~");
                                    break;
                                case 6:
                                    // 该位置已上锁
                                    showToast("该位置已上锁~");
                                    break;
                                case 7:
                                    roomView.onMicRequestPending(micId, callBack);
                                    break;
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            // A failed call also clears the guard.
                            isHbRainVisible = false;
                            showToast("上麦失败");
                        }
                    }
            );
        }
    }

    // Picks the mic layout type from the room's show type; type 6 is the meeting layout.
    public void joinMicByShowType() {
        // Layout types: "wedding", "twenty" and "film" give 8, "thirty" 10, "fullscreentwelve" 9,
        // "fifteen" 7, "topic" and "audio_anime" 4, "group" 5, "meeting" 6; any other or missing
        // type gives 1.
        int showType = 1;
        if (getRoomInfo() != null) {
            if ("wedding".equals(getRoomInfo().getShowType())
                    || "twenty".equals(getRoomInfo().getShowType())
                    || "film".equals(getRoomInfo().getShowType())) {
                showType = 8;
            } else if ("thirty".equals(getRoomInfo().getShowType())) {
                showType = 10;
            } else if ("fullscreentwelve".equals(getRoomInfo().getShowType())) {
                showType = 9;
            } else if ("fifteen".equals(getRoomInfo().getShowType())) {
                showType = 7;
            } else if ("topic".equals(getRoomInfo().getShowType())
                    || "audio_anime".equals(getRoomInfo().getShowType())) {
                showType = 4;
            } else if ("group".equals(getRoomInfo().getShowType())) {
                showType = 5;
            } else if ("meeting".equals(getRoomInfo().getShowType())) {
                showType = 6;
            }
        }

        // Every type but the meeting one loads with a checksum check; meeting rooms use
        // loadMicUsers().
        if (showType != 6) {
            loadMicUsers(showType);
        } else {
            loadMicUsers();
        }
    }

    /**
     * Sets a timed action for ssId with duration and, on result 1, kicks accId from the NIM room
     * and tells roomService; the seat request below is sent at once without waiting for that
     * result.
     */
    public void kickMemberAndClear(long ssId, long duration, String accId, int micId, Handler busHandler) {
        // ssId is narrowed to int for the request.
        ChatRoomServiceImpl.getInstance().updateRoomDuration((int) ssId, roomId,
                duration,
                new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        if (result != null && result.intValue() == 1) {
                            NIMClient.getService(ChatRoomService.class).kickMember(
                                    chatRoomInfo.getRoomId(), accId, null);
                            roomService.onRoomAdmin(chatRoomInfo, accId, micId);
                            if (busHandler != null) {
                                busHandler.sendEmptyMessage(1);
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
        // Frees micId only if ssId is seated in micPhoneList.
        if (getMicIndexBySsId(ssId) >= 0) {
            applyRoomAction(micId, Sheng.getInstance().getCurrentUserLoginKey(),
                    new SimpleCallback() {
                        @Override
                        public void onSuccess() {
                        }
                    });
        }
    }

    /**
     * Adds each fetched gift to the shared map by gift id, so a later gift with the same id
     * replaces the earlier one, then reloads the gift dialog's list.
     */
    public void loadGiftList(int giftType) {
        com.elnetro.service.impl.GiftServiceImpl.getInstance().getGiftListByType(giftType,
                new ResultCallback<List<GiftDomain>>() {
                    @Override
                    public void onSuccess(List<GiftDomain> result) {
                        if (result != null && !result.isEmpty()) {
                            // An empty or null list changes nothing.
                            for (GiftDomain gift : result) {
                                if (PPGroupKRoomActivity.giftDomainMap != null) {
                                    PPGroupKRoomActivity.giftDomainMap.put(gift.getGiftId(), gift);
                                }
                            }
                            if (giftView != null) {
                                giftView.loadGiftList();
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
    }

    public void sendText(String text) {
        roomView.sendText(text);
    }

    /**
     * Admins (type 1 or 2) approve their own application and then move to a seat; other users must
     * hold a seat already (canApplyMic) and send a seat request. Both paths show a toast per
     * result code.
     */
    public void applyForMic() {
        if (getAdminType2() == 1
                || getAdminType2() == 2) {
            final long ssId = Sheng.getInstance().getCurrentUser().getSsId();
            // Type 1 is sent as the action for the current user.
            ChatRoomServiceImpl.getInstance().submitRoomTypeAction(getRoomId3(),
                    Sheng.getInstance().getCurrentUser().getSsId(), 1, new ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long result) {
                            // Any positive result goes on to moveSeat; negative codes get their
                            // own toasts.
                            if (result > 0) {
                                ChatRoomServiceImpl.getInstance().moveSeat(getRoomId3(), ssId, new ResultCallback<Long>() {
                                    @Override
                                    public void onSuccess(Long result) {
                                        if (result == 1) {
                                            showToast(activity.getString(R.string.Application_successful));
                                        } else if (result == 2) {
                                            showToast(activity.getString(R.string.No_permission));
                                        } else if (result == 3) {
                                            showToast(activity.getString(R.string.already_on_mic));
                                        } else if (result == 4) {
                                            showToast(activity.getString(R.string.Mic_occupied_by_others));
                                        } else if (result == 14) {
                                            showToast(activity.getString(R.string.Users_not_seated_cant_get_on_mic));
                                        } else {
                                            showToast("onMicrophone2 error code: " + result);
                                        }
                                    }

                                    @Override
                                    public void onError(Exception exception) {
                                    }
                                });
                            } else if (result == -1) {
                                showToast(activity.getString(R.string.The_operator_is_not_the_room_owner_or_administrator));
                            } else if (result == -2) {
                                showToast(activity.getString(R.string.The_user_is_not_on_the_application_list));
                            } else if (result == -3) {
                                showToast(activity.getString(R.string.All_seats_occupied));
                            } else if (result == -4) {
                                showToast(activity.getString(R.string.already_on_seat));
                            } else if (result == -6) {
                                showToast(activity.getString(R.string.User_is_not_in_the_room));
                            } else {
                                showToast("agreeOrRefuseOnSeat error code: " + result);
                            }
                        }

                        @Override
                        public void onError(Exception exception) {
                        }
                    });
        } else {
            // Non-admins without a seat are told to apply first and nothing is sent.
            if (!canApplyMic) {
                showToast(activity.getString(R.string.Please_click_Apply_for_mic));
                return;
            }
            ChatRoomServiceImpl.getInstance().checkRoomState(getRoomId3(), new ResultCallback<Long>() {
                @Override
                public void onSuccess(Long result) {
                    if (result > 0) {
                        showToast(activity.getString(R.string.Application_successful));
                    } else if (result == -2) {
                        showToast(activity.getString(R.string.Please_click_Apply_for_mic));
                    } else if (result == -3) {
                        showToast(activity.getString(R.string.Frequent_in_application));
                    } else {
                        showToast("onMicrophoneRequest5 error code: " + result);
                    }
                    // The online count is refreshed after any answer, success or error.
                    refreshOnlineCount2();
                }

                @Override
                public void onError(Exception exception) {
                    refreshOnlineCount2();
                }
            });
        }
    }

    /**
     * Shows the online count on noticeText, with values above 1000 in thousands by integer
     * division: 2500 shows "2K", 1000 shows "1000".
     */
    public void refreshOnlineCount() {
        ChatRoomServiceImpl.getInstance().fetchLongByString(roomId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                if (count != null) {
                    String countStr = count > 1000
                            ? (count / 1000) + "K"
                            : String.valueOf(count);
                    noticeText.setText(countStr);
                }
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    /**
     * Fetches the user and opens their card. ssId 0 or below falls back to info's ssId, so info
     * must not be null then.
     */
    public void showUserInfoDialog(final MuteUserInfoDomain info, long ssId,
                                   String accId, boolean isHost, int micId) {
        // The card dialog is created once and reused.
        if (expressionDialog == null) {
            expressionDialog = new ClickHeadDialog(activity, this);
        }
        com.elnetro.service.impl.AccountServiceImpl.getInstance().getAccountInfo(
                ssId <= 0 ? info.getSsId() : ssId,
                new ResultCallback<UserDomain>() {
                    @Override
                    public void onSuccess(UserDomain user) {
                        MuteUserInfoDomain target = info;
                        // Without info a card entry is built from the fetched user; with info only
                        // the new-noble fields are updated.
                        if (target == null) {
                            target = new MuteUserInfoDomain(0L, user.getSsId(),
                                    user.getAccId(), 0, user.getNobleId(),
                                    user.getNewNobleId(), user.getNewNobleUrl(),
                                    user.getNewnobleicoUrl());
                        } else {
                            target.setNewNobleId(user.getNewNobleId());
                            target.setNewNobleUrl(user.getNewNobleUrl());
                            target.setNewnobleicoUrl(user.getNewnobleicoUrl());
                        }

                        expressionDialog.showUserCard(target, isHost, micId, user);
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
    }

    public void requestMicSeatSimple(int micId) {
        requestMicSeat(micId, null);
    }

    /**
     * Requests the first free seat; without one (id 0 or less) nothing is sent.
     */
    public void requestMicSeatForCurrent(SimpleCallback callback) {
        if (getRoomUI().getFirstFreeSeatId() > 0) {
            requestMicSeat(getRoomUI().getFirstFreeSeatId(), callback);
        }
    }

    /**
     * enabled true registers the user-info observer and false removes it; calls should be paired
     * so the observer does not outlive the screen.
     */
    public void setUserInfoObserver(boolean enabled) {
        NIMClient.getService(UserServiceObserve.class)
                .observeUserInfoUpdate(userInfoObserver, enabled);
    }

    /**
     * Writes isHost, the text-banner busy flag; false lets processMessageQueue show the next
     * banner.
     */
    public void setSeatLocked(boolean locked) {
        isHost = locked;
    }

    /**
     * Seated users, or any text not restricted, send the typed expression message; otherwise the
     * plain expression is sent and type is not included.
     */
    public void sendRoomMessage(String type, String content, String text) {
        if (canApplyMic || !StringUtils2.isRestricted(text)) {
            messagePresenter.sendExpressionMessage(type, content, text);
        } else {
            messagePresenter.sendExpression(content, text);
        }
    }

    public List<ChatRoomMsgDomain> getChatRoomMsgList() {
        return chatMessageList;
    }

    /**
     * Account on seat 0, or "" when the host seat is empty.
     */
    @Override
    public String getCurRoomControlAccount() {
        for (ChatRoomMicPhoneDomain member : micPhoneList) {
            if (member.getMicrophoneId() == 0) {
                return member.getAccId();
            }
        }
        return "";
    }

    public int getRoomMode() {
        return roomMode;
    }

    /**
     * Shows the oldest open-VIP message; enqueueVipMessage calls it once per added message.
     */
    public void processNextMessage() {
        if (isProcessing) {
            return;
        }
        if (openVipQueue.size() > 0) {
            synchronized (this) {
                roomView.showOpenVipMessage(openVipQueue.poll());
            }
        }
    }

    public void clearChatMessages() {
        roomView.clearChatMessages();
    }

    /**
     * Called after the room's message mode was switched; lite mode (2) drops the filtered
     * messages already on screen.
     */
    public void refreshMessageMode() {
        if (getRoomInfo() != null && getRoomInfo().getMessageMode() == 2) {
            messagePresenter.removeFilteredMessages();
        }
    }

    /**
     * Lets an admin pick the room's invite background; the picked image comes back to the
     * activity as request 60001 and goes on through selectImages.
     */
    public void showInviteBg() {
        Matisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .maxSelectable(1)
                .imageEngine(new GlideImageLoader())
                .forResult(60001);
    }

    /**
     * Sends the current roomMode value as the room's message mode; exitRoom uses it for meeting
     * rooms.
     */
    public void applyRoomMode() {
        setRoomMode(roomMode);
    }

    /**
     * Result 1 is success; any other value is shown as no permission.
     */
    public void setRoomMode(int mode) {
        ChatRoomServiceImpl.getInstance().setMessageMode(getRoomId3(), mode, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result == 1) {
                    showToast(activity.getString(R.string.success));
                } else {
                    showToast(activity.getString(R.string.No_permission));
                }
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    /**
     * Returns the live seat list, so changes by updateMicList are seen by the caller.
     */
    public List<ChatRoomMicPhoneDomain> getGiftUsers() {
        return micPhoneList;
    }

    /**
     * Holder views for the host area, taken from bindViews: hostLayout, descText, giftIcon,
     * avatarImage and vipIconView (the rank icon).
     */
    public FrameLayout getHYFrameLayout() {
        return hostLayout;
    }

    public EmojiTextView getHYNickNameTV() {
        return descText;
    }

    public ImageView getHYRemarkIV() {
        return giftIcon;
    }

    public ImageView getHYReturnHeadIV() {
        return avatarImage;
    }

    public ImageView getHYVipIV() {
        return vipIconView;
    }

    public MeetingGroupRecyclerViewManager getMeetingGroupRecyclerViewManager() {
        return meetingManager;
    }

    /**
     * Returns the current user's seat entry, or null when the user is not seated.
     */
    public ChatRoomMicPhoneDomain getMyMicInfo() {
        for (ChatRoomMicPhoneDomain info : micPhoneList) {
            if (Sheng.getInstance().getCurrentUser().getSsId() == info.getSsId()) {
                return info;
            }
        }
        return null;
    }
  private TextView titleView;                 //冷却中、百分比
  private TickCallbackTimer microphoneManager;
  private SSChatRoomMemberModel currentMember;// 房间成员信息
  /**
   * The NIM chat room info from onEnterRoomResult; kicks, mutes, gifts and online counts need it.
   */
  private ChatRoomInfo chatRoomInfo; //网易云信房间实体类
  /** 红包冷却倒计时 */
  private TickCallbackTimer coolingTimer;
  /**
   * Only seated users (ssId above 0), rebuilt by updateMicList; empty seats are not in it.
   */
  public ArrayList<ChatRoomMicPhoneDomain> micPhoneList;   // 麦序
  /**
   * While true, the cooling timer does not start and its text is not written.
   */
  public boolean isLoadingRoomInfo;
  public FrameLayout getNewNobleVip(){
    return container;
  }
  //获取房间号
  public String getRoomID(){
    return roomId;
  }

  /**
   * Falls back to the room temp cache when this presenter has not loaded room info yet.
   */
  public ChatRoomInfoDomain getRoomInfo() {
    return roomInfoDomain == null ? Sheng.getRoomTempCache().getChatRoomInfoDomain() : roomInfoDomain;
  }

  public SSChatRoomMemberModel getRoomMemberBean() {
    return currentMember;
  }
  //获取房间类型
  public String getShowType() {
    // Defaults to "common" without room info.
    return getRoomInfo() != null ? getRoomInfo().getShowType() : "common";
  }

  /**
   * Holder views for the VIP entry effect, taken from bindViews: topImage, micLayout,
   * chatInputView and closeIcon.
   */
  public ImageView getVipEnterAvatorTV(){
    return topImage;
  }

  public LinearLayout getVipEnterLayout(){
    return micLayout;
  }

  public EmojiTextView getVipEnterNickTV(){
    return chatInputView;
  }

  public ImageView getVipEnterVipIV(){
    return closeIcon;
  }

  public GiftEventListener getkRoomView() {
    return roomView;
  }
  private AlertDialog alertDialog2;
  private boolean isDestroyed = false;
  private boolean isMicMuted;

  // 刷新红包进度
  public void refreshHbStatus() {
    // Fetches red-packet progress. num above 0 is a cooling time in seconds shown by a countdown;
    // otherwise the layout shows the percent already grabbed.
    if (roomInfoDomain == null) {
      return;
    }
    // Any running cooling timer is stopped and dropped first so two never run.
    if (coolingTimer != null) {
      coolingTimer.cancel();
    }
    coolingTimer = null;
    // 红包信息
    HongBaoServiceImpl.getInstance().getHongBaoInfo(roomInfoDomain.getCrId()+"", new ResultCallback<HBDomain>() {
      @Override
      public void onSuccess(HBDomain hbDomain) {
        // No packet, or room info gone meanwhile, hides the layout.
        if (hbDomain == null || roomInfoDomain == null) {
          hbLayout.setVisibility(View.GONE);
          return;
        }
        hbLayout.setVisibility(View.VISIBLE);
        //下发倒计时
        if (hbDomain.getNum() > 0) {
          // num 90 gives a 90000 ms timer that ticks each second.
          if (coolingTimer == null) {
             coolingTimer = new TickCallbackTimer(hbDomain.getNum() * 1000L, 1000L, new TickCallbackTimer.TickListener() {
               @Override
               public void onTick2(long millisUntilFinished) {
                 // Ticks show the cooling text, not the remaining time.
                 if (!isLoadingRoomInfo) {
                   titleView.setText(R.string.cooling);
                 }
               }
               @Override
               public void onFinish2() {
                 if (coolingTimer != null) {
                   coolingTimer.cancel();
                   coolingTimer = null;
                 }
                 // When cooling ends the say and share tasks reset, so they can be done again for
                 // the next packet.
                 SharedPrefUtils.setHbRainSayComplete(false);
                 SharedPrefUtils.setHbRainShareComplete(false);
                 if (!isLoadingRoomInfo) {
                   titleView.setText("0%");
                 }
               }
             });
          }
          // The timer is built even while loading but only started when not loading.
          if (!isLoadingRoomInfo) {
            coolingTimer.start();
          }
        } else {
          long receiveCoin = hbDomain.getReceiveCoin();
          long totalCoin = hbDomain.getTotalCoin();
          // Percent grabbed by integer math: 30 of 120 coins gives 25; a total of 0 gives 0 and
          // avoids division by zero.
          int i = totalCoin == 0L ? 0 : (int) (receiveCoin * 100L / totalCoin);
          if (!isLoadingRoomInfo) {
            String percent = i + "%";
            titleView.setText(percent);
          }
        }
      }
      @Override
      public void onError(Exception ex) {
      }
    });
  }
  private int kickUserState;

  /** 获取房间成员信息 */
  public void loadRoomMember(long memberId) {
    // Without room info there is no crId to ask about.
    if (roomInfoDomain == null) {
      return;
    }
    // currentMember is replaced on success and nulled on error.
    AccountServiceImpl.getInstance().getRoomMember(memberId, roomInfoDomain.getCrId(), new ResultCallback<SSChatRoomMemberModel>() {
      @Override
      public void onSuccess(SSChatRoomMemberModel model) {
        currentMember = model;
      }
      @Override
      public void onError(Exception ex) {
        currentMember = null;
      }
    });
  }

  /**  进入房间  请求成功 */
  public void onEnterRoomResult(EnterChatRoomResultData resultData) {
    // Stores the NIM room info that later kicks, mutes and counts use.
    this.chatRoomInfo = resultData.getRoomInfo();
    roomView.setChatRoomInfo(chatRoomInfo);
    // The member record is tagged with this room's NIM id.
    resultData.getMember().setRoomId(chatRoomInfo.getRoomId());
    // Online count and room registration come right after entry.
    syncOnlineCount();
    // 如果是主动加入的
    if (bannerPlaying) {
      // A fresh join loads history only when the room type is not 0.
      if (roomInfoDomain != null && roomInfoDomain.getType() != 0) {
        // 发送消息
        messagePresenter.loadMessageHistory();
      }
    } else {//已经加入的
      // A re-entry reuses the cached messages instead of loading history.
      List<ChatRoomMsgDomain> cacheList = Sheng.getRoomTempCache().getMsgLists();
      // 如果开启了禁言
      if (roomInfoDomain.isMuted()) {
        // In a muted room the displayable messages are removed from the cached list in place
        // before it is shown.
        Iterator<ChatRoomMsgDomain> iterator = cacheList.iterator();
        while (iterator.hasNext()) {
          ChatRoomMsgDomain msgDomain = iterator.next();
          // 如果是文字消息
          if (ChatRoomMessaePresenter.isDisplayable(msgDomain)) {
            iterator.remove();
          }
        }
      }
      // false marks these messages as coming from the cache.
      messagePresenter.refreshMessages(Sheng.getRoomTempCache().getMsgLists(), false);
    }
    // Silent roulette check, which opens nothing in state 0.
    showAdminMenu(true);
    // PK info loads with refresh so the PK view is rebuilt for this room.
    loadPkInfo(true);
  }

  public boolean isPkDialogVisible(){
    return pkDialogView != null && pkDialogView.getVisibility() == View.VISIBLE;
  }

  /** 请求麦操作 */
  public void requestMicAction(int micNo, SimpleCallback callback) {
    // Without room info no seat request is sent.
    if (roomInfoDomain == null) {
      return;
    }
    // Meeting rooms use requestMicrophone (updateMicSeat); other rooms use requestMicrophone2
    // (applyRoomAction).
    if ("meeting".equals(roomInfoDomain.getShowType())) {
      updateMicSeat(micNo, Sheng.getInstance().getCurrentUserLoginKey(), callback);
    } else {
      applyRoomAction(micNo, Sheng.getInstance().getCurrentUserLoginKey(), callback);
    }
  }

  /**
   * Fills the gift dialog with seated users. targetMicSsId above 0 lists only that user (empty if
   * not seated); 0 or less lists all seats.
   */
  public void showMicList(final boolean showDialog, final boolean useTargetMic, final long targetMicSsId, final int switchAction) {
    ArrayList<ChatRoomMicPhoneDomain> dataSet = new ArrayList<>();
    if (targetMicSsId > 0) {
      for (ChatRoomMicPhoneDomain microphone : micPhoneList) {
        if (targetMicSsId == microphone.getSsId()) {
          dataSet.add(microphone);
          break;
        }
      }
    } else {
      // A copy of the seat list, so the dialog's list is not changed by later seat updates.
      dataSet.addAll(micPhoneList);
    }
    // isPkFinished tells the dialog whether the PK is over.
    giftView.showWithMics(useTargetMic, targetMicSsId, dataSet, switchAction, isPkFinished());
    if (showDialog) {
      giftView.show();
    }
  }

  /** 获取房间信息，按需进入房间 */
  public void loadRoomInfo(final boolean shouldEnter) {
    // Reloads room info and applies it in order: a show-type change reloads the room, a free-mic
    // change reloads seat charm, closed rooms end here, and finally the user is entered, asked for
    // a password or shown as kicked.
    ChatRoomServiceImpl.getInstance().getChatRoomInfo(roomId, new ResultCallback<ChatRoomInfoDomain>() {
      @Override
      public void onSuccess(final ChatRoomInfoDomain newInfo) {
        // A null answer changes nothing.
        if (newInfo == null) {
          return;
        }
        // Checks are made against the room info held before this answer.
        ChatRoomInfoDomain oldInfo = roomInfoDomain;
        if (oldInfo != null) {
          String oldShowType = oldInfo.getShowType();
          String newShowType = newInfo.getShowType();
          // 房间类型变化后重新进入房间
          if (StringUtils2.isNotEmpty(oldShowType) && StringUtils2.isNotEmpty(newShowType)
              && !oldShowType.equals(newShowType) && (newShowType.equals("common")
              || newShowType.equals("fullscreentwelve") || newShowType.equals("wedding")
              || newShowType.equals("twenty") || newShowType.equals("thirty") || newShowType.equals("film")
              || newShowType.equals("fifteen") || newShowType.equals("topic")
              || newShowType.equals("audio_anime") || newShowType.equals("group"))) {
            // A show-type change to one of the listed types reloads the room with the new crId and
            // stops; if reloading throws, handling goes on.
            try {
              ((PPGroupKRoomActivity) activity).reloadRoom(newInfo.getCrId());
              return;
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
        // The old free-mic value comes from the cache, or from roomInfoDomain when present; -1
        // means unknown, and then no reload is triggered.
        int freeMicrophone = -1;
        try {
          freeMicrophone = Sheng.getRoomTempCache().getChatRoomInfoDomain().getFreeMicrophone();
        } catch (Exception e) {
        }
        roomView.setActivityModel(newInfo);
        if (roomInfoDomain != null) {
          freeMicrophone = roomInfoDomain.getFreeMicrophone();
        }
        // 自由上麦状态变化后刷新麦位
        if (-1 != freeMicrophone && freeMicrophone != newInfo.getFreeMicrophone()) {
          // Both values 0 and 1 reload the charm list.
          if (newInfo.getFreeMicrophone() == 0) {
            loadMicList();
          } else if (1 == newInfo.getFreeMicrophone()) {
            loadMicList();
          }
        }
        // Stored before the closed check, so later calls see the new info even in a closed room.
        roomInfoDomain = newInfo;
        roomView.updateRoomInfo(roomInfoDomain, 0);
        Sheng.getRoomTempCache().setChatRoomInfoDomain(roomInfoDomain);
        Sheng.getRoomTempCache().setYunxinId(String.valueOf(roomInfoDomain.getNeteaseChatId()));
        // 房间已关闭且不是房主
        if (newInfo.getState() != 1 && roomInfoDomain.getSsId()
            != Sheng.getInstance().getCurrentUser().getSsId()) {
          // Non-owners of a closed room get the closed screen and a toast with the room title when
          // there is one.
          roomView.showRoomClosed();
          if (TextUtils.isEmpty(newInfo.getRoomTitle())) {
            GroupKRoomPresenter.this.showToast("\u8be5\u623f\u95f4\u5df2\u5173\u95ed,\u8bf7\u53bb\u5176\u4ed6\u623f\u95f4\u901b\u901b\u5427~");
          } else {
            GroupKRoomPresenter.this.showToast("\u623f\u95f4" + newInfo.getRoomTitle()
                + "\u5df2\u5173\u95ed,\u8bf7\u53bb\u5176\u4ed6\u623f\u95f4\u901b\u901b\u5427~");
          }
          return;
        }
        // Not kicked (0 or less) and asked to enter. Private rooms on a fresh join ask the
        // password of everyone but the owner.
        if (newInfo.getIsKickUser() <= 0 && shouldEnter) {
          // 私密房间需要输入密码
          if (newInfo.getIsPrivateRoom() == 1 && bannerPlaying
              && Sheng.getInstance().getCurrentUser().getSsId() != roomInfoDomain.getSsId()) {
            // The entered password is checked by its 16-character MD5 hex against the stored
            // roomPwd.
            alertDialog2 = DialogHelper.showPasswordDialog(activity,
                "\u8f93\u51656\u4f4d\u623f\u95f4\u5bc6\u7801", 0, new DialogHelper.PasswordListener() {
              @Override
              public void onConfirm(String password) {
                if (newInfo.getRoomPwd().equals(MD5Utils.md5Hex16(password))) {
                  alertDialog2.dismiss();
                  // After a correct password, streaming rooms other than "audio_anime" make the
                  // user live audience first.
                  if (roomInfoDomain.getStreamPushUrl() != null
                      && roomInfoDomain.getStreamPushUrl().equals("1")
                      && (getRoomInfo() == null || !getRoomInfo().getShowType().equals("audio_anime"))) {
                    RoomManager.Companion.getInstance().setLiveRole(1);
                  }
                  messagePresenter.enterRoom(String.valueOf(newInfo.getNeteaseChatId()), bannerPlaying);
                  // A re-entry reloads the seat charm after entering.
                  if (!bannerPlaying) {
                    loadMicList();
                  }
                } else {
                  GroupKRoomPresenter.this.showToast(activity.getString(R.string.wrong_password));
                }
              }
              @Override
              public void onCancel() {
                ((PPGroupKRoomActivity) activity).exitRoom();
              }
            });
          } else {
            // Without a password, a fresh join sets the live role in streaming rooms and a
            // re-entry reloads the charm, then the NIM room is entered.
            if (bannerPlaying) {
              if (roomInfoDomain != null && roomInfoDomain.getStreamPushUrl() != null
                  && roomInfoDomain.getStreamPushUrl().equals("1")) {
                RoomManager.Companion.getInstance().setLiveRole(1);
              }
            } else {
              loadMicList();
            }
            messagePresenter.enterRoom(String.valueOf(newInfo.getNeteaseChatId()), bannerPlaying);
          }
        } else if (newInfo.getIsKickUser() > 0) {
          // 被踢出的用户
          if (newInfo.getIsPrivateRoom() == 1) {
            // Kicked users of a private room still have to give the password before the kicked
            // dialog; a wrong one only shows a toast.
            alertDialog2 = DialogHelper.showPasswordDialog(activity,
                "\u8f93\u51656\u4f4d\u623f\u95f4\u5bc6\u7801", 0, new DialogHelper.PasswordListener() {
              @Override
              public void onConfirm(String password) {
                alertDialog2.dismiss();
                if (newInfo.getRoomPwd().equals(MD5Utils.md5Hex16(password))) {
                  kickUserState = newInfo.getIsKickUser();
                  showKickedDialog(new DialogHelper.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                      ((PPGroupKRoomActivity) activity).exitRoom();
                      Sheng.getRoomTempCache().reset();
                    }
                  });
                } else {
                  GroupKRoomPresenter.this.showToast(activity.getString(R.string.wrong_password));
                }
              }
              @Override
              public void onCancel() {
                alertDialog2.dismiss();
              }
            });
          } else {
            // Other kicked users see the kicked dialog at once; confirming leaves and clears the
            // room cache.
            kickUserState = newInfo.getIsKickUser();
            showKickedDialog(new DialogHelper.ConfirmListener() {
              @Override
              public void onConfirm() {
                ((PPGroupKRoomActivity) activity).exitRoom();
                Sheng.getRoomTempCache().reset();
              }
            });
          }
        }
      }
      @Override
      public void onError(Exception ex) {
      }
    });
  }

  /** 发送礼物 */
  public void sendRoomGift(String receiverAccountId, int giftAction) {

    // Gifts to oneself are dropped by comparing account ids.
    String senderAccountId = Sheng.getInstance().getCurrentUser().getAccId();
    // 给自己发礼物了 不处理
    if (senderAccountId.equals(receiverAccountId)) {
      return;
    }

    // giftAction is passed on to roomService with the receiver's account.
    roomService.onRoomEnter(chatRoomInfo, receiverAccountId, giftAction);
  }

  /**
   * 通知网络 修改房间通知
   */
  public void updateRoomNotice(String value) {
    // Sends the new room notice; the result is not used.
    ChatRoomServiceImpl.getInstance().setRoomFlag(roomId, value, new ResultCallback() {
      @Override
      public void onSuccess(Object value) {
      }
      @Override
      public void onError(Exception ex) {
      }
    });
  }


  // 依次播放宝箱奖励
  public void showNextBoxReward() {
    // The box view's showing state is the busy flag; this class never sets it, the view does.
    if (roomView.getBoxRewardView().getIsShow()) {  // 如果正在执行动画
      return;
    }
    if (chatMsgQueue.size() > 0) {
      // The lock only re-checks the view; it does not reserve the slot.
      synchronized (this) {
        if (roomView.getBoxRewardView().getIsShow()) {
          return;
        }
      }
      ChatRoomMsgDomain msgDomain = chatMsgQueue.poll();
      // When a combo finishes the next reward is shown, so the queue drains one after another.
      roomView.getBoxRewardView().setGiftMess(msgDomain, new BoxRewardComboView.OnComboFinishListener() {
        @Override
        public void onComboFinished() {
          showNextBoxReward();
        }
      });
    }
  }

    /**
     * Reloads room info into the field and the cache only; no entry, seat or dialog follows.
     */
    public void loadRoomInfo() {
        ChatRoomServiceImpl.getInstance().getChatRoomInfo(this.roomId, new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain data) {
                if (data != null) {
                    roomInfoDomain = data;
                    Sheng.getRoomTempCache().setChatRoomInfoDomain(roomInfoDomain);
                }
            }

            @Override
            public void onError(Exception exception) {
            }

        });
    }

    /**
     * count above 10 redraws the seats around userId and highlights that user in a visible PK
     * view.
     */
    public void checkAbnormalUser(int userId, int count) {
        if (count > 10) {
            getRoomUI().updateMicList(userId, micPhoneList);
            if (isPkDialogVisible()) {
                pkDialogView.highlightUserSeat(userId);
            }
        }

        String currentRoomId;
        if (Sheng.getRoomTempCache() == null) {
            currentRoomId = "";
        } else {
            currentRoomId = Sheng.getRoomTempCache().getRoomId();
        }
        // Only reports for this room about users who are not seated go on.
        if (!StringUtils2.isNotEmpty(currentRoomId) || !currentRoomId.equals(this.roomId) || getMicIndexBySsId(userId) != -1) {
            return;
        }
        this.micCount = this.micCount + 1;
        FileLog.getInstance().logInfo("异常用户ssID" + userId);
        // Every 14th report sends updateRoomInfo: calls 1 to 13 only count, the 14th resets to 0
        // and sends.
        if (this.micCount < 14) {
            return;
        }
        this.micCount = 0;
        try {
            // Which values are sent depends on whether NimChatHelper's last result code equals
            // userId, the first seated ssId or the last seated ssId; more than one can match.
            if (NimChatHelper.getLastResultCode() == ((long) userId)) {
                updateRoomInfo(String.valueOf(userId), String.valueOf(userId));
            }
            if (NimChatHelper.getLastResultCode() == getFirstMicSsId()) {
                updateRoomInfo(String.valueOf(Sheng.getInstance().getCurrentUserSsId()), String.valueOf(userId));
            }
            if (NimChatHelper.getLastResultCode() == getLastMicSsId()) {
                updateRoomInfo(String.valueOf(Sheng.getInstance().getCurrentUserSsId()), String.valueOf(userId));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Plays a full-screen effect for shareId unless gift effects are turned off.
     */
    public void sendShareMessage(long shareId, String content, String title, String mode, String channel) {
        if (!Sheng.getRoomTempCache().giftEffectClosed) {
            GiftAnimManager.enqueueBlindFull(this.giftAnimView, PPGroupKRoomActivity.giftDomainMap, shareId, null, this.svgaView, content, title, mode, channel);
        }
    }

    public void sendChatMessage(String message) {
        this.messagePresenter.sendTextMessage(message);
    }

    public void sendRoomMessage(String message, int type) {
        // Forwards the message with roomMode and the login key to roomService.
        roomService.onRoomUpdate(chatRoomInfo,message, type, roomMode, getLoginKey());
    }

    /**
     * Free-mic mode from room info, then the cache, then 0. toggleSeatLock, requestMicSeat and
     * onMicSeatClick act only on 1.
     */
    public int getFreeMicCount() {
        if (this.roomInfoDomain != null) {
            return this.roomInfoDomain.getFreeMicrophone();
        }
        ChatRoomInfoDomain tempRoom = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        if (tempRoom != null) {
            return tempRoom.getFreeMicrophone();
        }
        return 0;
    }

    public void requestMicrophone() {
        // Only admins (1 or 2) move themselves to a seat; other users get nothing.
        if (getAdminType2() == 1 || getAdminType2() == 2) {
            long userId = Sheng.getInstance().getCurrentUser().getSsId();
            ChatRoomServiceImpl.getInstance().moveSeat(getRoomId3(), userId, new ResultCallback<Long>() {
                @Override
                public void onSuccess(Long resultCode) {
                    if (resultCode == 1) {
                        showToast(activity.getString(R.string.success));
                    } else if (resultCode == 2) {
                        showToast(activity.getString(R.string.No_permission));
                    } else if (resultCode == 3) {
                        showToast(activity.getString(R.string.already_on_mic));
                    } else if (resultCode == 4) {
                        showToast(activity.getString(R.string.Mic_occupied_by_others));
                    } else if (resultCode == 14) {
                        showToast(activity.getString(R.string.Users_not_seated_cant_get_on_mic));
                    } else {
                        showToast("onMicrophone2 error code: " + resultCode);
                    }
                }

                @Override
                public void onError(Exception exception) {
                }
            });
        }
    }

    /**
     * Refreshes the online count from NIM; needs chatRoomInfo with a room id.
     */
    public void refreshOnlineCount2() {
        if (this.chatRoomInfo != null && this.chatRoomInfo.getRoomId() != null) {
            NIMClient.getService(ChatRoomService.class).fetchRoomInfo(this.chatRoomInfo.getRoomId()).setCallback(new RequestCallback<ChatRoomInfo>() {
                @Override
                public void onSuccess(ChatRoomInfo roomInfo) {
                    if (roomInfo != null) {
                        // A fresh count is stored; a null answer falls back to the count in
                        // chatRoomInfo. An empty room info is created when none exists.
                        if (roomInfoDomain != null) {
                            roomInfoDomain.setOnlineNum(roomInfo.getOnlineUserCount());
                        } else {
                            roomInfoDomain = new ChatRoomInfoDomain();
                            roomInfoDomain.setOnlineNum(roomInfo.getOnlineUserCount());
                        }
                    } else if (roomInfoDomain != null) {
                        roomInfoDomain.setOnlineNum(chatRoomInfo.getOnlineUserCount());
                    } else {
                        roomInfoDomain = new ChatRoomInfoDomain();
                        roomInfoDomain.setOnlineNum(chatRoomInfo.getOnlineUserCount());
                    }
                    // The view gets the info with mode 1.
                    roomView.onRoomInfoChanged(roomInfoDomain, 1);
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }
    }


    /**
     * Leaves the room fully: frees the user's seat, leaves NIM and the audio channel, and resets
     * the room cache.
     */
    public void exitRoom() {
        int mode = -1;
        // Sets roomMode to the user's seat before the seat list is cleared below.
        if(isUserOnMic()) {
            mode = getRoomMode();
        }

        // Cleared early so later lookups no longer see the user seated.
        micPhoneList.clear();
        // A normal seat leaves as audience, then meeting rooms send the message mode and other
        // rooms repeat the seat request for roomMode.
        if (mode > 0) {
            leaveRoom(mode, true);
            if(getRoomInfo() != null && "meeting".equals(getRoomInfo().getShowType())) {
                applyRoomMode();
            } else {
                retryRoomInfo();
            }
        } else if (mode == 0) {
            // The host seat (0) leaves and then releases the host seat.
            leaveRoom(mode, true);

            changeMuteState(Sheng.getInstance().getCurrentUserLoginKey(), new SimpleCallback() {
                @Override
                public void onSuccess() {
                }
            });
        }

        // Audio state reset and NIM exit run whether or not the user was seated.
        RoomManager.Companion.getInstance().resetRoomState();
        if(getRoomInfo() != null) {
            NIMClient.getService(ChatRoomService.class).exitChatRoom(String.valueOf(getRoomInfo().getNeteaseChatId()));
        }

        // Clears cached room data so the next room starts fresh.
        Sheng.getRoomTempCache().reset();
        Sheng.getInstance().initialized = false;
        ForegroundNotifier.cancel();

        RoomManager.Companion companion = RoomManager.Companion;
        RoomManager roomManager = companion.getInstance();
        // Audio stream settings go back to the room's tone quality, or 0 without room info.
        int toneQuality = getRoomInfo() == null ? 0 : getRoomInfo().getToneQuality();
        roomManager.configureAudioStream(toneQuality, 0);

        // The channel named "sigo0" only shows a retry toast; any other channel is left through
        // the worker thread.
        if ("sigo0".equals(channelName)) {
            showToast("加入房间失败，退出重试~");
        } else {
            Sheng.getInstance().getWorkerThread().leaveChannel(channelName);
        }
    }

    /**
     * false releases gifBannerQueue's slot.
     */
    public void setPendingFlag(boolean isPending) {
        this.bannerPlaying2 = isPending;
    }

    public void sendNotice(String text) {
        openMessageInput(text);
    }

    public void refreshMicView() {
        roomView.onRefreshMicView();
    }

    public void hideMicView() {
        roomView.onHideMicView();
    }

    /**
     * Sends text as the room account value; the result is not used.
     */
    public void sendRoomText(String text) {
        ChatRoomServiceImpl.getInstance().setRoomAccount(roomId, text, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    /**
     * Posts userName as a type 4 system line.
     */
    public void notifyUserEntered(String userName, long userId, long time) {
        messagePresenter.sendSystemText(userName, 4);
    }

    /**
     * Builds a red envelope from the map and queues it. hbId, crId and coin must be Integer; any
     * other type or a missing key throws and the envelope is dropped.
     */
    public void onRedPacketReceived(Map<String, Object> data) {
        try {
            String nickName = (String) data.get("nickName");
            String profilePath = (String) data.get("profilePath");
            long hbId = ((Integer) data.get("hbId")).intValue();
            long crId = ((Integer) data.get("crId")).intValue();
            long coin = ((Integer) data.get("coin")).intValue();
            String message = (String) data.get("message");
            RedEnvelopeMessageDomain domain = new RedEnvelopeMessageDomain();
            domain.setCrId(crId);
            domain.setHbId(hbId);
            domain.setCoin(coin);
            domain.setNickName(nickName);
            domain.setProfilePath(profilePath);
            domain.setMessage(message);
            // Added, then drained at once if no envelope is showing.
            hbMsgQueue.add(domain);
            drainPendingQueue();
        } catch (Exception e) {
        }
    }

    public void refreshMicList() {
        // Audience role without force (see leaveRoom).
        leaveRoom(0, false);
    }

    /**
     * false releases the lottery notice slot.
     */
    public void setBannerEnabled(boolean enabled) {
        this.bannerEnabled = enabled;
    }

    /**
     * Needs a seat; otherwise a toast and nothing else.
     */
    public void toggleMicrophone(boolean isClose) {
        if (!canApplyMic) {
            showToast(activity.getString(R.string.room_not_on_seat));
            return;
        }

        if (isClose) {
            // Closing with auto-mic on changes nothing.
            if (!isAutoMic) {
                // Status 1 goes out only on this room's channel; the local mute state and seat
                // icon change either way.
                if (AudioChannelManager.getInstance().isCurrentChannelOfAccount(roomId)) {
                    sendMsgType(1);
                }
                isActive = false;
                Sheng.getRoomTempCache().setMicOn(false);
                if (getRoomUI() != null) {
                    getRoomUI().getBottomView().setListening(false);
                    getRoomUI().setMicMute(getRoomMode(), false);
                }
            }
        } else {
            // Opening always sends status 0 and marks the mic on.
            sendMsgType(0);
            Sheng.getRoomTempCache().setMicOn(true);
            if (getRoomUI() != null) {
                getRoomUI().getBottomView().setListening(true);
                getRoomUI().setMicMute(getRoomMode(), true);
            }
            isActive = true;
        }
    }

    public void refreshFreeMic() {
        messagePresenter.registerMessageObserver();
    }

    public int getVoiceType(long userId) {
        // -1 when the user is not seated, else that seat's voice type.
        int index = getMicIndexBySsId(userId);
        if (index < 0) {
            return -1;
        }
        for (ChatRoomMicPhoneDomain phone : micPhoneList) {
            if (userId == phone.getSsId()) {
                return phone.getVoiceType();
            }
        }
        return -1;
    }

    /**
     * Stores the song and its index in the room cache and starts it on the activity.
     */
    public void shareMusic(MusicModelDomain song, int position) {
        Sheng.getRoomTempCache().setShareSongIndex(position);
        Sheng.getRoomTempCache().setShareSongCurrentDomain(song);
        roomView.playShareSong(song, position);
    }

    public void selectImages(List<String> paths) {
        GroupKRoomPresenter context = this;
        // Crop ratio width to height is 1.9722222; the cropped images go to uploadRoomImage.
        float ratio = 1.9722222F;
        PPCropMultipleSquareActivity.startCropWithRatio(activity, paths, ratio, urls -> context.uploadRoomImage(urls));
    }

    public void updateRoomTitle(String title) {
        roomView.onRoomTitleChanged(title);
    }

    public void hideFloatView() {
        if (hbLayout != null) {
            hbLayout.setVisibility(View.GONE);
        }
    }

    // ==================== 红包雨 ====================

    public void loadRedPacketRain() {
        // Needs room info for crId.
        if (roomInfoDomain == null) {
            return;
        }
        HongBaoServiceImpl.getInstance().getHongBaoHistory(roomInfoDomain.getCrId() + "", new ResultCallback<List<HBDomain>>() {
            @Override
            public void onSuccess(List<HBDomain> result) {
                // No history means no rain; the packet status is shown instead.
                if (result == null || result.size() <= 0) {
                    refreshHbStatus();
                    return;
                }
                Iterator<HBDomain> iterator = result.iterator();
                while (iterator.hasNext()) {
                    HBDomain hbmodle = iterator.next();
                    new StringBuilder().append("mHBRainQueue add").append(hbmodle.getHbId());
                    hbQueue.add(hbmodle);
                }
                // After queueing all records, one is started.
                pollHbRain();
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    public void showEggBanner2(EggBannerMsgDomain domain) {
        messagePresenter.sendEggRewardBanner(domain);
    }

    public void cancelTimers() {
        // Frees the roulette dialog's resources and stops the PK countdown.
        if (adminDialog != null) {
            adminDialog.releaseResources();
        }
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
            countDownTimer2 = null;
        }
    }

    /**
     * Queues a notice and shows it if none is showing.
     */
    public void enqueueNotice(LotteryRecordDomain notice) {
        pendingMessages.add(notice);
        pollNextMessage();
    }

    public void refreshChatList() {
        messagePresenter.enableMessaging();
    }

    public void takeMicrophone() {
        // The mic is marked off before the host-seat request, whatever its result.
        isActive = false;
        Sheng.getRoomTempCache().setMicOn(false);
        requestHostMicrophone(new SimpleCallback() {
            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Same 1, 0 or other rule as handleBannerMsg: 1 floating banner only, 0 chat line only, other
     * both; the banner needs BadgeCacheUtils to report loaded.
     */
    public void onGiftBannerReceived(GiftBannerBean banner) {
        Queue<GiftBannerBean> queue;
        if (banner.getIsShowBanner() == 1) {
            if (BadgeCacheUtils.isLoaded()) {
                queue = this.giftBannerQueue;
                queue.add(banner);
                showNextBanner();
            }
        } else if (banner.getIsShowBanner() == 0) {
            // The chat line uses the magic-box message.
            this.messagePresenter.sendMagicBoxGift(banner);
        } else {
            if (BadgeCacheUtils.isLoaded()) {
                queue = this.giftBannerQueue;
                queue.add(banner);
                showNextBanner();
            }
            this.messagePresenter.sendMagicBoxGift(banner);
        }
    }

    /**
     * Asks for the host seat without a login key. 1 sets the host flag and calls back; 4 means the
     * host seat is taken; other codes show failure. callback must not be null.
     */
    public void requestHostMicrophone(SimpleCallback callback) {
        ChatRoomServiceImpl.getInstance().verifyRoomEntry(roomId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long resultCode) {
                if (resultCode != null && resultCode == 1) {
                    isHostOnMic = true;
                    callback.onSuccess();
                } else if (resultCode != null && resultCode == 4) {
                    showToast("主持位已有人");
                } else {
                    showToast("上麦失败");
                }
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    public  void requestHostSeat() {
        // Opens the gift dialog over all seats with switch action 1.
        showMicList(true, false, 0L, 1);
    }

    /**
     * Sets PK charm per seat. Without a PK countdown every seated seat shows 0 without highlight;
     * with one, the highest value is found and every seat holding it is highlighted.
     */
    public void refreshMicCharm() {
        if (!getRoomUI().isPkCountDownShowing()) {
            Iterator<ChatRoomMicPhoneDomain> iterator = micPhoneList.iterator();
            while (iterator.hasNext()) {
                getRoomUI().setPkMicCharm(iterator.next().getMicrophoneId(), 0L, false);
            }
            return;
        }
        ChatRoomServiceImpl.getInstance().getChatRoomMicList(roomId, new ResultCallback<List<ChatRoomMicPhoneDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomMicPhoneDomain> result) {
                // Values 5, 9 and 9 give 9, and both seats with 9 are highlighted; all zeros
                // highlight every seat.
                long highestValue = 0L;
                Iterator<ChatRoomMicPhoneDomain> iterator = result.iterator();
                while (iterator.hasNext()) {
                    ChatRoomMicPhoneDomain mic = iterator.next();
                    if (mic.getPhaseCharmValue() > highestValue) {
                        highestValue = mic.getPhaseCharmValue();
                    }
                }
                for (int i = 0; i < result.size(); i++) {
                    ChatRoomMicPhoneDomain mic = result.get(i);
                    getRoomUI().setPkMicCharm(mic.getMicrophoneId(), mic.getPhaseCharmValue(), mic.getPhaseCharmValue() == highestValue);
                }
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }
    private boolean isPaused;
    public Queue<RedEnvelopeMessageDomain> redEnvelopeQueue = new LinkedList<>();
    public Queue<LotteryRecordDomain> lotteryQueue = new LinkedList<>();

    /**
     * Leaves as audience without force (see leaveRoom).
     */
    public void dismissSeat(int mineState) {
        leaveRoom(mineState, false);
    }

    /**
     * 提交修改麦上资料
     */
    public void updateMicSeat(final int upMicIndex, final String accName, final SimpleCallback listener) {
        // Negative seats send nothing.
        if (upMicIndex < 0)
            return;
        // Meeting-room seat request with the account key; 1 calls listener, which must not be
        // null.
        ChatRoomServiceImpl.getInstance().requestMicrophone(roomId, upMicIndex, accName, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long domain) {
                if (domain != null && domain == 1) {
                    listener.onSuccess();
                } else {
                    showToast(activity.getString(R.string.operation_failed));
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    public void confirmSwitchRoom(final long targetRoomId) {
        // Only a positive id that differs from the current room asks to switch; confirming enters
        // the target room.
        if (targetRoomId > 0) {
            if(getRoomInfo() != null && getRoomInfo().getCrId() != targetRoomId) {
                String title = activity.getString(R.string.to_other_room);
                DialogUtils.showDialog(activity, title, new DialogUtils.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        RoomJoinManager.enterRoomWithoutFlag(activity, String.valueOf(targetRoomId));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

        }
    }

    /**
     * 通知开始抢红包
     */
    public void noticeHbRainStart(final String roomId, final long hbID) {
        // Rain notices for other rooms are ignored.
        if (!roomId.equals(this.roomId)) {
            return;
        }

        HongBaoServiceImpl.getInstance().grabHongBao(roomId, hbID, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long item) {
                // A successful grab (1) posts the packet message to chat.
                if (item == 1) {
                    messagePresenter.sendHongbaoMessage(hbID);
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    /**
     * Sets active, which handleCarEnter checks: true blocks entry lines and effects.
     */
    public void setBannerEnabled2(boolean v) {
        active = v;
    }

    /**
     * false releases the gift-banner slot; the next one shows on the next showNextBanner call.
     */
    public void setBannerBusy(boolean v) {
        bannerBusy = v;
    }

    public void updatePkDialog(PkUpdataDomain data) {
        if (pkDialogView != null) {
            pkDialogView.updateProgress(data);
        }
    }

    public boolean isPkActive() {
        // 判断PK是开始了还是结束了。
        return (pkInfo != null && (pkInfo.getState() == 1 || pkInfo.getState() == 2));
    }

    /**
     * 初始化RecyclerView，设置适配器、布局管理器、动画
     */
    public void initRecyclerViews() {
        // Lists are cleared, not replaced, so messagePresenter and the adapters share the same
        // list objects.
        if (chatMessageList != null) {
            chatMessageList.clear();
        }
        if (gameMsgList != null) {
            gameMsgList.clear();
        }

        // Each RecyclerView needs its own LayoutManager, so the shared adapters get a new manager
        // per view.
        FixLinearLayoutManager msgLayoutManager = new FixLinearLayoutManager(activity);
        micRecyclerView.setLayoutManager(msgLayoutManager);
        // giftAdapter over chatMessageList serves both micRecyclerView and the room message list.
        giftAdapter = new GroupRoomMsgAdapter(activity, chatMessageList, roomId, this);
        micRecyclerView.setAdapter(giftAdapter);
        micRecyclerView.setItemAnimator(new DefaultItemAnimator());

        FixLinearLayoutManager msgLayoutManager2 = new FixLinearLayoutManager(activity);
        getRoomUI().getRoomMsgRecycler().setLayoutManager(msgLayoutManager2);
        getRoomUI().getRoomMsgRecycler().setAdapter(giftAdapter);
        getRoomUI().getRoomMsgRecycler().setItemAnimator(new DefaultItemAnimator());

        FixLinearLayoutManager msgLayoutManager3 = new FixLinearLayoutManager(activity);
        // chatAdapter over gameMsgList serves both chatRecyclerView and the room game list.
        chatAdapter = new GroupRoomMsgAdapter(activity, gameMsgList, roomId, this);
        chatRecyclerView.setLayoutManager(msgLayoutManager3);
        chatRecyclerView.setAdapter(chatAdapter);
        chatRecyclerView.setItemAnimator(new DefaultItemAnimator());

        FixLinearLayoutManager msgLayoutManager4 = new FixLinearLayoutManager(activity);
        getRoomUI().getRoomGameMsgRecycler().setLayoutManager(msgLayoutManager4);
        getRoomUI().getRoomGameMsgRecycler().setAdapter(chatAdapter);
        getRoomUI().getRoomGameMsgRecycler().setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 根据消息状态处理横幅公告
     */
    public void handleBannerMsg(MsgTextDomian row) {
        // 1 shows only the banner (when banners are on), 0 only the game line, any other value
        // both.
        if (row.getIsShowBanner() == 1) {
            if (BadgeCacheUtils.isBannerEnabled()) {
                textMsgQueue.add(row);
                processMessageQueue();
            }
        } else {
            if (row.getIsShowBanner() == 0) {
                messagePresenter.sendGameMessage(row);
            } else {
                if (BadgeCacheUtils.isBannerEnabled()) {
                    textMsgQueue.add(row);
                    processMessageQueue();
                }
                messagePresenter.sendGameMessage(row);
            }
        }
    }

    public boolean isPkFinished() {
        // 判断PK是否已结束。
        return (pkInfo != null && (pkInfo.getState() == 2));
    }

    /**
     * 从队列中取出下一条横幅并展示
     */
    public void showNextBanner() {
        // Same check, lock, check pattern as processMessageQueue; bannerBusy stays set until the
        // view or a failure clears it.
        if (bannerBusy) {
            return;
        }

        if (giftBannerQueue.size() > 0) {
            synchronized (this) {
                if (bannerBusy) {
                    return;
                }
                bannerBusy = true;
            }
            // The banner is taken after the slot is reserved.
            GiftBannerBean banner = giftBannerQueue.poll();
            // Seven-game, PK-finish and magic-box banners have their own views; all others use the
            // stage or the gift image.
            if (banner.getBannerType() == GiftBannerBean.BANNER_TYPE.SEVEN_GAME) {
                roomView.showSevenGameBanner(banner);
            } else if (banner.getBannerType() == GiftBannerBean.BANNER_TYPE.PK_FINISH) {
                roomView.showPkFinishBanner(banner);
            } else if (banner.getBannerType() == GiftBannerBean.BANNER_TYPE.ROOM_GIFT_MAGIC_BOX) {
                roomView.showMagicBoxBanner(banner);
            } else {
                // Stage 1000 shows a stage banner. Any other positive stage shows nothing and
                // frees the slot for the next banner.
                if (banner.getStage() > 0) {
                    if (banner.getStage() == 1000) {
                        roomView.showStageBanner(banner);
                    } else {
                        // A skipped banner frees the slot and moves straight on, so one bad stage
                        // value does not stall the queue.
                        bannerBusy = false;
                        showNextBanner();
                    }
                } else {
                    // Plain gift banners first load the gift image; a failed load frees the slot
                    // and moves on.
                    ImageLoader.getInstance().loadBitmapWithCallback(activity, banner.getGiftUrl(), 0, new ImageLoader.BitmapCallback() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onResourceReady2(Bitmap resource) {
                            showGiftBanner(banner, resource);
                        }

                        @Override
                        public void onError() {
                            bannerBusy = false;
                            showNextBanner();
                        }
                    });
                }
            }
        }
    }

    /**
     * 绑定房间内需要动态操作的视图控件
     */
    public void bindViews(RelativeLayout hbRain, TextView roomInfoTx) {
        // Must run before the red-packet methods, which use hbLayout without a null check.
        hbLayout = hbRain;
        // One TextView serves both the rain countdown and the cooling or percent text, so
        // whichever writes last shows.
        titleView = hbCountDownText = roomInfoTx;
    }

    /**
     * 清除PK标记状态
     */
    public void clearPkState() {
        // The mini view is reset with the old info before pkInfo is cleared.
        getRoomUI().resetPkMini(pkInfo);
        pkInfo = null;
        // 如果PK对话框已经显示，则隐藏它
        if (pkDialogView != null && pkDialogView.getVisibility() == View.VISIBLE) {
            // A visible PK dialog is hidden and removed, and the field nulled so loadPkInfo builds
            // a new one.
            pkDialogView.setVisibility(View.GONE);
            pkContainer.removeAllViews();
            pkDialogView = null;
        }
    }

    public void onMicStateChanged2(int index) {
        // Reloads the seat list and redraws the seats.
        joinMicByShowType();
        roomView.refreshMicSeats();
    }

    /**
     * 展示中奖信息弹窗
     */
    public void showAwardDialog(String title, String content, List<AwardModel> awardModels, long giftValueUsed, long cash, long promCoin) {
        // Built on the first call only; later calls show that dialog again with its first
        // arguments.
        if (awardDialog == null) {
            awardDialog = new PkWinDialog(activity, this,
                    title,
                    content,
                    awardModels,
                    giftValueUsed,
                    cash, promCoin
            );
        }
        awardDialog.show();
    }

    /**
     * Turns one NIM message into a ChatRoomMsgDomain and, for live messages, starts side effects
     * such as gift animations, banners and seat reloads. isFromHistory skips most side effects.
     * Any exception marks the result as type 100000, the same type used for unknown types.
     */
    public ChatRoomMsgDomain parseMessage(IMMessage imMessage, boolean isFromHistory) {
        ChatRoomMsgDomain msg = new ChatRoomMsgDomain();
        String msgStr;
        String imgUrl = "";
        int msgType;
        int micIndex = -1;
        int toMicIndex = -1;
        String boxUrl = "";
        long giftId = -1;
        String boxEmptyUrl = "";

        try {
            // The sender's ssId comes from their account id through parseVcId; many types
            // overwrite it below.
            msg.setAccId(imMessage.getFromAccount());
            msg.setSsId(messagePresenter.parseVcId(imMessage.getFromAccount()));

            switch (imMessage.getMsgType()) {
                case text: {
                    msgStr = imMessage.getContent();
                    Map<String, Object> remoteExtension = imMessage.getRemoteExtension();
                    // "type" must be present and Integer; otherwise the cast throws and the whole
                    // message becomes type 100000.
                    msgType = (int) remoteExtension.get("type");
                    switch (msgType) {
                        // Type 0 is plain text; the barrage flag is set only for the string "1".
                        case 0: {
                            try {
                                String sendMessage = (String) remoteExtension.get("isBarrage");
                                if ("1".equals(sendMessage)) {
                                    msg.setDanmuOpen(sendMessage);
                                }
                            } catch (Exception e) {
                            }
                            break;
                        }
                        // Missing ssId or flag default to 0.
                        case 2: {
                            Object ssId = remoteExtension.get("ssId");
                            Object flag = remoteExtension.get("flag");
                            if (ssId == null) {
                                ssId = 0;
                            }
                            msg.setSsId((int) ssId);
                            msg.setExtra(flag == null ? 0 : (int) flag);
                            break;
                        }
                        // Extra and crId are set only when present.
                        case 3: {
                            Object extra = remoteExtension.get("extra");
                            Object crId = remoteExtension.get("crId");
                            if (extra != null) {
                                msg.setExtra((int) extra);
                            }
                            if (crId != null) {
                                msg.setCrId((int) crId);
                            }
                            break;
                        }
                        case 7:
                            break;
                        // 送礼消息
                        case 8:
                        // Gift messages (8 and 43). Values are read first; live messages then
                        // start effects and throttled refreshes.
                        case 43: {
                            // giftId must be present; a missing value throws.
                            giftId = (int) remoteExtension.get("giftId");
                            imgUrl = (String) remoteExtension.get("imgurl");
                            String myUserPrifileUrl = (String) remoteExtension.get("toUserPrifileUrl");
                            String userPrifileUrl = (String) remoteExtension.get("userPrifileUrl");
                            String toName = (String) remoteExtension.get("toName");
                            Object luckGiftType = remoteExtension.get("luckGiftType");
                            int luckType = 0;
                            if (luckGiftType != null) {
                                luckType = (int) luckGiftType;
                            }
                            int ssId = (int) remoteExtension.get("ssId");
                            int mySsId = (int) remoteExtension.get("toSsId");
                            int comboNum;
                            // A missing combo count stays 0 so it can be taken from the text
                            // below.
                            Object comboNumObj = remoteExtension.get("comboNum");
                            if (comboNumObj == null) {
                                comboNum = 0;
                            } else {
                                comboNum = (int) comboNumObj;
                            }
                            Object smallGiftIdObj = remoteExtension.get("smallGiftId");
                            int smallGiftId = -1;
                            if (smallGiftIdObj != null) {
                                smallGiftId = (int) smallGiftIdObj;
                            }
                            Object nickName = remoteExtension.get("nickName");
                            msg.setNickName(nickName == null ? "" : (String) nickName);
                            Object giftName = remoteExtension.get("giftName");
                            msg.setGiftName(giftName == null ? "" : (String) giftName);
                            Object vipObj = remoteExtension.get("vip");
                            if (vipObj != null) {
                                msg.setVipId((int) vipObj);
                            }
                            int isAllMic = 0;
                            Object allMic = remoteExtension.get("isAllMic");
                            // Only Integer 1 counts as all-seats.
                            if (allMic instanceof Integer && (int) allMic == 1) {
                                isAllMic = 1;
                            }

                            // Box reward URL and count are set only together; a count arrives as
                            // Integer or String.
                            try {
                                boxUrl = (String) remoteExtension.get("boxUrl");
                                if (remoteExtension.get("boxRewardUrl") != null
                                        && remoteExtension.get("boxRewardCount") != null) {
                                    msg.setBoxRewardUrl((String) remoteExtension.get("boxRewardUrl"));
                                    Object rewardCount = remoteExtension.get("boxRewardCount");
                                    if (rewardCount instanceof Integer) {
                                        msg.setBoxRewardCount(String.valueOf((int) remoteExtension.get("boxRewardCount")));
                                    } else if (rewardCount instanceof String) {
                                        msg.setBoxRewardCount((String) remoteExtension.get("boxRewardCount"));
                                    }
                                } else {
                                    msg.setBoxRewardUrl(null);
                                    msg.setBoxRewardCount(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                msg.setBoxName((String) remoteExtension.get("boxName"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Object giftNumber = remoteExtension.get("giftNumber");
                            if (giftNumber instanceof Integer) {
                                ((Integer) giftNumber).intValue();
                            }
                            if (!TextUtils.isEmpty(boxUrl)) {
                                msg.setBoxUrl(boxUrl);
                            }
                            // 没有连击数时从消息内容 "X数量" 中取
                            if (comboNum == 0 && !TextUtils.isEmpty(msgStr) && msgStr.contains("X")) {
                                // A text like "X 5" gives 5; a text with "X" but no number stays
                                // at 1.
                                comboNum = 1;
                                try {
                                    comboNum = Integer.parseInt(msgStr.replace("X", "").replace(" ", ""));
                                } catch (Exception e) {
                                }
                            }

                            msg.setComboNum(comboNum);
                            msg.setSmallGiftId(smallGiftId);
                            msg.setImgUrl(imgUrl);
                            msg.setToName(toName);
                            msg.setAvator(userPrifileUrl);
                            msg.setToAvator(myUserPrifileUrl);
                            // Seat ids of sender and receiver, -1 when not seated.
                            micIndex = getMicIndexBySsId(ssId);
                            toMicIndex = getMicIndexBySsId(mySsId);
                            if (!isFromHistory) {
                                // Box gifts skip the plain gift effects; the box path at the end
                                // of the method handles them.
                                if (TextUtils.isEmpty(boxUrl)) {
                                    // Any gift id from 0 up plays the full-screen effect unless
                                    // effects are off; a value of -1 uses the combo and fly path
                                    // instead.
                                    if (giftId > -1) {
                                        if (!Sheng.getRoomTempCache().giftEffectClosed) {
                                            GiftAnimManager.enqueueBlindFull(giftAnimView, PPGroupKRoomActivity.giftDomainMap, giftId, null, svgaView, userPrifileUrl, myUserPrifileUrl, msg.getNickName(), msg.getToName());
                                        }
                                    } else {
                                        // Combos play only for non-lucky gifts.
                                        if (msg.getComboNum() >= 0 && luckType == 0) {
                                            GiftComboUtils.Companion companion = GiftComboUtils.Companion;
                                            companion.getInstance().addGift(msg);
                                            companion.getInstance().showNextGift();
                                        }
                                        if (isAllMic != 0)
                                            updateMicState(imgUrl, micIndex, toMicIndex, false);
                                    }
                                }
                                long currentDate = System.currentTimeMillis();
                                // Online count and gift info refresh at most once per second,
                                // after 1 s: a gift 600 ms after the last refresh is skipped.
                                if (currentDate - SharedPrefUtils.getExpenseSumTime() >= 1000L) {
                                    SharedPrefUtils.setExpenseSumTime(currentDate);
                                    noticeText.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            refreshOnlineCount();
                                            roomView.refreshGiftInfo();
                                        }
                                    }, 1000L);
                                }
                                // Charm refresh is throttled the same way, by countDownTimeMs, and
                                // only when switchCharm is 0.
                                ChatRoomInfoDomain info = roomInfoDomain;
                                if (info != null && (info.getSwitchCharm() == 0
                                        && currentDate - countDownTimeMs >= 1000L)) {
                                    countDownTimeMs = currentDate;
                                    noticeText.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            refreshMicCharm();
                                        }
                                    }, 1000L);
                                }
                            }
                            break;
                        }
                        // Type 9 reloads the seat charm list.
                        case 9:
                            loadMicList();
                            break;
                        case 31: {
                            // Lot results are only read for live messages.
                            if (isFromHistory) {
                                break;
                            }
                            int lotsState = (int) remoteExtension.get("lotsState");
                            int lotsSsId = (int) remoteExtension.get("ssId");
                            ((Integer) remoteExtension.get("id")).intValue();
                            String smallIcon = (String) remoteExtension.get("smallIcon");
                            String smallIcon2 = (String) remoteExtension.get("smallIcon2");
                            String smallIcon3 = (String) remoteExtension.get("smallIcon3");
                            String lotUrl = (String) remoteExtension.get("url");
                            String drawLotUrl = (String) remoteExtension.get("url2");
                            String winResult = (String) remoteExtension.get("smallIcon2");
                            String drawLotResult = "";
                            try {
                                drawLotResult = (String) remoteExtension.get("drawLotResult");
                            } catch (Exception e) {
                            }
                            msg.setLotsState(lotsState);
                            msg.setSmallIcon(smallIcon);
                            msg.setSmallIcon2(smallIcon2);
                            msg.setSmallIcon3(smallIcon3);
                            msg.setDrawLotResult(drawLotResult);
                            getMicIndexBySsId(lotsSsId);
                            break;
                        }
                        case 32:
                            msg.setBoxText((String) remoteExtension.get("boxText"));
                            break;
                        // Seat-to-seat gift (44): the fly animation runs for any gift id of 0 or
                        // more, and the online count refreshes at most once per second.
                        case 44: {
                            long giftId1 = (int) remoteExtension.get("giftId");
                            String giftName1 = (String) remoteExtension.get("giftName");
                            String giftImg1 = (String) remoteExtension.get("imgurl");
                            String toName1 = (String) remoteExtension.get("toName");
                            int fromSsId = (int) remoteExtension.get("ssId");
                            int lastSsId = (int) remoteExtension.get("toSsId");
                            msg.setImgUrl(giftImg1);
                            msg.setGiftName(giftName1);
                            msg.setToName(toName1);
                            msg.setToSsId(lastSsId);
                            msg.setSsId(fromSsId);

                            int fromMicIndex = getMicIndexBySsId(fromSsId);
                            int toMicIndex2 = getMicIndexBySsId(lastSsId);
                            if (!isFromHistory) {
                                if (giftId1 > -1) {
                                    updateMicState(giftImg1, fromMicIndex, toMicIndex2, false);
                                }
                                long currentDate2 = System.currentTimeMillis();
                                if (currentDate2 - SharedPrefUtils.getExpenseSumTime() >= 1000L) {
                                    SharedPrefUtils.setExpenseSumTime(currentDate2);
                                    noticeText.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            refreshOnlineCount();
                                        }
                                    }, 1000L);
                                }
                            }
                            break;
                        }
                        case 10002: {
                            Object ymsgVar = remoteExtension.get("ssId");
                            if (ymsgVar == null) {
                                ymsgVar = 0;
                            }
                            int ymsgInt = (int) ymsgVar;
                            msg.setSsId(ymsgInt);
                            msg.setMsg(imMessage.getContent());
                            break;
                        }
                        case 10003: {
                            Object icnWeapon = remoteExtension.get("ssId");
                            if (icnWeapon == null) {
                                icnWeapon = 0;
                            }
                            int ssId3 = (int) icnWeapon;
                            msg.setSsId(ssId3);
                            msg.setMsg(imMessage.getContent());
                            break;
                        }
                        // Expression (11). A matching result, or a seated target, marks the
                        // message type 100000; the effect plays either way.
                        case 11: {
                            if (!isFromHistory) {
                                int toSsId2 = (int) remoteExtension.get("toSsId");
                                String imgurl = (String) remoteExtension.get("imgurl");
                                long toSsId2L = toSsId2;
                                int toSsIdMicIndex = getMicIndexBySsId(toSsId2L);
                                String expressionName = (String) remoteExtension.get("expressionName");
                                String expressionResult = (String) remoteExtension.get("result");
                                if (StringUtils2.matchesResult(expressionResult)) {
                                    msgType = 100000;
                                }
                                if (toSsIdMicIndex >= 0) {
                                    msgType = 100000;
                                }
                                sendGiftMessage(imgurl, toSsIdMicIndex, toSsId2L, expressionName, expressionResult, "", imMessage);
                            }
                            // The image URL is set for history and live messages alike.
                            imgUrl = (String) remoteExtension.get("imgurl");
                            msg.setImgUrl(imgUrl);
                            break;
                        }
                        case 12: {
                            if (!isFromHistory) {
                                String nickName = (String) remoteExtension.get("nickName");
                                String vipUrl = (String) remoteExtension.get("vipUrl");
                                String vipName = (String) remoteExtension.get("vipName");
                                // The VIP upgrade line leaves out the VIP name when it is empty.
                                String textMsg = nickName + activity.getString(R.string.vip_update_hint) + vipName;
                                // Goes to the entry-effect queue with the VIP image, not into
                                // chat.
                                sendChatMessage(TextUtils.isEmpty(vipName)
                                        ? nickName + activity.getString(R.string.vip_update_hint)
                                        : textMsg, vipUrl);
                            }
                            break;
                        }
                        // Type 13 builds a gift banner and queues it; history messages are
                        // skipped.
                        case 13: {
                            if (isFromHistory) {
                                break;
                            }

                            int isAll = (int) remoteExtension.get("isAllUser");
                            String gitUrl = (String) remoteExtension.get("imgurl");
                            String numText = (String) remoteExtension.get("numText");
                            String fromName = (String) remoteExtension.get("toName");
                            String fromAvatar = (String) remoteExtension.get("profilePath");
                            String toAvatar = (String) remoteExtension.get("toProfilePath");
                            Map<String, Object> ex = imMessage.getRemoteExtension();
                            Object nickName1 = null;
                            if (ex != null) {
                                nickName1 = ex.get("nickName");
                            }
                            GiftBannerBean gBean = new GiftBannerBean();
                            gBean.setAnimType(0);
                            gBean.setIsAllUser(isAll);
                            gBean.setGiftUrl(gitUrl);
                            gBean.setGiftNum(numText == null ? "" : numText);
                            gBean.setName(nickName1 == null ? "" : (String) nickName1);
                            gBean.setToName(fromName);
                            gBean.setAvatar(fromAvatar);
                            gBean.setToAvatar(toAvatar);

                            // Queued without the banner-setting check used by other banner paths.
                            giftBannerQueue.add(gBean);
                            showNextBanner();
                            break;
                        }
                        case 14: {
                            String nickName = (String) remoteExtension.get("nickName");
                            String expressionName = (String) remoteExtension.get("expressionName");
                            String expressionResult = (String) remoteExtension.get("result");
                            msg.setExpressionName(expressionName);
                            msg.setExpressionResult(expressionResult);
                            break;
                        }
                        case 15: {
                            String vipUrl = (String) remoteExtension.get("vipUrl");
                            String vestRemarkBroadCast = (String) remoteExtension.get("vestRemarkBroadCast");
                            msg.setVipUrl2(vipUrl);
                            msg.setVestRemarkBroadCast(vestRemarkBroadCast);
                            break;
                        }
                        case 16: {
                            String toName = (String) remoteExtension.get("toName");
                            long toSsId = (int) remoteExtension.get("toSsId");
                            String commodityName = (String) remoteExtension.get("commodityName");
                            String previewUrl = (String) remoteExtension.get("previewUrl");
                            String days = (String) remoteExtension.get("days");
                            msg.setToName(toName);
                            msg.setToSsId(toSsId);
                            msg.setCommodityName(commodityName);
                            msg.setPreviewUrl(previewUrl);
                            // A non-numeric days value throws and the message becomes type 100000.
                            if (!TextUtils.isEmpty(days)) {
                                msg.setDays(Integer.parseInt(days));
                            }
                            break;
                        }
                        // Ripple expression (17), with staticUrl passed as extra, on the target's
                        // seat.
                        case 17: {
                            if (isFromHistory) {
                                break;
                            }
                            int toSsId = (int) remoteExtension.get("toSsId");
                            String imgurl = (String) remoteExtension.get("imgurl");
                            long toSsId2L = toSsId;
                            sendGiftMessage(imgurl, getMicIndexBySsId(toSsId2L), toSsId2L,
                                    (String) remoteExtension.get("expressionName"),
                                    (String) remoteExtension.get("result"),
                                    (String) remoteExtension.get("staticUrl"),
                                    imMessage);
                            break;
                        }
                        case 18: {
                            String expressionName = (String) remoteExtension.get("expressionName");
                            String expressionResult = (String) remoteExtension.get("result");
                            String staticUrl = (String) remoteExtension.get("staticUrl");
                            msg.setExpressionName(expressionName);
                            msg.setExpressionResult(expressionResult);
                            msg.setStaticUrl(staticUrl);
                            break;
                        }
                        case 19: {
                            if (isFromHistory) {
                                break;
                            }
                            // hbId must be present; the activity handles the red packet.
                            long hbIdL1 = (int) remoteExtension.get("hbId");
                            roomView.onGiftRedPacket(hbIdL1);
                            break;
                        }
                        // 宝箱消息
                        case 20: {
                            // Box URLs are only read for live messages; they drive the box
                            // animation at the end of the method.
                            if (isFromHistory) {
                                break;
                            }
                            try {
                                boxUrl = (String) remoteExtension.get("boxUrl");
                            } catch (Exception e) {
                            }
                            try {
                                boxEmptyUrl = (String) remoteExtension.get("boxEmptyUrl");
                            } catch (Exception e) {
                            }
                            try {
                                msg.setBoxName((String) remoteExtension.get("boxName"));
                            } catch (Exception e) {
                            }
                            break;
                        }
                        // Lucky reward with rate, coins, room and avatar; every value must be
                        // present.
                        case 88: {
                            String nickName = (String) remoteExtension.get("nickName");
                            int rate = (int) remoteExtension.get("rate");
                            int coin = (int) remoteExtension.get("coin");
                            int crId = (int) remoteExtension.get("crId");
                            String profilePath = (String) remoteExtension.get("profilePath");
                            msg.setLuckRewardRate(rate);
                            msg.setCrId(crId);
                            msg.setBestCoin(coin);
                            msg.setNickName(nickName);
                            msg.setPreviewUrl(profilePath);
                            break;
                        }
                        case 200: {
                            Object ymsgVar = remoteExtension.get("hbId");
                            int ymsgInt2 = (int) ymsgVar;
                            msg.setRedBagId(ymsgInt2);
                            break;
                        }
                        case 202:
                            break;
                        case 10009: {
                            int coin = (int) remoteExtension.get("coin");
                            String nickname = (String) remoteExtension.get("nickName");
                            String userPrifileUrl = (String) remoteExtension.get("userPrifileUrl");
                            int showType = (int) remoteExtension.get("show_type");
                            msg.setNickName(nickname);
                            msg.setMsgType(showType);
                            msg.setAvator(userPrifileUrl);
                            msg.setBestCoin(coin);
                            break;
                        }
                        // Dice results are read from the "result" array as strings.
                        case 10050: {
                            JSONObject jsonObject = new JSONObject(remoteExtension);
                            List<String> array = JSON.parseArray(jsonObject.getJSONArray("result").toJSONString(), String.class);
                            msg.setDiceList(array);
                            break;
                        }
                        case 100_010: {
                            String eggContent = (String) remoteExtension.get("eggContent");
                            String eggGiftUrl = (String) remoteExtension.get("eggGiftUrl");
                            msg.setMsg(eggContent);
                            msg.setBoxUrl(eggGiftUrl);
                            break;
                        }
                        case 100_011:
                            msg.setBestCoin((Integer) remoteExtension.get("coin"));
                            break;
                        case 100_012:
                            msg.setBestCoin((Integer) remoteExtension.get("coin"));
                            break;
                        case 100_013:
                            msg.setBestCoin((Integer) remoteExtension.get("coin"));
                            break;
                        case 100_014:
                            msg.setBestCoin((Integer) remoteExtension.get("coin"));
                            break;
                        case 100_015:
                            msg.setBestCoin((Integer) remoteExtension.get("coin"));
                            break;
                        case 100_017:
                            msg.setFromMuteNickname((String) remoteExtension.get("fromMuteNickname"));
                            msg.setToMuteNickname((String) remoteExtension.get("toMuteNickname"));
                            msg.setMuteType((Integer) remoteExtension.get("muteType"));
                            break;
                        case 100_018:
                            try {
                                msg.setImgUrl((String) remoteExtension.get("cards"));
                            } catch (Exception e) {
                            }
                            break;
                        case 100_019:
                            msg.setBestCoin((Integer) remoteExtension.get("coin"));
                            break;
                        case 100_021:
                            msg.setBestCoin((Integer) remoteExtension.get("coin"));
                            break;
                        case 100_022:
                            msg.setBestCoin((Integer) remoteExtension.get("coin"));
                            break;
                        case 100_023: {
                            msg.setBestCoin((Integer) remoteExtension.get("coin"));
                            String gameName = (String) remoteExtension.get("gameName");
                            msg.setGameIcon((String) remoteExtension.get("gameIcon"));
                            msg.setGameName(gameName);
                            break;
                        }
                        case 100_024:
                            msg.setBestCoin((Integer) remoteExtension.get("coin"));
                            break;
                        case 100_025:
                            msg.setBestCoin((Integer) remoteExtension.get("coin"));
                            msg.setAwardName((String) remoteExtension.get("awardName"));
                            break;
                        case 100_026:
                            msg.setGiftBannerBean(JSON.parseObject((String) remoteExtension.get("allRoomMagicBoxGiftBean"), GiftBannerBean.class));
                            break;
                        case 100_027:
                            msg.setBestCoin((Integer) remoteExtension.get("coin"));
                            break;
                        // Best-luck red packet; the activity is also told to show the packet
                        // result.
                        case 100047: { // 手气最佳
                            int hbId = (int) remoteExtension.get("hbId");
                            int crId = (int) remoteExtension.get("crId");
                            String bestNickName = (String) remoteExtension.get("bestNickName");
                            int bestCoin = (int) remoteExtension.get("bestCoin");
                            msg.setHbId(hbId);
                            msg.setCrId(crId);
                            msg.setBestNickName(bestNickName);
                            msg.setBestCoin(bestCoin);
                            Activity ac = activity;
                            if (ac instanceof PPGroupKRoomActivity) {
                                ((PPGroupKRoomActivity) ac).showHbResult(hbId);
                            }
                            break;
                        }
                        // Room type change with its icon goes to the view.
                        case 26: {
                            String iconPath = (String) remoteExtension.get("imgurl");
                            int typeChange = (int) remoteExtension.get("typechange");
                            roomView.onTypeChanged(typeChange, iconPath);
                            break;
                        }
                        case 27:
                            // Enable changes for other users go to the view; those about the
                            // current user are ignored.
                            if (!isFromHistory) {
                                int ssId = (int) remoteExtension.get("uid");
                                boolean type = (boolean) remoteExtension.get("enable");
                                if (ssId != getCurrentUserId()) {
                                    roomView.onUserEnableChanged(type, ssId);
                                }
                            }
                            break;
                        case 28:
                            msg.setBoxUrl((String) remoteExtension.get("boxUrl"));
                            msg.setBoxText((String) remoteExtension.get("boxText"));
                            break;
                        // Face expression (29), sent only for live messages while the current user
                        // is seated (roomMode 0 or more) and the expression dialog exists.
                        case 29: {
                            int an = roomMode;
                            if (!isFromHistory && an >= 0 && getRoomUI().getExpressionDialog() != null) {
                                int id = (int) remoteExtension.get("faceId");
                                ExpressionDomain expression = getRoomUI().getExpressionDialog().getExpressionById(id);
                                if (expression != null) {
                                    Sheng.getInstance().getCurrentUser().getSsId();
                                    String staticUrl = expression.getStaticUrl();
                                    String aniUrl;
                                    String middlePath;
                                    // A static URL marks a full-screen expression, sent with
                                    // random ids from totalNum and showNum.
                                    if (!TextUtils.isEmpty(staticUrl)) {
                                        aniUrl = expression.getAniUrl();
                                        // 全屏表情
                                        String countStr = MyUtils.generateRandomIds(expression.getTotalNum(), expression.getShowNum());
                                        messagePresenter.sendStaticExpression(aniUrl, expression.getName(), countStr, staticUrl);
                                    } else {
                                        int imageNum = expression.getTotalNum();
                                        aniUrl = expression.getAniUrl();
                                        Random rand = new Random();
                                        // This picks an image number from 1 to totalNum, e.g. 1, 2
                                        // or 3 when totalNum is 3. nextInt needs a positive bound,
                                        // so a totalNum of 0 gives 0, substitutes no frame and
                                        // leaves middlePath empty.
                                        int imageNo = imageNum > 0 ? rand.nextInt(imageNum) + 1 : 0;
                                        // "{n}" in the animation URL is replaced by the picked
                                        // number, e.g. ".../{n}.gif" with 2 gives ".../2.gif".
                                        if (imageNum > 0 && aniUrl.contains("{n}")) {
                                            aniUrl = aniUrl.replace("{n}", String.valueOf(imageNo));
                                        }
                                        // picName lists names by comma; number 2 of "a,b,c" gives
                                        // "b". An index out of range gives "".
                                        String picName = expression.getPicName();
                                        if (!TextUtils.isEmpty(picName)) {
                                            String[] picNames = picName.split(",");
                                            int index = imageNo - 1;
                                            if (picNames != null && index >= 0 && index < picNames.length) {
                                                middlePath = picNames[index];
                                            } else {
                                                middlePath = "";
                                            }
                                        } else {
                                            middlePath = "";
                                        }
                                        messagePresenter.sendImageExpression(aniUrl, expression.getName(), middlePath);
                                    }
                                }
                            }
                            break;
                        }
                        case 34:
                            ((Integer) remoteExtension.get("ssId")).intValue();
                            ((Integer) remoteExtension.get("crId")).intValue();
                            // Types 34 and 35 take their text from the "msg" key.
                            msgStr = (String) remoteExtension.get("msg");
                            break;
                        case 35:
                            msgStr = (String) remoteExtension.get("msg");
                            break;
                        case 36: {
                            int awardType = remoteExtension.get("awardType") == null ? 0 : (int) remoteExtension.get("awardType");
                            String awardName = remoteExtension.get("awardName") == null ? "" : (String) remoteExtension.get("awardName");
                            int awardNum = remoteExtension.get("awardNum") == null ? 0 : (int) remoteExtension.get("awardNum");
                            msg.setAwardType(awardType);
                            msg.setAwardName(awardName);
                            msg.setAwardNum(awardNum);
                            break;
                        }
                        // All-room gift banner parsed from JSON.
                        case 37: {
                            GiftBannerBean giftBanner = JSON.parseObject((String) remoteExtension.get("allRoomGiftBean"), GiftBannerBean.class);
                            msg.setGiftBannerBean(giftBanner);
                            break;
                        }
                        case 38:
                            msg.setImgUrl((String) remoteExtension.get("imageUrl"));
                            break;
                        // Room info changed: reload and post the open or closed chat line.
                        case 48:
                            if (!isFromHistory) {
                                refreshRoomInfo();
                            }
                            break;
                        // Rain started: begin the countdown if it is still within its window.
                        case 49:
                            if (!isFromHistory) {
                                checkHbRainStart();
                            }
                            break;
                        // Cards (50): a seated sender gets the ripple first and then the forward;
                        // an unseated sender is forwarded at once.
                        case 50: {
                            if (isFromHistory) {
                                break;
                            }
                            JSONObject jObj = new JSONObject(remoteExtension);
                            List<String> cards = JSON.parseArray(jObj.getJSONArray("result").toJSONString(), String.class);
                            int indexMic = getMicIndexBySsId(jObj.getInteger("ssId").intValue());
                            if (indexMic >= 0) {
                                sendRoomMessage(jObj.getString("imgurl"), indexMic, cards, imMessage);
                            } else {
                                messagePresenter.forwardMessage(imMessage);
                            }
                            break;
                        }
                        case 100001: {
                            Object extraObj = remoteExtension.get("extra");
                            Object toNameObj = remoteExtension.get("toName");
                            msg.setExtra(extraObj == null ? 0 : (int) extraObj);
                            msg.setToName(toNameObj == null ? "" : (String) toNameObj);
                            break;
                        }
                        case 100002: {
                            Object posterJson = remoteExtension.get("posterJson");
                            if (posterJson instanceof String) {
                                msg.setExtObj(JSON.parseObject((String) posterJson, PosterDetailBean.class));
                            }
                            break;
                        }
                        case 100003: {
                            Object ssIdObj = remoteExtension.get("ssId");
                            if (ssIdObj == null) {
                                ssIdObj = 0;
                            }
                            msg.setSsId((int) ssIdObj);
                            break;
                        }
                        case 100004: {
                            Object ssIdObj = remoteExtension.get("ssId");
                            msg.setSsId(ssIdObj == null ? 0 : (int) ssIdObj);
                            msg.setMsg(imMessage.getContent());
                            Object winTypeObj = remoteExtension.get("winningType");
                            msg.setExtra(winTypeObj == null ? 0 : (int) winTypeObj);
                            Object crIdObj = remoteExtension.get("crId");
                            long crId = crIdObj == null ? 0L : (int) crIdObj;
                            msg.setCrId(crId);
                            break;
                        }
                        case 100005: {
                            Object pkTypeObj = remoteExtension.get("pkType");
                            if (pkTypeObj instanceof Integer) {
                                msg.setExtra((int) pkTypeObj);
                            }
                            break;
                        }
                        // Unknown types become 100000.
                        default:
                            msgType = 100000;
                            break;
                    }
                    break;
                }
                // Voice messages are type 4 with the saved path and duration in whole units.
                case audio: {
                    String savePathAudio = ((AudioAttachment) imMessage.getAttachment()).getPath();
                    msgStr = savePathAudio;
                    msgType = 4;
                    int len = (int) ((AudioAttachment) imMessage.getAttachment()).getDuration();
                    msg.setMsgLen(len);
                    msg.setSavePath(savePathAudio);
                    break;
                }
                // Any other NIM message type has no text and type 0.
                default:
                    msgStr = null;
                    msgType = 0;
                    break;
            }
            msg.setMsg(msgStr);
            msg.setMsgType(msgType);
            msg.setPostDate(new Date(imMessage.getTime()));
            msg.setTime(imMessage.getTime());

            // Common sender fields from the extension, with "" or 0 for missing values.
            Map<String, Object> remoteExtension = imMessage.getRemoteExtension();
            if (remoteExtension != null) {
                Object nickName = remoteExtension.get("nickName");
                Object userPrifileUrl = remoteExtension.get("userPrifileUrl");
                Object adminType = remoteExtension.get("adminType");
                Object vipId = remoteExtension.get("vip");
                Object vipIcoUrl = remoteExtension.get("vipIcoUrl");
                Object vipIcoUrl2 = remoteExtension.get("vipIcoUrl2");
                Object isValid = remoteExtension.get("vip_valid");
                Object vipRemark = remoteExtension.get("vestRemark");
                Object guardianId = remoteExtension.get("guardType");
                Object guardianUrl = remoteExtension.get("guardIcoUrl");
                Object nobleIcoUrlObj = remoteExtension.get("newnobleicoUrl");
                Object nobleNameObj = remoteExtension.get("newnobleName");
                Object nobleIsValidObj = remoteExtension.get("nobleIsValid");
                Object nobleIdObj = remoteExtension.get("newnobleId");
                Object familyIconObj = remoteExtension.get("familyIcon");
                Object titleObj = remoteExtension.get("titile");
                Object wearMeaalsObj = remoteExtension.get("userWearBadgeList");
                Object rechargeBadgeObj = remoteExtension.get("rechargeVipIcon");
                Object sVipLevelObj = remoteExtension.get("recharge_svip_level");
                Object sVipUrlObj = remoteExtension.get("recharge_svip_url");

                msg.setNickName(nickName == null ? "" : (String) nickName);
                msg.setAvator(userPrifileUrl == null ? "" : (String) userPrifileUrl);
                msg.setAdminType(adminType == null ? 0 : (int) adminType);
                msg.setVipId(vipId == null ? 0 : (int) vipId);
                // Only vipIcoUrl present: its "nn.png" becomes "zz.png", e.g. "v_nn.png" gives
                // "v_zz.png"; vipIcoUrl2 wins when present.
                if (vipIcoUrl2 == null && vipIcoUrl != null) {
                    msg.setVipUrl(((String) vipIcoUrl).replace("nn.png", "zz.png"));
                } else if (vipIcoUrl2 != null) {
                    msg.setVipUrl((String) vipIcoUrl2);
                } else {
                    msg.setVipUrl("");
                }
                msg.setsVipLevel(sVipLevelObj == null ? 0 : (int) sVipLevelObj);
                msg.setsVipUrl(sVipUrlObj == null ? "" : (String) sVipUrlObj);
                msg.setVipValid(isValid == null ? 0 : (int) isValid);
                msg.setVestRemark(vipRemark == null ? "" : (String) vipRemark);
                msg.setGuardianId(guardianId == null ? 0 : (int) guardianId);
                msg.setGuardianUrl(guardianUrl == null ? "" : (String) guardianUrl);
                msg.setMesUUId(imMessage.getUuid());
                msg.setNobleIcoUrl(nobleIcoUrlObj == null ? "" : (String) nobleIcoUrlObj);
                msg.setNobleName(nobleNameObj == null ? "" : (String) nobleNameObj);
                msg.setNobleIsValid(nobleIsValidObj == null ? 0 : (int) nobleIsValidObj);
                msg.setNobleId(nobleIdObj == null ? 0 : (int) nobleIdObj);
                msg.setFamilyIcon(familyIconObj == null ? "" : (String) familyIconObj);
                msg.setFamilyTitle(titleObj == null ? "" : (String) titleObj);
                msg.setWoreMedals(wearMeaalsObj == null ? "" : (String) wearMeaalsObj);
                msg.setRechargeBadge(rechargeBadgeObj == null ? "" : (String) rechargeBadgeObj);

            }
            // Every parsed message is cached, history included.
            Sheng.getRoomTempCache().addMsg(msg);


            // What follows runs for live messages with an extension only.
            if (isFromHistory || remoteExtension == null) {
                return msg;
            }

            Object luckGiftReward = remoteExtension.get("giftLuckReward");
            Object luckRewardRate = remoteExtension.get("luckRewardRate");
            Object isLuckMax = remoteExtension.get("isLuckMax");
            // A lucky-gift reward above 0 queues a box-reward animation.
            if (luckGiftReward instanceof Integer && (int) luckGiftReward > 0) {
                if (luckRewardRate != null)
                    msg.setLuckRewardRate((int) luckRewardRate);
                if (isLuckMax != null)
                    msg.setIsLuckMax((int) isLuckMax);
                msg.setBoxRewardCount(String.valueOf(luckGiftReward));
                chatMsgQueue.add(msg);
                showNextBoxReward();
            }
            //幸运礼物获取中奖信息
            if (luckGiftReward instanceof Integer
                    && msg.getSsId() == Sheng.getInstance().getCurrentUserSsId()
                    && (int) luckGiftReward > 0
                    && (int) luckGiftReward < lastStatus) {
                // The sender's own reward below lastStatus also posts a reward line: with 4500,
                // 300 coins posts, 5000 does not.
                LuckGiftRewardMsgDomain bean = new LuckGiftRewardMsgDomain();
                bean.setCoin(Integer.valueOf((Integer) luckGiftReward));
                bean.setCrId(0);
                bean.setNickName(Sheng.getInstance().getCurrentUser().getNickname());
                bean.setRate(msg.getLuckRewardRate());
                bean.setProfilePath(Sheng.getInstance().getCurrentUser().getProfilePath());
                showLuckGiftReward(bean);
            }

            // 宝箱礼物动画
            if (TextUtils.isEmpty(boxUrl)) {
                // No box URL means no box animation.
                return msg;
            }
            // An empty-box URL uses the fixed gift id 80005.
            if (!TextUtils.isEmpty(boxEmptyUrl)) {
                GiftAnimManager.enqueueBox(
                        giftAnimView, svgaView, PPGroupKRoomActivity.giftDomainMap,
                        80005L, boxUrl, boxEmptyUrl, this,
                        null,
                        0, 0, msg);
                return msg;
            }
            // A known gift id plays with it.
            if (giftId > -1) {
                GiftAnimManager.enqueueBox(giftAnimView, svgaView, PPGroupKRoomActivity.giftDomainMap,
                        giftId, boxUrl, null, this, "", 0, 0, msg);
                return msg;
            }
            // Without an "X" count the box plays with seat ids.
            if (TextUtils.isEmpty(msgStr) || !msgStr.contains("X")) {
                GiftAnimManager.enqueueBox(giftAnimView, svgaView, PPGroupKRoomActivity.giftDomainMap, giftId, boxUrl, null,
                        this, imgUrl, micIndex, toMicIndex, msg);
                return msg;
            }
            try {
                String msgNum = msgStr.replace("X", "").replace(" ", "");
                int num = Integer.parseInt(msgNum);
                // A count of 520 or more shows an image banner instead, e.g. "X 520"; "X 99" plays
                // the box.
                if (num >= 520) {
                    ((PPGroupKRoomActivity) activity).showImageBanner(imgUrl, num);
                    return msg;
                }
                GiftAnimManager.enqueueBox(giftAnimView, svgaView, PPGroupKRoomActivity.giftDomainMap, giftId, boxUrl, null,
                        this, imgUrl, micIndex, toMicIndex, msg);
                return msg;
            } catch (Exception e) {
            }
            // A count that fails to parse still plays the box.
            GiftAnimManager.enqueueBox(giftAnimView, svgaView, PPGroupKRoomActivity.giftDomainMap, giftId, boxUrl, null,
                    this, imgUrl, micIndex, toMicIndex, msg);
            return msg;
        } catch (Exception e) {
            // The partly filled message is still returned.
            msg.setMsgType(100000);
        }


        return msg;
    }

    /**
     * Leave-timer countdown for showLeftTimerDialog; when it ends the user is put back into the
     * room.
     */
    private class RoomCountDownTimer extends CountDownTimer {

        protected RoomCountDownTimer() {
            super(0L, 0L);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 3725000 ms is 3725 s and shows "01:02:05".
            long secondsTotal = millisUntilFinished / 1000;
            String timeString = String.format("%02d:%02d:%02d",
                    secondsTotal / 3600,                    // 小时
                    (secondsTotal % 3600) / 60,             // 分钟
                    secondsTotal % 60                       // 秒
            );

            contentView.setText(timeString);
        }

        @Override
        public void onFinish() {

            // Stopped first so no further ticks arrive.
            cancelSeatTimer();

            if (alertDialog4 != null) {
                if (alertDialog4.isShowing()) {
                    alertDialog4.dismiss();
                    alertDialog4 = null;
                }
            }

            // A finishing activity is not re-entered.
            if (activity.isFinishing()) {
                return;
            }
            // Without room info the full load runs with entry.
            if (roomInfoDomain == null) {
                loadRoomInfo(true);
            } else {

                // Re-enters NIM, reloads seats and, in streaming rooms other than "audio_anime",
                // drops to audience.
                messagePresenter.enterRoom(String.valueOf(roomInfoDomain.getNeteaseChatId()), bannerPlaying);
                joinMicByShowType();
                if (roomInfoDomain.getStreamPushUrl() != null) {
                    if (roomInfoDomain.getStreamPushUrl().equals("1") && !roomInfoDomain.getShowType().equals("audio_anime")) {
                        refreshMicList();
                    }
                }
            }

        }

        public RoomCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
    }

    /**
     * Rebuilds seat state from a server list. Entries with ssId 0 are empty seats; the host seat
     * then shows the room owner. Seated users fill micPhoneList and their seat views, and
     * canApplyMic follows isUserOnMic.
     */
    public void updateMicList(List<ChatRoomMicPhoneDomain> users) {
        getRoomUI().onMicUsersChanged(users);
        ArrayList<Integer> occupiedMicIds = new ArrayList<>();
        // The channel manager gets the same list, null included.
        AudioChannelManager.getInstance().setMicUserList(users);
        if (users != null && users.size() > 0) {
            micPhoneList.clear();
            int switchCharm = getRoomInfo() == null ? 1 : getRoomInfo().getSwitchCharm();
            // Intimacy is shown when switchCharm is not 0 or a PK countdown is visible; without
            // room info switchCharm counts as 1.
            int isIntimacyShowOn = (switchCharm != 0 || getRoomUI().isPkCountDownShowing()) ? 1 : 0;
            for (int i2 = 0; i2 < users.size(); i2++) {
                // ssId 0 is an empty seat; its id is collected for updateMicSeatState.
                if (0 == users.get(i2).getSsId()) {
                    int mid = users.get(i2).getMicrophoneId();
                    occupiedMicIds.add(mid);
                    if (mid != 0) {
                        getRoomUI().setMicUser(mid, users.get(i2), isIntimacyShowOn);
                    } else {
                        // An empty host seat shows the owner's avatar and name, and the current
                        // user is not the host.
                        isHostOnMic = false;
                        if (roomInfoDomain != null) {
                            ChatRoomMicPhoneDomain hostDomain = new ChatRoomMicPhoneDomain();
                            hostDomain.setProfilePath(roomInfoDomain.getProfilePath());
                            hostDomain.setNickname(roomInfoDomain.getHouseOwnerNickName());
                            getRoomUI().setMicUser(0, hostDomain, isIntimacyShowOn);
                        }
                    }
                } else {
                    micPhoneList.add(users.get(i2));
                    if (users.get(i2).getMicrophoneId() == 0) {
                        // The host flag follows whether the user on seat 0 is the current user.
                        isHostOnMic = users.get(i2).getSsId() == Sheng.getInstance().getCurrentUser().getSsId();
                        getRoomUI().setMicUser(0, users.get(i2), isIntimacyShowOn);
                    } else {
                        int micId = users.get(i2).getMicrophoneId();
                        getRoomUI().setMicUser(micId, users.get(i2), isIntimacyShowOn);
                    }
                    // The entry matching NimChatHelper's last result code stores its seat index.
                    if (users.get(i2).getSsId() == NimChatHelper.getLastResultCode()) {
                        RoomManager.Companion.getInstance().storeRoomIndex(users.get(i2).getMicrophoneId());
                        if (getRoomInfo() != null && "meeting".equals(getRoomInfo().getShowType())) {
                            // Meeting rooms show the background dialog once, when this entry has a
                            // background.
                            if (isBannerShowing && StringUtils2.isNotEmpty(users.get(i2).getRoomProfilePathBg())) {
                                isBannerShowing = false;
                                MeetingBgDialog.Companion.show(activity, this);
                            }
                        }
                    }
                }
            }
            // Also sets roomMode through isUserOnMic.
            canApplyMic = isUserOnMic();
        } else {
            micPhoneList.clear();
            canApplyMic = isUserOnMic();
        }
        updateMicSeatState(occupiedMicIds);
        refreshMicState();
        refreshMicCharm();
        // First list after a fresh join only.
        if (bannerPlaying && needsInitialCheck) {
            needsInitialCheck = false;
            // Owner-type admins (2) outside meetings ask for the host seat when it is empty.
            if (roomInfoDomain != null && roomInfoDomain.getAdminType() == 2
                    && !hasEmptyMic() && !"meeting".equals(roomInfoDomain.getShowType())) {
                requestHostMicrophone(new SimpleCallback() {
                    @Override public void onSuccess() {}
                });
            } else if (roomInfoDomain != null
                    && (roomInfoDomain.getAdminType() == 2 || roomInfoDomain.getAdminType() == 1)
                    && "meeting".equals(roomInfoDomain.getShowType())) {
                // Meeting admins count as host without a request.
                isHostOnMic = true;
            }
            // Non-owners outside meetings check their relation to the owner, and 30 s later check
            // again and may post announcement 0.
            if (getRoomInfo() != null
                    && getRoomInfo().getSsId() != Sheng.getInstance().getCurrentUser().getSsId()
                    && !"meeting".equals(getShowType())) {
                SocialServiceImpl.getInstance().unblock(getRoomInfo().getSsId(),
                        new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        if (result == 0L) {
                            uiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getRoomInfo() != null
                                            && getRoomInfo().getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                                        SocialServiceImpl.getInstance().unblock(getRoomInfo().getSsId(),
                                                new ResultCallback<Long>() {
                                            @Override
                                            public void onSuccess(Long result) {
                                                if (result == 0L
                                                        && activity != null && !activity.isFinishing()) {
                                                    messagePresenter.sendAnnouncement(0);
                                                }
                                            }
                                            @Override public void onError(Exception err) {}
                                        });
                                    }
                                }
                            }, 1000 * 30);
                        }
                    }
                    @Override public void onError(Exception err) {}
                });
            }
            // If the host seat is still empty 30 s later, announcement 1 is posted.
            if (!isHostOnMic) {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isHostOnMic && activity != null && !activity.isFinishing()) {
                            messagePresenter.sendAnnouncement(1);
                        }
                    }
                }, 1000 * 30);
            }
        }
    }

    /**
     * Handles a tap on seat index (1-based). Occupied seats open leave or the user card; empty
     * seats request a seat for plain users or open the seat menu in free-mic mode.
     */
    public void onMicSeatClick(int index) {
        // Remembers the last tapped seat.
        micCount2 = index;
        RippleViewLayout seat = getRoomUI().getSeat(index - 1);
        if (seat != null) {
            ChatRoomMicPhoneDomain mic = seat.getChatRoomMicPhoneDomain();
            // An unavailable seat with data is occupied.
            if (!seat.isMicAvailable() && mic != null) {
                // Tapping one's own seat asks to leave.
                if (NimChatHelper.getAccount() != null
                        && NimChatHelper.getAccount().equals(mic.getAccId())) {
                    confirmLeaveSeat();
                } else {
                    MuteUserInfoDomain muteUserInfoDomain =
                            new MuteUserInfoDomain(mic.getVoiceType(), mic.getSsId(), mic.getAccId(),
                                    mic.getAdminType(), mic.getNobleId());
                    if (mic.getNobleIsValid() == 1) {
                        muteUserInfoDomain.setNobleIcoUrl(mic.getNobleIcoUrl());
                    }
                    showUserInfoDialog(muteUserInfoDomain, mic.getSsId(), mic.getNickname(), false, 0);
                }
                return;
            }
            // Plain users (admin type 0) who are not host request the seat directly.
            if (!isHostOnMic && getRoomInfo() != null && getRoomInfo().getAdminType() == 0) {
                requestMicSeatSimple(index);
                return;
            }
        }
        // Admins and the host get the seat menu only in free-mic mode.
        if (getFreeMicCount() != 0 && 1 == getFreeMicCount()) {
            showOnlineUserMenu(index);
        }
    }

    public void handleCarEnter(long ssId, String icon, String nickname, boolean isLuxury, String medal,
            String frame, String banner, String fx, String vipMedal, String vipFrame, String extra, int vipLevel,
            UserDomain user, CarEnterModel carEnterModel, int flag) {
        // Blocked users, and any user while active is true, get no entry line.
        if (!StringUtils2.isBlocked(ssId) && !active) {
            // Arguments go positionally into showJoinRoomMessage; luxury entries always show,
            // others only on a fresh join.
            if (isLuxury) {
                showJoinRoomMessage(ssId, icon, nickname, medal, frame, banner, fx, vipMedal, vipFrame, extra,
                        vipLevel, user, carEnterModel, flag);
            } else if (bannerPlaying) {
                showJoinRoomMessage(ssId, icon, nickname, medal, frame, banner, fx, vipMedal, vipFrame, extra,
                        vipLevel, user, carEnterModel, flag);
            }
        }
    }

    @Override
    public void showNormalGift(String account, int micId, int currentState) {
        // Host gift fly animation from micId to currentState.
        updateMicState(account, micId, currentState, true);
    }

    public void showUserCard(long ssId) {
        // Tapping oneself opens nothing.
        if (ssId == Sheng.getInstance().getCurrentUser().getSsId()) {
            return;
        }
        showUserInfoDialog(null, ssId, "", true, 2);
    }

    /**
     * Opens the chat input dialog. If already open and a nickname is given, inserts @nickname at cursor.
     * Build a ResizableDialog containing an EditText plus inline emoji panel.
     */
    public void openMessageInput(String nickname) {
        // Plain users cannot type in a muted room.
        if (getRoomInfo() != null && getRoomInfo().isMuted() && getRoomInfo().getAdminType() == 0) {
            showToast("the room be banned chat");
            return;
        }

        // An open dialog with a nickname only inserts "@nickname " at the cursor.
        if (chatBackground != null && chatBackground.isShowing() && !TextUtils.isEmpty(nickname)) {
            int pos = inputEdit.getSelectionStart();
            inputEdit.getText().insert(pos, "@" + nickname + " ");
            return;
        }

        // The dialog is built once and reused on later opens.
        if (chatBackground == null) {
            chatBackground = new ResizableDialog(activity, R.style.dialog_tran);
            chatBackground.setContentView(R.layout.layout_room_editmess);
            chatBackground.setCanceledOnTouchOutside(true);
            chatBackground.setGravityPosition(0);
            chatBackground.setWidthRatio(0.0d);
            chatBackground.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Height 45 is the text bar; the emoji panel raises it to 252.
        chatBackground.setHeight2(45.0f);
        chatBackground.applyLayoutParams();
        chatBackground.show();
        inputEdit = chatBackground.findViewById(R.id.private_msg_content);
        inputEdit.findFocus();
        inputEdit.requestFocus();

        if (!TextUtils.isEmpty(nickname)) {
            int pos = inputEdit.getSelectionStart();
            inputEdit.getText().insert(pos, "@" + nickname + " ");
        }

        // Paused false while typing; dismissal sets true again.
        roomView.setPaused(false);
        chatBackground.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                roomView.setPaused(true);
            }
        });

        final ImageView avatar = chatBackground.findViewById(R.id.lv_private_header_icon);
        final ImageView emojiButton = (ImageView) chatBackground.findViewById(R.id.iv_emoji);
        final TextView sendBtn = (TextView) chatBackground.findViewById(R.id.tv_send);
        final ExpressionViewLayout expressionLayout =
                (ExpressionViewLayout) chatBackground.findViewById(R.id.expresViewLayout);
        expressionLayout.setInputMes(inputEdit);
        expressionLayout.setVisibility(View.GONE);
        emojiButton.setSelected(false);
        // The emoji panel is bound to the current user's id.
        expressionLayout.setService((long) getCurrentUserId());
        expressionLayout.reload();

        Sheng.getInstance().getCurrentUser();
        // The avatar is requested at 50 by 50.
        String avatarUrl = COSClient.pullSizeImagePath(activity,
                Sheng.getInstance().getCurrentUser().getProfilePath(), 50, 50);
        ImageLoader.getInstance().loadWithError(activity, avatarUrl, R.drawable.chat_avatar_default_ss, avatar);

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void afterTextChanged(Editable s) {}
        });

        inputEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatBackground.setHeight2(45.0f);
                chatBackground.applyLayoutParams();
                emojiButton.setSelected(false);
                expressionLayout.setVisibility(View.GONE);
            }
        });

        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the panel hides the keyboard first.
                if (!expressionLayout.isShown()) {
                    MyUtils.hideSoftKeyboard(activity, inputEdit);
                    chatBackground.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    chatBackground.setHeight2(252.0f);
                    chatBackground.applyLayoutParams();
                    expressionLayout.setVisibility(View.VISIBLE);
                    emojiButton.setSelected(true);
                }
            }
        });

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = inputEdit.getText().toString();
                // Blank text is ignored; text with a blocked word shows a toast and stays in the
                // field.
                if (message.trim().length() > 0) {
                    if (BadWordFilter.containsBadWord(message)) {
                        showToast(activity.getString(R.string.bad_word_match));
                        return;
                    }
                    // A valid message closes the dialog, sends, counts toward the room limit and
                    // clears the field.
                    if (chatBackground != null) {
                        chatBackground.dismiss();
                        messagePresenter.sendTextMessage(message);
                        queryRoomStatusOnce();
                        inputEdit.setText("");
                    }
                }
            }
        });
    }

    /**
     * Drains the red envelope message queue. If not currently joining,
     * dequeues one message and shows the red envelope view.
     */
    public void drainPendingQueue() {
        if (isJoining) {
            return;
        }
        // Same check, lock, check pattern as processMessageQueue; isJoining stays set until
        // setPendingPlayback(false).
        if (hbMsgQueue.size() > 0) {
            synchronized (this) {
                if (isJoining) {
                    return;
                }
                isJoining = true;
            }
            RedEnvelopeMessageDomain msg = hbMsgQueue.poll();
            roomView.showRedEnvelope(msg);
        }
    }

    public void retryRoomInfo() {
        // Repeats the seat request for roomMode and does nothing with the outcome.
        requestMicAction(roomMode, () -> doNothing());
    }

    public void enqueueVipMessage(OpenVipMessageBean msg) {
        // Errors while queueing are ignored.
        try {
            openVipQueue.add(msg);
            processNextMessage();
        } catch (Exception e) {
            // ignored
        }
    }

    public void applyForSeat() {
        // Users with a seat are told so and nothing is sent.
        if (canApplyMic) {
            showToast(activity.getString(R.string.already_on_seat));
            return;
        }
        // Applies for a seat; positive results succeed, -4 means already seated, -6 not in the
        // room.
        ChatRoomServiceImpl.getInstance().enterChatRoom(getRoomId3(),
                new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result > 0) {
                    showToast(activity.getString(R.string.Application_successful));
                } else if (result == -4L) {
                    showToast(activity.getString(R.string.already_on_seat));
                } else if (result == -6L) {
                    showToast(activity.getString(R.string.User_is_not_in_the_room));
                } else {
                    showToast("agreeOrRefuseOnSeat error code: " + result);
                }
            }
            @Override public void onError(Exception err) {}
        });
    }
    /**
     * Input dialog built by openMessageInput and reused.
     */
    private ResizableDialog chatBackground;
    /**
     * Last seat tapped in onMicSeatClick.
     */
    private int micCount2;

    public void loadCharmList(int type) {

        ChatRoomServiceImpl
                .getInstance().getRoomExpenses(roomId, type, new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
                    @Override
                    public void onSuccess(List<ChatRoomExpenseInfoBean> success) {
                        // charmListDialog must be bound; an error clears the list even if the
                        // dialog is hidden.
                        if (charmListDialog.isShowing()) {
                            charmListDialog.setCharmList(success);
                        }
                    }

                    @Override
                    public void onError(Exception error) {

                        charmListDialog.setCharmList(null);
                    }
                });
    }

    /**
     * Shows the oldest lottery notice unless one is showing; bannerEnabled is the busy flag.
     */
    public void pollNextMessage() {
        if (bannerEnabled) {
            return;
        }
        if (pendingMessages.size() > 0) {
            synchronized (this) {
                if (bannerEnabled) {
                    return;
                }
                bannerEnabled = true;
            }
            LotteryRecordDomain message = pendingMessages.poll();
            this.roomView.showBanner(message);
        }
    }

    public void checkHbRainStart() {
        if (roomInfoDomain == null) {
            return;
        }
 
        HongBaoServiceImpl
                .getInstance().getHongBaoDetail(roomInfoDomain.getCrId()+"", new ResultCallback<HBDomain>() {
                    @Override
                    public void onSuccess(HBDomain success) {
                        if (success != null) {
                            new StringBuilder().append("noticeHBRainStart hbId:").append(success.getHbId());
                            // A rain lasts 60 s from addTime, by server times; added 45 s ago
                            // leaves 15000 ms, added over 60 s ago starts nothing.
                            long diff = 60 * 1000 - (success.getCurrentTime() - success.getAddTime());
                            if (diff > 0) {
                                startRainCountDown(diff, success.getHbId());
                            }
                        }
                    }

                    @Override
                    public void onError(Exception error) {

                    }
                });
    }

    public void showLuckGiftReward(LuckGiftRewardMsgDomain luckGiftRewardMsgDomain) {
        messagePresenter.sendLuckReward(luckGiftRewardMsgDomain);
    }

    /**
     * Seat id of the user, 0 for the host seat, -1 when not seated.
     */
    public int getMicIndexBySsId(long ssId) {
        for (ChatRoomMicPhoneDomain item : micPhoneList) {
            if (ssId == item.getSsId()) {
                return item.getMicrophoneId();
            }
        }
        return -1;
    }

    public void sendChatMessage(String chatText, String imageUrl) {

        // 如果为空，不处理
        if (TextUtils.isEmpty(chatText) && TextUtils.isEmpty(imageUrl)) {
            return;
        }

        // Text entries go into the entry-effect queue marked true.
        com.elnetro.domain.EnterRoomDomain roomDomain = new com.elnetro.domain.EnterRoomDomain(chatText, imageUrl, true);
        actionSheet.enqueue(roomDomain);
    }

    public void onMicSeatClick2(final int index) {
        RippleViewLayout layout = getRoomUI().getSeat(index - 1);
        if (layout != null) {
            final ChatRoomMicPhoneDomain micPhone = layout.getChatRoomMicPhoneDomain();
            // An occupied seat is freed with the seat request and muted before the lock toggles;
            // an empty seat just toggles.
            if (micPhone != null && micPhone.getSsId() > 0) {
                applyRoomAction(index, Sheng.getInstance().getCurrentUserLoginKey(), new SimpleCallback() {
                    @Override
                    public void onSuccess() {
                        roomService.onRoomMute(chatRoomInfo,
                                micPhone.getAccId(), index);
                        toggleSeatLock(index);
                    }
                });
            } else {
                toggleSeatLock(index);
            }
        }
    }

    /**
     * Admin type from room info, 0 without it; 1 and 2 are treated as admin roles.
     */
    public int getAdminType2() {
        ChatRoomInfoDomain temp = this.roomInfoDomain;
        return (temp != null) ? temp.getAdminType() : 0;
    }

    /**
     * MicQueueCallback handles the answer for position.
     */
    public void showMicInviteDialog(final int position) {
        DialogHelper.showMsgNoTitleDialog(activity,
                activity.getResources().getString(R.string.mic_invite_dialog_new),
                activity.getResources().getString(R.string.btn_cancel),
                activity.getResources().getString(R.string.btn_confirm), new MicQueueCallback(this, position));
    }

    public void setMeetingGroupRecyclerViewManager(MeetingGroupRecyclerViewManager manager) {
        this.meetingManager = manager;
    }

    public void setRoomMemberBean(SSChatRoomMemberModel chatRoomMemberBean) {
        currentMember = chatRoomMemberBean;
    }

    private static void doNothing() {
    }

    public void onTextEventEmpty(String prizeId) {

    }

    public void onRoomEventEmpty() {

    }

    public void enterRoom() {
        // Uses cached room info; without it nothing happens.
        roomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        if (roomInfoDomain == null) {
            return;
        }
        // Ludo status 1 or 2 opens the in-room Ludo view.
        useLudoView = roomInfoDomain.getFlightChessStatus() == 1 || roomInfoDomain.getFlightChessStatus() == 2;
        this.roomView.showRoomInfo(roomInfoDomain, 0);

        // 设置当前的云信房间id
        Sheng.getRoomTempCache().setYunxinId(String.valueOf(roomInfoDomain.getNeteaseChatId()));

        // 设置房间频道
        AudioChannelManager.getInstance().setCurrentRoomChanel(String.format("veco%s", "" + roomInfoDomain.getCrId()));

        // A fresh join drops to audience first.
        if (bannerPlaying) {
            refreshMicList();
        }

        // Only reset and join when not already on this room's channel, so an active channel is
        // not torn down. A fresh entry has just left its old channel above, so it joins here.
        if (!AudioChannelManager.getInstance().isCurrentChannelOfUid(roomInfoDomain.getCrId())) {
            // Only a new channel is reset and joined, with the user's ssId as uid.
            RoomManager.Companion.getInstance().resetRoomState();
            RoomManager.Companion.getInstance().joinChannelAndTrack(String.format("veco%s", "" + roomInfoDomain.getCrId()), (int) Sheng.getInstance().getCurrentUser().getSsId());
        }

        // A fresh join clears the cached messages before entering.
        if (bannerPlaying) {
            Sheng.getRoomTempCache().clearMsgs();
        }

        messagePresenter.enterRoom(String.valueOf(roomInfoDomain.getNeteaseChatId()), bannerPlaying);
    }

    /**
     * Tells a user who was kicked out of this room so, and goes on through the listener once they
     * confirm.
     */
    private void showKickedDialog(final DialogHelper.ConfirmListener listener) {
        DialogHelper.showOneButtonDialog(activity, activity.getString(R.string.kick_out_of_the_room), new DialogHelper.ConfirmCallback() {
            @Override
            public void onConfirm() {
                listener.onConfirm();
            }
        });
    }

    /**
     * Read by the room screen when a Ludo game is entered: true opens the in-room Ludo view, false
     * the game's web page. Set on entering from the room's Ludo status (1 or 2, as the room lists
     * show it).
     */
    public boolean useLudoView;

    /**
     * Shows a user's new headdress on the seat that user holds (seat 0 is the host's).
     */
    public void updateHeaddress(long ssId, String headdressUrl) {
        // A user who is not seated passes -1 as the seat.
        getRoomUI().setSeatTire(getMicIndexBySsId(ssId), headdressUrl, getRoomInfo());
    }
}
