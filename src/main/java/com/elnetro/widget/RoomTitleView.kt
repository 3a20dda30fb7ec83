/*
 * Abstract base for room title bars. Its init inflates the subclass's layout into this frame and
 * pads the top by the status bar height so content sits below it. It then calls initViews.
 * Subclasses supply the layout id and handle collapsing, icon, background style and room binding.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elnetro.R
import com.elnetro.activity.ipresenter.RoomBaseView
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.utils.MyUtils

abstract class RoomTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set from outside and null until assigned, so subclasses must allow for it being missing.
     */
    var roomBaseView: RoomBaseView? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoomTitleView)
        array.getInt(0, 0)
        // Runs from the base constructor before subclass property initializers, so
        // getInflateLayoutId must not rely on subclass fields.
        inflate(context, getInflateLayoutId(), this)
        setPadding(0, MyUtils.getStatusBarHeightRes(context), 0, 0)
        array.recycle()
        // Runs after inflate so the child views already exist when subclasses look them up.
        initViews()
    }

    /**
     * 初始化子控件
     */
    abstract fun initViews()

    abstract fun getInflateLayoutId(): Int

    abstract fun setCollapsed(isCollapsed: Boolean)

    abstract fun setTitleIcon(level: Int)

    abstract fun setBackgroundStyle(level: Int)

    abstract fun bindRoomInfo(domain: ChatRoomInfoDomain?, type: Int)

}
