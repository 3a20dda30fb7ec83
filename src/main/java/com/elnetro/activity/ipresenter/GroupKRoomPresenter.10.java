package com.elnetro.activity.ipresenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.ClickHeadDialog;
import com.elnetro.activity.dialog.PrivateChatDialog;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.ExpressionDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.HBDomain;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.domain.LuckGiftRewardMsgDomain;
import com.elnetro.domain.PosterDetailBean;
import com.elnetro.domain.RedEnvelopeMessageDomain;
import com.elnetro.domain.SSChatRoomMemberModel;
import com.elnetro.utils.GiftAnimManager;
import com.elnetro.utils.GiftComboUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.GiftDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;

/**
 * Presenter for the group room. It parses incoming chat messages and drives the gift, banner and
 * reward queues.
 */
public class GroupKRoomPresenter extends BasePresenter implements RoomControlAccountProvider,
                h3.BoxNormalGiftShowListener {

    private final m3.GiftEventListener roomView;
    private PrivateChatDialog chatPanel;
    private boolean isJoining = false;
    private boolean isActive = true;

    public ChatRoomInfoDomain roomInfoDomain;
    public boolean isLoadingRoomInfo;
    private ClickHeadDialog expressionDialog;

    public ArrayList<ChatRoomMicPhoneDomain> micPhoneList;

    private CircleImageView avatarImage;
    private TextView noticeText;
    private LottieAnimationView giftAnimView;
    private SVGAImageView svgaView;
    private GiftDialog giftView;
    private AlertDialog alertDialog4;

    public ChatRoomMessaePresenter messagePresenter;

    /**
     * Filled by type 13 and drained by showNextBanner.
     */
    public Queue<GiftBannerBean> giftBannerQueue = new LinkedList<GiftBannerBean>();
    public Queue<LotteryRecordDomain> pendingMessages = new LinkedList<LotteryRecordDomain>();
    public Queue<RedEnvelopeMessageDomain> hbMsgQueue = new LinkedList<RedEnvelopeMessageDomain>();
    /**
     * Holds luck-reward messages for showNextBoxReward.
     */
    public Queue<ChatRoomMsgDomain> chatMsgQueue = new LinkedList<ChatRoomMsgDomain>();

    // 房间模式
    public int roomMode;
    private SSChatRoomMemberModel currentMember;
    private boolean bannerPlaying2;
    private int micCount;
    /**
     * Time of the last charm refresh, used for a one-second throttle.
     */
    private long countDownTimeMs;
    /**
     * Exclusive upper bound for luck rewards that show the personal popup.
     */
    private int lastStatus;
    private final Queue<HBDomain> hbQueue;
    private MicHelper countDownTimer2;

    /**
     * Converts an IM message into a ChatRoomMsgDomain and caches it. With isFromHistory false it
     * also triggers animations, banners, popups and refreshes. Unknown text types and any parsing
     * exception yield msgType 100000.
     */
    public ChatRoomMsgDomain parseMessage(IMMessage imMessage, boolean isFromHistory) {
        ChatRoomMsgDomain msg = new ChatRoomMsgDomain();
        String msgStr;
        String imgUrl = "";
        int msgType;
        int micIndex = -1;
        int toMicIndex = -1;
        String boxUrl = "";
        // -1 for giftId and "" for the urls mean none. The end of the method relies on these
        // values to skip box animations.
        long giftId = -1;
        String boxEmptyUrl = "";

        // Every cast below unboxes through Integer or String. A missing required key or a value of
        // another type, such as a Long, throws here, and the outer catch then marks the message
        // 100000.
        try {
            msg.setAccId(imMessage.getFromAccount());
            // The ssId looked up from the account is replaced by several types that carry their
            // own ssId.
            msg.setSsId(messagePresenter.getSsIdByAccount(imMessage.getFromAccount()));

            switch (imMessage.getMsgType()) {
                case text: {
                    msgStr = imMessage.getContent();
                    Map<String, Object> remoteExtension = imMessage.getRemoteExtension();
                    // The text type must be an Integer; absence fails the whole message.
                    msgType = (int) remoteExtension.get("type");
                    switch (msgType) {
                        case 0: {
                            try {
                                String sendMessage = (String) remoteExtension.get("isBarrage");
                                // Only "1" is stored. A non-String value throws and is swallowed
                                // here without affecting the rest of the message.
                                if ("1".equals(sendMessage)) {
                                    msg.setDanmuOpen(sendMessage);
                                }
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 2: {
                            Object ssId = remoteExtension.get("ssId");
                            Object flag = remoteExtension.get("flag");
                            // A missing ssId defaults to 0 rather than failing.
                            if (ssId == null) {
                                ssId = 0;
                            }
                            msg.setSsId((int) ssId);
                            msg.setExtra(flag == null ? 0 : (int) flag);
                            break;
                        }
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
                        case 43: {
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
                            // ssId and toSsId are required here. Without them the message becomes
                            // 100000 and no effect plays.
                            int ssId = (int) remoteExtension.get("ssId");
                            int mySsId = (int) remoteExtension.get("toSsId");
                            int comboNum;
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
                            // Only an Integer 1 counts. An absent value or a value of another type
                            // means not all mics.
                            if (allMic instanceof Integer && (int) allMic == 1) {
                                isAllMic = 1;
                            }

                            try {
                                boxUrl = (String) remoteExtension.get("boxUrl");
                                // Both reward keys must be present, or both fields are cleared.
                                // The count is accepted as an Integer or a String, and any other
                                // type leaves it unset.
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
                            // Mic indices are used by updateMicState and by the box animation at
                            // the end. They stay -1 for types that never set them.
                            micIndex = getMicIndexBySsId(ssId);
                            toMicIndex = getMicIndexBySsId(mySsId);
                            if (!isFromHistory) {
                                // Box gifts skip the live effects here, because their animation is
                                // queued at the end of the method once boxUrl is known.
                                if (TextUtils.isEmpty(boxUrl)) {
                                    // Only a non-negative gift id plays the full-screen animation,
                                    // and only while gift effects are not closed. Otherwise the
                                    // gift goes through the combo queue.
                                    if (giftId > -1) {
                                        if (!Sheng.getRoomTempCache().giftEffectClosed) {
                                            GiftAnimManager.enqueueBlindFull(giftAnimView, PPGroupKRoomActivity.giftDomainMap, giftId, null, svgaView, userPrifileUrl, myUserPrifileUrl, msg.getNickName(), msg.getToName());
                                        }
                                    } else {
                                        // Lucky gifts (luckType other than 0) never enter the
                                        // combo queue.
                                        if (msg.getComboNum() >= 0 && luckType == 0) {
                                            GiftComboUtils.Companion companion = GiftComboUtils.Companion;
                                            companion.getInstance().addGift(msg);
                                            companion.getInstance().showNextGift();
                                        }
                                        // This mic update runs only for non-box gifts with a
                                        // negative gift id and isAllMic set.
                                        if (isAllMic != 0)
                                            updateMicState(imgUrl, micIndex, toMicIndex, false);
                                    }
                                }
                                long currentDate = System.currentTimeMillis();
                                // Refreshes run at most once per second, and the timestamp is
                                // stored in SharedPrefUtils, so this throttle is shared with type
                                // 44. For example, gifts at 0, 400 and 1200 ms schedule refreshes
                                // only at 0 and 1200, each one delayed by 1000 ms.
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
                                ChatRoomInfoDomain info = roomInfoDomain;
                                // The charm refresh has its own throttle in countDownTimeMs. It
                                // runs only when room info is loaded and switchCharm is 0, at most
                                // once per second, and is delayed by 1000 ms.
                                if (info != null && (info.getSwitchCharm() == 0
                                        && currentDate - countDownTimeMs >= 1000L)) {
                                    countDownTimeMs = currentDate;
                                    noticeText.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            refreshCharm();
                                        }
                                    }, 1000L);
                                }
                            }
                            break;
                        }
                        case 9:
                            // The mic list is refreshed for history messages too.
                            refreshMicList(false);
                            break;
                        case 31: {
                            // Live-only, so history lottery messages keep only the common fields.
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
                        case 44: {
                            // Read as an int and then widened, so a Long value in the map fails.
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
                                    playGiftOnMic(giftId1, giftImg1, fromMicIndex, toMicIndex2);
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
                        case 11: {
                            if (!isFromHistory) {
                                int toSsId2 = (int) remoteExtension.get("toSsId");
                                String imgurl = (String) remoteExtension.get("imgurl");
                                long toSsId2L = toSsId2;
                                int toSsIdMicIndex = getMicIndexBySsId(toSsId2L);
                                String expressionName = (String) remoteExtension.get("expressionName");
                                String expressionResult = (String) remoteExtension.get("result");
                                // A matching result or a receiver on a mic marks the message
                                // 100000, the value also used for unknown types. sendGiftMessage
                                // still runs either way.
                                if (StringUtils2.matchesResult(expressionResult)) {
                                    msgType = 100000;
                                }
                                if (toSsIdMicIndex >= 0) {
                                    msgType = 100000;
                                }
                                sendGiftMessage(imgurl, toSsIdMicIndex, toSsId2L, expressionName, expressionResult, "", imMessage);
                            }
                            imgUrl = (String) remoteExtension.get("imgurl");
                            msg.setImgUrl(imgUrl);
                            break;
                        }
                        case 12: {
                            if (!isFromHistory) {
                                String nickName = (String) remoteExtension.get("nickName");
                                String vipUrl = (String) remoteExtension.get("vipUrl");
                                String vipName = (String) remoteExtension.get("vipName");
                                String textMsg = nickName + activity.getString(R.string.vip_update_hint) + vipName;
                                sendChatMessage(TextUtils.isEmpty(vipName)
                                        ? nickName + activity.getString(R.string.vip_update_hint)
                                        : textMsg, vipUrl);
                            }
                            break;
                        }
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
                            // This re-reads the same extension; a missing nickname becomes "".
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

                            // The banner joins the queue, and showNextBanner decides when it
                            // plays.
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
                            if (!TextUtils.isEmpty(days)) {
                                // days arrives as a String. Non-numeric text throws
                                // NumberFormatException, which marks the whole message 100000.
                                msg.setDays(Integer.parseInt(days));
                            }
                            break;
                        }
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
                            long hbIdL1 = (int) remoteExtension.get("hbId");
                            roomView.onGiftRedPacket(hbIdL1);
                            break;
                        }
                        // 宝箱消息
                        case 20: {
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
                        case 10050: {
                            // result must be a JSON array; a missing value fails the message.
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
                        // This runs for history messages too, and the red-packet result shows only
                        // when the host is a PPGroupKRoomActivity.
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
                        case 26: {
                            String iconPath = (String) remoteExtension.get("imgurl");
                            int typeChange = (int) remoteExtension.get("typechange");
                            roomView.onTypeChanged(typeChange, iconPath);
                            break;
                        }
                        case 27:
                            if (!isFromHistory) {
                                int ssId = (int) remoteExtension.get("uid");
                                boolean type = (boolean) remoteExtension.get("enable");
                                // Changes for the current user are ignored.
                                if (ssId != getCurrentUserId()) {
                                    roomView.onUserEnableChanged(type, ssId);
                                }
                            }
                            break;
                        case 28:
                            msg.setBoxUrl((String) remoteExtension.get("boxUrl"));
                            msg.setBoxText((String) remoteExtension.get("boxText"));
                            break;
                        case 29: {
                            int an = roomMode;
                            // Expressions play only for live messages, with roomMode at least 0
                            // and an expression dialog available to look up faceId.
                            if (!isFromHistory && an >= 0 && getRoomUI().getExpressionDialog() != null) {
                                int id = (int) remoteExtension.get("faceId");
                                ExpressionDomain expression = getRoomUI().getExpressionDialog().getExpressionById(id);
                                if (expression != null) {
                                    Sheng.getInstance().getCurrentUser().getSsId();
                                    String staticUrl = expression.getStaticUrl();
                                    String aniUrl;
                                    String middlePath;
                                    // A non-empty static url selects the full-screen expression.
                                    // Without it, one random frame is shown.
                                    if (!TextUtils.isEmpty(staticUrl)) {
                                        aniUrl = expression.getAniUrl();
                                        // 全屏表情
                                        String countStr = MyUtils.generateRandomIds(expression.getTotalNum(), expression.getShowNum());
                                        messagePresenter.showFullScreenExpression(aniUrl, expression.getName(), countStr, staticUrl);
                                    } else {
                                        int imageNum = expression.getTotalNum();
                                        aniUrl = expression.getAniUrl();
                                        Random rand = new Random();
                                        // This picks an image number from 1 to totalNum, e.g. 1, 2
                                        // or 3 when totalNum is 3. nextInt needs a positive bound,
                                        // so a totalNum of 0 throws and the outer catch marks the
                                        // message 100000.
                                        int imageNo = rand.nextInt(imageNum) + 1;
                                        if (imageNum > 0 && aniUrl.contains("{n}")) {
                                            aniUrl = aniUrl.replace("{n}", String.valueOf(imageNo));
                                        }
                                        String picName = expression.getPicName();
                                        if (!TextUtils.isEmpty(picName)) {
                                            String[] picNames = picName.split(",");
                                            // picName is a comma list aligned with the image
                                            // numbers. For example, "a,b,c" with imageNo 2 gives
                                            // "b", and an index outside the list gives "".
                                            int index = imageNo - 1;
                                            if (picNames != null && index >= 0 && index < picNames.length) {
                                                middlePath = picNames[index];
                                            } else {
                                                middlePath = "";
                                            }
                                        } else {
                                            middlePath = "";
                                        }
                                        messagePresenter.showExpression(aniUrl, expression.getName(), middlePath);
                                    }
                                }
                            }
                            break;
                        }
                        case 34:
                            ((Integer) remoteExtension.get("ssId")).intValue();
                            ((Integer) remoteExtension.get("crId")).intValue();
                            // The displayed text comes from the extension "msg", not the message
                            // content.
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
                        case 37: {
                            GiftBannerBean giftBanner = JSON.parseObject((String) remoteExtension.get("allRoomGiftBean"), GiftBannerBean.class);
                            msg.setGiftBannerBean(giftBanner);
                            break;
                        }
                        case 38:
                            msg.setImgUrl((String) remoteExtension.get("imageUrl"));
                            break;
                        case 48:
                            if (!isFromHistory) {
                                refreshRoomInfo();
                            }
                            break;
                        case 49:
                            if (!isFromHistory) {
                                checkHbRainStart();
                            }
                            break;
                        case 50: {
                            if (isFromHistory) {
                                break;
                            }
                            JSONObject jObj = new JSONObject(remoteExtension);
                            List<String> cards = JSON.parseArray(jObj.getJSONArray("result").toJSONString(), String.class);
                            // When the sender is on a mic, the cards show over that mic seat.
                            // Otherwise the raw message goes into the chat list.
                            int indexMic = getMicIndexBySsId(jObj.getInteger("ssId").intValue());
                            if (indexMic >= 0) {
                                sendRoomMessage(jObj.getString("imgurl"), indexMic, cards, imMessage);
                            } else {
                                messagePresenter.addMessage(imMessage);
                            }
                            break;
                        }
                        case 100001: {
                            Object extraObj = remoteExtension.get("extra");
                            Object toNameObj = remoteExtension.get("toName");
                            msg.setExtra(extraObj == null ? 0 : (int) extraObj);
                            msg.setToName(extraObj == null ? "" : (String) toNameObj);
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
                            // Only an Integer pkType is stored.
                            if (pkTypeObj instanceof Integer) {
                                msg.setExtra((int) pkTypeObj);
                            }
                            break;
                        }
                        default:
                            msgType = 100000;
                            break;
                    }
                    break;
                }
                // Audio content is the local file path, and the duration is truncated to int.
                case audio: {
                    String savePathAudio = ((AudioAttachment) imMessage.getAttachment()).getPath();
                    msgStr = savePathAudio;
                    msgType = 4;
                    int len = (int) ((AudioAttachment) imMessage.getAttachment()).getDuration();
                    msg.setMsgLen(len);
                    msg.setSavePath(savePathAudio);
                    break;
                }
                // Non-text, non-audio messages keep no content and get type 0.
                default:
                    msgStr = null;
                    msgType = 0;
                    break;
            }
            // These run after the switch, so they replace any msg text or msgType a case set
            // earlier. The only exception is when the outer catch has already returned type
            // 100000.
            msg.setMsg(msgStr);
            msg.setMsgType(msgType);
            msg.setPostDate(new Date(imMessage.getTime()));
            msg.setTime(imMessage.getTime());

            // Sender fields are applied to every message and override values some cases set, such
            // as the nickname and vip id in gift messages. A missing key resets a field to "" or
            // 0, and a null extension leaves them untouched.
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
                // vipIcoUrl2 wins when present. Otherwise vipIcoUrl is used with "nn.png" swapped
                // for "zz.png", e.g. ".../v3nn.png" becomes ".../v3zz.png".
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
            // Caching happens for both live and history messages.
            Sheng.getRoomTempCache().cacheMessage(msg);


            // History messages stop here. They are cached but never trigger luck-reward popups or
            // box animations.
            if (isFromHistory) {
                return msg;
            }

            Object luckGiftReward = remoteExtension.get("giftLuckReward");
            Object luckRewardRate = remoteExtension.get("luckRewardRate");
            Object isLuckMax = remoteExtension.get("isLuckMax");
            // Any positive Integer reward queues the message for the box-reward display, whoever
            // sent it. A non-Integer or zero value skips this step.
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
                // The popup is for the current user only, and only when the reward lies strictly
                // between 0 and lastStatus. The nickname and avatar come from the local user, not
                // from the message.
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
                // boxUrl is set only by types 8, 43 and 20. Without it there is no box animation.
                return msg;
            }
            // Box animation precedence is the empty-box url first, then a non-negative gift id,
            // then the count parsed from the content. The empty-box variant always uses the fixed
            // gift id 80005 and passes both box urls.
            if (!TextUtils.isEmpty(boxEmptyUrl)) {
                GiftAnimManager.enqueueBox(
                        giftAnimView, svgaView, PPGroupKRoomActivity.giftDomainMap,
                        80005L, boxUrl, boxEmptyUrl, this,
                        null,
                        0, 0, msg);
                return msg;
            }
            if (giftId > -1) {
                GiftAnimManager.enqueueBox(giftAnimView, svgaView, PPGroupKRoomActivity.giftDomainMap,
                        giftId, boxUrl, null, this, "", 0, 0, msg);
                return msg;
            }
            // Content without an "X" queues a plain box animation with the gift image and the
            // sender and receiver mic positions.
            if (TextUtils.isEmpty(msgStr) || !msgStr.contains("X")) {
                GiftAnimManager.enqueueBox(giftAnimView, svgaView, PPGroupKRoomActivity.giftDomainMap, giftId, boxUrl, null,
                        this, imgUrl, micIndex, toMicIndex, msg);
                return msg;
            }
            try {
                String msgNum = msgStr.replace("X", "").replace(" ", "");
                int num = Integer.parseInt(msgNum);
                // A count of 520 or more, e.g. content "X 520", shows an image banner instead of
                // the box animation, while "X 99" goes to the box queue below. The cast needs the
                // host to be a PPGroupKRoomActivity; if it is not, the inner catch sends the
                // message to the fallback after this block.
                if (num >= 520) {
                    ((PPGroupKRoomActivity) activity).showImageBanner(imgUrl, num);
                    return msg;
                }
                GiftAnimManager.enqueueBox(giftAnimView, svgaView, PPGroupKRoomActivity.giftDomainMap, giftId, boxUrl, null,
                        this, imgUrl, micIndex, toMicIndex, msg);
                return msg;
            } catch (Exception e) {
            }
            // Reached when the count after "X" is not a number, e.g. "X abc". It queues the same
            // plain box animation.
            GiftAnimManager.enqueueBox(giftAnimView, svgaView, PPGroupKRoomActivity.giftDomainMap, giftId, boxUrl, null,
                    this, imgUrl, micIndex, toMicIndex, msg);
            return msg;
        } catch (Exception e) {
            msg.setMsgType(100000);
        }


        return msg;
    }
}
