/*
 * Supplies CenterDialog with its height, animation, layout and gravity through overridden getters.
 * In initViews it builds a CancelCpDialog, and the cancelRelationShip text opens it.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.widget.TextView
import com.elnetro.R

class RelationshipDialog(
    context: Context,
    private var relationshipId: Long,
    private var userNameCount: String
) : CenterDialog(context) {

    // Method: 获取弹窗高度
    override fun getDialogHeight(): Float {
        return -1f
    }

    private lateinit var tipsDialog: CancelCpDialog
    // Method: 获取弹窗动画
    override fun getWindowAnimationStyle(): Int {
        return R.style.AnimBottom
    }

    // Method: 获取布局ID
    override fun getLayoutId(): Int {
        return R.layout.unrelationship_dialog
    }

    override fun getGravityMode(): Int {
        return 0
    }

    // Method: 初始化控件

    override fun initViews() {
        // Whenever the tips dialog is dismissed, for whatever reason, this dialog is dismissed
        // with it.
        tipsDialog = CancelCpDialog(context, relationshipId, userNameCount).apply {
            setOnDismissListener {
                this@RelationshipDialog.dismiss()
            }
        }
        
        findViewById<TextView>(R.id.cancelRelationShip).setOnClickListener {
            this.tipsDialog.show()
        }
    }
}
