/*
 * Shows a centered dialog where the user types a short broadcast message for the room given by
 * broadcastId, watches a live character count, and sends it. The CenterDialog overrides supply the
 * layout, animation and sizing values. initViews styles the buttons and input frame with gradient
 * drawables, wires the three click listeners and the text watcher, and requests the price last.
 * Sending reads the typed text and rejects an empty one with a toast. Otherwise it calls the
 * service and closes the dialog only when the service returns the code 1.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.elnetro.R
import com.elnetro.activity.PPWebViewActivity
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.StringUtils2
import com.elnetro.utils.UrlConfig
import com.elnetro.widget.CustomToast
import callback.ResultCallback
import kotlinx.android.synthetic.main.room_brodercast_msg_dialog.*

class BroadcastMsgDialog(context: Context, private var broadcastId: Long) : CenterDialog(context) {

    var myHandler = Handler(Looper.getMainLooper())

    override fun getGravityMode(): Int {
        return 0
    }

    override fun getWindowAnimationStyle(): Int {
        return R.style.AnimBottom
    }

    override fun getDialogHeight(): Float {
        return -1.0f
    }

    override fun getLayoutId(): Int {
        return R.layout.room_brodercast_msg_dialog
    }

    override fun initViews() {
        // Send button gets a two-colour gradient with 20dp corners; dp2px turns dp into pixels so
        // the rounding keeps its size across screen densities.
        GradientDrawableBuilder()
            .setGradientColors(
                intArrayOf(
                    Color.parseColor("#FFB888"),
                    Color.parseColor("#FE5A7A")
                )
            )
            .setCornerRadius(DensityUtils.dp2px(context, 20.0f))
            .applyTo(send_button)

        // The cancel button and the input frame share a black fill and a 0.5dp translucent white
        // outline; only the corner radius differs, 20dp here against 7.5dp for the frame.
        GradientDrawableBuilder()
            .setSolidColor(Color.parseColor("#000000"))
            .setCornerRadius(DensityUtils.dp2px(context, 20.0f))
            .setStrokeColor(Color.parseColor("#4dffffff"))
            .setStrokeWidth(DensityUtils.dp2px(context, 0.5f))
            .applyTo(cancel_dialog)


        GradientDrawableBuilder()
            .setSolidColor(Color.parseColor("#000000"))
            .setCornerRadius(DensityUtils.dp2px(context, 7.5f))
            .setStrokeColor(Color.parseColor("#4dffffff"))
            .setStrokeWidth(DensityUtils.dp2px(context, 0.5f))
            .applyTo(edit_layout)

        send_button.setOnClickListener {
            onSendClicked(it)
        }

        help_btn.setOnClickListener {
            onHelpClicked(it)
        }

        cancel_dialog.setOnClickListener {
            onCancelClicked(it)
        }

        // Only onTextChanged does any work; TextWatcher requires the other two callbacks, which
        // are left empty.
        brodercast_text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses the field's full length rather than the callback's counts, so pastes and
                // deletions both update it. For example, 12 characters shows "12/30". The field's
                // maxLength holds the text to those 30.
                char_count.text = "${brodercast_text.text.length}/30"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The price request starts after the listeners are attached, so the dialog can be used
        // while the request is pending.
        loadBroadcastPrice()
    }

    // Asks the service, through getCrRoomId with broadcastId, for the number shown in
    // broadcast_pice. The string template writes a null result as the text "null". onError does
    // nothing, so the label keeps whatever text the layout gave it.
    private fun loadBroadcastPrice() {
        val serviceImpl = ChatRoomServiceImpl.getInstance();
        serviceImpl.getCrRoomId(
            broadcastId, object :
                ResultCallback<Long> {
                override fun onSuccess(result: Long?) {
                    broadcast_pice.setText("$result")
                }

                override fun onError(ex: Exception?) {
                }
            })
    }

    private fun onSendClicked(it: View) {
        sendBroadcast()
    }

    private fun onCancelClicked(it: View) {
        dismiss()
    }

    private fun onHelpClicked(it: View) {
        // Opens the rules page in PPWebViewActivity; nothing here dismisses the dialog.
        PPWebViewActivity.start(context, UrlConfig.BROADCAST_RULES_URL)
    }

    private fun sendBroadcast() {
        val msg = brodercast_text.text.toString()
        // An empty message only shows the not_empty toast; no request is sent and the dialog stays
        // open.
        if (StringUtils2.isEmpty(msg)) {
            CustomToast.showShort(getString2(R.string.not_empty))
            return
        }
        val impl = ChatRoomServiceImpl.getInstance()
        // Sends broadcastId with the typed text; the callback treats the Long result as a status
        // code, not as a value to display.
        impl.sendRoomMessage3(
            broadcastId, msg,
            object : ResultCallback<Long> {
                override fun onSuccess(result: Long?) {
                    // Closes only when the result is 1. A null result makes the left side null,
                    // which never equals 1. That case, any other code and onError all keep the
                    // dialog open with the text still in place for another try.
                    if (result?.toInt() == 1) {
                        dismiss()
                    }
                }

                override fun onError(ex: Exception?) {
                }

            })
    }
}
