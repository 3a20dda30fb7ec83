/*
 * Shows a two-sided contest bar: two power counts become a 0–100 split on a ProgressBar, and an
 * icon slides from the bar's center toward the split point. A one-shot global-layout listener sets
 * the bar's first position and measures its width, then turns on animateProgress. Until that first
 * layout, setPower only updates the labels and the stored counts. After it, each setPower call
 * moves the bar and the icon again. Each side's label pulses when its count rises, and a flag per
 * side keeps those pulses from overlapping.
 */
package com.elnetro.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.elnetro.R
import com.elnetro.utils.ImageLoader

class PkProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_pk_progress, this)

        // Runs after the first layout pass, when the bar has real bounds. The listener removes
        // itself at the end, so this block runs once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                animateProgress = true
                // barWidth is zero only until the bar has been measured, so the position is set
                // here only if setPower has not already done it.
                if (barWidth == 0) {
                    // A zero side facing a nonzero opponent is pinned to 5 or 95 rather than 0 or
                    // 100, and two zero sides sit at the middle. Otherwise the share is computed
                    // in Long so power1 * 100 cannot overflow Int; for example, 30 vs 70 gives
                    // 3000 / 100 = 30.
                    val progress = if (power1 == 0 && power2 > 0) {
                        5
                    } else if (power2 == 0 && power1 > 0) {
                        95
                    } else if (power2 == 0 && power1 == 0) {
                        50
                    } else {
                        (power1.toLong() * 100 / (power1.toLong() + power2)).toInt()
                    }
                    // The setProgress overload that animates exists only from API 24, so older
                    // devices jump straight to the value.
                    if (Build.VERSION.SDK_INT >= 24) {
                        (findCachedView(R.id.progress_bar) as ProgressBar).setProgress(progress, true)
                    } else {
                        (findCachedView(R.id.progress_bar) as ProgressBar).setProgress(progress)
                    }
                    barWidth = (findCachedView(R.id.progress_bar) as ProgressBar).right -
                        (findCachedView(R.id.progress_bar) as ProgressBar).left
                    // Integer math gives the offset from the bar's center. For example, with width
                    // 400 and progress 30, 400 * 30 / 100 - 200 = -80, which moves the icon 80 px
                    // toward the start.
                    val distance =
                        (barWidth * (findCachedView(R.id.progress_bar) as ProgressBar).progress / 100 - barWidth / 2).toFloat()
                    // The offset is negated under right-to-left layout direction.
                    val animator = ObjectAnimator.ofFloat(
                        findCachedView(R.id.gif_icon) as WebpImageView, "translationX",
                        if (layoutDirection == LAYOUT_DIRECTION_RTL) -distance else distance
                    )
                    animator.duration = 500
                    animator.start()
                }
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Set while the first label's pulse runs, so repeated setPower calls do not stack pulses. Only
     * onAnimationEnd clears it.
     */
    private var powerAnimated = false
    private var power2Animated = false

    /**
     * False until the first global layout, and it gates all bar and icon animation in setPower.
     */
    private var animateProgress = false
    private var power1 = 0
    private var power2 = 0
    /**
     * Bar width in pixels, where zero means not yet measured.
     */
    private var barWidth = 0
    /**
     * The first side's percentage from the previous animated setPower call, compared against the
     * new one to choose the icon image.
     */
    private var lastRatio = 0.0

    /**
     * Scales the label up to 2.5x and back. repeatCount 5 means six 600 ms cycles, about 3.6 s,
     * before onAnimationEnd clears powerAnimated.
     */
    private fun animatePower1() {
        powerAnimated = true
        val propScaleX = PropertyValuesHolder.ofFloat(SCALE_X, 1f, 2.5f, 1f, 1f)
        val propScaleY = PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 2.5f, 1f, 1f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(findCachedView(R.id.tv_power) as TextView, propScaleX, propScaleY)
        animator.duration = 600
        animator.repeatCount = 5
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                powerAnimated = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
    }

    /**
     * Same pulse as animatePower1, applied to the second label with its own flag.
     */
    private fun animatePower2() {
        power2Animated = true
        val propScaleX = PropertyValuesHolder.ofFloat(SCALE_X, 1f, 2.5f, 1f, 1f)
        val propScaleY = PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 2.5f, 1f, 1f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(findCachedView(R.id.tv_power2) as TextView, propScaleX, propScaleY)
        animator.duration = 600
        animator.repeatCount = 5
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                power2Animated = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
    }

    /**
     * A label is rewritten and pulsed only when its new count exceeds the stored one, so an equal
     * or lower value leaves the old text showing. The stored counts are always replaced.
     */
    fun setPower(power: Int, power2: Int) {
        if (power > this@PkProgressView.power1) {
            (findCachedView(R.id.tv_power) as TextView).text = "$power"
            if (!powerAnimated) {
                animatePower1()
            }
        }
        if (power2 > this@PkProgressView.power2) {
            (findCachedView(R.id.tv_power2) as TextView).text = "$power2"
            if (!power2Animated) {
                animatePower2()
            }
        }
        this@PkProgressView.power1 = power
        this@PkProgressView.power2 = power2
        // Before the first layout, the bar and icon are left untouched.
        if (animateProgress) {
            // Same split as in the layout listener, except that a lone zero side is pinned to 8 or
            // 92 here.
            val progress = if (power == 0 && power2 > 0) {
                8
            } else if (power2 == 0 && power > 0) {
                92
            } else if (power2 == 0 && power == 0) {
                50
            } else {
                (power.toLong() * 100 / (power.toLong() + power2)).toInt()
            }
            if (Build.VERSION.SDK_INT >= 24) {
                (findCachedView(R.id.progress_bar) as ProgressBar).setProgress(progress, true)
            } else {
                (findCachedView(R.id.progress_bar) as ProgressBar).setProgress(progress)
            }
            // Measures the bar here only if the layout listener has not already done so.
            if (barWidth == 0) {
                barWidth = (findCachedView(R.id.progress_bar) as ProgressBar).right -
                    (findCachedView(R.id.progress_bar) as ProgressBar).left
            }
            val distance =
                (barWidth * (findCachedView(R.id.progress_bar) as ProgressBar).progress / 100 - barWidth / 2).toFloat()
            val animator = ObjectAnimator.ofFloat(
                findCachedView(R.id.gif_icon) as WebpImageView, "translationX",
                if (layoutDirection == LAYOUT_DIRECTION_RTL) -distance else distance
            )
            animator.duration = 500
            animator.start()
            // Icon faces the side whose share is growing
            val ratio = power * 100.0 / (power + power2)
            // An equal or smaller share loads the left-step image.
            if (ratio > lastRatio) {
                ImageLoader.getInstance().loadResourceSized(context, R.drawable.lion_right_step, 0, findCachedView(R.id.gif_icon) as WebpImageView)
            } else {
                ImageLoader.getInstance().loadResourceSized(context, R.drawable.lion_left_step, 0, findCachedView(R.id.gif_icon) as WebpImageView)
            }
            lastRatio = ratio
        }
    }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Memoizes findViewById by id. An id that is not found is not cached, so it is searched again
     * on every call.
     */
    fun findCachedView(resId: Int): View? {
        return viewCache[resId] ?: findViewById<View?>(resId)?.also { viewCache[resId] = it }
    }
}
