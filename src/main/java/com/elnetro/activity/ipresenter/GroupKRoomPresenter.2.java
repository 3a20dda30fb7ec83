package com.elnetro.activity.ipresenter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.ClickHeadDialog;
import com.elnetro.activity.dialog.PrivateChatDialog;
import com.elnetro.activity.dialog.RoomPKDialogView;
import com.elnetro.adapter.GroupRoomMsgAdapter;
import com.elnetro.domain.CarEnterModel;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.EnterRoomDomain;
import com.elnetro.domain.HBDomain;
import com.elnetro.domain.RippleExpressionDomain;
import com.elnetro.domain.PKInfoBean;
import com.elnetro.domain.SSChatRoomMemberModel;
import com.elnetro.domain.SSMicrophoneUserModel;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.domain.RedEnvelopeMessageDomain;
import com.elnetro.im.account.NimChatHelper;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.GiftDialog;
import com.elnetro.widget.RippleViewLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import callbacks.BoxNormalGiftShowListener;
import callbacks.MessageSender;
import callbacks.ResultCallback;
import callbacks.SimpleCallback;
import app.room.ranking.RoomRankingDialog;

public class GroupKRoomPresenter extends BasePresenter implements RoomControlAccountProvider, BoxNormalGiftShowListener {
   private ClickHeadDialog clickHeadDialog;
   private LinearLayout micLayout;
   private ImageView topImage;
   private ImageView rankIcon;
   private CircleImageView avatarImage;
   private EmojiTextView descText;
   private TextView noticeText;
   private RecyclerView chatRecyclerView;
   private EmojiTextView chatInputView;
   private RoomPKDialogView pkDialogView;
   private LottieAnimationView giftAnimView;
   private SVGAImageView svgaView;
   private GiftDialog giftView;
   private RecyclerView micRecyclerView;
   private ImageView closeIcon;
   private RoomRankingDialog charmListDialog;
   private ImageView giftIcon;
   private PrivateChatDialog chatPanel;
   private FrameLayout container;
   private View backgroundView;
   private FrameLayout pkContainer;
   private FrameLayout hostLayout;
   private EnterEffectQueue actionSheet;
   public Queue<LotteryRecordDomain> pendingMessages = new LinkedList();
   public Queue<RedEnvelopeMessageDomain> hbMsgQueue = new LinkedList();
   private PKInfoBean pkInfo;
   private final Queue<HBDomain> hbQueue;
   private GroupRoomMsgAdapter chatAdapter;
   private GroupRoomMsgAdapter giftAdapter;
   private boolean bannerBusy;
   private boolean isActive = true;
   private boolean bannerPlaying;
   public boolean isAutoMic = false;
   RoomCountDownTimer countDownTimer2;
   public int roomMode;
   public ChatRoomMessaePresenter messagePresenter;
   public ChatRoomInfoDomain roomInfoDomain;
   public String roomId;
   public List<ChatRoomMsgDomain> chatMessageList;
   public List<ChatRoomMsgDomain> gameMsgList;
   public ArrayList<ChatRoomMicPhoneDomain> micPhoneList;
   private SSChatRoomMemberModel currentMember;
   private boolean isHost;
   private boolean stateFlag;

   public boolean isUserOnMic() {
      // roomMode is reset first, so after this call it holds either the current user's microphone
      // id or -1. confirmLeaveSeat reads this value.
      this.roomMode = -1;

      for (int i = 0; i < this.micPhoneList.size(); ++i) {
         if (this.micPhoneList.get(i).getAccId() != null && this.micPhoneList.get(i).getAccId().equals(SharedPrefUtils.getUserAccount())) {
            this.roomMode = this.micPhoneList.get(i).getMicrophoneId();
            return true;
         }
      }

      return false;
   }

   public boolean hasEmptyMic() {
      for (ChatRoomMicPhoneDomain chatRoomMicPhoneDomain : this.micPhoneList) {
         if (chatRoomMicPhoneDomain.getMicrophoneId() == 0) {
            return true;
         }
      }

      return false;
   }

   class PkCountDownTimer extends CountDownTimer {
      public PkCountDownTimer(long millisInFuture) {
         // Ticks come once per second but are ignored, so only the finish matters.
         super(millisInFuture, 1000L);
      }

      public void onTick(long millisUntilFinished) {
      }

