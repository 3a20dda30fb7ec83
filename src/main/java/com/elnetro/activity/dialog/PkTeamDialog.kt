/*
 * Shows a PK options dialog with entries to create, join, list all and view the ranking, plus up
 * to three ranked avatars. showForTarget shows the dialog, stores the target ssId that the later
 * clicks pass on to the next dialog, and then loads the ranks. Opening with plain show leaves the
 * target at 0 and loads no ranks. Each entry's click goes through its own DebouncedClickListener
 * into onClick.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.elnetro.R
import com.elnetro.activity.PPWebViewActivity
import com.elnetro.activity.room.PPGroupKRoomActivity
import com.elnetro.domain.PkRankBean
import com.elnetro.service.impl.PKServiceImpl
import com.elnetro.utils.DebouncedClickListener
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.UrlConfig
import com.elnetro.utils.ViewClickListener
import com.elnetro.widget.CustomToast
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.RoundImageView

import callback.ResultCallback

/**
 * Dialog for pk team options
 */
class PkTeamDialog(val mContext: Context) :
    ResizableDialog(mContext, R.style.send_gift_dialog), View.OnClickListener, ViewClickListener {
    init {
        setupDialog()
    }

    private fun setupDialog() {
        setContentView(R.layout.layout_new_pk_team_pk_dialog)
        setCanceledOnTouchOutside(true)
        setGravityPosition(2)
        setWidth2(345f)
        setHeight2(400.5f)
        // The fixed position and size values set above take effect only when applyLayoutParams
        // runs.
        applyLayoutParams()
        initEmptyHook()
        bindClickListeners()
    }

    /**
     * All three slots are hidden first, so a shorter list from a later load does not leave old
     * avatars showing.
     */
    fun loadPkRanks() {
        PKServiceImpl.getInstance().loadFightingRankList(object : ResultCallback<List<PkRankBean?>> {

            override fun onSuccess(fightingRanks: List<PkRankBean?>) {
                findViewById<View>(R.id.user_one_layout).visibility = View.GONE
                findViewById<View>(R.id.user_two_layout).visibility = View.GONE
                findViewById<View>(R.id.user_three_layout).visibility = View.GONE

                // These checks are separate, so a list of three or more fills every slot, and two
                // entries fill slots one and two while slot three stays hidden. Entries after the
                // third are ignored, and each shown slot's tag holds that entry's ssId.
                if (fightingRanks.size >= 3) {
                    findViewById<View>(R.id.user_three_layout).visibility = View.VISIBLE
                    ImageLoader.getInstance().loadWithPlaceholder(context, 32, findViewById<RoundImageView>(R.id.iv_avatar_three), fightingRanks[2]!!.profilePath)
                    findViewById<View>(R.id.user_three_layout).tag = fightingRanks[2]!!.ssId
                }
                if (fightingRanks.size >= 2) {
                    findViewById<View>(R.id.user_two_layout).visibility = View.VISIBLE
                    ImageLoader.getInstance().loadWithPlaceholder(context, 32, findViewById<RoundImageView>(R.id.iv_avatar_two), fightingRanks[1]!!.profilePath)
                    findViewById<View>(R.id.user_two_layout).tag = fightingRanks[1]!!.ssId
                }
                if (fightingRanks.size >= 1) {
                    findViewById<View>(R.id.user_one_layout).visibility = View.VISIBLE
                    ImageLoader.getInstance().loadWithPlaceholder(context, 32, findViewById<RoundImageView>(R.id.iv_avatar_one), fightingRanks[0]!!.profilePath)
                    findViewById<View>(R.id.user_one_layout).tag = fightingRanks[0]!!.ssId
                }
            }

            // On error the slots are not touched and keep whatever the last load showed.
            override fun onError(e: Exception) {
            }
        })
    }

    /**
     * Written only by showForTarget; until then every option receives 0.
     */
    private var targetSsId: Long = 0

    /**
     * Every option except the ranking closes this dialog first. The create option opens
     * RoomPkCreateDialog only inside PPGroupKRoomActivity when its presenter reports no active PK,
     * shows a toast when a PK is active, and does nothing further in other contexts.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.all_pk_layout -> {
                dismiss()
                PkCreateDialog(mContext, targetSsId).show()
            }

            R.id.join_pk_layout -> {
                dismiss()
                PkJoinDialog(mContext).showForRoom(targetSsId)
            }

            R.id.create_pk_layout -> {
                dismiss()
                val context = mContext
                if (context is PPGroupKRoomActivity) {
                    if (context.presenter.isPkActive) {
                        CustomToast.showShort("The current room is in PK")
                    } else {
                        RoomPkCreateDialog(mContext).showForPk(targetSsId)
                    }
                }
            }

            R.id.toRankLL -> {
                // The ranking page opens while this dialog stays visible.
                PPWebViewActivity.start(context, UrlConfig.ACTIVITY_4JP4_URL)
            }
        }
    }

    fun showForTarget(ssId: Long) {
        // The dialog is shown before the target is stored, and the rank results arrive later
        // through the callback.
        super.show()
        targetSsId = ssId
        loadPkRanks()
    }

    private fun bindClickListeners() {
        // Each layout gets its own DebouncedClickListener, and each listener hands the click to
        // this dialog.
        findViewById<LinearLayout>(R.id.create_pk_layout)
            .setOnClickListener(DebouncedClickListener(this))
        findViewById<LinearLayout>(R.id.join_pk_layout)
            .setOnClickListener(DebouncedClickListener(this))
        findViewById<LinearLayout>(R.id.toRankLL)
            .setOnClickListener(DebouncedClickListener(this))
        findViewById<LinearLayout>(R.id.all_pk_layout)
            .setOnClickListener(DebouncedClickListener(this))
    }

    private fun initEmptyHook() {
        // do nothing
    }
}
