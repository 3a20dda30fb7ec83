/*
 * Shows the current user's badges in a three-column grid and lets them pick which ones to wear.
 * show() loads the list from BadgeService into dataAdapter. Tapping an item's chip only flips its
 * existWear flag in memory. The close icon then sends every flagged badge id in one wearBadges
 * call, and the dialog dismisses when the server answers. A failed load or a failed wear request
 * closes the dialog with no message.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.BadgeBean
import com.elnetro.service.impl.BadgeService
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.CustomToast
import com.elnetro.widget.ResizableDialog
import callback.ResultCallback

class BadgeListDialog(context: Context) : ResizableDialog(context, R.style.send_gift_dialog) {

    /**
     * Assigned in initViews, so it can only be used after onCreate has run. loadBadges fills it
     * with items, and confirmWear reads the wear flags those items hold.
     */
    lateinit var dataAdapter: BaseListAdapter<BadgeBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            window!!.setWindowAnimations(R.style.AnimCenterScale)
        }
        setGravityPosition(2)
        setHeight2(-1.0f)
        setWidth2(-1.0f)
        // Touching outside cancels the dialog without going through confirmWear, so any wear
        // changes made in the list are not submitted.
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.user_ocpuy_badge_dialog)
        applyLayoutParams()
        initViews()
    }

    override fun show() {
        super.show()
        // On the first show, super.show() runs onCreate, so dataAdapter exists before loadBadges
        // uses it. The list is fetched again each time the dialog is shown.
        loadBadges()
    }

    fun initViews() {
        GradientDrawableBuilder()
            .cornerRadius(DensityUtils.dpToPx(context, 10f))
            .solidColor(Color.parseColor("#432900"))
            .into(findViewById<FrameLayout>(R.id.contentBg))
        // The close icon does more than dismiss: it submits the current wear selection, and the
        // dialog closes only once the service replies.
        findViewById<ImageView>(R.id.closeIV).setOnClickListener(View.OnClickListener { view -> confirmWear(view) })
        findViewById<RecyclerView>(R.id.dataRecycle).setLayoutManager(GridLayoutManager(context, 3))
        dataAdapter = object :BaseListAdapter<BadgeBean>(context) {
            override fun getItemLayoutId(i: Int): Int {
                return R.layout.opcuy_badge_item
            }

            override fun  bindItem(commonViewHolder: CommonViewHolder?, i: Int, badgeBean: BadgeBean?) {
                val imageView: ImageView? = commonViewHolder?.getImageView(R.id.badgeIV)
                val textView: TextView? = commonViewHolder?.getTextView(R.id.badgeState)

                if (badgeBean != null) {
                    // An existWear of 1 marks a worn badge, which gets a stroked chip labelled
                    // remove with white text. Any other value gets a plain chip labelled Wear with
                    // dark text.
                    if (badgeBean.getExistWear() == 1) {
                        GradientDrawableBuilder()
                            .cornerRadius(DensityUtils.dpToPx(this@BadgeListDialog.context, 10f))
                            .solidColor(Color.parseColor("#FEAE39"))
                            .strokeColor(Color.parseColor("#FE5A7A"))
                            .strokeWidth(DensityUtils.dpToPx(this@BadgeListDialog.context, 0.5f))
                            .into(textView)
                        textView?.setText(getString2(R.string.remove))
                        textView?.setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        GradientDrawableBuilder()
                            .cornerRadius(DensityUtils.dpToPx(this@BadgeListDialog.context, 10f))
                            .solidColor(Color.parseColor("#FEAE39"))
                            .into(textView)
                        textView?.setText(getString2(R.string.Wear))
                        textView?.setTextColor(Color.parseColor("#432900"))
                    }
                    ImageLoader.getInstance().loadWithError(this@BadgeListDialog.context, badgeBean.getIconUrl(), 0, imageView)
                }
                // Tapping only flips the local flag and redraws the whole list; nothing is sent
                // until confirmWear runs. The position i is the one captured when this row was
                // bound.
                textView?.setOnClickListener(View.OnClickListener { view ->
                    val bean: BadgeBean? = dataAdapter.getData().get(i)
                    if (bean != null && bean.getExistWear() == 1) {
                        dataAdapter.getData().get(i)?.setExistWear(0)
                    } else {
                        dataAdapter.getData().get(i)?.setExistWear(1)
                    }

                    notifyDataSetChanged()
                })
            }
        }

        findViewById<RecyclerView>(R.id.dataRecycle).setAdapter(dataAdapter)
    }

    private fun confirmWear(view: View?) {
        // For worn badges with ids 4 and 9, the loop builds "4,9," and the substring below cuts
        // the trailing comma to give "4,9".
        var badgeIds: String = ""
        for (bean in dataAdapter.getData()) {
            if (bean.getExistWear() == 1) {
                badgeIds += bean.getId().toString() + ","
            }
        }
        // When no badge is flagged the string stays empty, and "-1" is sent in place of an id
        // list.
        if (!StringUtils2.isNotEmpty(badgeIds)) {
            wearBadges("-1")
            return
        }
        val result: String = badgeIds.substring(0, badgeIds.length - 1)
        wearBadges(result)
    }

    fun wearBadges(badgeIds: String) {
        BadgeService.getInstance().wearBadges(badgeIds, object : ResultCallback<Int> {
            override fun onSuccess(integer: Int?) {
                // If the wearing operation is successful, no success prompt is required.
                if (null != integer && integer == 1) {
                } else if (null != integer && integer == 5) {
                    CustomToast.showShort(getString2(R.string.handle_quick))
                } else if (null != integer && integer == 2) {
                    CustomToast.showShort(getString2(R.string.wearing_limit_exceeded))
                }

                dismiss()
            }

            override fun onError(e: Exception?) {
                dismiss()
            }
        })
    }

    fun loadBadges() {
        BadgeService.getInstance().getBadgeList(
            Sheng.getInstance().getCurrentUserSsId().toLong(),
            object : ResultCallback<List<BadgeBean>> {
                override fun onSuccess(list: List<BadgeBean>?) {
                    // A null or empty list shows the nodata view and hides the grid. The adapter's
                    // items are not replaced in that case.
                    if (null == list || list.size == 0) {
                        findViewById<TextView>(R.id.nodata).setVisibility(View.VISIBLE)
                        findViewById<RecyclerView>(R.id.dataRecycle).setVisibility(View.GONE)
                    } else {
                        dataAdapter.setItems(list)
                        findViewById<TextView>(R.id.nodata).setVisibility(View.GONE)
                        findViewById<RecyclerView>(R.id.dataRecycle).setVisibility(View.VISIBLE)
                    }
                }

                // A failed load closes the dialog, with no message.
                override fun onError(e: Exception?) {
                    dismiss()
                }
            })
    }
}
