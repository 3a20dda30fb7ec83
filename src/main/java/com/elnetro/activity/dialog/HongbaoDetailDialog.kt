/*
 * Dialog showing who received coins from one hongbao, identified by hongbaoId. All setup runs in
 * the init block, so the layout is built and loading starts as soon as the dialog is constructed,
 * before show(). Loading is chained: loadRecords fills the header fields and the receiver list,
 * then calls loadHongbaoInfo. loadHongbaoInfo reads the list size just set to build the received
 * count. Tapping a receiver row opens that user's profile using the constructor context kept in
 * context21.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.HBDomain
import com.elnetro.domain.HBRecordDomain
import com.elnetro.domain.HBRecordRobDomain
import com.elnetro.service.impl.HongBaoServiceImpl
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.widget.FixLinearLayoutManager
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.RoundImageView

class HongbaoDetailDialog(mContext: Context, private val hongbaoId: Long) : ResizableDialog(mContext, R.style.send_gift_dialog), View.OnClickListener {
    private val context21: Context

    init {
        this.context21 = mContext
        initDialog()
    }

    private fun initDialog() {
        // The content view is set first so that applyLayoutParams and setupRecycler can find the
        // views.
        setContentView(R.layout.layout_fully_open_chat_room_receive_hongbao_detail_result)
        val window = getWindow()
        window!!.setWindowAnimations(R.style.AnimCenter)
        setCanceledOnTouchOutside(true)
        setGravityPosition(2)
        width = -2f
        height = -2f
        applyLayoutParams()

        setupRecycler()

    }

    private var recordAdapter: BaseListAdapter<HBRecordRobDomain>? = null

    private fun setupRecycler() {
        findViewById<RecyclerView>(R.id.hb_recycler).layoutManager = FixLinearLayoutManager(context)
        recordAdapter = HongbaoRobUserAdapter(context)
        // Looks up the tapped item by position in the adapter's current data, so it reflects the
        // list set by the last loadRecords.
        recordAdapter!!.setOnItemClickListener { view, pos ->
            MyUtils.openUserProfile(context21, recordAdapter!!.getData().get(pos).ssId)
        }
        findViewById<RecyclerView>(R.id.hb_recycler).adapter = recordAdapter


        loadRecords()
    }

    /**
     * Returns the context passed to the constructor, which loadRecords uses for image loading.
     */
    fun getMContext():Context{
        return  context21
    }

    private fun loadHongbaoInfo() {
        HongBaoServiceImpl.getInstance().getHongBaoDetailById(hongbaoId, object : ResultCallback<HBDomain> {
            override fun onSuccess(hbInfo: HBDomain) {
                // Must run after setItems, because the count is the adapter's row total. For
                // example, 3 rows and hbInfo.num 10 append "3/10" to the label text.
                findViewById<TextView>(R.id.hongbao_num_text_view).text = getString2(R.string.fully_open_chat_room_receive_hongbao_receive_text) + recordAdapter!!.data.size + "/" + hbInfo.num
            }

            override fun onError(e: Exception) {

            }
        })
    }

    private fun loadRecords() {
        HongBaoServiceImpl.getInstance().getHongBaoRecord(hongbaoId.toLong(), object : ResultCallback<HBRecordDomain> {
            override fun onSuccess(domain: HBRecordDomain) {
                ImageLoader.getInstance().loadWithPlaceholder(getMContext(), 40, findViewById<RoundImageView>(R.id.userIcon), domain.profilePath)
                findViewById<TextView>(R.id.info_text_view).text = domain.message
                findViewById<TextView>(R.id.coins_num_text_view).text = domain.receiveCoin.toString()
                if (recordAdapter != null) {
                    recordAdapter!!.setItems(domain.list)
                }
                // Called only after the records arrive, so the count in loadHongbaoInfo includes
                // them.
                loadHongbaoInfo()
            }

            // Failures are ignored. The header and the list keep their layout defaults, and the
            // received count is never requested.
            override fun onError(e: Exception) {

            }
        })
    }

    override fun onClick(view: View?) {
        if (view != null) when (view.id) {
        }
    }

    internal class HongbaoRobUserAdapter(context: Context) : BaseListAdapter<HBRecordRobDomain>(context) {


        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_fully_open_chat_room_receive_hongbao_detail_result_user
        }

        override fun bindItem(holder: CommonViewHolder, pos: Int, item: HBRecordRobDomain?) {
            // Binds nothing for a null item.
            if (item != null) {

                val headImg = holder.getImageView(R.id.userIcon)
                val tvName = holder.getTextView(R.id.nameText)
                val tvTime = holder.getTextView(R.id.timeText)
                val tvCoi = holder.getTextView(R.id.numText)
                ImageLoader.getInstance().loadWithPlaceholder(context, 35, headImg, item!!.profilePath)
                tvName.text = item!!.nickName
                // receiveTime is shown to the minute, using the given date pattern.
                tvTime.text = MyUtils.formatDateWithPattern(item!!.receiveTime, "yyyy-MM-dd HH:mm")
                tvCoi.text = item!!.receiveCoin.toString()
            }

        }
    }
}
