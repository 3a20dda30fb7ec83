/*
 * Shows a preview of one noble privilege: an image loaded from its preview URL, its name, and an
 * OK button that closes the dialog. onCreate sets up the window and inflates the layout before
 * calling loadPreview, which needs those views to exist.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.SSNoblePrivilegeV2Domain
import com.elnetro.utils.ImageLoader
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.RoundImageView

class NoblePrivilegeDialog(context: Context, private var privilege: SSNoblePrivilegeV2Domain?) :
    ResizableDialog(context, R.style.send_gift_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            window!!.setWindowAnimations(R.style.AnimCenterScale)
        }
        setGravityPosition(2)
        setHeight2(-2.0f)
        setWidth2(-2.0f)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.noble_item_data_preview)
        applyLayoutParams()
        loadPreview()
    }

    fun loadPreview() {
        // If privilege is null, both the URL passed here and the name set below are null.
        ImageLoader.getInstance().loadWithError(context,
            privilege?.previewUrl,
            0,
            findViewById<RoundImageView>(R.id.previewBg))
        findViewById<TextView>(R.id.des).text = privilege?.privilegeName
        findViewById<TextView>(R.id.okBtn).setOnClickListener { v -> onOkClick(v) }
    }

    private fun onOkClick(v: View) {
        dismiss()
    }
}
