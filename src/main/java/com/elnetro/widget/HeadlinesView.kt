/*
 * Shows a headline banner that slides in from the right edge of the screen, stays for the bean's
 * endTime seconds, then slides out to the left and hides itself. setHeadlines builds three
 * translationX animators kept in currentAnimators and links them with listeners, one of them a
 * ChainAnimatorListener. A headline that arrives while the banner is visible is ignored if it has
 * the same id. Otherwise it is stored to wait if the exit is already running, or it forces an
 * early exit, after which it is shown. Clicking the banner inside PPGroupKRoomActivity posts
 * MessageEvent 2032 with the headline's crId on EventBus.
 */
package com.elnetro.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import com.elnetro.R
import com.elnetro.activity.room.PPGroupKRoomActivity
import com.elnetro.domain.HeadlinesInfoBean
import com.elnetro.domain.MessageEvent
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import kotlinx.android.synthetic.main.view_headlines.view.*
import org.greenrobot.eventbus.EventBus

class HeadlinesView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the shown or waiting headline. The exit listener clears it when the id still matches
     * and replays it when it was replaced during the exit.
     */
    var headlinesInfoBean : HeadlinesInfoBean? = null
    private var coming = false
    /**
     * True from the start of the normal exit until its end; it decides whether a new headline
     * waits or forces an early exit.
     */
    private var outing:Boolean = false
    /**
     * Holds the running sequence, so that a replacing headline can strip the listeners of these
     * animators and cancel them.
     */
    private var currentAnimators: Array<Animator> = arrayOf()

    init {
        View.inflate(context, R.layout.view_headlines, this)

        rootRL.background = GradientDrawableBuilder().setColors(intArrayOf(0xFFF76B1C.toInt(), 0xFFF8B54B.toInt())).setOrientation(GradientDrawable.Orientation.TOP_BOTTOM).build()
        val radius = MyUtils.dpToPxGlobal(6f).toFloat()
        ll_price.background = GradientDrawableBuilder().setCornerRadii(0f,0f,radius,0f).setColors(intArrayOf(0xFF9013FE.toInt(), 0xFFF62AFF.toInt())).setOrientation(GradientDrawable.Orientation.TOP_BOTTOM).build()
    }

    /**
     * Copies the stored bean into the child views and binds the click handler to that bean; it
     * does nothing when none is stored.
     */
    private fun bindHeadlines() {
        val bean = headlinesInfoBean
        if(bean != null) {
            ImageLoader.getInstance().loadCosImage(context, 46, 46, bean.profilePath, avatarIV)
            nicknameTV.text = bean.nickname
            contentTV.text = bean.content
            priceTV.text = bean.coin.toString()
            setOnClickListener {
                val context = context
                if (context is PPGroupKRoomActivity) {
                    val event = MessageEvent(2032)
                    event.eventLong = bean.crId
                    EventBus.getDefault().post(event)
                }
            }
        }
    }

    fun setComing(coming:Boolean){
        this.coming=coming
    }

    fun setOuting(outing:Boolean){
        this.outing=outing
    }


    fun setHeadlines(bean: HeadlinesInfoBean) {
        if (visibility != View.VISIBLE) {
            this.headlinesInfoBean = bean
            bindHeadlines()
            // Starts one screen width to the right, for example at 1080 px on a 1080 px wide
            // screen, and ends at 0.
            val animatorIn = ObjectAnimator.ofFloat(this, "translationX", MyUtils.getScreenWidthPx(context).toFloat(), 0f)
            animatorIn.interpolator = AccelerateDecelerateInterpolator()
            val animatorCenter = ObjectAnimator.ofFloat(this, "translationX", 0f, 0f)
            val animatorOut = ObjectAnimator.ofFloat(this, "translationX", 0f, -MyUtils.getScreenWidthPx(context).toFloat())
            animatorOut.interpolator = AccelerateInterpolator()

            animatorIn.duration = 1500
            // endTime is taken as seconds: an endTime of 5 gives a 5000 ms hold, so the whole run
            // lasts 1.5 + 5 + 1.5 = 8 seconds.
            animatorCenter.duration = bean.endTime * 1000L
            animatorOut.duration = 1500
            currentAnimators = arrayOf(animatorIn, animatorCenter, animatorOut)

            animatorIn.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    animatorIn.removeListener(this)
                    animatorCenter.start()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    visibility = View.VISIBLE
                }
            })

            animatorCenter.addListener(ChainAnimatorListener(animatorCenter, animatorOut))

            animatorOut.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    animatorOut.removeListener(this)
                    visibility = View.GONE
                    translationX = 0f
                    outing=false
                    // A matching id means nothing arrived during the exit, so the bean is cleared.
                    // A different bean was stored while leaving, and since visibility is already
                    // GONE, the recursive call runs its full sequence.
                    if (this@HeadlinesView.headlinesInfoBean != null && bean.id == this@HeadlinesView.headlinesInfoBean!!.id) {
                        this@HeadlinesView.headlinesInfoBean = null
                    } else {
                        if (this@HeadlinesView.headlinesInfoBean != null) {
                            setHeadlines(this@HeadlinesView.headlinesInfoBean!!)
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    outing=true
                }
            })

            animatorIn.start()
        } else {
            if (this@HeadlinesView.headlinesInfoBean != null && bean.id == this@HeadlinesView.headlinesInfoBean!!.id) {
                // the same headline is already being shown
            } else {
                // During the exit the new bean only replaces the stored one, and the exit's end
                // handler shows it; of several arrivals, only the last is kept.
                if (outing){
                    this@HeadlinesView.headlinesInfoBean = bean
                }else{
                    clearAnimation()
                    // Listeners are removed before cancel because a cancelled animator still calls
                    // onAnimationEnd, which would otherwise start the next stage or run the exit
                    // cleanup.
                    currentAnimators.forEach {
                        it.removeAllListeners()
                        it.cancel()
                    }
                    // Starts from 0 whatever the current offset is, so a banner caught mid-entry
                    // jumps to 0 before it leaves.
                    val animatorOut = ObjectAnimator.ofFloat(this, "translationX", 0f, -MyUtils.getScreenWidthPx(context).toFloat())
                    currentAnimators = arrayOf(animatorOut)
                    animatorOut.interpolator = AccelerateInterpolator()
                    animatorOut.duration = 1500
                    animatorOut.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            // Setting GONE first makes the recursive call take the not-visible
                            // branch and start a full sequence for the new bean.
                            visibility = View.GONE
                            setHeadlines(bean)
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationStart(animation: Animator) {
                        }
                    })
                    animatorOut.start()
                }


            }
        }
    }

}
