/*
 * Shows a dialog holding a two-page image carousel whose pages are introduction drawables. The
 * constructor runs init(), which inflates the layout, builds the carousel, and then sizes and
 * positions the window through the ResizableDialog setters. The carousel comes from the Banner
 * builder. Its selection listener builds one rounded, centred image for each page and adds it to
 * the page's RelativeLayout. The companion show() creates a dialog and displays it in one call.
 */
package com.elnetro.activity.dialog

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.cxd.banner.Banner
import com.cxd.banner.PointsOptions
import com.cxd.banner.OnSelectedListener
import com.elnetro.R
import com.elnetro.activity.ipresenter.GroupKRoomPresenter
import com.elnetro.utils.DensityUtils
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.RoundImageView

class MeetingBgDialog(val mContext: Activity, val kRoomPresenter: GroupKRoomPresenter) : ResizableDialog(mContext, R.style.dialog_tran) {

    private val tag: String? = MeetingBgDialog::class.java.canonicalName

    init {
        init()
    }

    private fun init() {
        window!!.setWindowAnimations(R.style.AnimCenter)
        // The layout is inflated with no parent and passed whole to setContentView, so its root
        // view is the dialog's content.
        val view = LayoutInflater.from(context).inflate(R.layout.edit_meeting_bg_dialog, null, false)
        setContentView(view)

        // This must run after setContentView, because setupBanner looks up bannerFL with
        // findViewById and that view exists only once the content is set.
        setupBanner()

        setCanceledOnTouchOutside(true)
        setGravityPosition(2)
        setWidthRatio(0.0)
        setHeight2(275.0f)
        // It is called last, after the gravity, width and height setters above.
        applyLayoutParams()

    }

    private fun setupBanner() {
        val drawables = arrayListOf(R.drawable.img_meeting_bg_introduce1, R.drawable.img_meeting_bg_introduce2)
        // The indicator count equals the number of drawables, so there is one dot per page. The
        // dots are 4dp wide with 5dp between them, converted to pixels by DensityUtils.dp.
        val options = PointsOptions.Builder()
            .count(drawables.size)
            .space(DensityUtils.dp(mContext, 5.0f))
            .selectedColor(Color.WHITE)
            .selectedWidth(DensityUtils.dp(mContext, 4.0f))
            .unSelectedWidth(DensityUtils.dp(mContext, 4.0f))
            .unSelectedColor(Color.GRAY)
            .build()
        // The play style depends on the page count: a single drawable gets PLAY_STYLE_JUST_ONCE,
        // and anything else gets PLAY_STYLE_JUST_GO. With the two drawables here, JUST_GO is
        // chosen. Auto-play is turned off, so pages change only when the user moves them.
        val bannerIndex = Banner.Builder()
            .context(mContext)
            .banners(drawables)
            .stayDuration(3000)
            .animDuration(1000)
            .playStyle(if(drawables.size == 1) Banner.PLAY_STYLE_JUST_ONCE else Banner.PLAY_STYLE_JUST_GO)
            .layoutStyle(Banner.LAYOUT_STYLE_RELATIVELAYOUT)
            .setBindLifecycle(true)
            .pointsOptions(options)
            .setAutoPlay(false)
            .onSelectedListener(object : OnSelectedListener<RelativeLayout, Int> {
                // Adds a rounded image showing the given drawable to the page layout
                override fun onSelectedListener(layout: RelativeLayout, resId: Int, position: Int) {
                    // Each page image is 285dp wide and as tall as the page, centred in the
                    // RelativeLayout, with 32.5dp corner radius; the drawable is set as its
                    // background.
                    val itemWidth = DensityUtils.dp(mContext, 285.0f)
                    val imageView = RoundImageView(mContext, 2)
                    val layoutParams = RelativeLayout.LayoutParams(itemWidth, RelativeLayout.LayoutParams.MATCH_PARENT)
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    imageView.layoutParams = layoutParams
                    imageView.setRadius(DensityUtils.dp(mContext, 32.5f))
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    layout.addView(imageView)
                    imageView.setBackgroundResource(resId)
                }

                // Nothing happens when a page is selected.
                override fun onPageSelected(position: Int) {

                }
            })
            .build()

        // The built carousel is placed inside the bannerFL frame from the inflated layout.
        findViewById<FrameLayout>(R.id.bannerFL).addView(bannerIndex)
    }

    companion object {
        /**
         * Builds a new dialog for the given activity and presenter and shows it at once.
         */
        fun show(context: Activity, kRoomPresenter: GroupKRoomPresenter) {
            MeetingBgDialog(context, kRoomPresenter).show()
        }
    }
}
