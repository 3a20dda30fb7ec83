/*
 * Runs a two-seat singing room screen: a singer seat and a boss seat, backed by a
 * SingleKRoomPresenter that owns the chat list, dialogs and seat data. onCreate checks the app
 * version, then calls readIntentExtras (reads the intent, binds views, builds the presenter),
 * initRoomView (binds the presenter and joins or restores audio), initAudioPanel and
 * refreshRoomTitle, in that order, because each step uses fields the one before it set. Mic state
 * is kept as a mode number in Sheng.getRoomTempCache() and is applied through refreshMicState,
 * while song state lives in the SongManager singleton and in the tag on changeSongButton. Leaving
 * goes through leaveRoomCleanup, which notifies the other seat and clears the shared caches.
 */
package com.elnetro.activity.room;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.voice.MusicEvents;
import app.voice.StreamingClient;
import app.voice.VoiceEventListener;
import app.voice.VoiceWorkThread;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.activity.dialog.ExpressionDialog;
import com.elnetro.activity.dialog.RoomTopicDialog;
import com.elnetro.activity.dialog.SingleRoomMoreDialog;
import com.elnetro.activity.ipresenter.SingleKRoomPresenter;
import com.elnetro.activity.ipresenter.SongDemandListener;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.DemandedSongDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.account.ChatRoomStaticCache;
import com.elnetro.im.account.NimChatHelper;
import com.elnetro.im.domain.SingleChatRoomNewAttachment;
import com.elnetro.im.domain.TicketInvalidAttachment;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.CountdownTicker;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GiftAnimManager;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.ImageUtils;
import com.elnetro.utils.MountEffectPlayer;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.PermissionUtils;
import com.elnetro.utils.RoomManager;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StoragePaths;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.SingleRippleViewLayout;
import com.elnetro.widget.SoundEffectDialog;
import com.elnetro.widget.fallingview.FallingView;

import apicallbacks.RecordHost;
import callback.ResultCallback;
import apicallbacks.SongManager;

import io.agora.rtc.IRtcEngineEventHandler;

