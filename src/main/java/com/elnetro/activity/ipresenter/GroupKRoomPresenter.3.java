package com.elnetro.activity.ipresenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import callbacks.BoxNormalGiftShowListener;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.KRoomHugUserDialog;
import com.elnetro.activity.dialog.RouletteDialog;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.MsgTextDomian;
import com.elnetro.domain.MsgTextDomian.ControlMsgType;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.domain.util.BadgeCacheUtils;
import com.elnetro.service.ChatRoomCallback;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.RoomManager;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.NotificationView;
import events.GiftEventListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Presenter for a group K room. It turns incoming control messages into seat, audio, banner,
 * notice and roulette updates.
 */
public class GroupKRoomPresenter extends BasePresenter implements RoomControlAccountProvider, BoxNormalGiftShowListener {

    public String roomId;
    public ChatRoomInfoDomain roomInfoDomain; //聊天室信息
    private final ChatRoomCallback roomService;
    private final GiftEventListener roomView;
    public ChatRoomMessaePresenter messagePresenter;
    /**
     * Gift banners wait here in arrival order until showNextBanner takes them.
     */
    public Queue<GiftBannerBean> giftBannerQueue = new LinkedList<>();
    /**
     * Text banners from lucky-bag, slot and greedy wins wait here until processMessageQueue takes
     * them.
     */
    public Queue<MsgTextDomian> textMsgQueue = new LinkedList<>();
    /**
     * Set and cleared only when a room-control up or down message names the current user.
     */
    public boolean isHostOnMic;

    private RoomController roomController;
    private KRoomHugUserDialog hugUserDialog;
    private AlertDialog alertDialog;
    private TextView titleTextView;
    private EditText inputEditText;
    private RecyclerView micRecyclerView;
    private TextView tipTextView;
    private FrameLayout containerLayout;
    private boolean hasLoaded;

    private RouletteDialog adminDialog;
    private final Observer<List<NimUserInfo>> userInfoObserver;

