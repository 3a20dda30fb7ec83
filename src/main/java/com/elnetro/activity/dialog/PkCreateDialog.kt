/*
 * Lets the user pick a PK duration from seven options and asks PKServiceImpl to create a PK of
 * that length for the given room. durationMinutes starts at 3, and initViews marks rb0 selected to
 * match it. Each option click clears all seven options, selects the clicked one and stores its
 * minutes, so one option is highlighted at a time. The create button calls createPk, which sends
 * roomId and the stored minutes and turns the result code into a toast. Only code 1 dismisses the
 * dialog and asks a PPGroupKRoomActivity host to refresh.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.activity.room.PPGroupKRoomActivity
import com.elnetro.service.impl.PKServiceImpl

class PkCreateDialog(context: Context, private val roomId: Long) : CenterDialog(context) {
    override fun getLayoutId(): Int {
        return R.layout.all_mic_pk_create
    }

    /**
     * Duration sent by createPk. It starts at 3 to agree with rb0 being preselected, and only the
     * option click handlers change it.
     */
    private var durationMinutes: Int = 3

    override fun initViews() {
        // Shows the default 3-minute choice as selected, so the screen agrees with durationMinutes
        // before any click.
        findViewById<TextView>(R.id.rb0).setSelected(true)

        findViewById<TextView>(R.id.rb0).setOnClickListener { v: View? ->
            if (!v!!.isSelected()) {
                clearOptionSelection()
                v.setSelected(true)
                durationMinutes = 3
            }
        }

        // rb1 through rb6 follow the same pattern as rb0 and map to 5, 10, 15, 30, 60 and 120
        // minutes.
        findViewById<TextView>(R.id.rb1).setOnClickListener { v: View? ->
            if (!v!!.isSelected()) {
                clearOptionSelection()
                v.setSelected(true)
                durationMinutes = 5
            }
        }

        findViewById<TextView>(R.id.rb2).setOnClickListener { v: View? ->
            if (!v!!.isSelected()) {
                clearOptionSelection()
                v.setSelected(true)
                durationMinutes = 10
            }
        }

        findViewById<TextView>(R.id.rb3).setOnClickListener { v: View? ->
            if (!v!!.isSelected()) {
                clearOptionSelection()
                v.setSelected(true)
                durationMinutes = 15
            }
        }

        findViewById<TextView>(R.id.rb4).setOnClickListener { v: View? ->
            if (!v!!.isSelected()) {
                clearOptionSelection()
                v.setSelected(true)
                durationMinutes = 30
            }
        }

        findViewById<TextView>(R.id.rb5).setOnClickListener { v: View? ->
            if (!v!!.isSelected()) {
                clearOptionSelection()
                v.setSelected(true)
                durationMinutes = 60
            }
        }

        findViewById<TextView>(R.id.rb6).setOnClickListener { v: View? ->
            if (!v!!.isSelected()) {
                clearOptionSelection()
                v.setSelected(true)
                durationMinutes = 120
            }
        }

        findViewById<Button>(R.id.createPk).setOnClickListener {
            createPk()
        }
    }

    /**
     * Unselects all seven options. Each click handler selects its own option right after this,
     * which keeps one option highlighted.
     */
    fun clearOptionSelection() {
        findViewById<TextView>(R.id.rb0).setSelected(false)
        findViewById<TextView>(R.id.rb1).setSelected(false)
        findViewById<TextView>(R.id.rb2).setSelected(false)
        findViewById<TextView>(R.id.rb3).setSelected(false)
        findViewById<TextView>(R.id.rb4).setSelected(false)
        findViewById<TextView>(R.id.rb5).setSelected(false)
        findViewById<TextView>(R.id.rb6).setSelected(false)
    }


    /**
     * Sends the current durationMinutes with roomId, for example 10 after tapping rb2. The dialog
     * stays open unless the result code is 1.
     */
    fun createPk() {
        PKServiceImpl.getInstance().loadPkModelByTime(roomId, durationMinutes,
            object : ResultCallback<PKServiceImpl.PKModel?> {
                override fun onSuccess(result: PKServiceImpl.PKModel?) {
                    // Code 1 closes the dialog, shows the success string and refreshes the room.
                    // Codes 3, 4, 5, 6, 8, 9 and 10 each show their own string and keep the dialog
                    // open. Any other code shows nothing.
                    if (result!!.code == 1) {
                        dismiss()
                        showToast(context.getString(R.string.pp_new_pk_create_pk_result1))

                        // The refresh runs only when the dialog's context is the room activity.
                        // Any other host gets only the toast.
                        if (context is PPGroupKRoomActivity) {
                            (context as PPGroupKRoomActivity).onRoomRefresh()
                        }
                    } else if (result.code == 3) {
                        showToast(context.getString(R.string.pp_new_pk_create_pk_result3))
                    } else if (result.code == 4) {
                        showToast(context.getString(R.string.pp_new_pk_create_pk_result4))
                    } else if (result.code == 5) {
                        showToast(context.getString(R.string.pp_new_pk_create_pk_result5))
                    } else if (result.code == 6) {
                        showToast(context.getString(R.string.pp_new_pk_create_pk_result6))
                    } else if (result.code == 8) {
                        showToast(context.getString(R.string.pp_new_pk_create_pk_result8))
                    } else if (result.code == 9) {
                        showToast(context.getString(R.string.pp_new_pk_create_pk_result9))
                    } else if (result.code == 10) {
                        showToast(context.getString(R.string.pp_new_pk_create_pk_result10))
                    }
                }

                // A request error shows the generic failure string and leaves the dialog open.
                override fun onError(e: Exception?) {
                    showToast(context.getString(R.string.fail))
                }
            })
    }
}
