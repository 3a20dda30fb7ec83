/*
 * Serializable rank entry whose strings default to empty and are never null.
 */
package com.elnetro.domain

import java.io.Serializable

class PkRankBean : Serializable {
    var ssId: Long = 0
    var nickname: String = ""
    var profilePath: String = ""
    var username: String = ""
}
