/*
 * Holds the server addresses the client calls, as public string fields filled once, when the class
 * is first initialised. Three bases are read from the shared configuration by key (api.base.url,
 * api.base.special.url, alipay.base.url). Every other field is one of those bases with a literal
 * path joined by plain concatenation, so no separator is added between base and path. Fields
 * containing %s or %d are java.util.Formatter patterns whose markers are filled by position, for
 * example by String.format; the rest are finished addresses. The alipayBaseUrl fields begin their
 * path with a slash and carry query strings, and Formatter inserts values there without URL
 * encoding. Because the bases come from method calls, no field is a compile-time constant: values
 * are computed in declaration order during class initialisation and never change afterwards, and
 * an unchecked exception while reading the configuration surfaces as ExceptionInInitializerError,
 * then NoClassDefFoundError on later access.
 */
package app.api;

import app.config.ConfigurationHolder;

/**
 * API地址列表
 */
public class ApiEndpoints {
    /**
     * API BASE URL
     */
    public static final String apiBaseUrl = ConfigurationHolder.getConfiguration().getString("api.base.url");

    /**
     * Second base, read from key api.base.special.url during class initialisation, right after
     * apiBaseUrl. In the shown code only two fields build on it, updateRoom18Special and newRooms,
     * so a different value for this key moves just those two addresses and leaves every apiBaseUrl
     * path untouched.
     */
    public static final String apiSpecialBaseUrl = ConfigurationHolder.getConfiguration().getString("api.base.special.url");


    /**
     * alipay BASE URL
     */
    public static final String alipayBaseUrl = ConfigurationHolder.getConfiguration().getString("alipay.base.url");

    /**
     * saveUserExtInfo
     */
    public static final String saveUserExtInfo = apiBaseUrl + "account/save/user/ext/info/%s/jform";
    /**
     * 敏感词
     */
    public static final String badWordList = apiBaseUrl + "word/list/bad/word/jform";

    /**
     * 敏感词（新）
     */
    public static final String badWordNewList = apiBaseUrl + "word/list/bad/wordNew/132/jform";
    /**
     * Finished address with no format markers, so it can be used as is. The value is apiBaseUrl
     * immediately followed by word/list/bad/word/del/jform; because nothing is inserted between
     * them, the configured base itself has to end where the path is meant to start.
     */
    public static final String deleteBadWord = apiBaseUrl + "word/list/bad/word/del/jform";
    /**
     * 获取广告位
     */
    public static final String bannerList = apiBaseUrl + "show/get/banner/list/v3/jform";
    /**
     * 查找用户
     */
    public static final String searchUsers = apiBaseUrl + "account/search/users/%d/%d/jform";

    /**
     * 检验手机号是否注册
     */
    public static final String phoneIsRegistered = apiBaseUrl + "account/phone/is/register/jform";
    /**
     * No placeholders, so passing it through String.format returns the text unchanged. It sits
     * under the same account/ prefix as phoneIsRegistered above, and the two differ only in the
     * segments after that prefix.
     */
    public static final String codeIsRight = apiBaseUrl + "account/code/is/right/jform";
    /**
     * 【用户注册】注册获取用户号
     */
    public static final String phoneRegisterBeiyu = apiBaseUrl + "account/phone/register/beiyu/jform";
    /**
     * 编辑用户资料(修改昵称)
     */
    public static final String accountEdit = apiBaseUrl + "account/edit/%s/jform";

    /**
     * 登录
     */
    public static final String login = apiBaseUrl + "login/v1/jform";
    /**
     * 退出登录
     */
    public static final String logout = apiBaseUrl + "login/logout/%s/jform";

    /**
     * 第三方登录
     */
    public static final String thirdPartyLogin = apiBaseUrl + "login/third/party/login/jform";

    /**
     * 第三方登录2 指的是谷歌登录
     */
    public static final String thirdPartyLogin2 = apiBaseUrl + "login/third/party/login2/jform";

    /**
     * 第三方登录 指的是Facebook登录
     */
    public static final String thirdPartyLogin3 = apiBaseUrl + "login/third/party/login3/jform";

    /**
     * 第三方登录 指的是line登录
     */
    public static final String thirdPartyLogin6 = apiBaseUrl + "login/third/party/login6/jform";


    /**
     * 获取开关的接口
     */
    public static final String switchTypeState = apiBaseUrl + "res/switch/get/switch/type/state/jform";

    /**
     * 第三方登录5
     */
    public static final String thirdPartyLogin5 = apiBaseUrl + "login/third/party/login5/jform";

    /**
     * 获取短信验证码
     */
    public static final String getSmsCode = apiBaseUrl + "account/get/sms/code/jform";
    /**
     * 手机注册
     */
    public static final String phoneRegister = apiBaseUrl + "account/phone/register/jform";
    /**
     * 手机注册2
     */
    public static final String phoneRegister2 = apiBaseUrl + "account/phone/register2/jform";

    /**
     * 判断能否领取邀请奖励
     */
    public static final String invitationRewardAble = apiBaseUrl + "invitation/is/able/get/reward/jform";

    /**
     * 手机注册 新
     */
    public static final String phoneRegister3 = apiBaseUrl + "account/phone/register3/jform";
    /**
     * 绑定手机号码
     */
    public static final String bindPhone = apiBaseUrl + "account/bind/phone/%s/jform";
    /**
     * 重置手机号
     */
    public static final String resetMobile = apiBaseUrl + "account/reset/mobile/%s/jform";
    /**
     * 忘记密码（新）
     */
    public static final String forgetPasswordNew = apiBaseUrl + "account/forget/password/new/jform";
    /**
     * 修改密码
     */
    public static final String editPassword = apiBaseUrl + "account/edit/password/%s/jform";
    /**
     * 刷新网易的token
     */
    public static final String refreshNeteaseToken = apiBaseUrl + "account/refresh/netease/token/%s/json";
    /**
     * 查看用户资料
     */
    public static final String accountInfo = apiBaseUrl + "account/info/%d/jform";
    /**
     * 查看留言用户资料
     */
    public static final String getSendPrivateMsgUser = apiBaseUrl + "account/get/send/private/msg/user/jform";

    /**
     * 查看用户资料 修改
     */
    public static final String accountInfo2 = apiBaseUrl + "account/info2/%s/jform";

    /**
     * AppStore 新增访问记录
     */
    public static final String visitInsertLog = apiBaseUrl + "IOSCheck/visit/insert/log/new/jform";
    /**
     * AppStore 某时段内点击的访问记录
     */
    public static final String visitLogList = apiBaseUrl + "IOSCheck/visitLog/list/jform";
    /**
     * 查询家族成员
     */
    public static final String familyMemberList = apiBaseUrl + "family/get/family/member/list/jform";
    /**
     * 判断当前是否已代理
     */
    public static final String agentIsJoin = apiBaseUrl + "room/agent/is/join/jform";
    /**
     * 加入代理
     */
    public static final String agentJoin = apiBaseUrl + "room/agent/join/%s/jform";
    /**
     * 退出代理
     */
    public static final String agentLogout = apiBaseUrl + "room/agent/logout/%s/jform";

    /**
     * One %s marker. Worked example: String.format(accountEdit2, "42") yields apiBaseUrl +
     * "account/edit2/42/jform"; a null argument is rendered by Formatter as the text null, giving
     * .../edit2/null/jform.
     */
    public static final String accountEdit2 = apiBaseUrl + "account/edit2/%s/jform";

    /**
     * Same one-argument shape as accountEdit2, only the edit5 segment differs. None of these
     * numbered edit fields refers to another, so their declaration order (2, 5, 3) has no effect
     * on the values.
     */
    public static final String accountEdit5 = apiBaseUrl + "account/edit5/%s/jform";

    /**
     * One %s marker after edit3. Calling String.format on this template with no argument throws
     * MissingFormatArgumentException, because the marker has nothing to consume.
     */
    public static final String accountEdit3 = apiBaseUrl + "account/edit3/%s/jform";
    /**
     * 判断当前是否国内IP
     */
    public static final String isCountryCode = apiBaseUrl + "account/isCountryCode/jform";
    /**
     * 领取金币：
     */
    public static final String getCoin = apiBaseUrl + "gift/getcoin/jform";

    /**
     * 获取系统消息列表(要分页)
     */
    public static final String systemMessageList = apiBaseUrl + "message/get/system/message/list/jform";
    /**
     * 删除一条会话
     */
    public static final String deleteImMessage = apiBaseUrl + "message/msg/delImMsg/jform";
    /**
     * 获取私信消息
     */
    public static final String privateLetterMsg = apiBaseUrl + "message/get/private/letter/msg/jform";
    /**
     * 兑换钻石：
     */
    public static final String profitOrderRevenue = apiBaseUrl + "profit/order/revenue/%s/%s/%s/jform";
    /**
     * 兑换魅力值：
     */
    public static final String profitRewardGains = apiBaseUrl + "profit/reward/gains/%s/%s/%s/jform";
    /**
     * 兑换（遊戲幣）：
     */
    public static final String profitRewardGains2 = apiBaseUrl + "profit/reward/gains2/%s/%s/%s/jform";
    /**
     * 我的交易明细：
     */
    public static final String profitTransactionDetail = apiBaseUrl + "profit/my/transaction/detail/%s/jform";
    /**
     * 送礼的钻石消耗明细
     */
    public static final String profitSendGift = apiBaseUrl + "profit/send/gift/%s/%s/%s/jform";
    /**
     * 钻石消耗明细：
     */
    public static final String profitDiamondConsumDetail = apiBaseUrl + "profit/diamond/consum/detail2/%s/%s/%s/jform";

    /**
     * Three %s markers filled strictly left to right. String.format(profitBalanceDetail, "a", "b",
     * "c") gives apiBaseUrl + "profit/my/balance/detail/a/b/c/jform"; %s also accepts numbers,
     * since it prints any object's string form.
     */
    public static final String profitBalanceDetail = apiBaseUrl + "profit/my/balance/detail/%s/%s/%s/jform";

    /**
     * Same three-marker layout as profitBalanceDetail under a diamond segment. With fewer than
     * three arguments String.format throws MissingFormatArgumentException; with more, the extra
     * arguments are silently ignored.
     */
    public static final String profitDiamondDetail = apiBaseUrl + "profit/my/diamond/detail/%s/%s/%s/jform";

    /**
     * 绑定银行卡：
     */
    public static final String saveUserBankCard = apiBaseUrl + "account/save/user/bank/card/jform";
    /**
     * 獲取銀行列表：
     */
    public static final String bankList = apiBaseUrl + "account/get/bank/list/jform";
    /**
     * 获取我的绑定银行卡：
     */
    public static final String bankCard = apiBaseUrl + "account/get/bank/card/%s/jform";

    /**
     * 绑定支付宝：
     */
    public static final String bindZhifubao = apiBaseUrl + "profit/bind/zhifubao/%s/jform";
    /**
     * 获取我的绑定支付宝：
     */
    public static final String getZhifubao = apiBaseUrl + "profit/get/zhifubao/%s/jform";
    /**
     * 获取我的当前剩余金额：
     */
    public static final String getSurplus = apiBaseUrl + "profit/get/surplus/%s/jform";

    /**
     * 魅力值提现：
     */
    public static final String withdrawMoney = apiBaseUrl + "profit/withdrawmoney/%s/jform";


    /**
     * 获取魅力兑换比例
     */
    public static final String commodityConversion = apiBaseUrl + "profit/get/commodity/conversion/jform";

    /**
     * Finished address under the profit/ prefix, with no markers to fill; it is built from
     * apiBaseUrl like its neighbours and is fixed once the class has been initialised.
     */
    public static final String rmbCharm = apiBaseUrl + "profit/rmb/charm/jform";
    /**
     * 判断实名认证请求状态。我的收益 提现  判断是否 实名认证
     */
    public static final String getAccountWithdraw = apiBaseUrl + "profit/get/account/withdraw/jform";
    /**
     * 实名认证入口页
     */
    public static final String getUserIdAuth = apiBaseUrl + "account/get/userid/auth/jform";
    /**
     * 更新用户在线状态：
     */
    public static final String heartBeat = apiBaseUrl + "account/heart/beat/%s/jform";
    /**
     * 实名认证入口
     */
    public static final String requestIdCheck = apiBaseUrl + "account/requestidcheck/jform";

    /**
     * 获取实名认证信息
     */
    public static final String identityAuthentication = apiBaseUrl + "account/identity/authentication/jform";

    /**
     * 保存实名认证信息
     */
    public static final String saveIdentityAuthentication = apiBaseUrl + "account/save/identity/authentication/jform";

    /**
     * 投诉意见：
     */
    public static final String complaintOpinion = apiBaseUrl + "complaint/opinion/%s/jform";

    /**
     * 意见反馈提交接口
     */
    public static final String userOpinionAdd = apiBaseUrl + "user/opinion/add/jform";

    /**
     * 插入(上传)照片：
     */
    public static final String insertPhotoAlbum = apiBaseUrl + "photo/insert/photo/album/%s/jform";


    /**
     * One %s marker, in the same place as in insertPhotoAlbum; the two templates differ only in
     * the album2 segment, so both take the same single argument.
     */
    public static final String insertPhotoAlbum2 = apiBaseUrl + "photo/insert/photo/album2/%s/jform";
    /**
     * 删除照片：
     */
    public static final String deletePhoto = apiBaseUrl + "photo/delete/photo/%s/jform";
    /**
     * One %s marker that lands after the cp segment: String.format(deletePhotoCp, "7") gives
     * apiBaseUrl + "photo/delete/photo/cp/7/jform", one segment deeper than deletePhoto produces
     * for the same argument.
     */
    public static final String deletePhotoCp = apiBaseUrl + "photo/delete/photo/cp/%s/jform";
    /**
     * 保存图文信息
     */
    public static final String saveGraphicWork = apiBaseUrl + "graphic/save/graphic/work/jform";

    /**
     * Finished address; here v2 is a separate path segment placed before jform, whereas siblings
     * such as insertPhotoAlbum2 fold the number into the preceding segment.
     */
    public static final String saveGraphicWorkV2 = apiBaseUrl + "graphic/save/graphic/work/v2/jform";
    /**
     * 获得照片列表：
     */
    public static final String getPhotoList = apiBaseUrl + "photo/get/photo/list/%s/%d/%d/jform";


    /**
     * 申请房间的接口
     */
    public static final String applyCreateRoom = apiBaseUrl + "room/agent/applyCreateRoom/%s/jform";