      /**
       * The mini PK view is given pkInfo before it is cleared. pkInfo survives only when its state
       * is 2.
       */
      public void onFinish() {
         GroupKRoomPresenter.this.getRoomUI().updatePkMini(GroupKRoomPresenter.this.pkInfo);
         if (GroupKRoomPresenter.this.pkInfo == null || GroupKRoomPresenter.this.pkInfo.getState() != 2) {
            GroupKRoomPresenter.this.pkInfo = null;
         }

      }
   }

   private void showJoinRoomMessage(long ssId, String nickName, String carName, String carUrl, String nobleHatUrl, String headFrameUrl, String mounts1, String mounts2, String giftual, String vipEnterUrl, int consumerLevel, UserDomain user, CarEnterModel carEnter, int isAdmin) {
      String nobleIco = null;
      String message;
      if (user != null && user.getNobleIsValid() == 1L) {
         nobleIco = user.getNobleIcoUrl();
      }

      if (TextUtils.isEmpty(carName)) {
         // The name is cut to 10 characters when there is no car and to 8 when there is one, since
         // the car line also shows carName.
         message = StringUtils2.truncate(nickName, 10);
         this.messagePresenter.addSystemMessage(message + " " + this.activity.getResources().getString(R.string.joined_room), 0);
      } else {
         message = StringUtils2.truncate(nickName, 8);
         this.messagePresenter.addJoinMessage(message + this.activity.getString(R.string.joined_room), carName, ssId, nobleIco, isAdmin, 0);
      }

      // Admins of type 1 or 2 get a second copy of the join line with the last flag set to 1.
      // Their own entry is excluded.
      if ((this.getAdminType2() == 1 || this.getAdminType2() == 2) && ssId != Sheng.getInstance().getCurrentUser().getSsId()) {
         this.messagePresenter.addJoinMessage(message + this.activity.getString(R.string.joined_room), carName, ssId, nobleIco, isAdmin, 1);
      }

      // No entry effect for plain users without a car or mount
      if (!((TextUtils.isEmpty(carName) && TextUtils.isEmpty(mounts1) || consumerLevel < 2 && TextUtils.isEmpty(mounts1)) && user != null && user.getNobleIsValid() != 1L)) {
         EnterRoomDomain effect = new EnterRoomDomain(message, carName, carUrl, nobleHatUrl, headFrameUrl, false);
         effect.setMounts(mounts1, mounts2, giftual);
         effect.setCarEnterModel(carEnter);
         // A high VIP entry needs a URL and a valid noble status, and it takes priority. Otherwise
         // a newNobleId of 2 or more marks a new-noble entry.
         if (StringUtils2.isNotEmpty(vipEnterUrl) && user != null && user.getNobleIsValid() == 1L) {
            effect.setHighVipEnter(true, vipEnterUrl);
            effect.setUserDomain(user);
         } else if (user != null && user.getNewNobleId() >= 2) {
            effect.setNewNobleVipEnter(true);
            effect.setUserDomain(user);
         }

         this.actionSheet.enqueue(effect);
      }

   }

   /**
    * Locking always turns auto-mic off and sends mode "1". Unlocking turns it on and sends "0".
    * The field and the temp cache are set together so they agree.
    */
   private void applyRoomAction(boolean isLocked, int role, String account) {
      if (isLocked) {
         if (this.isActive) {
            this.isAutoMic = false;
            Sheng.getRoomTempCache().setAutoMic(false);
            this.updateRoomMode("1", role, account);
         } else {
            this.isAutoMic = false;
            Sheng.getRoomTempCache().setAutoMic(false);
            this.getRoomUI().getBottomView().setLockState(true);
            if (AudioChannelManager.getInstance().isCurrentChannelOfAccount(this.roomId)) {
               this.notifyRoomState(1);
            }

            this.updateRoomMode("1", role, account);
         }
      } else if (this.isActive) {
         this.isAutoMic = true;
         Sheng.getRoomTempCache().setAutoMic(true);
         this.updateRoomMode("0", role, account);
      } else {
         this.isAutoMic = true;
         Sheng.getRoomTempCache().setAutoMic(true);
         this.getRoomUI().getBottomView().setLockState(false);
         // Unlike the locked branch, the unlocked state is announced without checking the channel.
         this.notifyRoomState(0);
         this.updateRoomMode("0", role, account);
      }

   }

