/*
 * Mutable Serializable holder for one PK list entry that pairs nickname, username, profilePath,
 * ssId and power with V2 counterparts; numbers default to 0 and strings default to null.
 */
package com.elnetro.domain

import java.io.Serializable

class PKListInfoBean : Serializable {
    var createCrId: Long = 0
    var createSsId: Long = 0
    var crId: Long = 0
    var gameEnd: Long = 0
    var gameEndCountDown: Long = 0
    var gameId: Long = 0
    var nickname: String? = null
    var nicknameV2: String? = null
    var power = 0
    var powerV2 = 0
    var profilePath: String? = null
    var profilePathV2: String? = null
    var ssId: Long = 0
    var ssIdV2: Long = 0
    var timeType = 0
    var toCrId: Long = 0
    var type = 0
    var username: String? = null
    var usernameV2: String? = null
    var waitingCountDown: Long = 0
    var waitingTime: Long = 0
}
