/*
 * Queues gift messages for a fixed set of combo views. A gift that matches a combo already on
 * screen is merged into that view; any other gift is shown in a free view, one at a time. addGift
 * either refreshes a showing view or stamps and queues the gift, and showNextGift moves queued
 * gifts into free views, running again each time a view finishes. updateCombo separately keeps a
 * running combo count across consecutive gifts. setComboViews must be called first, because with
 * no views showNextGift returns at once and gifts stay queued.
 */
package com.elnetro.utils

import com.elnetro.domain.ChatRoomMsgDomain
import com.elnetro.widget.GiftComboView

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

import kotlin.LazyThreadSafetyMode

class GiftComboUtils private constructor() {
    /**
     * The last gift seen by updateCombo; the next gift is compared with its receiver, gift id and
     * send time, and added to its combo count.
     */
    private var lastGiftDomain: ChatRoomMsgDomain? = null
    private val valueMap = HashMap<Long, Any>()
    /**
     * Gifts waiting for a free view in arrival order: addGift appends to the tail and showNextGift
     * polls from the head.
     */
    private val pendingGifts = LinkedList<ChatRoomMsgDomain?>()
    private val comboViews = ArrayList<GiftComboView?>()

    /**
     * Returns the first view in list order that is not showing, or null if every view is busy or
     * the list is empty.
     */
    private fun findAvailableView(): GiftComboView? {
        if (comboViews.size > 0) {
            for (view in comboViews) {
                if (!view!!.isShowing()) {
                    return view
                }
            }
        }
        return null
    }

    fun clearPending() {
        try {
            pendingGifts.clear()
        } catch (ex: Exception) {  }
    }

    /**
     * Replaces the whole view list; null or empty input leaves it empty.
     */
    fun setComboViews(views: ArrayList<GiftComboView>?) {
        comboViews.clear()
        if (views != null && views.size > 0) {
            comboViews.addAll(views)
        }
    }

    /**
     * A gift that matches a view already on screen only refreshes that view and is not queued;
     * otherwise it is timestamped and waits for showNextGift.
     */
    fun addGift(giftDomain: ChatRoomMsgDomain) {
        for (view in comboViews) {
            if (view != null && view.isShowing() && view.isSameCombo(giftDomain)) {
                view.refreshCombo(giftDomain, false)
                return
            }
        }
        giftDomain.setGiftSendTime(System.currentTimeMillis())
        pendingGifts.add(giftDomain)
    }

    /**
     * Null resets the chain, so the next gift starts a fresh combo at its own gift count.
     */
    fun updateCombo(domain: ChatRoomMsgDomain?) {
        if (domain != null) {
            if (this.lastGiftDomain == null) {
                domain.setComboNum(domain.getGiftNum())
                domain.setGiftSendTime(System.currentTimeMillis())
                this.lastGiftDomain = domain
            } else {
                // The new time is set before the comparison, so the 60-second window runs from the
                // previous gift's send time to now.
                domain.setGiftSendTime(System.currentTimeMillis())

                if (this.lastGiftDomain != null && this.lastGiftDomain!!.getToSsId() == domain.getToSsId()) {
                    if (this.lastGiftDomain != null) {
                        // Same gift to the same receiver within a minute continues the combo
                        if (this.lastGiftDomain!!.getSmallGiftId() == domain.getSmallGiftId() && domain.getGiftSendTime() - this.lastGiftDomain!!.getGiftSendTime() < 60000L) {
                            domain.setComboNum(
                                this.lastGiftDomain!!.getComboNum() + domain.getGiftNum()
                            )
                            // Wraps large counts: a last combo of 99990 plus a gift of 20 gives
                            // 100010, which becomes 11.
                            if (domain.getComboNum() >= 100000) {
                                domain.setComboNum(domain.getComboNum() - 99999)
                            }

                            domain.setGiftSendTime(System.currentTimeMillis())
                            this.lastGiftDomain = domain
                            return
                        }

                        // A different gift or too long a gap starts a new combo at this gift's
                        // count.
                        domain.setComboNum(domain.getGiftNum())
                        domain.setGiftSendTime(System.currentTimeMillis())
                        this.lastGiftDomain = domain
                    }
                } else {
                    // A different receiver also restarts the combo.
                    domain.setComboNum(domain.getGiftNum())
                    domain.setGiftSendTime(System.currentTimeMillis())
                    this.lastGiftDomain = domain
                }
            }
        } else {
            this.lastGiftDomain = null
        }
    }

    fun showNextGift() {
        val view = findAvailableView()
        if (view == null) {
            return
        }

        if (pendingGifts.size > 0) {
            val view = findAvailableView()
            synchronized(this) {
                if (view == null) {
                    return
                }
                // The view is marked as showing before a gift is handed to it, so later
                // findAvailableView calls skip it.
                view.setIsShow(true)
            }
            val domain = pendingGifts.poll()

            // If a view began showing the same combo in the meantime, the gift is merged there,
            // the claimed view is released, and the next queued gift is tried.
            for (comboView in comboViews) {
                if (comboView != null && comboView.isShowing() && comboView.isSameCombo(domain)) {
                    comboView.refreshCombo(domain, false)
                    view!!.setIsShow(false)
                    showNextGift()
                    return
                }
            }
            // When the view reports that its combo is finished, the callback pulls the next gift,
            // so the queue keeps draining until it is empty.
            view!!.setGiftMess(domain, object : GiftComboView.ComboFinishListener {
                override fun onFinished() {
                    showNextGift()
                }
            })
        }
    }

    companion object {
        val instance: GiftComboUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GiftComboUtils()
        }
    }
}
