package com.elnetro.service;

import com.elnetro.activity.CityModel;
import com.elnetro.domain.BuyChatMemberPrice;
import com.elnetro.domain.ChatCountryListDomain;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMemberDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.ChatRoomStateDomain;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.domain.CountryRankBean;
import com.elnetro.domain.CountryTagDomain;
import com.elnetro.domain.ExpressionDomain;
import com.elnetro.domain.GameChipAutoResultBean;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.HitGoldEggAjaxModelDomain;
import com.elnetro.domain.LuckInfoModel;
import com.elnetro.domain.LuckyGiftBean;
import com.elnetro.domain.MicListInfo;
import com.elnetro.domain.RoomLockBean;
import com.elnetro.domain.RouletteAliveDomain;
import com.elnetro.domain.RouletteChipBean;
import com.elnetro.domain.SSDictModel;
import com.elnetro.domain.SSGiftAjaxModelDomain;
import com.elnetro.domain.SSMicrophoneUserModel;
import com.elnetro.domain.SSUserRoomBroadcastDomain;
import com.elnetro.domain.UserDomain;

import java.io.Serializable;
import java.util.List;
import callback.ResultCallback;

/**
 * Every operation returns void and hands its outcome only to the ResultCallback passed last, so
 * nothing can be read from the call itself. Where the callback is raw, the delivered value has no
 * compile-time type. A receiver that casts it to the wrong class fails only at runtime, with a
 * ClassCastException.
 */
