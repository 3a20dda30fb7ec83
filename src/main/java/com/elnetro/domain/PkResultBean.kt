/*
 * Serializable result entry with a coin count and user fields; its strings default to empty, not
 * null.
 */
package com.elnetro.domain

import java.io.Serializable

class PkResultBean : Serializable {
    var coin: Long = 0
    var ssId: Long = 0
    var nickname: String = ""
    var profilePath: String = ""
    var username: String = ""
}
