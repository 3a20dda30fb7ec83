/*
 * Holds one chat room message as a serializable bean. The msgType field picks one of the int codes
 * declared below, and that code decides which of the many optional fields mean anything for the
 * message. Apart from getNickName, which strips line breaks when read, the class has no logic
 * beyond plain getters and setters. Nothing checks that msgType is a declared code or that the
 * fields a type needs are filled in. Unset fields keep Java defaults: null for references, 0 for
 * numbers and false for sendState; diceList starts as an empty list.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 聊天室信息
 *
 */
public class ChatRoomMsgDomain implements Serializable {
    /**
     * Returns the constant TYPE_MESSAGE, which is 0, so it gives the same value as reading the
     * field; it never looks at this object's msgType.
     */
    public static int getTypeMessage() {
        return TYPE_MESSAGE;
    }



    /**
     *  消息类型 -------------------------------------------------------------------------------------------
     *  0，表示单人聊天
     */
    public static final int TYPE_MESSAGE = 0;
    /**
     *  1，单人聊天 留言
     */
    public static final int TYPE_LOG = 1;
    /**
     * 2 单人聊天用户加入
     */
    public static final int TYPE_USERJOIN = 2;
    /**
     *  3 房间内通知
     */
    public static final int TYPE_NOTIFICATION = 3;
    /**
     * 4 音效(单人聊天房间用)
     */
    public static final int SUOND_MSG = 4;
    /**
     *  5 老板下麦
     */
    public static final int TYPE_BOSS_QUIT = 5;
    /**
     * 6 歌手下麦
     */
    public static final int TYPE_SINGER_QUIT = 6;
    /**
     *  7 普通礼物
     */
    public static final int TYPE_GIFT_NORMAL = 7;
    /**
     * 8 全屏礼物
     *
     */
    public static final int TYPE_GIFT_FULL_SCREEN = 8;
    /**
     * 9 换背景
     */
    public static final int TYPE_CHANGE_KROOMBG = 9;
    /**
     * 10 发图片，单人聊天用来发文件消息
     */
    public static final int TYPE_MESSAGE_ADDIMG = 10;
    /**
     * 11. 动态表情 / 定时刷新表情
     */
    public static final int TYPE_DYNAMIC_EXPRESSION = 11;
    /**
     * 12.  VIP过期
     */
    public static final int TYPE_VIP_UPDATE = 12;
    /**
     *  13 送礼物全麦
     */
    public static final int TYPE_SENDGIFT_ALLMIC = 13;
    /**
     *  14 动态表情结果 / 定时刷新表情 结果
     *  单播
     */
    public static final int TYPE_DYNAMIC_EXPRESSION_RESULT = 14;
    /**
     *  15 房间广播。注意：系统消息也是广播类型，只是0001 替换成了消息分类的1110
     */
    public static final int TYPE_BROADCAST = 15;
    /**
     * 16  送头饰 （普通用户有）
     *     自己用这个是跳转头饰商城，其它的用户再次发过来展示
     *     开通尊享包月vip关闭头饰，心跳返回，全贴纸
     */
    public static final int TYPE_SEND_HEADDRESS = 16;
    /**
     * 17. 静态表情
     */
    public static final int TYPE_STATIC_EXPRESSION = 17;
    /**
     * 18. 静态表情结果
     */
    public static final int TYPE_STATIC_EXPRESSION_RESULT = 18;
    /**
     *  19 房间普通红包 , messageBean.getHbId() 已经领取过红包的appid
     */
    public static final int TYPE_ROOM_COMMON_HB = 19;
    /**
     * 20  全部礼物送给boss，boss下麦。房间移除boss
     */
    public static final int TYPE_GIFT_BOX_EMPTY = 20;

    /**
     * Code 26; like every code here it is a plain int compared against msgType, so only the number
     * matters, not the name or the place it is declared.
     */
    public static final int TYPE_ROOM_CHANGE_SCREEN = 26;

    /**
     * Code 27, declared with only a trailing line comment; code that matches on it compares
     * msgType to 27 exactly.
     */
    public static final int TYPE_ROOM_VIDEO_SCREEN = 27; //房间视频直播

