/*
 * A PK result popup. showResults copies the results into a list that both grid adapters share,
 * loads the first entry's avatar into the head view, and shows either a short grid or a long
 * four-column grid depending on the count. It then asks PKServiceImpl for reward text for the
 * given ssId and puts it into both description views. Construction sets the layout, the
 * auto-dismiss timer and the head click. Dismissing posts a MessageEvent on EventBus, and tapping
 * a row or the head opens a user profile by ssId.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.PkResultBean
import com.elnetro.domain.PkRewardSecond
import com.elnetro.service.impl.PKServiceImpl
import com.elnetro.utils.DebouncedClickListener
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.ViewClickListener
import com.elnetro.widget.ResizableDialog
import callback.ResultCallback
import kotlinx.android.synthetic.main.layout_new_pk_result_dialog.*
import org.greenrobot.eventbus.EventBus

class PkResultDialog(val mContext: Context) : ResizableDialog(mContext, R.style.send_gift_dialog), View.OnClickListener, ViewClickListener{

    /**
     * Backing data for both list adapters and for onClick; showResults clears and refills it
     * before building an adapter, so the adapters see only the latest call's entries.
     */
    private val results = ArrayList<PkResultBean>()

    init {
        initViews()
    }

    private fun initViews() {
        setContentView(R.layout.layout_new_pk_result_dialog)
        setCanceledOnTouchOutside(true)
        setGravityPosition(2)
        setWidth2(-2f)
        setHeight2(-2f)
        applyLayoutParams()
        // The timer starts when the dialog object is built, not when showResults shows it, so any
        // delay before showing shortens the visible time.
        scheduleAutoDismiss()
        bindHeadClick()

        // dismiss event
        setOnDismissListener {
            EventBus.getDefault().post(MessageEvent(20051))
        }
    }

    private fun bindHeadClick() {
        // The debounced wrapper gets this dialog as its target, so head taps reach onClick below.
        top_user_head.setOnClickListener(DebouncedClickListener(this))
    }

    // closes the dialog on its own after 8 seconds
    private fun scheduleAutoDismiss() {
        top_user_head.postDelayed({ dismiss() } , 8000)
    }

    private fun setupShortList() {
        // Only reached with one to four results: one gets a single column, while two to four get
        // two columns, e.g. three results fill a 2x2 grid with one empty cell.
        if (results.size == 1) {
            pk_result_list_short.layoutManager = GridLayoutManager(context, 1)
        } else {
            pk_result_list_short.layoutManager = GridLayoutManager(context, 2)
        }
        val adapter = object: BaseListAdapter<PkResultBean>(context, results) {
            override fun getItemLayoutId(viewType: Int): Int = R.layout.item_new_pk_result_long
            override fun bindItem(holder: CommonViewHolder, i: Int, bean: PkResultBean?) {
                bean?.let {
                    ImageLoader.getInstance().loadWithPlaceholder(this@PkResultDialog.context, 40, holder.getImageView(R.id.pkUserCircle), it.profilePath)
                    holder.setText2(R.id.pkNickName, it.nickname)
                    holder.setText2(R.id.coinTextView, it.coin.toString())
                    // The click listener reads this tag back and opens a profile only when it is a
                    // Long.
                    holder.itemView.tag = it.ssId
                }
            }
        }
        adapter.setOnItemClickListener({ view, position ->
            val tag = view.tag
            if (tag is Long) {
                MyUtils.openUserProfile(context, tag)
            }
        })
        pk_result_list_short.adapter = adapter
    }

    private fun setupLongList() {
        // Only reached with more than four results, e.g. nine results give two full rows of four
        // and one item on a third row.
        pk_result_list_long.layoutManager = GridLayoutManager(context, 4)
        val adapter = object: BaseListAdapter<PkResultBean>(context, results) {
            override fun getItemLayoutId(viewType: Int): Int = R.layout.item_new_pk_result_long
            override fun bindItem(holder: CommonViewHolder, i: Int, bean: PkResultBean?) {
                bean?.let {
                    ImageLoader.getInstance().loadWithPlaceholder(this@PkResultDialog.context, 40, holder.getImageView(R.id.pkUserCircle), it.profilePath)
                    holder.setText2(R.id.pkNickName, it.nickname)
                    holder.setText2(R.id.coinTextView, it.coin.toString())
                    holder.itemView.tag = it.ssId
                }
            }
        }
        adapter.setOnItemClickListener({ view, position ->
            val tag = view.tag
            if (tag is Long) {
                MyUtils.openUserProfile(context, tag)
            }
        })
        pk_result_list_long.adapter = adapter
    }

    private fun loadPkReward(ssId: Long) {
        // The reply arrives later; on success the same text goes into both the long and short
        // description views, whichever panel is visible.
        PKServiceImpl.getInstance().loadRewardSecond(ssId, object : ResultCallback<PkRewardSecond> {
            override fun onError(e: Exception?) {

            }

            override fun onSuccess(reward: PkRewardSecond) {
                des_long_tv.text = reward.des
                des_short_tv.text = reward.des
            }
        })
    }

    fun showResults(results: List<PkResultBean>, ssId: Long) {
        // The dialog is shown before the list and views are filled.
        super.show()
        this.results.clear()
        this.results.addAll(results)

        // An empty list leaves both panels and the head view untouched, but the reward text is
        // still requested.
        if (this.results.size > 0) {
            ImageLoader.getInstance().loadWithPlaceholder(context, 75, top_user_head, this.results[0].profilePath)

            if (this.results.size > 4) {
                pk_result_bg_short.visibility = View.GONE
                pk_result_bg_long.visibility = View.VISIBLE
                setupLongList()
                pk_result_list_long.adapter?.notifyDataSetChanged()
            } else if (this.results.size > 0) {
                pk_result_bg_short.visibility = View.VISIBLE
                pk_result_bg_long.visibility = View.GONE
                setupShortList()
                pk_result_list_short.adapter?.notifyDataSetChanged()
            }
        }
        loadPkReward(ssId)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.top_user_head) {
            if (results.size > 0) {
                // The head always stands for the first result, the same entry whose avatar
                // showResults loaded.
                MyUtils.openUserProfile(context, results[0].ssId)
            }
        }
    }

}
