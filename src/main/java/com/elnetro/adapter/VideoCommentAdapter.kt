/*
 * Shows a list of comment models as rows with an avatar, name, relative time, text, an optional
 * gift icon and a like button, and sends taps to one CommentClickListener. Replies appear in a
 * nested list. That list's adapter and backing list are stored on the parent comment model, so
 * they outlive view recycling. The first bind builds them from at most two replies, later binds
 * reuse them, and the expand control appends the rest. Call setOnItemClick before rows are bound,
 * because each nested adapter receives the listener only once, when it is created.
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

class VideoCommentAdapter(context: Context, list: ArrayList<SSGraphicCommentModel>) : RecyclerView.Adapter<VideoCommentAdapter.CommentViewHolder>() {
    private val mInflater: LayoutInflater
    private val mDataList: ArrayList<SSGraphicCommentModel>
    private val mContext: Context
    private var mOnItemClick: CommentClickListener? = null
    fun setOnItemClick(click: CommentClickListener) {
        mOnItemClick = click
    }

    override fun onCreateViewHolder(container: ViewGroup, i: Int): CommentViewHolder {
        val itemView = mInflater.inflate(R.layout.item_video_comment, container, false)
        return CommentViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: CommentViewHolder, i: Int) {
        val commentModel = mDataList[i]
        // This is the index at bind time; the click handlers read holder.adapterPosition when
        // tapped, because this value is not updated if rows shift without a rebind.
        commentModel.position = i
        holder.mTvName.setText(commentModel.nickName)
        holder.mTvContent.setText(commentModel.content)
        ImageLoader.getInstance().loadHeadCos(mContext, 46, commentModel.sex, holder.mIvHead, commentModel.profilePath)
        holder.mTvTime.setText(MyUtils.formatRecentTime(commentModel.addDate))
        // Both branches set visibility, so a recycled holder never keeps the previous row's gift
        // icon.
        if (StringUtils2.isNotEmpty(commentModel.giftUrl)) {
            holder.giftIcon.visibility = View.VISIBLE
            ImageLoader.getInstance().loadWithError(mContext, commentModel.giftUrl, 0, holder.giftIcon)
        } else {
            holder.giftIcon.visibility = View.GONE
        }
        // adapterPosition is -1 (NO_POSITION) while the holder is not bound to a live position,
        // and the range check drops such taps.
        holder.mTvContent.setOnClickListener {
            if (mOnItemClick != null) {
                val adapterPosition = holder.adapterPosition
                if (adapterPosition > -1 && adapterPosition < itemCount) {
                    mOnItemClick!!.onReplyClick(commentModel, adapterPosition)
                }
            }
        }
        holder.mIvHead.setOnClickListener {
            if (mOnItemClick != null) {
                val adapterPosition = holder.adapterPosition
                if (adapterPosition > -1 && adapterPosition < itemCount) {
                    mOnItemClick!!.onAvatarClick(commentModel)
                }
            }
        }
        // A tap anywhere else on the row reports a reply, the same as tapping the text.
        holder.itemView.setOnClickListener {
            if (mOnItemClick != null) {
                val adapterPosition = holder.adapterPosition
                if (adapterPosition > -1 && adapterPosition < itemCount) {
                    mOnItemClick!!.onReplyClick(commentModel, adapterPosition)
                }
            }
        }
        holder.mTvCommentZan.setOnClickListener {
            if (mOnItemClick != null) {
                val adapterPosition = holder.adapterPosition
                if (adapterPosition > -1 && adapterPosition < itemCount) {
                    mOnItemClick!!.onZanClick(commentModel)
                }
            }
        }

        // 隐藏自己点赞
        if (commentModel.ssId == Sheng.getInstance().currentUser.ssId) {
            // Hides the like button on the current user's own comments; the else branch restores
            // it on recycled rows.
            holder.mTvCommentZan.visibility = View.GONE
        } else {
            holder.mTvCommentZan.visibility = View.VISIBLE
        }

        if (commentModel.childCommentList != null && !commentModel.childCommentList.isEmpty()) {
            holder.mInnerLayout.visibility = View.VISIBLE
            // On the first bind, innerList gets at most two replies; for example, 5 replies give
            // indices 0 and 1, and 1 reply gives just that one.
            if (commentModel.innerAdapter == null) {
                holder.mInnerLayout.visibility = View.VISIBLE
                commentModel.innerList = ArrayList<SSGraphicCommentModel>()
                // subList is a view of childCommentList, so its elements are copied into innerList
                // and later appends leave childCommentList untouched.
                val subList = commentModel.childCommentList.subList(0, Math.min(2, commentModel.childCommentList.size)) as List<SSGraphicCommentModel>
                for (temp in subList) {
                    // Each shown reply is tagged with the parent row index and the parent
                    // commentId.
                    temp.position = i
                    temp.parentCommentId = commentModel.commentId
                    commentModel.innerList.add(temp)
                }
                commentModel.innerAdapter = InnerCommentAdapter(mContext, commentModel.innerList)
                holder.mRvInner.setAdapter(commentModel.innerAdapter)
                holder.mRvInner.setFocusableInTouchMode(false)
                holder.mRvInner.requestFocus()
                (commentModel.innerAdapter as InnerCommentAdapter).setOnItemClick(mOnItemClick)
            } else {
                // Attaches the model's existing adapter to whichever holder now shows this row, so
                // replies that were already expanded stay visible.
                holder.mRvInner.setAdapter(commentModel.innerAdapter)
                commentModel.innerAdapter.notifyDataSetChanged()
            }
            // Expand is offered only when replies beyond the first two exist and are not yet shown.
            if (commentModel.childCommentList.size > 2 && commentModel.innerList.size <= 2) {
                // For example, 5 replies with 2 shown gives a visible expand; after expanding,
                // innerList holds 5, so a rebind hides it.
                holder.mTvExpand.visibility = View.VISIBLE
            } else {
                holder.mTvExpand.visibility = View.GONE
            }
            holder.mTvExpand.setOnClickListener(View.OnClickListener {
                // Returns unless expand is visible, and hides it before appending, so indices 2
                // onward are added only once.
                if (holder.mTvExpand.getVisibility() != View.VISIBLE) {
                    return@OnClickListener
                }
                holder.mTvExpand.visibility = View.GONE
                // With 5 replies, subList(2, 5) appends indices 2, 3 and 4, bringing innerList to
                // 5.
                val subList = commentModel.childCommentList.subList(2, commentModel.childCommentList.size) as List<SSGraphicCommentModel>
                for (temp in subList) {
                    temp.position = i
                    temp.parentCommentId = commentModel.commentId
                    commentModel.innerList.add(temp)
                }
                (holder.mRvInner.getAdapter() as InnerCommentAdapter?)?.notifyDataSetChanged()
            })
        } else {
            // Hides the reply area, so a recycled holder does not show another comment's replies.
            holder.mInnerLayout.visibility = View.GONE
        }
    }

    /**
     * Looks up each child view once per inflated row, and onBindViewHolder reuses the lookups.
     */
    class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mIvHead: ImageView = itemView.findViewById(R.id.iv_comment_head)
        val mTvName: TextView = itemView.findViewById(R.id.tv_comment_name)
        val mTvTime: TextView = itemView.findViewById(R.id.tv_comment_time)

        // 名字布局
        val mLlName: LinearLayout = itemView.findViewById(R.id.ll_name)

        // 点赞
        val mTvCommentZan: ImageView = itemView.findViewById(R.id.tv_comment_zan)
        val mTvContent: TextView = itemView.findViewById(R.id.tv_comment_content)

        //内层列表
        val mRvInner: RecyclerView = itemView.findViewById(R.id.rv_inner_comment)

        //收起展开
        val mTvExpand: TextView = itemView.findViewById(R.id.tv_expand)
        val mInnerLayout: View = itemView.findViewById(R.id.inner_layout)

        //评论小礼物
        val giftIcon = itemView.findViewById<ImageView>(R.id.iv_gift_url)
    }

    /**
     * The list is kept by reference, so callers that change it must notify this adapter.
     */
    init {
        mInflater = LayoutInflater.from(context)
        mContext = context
        mDataList = list
    }
}
