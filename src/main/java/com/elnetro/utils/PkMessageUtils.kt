/*
 * Turns PK error codes into user-facing text taken from the app's string resources, which are read
 * through the application instance.
 */
package com.elnetro.utils

import com.elnetro.R
import com.elnetro.Sheng

class PkMessageUtils {
    companion object {
        /**
         * Resolves a string resource id through the application instance; callers pass R.string
         * ids.
         */
        fun getResourceString(res: Int): String {
            val string = Sheng.getInstance().getString(res)
            return string
        }

        fun getPkErrorMessage(code: Long?): String {
            // Codes 5, 13 and 14 share one message, and codes 1 and 10 to 12 have no entry of
            // their own.
            val resMessage = when (code) {
                2L -> {
                    getResourceString(R.string.pk_expired)
                }
                3L -> {
                    getResourceString(R.string.pk_is_full)
                }
                4L -> {
                    getResourceString(R.string.pp_new_pk_create_pk_result4)
                }
                5L -> {
                    getResourceString(R.string.have_joined_pk)
                }
                6L -> {
                    getResourceString(R.string.wait_expired)
                }
                7L -> {
                    getResourceString(R.string.pk_game_over)
                }
                8L -> {
                    getResourceString(R.string.not_in_seat)
                }
                9L -> {
                    getResourceString(R.string.pk_same_room)
                }
                13L -> {
                    getResourceString(R.string.have_joined_pk)
                }
                14L -> {
                    getResourceString(R.string.have_joined_pk)
                }
                15L -> {
                    getResourceString(R.string.pk_is_waiting_auto)
                }
                16L -> {
                    getResourceString(R.string.pp_new_room_pk_room_pk_please_party_text)
                }
                // A missing code falls back to a generic failure string.
                null -> {
                    getResourceString(R.string.edit_info_failed)
                }
                else -> {
                    // Any other code is shown as its number, so a code of 10 gives "10".
                    code.toString()
                }
            }
            return resMessage
        }
    }
}
