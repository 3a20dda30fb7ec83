/*
 * Edits a family notice and submits it through FamilyServiceImpl.updateFamilyNotice. The family id
 * and starting text come from the family_id_tag and family_notice_tag extras. The text field
 * drives a live character counter, and commit_edit sends the text only when it is not empty. The
 * screen closes only when the service reports exactly one updated row.
 */
package com.elnetro.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import callback.ResultCallback

import com.elnetro.R
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StatusBarUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.CustomToast

class EditFamilyGroupBoradActivity : PPBaseActivity() {

    /**
     * Falls back to 0 when the family_id_tag extra is missing.
     */
    private var familyId: Long = 0
    private var notice: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_familyborad_activity)
        MyUtils.setTransparentStatusBar(this)
        StatusBarUtils.setStatusBarDarkMode(this)
        window.decorView.setBackgroundColor(Color.WHITE)
        // 获取状态栏高度并设置padding
        val statusBarHeight = MyUtils.getStatusBarHeightRes(this)
        // The top padding on the decor view keeps content below the transparent status bar.
        window.decorView.setPadding(0, statusBarHeight, 0, 0)
        familyId = intent.getLongExtra("family_id_tag", 0)
        notice = intent.getStringExtra("family_notice_tag")

        findViewById<TextView>(R.id.commit_edit).setOnClickListener(View.OnClickListener {
            submitNotice()
        })
        if(!notice.isNullOrEmpty()){
            findViewById<EditText>(R.id.tv_context).setText(notice)
        }
        // The watcher is attached after the prefill, so setText does not update the counter until
        // the first edit.
        findViewById<EditText>(R.id.tv_context).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Shows the current length over 100 on every change; p0 is null-safe, so a null
                // would print "null/100".
                findViewById<TextView>(R.id.limit_char).text = "${p0?.length}/100"
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }


    private fun submitNotice() {
        // This local shadows the notice field and reads whatever the user has typed now.
        val notice = findViewById<EditText>(R.id.tv_context).text.toString()
        // Empty input shows a hint toast and never reaches the service.
        if(StringUtils2.isEmpty(notice)){
            CustomToast.showShort(currentActivity.getString(R.string.family_notice_edit))
            return
        }
        FamilyServiceImpl.getInstance().updateFamilyNotice(
            familyId,
            notice,
        object : ResultCallback<Long> {
            override fun onSuccess(updateCount: Long?) {
                // Only a count of exactly 1 closes the screen; a null, 0 or other count leaves it
                // open with no message.
                if (updateCount != null && updateCount == 1L) {
                    CustomToast.showShort(currentActivity.getString(R.string.edit_info_success))
                    finish()
                }
            }

            // Errors are ignored, so the screen stays open with the text intact.
            override fun onError(e: Exception?) {
            }
        })
    }

}
