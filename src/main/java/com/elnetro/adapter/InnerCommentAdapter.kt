/*
 * Shows a flat list of reply comments, each with nickname, relative time, avatar and content, and
 * reports row taps to a CommentClickListener. When a reply target is set, the content gets a
 * colored "@name" prefix built as HTML. Both the name and the content are HTML-escaped first, so
 * markup typed by users appears as plain text. Views are found by id on every bind rather than
 * kept in the holder.
 */
package com.elnetro.adapter

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.SSGraphicCommentModel
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.widget.RoundImageView
import callback.CommentClickListener

class InnerCommentAdapter(private val context: Context, private val comments: List<SSGraphicCommentModel>) :
    BaseCommentAdapter<InnerCommentAdapter.InnerCommentViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var itemClickListener: CommentClickListener? = null
    /**
     * Nullable; while it is null, row taps are ignored.
     */
    fun setOnItemClick(itemClickListener: CommentClickListener?) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerCommentViewHolder {
        return InnerCommentViewHolder(
            layoutInflater.inflate(
                R.layout.item_video_inner_comment,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: InnerCommentViewHolder, position: Int) {
        val item = comments[position]
        val itemView = holder.itemView
        (itemView.findViewById<View>(R.id.tv_nickname) as TextView).text = item.nickNameCut
        (itemView.findViewById<View>(R.id.tv_date) as TextView).text = MyUtils.formatRecentTime(item.addDate)

        // 设置头像
        ImageLoader.getInstance().loadCosHead(
            itemView.context,
            30,
            itemView.findViewById<RoundImageView>(R.id.iv_avatar),
            item.profilePath
        )

        // 设置内容
        if (item.replySsId == 0L) { // 没有回复对象
            (itemView.findViewById<View>(R.id.tv_content) as TextView).text = item.content
        } else {
            // 发送对象
            val name = Html.escapeHtml(item.replyNickName.toString())
            // 回复内容
            val content = Html.escapeHtml(item.content.toString())
            // 构建Html字符串
            val htmlString =
                java.lang.String.format("<font color='#54B1FF'>@%s</font>%s", name, content)
            // 转换Html字符串为Spanned对象
            val spanned: Spanned = Html.fromHtml(htmlString)
            (itemView.findViewById<View>(R.id.tv_content) as TextView).text = spanned
        }
        holder.itemView.setOnClickListener { v: View? ->
            if (itemClickListener != null) {
                val pos = holder.getAdapterPosition()
                // The current adapter position is only used to drop taps on rows being removed;
                // the listener receives the model's stored position rather than this index.
                if (pos > -1 && pos < itemCount) {
                    itemClickListener!!.onReplyClick(item, item.position)
                }
            }
        }
    }

    /**
     * Adds nothing beyond the base holder; binding looks its views up through itemView.
     */
    class InnerCommentViewHolder(itemView: View) : BaseCommentAdapter.BaseViewHolder(itemView)
}
