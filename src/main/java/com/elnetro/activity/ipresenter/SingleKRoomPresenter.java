/*
 * Runs the one-to-one karaoke room screen. It keeps two seat views: the singer seat, which the
 * room creator fills, and the boss seat, which the other party fills. It also keeps the message
 * list, the room dialogs and the selected song. The hosting activity must be a
 * PPSingleKRoomActivity that also implements RecordHost and SongDemandListener. bindViews must run
 * before most other calls, because it creates the main-thread handler, the enter-message queue and
 * the gift dialog. After the chat room is entered, onEnterRoomSuccess and loadRoomMembers fill the
 * seats. convertMessage then turns each incoming IMMessage into a ChatRoomMsgDomain, triggers seat
 * effects and writes displayable messages to the shared room temp cache.
 */
package com.elnetro.activity.ipresenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.activity.PPFeedbackNewActivity;
import com.elnetro.activity.dialog.SingleBroadcastDialog;
import com.elnetro.activity.dialog.GiftDialog;
import com.elnetro.activity.dialog.SingleInviteDialog;
import com.elnetro.activity.dialog.SearchAccompDialog;
import com.elnetro.activity.room.PPSingleKRoomActivity;
import com.elnetro.domain.CarEnterModel;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.DemandedSongDomain;
import com.elnetro.domain.EnterRoomDomain;
import com.elnetro.domain.MuteUserInfoDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.util.BadgeCacheUtils;
import com.elnetro.service.ChatRoomCallback;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.im.account.NimChatHelper;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.GiftAnimManager;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomManager;
import com.elnetro.utils.CenteredImageSpan;
import com.elnetro.utils.DialogHelper;
import com.elnetro.adapter.GroupRoomMsgAdapter;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.AnimationImageView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.ExpressionViewLayout;
import com.elnetro.widget.FixLinearLayoutManager;
import com.elnetro.widget.ResizableDialog;
import com.elnetro.widget.SingleRippleViewLayout;

import apicallbacks.SongManager;
import callback.ResultCallback;
import callback.KtvSongCallback;
import apicallbacks.RecordHost;
import apicallbacks.WavRecordListener;

import app.audio.WavRecorder;
import app.media.LocalKaraokeCache;
import notifier.ForegroundNotifier;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements WavRecordListener so that the WavRecorder built in the constructor reports its
 * progress, completion and size limit back to this presenter.
 */
public class SingleKRoomPresenter extends BasePresenter implements WavRecordListener {

    /**
     * The hosting activity. Different methods cast it to PPSingleKRoomActivity, PPBaseActivity,
     * RecordHost and SongDemandListener, so one activity object has to be all of these types at
     * once.
     */
    final Activity activity3;
    /**
     * The same activity viewed as a RecordHost. onComplete hands it the finished WAV path to play.
     */
    private final RecordHost hostView;
    /**
     * The same activity viewed as a SongDemandListener. It is told when the song is cleared on
     * entry, when a song is picked, and when notifyHostState forwards a position.
     */
    private final SongDemandListener songListener;
    /**
     * Outbound voice-room callback. The mute toggle in the profile dialog reports through
     * onRoomUpdate, and a successful kick reports through onRoomAdmin.
     */
    private final ChatRoomCallback voiceService;
    /**
     * Delegate that sends and receives chat-room messages. In bindViews it gets a back-reference
     * to this presenter and shares the same adapter and message list.
     */
    public        SingleChatRoomMesPresenter mesPresenter;
    /**
     * Recorder created with this presenter as its listener. Each song selection stops it and then
     * starts it again on the chosen song's local karaoke path.
     */
    private final WavRecorder       songPlayer;
    /**
     * Null until onEnterRoomSuccess runs. Its creator account decides ownership, which seat the
     * current user takes, and whether a destroy event closes the room.
     */
    public        ChatRoomInfo      roomInfo;
    /**
     * Set by bindRoomDomain. updateRoomStatus, updateRoomInfo, type-9 messages and
     * showProfileDialog dereference it, so it has to be bound before any of them run.
     */
    private ChatRoomInfoDomain roomDomain;
    /**
     * True when the chat room creator equals the signed-in account. showMicUserMenu uses it to aim
     * the gift menu at the other seat.
     */
    public boolean            isOwner;
    /**
     * Seat view for the non-creator party. Its voice_state_id tag holds an Integer that the
     * profile dialog reads and toggles as the mute state.
     */
    SingleRippleViewLayout bossRippleLayout;
    /**
     * Seat view for the room creator, who takes the singer role in loadRoomMembers.
     */
    SingleRippleViewLayout singerRippleLayout;
    /**
     * Holder for the profile dialog currently on screen. Each showProfileDialog replaces it, and
     * followClickListener reads it.
     */
    ProfileDialogHolder profileHolder;
    /**
     * Created in bindViews on the main looper. It runs the delayed leave and relaunch steps.
     */
    private MainHandler mainHandler;
    /**
     * Backing list shared by messageAdapter and mesPresenter. Because both work on the same list,
     * changes from either side show up in the RecyclerView.
     */
    private final List<ChatRoomMsgDomain> msgList        = new ArrayList<>();
    private GroupRoomMsgAdapter         messageAdapter;
    private RecyclerView messageList;
    private EditText                    messageInput;
    /**
     * Rebuilt on every showRoomMenu call, so this field always points at the most recently opened
     * menu.
     */
    private SingleBroadcastDialog       roomMenuDialog;
    private EmojiTextView               systemMessageView;
    private LinearLayout                vipEnterLayout;
    private ImageView                   vipEnterVipImage;
    private EmojiTextView               vipEnterNickView;
    private LottieAnimationView         lottieView;
    private SearchAccompDialog songChooseDialog;
    /**
     * Latest type-8 gift message shown in the banner. dismissAllDialogs stores it in the room temp
     * cache.
     */
    private ChatRoomMsgDomain           lastGiftMsg;
    private SVGAImageView               svgaView;
    private FrameLayout                 highVipLayout;
    private FrameLayout                 newNobleVipLayout;
    private final String                nullText         = null;
    /**
     * Replaced in the constructor by the global list. The send button rejects any text that
     * contains one of its entries as a substring.
     */
    private List<String>                badWords         = new ArrayList<>();
    private SingleInviteDialog          moreDialog;
    /**
     * Queue that receives entry banners and system notices from addEnterMessage and
     * sendRoomMessage. bindViews creates it.
     */
    private RoomEnterQueue roomInfoSender;
    /**
     * User in the singer seat. loadRoomMembers sets it. While it is non-null, closeRoom does
     * nothing.
     */
    private UserDomain                  singerUser;
    private ResizableDialog profileDialog;
    /**
     * Last user loaded into the profile dialog. The unfollow confirmation dialog receives it.
     */
    private UserDomain                  viewedUser;
    private GiftDialog micMenuDialog;
    private DemandedSongDomain          currentSong;
    private FrameLayout                 hyLayout;
    private CircleImageView             hyReturnHeadView;
    private ImageView                   remarkImage;
    private EmojiTextView               hyNickNameView;
    private ImageView                   hyVipImage;
    public  ImageButton                 actionButton;
    public  String                      roomIdString;

    /**
     * True when the activity was restarted to reload the same room. It decides whether cached
     * messages are dropped or restored on entry, and whether entry banners are shown when
     * shouldShow is false.
     */
    public boolean isReloadData = false;
    /**
     * Comes from bindViews. With 2, the adapter uses view types and only messages flagged
     * shouldShow are cached. With 0, every converted message is cached.
     */
    private int  roomType     = 0;
    /**
     * True from the start of enterRoom until its delayed restart runs. Callers can read it through
     * isLeaving().
     */
    private boolean isLeaving    = false;

    UserDomain bossUser;

    private ResizableDialog  editDialog;
    private FrameLayout         roomContainer;

    /**
     * Index of the selected song, or -1 when none is selected. showExpressionDialog asks for the
     * next index, so with no selection it requests index 0.
     */
    private int     songPosition = -1;

    /**
     * The casts of the activity to RecordHost and SongDemandListener run here. An activity that
     * lacks either interface fails at construction with a ClassCastException.
     */
    public SingleKRoomPresenter(Activity activity, ChatRoomCallback chatRoomCallback, String roomId) {
        super(activity);
        mesPresenter = new SingleChatRoomMesPresenter(activity);
        activity3 = activity;
        hostView = (RecordHost) activity;
        songListener = (SongDemandListener) activity;
        roomIdString = roomId;
        voiceService = chatRoomCallback;
        songPlayer = new WavRecorder(this);
        // Overwrites the empty list from the field initializer with the global bad-word list
        // before any message can be sent.
        badWords = Sheng.getInstance().getBadWordLists();
        // Starts the background work of the local karaoke cache as soon as the presenter exists,
        // before any song is selected.
        LocalKaraokeCache.getInstance().startBackgroundTask();
    }