    /**
     * Compares the type flag against each control type in turn, so only the first matching branch
     * runs. Unknown flags and the empty branches do nothing.
     */
    public void handleControlMessage(MsgTextDomian msg) {
        if (msg.getTypeFlag() == ControlMsgType.UPROOMCONTROL.getValue()) {
            // Only the user named by ssId changes local mic and audio state. Everyone else just
            // refreshes the seats below.
            if (msg.getSsId() == getCurrentUser().getSsId()) {
                isHostOnMic = true;
                // The cached mute flag and seat 0 are unmuted before the audio channel is checked.
                Sheng.getRoomTempCache().setMicMuted(false);
                getRoomUI().setMicMute(0, false);

                if (roomView != null) {
                    // When the audio channel already belongs to the message's room, the user moves
                    // to seat 0. Otherwise the room state is reset.
                    if (AudioChannelManager.getInstance().isCurrentChannelOfUid(msg.getCrId())) {
                        onMicStateChanged(0);
                    } else {
                        RoomManager.Companion.getInstance().resetRoomState();
                    }
                }
            }
            // The seat list is refreshed for every user, whoever the message targets.
            joinMicByShowType();
        } else if (msg.getTypeFlag() == ControlMsgType.DOWNROOMCONTROL.getValue()) {
            if (msg.getSsId() == getCurrentUser().getSsId()) {
                // Seat 0 is released before the host flag is cleared.
                dismissSeat(0);
                isHostOnMic = false;
            }
            joinMicByShowType();
        } else if (msg.getTypeFlag() == ControlMsgType.UPCHANNEL.getValue()) {
            // Seats are refreshed first, then the target user's own seat is taken at the
            // microphoneId from the message.
            joinMicByShowType();
            if (Sheng.getInstance().getCurrentUser().getSsId() == msg.getSsId() && roomView != null) {
                if (AudioChannelManager.getInstance().isCurrentChannelOfUid(msg.getCrId())) {
                    onMicStateChanged(msg.getMicrophoneId());
                } else {
                    RoomManager.Companion.getInstance().resetRoomState();
                }
            }
            // The meeting request panel exists only for the "meeting" show type.
            if(getRoomInfo() != null && ("meeting".equals(getRoomInfo().getShowType()))){
                getRoomUI().toggleMeetingRequest();
                getRoomUI().refreshMeetingRequest();
            }
        } else if (msg.getTypeFlag() == ControlMsgType.DOWNCHANNEL.getValue()) {
            joinMicByShowType();
            if (msg.getSsId() == getCurrentUser().getSsId()) {
                dismissSeat(msg.getMicrophoneId());
            }
        } else if (msg.getTypeFlag() == ControlMsgType.MUTE_USERVOICE.getValue() ||
                msg.getTypeFlag() == ControlMsgType.CANCEL_MUTE_USERVOICE.getValue()) {
            joinMicByShowType();
        } else if (msg.getTypeFlag() == ControlMsgType.CANCEL_DOWNREQUEST.getValue()) {
            if(getRoomInfo() != null && ("meeting".equals(getRoomInfo().getShowType()))) {
                getRoomUI().toggleMeetingRequest();
                getRoomUI().refreshMeetingRequest();
                // microphoneId -2 marks a mic application. Only users with admin type above 0 get
                // the notification. The extension values are cast straight to Integer and String,
                // so numeric fields must arrive as Integer.
                if(getAdminType2() > 0 && msg.getMicrophoneId() == -2 ){
                    Map<String, Object> original = msg.getOriginalExtension();
                    Integer ssId = (Integer)original.get("ssId");
                    String nickname = (String)original.get("nickname");
                    String profilePath = (String)original.get("profilePath");
                    Integer crId = (Integer)original.get("crId");
                    getRoomUI().onNotification(new NotificationView.Notification2(ssId, crId, nickname, profilePath, activity.getString(R.string.apply_for_mic)));
                }
            }
            joinMicByShowType();
        } else if (msg.getTypeFlag() == ControlMsgType.LOCK_MIC.getValue()) {
            joinMicByShowType();
        } else if (msg.getTypeFlag() == ControlMsgType.GIFT_ALL_NO.getValue()) {

        } else if (msg.getTypeFlag() == ControlMsgType.SEVEN_GAME_BANNER.getValue()) {
            try {
                Map<String, Object> original = msg.getOriginalExtension();
                if (roomInfoDomain!=null) {
                    String nickName = (String) original.get("nickName");
                    String avatar = (String) original.get("profilePath");
                    // crId falls back to 0 when absent, but coin and isShowBanner are unboxed
                    // directly. If either key is missing or not an Integer, control reaches the
                    // catch below and neither banner nor message is added.
                    int crId = original.get("crId") != null ? (int) original.get("crId") : 0;
                    int coin = (int) original.get("coin");
                    int isShowBanner = (int) original.get("isShowBanner");
                    GiftBannerBean banner = new GiftBannerBean();
                    banner.setCrId(crId);
                    banner.setName(nickName);
                    banner.setAvatar(avatar);
                    banner.setCoin(coin);
                    banner.setBannerType(GiftBannerBean.BANNER_TYPE.SEVEN_GAME);
                    // isShowBanner 1 only queues the floating banner (if banners are enabled), 0
                    // only adds the chat-list message, and any other value does both.
                    if (isShowBanner == 1) {
                        if (BadgeCacheUtils.isBannerEnabled()) {
                            giftBannerQueue.add(banner);
                            showNextBanner();
                        }
                    } else if (isShowBanner == 0) {
                        // Adds the banner to the chat list without the floating banner.
                        messagePresenter.addBannerMessage(banner);
                    } else {
                        if (BadgeCacheUtils.isBannerEnabled()) {
                            giftBannerQueue.add(banner);
                            showNextBanner();
                        }
                        messagePresenter.addBannerMessage(banner);
                    }
                }
            }catch (Exception e){

            }
        } else if (msg.getTypeFlag() == ControlMsgType.CHAT_BROADCAST.getValue()) {
            String nickName = msg.getNickName2();
            String vipUrl = msg.getVipUrl();
            String vestRemark = msg.getVestRemark();
            String content = msg.getContent();
            messagePresenter.addBroadcastMessage( nickName, vipUrl,vestRemark, content);
        } else if (msg.getTypeFlag() == ControlMsgType.ROOM_BOX_NOTIFICATE.getValue()) {
            String bg = msg.getVipUrl();
            String nickName = msg.getNickname(); // 开盲盒用户的昵称
            long crId = msg.getCrId(); // 房间ID
            messagePresenter.addBoxNotice(bg, nickName, crId);
        } else if (msg.getTypeFlag() == ControlMsgType.ROOM_SMASH_BOX_NOTIFICATE.getValue()) {
        } else if (msg.getTypeFlag() == ControlMsgType.OPEN_ROULETTE.getValue()) {
            //开启转盘
            String text = msg.getContent();
            long releaserId = msg.getSsId(); // 用户ID
            long openRoomId = msg.getCrId(); // 开启转盘房间ID
            // 判断当前是否在开启转盘的聊天室
            if (getRoomInfo().getCrId() == msg.getCrId()) {
                String msgAllNoticeContent = String.format(activity.getResources().getString(R.string.room_turntable_game_open), msg.getNickname());
                messagePresenter.addNoticeMessage(msgAllNoticeContent, 4);

                // One dialog instance is reused for every roulette message in this room.
                // Dismissing it at game over keeps the instance.
                if (adminDialog == null) {
                    adminDialog = new RouletteDialog(activity, roomId, this);
                }
                adminDialog.showPanel();

                openAdminMenu();
            } else {
                if (getRoomInfo() != null && getRoomInfo().getMessageMode() == 1) {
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
            recordDomain.setCrId(msg.getCrId());
            recordDomain.setUserProfile(msg.getProfileUrl());
            recordDomain.setUserName(msg.getNickname());
            recordDomain.setNum(msg.getGiftNum());
            recordDomain.setType(3);
            // Notice type 3 marks a lucky-star record. Roulette uses 1 and ludo uses 2.
            enqueueNotice(recordDomain);
        } else if (ControlMsgType.LUCK_BAG_BIG_COIN.getValue() == msg.getTypeFlag()) {
            // 幸运礼物
            if (micRecyclerView != null) {
                // Wins in the room being viewed post their banner and link message 6000 ms later;
                // wins from other rooms post at once (delay 0). The enable flags are read when the
                // runnable runs, not when the message arrives.
                long d = msg.getCrId() == getRoomInfo().getCrId() ? 6000 : 0;
                micRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (BadgeCacheUtils.isBannerEnabled()) {
                            textMsgQueue.add(msg);
                            processMessageQueue();
                        }
                        if (BadgeCacheUtils.isBarrageEnabled()&&getRoomInfo() != null && getRoomInfo().getMessageMode() == 1) {
                            // The nickname is wrapped in a white font tag so the formatted message
                            // renders it as HTML.
                            String contentKey = "<font color='#ffffff'>" + msg.getNickname() + "</font>";
                            messagePresenter.addRoomLinkMessage(String.format(activity.getString(R.string.roulette_winner_msg), contentKey, String.valueOf(msg.getGiftNum())), 5, msg.getCrId());
                        }
                    }
                }, d);
            }
        } else if (msg.getTypeFlag() == ControlMsgType.WINNER_ROULETTE.getValue()) {
            //中奖通知
            String text = msg.getContent();
            long releaserId = msg.getSsId(); // 用户ID
            long openRoomId = msg.getCrId(); // 开启转盘房间ID
            String nickname = msg.getNickname();
            String profileUrl = msg.getProfileUrl();
            String giftUrl = msg.getGiftUrl();
            int num = msg.getGiftNum();
            if (adminDialog != null) {
                adminDialog.showWinner(profileUrl, nickname, giftUrl, num);
            }

            // Winner and game-over messages post room event 0 only while the turntable state is 1.
            if (Sheng.getRoomTempCache().getTurntableState() == 1) {
                RoomJoinManager.postRoomEvent(0);
            }

        } else if (msg.getTypeFlag() == ControlMsgType.JOIN_ROULETTE.getValue()) {
            //转盘参与者
            String text = msg.getContent();
            long releaserId = msg.getSsId(); // 用户ID
            long openRoomId = msg.getCrId(); // 开启转盘房间ID

            if (adminDialog == null) {
                // If no dialog exists yet, a JOIN_ROULETTE message creates one with the extra
                // argument 1. So adminDialog is never null from here on, including at
                // refreshAlivePlayers below.
                adminDialog = new RouletteDialog(activity, roomId, this, 1);
            }


            Map<String, Object> original = msg.getOriginalExtension();
            if (original != null && !original.isEmpty()) {
               if (adminDialog != null) {
                   String nowIc = "";
                   if (original.get("gradeIcoUrl") instanceof String) {
                       nowIc = (String) original.get("gradeIcoUrl");
                   }
                   // type counts as 0 unless it arrives as an Integer. A winner is queued only for
                   // type 1 with a non-empty grade icon.
                   int type = original.get("type") instanceof Integer ? (Integer) original.get("type") : 0;
                   if (type == 1) {
                       if (StringUtils2.isNotEmpty(nowIc)) {
                           adminDialog.enqueueWinner(msg.getNickname(), nowIc, releaserId);// 添加到队列
                       }
                   }
               }

                // Bet records are reloaded whenever a flag is present. The bet area is shown only
                // for flag 1.
                if (original.get("flag") instanceof Integer) {
                    int flag = (int) original.get("flag");
                    if (adminDialog != null) {
                        adminDialog.setShowBetArea(flag == 1);
                        adminDialog.loadBettingRecords();
                    }
                }
            }

            // Runs for every join message, even without an extension.
            adminDialog.refreshAlivePlayers();
        } else if (msg.getTypeFlag() == ControlMsgType.OUT_ROULETTE.getValue()) {
            //用户出擂
            String text = msg.getContent();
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

            // The dialog is dismissed only if visible.
            if (adminDialog != null && adminDialog.isShowing()) {
                adminDialog.dismiss();
            }

            if (Sheng.getRoomTempCache().getTurntableState() == 1) {
                RoomJoinManager.postRoomEvent(0);
            }

        } else if (msg.getTypeFlag() == ControlMsgType.AUTO_ROULETTE_REWARD.getValue()) {
            // 自动转 奖励
            String picUrl = msg.getGiftUrl();
            int coin = msg.getGiftNum();
            if (adminDialog != null) {
                adminDialog.setPendingReward(picUrl, coin);
            }
        } else if (msg.getTypeFlag() == ControlMsgType.AUTO_ROULETTE_RESULT.getValue()) {
            // 自动转 结果
            if (adminDialog != null && adminDialog.isShowing()) {
                // Auto-spin results reach only a visible dialog, while an auto-spin reward is
                // stored on any existing dialog.
                adminDialog.setAutoResult(msg.getSsIds());
            }
        } else if (msg.getTypeFlag() == ControlMsgType.TURN_GAME_SHOW_LUCKY_POOL.getValue()) {
            // 展示彩池
            Map<String, Object> original = msg.getOriginalExtension();
            if (original != null && !original.isEmpty()) {
                if (adminDialog != null) {
                    // The pool is shown only when type and pool are both Integer and type is 1;
                    // otherwise the count is reset to 0. A null or empty extension leaves the
                    // count unchanged.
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
            if (original != null && !original.isEmpty()) {
                // A missing or non-Integer winCoin becomes 0, and a missing or non-String
                // profilePath becomes "".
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
           if (original != null && !original.isEmpty()) {
               int betCoin = 0;
               if (original.get("betCoin") instanceof Integer) {
                   betCoin = (int) original.get("betCoin");
               }
               int winCoin = 0;
               if (original.get("winCoin") instanceof Integer) {
                   winCoin = (int) original.get("winCoin");
               }

               // ppList defaults to an empty list. The cast checks only the outer ArrayList, not
               // the element types.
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
                adminDialog.loadBettingRecords();
            }
        } else if (msg.getTypeFlag() == ControlMsgType.SLOT_GAME_NOTIFY.getValue()) { // 老虎机中奖消息
            // Slot and greedy wins share the text banner queue with lucky-bag wins, and are
            // dropped while banners are disabled.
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

            // Ludo creation notices (type 2) are only for other rooms, and none are queued while
            // room info is null.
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
            // Seat application changes refresh the seats and then both meeting request views,
            // whatever the show type.
            getRoomUI().refreshMeetingRequest();
            getRoomUI().toggleMeetingRequest();
        } else if (msg.getTypeFlag() == ControlMsgType.AGREE_TO_BE_SEATED.getValue()) {
            //同意上麦
            joinMicByShowType();
            getRoomUI().refreshMeetingRequest();
            getRoomUI().toggleMeetingRequest();
        } else if (msg.getTypeFlag() == ControlMsgType.LOWER_SEAT.getValue()) {
            //下麦
            joinMicByShowType();
            getRoomUI().refreshMeetingRequest();
            getRoomUI().toggleMeetingRequest();
        } else if (msg.getTypeFlag() == ControlMsgType.SEAT_TOP.getValue()) {
            joinMicByShowType();
            getRoomUI().toggleMeetingRequest();
            getRoomUI().refreshMeetingRequest();
        } else if (msg.getTypeFlag() == ControlMsgType.REFUSE_MIC.getValue()) {
            //拒绝上麦
            joinMicByShowType();
            getRoomUI().toggleMeetingRequest();
            getRoomUI().refreshMeetingRequest();
        } else if (msg.getTypeFlag() == ControlMsgType.CANCEL_SEAT.getValue()) {
            //取消申请
            joinMicByShowType();
            getRoomUI().toggleMeetingRequest();
            getRoomUI().refreshMeetingRequest();
        }

    }


}