    /**
     * Code 28, the last of the undocumented room codes before the Javadoc-described block from 29
     * to 36 resumes.
     */
    public static final int TYPE_ROOM_BOX_NOTIFICATION = 28; //房间开宝箱通知
    /**
     * 29 全座位显示表情
     */
    public static final int TYPE_ALL_MIC_EXPRESSION = 29;
    /**
     * 30 单座麦位切换公播和私播,是否全屏
     */
    public static final int TYPE_SINGLE_CHANGE_MODE = 30;
    /**
     * 31 jsonstr 中所有在当前抽奖房间的成员，中奖就点亮，不中奖就不亮
     */
    public static final int TYPE_ROOM_LOTS_CHANGE = 31;
    /**
     * 32 房间内珍藏盒子通知
     */
    public static final int TRPE_ROOM_SMASH_BOX_NITIFICATION = 32;
    /**
     * 33 房间内动画命令
     */
    public static final int TYPE_ROOM_ANIME_ORDER = 33;
    /**
     * 34 房间内轮盘奖励
     */
    public static final int TYPE_ROOM_ROULETTE = 34;
    /**
     * 35 轮盘奖励房间内推送
     */
    public static final int TYPE_ROOM_OUT_ROULETTE = 35;
    /**
     * 36 房间火箭任务奖励
     */
    public static final int TYPE_ROOM_ROCKET_AWARD = 36;

    /**
     * Declared ahead of TYPE_ALL_ROOM_GIFT_BANNER although its value is 38 and that one's is 37;
     * declaration order has no effect on matching.
     */
    public static final int TYPE_ROOM_PIC = 38;//房间关注礼物图片


    /**
     * 37 房间金山银山
     */
    public static final int TYPE_ALL_ROOM_GIFT_BANNER = 37;

    /**
     * 43 幸运礼物的消息
     */
    public static final int TYPE_GIFT_FULL_SCREEN_LUCK_GIFT = 43;
    /**
     * 48
     * 开始红包雨messageBean.getTimeStamp()红包时间戳（时间戳8天后过期明后天领时用）
     */
    public final static int YTPE_HB_NOTICE_START = 48;
    /**
     * 49 公屏消息开关  messageBean.getExtra() 0-关 1-开
     * 只有该变还在房间里，则更新公屏文本
     */
    public final static int TYPE_SCREEN_MSG_SWITCH_NOTICE = 49;
    /**
     * 44  表示魔法礼物礼物、爆光礼物按钮播放的效果
     */
    public static final int TYPE_GIFT_MAGIC_FULL_SCREEN = 44;

    /**
     * Code 88 lies well outside the neighbouring two-digit codes; since msgType is compared by
     * value, the gap changes nothing.
     */
    public static final int TYPE_LUCKGIFT_REWARD = 88;

    /**
     * Six-digit codes start here at 100001 and run beside the five-digit ones such as 10002,
     * 10003, 10009 and 10050, so a new code must differ from all of them, not just from its
     * neighbours.
     */
    public static final int TYPE_PROMPT = 100001;
    public static final int TYPE_POSTER = 100002;
    /**
     * Code 100003, a six-digit code like the two above it, with no Javadoc of its own.
     */
    public static final int TYPE_JOIN_ROOM_MEMBER = 100003;
    /**
     *  100004
     *
     * messageBean.getMsg() 吃鸡信息
     * messageBean.getDrawLotResult() 消息分类 1 吃鸡中奖消息 2开宝箱中奖消息
     * messageBean.getImgUrl() 宝箱中奖 礼物图片字段
     */
    public static final int TYPE_WINNING_MSG = 100004;
    /**
     * 100005
     * messageBean.getGiftBannerBean()
     */
    public static final int TYPE_PK_RESULT = 100005;
    /**
     * 100010
     * containL
     */
    public static final int TYPE_EGG_RESULT_MSG = 100010;

    /**
     * 100011
     * containl
     */
    public static final int TYPE_SEVEN_GAME_MSG = 100011;

    /**
     * 100012
     * containl
     */
    public static final int TYPE_DIAMONDS_WHEEL_GAME_MSG = 100012;

    /**
     * 100013
     * containl
     */
    public static final int TYPE_ROULETTE_GAME_MSG = 100013;

    /**
     * 100014 结果有 结果+中奖多个用户需要 containl
     */
    public static final int TYPE_FOODWHEEL_GAME_MSG = 100014;
    /**
     * 100015
     * containl
     */
    public static final int TYPE_DIAMOND_CHEST_GAME_MSG = 100015;

