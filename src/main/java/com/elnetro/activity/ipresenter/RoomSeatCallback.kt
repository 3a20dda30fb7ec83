/*
 * Single-method callback that hands back an untyped, possibly null result.
 */
package com.elnetro.activity.ipresenter

interface RoomSeatCallback {
    fun onResult(obj: Any?)
}
