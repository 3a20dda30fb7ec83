/*
 * Lets a family member pay a salary amount to the given user out of the family's billable balance.
 * initViews draws the user's details, wires the buttons and starts loadBalance. loadBalance shows
 * the balance and also stores it as a Long in the salaryValue view's tag. submitSalary checks the
 * typed amount against that tag before calling submitFamilyApply, so a submit only goes ahead once
 * a balance load has succeeded.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.AgencySettleUserDomain
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.widget.CustomToast
import com.elnetro.widget.RoundImageView
import callback.ResultCallback

class SalarySettleDialog(context: Context, private var user: AgencySettleUserDomain) : CenterDialog(context) {

    override fun getLayoutId() = R.layout.salary_settlement_dialog

    override fun initViews() {
        val salarySubmitDrawable = GradientDrawableBuilder()
            .cornerRadius(DensityUtils.dpToPx(context, 25F))
            .gradientColors(intArrayOf(Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")))
        salarySubmitDrawable.into(findViewById<TextView>(R.id.commitBtn))
        ImageLoader.getInstance().loadWithPlaceholder(context, 50, findViewById<RoundImageView>(R.id.userIcon), user.profilePath)
        findViewById<TextView>(R.id.nickname).text = user.nickname
        findViewById<TextView>(R.id.username).text = "ID" + user.username

        findViewById<TextView>(R.id.commitBtn).setOnClickListener(View.OnClickListener { view: View -> submitSalary(view) })
        findViewById<ImageView>(R.id.closeDialog).setOnClickListener(View.OnClickListener { view: View -> closeSalaryDialog(view) })
        loadBalance()
    }

    private fun submitSalary(view: View) {
        val salary: String = findViewById<EditText>(R.id.settlementSalary).text.toString()
        if (salary.length == 0) return
        // Until a balance load has succeeded there is no Long in the tag. In that case another
        // load is started and this submit is dropped.
        val familyCount = findViewById<TextView>(R.id.salaryValue).tag as? Long ?: run { loadBalance(); return }
        // With a balance of 500 and an input of 600, this check fails: only the toast shows and no
        // request is made.
        if (familyCount < salary.toInt()) {
            CustomToast.showShort(getString2(R.string.insufficient_account_balance))
            return
        }

        FamilyServiceImpl.getInstance().submitFamilyApply(
            Sheng.instance.currentUser.familyId,
            user.username,
            salary,
            object : ResultCallback<Long> {
                override fun onSuccess(l: Long?) {
                    // Result 1 means success, 9 means insufficient balance, and 10 and 11 each
                    // show a pending-review message. Any other value, or null, shows the generic
                    // failure toast.
                    if (null != l && l == 1L) {
                        CustomToast.showShort(getString2(R.string.success))
                        // Only the success code closes the dialog; every other outcome leaves it
                        // open so the amount can be changed.
                        dismiss()
                    } else if (null != l && l == 9L) {
                        CustomToast.showShort(getString2(R.string.insufficient_account_balance))
                    } else if (null != l && l == 10L) {
                        CustomToast.showShort(getString2(R.string.Records_pending_review))
                    } else if (null != l && l == 11L) {
                        CustomToast.showShort(getString2(R.string.Records_pending_review_eleven))
                    } else {
                        CustomToast.showShort(getString2(R.string.fail))
                    }
                }

                override fun onError(e: Exception?) {
                    // A request error also keeps the dialog open, with the generic failure toast.
                    CustomToast.showShort(getString2(R.string.fail))
                }
            })
    }

    private fun closeSalaryDialog(view: View?) {
        dismiss()
    }

    fun loadBalance() {
        FamilyServiceImpl.getInstance().loadFamilyCount(
            Sheng.instance.currentUser.familyId,
            object : ResultCallback<Long> {
                override fun onSuccess(l: Long?) {
                    // A zero or negative balance is shown as $0 and stored as 0L, so any amount
                    // above 0 then fails the check in submitSalary.
                    if (l!!.toInt() <= 0) {
                        findViewById<TextView>(R.id.salaryValue).text =
                                "${getString2(R.string.current_billable_amount)}\$0"
                        findViewById<TextView>(R.id.salaryValue).tag = 0L
                    } else {
                        findViewById<TextView>(R.id.salaryValue).text =
                                "${getString2(R.string.current_billable_amount)}\$" + l
                        findViewById<TextView>(R.id.salaryValue).tag = l
                    }
                }

                // A failed load leaves the label and tag unchanged. If no tag was ever set, the
                // next submit tries the load again.
                override fun onError(e: Exception?) {}
            })
    }

}
