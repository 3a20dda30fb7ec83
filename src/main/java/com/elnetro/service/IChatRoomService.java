/*
 * Declares chat room operations that report their outcome through a ResultCallback rather than a
 * return value. They cover gifts, microphone seats, room settings and images, member and expense
 * lists, room listings by tag, country, scene or family, and game actions such as dice, roulette,
 * bets and gold eggs. Every method returns void, so a result can be used only inside the callback
 * the caller passes. Several names are overloaded with parameter lists that differ only by
 * primitive versus boxed types or by arity, so the static types of the arguments decide which
 * method a call reaches. Two nested Serializable beans, DiceNumBean and MembershipFeeModel, are
 * implicitly public and static and carry results for the dice and membership-fee calls.
 */
package com.elnetro.service;

import com.elnetro.activity.CityModel;
import com.elnetro.domain.BuyChatMemberPrice;
import com.elnetro.domain.ChatCountryListDomain;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.domain.CountryRankBean;
import com.elnetro.domain.CountryTagDomain;
import com.elnetro.domain.ExpressionDomain;
import com.elnetro.domain.GameChipAutoResultBean;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.HitGoldEggAjaxModelDomain;
import com.elnetro.domain.LuckInfoModel;
import com.elnetro.domain.MicListInfo;
import com.elnetro.domain.RoomLockBean;
import com.elnetro.domain.RouletteAliveDomain;
import com.elnetro.domain.RouletteChipBean;
import com.elnetro.domain.SSDictModel;
import com.elnetro.domain.SSGiftAjaxModelDomain;
import com.elnetro.domain.SSMicrophoneUserModel;
import com.elnetro.domain.UserDomain;

import java.io.Serializable;
import java.util.List;
import callback.ResultCallback;
import com.elnetro.domain.LuckyGiftDomain;
import com.elnetro.domain.SumPriceRankDomain;
import com.elnetro.domain.UserInfoDomain;

public interface IChatRoomService {

    /**
     * Overloaded by the later sendGift, which takes long toSsId, treasureId and roomId plus a
     * timeStamp and delivers an SSGiftAjaxModelDomain. This one takes a String roomId and a long
     * count and delivers a Long, so the argument types choose both the action and the result
     * shape.
     */
    void sendGift(long giftId, String roomId, long number, int type, ResultCallback<Long> callback);

    /**
     * sendSsGift, sendSsGift2 and sendRoomGift share the shape of recipient, gift, String room id,
     * count, type and timeStamp with a raw callback. A null id compiles here and in sendSsGift2
     * because the ids are boxed Long, whereas sendRoomGift's primitive long toSsId cannot be null.
     */
    void sendSsGift(Long toSsId, Long giftId, String roomId, int number, int type, String timeStamp, ResultCallback callback);

    /**
     * The first method with a raw ResultCallback; like each raw one below, its signature fixes no
     * result type. Callers receive an unchecked value and must cast it to what the implementation
     * delivers, and a wrong guess surfaces as a ClassCastException at run time.
     */
    void getChatRoomInfoByLanguage(ResultCallback resultCallback);

    void fetchLongByString(String crId, ResultCallback resultCallback);

    void getRoomUserList(String roomId, int page, int pageSize, ResultCallback callback);

    void setSieveNum(long crId, int sieveNum, ResultCallback<Integer> callback);

    void applyMicrophone(long crId, int microphoneId, ResultCallback<Long> resultCallback);

    void getGiftsByClassify(int classify, ResultCallback<List<GiftDomain>> getGiftsByClassifyCallback);

    void getGiftListByOrder(int orderBy, ResultCallback<List<GiftDomain>> giftListByOrderCallback);

    void submitRoomTypeAction(long roomId, long uId, int handUp, ResultCallback<Long> handsUpCallback);

    /**
     * Overloaded by arity with the later getMicPhoneList(long, long, ResultCallback), which uses a
     * raw callback. A call with a single id reaches this typed version and receives a List of
     * ChatRoomMicPhoneDomain.
     */
    void getMicPhoneList(long roomId, ResultCallback<List<ChatRoomMicPhoneDomain>> microPhoneCallback);

    /**
     * Delivers a list of the nested DiceNumBean, each carrying one int sieveNumber. setSieveNum
     * and startSieve instead report a single Integer.
     */
    void getDiceNumbers(ResultCallback<List<DiceNumBean>> callback);

