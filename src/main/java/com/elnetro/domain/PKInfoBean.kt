/*
 * Holds one PK game's state as a mutable Serializable object whose ids and countdowns default to 0
 * and whose strings default to null or empty.
 */
package com.elnetro.domain

import java.io.Serializable

class PKInfoBean : Serializable {
    var automaticPK = 0
    var crId: Long = 0
    var gameEnd: Long = 0
    var gameEndCountDown: Long = 0
    var gameId: Long = 0
    var giftId: Long = 0
    var giftUrl: String? = null
    var power = 0
    var power2 = 0
    var roomIcon: String? = null
    var roomIcon2: String? = null
    var roomName: String? = null
    var roomName2: String? = null
    var toCrId: Long = 0
    var waitingCountDown: Long = 0
    /**
     * All four rt lists start as an empty ArrayList, so reading one before it is assigned gives no
     * entries rather than null.
     */
    var rt: List<PKUserInfoBean> = ArrayList()
    var rt2: List<PKUserInfoBean> = ArrayList()
    var rt3: List<PKUserInfoBean> = ArrayList()
    var rt4: List<PKUserInfoBean> = ArrayList()
    var type: Int? = 0

    var state: Int? = 0

    var award: String = ""
    var awardUrl: String = ""
    var award2: String = ""
    var awardUrl2: String = ""
    var award3: String = ""
    var awardUrl3: String = ""
}
