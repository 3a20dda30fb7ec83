/*
 * Lets the user pick a sex filter from a radio group and passes it to the onSexSelected lambda
 * when OK is tapped. The radio listener keeps selectedSex in step with the checked option, and the
 * OK button reports it and dismisses.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import com.elnetro.R

class SexFilterDialog(context: Context, private var onSexSelected: (Int) -> Unit) :
    CenterDialog(context) {

    // -1: no filter, 1: man, 0: woman
    private var selectedSex = -1

    override fun initViews() {
        findViewById<RadioGroup>(R.id.sexOptionRg).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.check_no_rule -> selectedSex = -1
                R.id.check_man -> selectedSex = 1
                R.id.check_woman -> selectedSex = 0
            }
        }
        // Checking this option after the listener is attached sends the default through it, so the
        // dialog opens at -1.
        findViewById<RadioButton>(R.id.check_no_rule).isChecked = true
        findViewById<Button>(R.id.okBtn).setOnClickListener {
            // The value is -1, 1 or 0, and the lambda runs before the dialog is dismissed.
            onSexSelected.invoke(selectedSex)
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.soul_filter_sex_dialog
    }

}