    void getRoomStatusByType(long crId, long type, ResultCallback<Integer> callback);

    void submitSsToRoom(long ssId, long crId, ResultCallback<Long> resultCallback);

    void getLuckyGiftInfo(long luckyGiftId, ResultCallback<LuckyGiftDomain> callback);

    void getGameChipAutoResult(long roomId, ResultCallback<GameChipAutoResultBean> callback);

    void getSwitchInfo(String code, long crId, ResultCallback callback);

    void checkLoginKey(ResultCallback<Boolean> callback);

    void enterRoom(String roomId, ResultCallback callback);

    void getChatRoomTags(ResultCallback callback);

    /**
     * requestMicrophone2 has the identical parameter list of String room id, int microphone id,
     * String login key and raw callback. Only the method name chooses between the two, so calling
     * the wrong one still compiles.
     */
    void requestMicrophone(String roomId, int microphoneId, String loginKey, ResultCallback callback);

    void saveChatRoom(ChatRoomInfoDomain domain, ResultCallback<Long> callback);

    void getChatRoomUsers(String crId, ResultCallback callback);

    void queryRoomStatus(long crId, ResultCallback<Long> callback);

    void sendRoomInvite(String ssId, String toSsId, String crId, ResultCallback<Long> callback);

    void getChatRoomUserList(long crId, int offset, int count, ResultCallback<List<ChatRoomUserInfoDomain>> callback);

    /**
     * sendRoomMessage, sendRoomMessage2 and sendRoomMessage3 all take a long room id and a String
     * and deliver a Long. The name alone picks among them, and a mix-up still compiles.
     */
    void sendRoomMessage(long crId, String msg, ResultCallback<Long> callback);

    void updateRoomStyle(int type, long crId, int style, String canvas, ResultCallback<Integer> callback);

    void setRoomCheckState(int checkState, long crId, ResultCallback callback);

    void getAccessCode(ResultCallback<String> callback);

    void moveSeat(long crId, long toSsId, ResultCallback<Long> result);

    /**
     * getChatRoomList has four overloads: this (long, long, int, int), a boxed (Long, Long, int,
     * int), (long, raw callback) and (int, int, int, int). A call with four int arguments reaches
     * the int version, since int is more specific than long. Primitive long arguments reach this
     * one. Long objects or a null reach the boxed version, the only match without unboxing.
     */
    void getChatRoomList(long chatRoomTagId, long language, int offset, int count, ResultCallback<List<ChatRoomInfoDomain>> callback);

    void getRoomListBySsId(long ssId, int offset, int count, ResultCallback callback);

    void checkSession(ResultCallback result);

    void requestMicrophone2(String chatRoomId, int microphoneId, String loginKey, ResultCallback result);

    /**
     * The later updateRoomImage adds an int type and delivers an Integer rather than a Long. Arity
     * alone separates the two, so the callback's type argument must match the overload actually
     * called.
     */
    void updateRoomImage(long roomId, String imgUrl, ResultCallback<Long> result);

    /**
     * Overloaded by getMembershipFee(long crId, int k, int year); both deliver the same
     * MembershipFeeModel. A call with arguments of type long, int, int reaches the other overload,
     * because (long, int, int) is more specific than this (long, long, int). An int second
     * argument therefore never arrives here as crId.
     */
    void getMembershipFee(long coin, long crId, int type, ResultCallback<MembershipFeeModel> result);

    /**
     * queryRoomInfo, getRoomLongValue, getChatRoomTotal, getRouletteAlive and getRoomStatus take a
     * boxed Long crId, so a null compiles. Their siblings queryRoomStatus, getChatRoomStatus and
     * getRoomCount take a primitive long.
     */
    void queryRoomInfo(Long crId, ResultCallback<Long> result);

    void createChatRoom(long ssId, String roomType, String roomTitle, String roomAffiche, String roomTag, int type, ResultCallback callback);

    void getRoomUserList2(String crId, int offset, int count, ResultCallback callback);

    void occupyMicrophone(long crId, long microphoneId, ResultCallback<Long> callback);

    void updateRoomCover(long urId, String roomCover, int type, ResultCallback<Long> result);

    void inviteToMicrophone(int type, String crId, int microphoneId, int invited, ResultCallback<Long> result);

    void getBuyChatMemberPrice(ResultCallback<BuyChatMemberPrice> callback);

