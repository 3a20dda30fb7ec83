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
import callbacks.ResultCallback;
import contract.RoomView;
import core.RoomController;

// Presenter for the group K-room screen: room state, mic seats, gift and message effects.
public class GroupKRoomPresenter extends BasePresenter implements RoomControlAccountProvider, BoxNormalGiftShowListener {

    /**
     * Counts down with a one-second interval but does nothing per tick. All the work happens in
     * onFinish.
     */
    class PkCountDownTimer extends CountDownTimer {
        public PkCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000L);
        }

        @Override
        public void onFinish() {
            // The mini PK view is refreshed before pkInfo may be cleared, so it always receives
            // the value held at expiry.
            GroupKRoomPresenter.this.getRoomUI().updatePkMini(GroupKRoomPresenter.this.pkInfo);
            // A PK whose state is 2 keeps its pkInfo after the countdown. Any other state, or a
            // null pkInfo, ends with pkInfo cleared.
            if (GroupKRoomPresenter.this.pkInfo != null
                    && GroupKRoomPresenter.this.pkInfo.getState().intValue() == 2) {
                return;
            }
            GroupKRoomPresenter.this.pkInfo = null;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    private ClickHeadDialog clickHeadDialog;
    private TickCallbackTimer hbRainTimer;
    RelativeLayout hbLayout;
    private LottieAnimationView giftAnimView;
    public boolean isHostOnMic;
    private GroupRoomMsgAdapter chatAdapter;
    private ImageView closeIcon;
    private EmojiTextView chatInputView;
    private ChatRoomInfo chatRoomInfo;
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
    private RoomController roomController;
    public ChatRoomInfoDomain roomInfoDomain;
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
    public Queue<GiftBannerBean> gifBannerQueue;
    public Queue<GiftBannerBean> giftBannerQueue;
    public Queue<LotteryRecordDomain> pendingMessages;
    public Queue<RedEnvelopeMessageDomain> hbMsgQueue;
    public Queue<MsgTextDomian> textMsgQueue;
    public Queue<ChatRoomMsgDomain> chatMsgQueue;
    private boolean isJoining;
    private boolean isActive;
    public boolean isAutoMic;
    private String channelName;
    private final int defaultCount;
    private long countDownTimeMs;
    private AlertDialog tipDialog;
    private boolean bannerPlaying;
    private int countDownSeconds;
    private final boolean enableRefresh;
    public boolean canApplyMic;
    public int roomMode;
    private float pixelsScale;
    private final Queue<HBDomain> hbQueue;
    public boolean hbRainRunning;
    private SSChatRoomMemberModel currentMember;
    private boolean needsInitialCheck;
    private boolean bannerBusy;
    private boolean effectPlaying;
    private boolean bannerEnabled;
    private boolean isHost;
    private boolean isBannerShowing;
    private int micCount;
    private int lastStatus;
    private boolean isInRoom;
    RoomCountDownTimer countDownTimer;
    private final Observer<List<NimUserInfo>> userInfoObserver;
    private final Queue<OpenVipMessageBean> openVipQueue;
    public boolean isProcessing;
    public ChatRoomMessaePresenter messagePresenter;
    public String roomId;
    private final RoomView roomView;
    private final ChatRoomCallback roomService;
    public ArrayList<ChatRoomMicPhoneDomain> micPhoneList;
    public List<ChatRoomMsgDomain> chatMessageList;
    public List<ChatRoomMsgDomain> gameMsgList;
    private final Handler uiHandler;

    /**
     * The context must be a PPGroupKRoomActivity, because it is cast to the room view; any other
     * Activity throws ClassCastException.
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
        this.userInfoObserver = new Observer<List<NimUserInfo>>() {
            @Override
            public void onEvent(List<NimUserInfo> list) {
                Activity activity = GroupKRoomPresenter.this.activity;
                // Events that arrive after the activity starts finishing, or that carry no users,
                // are ignored.
                if (activity == null || activity.isFinishing() || list == null || list.isEmpty()) {
                    return;
                }
                for (NimUserInfo info : list) {
                    // Only the signed-in account's entry is used, and only when it has an
                    // extension string.
                    if (info.getAccount().equals(Sheng.getInstance().getCurrentUser().getAccId()) && info.getExtension() != null) {
                        JSONObject extensionJson = JSON.parseObject(info.getExtension());
                        if (extensionJson != null) {
                            // fastjson's getLongValue yields 0 for a missing key, so an absent
                            // "vip" or "vipIsValid" counts as 0.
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
                                // The badge is updated only for a valid upgrade above level 1. The
                                // fields below are overwritten either way, so a lower or invalid
                                // level also replaces the stored one.
                                if (vipLevel > currentUser.getVip() && vipValid == 1L && vipLevel > 1L) {
                                    try {
                                        // A failing badge update is swallowed so the user fields
                                        // are still written.
                                        BadgeCacheUtils.updateVipLevel((int) vipLevel);
                                    } catch (Exception ignored) {
                                    }
                                    TextUtils.isEmpty(vipIco2);
                                }

                                currentUser.setVip(vipLevel);
                                currentUser.setVipIsValid(vipValid);
                                currentUser.setVipIcoUrl(vipIco);
                                currentUser.setVipIcoUrl2(vipIco2);
                                currentUser.setVipEffectBgUrl(vipBg);
                                currentUser.setVipEffectLeftUrl(vipLeft);
                                currentUser.setVipEffectRightUrl(vipRight);
                                currentUser.setVipEffectReserveUrl(vipReserve);
                                // The modified user is stored back so later getCurrentUser calls
                                // see the new VIP data.
                                Sheng.getInstance().setCurrentUser(currentUser);
                            }
                        }
                        // Only the first entry for the current account is applied.
                        return;
                    }
                }
            }
        };
        this.openVipQueue = new LinkedList<>();
        this.isProcessing = false;
        this.messagePresenter = new ChatRoomMessaePresenter(context, this);
        this.roomId = roomIdValue;
        this.roomView = (PPGroupKRoomActivity) context;
        this.roomService = roomService;
        this.bannerPlaying = playing;
        this.micPhoneList = new ArrayList<>();
        this.needsInitialCheck = true;
        this.chatMessageList = new ArrayList<>();
        this.gameMsgList = new ArrayList<>();
        this.uiHandler = new Handler();
        // These cached values override the defaults set above, so the field assignments must stay
        // in this order.
        this.isActive = Sheng.getRoomTempCache().isActive();
        this.isAutoMic = Sheng.getRoomTempCache().isAutoMic();
        // The channel name is "veco" followed by the room id, e.g. room id "123" gives "veco123".
        // It is also stored in the room temp cache.
        this.channelName = String.format("veco%s", roomIdValue);
        Sheng.getRoomTempCache().setChannelName(this.channelName);
        // This result arrives asynchronously. Until it succeeds, lastStatus keeps its initial
        // 4500.
        loadMicLimit();
        this.countDownTimeMs = 0L;
    }

    /**
     * Does nothing while hbLayout is null. The timer is built only when none exists. A call made
     * while one exists reuses it, so that call's durationMs is ignored, and onFinish reports the
     * hbId captured when the timer was built.
     */
    private void startRainCountDown(long durationMs, long hbId) {
        if (this.hbLayout != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("startHBRainCountDown hbId:");
            sb.append(hbId);
            this.hbLayout.setVisibility(View.VISIBLE);
            if (this.hbRainTimer == null) {
                this.hbRainTimer = new TickCallbackTimer(durationMs, 1000L, new TickCallbackTimer.TickListener() {
                    @Override
                    public void onTick(long remaining) {
                        // The layout is made visible again on every tick in case something hid it
                        // while the rain runs.
                        if (GroupKRoomPresenter.this.hbLayout.getVisibility() == View.GONE) {
                            GroupKRoomPresenter.this.hbLayout.setVisibility(View.VISIBLE);
                        }
                        if (GroupKRoomPresenter.this.hbCountDownText != null) {
                            GroupKRoomPresenter.this.hbCountDownText.setText(MyUtils.formatTime(remaining, "mm:ss"));
                        }
                    }

                    @Override
                    public void onFinish() {
                        Activity hostActivity = GroupKRoomPresenter.this.activity;
                        if (hostActivity != null && hostActivity instanceof PPGroupKRoomActivity) {
                            ((PPGroupKRoomActivity) hostActivity).onHBRainFinished(hbId);
                        }
                        // The timer reference is cleared so the next call builds a fresh timer
                        // with its own duration and hbId.
                        GroupKRoomPresenter.this.hbLayout.setVisibility(View.GONE);
                        GroupKRoomPresenter.this.hbRainTimer = null;
                        GroupKRoomPresenter.this.hbRainRunning = false;
                    }
                });
            }
            this.hbRainTimer.start();
            // Set after start, so the flag is true only once start has returned without throwing.
            this.hbRainRunning = true;
        }
    }

    private void muteMicUser(ChatRoomMicPhoneDomain micUser, int status) {
        this.roomService.onRoomMute(this.chatRoomInfo, micUser.getAccId(), status);
    }

    /**
     * Pushes canApplyMic to the view first, then shows or hides the apply-mic controls to match.
     */
    private void refreshMicState() {
        this.roomView.setCanApplyMic(this.canApplyMic);
        if (this.canApplyMic) {
            // If showing the controls throws, they are hidden instead, so a failed show never
            // leaves them half visible.
            try {
                getRoomUI().setApplyMicVisibility(View.VISIBLE);
                this.roomView.setApplyMicButtonVisibility(View.VISIBLE);
            } catch (Exception e) {
                getRoomUI().setApplyMicVisibility(View.GONE);
                this.roomView.setApplyMicButtonVisibility(View.GONE);
            }
        } else {
            getRoomUI().setApplyMicVisibility(View.GONE);
            this.roomView.setApplyMicButtonVisibility(View.GONE);
            // Called only on the disabled path. Enabling does not have a matching callback.
            this.roomView.onApplyMicDisabled();
        }
    }

    // Returns true while video streaming is enabled for the current room.
    private boolean isVideoStreamEnabled() {
        // True only when the push URL field is exactly "1" and either the show type is not
        // "audio_anime" or the video net type is 0. A null room info or push URL gives false.
        return getRoomInfo() != null && getRoomInfo().getStreamPushUrl() != null && getRoomInfo().getStreamPushUrl().equals("1") && (!getRoomInfo().getShowType().equals("audio_anime") || getRoomInfo().getVideoNetType() == 0);
    }

    // Queries the room status once per room, as tracked in shared preferences.
    private void queryRoomStatusOnce() {
        // The limit check and the counter both live in shared preferences, keyed by room id.
        if (getRoomInfo() == null || SharedPrefUtils.isSendTextLimitReached(getRoomInfo().getCrId())) {
            return;
        }
        // The counter is incremented before the request, so a failed query still uses up the
        // allowance.
        SharedPrefUtils.incrementRoomSendTextCount(getRoomInfo().getCrId());
        ChatRoomServiceImpl.getInstance().queryRoomStatus(getRoomInfo().getCrId(), new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long status) {
            }

            @Override
            public void onError(Exception exc) {
            }
        });
    }

    private void showGiftBanner(GiftBannerBean bean, Bitmap bitmap) {
        this.roomView.showGiftBanner(bean, bitmap);
    }

    // Plays a gif message when there is no result, otherwise a ripple expression on the given mic seat.
    private void sendGiftMessage(String url, int micIndex, final long senderSsId, final String emojiId, final String result,
            final String extra, final IMMessage message) {
        // An empty URL or a negative seat index means there is nothing to show, so the call is
        // dropped.
        if (StringUtils2.isEmpty(url) || micIndex < 0) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            getRoomUI().showGifMessage(url, micIndex, result, new GifMsgView.AnimatorFinishListener() {
                @Override
                public void onAnimatorFinish() {
                    if (senderSsId == Sheng.getInstance().getCurrentUser().getSsId() && TextUtils.isEmpty(extra)
                            && !TextUtils.isEmpty(emojiId) && !TextUtils.isEmpty(result)) {
                        NIMMessage nimMessage = message;
                        if (nimMessage == null) {
                            GroupKRoomPresenter.this.messagePresenter.sendExpressionResult(emojiId, result);
                        } else if (4 != nimMessage.getFromClientType()) {
                            GroupKRoomPresenter.this.messagePresenter.sendExpressionResult(emojiId, result);
                        }
                    }
                }
            });
            return;
        }
        // With a non-empty result the seat plays a ripple expression. Its sender picks the
        // extra-carrying variant only when an extra is present.
        getRoomUI().showExpression(micIndex, new RippleExpressionDomain(Long.valueOf(senderSsId), emojiId, url, result, message, extra, new MessageSender() {
            @Override
            public void onSend(String sendEmojiId, String sendResult, String sendExtra) {
                if (TextUtils.isEmpty(sendExtra)) {
                    GroupKRoomPresenter.this.messagePresenter.sendExpressionResult(sendEmojiId, sendResult);
                } else {
                    GroupKRoomPresenter.this.messagePresenter.sendExpressionResultWithExtra(sendEmojiId, sendResult, sendExtra);
                }
            }
        }));
    }

    /**
     * Seats with an ssId of 0 or less count as empty. Returns the first occupied seat in list
     * order, or 0 when every seat is empty.
     */
    private long getFirstMicSsId() {
        for (ChatRoomMicPhoneDomain micUser : this.micPhoneList) {
            if (micUser.getSsId() > 0L) {
                return micUser.getSsId();
            }
        }
        return 0L;
    }

    private void dispatchRoomAction(int action) {
        RoomManager.Companion.getInstance().handleAction(action, this.activity);
    }

    /**
     * A null model resets the seats to an empty list but leaves the activity's mic users
     * untouched.
     */
    private void loadMicUsers() {
        ChatRoomServiceImpl.getInstance().getMicrophoneUser(this.roomId, new ResultCallback<SSMicrophoneUserModel>() {
            @Override
            public void onSuccess(SSMicrophoneUserModel model) {
                if (model != null) {
                    GroupKRoomPresenter.this.updateMicList(model.getUserInfos());
                    ((PPGroupKRoomActivity) GroupKRoomPresenter.this.activity).updateMicUsers(model);
                    return;
                }
                GroupKRoomPresenter.this.updateMicList(new ArrayList<>());
            }

            @Override
            public void onError(Exception exc) {
                // On error the list is cleared directly rather than through updateMicList, and the
                // audio channel's mic users are set to null.
                GroupKRoomPresenter.this.micPhoneList.clear();
                GroupKRoomPresenter.this.refreshMicState();
                AudioChannelManager.getInstance().setMicUserList(null);
            }
        });
    }

    /**
     * Assumes a signed-in user. A null current user throws here.
     */
    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Stores the gift status into lastStatus. Errors leave the previous value in place.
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

    private void updateMicSeatState(ArrayList<Integer> statuses) {
        // Skipped until roomInfoDomain is set. The caller's seat index is looked up by the room
        // info's ssId.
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
     * Same rule as getFirstMicSsId, but the last occupied seat wins. Returns 0 when every seat is
     * empty.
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
}