    /**
     * 10003
     * 中奖的结果
     * 在控制台有消息显示
     * 单人在公屏显示 x8倍数
     * 多人在公屏显示 7   8   9......倍数
     */
    public static final int TYPE_GREEDY_GAME_WINNER = 10003;

    //开关闪屏或公屏
    public static final int TYPE_OPEN_CLOSE_MUTE_MSG = 100017;

    //开关看牌信息
    public static final int TYPE_OPEN_POKE_INFO = 100018;

    /**
     * Code 100019 sits in the 1000xx game-message series with 100011 to 100015 and 100021 to
     * 100027, whose comments mark them as containl messages.
     */
    public static final int TYPE_TEEN_PATTI_DIAMOND_GAME_MSG = 100019;

    /**
     * 10002
     * 中奖的结果
     * 在控制台有消息显示
     * 单人在公屏显示 x8倍数
     * 多人在公屏显示 7   8   9......倍数
     */
    public static final int TYPE_SLOT_GAME_WINNER = 10002;

    /**
     * Code 50; TYPE_DICE_RESULT_IN_MSG_LIST is 10050, and the two are separate types to any
     * equality check on msgType.
     */
    public static final int TYPE_DICE_LIST = 50;

    /**
     * Code 10009 is five digits like 10002 and 10003, not six, so a range test such as msgType >=
     * 100000 would not include it.
     */
    public static final int TYPE_FRUIT_GAME_WINNER = 10009;

    /**
     * Code 10050, also five digits; it equals 10000 plus TYPE_DICE_LIST, but nothing here derives
     * one from the other.
     */
    public static final int TYPE_DICE_RESULT_IN_MSG_LIST = 10050;


    /**
     * 100021
     * containl
     */
    public static final int TYPE_FAMOUS_CARS_GAME_MSG = 100021;

    /**
     * 100022
     * containl
     */
    public static final int TYPE_LUCKY_FRUIT_GAME_MSG = 100022;

    /**
     * 100023
     * containl
     */
    public static final int TYPE_FAMOUS_COMMON_GAME_MSG = 100023;
    /**
     * 100024
     * containl
     */
    public static final int TYPE_TIGER_DRAGON_GAME_MSG = 100024;

    /**
     * 100025
     * containl
     */
    public static final int TYPE_LUCKY_CAPSULE_GAME_MSG = 100025;

    /**
     * 100026
     * containl
     */
    public static final int TYPE_MAGIC_BOX_GIFT_MSG = 100026;

    /**
     * 100027
     * containl
     */
    public static final int TYPE_COLORS_TURN_GAME_MSG = 100027;

    /**
     * 100047 红包雨抢红包展示结果，或者更换等级弹出框
     * extra 红包id
     * msg 红包内金额
     * containL 用户名称 + 等级  1：青铜  2：白银  3：黄金 4：钻石 5：皇冠
     * 如果点击当前用户头像，上传点击的用户id 只有一个主播可以点击
     */
    public static final int TYPE_HB_RAIN_RESULT = 100047;

    /**
     * extra beauty 个数
     * 0 美颜特效
     * 1 动态特效
     *
     * 2 魔法表情
     *
     * 3 光圈
     * msg 光圈ID
     */
    public static final int TYPE_SEND_FILM_URL = 54;

    /**
     * A primitive long, so an unset crId reads as 0 and can't be told apart from an id of 0.
     */
    private long crId; //暂时无用
    /**
     * Starts as an empty ArrayList so getDiceList on a new message returns a usable list rather
     * than null; setDiceList replaces this reference with whatever is passed, null included.
     */
    private List<String> diceList = new ArrayList<String>();
    /**
     * Set to 0 explicitly, the same value Java would give; setIsAllMic stores any int without
     * checking it against 1.
     */
    private int isAllMic = 0;//游戏爆光礼物是否是全麦爆光  1：全麦爆光
    /**
     * Paired with toSsId; both are primitive longs that read 0 until set.
     */
    private long ssId;
    private String smallIcon;
    /**
     * The same mutable Date object is stored by setPostDate and handed out by getPostDate, so a
     * caller that changes it later also changes this message.
     */
    private Date postDate;