    /**
     * 官方房间列表
     */
    public static final String officialRoomList = apiBaseUrl + "chat/get/official/room/list/jform";
    /**
     * 推荐房间列表：
     */
    public static final String recommendRoom = apiBaseUrl + "recommend/get/recommend/room/jform";
    /**
     * 推荐房间列表（v3）：
     */
    public static final String recommendRoomV3 = apiBaseUrl + "recommend/get/recommend/room/v3/jform";
    /**
     * No markers. recommendRoomGroupById below shares the path up to group/ and then adds a byId
     * segment, so each one has to be edited on its own.
     */
    public static final String recommendRoomGroup = apiBaseUrl + "recommend/get/recommend/room/group/jform";
    /**
     * 点击房间分组标签请求的数据
     */
    public static final String recommendRoomGroupById = apiBaseUrl + "recommend/get/recommend/room/group/byId/jform";
    /**
     * 推荐房间列表:(首页侧边栏)
     */
    public static final String recommendRoomV4c = apiBaseUrl + "recommend/get/recommend/room/v4c/jform";
    /**
     * Plain address; the v4 and new parts are two separate segments, unlike recommendRoomV4c where
     * the letter is attached to v4 in one segment.
     */
    public static final String recommendRoomV4New = apiBaseUrl + "recommend/get/recommend/room/v4/new/jform";
    /**
     * Finished address with a longer country/list path that ends in newhot/v2; it shares only the
     * chat/get/chat/room/country/ prefix with countryList and countryHotList2.
     */
    public static final String countryHotList = apiBaseUrl + "chat/get/chat/room/country/list/newhot/v2/jform";
    /**
     * ios 推荐房间列表:(首页侧边栏)
     */
    public static final String hotRecommendIosCheck = apiBaseUrl + "IOSCheck/hot/chat/room/recommend/ios/check/jform";
    /**
     * 收藏房间列表
     */
    public static final String collectRoomList = apiBaseUrl + "chat/get/collect/room/list/%d/%d/%d/jform";
    /**
     * 私人定制推荐房间列表
     */
    public static final String personalRecommendRoom3 = apiBaseUrl + "recommend/get/personal/recommend/room3/jform";
    /**
     * 个人管理的房间
     */
    public static final String manageRoomList = apiBaseUrl + "chat/my/manage/room/list/jform";
    /**
     * Plain address; the only difference from countryList is the list2 segment, and neither field
     * is derived from the other, so a change to one leaves the other as it is.
     */
    public static final String countryList2 = apiBaseUrl + "chat/get/chat/room/country/list2/jform";
    /**
     * 主页 加载的是房间List
     */
    public static final String countryList = apiBaseUrl + "chat/get/chat/room/country/list/jform";
    /**
     * 国家热门房
     */
    public static final String countryHotList2 = apiBaseUrl + "chat/get/chat/room/country/list/hot/jform";

    /**
     * No placeholders. countryList3AndNoZhicai below repeats this path and adds one more segment
     * before jform.
     */
    public static final String countryList3And = apiBaseUrl + "chat/get/chat/room/country/list3/and/jform";


    /**
     * Same path as countryList3And plus a nozhicai segment; both are finished addresses that need
     * no arguments.
     */
    public static final String countryList3AndNoZhicai = apiBaseUrl + "chat/get/chat/room/country/list3/and/nozhicai/jform";
    /**
     * 国家下的房间列表
     */
    public static final String roomByCountry = apiBaseUrl + "chat/get/chat/room/by/country/jform";
    /**
     * 国家下的房间列表
     */
    public static final String roomByCountryC = apiBaseUrl + "chat/get/chat/room/by/countryc/jform";
    /**
     * Finished address under chat/get/chat/room/by/; the last segment is countryV2, where
     * roomByCountry uses country and roomByCountryC uses countryc.
     */
    public static final String roomByCountryV2 = apiBaseUrl + "chat/get/chat/room/by/countryV2/jform";

    /**
     * 获取在房间内的家族成员
     */
    public static final String familyMemberOnCrId = apiBaseUrl + "family/get/fa/member/on/crId/list/jform";

    /**
     * 获取家族的房间
     */
    public static final String familyRoomV2 = apiBaseUrl + "chat/get/family/roomV2/jform";
    /**
     * 用户当前所在房间：
     */
    public static final String currentRoom = apiBaseUrl + "chat/user/current/room/jform";
    /**
     * 创建房间：
     */
    public static final String createRoom = apiBaseUrl + "chat/create/room/jform";
    /**
     * 获取房间信息：
     */
    public static final String getRoom = apiBaseUrl + "chat/get/room/jform";
    /**
     * 获取坐骑信息
     */
    public static final String getRideOfUser = apiBaseUrl + "chat/get/ride/of/user/jform";
    /**
     * 获取房间信息：
     */
    public static final String getRoomNew = apiBaseUrl + "chat/get/room/new/jform";
    /**
     * 用户是否属于该房间的成员：
     */
    public static final String belongMeRoom = apiBaseUrl + "chat/belong/me/room/jform";
    /**
     * Finished address; the number is part of the room4 segment, not a format marker, so the text
     * is used exactly as built.
     */
    public static final String updateRoom4 = apiBaseUrl + "chat/update/room4/jform";
    /**
     * Same shape as updateRoom4 with room13; these numbered update fields are independent strings
     * and no code here chooses between them.
     */
    public static final String updateRoom13 = apiBaseUrl + "chat/update/room13/jform";
    /**
     * No markers; room7 is fixed path text. Like its neighbours it resolves to apiBaseUrl +
     * "chat/update/room7/jform".
     */
    public static final String updateRoom7 = apiBaseUrl + "chat/update/room7/jform";
    /**
     * 房间在线用户：
     */
    public static final String roomOnlineUser = apiBaseUrl + "chat/get/room/online/user/%s/%d/%d/json";

    /**
     * Template with one %s and two %d markers, ending in json. String.format(hallRoomOnlineUser,
     * "r1", 0, 20) gives apiBaseUrl + "chat/get/hall/room/online/user/r1/0/20/json"; passing a
     * String for either %d throws IllegalFormatConversionException.
     */
    public static final String hallRoomOnlineUser = apiBaseUrl + "chat/get/hall/room/online/user/%s/%d/%d/json";
    /**
     * 房间管理员列表：
     */
    public static final String roomAdminUsers = apiBaseUrl + "chat/room/admin/roomusers/%s/json";
    /**
     * 获取管理员及被禁言名单：
     */
    public static final String bsmUsers = apiBaseUrl + "chat/bsm/users/jform";
    /**
     * 分页查找用户：
     */
    public static final String searchUsersChat = apiBaseUrl + "chat/search/users/jform";

    /**
     * 分页查找用户（排除黑名单）：
     */
    public static final String searchUsersNoBlack = apiBaseUrl + "chat/search/users/noblack/jform";
    /**
     * 设置房间封面图片：
     */
    public static final String updateRoomImage = apiBaseUrl + "chat/update/room/image/jform";
    /**
     * 上麦push
     */
    public static final String callSurplusPush = apiBaseUrl + "chat/call/surplus/push/jform";
    /**
     * 房间广播
     */
    public static final String chatBroadcast = apiBaseUrl + "chat/chat/broadcast/jform";
    /**
     * 添加管理员：
     */
    public static final String setRoomAdmin = apiBaseUrl + "chat/set/room/admin/jform";
    /**
     * 加入房间黑名单：
     */
    public static final String roomAddBlack = apiBaseUrl + "chat/roomaddblack/jform";
    /**
     * 移出房间黑名单：
     */
    public static final String roomDelBlack = apiBaseUrl + "chat/roomdelblack/jform";
    /**
     * 关闭房间功能：（闭麦或禁公屏的权限）
     */
    public static final String offRoomControl = apiBaseUrl + "chat/off/room/control/jform";
    /**
     * 开启房间功能：（闭麦或禁公屏的权限）
     */
    public static final String onRoomControl = apiBaseUrl + "chat/on/room/control/jform";
    /**
     * 添加音乐：
     */
    public static final String addLocalMusic = apiBaseUrl + "music/add/local/music/jform";
    /**
     * 获取已添加的音乐：
     */
    public static final String getLocalMusicList = apiBaseUrl + "music/get/local/music/list/jform";
    /**
     * 置顶音乐
     */
    public static final String topLocalMusic = apiBaseUrl + "music/top/local/music/jform";
    /**
     * 清空音乐：
     */
    public static final String clearLocalMusic = apiBaseUrl + "music/clear/local/music/jform";
    /**
     * 获取推荐的歌曲列表:
     */
    public static final String recommendMusicList = apiBaseUrl + "music/recommend/music/list/jform";
    /**
     * 踢用户：
     */
    public static final String kickMemberV2 = apiBaseUrl + "chat/kickmemberV2/jform";
    /**
     * 请求上麦/上阵：
     */
    public static final String onMicrophoneRequest = apiBaseUrl + "chat/on/microphone/request/jform";
    /**
     * 请求上麦/上阵（新）：
     */
    public static final String onMicrophoneRequest2 = apiBaseUrl + "chat/on/microphone/request2/jform";
    /**
     * 获取麦上排麦列：
     */
    public static final String microphoneRequestList3 = apiBaseUrl + "chat/get/microphone/request/list3/%s/json";
    /**
     * 请求上麦3：
     */
    public static final String onMicrophoneRequest3 = apiBaseUrl + "chat/on/microphone/request3/jform";
    /**
     * 請求上麦（接單接口）：可以選擇是否上麥
     */
    public static final String onMicrophoneRequest4 = apiBaseUrl + "chat/on/microphone/request4/jform";
    /**
     * 直接上麦/上阵：
     */
    public static final String onMicrophone = apiBaseUrl + "chat/on/microphone/jform";
    /**
     * 自由模式下主动选择麦序上麦（新）：
     */
    public static final String onFreeMicrophone2 = apiBaseUrl + "chat/on/freemicrophone2/jform";
    /**
     * 自由模式下随机上麦检查：麦上12个人、30人房间
     */
    public static final String freeMicCheckV12 = apiBaseUrl + "chat/on/freemicrophone/checkV12/jform";
    /**
     * 自由模式下随机上麦检查：派单房间7个麦位使用
     */
    public static final String freeMicCheckV15 = apiBaseUrl + "chat/on/freemicrophone/checkV15/jform";
    /**
     * 自由模式下随机上麦检查：派单房间20个麦位使用
     */
    public static final String freeMicCheckV20 = apiBaseUrl + "chat/on/freemicrophone/checkV20/jform";
    /**
     * 自由模式下随机上麦检查：VIP房间30个麦位使用
     */
    public static final String freeMicCheckV30 = apiBaseUrl + "chat/on/freemicrophone/checkV30/jform";
    /**
     * 自由模式下随机上麦检查：付费交友房间 10个麦位  12个人
     */
    public static final String freeMicCheckVV12 = apiBaseUrl + "chat/on/freemicrophone/checkVV12/jform";
    /**
     * 直接下麦/下阵：
     */
    public static final String offMicrophone = apiBaseUrl + "chat/off/microphone/jform";
    /**
     * 获取麦列（新）：
     */
    public static final String microphoneList2Check = apiBaseUrl + "chat/get/microphonelist2/check/jform";
    /**
     * 查询麦位魅力值
     */
    public static final String microphoneCharm = apiBaseUrl + "chat/get/microphone/charm/jform";
    /**
     * 查询麦位魅力值 PK
     */
    public static final String microphoneCharmPk = apiBaseUrl + "chat/get/microphone/charm/pk/jform";
    /**
     * 查询麦位接口 teen patti
     */
    public static final String teenPattiMicrophone = apiBaseUrl + "teen/patti/get/microphone/teen/patti/jform";
    /**
     * Builds exactly the same text as teenPattiMicrophone. Each concatenation runs at class
     * initialisation and yields its own String object, so the two are equal by equals() but not
     * necessarily by ==.
     */
    public static final String teenPattiMicrophoneAlt = apiBaseUrl + "teen/patti/get/microphone/teen/patti/jform";

    /**
     * 获取麦列（新）：
     */
    public static final String microphoneList3 = apiBaseUrl + "chat/get/microphonelist3/%s/json";
    /**
     * 麦上12个人、30人房间
     */
    public static final String microphoneListV12Check = apiBaseUrl + "chat/get/microphonelistV12/check/jform";
    /**
     * Finished address; V5 is attached to the microphonelist segment and, unlike the V12 to V30
     * fields, there is no check segment after it.
     */
    public static final String microphoneListV5 = apiBaseUrl + "chat/get/microphonelistV5/jform";
    /**
     * 派单房间7个麦位使用
     */
    public static final String microphoneListV15Check = apiBaseUrl + "chat/get/microphonelistV15/check/jform";

    /**
     * 派单房间20个麦位使用
     */
    public static final String microphoneListV20Check = apiBaseUrl + "chat/get/microphonelistV20/check/jform";

    /**
     * Belongs to the microphonelist…/check family with V12, V15, V20 and V30; the segment here
     * reads VV12, so it is a separate address from microphoneListV12Check.
     */
    public static final String microphoneListVV12Check = apiBaseUrl + "chat/get/microphonelistVV12/check/jform";
    /**
     * VIP房间 30个麦位使用
     */
    public static final String microphoneListV30Check = apiBaseUrl + "chat/get/microphonelistV30/check/jform";

    /**
     * 获取麦位列表-新
     */
    public static final String seatList = apiBaseUrl + "chat/get/seat/list/%s/json";
    /**
     * 保存房间背景
     */
    public static final String saveRoomProfilePathBg = apiBaseUrl + "chat/save/roomProfilePathBg/jform";
    /**
     * 获取排麦列：
     */
    public static final String microphoneRequestList = apiBaseUrl + "chat/get/microphone/request/list/%s/json";
    /**
     * 获取排麦列2：
     */
    public static final String microphoneRequestList2 = apiBaseUrl + "chat/get/microphone/request/list2/%s/json";
    /**
     * 删除排麦：
     */
    public static final String deleteMicrophoneRequest = apiBaseUrl + "chat/delete/microphone/request/jform";
    /**
     * 删除排麦（新）：
     */
    public static final String deleteMicrophoneRequest2 = apiBaseUrl + "chat/delete/microphone/request2/jform";
    /**
     * 锁麦的麦位id:
     */
    public static final String lockMicrophoneId = apiBaseUrl + "chat/lock/microphone/id/jform";
    /**
     * 贡献值列表:
     */
    public static final String expenseTotalList = apiBaseUrl + "chat/get/expense/total/list/jform";
    /**
     * 获取结算总贡献值
     */
    public static final String expenseSum = apiBaseUrl + "chat/get/expense/sum/%s/json";
    /**
     * 实时贡献值列表：
     */
    public static final String totalTopList = apiBaseUrl + "chat/get/total/top/list/jform";
    /**
     * 月贡献值
     */
    public static final String totalTopMonthlyV3 = apiBaseUrl + "chat/get/total/top/monthly/V3/jform";
    /**
     * No placeholders; it extends the monthly path with a country segment before V2, whereas
     * totalTopMonthlyV3 has V3 directly after monthly.
     */
    public static final String totalTopMonthlyCountryV2 = apiBaseUrl + "chat/get/total/top/monthly/country/V2/jform";
    /**
     * 个人中心里面的计数
     */
    public static final String personalExpenseTotalList = apiBaseUrl + "personal/expense/get/personal/expense/total/list/jform";
    /**
     * 房间礼物列表
     */
    public static final String chatroomGiftList = apiBaseUrl + "gift/get/chatroom/gift/list/jform";