public interface IChatRoomService {
    /**
     * roomId and userId are both long here and in many methods below, so swapping them still
     * compiles. Pass them in the declared order.
     */
    void queryRoomBalance(long roomId, long userId, ResultCallback<Long> callbacks);
    void queryRoomCount(long roomId, int type, ResultCallback<Integer> callbacks);
    void queryRoomRank(long roomId, long userId, ResultCallback<Integer> callbacks);
    void queryCurrentRoomInfo(ResultCallback callbacks);
    void createRoomByCode(String code, ResultCallback<Long> callbacks);
    void updateRoomPassword(String code, int page, int size, ResultCallback callbacks);
    void queryMicList(long roomId, ResultCallback<List<ChatRoomMicPhoneDomain>> callbacks);
    void queryRoomDonation(long roomId, long userId, int type, ResultCallback<Long> callbacks);
    void queryRoomGifts(int type, ResultCallback<List<GiftDomain>> callbacks);
    void queryRoomFee(long roomId, int type, ResultCallback<Long> callbacks);
    void queryRoomGiftList(int type, ResultCallback<List<GiftDomain>> callbacks);
    void queryDiceNumbers(ResultCallback<List<DiceNumBean>> callbacks);
    void queryLuckyGift(long giftId, ResultCallback<LuckyGiftBean> callbacks);
    void sendRedGift(long roomId, String text, long userId, int type, ResultCallback<Long> callbacks);
    /**
     * Unlike most methods, roomId and userId are boxed Long and accept null. Unboxing a null Long
     * throws NullPointerException, so a caller passing null depends on the implementation checking
     * for it first.
     */
    void submitRoomInfo(Long roomId, Long userId, String code, int page, int size, String remark, ResultCallback callbacks);
    void queryGameChipAuto(long roomId, ResultCallback<GameChipAutoResultBean> callbacks);
    void queryRoomMemo(String code, long userId, ResultCallback callbacks);
    void queryRoomOpen(ResultCallback<Boolean> callbacks);
    void queryRoomPassword(String code, ResultCallback callbacks);
    void queryRoomSetting(ResultCallback callbacks);
    void updateRoomTitle(String code, int type, String text, ResultCallback callbacks);
    void createRoom(ChatRoomInfoDomain roomInfo, ResultCallback<Long> callbacks);
    void queryRoomUsers(String code, ResultCallback callbacks);
    void queryRoomCountByUser(long userId, ResultCallback<Long> callbacks);
    void queryRoomCountByDate(String code, String text, String remark, ResultCallback<Long> callbacks);
    void queryRoomListByPage(long roomId, int page, int size, ResultCallback<List<ChatRoomUserInfoDomain>> callbacks);
    void queryRoomMemberCount(long roomId, String code, ResultCallback<Long> callbacks);
    void queryRoomMemberCountByDay(int type, long roomId, int page, String code, ResultCallback<Integer> callbacks);
    void queryRoomMemberStatus(int type, long roomId, ResultCallback callbacks);
    void queryRoomNotice(ResultCallback<String> callbacks);
    void queryRoomLevel(long roomId, long userId, ResultCallback<Long> callbacks);
    void queryRoomListByType(long roomId, long userId, int page, int size, ResultCallback<List<ChatRoomInfoDomain>> callbacks);
    void queryRoomAdmin(long roomId, int page, int size, ResultCallback callbacks);
    void queryRoomBlock(ResultCallback callbacks);
    void updateRoomContent(String code, int type, String text, ResultCallback callbacks);
    void queryRoomBlockByUser(long userId, String code, ResultCallback<Long> callbacks);
    void queryRoomTopByFee(long roomId, long userId, int type, ResultCallback<MembershipFeeModel> callbacks);
    /**
     * roomId is a boxed Long. A null passed here reaches the implementation as null, not as zero.
     */
    void queryRoomCountByPage(Long roomId, ResultCallback<Long> callbacks);
    void queryRoomNameByPage(long roomId, String code, String text, String remark, String note, int type, ResultCallback callbacks);
    void queryRoomsByCode(String code, int page, int size, ResultCallback callbacks);
    void queryRoomRankTotal(long roomId, long userId, ResultCallback<Long> callbacks);
    void queryRoomJoinCount(long roomId, String code, int type, ResultCallback<Long> callbacks);
    void queryRoomInfoBySearch(int type, String code, int page, int size, ResultCallback<Long> callbacks);
    void queryChatMemberPrice(ResultCallback<BuyChatMemberPrice> callbacks);
    void queryRoomListByDay(int type, int flag, int page, int size, ResultCallback<List<ChatRoomInfoDomain>> callbacks);
    void queryRoomCountByGroup(Long roomId, ResultCallback<Long> callbacks);
    void queryRoomMemoByUser(String code, ResultCallback callbacks);
    /**
     * The ids are boxed and may be null, but page and size are int and always carry a number.
     */
    void queryRoomFeeList(Long roomId, Long userId, int page, int size, ResultCallback<List<ChatRoomInfoDomain>> callbacks);
    void queryCurrentRoom(ResultCallback<ChatRoomInfoDomain> callbacks);
    void queryRoomExpenseList(ResultCallback<List<ChatRoomExpenseInfoBean>> callbacks);
    void queryRoomMemoByType(String code, ResultCallback callbacks);
    void queryRoomGroupCount(long roomId, String code, ResultCallback<Long> callbacks);
    void submitRoomRecord(long roomId, long userId, String code, int page, int size, String remark, ResultCallback callbacks);
    void queryRoomFeeTotal(long roomId, ResultCallback<Integer> callbacks);
    void queryRoomNotices(Long roomId, ResultCallback<Long> callbacks);
    void queryRoomGroupInfo(long roomId, long userId, long targetId, ResultCallback<List<ChatRoomExpenseInfoBean>> callbacks);
    void queryRoomMemoCount(int type, long roomId, ResultCallback callbacks);
    void queryRoomRouletteAlive(Long roomId, ResultCallback<RouletteAliveDomain> callbacks);
    void queryRoomPrice(String code, ResultCallback callbacks);
    void queryRoomSearchCount(long roomId, String code, ResultCallback<Long> callbacks);
    void queryRoomSearchMemo(String code, String remark, ResultCallback callbacks);
    void queryRoomSearchUsers(String code, ResultCallback<List<ChatRoomUserInfoDomain>> callbacks);
    void queryRoomSearchList(long roomId, int page, int size, ResultCallback<List<ChatRoomInfoDomain>> callbacks);
    void queryLuckInfo(ResultCallback<LuckInfoModel> callbacks);
    void queryRoomExpenseByType(String code, int type, ResultCallback<List<ChatRoomExpenseInfoBean>> callbacks);
    void queryRoomSsDict(Long roomId, Long userId, ResultCallback<List<SSDictModel>> callbacks);
    void queryRoomRemark(String code, String text, ResultCallback callbacks);
    void queryRoomRankByType(long roomId, String code, int type, ResultCallback<Integer> callbacks);
    void queryRoomStatus(long roomId, ResultCallback callbacks);
    void queryRoomCountForUser(long userId, int type, ResultCallback<Long> callbacks);
    void queryRoomCodeByUser(long userId, ResultCallback<Integer> callbacks);
    void queryRoomUserLevel(long userId, ResultCallback<Integer> callbacks);
    void queryRoomLuckyGifts(long roomId, ResultCallback<Long> callbacks);
    void updateRoomByCode(String code, int type, Long roomId, ResultCallback callbacks);
    void queryRoomState(ResultCallback<ChatRoomStateDomain> callbacks);
    void queryCountryRank(int type, long roomId, ResultCallback<CountryRankBean> callbacks);
    void queryRoomIdByCode(String code, ResultCallback<Long> callbacks);
    void queryRoomLockStatus(String code, String remark, ResultCallback callbacks);
    /**
     * roomId, userId and giftId are three adjacent longs, and any order of them compiles. count is
     * an int, so a quantity above Integer.MAX_VALUE cannot be expressed.
     */
    void sendRoomGift(long roomId, long userId, long giftId, int count, String remark, ResultCallback<SSGiftAjaxModelDomain> callbacks);
    void queryCityList(long id, ResultCallback<List<CityModel>> callbacks);
    void queryRoomGiftDetails(Long roomId, Long userId, int page, int size, ResultCallback<List<ChatRoomInfoDomain>> callbacks);
    void queryRoomMember(long roomId, long userId, int type, ResultCallback<ChatRoomMemberDomain> callbacks);
    void queryRoomExpenseByPage(int type, int page, int size, long roomId, ResultCallback<List<ChatRoomExpenseInfoBean>> callbacks);
    void updateRoomRemark(String code, String remark, int type, ResultCallback callbacks);
    void queryRoomGiftCount(long roomId, String code, ResultCallback<Long> callbacks);
    void queryRoomByAdmin(long roomId, ResultCallback callbacks);
    void queryRoomBroadcast(int page, int size, ResultCallback<List<SSUserRoomBroadcastDomain>> callbacks);
    void queryRoomInviteCode(int type, String code, long roomId, ResultCallback callbacks);
    void queryRoomStatusCount(long roomId, long userId, ResultCallback<Long> callbacks);
    /**
     * Five String parameters sit in a row, so the compiler cannot catch them being passed in the
     * wrong order.
     */
    void queryRoomAddress(String code, String text, String remark, String note, String extra, ResultCallback callbacks);
    void queryRoomActive(String code, int type, ResultCallback<Integer> callbacks);
    void queryRoomBanner(String code, String text, ResultCallback callbacks);
    void queryRoomChatTotal(long roomId, long userId, ResultCallback<Long> callbacks);
    void queryRoomChatState(long roomId, ResultCallback callbacks);
    void queryRoomChatNumber(long roomId, ResultCallback<Integer> callbacks);
    void queryRoomUsersByCode(String code, ResultCallback<List<ChatRoomUserInfoDomain>> callbacks);
    void queryRoomExpenseByDay(int type, int page, int size, ResultCallback<List<ChatRoomExpenseInfoBean>> callbacks);
    void queryGiftList(ResultCallback<List<GiftDomain>> callbacks);
    void searchRooms(String code, Long roomId, int page, int size, ResultCallback<List<ChatRoomInfoDomain>> callbacks);
    /**
     * roomId, userId and targetId are all boxed Long. Each may be null on its own, and swapping
     * any two still compiles.
     */
    void queryRoomChatCount(Long roomId, Long userId, Long targetId, ResultCallback<Long> callbacks);
    void queryRoomChatInfo(long roomId, long userId, ResultCallback callbacks);
    void queryRoomChatByPage(int type, int page, int size, ResultCallback callbacks);
    void queryMicListInfo(long roomId, ResultCallback<List<MicListInfo>> callbacks);
    void queryRoomSetupStatus(String code, ResultCallback<Long> callbacks);
    void queryRoomMicUserModel(String code, ResultCallback<SSMicrophoneUserModel> callbacks);
    void queryRoomExpressions(String code, ResultCallback<List<ExpressionDomain>> callbacks);
    void queryRoomMicCount(long roomId, ResultCallback<Long> callbacks);
    void queryRoomMicInfo(int type, int flag, int page, int size, ResultCallback<List<ChatRoomInfoDomain>> callbacks);
    void queryRoomMicPhones(long roomId, ResultCallback<List<ChatRoomMicPhoneDomain>> callbacks);
    void queryRoomMicPhoneStatus(String code, ResultCallback callbacks);
    void queryRoomMicPhoneName(long roomId, ResultCallback<String> callbacks);
    void queryRoomGiftsAll(ResultCallback<List<GiftDomain>> callbacks);
    void queryRoomSimple(ResultCallback callbacks);
    void queryRoomCountByName(long roomId, String code, ResultCallback<Long> callbacks);
    void queryRoomByIdAndType(Long roomId, ResultCallback<RouletteChipBean> callbacks);
    void queryRoomPageInfo(int page, int size, ResultCallback<ChatRoomInfoDomain> callbacks);
    void updateRoomInfo(ChatRoomInfoDomain roomInfo, ResultCallback<Long> callbacks);
    void queryRoomUserStatus(ResultCallback callbacks);
    void queryRoomUserCount(long roomId, ResultCallback callbacks);
    void queryRoomMembership(long roomId, int page, int size, ResultCallback<MembershipFeeModel> callbacks);
    void queryRoomCountries(ResultCallback<List<CountryTagDomain>> callbacks);
    void queryRoomByFee(long roomId, long userId, ResultCallback callbacks);
    void queryRoomGiftsSorted(ResultCallback<List<GiftDomain>> callbacks);
    void queryRoomPasswordByType(String code, String remark, ResultCallback callbacks);
    void queryRoomCityList(int page, int size, ResultCallback<List<UserDomain>> callbacks);
    void queryRoomCountByTime(String code, int page, int size, ResultCallback<Long> callbacks);
    void queryRoomDetail(String code, ResultCallback callbacks);
    void queryRoomCountByMic(long roomId, int type, ResultCallback<Integer> callbacks);
    void queryRoomMicStatusByType(int type, ResultCallback<List<GiftDomain>> callbacks);
    void queryRoomSetupInfo(ResultCallback<Integer> callbacks);
    void queryRoomSetupCount(long roomId, String code, ResultCallback<Long> callbacks);
    void queryRoomSetupById(long roomId, ResultCallback<Long> callbacks);
    void submitRoomSetup(Long roomId, Long userId, String code, int page, int size, String remark, ResultCallback callbacks);
    /**
     * This is the longest signature here. roomId and userId are both long, and code and remark are
     * both String. A swapped pair compiles silently, so match each argument to its declared
     * position. The boolean enabled shows up as a bare true or false at the call site.
     */
    void hitGoldEgg(int type, boolean enabled, long roomId, int count, long userId, String code, String remark,
            ResultCallback<HitGoldEggAjaxModelDomain> callbacks);
    void queryRoomLevelById(Long roomId, ResultCallback<Integer> callbacks);
    void queryRoomChatList(long roomId, String code, ResultCallback<Long> callbacks);
    void queryRoomChatDetail(String code, ResultCallback callbacks);
    void queryRoomChatByType(long roomId, int type, ResultCallback callbacks);
    void queryRoomChatListByPage(long roomId, Long userId, int page, int size, ResultCallback<List<ChatRoomInfoDomain>> callbacks);
    void updateRoomSetup(long roomId, long userId, ResultCallback callbacks);
    void queryRoomChatName(long roomId, ResultCallback<String> callbacks);
    void queryRoomChatGifts(ResultCallback<List<GiftDomain>> callbacks);
    void queryRoomChatValue(ResultCallback<Integer> callbacks);
    void queryRoomChatLock(long roomId, ResultCallback<RoomLockBean> callbacks);
    void queryRoomChatFlag(String code, ResultCallback callbacks);
    void queryRoomChatTitle(long roomId, int type, ResultCallback callbacks);
    void queryRoomChatSearch(long roomId, String code, int page, int size, ResultCallback<List<ChatRoomInfoDomain>> callbacks);
    void queryRoomChatRank(String code, String remark, ResultCallback callbacks);
    void queryRoomChatGroups(Long roomId, ResultCallback<List<ChatCountryListDomain>> callbacks);
    void queryRoomChatMembers(String code, long userId, ResultCallback callbacks);
    void queryRoomChatEnd(long roomId, long userId, long targetId, ResultCallback<List<ChatRoomInfoDomain>> callbacks);
    /**
     * Seven parameters mix four Strings and two longs. The compiler treats code, text, remark and
     * note as interchangeable, and roomId and userId too, so a misordered call still compiles.
     */
    void queryRoomChatUpdate(long roomId, String code, String text, String remark, int type, String note, long userId, ResultCallback<Long> callbacks);
    /**
     * Types nested in an interface are implicitly public and static. This bean is created with new
     * IChatRoomService.DiceNumBean() and needs no service instance. queryDiceNumbers delivers a
     * list of them.
     */
    class DiceNumBean implements Serializable {
        /**
         * An int field starts at 0, so a bean whose setter was never called reports 0. A reader
         * cannot tell that apart from a real 0.
         */
        private int sieveNumber;

        public int getSieveNumber() {
            return sieveNumber;
        }

        public void setSieveNumber(int sieveNumber) {
            this.sieveNumber = sieveNumber;
        }
    }

    /**
     * queryRoomTopByFee and queryRoomMembership deliver this type. It is Serializable, so renaming
     * or retyping a field changes the serialized form, and instances serialized before such a
     * change may no longer read back into it.
     */
    class MembershipFeeModel implements Serializable {
        private int adminNumber;
        /**
         * fee is long while adminNumber and code are int. Keep it long so that amounts above
         * Integer.MAX_VALUE (2,147,483,647) are not cut off by narrowing.
         */
        private long fee;
        /**
         * Every field here defaults to 0 when unset, so a model that was never filled in looks the
         * same as one holding real zeroes.
         */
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
