/*
 * Holds static URL and file path constants, all computed once when the class is first loaded. Most
 * web URLs are API_SHARE_URL plus a path, and that base is read from the configuration key
 * api.share.url. The configuration must therefore be readable before any field here is touched.
 */
package com.elnetro.utils;

import android.os.Environment;

import config.ConfigProvider;
import com.elnetro.Sheng;

import java.io.File;

public class UrlConfig {
    public final static String API_SHARE_URL = ConfigProvider.getConfiguration().getString("api.share.url");// 分享地址接口域名
    /**
     * Both image paths sit at the root of external storage, so a root of /storage/emulated/0 gives
     * /storage/emulated/0/roomcover.jpeg.
     */
    public final static String ROOM_COVER_PATH = Environment.getExternalStorageDirectory() + File.separator + "roomcover.jpeg"; // 房间封面
    public final static String HEAD_PATH = Environment.getExternalStorageDirectory() + File.separator + "head.jpeg"; // 头像
    public final static String CUSTOM_GIFT_HELP_URL = API_SHARE_URL + "/activities/webapp/#/customGiftHelp?";//定制礼物帮助
    public final static String HELP_URL = API_SHARE_URL + "/h5Share/help.html";//帮助界面
    /**
     * Constants ending in "loginKey=" or "?" are plain prefixes: the caller appends the key or
     * query string, and they are not format strings.
     */
    public final static String MEMBER_CENTRE_URL = API_SHARE_URL + "/h5Share/memberCentre.html?loginKey=";//成员界面
    public final static String SUPER_WINNER_ARABIC_URL = API_SHARE_URL + "/activities/SGStaticPage/SuperWinnerArabic.html";//超级赢家
    public final static String SUPER_WINNER_URL = API_SHARE_URL + "/activities/SGStaticPage/SuperWinner.html";//超级赢家
    public final static String SLOTS_MACHINE_URL = API_SHARE_URL + "/activities/webapp/#/games/slotsMachine-veco?loginKey=";//老虎机活动
    public final static String SUPER_WINNER_HELP_URL = API_SHARE_URL + "/activities/SGStaticPage/SuperWinnerHelp.html"; //超级赢家帮助
    /**
     * A String.format template taking a String login key and then two integers: key abc, ssId 42
     * and lan 1 give .../index.html?loginKey=abc&ssId=42&lan=1, while a non-integer for %d throws
     * IllegalFormatConversionException.
     */
    public final static String COMBAT_POWER_RANK_URL = API_SHARE_URL + "/activities/SGCombatPowerRank/index.html?loginKey=%s&ssId=%d&lan=%d";//战力排行
    public final static String ACTIVITY_4JP4_URL = API_SHARE_URL + "/activities/webapp/#/4jP4?loginKey=";//4JP4活动
    public final static String LUDO_URL = API_SHARE_URL + "/activities/SGLudo/index.html?loginKey=";//Ludo活动
    public final static String CP_NEW_URL = API_SHARE_URL + "/activities/SGCpNew/index.html?loginKey=";//CPNew
    public final static String PERSONAL_LEVEL_FORMAT_URL = API_SHARE_URL + "/activities/webapp/#/personalLevel?loginKey=%s&lan=%d";
    public final static String WEEKLY_CP_URL = API_SHARE_URL + "/activities/webapp/#/weeklyCp?loginKey=";//每周CP
    public static final String ACTIVITY_XBON_URL = API_SHARE_URL + "/activities/webapp/#/7vPGpj/xbon?loginKey=";//xbon活动
    public static final String PERSONAL_LEVEL_URL = API_SHARE_URL + "/activities/webapp/#/personalLevel?loginKey=";//个人等级
    public static final String SVIP_URL = API_SHARE_URL + "/activities/webapp/#/svip?loginKey=";//SVIP
    public static final String PK_RANK_URL = API_SHARE_URL + "/activities/webapp/#/pkRank?loginKey=";//PK rank (RoomPKDialogView)
    public static final String BECOME_BD_URL = API_SHARE_URL + "/activities/webapp/#/becomeBD-veco?loginKey=";//BD申请
    /**
     * Two %s slots, filled in order with the payroll period id and then the family id.
     */
    public static final String PAY_ROLL_URL = API_SHARE_URL + "/activities/webapp/#/payRoll?peroId=%s&familyId=%s";//工资单详情
    public static final String BECOME_BD_RECORDS_URL = API_SHARE_URL + "/activities/webapp/#/becomeBD-veco/records?loginKey=";//BD 申请记录
    public static final String PERSONAL_LEVEL_HELP_URL = API_SHARE_URL + "/activities/webapp/#/personalLevel/help?";//等级帮助
    public static final String DIAMOND_ROCKET_HELP_URL = API_SHARE_URL + "/activities/webapp/#/diamondRocket/help?";//钻石火箭帮助
    public static final String TEEN_PATTI_RULES_URL = API_SHARE_URL + "/activities/webapp/#/teenPattiDiamondRules";//Teen Patti钻石规则
    public static final String BROADCAST_RULES_URL = API_SHARE_URL + "/activities/webapp/#/broadcastRules?";//广播消息介绍
    public static final String INVITE_FRIENDS_URL = API_SHARE_URL + "/activities/webapp/#/inviteFriends?loginKey=";//邀请好友

    /**
     * Needs Sheng's instance when the class loads; the trailing slash lets callers append a file
     * name directly.
     */
    public static final String ADVERT_CACHE_DIR = Sheng.getInstance().getCacheDir() + "/advert/";// advert
}