    /**
     * Finished address; list2 is fixed path text. The chatroomGiftList fields are separate strings
     * differing only in that last segment.
     */
    public static final String chatroomGiftList2 = apiBaseUrl + "gift/get/chatroom/gift/list2/jform";

    /**
     * No markers; resolves to apiBaseUrl + "gift/get/chatroom/gift/list5/jform".
     */
    public static final String chatroomGiftList5 = apiBaseUrl + "gift/get/chatroom/gift/list5/jform";

    /**
     * Plain address with list7; it is declared before list6, which has no effect because none of
     * these fields reads another.
     */
    public static final String chatroomGiftList7 = apiBaseUrl + "gift/get/chatroom/gift/list7/jform";

    /**
     * Finished address ending in list6/jform; it needs no format arguments.
     */
    public static final String chatroomGiftList6 = apiBaseUrl + "gift/get/chatroom/gift/list6/jform";

    /**
     * Plain address under gift/get/, with no placeholders to fill.
     */
    public static final String luckInfo = apiBaseUrl + "gift/get/luck/info/jform";
    /**
     * No markers; the segment is listV3, spelled with a capital V and joined to list, unlike the
     * numbered list2, list5, list6 and list7 segments.
     */
    public static final String chatroomGiftListV3 = apiBaseUrl + "gift/get/chatroom/gift/listV3/jform";
    /**
     * 其他礼物
     */
    public static final String chatroomGiftListNew = apiBaseUrl + "gift/get/chatroom/gift/list/new/jform";
    /**
     * 礼盒
     */
    public static final String treasureBoxList = apiBaseUrl + "gift/get/treasure/box/list/jform";
    /**
     * 贵族礼物
     */
    public static final String vipCardGiftList = apiBaseUrl + "vipcard/get/vip/card/gift/list/jform";

    /**
     * Finished address; list2 differs from vipCardGiftList only in the final segment before jform.
     */
    public static final String vipCardGiftList2 = apiBaseUrl + "vipcard/get/vip/card/gift/list2/jform";

    /**
     * Same vipcard/ prefix as vipCardGiftList2, ending in list3; no arguments are needed.
     */
    public static final String vipCardGiftList3 = apiBaseUrl + "vipcard/get/vip/card/gift/list3/jform";
    /**
     * 背包
     */
    public static final String giftBagList = apiBaseUrl + "gift/get/gift/bag/list/jform";
    /**
     * No placeholders; here v2 is its own segment after list, while giftBagList ends directly at
     * list/jform.
     */
    public static final String giftBagListV2 = apiBaseUrl + "gift/get/gift/bag/list/v2/jform";
    /**
     * 获取房间标签：
     */
    public static final String roomTagAll = apiBaseUrl + "recommend/all/room/tag/jform";
    /**
     * 话题房的标签列表
     */
    public static final String topicRoomTag = apiBaseUrl + "topic/all/topic/room/tagV2/jform";
    /**
     * 送礼：
     */
    public static final String sendGift = apiBaseUrl + "gift/send/gift/jform";
    /**
     * 批量送礼
     */
    public static final String sendGiftNew = apiBaseUrl + "gift/send/gift/new/jform";
    /**
     * 新版礼物
     */
    public static final String sendGiftV6 = apiBaseUrl + "gift/send/giftV6/jform";
    /**
     * 单个发送礼物的接口
     */
    public static final String sendGiftOne = apiBaseUrl + "gift/send/gift/one/jform";
    /**
     * 送背包礼物：
     */
    public static final String sendBagGift = apiBaseUrl + "gift/send/bag/gift/jform";
    /**
     * Finished address under gift/send/; sendTreasureBoxVip further down extends this same path
     * with a vip segment.
     */
    public static final String sendTreasureBox = apiBaseUrl + "gift/send/treasure/box/jform";
    /**
     * 进出房间：
     */
    public static final String comeAndOutRoom = apiBaseUrl + "chat/come/and/out/room/jform";
    /**
     * 下麦并移除麦位
     */
    public static final String abnormalMicrophone = apiBaseUrl + "chat/abnormal/microphone/jform";
    /**
     * 修改房间公告：
     */
    public static final String updateRoomAffiche = apiBaseUrl + "chat/update/room/affiche/jform";
    /**
     * 修改房间公告（新）：
     */
    public static final String updateRoomAffiche2 = apiBaseUrl + "chat/update/room/affiche2/jform";
    /**
     * 获取管理员列表：
     */
    public static final String roomAdminUser = apiBaseUrl + "chat/room/admin/user/%s/json";
    /**
     * 获取房间封禁列表：
     */
    public static final String roomBlackUser = apiBaseUrl + "chat/room/black/user/%s/json";
    /**
     * 收藏房间：
     */
    public static final String addCollectRoom = apiBaseUrl + "chat/add/collect/room/jform";
    /**
     * 取消收藏房间：
     */
    public static final String cancelCollectRoom = apiBaseUrl + "chat/cancel/collect/room/jform";
    /**
     * 收藏用户列表：
     */
    public static final String roomCollectUser = apiBaseUrl + "chat/room/collect/user/%s/%d/%d/jform";
    /**
     * 开启子房间数量：
     */
    public static final String openChildRoomNum = apiBaseUrl + "chat/open/child/room/num/jform";
    /**
     * 创建子房间：
     */
    public static final String childRoom = apiBaseUrl + "chat/child/room/jform";
    /**
     * 子房间：（新）
     */
    public static final String openChildRoom2 = apiBaseUrl + "chat/open/child/room2/jform";
    /**
     * 获取我的礼物记录：
     */
    public static final String giftAcceptRecord = apiBaseUrl + "gift/get/my/accept/gift/jform";
    /**
     * 动态表情：
     */
    public static final String dynamicExpressionList = apiBaseUrl + "gift/get/dynamic/expression/list";
    /**
     * 动态表情：
     */
    public static final String dynamicExpressionList3 = apiBaseUrl + "gift/get/dynamic/expression/list3/jform";
    /**
     * Plain address ending in list4/jform and taking no arguments, unlike dynamicExpressionList3
     * only in its digit.
     */
    public static final String dynamicExpressionList4 = apiBaseUrl + "gift/get/dynamic/expression/list4/jform";
    /**
     * No markers; resolves to apiBaseUrl + "gift/get/dynamic/expression/list6/jform".
     */
    public static final String dynamicExpressionList6 = apiBaseUrl + "gift/get/dynamic/expression/list6/jform";
    /**
     * 检验活动开关：
     */
    public static final String activitySwitchShow = apiBaseUrl + "res/switch/activity/switch/show/jform";

    /**
     * Finished address; v3 is its own segment after show, the same way activitySwitchShowV2 places
     * v2.
     */
    public static final String activitySwitchShowV3 = apiBaseUrl + "res/switch/activity/switch/show/v3/jform";
    /**
     * 检验活动开关：
     */
    public static final String activitySwitchShowV2 = apiBaseUrl + "res/switch/activity/switch/show/v2/jform";
    /**
     * 玩拍手阶段：
     */
    public static final String handChatPhase = apiBaseUrl + "chat/hand/chat/phase/jform";
    /**
     * 保存心动拍手选择：
     */
    public static final String saveHeartbeatChoose = apiBaseUrl + "chat/save/heartbeat/choose/jform";
    /**
     * 玩PK游戏阶段：
     */
    public static final String pkChatPhase = apiBaseUrl + "chat/pk/chat/phase/jform";
    /**
     * 玩好声音阶段：
     */
    public static final String goodVoicePhase = apiBaseUrl + "chat/good/voice/phase/jform";
    /**
     * 保存好声音选择：
     */
    public static final String saveGoodVoiceChoose = apiBaseUrl + "chat/save/good/voice/choose/jform";

    /**
     * 獲取1v1頭飾：
     */
    public static final String headdress1v1 = apiBaseUrl + "chat/get/1v1/headdress/jform";

    /**
     * 房间背景列表：
     */
    public static final String roomBgList = apiBaseUrl + "chat/room/bg/list/jform";
    /**
     * 房间背景信息列表：
     */
    public static final String roomBgOptions = apiBaseUrl + "chat/room/bg/options/jform";
    /**
     * No placeholders; the v2 segment follows options, so this and roomBgOptions are two distinct
     * addresses.
     */
    public static final String roomBgOptionsV2 = apiBaseUrl + "chat/room/bg/options/v2/jform";
    /**
     * 获取所有技能类型：
     */
    public static final String allSkillTypes = apiBaseUrl + "skill/all/skill/types/jform";
    /**
     * 获取推荐技能类型：
     */
    public static final String recommendSkillTypes = apiBaseUrl + "skill/recommend/skill/types/jform";
    /**
     * 获取全部技能类型标签
     */
    public static final String allSkillTypeTags = apiBaseUrl + "skill/all/skill/type/tags/jform";
    /**
     * 搜索技能
     */
    public static final String searchSkills = apiBaseUrl + "skill/search/skills/%s/%s/jform";


    /**
     * 推荐技能
     */
    public static final String recommendSkills = apiBaseUrl + "skill/recommend/skills/%s/%s/jform";

    /**
     * 达人推荐
     */
    public static final String talentRecommend = apiBaseUrl + "skill/talent/recommend/%s/%s/jform";
    /**
     * Takes no arguments, whereas talentRecommend above needs two %s values; passing arguments
     * here through String.format has no effect, since there are no markers to consume them.
     */
    public static final String talentRecommendTotal = apiBaseUrl + "skill/talent/recommend/total/jform";

    /**
     * 获取推荐技能：
     */
    public static final String recommendSkillBySkillTypeId = apiBaseUrl + "skill/recommend/skill/by/skillTypeId/jform";
    /**
     * 获取用户拥有的技能：
     */
    public static final String userSkills = apiBaseUrl + "skillnew/user/skills/jform";
    /**
     * 获取用户拥有的技能：
     */
    public static final String userSkillsByLoginKey = apiBaseUrl + "skillnew/user/skills/byloginkey/jform";
    /**
     * 获取用户技能设置：
     */
    public static final String userSkillSetup = apiBaseUrl + "skillnew/user/skill/setup/jform";
    /**
     * 获取用户技能：
     */
    public static final String getUserSkillInfo = apiBaseUrl + "skillnew/get/user/skill/info/jform";
    /**
     * 提交用户技能信息：
     */
    public static final String submitUserSkillInfo = apiBaseUrl + "skillnew/submit/user/skill/info/%s/jform";
    /**
     * 获取用户申请的技能（用于展示）：
     */
    public static final String userAppliedSkills = apiBaseUrl + "skill/user/applied/skills/%s/jform";
    /**
     * 获取所有技能类型：
     */
    public static final String allSkillTypesNew = apiBaseUrl + "skillnew/all/skill/types/jform";

    /**
     * 检查用户技能信息：
     */
    public static final String checkUserSkillInfo = apiBaseUrl + "skill/check/user/skill/info/%s/jform";

    /**
     * 获取技能评论：
     */
    public static final String skillComments = apiBaseUrl + "skill/get/skill/comments/%s/%s/%s/jform";

    /**
     * 保存技能评论：
     */
    public static final String submitSkillComment = apiBaseUrl + "skill/submit/skill/comment/%s/jform";

    /**
     * 保存技能歌单：
     */
    public static final String submitSkillSongSheet = apiBaseUrl + "skill/submit/skill/song/sheet/%s/jform";

    /**
     * 删除技能歌单：
     */
    public static final String deleteSkillSongSheet = apiBaseUrl + "skill/del/skill/song/sheet/%s/jform";

    /**
     * 歌单排序接口：
     */
    public static final String changeSongSheetPosition = apiBaseUrl + "skill/chang/song/sheet/position/%s/jform";

    /**
     * 获取技能歌单：
     */
    public static final String getSkillSongSheet = apiBaseUrl + "skill/get/skill/song/sheet/%s/%s/%s/jform";
    /**
     * 获取附近技能汇总：
     */
    public static final String nearTalentSkillTotal = apiBaseUrl + "skill/near/talent/skill/total/jform";
    /**
     * 获取附近达人技能列表：
     */
    public static final String nearTalentSkillTypeId = apiBaseUrl + "skill/near/talent/skillTypeId/jform";
    /**
     * 设置技能价格：
     */
    public static final String updateSkillPrice = apiBaseUrl + "skillnew/update/skill/price/jform";

    /**
     * 禁言用户：
     */
    public static final String muteUser = apiBaseUrl + "chat/mute/user/jform";


    /**
     * 腾讯云：获取签名列表：
     */
    public static final String qcloudSignsPath = apiBaseUrl + "qcloud/get/signs/%s/json";

    /**
     * 腾讯云：获取签名：
     */
    public static final String qcloudSigns = apiBaseUrl + "qcloud/get/signs/jform";

    /**
     * 腾讯云：获取签名：
     */
    public static final String qcloudSigns2 = apiBaseUrl + "qcloud/get/signs/jform";
    /**
     * 提交订单：
     */
    public static final String submitOrder = apiBaseUrl + "order/submit/order/%s/jform";
    /**
     * 支付订单：
     */
    public static final String payOrder = apiBaseUrl + "order/pay/order/%s/jform";
    /**
     * 接受订单：
     */
    public static final String acceptOrder = apiBaseUrl + "ordernew/accept/order/%s/jform";
    /**
     * 拒绝订单：
     */
    public static final String refuseOrder = apiBaseUrl + "ordernew/refuse/order/%s/jform";
    /**
     * 陪玩下单：
     */
    public static final String conductOrder = apiBaseUrl + "order/conduct/order/%s/jform";
    /**
     * 订单结算：
     */
    public static final String confirmOrder = apiBaseUrl + "ordernew/confirm/order/%s/jform";
    /**
     * 获取自己的全部订单：
     */
    public static final String myOrders = apiBaseUrl + "order/my/orders/%s/%d/%d/jform";
    /**
     * 获取自己接单的数据：
     */
    public static final String myAcceptOrders = apiBaseUrl + "order/my/accept/orders/%s/%d/%d/jform";
    /**
     * 客户端，点击或刷新接单/下单状态
     */
    public static final String updateOrderState = apiBaseUrl + "order/update/order/state/jform";
    /**
     * 订单状态
     */
    public static final String myOrderState = apiBaseUrl + "order/my/order/state/%s/jform";