    /**
     * Text payload whose meaning depends on msgType; the constant comments use it for a red packet
     * amount under TYPE_HB_RAIN_RESULT and an aperture id under TYPE_SEND_FILM_URL.
     */
    private String msg;
    /**
     * Its meaning varies by msgType: under TYPE_SCREEN_MSG_SWITCH_NOTICE (49) it is a 0 or 1
     * switch, and under TYPE_HB_RAIN_RESULT it is a red packet id, so read it only after checking
     * msgType.
     */
    private int extra; //msgType=20时，extra：1：房间内同事务之间通用，目前只用于立即更新加入房间人数用
    /**
     * Typed as Object, so any value fits; because the class is Serializable, Java serialization of
     * the message throws NotSerializableException if the object held here is not serializable.
     */
    private Object extObj;
    private String previewUrl; //动态表情url
    private String vipUrl; //vip url
    /**
     * Selects which TYPE_ code describes this message; setMsgType accepts any int, including
     * values not declared above.
     */
    private int msgType;
    /**
     * Set separately from msg; nothing here keeps it equal to msg.length().
     */
    private int msgLen;
    private String avator;
    private String staticUrl;//静态表情url
    private String vipUrl2; //vip url
    private String nobleIcoUrl;
    private String nobleName;
    /**
     * A long rather than a boolean, so callers compare it as a number; it reads 0 until set.
     */
    private long nobleIsValid;
    private String familyIcon; //家族图标
    private String familyTitle;
    private long smallGiftId; //租用型礼物id
    private String rechargeBadge;// 发言用户充值讯息fff
    /**
     * One declaration creates two separate String fields, each with its own getter and setter.
     */
    private String fansMedalUrl, fansMedalText;
    private long vipId;
    private long vipValid;

    private String woreMedals; //佩戴勋章

    /**
     * Stored exactly as set; only getNickName removes carriage returns and line feeds, and only
     * from the copy it returns.
     */
    private String nickName;
    private String vestRemark; //马甲昵称备注
    private String vestRemarkBroadCast;//马甲广播昵称备注

    private String toName;
    private int adminType;
    private String guardianUrl;  //守护图标
    private int guardianId; //守护id

    private int awardType; //红包
    private String gameIcon;// 游戏头像
    private String gameName;// 游戏名称
    private String imgUrl;
    private String drawLotResult; //抽奖结果数目
    private String expressionName; //动态表情url  ----  动态表情name
    private String expressionResult; //动态表情url  ----  动态表情name
    private String welcome;
    private long bigGiftId;
    private long nobleId;
    //礼包部分信息
    private String boxName;  //礼包名称
    private String boxRewardUrl;  //礼包物品icon
    private String boxRewardCount;  //礼包物品数量
    private String boxUrl;  //礼包动画
    private String boxText;
    /**
     * An int, while redBagId below is a long; they are independent fields, and setting one never
     * updates the other.
     */
    private int hbId;
    private long redBagId;
    private String mesUUId; //传商品图片

    private long toSsId;
    private long time;
    private String danmuOpen; //弹幕开关 on- 开启，off-关闭
    private String accId;
    /**
     * Reads false until set, and is exposed through isSendState rather than a get method.
     */
    private boolean sendState;//最近单聊消息

    private String smallIcon2;//用户自己的虚拟形象图片
    private String smallIcon3;//用户自己的虚拟形象图片
    private String commodityName; //用户自己的虚拟形象名字

    //赢分信息
    private String bestNickName;  //最高收益者昵称
    /**
     * An int, unlike the long used for giftLuckReward, so large coin totals must fit in int range
     * before being stored here.
     */
    private int bestCoin;  //最高收益
    private int notifyType; //房间抽奖消息 1:显示有抽奖活动  2：中奖结果 3：本房间的信息

    private String savePath;// 图片保存路径


    //礼物展示弹框
    private int comboNum; //打开动画信息的条数
    /**
     * Stored as given; values other than those listed in the trailing comment are not rejected.
     */
    private int muteType; //开启全麦爆光的类型 2-开启2分钟的全麦爆光 3-关闭全麦爆光
    private int days; //vip天数
    private int lotsState; //抽奖状态0-认领成功   其他-失败
    private String fromMuteNickname; //开启全麦和爆灯的用户昵称
    private String toMuteNickname; //开启全麦和爆灯的用户昵称
    private String toAvator;

    /**
     * Its accessors are getsVipLevel and setsVipLevel, keeping the lower-case s right after get or
     * set.
     */
    private long sVipLevel;
    private String sVipUrl;

    private int isLuckGift;//是否为幸运礼物
    private int isLuckMax;
    private int luckRewardRate;//幸运礼物中奖倍数
    /**
     * Java serialization of the message also writes the object held here, so it must be
     * serializable or null when the message is written.
     */
    private GiftBannerBean giftBannerBean;//全服礼物的跑马灯

