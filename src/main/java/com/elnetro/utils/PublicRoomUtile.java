/*
 * Keeps the app joined to one shared NIM chat room and turns that room's custom messages into
 * EventBus events. connect() compares the current user's accid and token with the ones it saw
 * last. It clears the in-room flag when they differ or when dirty is set, and logs in first if the
 * SDK is not logged in. Then requestRoomId() fetches a room id and enterRoom() joins that room.
 * Only a successful enter sets inRoom and registers the MsgObserve instance. MsgObserve keeps
 * messages whose session id equals roomId, reads typeFlag from each message's remote extension and
 * posts a MessageEvent whose code and payload depend on that flag.
 */
package com.elnetro.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.elnetro.Sheng;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.activity.PPUserZoneActivity;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.domain.BroadcastMsgUserDomain;
import com.elnetro.domain.EggBannerMsgDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.LuckGiftRewardMsgDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.MsgTextDomian;
import com.elnetro.service.impl.ChatRoomServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import callback.ResultCallback;

public class PublicRoomUtile {

    /**
     * Within this class it becomes true only in the enterChatRoomEx success callback or through
     * setInRoom(true). While it is true, requestRoomId() returns at once. connect() clears it when
     * the account or token changes, when dirty is set, or when the SDK status is anything but
     * LOGINED.
     */
    private boolean inRoom = false;

    /**
     * Created lazily by getInstance() and then shared by every caller, including MsgObserve when
     * it reads roomId.
     */
    private static PublicRoomUtile instance;

    /**
     * The accid stored by the last connect() that saw a change. The next call compares the current
     * user's accid with it to detect an account switch.
     */
    private String accountId;

    /**
     * The token stored by the last connect() that saw a change. A new token counts as a new
     * session even when the accid is the same.
     */
    private String token;

    /**
     * The room id last passed to enterRoom(). It is stored before the enter completes, so
     * MsgObserve already filters against it while the enter is still pending. Messages from any
     * other chat room are dropped.
     */
    public String roomId;

    /**
     * Callers set this to force the next connect() to treat the session as new. That call clears
     * both this flag and inRoom, so a fresh room id is requested even if the accid and token are
     * unchanged.
     */
    public boolean dirty = false;

    /**
     * One observer for the object's whole lifetime. The same instance is passed to
     * observeReceiveMessage after each successful enter.
     */
    private final MsgObserve msgObserver = new MsgObserve();

    private PublicRoomUtile() {
    }

    /**
     * Asks ChatRoomServiceImpl for an access code, uses that code as the room id and enters the
     * room. It does nothing while inRoom is true, so repeated connect() calls do not re-enter a
     * room that is already joined.
     */
    private void requestRoomId() {
        if (inRoom == true) {
            return;
        }
        ChatRoomServiceImpl.getInstance().getAccessCode(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The code is stored on Sheng as lastRoute before the enter is attempted, so it is
                // kept even if entering later fails.
                Sheng.getInstance().lastRoute = result;
                enterRoom(result);
            }

            // A failed request is ignored. inRoom stays false, so the next connect() asks for a
            // room id again.
            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Every call takes the class lock and does both null checks inside it. Creation is therefore
     * serialised and only one instance is ever built, even when threads race on the first call.
     */
    public static PublicRoomUtile getInstance(){
        synchronized (PublicRoomUtile.class) {
            if (instance == null) {
                synchronized (PublicRoomUtile.class) {
                    if (instance == null) {
                        instance = new PublicRoomUtile();
                    }
                }
            }
            return instance;
        }

    }

    /**
     * Saves the id as roomId first and stops on an empty id. Otherwise it starts an asynchronous
     * enter, whose result is reported only through the callback below.
     */
    private void enterRoom(String roomId) {
        this.roomId = roomId + "";
        if (StringUtils2.isEmpty(this.roomId)) {
            return;
        }
        // The room id is the only data given to the enter request. 10000 is passed as the second
        // argument of enterChatRoomEx.
        EnterChatRoomData data = new EnterChatRoomData("" + this.roomId);
        NIMClient.getService(ChatRoomService.class)
                .enterChatRoomEx(data, 10000)
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                        // This is the point that marks the session as joined, so requestRoomId()
                        // stops at once until inRoom is cleared again.
                        inRoom = true;
                        // The observer is registered only after a successful enter, so no chat
                        // room messages reach MsgObserve before the room is joined.
                        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(msgObserver, true);

                    }

                    // Failure and exception both leave inRoom false, so a later connect() retries
                    // through requestRoomId().
                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
    }

