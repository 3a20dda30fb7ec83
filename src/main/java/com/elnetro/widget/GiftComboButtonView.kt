/*
 * Shows a combo-send control with four quantity options (1, 7, 17, 77), a combo tap target and a
 * circular countdown. Picking an option stores its quantity in mChoseNum and highlights only that
 * option. Tapping the combo target reports mChoseNum to the ComboListener and restarts the
 * countdown, and the countdown's animation callback hides the whole view. show() returns the
 * control to quantity 1 with a fresh countdown, while reset() hides it. setComboListener must be
 * called before the first combo tap, because the listener field is lateinit.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.elnetro.R

class GiftComboButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Reading this before setComboListener is called throws UninitializedPropertyAccessException,
     * which is what a combo tap would do.
     */
    private lateinit var mComboListener: ComboListener
    /**
     * Only 1, 7, 17 or 77 are assigned in this class. The field is public, so outside code can set
     * other values, which the next combo tap will report.
     */
    var mChoseNum: Int = 1
    /**
     * Holds the epoch time in milliseconds of the last countdown restart. Because it starts at 0,
     * the first tap always restarts the countdown.
     */
    private var lastClickTime: Long = 0


    init {
        initViews()
    }

    private fun initViews() {
        // Inflation precedes all lookups. tv_num starts selected to match the default mChoseNum of
        // 1.
        View.inflate(context, R.layout.view_gift_combo_button, this)
        (getCachedView(R.id.tv_num) as TextView).setOnClickListener(this)
        (getCachedView(R.id.tv_num) as TextView).setSelected(true)
        (getCachedView(R.id.tv_num2) as TextView).setOnClickListener(this)
        (getCachedView(R.id.tv_num3) as TextView).setOnClickListener(this)
        (getCachedView(R.id.tv_num4) as TextView).setOnClickListener(this)

        (getCachedView(R.id.iv_combo) as TextView).setOnClickListener {
            // The listener fires on every tap, independent of the throttle below, so each fast tap
            // still reports a quantity.
            mComboListener.onComboSelected(mChoseNum)
            // Restart the countdown at most once every 500 ms
            val currentTime = System.currentTimeMillis()
            // For taps at 1000, 1300 and 1600 ms, the countdown restarts only at 1000 and 1600,
            // because 1300 is just 300 after the last restart. A gap of exactly 500 also does not
            // restart it.
            if (currentTime - lastClickTime > 500) {
                lastClickTime = currentTime
                (getCachedView(R.id.cp_countdown) as CircleProgressLayout).pauseAnimation()
                (getCachedView(R.id.cp_countdown) as CircleProgressLayout).setPercent(1f)
                (getCachedView(R.id.cp_countdown) as CircleProgressLayout).setAnimationDuration(10)
                (getCachedView(R.id.cp_countdown) as CircleProgressLayout).animateReset()
            }
        }

        (getCachedView(R.id.cp_countdown) as CircleProgressLayout).setAnimationListener {
            // Hides this view whenever CircleProgressLayout invokes the callback. show() makes it
            // visible again.
            visibility = View.GONE
        }
    }

    /**
     * Pauses the countdown without restarting it and resets the quantity to 1. The option
     * highlight stays as it was until show() reselects tv_num.
     */
    fun reset() {
        visibility = View.GONE
        mChoseNum = 1
        (getCachedView(R.id.cp_countdown) as CircleProgressLayout).pauseAnimation()
        (getCachedView(R.id.cp_countdown) as CircleProgressLayout).setPercent(1f)
    }

    fun setNum4Visible(visible: Boolean) {
        // INVISIBLE keeps the option's space in the layout, unlike GONE.
        if (visible) {
            (getCachedView(R.id.tv_num4) as TextView).visibility = View.VISIBLE
        } else {
            (getCachedView(R.id.tv_num4) as TextView).visibility = View.INVISIBLE
        }
    }

    fun show() {
        // Runs the same countdown restart as a combo tap but leaves lastClickTime untouched, so a
        // combo tap right after show() can restart the countdown again.
        visibility = View.VISIBLE
        mChoseNum = 1
        (getCachedView(R.id.tv_num) as TextView).isSelected = true;
        (getCachedView(R.id.tv_num2) as TextView).isSelected = false;
        (getCachedView(R.id.tv_num3) as TextView).isSelected = false;
        (getCachedView(R.id.tv_num4) as TextView).isSelected = false;

        (getCachedView(R.id.cp_countdown) as CircleProgressLayout).pauseAnimation()
        (getCachedView(R.id.cp_countdown) as CircleProgressLayout).setPercent(1f)
        (getCachedView(R.id.cp_countdown) as CircleProgressLayout).setAnimationDuration(10)
        (getCachedView(R.id.cp_countdown) as CircleProgressLayout).animateReset()
    }

    fun setNumbersVisible(visible: Boolean) {
        if (visible) {
            (getCachedView(R.id.tv_num) as TextView).visibility = View.VISIBLE
            (getCachedView(R.id.tv_num2) as TextView).visibility = View.VISIBLE
            (getCachedView(R.id.tv_num3) as TextView).visibility = View.VISIBLE
            (getCachedView(R.id.tv_num4) as TextView).visibility = View.VISIBLE
        } else {
            (getCachedView(R.id.tv_num) as TextView).visibility = View.INVISIBLE
            (getCachedView(R.id.tv_num2) as TextView).visibility = View.INVISIBLE
            (getCachedView(R.id.tv_num3) as TextView).visibility = View.INVISIBLE
            (getCachedView(R.id.tv_num4) as TextView).visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch and changes nothing. Each branch sets the
        // quantity and leaves exactly one option selected.
        when (v?.id) {
            R.id.tv_num -> {
                mChoseNum = 1
                (getCachedView(R.id.tv_num) as TextView).isSelected = true;
                (getCachedView(R.id.tv_num2) as TextView).isSelected = false;
                (getCachedView(R.id.tv_num3) as TextView).isSelected = false;
                (getCachedView(R.id.tv_num4) as TextView).isSelected = false;
            }

            R.id.tv_num2 -> {
                mChoseNum = 7
                (getCachedView(R.id.tv_num) as TextView).isSelected = false;
                (getCachedView(R.id.tv_num2) as TextView).isSelected = true;
                (getCachedView(R.id.tv_num3) as TextView).isSelected = false;
                (getCachedView(R.id.tv_num4) as TextView).isSelected = false;
            }

            R.id.tv_num3 -> {
                mChoseNum = 17
                (getCachedView(R.id.tv_num) as TextView).isSelected = false;
                (getCachedView(R.id.tv_num2) as TextView).isSelected = false;
                (getCachedView(R.id.tv_num3) as TextView).isSelected = true;
                (getCachedView(R.id.tv_num4) as TextView).isSelected = false;
            }

            R.id.tv_num4 -> {
                mChoseNum = 77
                (getCachedView(R.id.tv_num) as TextView).isSelected = false;
                (getCachedView(R.id.tv_num2) as TextView).isSelected = false;
                (getCachedView(R.id.tv_num3) as TextView).isSelected = false;
                (getCachedView(R.id.tv_num4) as TextView).isSelected = true;
            }
        }
    }

    fun setComboListener(comboListener: ComboListener) {
        // Replaces any earlier listener. The combo handler calls whichever listener is set at tap
        // time.
        this.mComboListener = comboListener
    }

    private fun getCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            findViewById(viewId)
        }
    }

    interface ComboListener {
        /**
         * Receives the value mChoseNum holds at the moment of the combo tap.
         */
        fun onComboSelected(number: Int)
    }
}