   /**
    * index is 1-based: seat views are looked up at index - 1, but the server gets index as given.
    * This only works when getFreeMicCount() is 1.
    */
   private void toggleSeatLock(final int index) {
      if (1 != this.getFreeMicCount()) {
         this.showToast("当前房间模式不是自由麦模式哦~");
      } else {
         RippleViewLayout rill = this.getRoomUI().getSeat(index - 1);
         if (rill != null) {
            ChatRoomMicPhoneDomain microphone = rill.getChatRoomMicPhoneDomain();
            if (microphone != null) {
               // The lock toggles: 0 becomes 1, and any other value becomes 0.
               final int locked = microphone.getLockSate() == 0 ? 1 : 0;
               ChatRoomServiceImpl.getInstance().lockMicrophone(this.roomId, index, locked, new ResultCallback<Long>() {
                  public void onSuccess(Long response) {
                     // The reply codes are 0 for failure, 1 for success and 2 for no permission.
                     // Other codes show no toast. The mic state is refreshed on every reply.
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

   private void cancelSeatTimer() {
      // The field is cleared even when no timer was running, so repeat calls do nothing.
      if (this.countDownTimer2 != null) {
         this.countDownTimer2.cancel();
      }

      this.countDownTimer2 = null;
   }

   /**
    * Only the first path is uploaded and the rest are ignored. An empty list closes the waiting
    * dialog right away.
    */
   private void uploadRoomImage(ArrayList images) {
      DialogHelper.showCancelableWaitingDialog(this.activity, "Loading...", false);
      if (images.size() > 0) {
         COSClient.getInstance().uploadImage((String)images.get(0), new COSUploadListener() {
            public void onProgress(long progress, long max) {
            }

            public void upLoadSuccess(String url) {
               // The dialog is closed before the profile update, so an error from that call shows
               // nothing.
               DialogHelper.cancelWaitingDialog();
               ChatRoomServiceImpl.getInstance().updateRoomProfileBg(url, new ResultCallback<Long>() {
                  public void onSuccess(Long response) {
                     // A reply of 1 means success and refreshes the room. -1 means the image was
                     // rejected. Anything else counts as a failure.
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

   private void updateRoomInfo(String key, String value) {
      // Both the result and any error are ignored.
      ChatRoomServiceImpl.getInstance().sendRoomInvite(key, value, this.roomId, new ResultCallback<Long>() {
         public void onSuccess(Long response) {
         }

         public void onError(Exception exception) {
         }
      });
   }

   private void updateMicState(String state, int micLast, int micCurr, boolean isHost) {
      this.getRoomUI().playGiftFlyAnimation(state, micLast, micCurr, isHost);
   }

   private void loadMicUsers(int type) {
      // The timestamp salt is kept so the reply can be checked against it. The checksum is the
      // Base64 of roomId, salt and the reply's random value joined together.
      final String salt = String.valueOf(System.currentTimeMillis());
      ChatRoomServiceImpl.getInstance().getMicrophoneUser(salt, this.roomId, type, new ResultCallback<SSMicrophoneUserModel>() {
         public void onSuccess(SSMicrophoneUserModel response) {
            if (response != null) {
               // Drop the user list when the response checksum does not match
               String raw = ParamEncoder.joinParams(GroupKRoomPresenter.this.roomId, salt, response.getRandom());
               String localDigest = ParamEncoder.encodeBase64(raw);
               if (!localDigest.equals(response.getCheckSum())) {
                  // On a mismatch the list is emptied but still applied, so the seats are cleared
                  // instead of keeping the old users.
                  response.setUserInfos(new ArrayList());
               }

               GroupKRoomPresenter.this.updateMicList(response.getUserInfos());
            } else {
               // A null reply clears only the audio manager's user list. micPhoneList and the seat
               // views stay as they were, unlike onError.
               AudioChannelManager.getInstance().setMicUserList(null);
            }
         }

         public void onError(Exception exception) {
            GroupKRoomPresenter.this.micPhoneList.clear();
            GroupKRoomPresenter.this.updateMicViews();
            AudioChannelManager.getInstance().setMicUserList(null);
         }
      });
   }

   private void sendRoomMessage(final String message, int resId, List<String> files, final IMMessage imMessage) {
      // A ripple expression is queued only for a non-empty message and resId of 0 or more. When it
      // fires, the IM message is added to the chat.
      if (!StringUtils2.isEmpty(message) && resId >= 0) {
         this.getRoomUI().enqueueExpression(resId, new RippleExpressionDomain(0L, "", message, "", imMessage, "", new MessageSender() {
            public void send(String method, String from, String toImId) {
               GroupKRoomPresenter.this.messagePresenter.addMessage(imMessage);
            }
         }));
      }

   }

   public void sendRoomChat(String message, String attachment, int router, String e, long price) {
      this.messagePresenter.sendChatMessage(message, attachment, router, e, price);
   }

   public void confirmLeaveSeat() {
      DialogHelper.showConfirmDialog(this.activity, this.activity.getString(R.string.are_you_leave_this_seat), new DialogHelper.ConfirmCancelCallback() {
         public void onConfirm() {
            // The seat to leave is roomMode, which is the seat id left by the last isUserOnMic
            // call. After success the same id is dismissed.
            GroupKRoomPresenter.this.leaveMic(GroupKRoomPresenter.this.roomMode, Sheng.getInstance().getCurrentUserLoginKey(), new SimpleCallback() {
               public void onSuccess() {
                  GroupKRoomPresenter.this.dismissSeat(GroupKRoomPresenter.this.roomMode);
               }
            });
         }

         public void onCancel2() {
         }
      });
   }

   public void sendGiftToFreeMic(long ssId) {
      // Nothing is sent when no free seat is found. The target account is "vc" followed by ssId.
      if (this.getRoomUI().getFirstFreeMicId() > 0) {
         this.sendRoomGift("vc" + ssId, this.getRoomUI().getFirstFreeMicId());
      }

   }

   class PlaceholderTimer extends CountDownTimer {
      /**
       * Zero duration and zero interval. Both callbacks do nothing.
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

   public void loadMicPhoneList(long labelType) {
      ChatRoomServiceImpl.getInstance().getRoomMicPhonesByGame(this.roomId, labelType, new ResultCallback<List<ChatRoomMicPhoneDomain>>() {
         public void onSuccess(List<ChatRoomMicPhoneDomain> response) {
            // Each returned seat gets its poke image and lead flag by microphone id. On error the
            // seats keep their current values.
            for(int i = 0; i < response.size(); ++i) {
               ChatRoomMicPhoneDomain microphone = (ChatRoomMicPhoneDomain)response.get(i);
               GroupKRoomPresenter.this.getRoomUI().setSeatPoke(microphone.getMicrophoneId(), microphone.getTeenPattiUrl(), microphone.getIsLead());
            }

         }

         public void onError(Exception exception) {
         }
      });
   }

   public void bindViews(RecyclerView micRecyclerView, RecyclerView chatRecyclerView, LinearLayout micLayout, EmojiTextView chatInputView, ImageView topImage, ImageView closeIcon, TextView noticeText, RoomRankingDialog charmListDialog, LottieAnimationView giftAnimView, FrameLayout hostLayout, CircleImageView avatarImage, ImageView rankIcon, ImageView giftIcon, EmojiTextView descText, SVGAImageView svgaView, PrivateChatDialog chatPanel, FrameLayout container, FrameLayout micContainer, FrameLayout pkContainer, View backgroundView) {
      this.chatPanel = chatPanel;
      this.micRecyclerView = micRecyclerView;
      this.chatRecyclerView = chatRecyclerView;
      // Runs after both recycler fields are assigned.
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
      this.rankIcon = rankIcon;
      this.giftIcon = giftIcon;
      this.descText = descText;
      this.svgaView = svgaView;
      this.container = container;
      this.backgroundView = backgroundView;
      this.messagePresenter.initAdapters(this.micRecyclerView, this.giftAdapter, this.gameMsgList, this.chatRecyclerView, this.chatAdapter, this.chatMessageList, micContainer);
      // The gift dialog and the entry effect queue are created last. showJoinRoomMessage needs
      // actionSheet, so it must not run before this.
      this.giftView = new GiftDialog(this.activity, this.roomId, this.messagePresenter);
      this.actionSheet = new EnterEffectQueue(this);
   }


   /**
    * lockState is "1" for locked and "0" for unlocked. The roomMode parameter hides the field and
    * holds the role passed in. The server reply is ignored.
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
}
