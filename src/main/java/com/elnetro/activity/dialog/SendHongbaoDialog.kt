/*
 * Presents a form for sending a hongbao: a coin amount split into a number of packets, with a
 * message. The constructor runs initView, which sets the layout and window, then calls
 * bindListeners, which wires the views and starts loading the balance. Touch listeners fill in a
 * default message when the other fields are touched and clear it when the message field is
 * touched. The send button validates the inputs against the loaded balance and fixed limits. It
 * then calls HongBaoServiceImpl and handles the returned code: a chat message on success, a
 * recharge prompt, or a toast.
 */
package com.elnetro.activity.dialog

import callback.ResultCallback
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.MoneyDomain
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.HongBaoServiceImpl
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.FullyOpenChatRoomUtile
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.ResizableDialog

class SendHongbaoDialog
(val mContext: Context, private val hongbaoId: Long, private val sessionId: Long) :
    ResizableDialog(
        mContext,
        R.style.send_gift_dialog
    ), View.OnClickListener {

    // This holds 0 until loadMoney succeeds. Until then, any positive amount fails the balance
    // check in onClick.
    private var maxCoins: Long = 0

    init {
        initView()
    }

    // The default text is written only when the message field is empty, and the cursor is then
    // moved to its end. Text the user has typed is never replaced.
    private fun fillDefaultMessage() {
        if (StringUtils2.isEmpty(findViewById<EditText>(R.id.input_des_words_edit_text).text.toString())) {
            findViewById<EditText>(R.id.input_des_words_edit_text)
                .setText(getString2(R.string.fully_open_chat_room_send_hongbao_default_hongbao_message_text))
            findViewById<EditText>(R.id.input_des_words_edit_text)
                .setSelection(findViewById<EditText>(R.id.input_des_words_edit_text).text.toString().length)
        }
    }

    private fun bindListeners() {
        findViewById<TextView>(R.id.send_hongbao_text_view).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.whole_layout).setOnClickListener(this)
        findViewById<TextView>(R.id.go_to_recharge_text_view).setOnClickListener(this)
        findViewById<EditText>(R.id.input_coins_edit_text).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The raw coin text is copied into the "need coins" label on each keystroke,
                    // with no parsing.
                    findViewById<TextView>(R.id.need_coins_number_text_view).text = s.toString()
                }

                override fun afterTextChanged(s: Editable) {}
            })
        // The listener returns false, so the touch is not consumed and the EditText still takes
        // focus and places the cursor normally.
        findViewById<EditText>(R.id.input_coins_edit_text).setOnTouchListener { _, _ ->
            fillDefaultMessage()
            false
        }
        findViewById<EditText>(R.id.input_hongbao_number_edit_text).setOnTouchListener { _, _ ->
            fillDefaultMessage()
            false
        }
        findViewById<EditText>(R.id.input_des_words_edit_text).setOnTouchListener { _, _ ->
            clearDefaultMessage()
            false
        }
        // Only an IME_NULL action refills the default message. Returning false leaves the editor's
        // own handling of the action in place.
        findViewById<EditText>(R.id.input_des_words_edit_text).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL)
                fillDefaultMessage()
            false
        }

        findViewById<TextView>(R.id.chat_room_online_number_text_view).text =
            getString2(R.string.fully_open_chat_room_send_hongbao_min_number_text) + ". " +
                    getString2(R.string.fully_open_chat_room_send_hongbao_max_number_text) + ". "

        // The balance shows "0" until loadMoney's success callback rewrites this label with the
        // real coin count.
        findViewById<TextView>(R.id.coins_left_text_view).text = String.format(
            getString2(R.string.fully_open_chat_room_send_hongbao_amount_of_money_left_text),
            "0"
        ) + ". " +
                getString2(R.string.fully_open_chat_room_send_hongbao_min_coins_text) + ". "

        // This comes after the labels above are set, so an async result overwrites the placeholder
        // rather than being overwritten by it.
        loadMoney()

    }

    private fun clearDefaultMessage() {
        val content = findViewById<EditText>(R.id.input_des_words_edit_text).text.toString()
        // The field is cleared only if it exactly equals the default text. Edited or custom
        // messages are left alone.
        if (StringUtils2.isNotEmpty(content) && content == getString2(R.string.fully_open_chat_room_send_hongbao_default_hongbao_message_text)) {
            findViewById<EditText>(R.id.input_des_words_edit_text).setText("")
        }
    }


    private fun initView() {
        setContentView(R.layout.layout_fully_open_chat_room_send_hongbao)
        window!!.setWindowAnimations(R.style.AnimCenter)
        setCanceledOnTouchOutside(true)
        this.setGravityPosition(2)
        this.setWidth2(-2.0f)
        this.setHeight2(-2.0f)
        applyLayoutParams()
        bindListeners()
    }

    // Fetches the account's coins asynchronously, then stores them in maxCoins and shows them in
    // the balance label.
    private fun loadMoney() {
        AccountServiceImpl.getInstance()
            .getMoneyInfo(object : ResultCallback<MoneyDomain> {
                override fun onSuccess(moneyDomain: MoneyDomain) {
                    maxCoins = moneyDomain.coin
                    findViewById<TextView>(R.id.coins_left_text_view).text = String.format(
                        getString2(R.string.fully_open_chat_room_send_hongbao_amount_of_money_left_text),
                        moneyDomain.coin.toString()
                    ) + ". " +
                            getString2(R.string.fully_open_chat_room_send_hongbao_min_coins_text) + ". "
                }

                // On error both the label and maxCoins keep their earlier values, so sending
                // cannot pass the balance check.
                override fun onError(e: Exception) {
                }
            })
    }

    // Confirming the no-coin prompt dismisses the hongbao dialog and opens MyUtils.openDefaultPage
    // with its context. Cancelling does nothing.
    class RechargeCallback(private val dialog: SendHongbaoDialog) :
        DialogHelper.ConfirmCancelCallback {
        override fun onConfirm() {
            dialog.dismiss()
            MyUtils.openDefaultPage(dialog.mContext)
        }

        override fun onCancel2() {

        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // A tap on the background hides the keyboard and puts the default message back if the
            // field was left empty.
            R.id.whole_layout -> {
                MyUtils.hideSoftKeyboard(
                    context,
                    findViewById<EditText>(R.id.input_des_words_edit_text)
                )
                fillDefaultMessage()
            }
            R.id.send_hongbao_text_view -> {
                val coins = findViewById<EditText>(R.id.input_coins_edit_text).text.toString()
                val number =
                    findViewById<EditText>(R.id.input_hongbao_number_edit_text).text.toString()
                val message =
                    findViewById<EditText>(R.id.input_des_words_edit_text).text.toString()

                // Checks run in order and stop at the first failure: empty coins, empty count,
                // empty message, coins above the balance, coins under 1000, count under 2, count
                // over 200.
                if (StringUtils2.isEmpty(coins)) {
                    showToastById(R.string.fully_open_chat_room_send_hongbao_check_input_empty_1)
                    return
                }
                if (StringUtils2.isEmpty(number)) {
                    showToastById(R.string.fully_open_chat_room_send_hongbao_check_input_empty_2)
                    return
                }
                if (StringUtils2.isEmpty(message)) {
                    showToastById(R.string.fully_open_chat_room_send_hongbao_check_input_empty_3)
                    return
                }

                if (coins.toLong() > maxCoins) {
                    showToastById(R.string.fully_open_chat_room_send_hongbao_check_input_empty_4)
                    return
                }

                // For example, with a balance of 2000, coins "1500" and count "3" pass every
                // check. Coins "800" fail here even though they are within the balance.
                if (coins.toLong() < 1000) {
                    showToastById(R.string.fully_open_chat_room_send_hongbao_min_coins_text)
                    return
                }

                if (number.toLong() < 2) {
                    showToastById(R.string.fully_open_chat_room_send_hongbao_min_number_text)
                    return
                }

                if (number.toLong() > 200) {
                    showToastById(R.string.fully_open_chat_room_send_hongbao_max_number_text)
                    return
                }

                // The amount and count are sent as Ints, and hongbaoId is sent as a string.
                HongBaoServiceImpl.getInstance().sendHongBao(
                    hongbaoId.toString(),
                    number.toInt(),
                    coins.toInt(),
                    message,
                    object : ResultCallback<Long> {
                        override fun onSuccess(data: Long?) {
                            MyUtils.hideSoftKeyboard(
                                context,
                                findViewById<EditText>(R.id.input_des_words_edit_text)
                            )
                            // The returned value is read as a code. Anything over 1000 counts as
                            // success: the dialog closes and a red-packet message carrying that
                            // value and the text is sent. 1 opens the recharge prompt, 4 shows the
                            // text-too-long toast, and anything else, including null or 5, shows a
                            // failure toast.
                            if (data != null && data > 1000) {
                                dismiss()
                                FullyOpenChatRoomUtile.getInstance().sendRedPacketMessage(
                                    data,
                                    message
                                )
                            } else if (data == 1L) {
                                DialogHelper.showMsgDialogWithCancel(
                                    mContext,
                                    context.getString(R.string.send_headwear_no_coin),
                                    RechargeCallback(this@SendHongbaoDialog)
                                )
                            } else if (data == 4L) {
                                showToastById(R.string.PP_send_HB_error_code_character_too_long)
                            } else {
                                showToastById(R.string.fail)
                            }
                        }

                        override fun onError(e: Exception) {
                            MyUtils.hideSoftKeyboard(
                                context,
                                findViewById<EditText>(R.id.input_des_words_edit_text)
                            )
                            showToastById(R.string.fail)
                        }
                    })
            }
            // This opens the default page without dismissing the dialog, unlike
            // RechargeCallback.onConfirm.
            R.id.go_to_recharge_text_view -> {
                MyUtils.openDefaultPage(context)
            }
        }
    }
}