    private void addEnterMessage(String account, String name, String avatar, String vipImagePath,
                                 String vipBG, String actionUrl, String actionDesc, String expire, String domain,
                                 int isFromSocket,CarEnterModel car) {
        // When both the display name and the mount URL are empty, no banner is queued and only a
        // plain "joined" tip is posted. For example, a bare account "vc9" gives the tip text "vc9"
        // followed by the joined_room string.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(actionUrl)) {
            mesPresenter.sendTip(account + activity3.getString(R.string.joined_room), 0);
            return;
        }
        // The false flag marks this as a user entry. sendRoomMessage builds the system-notice form
        // of the same type with true.
        final EnterRoomDomain enterRoomDomain = new EnterRoomDomain(account, name, avatar,
                vipImagePath, vipBG, false);
        enterRoomDomain.setMounts(actionUrl, actionDesc, expire);

        enterRoomDomain.setCarEnterModel(car);

        // roomInfoSender is created in bindViews, so entry messages that arrive before bindViews
        // has run would hit a null queue.
        roomInfoSender.enqueue(enterRoomDomain);
    }

    private void closeRoom(String ssId, String serverId, boolean needshow) {
        // Runs after the delay that loadRoomMembers schedules when no singer was found. If a
        // singer has taken the seat in the meantime, the room stays open.
        if (singerUser != null) {
            return;
        }

        // Reports status 2, shows the "room closed" toast and leaves the room 2 seconds later. The
        // cache reset and notifier stop below run at once, before the delayed leave.
        updateRoomStatus(2);
        showToast("房间已关闭");
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((PPSingleKRoomActivity) activity3).leaveRoom();
                activity3.finish();
            }
        }, 2000L);
        Sheng.getRoomTempCache().reset();
        ForegroundNotifier.stop();
    }

    /**
     * Opens the empty boss seat to invited friends (room status 1); status 2 closes it again.
     */
    public void onReady() {
        updateRoomStatus(1);
    }

    public void updateRoomStatus(int status) {
        // Status 2 hides the invite state on the boss seat locally before the server call. Other
        // status values change no view.
        if (status == 2) {
            bossRippleLayout.showInviteState(false);
        }
        // Sends the status and the domain's crId through checkUserPermission. Both callbacks are
        // empty, so neither a result nor a failure changes anything here.
        ChatRoomServiceImpl.getInstance().checkUserPermission(roomDomain.getCrId(), status, new ResultCallback() {
            @Override
            public void onSuccess(Object object) {
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void playGifAnimation(final String device, final long fileName, String nickName,
                                  final String toName, final String anoDevice) {
        // An empty GIF URL means there is nothing to load.
        if (StringUtils2.isEmpty(device)) {
            return;
        }

        // The GIF plays only when no target name is present. Types 11 and 17 take that name from
        // the "result" key.
        if (TextUtils.isEmpty(toName)) {
            // Chooses the seat by comparing the target ssId with the boss's ssId. For example,
            // with a boss ssId of 7, a target of 7 animates the boss seat and a target of 8
            // animates the singer seat, as does any target when the boss seat is empty.
            SingleRippleViewLayout rippleView = bossUser != null && bossUser.getSsId() == fileName? bossRippleLayout: singerRippleLayout;
            // GifLoadListener sets the loop count to 1 once the GIF is ready, so it plays a single
            // time in that seat's GIF view.
            ImageLoader.getInstance().loadGif(activity3, device, 0,
                    rippleView.getGifView(), new GifLoadListener(this, fileName, anoDevice, nickName, toName));
        }
    }

    public boolean isLeaving() {
        return isLeaving;
    }

    public void bindRoomDomain(ChatRoomInfoDomain roomInfo12) {
        this.roomDomain = roomInfo12;
        // Joins the NetEase chat room by its numeric id and passes isReloadData. bindViews should
        // therefore have set that flag before this call.
        mesPresenter.joinRoom2(String.valueOf(roomInfo12.getNeteaseChatId()),isReloadData, roomInfo12);
    }

    public void sendTypedMessage(String text, String msgImag) {
        if (roomDomain != null) {
            // Type 9 is the same code that convertMessage handles as a room-background change when
            // it arrives.
            mesPresenter.sendRoomBackground(9, text, msgImag);
        } else {
            showToast("信息异常,请退出房间重试~");
        }
    }

    /**
     * Writes the four arguments through these setters in this order: the first goes to the show
     * type, the second to the affiche, the third to the affiche title and the fourth to the room
     * title. The room is then restarted with the updated domain.
     */
    public void updateRoomInfo(String roomTitle, String roomAffiche, String nobleTitle, String nobleDetail) {
        roomDomain.setShowType(roomTitle);
        roomDomain.setRoomAffiche(roomAffiche);
        roomDomain.setRoomAfficheTitle(nobleTitle);
        roomDomain.setRoomTitle(nobleDetail);
        enterRoom(roomDomain);
    }

    public void enterRoom(final ChatRoomInfoDomain domain) {
        // Marks leaving and sets the shared cache's reloading flag before exiting the chat room,
        // so work that checks either flag during the exit can tell this is a reload.
        isLeaving = true;
        Sheng.getRoomTempCache().setReloading(true);
        RoomManager.Companion.getInstance().exitChatRoom2();
        // The restart waits 500 ms after the exit call and only then starts a fresh
        // PPSingleKRoomActivity with the reload flag set to true.
        mainHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                isReloadData = true;
                Intent intent = new Intent();
                // With a null domain, only the current roomDomain is changed (its show type
                // becomes "common"). The intent extra holds whatever was passed in.
                if (domain == null) {
                    roomDomain.setShowType("common");
                }
                intent.putExtra("privat_room_domain", domain);
                intent.putExtra("is_reload_data", isReloadData);
                intent.setClass(activity3, PPSingleKRoomActivity.class);
                activity3.startActivity(intent);
                // isLeaving goes back to false only after the new activity has been started.
                isLeaving = false;
            }
        }, 500L);
    }

    public void sendCustomMessage(String smallImage, String bigImage, String nikeName) {
        mesPresenter.sendImageMessage(smallImage, bigImage,nikeName);
    }

    public void clearChatMessages() {
        // Registers the message presenter's observers. clearRoomCache is the matching call that
        // unregisters them.
        mesPresenter.registerObservers();
    }

    public void onEnterRoomSuccess(EnterChatRoomResultData enterChatRoomResultData) {
        roomInfo = enterChatRoomResultData.getRoomInfo();
        ChatRoomMember chatRoomMember = enterChatRoomResultData.getMember();
        // Stamps the returned member with the room id from the room info. Both come from the same
        // enter result.
        chatRoomMember.setRoomId(roomInfo.getRoomId());
        // On a reload, cached messages are dropped so the restarted screen starts empty. Otherwise
        // the cached history is restored into the list before the voice room is joined.
        if (isReloadData) {
            Sheng.getRoomTempCache().clearMsgs();
        } else {
            mesPresenter.replaceMessages(Sheng.getRoomTempCache().getMsgLists());
        }
        setupRoom();
        // Only a non-creator reports status 1 on entry.
        if (!roomInfo.getCreator().equals(NimChatHelper.getAccount())) {
            updateRoomStatus(1);
        }
        //初始化房主
        isOwner = roomInfo.getCreator().equals(NimChatHelper.getAccount());

        // Tells the host to clear any song state when the room is entered.
        songListener.onSongCleared();

    }

    @Override
    public void onStart() {
        DialogHelper.showWaitingDialog(activity3, activity3.getString(R.string.loading));
    }

    public void setSongPosition(int songPosition) {
        this.songPosition = songPosition;
    }

    public void showSongDialog() {
        // bindViews normally creates this dialog already. This covers callers that arrive before
        // it. Local songs are loaded only when the dialog is first built.
        if (songChooseDialog == null) {
            songChooseDialog = new SearchAccompDialog((PPBaseActivity) activity3, new SingleKRoomPresenter.SongSelectCallback());
            songChooseDialog.loadLocalSongs();
        }
        songChooseDialog.show();
    }

    /**
     * 隐藏LoadingDialog
     */
    @Override
    public void onError() {
        DialogHelper.cancelWaitingDialog();
    }

    public DemandedSongDomain getCurrentSongDomain() {
        return currentSong;
    }

    public FrameLayout getHYFrameLayout() {
        return hyLayout;
    }

    public EmojiTextView getHYNickNameTV() {
        return hyNickNameView;
    }

    public ImageView getHYRemarkIV() {
        return remarkImage;
    }

    public ImageView getHYReturnHeadIV() {
        return hyReturnHeadView;
    }

    public ImageView getHYVipIV() {
        return hyVipImage;
    }

    public FrameLayout getHighVipFL() {
        return highVipLayout;
    }

    public FrameLayout getNewNobleVip() {
        return newNobleVipLayout;
    }

    public UserDomain getSinger() {
        return singerUser;
    }

    public LinearLayout getVipEnterLayout() {
        return vipEnterLayout;
    }

    public EmojiTextView getVipEnterNickTV() {
        return vipEnterNickView;
    }

    public ImageView getVipEnterVipIV() {
        return vipEnterVipImage;
    }

    public void observeUserInfo(boolean register) {
        // Pass true to start and false to stop observing. Each true should be matched by a false
        // so the observer does not outlive the screen.
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoObserver, register);
    }

    public void onUserVolumeChanged(int user, int volume) {
        // Voice-room user ids map to chat accounts by adding the "vc" prefix. For example, user 42
        // becomes "vc42", and that string is compared with each seat's accId.
        String userAccount = "vc" + user;
        // Volumes below 100 are ignored. A volume of 100 or more starts a ripple on every seat
        // whose account matches, so both seats can ripple for the same event.
        if (volume < 100) {
            return;
        }
        if (singerUser != null && userAccount.equals(singerUser.getAccId())) {
            singerRippleLayout.startRipple();
        }
        if (bossUser != null && userAccount.equals(bossUser.getAccId())) {
            bossRippleLayout.startRipple();
        }
    }

    public void notifyHostState(int position) {
        // Forwards the position to the host unchanged.
        songListener.onSongPosition(position);
    }

    /**
     * Watches user-info updates. It reads the VIP fields from the JSON extension of the current
     * user's entry. When the new level is higher than the stored one, valid (1) and above 1, it
     * announces the upgrade first. It then copies every field into the current user and saves it.
     * For example, stored 2 and incoming 3 with validity 1 produce an announcement. Incoming 3
     * with validity 0 updates the fields silently.
     */
    private final Observer<List<NimUserInfo>> userInfoObserver = new Observer<List<NimUserInfo>>() {
        @Override
        public void onEvent(List<NimUserInfo> users) {
            // Updates that arrive while the activity is finishing, or that are empty, are skipped.
            if (activity3 == null || activity3.isFinishing() || users == null ||
                    users.isEmpty()) {
                return;
            }

            // only the first matching entry for the current user is applied
            for (NimUserInfo user : users) {
                if (user.getAccount()
                        .equals(Sheng.getInstance()
                                .getCurrentUser()
                                .getAccId()) && user.getExtension() != null) {
                    JSONObject obj = JSON.parseObject(user.getExtension());
                    // An extension that is not a JSON object ends handling without changing the
                    // user.
                    if(obj == null){
                        return;
                    }
                    long vip = obj.getLongValue("vip");
                    long vipIsValid = obj.getLongValue("vipIsValid");
                    String vipIcoUrl = obj.getString("vipIcoUrl");
                    String vipIcoUrl2 = obj.getString("vipIcoUrl2");
                    String vipEffectBgUrl = obj.getString("vipEffectBgUrl");
                    String vipEffectLeftUrl = obj.getString("vipEffectLeftUrl");
                    String vipEffectRightUrl = obj.getString("vipEffectRightUrl");
                    String vipEffectReserveUrl = obj.getString("vipEffectReserveUrl");

                    UserDomain userInfo = Sheng.getInstance().getCurrentUser();
                    if (userInfo != null) {
                        if (vip > userInfo.getVip() && vipIsValid == 1 && vip > 1) {
                            String title = "";
                            // If the badge lookup throws, the title falls back to the empty string
                            // and the announcement is still sent.
                            try {
                                title = BadgeCacheUtils.getVipName(((int) vip));
                            } catch (Exception e) {
                            }
                            // The second icon URL is preferred when it is non-empty. The first is
                            // used only as a fallback.
                            String iconToShow = vipIcoUrl;
                            if (!TextUtils.isEmpty(vipIcoUrl2)) {
                                iconToShow = vipIcoUrl2;
                            }
                            mesPresenter.sendVipMessage(iconToShow, title);
                        }
                        userInfo.setVip(vip);
                        userInfo.setVipIsValid(vipIsValid);
                        userInfo.setVipIcoUrl(vipIcoUrl);
                        userInfo.setVipIcoUrl2(vipIcoUrl2);
                        userInfo.setVipEffectBgUrl(vipEffectBgUrl);
                        userInfo.setVipEffectLeftUrl(vipEffectLeftUrl);
                        userInfo.setVipEffectRightUrl(vipEffectRightUrl);
                        userInfo.setVipEffectReserveUrl(vipEffectReserveUrl);
                        Sheng.getInstance().setCurrentUser(userInfo);
                    }
                    return;
                }
            }
        }
    };

    public void showMicUserMenu() {
        // The owner sits in the singer seat, so the gift menu is aimed at the boss seat. A
        // non-owner gets the singer. micMenuDialog exists only after bindViews.
        if (isOwner) {
            micMenuDialog.setSelectedUser(0, bossUser);
        } else {
            micMenuDialog.setSelectedUser(0, singerUser);

        }
        micMenuDialog.show();
    }

    public void sendRoomMessage(String first, String second) {
        // Nothing is queued when both texts are empty. One empty part is still allowed; type-12
        // messages pass the VIP text first and the VIP image second.
        if (TextUtils.isEmpty(first) && TextUtils.isEmpty(second)) {
            return;
        }
        // The true flag marks a system notice rather than a user entry. Compare addEnterMessage.
        final EnterRoomDomain enterRoomDomain = new EnterRoomDomain(first, second, true);
        roomInfoSender.enqueue(enterRoomDomain);
    }

    public void clearRoomCache() {
        mesPresenter.unregisterObservers();
    }

    public void showMoreDialog() {
        // Built once and reused on later calls.
        if (moreDialog == null) {
            moreDialog = new SingleInviteDialog(activity3, this);
        }
        moreDialog.show();
    }

    public void bindProfileUser(final ProfileDialogHolder holder) {
        // The avatar and nickname are cleared before the lookup, so a failed or null lookup leaves
        // them empty instead of stale from an earlier user.
        holder.avatarUrl = "";
        holder.nickname = "";
        AccountServiceImpl.getInstance().getAccountInfo(holder.getUserId(), new ResultCallback<UserDomain>() {
            @Override
            public void onSuccess(final UserDomain result) {
                try {
                    // The nickname is capped at 141 dp in landscape and 81 dp in portrait. Any
                    // exception here is only logged, so the rest of the binding still runs.
                    if (activity3.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        holder.nicknameText.setMaxWidth(DensityUtils.dip2px(activity3, 141f));
                    } else {
                        holder.nicknameText.setMaxWidth(DensityUtils.dip2px(activity3, 81f));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (result == null) {
                    return;
                }
                // Kept so the unfollow confirmation dialog can show the user.
                viewedUser = result;

                if (result.getNickname() != null) {
                    holder.nicknameText.setText(result.getNickname());
                    holder.nickname = result.getNickname();
                } else {
                    holder.nicknameText.setText("");
                }
                if (result.getUsername() != null) {
                    holder.userIdText.setText(String.format(activity3.getString(R.string.id), result.getUsername()));

                }
                // When there is no second VIP icon, the VIP view is hidden. Otherwise the icon
                // loads with a placeholder drawable for failures.
                if (result.getVipIcoUrl2() != null && !result.getVipIcoUrl2()
                        .equals("")) {
                    ImageLoader.getInstance()
                            .loadWithError(activity3, result.getVipIcoUrl2(),
                                    R.drawable.trancolor, holder.userVipImage);
                } else {
                    holder.userVipImage.setVisibility(View.GONE);
                }
                holder.ageGenderView
                        .setAgeAndGender(result.getAge(), result.getSex());
                holder.avatarUrl = result.getProfilePath();
                // Asks COSClient for a 58 by 58 version of the profile image before loading it
                // rounded.
                String smallImage = COSClient.pullSizeImagePath(activity3, result.getProfilePath(), 58, 58);
                ImageLoader.getInstance().
                        loadRounded(activity3, smallImage, R.drawable.circle_head_default, holder.profileButton);

            }

            // Lookup failures are ignored, so the dialog keeps the empty values set above.
            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void dismissAllDialogs() {
        dismissDialog(moreDialog);
        dismissDialog(roomMenuDialog);

        // Saves the last gift banner message in the room temp cache so it is kept across dialog
        // dismissal.
        if (lastGiftMsg != null) {
            Sheng.getRoomTempCache().setGiftDomain(lastGiftMsg);
        }
    }

    private void dismissDialog(ResizableDialog dialog) {
        // Dismisses only a dialog that exists and is showing, so it can be called on dialogs that
        // were never opened.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showRoomMenu() {
        // A new menu is built on every call and replaces the earlier reference.
        roomMenuDialog = new SingleBroadcastDialog(activity3, this);
        roomMenuDialog.show();
    }

    public void showExpressionDialog() {

        if (songChooseDialog != null) {
            // Requests the song after the current one. For example, songPosition 3 requests 4, and
            // -1 (no selection) requests 0. Nothing happens while the song dialog does not exist.
            songChooseDialog.chooseSong(songPosition + 1);
        }

    }

    private void initMessageList() {
        // roomType must be assigned before this runs because setUseViewTypes reads it. bindViews
        // sets roomType just before calling this method.
        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(activity3);
        messageList.setLayoutManager(layoutManager);
        // The adapter wraps msgList itself, so later changes to that list are what the
        // RecyclerView shows.
        messageAdapter = new GroupRoomMsgAdapter(activity3, msgList, roomIdString);
        messageAdapter.setUseViewTypes(roomType == 2);
        messageList.setAdapter(messageAdapter);
    }

    /**
     * 舞台上禮物動畫
     */
    private void playGiftFly(String iconUrl, long myUid, long senderId) {
        // A null icon URL skips the whole animation.
        if (iconUrl == null) {
            return;
        }

        // The fly-in view loads its icon first and is attached to roomContainer only when both
        // seats are occupied.
        final AnimationImageView giftFlyView = new AnimationImageView(activity3);
        ImageLoader.getInstance().loadWithError(activity3, iconUrl, 0, giftFlyView);
        int[] start = new int[2];
        int[] end = new int[2];

        // The first id is the sender's ssId (convertMessage passes sender, then receiver). If it
        // matches the boss, the icon flies from the boss seat to the singer seat; otherwise it
        // flies the other way.
        if (bossUser != null && singerUser != null) {
            if (bossUser.getSsId() == myUid) {
                bossRippleLayout.getLocationInWindow(start);
                singerRippleLayout.getLocationInWindow(end);
            } else {
                singerRippleLayout.getLocationInWindow(start);
                bossRippleLayout.getLocationInWindow(end);
            }

            // Converts top-left window coordinates to seat centres. For example, a seat at (100,
            // 500) measuring 200 by 200 gives a centre of (200, 600).
            start[0] = start[0] + (bossRippleLayout.getWidth() / 2);
            start[1] = start[1] + (bossRippleLayout.getHeight() / 2);
            end[0] = end[0] + (singerRippleLayout.getWidth() / 2);
            end[1] = end[1] + (singerRippleLayout.getHeight() / 2);

            // The start and end points are both raised by 69 dp above the seat centres.
            PointF startPoint = new PointF(start[0], start[1] - MyUtils.dpToPxGlobal(69.0f));
            giftFlyView.setStartPosition(startPoint);

            roomContainer.addView(giftFlyView);

            // A fixed pixel point passed as the animation's centre position. It is the same on
            // every screen size.
            final PointF endPoint = new PointF(400f, 1620f);
            giftFlyView.setCenterPosition(endPoint);

            PointF endPos = new PointF(end[0], end[1] - MyUtils.dpToPxGlobal(69.0f));
            giftFlyView.setEndPosition(endPos);

            // The path points must all be set before the fade animation starts.
            giftFlyView.playFadeAnimation();
        }
    }

    public void setCurrentSongDomain(DemandedSongDomain domain) {
        currentSong = domain;
    }

    public void handleRoomMessage(final ChatRoomMsgDomain message) {
        // With no banner view or no message there is nothing to show, and the fade animation below
        // is skipped.
        if (systemMessageView == null || message == null) {
            return;
        }
        switch (message.getMsgType()) {
            // Gift banner. The message is remembered, the banner is made visible, and the text is
            // built once the gift image has loaded.
            case 8: {
                lastGiftMsg = message;
                if (systemMessageView.getVisibility() != View.VISIBLE) {
                    systemMessageView.setVisibility(View.VISIBLE);
                }
                ImageLoader.getInstance().loadBitmapWithCallback(activity3, message.getImgUrl(), 0, new ImageLoader.BitmapCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResourceReady2(Bitmap bitmap) {
                        // The gift bitmap is scaled to 18 by 18 dp so it fits inline with the
                        // text.
                        if (bitmap != null) {
                            Bitmap pBitmap = MyUtils.scaleBitmap(bitmap, DensityUtils
                                    .dip2px(activity3, 18),
                                    DensityUtils.dip2px(activity3, 18));
                            pBitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
                            // The content is sender name, the send word, receiver name, a literal
                            // "b", a space and the message. The "b" marks where the icon goes.
                            String content = String.format("%s" + activity3.getString(
                                    R.string.text_send) + "%sb %s",
                                    StringUtils2.toDisplayName(message.getNickName()),
                                    StringUtils2.toDisplayName(message.getToName()),
                                    message.getMsg());
                            SpannableString spanStr = new SpannableString(content);
                            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ffffff"));
                            try {
                                ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#9CD194"));
                                ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#9CD194"));
                                // Span layout: the sender name from index 0 up to the send word is
                                // green, the send word is white, the text from after the send word
                                // up to the placeholder is green, and everything after the
                                // placeholder is orange.
                                int sendPosition = content.indexOf(activity3.getString(R.string.text_send));
                                spanStr.setSpan(span2, 0, sendPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                int b = content.indexOf("b");
                                spanStr.setSpan(span, sendPosition, sendPosition + (activity3.getString(R.string.text_send)).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spanStr.setSpan(span1, sendPosition + (activity3.getString(R.string.text_send)).length(), b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // the "b" placeholder is replaced by the gift icon
                                CenteredImageSpan imageSpan = new CenteredImageSpan(pBitmap);
                                spanStr.setSpan(imageSpan, b, b + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ForegroundColorSpan spanx = new ForegroundColorSpan(Color.parseColor("#FFB543"));
                                spanStr.setSpan(spanx, b + 1, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                            systemMessageView.setText(spanStr);
                        }
                    }

                    // If the image fails to load, an HTML fallback with the same colours and no
                    // icon is shown.
                    @Override
                    public void onError() {
                        String sw = "<font color='#9CD194'>" + StringUtils2.toDisplayName(message.getNickName()) + "</font>"
                                + "<font color='#ffffff'>" + activity3.getString(R.string.text_send) + "</font>"
                                + "<font color='#9CD194'>" + StringUtils2.toDisplayName(message.getToName()) + "</font>" + "<font color='#ffffff'></font>"
                                + " <font color='#FFB543'>" + message.getMsg() + "</font>";
                        systemMessageView.setText(Html.fromHtml(sw));
                    }
                });
            }
            break;
            case 14: {
                // Type 14 replies only when the message's mesUUId equals the current user's ssId.
                // convertMessage sets mesUUId from the "ssId" extension key, or to the string
                // "null" when that key is missing.
                String toSsId = message.getMesUUId();
                if (toSsId.equals(String.valueOf(Sheng.getInstance().getCurrentUser().getSsId()))) {
                    mesPresenter.sendTextMessage(String
                            .format(Locale.CHINA, "%s的结果为%s", message.getExpressionName(), message.getExpressionResult()));
                }
                break;
            }
        }

        // Every non-null message that gets this far fades the banner in over 300 ms. When that
        // ends, a 2000 ms fade-out starts, so the banner disappears after about 2.3 seconds.
        ObjectAnimator objectAnimator6 = ObjectAnimator.ofFloat(systemMessageView, "alpha", 0.0f, 1.0f);
        objectAnimator6.setDuration(300);
        final ObjectAnimator objectAnimatorHide = ObjectAnimator.ofFloat(systemMessageView, "alpha", 1.0f, 0.0f);
        objectAnimatorHide.setDuration(2000);
        objectAnimator6.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                objectAnimatorHide.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

        });
        objectAnimatorHide.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

        });
        objectAnimator6.start();
    }

    public void bindViews(
            FrameLayout frameLayout,
            RecyclerView curMessages,
            LinearLayout vipLayout,
            EmojiTextView userNickname,
            SingleRippleViewLayout singleRippleViewLayout,
            SingleRippleViewLayout singleBossRippleViewLayout,
            LottieAnimationView lottieAnimationView,
            ImageButton ibAction,
            boolean isReload,
            ImageView ivNobleLevel,
            FrameLayout nobleInfo,
            CircleImageView returnUserProfile,
            ImageView returnUserVipImg,
            ImageView returnUserRemarkIc,
            EmojiTextView returnUserName,
            SVGAImageView svga,
            FrameLayout highVip,
            int roomTypes,
            EmojiTextView systemMessage,
            FrameLayout newNobleVip) {
        // The order matters: systemMessageView, messageList and roomType must be set before
        // initMessageList builds the adapter from them.
        systemMessageView = systemMessage;
        messageList = curMessages;
        roomType = roomTypes;
        initMessageList();
        roomContainer = frameLayout;
        vipEnterLayout = vipLayout;
        vipEnterNickView = userNickname;
        singerRippleLayout = singleRippleViewLayout;
        bossRippleLayout = singleBossRippleViewLayout;
        lottieView = lottieAnimationView;
        mesPresenter.setSingleKRoomPresenter(this);
        // The message presenter gets this presenter, the list, the shared adapter and the room
        // type, so both classes write to the same messages.
        mesPresenter.setup(curMessages, messageAdapter, msgList, roomTypes);
        // The gift dialog is built here with the room id and the message presenter.
        // showMicUserMenu depends on it.
        micMenuDialog = new GiftDialog(activity3, roomIdString,mesPresenter);
        actionButton = ibAction;
        // The reload flag comes from the host. bindRoomDomain and onEnterRoomSuccess read it
        // afterwards.
        isReloadData = isReload;
        vipEnterVipImage = ivNobleLevel;
        hyLayout = nobleInfo;
        hyReturnHeadView = returnUserProfile;
        hyVipImage = returnUserVipImg;
        remarkImage = returnUserRemarkIc;
        hyNickNameView = returnUserName;
        svgaView = svga;
        highVipLayout = highVip;
        newNobleVipLayout = newNobleVip;

        // The queue and the handler are created only here. Any entry message, close or relaunch
        // that runs before bindViews finds them null.
        roomInfoSender = new RoomEnterQueue(this);
        mainHandler = new MainHandler();

        // The song dialog is built here as well, so showExpressionDialog and showSongDialog find
        // it ready.
        if (songChooseDialog == null) {
            songChooseDialog = new SearchAccompDialog((PPBaseActivity) activity3, new SingleKRoomPresenter.SongSelectCallback());
            songChooseDialog.loadLocalSongs();
        }
    }

    protected void setupRoom() {

        // Joins the voice room using the room id string and the activity's room name. This assumes
        // the host is a PPSingleKRoomActivity.
        RoomManager.Companion.getInstance()
                .enterRoomByIdString(roomIdString, ((PPSingleKRoomActivity) activity3).getRoomName());

        // Sets a global flag on the Sheng instance after the join call is made.
        Sheng.getInstance().initialized = true;
    }

    public void onRoomEnterMessage(String first, String second, boolean shouldShow, String fourth, String five, String six, String seven, String nine, String eleven, String domain, int type,CarEnterModel carEnter) {
        // Forwards when the sender asks to show the banner, and also on a reload whatever the
        // flag. The third argument is consumed here. The fourth through eleventh map to avatar,
        // VIP image, VIP background, mount URL, mount description and expiry.
        if (shouldShow) {
            addEnterMessage(first, second, fourth, five, six, seven, nine, eleven, domain, type, carEnter);
        } else if (isReloadData) {
                addEnterMessage(first, second, fourth, five, six, seven, nine, eleven, domain, type,carEnter);
        }
    }

    public void onKickedFromRoom() {
        // Same shutdown as a room close, except that the toast says the user was kicked and the
        // delay is 1.5 s. The delayed leave is skipped if the activity is already finishing.
        updateRoomStatus(2);
        showToast("您已经被房主踢出房间");
        messageList.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!activity3.isFinishing()) {
                    ((PPSingleKRoomActivity) activity3).leaveRoom();
                    activity3.finish();
                }
            }
        }, 1500L);
        // The cache reset and notifier stop run at once, before the delayed leave.
        Sheng.getRoomTempCache().reset();
        ForegroundNotifier.stop();
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onComplete() {
        // WavRecorder's path is handed to the host to play, then the waiting dialog is closed.
        hostView.playRecord(WavRecorder.getWavPath());
        DialogHelper.cancelWaitingDialog();
    }

    /**
     * Builds a display model from a chat-room IMMessage. Audio becomes type 4. Text takes its type
     * from the "type" extension key, with side effects for gifts, GIFs and backgrounds. Any other
     * message kind becomes type 0. Unknown types and any exception become 100000. The result is
     * cached according to roomType and is always returned.
     */
    public ChatRoomMsgDomain convertMessage(IMMessage message) {
        ChatRoomMsgDomain chatRoomMsgI = new ChatRoomMsgDomain();
        boolean shouldShow = false;

        try {
            int currentMsgType;
            String mesContent = null;
            // The sender's numeric id comes from the account through the message presenter.
            long roomUid = mesPresenter.parseRoomId(message.getFromAccount());
            chatRoomMsgI.setSsId(roomUid);

            MsgTypeEnum messageType = message.getMsgType();
            switch (messageType) {
                case audio:
                    // For audio, the attachment path is used both as the content and as the save
                    // path, and the duration is stored as an int.
                    mesContent = ((AudioAttachment) message.getAttachment()).getPath();
                    chatRoomMsgI.setMsgLen((int) ((AudioAttachment) message.getAttachment()).getDuration());
                    chatRoomMsgI.setSavePath(mesContent);
                    currentMsgType = 4;
                    break;
                case text:
                    mesContent = message.getContent();
                    Map<String, Object> remoteExtension = message.getRemoteExtension();
                    // The "type" key must hold an Integer. A missing key or a value of another
                    // number type throws, and the outer catch then marks the message 100000.
                    int type = (Integer) remoteExtension.get("type");
                    currentMsgType = type;
                    switch (type) {
                        // Only types 0 and 3 set shouldShow. In roomType 2, these are the only
                        // messages that get cached.
                        case 0: {
                            shouldShow = true;
                            break;
                        }
                        case 3: {
                            shouldShow = true;
                            // For type 3, the optional "extra" Integer is copied when present.
                            Object role = remoteExtension.get("extra");
                            if (role != null) {
                                chatRoomMsgI.setExtra((Integer) role);
                            }
                            break;
                        }
                        // Stores the expression name and result. handleRoomMessage later sends
                        // them back as a text reply for the addressed user.
                        case 14: {
                            String nickName = (String) remoteExtension.get("nickName");
                            String uri = (String) remoteExtension.get("expressionName");
                            String result = (String) remoteExtension.get("result");
                            chatRoomMsgI.setExpressionName(uri);
                            chatRoomMsgI.setExpressionResult(result);
                            break;
                        }
                        // These types keep their number here. Type 30 is changed to 100000 further
                        // down when the shared fields are read.
                        case 30:
                        case 202:
                            break;
                        // 红包消息
                        case 200: {
                            chatRoomMsgI.setRedBagId(((Integer) remoteExtension.get("hbId")).intValue());
                            break;
                        }
                        //礼物消息
                        case 8: {
                            // A giftId above -1 queues the full-screen gift effect with both
                            // avatars and names. Otherwise the count is read from the content.
                            long giftId = (Integer) remoteExtension.get("giftId");
                            String iconUrl = (String) remoteExtension.get("imgurl");
                            String receiverName = (String) remoteExtension.get("toName");
                            final int senderId = (Integer) remoteExtension.get("ssId");
                            String selfAvator = (String) remoteExtension.get("toUserPrifileUrl");
                            String mesAvator = (String) remoteExtension.get("userPrifileUrl");
                            final int receiverId = (Integer) remoteExtension.get("toSsId");
                            Object type2 = remoteExtension.get("giftName");
                            Object nickname = remoteExtension.get("nickName");
                            chatRoomMsgI.setNickName(nickname == null?"":(String) nickname);
                            chatRoomMsgI.setGiftName(type2 == null?"":(String) type2);
                            chatRoomMsgI.setImgUrl(iconUrl);
                            chatRoomMsgI.setToName(receiverName);
                            if(giftId > -1){
                                GiftAnimManager.enqueueBlindFull(lottieView,PPSingleKRoomActivity.giftMap,giftId,
                                                null,svgaView,
                                        mesAvator,selfAvator,chatRoomMsgI.getNickName(),chatRoomMsgI.getToName());
                            }
                            else if (!TextUtils.isEmpty(mesContent) && mesContent.contains("X")){
                                // content like "X 520" carries the gift count
                                try {
                                    // Every "X" and every space is removed before parsing. For
                                    // example, "X 1 000" becomes 1000 and loads the room cover, "X
                                    // 3" becomes 3 and plays the fly-in, and "Xa" fails to parse
                                    // and falls back to the fly-in.
                                    String rx = mesContent.replace("X", "").replace(" ", "");
                                    int x = Integer.parseInt(rx);
                                    if (x >= 520) {
                                        ((PPSingleKRoomActivity) activity3)
                                                .loadRoomCover(iconUrl, x);
                                    } else {
                                        playGiftFly(iconUrl, senderId, receiverId);
                                    }

                                } catch (Exception e) {
                                    playGiftFly(iconUrl, senderId, receiverId);
                                }
                            } else {
                                playGiftFly(iconUrl, senderId, receiverId);
                            }
                            break;
                        }
                        case 9: {
                            // 设置房间的背景
                            String  roomBg            = (String) remoteExtension.get("roomBg");
                            String background       = (String) remoteExtension.get("customBackground");
                            // The new background and room background are written into roomDomain
                            // and the whole domain is reapplied through the host activity.
                            roomDomain.setCustomBackground(background);
                            roomDomain.setRoomBg(roomBg);
                            ((PPSingleKRoomActivity) activity3).setActivityModel(roomDomain);
                            break;
                        }
                        case 11: {
                            // Type 11 reads the GIF from "imgurl", the target ssId from "toSsId",
                            // the display name from "expressionName" and the target name from
                            // "result". It then plays the GIF on the matching seat with no static
                            // image.
                            int toSsId = (Integer) remoteExtension.get("toSsId");
                            String device = (String) remoteExtension.get("imgurl");
                            String nickName = (String) remoteExtension.get("expressionName");
                            String toName = (String) remoteExtension.get("result");
                            playGifAnimation(device, toSsId, nickName, toName, "");
                            break;
                        }
                        //vip升级消息
                        case 12: {
                            String nickname = (String) remoteExtension.get("nickName");
                            String vipImg = (String) remoteExtension.get("vipUrl");
                            String vipText = (String) remoteExtension.get("vipName");
                            // The upgrade notice is the nickname, the hint string and the VIP
                            // name. When the VIP name is empty, the notice stops after the hint.
                            // The VIP image URL goes in as the second part.
                            String vipMessage = nickname + activity3.getString(R.string.vip_update_hint) + vipText;

                            sendRoomMessage(TextUtils.isEmpty(vipText) ? nickname + activity3.getString(R.string
                                            .vip_update_hint) : vipMessage,
                                    vipImg);
                            break;
                        }
                        case 17: {
                            int toSsId2 = (Integer) remoteExtension.get("toSsId");
                            String device = (String) remoteExtension.get("imgurl");
                            String nickName = (String) remoteExtension.get("expressionName");
                            String toName = (String) remoteExtension.get("result");
                            String anoDevice = (String) remoteExtension.get("staticUrl");
                            // Same as type 11, plus the "staticUrl" value passed to
                            // playGifAnimation.
                            playGifAnimation(device, toSsId2, nickName, toName, anoDevice);
                            break;
                        }
                        case 18: {
                            String uri = (String) remoteExtension.get("expressionName");
                            String result = (String) remoteExtension.get("result");
                            String staticUrl = (String) remoteExtension.get("staticUrl");
                            // Type 18 stores the expression name, result and static URL on the
                            // model for display.
                            chatRoomMsgI.setExpressionName(uri);
                            chatRoomMsgI.setExpressionResult(result);
                            chatRoomMsgI.setStaticUrl(staticUrl);
                            break;
                        }
                        default:
                            // Any other text type is marked 100000.
                            currentMsgType = 100000;
                            break;
                    }

                    break;
                default:
                    // Any NIM message kind other than audio or text becomes type 0 with no
                    // content.
                    currentMsgType = 0;
                    break;
            }

            // These steps run for every message kind, so an unrecognised kind still gets a
            // timestamp and type 0 before the shared fields are read.
            chatRoomMsgI.setMsg(mesContent);
            chatRoomMsgI.setMsgType(currentMsgType);
            Date postDate = new Date(message.getTime());
            chatRoomMsgI.setPostDate(postDate);

            // The sender fields are read again for every kind, including audio, whenever an
            // extension is present.
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            if (remoteExtension != null) {
                Object nickName = remoteExtension.get("nickName");
                Object avator = remoteExtension.get("userPrifileUrl");
                Object vip = remoteExtension.get("vip");
                Object vipIcon = remoteExtension.get("vipIcoUrl");
                Object vipIcon2 = remoteExtension.get("vipIcoUrl2");
                Object vipValidObj = remoteExtension.get("vip_valid");
                // String.valueOf on a missing key gives the text "null", not null. This value is
                // what type 14 compares against the current user's ssId.
                String mesUUId = String.valueOf(remoteExtension.get("ssId"));
                Object type = remoteExtension.get("type");
                if (type != null){
                    int typ = (Integer) type;
                    // Type 30 is always marked 100000 here, even though the type switch above kept
                    // 30.
                    if(typ == 30){
                        chatRoomMsgI.setMsgType(100000);
                    }
                }

                chatRoomMsgI.setMesUUId(mesUUId);
                chatRoomMsgI.setNickName(nickName == null ? "" : (String) nickName);
                chatRoomMsgI.setAvator(avator == null ? "" : (String) avator);
                // The second VIP icon wins. Without it, the first icon is used with "nn.png"
                // replaced by "zz.png", so ".../v3nn.png" becomes ".../v3zz.png". With neither,
                // the URL is empty.
                if (vipIcon2 == null && vipIcon != null) {
                    chatRoomMsgI.setVipUrl(((String) vipIcon).replace("nn.png", "zz.png"));
                } else if(vipIcon2 != null){
                    chatRoomMsgI.setVipUrl((String) vipIcon2);
                }else {
                    chatRoomMsgI.setVipUrl("");
                }
                // VIP level and validity default to 0 when absent. Present values must be Integers
                // or the catch marks the message 100000.
                chatRoomMsgI.setVipId(vip == null ? 0L : ((Integer) vip).intValue());
                chatRoomMsgI
                        .setVipValid(vipValidObj != null ? ((Integer) vipValidObj).intValue() : 0L);
            }
        } catch (Exception e) {
            // Fields set before the exception are kept. Only the type is overwritten.
            chatRoomMsgI.setMsgType(100000);
        }

        // roomType 0 caches every message. roomType 2 caches only types 0 and 3. Any other
        // roomType caches nothing, and the message is still returned.
        if ((roomType == 2 && shouldShow) || roomType == 0) {
            Sheng.getRoomTempCache().addMsg(chatRoomMsgI);
        }

        return chatRoomMsgI;
    }

    public void showProfileDialog(final long userId, final String ssId) {

        Dialog currentDialog = profileDialog;
        // A second tap while the dialog is showing is ignored. Otherwise the dialog object is
        // reused but its content is reset, which gives fresh views and a fresh holder each time.
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        }
        if (profileDialog == null) {
            profileDialog = new ResizableDialog(activity3, R.style.send_gift_dialog);
        }

        profileDialog.setContentView(R.layout.layout_room_click_head_dialog);

        profileDialog.setCanceledOnTouchOutside(true);
        profileDialog.setGravityPosition(0);
        // The -2 height and -1 width are passed straight to ResizableDialog before
        // applyLayoutParams is called.
        profileDialog.setHeight2(-2.0F);
        profileDialog.setWidth2(-1.0F);
        profileDialog.applyLayoutParams();

        profileDialog.show();


        profileHolder = new ProfileDialogHolder(profileDialog);
        profileHolder.setUserId(userId);

        // These are hidden first. Mute and kick-room are then shown only for a user other than the
        // room domain's ssId, so a user opening their own card gets neither action.
        profileHolder.muteLayout.setVisibility(View.GONE);
        profileHolder.lockLayout.setVisibility(View.GONE);
        profileHolder.kickMicLayout.setVisibility(View.GONE);
        if (roomDomain.getSsId() == userId) {
            profileHolder.muteLayout.setVisibility(View.GONE);
            profileHolder.kickRoomLayout.setVisibility(View.GONE);
        } else {
            profileHolder.muteLayout.setVisibility(View.VISIBLE);
            profileHolder.kickRoomLayout.setVisibility(View.VISIBLE);
        }

        profileHolder.reportImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action dismisses the dialog first and then acts on the holder's user id.
                profileDialog.dismiss();
                Intent intent = new Intent(activity3, PPFeedbackNewActivity.class);
                intent.putExtra("userzonessid", profileHolder.getUserId());
                activity3.startActivity(intent);
            }
        });

        profileHolder.giveGiftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profileDialog.dismiss();
                showMicUserMenu();
            }
        });
        profileHolder.kickRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profileDialog.dismiss();
                // Calls kickMember2 on the boss seat's account with userId as the first argument,
                // 300 as the second and -1 as the position. With no boss, only the seat view is
                // reset.
                if(bossUser != null) {
                    kickMember2(userId, 300L, bossUser.getAccId(), -1);
                }else {
                    bossRippleLayout.resetSeat();
                }
            }
        });


        // Fills the name, id, VIP icon, age and avatar asynchronously once the account lookup
        // returns.
        bindProfileUser(profileHolder);

        // A result of 0 shows the "follow" label and icon. Any other value, including null, shows
        // "unfollow". The follow click handler is attached only after this reply, together with
        // the user id tag it reads.
        SocialServiceImpl.getInstance().unblock(profileHolder.getUserId(), new ResultCallback<Long>() {

            @Override
            public void onSuccess(Long result) {
                ProfileDialogHolder holder = profileHolder;
                holder.followLayout.setTag(Long.valueOf(holder.getUserId()));
                if (result != null && result.intValue() == 0) {
                    profileHolder.followStateText.setText(activity3.getString(R.string.dialog_click_head_follow));
                    profileHolder.followImage.setImageResource(R.drawable.icon_dialog_click_head_uncare_new);

                } else {
                    profileHolder.followStateText.setText(activity3.getString(R.string.unFlollow));
                    profileHolder.followImage.setImageResource(R.drawable.icon_dialog_click_head_care_new);
                }
                profileHolder.followLayout.setOnClickListener(followClickListener);
            }

            @Override
            public void onError(Exception e) {

            }

        });

        profileHolder.profileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profileDialog.dismiss();
                MyUtils.openUserProfile(activity3, profileHolder.getUserId());
            }
        });

        // The boss seat must carry an Integer tag under voice_state_id; a missing tag throws here.
        // A value of 1 shows the open-voice icon, and any other value shows the closed one.
        if (((Integer) bossRippleLayout.getTag(R.id.voice_state_id)).intValue() == 1) {
            profileHolder.muteImage.setImageResource(R.drawable.icon_dialog_click_head_open_voice);
        } else {
            profileHolder.muteImage.setImageResource(R.drawable.icon_dialog_click_head_close_voice);
        }

        profileHolder.muteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profileDialog.dismiss();
                // toggle the voice state stored on the boss seat
                if (((Integer) bossRippleLayout.getTag(R.id.voice_state_id)).intValue() == 1) {
                    bossRippleLayout.setTag(R.id.voice_state_id, Integer.valueOf(0));
                } else {
                    bossRippleLayout.setTag(R.id.voice_state_id, Integer.valueOf(1));
                }
                voiceService.onRoomUpdate(roomInfo, "vc" + userId,
                        (Integer) bossRippleLayout.getTag(R.id.voice_state_id), 1, "123");
            }
        });
    }

    public void kickMember2(final long time, long toSsId, final String accId, final int position) {
        // The first argument is truncated to int for the server call. Only a reply of 1 goes on to
        // kick the account from the NetEase room, report the seat to voiceService and empty the
        // boss seat.
        ChatRoomServiceImpl.getInstance().updateRoomDuration((int) time, roomIdString, toSsId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long status) {
                if (status != null && status.intValue() == 1) {
                    NIMClient.getService(ChatRoomService.class).kickMember(roomInfo.getRoomId(), accId, null);
                    voiceService.onRoomAdmin(roomInfo, accId, position);
                    bossRippleLayout.resetSeat();
                    bossUser = null;
                }
            }

            @Override
            public void onError(Exception e) {
                // Builds a log string that is not used further. The failure toast is what the user
                // sees.
                new StringBuilder().append("kickChatRoom onError").append(e.getMessage());
                showToast(activity3.getString(R.string.fail));
            }
        });
    }

    public void loadRoomMembers(String operate) {

        // The creator takes the singer seat and the first guest fills the boss seat. Anyone else
        // takes the boss seat and the first online normal member fills the singer seat. A null
        // local user info stops with a retry toast.
        if (roomInfo != null && roomInfo.getCreator().equals(NimChatHelper.getAccount())) {
            UserInfo user = NimChatHelper.getUserInfo();
            if (user == null) {
                showToast("请退出房间重试~");
                return;
            }
            singerUser = new UserDomain();
            singerUser.setNickname(user.getName());
            singerUser.setProfilePath(user.getAvatar());
            singerUser.setAccId(user.getAccount());
            // The ssId comes from the account with "vc" removed, so "vc123" gives 123. An account
            // without "vc" leaves the ssId unset.
            if (!TextUtils.isEmpty(user.getAccount()) && user.getAccount().contains("vc")) {
                String strSsId = user.getAccount().replace("vc", "");
                singerUser.setSsId(Long.parseLong(strSsId));
            }
            singerRippleLayout.setOnSingerUser(singerUser);

            NimChatHelper.fetchRoomMembers2(roomInfo.getRoomId(), MemberQueryType.GUEST, new ResultCallback<List<ChatRoomMember>>() {
                @Override
                public void onSuccess(List<ChatRoomMember> members) {
                    if (members != null && members.size() > 0) {
                        // Only the first guest returned is seated. The boss seat is enabled, the
                        // invite is hidden and the mask is removed.
                        ChatRoomMember member = members.get(0);
                        bossUser = new UserDomain();
                        bossUser.setNickname(member.getNick());
                        bossUser.setProfilePath(member.getAvatar());
                        bossUser.setAccId(member.getAccount());
                        if (!TextUtils.isEmpty(member.getAccount()) && member.getAccount().contains("vc")) {
                            String strSsId = member.getAccount().replace("vc", "");
                            bossUser.setSsId(Long.parseLong(strSsId));
                        }
                        bossRippleLayout.setOnBossUser(bossUser);
                        bossRippleLayout.setClickable(true);
                        bossRippleLayout.setEnabled(true);
                        bossRippleLayout.setInviteVisible(View.GONE);
                        // The seated account becomes the receiver account in the room temp cache.
                        Sheng.getRoomTempCache()
                                .setReceiverAccount(member.getAccount());
                        bossRippleLayout.hideMask();
                    } else {
                        // With no guest, status 2 is reported to the server. The callbacks ignore
                        // the outcome.
                        ChatRoomServiceImpl.getInstance().checkUserPermission(roomDomain.getCrId(), 2L, new ResultCallback() {
                            @Override
                            public void onError(Exception e) {
                            }

                            @Override
                            public void onSuccess(Object object) {
                            }
                        });
                    }
                    // Runs in both branches of the success callback, after the seat users have
                    // been set.
                    refreshMicUsers();

                }

                @Override
                public void onError(Exception e) {

                }
            });

        } else if (roomInfo != null) {
            UserInfo user = NimChatHelper.getUserInfo();
            if (user == null) {
                showToast("请退出房间重试~");
                return;
            }
            bossUser = new UserDomain();
            bossUser.setNickname(user.getName());
            bossUser.setProfilePath(user.getAvatar());
            bossUser.setAccId(user.getAccount());
            if (!TextUtils.isEmpty(user.getAccount()) && user.getAccount().contains("vc")) {
                String strSsId = user.getAccount().replace("vc", "");
                bossUser.setSsId(Long.parseLong(strSsId));
            }
            bossRippleLayout.setOnBossUser(bossUser);
            bossRippleLayout.setClickable(true);
            bossRippleLayout.setEnabled(true);
            bossRippleLayout.setInviteVisible(View.GONE);
            bossRippleLayout.hideMask();
            NimChatHelper.fetchRoomMembers2(roomInfo.getRoomId(), MemberQueryType.ONLINE_NORMAL, new ResultCallback<List<ChatRoomMember>>() {
                @Override
                public void onSuccess(List<ChatRoomMember> members) {
                    if (members != null && members.size() > 0) {
                        ChatRoomMember member = members.get(0);
                        singerUser = new UserDomain();
                        singerUser.setNickname(member.getNick());
                        singerUser.setProfilePath(member.getAvatar());
                        singerUser.setAccId(member.getAccount());

                        if (!TextUtils.isEmpty(member.getAccount()) && member.getAccount().contains("vc")) {
                            String strSsId = member.getAccount().replace("vc", "");
                            singerUser.setSsId(Long.parseLong(strSsId));
                        }
                        singerRippleLayout.setOnSingerUser(singerUser);
                        Sheng.getRoomTempCache()
                                .setReceiverAccount(member.getAccount());
                    } else {
                        // With no online normal member, closeRoom runs after 4 seconds. It does
                        // nothing if a singer has been seated by then.
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                closeRoom(roomInfo.getCreator(), roomInfo.getName(), true);
                            }
                        }, 4000L);
                    }
                    refreshMicUsers();
                }

                @Override
                public void onError(Exception e) {

                }
            });


        }
    }

    public void refreshMicUsers() {
        // An empty seat sends -1 as its ssId.
        UserDomain singer = singerRippleLayout.getSingerInfo();
        UserDomain boss = bossRippleLayout.getBosInfo();
        long singSsId = singer == null ? -1L : singer.getSsId();
        long bossSsId = boss != null ? boss.getSsId() : -1L;
        ChatRoomServiceImpl.getInstance().getMicPhoneList(singSsId, bossSsId, new ResultCallback<List<ChatRoomMicPhoneDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomMicPhoneDomain> object) {
                // The reply must list the singer's headdress first and the boss's second. A reply
                // with fewer than two entries changes nothing.
                if (object != null && object.size() >= 2) {
                    singerRippleLayout.setTireDrawable(object.get(0)
                            .getHeaddressUrl(), false);
                    bossRippleLayout.setTireDrawable(object.get(1)
                            .getHeaddressUrl(), true);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void handleRoomDestroy(String account, String roomId12) {
        // If the destroyed account is not the creator, or the room is not entered yet, only the
        // boss seat is emptied. If the creator is gone, the singer seat is reset and the same
        // shutdown as closeRoom runs, without closeRoom's singer check.
        if (roomInfo == null || !roomInfo.getCreator().equals(account)) {
            bossRippleLayout.resetSeat();
            bossUser = null;
        } else {
            singerRippleLayout.resetSinger();
            updateRoomStatus(2);
            showToast("房间已关闭");
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((PPSingleKRoomActivity) activity3).leaveRoom();
                    activity3.finish();
                }
            }, 2000L);
            Sheng.getRoomTempCache().reset();
            ForegroundNotifier.stop();
        }
    }

    public void showEditMessageDialog() {
        // The dialog is built once with the keyboard forced visible. Its height, views and
        // listeners are set again on every show.
        if (editDialog == null) {
            editDialog = new ResizableDialog(activity3, R.style.dialog_tran);
            editDialog.setContentView(R.layout.layout_room_editmess);

            editDialog.setCanceledOnTouchOutside(true);
            editDialog.setGravityPosition(0);
            editDialog.setWidthRatio(0.0);
            editDialog.getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        // A height of 45 suits the text row alone. The emoji button raises it to 252 to make room
        // for the expression panel, and tapping the input goes back to 45.
        editDialog.setHeight2(45.0F);
        editDialog.applyLayoutParams();

        editDialog.show();

        // Views are looked up again on every show, so messageInput always refers to the field of
        // the current dialog content.
        messageInput = (EditText) editDialog.findViewById(R.id.private_msg_content);
        final ImageView emoteButton = (ImageView) editDialog.findViewById(R.id.iv_emoji);
        final TextView sendButton = (TextView) editDialog.findViewById(R.id.tv_send);
        final ExpressionViewLayout expressionViewLayout = (ExpressionViewLayout) editDialog.findViewById
                (R.id.expresViewLayout);
        expressionViewLayout.setInputMes(messageInput);
        expressionViewLayout.setVisibility(View.GONE);
        // The current user id is cast to long and passed to the expression panel before it
        // reloads.
        expressionViewLayout.setService((long) getCurrentUserId());
        expressionViewLayout.reload();

        messageInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDialog.setHeight2(45.0F);
                editDialog.applyLayoutParams();
                expressionViewLayout.setVisibility(View.GONE);
            }
        });

        emoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the panel is hidden. It hides the keyboard before switching to
                // the panel height.
                if (!expressionViewLayout.isShown()) {
                    MyUtils.hideSoftKeyboard(activity3, messageInput);
                    editDialog.getWindow()
                            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    editDialog.setHeight2(252.0F);
                    editDialog.applyLayoutParams();
                    expressionViewLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String messageContent = messageInput.getText().toString();
                // Whitespace-only text gets the "say something" toast. Otherwise the text is
                // rejected if any bad word occurs in it as a substring, for example "ab" inside
                // "cabin".
                if (messageContent.trim().length() > 0) {
                    for (String keyword : badWords) {
                        if (messageContent.contains(keyword)) {
                            showToast("发送失败：文本含有违禁字!");
                            return;
                        }
                    }
                    if (editDialog != null) {
                        editDialog.dismiss();
                        // send message
                        mesPresenter.sendTextMessage(messageContent);
                        // clean up editor
                        messageInput.setText("");


                    }
                } else {
                    showToast("说点什么吧~");
                }
            }
        });
    }

    public void showMountDialog() {
    }

    public void relaunchRoom(final ChatRoomInfoDomain roomInfoDomain) {
        // Leaves the room with id -1 and sets the reloading flag, then after 500 ms restarts the
        // activity with the reload flag and retry_times set to 1.
        RoomManager.Companion.getInstance().leaveRoomWithId(-1);
        Sheng.getRoomTempCache().setReloading(true);
        mainHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                isReloadData = true;
                Intent intent = new Intent();
                intent.putExtra("privat_room_domain", roomInfoDomain);
                intent.putExtra("is_reload_data", isReloadData);
                intent.putExtra("retry_times", 1);
                intent.setClass(activity3, PPSingleKRoomActivity.class);
                activity3.startActivity(intent);
            }
        }, 500L);
        // Cleared right away rather than inside the delayed restart, unlike in enterRoom.
        isLeaving = false;
    }

    @Override
    public void onSizeLimit() {

    }

    public boolean isRoomOwner() {
        return isOwner;
    }

    /**
     * Bound to the main looper, so delayed runnables that touch views run on the UI thread
     * whichever thread posts them.
     */
    private static class MainHandler extends Handler {
        MainHandler() {
            super(Looper.getMainLooper());
        }

    }

    /**
     * Glide listener for seat GIFs. It holds the presenter and the values of the request that
     * created it.
     */
    private static class GifLoadListener implements RequestListener<GifDrawable> {
        private final SingleKRoomPresenter presenter;
        private final long fileName;
        private final String anoDevice;
        private final String nickName;
        private final String toName;

        GifLoadListener(SingleKRoomPresenter presenter, long fileName, String anoDevice, String nickName, String toName) {
            this.presenter = presenter;
            this.fileName = fileName;
            this.anoDevice = anoDevice;
            this.nickName = nickName;
            this.toName = toName;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
            // A loop count of 1 plays the GIF once. Returning false lets Glide still deliver the
            // drawable to its target.
            resource.setLoopCount(1);
            return false;
        }
    }

    /**
     * View holder for the profile dialog content. The constructor hides the extra, gift, follow,
     * mute and kick-mic rows by default, and showProfileDialog decides what is shown again.
     */
    class ProfileDialogHolder {
        public TextView userIdText;
        public ImageView userCarImage;
        public TextView userWordsText;
        public TextView followStateText;
        public ImageView followImage;
        public LinearLayout lockLayout;
        public ImageView lockStateImage;
        public TextView nicknameText;
        public LinearLayout giveGiftLayout;
        public LinearLayout followLayout;
        public LinearLayout muteLayout;
        public LinearLayout kickMicLayout;
        public LinearLayout kickRoomLayout;
        public ImageView profileButton;
        public ImageView reportImage;

        public AgeGenderView ageGenderView;
        public ImageView muteImage;
        public LinearLayout extraLayout;
        public MuteUserInfoDomain muteInfo;
        /**
         * The avatar and nickname are filled by bindProfileUser and stay empty if the lookup
         * fails.
         */
        public String avatarUrl;
        public String nickname;

        private long userId;
        private final ImageView userVipImage;

        public ProfileDialogHolder(Dialog dialog) {
            this.userIdText = (TextView) dialog.findViewById(R.id.tv_user_id);
            this.userCarImage = (ImageView) dialog.findViewById(R.id.iv_user_car);
            this.userWordsText = (TextView) dialog.findViewById(R.id.tv_user_words);
            this.followStateText = (TextView) dialog.findViewById(R.id.tv_follow_state);
            this.followImage = (ImageView) dialog.findViewById(R.id.iv_follow);
            this.lockLayout = (LinearLayout) dialog.findViewById(R.id.lock);
            this.lockStateImage = (ImageView) dialog.findViewById(R.id.iv_lock_state);
            this.userVipImage = (ImageView) dialog.findViewById(R.id.iv_user_vip);
            this.muteImage = (ImageView) dialog.findViewById(R.id.iv_mute);
            this.profileButton = (ImageView) dialog.findViewById(R.id.user_profile_img);
            this.nicknameText = (TextView) dialog.findViewById(R.id.user_nickname_tv);
            this.extraLayout = (LinearLayout) dialog.findViewById(R.id.user_extra_layout);
            this.extraLayout.setVisibility(View.GONE);
            this.ageGenderView = (AgeGenderView) dialog.findViewById(R.id.user_age_tv);

            this.giveGiftLayout = (LinearLayout) dialog.findViewById(R.id.ll_give_gift);
            this.giveGiftLayout.setVisibility(View.GONE);
            this.followLayout = (LinearLayout) dialog.findViewById(R.id.ll_follow);
            this.followLayout.setVisibility(View.GONE);
            this.muteLayout = (LinearLayout) dialog.findViewById(R.id.mute);
            this.muteLayout.setVisibility(View.GONE);
            this.kickMicLayout = (LinearLayout) dialog.findViewById(R.id.kickMic);
            this.kickMicLayout.setVisibility(View.GONE);
            this.kickRoomLayout = (LinearLayout) dialog.findViewById(R.id.kickRoom);
            this.reportImage = (ImageView) dialog.findViewById(R.id.iv_jubao);
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }

        public MuteUserInfoDomain getDomain() {
            return muteInfo;
        }

        public void setDomain(MuteUserInfoDomain temp){
            this.muteInfo = temp;
        }
    }

    /**
     * Reads the user id from the tag that showProfileDialog sets and picks the action by comparing
     * the current label with the resource strings. Changing those labels elsewhere changes which
     * branch runs.
     */
    View.OnClickListener followClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final long userId = (Long) v.getTag();
            String followStateTextString = profileHolder.followStateText.getText()
                    .toString();
            if (followStateTextString.equals(activity3.getString(R.string.dialog_click_head_follow))) {
                SocialServiceImpl.getInstance().getFollowCount(userId, new ResultCallback<Long>() {

                            @Override
                            public void onSuccess(Long result) {
                                // 1 means the follow succeeded and the label flips to "unfollow".
                                // -1 only resets the icon to the not-followed state. Any other
                                // value, including null, shows the failure toast.
                                if (result != null && result.intValue() == 1) {
                                    profileHolder.followStateText.setText(activity3.getString(R.string.unFlollow));
                                    profileHolder.followImage.setImageResource(R.drawable.icon_dialog_click_head_care_new);
                                } else if (result != null && result.intValue() == -1) {
                                    profileHolder.followImage.setImageResource(R.drawable.icon_dialog_click_head_uncare_new);
                                } else {
                                    showToast(activity3.getString(R.string.follow_fail));
                                }
                            }

                            @Override
                            public void onError(Exception e) {

                            }

                        });
            } else if (followStateTextString.equals(activity3.getString(R.string.unFlollow))) {
                // Unfollowing asks for confirmation with the last viewed user. Only a reply of 1
                // switches the label back to "follow". Cancel does nothing.
                DialogHelper.showRoomFollowDialog(activity3, viewedUser, new DialogHelper.ConfirmCancelCallback() {

                    @Override
                    public void onConfirm() {
                        SocialServiceImpl.getInstance().removeFollower(userId, new ResultCallback<Long>() {

                                    @Override
                                    public void onSuccess(Long result) {
                                        if (result != null && result.intValue() == 1) {
                                            profileHolder.followStateText.setText(activity3.getString(R.string.dialog_click_head_follow));
                                            profileHolder.followImage.setImageResource(R.drawable.icon_dialog_click_head_uncare_new);
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {

                                    }

                                });
                    }

                    @Override
                    public void onCancel2() {
                    }
                });
            }

        }
    };


    /**
     * Handles a pick from the song dialog. The steps run in this order: stop the current
     * recording, close the dialog, store the song with its position, publish it to SongManager,
     * start recording on its local path, and notify the host.
     */
    public class SongSelectCallback implements KtvSongCallback {
        @Override
        public void onSongSelected(DemandedSongDomain domain, int position) {
            songPosition = position;
            // The old recording stops before the new one starts, so two recordings never run at
            // once.
            songPlayer.stopRecording();
            if (songChooseDialog != null && songChooseDialog.isShowing()) {
                songChooseDialog.dismiss();
            }

            currentSong = domain;
            // The same index is written to both the presenter and the song. showExpressionDialog
            // later asks for the index after it.
            domain.setPosition(songPosition);
            SongManager.getInstance().setDemandedSongDomain(domain);
            songPlayer.startRecording(domain.getKaraokeLocalPath());

            songListener.onSongDemanded(domain);
        }
    }
}
