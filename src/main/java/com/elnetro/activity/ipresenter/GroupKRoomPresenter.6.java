package com.elnetro.activity.ipresenter;

import android.app.AlertDialog;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.ClickHeadDialog;
import com.elnetro.activity.manager.MeetingGroupRecyclerViewManager;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.domain.MuteUserInfoDomain;
import com.elnetro.domain.OpenVipMessageBean;
import com.elnetro.domain.SSChatRoomMemberModel;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.GiftDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class GroupKRoomPresenter extends BasePresenter
        implements RoomControlAccountProvider, callbacks.BoxNormalGiftShowListener {

    public ArrayList<ChatRoomMicPhoneDomain> micPhoneList;
    public List<ChatRoomMsgDomain> chatMessageList;
    public boolean isProcessing;
    public Queue<LotteryRecordDomain> pendingMessages = new LinkedList<>();
    public String roomId;
    private final com.elnetro.service.ChatRoomCallback roomService;
    public ChatRoomMessaePresenter messagePresenter;
    private final listeners.GiftEventListener roomView;
    public boolean isHostOnMic;
    public boolean canApplyMic; // 是否可以上麦
    public int roomMode;
    private ImageView vipIconView;
    private EmojiTextView descText;
    private TextView noticeText;
    private CircleImageView avatarImage;
    private ImageView giftIcon;
    private FrameLayout hostLayout;
    RelativeLayout hbLayout;
    private boolean isInRoom;
    private boolean isJoining = false;
    private ClickHeadDialog expressionDialog;
    private ChatRoomInfo chatRoomInfo;
    private AlertDialog alertDialog4;
    private GiftDialog giftView; // 礼物
    private EnterEffectQueue actionSheet;
    private MeetingGroupRecyclerViewManager meetingManager;
    private boolean isHost;
    private FrameLayout container;
    private boolean isHbRainVisible;
    private final Observer<List<NimUserInfo>> userInfoObserver;
    private final Queue<OpenVipMessageBean> openVipQueue;

    private SSChatRoomMemberModel currentMember;
    private boolean bannerEnabled;

    public void changeMuteState(String str, callbacks.SimpleCallback simpleCallback) {
        ChatRoomServiceImpl.getInstance().verifyRoomEntry(roomId, str, new callbacks.ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // Only result 1 clears isHostOnMic and calls back, so simpleCallback must be
                // non-null. Other results and errors leave state unchanged and never call back.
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

    public void requestMicSeat(int micId, callbacks.SimpleCallback callBack) {
        loadRoomMember(Sheng.getInstance().getCurrentUser().getSsId());
        int micState = getFreeMicCount();
        // Only acts when getFreeMicCount() returns 1. For any other value nothing is sent and
        // callBack is never called.
        if (1 == micState) {
            if (isHbRainVisible) {
                showToast("正在处理上麦请求，请稍后再试");
                return;
            }

            // Marks a seat request as in flight; the guard above refuses a second request until
            // the server answers.
            isHbRainVisible = true;

            // This numbering is separate from the one in joinMicByShowType. For example, "fifteen"
            // sends 2 here but selects layout 7 there, so a new show type needs an entry in both
            // places. Unknown types and a missing room info send 0.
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
                    new callbacks.ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long result) {
                            // Clear the in-flight flag before anything else in both callbacks.
                            // Otherwise a failed or odd result would block every later seat
                            // request with the "please wait" toast.
                            isHbRainVisible = false;
                            // The cast and call are guarded so a host activity of another type
                            // does not stop the result handling below.
                            try {
                                ((PPGroupKRoomActivity) activity).hideMicRequestProgress();
                            } catch (Exception e) {
                                // ignore
                            }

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
                                    // Result 7 hands the seat id and callBack to the view instead
                                    // of finishing here, so callBack may run later or not at all.
                                    // Results outside 0 to 7 show nothing.
                                    roomView.onMicRequestPending(micId, callBack);
                                    break;
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            isHbRainVisible = false;
                            showToast("上麦失败");
                        }
                    }
            );
        }
    }

    // Picks the mic layout type from the room's show type; type 6 is the meeting layout.
    public void joinMicByShowType() {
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

        // Only the meeting layout uses its own loader; every other type, including the default 1,
        // goes through loadMicUsers.
        if (showType != 6) {
            loadMicUsers(showType);
        } else {
            loadMeetingMicUsers();
        }
    }

    /**
     * The mic release below runs right away, without waiting for the server result. The chat-room
     * kick, the admin callback and handler message 1 only follow a server result of 1, and
     * chatRoomInfo must be set by then.
     */
    public void kickMemberAndClear(long ssId, long duration, String accId, int micId, Handler busHandler) {
        ChatRoomServiceImpl.getInstance().updateRoomDuration((int) ssId, roomId,
                duration,
                new callbacks.ResultCallback<Long>() {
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
        if (getMicIndexBySsId(ssId) >= 0) {
            applyRoomAction(micId, Sheng.getInstance().getCurrentUserLoginKey(),
                    new callbacks.SimpleCallback() {
                        @Override
                        public void onSuccess() {
                        }
                    });
        }
    }

    public void loadGiftList(int giftType) {
        com.elnetro.service.impl.GiftServiceImpl.getInstance().getGiftListByType(giftType,
                new callbacks.ResultCallback<List<GiftDomain>>() {
                    @Override
                    public void onSuccess(List<GiftDomain> result) {
                        if (result != null && !result.isEmpty()) {
                            // Gifts are keyed by giftId, so a later gift with the same id replaces
                            // the earlier one. The dialog reloads only when the list had entries.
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

    public void sendText(String str) {
        roomView.sendText(str);
    }

    public void applyForMic() {
        // Admin types 1 and 2 approve their own seat first (action 1). They move onto the mic only
        // when that returns a positive value, so a failed approval never reaches moveSeat.
        if (getAdminType2() == 1
                || getAdminType2() == 2) {
            // Captured once so the nested moveSeat call uses the same id that was approved.
            final long ssId = Sheng.getInstance().getCurrentUser().getSsId();
            ChatRoomServiceImpl.getInstance().submitRoomTypeAction(getRoomId3(),
                    Sheng.getInstance().getCurrentUser().getSsId(), 1, new callbacks.ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long result) {
                            if (result > 0) {
                                ChatRoomServiceImpl.getInstance().moveSeat(getRoomId3(), ssId, new callbacks.ResultCallback<Long>() {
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
            // Non-admins may only ask while canApplyMic is set; the server call is skipped
            // otherwise.
            if (!canApplyMic) {
                showToast(activity.getString(R.string.Please_click_Apply_for_mic));
                return;
            }
            ChatRoomServiceImpl.getInstance().checkRoomState(getRoomId3(), new callbacks.ResultCallback<Long>() {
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
                    // The online count is refreshed on both success and error, so it stays current
                    // whatever the request outcome.
                    getRoomUI().refreshOnlineCount2();
                }

                @Override
                public void onError(Exception exception) {
                    getRoomUI().refreshOnlineCount2();
                }
            });
        }
    }

    public void refreshOnlineCount() {
        ChatRoomServiceImpl.getInstance().fetchLongByString(roomId, new callbacks.ResultCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                if (count != null) {
                    // Integer division truncates: 1500 shows "1K" and 2999 shows "2K", while
                    // exactly 1000 stays "1000".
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

    public void showUserInfoDialog(final MuteUserInfoDomain info, long ssId,
                                   String accId, boolean isHost, int micId) {
        // Created once and reused for every user card.
        if (expressionDialog == null) {
            expressionDialog = new ClickHeadDialog(activity, this);
        }
        com.elnetro.service.impl.AccountServiceImpl.getInstance().getAccountInfo(
                ssId <= 0 ? info.getSsId() : ssId,
                new callbacks.ResultCallback<UserDomain>() {
                    @Override
                    public void onSuccess(UserDomain user) {
                        MuteUserInfoDomain target = info;
                        // With no mute info, a new record is built from the fetched account, with
                        // zero in the first and fourth fields. Otherwise only the noble fields of
                        // the given info are refreshed in place.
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

    public void requestMicSeatForCurrent(callbacks.SimpleCallback callback) {
        // Only positive seat ids are requested; seat 0 is the one getCurRoomControlAccount reads
        // as the room controller's.
        if (getRoomUI().getFirstFreeMicId() > 0) {
            requestMicSeat(getRoomUI().getFirstFreeMicId(), callback);
        }
    }

    public void setUserInfoObserver(boolean enabled) {
        NIMClient.getService(UserServiceObserve.class)
                .observeUserInfoUpdate(userInfoObserver, enabled);
    }

    public void setSeatLocked(boolean locked) {
        isHost = locked;
    }

    public void sendRoomMessage(String type, String content, String text) {
        // The restricted path is taken only when the sender cannot apply for mic and the text is
        // flagged by isRestricted.
        if (canApplyMic || !StringUtils2.isRestricted(text)) {
            messagePresenter.sendMessage(type, content, text);
        } else {
            messagePresenter.sendRestrictedMessage(content, text);
        }
    }

    public List<ChatRoomMsgDomain> getChatRoomMsgList() {
        return chatMessageList;
    }

    @Override
    public String getCurRoomControlAccount() {
        // Returns the account on seat 0, or "" when no seat 0 is listed. micPhoneList must be
        // non-null.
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

    public void processNextMessage() {
        // Shows at most one queued VIP message per call and nothing while isProcessing is set. The
        // caller must call again to show the next one.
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

    public void applyRoomMode() {
        // Resends the locally held mode to the server unchanged.
        setRoomMode(roomMode);
    }

    public void setRoomMode(int mode) {
        ChatRoomServiceImpl.getInstance().updateRoomMode(getRoomId3(), mode, new callbacks.ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // Any result other than 1 is reported as missing permission.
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

    public List<ChatRoomMicPhoneDomain> getGiftUsers() {
        // Returns the live seat list, so changes through it affect this presenter.
        return micPhoneList;
    }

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

    public ChatRoomMicPhoneDomain getMyMicInfo() {
        // Returns the first seat held by the current user, or null when the user is on no mic.
        for (ChatRoomMicPhoneDomain info : micPhoneList) {
            if (Sheng.getInstance().getCurrentUser().getSsId() == info.getSsId()) {
                return info;
            }
        }
        return null;
    }
}
