/*
 * Holds the unit prices and the already-bought counts for room member slots and for rooms a user
 * may join, all starting at zero.
 */
package com.elnetro.domain

import java.io.Serializable

class BuyChatMemberPrice : Serializable {
    /**
     * 设置房间内成员人数单价
     */
    var buyRoomMemberNumPrice: Long = 0

    /**
     * 设置用户加入房间数单价
     */
    var buyUserJoinRoomNumPrice: Long = 0

    /**
     * 已购买加入房间数
     */
    var buyUserJoinRoomNum: Long = 0
    /**
     * 已购买房间内成员人数
     */
    var buyRoomMemberNum: Long = 0
}
