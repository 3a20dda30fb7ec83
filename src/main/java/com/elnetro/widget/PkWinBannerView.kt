/*
 * Plays a pop-in banner for a GiftBannerBean. It loads the avatar at 25×25 with a default
 * placeholder, then grows the whole view from half scale and fades it in over one second. 4.5 s
 * after the fade ends, it hides the view and notifies the registered BannerCallback. Clicks pass
 * the bean's crId to the callback only when crId is positive and a callback is set.
 */
package com.elnetro.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.elnetro.R
import com.elnetro.domain.GiftBannerBean
import com.elnetro.utils.ImageLoader

class PkWinBannerView : RelativeLayout {
    private var callBack: BannerCallback? = null
    /**
     * The context passed to the constructor, used for inflation and image loading.
     */
    private val appContext: Context

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        appContext = context
        inflateLayout()
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun inflateLayout() {
        inflate(appContext, R.layout.pk_banner_view, this)
    }

    fun showBanner(bean: GiftBannerBean) {
        ImageLoader.getInstance().loadCosImageSized(
            appContext,
            25,
            25,
            R.drawable.default_head_bg,
            findCachedView(R.id.userIcon) as RoundImageView,
            bean.avatar
        )

        // Three separate animators share the same 1000 ms duration so they run in step. Only the
        // alpha animator carries the listener.
        val animx = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1f)
        animx.duration = 1000
        val animy = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1f)
        animy.duration = 1000
        val animAlpha = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 1f)
        animAlpha.duration = 1000
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Detaches itself, then hides the view 4500 ms after the fade completes and reports
            // the dismissal.
            override fun onAnimationEnd(animation: Animator) {
                animAlpha.removeListener(this)
                postDelayed({
                    visibility = GONE
                    callBack?.onBannerDismiss()
                }, 4500)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            // Visibility is restored when the fade starts, so a banner hidden by an earlier
            // dismissal shows again.
            override fun onAnimationStart(animation: Animator) {
                visibility = VISIBLE
            }
        }
        animAlpha.addListener(listener)
        animx.start()
        animy.start()
        animAlpha.start()
        // Replaces any earlier click listener, so clicks always refer to the bean from the latest
        // call.
        setOnClickListener { v: View? ->
            if (bean.crId > 0) {
                if (callBack != null) {
                    callBack!!.onBannerClick(bean.crId)
                }
            }
        }
    }

    interface BannerCallback {
        fun onBannerClick(crId: Long)

        fun onBannerDismiss()
    }

    fun setCallBack(callBack: BannerCallback) {
        this.callBack = callBack
    }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Looks each id up once and caches the view. A missing id is not cached and is searched again
     * next time.
     */
    fun findCachedView(resId: Int): View? {
        return viewCache[resId] ?: findViewById<View?>(resId)?.also { viewCache[resId] = it }
    }
}