    /**
     * Finished address under the ordernew/ prefix. Unlike myOrderState just above, which is under
     * order/ and has one %s marker, it has no markers.
     */
    public static final String order1v1State = apiBaseUrl + "ordernew/1v1/order/state/jform";
    /**
     * 用户下单的订单
     */
    public static final String myOrder2 = apiBaseUrl + "order/my/order2/%s/jform";
    /**
     * 快速下单（抢单）
     */
    public static final String submitRapidOrder = apiBaseUrl + "aide/submit/rapid/order/jform";
    /**
     * 下单
     */
    public static final String submitOrder2 = apiBaseUrl + "aide/submit/order2/jform";
    /**
     * 抢单列表
     */
    public static final String getRapidOrders = apiBaseUrl + "aide/get/rapid/orders/jform";
    /**
     * 接受抢单
     */
    public static final String robRapidOrder = apiBaseUrl + "aide/rob/rapid/order/jform";
    /**
     * 获取抢单数据
     */
    public static final String getRapidOrder = apiBaseUrl + "aide/get/rapid/order/jform";
    /**
     * 获取抢单用户列表
     */
    public static final String rapidOrderUserList = apiBaseUrl + "aide/get/rapid/order/userlist/jform";
    /**
     * 抢单数据更改接口
     */
    public static final String updateRapidOrderState = apiBaseUrl + "aide/update/rapid/order/state/jform";
    /**
     * 取消状态
     */
    public static final String cancelRapidState = apiBaseUrl + "aide/cancle/state/jform";
    /**
     * 返回用户拥有房间列表：
     */
    public static final String userRoom = apiBaseUrl + "chat/get/user/room/jform";
    /**
     * 获取用户房间：
     */
    public static final String userRoomById = apiBaseUrl + "chat/get/user/room/%d/json";
    /**
     * 更新用户房间
     */
    public static final String updateUserRoom = apiBaseUrl + "chat/update/user/room/jform";

    /**
     * Plain address; room2 differs from updateUserRoom only in its last segment before jform.
     */
    public static final String updateUserRoom2 = apiBaseUrl + "chat/update/user/room2/jform";
    /**
     * 聊天室广播标签
     */
    public static final String userRoomBroadcastLabel = apiBaseUrl + "chat/get/user/room/broadcast/label/jform";

    /**
     * No markers; it sits under chat/save/user/room/ while the broadcast label and list fields
     * around it are under chat/get/user/room/.
     */
    public static final String saveUserRoomBroadcast = apiBaseUrl + "chat/save/user/room/broadcast/jform";
    /**
     * 获取用户房间是开启还是关闭的：
     */
    public static final String userRoomState = apiBaseUrl + "chat/get/user/room/state/jform";
    /**
     * 聊天室广播列表
     */
    public static final String userRoomBroadcastList = apiBaseUrl + "chat/get/user/room/broadcast/list/jform";

    /**
     * Finished address; list2 is fixed text and no arguments are needed.
     */
    public static final String userRoomBroadcastList2 = apiBaseUrl + "chat/get/user/room/broadcast/list2/jform";

    /**
     * 随便逛逛(人多房间)
     */
    public static final String manyPeopleRoom = apiBaseUrl + "chat/get/chat/room/many/people/jform";
    /**
     * 个人推荐房间
     */
    public static final String personalChatRoom = apiBaseUrl + "chat/get/personal/chat/room/jform";
    /**
     * 搜索房间
     */
    public static final String searchRoom = apiBaseUrl + "chat/search/room/jform";

    /**
     * No placeholders; it adds a family segment between search and room compared with searchRoom.
     */
    public static final String searchFamilyRoom = apiBaseUrl + "chat/search/family/room/jform";
    /**
     * 获取房间版本号
     */
    public static final String roomVersion = apiBaseUrl + "chat/get/room/version/json";
    /**
     * 房间举报：
     */
    public static final String chatInform = apiBaseUrl + "chat/inform/jform";
    /**
     * 订单投诉类型：
     */
    public static final String complaintOrderTypes = apiBaseUrl + "complaint/order/complaint/types/jform";
    /**
     * 订单投诉：
     */
    public static final String insertComplaint = apiBaseUrl + "complaint/insert/complaint/%s/jform";
    /**
     * [指定下单]保存指定下单信息：
     */
    public static final String saveSendOrder = apiBaseUrl + "send/order/save/send/order/jform";
    /**
     * [指定下单]获取指定下单信息列表：
     */
    public static final String sendOrderList = apiBaseUrl + "send/order/get/send/order/list/jform";
    /**
     * [指定下单]获取指定下单信息：
     */
    public static final String getSendOrder = apiBaseUrl + "send/order/get/send/order/jform";
    /**
     * [下单]客户点击取消或撤销下单或确定邀约（对订单操作）
     */
    public static final String updateSendOrder = apiBaseUrl + "send/order/update/send/order/jform";
    /**
     * [指定下单]获取指定下单给陪玩（接单界面）：
     */
    public static final String hostSendOrder = apiBaseUrl + "send/order/get/host/send/order/jform";
    /**
     * 【指定下单】陪玩接单控制开关设置
     */
    public static final String sendOrderPushSwitch = apiBaseUrl + "send/order/push/switch/jform";
    /**
     * 检查当前用户是否是代理
     */
    public static final String roomAgentCheck = apiBaseUrl + "room/agent/is/check/jform";
    /**
     * 加入代理：
     */
    public static final String agentJoinV2 = apiBaseUrl + "room/agent/join/v2/%s/jform";
    /**
     * 同意加入代理：
     */
    public static final String agentAgreeJoin = apiBaseUrl + "room/agent/agree/join/%s/jform";
    /**
     * 拒绝加入代理：
     */
    public static final String agentDenyJoin = apiBaseUrl + "room/agent/deny/join/%s/jform";

    /**
     * 退出代理：
     */
    public static final String agentLogout2 = apiBaseUrl + "room/agent/logout/%s/jform";
    /**
     * 判断当前是否已代理
     */
    public static final String agentIsJoin2 = apiBaseUrl + "room/agent/is/join/jform";
    /**
     * 获取家族信息
     */
    public static final String familyInfo = apiBaseUrl + "chat/get/family/info/jform";
    /**
     * 支付宝(充值钻石)：
     */
    public static final String rsaTradeProduct = alipayBaseUrl + "/pay-ssvoice/servlet/RSATrade2?productId=%d&ssId=%s&orderStyle=%d&total_fee=%s";
    /**
     * 快捷下单
     */
    public static final String quickOrder = alipayBaseUrl + "/pay-ssvoice/servlet/QuickOrder";
    /**
     * 获取充值钻石信息
     */
    public static final String commodityGet = apiBaseUrl + "commoditySheet/get/commodity/%d/jform";
    /**
     * 充值
     */
    public static final String commodityBuy = apiBaseUrl + "commoditySheet/buy/commodity/%s/jform";
    /**
     * 获取VIP商品属性
     */
    public static final String vipCommodityProper = apiBaseUrl + "commoditySheet/get/vip/commodity/proper/%s/jform";
    /**
     * 充值到指定用户号
     */
    public static final String commodityBuyUsername = apiBaseUrl + "commoditySheet/buy/commodity/username/jform";
    /**
     * Plain address under commoditySheet/; it takes no format arguments, unlike commodityGet and
     * commodityBuy nearby.
     */
    public static final String rechargeMonDis = apiBaseUrl + "commoditySheet/recharge/mon/dis/jform";
    /**
     * 人民币换苹币列表
     */
    public static final String commoditySheetApples = apiBaseUrl + "commoditySheet/commodity/sheet/apples/%d/jform";

    /**
     * 关注（新）
     */
    public static final String followV2 = apiBaseUrl + "person/followV2/%s/jform";
    /**
     * 取消关注：
     */
    public static final String unfollow = apiBaseUrl + "person/unfollow/%s/jform";
    /**
     * 获取某人关注列表：
     */
    public static final String followList = apiBaseUrl + "person/getfollowlist/%s/%d/%d/%d/jform";
    /**
     * 获取某人关注列表2：
     */
    public static final String followList2 = apiBaseUrl + "person/getfollowlist2/%s/%d/%d/jform";

    /**
     * 获取某人粉丝列表：
     */
    public static final String fansList = apiBaseUrl + "person/getfanslist/%s/%s/%d/%d/jform";
    /**
     * One %s then two %d markers. String.format(mutualFollowList, "u1", 1, 20) gives apiBaseUrl +
     * "person/getmutualfollowlist/u1/1/20/jform"; the %d values must be integral types such as int
     * or Long.
     */
    public static final String mutualFollowList = apiBaseUrl + "person/getmutualfollowlist/%s/%d/%d/jform";
    /**
     * 两个用户之间的互相关注关系：
     */
    public static final String userFollowRelation = apiBaseUrl + "person/userfollowrelation/%s/jform";
    /**
     * 获取个人（用户）关注和粉丝的数量：
     */
    public static final String userFRLetter = apiBaseUrl + "person/userFRLetter/%s/jform";
    /**
     * 加入黑名单：
     */
    public static final String addUserBlacklist = apiBaseUrl + "person/adduserblacklist/%s/%d/jform";
    /**
     * 取消黑名单：
     */
    public static final String cancelUserBlacklist = apiBaseUrl + "person/canceluserblacklist/%s/%d/jform";
    /**
     * 获取黑名单列表：
     */
    public static final String getUserBlacklist = apiBaseUrl + "person/getuserblacklist/%s/%d/%d/jform";
    /**
     * 是否为黑名单用户：
     */
    public static final String isBlackUser = apiBaseUrl + "person/isBlackUser/%s/%d/jform";
    /**
     * 生成附近数据
     */
    public static final String nearCreateData = apiBaseUrl + "near/create/near/data/jform";
    /**
     * 获取vip颜色
     */
    public static final String vipColors = apiBaseUrl + "vip/get/vip/colors/jform";
    /**
     * 推荐新朋友列表接口
     */
    public static final String newFriend = apiBaseUrl + "person/get/new/friend/%d/%d/%d/jform";
    /**
     * 【VIP】服务事项：
     */
    public static final String vipCenterMessage = apiBaseUrl + "vip/get/vip/center/message/%s/jform";
    /**
     * 发红包
     */
    public static final String sendHb = apiBaseUrl + "hb/send/hb/jform";

    /**
     * 发红包 新接口
     */
    public static final String sendHbV2 = apiBaseUrl + "hb/send/hb/v2/jform";
    /**
     * 发红包页内容：
     */
    public static final String hbConfig = apiBaseUrl + "hb/get/hb/config/jform";
    /**
     * 进出广场：
     */
    public static final String hbComAndOutSquare = apiBaseUrl + "hb/com/and/out/square/jform";
    /**
     * 查询红包列表：
     */
    public static final String hbList2 = apiBaseUrl + "hb/get/hb/list2/jform";
    /**
     * 查询广场红包列表(新)：
     */
    public static final String hbList3 = apiBaseUrl + "hb/get/hb/list3/jform";
    /**
     * 领取红包：
     */
    public static final String receiveHb = apiBaseUrl + "hb/receive/hb/jform";
    /**
     * 查询红包信息：
     */
    public static final String hbInfo = apiBaseUrl + "hb/get/hb/info/jform";
    /**
     * 领取记录
     */
    public static final String receiveRecord = apiBaseUrl + "hb/receive/record/jform";
    /**
     * 代币发红包接口：
     */
    public static final String sendTokenHb = apiBaseUrl + "hb/send/token/hb/jform";
    /**
     * 获取代币是否够发红包
     */
    public static final String tokenHbUsability = apiBaseUrl + "hb/get/token/hb/usability/jform";
    /**
     * 查询代币红包信息
     */
    public static final String tokenHbInfo = apiBaseUrl + "hb/get/token/hb/info/jform";
    /**
     * 推送消息
     */
    public static final String pushToAccount = apiBaseUrl + "push/hb/push/to/account/jform";
    /**
     * Finished address; account2 is the only difference from pushToAccount, and both sit under
     * push/hb/push/to/.
     */
    public static final String pushToAccount2 = apiBaseUrl + "push/hb/push/to/account2/jform";
    /**
     * No placeholders; the path swaps account for fans in the same push/hb/push/to/ prefix.
     */
    public static final String pushToFans = apiBaseUrl + "push/hb/push/to/fans/jform";
    /**
     * Plain address ending in fans2/jform, needing no arguments.
     */
    public static final String pushToFans2 = apiBaseUrl + "push/hb/push/to/fans2/jform";
    /**
     * 获取最近一条语音
     */
    public static final String recentAudioOne = apiBaseUrl + "audio/get/recent/audio/one/jform";
    /**
     * 获取语音列表
     */
    public static final String audioList = apiBaseUrl + "audio/get/audio/list/jform";
    /**
     * 删除录音：
     */
    public static final String deleteAudio = apiBaseUrl + "audio/del/single/audio/jform";
    /**
     * 修改录音可见性：
     */
    public static final String editAudioVisibility = apiBaseUrl + "audio/edit/visibility/jform";
    /**
     * 获取单个录音：
     */
    public static final String singleAudio = apiBaseUrl + "audio/get/single/audio/%d/jform";
    /**
     * 开始说
     */
    public static final String audioStart = apiBaseUrl + "audio/start/jform";
    /**
     * 结束说
     */
    public static final String audioEnd = apiBaseUrl + "audio/end/jform";
    /**
     * 取消录音：
     */
    public static final String audioCancel = apiBaseUrl + "audio/cancel/jform";
    /**
     * 添加录音：
     */
    public static final String publishAudio = apiBaseUrl + "audio/publish/audio/jform";
    /**
     * 查看主页动态权限
     */
    public static final String switchShow = apiBaseUrl + "res/switch/get/switch/show/jform";
    /**
     * 获取个人主页下的显示类型列表：
     */
    public static final String personTypeSwitch = apiBaseUrl + "person/get/type/switch/state/jform";

    /**
     * Builds exactly the same text as activitySwitchShow. The strings are equal by equals(), but
     * as separately concatenated objects they are not guaranteed to be == to each other.
     */
    public static final String activitySwitchShow2 = apiBaseUrl + "res/switch/activity/switch/show/jform";
    /**
     * 【指定下单】控制陪玩用户指定下单信息显示开关
     */
    public static final String sendOrderPersonInfoSwitch = apiBaseUrl + "send/order/person/info/switch/jform";
    /**
     * 个人主页下的开关列表
     */
    public static final String personalSwitchList = apiBaseUrl + "res/switch/personal/switch/list/jform";
    /**
     * 个人隐私开关列表
     */
    public static final String personalPrivacySwitchList = apiBaseUrl + "res/switch/personal/privacy/switch/list/jform";
    /**
     * 获取商城商品列表：
     */
    public static final String shoppingCommodityList = apiBaseUrl + "shopping/commodity/list/jform";

