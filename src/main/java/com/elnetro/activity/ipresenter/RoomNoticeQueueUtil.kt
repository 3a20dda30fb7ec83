/*
 * Keeps one pending-notice queue per kind string in a single shared instance and hands notices to
 * a listener one at a time. Callers enqueue a model, attach a listener with setNoticeListener,
 * which needs the queue to exist already, and then call dispatchNext. When the listener's owner
 * calls setNoticeRunning(kind, false), the next model is dispatched.
 */
package com.elnetro.activity.ipresenter

import com.elnetro.domain.BaseRoomNoticeQueue
import java.util.HashMap

class RoomNoticeQueueUtil private constructor() {
    private val queues: HashMap<String, BaseRoomNoticeQueue> = HashMap()

    companion object {
        private val lazyInstance: Lazy<RoomNoticeQueueUtil> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                RoomNoticeQueueUtil()
            }

        @get:JvmName("instanceValue")
        val instance: RoomNoticeQueueUtil by lazyInstance

        /** The same instance, for the callers that ask for it as getInstance(). */
        @JvmStatic
        fun getInstance(): RoomNoticeQueueUtil = instance
    }

    fun setNoticeRunning(noticeKind: String, isRunning: Boolean) {
        // An unknown kind is ignored here, and the dispatch below then finds no queue.
        if (queues[noticeKind] != null) {
            queues[noticeKind]?.isRunning = isRunning
        }
        if (!isRunning) {
            dispatchNext(noticeKind)
        }
    }

    fun clearQueues() {
        queues.clear()
    }

    /**
     * A new queue starts not running and without a listener. Returns the shared instance for
     * chaining.
     */
    fun enqueue(noticeKind: String, model: Any): RoomNoticeQueueUtil {
        if (queues.containsKey(noticeKind)) {
            queues[noticeKind]?.add(model)
        } else {
            val queue = BaseRoomNoticeQueue(false)
            queue.add(model)
            queue.isRunning = false
            queues[noticeKind] = queue
        }
        return instance
    }

    fun setNoticeListener(noticeKind: String, listener: RoomSeatCallback): RoomNoticeQueueUtil {
        val queue = queues[noticeKind]
        queue?.let {
            // The first listener set for a kind is kept and later ones are ignored until
            // clearQueues drops the queue.
            if (it.listener == null) {
                it.listener = listener
            }
        }
        return instance
    }

    fun dispatchNext(noticeKind: String): RoomNoticeQueueUtil {
        val queue = queues[noticeKind]
        queue?.let {
            // Nothing is dispatched while a notice is running, while the queue is empty or while
            // no listener is set. isRunning is set before the callback, so a dispatchNext made
            // from inside onResult delivers nothing.
            if (it.isNotEmpty() && it.listener != null && !it.isRunning) {
                it.run {
                    this.isRunning = true
                }
                it.listener?.onResult(it.poll())
            }
        }
        return instance
    }
}