    private long giftSendTime;//礼物的中奖时间

    /**
     * A long amount, kept separate from luckRewardRate; nothing here computes one from the other.
     */
    private long giftLuckReward;//幸运礼物中奖金额

    private String giftName;
    private int giftNum;
    private int awardNum;
    private String awardName;

    public String getRechargeBadge() {
        return rechargeBadge;
    }
    /**
     * Named with a lower-case s after get to match the field sVipLevel; the setter at the same
     * spot follows the same pattern.
     */
    public long getsVipLevel() {
        return sVipLevel;
    }
    public String getsVipUrl() {
        return sVipUrl;
    }
    public void setRechargeBadge(String rechargeBadge) {
        this.rechargeBadge = rechargeBadge;
    }
    public void setsVipLevel(long sVipLevel) {
        this.sVipLevel = sVipLevel;
    }
    public void setsVipUrl(String sVipUrl) {
        this.sVipUrl = sVipUrl;
    }
    public String getAccId() {
        return accId;
    }

    public int getAdminType() {
        return adminType;
    }

    public String getAvator() {
        return avator;
    }

    public String getAwardName() {
        return awardName;
    }

    public int getAwardNum() {
        return awardNum;
    }

    public int getAwardType() {
        return awardType;
    }

    public int getBestCoin() {
        return bestCoin;
    }

    public String getBestNickName() {
        return bestNickName;
    }