    /**
     * Finished address; new is its own segment after list, distinguishing it from
     * shoppingCommodityList.
     */
    public static final String shoppingCommodityListNew = apiBaseUrl + "shopping/commodity/list/new/jform";
    /**
     * 购买商品：
     */
    public static final String purchaseCommodity = apiBaseUrl + "shopping/purchase/commodity/jform";
    /**
     * 获取用户未过期的商品列表：
     */
    public static final String myUnExpiredCommodities2 = apiBaseUrl + "shopping/my/un/expired/commodities2/jform";
    /**
     * No markers; commodities3 differs from myUnExpiredCommodities2 only in the trailing digit.
     */
    public static final String myUnExpiredCommodities3 = apiBaseUrl + "shopping/my/un/expired/commodities3/jform";
    /**
     * 获取用户已过期的商品列表：
     */
    public static final String myExpiredCommodities = apiBaseUrl + "shopping/my/expired/commodities/jform";
    /**
     * 获取用户可装配的商品列表：
     */
    public static final String myWearableCommodities = apiBaseUrl + "shopping/my/wearable/commodities/jform";
    /**
     * 装配商品：
     */
    public static final String wearCommodity = apiBaseUrl + "shopping/wear/commodity/jform";
    /**
     * 装配商品（新）：
     */
    public static final String wearCommodity2 = apiBaseUrl + "shopping/wear/commodity2/jform";
    /**
     * 赠送物品
     */
    public static final String sendCommodity = apiBaseUrl + "shopping/send/commodity/jform";
    /**
     * 根据用户获取首充红包
     */
    public static final String getFirstRushBag = apiBaseUrl + "shopping/get/first/rush/bag/by/user/jform";
    /**
     * 获取靓号商城列表：
     */
    public static final String shoppingGoodNumberList = apiBaseUrl + "shopping/shopping/good/number/list/jform";
    /**
     * 购买靓号：
     */
    public static final String buyShoppingGoodNumber = apiBaseUrl + "shopping/buy/shopping/good/number/jform";
    /**
     * 物品赠送检查用户号是否存在
     */
    public static final String sendCommodityCheck = apiBaseUrl + "shopping/send/commodity/check/jform";
    /**
     * 获取作品信息
     */
    public static final String familyProductionInfo = apiBaseUrl + "poster/get/family/production/info/%d/json";
    /**
     * 获取作品的评论列表：
     */
    public static final String productionCommentList = apiBaseUrl + "poster/get/production/comment/list/%d/%d/%d/json";
    /**
     * 评价作品：
     */
    public static final String commentProduction = apiBaseUrl + "poster/comment/production/jform";
    /**
     * 获取活动列表：
     */
    public static final String activityList = apiBaseUrl + "poster/get/activity/list/%d/%d/jform";
    /**
     * 获取活动子列表：
     */
    public static final String activityListSub = apiBaseUrl + "poster/get/activity/list/sub/jform";
    /**
     * 获取家族的作品列表：
     */
    public static final String familyProductionList = apiBaseUrl + "poster/get/family/production/list/%d/%d/%d/json";
    /**
     * 获取活动数据：
     */
    public static final String activityInfo = apiBaseUrl + "poster/get/activity/info/jform";
    /**
     * 提交活动数据：
     */
    public static final String appointActivity = apiBaseUrl + "poster/appoint/activity/jform";
    /**
     * 获取家族的活动列表：
     */
    public static final String familyActivityList = apiBaseUrl + "poster/get/family/activity/list/%d/%d/%d/json";
    /**
     * 获取陌生人信息：
     */
    public static final String strangerInfo = apiBaseUrl + "account/stranger/info/jform";
    /**
     * 获取已获得配饰列表：
     */
    public static final String userCommodity = apiBaseUrl + "chat/get/user/commodity/jform";
    /**
     * 招呼推送接口
     */
    public static final String sayHelloPush = apiBaseUrl + "say/hello/push/jform";
    /**
     * Plain address under chat/; with no placeholders it can be used directly.
     */
    public static final String assembleList = apiBaseUrl + "chat/assemble/list/jform";
    /**
     * 获取人多的房间（新）：
     */
    public static final String manyPeople2 = apiBaseUrl + "chat/get/chat/room/many/people2/jform";
    /**
     * 修改房间公告（新）：
     */
    public static final String updateRoomAffiche2Alt = apiBaseUrl + "chat/update/room/affiche2/jform";
    /**
     * 全部通用标签
     */
    public static final String allCommonTag = apiBaseUrl + "recommend/all/common/tag/jform";


    /**
     * 获取推荐标签列表：
     */
    public static final String recommendCommonTag = apiBaseUrl + "recommend/recommend/common/tag/jform";

    /**
     * 私人定制推荐房间列表
     */
    public static final String personalRecommendRoom4 = apiBaseUrl + "recommend/get/personal/recommend/room4/jform";

    /**
     * 获取用户动态列表
     */
    public static final String userMoodList = apiBaseUrl + "account/user/mood/list/jform";

    /**
     * 删除动态接口
     */
    public static final String delUserMood = apiBaseUrl + "account/del/user/mood/%s/jform";

    /**
     * 发布动态接口
     */
    public static final String pubUserMood = apiBaseUrl + "account/pub/user/mood/%s/jform";

    /**
     * Ends in json rather than jform and contains no placeholder, so the value is simply
     * apiBaseUrl + "gift/get/dynamic/mood/list/json".
     */
    public static final String dynamicMoodList = apiBaseUrl + "gift/get/dynamic/mood/list/json";
    /**
     * 获取用户标签列表：
     */
    public static final String userTagList = apiBaseUrl + "usertag/get/user/tag/list/jform";
    /**
     * 置顶（取消）标签：
     */
    public static final String setTagTop = apiBaseUrl + "usertag/set/tag/top/jform";
    /**
     * 评论标签：
     */
    public static final String commentTag = apiBaseUrl + "usertag/comment/tag/jform";
    /**
     * 获取贵族卡片信息：
     */
    public static final String vipCardList = apiBaseUrl + "vipcard/get/vip/card/list/jform";
    /**
     * 获取贵族卡片充值列表：
     */
    public static final String vipCardRechargeList = apiBaseUrl + "vipcard/get/vip/card/recharge/list/jform";
    /**
     * 获取贵族卡片消费列表：
     */
    public static final String vipCardConsumList = apiBaseUrl + "vipcard/get/vip/card/consum/list/jform";
    /**
     * 获取我的贵族信息：
     */
    public static final String myVipCard = apiBaseUrl + "vipcard/get/my/vip/card/jform";
    /**
     * 贵族卡片详情：
     */
    public static final String vipCardDetail = apiBaseUrl + "vipcard/get/vip/card/detail/%s/json";
    /**
     * 获取邀请记录
     */
    public static final String invitationRecord = apiBaseUrl + "vipcard/get/invitation/record/jform";
    /**
     * 获取贵族卡片类型
     */
    public static final String vipCardType = apiBaseUrl + "vipcard/get/vip/card/type/jform";
    /**
     * 不带数量的 获得购买产品信息：
     */
    public static final String vipCardDetail2 = apiBaseUrl + "vipcard/get/vip/card/detail2/%s/%d/json";
    /**
     * 保存邀请记录
     */
    public static final String saveInvitationRecord = apiBaseUrl + "vipcard/save/invitation/record/jform";
    /**
     * 带数量的获得购买产品信息（新）：
     */
    public static final String vipCardDetail3 = apiBaseUrl + "vipcard/get/vip/card/detail3/%s/%d/json";
    /**
     * 贵族送礼：
     */
    public static final String sendGiftVip = apiBaseUrl + "gift/send/gift/vip/jform";
    /**
     * 贵族送宝箱：
     */
    public static final String sendTreasureBoxVip = apiBaseUrl + "gift/send/treasure/box/vip/jform";
    /**
     * 获取贵族卡片：
     */
    public static final String vipCardBySsId = apiBaseUrl + "vipcard/get/vip/card/bySsId/jform";
    /**
     * 支付宝(有产品ID类型，贵族)：
     */
    public static final String rsaTradeCard = alipayBaseUrl + "/pay-ssvoice/servlet/RSATrade2?ssId=%s&productId=%d&orderStyle=4&crId=%d&cardTypeId=%d&cardNo=%s";

    /**
     * 支付宝(没有产品ID类型，贵族)：
     */
    public static final String rsaTradeCardNoProduct = alipayBaseUrl + "/pay-ssvoice/servlet/RSATrade2?ssId=%s&orderStyle=4&crId=%d&cardTypeId=%d";
    /**
     * 充值贵族：
     */
    public static final String quickOrderCard = alipayBaseUrl + "/pay-ssvoice/servlet/QuickOrder?ssId=%s&order_style=4&body=4&trade_type=NATIVE&crId=%d&cardTypeId=%d&client_system=android";

    /**
     * 充值贵族(新)：
     */
    public static final String quickOrderCardNo = alipayBaseUrl + "/pay-ssvoice/servlet/QuickOrder?ssId=%s&order_style=4&body=4&trade_type=NATIVE&crId=%d&cardTypeId=%d&productId=%d&cardNo=%s&client_system=android";

    /**
     * 邀请开通贵族回调
     */
    public static final String invitationVipCardCallback = apiBaseUrl + "invitation/invivation/vipcard/callback/jform";

    /**
     * cp界面的信息
     */
    public static final String cpReadme = apiBaseUrl + "cp/readme/jform";

    /**
     * 我的声音
     */
    public static final String cpVoiceInfo = apiBaseUrl + "cp/get/voice/info/jform";


    /**
     * 历史声音
     */
    public static final String cpVoiceInfo2 = apiBaseUrl + "cp/get/voice/info2/jform";
    /**
     * CP首页
     */
    public static final String cpIndex = apiBaseUrl + "cp/get/cp/index/jform";
    /**
     * 获取CP动态信息
     */
    public static final String cpMessages2 = apiBaseUrl + "cp/get/cp/messages2/jform";
    /**
     * 删除动态
     */
    public static final String cpDelMessages = apiBaseUrl + "cp/del/cp/messages/jform";
    /**
     * 我的爱心
     */
    public static final String cpMyLoveMessages = apiBaseUrl + "cp/my/love/cp/messages/jform";
    /**
     * 点击换一批
     */
    public static final String cpRandomImages = apiBaseUrl + "cp/get/cp/random/images/jform";
    /**
     * 搜索cp用户
     */
    public static final String searchCpUsers = apiBaseUrl + "cp/search/cp/users/jform";
    /**
     * 搜索cp用户 根据语音
     */
    public static final String searchCpUsersByVoice = apiBaseUrl + "cp/search/cp/users/by/voice/jform";
    /**
     * 删除自己的信息
     */
    public static final String delCpState = apiBaseUrl + "cp/del/cp/state/jform";
    /**
     * 点赞
     */
    public static final String likeCpMessage = apiBaseUrl + "cp/like/cp/message/jform";
    /**
     * 回应信息
     */
    public static final String replyCpMessage2 = apiBaseUrl + "cp/reply/cp/message2/jform";
    /**
     * 删除点赞回应
     */
    public static final String delUserCp = apiBaseUrl + "cp/del/user/cp/jform";
    /**
     * 增加CP成功人数
     */
    public static final String increaseCpNum = apiBaseUrl + "cp/increase/cp/num/jform";
    /**
     * 最近声音
     */
    public static final String recentVoiceInfo = apiBaseUrl + "cp/get/recent/voice/info/jform";

    /**
     * 获取CP列表
     */
    public static final String cpSucceedList = apiBaseUrl + "cp/get/cp/succeed/list/jform";
    /**
     * 查询用户目前的状态
     */
    public static final String userIsOnline = apiBaseUrl + "account/get/user/is/online/jform";

    /**
     * 获取最近的评价声音
     */
    public static final String userRecentAppraisalVoice = apiBaseUrl + "cp/get/user/recent/appraisal/vocie/jform";

    /**
     * 选择首页的封面照/声音
     */
    public static final String selectRecentAppraisalVoice = apiBaseUrl + "cp/select/user/recent/appraisal/vocie/jform";

    /**
     * 删除封面照音频
     */
    public static final String delUserVoice = apiBaseUrl + "cp/del/user/vocie/jform";

    /**
     * 用户所有音频和照片
     */
    public static final String userAllAppraisalVoice = apiBaseUrl + "cp/get/user/all/appraisal/voice/jform";

    /**
     * 該房間是否開放抽籤
     */
    public static final String drawLotsIsShow = apiBaseUrl + "draw/lots/get/is/show/lots2/jform";

    /**
     * 抽籤
     */
    public static final String drawLotsStart = apiBaseUrl + "draw/lots/start/draw/lots2/jform";

    /**
     * 更新抽签状态
     */
    public static final String drawLotsUpdateState = apiBaseUrl + "draw/lots/update/state/jform";

    /**
     * 查询抽签结果
     */
    public static final String drawLotsResult = apiBaseUrl + "draw/lots/get/draw/lots/result2/jform";

    /**
     * 获取游戏房间数量
     */
    public static final String playRoomNum = apiBaseUrl + "chat/get/play/room/num/jform";

    /**
     * 我的中奖记录
     */
    public static final String treasureAwardRecordList = apiBaseUrl + "treasure/hunt/get/my/award/record/list/jform";

    /**
     * 返回当前房间是否开启藏宝阁活动
     */
    public static final String treasureIsShow = apiBaseUrl + "treasure/hunt/get/is/show/jform";

    /**
     * 获取藏宝箱信息
     */
    public static final String treasureBoxNewInfo = apiBaseUrl + "treasure/hunt/get/boxNew/info/jform";

    /**
     * 开始抽奖
     */
    public static final String treasureStartBoxNew = apiBaseUrl + "treasure/hunt/start/boxNew/jform";
    /**
     * 抽奖记录轮播
     */
    public static final String treasureAwardCarousel = apiBaseUrl + "treasure/hunt/get/award/carousel/jform";
    /**
     * 运气榜
     */
    public static final String treasureGoodLuckRank = apiBaseUrl + "treasure/hunt/get/good/luck/rank/jform";
    /**
     * 积分兑换礼物
     */
    public static final String integralExchangeGift = apiBaseUrl + "gift/integral/exchange/gift/jform";

    /**
     * 游戏列表
     */
    public static final String gameAllList = apiBaseUrl + "gameorder/get/all/game/list/jform";

    /**
     * 用户自己发起下单
     */
    public static final String placeOrder = apiBaseUrl + "gameorder/place/an/order/jform";

