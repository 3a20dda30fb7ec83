package com.elnetro.domain

import com.elnetro.activity.ipresenter.IlIIIIl1l1l1l
import java.util.LinkedList

/**
 * The overrides only forward to LinkedList, so queue behaviour matches a plain list.
 */
class BaseRoomNoticeQueue(var isRunning: Boolean, var listener: IlIIIIl1l1l1l? = null) :
    LinkedList<Any>() {
    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): Any {
        return super.removeAt(index)
    }
}