    /**
     * Overloaded by arity with getRecommendRoomList(long countrycode, int, int, ResultCallback).
     * Four numeric arguments reach this version, three reach the other.
     */
    void getRecommendRoomList(int roomTagId, int language, int offset, int count, ResultCallback<List<ChatRoomInfoDomain>> callback);

    void getRoomLongValue(Long crId, ResultCallback<Long> callback);

    void getChatRoomInfo(String crId, ResultCallback callback);

    void getCountryChatRooms(Long countryCode, Long language, int offset, int count, ResultCallback<List<ChatRoomInfoDomain>> callback);

    void getMyChatRoom(ResultCallback<ChatRoomInfoDomain> callback);

    void getChatRoomExpenseList(ResultCallback<List<ChatRoomExpenseInfoBean>> callback);

    void getChatRoomMicList(String crId, ResultCallback callback);

    void setRoomManager(long toSsId, String crId, ResultCallback callback);

    void sendRoomGift(long toSsId, long giftId, String roomId, int number, int type, String timeStamp, ResultCallback callback);

    void getChatRoomStatus(long crId, ResultCallback<Integer> callback);

    void getChatRoomTotal(Long crId, ResultCallback<Long> callback);

    void getSsChatRoomExpenses(long ssId, long offset, long count, ResultCallback<List<ChatRoomExpenseInfoBean>> callback);

    void getChatRoomExpenseByCountry(int type, long countryCode, ResultCallback callback);

    void getChatRoomUsers2(String roomid, ResultCallback callback);

    void sendRoomMessage2(long crId, String context, ResultCallback<Long> callback);

    void createPost(String content, String location, ResultCallback callback);

    void getOnlineRoomUsers(String roomId, ResultCallback<List<ChatRoomUserInfoDomain>> callback);

    void getRouletteAlive(Long crId, ResultCallback<RouletteAliveDomain> callback);

    void getRecommendRoomList(long countrycode, int offset, int count, ResultCallback<List<ChatRoomInfoDomain>> callback);

    void getLuckInfo(ResultCallback<LuckInfoModel> callback);

    void getRoomExpenses(String roomId, int type, ResultCallback<List<ChatRoomExpenseInfoBean>> callback);

    void getDictList(Long parentId, Long code, ResultCallback<List<SSDictModel>> callback);

    void searchRoomUsers(String crId, String key, ResultCallback callback);

    void updateRoomImage(long crId, String pic, int type, ResultCallback<Integer> callback);

    void getRoomState(long crId, ResultCallback callback);

    void setMessageMode(long crId, int messageMode, ResultCallback<Long> callback);

    void getRoomCount(long crId, ResultCallback<Integer> callback);

    void getRoomOnlineCount(long crId, ResultCallback<Integer> callback);

    void checkRoomState(long shenguangId, ResultCallback<Long> callback);

    void setRoomAdmin(String shenguangId, int tag, Long shenguangUserId, ResultCallback callback);

    void getCurrentUserDetail(ResultCallback<UserInfoDomain> callback);

    void getCountryRank(int tag, long countryCode, ResultCallback<CountryRankBean> callback);

    void setRoomImage(String imgUrl, ResultCallback<Long> callback);

    /**
     * Overloaded by arity with verifyRoomEntry(String roomId, ResultCallback). Passing a loginKey
     * selects this version; both use a raw callback.
     */
    void verifyRoomEntry(String roomId_str, String loginKey, ResultCallback callback);

    /**
     * Second sendGift overload. Its roomId is a long here but a String in the first, and that
     * difference, together with arity, decides which one a call reaches.
     */
    void sendGift(long toSsId, long treasureId, long roomId, int type, String timeStamp, ResultCallback<SSGiftAjaxModelDomain> callback);

    void getCityList(long language, ResultCallback<List<CityModel>> callback);

    void getChatRoomList(Long countryCode, Long language, int offset, int count, ResultCallback<List<ChatRoomInfoDomain>> callback);

    void getTreasureStatus(long roomId, long type, int level, ResultCallback<SumPriceRankDomain> callback);

    void getExpenseList(int type, int cycle, int levelId, long countryCode, ResultCallback<List<ChatRoomExpenseInfoBean>> callback);