    /**
     * 是否展示快速下单按钮
     */
    public static final String gameOrderIsShow = apiBaseUrl + "gameorder/get/is/show/jform";

    /**
     * 用户下单的订单列表
     */
    public static final String gameOrderList = apiBaseUrl + "gameorder/get/game/order/list/jform";

    /**
     * 拒绝下单
     */
    public static final String refuseGameOrder = apiBaseUrl + "gameorder/refuse/game/order/jform";

    /**
     * 接单（应战）
     */
    public static final String acceptGameOrder = apiBaseUrl + "gameorder/accept/game/order/jform";

    /**
     * 用户申请对战
     */
    public static final String userAcceptGameOrder = apiBaseUrl + "gameorder/user/accept/game/order/jform";

    /**
     * 获取订单详细信息
     */
    public static final String gameOrderInfo = apiBaseUrl + "gameorder/get/order/info/jform";

    /**
     * 极速匹配保存语音信息
     */
    public static final String saveSpeedMatching = apiBaseUrl + "cp/save/speed/matching/station/audio/jform";

    /**
     * 获取语音广场列表
     */
    public static final String speedMatchingList = apiBaseUrl + "cp/get/speed/matching/station/audio/list/jform";

    /**
     * 保存语音广场播放次数
     */
    public static final String saveSpeedMatchingPlay = apiBaseUrl + "cp/save/speed/matching/station/audio/play/number/jform";

    /**
     * 删除语音广场语音
     */
    public static final String delSpeedMatching = apiBaseUrl + "cp/del/speed/matching/station/audio/jform";

    /**
     * 修改语音广场语音
     */
    public static final String updateSpeedMatching = apiBaseUrl + "cp/update/speed/matching/station/audio/jform";
    /**
     * One %s marker after the custom segment: String.format(insertPhotoAlbumCustom, "9") gives
     * apiBaseUrl + "photo/insert/photo/album/custom/9/jform".
     */
    public static final String insertPhotoAlbumCustom = apiBaseUrl + "photo/insert/photo/album/custom/%s/jform";

    /**
     * One %d marker, so the argument must be integral (Integer, Long, int, and similar);
     * String.format(getCustomPhotoAlbum, 5) gives .../custom/photo/album/5/jform, and a String
     * argument throws IllegalFormatConversionException.
     */
    public static final String getCustomPhotoAlbum = apiBaseUrl + "photo/get/custom/photo/album/%d/jform";
    /**
     * 保存登录时间
     */
    public static final String saveLoginTime = apiBaseUrl + "login/save/login/time/jform";

    /**
     * 获取守护配置列表
     */
    public static final String guardConfigList = apiBaseUrl + "guard/config/guard/list/jform";

    /**
     * 开通守护
     */
    public static final String openGuard = apiBaseUrl + "guard/open/up/guard/jform";
    /**
     * 已开通的守护列表
     */
    public static final String guardOpenedList = apiBaseUrl + "guard/get/opened/list/jform";

    /**
     * 获取开通的全部守护
     */
    public static final String guardOpenedAll = apiBaseUrl + "guard/get/opened/all/jform";

    /**
     * 获取守护排行
     */
    public static final String guardRanking = apiBaseUrl + "guard/get/guard/ranking/jform";

    /**
     * 热门房间列表
     */
    public static final String popularRoomList = apiBaseUrl + "chat/getPopularRoomList/jform";

    /**
     * 可能认识的人
     */
    public static final String peopleMayKnow = apiBaseUrl + "person/get/people/list/who/may/know/jform";

    /**
     * 获取房间内的语音
     */
    public static final String sayingInRoom = apiBaseUrl + "account/get/saying/in/room/jform";


    /**
     * 根据热门房间获取房间内的语音
     */
    public static final String sayingInRoomByHot = apiBaseUrl + "account/get/saying/in/room/by/hot/room/jform";

    /**
     * Finished address with new and V2 as separate segments after list; expenseTotalList uses the
     * shorter chat/get/expense/total/list/jform.
     */
    public static final String expenseTotalListV2 = apiBaseUrl + "chat/get/expense/total/list/new/V2/jform";

    /**
     * One %s marker and the jform suffix; expenseSum, by contrast, ends in json.
     * String.format(expenseSumWeek, "r1") gives apiBaseUrl + "chat/get/expense/sum/week/r1/jform".
     */
    public static final String expenseSumWeek = apiBaseUrl + "chat/get/expense/sum/week/%s/jform";

    /**
     * No markers; path continues list/new/V3 where totalTopList stops at list.
     */
    public static final String totalTopListV3 = apiBaseUrl + "chat/get/total/top/list/new/V3/jform";
    /**
     * Same list/new/ path as totalTopListV3 with an extra country segment and V2; no arguments.
     */
    public static final String totalTopListCountryV2 = apiBaseUrl + "chat/get/total/top/list/new/country/V2/jform";
    /**
     * Plain address; it shares only the chat/get/ prefix with the total/top fields around it.
     */
    public static final String lastWeekTopList = apiBaseUrl + "chat/get/last/week/top/list/jform";

    /**
     * Finished address ending top9/jform; top9 is fixed path text, not a marker.
     */
    public static final String totalTopListTop9 = apiBaseUrl + "chat/get/total/top/list/new/top9/jform";
    /**
     * 获取用户在某个房间的进入房间频率
     */
    public static final String commingFrequency = apiBaseUrl + "chat/chatroom/comming/frequency/jform";
    /**
     * 获取用户被关注数量:
     */
    public static final String personFansNum = apiBaseUrl + "person/getFansNum/jform";

    /************************************* 技能 ************************************ */
    /**
     * 订单提交
     */
    public static final String submitOrderNew = apiBaseUrl + "ordernew/submit/order/%s/jform";
    /**
     * 根据技能类型ID获取技能标签
     */
    public static final String skillTypeIdTags = apiBaseUrl + "skillnew/get/tags/skillTypeId/jform";
    /**
     * 获取用户可用技能
     */
    public static final String userSkills2 = apiBaseUrl + "skillnew/user/skills/jform";
    /**
     * 获取用户技能信息
     */
    public static final String userSkillInfo = apiBaseUrl + "skillnew/get/user/skill/info/jform";
    /**
     * 获取用户技能评论列表
     */
    public static final String skillCommentsNew = apiBaseUrl + "skillnew/get/skill/comments/%s/%s/%s/jform";
    /**
     * 发表评论
     */
    public static final String submitSkillCommentNew = apiBaseUrl + "skillnew/submit/skill/comment/%s/jform";

    /**
     * One %s marker under ordernew/. String.format(orderDetail, "1001") yields apiBaseUrl +
     * "ordernew/get/order/detail/1001/jform".
     */
    public static final String orderDetail = apiBaseUrl + "ordernew/get/order/detail/%s/jform";

    /**
     * One %s placed after check, so the argument forms the last segment before jform.
     */
    public static final String payOrderCheck = apiBaseUrl + "ordernew/pay/order/check/%s/jform";

    /**
     * Single %s marker; with null as the argument Formatter writes null, giving
     * .../cancel/order/null/jform.
     */
    public static final String cancelOrder = apiBaseUrl + "ordernew/cancel/order/%s/jform";

    /**
     * No placeholders; the path is under skillnew/ with haveskill as one segment.
     */
    public static final String judgeHaveSkill = apiBaseUrl + "skillnew/judge/user/haveskill/jform";

    /**
     * Finished address under ordernew/pay/order/; unlike payOrderCheck it takes no argument.
     */
    public static final String paySuccessCallback = apiBaseUrl + "ordernew/pay/order/success/callback/jform";

    /**
     * Plain address; userCouponIsUse below extends this path with is/use.
     */
    public static final String userCoupon = apiBaseUrl + "skillnew/get/user/coupon/jform";

    /**
     * Same skillnew/get/user/coupon/ path plus is/use segments; no markers.
     */
    public static final String userCouponIsUse = apiBaseUrl + "skillnew/get/user/coupon/is/use/jform";

    /**
     * No placeholders; skillUserListScreen below adds one screen segment to this path.
     */
    public static final String skillUserList = apiBaseUrl + "skillnew/get/skill/user/list/jform";

    /**
     * Finished address equal to skillUserList's path with screen inserted before jform.
     */
    public static final String skillUserListScreen = apiBaseUrl + "skillnew/get/skill/user/list/screen/jform";

    /**
     * Plain address under chat/search/; takes no format arguments.
     */
    public static final String searchFriendRoomNumber = apiBaseUrl + "chat/search/friend/room/number/jform";

    /**
     * First of the hit/gold/egg/ fields, which all share that prefix after apiBaseUrl; this one
     * has no markers.
     */
    public static final String hitGoldEggPayHammer = apiBaseUrl + "hit/gold/egg/pay/hammer/jform";

    /**
     * Finished address under hit/gold/egg/get/; no arguments.
     */
    public static final String hammerInfo = apiBaseUrl + "hit/gold/egg/get/hammer/info/jform";

    /**
     * No placeholders; resolves to apiBaseUrl + "hit/gold/egg/start/hit/egg/jform".
     */
    public static final String startHitEgg = apiBaseUrl + "hit/gold/egg/start/hit/egg/jform";

    /**
     * Plain address under the same hit/gold/egg/ prefix, with no markers.
     */
    public static final String localPrizeList = apiBaseUrl + "hit/gold/egg/get/local/prize/list/jform";

    /**
     * Finished address; the path after hit/gold/egg/ matches the get/my/award/record/list/ tail
     * used by treasureAwardRecordList under treasure/hunt/.
     */
    public static final String hitEggAwardRecord = apiBaseUrl + "hit/gold/egg/get/my/award/record/list/jform";

    /**
     * No markers; last of the hit/gold/egg/ group.
     */
    public static final String hitEggInfo = apiBaseUrl + "hit/gold/egg/get/hit/egg/info/jform";

    /**
     * AppStore审核 新用户信息列表
     */
    public static final String iosNewUserInfoList = apiBaseUrl + "IOSCheck/get/newUserInfo/list/jform";
    /**
     * Finished address; listV2 is one segment, so it is separate from iosNewUserInfoList, which
     * ends at list/jform.
     */
    public static final String iosNewUserInfoListV2 = apiBaseUrl + "IOSCheck/get/newUserInfo/listV2/jform";
    /**
     * AppStore审核 聊天广场列表
     */
    public static final String iosChatSquareList = apiBaseUrl + "IOSCheck/get/chatSquare/list/jform";
    /**
     * Plain address under chat/get/chat/room/country/, ending in set/jform.
     */
    public static final String countrySet = apiBaseUrl + "chat/get/chat/room/country/set/jform";
    /**
     * Same shape as countrySet with language in place of country; no arguments.
     */
    public static final String languageSet = apiBaseUrl + "chat/get/chat/room/language/set/jform";
    /**
     * 随机推荐用户
     */
    public static final String randomRecommendUser = apiBaseUrl + "person/random/recommend/user/jform";
    /**
     * 赠送鲜花
     */
    public static final String sendFlower = apiBaseUrl + "gift/send/flower/jform";
    /**
     * 返回鲜花排行榜用户条件
     */
    public static final String flowerRankingCondition = apiBaseUrl + "person/get/flower/ranking/condition/jform";
    /**
     * 最受欢迎：(鲜花值排列)
     */
    public static final String recommendUserByFlower = apiBaseUrl + "person/recommend/user/by/flower/jform";
    /**
     * 购买首页推荐
     */
    public static final String buyHot = apiBaseUrl + "recommend/buy/hot/jform";
    /**
     * 互相关注房间列表:
     */
    public static final String mutualFollowChatRoomList = apiBaseUrl + "person/getmutualfollowchatroomlist/%s/%d/%d/%d/jform";
    /**
     * 最近访问的房间列表：
     */
    public static final String recentVisitRooms = apiBaseUrl + "chat/recent/visit/roomsc/jform";
    /**
     * 获取关注的房间列表:
     */
    public static final String followChatRoomList = apiBaseUrl + "person/getFollowChatRoomList/%s/%d/%d/%d/jform";
    /**
     * 获取互相关注及访问过的房间列表：
     */
    public static final String mutualFollowVisitRoomList = apiBaseUrl + "chat/get/MutualFollowAndVisit/room/list/jform";
    /**
     * 获取签到活动：（新版本签到）
     */
    public static final String getSignActivity = apiBaseUrl + "activity/getSignActivity/v4/jform";
    /**
     * 保存签到活动：
     */
    public static final String saveSignActivity = apiBaseUrl + "activity/saveSignActivity/v5/jform";
    /**
     * 获取CP榜第一名
     */
    public static final String topOneInfo = apiBaseUrl + "activity/get/cp/top/one/info/jform";
    /**
     * 游戏筹码信息
     */
    public static final String gameChipMsg = apiBaseUrl + "activity/getGameChipMsg/jform";

    /**
     * No markers; it starts the activity/…/gamechipChatroom/jform family, whose members differ
     * only in the segment(s) before gamechipChatroom.
     */
    public static final String gamechipInit = apiBaseUrl + "activity/initialization/gamechipChatroom/jform";

    /**
     * Finished address in the gamechipChatroom family; alive is the varying segment.
     */
    public static final String gamechipAlive = apiBaseUrl + "activity/alive/gamechipChatroom/jform";
    //游戏房加入
    public static final String gamechipJoin = apiBaseUrl + "activity/join/gamechipChatroom/jform";

    /**
     * Plain address with start as the varying segment; no format arguments.
     */
    public static final String gamechipStart = apiBaseUrl + "activity/start/gamechipChatroom/jform";
    //游戏房主动退出
    public static final String gamechipSignOut = apiBaseUrl + "activity/sign/out/gamechipChatroom/jform";
    //游戏房自動
    public static final String gamechipAuto = apiBaseUrl + "activity/auto/gamechipChatroom/jform";
    //游戏房放弃
    public static final String gamechipQuit = apiBaseUrl + "activity/quit/gamechipChatroom/jform";
    //游戏房查询信息
    public static final String gamechipState = apiBaseUrl + "activity/state/gamechipChatroom/jform";

    /**
     * The digits in switch/134 are literal path text, not a format marker, so String.format would
     * return this value unchanged.
     */
    public static final String switch134 = apiBaseUrl + "res/switch/get/switch/134/jform";

    /**
     * Finished address; wallv2 is written in lower case and joined into one segment.
     */
    public static final String giftWallV2 = apiBaseUrl + "gift/get/gift/wallv2/jform";

    /**
     * No placeholders; makeCustomBackgroundV3 and its freeflag variant further down use a
     * backgroundV3 segment instead.
     */
    public static final String makeCustomBackground = apiBaseUrl + "chat/make/custom/background/jform";

    /**
     * Plain address under chat/update/user/room/, with background as the last segment.
     */
    public static final String updateUserRoomBackground = apiBaseUrl + "chat/update/user/room/background/jform";

