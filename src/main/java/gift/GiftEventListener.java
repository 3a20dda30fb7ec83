/*
 * Declares, with no behaviour of its own, every call the room's presenters and dialogs may make on
 * the screen; the implementing screen decides what each one does. The comment lines sort the calls
 * into room information, seats and microphones, chat, and gifts, banners and games. Two methods
 * hand back views the caller can act on directly, while all the others are void and only tell the
 * screen what to show or change.
 */
package gift;

import android.graphics.Bitmap;

import com.elnetro.activity.ipresenter.RoomBaseView;
import com.elnetro.domain.BannerDomain;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.domain.MusicModelDomain;
import com.elnetro.domain.OpenVipMessageBean;
import com.elnetro.domain.RedEnvelopeMessageDomain;
import com.elnetro.widget.BoxRewardComboView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;

import java.util.List;

import callback.SimpleCallback;

/**
 * The group voice room screen as its presenter drives it: what the presenter, the message
 * presenter and the room's dialogs ask the screen to show or change.
 */
public interface GiftEventListener {

    /** The room's seat and control views. */
    RoomBaseView getRoomUI();

    BoxRewardComboView getBoxRewardView();

    // Room information

    void setChatRoomInfo(ChatRoomInfo chatRoomInfo);

    void setActivityModel(ChatRoomInfoDomain roomInfo);

    /**
     * These three calls take the same room info and an int source; the interface fixes no values
     * for source, so callers and the implementing screen must agree on what each one means.
     */
    void updateRoomInfo(ChatRoomInfoDomain roomInfo, int source);

    void onRoomInfoChanged(ChatRoomInfoDomain roomInfo, int source);

    void showRoomInfo(ChatRoomInfoDomain roomInfo, int source);

    void onRoomTitleChanged(String title);

    void onMemberEntered(ChatRoomInfoDomain roomInfo, int totalMembers);

    /**
     * The code and payload pass through unchanged; what they mean is settled between the caller
     * and the screen.
     */
    void onRoomEvent(int code, long payload);

    void showRoomClosed();

    void setRoomBannerView(List<BannerDomain> banners);

    void openActionUrl(String actionUrl);

    // Seats and microphones

    void refreshMicSeats();

    void onRefreshMicView();

    void onHideMicView();

    void setCanApplyMic(boolean canApplyMic);

    void setApplyMicButtonVisibility(int visibility);

    void onApplyMicDisabled();

    /**
     * The method returns nothing, so the screen's answer about this seat request goes back to the
     * caller through the callback.
     */
    void onMicRequestPending(int micId, SimpleCallback callback);

    void onUserEnableChanged(boolean enable, int ssId);

    void onTypeChanged(int type, String iconPath);

    // Chat

    void sendText(String text);

    void clearChatMessages();

    void showOpenVipMessage(OpenVipMessageBean message);

    void showUserMessage(String nickName, long ssId, String profilePath);

    void handleLudoMessage(ChatRoomMessage message);

    // Gifts, banners and games

    void showGiftBanner(GiftBannerBean banner);

    /**
     * Overload for a caller that already has the banner's picture as a Bitmap; the one-argument
     * form passes no picture.
     */
    void showGiftBanner(GiftBannerBean banner, Bitmap bitmap);

    void showBanner(LotteryRecordDomain record);

    void showSevenGameBanner(GiftBannerBean banner);

    void showPkFinishBanner(GiftBannerBean banner);

    void showMagicBoxBanner(GiftBannerBean banner);

    void showStageBanner(GiftBannerBean banner);

    void clearGiftAnimations();

    void refreshGiftInfo();

    void onGiftRedPacket(long hbId);

    void showRedEnvelope(RedEnvelopeMessageDomain message);

    void setPaused(boolean paused);

    void playShareSong(MusicModelDomain song, int position);
}
