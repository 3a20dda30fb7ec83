/*
 * Lets the user preview and save a per-room light level, applied as an overlay alpha, using a seek
 * bar. showWithPresenter is the entry point, because every listener calls the presenter through
 * !!. Dragging the bar sends progress / 100 to presenter.setOverlayAlpha at once. OK stores that
 * value with SharedPrefUtils under the room's crId. Cancel, or dismissing the dialog any other
 * way, puts back the stored value. The confirmed flag keeps the dismiss listener from restoring
 * the value a second time after a button press.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.elnetro.R
import com.elnetro.activity.ipresenter.GroupKRoomPresenter
import com.elnetro.utils.DebouncedClickListener
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.utils.ViewClickListener
import com.elnetro.widget.ResizableDialog

class RoomLightDialog(val mContext: Context): ResizableDialog(mContext, R.style.dialog_tran), View.OnClickListener, ViewClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * This stays null until showWithPresenter assigns it; clicks, progress changes and the dismiss
     * listener all dereference it.
     */
    private var presenter: GroupKRoomPresenter? = null
    /**
     * This is set by both buttons before dismiss() so that the dismiss listener skips its own
     * restore.
     */
    private var confirmed = false

    init {
        init()
    }

    private fun init() {
        setContentView(R.layout.layout_room_bg_light_setting_dialog)
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        setWidth2(-1.0f)
        setHeight2(162.5f)
        applyLayoutParams()
        reserved()
        bindListeners()

        // This runs on every dismiss. When neither button was pressed, such as a touch outside the
        // dialog, it reapplies the saved alpha and discards the preview.
        setOnDismissListener { dialog ->
            if(!confirmed) {
                val old = SharedPrefUtils.getRoomLightSetting(presenter!!.roomInfo.crId)
                presenter!!.setOverlayAlpha(old)
            }
        }
    }

    private fun bindListeners() {
        findViewById<TextView>(R.id.ok).setOnClickListener(DebouncedClickListener(this))
        findViewById<TextView>(R.id.cancel).setOnClickListener(DebouncedClickListener(this))
        findViewById<SeekBar>(R.id.light_bar).setOnSeekBarChangeListener(this)
    }

    private fun reserved() {

    }

    fun showWithPresenter(roomPresenter: GroupKRoomPresenter) {
        super.show()
        presenter = roomPresenter
        val seek = findViewById<SeekBar>(R.id.light_bar)
        // presenter must be assigned before the progress is set, because setting the progress
        // fires onProgressChanged, which uses presenter. A stored value of 0.356 gives 35.6, which
        // toInt truncates to 35.
        seek.progress = (SharedPrefUtils.getRoomLightSetting(presenter!!.roomInfo.crId) * 100).toInt()
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.cancel -> {
                // Cancel restores the stored alpha itself, after marking the dialog confirmed so
                // that the dismiss listener does not repeat it.
                confirmed = true
                dismiss()
                val old = SharedPrefUtils.getRoomLightSetting(presenter!!.roomInfo.crId)
                presenter!!.setOverlayAlpha(old)
            }
            R.id.ok -> {
                confirmed = true
                dismiss()
                // The overlay already shows this value from dragging. Progress 60 is saved as 0.6
                // for this room's crId.
                val current: Float = findViewById<SeekBar>(R.id.light_bar).progress / 100.0f
                SharedPrefUtils.setRoomLightSetting(current, presenter!!.roomInfo.crId)
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when(seekBar.id) {
            R.id.light_bar -> {
                // fromUser is ignored, so programmatic changes such as the one in
                // showWithPresenter also update the overlay.
                presenter!!.setOverlayAlpha(progress / 100.0f)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when(seekBar.id) {
            R.id.light_bar -> {}
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when(seekBar.id) {
            R.id.light_bar -> {}
        }
    }
}
