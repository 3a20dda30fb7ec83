/*
 * Shows a red-packet dialog for one hongbaoId and moves it from the unopened state to a result
 * state. Construction alone sets the content view, window and click listeners, and it immediately
 * fetches the packet details. If the details report receiveState -1, the dialog is replaced by
 * HongbaoDetailDialog; otherwise it shows the sender and an open button. Tapping open asks the
 * service for a numeric code, and onHongbaoResult turns that code into an amount view, an empty
 * view or a toast. The detail link also hands over to HongbaoDetailDialog for the same id.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.elnetro.R
import com.elnetro.domain.HBDomain
import com.elnetro.service.impl.HongBaoServiceImpl
import com.elnetro.utils.FullyOpenChatRoomUtile
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.widget.ResizableDialog
import callback.ResultCallback
import kotlinx.android.synthetic.main.layout_fully_open_chat_room_receive_hongbao.*

class HongbaoReceiveDialog(
    val mContext: Context,
    val hongbaoId: Long
) : ResizableDialog(mContext, R.style.send_gift_dialog), View.OnClickListener {

    init {
        setupWindow()
    }

    // setContentView must come first, because setupClickListeners and the callbacks look up their
    // synthetic view references in this layout. window!! throws if the dialog has no window.
    private fun setupWindow() {
        setContentView(R.layout.layout_fully_open_chat_room_receive_hongbao)
        val window = window!!
        window.setWindowAnimations(R.style.AnimCenter)

        setCanceledOnTouchOutside(true)
        setGravityPosition(2)
        setWidth2(-2.0f)
        setHeight2(-2.0f)
        applyLayoutParams()

        setupClickListeners()
    }

    // Besides attaching the listeners, this starts loadHongbao, so the details request already
    // runs during construction.
    private fun setupClickListeners() {
        open_hongbao_layout.setOnClickListener(this)
        view_detail_textView.setOnClickListener(this)

        loadHongbao()
    }

    private fun loadHongbao() {
        HongBaoServiceImpl.getInstance().getHongBaoDetailById(
            hongbaoId,
            object : ResultCallback<HBDomain> {
                override fun onSuccess(result: HBDomain) {
                    val info = result
                    ImageLoader.getInstance().loadWithPlaceholder(
                        mContext,
                        54,
                        user_icon,
                        info.getProfilePath()
                    )
                    // The nickname is inserted into a format string resource through
                    // String.format.
                    user_nick_name_textView.setText(
                        String.format(
                            getString2(R.string.fully_open_chat_room_receive_hongbao_with_hongbao_text),
                            info.getNickName()
                        )
                    )
                    user_nick_name_textView.setTextColor(Color.parseColor("#FFE2A2"))

                    // A receiveState of -1 skips this dialog: it closes and the detail dialog for
                    // the same id opens. Any other state shows the unopened look: the message
                    // text, a hidden amount row and a visible open button. The detail link is
                    // INVISIBLE, which still keeps its space in the layout.
                    if (info.getReceiveState() == -1) {
                        dismiss()
                        HongbaoDetailDialog(mContext, hongbaoId).show()
                    } else {
                        bg_layout.setBackgroundResource(R.drawable.fully_open_chat_room_receive_hongbao_bg)
                        info_textView.setText(info.getMessage())
                        hongbao_num_layout.setVisibility(View.GONE)
                        open_hongbao_layout.setVisibility(View.VISIBLE)
                        view_detail_textView.setVisibility(View.INVISIBLE)
                    }
                }

                // Load errors show the failure toast and close the dialog.
                override fun onError(ex: Exception) {
                    showToastById(R.string.fail)
                    dismiss()
                }
            })
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the tap does nothing.
        when (v?.id) {
            R.id.open_hongbao_layout -> {
                HongBaoServiceImpl.getInstance().getHongBaoTotal(
                    hongbaoId,
                    object : ResultCallback<Long> {
                        override fun onSuccess(result: Long?) {
                            onHongbaoResult(result!!)
                        }

                        override fun onError(ex: Exception?) {
                            showToastById(R.string.fail)
                        }
                    })
            }
            // Swaps this dialog for the detail dialog of the same packet.
            R.id.view_detail_textView -> {
                dismiss()
                HongbaoDetailDialog(mContext, hongbaoId).show()
            }
        }
    }

    // Maps the code from getHongBaoTotal onto the screen. A value of 1 or more is the amount: for
    // example, 25 shows "25" in coins_num_textView, hides the open button and shows the detail
    // link. 0 and -4 show the empty text instead. -3, -1 and every other value only show a toast
    // and leave the views unchanged.
    private fun onHongbaoResult(result: Long) {
        if (result >= 1) {
            user_nick_name_textView.setTextColor(Color.parseColor("#C69F5B"))
            bg_layout.setBackgroundResource(R.drawable.fully_open_chat_room_hongbao_result_bg)
            hongbao_num_layout.setVisibility(View.VISIBLE)
            coins_num_textView.setText(result.toString())
            open_hongbao_layout.setVisibility(View.GONE)
            view_detail_textView.setVisibility(View.VISIBLE)
            // Both the amount outcome and the empty outcome store 1 under the packet id, used as a
            // string key. Then, if FullyOpenChatRoomUtile holds an activity, they notify its
            // message adapter so the chat list rebinds its rows.
            SharedPrefUtils.setFullyOpenChatRoomTime(hongbaoId.toString(), 1)
            if (FullyOpenChatRoomUtile.getInstance().activity != null) {
                FullyOpenChatRoomUtile.getInstance().activity.getMessageAdapter().notifyDataSetChanged()
            }
        } else if (result == 0L || result == -4L) {
            bg_layout.setBackgroundResource(R.drawable.fully_open_chat_room_receive_hongbao_bg)
            info_textView.setText(getString2(R.string.fully_open_chat_room_receive_hongbao_empty_text))
            hongbao_num_layout.setVisibility(View.GONE)
            open_hongbao_layout.setVisibility(View.GONE)
            view_detail_textView.setVisibility(View.VISIBLE)
            SharedPrefUtils.setFullyOpenChatRoomTime(hongbaoId.toString(), 1)
            if (FullyOpenChatRoomUtile.getInstance().activity != null) {
                FullyOpenChatRoomUtile.getInstance().activity.getMessageAdapter().notifyDataSetChanged()
            }
        } else if (result == -3L) {
            showToastById(R.string.fully_open_chat_room_receive_hongbao_hongbao_past_text)
        } else if (result == -1L) {
            showToastById(R.string.fully_open_chat_room_receive_hongbao_hongbao_received_text)
        } else {
            showToastById(R.string.fail)
        }
    }
}
