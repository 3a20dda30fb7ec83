/*
 * Shows a full-screen badge detail dialog with the badge's icon, name and description. Callers use
 * showBadge, which shows the dialog first so that onCreate sets up the layout and close listeners,
 * and then fills the views from the bean.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.BadgeBean
import com.elnetro.utils.ImageLoader
import com.elnetro.widget.ResizableDialog

class BadgeDialog(context: Context) : ResizableDialog(context, R.style.send_gift_dialog) {
    fun showBadge(beans: BadgeBean) {
        // Must come before the lookups below, because Android runs onCreate, which sets the
        // content view, on the first show. Until then the badge views do not exist.
        super.show()
        ImageLoader.getInstance().loadWithError(context, beans.iconUrl, 0, findViewById<ImageView>(R.id.badgeIcon))
        findViewById<TextView>(R.id.badgeName).text = beans.name
        findViewById<TextView>(R.id.badgeDesc).text = beans.desc
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        if (window != null) {
            window.setWindowAnimations(R.style.AnimCenter)
        }
        setGravityPosition(2)
        setHeight2(ViewGroup.LayoutParams.MATCH_PARENT.toFloat())
        setWidth2(ViewGroup.LayoutParams.MATCH_PARENT.toFloat())

        setCanceledOnTouchOutside(true)
        setContentView(R.layout.fragment_badge_pages)
        applyLayoutParams()
        setupListeners()
    }

    /**
     * Both close icons just dismiss the dialog. This runs from onCreate after setContentView, so
     * the views can be found.
     */
    fun setupListeners() {
        findViewById<ImageView>(R.id.closeIV).setOnClickListener { onCloseClicked(this) }
        findViewById<ImageView>(R.id.closeBtn).setOnClickListener { onCloseClicked2(this) }
    }

    private fun onCloseClicked2(dialog: BadgeDialog) {
        dialog.dismiss()
    }

    private fun onCloseClicked(dialog: BadgeDialog) {
        dialog.dismiss()
    }
}
