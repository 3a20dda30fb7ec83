/*
 * Shows a centered confirmation dialog. Its tip text is cancel_cpship_tips filled in with
 * userNameCount. The OK button calls AccountServiceImpl.transferMoney with the current user's id
 * and relationId, and the cancel button only dismisses the dialog.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.widget.TextView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.widget.CustomToast
import callback.ResultCallback

class CancelCpDialog(context: Context, private var relationId: Long, private var userNameCount: String) : CenterDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.cancel_cp_relationship_layout
    }

    override fun initViews() {
        findViewById<TextView>(R.id.okBtn).setOnClickListener { cancelRelationship() }

        findViewById<TextView>(R.id.cancelBtn).setOnClickListener { this.dismiss() }

        findViewById<TextView>(R.id.tipsContent).setText(String.format(getString2(R.string.cancel_cpship_tips), userNameCount))
    }

    fun cancelRelationship() {
        // toLong() throws NumberFormatException if the current user id string is not a plain
        // integer. The dialog is dismissed and the success toast shown only from onSuccess.
        AccountServiceImpl.getInstance().transferMoney(Sheng.getInstance().getCurrentUserSsId().toLong(), relationId, object : ResultCallback<Long> {
            override fun onSuccess(aLong: Long?) {
                dismiss()
                CustomToast.showShort(getString2(R.string.success))
            }

            override fun onError(e: Exception?) {

            }
        })
    }
}