    /**
     * Overloaded with getMicrophoneUser(String roomId, ResultCallback<SSMicrophoneUserModel>).
     * Only the two-argument form has a typed result; this four-argument form delivers an unchecked
     * value.
     */
    void getMicrophoneUser(String timestamp, String roomId, int selectTab, ResultCallback callback);

    void sendRoomMessage3(long roomId, String context, ResultCallback<Long> callback);

    void getPrivateRoomBgList(long roomId, ResultCallback callback);

    void getRoomBroadcastList(int offset, int count, ResultCallback callback);

    void updateRoomDuration(int toSsId, String crId, long duration, ResultCallback resultCallback);

    void queryRoomSlot(long crId, long toSsId, ResultCallback<Long> resultCallback);

    void setMicrophoneType(String crId, String toSsId, String loginKey, String microphoneId, String type, ResultCallback resultCallback);

    void setRoomState(String chatRoomId, int type, ResultCallback<Integer> resultCallback);

    void setRoomFlag(String crId, String flag, ResultCallback resultCallback);

    void inviteToChatRoom(long ssId, long crId, ResultCallback<Long> resultCallback);

    void getChatRoomList(long ssId, ResultCallback resultCallback);

    void startSieve(long crId, ResultCallback<Integer> resultCallback);

    void getRoomBgStatus(ResultCallback<Integer> resultCallback);

    void getChatRoomUsers3(String roomId, ResultCallback<List<ChatRoomUserInfoDomain>> resultCallback);

    /**
     * Overloaded by getRoomExpenseList(long roomId, int expenseType, ResultCallback), which uses a
     * raw callback. Three ints plus a callback reach this typed version.
     */
    void getRoomExpenseList(int type, int offset, int count, ResultCallback<List<ChatRoomExpenseInfoBean>> resultCallback);

    void getGiftList(ResultCallback<List<GiftDomain>> resultCallback);

    void getChatRoomsByCountry(String countryCode, Long language, int offset, int count, ResultCallback<List<ChatRoomInfoDomain>> resultCallback);

    void placeGameBet(Long crId, Long bet, Long isFill, ResultCallback<Long> resultCallback);

    void checkUserPermission(long roomId, long type, ResultCallback resultCallback);

    void getExpenseByType(int type, int start, int count, ResultCallback resultCallback);

    void getMicList(long crId, ResultCallback<List<MicListInfo>> resultCallback);

    void updateRoomProfileBg(String roomProfilePathBg, ResultCallback<Long> callback);

    void getMicrophoneUser(String roomId, ResultCallback<SSMicrophoneUserModel> callback);

    void getExpressionList(String roomId, ResultCallback<List<ExpressionDomain>> callback);

    void enterChatRoom(long roomId, ResultCallback<Long> callback);

    void getChatRoomList(int curTagPosition, int atPosition, int start, int offset, ResultCallback<List<ChatRoomInfoDomain>> callback);

    void getRoomMicPhones(long roomId, ResultCallback<List<ChatRoomMicPhoneDomain>> callback);

    void verifyRoomEntry(String roomId, ResultCallback callback);

    void getRoomNotice(long roomId, ResultCallback<String> callback);

    void getGiftList2(ResultCallback<List<GiftDomain>> callback);

    void getMyChatRoom2(ResultCallback callback);

    void updateRoomVideo(long roomId, String youTobeUrl, ResultCallback<Long> callback);

    void getRouletteChip(Long roomId, ResultCallback<RouletteChipBean> callback);

    void getRecommendedRoom(int language, int appOwn, ResultCallback<ChatRoomInfoDomain> callback);

    void saveChatRoom2(ChatRoomInfoDomain domain, ResultCallback<Long> callback);

    void getRoomConfig(ResultCallback callback);

    void getChatRoomBySsId(long ssId, ResultCallback callback);

    /**
     * The explicit IChatRoomService.MembershipFeeModel is the same nested type as in the first
     * getMembershipFee, so both overloads fill one bean shape.
     */
    void getMembershipFee(long crId, int k, int year, ResultCallback<IChatRoomService.MembershipFeeModel> callback);

    void getCountryTags(ResultCallback<List<CountryTagDomain>> callback);

    void getChatRoomBackgrounds(long option, long version, ResultCallback callback);

    void getGifts(ResultCallback<List<GiftDomain>> callback);

    void getRoomUsers(String crId, String key, ResultCallback callback);

    void getUserList(int offset, int count, ResultCallback<List<UserDomain>> callback);