    /**
     * Call this whenever the app should be in the public room. It can be called repeatedly because
     * requestRoomId() does nothing once inRoom is true. Sheng must have a current user, since both
     * getters below are called on it directly.
     */
    public void connect() {
        String accid = Sheng.getInstance().getCurrentUser().getAccId();
        String token = Sheng.getInstance().getCurrentUser().getToken();
        // Example: the stored accountId is "u1" and the current accid is "u2". The first test is
        // true, so inRoom and dirty are cleared and "u2" and the new token are stored. The request
        // below then proceeds instead of stopping on the old inRoom value.
        if (!TextUtils.equals(accid, this.accountId)
                || !TextUtils.equals(token, this.token)
                || dirty) {
            this.inRoom = false;
            this.dirty = false;
            this.accountId = accid;
            this.token = token;
        }
        // The branch depends on the SDK's login state at this moment. LOGINED goes straight to the
        // room request, UNLOGIN logs in first, and every other status retries directly.
        StatusCode status = NIMClient.getStatus();
        if (status == StatusCode.LOGINED) {
            requestRoomId();
        } else if (status == StatusCode.UNLOGIN) {
            // Login is started with the current user's accid and token, and the room request
            // follows once the login succeeds.
            LoginInfo info = new LoginInfo(accid, token);
            // Only a successful login leads on to requestRoomId(). A failed or thrown login leaves
            // the room unjoined until connect() is called again.
            NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo param) {
                    requestRoomId();
                }

                @Override
                public void onFailed(int code) { }

                @Override
                public void onException(Throwable exception) { }
            });
            // Cleared as soon as the login starts, without waiting for its result. requestRoomId()
            // in the success callback therefore does not stop early.
            this.inRoom = false;
        } else {
            // For any status other than LOGINED or UNLOGIN, inRoom is cleared and a room id is
            // requested at once, without a new login.
            inRoom = false;
            requestRoomId();
        }
    }

    /**
     * Receives batches of chat room messages once enterRoom() has registered it. Each message of
     * the public room is dispatched by the typeFlag in its remote extension, and nothing is
     * returned to the SDK.
     */
    public class MsgObserve implements Observer<List<ChatRoomMessage>> {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // A null or empty batch is ignored.
            if (messages != null && messages.size() > 0) {
                // keep only messages of the public chat room
                List<ChatRoomMessage> messagesLst = new ArrayList<ChatRoomMessage>();
                for (ChatRoomMessage message : messages) {
                    // Only chat room messages go on to the room id check.
                    if (message.getSessionType() != SessionTypeEnum.ChatRoom) {
                        continue;
                    }
                    // roomId is read through getInstance(), which is this same outer object
                    // because only one instance exists. A message with a null session id, or one
                    // from any other room, is dropped.
                    if (message.getSessionId() != null && message.getSessionId().equals(PublicRoomUtile.getInstance().roomId)) {
                        messagesLst.add(message);
                    }
                }

                for (ChatRoomMessage message : messagesLst) {
                    // A message without a remote extension is skipped. Only extension data drives
                    // the dispatch below.
                    Map<String, Object> ext = message.getRemoteExtension();
                    if (ext != null) {
                        try {
                            // The extension map is written to JSON text with fastjson and parsed
                            // back, so typeFlag can be read with getIntValue whatever numeric or
                            // string form it has. A missing typeFlag gives 0.
                            String temp = com.alibaba.fastjson.JSON.toJSONString(ext);
                            com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(temp);
                            // msgType is compared against the ControlMsgType values one by one. A
                            // type that matches none of them posts nothing.
                            int msgType = json.getIntValue("typeFlag");
                            //主页礼物公屏消息
                            if (msgType == MsgTextDomian.ControlMsgType.MAIN_PAGE_BIG_GIFT.getValue()) {
                                // This banner is posted only when the top activity is one of the
                                // three screens listed. On any other screen the message is skipped
                                // and the loop goes on to the next message.
                                if (!(Sheng.getInstance().getTopActivity() instanceof PPMainTabNewActivity)
                                        && !(Sheng.getInstance().getTopActivity() instanceof PPUserZoneActivity)
                                        && !(Sheng.getInstance().getTopActivity() instanceof PPGroupKRoomActivity)) {
                                    continue;
                                }
                                // When SharedPrefUtils.getBeforeReview() is true, this message is
                                // skipped with continue and the rest of the batch is still
                                // handled.
                                if (SharedPrefUtils.getBeforeReview()) {
                                    continue;
                                }
                                // Each (int) cast needs the value to be an Integer. A missing key
                                // unboxes null and throws, and another type throws a
                                // ClassCastException. Either error is caught below and only this
                                // message is dropped.
                                int crId = (int) ext.get("crId");
                                String roomTitle = (String) ext.get("roomTitle");
                                String nickName = (String) ext.get("nickName");
                                String toNickName = (String) ext.get("toNickName");
                                String giftUrl = (String) ext.get("giftUrl");
                                int giftNum = (int) ext.get("giftNum");
                                String toProfilePath = (String) ext.get("toProfilePath");
                                String profilePath = (String) ext.get("profilePath");
                                int giftId = (int) ext.get("giftId");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                // A gift banner built from the extension. The fields fixed here
                                // rather than read from the extension are animType 1, isAllUser 0
                                // and stage -1. It is posted with event code 2072.
                                GiftBannerBean ban = new GiftBannerBean();
                                ban.setCrId(crId);
                                ban.setAnimType(1);
                                ban.setIsAllUser(0);
                                ban.setGiftUrl(giftUrl);
                                // The count is stored as text, so a giftNum of 5 becomes "5".
                                ban.setGiftNum(giftNum + "");
                                ban.setIsShowBanner(isShowBanner);
                                ban.setName(nickName);
                                ban.setGiftId(giftId);
                                ban.setToName(toNickName);
                                ban.setAvatar(profilePath);
                                ban.setToAvatar(toProfilePath);
                                ban.setStage(-1);
                                MessageEvent messageEvent = new MessageEvent(2072);
                                messageEvent.setObj(ban);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.AWARD_ROCKET.getValue() == msgType) {//Rocket params
                                // This uses the same screen check and the same getBeforeReview()
                                // skip as the gift banner branch. Both use continue, so later
                                // messages in the batch are still handled.
                                if (!(Sheng.getInstance().getTopActivity() instanceof PPMainTabNewActivity)
                                        && !(Sheng.getInstance().getTopActivity() instanceof PPUserZoneActivity)
                                        && !(Sheng.getInstance().getTopActivity() instanceof PPGroupKRoomActivity)) {
                                    continue;
                                }
                                if (SharedPrefUtils.getBeforeReview()) {
                                    continue;
                                }
                                int crId = (int) ext.get("crId");
                                String titile = (String) ext.get("titile");
                                String titileA = (String) ext.get("titileA");
                                String profilePath = (String) ext.get("profilePath");
                                int stage = (int) ext.get("stage");
                                GiftBannerBean ban = new GiftBannerBean();
                                ban.setCrId(crId);
                                ban.setAvatar(profilePath);
                                // In a right-to-left layout the banner name comes from titileA,
                                // otherwise from titile. The keys are read exactly as spelled.
                                if (Sheng.getInstance().isRtlLayout()) {
                                    ban.setName(titileA);
                                } else {
                                    ban.setName(titile);
                                }
                                // Unlike the gift banner, which fixes stage at -1, the stage here
                                // comes from the extension. The banner is posted with code 2039.
                                ban.setStage(stage);
                                MessageEvent event = new MessageEvent(2039);
                                event.setObj(ban);
                                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                            } else if (MsgTextDomian.ControlMsgType.HIT_GOLDEN_EEGS.getValue() == msgType) {
                                String nickName = (String) ext.get("nickName");
                                Integer ssId = (Integer) ext.get("ssId");
                                String giftUrl = (String) ext.get("giftUrl");
                                Integer giftPrice = (Integer) ext.get("giftPrice");
                                // The count comes from the giftNum key and is stored with
                                // setGiftNum.
                                Integer goldenEggs = (Integer) ext.get("giftNum");
                                String giftName = (String) ext.get("giftName");
                                int crId = (int) ext.get("crId");
                                String profilePath = (String) ext.get("profilePath");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                EggBannerMsgDomain eggBannerMsgDomain = new EggBannerMsgDomain();
                                eggBannerMsgDomain.setCrId(crId);
                                eggBannerMsgDomain.setGiftPrice(giftPrice);
                                eggBannerMsgDomain.setIsShowBanner(isShowBanner);
                                eggBannerMsgDomain.setGiftNum(goldenEggs);
                                eggBannerMsgDomain.setGiftName(giftName);
                                eggBannerMsgDomain.setProfilePath(profilePath);
                                eggBannerMsgDomain.setNickName(nickName);
                                eggBannerMsgDomain.setGiftUrl(giftUrl);
                                eggBannerMsgDomain.setGameType(0);
                                MessageEvent emsg = new MessageEvent(2058);
                                emsg.setObj(eggBannerMsgDomain);
                                org.greenrobot.eventbus.EventBus.getDefault().post(emsg);
                            } else if (MsgTextDomian.ControlMsgType.LUCK_BOX_OPEN_MSG.getValue() == msgType) {
                                String nickName = (String) ext.get("nickName");
                                Integer ssId = (Integer) ext.get("ssId");
                                String giftUrl = (String) ext.get("giftUrl");
                                Integer giftPrice = (Integer) ext.get("giftPrice");
                                Integer goldenEggs = (Integer) ext.get("giftNum");
                                String giftName = (String) ext.get("giftName");
                                int crId = (int) ext.get("crId");
                                String profilePath = (String) ext.get("profilePath");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                EggBannerMsgDomain eggBannerMsgDomain = new EggBannerMsgDomain();
                                eggBannerMsgDomain.setCrId(crId);
                                eggBannerMsgDomain.setGiftPrice(giftPrice);
                                eggBannerMsgDomain.setIsShowBanner(isShowBanner);
                                eggBannerMsgDomain.setGiftNum(goldenEggs);
                                eggBannerMsgDomain.setGiftName(giftName);
                                eggBannerMsgDomain.setGameType(1);
                                eggBannerMsgDomain.setProfilePath(profilePath);
                                eggBannerMsgDomain.setNickName(nickName);
                                eggBannerMsgDomain.setGiftUrl(giftUrl);
                                MessageEvent emsg = new MessageEvent(2070);
                                emsg.setObj(eggBannerMsgDomain);
                                org.greenrobot.eventbus.EventBus.getDefault().post(emsg);
                            } else if (MsgTextDomian.ControlMsgType.LUCKREWARD_GIFT_MSG.getValue() == msgType) {
                                // Here, and in every later branch with this check, a true value
                                // ends onEvent with return and does not just skip the message. Any
                                // messages after this one in the batch are therefore not handled.
                                if (SharedPrefUtils.getBeforeReview()) {
                                    return;
                                }
                                int crId = (int) ext.get("crId");
                                String profilePath = (String) ext.get("profilePath");
                                // This branch reads the lower-case key nickname, while most other
                                // branches read nickName.
                                String nickname = (String) ext.get("nickname");
                                // The payload is a LuckGiftRewardMsgDomain holding rate and coin
                                // along with the sender fields. It is posted with code 2040.
                                int rate = (int) ext.get("rate");
                                int coin = (int) ext.get("coin");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                LuckGiftRewardMsgDomain luckGiftRewardMsgDomain = new LuckGiftRewardMsgDomain();
                                luckGiftRewardMsgDomain.setCoin(coin);
                                luckGiftRewardMsgDomain.setCrId(crId);
                                luckGiftRewardMsgDomain.setNickName(nickname);
                                luckGiftRewardMsgDomain.setRate(rate);
                                luckGiftRewardMsgDomain.setIsShowBanner(isShowBanner);
                                luckGiftRewardMsgDomain.setProfilePath(profilePath);
                                MessageEvent messageEvent = new MessageEvent(2040);
                                messageEvent.setObj(luckGiftRewardMsgDomain);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.LUCKY_FRUIT_GAME.getValue() == msgType) {
                                // No extension fields are read. The whole ChatRoomMessage is
                                // posted with code 2073, so subscribers parse it themselves.
                                MessageEvent messageEvent = new MessageEvent(2073);
                                messageEvent.setObj(message);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.SLOT_FRUIT_GAME.getValue() == msgType) {
                                // Like the branch above, this forwards the raw message, here with
                                // code 2025.
                                MessageEvent messageEvent = new MessageEvent(2025);
                                messageEvent.setObj(message);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.PK_WIN_BANNER_MSG.getValue() == msgType) {
                                // Only the room id and avatar are taken, and the banner is posted
                                // with code 2038. There is no getBeforeReview() check.
                                int crId = (int) ext.get("crId");
                                String profilePath = (String) ext.get("profilePath");
                                GiftBannerBean ban = new GiftBannerBean();
                                ban.setAvatar(profilePath);
                                ban.setCrId(crId);
                                MessageEvent event = new MessageEvent(2038);
                                event.setObj(ban);
                                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                            } else if (MsgTextDomian.ControlMsgType.DIAMONDS_WHEEL_MSG.getValue() == msgType) {
                                if (SharedPrefUtils.getBeforeReview()) {
                                    return;
                                }
                                // Reads nickname in lower case. winCoin is stored through
                                // setGiftNum, and the msgType is copied in so subscribers can tell
                                // game sources apart. It is posted with code 2062.
                                int crId = (int) ext.get("crId");
                                String profilePath = (String) ext.get("profilePath");
                                String nickname = (String) ext.get("nickname");
                                int winCoin = (int) ext.get("winCoin");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                MsgTextDomian msgTextDomian = new MsgTextDomian();
                                msgTextDomian.setCrId(crId);
                                msgTextDomian.setTypeFlag(msgType);
                                msgTextDomian.setProfileUrl(profilePath);
                                msgTextDomian.setNickname(nickname);
                                msgTextDomian.setGiftNum(winCoin);
                                msgTextDomian.setIsShowBanner(isShowBanner);
                                MessageEvent messageEvent = new MessageEvent(2062);
                                messageEvent.setObj(msgTextDomian);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.ROULETTE_GAME_MSG.getValue() == msgType) {
                                if (SharedPrefUtils.getBeforeReview()) {
                                    return;
                                }
                                int crId = (int) ext.get("crId");
                                String profilePath = (String) ext.get("profilePath");
                                String nickName = (String) ext.get("nickName");
                                int coin = (int) ext.get("coin");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                MsgTextDomian msgTextDomian = new MsgTextDomian();
                                // The crId read from the extension must still unbox as an Integer,
                                // but the value stored in the payload is 0.
                                crId = 0;
                                msgTextDomian.setCrId(crId);
                                msgTextDomian.setTypeFlag(msgType);
                                msgTextDomian.setProfileUrl(profilePath);
                                msgTextDomian.setNickname(nickName);
                                msgTextDomian.setGiftNum(coin);
                                msgTextDomian.setIsShowBanner(isShowBanner);
                                // The roulette payload carries coin as its giftNum and is posted
                                // with code 2065.
                                MessageEvent messageEvent = new MessageEvent(2065);
                                messageEvent.setObj(msgTextDomian);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.FOOD_WHEEL_GAME_MSG.getValue() == msgType) {
                                if (SharedPrefUtils.getBeforeReview()) {
                                    return;
                                }
                                // Same shape as the roulette payload, but it keeps the extension's
                                // crId. coin goes into giftNum and the event code is 2064.
                                int crId = (int) ext.get("crId");
                                String profilePath = (String) ext.get("profilePath");
                                String nickName = (String) ext.get("nickName");
                                int coin = (int) ext.get("coin");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                MsgTextDomian msgTextDomian = new MsgTextDomian();
                                msgTextDomian.setCrId(crId);
                                msgTextDomian.setTypeFlag(msgType);
                                msgTextDomian.setProfileUrl(profilePath);
                                msgTextDomian.setNickname(nickName);
                                msgTextDomian.setGiftNum(coin);
                                msgTextDomian.setIsShowBanner(isShowBanner);
                                MessageEvent messageEvent = new MessageEvent(2064);
                                messageEvent.setObj(msgTextDomian);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.DIAMOND_CHEST_GAME_MSG.getValue() == msgType) {
                                if (SharedPrefUtils.getBeforeReview()) {
                                    return;
                                }
                                // Reads nickname in lower case and winCoin as the amount, the same
                                // way as the diamonds wheel branch. It is posted with code 2066.
                                int crId = (int) ext.get("crId");
                                String profilePath = (String) ext.get("profilePath");
                                String nickname = (String) ext.get("nickname");
                                int winCoin = (int) ext.get("winCoin");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                MsgTextDomian msgTextDomian = new MsgTextDomian();
                                msgTextDomian.setCrId(crId);
                                msgTextDomian.setTypeFlag(msgType);
                                msgTextDomian.setProfileUrl(profilePath);
                                msgTextDomian.setNickname(nickname);
                                msgTextDomian.setGiftNum(winCoin);
                                msgTextDomian.setIsShowBanner(isShowBanner);
                                MessageEvent messageEvent = new MessageEvent(2066);
                                messageEvent.setObj(msgTextDomian);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.TEEN_PATTI_DIAMOND_GAME_MSG.getValue() == msgType) {
                                if (SharedPrefUtils.getBeforeReview()) {
                                    return;
                                }
                                // The same key set as the food wheel branch: nickName, coin and
                                // isShowBanner. It is posted with code 2067.
                                int crId = (int) ext.get("crId");
                                String profilePath = (String) ext.get("profilePath");
                                String nickName = (String) ext.get("nickName");
                                int coin = (int) ext.get("coin");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                MsgTextDomian msgTextDomian = new MsgTextDomian();
                                msgTextDomian.setCrId(crId);
                                msgTextDomian.setTypeFlag(msgType);
                                msgTextDomian.setProfileUrl(profilePath);
                                msgTextDomian.setNickname(nickName);
                                msgTextDomian.setGiftNum(coin);
                                msgTextDomian.setIsShowBanner(isShowBanner);
                                MessageEvent messageEvent = new MessageEvent(2067);
                                messageEvent.setObj(msgTextDomian);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.FAMOUS_CARS_GAME_MSG.getValue() == msgType) {
                                if (SharedPrefUtils.getBeforeReview()) {
                                    return;
                                }
                                // The same key set again, posted with code 2069. The
                                // FAMOUS_CARS_GAME branch further down forwards the raw message
                                // instead.
                                int crId = (int) ext.get("crId");
                                String profilePath = (String) ext.get("profilePath");
                                String nickName = (String) ext.get("nickName");
                                int coin = (int) ext.get("coin");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                MsgTextDomian msgTextDomian = new MsgTextDomian();
                                msgTextDomian.setCrId(crId);
                                msgTextDomian.setTypeFlag(msgType);
                                msgTextDomian.setProfileUrl(profilePath);
                                msgTextDomian.setNickname(nickName);
                                msgTextDomian.setGiftNum(coin);
                                msgTextDomian.setIsShowBanner(isShowBanner);
                                MessageEvent messageEvent = new MessageEvent(2069);
                                messageEvent.setObj(msgTextDomian);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.HEADLINES_BROADCAST.getValue() == msgType) {
                                if (SharedPrefUtils.getBeforeReview()) {
                                    return;
                                }
                                // userInfo holds a JSON string that Gson turns into a
                                // BroadcastMsgUserDomain. If userInfo is missing, Gson returns
                                // null, setSendTime throws, and the catch drops the message.
                                String userInfo = (String) ext.get("userInfo");
                                String content = (String) ext.get("content");
                                Gson gson = new Gson();
                                BroadcastMsgUserDomain broadcastMsgUserDomain = gson.fromJson(userInfo, BroadcastMsgUserDomain.class);
                                // The send time comes from the message itself, not from the
                                // extension.
                                broadcastMsgUserDomain.setSendTime(message.getTime());
                                broadcastMsgUserDomain.setContent(content);
                                // The broadcast payload is posted with code 2061.
                                MessageEvent messageEven = new MessageEvent(2061);
                                messageEven.setObj(broadcastMsgUserDomain);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEven);
                            } else if (MsgTextDomian.ControlMsgType.LUCKY_FRUIT_GAME_MSG.getValue() == msgType) {
                                if (SharedPrefUtils.getBeforeReview()) {
                                    return;
                                }
                                // This branch handles LUCKY_FRUIT_GAME_MSG, which is distinct from
                                // LUCKY_FRUIT_GAME above. It builds a MsgTextDomian with coin as
                                // giftNum and posts it with code 2074.
                                int crId = (int) ext.get("crId");
                                String profilePath = (String) ext.get("profilePath");
                                String nickName = (String) ext.get("nickName");
                                int coin = (int) ext.get("coin");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                MsgTextDomian msgTextDomian = new MsgTextDomian();
                                msgTextDomian.setCrId(crId);
                                msgTextDomian.setTypeFlag(msgType);
                                msgTextDomian.setProfileUrl(profilePath);
                                msgTextDomian.setNickname(nickName);
                                msgTextDomian.setGiftNum(coin);
                                msgTextDomian.setIsShowBanner(isShowBanner);
                                MessageEvent messageEvent = new MessageEvent(2074);
                                messageEvent.setObj(msgTextDomian);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.TIGER_DRAGON_GAME_MSG.getValue() == msgType) {
                                if (SharedPrefUtils.getBeforeReview()) {
                                    return;
                                }
                                // The same key set and payload shape as the other coin branches,
                                // posted with code 2076.
                                int crId = (int) ext.get("crId");
                                String profilePath = (String) ext.get("profilePath");
                                String nickName = (String) ext.get("nickName");
                                int coin = (int) ext.get("coin");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                MsgTextDomian msgTextDomian = new MsgTextDomian();
                                msgTextDomian.setCrId(crId);
                                msgTextDomian.setTypeFlag(msgType);
                                msgTextDomian.setProfileUrl(profilePath);
                                msgTextDomian.setNickname(nickName);
                                msgTextDomian.setGiftNum(coin);
                                msgTextDomian.setIsShowBanner(isShowBanner);
                                MessageEvent messageEvent = new MessageEvent(2076);
                                messageEvent.setObj(msgTextDomian);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.LUCKY_CAPSULE_GAME_MSG.getValue() == msgType) {
                                if (SharedPrefUtils.getBeforeReview()) {
                                    return;
                                }
                                // Besides the usual coin fields, this branch also copies awardName
                                // into the payload. It is posted with code 2077.
                                int crId = (int) ext.get("crId");
                                String profilePath = (String) ext.get("profilePath");
                                String nickName = (String) ext.get("nickName");
                                int coin = (int) ext.get("coin");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                String awardName = (String) ext.get("awardName");
                                MsgTextDomian msgTextDomian = new MsgTextDomian();
                                msgTextDomian.setCrId(crId);
                                msgTextDomian.setTypeFlag(msgType);
                                msgTextDomian.setProfileUrl(profilePath);
                                msgTextDomian.setNickname(nickName);
                                msgTextDomian.setGiftNum(coin);
                                msgTextDomian.setIsShowBanner(isShowBanner);
                                msgTextDomian.setAwardName(awardName);
                                MessageEvent messageEvent = new MessageEvent(2077);
                                messageEvent.setObj(msgTextDomian);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.GREEDY_GAME.getValue() == msgType) {
                                // This branch and the next two forward the raw ChatRoomMessage
                                // without reading any keys. Their codes are 2060, 2063 and 2068.
                                MessageEvent messageEvent = new MessageEvent(2060);
                                messageEvent.setObj(message);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.FOOD_FERRIS_WHEEL_GAME.getValue() == msgType) {
                                MessageEvent messageEvent = new MessageEvent(2063);
                                messageEvent.setObj(message);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.FAMOUS_CARS_GAME.getValue() == msgType) {
                                MessageEvent messageEvent = new MessageEvent(2068);
                                messageEvent.setObj(message);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.COMMON_GAME_MSG.getValue() == msgType) {
                                if (SharedPrefUtils.getBeforeReview()) {
                                    return;
                                }
                                // gameName and gameUrl are read too. The URL is stored as the game
                                // icon and the coin amount as giftNum. It is posted with code
                                // 2075.
                                int crId = (int) ext.get("crId");
                                String profilePath = (String) ext.get("profilePath");
                                String nickName = (String) ext.get("nickName");
                                int coin = (int) ext.get("coin");
                                String gameName = (String) ext.get("gameName");
                                String gameUrl = (String) ext.get("gameUrl");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                MsgTextDomian msgTextDomian = new MsgTextDomian();
                                msgTextDomian.setCrId(crId);
                                msgTextDomian.setTypeFlag(msgType);
                                msgTextDomian.setGameIcon(gameUrl);
                                msgTextDomian.setGameName(gameName);
                                msgTextDomian.setProfileUrl(profilePath);
                                msgTextDomian.setNickname(nickName);
                                msgTextDomian.setGiftNum(coin);
                                msgTextDomian.setIsShowBanner(isShowBanner);
                                MessageEvent messageEvent = new MessageEvent(2075);
                                messageEvent.setObj(msgTextDomian);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if(msgType == MsgTextDomian.ControlMsgType.MAGIC_BOX_GIFT_MSG.getValue()){
                                if (SharedPrefUtils.getBeforeReview()) {
                                    return;
                                }
                                // Builds a GiftBannerBean typed ROOM_GIFT_MAGIC_BOX with both
                                // sender and receiver names and avatars, the luckGiftIcon and
                                // coin, and stage -1. It is posted with code 2080.
                                int crId = (int) ext.get("crId");
                                String nickName = (String) ext.get("nickName");
                                String toNickName = (String) ext.get("toNickName");
                                String toProfilePath = (String) ext.get("toProfilePath");
                                String profilePath = (String) ext.get("profilePath");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                String luckGiftIcon = (String) ext.get("luckGiftIcon");
                                int coin = (int) ext.get("coin");
                                GiftBannerBean ban = new GiftBannerBean();
                                ban.setBannerType(GiftBannerBean.BANNER_TYPE.ROOM_GIFT_MAGIC_BOX);
                                ban.setCrId(crId);
                                ban.setName(nickName);
                                ban.setToName(toNickName);
                                ban.setAvatar(profilePath);
                                ban.setToAvatar(toProfilePath);
                                ban.setIsShowBanner(isShowBanner);
                                ban.setLuckGiftIcon(luckGiftIcon);
                                ban.setCoin(coin);
                                ban.setStage(-1);
                                MessageEvent event = new MessageEvent(2080);
                                event.setObj(ban);
                                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                            } else if (MsgTextDomian.ControlMsgType.COLORS_TURN_GAME_STATE_GAME.getValue() == msgType) {
                                // The state message is forwarded raw with code 2081. The
                                // COLORS_TURN_GAME_MSG branch below builds a parsed payload
                                // instead.
                                MessageEvent messageEvent = new MessageEvent(2081);
                                messageEvent.setObj(message);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            } else if (MsgTextDomian.ControlMsgType.COLORS_TURN_GAME_MSG.getValue() == msgType) {
                                if (SharedPrefUtils.getBeforeReview()) {
                                    return;
                                }
                                // The standard coin payload for the colors game, posted with code
                                // 2082.
                                int crId = (int) ext.get("crId");
                                String profilePath = (String) ext.get("profilePath");
                                String nickName = (String) ext.get("nickName");
                                int coin = (int) ext.get("coin");
                                int isShowBanner = (int) ext.get("isShowBanner");
                                MsgTextDomian msgTextDomian = new MsgTextDomian();
                                msgTextDomian.setCrId(crId);
                                msgTextDomian.setTypeFlag(msgType);
                                msgTextDomian.setProfileUrl(profilePath);
                                msgTextDomian.setNickname(nickName);
                                msgTextDomian.setGiftNum(coin);
                                msgTextDomian.setIsShowBanner(isShowBanner);
                                MessageEvent messageEvent = new MessageEvent(2082);
                                messageEvent.setObj(msgTextDomian);
                                org.greenrobot.eventbus.EventBus.getDefault().post(messageEvent);
                            }

                        } catch (Exception e) {
                            // Any exception while handling one message is printed here and the
                            // loop moves on to the next message. A return taken inside the try
                            // still ends the whole call.
                            e.printStackTrace();
                        }
                    }

                }
            }
        }
    }

    /**
     * True from a successful enter until connect() or setInRoom() clears it.
     */
    public boolean isInRoom() {
        return inRoom;
    }

    /**
     * Changes the flag directly. false lets the next requestRoomId() ask for a room again, and
     * true makes it return at once without entering.
     */
    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }

}