    /**
     * Same prefix as updateUserRoomBackground, ending in title; no arguments.
     */
    public static final String updateUserRoomTitle = apiBaseUrl + "chat/update/user/room/title/jform";

    /**
     * Finished address; areaCodeListV2 below differs only in listV2.
     */
    public static final String areaCodeList = apiBaseUrl + "account/area/code/list/jform";
    /**
     * No markers; listV2 is a single segment.
     */
    public static final String areaCodeListV2 = apiBaseUrl + "account/area/code/listV2/jform";

    /**
     * Plain address with v2 as its own segment after code; getSmsCode uses the same path without
     * it.
     */
    public static final String smsCodeV2 = apiBaseUrl + "account/get/sms/code/v2/jform";
    /**
     * Same as smsCodeV2 with v3 in the last segment; no arguments.
     */
    public static final String smsCodeV3 = apiBaseUrl + "account/get/sms/code/v3/jform";

    /**
     * Finished address under login/sms/; smsLoginV2 adds a v2 segment.
     */
    public static final String smsLogin = apiBaseUrl + "login/sms/login/jform";
    /**
     * No placeholders; resolves to apiBaseUrl + "login/sms/login/v2/jform".
     */
    public static final String smsLoginV2 = apiBaseUrl + "login/sms/login/v2/jform";

    /**
     * Plain address under login/phone/, needing no arguments.
     */
    public static final String phoneAutoLogin = apiBaseUrl + "login/phone/auto/jform";
    /**
     * Finished address under chat/public/screen/; no markers.
     */
    public static final String publicScreenImage = apiBaseUrl + "chat/public/screen/image/jform";

    /**
     * No placeholders; the path text is used exactly as written.
     */
    public static final String savePhoneInfo = apiBaseUrl + "account/save/phoine/info/jform";

    /**
     * Plain address; wallv3 follows the lower-case pattern of giftWallV2.
     */
    public static final String giftWallV3 = apiBaseUrl + "gift/get/gift/wallv3/jform";

    /**
     * Finished address under gift/; no format arguments.
     */
    public static final String computerFamilySalary = apiBaseUrl + "gift/computerfamily/mysalary/jform";

    /**
     * No markers; giftWallAlt two fields below holds the same text.
     */
    public static final String giftWall = apiBaseUrl + "gift/get/gift/wall/jform";

    /**
     * Builds exactly the same text as giftWall; the two are equal by equals(), and editing one
     * does not change the other.
     */
    public static final String giftWallAlt = apiBaseUrl + "gift/get/gift/wall/jform";

    /**
     * Plain address under activity/get/; no arguments.
     */
    public static final String activityGiftPacket = apiBaseUrl + "activity/get/gift/packet/jform";

    /**
     * Finished address under login/phone/check/; isRegistV2 adds a v2 segment.
     */
    public static final String isRegist = apiBaseUrl + "login/phone/check/isRegist/jform";

    /**
     * No placeholders; same path as isRegist with v2 before jform.
     */
    public static final String isRegistV2 = apiBaseUrl + "login/phone/check/isRegist/v2/jform";

    /**
     * Same one-%s template text as editPassword. String.format(editPassword2, "u1") gives
     * apiBaseUrl + "account/edit/password/u1/jform", exactly what editPassword gives for the same
     * argument.
     */
    public static final String editPassword2 = apiBaseUrl + "account/edit/password/%s/jform";

    /**
     * Plain address under account/update/password/; no markers.
     */
    public static final String updatePasswordMobile = apiBaseUrl + "account/update/password/mobile/jform";

    /**
     * Finished address; the fireBase segment keeps its mixed case, and since URL paths are
     * case-sensitive the text is sent exactly as written.
     */
    public static final String saveFireBaseToken = apiBaseUrl + "account/save/fireBase/token/jform";

    /**
     * No placeholders; inviteFansPush further down shares the chat/invite/ prefix with fans
     * instead of member.
     */
    public static final String inviteMemberPush = apiBaseUrl + "chat/invite/member/push/jform";

    /**
     * Plain address under gashapon/; no arguments.
     */
    public static final String receiveGashaponCount = apiBaseUrl + "gashapon/receive/gashapon/count/jform";

    /**
     * Finished address matching inviteMemberPush except for the fans segment.
     */
    public static final String inviteFansPush = apiBaseUrl + "chat/invite/fans/push/jform";

    /**
     * No markers; resolves to apiBaseUrl + "activity/online/duration/jform".
     */
    public static final String onlineDuration = apiBaseUrl + "activity/online/duration/jform";


    /**
     * 分享房间
     */
    public static final String shareRoom = apiBaseUrl + "activity/share/room/jform";

    /**
     * Plain address; roomV2 is one segment, so this differs from shareRoom only in that tail.
     */
    public static final String shareRoomV2 = apiBaseUrl + "activity/share/roomV2/jform";
    /**
     * Same shape as shareRoomV2 with roomV3; no arguments.
     */
    public static final String shareRoomV3 = apiBaseUrl + "activity/share/roomV3/jform";

    //获取开屏广告
    public static final String advertScreen = apiBaseUrl + "advert/get/advert/screen/jform";


    //改变直播房间的房间状态
    public static final String updateRoom10 = apiBaseUrl + "chat/update/room10/jform";


    /**
     * Finished address; room16 is literal text, and like the other numbered update fields it is
     * independent of its siblings.
     */
    public static final String updateRoom16 = apiBaseUrl + "chat/update/room16/jform";


    /**
     * The only update field built on apiSpecialBaseUrl rather than apiBaseUrl, so its host and
     * prefix follow the api.base.special.url key; the path part has the same
     * chat/update/roomN/jform shape as updateRoom16.
     */
    public static final String updateRoom18Special = apiSpecialBaseUrl + "chat/update/room18/jform";

    //敏感词初始化
    public static final String badWordInit = apiBaseUrl + "word/bad/word/init/jform";

    //获取区号
    public static final String areaCodeGet = apiBaseUrl + "account/get/area/code/jform";

    //首充弹窗判断
    public static final String firstRechargePop = apiBaseUrl + "account/first/recharge/pop/jform";

    /**
     * Plain address under chat/get/custom/; no markers.
     */
    public static final String customBgList = apiBaseUrl + "chat/get/custom/bg/list/jform";

    /**
     * Finished address; room12 is fixed path text.
     */
    public static final String updateRoom12 = apiBaseUrl + "chat/update/room12/jform";

    //获取我的信息
    public static final String getUserInfo = apiBaseUrl + "chat/get/user/info/jform";

    //自定义房间背景
    public static final String makeCustomBackgroundV3Free = apiBaseUrl + "chat/make/custom/backgroundV3/freeflag/jform";
    /**
     * No placeholders; makeCustomBackgroundV3Free above is this same path plus a freeflag segment.
     */
    public static final String makeCustomBackgroundV3 = apiBaseUrl + "chat/make/custom/backgroundV3/jform";

    /**
     * Plain address under chat/repurchase/; no arguments.
     */
    public static final String repurchaseBg = apiBaseUrl + "chat/repurchase/bg/jform";

    /**
     * Finished address under chat/get/; no markers.
     */
    public static final String visitorRoom = apiBaseUrl + "chat/get/visitor/room/jform";

    //清空房间魅力值
    public static final String emptyCharm = apiBaseUrl + "chat/emptyCharm/jform";


    /**
     * No placeholders; closeMicRecordEnd below extends this path with an end segment.
     */
    public static final String closeMicRecord = apiBaseUrl + "chat/close/mic/record/jform";

    /**
     * Same path as closeMicRecord with end before jform; no arguments.
     */
    public static final String closeMicRecordEnd = apiBaseUrl + "chat/close/mic/record/end/jform";

    //获取国家房的魅力值排行
    public static final String countryCharmRank = apiBaseUrl + "chat/country/charm/rank/jform";

    /**
     * Plain address; purchaseRoomPwd and roomPwdLock nearby share the room/pwd wording but under
     * different prefixes.
     */
    public static final String getRoomPwdInfo = apiBaseUrl + "chat/get/room/pwd/info/jform";

    //购买房间密码
    public static final String purchaseRoomPwd = apiBaseUrl + "chat/purchase/room/pwd/jform";
    //房间密码锁
    public static final String roomPwdLock = apiBaseUrl + "chat/get/room/pwd/lock/jform";

    /**
     * Finished address under room/agent/set/; no markers.
     */
    public static final String setMembership = apiBaseUrl + "room/agent/set/membership/jform";

    /**
     * No placeholders; resolves to apiBaseUrl + "chat/set/admin/number/jform".
     */
    public static final String setAdminNumber = apiBaseUrl + "chat/set/admin/number/jform";

    //获取dml礼物列表
    public static final String dmlGiftList = apiBaseUrl + "gift/get/gift/dml/list/jform";

    /************************** AppStore审核 数据接口  *******************************/
    public static final String checkGiftList = apiBaseUrl + "IOSCheck/check/gift/list/jform";

    /**
     * Plain address under IOSCheck/get/; the path text is used exactly as written.
     */
    public static final String radomUser = apiBaseUrl + "IOSCheck/get/radom/user/jform";

    //第一次进入
    public static final String firstVisit = apiBaseUrl + "chat/get/chat/room/first/visit/jform";

    /**
     * Finished address under res/switch/function/; functionSwitchList and functionSwitchState
     * further down share that prefix.
     */
    public static final String functionSwitchInfo = apiBaseUrl + "res/switch/function/switch/info/jform";

    /**
     * No markers; resolves to apiBaseUrl + "recommend/honor/rank/jform".
     */
    public static final String honorRank = apiBaseUrl + "recommend/honor/rank/jform";

    /**
     * Plain address under login/popup/; popupProps below uses login/get/popup/ instead.
     */
    public static final String popupUser = apiBaseUrl + "login/popup/user/jform";

    //弹框道具相关接口
    public static final String popupProps = apiBaseUrl + "login/get/popup/props/jform";
    //获取用户时区
    public static final String userTimeZoneV2 = apiBaseUrl + "account/get/user/time/zone/v2/jform";


    //获取红包雨的信息
    public static final String currentRainHb = apiBaseUrl + "hb/get/current/rain/hb/jform";
    //开始红包雨
    public static final String startRainHb = apiBaseUrl + "hb/start/rain/hb/jform";
    //查询候选人列表
    public static final String rainHbCandidateList = apiBaseUrl + "hb/get/rain/hb/candidate/list/jform";
    //报名红包雨
    public static final String enrollRainHb = apiBaseUrl + "hb/enroll/rain/hb/jform";

    //停止红包雨
    public static final String stopRainHb = apiBaseUrl + "hb/stop/rain/hb/jform";

    //领取记录
    public static final String receiveRecordHb = apiBaseUrl + "hb/receive/record/jform";

    //保存官方的红包雨记录
    public static final String saveOfficialRainRecord = apiBaseUrl + "hb/save/official/rain/hb/record/jform";

    //返回官方红包雨
    public static final String officialRainHb = apiBaseUrl + "hb/official/rain/hb/jform";

    /**
     * 获取红包文案
     */
    public static final String hbText = apiBaseUrl + "hb/get/hb/text/jform";

    /**
     * Finished address under the hb/get/ prefix; no arguments.
     */
    public static final String rocketRule = apiBaseUrl + "hb/get/rocket/rule/jform";

    /**
     * No placeholders; thirdPartyTying below shares account/third/party/ without the is segment.
     */
    public static final String thirdPartyIsTying = apiBaseUrl + "account/third/party/is/tying/jform";

    /**
     * One %s marker after phoneV2: String.format(bindPhoneV2, "u1") gives apiBaseUrl +
     * "account/bind/phoneV2/u1/jform".
     */
    public static final String bindPhoneV2 = apiBaseUrl + "account/bind/phoneV2/%s/jform";

    /**
     * Plain address; same prefix as thirdPartyIsTying minus is.
     */
    public static final String thirdPartyTying = apiBaseUrl + "account/third/party/tying/jform";

    /**
     * Finished address under account/get/; no markers.
     */
    public static final String huanXinToken = apiBaseUrl + "account/get/huan/xin/token/jform";

    /**
     * No placeholders; resolves to apiBaseUrl + "chat/audio/anime/jform".
     */
    public static final String audioAnime = apiBaseUrl + "chat/audio/anime/jform";

    /**
     * Plain address under recommend/get/; no arguments.
     */
    public static final String actAccessInfo = apiBaseUrl + "recommend/get/act/access/info/jform";

    //推荐房间列表（新）
    public static final String recommendRoomNew = apiBaseUrl + "recommend/get/recommend/room/new/jform";
    //封麦接口
    public static final String muteRoom = apiBaseUrl + "chat/mute/room/jform";

    /**
     * First of three sieve fields; none takes arguments, and each is a separate concatenation on
     * apiBaseUrl.
     */
    public static final String sieveNumConfig = apiBaseUrl + "chat/get/sieve/num/config/jform";
    /**
     * Finished address under chat/update/; no markers.
     */
    public static final String updateSieve = apiBaseUrl + "chat/update/sieve/jform";
    /**
     * Plain address under chat/start/; no arguments.
     */
    public static final String startSieve = apiBaseUrl + "chat/start/sieve/jform";
    //根据用户名获取用户信息
    public static final String infoUsername = apiBaseUrl + "account/info3/username/jform";

    //道具整合
    public static final String propIntegrationV2 = apiBaseUrl + "recommend/prop/integrationV2/jform";
    //获取个人数据
    public static final String personalData = apiBaseUrl + "recommend/get/user/personal/data/jform";

    //明星匹配
    public static final String starMatchPool = apiBaseUrl + "recommend/star/match/pool/jform";
    /**
     * No placeholders; 1v1 is literal path text under recommend/star/.
     */
    public static final String star1v1Match = apiBaseUrl + "recommend/star/1v1/match/jform";
    /**
     * Finished address under recommend/get/star/; no markers.
     */
    public static final String starNum = apiBaseUrl + "recommend/get/star/num/jform";
    //游戏房所有房间
    public static final String gameRoom = apiBaseUrl + "recommend/get/game/room/jform";

    //随机房接口
    public static final String gameRandomRoom = apiBaseUrl + "recommend/get/game/random/room/jform";

    //新房间
    public static final String newRoom = apiBaseUrl + "recommend/get/new/room/jform";

    //游戏房信息
    public static final String gameInfoV2 = apiBaseUrl + "recommend/get/game/infoV2/jform";

    /**
     * Plain address; room20 is fixed text, independent of the other numbered update fields.
     */
    public static final String updateRoom20 = apiBaseUrl + "chat/update/room20/jform";

    //广场房间
    public static final String plazaRoom = apiBaseUrl + "chat/get/plaza/room/jform";

