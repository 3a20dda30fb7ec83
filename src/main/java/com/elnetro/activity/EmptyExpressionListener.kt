/*
 * Implements the expression panel listener with two handlers that do nothing.
 */
package com.elnetro.activity

import com.elnetro.widget.ExpressionViewLayout

class EmptyExpressionListener internal constructor() : ExpressionViewLayout.ExpressionChangeListener {
    override fun onTransparentClick() {}
    override fun onSettingsClick() {}
}
