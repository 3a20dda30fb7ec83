/*
 * A LinkedList of untyped room notices that also carries a mutable running flag and an optional
 * RoomSeatCallback listener.
 */
package com.elnetro.domain

import com.elnetro.activity.ipresenter.RoomSeatCallback
import java.util.LinkedList

class BaseRoomNoticeQueue(var isRunning: Boolean, var listener: RoomSeatCallback? = null) :
    LinkedList<Any>() {
    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): Any {
        return super.removeAt(index)
    }
}