    //发起全局喇叭接口
    public static final String sendBroadcast = apiBaseUrl + "chat/send/broadcast/jform";
    //发起全局喇叭 新接口
    public static final String sendBroadcastV2 = apiBaseUrl + "chat/send/broadcastV2/jform";
    //发起头条喇叭接口
    public static final String sendBroadcastHeadlines = apiBaseUrl + "chat/send/broadcast/headlines/jform";

    //用户加入的房间
    public static final String userJoinRoomsV2 = apiBaseUrl + "chat/user/join/rooms/v2/jform";

    //购买房间成员数量
    public static final String buyChatMemberNum = apiBaseUrl + "room/agent/buy/chatMember/num/jform";

    //按房间购买成员数量
    public static final String buyChatMemberNumRoom = apiBaseUrl + "room/agent/buy/chatMember/num/room/jform";
    //获取字典配置
    public static final String dictConfig = apiBaseUrl + "show/get/dict/config/jform";

    //获取购买成员数量的价格
    public static final String buyChatMemberPrice = apiBaseUrl + "room/agent/buy/chatMember/price/jform";

    /**
     * No placeholders; resolves to apiBaseUrl + "account/update/float/switch/jform".
     */
    public static final String updateFloatSwitch = apiBaseUrl + "account/update/float/switch/jform";
    //公屏通知
    public static final String updateScreenNotice = apiBaseUrl + "account/update/screen/ntice/jform";
    /**
     * Finished address under account/jump/; no arguments.
     */
    public static final String jumpEdit = apiBaseUrl + "account/jump/edit/jform";

    /**
     * Plain address under dictionary/data/; no markers.
     */
    public static final String dictionaryByParent = apiBaseUrl + "dictionary/data/by/parent/code/jform";

    /**
     * No placeholders; sendInviteMessageV2 and sendInviteMessageFee share this path and each adds
     * one segment.
     */
    public static final String sendInviteMessage = apiBaseUrl + "chat/send/invite/message/jform";
    /**
     * Same path as sendInviteMessage plus a v2 segment.
     */
    public static final String sendInviteMessageV2 = apiBaseUrl + "chat/send/invite/message/v2/jform";

    /**
     * Same path as sendInviteMessage plus a fee segment; no arguments.
     */
    public static final String sendInviteMessageFee = apiBaseUrl + "chat/send/invite/message/fee/jform";

    //获取头条喇叭
    public static final String broadcastHeadlines = apiBaseUrl + "chat/get/broadcast/headlines/jform";

    //词句统计接口
    public static final String wordsTj = apiBaseUrl + "chat/words/tj/jform";

    /**
     * Finished address with v2 as its own segment after roomId.
     */
    public static final String gameRoomIdV2 = apiBaseUrl + "chat/get/game/roomId/v2/jform";
    //派单大厅
    public static final String roomHall = apiBaseUrl + "chat/get/room/hall/jform";
    //派单大厅
    public static final String hallCanSendText = apiBaseUrl + "chat/hall/can/send/text/jform";
    //派单大厅 发送头部信息的接口
    public static final String sendHallTopMsg = apiBaseUrl + "chat/send/hall/top/msg/jform";
    //派单大厅 获取头部信息
    public static final String getHallTopMsg = apiBaseUrl + "chat/get/hall/top/msg/jform";


    // 用户标签
    public static final String labelListV4 = apiBaseUrl + "user/label/get/all/label/list/v4/jform";
    /**
     * No markers; one of the user/label/get/all/label/list/ fields, which differ only in their
     * last segment (v2, v3, v4).
     */
    public static final String labelListV3 = apiBaseUrl + "user/label/get/all/label/list/v3/jform";
    /**
     * Plain address ending v2/jform in the same label-list family.
     */
    public static final String labelListV2 = apiBaseUrl + "user/label/get/all/label/list/v2/jform";

    /**
     * Finished address under user/label/save/; no arguments.
     */
    public static final String saveUserLabel = apiBaseUrl + "user/label/save/user/label/jform";

    /**
     * No placeholders; shares res/switch/function/switch/ with functionSwitchState below.
     */
    public static final String functionSwitchList = apiBaseUrl + "res/switch/function/switch/list/jform";

    /**
     * Plain address ending state/jform; no markers.
     */
    public static final String functionSwitchState = apiBaseUrl + "res/switch/function/switch/state/jform";

    //首页显示收到礼物接口
    public static final String totalTopUserReceived = apiBaseUrl + "chat/get/total/top/user/received/jform";
    //首页显示用户信息接口
    public static final String totalTopUserInfoV2 = apiBaseUrl + "chat/get/total/top/user/info/v2/jform";
    //标签信息
    public static final String tabInfo = apiBaseUrl + "chat/get/tab/info/jform";

    //群房间基础信息
    public static final String groupRoomInfo = apiBaseUrl + "group/get/group/room/info/jform";
    //群房间流水信息
    public static final String groupRoomFlow = apiBaseUrl + "group/get/group/room/flow/jform";
    //加入群房间
    public static final String joinGroupRoom = apiBaseUrl + "group/join/group/room/jform";
    //退出群房间
    public static final String logoutGroupRoom = apiBaseUrl + "group/logout/group/room/jform";
    //修改群房间信息
    public static final String updateGroupRoom = apiBaseUrl + "group/update/group/room/jform";
    //获取群房间标签类
    public static final String groupLabels = apiBaseUrl + "group/get/group/labels/jform";
    //获取群房间设置的类型
    public static final String groupTypes = apiBaseUrl + "group/get/group/types/jform";
    //麦位申请列表
    public static final String seatRequestList = apiBaseUrl + "chat/get/seat/request/list/%d/json";
    //麦位申请列表
    public static final String microphoneRequestListById = apiBaseUrl + "chat/get/microphone/request/list/%d/json";
    //判断用户是否加入
    public static final String groupIsJoin = apiBaseUrl + "group/is/join/jform";
    //群房成员列表
    public static final String groupMemberList = apiBaseUrl + "group/get/group/member/list/jform";
    //人多房间列表
    public static final String manyPeopleRaha = apiBaseUrl + "chat/get/chat/room/many/people/raha/jform";
    //麦位置顶
    public static final String topSeat = apiBaseUrl + "chat/top/seat/jform";
    //拒绝上麦申请
    public static final String refuseOnMicrophone2 = apiBaseUrl + "chat/refuse/on/microphone2/jform";
    //同意或拒绝麦位申请
    public static final String agreeRefuseSeat = apiBaseUrl + "chat/agree/refuse/on/seat/jform";

    //获取已上麦麦上麦序
    public static final String microphoneListById = apiBaseUrl + "chat/get/microphonelist/%d/json";
    //获取麦位控制列表
    public static final String microphoneControlList = apiBaseUrl + "chat/get/microphone/control/list/%d/json";
    //手动上麦
    public static final String onMicrophone2 = apiBaseUrl + "chat/on/microphone2/jform";
    //麦位申请
    public static final String onSeatRequest = apiBaseUrl + "chat/on/seat/request/jform";
    //上麦位
    public static final String onSeat = apiBaseUrl + "chat/on/seat/jform";
    //排麦上麦
    public static final String onMicrophoneRequest5 = apiBaseUrl + "chat/on/microphone/request5/jform";
    //下麦位
    public static final String offSeat = apiBaseUrl + "chat/off/seat/jform";
    //手动下麦
    public static final String offMicrophone2 = apiBaseUrl + "chat/off/microphone2/jform";
    //点击加入房间
    public static final String joinGroupRoomAlt = apiBaseUrl + "group/join/group/room/jform";


    //根据房间号获取房间信息
    public static final String getRoomById = apiBaseUrl + "recommend/get/room/getRoomById/jform";

    //编辑原密码修改密码
    public static final String editPasswordByOld = apiBaseUrl + "account/edit/password/by/oldPassword%s/jform";
    //判断用户是否初始化密码
    public static final String passwordIsReset = apiBaseUrl + "account/passWord/is/reset/jform";
    //初始化密码
    public static final String setPassword = apiBaseUrl + "account/set/password/jform";
    //获取新房间列表
    public static final String newRooms = apiSpecialBaseUrl + "chat/get/chat/room/new/rooms/jform";
    //用户身份相关接口
    public static final String userBsInfo = apiBaseUrl + "account/get/user/bs/info/jform";
    //打开对应词句的房间
    public static final String roomByWordId = apiBaseUrl + "chat/get/chat/room/by/wordId/jform";
    //获取用户有身份的房间
    public static final String identityRooms = apiBaseUrl + "chat/user/have/identity/rooms/v2/jform";
    //获取发喇叭需要的钻石数量
    public static final String sendBroadcastCoin = apiBaseUrl + "chat/get/send/broadcast/coin/jform";
    //发送头条喇叭
    public static final String sendBroadcastHeadlinesV2 = apiBaseUrl + "chat/send/broadcast/headlines/v2/jform";
    /**
     * Finished address; broadcastHeadlines uses the same path without the v2 segment.
     */
    public static final String broadcastHeadlinesV2 = apiBaseUrl + "chat/get/broadcast/headlines/v2/jform";

    //获取麦序
    public static final String allMicrophoneListV2 = apiBaseUrl + "chat/get/all/microphonelist/v2/jform";
    //删除用户魅力
    public static final String delUserCharm = apiBaseUrl + "chat/del/user/charm/jform";
    //控制 等級圖標 展示與否
    public static final String gradeSwitch = apiBaseUrl + "chat/get/grade/switch/jform";
    /**
     * No placeholders; resolves to apiBaseUrl + "chat/get/bouns/switch/jform", spelled as shown.
     */
    public static final String bounsSwitch = apiBaseUrl + "chat/get/bouns/switch/jform";
    //控制 充值 展示與否
    public static final String rechargeSwitch = apiBaseUrl + "res/switch/activity/switch/rechargeSwitch/jform";
    //任务列表
    public static final String dailyTaskList = apiBaseUrl + "activity/get/daily/task/list/jform";
    //领取任务奖励
    public static final String receiveTaskReward = apiBaseUrl + "activity/receive/task/reward/jform";
    //获取平台描述
    public static final String platFormDes = apiBaseUrl + "login/get/plat/form/des/jform";
    //用户账号注销
    public static final String userCancellation = apiBaseUrl + "login/user/cancellation/jform";
    //绑定BD码，获取BD信息
    public static final String bdCodeInfo = apiBaseUrl + "family/get/bd/code/and/info/client/jform";
    //获取用户bs入口是否显示
    public static final String userBsEntrance = apiBaseUrl + "account/get/user/bs/entrance/jform";
    //查询用户权限
    public static final String queryAuthority = apiBaseUrl + "account/query/authority/jform";
    //封禁账号
    public static final String banAccount = apiBaseUrl + "account/ban/account/jform";
    //解除用户cp
    public static final String cpUnband = apiBaseUrl + "account/get/user/cp/unband/jform";
    //检查房间封禁
    public static final String checkRoomBan = apiBaseUrl + "chat/checkRoomBan/jform";
    //更新房间显示状态
    public static final String updateRoomShowState = apiBaseUrl + "chat/updateRoomShowState/jform";
    //是否完成新人任务
    public static final String isCompleteNewuserTask = apiBaseUrl + "activity/isCompleteNewuserTask/jform";
    //新人任务列表
    public static final String newUserTaskList = apiBaseUrl + "activity/get/newUser/task/list/jform";
    //领取新人任务奖励
    public static final String receiveNewUserTask = apiBaseUrl + "activity/receive/newUsertask/reward/jform";
    //最愛列表
    public static final String userHomeLikeList = apiBaseUrl + "account/get/user/home/page/like/list/jform";
    //保存最愛
    public static final String saveUserHomeLike = apiBaseUrl + "account/save/user/home/page/like/jform";
    //是否為最愛
    public static final String isUserHomeLike = apiBaseUrl + "account/get/is/user/home/page/like/jform";


    //播放YouTube視頻
    public static final String playYoutubeVideo = apiBaseUrl + "chat/play/youtobe/video/jform";
    //進場動效開關
    public static final String enterEffectSwitch = apiBaseUrl + "chat/switch/EnterEffect/jform";

    //好运礼物信息
    public static final String luckyGiftInfo = apiBaseUrl + "lucky/gift/lottery/get/cilck/lucky/gift/info/jform";
    //批量开盲盒礼物
    public static final String luckyGiftBatch = apiBaseUrl + "lucky/gift/lottery/open/blind/box/batch/jform";


    // Unread red-dot count
    public static final String redPointCount = apiBaseUrl + "account/get/red/point/count/jform";
    // Result of a red-packet rain
    public static final String rainHbResult = apiBaseUrl + "hb/get/rain/hb/result/jform";
    // Move a user to another seat
    public static final String moveSeat2 = apiBaseUrl + "chat/move/seat2/jform";
    // Check before entering a room
    public static final String roomEntryCheck = apiBaseUrl + "chat/check/room/entry/jform";
    // Set a room's custom value
    public static final String setJalleryVisitMethod = apiBaseUrl + "chat/set/jallery/visit/method/jform";

    // Create a topic room
    public static final String createTopicRoom = apiBaseUrl + "topic/create/topic/room/jform";
    // Update a topic room's title, background, tag, cover and notice
    public static final String updateTopicRoom = apiBaseUrl + "topic/update/topic/room/jform";
    // Topic tags and backgrounds for topic rooms
    public static final String topicsAndTopicBgs = apiBaseUrl + "topic/get/topics/and/bgs/jform";
    // Topic rooms of one tag, paged
    public static final String topicTagRooms = apiBaseUrl + "topic/get/tag/rooms/jform";
    // Topic rooms of followed users (type 2) or friends (type 1), paged
    public static final String topicRelationRooms = apiBaseUrl + "topic/get/relation/rooms/jform";
    // A topic room to join at once
    public static final String topicFastMatchRoom = apiBaseUrl + "topic/get/fast/match/room/jform";
    // Online numbers of the topic rooms
    public static final String topicOnlineNum = apiBaseUrl + "topic/get/online/num/jform";
    // Topics a moment can be tagged with
    public static final String dynamicTopics = apiBaseUrl + "graphic/get/topics/jform";
    // Gift senders of a moment, paged
    public static final String dynamicGiftList = apiBaseUrl + "graphic/get/work/gift/list/jform";
    // Count a view of a moment
    public static final String dynamicAddBrowse = apiBaseUrl + "graphic/add/work/browse/jform";
    // Turn one personal (privacy) switch on or off
    public static final String updatePersonalSwitch = apiBaseUrl + "res/switch/update/personal/switch/jform";

    // Seconds left before the user may change the country again
    public static final String countryModifyTime = apiBaseUrl + "account/get/country/modify/time/jform";

}
