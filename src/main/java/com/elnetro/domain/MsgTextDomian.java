/*
 * Carries one room control message's values in flat fields, filled either by one of the
 * constructors or through setters, with typeFlag telling which kind of message it is.
 * ControlMsgType lists the known kinds and their numeric flags. The two-argument constructor keeps
 * only the flag and the raw extension map, while the long one copies thirteen separate values.
 * Fields that neither of them sets stay null or 0 until a setter runs. The class itself does no
 * parsing or checking.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class MsgTextDomian implements Serializable {
    /**
     * awardName and gameIcon are filled only through their setters; no constructor takes them.
     */
    private String awardName;
    private String content;
    private long crId;
    private String gameIcon;
    private String gameName;
    private int giftNum;
    private String giftUrl;
    /**
     * isShowBanner is an int, not a boolean, and no constructor sets it, so it reads 0 until
     * setIsShowBanner runs.
     */
    private int isShowBanner;
    private int microphoneId;
    /**
     * nickName2 is a separate field from nickname; the long constructor fills it from its own
     * argument, the seventh in order.
     */
    private String nickName2;
    private String nickname;
    /**
     * Holds the caller's map reference as given, so later changes made to that map are visible
     * through the getter.
     */
    private Map<String, Object> originalExtension;
    private String profileUrl;
    private long ssId;
    /**
     * ssIds is set only by setSsIds, so it is null after any constructor unless that setter is
     * called.
     */
    private List<Long> ssIds;
    /**
     * typeFlag is a plain int, so any value can be stored; ControlMsgType covers 1 through 114,
     * and nothing here rejects other values.
     */
    private int typeFlag;
    private String vestRemark;
    private String vipUrl;

    /**
     * Leaves every field at its default, to be filled through setters.
     */
    public MsgTextDomian() {
    }

    /**
     * A control message: its type flag and the extension map it came with.
     */
    public MsgTextDomian(int typeFlag, Map<String, Object> originalExtension) {
        // Every other field stays null or 0. For example, new
        // MsgTextDomian(ControlMsgType.LOCK_MIC.getValue(), ext) gives a typeFlag of 41, with ext
        // as the only other value set.
        this.typeFlag = typeFlag;
        this.originalExtension = originalExtension;
    }

    /**
     * A control message built from the values of an IM extension; the values a message type does
     * not use are passed empty.
     */
    public MsgTextDomian(long ssId, int microphoneId, String nickname, int typeFlag, long crId, String profileUrl,
                         String nickName2, String giftUrl, String gameName, int giftNum, String vipUrl,
                         String vestRemark, String content) {
        // The parameter order differs from the field order, with typeFlag fourth and crId fifth.
        // microphoneId and typeFlag are both ints, so swapping them by mistake still compiles.
        // This constructor leaves awardName, gameIcon, isShowBanner, originalExtension and ssIds
        // unset.
        this.ssId = ssId;
        this.microphoneId = microphoneId;
        this.nickname = nickname;
        this.typeFlag = typeFlag;
        this.crId = crId;
        this.profileUrl = profileUrl;
        this.nickName2 = nickName2;
        this.giftUrl = giftUrl;
        this.gameName = gameName;
        this.giftNum = giftNum;
        this.vipUrl = vipUrl;
        this.vestRemark = vestRemark;
        this.content = content;
    }

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public int getIsShowBanner() {
        return isShowBanner;
    }

    public void setIsShowBanner(int isShowBanner) {
        this.isShowBanner = isShowBanner;
    }

    public int getMicrophoneId() {
        return microphoneId;
    }

    public void setMicrophoneId(int microphoneId) {
        this.microphoneId = microphoneId;
    }

    public String getNickName2() {
        return nickName2;
    }

    public void setNickName2(String nickName2) {
        this.nickName2 = nickName2;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Map<String, Object> getOriginalExtension() {
        return originalExtension;
    }

    public void setOriginalExtension(Map<String, Object> originalExtension) {
        this.originalExtension = originalExtension;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public List<Long> getSsIds() {
        return ssIds;
    }

    public void setSsIds(List<Long> ssIds) {
        this.ssIds = ssIds;
    }

    public int getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(int typeFlag) {
        this.typeFlag = typeFlag;
    }

    public String getVestRemark() {
        return vestRemark;
    }

    public void setVestRemark(String vestRemark) {
        this.vestRemark = vestRemark;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }
    /**
     * Types of room control messages; the value is the "typeFlag" the message carries.
     */
    public enum ControlMsgType {
        /**
         * The constants are numbered 1 to 114 in declaration order, so each value equals ordinal()
         * + 1; LOCK_MIC, for example, sits at ordinal 40 with value 41. The number comes from the
         * constructor argument, so inserting a constant would shift ordinals but not the written
         * values, and getValue() rather than ordinal() gives the flag.
         */
        AGREE_TO_BE_SEATED(1),
        ALL_USER_GIFT(2),
        AUTO_PK_START(3),
        AUTO_PK_WAIT_TIME(4),
        AUTO_ROULETTE_RESULT(5),
        AUTO_ROULETTE_REWARD(6),
        AWARD_ROCKET(7),
        AWARD_ROCKET_PRECENT(8),
        CANCEL_DOWNREQUEST(9),
        CANCEL_MUTE_USERVOICE(10),
        CANCEL_SEAT(11),
        CAPSULE_TOY_MSG(12),
        CAPSULE_TOY_MSG2(13),
        CHARM_STATE_CHANGE(14),
        CHAT_BROADCAST(15),
        COLORS_TURN_GAME_MSG(16),
        COLORS_TURN_GAME_STATE_GAME(17),
        COMMON_GAME_MSG(18),
        DIAMONDS_WHEEL_MSG(19),
        DIAMOND_CHEST_GAME_MSG(20),
        DOWNCHANNEL(21),
        DOWNROOMCONTROL(22),
        FAMOUS_CARS_GAME(23),
        FAMOUS_CARS_GAME_MSG(24),
        FOOD_FERRIS_WHEEL_GAME(25),
        FOOD_WHEEL_GAME_MSG(26),
        FRUIT_GAME_WINNER(27),
        FULLY_OPEN_CHAT_ROOM_HONGBAO_MSG(28),
        FULLY_OPEN_CHAT_ROOM_TOP_MSG(29),
        GIFT_ADD(30),
        GIFT_ALL_NO(31),
        GIFT_BOTH(32),
        GIFT_UPDATE(33),
        GREEDY_GAME(34),
        GREEDY_GAME_NOTIFY(35),
        GREEDY_GAME_WINNER_MSG(36),
        HEADLINES_BROADCAST(37),
        HIT_GOLDEN_EEGS(38),
        JOIN_ROOM_MEMBER(39),
        JOIN_ROULETTE(40),
        LOCK_MIC(41),
        LOTTERY_END(42),
        LOTTERY_START(43),
        LOTTERY_WINNER_BANNER(44),
        LOTTERY_WINNER_RESULT(45),
        LOTTERY_WINNER_SCREEN(46),
        LOWER_SEAT(47),
        LUCKREWARD_GIFT_MSG(48),
        LUCKY_CAPSULE_GAME_MSG(49),
        LUCKY_FRUIT_GAME(50),
        LUCKY_FRUIT_GAME_MSG(51),
        LUCKY_REWARD(52),
        LUCKY_WHEEL(53),
        LUCK_BAG_BIG_COIN(54),
        LUCK_BOX_OPEN_MSG(55),
        LUCK_STAR_TODAY(56),
        LUDO_GAME_CREATE(57),
        LUDO_GAME_CREATE_WORLD(58),
        LUDO_GAME_GIVE_UP(59),
        LUDO_GAME_OVER(60),
        LUDO_GAME_QUIT(61),
        LUDO_JOIN(62),
        LUDO_MOVE(63),
        LUDO_ROLL_NOTICE(64),
        LUDO_ROLL_RESULT(65),
        LUDO_START(66),
        MAGIC_BOX_GIFT_MSG(67),
        MAIN_PAGE_BIG_GIFT(68),
        MUTE_USERVOICE(69),
        NEWBLINDBOX(70),
        OFFICIAL_HB_RAIN_UPDATE(71),
        OPEN_ROULETTE(72),
        OPEN_ROULETTE_FULL_USER(73),
        OPEN_VIP(74),
        OUT_ROULETTE(75),
        PK_AII_MIC_STATE(76),
        PK_AUTO_INVITE(77),
        PK_FINISH(78),
        PK_JOIN_OR_QUIT(79),
        PK_POWER_UPATE(80),
        PK_WAIT_QUIT(81),
        PK_WINNER_NOTIFY(82),
        PK_WIN_BANNER_MSG(83),
        POKE_GAME_MESSAGE(84),
        REFUSE_MIC(85),
        ROLL_DICE(86),
        ROOM_BOX_NOTIFICATE(87),
        ROOM_HBRAINLIST(88),
        ROOM_HBRAINOVER(89),
        ROOM_SMASH_BOX_NOTIFICATE(90),
        ROULETTE_GAME_MSG(91),
        SEAT_APPLICATION(92),
        SEAT_TOP(93),
        SEVEN_GAME_BANNER(94),
        SLOT_FRUIT_GAME(95),
        SLOT_GAME_NOTIFY(96),
        SLOT_GAME_WINNER_MSG(97),
        SMASH_EGG_ALL_NOTIFY(98),
        SMASH_EGG_ALL_NOTIFY2(99),
        SMASH_EGG_MSG(100),
        SUPER_REDPACKAGE_NOTIFY(101),
        TEEN_PATTI_DIAMOND_GAME_MSG(102),
        THREE_POKE_BANNER(103),
        TIGER_DRAGON_GAME_MSG(104),
        TIRE_CHANGE(105),
        TURN_GAME_BETTING_RESULT(106),
        TURN_GAME_LUCKY_REWARD(107),
        TURN_GAME_LUCKY_REWARD_NEW(108),
        TURN_GAME_OVER(109),
        TURN_GAME_SHOW_LUCKY_POOL(110),
        TURN_GAME_SOMEONE_BETTING(111),
        UPCHANNEL(112),
        UPROOMCONTROL(113),
        WINNER_ROULETTE(114);

        /**
         * Set once per constant and final; each number from 1 to 114 is used by exactly one
         * constant, so no two constants share a flag.
         */
        private final int value;

        ControlMsgType(int value) {
            this.value = value;
        }

        /**
         * Returns the number to compare with a message's typeFlag; for example,
         * ControlMsgType.LUDO_MOVE.getValue() returns 63.
         */
        public int getValue() {
            return value;
        }
    }
}
