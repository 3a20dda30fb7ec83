/*
 * Shows a help dialog with a close button and fills its text asynchronously from the dictionary
 * list that ChatRoomServiceImpl.getDictList returns. It overrides the CenterDialog hooks for
 * layout, height and gravity. initViews starts the load and binds the close button.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.SSDictModel
import com.elnetro.service.impl.ChatRoomServiceImpl
import callback.ResultCallback

class LuckBoxHelpDialog(context: Context): CenterDialog(context) {

    override fun initViews() {

        loadHelpContent()

        findViewById<ImageView>(R.id.closeDialog).setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogHeight(): Float {
        return -1f
    }

    override fun getGravityMode(): Int {
        return Gravity.NO_GRAVITY
    }

    private fun loadHelpContent(){
        ChatRoomServiceImpl.getInstance().let {
            // Only the first entry of a non-empty result is displayed. An empty list leaves the
            // help text as the layout defines it.
            it.getDictList(15, 2, object : ResultCallback<List<SSDictModel>> {
                override fun onSuccess(ssDictModels: List<SSDictModel>) {
                    if(ssDictModels.size > 0){
                        val dict = ssDictModels[0]


                        findViewById<TextView>(R.id.helpContent).text = dict.getDictValue()
                    }
                }

                // Errors are swallowed, so a failed load also leaves the layout's text unchanged.
                override fun onError(e: Exception) {}

            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.luck_box_help_dialog
    }
}
