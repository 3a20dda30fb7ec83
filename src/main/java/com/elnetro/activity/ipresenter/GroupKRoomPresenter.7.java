package com.elnetro.activity.ipresenter;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import callbacks.BoxNormalGiftShowListener;
import callbacks.ResultCallback;
import callbacks.SimpleCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.RouletteDialog;
import com.elnetro.activity.dialog.RoomPKDialogView;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.HBDomain;
import com.elnetro.domain.SSChatRoomMemberModel;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.service.ChatRoomCallback;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MD5Utils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.TickCallbackTimer;
import com.elnetro.widget.BoxRewardComboView;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.GiftDialog;
import roomview.GiftEventListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class GroupKRoomPresenter extends BasePresenter implements RoomControlAccountProvider, BoxNormalGiftShowListener{

  public Queue<LotteryRecordDomain> pendingMessages = new LinkedList<>();

  public Queue<ChatRoomMsgDomain> chatMsgQueue = new LinkedList<>();
  /** 房间id */
  public String roomId;

  private LinearLayout micLayout;
  private TextView titleView;                 //冷却中、百分比
  private RecyclerView micRecyclerView;
  private ImageView topImage;
  private TickCallbackTimer microphoneManager;
  private SSChatRoomMemberModel currentMember;// 房间成员信息
  private ChatRoomInfo chatRoomInfo; //网易云信房间实体类
  /** 红包冷却倒计时 */
  private TickCallbackTimer coolingTimer;
  public ArrayList<ChatRoomMicPhoneDomain> micPhoneList;   // 麦序
  public ChatRoomInfoDomain roomInfoDomain;// 房间信息
  public boolean isLoadingRoomInfo;
  private ImageView closeIcon;
  private int micCount;
  public ChatRoomMessaePresenter messagePresenter;
  public FrameLayout getNewNobleVip(){
    return container;
  }
  //获取房间号
  public String getRoomID(){
    return roomId;
  }

  public ChatRoomInfoDomain getRoomInfo() {
    return roomInfoDomain == null ? Sheng.getRoomTempCache().getChatRoomInfoDomain() : roomInfoDomain;
  }

  public SSChatRoomMemberModel getRoomMemberBean() {
    return currentMember;
  }
  //获取房间类型
  public String getShowType() {
    return getRoomInfo() != null ? getRoomInfo().getShowType() : "common";
  }

  public ImageView getVipEnterAvatorTV(){
    return closeIcon;
  }

  public LinearLayout getVipEnterLayout(){
    return micLayout;
  }

  public EmojiTextView getVipEnterNickTV(){
    return chatInputView;
  }

  public ImageView getVipEnterVipIV(){
    return topImage;
  }

  public GiftEventListener getkRoomView() {
    return roomView;
  }

  private final GiftEventListener roomView;
  private final ChatRoomCallback roomService;
  private EmojiTextView chatInputView;
  private GiftDialog giftView;
  private RoomPKDialogView pkDialogView;
  private AlertDialog alertDialog2;
  private RouletteDialog adminDialog;
  private boolean isDestroyed = false;
  private boolean isJoining;
  private boolean isMicMuted;
  RoomCountDownTimer countDownTimer;
  private int countDownSeconds;
  private TextView noticeText;
  RelativeLayout hbLayout;
  private FrameLayout container;
  private boolean bannerPlaying;

  // 刷新红包进度
  public void refreshHbStatus() {
    if (roomInfoDomain == null) {
      return;
    }
    coolingTimer = null;
    // 红包信息
    HongBaoServiceImpl.getInstance().getHongBaoInfo(roomInfoDomain.getCrId()+"", new ResultCallback<HBDomain>() {
      @Override
      public void onSuccess(HBDomain hbDomain) {
        if (hbDomain == null || roomInfoDomain == null) {
          hbLayout.setVisibility(View.GONE);
          return;
        }
        hbLayout.setVisibility(View.VISIBLE);
        //下发倒计时
        if (hbDomain.getNum() > 0) {
          if (coolingTimer == null) {
             coolingTimer = new TickCallbackTimer(hbDomain.getNum() * 1000L, 1000L, new TickCallbackTimer.TickListener() {
               @Override
               public void onTick2(long millisUntilFinished) {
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
                 SharedPrefUtils.setHbRainSayComplete(false);
                 SharedPrefUtils.setHbRainShareComplete(false);
                 if (!isLoadingRoomInfo) {
                   titleView.setText("0%");
                 }
               }
             });
          }
          if (!isLoadingRoomInfo) {
            coolingTimer.start();
          }
        } else {
          long receiveCoin = hbDomain.getReceiveCoin();
          long totalCoin = hbDomain.getTotalCoin();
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
    if (roomInfoDomain == null) {
      return;
    }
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
    this.chatRoomInfo = resultData.getRoomInfo();
    roomView.setChatRoomInfo(chatRoomInfo);
    resultData.getMember().setRoomId(chatRoomInfo.getRoomId());
    syncOnlineCount();
    // 如果是主动加入的
    if (isJoining) {
      if (roomInfoDomain != null && roomInfoDomain.getType() != 0) {
        // 发送消息
        messagePresenter.sendJoinMessage();
      }
    } else {//已经加入的
      List<ChatRoomMsgDomain> cacheList = Sheng.getRoomTempCache().getMsgLists();
      // 如果开启了禁言
      if (roomInfoDomain.isMuted()) {
        Iterator<ChatRoomMsgDomain> iterator = cacheList.iterator();
        while (iterator.hasNext()) {
          ChatRoomMsgDomain msgDomain = iterator.next();
          // 如果是文字消息
          if (ChatRoomMessaePresenter.isTextMessage(msgDomain)) {
            iterator.remove();
          }
        }
      }
      messagePresenter.addMessages(Sheng.getRoomTempCache().getMsgLists(), false);
    }
    showAdminMenu(true);
    loadPkInfo(true);
  }

  public boolean isPkDialogVisible(){
    return pkDialogView != null && pkDialogView.getVisibility() == View.VISIBLE;
  }

  /** 请求麦操作 */
  public void requestMicAction(int micNo, SimpleCallback callback) {
    if (roomInfoDomain == null) {
      return;
    }
    if ("meeting".equals(roomInfoDomain.getShowType())) {
      updateMicSeat(micNo, Sheng.getInstance().getCurrentUserLoginKey(), callback);
    } else {
      applyRoomAction(micNo, Sheng.getInstance().getCurrentUserLoginKey(), callback);
    }
  }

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
      dataSet.addAll(micPhoneList);
    }
    giftView.showWithMics(useTargetMic, targetMicSsId, dataSet, switchAction, isPkFinished());
    if (showDialog) {
      giftView.show();
    }
  }

  /** 获取房间信息，按需进入房间 */
  public void loadRoomInfo(final boolean shouldEnter) {
    ChatRoomServiceImpl.getInstance().getRoomInfo(roomId, new ResultCallback<ChatRoomInfoDomain>() {
      @Override
      public void onSuccess(final ChatRoomInfoDomain newInfo) {
        if (newInfo == null) {
          return;
        }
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
            try {
              ((PPGroupKRoomActivity) context).reloadRoom(newInfo.getCrId());
              return;
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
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
          if (newInfo.getFreeMicrophone() == 0) {
            loadMicList();
          } else if (1 == newInfo.getFreeMicrophone()) {
            loadMicList();
          }
        }
        roomInfoDomain = newInfo;
        roomView.updateRoomInfo(roomInfoDomain, 0);
        Sheng.getRoomTempCache().setChatRoomInfoDomain(roomInfoDomain);
        Sheng.getRoomTempCache().setYunxinId(String.valueOf(roomInfoDomain.getNeteaseChatId()));
        // 房间已关闭且不是房主
        if (newInfo.getState() != 1 && roomInfoDomain.getSsId()
            != Sheng.getInstance().getCurrentUser().getSsId()) {
          roomView.showRoomClosed();
          if (TextUtils.isEmpty(newInfo.getRoomTitle())) {
            GroupKRoomPresenter.this.showToast("\u8be5\u623f\u95f4\u5df2\u5173\u95ed,\u8bf7\u53bb\u5176\u4ed6\u623f\u95f4\u901b\u901b\u5427~");
          } else {
            GroupKRoomPresenter.this.showToast("\u623f\u95f4" + newInfo.getRoomTitle()
                + "\u5df2\u5173\u95ed,\u8bf7\u53bb\u5176\u4ed6\u623f\u95f4\u901b\u901b\u5427~");
          }
          return;
        }
        if (newInfo.getIsKickUser() <= 0 && shouldEnter) {
          // 私密房间需要输入密码
          if (newInfo.getIsPrivateRoom() == 1 && isJoining
              && Sheng.getInstance().getCurrentUser().getSsId() != roomInfoDomain.getSsId()) {
            alertDialog2 = DialogHelper.showPasswordDialog(context,
                "\u8f93\u51656\u4f4d\u623f\u95f4\u5bc6\u7801", 0, new DialogHelper.PasswordListener() {
              @Override
              public void onConfirm(String password) {
                if (newInfo.getRoomPwd().equals(MD5Utils.md5(password))) {
                  alertDialog2.dismiss();
                  if (roomInfoDomain.getStreamPushUrl() != null
                      && roomInfoDomain.getStreamPushUrl().equals("1")
                      && (getRoomInfo() == null || !getRoomInfo().getShowType().equals("audio_anime"))) {
                    startLiveStream();
                  }
                  messagePresenter.enterChatRoom(String.valueOf(newInfo.getNeteaseChatId()), isJoining);
                  if (!isJoining) {
                    loadMicList();
                  }
                } else {
                  GroupKRoomPresenter.this.showToast(context.getString(R.string.wrong_password));
                }
              }
              @Override
              public void onCancel() {
                ((PPGroupKRoomActivity) context).exitRoom();
              }
            });
          } else {
            if (isJoining) {
              if (roomInfoDomain != null && roomInfoDomain.getStreamPushUrl() != null
                  && roomInfoDomain.getStreamPushUrl().equals("1")) {
                startLiveStream();
              }
            } else {
              loadMicList();
            }
            messagePresenter.enterChatRoom(String.valueOf(newInfo.getNeteaseChatId()), isJoining);
          }
        } else if (newInfo.getIsKickUser() > 0) {
          // 被踢出的用户
          if (newInfo.getIsPrivateRoom() == 1) {
            alertDialog2 = DialogHelper.showPasswordDialog(context,
                "\u8f93\u51656\u4f4d\u623f\u95f4\u5bc6\u7801", 0, new DialogHelper.PasswordListener() {
              @Override
              public void onConfirm(String password) {
                alertDialog2.dismiss();
                if (newInfo.getRoomPwd().equals(MD5Utils.md5(password))) {
                  kickUserState = newInfo.getIsKickUser();
                  showKickedDialog(new DialogHelper.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                      ((PPGroupKRoomActivity) context).exitRoom();
                      Sheng.getRoomTempCache().clear();
                    }
                  });
                } else {
                  GroupKRoomPresenter.this.showToast(context.getString(R.string.wrong_password));
                }
              }
              @Override
              public void onCancel() {
                alertDialog2.dismiss();
              }
            });
          } else {
            kickUserState = newInfo.getIsKickUser();
            showKickedDialog(new DialogHelper.ConfirmListener() {
              @Override
              public void onConfirm() {
                ((PPGroupKRoomActivity) context).exitRoom();
                Sheng.getRoomTempCache().clear();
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

    String senderAccountId = Sheng.getInstance().getCurrentUser().getAccId();
    // 给自己发礼物了 不处理
    if (senderAccountId.equals(receiverAccountId)) {
      return;
    }

    roomService.onRoomEnter(chatRoomInfo, receiverAccountId, giftAction);
  }

  /**
   * 通知网络 修改房间通知
   */
  public void updateRoomNotice(String value) {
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
    if (roomView.getBoxRewardView().getIsShow()) {  // 如果正在执行动画
      return;
    }
    if (chatMsgQueue.size() > 0) {
      synchronized (this) {
        if (roomView.getBoxRewardView().getIsShow()) {
          return;
        }
      }
      ChatRoomMsgDomain msgDomain = chatMsgQueue.poll();
      roomView.getBoxRewardView().setGiftMess(msgDomain, new BoxRewardComboView.OnComboFinishListener() {
        @Override
        public void onComboFinished() {
          showNextBoxReward();
        }
      });
    }
  }

}
