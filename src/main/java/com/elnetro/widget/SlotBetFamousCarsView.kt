/*
 * Shows one prize tile of a slot betting board. setPrizeInfo stores the prize id, loads its icon
 * at half opacity, writes the "x" multiplier label, hides the bet mask and installs the click
 * handler. setMyBet later shows or hides the mask with the user's total bet. applyLayoutForSlot
 * positions the label, mask and icon for board positions 1 to 10, using the measured width of
 * numString. It should therefore run after setPrizeInfo. Clicks go through the companion's
 * onPrizeClicked, which forwards only a positive prizeId to listener.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.SlotPrizeBean
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import java.util.LinkedHashMap

/**
 * Prize item of the famous-cars slot bet board.
 */
class SlotBetFamousCarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Stays null until setPrizeInfo gets a non-null bean; clicks are ignored while it is null.
     */
    var prizeId: Long? = null
    /**
     * Null means clicks are dropped.
     */
    var listener: PrizeClickListener? = null
    /**
     * applyLayoutForSlot measures this text. Before setPrizeInfo it is "x50", so the icon is
     * placed by that width.
     */
    var numString = "x50"

    /**
     * Only inflates; viewCache is declared later and is still null here, so findCachedView must
     * not be called during construction.
     */
    init {
        inflate(context, R.layout.item_slot_bet_view_famous_cars, this)
    }

    private fun setBetText(text: String) {
        (findCachedView<TextView>(R.id.tv_bet_layout))!!.text = text
    }

    private fun setMultipleText(text: String) {
        (findCachedView<TextView>(R.id.tv_multiple_layout))!!.text = text
    }

    fun setPrizeClickListener(clickListener: PrizeClickListener?) {
        listener = clickListener
    }

    /**
     * Set prize info.
     *
     * @param bean prize info
     */
    fun setPrizeInfo(bean: SlotPrizeBean?) {
        // A null bean keeps the previous id, icon and multiplier, but the mask is still hidden and
        // the click handler still set.
        if (bean != null) {
            prizeId = bean.id

            // Image
            findCachedView<ImageView>(R.id.iv_icon)!!.setAlpha(0.5f)
            ImageLoader.getInstance().loadWithError(context, bean.icon, R.drawable.trancolor, findCachedView<ImageView>(R.id.iv_icon))

            // Multiple
            numString = "x" + bean.multiply
            // For a multiply of 10 the label reads "x10", and the same string is kept for later
            // width measurement.
            setMultipleText(numString)
        }
        // Bet num
        findCachedView<LinearLayout>(R.id.rl_bet_mask)!!.visibility = View.GONE
        // Replaces any earlier click listener. prizeId is read at click time, so a later
        // setPrizeInfo changes what is sent.
        setOnClickListener { view -> onPrizeClicked(this, view) }
    }

    fun setMyBet(bean: SlotPrizeBean?) {
        // Bet num
        if (bean == null) {
            findCachedView<LinearLayout>(R.id.rl_bet_mask)!!.visibility = View.GONE
        } else {
            // Both conditions are needed. A total of 200 with isMyBetting true shows "200"; the
            // same total with isMyBetting false hides the mask, as does a total of 0.
            if ((bean.totalBetCoin > 0) && bean.isMyBetting) {
                findCachedView<LinearLayout>(R.id.rl_bet_mask)!!.visibility = View.VISIBLE
                setBetText("" + bean.totalBetCoin)
            } else {
                findCachedView<LinearLayout>(R.id.rl_bet_mask)!!.visibility = View.GONE
            }
        }
    }

    /**
     * Prize click callback
     */
    interface PrizeClickListener {
        /**
         * Called when a prize with a positive ID is clicked.
         *
         * @param prizeId prize ID
         */
        fun onPrizeClick(prizeId: Long)
    }

    /**
     * Sets margins and gravity of the icon, the multiple label and the bet mask
     * for the given slot position.
     *
     * @param position slot position of this view
     */
    fun applyLayoutForSlot(position: Int) {
        // The casts require the parents of these children to be FrameLayouts; any other parent
        // type throws ClassCastException. The params are changed in place, and nothing here calls
        // setLayoutParams or requestLayout.
        val ivIconParams =
            findCachedView<LinearLayout>(R.id.iv_icon_out)!!.getLayoutParams() as FrameLayout.LayoutParams
        val tvBetParams =
            findCachedView<LinearLayout>(R.id.tv_multiple_layout_out)!!.getLayoutParams() as FrameLayout.LayoutParams
        val rlBetMaskParams =
            findCachedView<LinearLayout>(R.id.rl_bet_mask)!!.getLayoutParams() as FrameLayout.LayoutParams
        // Positions 1 and 7 to 10 anchor to the end edge with end margins. Positions 2 to 6 set
        // only start margins and leave gravity as inflated. Any other value changes nothing.
        when (position) {
            1 -> {
                // All margins pass through MyUtils.dpToPxGlobal with the values written here.
                tvBetParams.topMargin = MyUtils.dpToPxGlobal(24.5f)
                tvBetParams.gravity = Gravity.END
                tvBetParams.setMarginEnd(MyUtils.dpToPxGlobal(14.5f))
                rlBetMaskParams.topMargin = MyUtils.dpToPxGlobal(25.5f)
                rlBetMaskParams.gravity = Gravity.END
                rlBetMaskParams.setMarginEnd(MyUtils.dpToPxGlobal(15.5f))

                ivIconParams.topMargin = MyUtils.dpToPxGlobal(24.5f)
                ivIconParams.gravity = Gravity.END
                // The icon's end margin equals the label's end margin, plus the label text width,
                // plus a gap. With numString measuring 30 px, it is dpToPxGlobal(14.5) + 30 +
                // dpToPxGlobal(6.5), so the icon sits just beyond the label.
                ivIconParams.setMarginEnd(MyUtils.dpToPxGlobal(14.5f) + findCachedView<TextView>(R.id.tv_multiple_layout)!!.paint.measureText(numString).toInt() + MyUtils.dpToPxGlobal(6.5f))
            }
            2 -> {
                tvBetParams.topMargin = MyUtils.dpToPxGlobal(24.5f)
                tvBetParams.setMarginStart(MyUtils.dpToPxGlobal(23.5f))
                rlBetMaskParams.topMargin = MyUtils.dpToPxGlobal(25.5f)
                rlBetMaskParams.setMarginStart(MyUtils.dpToPxGlobal(15.5f))

                ivIconParams.topMargin = MyUtils.dpToPxGlobal(24.5f)
                // Same sum on the start side: the label's start margin, the text width, then a gap
                // that differs per position.
                ivIconParams.setMarginStart(MyUtils.dpToPxGlobal(23.5f) + findCachedView<TextView>(R.id.tv_multiple_layout)!!.paint.measureText(numString).toInt() + MyUtils.dpToPxGlobal(6.5f))
            }
            3 -> {
                tvBetParams.topMargin = MyUtils.dpToPxGlobal(17.5f)
                tvBetParams.setMarginStart(MyUtils.dpToPxGlobal(23.5f))
                rlBetMaskParams.topMargin = MyUtils.dpToPxGlobal(21.5f)
                rlBetMaskParams.setMarginStart(MyUtils.dpToPxGlobal(31.5f))

                ivIconParams.topMargin = MyUtils.dpToPxGlobal(18.5f)
                ivIconParams.setMarginStart(MyUtils.dpToPxGlobal(23.5f) + findCachedView<TextView>(R.id.tv_multiple_layout)!!.paint.measureText(numString).toInt() + MyUtils.dpToPxGlobal(10.5f))
            }
            4 -> {
                tvBetParams.topMargin = MyUtils.dpToPxGlobal(14.5f)
                tvBetParams.setMarginStart(MyUtils.dpToPxGlobal(23.5f))
                rlBetMaskParams.topMargin = MyUtils.dpToPxGlobal(18.5f)
                rlBetMaskParams.setMarginStart(MyUtils.dpToPxGlobal(40.5f))

                ivIconParams.topMargin = MyUtils.dpToPxGlobal(16f)
                ivIconParams.setMarginStart(MyUtils.dpToPxGlobal(23.5f) + findCachedView<TextView>(R.id.tv_multiple_layout)!!.paint.measureText(numString).toInt() + MyUtils.dpToPxGlobal(18.5f))
            }
            5 -> {
                tvBetParams.topMargin = MyUtils.dpToPxGlobal(18f)
                tvBetParams.setMarginStart(MyUtils.dpToPxGlobal(23.5f))
                rlBetMaskParams.topMargin = MyUtils.dpToPxGlobal(15.5f)
                rlBetMaskParams.setMarginStart(MyUtils.dpToPxGlobal(31.5f))

                ivIconParams.topMargin = MyUtils.dpToPxGlobal(17f)
                ivIconParams.setMarginStart(MyUtils.dpToPxGlobal(23.5f) + findCachedView<TextView>(R.id.tv_multiple_layout)!!.paint.measureText(numString).toInt() + MyUtils.dpToPxGlobal(4.5f))
            }
            6 -> {
                tvBetParams.topMargin = MyUtils.dpToPxGlobal(16f)
                tvBetParams.setMarginStart(MyUtils.dpToPxGlobal(23.5f))
                rlBetMaskParams.topMargin = MyUtils.dpToPxGlobal(11.5f)
                rlBetMaskParams.setMarginStart(MyUtils.dpToPxGlobal(15.5f))

                ivIconParams.topMargin = MyUtils.dpToPxGlobal(4.5f)
                ivIconParams.setMarginStart(MyUtils.dpToPxGlobal(23.5f) + findCachedView<TextView>(R.id.tv_multiple_layout)!!.paint.measureText(numString).toInt() + MyUtils.dpToPxGlobal(6f))
            }
            // Positions 7 to 10 mirror the start-side cases onto the end edge. Each sets gravity
            // END on all three params.
            7 -> {
                tvBetParams.topMargin = MyUtils.dpToPxGlobal(16f)
                tvBetParams.gravity = Gravity.END
                tvBetParams.setMarginEnd(MyUtils.dpToPxGlobal(18.5f))
                rlBetMaskParams.topMargin = MyUtils.dpToPxGlobal(11.5f)
                rlBetMaskParams.gravity = Gravity.END
                rlBetMaskParams.setMarginEnd(MyUtils.dpToPxGlobal(15.5f))

                ivIconParams.topMargin = MyUtils.dpToPxGlobal(4.5f)
                ivIconParams.gravity = Gravity.END
                ivIconParams.setMarginEnd(MyUtils.dpToPxGlobal(18.5f) + findCachedView<TextView>(R.id.tv_multiple_layout)!!.paint.measureText(numString).toInt() + MyUtils.dpToPxGlobal(4f))
            }
            8 -> {
                tvBetParams.topMargin = MyUtils.dpToPxGlobal(18f)
                tvBetParams.gravity = Gravity.END
                tvBetParams.setMarginEnd(MyUtils.dpToPxGlobal(21f))
                rlBetMaskParams.topMargin = MyUtils.dpToPxGlobal(15.5f)
                rlBetMaskParams.gravity = Gravity.END
                rlBetMaskParams.setMarginEnd(MyUtils.dpToPxGlobal(30.5f))

                ivIconParams.topMargin = MyUtils.dpToPxGlobal(17f)
                ivIconParams.gravity = Gravity.END
                ivIconParams.setMarginEnd(MyUtils.dpToPxGlobal(21f) + findCachedView<TextView>(R.id.tv_multiple_layout)!!.paint.measureText(numString).toInt() + MyUtils.dpToPxGlobal(14.5f))
            }
            9 -> {
                tvBetParams.topMargin = MyUtils.dpToPxGlobal(14.5f)
                tvBetParams.gravity = Gravity.END
                tvBetParams.setMarginEnd(MyUtils.dpToPxGlobal(18.5f))
                rlBetMaskParams.topMargin = MyUtils.dpToPxGlobal(18.5f)
                rlBetMaskParams.gravity = Gravity.END
                rlBetMaskParams.setMarginEnd(MyUtils.dpToPxGlobal(40.5f))

                ivIconParams.topMargin = MyUtils.dpToPxGlobal(16f)
                ivIconParams.gravity = Gravity.END
                ivIconParams.setMarginEnd(MyUtils.dpToPxGlobal(18.5f) + findCachedView<TextView>(R.id.tv_multiple_layout)!!.paint.measureText(numString).toInt() + MyUtils.dpToPxGlobal(23.5f))
            }
            10 -> {
                tvBetParams.topMargin = MyUtils.dpToPxGlobal(17.5f)
                tvBetParams.gravity = Gravity.END
                tvBetParams.setMarginEnd(MyUtils.dpToPxGlobal(14.5f))
                rlBetMaskParams.topMargin = MyUtils.dpToPxGlobal(21.5f)
                rlBetMaskParams.gravity = Gravity.END
                rlBetMaskParams.setMarginEnd(MyUtils.dpToPxGlobal(30.5f))

                ivIconParams.topMargin = MyUtils.dpToPxGlobal(18.5f)
                ivIconParams.gravity = Gravity.END
                ivIconParams.setMarginEnd(MyUtils.dpToPxGlobal(14.5f) + findCachedView<TextView>(R.id.tv_multiple_layout)!!.paint.measureText(numString).toInt() + MyUtils.dpToPxGlobal(27f))
            }
        }
    }

    /**
     * Same effect as setMyBet(null).
     */
    fun hideBetMask() {
        findCachedView<LinearLayout>(R.id.rl_bet_mask)!!.visibility = View.GONE
    }

    // Cache of child views already looked up by id
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findCachedView(id: Int): T? {
        // A hit returns the stored view without a lookup. The cast is unchecked, so asking for the
        // wrong T fails only where the caller uses the result.
        val cachedView = viewCache[id]
        if (cachedView != null) {
            return cachedView as T?
        }
        val view: View? = findViewById(id)
        if (view != null) {
            viewCache.put(id, view)
            return view as T?
        }
        return null
    }

    companion object {
        /**
         * Takes the view explicitly because the companion has no instance. It does nothing for a
         * null or non-positive prizeId.
         */
        private fun onPrizeClicked(bannerView: SlotBetFamousCarsView, view: View) {
            if (bannerView.prizeId != null) {
                if (bannerView.prizeId!! > 0) {
                    bannerView.listener?.onPrizeClick(bannerView.prizeId!!)
                }
            }
        }
    }
}