    void lockMicrophone(String crId, int microphoneId, int lockState, ResultCallback<Long> callback);

    void getChatRoomBackgroundsByTimeStamp(String timeStamp, ResultCallback callback);

    void getRoomCustomValue(long crId, int custom, ResultCallback<Integer> callback);

    void getGiftsByClassify2(int classify, ResultCallback<List<GiftDomain>> callback);

    void getUserStatus(ResultCallback<Integer> callback);

    void getSsIdByRoom(long toSsId, String crId, ResultCallback callback);

    void getCrRoomId(long crId, ResultCallback<Long> callback);

    void sendSsGift2(Long toSsId, Long giftId, String roomId, int number, int type, String timeStamp, ResultCallback callback);
    /**
     * This is the longest signature here. luckyGiftId and roomId are both long, and tossIds and timeStamp are
     * both String. A swapped pair compiles silently, so match each argument to its declared
     * position. The boolean isMagicGift shows up as a bare true or false at the call site.
     */
    void hitGoldEgg(int isAll, boolean isMagicGift, long luckyGiftId, int boxNum, long roomId, String tossIds, String timeStamp,
            ResultCallback<HitGoldEggAjaxModelDomain> callbacks);

    void getRoomStatus(Long crId, ResultCallback<Integer> callback);

    void removeMicUsers(long roomId, String ssIds, ResultCallback<Long> callback);

    void getRoomListByKey(String key, ResultCallback callback);

    void setRoomMute(long roomId, int mute, ResultCallback callback);

    void getFamilyRooms(long familyId, Long language, int pageNumber, int showCount, ResultCallback<List<ChatRoomInfoDomain>> callback);

    void getMicPhoneList(long ssId0, long ssId1, ResultCallback callback);

    void getRoomKey(long roomId, ResultCallback<String> callback);

    void getGiftList3(ResultCallback<List<GiftDomain>> callback);

    void getRoomCountForUser(ResultCallback<Integer> callback);

    void getRoomLockInfo(long roomId, ResultCallback<RoomLockBean> callback);

    void getMicPhoneListByRoom(String roomId, ResultCallback callback);

    void getRoomExpenseList(long roomId, int expenseType, ResultCallback callback);

    void getRoomListByTag(long roomTagId, String version, int offset, int count, ResultCallback<List<ChatRoomInfoDomain>> callback);

    void setRoomAccount(String roomId, String accId, ResultCallback callback);

    void getCountryList(Long language, ResultCallback<List<ChatCountryListDomain>> callback);

    void getRoomMicPhonesByGame(String roomId, long gameId, ResultCallback callback);

    void getRoomsByScene(long sceneId, long offset, long count, ResultCallback<List<ChatRoomInfoDomain>> callback);

    /**
     * roomIcon, roomCardPart and roomTitlePart are consecutive Strings, and roomAffichePart is
     * another String after the int roomTagId. Any two of them swapped still compile, so match each
     * argument to its declared position.
     */
    void saveRoomInfo(long crId, String roomIcon, String roomCardPart, String roomTitlePart, int roomTagId, String roomAffichePart, long countryCodePart, ResultCallback<Long> callback);
    /**
     * Holds one int sieveNumber, which stays 0 until setSieveNumber is called. As a class nested
     * in an interface it is public and static, so it can be created without any IChatRoomService
     * instance.
     */
    class DiceNumBean implements Serializable {
        private int sieveNumber;

        public int getSieveNumber() {
            return sieveNumber;
        }

        public void setSieveNumber(int sieveNumber) {
            this.sieveNumber = sieveNumber;
        }
    }

    /**
     * Result bean for both getMembershipFee overloads. A new instance has adminNumber, fee and
     * code all 0, so the bean alone cannot tell a zero fee from one never set.
     */
    class MembershipFeeModel implements Serializable {
        private int adminNumber;
        /**
         * The only long field. Copying it into an int needs an explicit cast, which drops the high
         * bits of any value above Integer.MAX_VALUE.
         */
        private long fee;
        private int code;

        public int getAdminNumber() {
            return adminNumber;
        }

        public int getCode() {
            return code;
        }

        public void setAdminNumber(int adminNumber) {
            this.adminNumber = adminNumber;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public long getFee() {
            return fee;
        }

        public void setFee(long fee) {
            this.fee = fee;
        }
    }
}
