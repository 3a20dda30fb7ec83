/*
 * Gives room request paths a second set of names. Each constant copies the ApiEndpoints field for
 * the same request and holds no path of its own, so a path is edited in ApiEndpoints, not here.
 */
package api;

import app.api.ApiEndpoints;

/**
 * The room endpoints that ChatRoomServiceImpl reads under these names; each is the ApiEndpoints
 * path of the same request.
 */
public class Api {
    public static final String SEND_GIFT_V6 = ApiEndpoints.sendGiftV6;
    public static final String SEND_GIFT_NEW = ApiEndpoints.sendGiftNew;
    /**
     * The name differs from its source: this constant reads ApiEndpoints.languageSet.
     */
    public static final String CHATROOMBYLANGUAGE = ApiEndpoints.languageSet;
    public static final String expenseSumWeek = ApiEndpoints.expenseSumWeek;
    public static final String hallRoomOnlineUser = ApiEndpoints.hallRoomOnlineUser;
    public static final String updateSieve = ApiEndpoints.updateSieve;
    public static final String offSeat = ApiEndpoints.offSeat;
    /**
     * The 5 and 7 variants copy separate ApiEndpoints fields, so they can hold different paths.
     */
    public static final String chatroomGiftList5 = ApiEndpoints.chatroomGiftList5;
    public static final String chatroomGiftList7 = ApiEndpoints.chatroomGiftList7;
    public static final String agreeRefuseSeat = ApiEndpoints.agreeRefuseSeat;
    public static final String microphoneRequestListById = ApiEndpoints.microphoneRequestListById;
    public static final String sieveNumConfig = ApiEndpoints.sieveNumConfig;
    public static final String purchaseRoomPwd = ApiEndpoints.purchaseRoomPwd;
    public static final String shareRoomV3 = ApiEndpoints.shareRoomV3;
    public static final String luckyGiftInfo = ApiEndpoints.luckyGiftInfo;
    /**
     * The source field is spelled gamechipAuto, without the underscore.
     */
    public static final String gamechip_auto = ApiEndpoints.gamechipAuto;
}
