/*
 * Binds a list of comment models to rows with name, avatar, age badge, relative time, optional
 * gift icon and a like control, and forwards taps to a single CommentClickListener. Each bind
 * writes the row index into the model and re-attaches every click handler, so taps always act on
 * the model bound most recently. Up to two child comments show in a nested list whose adapter is
 * cached on the parent model. The rest are appended when the expand label is tapped. The listener
 * must be set before a row's nested adapter is first built, because it is handed to that adapter
 * only once.
 */
package com.elnetro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.SSGraphicCommentModel
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StringUtils2
import callback.CommentClickListener

class CommentAdapter(private val context: Context, private val comments: ArrayList<SSGraphicCommentModel>) :
    RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Null until setOnItemClick is called; until then every tap handler in the rows does nothing.
     */
    private var itemClickListener: CommentClickListener? = null
    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(layoutInflater.inflate(R.layout.item_voice_tieba_comment, parent, false))
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = comments[position]
        // Stores the bound index on the model; child comments copy this same value when they are
        // added to the nested list.
        item.position = position
        holder.mTvName.text = item.nickName
        holder.mTvContent.text = item.content
        ImageLoader.getInstance().loadHeadCos(context, 46, item.sex, holder.mIvHead, item.profilePath)
        // Only sex value 1 puts the badge in its selected state; every other value leaves it
        // unselected.
        holder.mTvSex.isSelected = item.sex == 1
        holder.mTvSex.text = item.age.toString()
        holder.mTvTime.text = MyUtils.formatRecentTime(item.addDate)
        // The gift icon is shown only for a non-empty URL and is hidden otherwise, so a recycled
        // row never keeps an earlier item's gift.
        if (StringUtils2.isNotEmpty(item.giftUrl)) {
            holder.giftIcon.visibility = View.VISIBLE
            ImageLoader.getInstance().loadWithError(context, item.giftUrl, 0, holder.giftIcon)
        } else {
            holder.giftIcon.visibility = View.GONE
        }

        // Handlers are replaced on every bind. Each one rereads the adapter position at tap time
        // because it is -1 or outside the list while the row is being removed or laid out; in that
        // case the tap is ignored.
        holder.mTvContent.setOnClickListener { v: View? ->
            if (itemClickListener != null) {
                val pos = holder.adapterPosition
                if (pos > -1 && pos < itemCount) {
                    itemClickListener!!.onReplyClick(item, pos)
                }
            }
        }
        holder.mIvHead.setOnClickListener { v: View? ->
            if (itemClickListener != null) {
                val pos = holder.adapterPosition
                if (pos > -1 && pos < itemCount) {
                    itemClickListener!!.onAvatarClick(item)
                }
            }
        }
        // A tap anywhere on the row has the same effect as a tap on the content text: a reply
        // request for this item.
        holder.itemView.setOnClickListener { view: View? ->
            if (itemClickListener != null) {
                val pos = holder.adapterPosition
                if (pos > -1 && pos < itemCount) {
                    itemClickListener!!.onReplyClick(item, pos)
                }
            }
        }
        // The like icon and its surrounding layout both report a like tap, so either one can be
        // hit.
        holder.mTvCommentZan.setOnClickListener { view: View? ->
            if (itemClickListener != null) {
                val pos = holder.adapterPosition
                if (pos > -1 && pos < itemCount) {
                    itemClickListener!!.onZanClick(item)
                }
            }
        }
        holder.mTvCommentZanLayout.setOnClickListener { view: View? ->
            if (itemClickListener != null) {
                val pos = holder.adapterPosition
                if (pos > -1 && pos < itemCount) {
                    itemClickListener!!.onZanClick(item)
                }
            }
        }
        // Like controls are hidden on comments whose author ssId matches the current user, and
        // shown again otherwise so recycled rows reset.
        if (item.ssId == Sheng.getInstance().getCurrentUser().getSsId()) {
            holder.mTvCommentZan.visibility = View.GONE
            holder.mTvCommentZanLayout.visibility = View.GONE
        } else {
            holder.mTvCommentZan.visibility = View.VISIBLE
            holder.mTvCommentZanLayout.visibility = View.VISIBLE
        }

        // 内部评论
        if (item.childCommentList != null && !item.childCommentList.isEmpty()) {
            holder.mInnerLayout.visibility = View.VISIBLE
            // The inner list and adapter are cached on the model, so they are built once; later
            // binds of the same item refresh the existing adapter and put it on this row's list.
            if (item.innerAdapter == null) {
                holder.mInnerLayout.visibility = View.VISIBLE
                item.innerList = ArrayList()
                // Takes at most the first two children; with 5 children, indices 0 and 1 are
                // copied and the expand label is shown below.
                for (inner in item.childCommentList.subList(0, Math.min(2, item.childCommentList.size))) {
                    // Each child gets the parent's row index and comment id, so a tap on a child
                    // can be tied back to its parent.
                    inner!!.position = position
                    inner.parentCommentId = item.commentId
                    item.innerList.add(inner)
                }
                item.innerAdapter = DynamicInnerCommentAdapter(context, item.innerList)
                holder.mRvInner.isFocusableInTouchMode = false
                holder.mRvInner.requestFocus()
                (item.innerAdapter as DynamicInnerCommentAdapter).setOnItemClick(itemClickListener)
            } else {
                // A cached adapter already holds this item's list, expanded or not; it only needs
                // a refresh.
                item.innerAdapter.notifyDataSetChanged()
            }
            // The adapter is set on every bind because this holder may be recycled and may still
            // show another item's nested list.
            holder.mRvInner.adapter = item.innerAdapter
            // Stays visible while children are hidden; with 5 children and 2 shown it is visible,
            // and once all 5 are in the list it stays hidden on later binds.
            if (item.innerList.size < item.childCommentList.size) {
                holder.mTvExpand.visibility = View.VISIBLE
            } else {
                holder.mTvExpand.visibility = View.GONE
            }
            // The visibility guard blocks a second run, which would append the tail twice; the
            // label is hidden first, then children from index 2 onward are added.
            holder.mTvExpand.setOnClickListener { v: View? ->
                if (holder.mTvExpand.visibility != View.VISIBLE) {
                    return@setOnClickListener
                }
                holder.mTvExpand.visibility = View.GONE
                for (child in item.childCommentList.subList(2, item.childCommentList.size)) {
                    child!!.position = position
                    child.parentCommentId = item.commentId
                    item.innerList.add(child)
                }
                (holder.mRvInner.adapter as DynamicInnerCommentAdapter?)?.notifyDataSetChanged()
            }
        } else {
            // Items without children hide the whole nested section, clearing any section left over
            // from a recycled row.
            holder.mInnerLayout.visibility = View.GONE
        }
    }

    /**
     * Looks each child view up once when the row is inflated, so binds reuse the references.
     */
    class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvName = itemView.findViewById<View>(R.id.tv_name) as TextView
        val mTvSex = itemView.findViewById<View>(R.id.tv_sex) as TextView
        val mTvTime = itemView.findViewById<View>(R.id.tv_time) as TextView
        val mLlName = itemView.findViewById<View>(R.id.ll_name) as LinearLayout
        val mIvVoice = itemView.findViewById<View>(R.id.iv_voice) as ImageView
        val mTvContent = itemView.findViewById<View>(R.id.tv_content) as TextView
        val mIvHead = itemView.findViewById<View>(R.id.iv_head) as ImageView
        val mTvCommentZan = itemView.findViewById<View>(R.id.tv_comment_zan) as ImageView
        val mTvCommentZanLayout = itemView.findViewById<View>(R.id.tv_comment_zan_layout) as LinearLayout
        val mRvInner = itemView.findViewById<View>(R.id.rv_inner_comment) as RecyclerView
        val mTvExpand = itemView.findViewById<View>(R.id.tv_expand) as TextView
        val mInnerLayout: View = itemView.findViewById(R.id.inner_layout)
        val giftIcon = itemView.findViewById<ImageView>(R.id.iv_comment_gift)
    }

    /**
     * Rows read this field when tapped, so later calls reach existing rows, but nested adapters
     * that already exist keep the listener they were given.
     */
    fun setOnItemClick(itemClickListener: CommentClickListener) {
        this.itemClickListener = itemClickListener
    }
}
