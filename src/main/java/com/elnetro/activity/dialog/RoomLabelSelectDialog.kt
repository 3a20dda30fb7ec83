/*
 * Dialog that lets the user pick one room tag from a four-column grid and reports the choice
 * through OnTagSelectedListener. On creation it sets up the window and builds the grid and its
 * adapter. It then fetches the tag list and, after that succeeds, the chat room info. The fetched
 * ChatRoomInfoDomain holds the current selection: clicking a tag overwrites its roomTagId and
 * tagName and redraws the grid, and the OK button passes those fields to the listener.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.domain.SSChatRoomTagModelDomain
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.widget.ResizableDialog
import callback.ResultCallback
import adapter.BaseRecyclerAdapter

class RoomLabelSelectDialog(context: Context, private var selectTagId: OnTagSelectedListener) : ResizableDialog(context, R.style.send_gift_dialog) {

    private var tagList: List<SSChatRoomTagModelDomain>? = null
    /**
     * Assigned only in the success callback of the second request; every other use depends on that
     * having happened.
     */
    lateinit var mChatRoomInfoDomain: ChatRoomInfoDomain
    lateinit var labelAdapter: BaseRecyclerAdapter<SSChatRoomTagModelDomain>

    interface OnTagSelectedListener {
        fun onTagSelected(roomTagId: Long, tagName: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setWindowAnimations(R.style.AnimCenterScale)
        setGravityPosition(2)
        setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
        setWidth2(ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.room_label_select_dialog)
        applyLayoutParams()
        initViews()
    }

    fun initViews() {
        this.findViewById<TextView>(R.id.closeBtn).setOnClickListener(this::onCloseClick)
        this.findViewById<TextView>(R.id.okBtn).setOnClickListener(this::onOkClick)

        // Four columns, to match the quarter-width cells built in createItemView; the decoration
        // below adds 10dp of spacing under each cell.
        this.findViewById<RecyclerView>(R.id.labelRecycler).layoutManager = GridLayoutManager(context, 4)
        this.findViewById<RecyclerView>(R.id.labelRecycler).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = DensityUtils.dp(context, 10f)
            }
        })

        labelAdapter = object : BaseRecyclerAdapter<SSChatRoomTagModelDomain>(context) {
            override fun createEmptyView(): Any? {
                return null
            }

            override fun createItemView(): TextView {
                return TextView(context).apply {
                    // Each cell is a quarter of dp_300 minus 18dp, and the 9dp margins on both
                    // sides add that 18dp back, so four cells fill dp_300 exactly; for example,
                    // with dp_300 at 900px and 18dp at 54px, a cell is 225 - 54 = 171px wide plus
                    // 54px of margins.
                    val width = resources.getDimension(R.dimen.dp_300) / 4 - DensityUtils.dp(context, 18f)
                    layoutParams = RelativeLayout.LayoutParams(width.toInt(), DensityUtils.dp(context, 30f)).apply {
                        setMargins(DensityUtils.dp(context, 9f), 0, DensityUtils.dp(context, 9f), 0)
                    }
                    textSize = 14f
                    gravity = Gravity.CENTER
                }
            }

            override fun bindItem(holder: BaseRecyclerAdapter<SSChatRoomTagModelDomain>.ViewHolder, bean: SSChatRoomTagModelDomain, position: Int) {
                val tagTv = holder.itemView as TextView
                val background = GradientDrawable().apply {
                    cornerRadius = DensityUtils.dp(context, 17.5f).toFloat()
                }
                // Items reach the adapter only after mChatRoomInfoDomain is assigned, so bound
                // rows can read it. The row whose roomTagId matches gets a white pill with dark
                // text, and every other row gets a translucent pill with white text.
                if (mChatRoomInfoDomain != null && bean.roomTagId == mChatRoomInfoDomain.roomTagId) {
                    background.setColor(Color.WHITE)
                    tagTv.setTextColor(Color.parseColor("#303030"))
                } else {
                    background.setColor(Color.parseColor("#30FFFFFF"))
                    tagTv.setTextColor(Color.WHITE)
                }
                tagTv.background = background
                tagTv.text = bean.roomTag
                // The selection is kept in the shared room info object, not in the adapter;
                // redrawing every row moves the white style to the clicked tag.
                tagTv.setOnClickListener {
                    mChatRoomInfoDomain.roomTagId = bean.roomTagId
                    mChatRoomInfoDomain.tagName = bean.roomTag
                    labelAdapter.notifyDataSetChanged()
                }
            }
        }
        this.findViewById<RecyclerView>(R.id.labelRecycler).adapter = labelAdapter
        loadTags()
    }

    /**
     * The two requests run one after the other, so the grid stays empty unless both succeed;
     * errors from either are ignored and leave nothing shown.
     */
    private fun loadTags() {
        val callback = object : ResultCallback<List<SSChatRoomTagModelDomain>> {
            override fun onSuccess(beans: List<SSChatRoomTagModelDomain>) {
                tagList = beans
                ChatRoomServiceImpl.getInstance()
                    .getChatRoomInfoByLanguage(object : ResultCallback<ChatRoomInfoDomain> {
                    override fun onSuccess(bean: ChatRoomInfoDomain) {
                        mChatRoomInfoDomain = bean
                        labelAdapter.setItems(tagList)
                    }

                    override fun onError(e: java.lang.Exception) {
                    }
                })
            }

            override fun onError(e: java.lang.Exception) {

            }

        }
        ChatRoomServiceImpl.getInstance().getChatRoomTags(callback)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onOkClick(v: View) {
        // Skips the callback when room info never loaded, so pressing OK early only closes the
        // dialog.
        if (::mChatRoomInfoDomain.isInitialized) {
            selectTagId.onTagSelected(mChatRoomInfoDomain.roomTagId, mChatRoomInfoDomain.tagName)
        }
        dismiss()
    }
}
