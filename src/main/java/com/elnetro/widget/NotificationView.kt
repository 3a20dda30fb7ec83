/*
 * Shows a vertical stack of at most three request notifications, each with agree and disagree
 * buttons, that scale in from the right and out to the left. addNotify adds an item, first sliding
 * out the oldest one when three are shown, and starts a three-second timer for each item. Timers
 * and button replies both go through removeNotify, which keeps the item in exiting until its exit
 * animation ends and the view is removed, so oldestStaying does not pick the same item twice.
 * Removal runs in a posted task, and any follow-up action runs after it.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.IntervalCountDownTimer
import com.elnetro.utils.MyUtils
import com.elnetro.utils.DensityUtils

class NotificationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val tag = NotificationView::class.java.canonicalName
    /**
     * Items whose exit animation has started but whose view is not yet removed; they still count
     * in childCount until the posted removal runs.
     */
    private val exiting = mutableSetOf<View>()

    init {
        orientation = VERTICAL
    }

    class Notification2(
        val fromId: Long,
        val requestId: Long,
        val nickName: String,
        val profileUrl: String,
        val content: String
    )


    /**
     * create defaults to inflating the standard item. Whatever view it returns gets the layout
     * params set here, because the default inflation passes no parent and so keeps no params from
     * the layout file.
     */
    fun addNotify(notification: Notification2, create: () -> View = { createItemView(notification) }) {
        val itemView: View = create()
        val lp = MarginLayoutParams(
            MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT
        )
        lp.topMargin = DensityUtils.dpToPx(itemView.context, 10)
        itemView.layoutParams = lp

        // At most three notifications are shown: the oldest slides out before a new one is added
        if (this.childCount == 3) {
            // The new item is added only in the callback, after the old view is removed, so the
            // stack never grows past three. If every shown item is already sliding out, the first
            // child is used.
            removeNotify(oldestStaying() ?: this.getChildAt(0)) {
                addView(itemView)
                val anime2 = AnimationUtils.loadAnimation(
                    context, R.anim.anime_scale_right_x
                )
                anime2.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {

                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }

                })
                itemView.startAnimation(anime2)
                DismissTimer(3000).start()
            }
        } else {
            addView(itemView)
            val anime2 = AnimationUtils.loadAnimation(
                context, R.anim.anime_scale_right_x
            )
            anime2.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {

                }

                override fun onAnimationRepeat(animation: Animation) {

                }

            })
            itemView.startAnimation(anime2)
            DismissTimer(3000).start()
        }
    }

    /** The oldest item that is not already sliding out, or null. */
    private fun oldestStaying(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !in exiting }

    /**
     * The one-second ticks do nothing; only the end matters, and it dismisses whichever item is
     * oldest then, not the item the timer was started for. Example: A is added at 0 s and B at 1
     * s, so A goes at 3 s and B at 4 s; but if A was clicked away at 2 s, A's timer removes B at 3
     * s.
     */
    inner class DismissTimer(millisInFuture: Long) :
        IntervalCountDownTimer(millisInFuture, 1000) {
        override fun onTick(l: Long) {

        }

        override fun onFinish() {
            // The stack may already be empty because of button clicks or earlier timers. An item
            // already sliding out keeps its own removal.
            val oldest = oldestStaying()
            if (oldest != null) {
                removeNotify(oldest)
            }
        }
    }

    private class RemoveOnAnimationEndListener(
        private val itemView: View,
        private val notificationView: NotificationView,
        private val onEnd: () -> Unit,
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {

        }

        override fun onAnimationEnd(animation: Animation) {
            // Hiding the item at once keeps it from showing again and frees its space while the
            // removal waits for the posted task.
            itemView.visibility = View.GONE
            // Removal is posted so that it runs after this animation callback returns, not inside
            // it.
            notificationView.post { removeAfterAnimation(notificationView, itemView, onEnd) }
        }

        override fun onAnimationRepeat(animation: Animation) {

        }

        companion object {
            private fun removeAfterAnimation(
                notificationView: NotificationView,
                itemView: View?,
                onEnd: () -> Unit
            ) {
                notificationView.removeView(itemView)
                onEnd()
            }
        }

    }

    /**
     * The item goes into exiting before its animation starts, so timers and new notifications do
     * not choose it again. The wrapped callback clears it after the view is removed and then runs
     * onEnd, which addNotify uses to add the replacement item.
     */
    private fun removeNotify(itemView: View, onEnd: () -> Unit = {}) {
        val anime = AnimationUtils.loadAnimation(context, R.anim.anime_scale_left_x)
        exiting.add(itemView)
        anime.setAnimationListener(RemoveOnAnimationEndListener(itemView, this) {
            exiting.remove(itemView)
            onEnd()
        })
        itemView.startAnimation(anime)
    }

    private fun createItemView(notification: Notification2) = LayoutInflater.from(context)
        .inflate(R.layout.notification_layout_item, null, false).apply {
            val disagree = findViewById<View>(R.id.disagree)
            val agree = findViewById<View>(R.id.agree)
            ImageLoader.getInstance().loadCosImageSized(
                context,
                55,
                55,
                R.drawable.default_head_img,
                findViewById<View>(R.id.head) as ImageView,
                notification.profileUrl
            )
            (findViewById<View>(R.id.nickname) as TextView).text = notification.nickName
            (findViewById<View>(R.id.text) as TextView).text = notification.content
            // Both buttons leave the item in place until the service replies; on success or error
            // it then slides out.
            disagree.setOnClickListener { onDisagree(notification, this@NotificationView, this, it) }
            agree.setOnClickListener { onAgree(notification, this@NotificationView, this, it) }
        }

    companion object {
        private fun onDisagree(
            notification: Notification2,
            notificationView: NotificationView,
            itemView: View,
            view: View
        ) {
            ChatRoomServiceImpl.getInstance().queryRoomSlot(notification.requestId,
                notification.fromId,
                object : ResultCallback<Long> {
                    override fun onError(e: Exception) {
                        notificationView.removeNotify(itemView)
                    }

                    override fun onSuccess(result: Long) {
                        // Only a result of exactly 1 counts as success. Any other value shows the
                        // failure toast, and an error shows no toast at all.
                        if (result == 1L) {
                            MyUtils.showToastMessage(notificationView.context, "success")
                        } else {
                            MyUtils.showToastMessage(notificationView.context, "failed")
                        }
                        notificationView.removeNotify(itemView)
                    }
                })
        }

        private fun onAgree(
            notification: Notification2,
            notificationView: NotificationView,
            itemView: View,
            view: View
        ) {
            ChatRoomServiceImpl.getInstance().moveSeat(notification.requestId,
                notification.fromId,
                object : ResultCallback<Long> {
                    override fun onError(e: Exception) {
                        notificationView.removeNotify(itemView)
                    }

                    override fun onSuccess(result: Long) {
                        if (result == 1L) {
                            MyUtils.showToastMessage(notificationView.context, "success")
                        } else {
                            MyUtils.showToastMessage(notificationView.context, "failed")
                        }
                        notificationView.removeNotify(itemView)
                    }
                })
        }
    }
}
