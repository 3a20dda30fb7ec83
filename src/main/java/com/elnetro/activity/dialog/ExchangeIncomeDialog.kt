/*
 * Shows a confirmation dialog for exchanging income and submits that exchange. A caller opens it
 * with showWithData, which shows the dialog, fills the labels and stores peroId, targetId, money
 * and the listener. Clicks on the close icon and the exchange button go through
 * DebouncedClickListener into onClick. exchangeIncome sends the stored values through
 * FamilyServiceImpl, and the Long result picks a toast. Only a result of 1 notifies the listener
 * and closes the dialog.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.utils.DebouncedClickListener
import com.elnetro.utils.ViewClickListener
import com.elnetro.widget.ResizableDialog

/**
 * 兑换收益确认弹窗
 */
class ExchangeIncomeDialog(
    val mContext: Context
) : ResizableDialog(mContext, R.style.send_gift_dialog), View.OnClickListener, ViewClickListener {

    /**
     * These fields hold the values from the latest showWithData call, and exchangeIncome reads
     * them when the button is pressed.
     */
    private var peroId: String = ""
    private var targetId: Long = 0
    private var money: Long = 0
    /**
     * May be null; on success a null listener is skipped and the dialog still closes.
     */
    private var listener: ExchangeListener? = null

    init {
        // Runs in the constructor, so the layout is already set when showWithData looks up its
        // text views.
        initView()
    }

    private fun initView() {
        setContentView(R.layout.layout_exchange_my_income_confirm_dialog)
        setCanceledOnTouchOutside(true)
        setGravityPosition(2)
        setWidth2(310f)
        setHeight2(250f)
        applyLayoutParams()
        setupExtra()
        bindViews()
    }

    private fun setupExtra() {
    }

    private fun bindViews() {
        // Both views send their clicks to this dialog, wrapped in DebouncedClickListener, and
        // onClick tells them apart by view id.
        findViewById<ImageView>(R.id.close_image_view).setOnClickListener(DebouncedClickListener(this))
        findViewById<FrameLayout>(R.id.exchangeButton).setOnClickListener(DebouncedClickListener(this))
    }

    fun showWithData(
        peroId: String,
        money: Long,
        num: String,
        userName: String,
        nickName: String,
        targetId: Long,
        listener: ExchangeListener?
    ) {
        // Shows the dialog first, then stores the fields and fills the labels; the views already
        // exist because the layout was set in the constructor.
        super.show()
        this.peroId = peroId
        this.targetId = targetId
        this.money = money
        this.listener = listener

        findViewById<TextView>(R.id.time_text_view).text = peroId
        // The raw Long is shown as plain digits, for example 1500 displays as "1500".
        findViewById<TextView>(R.id.money_text_view).text = money.toString()
        findViewById<TextView>(R.id.num_text_view).text = num
        findViewById<TextView>(R.id.id_text_view).text = userName
        findViewById<TextView>(R.id.nickName_text_view).text = nickName
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_image_view -> dismiss()
            R.id.exchangeButton -> exchangeIncome()
        }
    }

    private fun exchangeIncome() {
        // Sends the three stored values; the callback's result code chooses which string resource
        // is toasted.
        FamilyServiceImpl.getInstance().submitPeroPayment(peroId, targetId, money, object : ResultCallback<Long> {
            override fun onSuccess(result: Long?) {
                // The result is nullable; a null, any unlisted code and an onError all show the
                // same message as code 0.
                when (result) {
                    -500L -> showToastById(R.string.PP_exchange_my_income_exchange_result_500)
                    0L -> showToastById(R.string.PP_exchange_my_income_exchange_result_0)
                    // Only this code calls onExchanged and then dismiss; every other code leaves
                    // the dialog open.
                    1L -> {
                        showToastById(R.string.PP_exchange_my_income_exchange_result_1)
                        listener?.onExchanged()
                        dismiss()
                    }
                    2L -> showToastById(R.string.PP_exchange_my_income_exchange_result_2)
                    3L -> showToastById(R.string.PP_exchange_my_income_exchange_result_3)
                    5L -> showToastById(R.string.PP_exchange_my_income_exchange_result_5)
                    6L -> showToastById(R.string.PP_exchange_my_income_exchange_result_6)
                    7L -> showToastById(R.string.PP_exchange_my_income_exchange_result_7)
                    8L -> showToastById(R.string.PP_exchange_my_income_exchange_result_8)
                    9L -> showToastById(R.string.PP_exchange_my_income_exchange_result_9)
                    10L -> showToastById(R.string.PP_exchange_my_income_exchange_result_10)
                    11L -> showToastById(R.string.PP_exchange_my_income_exchange_result_11)
                    12L -> showToastById(R.string.PP_exchange_my_income_exchange_result_12)
                    13L -> showToastById(R.string.PP_exchange_my_income_exchange_result_13)
                    14L -> showToastById(R.string.PP_exchange_my_income_exchange_result_14)
                    else -> showToastById(R.string.PP_exchange_my_income_exchange_result_0)
                }
            }

            override fun onError(e: Exception?) {
                showToastById(R.string.PP_exchange_my_income_exchange_result_0)
            }
        })
    }

    /**
     * The caller of showWithData implements this; onExchanged runs only after a result of 1.
     */
    interface ExchangeListener {
        fun onExchanged()
    }
}
