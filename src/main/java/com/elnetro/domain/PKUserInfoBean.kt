/*
 * Mutable Serializable holder for one user's PK data, the element type of PKInfoBean's rt lists;
 * numbers default to 0 and strings to null.
 */
package com.elnetro.domain

import java.io.Serializable

class PKUserInfoBean : Serializable {
    var combatPower: Long = 0
    var experience: Long = 0
    var level: String? = null
    var nickname: String? = null
    var onMicrophoneId = 0
    var pkWin: Long = 0
    var price: Long = 0
    var profilePath: String? = null
    var ssId: Long = 0
    var url: String? = null
    var username: String? = null
}