    public long getBigGiftId() {
        return bigGiftId;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getBoxRewardCount() {
        return boxRewardCount;
    }

    public String getBoxRewardUrl() {
        return boxRewardUrl;
    }

    public String getBoxText() {
        return boxText;
    }

    public String getBoxUrl() {
        return boxUrl;
    }

    public int getComboNum() {
        return comboNum;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public long getCrId() {
        return crId;
    }

    public String getDanmuOpen() {
        return danmuOpen;
    }

    public int getDays() {
        return days;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this message; it returns null
     * only after setDiceList(null).
     */
    public List<String> getDiceList() {
        return diceList;
    }

    public String getDrawLotResult() {
        return drawLotResult;
    }

    public String getExpressionName() {
        return expressionName;
    }

    public String getExpressionResult() {
        return expressionResult;
    }

    /**
     * Callers must cast the result, and the right type depends entirely on what was last passed to
     * setExtObj.
     */
    public Object getExtObj() {
        return extObj;
    }

    /**
     * Returns 0 both when nothing was set and when 0 was set, since the field is a primitive int.
     */
    public int getExtra() {
        return extra;
    }

    public String getFamilyIcon() {
        return familyIcon;
    }

    public String getFamilyTitle() {
        return familyTitle;
    }

    public String getFansMedalText() {
        return fansMedalText;
    }

    public String getFansMedalUrl() {
        return fansMedalUrl;
    }

    public String getFromMuteNickname() {
        return fromMuteNickname;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getGameName() {
        return gameName;
    }

    /**
     * Null until setGiftBannerBean is called; the TYPE_PK_RESULT comment points readers here, so
     * callers should still check for null.
     */
    public GiftBannerBean getGiftBannerBean() {
        return giftBannerBean;
    }

    public long getGiftLuckReward() {
        return giftLuckReward;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public long getGiftSendTime() {
        return giftSendTime;
    }

    public int getGuardianId() {
        return guardianId;
    }

    public String getGuardianUrl() {
        return guardianUrl;
    }

    /**
     * An int id; for TYPE_ROOM_COMMON_HB the constant's comment says it marks red packets already
     * claimed.
     */
    public int getHbId() {
        return hbId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsAllMic() {
        return isAllMic;
    }

    public int getIsLuckGift() {
        return isLuckGift;
    }

    public int getIsLuckMax() {
        return isLuckMax;
    }

    public int getLotsState() {
        return lotsState;
    }

    public int getLuckRewardRate() {
        return luckRewardRate;
    }

    public String getMesUUId() {
        return mesUUId;
    }

    /**
     * May be null when the sender set no text; callers that build display strings should handle
     * that case.
     */
    public String getMsg() {
        return msg;
    }

    public int getMsgLen() {
        return msgLen;
    }

    /**
     * Returns whatever int was last set, so a switch over the TYPE_ codes needs a default branch
     * for undeclared values.
     */
    public int getMsgType() {
        return msgType;
    }

    public int getMuteType() {
        return muteType;
    }

    /**
     * Null stays null; otherwise every carriage return and line feed is removed, so "Ann\r\nLee"
     * comes back as "AnnLee". A new String is built on each call, and the stored field keeps its
     * line breaks.
     */
    public String getNickName() {
        return nickName == null ? nickName : nickName.replaceAll("\r|\n", "");
    }

    public String getNobleIcoUrl() {
        return nobleIcoUrl;
    }

    public long getNobleId() {
        return nobleId;
    }

    public long getNobleIsValid() {
        return nobleIsValid;
    }

    public String getNobleName() {
        return nobleName;
    }

    public int getNotifyType() {
        return notifyType;
    }

    /**
     * Hands out the stored Date itself; see the field comment on postDate about shared mutation.
     */
    public Date getPostDate() {
        return postDate;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public long getRedBagId() {
        return redBagId;
    }

    public long getSmallGiftId() {
        return smallGiftId;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public String getSmallIcon2() {
        return smallIcon2;
    }

    public String getSmallIcon3() {
        return smallIcon3;
    }

    public long getSsId() {
        return ssId;
    }

    public String getStaticUrl() {
        return staticUrl;
    }
    public long getTime() {
        return time;
    }

    public String getToAvator() {
        return toAvator;
    }

    public String getToMuteNickname() {
        return toMuteNickname;
    }

    public String getToName() {
        return toName;
    }

    public long getToSsId() {
        return toSsId;
    }

    public String getVestRemarkBroadCast() {
        return vestRemarkBroadCast;
    }

    public long getVipId() {
        return vipId;
    }

    public long getVipValid() {
        return vipValid;
    }

    public String getVipUrl2() {
        return vipUrl2;
    }

    public String getVestRemark() {
        return vestRemark;
    }
    public String getVipUrl() {
        return vipUrl;
    }

    public String getWelcome() {
        return welcome;
    }

    public String getWoreMedals() {
        return woreMedals;
    }

    /**
     * Returns the stored flag directly; a message that never had setSendState called reports
     * false.
     */
    public boolean isSendState() {
        return sendState;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAdminType(int adminType) {
        this.adminType = adminType;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public void setAwardNum(int awardNum) {
        this.awardNum = awardNum;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public void setBestCoin(int bestCoin) {
        this.bestCoin = bestCoin;
    }

    public void setBestNickName(String bestNickName) {
        this.bestNickName = bestNickName;
    }

    public void setBigGiftId(long bigGiftId) {
        this.bigGiftId = bigGiftId;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public void setBoxRewardCount(String boxRewardCount) {
        this.boxRewardCount = boxRewardCount;
    }

    public void setBoxRewardUrl(String boxRewardUrl) {
        this.boxRewardUrl = boxRewardUrl;
    }

    public void setBoxText(String boxText) {
        this.boxText = boxText;
    }

    public void setBoxUrl(String boxUrl) {
        this.boxUrl = boxUrl;
    }

    public void setComboNum(int comboNum) {
        this.comboNum = comboNum;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setDanmuOpen(String danmuOpen) {
        this.danmuOpen = danmuOpen;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getDiceList;
     * passing null removes the empty-list default.
     */
    public void setDiceList(List<String> diceList) {
        this.diceList = diceList;
    }

    public void setDrawLotResult(String drawLotResult) {
        this.drawLotResult = drawLotResult;
    }

    public void setExpressionName(String expressionName) {
        this.expressionName = expressionName;
    }

    public void setExpressionResult(String expressionResult) {
        this.expressionResult = expressionResult;
    }

    /**
     * Replaces any earlier value with no type check; the object should be serializable if the
     * message will be serialized.
     */
    public void setExtObj(Object extObj) {
        this.extObj = extObj;
    }

    /**
     * Stores any int; which values make sense depends on msgType, so set msgType first to know
     * which meaning applies.
     */
    public void setExtra(int extra) {
        this.extra = extra;
    }

    public void setFamilyIcon(String familyIcon) {
        this.familyIcon = familyIcon;
    }

    public void setFamilyTitle(String familyTitle) {
        this.familyTitle = familyTitle;
    }

    public void setFansMedalText(String fansMedalText) {
        this.fansMedalText = fansMedalText;
    }

    public void setFansMedalUrl(String fansMedalUrl) {
        this.fansMedalUrl = fansMedalUrl;
    }

    public void setFromMuteNickname(String fromMuteNickname) {
        this.fromMuteNickname = fromMuteNickname;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGiftBannerBean(GiftBannerBean giftBannerBean) {
        this.giftBannerBean = giftBannerBean;
    }

    public void setGiftLuckReward(long giftLuckReward) {
        this.giftLuckReward = giftLuckReward;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftSendTime(long giftSendTime) {
        this.giftSendTime = giftSendTime;
    }

    public void setGuardianId(int guardianId) {
        this.guardianId = guardianId;
    }

    public void setGuardianUrl(String guardianUrl) {
        this.guardianUrl = guardianUrl;
    }

    public void setHbId(int hbId) {
        this.hbId = hbId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Accepts any int; only 1 carries the meaning given on the field, and other values are stored
     * unchanged.
     */
    public void setIsAllMic(int isAllMic) {
        this.isAllMic = isAllMic;
    }

    public void setIsLuckGift(int isLuckGift) {
        this.isLuckGift = isLuckGift;
    }

    public void setIsLuckMax(int isLuckMax) {
        this.isLuckMax = isLuckMax;
    }

    public void setLotsState(int lotsState) {
        this.lotsState = lotsState;
    }

    public void setLuckRewardRate(int luckRewardRate) {
        this.luckRewardRate = luckRewardRate;
    }

    public void setMesUUId(String mesUUId) {
        this.mesUUId = mesUUId;
    }

    /**
     * No trimming or line-break removal happens here, unlike the read path of getNickName.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgLen(int msgLen) {
        this.msgLen = msgLen;
    }

    /**
     * No check against the declared codes; set it together with the fields that type needs, since
     * the getters validate nothing either.
     */
    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setMuteType(int muteType) {
        this.muteType = muteType;
    }

    /**
     * Line breaks are kept here and stripped only when read through getNickName, so serializing
     * the object writes the raw value.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNobleIcoUrl(String nobleIcoUrl) {
        this.nobleIcoUrl = nobleIcoUrl;
    }

    public void setNobleId(long nobleId) {
        this.nobleId = nobleId;
    }

    public void setNobleIsValid(long nobleIsValid) {
        this.nobleIsValid = nobleIsValid;
    }

    public void setNobleName(String nobleName) {
        this.nobleName = nobleName;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    /**
     * Keeps the caller's Date object rather than a copy, so changing it afterwards also changes
     * this message.
     */
    public void setPostDate(Date postDate) {
        this.postDate = postDate;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setRedBagId(long redBagId) {
        this.redBagId = redBagId;
    }

    public void setSmallGiftId(long smallGiftId) {
        this.smallGiftId = smallGiftId;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /**
     * Stores the flag that isSendState later returns; nothing else in the class reads or changes
     * it.
     */
    public void setSendState(boolean sendState) {
        this.sendState = sendState;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setSmallIcon2(String smallIcon2) {
        this.smallIcon2 = smallIcon2;
    }

    public void setSmallIcon3(String smallIcon3) {
        this.smallIcon3 = smallIcon3;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    /**
     * Stores the long as given; no unit or clock conversion happens here.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public void setToAvator(String toAvator) {
        this.toAvator = toAvator;
    }

    public void setToMuteNickname(String toMuteNickname) {
        this.toMuteNickname = toMuteNickname;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    /**
     * Stores the id with no check that it differs from ssId; a value of 0 looks the same as unset.
     */
    public void setToSsId(long toSsId) {
        this.toSsId = toSsId;
    }

    public void setVestRemarkBroadCast(String vestRemarkBroadCast) {
        this.vestRemarkBroadCast = vestRemarkBroadCast;
    }

    public void setVipId(long vipId) {
        this.vipId = vipId;
    }

    /**
     * A long, like vipId; nothing here links it to days or vipUrl, so callers keep them
     * consistent.
     */
    public void setVipValid(long vipValid) {
        this.vipValid = vipValid;
    }

    public void setVipUrl2(String vipUrl2) {
        this.vipUrl2 = vipUrl2;
    }

    public void setVestRemark(String vestRemark) {
        this.vestRemark = vestRemark;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    /**
     * Stored as a single String; any structure inside it is left to the code that builds and reads
     * it.
     */
    public void setWoreMedals(String woreMedals) {
        this.woreMedals = woreMedals;
    }

}