import imaging.BitmapDecoder;
import notifier.ForegroundNotifier;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PPSingleKRoomActivity extends PPBaseActivity implements
        View.OnClickListener, VoiceEventListener,
        RecordHost, SongDemandListener {


    /**
     * Static, so the map is shared by every instance of this activity and stays alive after one
     * closes.
     */
    public static Map<Long, GiftDomain> giftMap = new HashMap<>();
    /**
     * Decides which mic drawables MicStateUpdater shows (0 picks the img_room_* set, anything else
     * the img_gkroom_* set) and which branch handleBossSeat takes; readIntentExtras sets it to 0.
     */
    int styleMode;
    private ExpressionDialog giftDialog;

    public ImageButton micButton;
    /**
     * Read from the intent in readIntentExtras, defaulting to true; when true, initRoomView clears
     * song state and joins the audio channel, and onSongCleared re-applies the seat or mic setup.
     */
    public boolean reloadData;
    /**
     * Accid of the user placed in the boss seat, taken from the intent; it is the target of
     * sendRoomInvite and of the ticket-invalid message, and enterRoom mutes the local mic when it
     * equals the signed-in account.
     */
    private String bossAccid;
    private String bossAvatar;
    private ChatRoomInfoDomain roomInfo;
    private TextView newMsgView;
    private ImageButton toolButton;
    private ImageButton giftButton;

    private ImageView quitButton;
    /**
     * Set in readIntentExtras to "onerumi" plus the room's crId, e.g. crId 42 gives "onerumi42";
     * enterRoom uses it as the audio channel name.
     */
    private String roomKey = "";
    private FrameLayout baseLayout;
    private FrameLayout normalGiftContainer;

    /**
     * Created in initMusicPlayer and handed to the audio processor, which reports playback state
     * back through its listener.
     */
    private StreamingClient streamingClient = null;
    /**
     * Set true when initRoomView restores a song already playing, and false when the song stops or
     * is cleared.
     */
    private boolean songPlaying = false;
    private ImageView inRoomVipIcon;
    private FrameLayout yellowVipContainer;
    private CircleImageView yellowHeadView;
    private ImageView yellowVipIcon;
    private ImageView yellowVestIcon;
    private EmojiTextView yellowRoomNameView;
    private FrameLayout nobleVipContainer;
    private RecyclerView recyclerView;
    private LinearLayout roomTitleLayout;
    private ImageView topicEditIcon;
    /**
     * Built in readIntentExtras before any view is bound, so every method called after onCreate
     * may dereference it; it stays null only when the version check in onCreate finishes the
     * activity early.
     */
    public SingleKRoomPresenter presenter;


    private SingleRippleViewLayout singerRippleView;
    private SingleRippleViewLayout bossRippleView;
    private ImageButton inviteButton;
    private TextView musicNameView;
    private EmojiTextView inRoomNameView;
    private LinearLayout inRoomLayout;
    private EmojiTextView giftResultView;
    private TextView inRoomTextView;
    private RoomTopicDialog roomTitleDialog;

    /**
     * True once the user has muted the mic by hand (or onSongCleared muted a non-owner); while
     * set, onSongPosition leaves the mic alone and a tap on ib_mic unmutes instead of muting.
     */
    private boolean micSuppressed = false;

    /**
     * startMode is final, so the constructor is the only place it is assigned.
     */
    public PPSingleKRoomActivity() {
        startMode = 0;
    }

    /**
     * Picks the room background in priority order: no room info gives the kroom_bg03 drawable, a
     * non-empty custom background comes next, and a numeric roomBg id resolved through
     * ChatRoomStaticCache comes last. Every failure falls back to kroom_bg03.
     */
    public void setActivityModel(ChatRoomInfoDomain info) {
        if (info == null) {
            wholeLayoutBg.setBackgroundDrawable(new BitmapDrawable(BitmapDecoder.decodeResource(currentActivity, R.drawable.kroom_bg03)));
        } else {
            // A custom background is requested at the full screen size in pixels, while the cached
            // preset in the branch below is requested at a fixed 360 by 640.
            if (StringUtils2.isNotEmpty(info.getCustomBackground())) {
                String url = COSClient.pullSizeImagePathPx(currentActivity, info.getCustomBackground(), MyUtils.getScreenWidthPx(currentActivity), MyUtils.getScreenHeightPx(currentActivity));
                ImageLoader.getInstance().loadWithError(currentActivity, url, R.drawable.kroom_bg03, wholeLayoutBg);
            } else {
                String roomBg = info.getRoomBg();
                // roomBg must parse as an int; an empty or non-numeric value throws
                // NumberFormatException, which the catch below turns into the default background.
                try{
                    int roomBgId = Integer.parseInt(roomBg);
                    ChatRoomStaticCache.loadBackground(roomBgId, new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String url) {
                            String backGroundUrl = COSClient.pullSizeImagePathPx(
                                    currentActivity,
                                    url,
                                    360,
                                    640);
                            ImageLoader.getInstance().loadWithError(currentActivity, backGroundUrl, R.drawable.kroom_bg03, wholeLayoutBg);
                        }

                        @Override
                        public void onError(Exception error) {
                            ImageLoader.getInstance().loadWithError(currentActivity, "", R.drawable.kroom_bg03, wholeLayoutBg);
                            // After a failed lookup the background list is reloaded, so a later
                            // call can find the id.
                            ChatRoomStaticCache.loadBackgrounds();
                        }
                    });
                }catch (Exception e){
                    ImageLoader.getInstance().loadWithError(currentActivity, "", R.drawable.kroom_bg03, wholeLayoutBg);
                }
            }
        }
    }

    private SoundEffectDialog audioEffectPanel;
    private SVGAImageView carSvgaView;
    private TextView titleView;
    private ImageView wholeLayoutBg;
    private ImageView backButton;
    private ImageView titleEditButton;
    private ImageView moreButton;
    private FrameLayout selectMusicContainer;
    private FrameLayout highVipContainer;
    private SVGAImageView giftSvgaView;
    private ImageView mountsIcon;
    private SingleRoomMoreDialog moreDialog;
    private LottieAnimationView lottieGiftView;
    private final int startMode;
    private boolean fromPrivate;


    //点歌

    @Override
    public void onSongDemanded(DemandedSongDomain songDomain) {
        //点歌成功
        musicNameView.setText(songDomain.getOmName());
        // The tag set to 1 marks the song button as being in pause mode; onChangeSongClicked reads
        // it to choose between stopping the song and opening the song picker.
        changeSongButton.setImageResource(R.drawable.single_pause);
        changeSongButton.setTag(1);
    }

    /**
     * Runs when the demanded song is cleared. On a reload the owner goes through handleBossSeat
     * again, while any other user is muted (mode 2) and flagged as suppressed, so onSongPosition
     * will not unmute them. The tool button that opens showMoreMenu is shown only to the owner.
     */
    @Override
    public void onSongCleared() {
        if (reloadData) {
            if(presenter.isRoomOwner()){
                handleBossSeat();
            } else {
                micSuppressed = true;
                Sheng.getRoomTempCache().setMicMode(2);
                refreshMicState();
            }
        }
        if (presenter.isRoomOwner()) {
            toolButton.setVisibility(View.VISIBLE);
        } else {
            toolButton.setVisibility(View.GONE);
        }
    }

    /**
     * If the boss seat is occupied, tapping it opens that user's profile, unless the seated ssId
     * equals NimChatHelper.getLastResultCode(). If it is empty and a boss accid is known, an
     * invite is sent and the seat is disabled so it cannot be tapped again; with no accid the
     * presenter is asked to get ready (or, in style 2 and not from a private chat, shows the more
     * dialog).
     */
    public void handleBossSeat() {
        if (bossRippleView.isOccupied()) {
            if (bossRippleView.getBosInfo() != null && bossRippleView.getBosInfo().getSsId() != NimChatHelper.getLastResultCode()) {
                presenter.showProfileDialog(bossRippleView.getBosInfo().getSsId(), bossRippleView.getBosInfo().getNickname());
            }
        } else {
            // Style 2 changes only what happens with no boss accid: it shows the more dialog
            // unless the screen was opened from a private chat.
            if (2 == styleMode) {
                if (presenter != null) {
                    if (!TextUtils.isEmpty(bossAccid)) {
                        inviteButton.setVisibility(View.GONE);
                        sendRoomInvite(roomInfo);
                        bossRippleView.setClickable(false);
                        bossRippleView.setEnabled(false);
                    } else {
                        if (!fromPrivate) {
                            presenter.showMoreDialog();
                        } else {
                            presenter.onReady();
                        }
                    }
                }
            } else {
                // Outside style 2 the seat stays clickable while there is no boss accid, so the
                // user can trigger onReady again.
                if (TextUtils.isEmpty(bossAccid)) {
                    if (presenter != null) {
                        bossRippleView.setClickable(true);
                        bossRippleView.setEnabled(true);
                        presenter.onReady();
                    }
                } else {
                    inviteButton.setVisibility(View.GONE);
                    sendRoomInvite(roomInfo);
                    bossRippleView.setClickable(false);
                    bossRippleView.setEnabled(false);
                }
            }
        }
    }

    /**
     * Sends a P2P invite to bossAccid and puts the boss avatar into the seat behind a mask.
     * Nothing is sent when bossAccid is empty or when the room's show type is not "common",
     * because message stays null in both cases.
     */
    public void sendRoomInvite(ChatRoomInfoDomain roomInfoDomain) {
        IMMessage message = null;
        if (StringUtils2.isEmpty(bossAccid)) {
            return;
        }
        // The invite target is stored in the shared room cache before the send, so other code can
        // see who was invited even if the message is not built.
        Sheng.getRoomTempCache().setInviteTarget(bossAccid);
        if ("common".equals(roomInfoDomain.getShowType())) {
            SingleChatRoomNewAttachment attachment = new SingleChatRoomNewAttachment(roomInfoDomain);
            message = MessageBuilder.createCustomMessage(
                    bossAccid,
                    SessionTypeEnum.P2P,
                    attachment
            );
            //推送
            message.setPushContent(getString(R.string.text_tab_message_room_invita));
            Map<String, Object> pushPayload = new HashMap<>();
            // The push payload carries the sender's session id, formed as "vc" plus their ssId,
            // and their nickname, so a tap on the push can open the chat with the inviter.
            pushPayload.put("sessionId", "vc" + Sheng.getInstance().getCurrentUser().getSsId());
            pushPayload.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
            message.setPushPayload(pushPayload);
        }
        if (null == message) {
            return;
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        // A placeholder user with only the avatar set fills the boss seat until the invited user
        // actually joins; nickname and accid are left empty.
        UserDomain bossUserDomain = new UserDomain();
        bossUserDomain.setNickname("");
        bossUserDomain.setProfilePath(bossAvatar);
        bossUserDomain.setAccId("");
        bossRippleView.setOnBossUser(bossUserDomain);
        bossRippleView.showMask();
    }
    /**
     * The dialog is created once and reused, and it is only re-shown when not already visible,
     * which stops the same listener being attached twice while it is open.
     */
    private void showMoreMenu(final View anchorView) {

        if (null == moreDialog) {
            moreDialog = new SingleRoomMoreDialog(this);
        }
        if (!moreDialog.isShowing()) {
            moreDialog.showWithListener(new SingleRoomMoreDialog.OptionListener() {

                @Override
                public void onThemeClick() {
                    openThemeSettings();
                }

                @Override
                public void onFirstOptionClick() {
                    // The anchor is the tool button that opened the menu, so the sound-effect
                    // panel is placed next to it.
                    audioEffectPanel.onEarBackToggled(anchorView, true);
                }

                @Override
                public void onSecondOptionClick() {
                    presenter.showSongDialog();
                }
            });
        }
    }

    //麦状态
    public void refreshMicState() {

        // Mode 2 means muted here: it mutes the other party's seat badge and calls
        // setMicVoice(true); any other mode unmutes. The owner's state is drawn on the singer
        // seat, and everyone else's on the boss seat.
        int micMode = Sheng.getRoomTempCache().getMicMode();
        if(presenter.isRoomOwner()){//房主麦状态
            if (micMode == 2) {
                if(null != singerRippleView){
                    singerRippleView.setMuitVoice(true);
                    setMicVoice(true);
                }
            } else {
                if(null != singerRippleView){
                    singerRippleView.setMuitVoice(false);
                    setMicVoice(false);
                }
            }
        } else {
            if (micMode == 2) {
                if(null != bossRippleView){
                    bossRippleView.setMuitVoice(true);
                    setMicVoice(true);
                }
            } else {
                if(null != bossRippleView){
                    bossRippleView.setMuitVoice(false);
                    setMicVoice(false);
                }
            }
        }
    }

    /**
     * Passes the flag to setRoomAudioEnabled; once the engine reports back, MicStateListener posts
     * a MicStateUpdater so the mic button icon is changed on the UI thread.
     */
    public void setMicVoice(boolean disable) {
        setRoomAudioEnabled(disable, new MicStateListener(disable));
    }

    /**
     * Sets the header to the room_single_room_title format filled with a name of at most five
     * characters plus "...", e.g. "Nightingale" becomes "Night...". The owner sees their own name
     * and the topic edit icon; others see the owner's name, looked up under the account "vc" plus
     * the room's ssId. Both then show the room announcement.
     */
    public void refreshRoomTitle() {
        UserService userService = NIMClient.getService(UserService.class);
        //刷新标题
        UserDomain current = Sheng.getInstance().getCurrentUser();
        // Returns early before roomInfo exists or while no user is signed in, since both names are
        // read from them.
        if (current == null || roomInfo == null) {
            return;
        }
        String myName = current.getNickname() == null ? "" : current.getNickname();
        if (myName.length() > 5) {
            myName = myName.substring(0, 5) + "...";
        }
        String bossName;

        if (current.getSsId() == roomInfo.getSsId()) {
            //当前房主名字
            bossName = (userService.getUserInfo(bossAccid) != null) ? userService.getUserInfo(bossAccid).getName() : "";
            if (null != topicEditIcon) {
                topicEditIcon.setVisibility(View.VISIBLE);
            }
            titleView.setText(String.format(Locale.CHINA, getString(R.string.room_single_room_title), myName));
            setTitleText(roomInfo.getRoomAffiche());
        } else {
            // The user info is looked up twice and may itself hold a null name, so the line after
            // this one maps null to an empty string before length() is called.
            bossName = userService.getUserInfo("vc" + roomInfo.getSsId()) == null ? "" : userService.getUserInfo("vc" + roomInfo.getSsId()).getName();
            bossName = (null == bossName) ? "" : bossName;
            if (bossName.length() > 5) {
                bossName = bossName.substring(0, 5) + "...";
            }
            if (null != topicEditIcon) {
                topicEditIcon.setVisibility(View.GONE);
            }

            titleView.setText(String.format(Locale.CHINA, getString(R.string.room_single_room_title), bossName));
            setTitleText(roomInfo.getRoomAffiche());
        }
    }

    /**
     * Stops the countdown and leaves the room, then notifies the other seat. Occupancy is read
     * before resetSinger and resetSeat clear it, so the notice goes to whoever was seated at the
     * moment of leaving. The mic mode and the shared room cache are reset only when the presenter
     * has room info.
     */
    public void leaveRoomCleanup() {
        CountdownTicker.getInstance().reset();
        leaveRoom();
        boolean hasSinger = singerRippleView.isOccupied();
        boolean hasBoss = bossRippleView.isOccupied();
        if(null != presenter.roomInfo){
            // The creator notifies the boss seat; anyone else notifies the singer seat.
            if (presenter.roomInfo.getCreator().equals(NimChatHelper.getAccount())) {
                // ticketInvalidSent lets the notice go out after sendTicketInvalidAndExit even if
                // the boss seat no longer reports as occupied, as long as it still holds boss
                // info.
                if ((hasBoss && null != bossRippleView.getBosInfo()) || (ticketInvalidSent && null != bossRippleView.getBosInfo())) {
                    chatService.onRoomMessage(
                            presenter.roomInfo.getRoomId(),
                            bossRippleView.getBosInfo().getAccId(),
                            NimChatHelper.getUserInfo().getName(),
                            Sheng.getRoomTempCache().isMsgVisible()
                    );
                    // Cleared so a later cleanup does not send a second notice because of the same
                    // exit.
                    ticketInvalidSent = false;
                }
            } else {
                if (hasSinger && null != singerRippleView.getSingerInfo()) {
                    chatService.onRoomMessage(
                            presenter.roomInfo.getRoomId(),
                            singerRippleView.getSingerInfo().getAccId(),
                            NimChatHelper.getUserInfo().getName(),
                            Sheng.getRoomTempCache().isMsgVisible()
                    );
                }
            }
            // Mode 3 is the unmuted mode that refreshMicState and onSongPosition use, so the next
            // room starts unmuted.
            Sheng.getRoomTempCache().setMicMode(3);
            singerRippleView.resetSinger();
            singerRippleView.resetSeat();
            Sheng.getRoomTempCache().reset();
        }
    }

    /**
     * Engine callback from setMicVoice that keeps the requested flag; the result code is ignored,
     * and the icon always follows the requested flag.
     */
    private final class MicStateListener
            implements VoiceWorkThread.Callback {
        final boolean enabled;

        MicStateListener(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void onResult(int code) {
            // The callback can arrive off the main thread, so the icon update is posted to the UI
            // thread.
            runOnUiThread(new MicStateUpdater(this));
        }
    }

    /**
     * Sets the mic button background from the listener's flag: true shows a closed-mic drawable
     * and false an open one, with styleMode 0 choosing the img_room_* pair over the img_gkroom_*
     * pair.
     */
    private final class MicStateUpdater
            implements Runnable {

        final PPSingleKRoomActivity.MicStateListener listener;

        MicStateUpdater(PPSingleKRoomActivity.MicStateListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            if (listener.enabled) {
                micButton.setBackgroundResource(
                        (0 == styleMode ? R.drawable.img_room_mic_close : R.drawable.img_gkroom_mic_close_new));
            } else {
                micButton.setBackgroundResource(
                        (0 == styleMode ? R.drawable.img_room_mic_open : R.drawable.img_gkroom_mic_new));
            }
        }
    }

    /**
     * The dialog text is the Chinese prompt "Confirm exit?"; confirming exits through
     * sendTicketInvalidAndExit, and cancelling does nothing.
     */
    public void confirmQuit() {
        DialogHelper.showMsgDialogWithCancel(this, "确定退出？", new DialogHelper.ConfirmCancelCallback() {
            @Override
            public void onConfirm() {
                sendTicketInvalidAndExit();
            }

            @Override
            public void onCancel2() {
            }
        });
    }

    /**
     * Sets room status 2 through the presenter, and for the owner also sends a silent
     * TicketInvalidAttachment to the boss accid, then cleans up and finishes. The order matters:
     * ticketInvalidSent has to be true before leaveRoomCleanup reads it.
     */
    public void sendTicketInvalidAndExit() {
        presenter.updateRoomStatus(2);
        if (presenter.isRoomOwner()) {
            ticketInvalidSent = true;
            IMMessage notifyMsg = MessageBuilder.createCustomMessage(
                    bossAccid,
                    SessionTypeEnum.P2P,
                    new TicketInvalidAttachment()
            );
            // The local extension marks the message on this device only; it is not part of what
            // the receiver gets.
            Map<String, Object> exts = new HashMap<>();
            exts.put("ticketInvalid", true);
            notifyMsg.setLocalExtension(exts);
            // Disabling unread count and push keeps this notice out of the receiver's unread badge
            // and notifications.
            CustomMessageConfig cfg = new CustomMessageConfig();
            cfg.enableUnreadCount = false;
            cfg.enablePush = false;
            notifyMsg.setConfig(cfg);
            NIMClient.getService(MsgService.class).sendMessage(notifyMsg, false);
        }
        leaveRoomCleanup();
        finish();
    }

    private FallingView fallingView;

    /**
     * Bridges sendTicketInvalidAndExit and leaveRoomCleanup; it is set just before cleanup and
     * cleared once the boss notice is sent.
     */
    private boolean ticketInvalidSent = false;

    /**
     * Needs readIntentExtras to have run first, because it uses the presenter, roomInfo and every
     * bound view. Starts the countdown once, binds all views into the presenter, then either joins
     * audio afresh (reload) or restores the song already playing, and finally applies the
     * background and replays the cached gift into the presenter.
     */
    public void initRoomView() {

        // Only started when not already running, so re-entering the room does not restart a
        // countdown already in progress.
        if (!CountdownTicker.getInstance().isRunning()) {
            CountdownTicker.getInstance().start(CountdownTicker.DEFAULT_TIMEOUT_MS);
        }
        // The crId is turned into a string for the expression dialog; it falls back to an empty
        // string if there is no room info.
        String singId = roomInfo != null ? roomInfo.getCrId() + "" : "";
        MountEffectPlayer.initViews(mountsIcon, carSvgaView);
        ForegroundNotifier.start();

        giftDialog = new ExpressionDialog(this, singId);

        // The presenter receives reloadData and styleMode as values, so changing either field
        // later does not reach it.
        presenter.bindViews(
                normalGiftContainer,
                recyclerView,
                inRoomLayout,
                inRoomNameView,
                singerRippleView,
                bossRippleView,
                lottieGiftView,
                micButton,
                reloadData,
                inRoomVipIcon,
                yellowVipContainer,
                yellowHeadView,
                yellowVipIcon,
                yellowVestIcon,
                yellowRoomNameView,
                giftSvgaView,
                highVipContainer,
                styleMode,
                giftResultView,
                nobleVipContainer);
        presenter.bindRoomDomain(roomInfo);
        presenter.observeUserInfo(true);
        presenter.clearChatMessages();

        // roomInfo is never null here, because readIntentExtras creates an empty one when the
        // intent has none.
        Sheng.getRoomTempCache().setYunxinId(String.valueOf(roomInfo.getNeteaseChatId()));


        // On a reload the song singleton is cleared first, so a song from an earlier session is
        // not treated as playing once enterRoom sets up the music player.
        if (reloadData) {
            SongManager.getInstance().setDemandedSongDomain(null); // 必要
            SongManager.getInstance().setPlaying(false);// 必要
            enterRoom();
        } else {
            // Without a reload the audio session is kept, so the UI is rebuilt from SongManager:
            // the pause icon, tag 1, the track name and the position are restored for the current
            // song.
            if (SongManager.getInstance().isPlaying()) {
                DemandedSongDomain domain1 = SongManager.getInstance().getDemandedSongDomain();
                changeSongButton.setImageResource(R.drawable.single_pause);
                changeSongButton.setTag(1);
                presenter.setSongPosition(domain1.getPosition());
                songPlaying = true;
                //当前的歌
                presenter.setCurrentSongDomain(domain1);
                musicNameView.setText(domain1.getOmName());
            }

        }
        // Runs after the song branch so the background is applied on both the reload and the
        // restore paths.
        setActivityModel(roomInfo);
        presenter.handleRoomMessage(Sheng.getRoomTempCache().getGiftDomain());
    }

    /**
     * Registers this activity for voice events, lays out the room, and attaches the music player
     * before joining. The player has to be in place before audio starts so accompaniment mixing
     * can begin at once.
     */
    private void enterRoom() {
        getWorkerCallback().addListener(this);
        updateRoomLayout(0, 1);
        initMusicPlayer();
        // A roomKey equal to this literal makes the join fail with a "join failed, exit and retry"
        // toast instead of joining the channel.
        if ("oneveco0".equals(roomKey)) {
            showShortToast("加入房间失败，退出重试~");
        } else {
            RoomManager.Companion.getInstance().joinChannelAndTrack(roomKey, getCurrentSsId());
        }
        // When the signed-in account is the boss accid, the mic starts muted.
        if (null != bossAccid && bossAccid.equals(NimChatHelper.getAccount())) {
            setMicVoice(true);
        }
    }

    /**
     * Creates the streaming client and wires its state listener, then hands it to the audio
     * processor and registers pre-processing. Stored volume preferences are applied after
     * registration, with the effect set to 0, which the inline comment marks as the original
     * voice.
     */
    private void initMusicPlayer() {
        streamingClient = new MusicEvents();
        streamingClient.setMusicStateListener(new MusicEvents.MusicStateListener() {
            @Override
            public void onMusicState(long position, long total, boolean isStop) {
                // A stop resets the track label and restores effect 0, mic volume 1.3 and
                // accompaniment volume 0.8 on the UI thread; these fixed values replace whatever
                // the user set in the sound panel.
                if (isStop) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            musicNameView.setText(getString(R.string.single_room_choose_song));
                            getAudioVideoProcessor().setAudioEffect(0);
                            getAudioVideoProcessor().setMicVolValue(1.3f);
                            getAudioVideoProcessor().setAccompyVolValue(0.8f);
                            songPlaying = false;
                        }
                    });
                }else {
                    //歌曲进度
                    SongManager.getInstance().setSongProgress(total);
                    // Progress callbacks are not posted to the UI thread; they only update the
                    // SongManager singleton, with the total length stored as the progress value
                    // and playing set to true.
                    SongManager.getInstance().setPlaying(true);
                }

            }
        });
        getAudioVideoProcessor().setStreamingClient(streamingClient);
        getAudioVideoProcessor().registerPreProcessing();
        getAudioVideoProcessor().setAudioEffect(0);//默认是原声
        getAudioVideoProcessor().setAccompyVolValue(SharedPrefUtils.getAccompanyVolume());
        getAudioVideoProcessor().setMicVolValue(SharedPrefUtils.getMicroVolume());
    }


    /**
     * Each control in the sound-effect panel is applied to the audio processor at once and then
     * written to SharedPrefUtils, so initMusicPlayer restores it in the next session.
     */
    private void initAudioPanel() {
        audioEffectPanel = new SoundEffectDialog(this, new SoundEffectDialog.SoundEffectListener() {

            @Override
            public void setMicVolume(float volume) {
                getAudioVideoProcessor().setMicVolValue(volume);
                SharedPrefUtils.setMicroVolume(volume);
            }

            @Override
            public void setVoiceVolume(float volume) {
                getAudioVideoProcessor().setAccompyVolValue(volume);
                SharedPrefUtils.setAccompanyVolume(volume);
            }

            @Override
            public void setVoiceEffect(int effectType) {
                getAudioVideoProcessor().setEffect(effectType);
                // The voice effect and the reverb type both persist through
                // SharedPrefUtils.setEffectVolume.
                SharedPrefUtils.setEffectVolume(effectType);
            }

            @Override
            public void setReverbType(int reverbType) {
                getAudioVideoProcessor().setAudioEffect(reverbType);
                SharedPrefUtils.setEffectVolume(reverbType);
            }
        });
    }

    /**
     * Toggles on the button tag: tag 1 (song playing) stops the mixing, clears SongManager and
     * switches the button to the play icon with tag 0; tag 0 opens the song picker.
     */
    private void onChangeSongClicked() {
        // The tag is always an Integer, set to 0 in readIntentExtras and to 1 or 0 elsewhere, so
        // the cast and unboxing cannot fail once the view is bound.
        if ((Integer) changeSongButton.getTag() == 1) {
            musicNameView.setText(getString(R.string.single_room_choose_song));
            songPlaying = false;
            getAudioVideoProcessor().stopMusicmixing();
            SongManager.getInstance().setDemandedSongDomain(null);
            SongManager.getInstance().setPlaying(false);
            changeSongButton.setImageResource(R.drawable.single_play);
            changeSongButton.setTag(0);

        } else {
            presenter.showSongDialog();
        }
    }


    /**
     * Reads intent extras, publishes the room and boss details into the shared room cache, builds
     * the presenter, then finds views and attaches click listeners. Despite its name it also does
     * all view binding, so it must run before initRoomView.
     */
    private void readIntentExtras() {
        fromPrivate = getIntent().getBooleanExtra("is_from_private", false);
        // Defaults to true here, whereas onNewIntent reads the same extra with a default of false.
        reloadData = getIntent().getBooleanExtra("is_reload_data", true);

        roomInfo = ((ChatRoomInfoDomain) getIntent().getSerializableExtra("privat_room_domain"));

        // Always reset to 0, so MicStateUpdater uses the img_room_* icons and handleBossSeat takes
        // its non-style-2 branch unless styleMode is changed elsewhere.
        styleMode = 0;
        // A missing room extra gives an empty ChatRoomInfoDomain, so code that runs later never
        // has to check roomInfo for null.
        if (roomInfo == null) {
            roomInfo = new ChatRoomInfoDomain();
        }
        roomInfo.setSingChatRoom(true);

        bossAccid = getIntent().getStringExtra("privat_bossaccid");
        bossAvatar = getIntent().getStringExtra("privat_bossavatar");

        // The room image is copied from the profile path before the room is cached, so readers of
        // the cache see the same image.
        roomInfo.setRoomImage(roomInfo.getProfilePath());

        //房主信息
        Sheng.getRoomTempCache().setChatRoomInfoDomain(roomInfo);
        Sheng.getRoomTempCache().setBossAccid(bossAccid);
        Sheng.getRoomTempCache().setBossAvatar(bossAvatar);
        // Built before the presenter, which takes the same crId as a string.
        roomKey = String.format("onerumi%s", roomInfo.getCrId());
        presenter = new SingleKRoomPresenter(this, chatService, roomInfo.getCrId() + "");
        quitButton = (ImageView) findViewWithId(R.id.ibt_quit);
        baseLayout = findViewWithId(R.id.fl_base);
        // Top padding of the status bar height pushes content below the transparent status bar set
        // in onCreate.
        baseLayout.setPadding(0, DensityUtils.getStatusBarHeight(this), 0, 0);
        wholeLayoutBg = findViewWithId(R.id.wholeLayout);
        backButton = findViewWithId(R.id.back);
        titleView = findViewWithId(R.id.tv_title);
        titleEditButton = findViewWithId(R.id.iv_title_edit);
        titleEditButton.setOnClickListener(this);
        moreButton = findViewWithId(R.id.iv_single_more);
        moreButton.setOnClickListener(this);
        selectMusicContainer = findViewWithId(R.id.selectMusic);
        selectMusicContainer.setOnClickListener(this);
        roomTitleLayout = findViewWithId(R.id.ll_roomtitle);
        topicEditIcon = findViewWithId(R.id.iv_edt_topic);
        roomTitleView = findViewWithId(R.id.tv_roomtitle_content);
        roomTitleLayout.setOnClickListener(this);

        toolButton = findViewWithId(R.id.ib_bg);
        fallingView = findViewWithId(R.id.fallingView);
        normalGiftContainer = findViewWithId(R.id.flay_normal_gift);

        bossRippleView = findViewWithId(R.id.boss_img);
        singerRippleView = findViewWithId(R.id.singer_img);
        inviteButton = findViewWithId(R.id.ib_invite);
        // The boss seat starts without the invite state and the singer seat with it; the voice
        // state tag on the boss seat starts at 0.
        bossRippleView.showInviteState(false);
        bossRippleView.setTag(R.id.voice_state_id, 0);
        singerRippleView.showInviteState(true);

        recyclerView = findViewWithId(R.id.rv_chat_room);

        giftButton = findViewWithId(R.id.ibt_liwu);
        musicNameView = findViewWithId(R.id.tv_music_name);
        micButton = findViewWithId(R.id.ib_mic);
        lottieGiftView = findViewWithId(R.id.lottie_gift_full);
        mountsIcon = findViewWithId(R.id.iv_store_mounts_show_mounts);
        inRoomLayout = findViewWithId(R.id.ll_inRoom);
        inRoomNameView = findViewWithId(R.id.tv_inRoomName);
        inRoomNameView.getPaint().setFakeBoldText(true);
        inRoomTextView = findViewWithId(R.id.tv_inRoom_text);
        inRoomVipIcon = findViewWithId(R.id.iv_inRoomVip);
        yellowVipContainer = findViewWithId(R.id.fl_inRoomVip_yellow);
        yellowHeadView = findViewWithId(R.id.iv_inRoomVip_yellow_head);
        yellowVipIcon = findViewWithId(R.id.iv_inRoomVip_yellow_vip);
        yellowVestIcon = findViewWithId(R.id.iv_inRoomVip_yellow_vest);
        yellowRoomNameView = findViewWithId(R.id.tv_inRoomName_yellow);
        giftSvgaView = findViewWithId(R.id.svga_image_view);
        carSvgaView = findViewWithId(R.id.svga_car);
        highVipContainer = findViewWithId(R.id.fl_high_vip);
        nobleVipContainer = findViewWithId(R.id.fl_new_noble_vip);
        changeSongButton = findViewWithId(R.id.fl_change_song);
        // The initial tag 0 means no song is playing; onChangeSongClicked depends on this tag
        // being set.
        changeSongButton.setTag(0);
        changeSongButton.setOnClickListener(this);
        tuneTextView = findViewWithId(R.id.tv_tiaoyin);
        tuneTextView.setOnClickListener(this);
        quitButton.setOnClickListener(this);
        newMsgView = findViewWithId(R.id.tv_new_msg);
        giftResultView = findViewWithId(R.id.tv_sing_gift_result);
        newMsgView.setOnClickListener(this);
        inviteButton.setOnClickListener(this);
        bossRippleView.setOnClickListener(this);
        singerRippleView.setOnClickListener(this);
        giftButton.setOnClickListener(this);
        micButton.setOnClickListener(this);
        toolButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        bossRippleView.setInviteVisible(View.VISIBLE);

        // This screen always shows the title and the more button, and hides the title edit and
        // quit buttons.
        titleView.setVisibility(View.VISIBLE);
        moreButton.setVisibility(View.VISIBLE);
        titleEditButton.setVisibility(View.GONE);
        quitButton.setVisibility(View.GONE);


    }

    /**
     * 点歌
     *
     * @param path 歌曲文件路径
     */
    @Override
    public void playRecord(String path) {
        // Checks that the file exists before mixing; a missing file only shows a "song file does
        // not exist" toast and playback does not start.
        boolean b = StoragePaths.fileExists(path);
        if (b) {
            //能播
            getAudioVideoProcessor().startMusicmixing(path);
        } else {
            //不能播放
            showShortToast("歌曲文件不存在~");
        }
    }

    /**
     * Applies only to non-owners and is skipped while the user has muted by hand. Position 1
     * unmutes (mode 3) and lets the mic button be tapped; any other position mutes (mode 2) and
     * makes the button unclickable, so the user cannot unmute.
     */
    @Override
    public void onSongPosition(int pos) {
        if (!presenter.isRoomOwner()) {
            if (micSuppressed) {
                return;
            }
            if (pos == 1) {
                micButton.setClickable(true);
                Sheng.getRoomTempCache().setMicMode(3);
                refreshMicState();
            } else {
                micButton.setClickable(false);
                Sheng.getRoomTempCache().setMicMode(2);
                refreshMicState();
            }
        }
    }

    private TextView roomTitleView;
    private TextView tuneTextView;
    private ImageView changeSongButton;


    /**
     * Opens the background settings screen for this room's crId.
     */
    private void openThemeSettings() {
        //跳转到主题界面
        PPRoomBgSettingActivity.start(currentActivity, roomInfo.getCrId());
    }

    private void setTitleText(String title) {
        roomTitleView.setText(title);
    }

    /**
     * Routes every click listener set in readIntentExtras by view id; several ids open the same
     * dialogs as other ids.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // Only acts when the boss seat is occupied: the boss opens the room menu, the singer
            // opens the read-only topic dialog with the current announcement.
            case R.id.iv_title_edit:
                if (bossRippleView.isOccupied()) {
                    if (bossRippleView.getBosInfo() != null && bossRippleView.getBosInfo().getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                        presenter.showRoomMenu();
                    } else if (singerRippleView.getSingerInfo() != null && singerRippleView.getSingerInfo().getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                        //修改房间公告
                        if (roomInfo != null) {
                            DialogHelper.showRoomTopicDialog(this, roomInfo.getRoomAffiche(), 1);
                        }
                    }
                }
                break;
            // Confirming exits through the ticket-invalid path; cancelling still runs
            // onBackPressed, so either choice leaves the screen.
            case R.id.iv_single_more:
                DialogHelper.showExitRoomDialog(currentActivity, new DialogHelper.ConfirmCancelCallback() {
                    @Override
                    public void onConfirm() {
                        sendTicketInvalidAndExit();
                    }

                    @Override
                    public void onCancel2() {
                        onBackPressed();
                    }
                });
                break;
            case R.id.selectMusic:
                presenter.showSongDialog();
                break;
            case R.id.ibt_quit:
                confirmQuit();
                break;
            // Flips micSuppressed and the mic mode together (3 when unmuting, 2 when muting), so
            // onSongPosition knows whether the user muted by hand.
            case R.id.ib_mic:
                if (micSuppressed) {
                    micSuppressed = false;
                    Sheng.getRoomTempCache().setMicMode(3);
                    refreshMicState();
                } else {
                    micSuppressed = true;
                    Sheng.getRoomTempCache().setMicMode(2);
                    refreshMicState();
                }
                break;
            case R.id.ib_bg:
                showMoreMenu(v);

                break;
            // The gift dialog is usually created in initRoomView; it is also created here in case
            // it is null. A selection with an image URL is sent as an expression image, and one
            // without as a custom message.
            case R.id.ib_invite:
                if (null == giftDialog) {
                    String singId = roomInfo != null ? roomInfo.getCrId() + "" : "";
                    giftDialog = new ExpressionDialog(this, singId);
                }
                if (!giftDialog.isShowing()) {
                    giftDialog.setOnExpressionSelectedListener(false, new ExpressionDialog.OnExpressionSelectedListener() {
                        @Override
                        public void onExpressionSelected(boolean isGiftSelected, long giftId, String giftPrice, String giftName, String operatorName, String giftUrl) {
                            if (!TextUtils.isEmpty(giftUrl)) {
                                presenter.mesPresenter.sendExpressionImage(giftPrice, giftName, operatorName, giftUrl);
                            } else {
                                presenter.sendCustomMessage(giftPrice, giftName, operatorName);
                            }
                        }
                    });
                    giftDialog.show();
                    giftDialog.loadExpressions();
                }
                break;
            // This raw id literal opens the same edit-message dialog as tv_new_msg.
            case 2131297730:
                presenter.showEditMessageDialog();
                break;
            case R.id.ibt_liwu:
                presenter.showMicUserMenu();
                break;
            case R.id.back:
                onBackPressed();

                break;
            case R.id.tv_tiaoyin:
                audioEffectPanel.onEarBackToggled(v, true);
                break;
            case R.id.tv_new_msg:
                presenter.showEditMessageDialog();
                break;
            // Opens the seated user's profile, skipping the case where the seat's ssId equals
            // NimChatHelper.getLastResultCode().
            case R.id.boss_img:
                if (bossRippleView.isOccupied()) {
                    if (bossRippleView.getBosInfo() != null && bossRippleView.getBosInfo().getSsId() != NimChatHelper.getLastResultCode()) {
                        MyUtils.openUserProfile(currentActivity, bossRippleView.getBosInfo().getSsId());

                    }
                }
                break;
            // Same rule for the singer seat, except that no occupancy check is made first; only
            // the presence of singer info is checked.
            case R.id.singer_img:
                if (singerRippleView.getSingerInfo() != null && singerRippleView.getSingerInfo().getSsId() != NimChatHelper.getLastResultCode()) {
                    MyUtils.openUserProfile(currentActivity, singerRippleView.getSingerInfo().getSsId());
                }
                break;
            // The owner gets an editable topic dialog whose result goes to updateRoomAffiche;
            // others get the read-only view. The early return has the same effect as break, since
            // nothing follows the switch.
            case R.id.ll_roomtitle:
                if (roomInfo == null) {
                    return;
                }
                if (presenter.isRoomOwner()) {
                    roomTitleDialog = new RoomTopicDialog(currentActivity);
                    roomTitleDialog.showWithCallback(roomInfo.getRoomAffiche(), new RoomTopicDialog.TopicCallback() {
                        @Override
                        public void onTopicSubmitted(String topic) {
                            updateRoomAffiche(topic);
                        }
                    });
                } else {
                    DialogHelper.showRoomTopicDialog(currentActivity, roomInfo.getRoomAffiche(), 1);
                }
                break;
            // Stop or pick a song, depending on the button tag.
            case R.id.fl_change_song:
                onChangeSongClicked();
                break;
        }
    }


    /**
     * Saves the announcement with createChatRoom for the existing crId with type 2, keeping the
     * current title and tag. The title text and the local roomInfo change only when the server
     * returns 1; an error leaves both as they were.
     */
    private void updateRoomAffiche(final String affiche) {

        ChatRoomServiceImpl.getInstance().createChatRoom(
                roomInfo.getCrId(),
                "",
                roomInfo.getRoomTitle(),
                affiche,
                roomInfo.getRoomTag(),
                2,
                new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        if (result == 1) {
                            setTitleText(affiche);
                            roomInfo.setRoomAffiche(affiche);
                        }
                    }

                    @Override
                    public void onError(Exception error) {

                    }
                });
    }

    /**
     * Request codes that onActivityResult matches to tell camera results from gallery results.
     */
    private final static int TAKE_PHOTO = 3006;
    private final static int CHOOSE_PHOTO = 3005;

    /**
     * Both image sources end in uploadChatPic, which sets the picture as the room's custom
     * background. Results other than RESULT_OK are ignored, and super is called on every path
     * except the early return for a null gallery intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_PHOTO) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                Cursor cursor = null;
                try {
                    String[] proj = {MediaStore.Images.Media.DATA};
                    // The file path comes from the MediaStore DATA column of the chosen URI; any
                    // failure, such as a null cursor or a missing column, is swallowed, and no
                    // upload happens.
                    cursor = MediaStore.Images.Media.query(getContext().getContentResolver(), uri, proj);
                    cursor.moveToFirst();
                    uploadChatPic(cursor.getString(cursor.getColumnIndex(proj[0])));
                } catch (Exception e) {
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

            } else if (requestCode == TAKE_PHOTO) {

                // The camera writes temp.jpg in the chat picture cache. The bitmap is rotated by
                // its EXIF orientation and saved back to the same path, so the upload is upright.
                Bitmap bitmap = ImageUtils.rotateBitmap(currentActivity,
                        StoragePaths.getInstance().getChatPicCachePath() + "temp.jpg",
                        ImageUtils.getExifRotation(StoragePaths.getInstance().getChatPicCachePath() + "temp.jpg"));

                File originalPic = ImageUtils.saveBitmapAsJpeg(bitmap, StoragePaths.getInstance().getChatPicCachePath() + "temp.jpg");
                uploadChatPic(originalPic.getAbsolutePath());

                // Recycled only after saving, because the saved file no longer needs the pixels.
                bitmap.recycle();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With no singer in the room, back cleans up and leaves. With a singer, back goes ahead only
     * if the overlay permission check passes, and it skips leaveRoomCleanup.
     */
    @Override
    public void onBackPressed() {
        if (presenter.getSinger() == null) {
            leaveRoomCleanup();
            super.onBackPressed();
            return;
        }
        if (!PermissionUtils.checkOverlayPermission(this, null)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Uploads the image to object storage, then saves the returned URL as cover type 2. The save
     * runs only when the success callback is on the main thread; a callback on another thread, a
     * read error or an upload failure changes nothing.
     */
    private void uploadChatPic(String path) {

        COSClient.getInstance().uploadImage(path, new COSUploadListener() {
            @Override
            public void upLoadSuccess(String resourceUrl) {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    updateRoomBackground(resourceUrl, 2);
                }
            }

            @Override
            public void fileCannotRead() {

            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            @Override
            public void upLoadFailed(String failedReason) {
            }
        });
    }


    /**
     * Type 1 sets the preset roomBg and clears the custom background; any other type does the
     * reverse. After a server result of 1 the presenter broadcasts the pair (roomBg,
     * customBackground) to the room.
     */
    public void updateRoomBackground(final String cover, final int coverType) {

        ChatRoomServiceImpl.getInstance().updateRoomCover(roomInfo.getCrId(), cover, coverType, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // A null or 0 result means nothing changed, so the local state and the broadcast
                // are both skipped.
                if (result == null || result == 0) {

                    return;
                } else if (result != null && result == 1) {
                    if (coverType == 1) {
                        roomInfo.setRoomBg(cover);
                        roomInfo.setCustomBackground("");
                        presenter.sendTypedMessage(cover, "");
                    } else {
                        roomInfo.setRoomBg("");
                        roomInfo.setCustomBackground(cover);
                        presenter.sendTypedMessage("", cover);
                    }
                }
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    /**
     * The window is kept awake and drawn edge to edge under a transparent status bar. If this
     * app's version code is below the stored chat room version, only an "upgrade to the latest
     * version" dialog is shown and none of the setup runs, so presenter and views stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_kroom);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (MyUtils.getVersionCode(currentActivity) < SharedPrefUtils.getChatRoomVersion()) {
            DialogHelper.showOneButtonDialog(currentActivity, "请升级最新版本", new DialogHelper.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    currentActivity.finish();
                }
            });
        } else {
            // Order matters: views and presenter, then room and audio setup, then the sound panel,
            // then the title, which needs roomInfo.
            readIntentExtras();
            initRoomView();
            initAudioPanel();
            refreshRoomTitle();
        }

    }

    /**
     * The null checks cover the early-finish path in onCreate, where the presenter and seat views
     * were never set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != presenter) {
            presenter.clearRoomCache();
            presenter.observeUserInfo(false);
            presenter.dismissAllDialogs();
        }

        getWorkerCallback().removeListener(this);
        MountEffectPlayer.release();
        if (null != singerRippleView && null != bossRippleView) {
            singerRippleView.cancelLoad();
            bossRippleView.cancelLoad();
        }

    }

    /**
     * The back key is consumed and sent through onBackPressed, so its singer and overlay rules
     * always apply.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)

        {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles a relaunch of the running screen. A retry count above 1 gives up with a "room error,
     * exit and retry" toast, cleanup and finish; a reload with retry count 0 relaunches the room
     * through the presenter; retry count 1 does nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        // This local shadows the field and defaults to false, so the field set in readIntentExtras
        // is left as it was.
        boolean reloadData = getIntent().getBooleanExtra("is_reload_data", false);
        int retryTimes = getIntent().getIntExtra("retry_times", 0);

        if (retryTimes > 1) {
            showShortToast("房间异常~,请退出重试");
            Sheng.getRoomTempCache().setReloading(false);
            leaveRoomCleanup();
            finish();
            return;
        }

        if (reloadData && retryTimes == 0) {
            presenter.relaunchRoom((ChatRoomInfoDomain) intent.getSerializableExtra("privat_room_domain"));
        }
    }

    @Override
    protected void onPause() {
        if (null != presenter) {
            if (presenter.getSinger() != null) {
                String image = presenter.getSinger().getProfilePath();
            }
            // Posts the room state on the event bus: event int 2 when both seats are occupied, 0
            // otherwise, e.g. a singer seated with an empty boss seat gives 0.
            MessageEvent messageEvent = new MessageEvent(9007);
            //房间的状态
            boolean hasSinger = singerRippleView.isOccupied();
            boolean hasBoss = bossRippleView.isOccupied();
            if (hasSinger && hasBoss) {
                messageEvent.setEventInt(2);
            } else {
                messageEvent.setEventInt(0);
            }
            EventBus.getDefault().post(messageEvent);
        }
        super.onPause();

    }


    /**
     * Returns the title text that refreshRoomTitle set, including any "..." it added.
     */
    public String getRoomName() {
        return titleView.getText().toString();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The seat views resume on start and suspend on stop, matching their work to the screen being
     * visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (null != singerRippleView && null != bossRippleView) {
            singerRippleView.resume();
            bossRippleView.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != singerRippleView && null != bossRippleView) {
            singerRippleView.suspend();
            bossRippleView.suspend();
        }

    }

    /**
     * On a state 2002 event, the roomBg and customBackground values from its map are broadcast
     * through the presenter, in the same order updateRoomBackground uses.
     */
    @Override
    public void handleMessageEventMain(MessageEvent event) {
        // 房间切换背景
        if (event.getState() == 2002) {
            HashMap<String, String> objectHashMap = (HashMap<String, String>) ((MessageEvent) event).getObj();
            String roomBg = objectHashMap.get("roomBg");
            String roomBg_CustomBackground = objectHashMap.get("customBackground");
            presenter.sendTypedMessage(roomBg, roomBg_CustomBackground);
        }
    }

    /**
     * Only gifts priced at 520 or more with a URL drop falling icons. The size is 60 for 520, 90
     * for 1314 and 120 for 3344, and any other price of 520 or more keeps 60, e.g. 1000 gives 60.
     */
    public void loadRoomCover(String gifUrl, int price) {
        if (TextUtils.isEmpty(gifUrl)) {
            return;
        }
        if (price >= 520) {
            int fallingIconSize = 60;
            if (520 == price) {
                fallingIconSize = 60;
            } else if (1314 == price) {
                fallingIconSize = 90;
            } else if (3344 == price) {
                fallingIconSize = 120;
            }
            GiftAnimManager.enqueueFalling(fallingView, gifUrl, fallingIconSize);
        }
    }

    /**
     * The voice callbacks from here to onJoinChannelSuccess do nothing on this screen.
     */
    @Override
    public void onUserMuteAudio(int uid, boolean muted) {

    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {

    }

    @Override
    public void onLeaveChannel() {

    }

    @Override
    public void onConnectionLost() {

    }

    @Override
    public void onAudioQuality(int uid, int quality) {

    }

    @Override
    public void onLastMileQuality(int uid) {

    }

    @Override
    public void onChannelJoined(String roomKey1) {

    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    /**
     * Turns engine volume reports into speaking effects. Each speaker gets its own UI-thread
     * runnable, and only volumes of 9 or more reach the presenter.
     */
    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        // Reports that arrive before the presenter has room info are dropped.
        if (presenter.roomInfo == null) {
            return;
        }
        for (final IRtcEngineEventHandler.AudioVolumeInfo volumeInfo : speakers) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // uid 0 stands for the local user in these reports, so it is replaced with
                    // NimChatHelper.getLastResultCode() before the presenter matches it to a seat;
                    // the report object itself is changed.
                    if (0 == volumeInfo.uid) {
                        volumeInfo.uid = NimChatHelper.getLastResultCode();
                    }
                    if (volumeInfo.volume >= 9) {
                        presenter.onUserVolumeChanged(volumeInfo.uid, volumeInfo.volume);
                    }
                }
            });
        }
    }

    /**
     * Generic voice events are not used on this screen.
     */
    @Override
    public void onEvent2(int event, Object... args) {

    }

}
