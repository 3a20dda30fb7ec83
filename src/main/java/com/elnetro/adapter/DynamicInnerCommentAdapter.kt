/*
 * Shows a list of comment replies in a RecyclerView. onCreateViewHolder inflates each row with the
 * inflater built in init, and onBindViewHolder fills in the nickname, relative time, avatar and
 * content. When the comment is a reply, the content gets a coloured "@nickname" prefix. A row tap
 * goes to the listener given to setOnItemClick, and an avatar tap opens the author's profile
 * through MyUtils.
 */
package com.elnetro.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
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

class DynamicInnerCommentAdapter(private val context: Context, private val comments: List<SSGraphicCommentModel>) : BaseCommentAdapter<DynamicInnerCommentAdapter.CommentViewHolder>() {
    /**
     * Assigned in the init block and used only by onCreateViewHolder.
     */
    private val inflater: LayoutInflater
    private var clickListener: CommentClickListener? = null
    /**
     * Only the row view's context and the comment's ssId are used to open the profile.
     */
    private fun openUserProfile(thisRun: View, model: SSGraphicCommentModel, view: View) {
        MyUtils.openUserProfile(thisRun.context, model.ssId)
    }

    fun setOnItemClick(listener: CommentClickListener?) {
        clickListener = listener
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): CommentViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val v = inflater.inflate(R.layout.item_inner_comment, container, false)
        return CommentViewHolder(v)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val model = comments[position]
        val vi = holder.itemView
        val tv = vi.findViewById<TextView>(R.id.tv_nickname)
        tv.text = model.nickName
        val tvTime = vi.findViewById<TextView>(R.id.tv_date)
        tvTime.text = MyUtils.formatRecentTime(model.getAddDate())
        val avatar = vi.findViewById<RoundImageView>(R.id.iv_avatar)
        ImageLoader.getInstance().loadCosHead(vi.context, 30, avatar, model.getProfilePath())
        // A replySsId of 0 marks a plain comment, so its content is shown as is with no reply
        // prefix.
        if (model.getReplySsId() == 0L) {
            val content = vi.findViewById<TextView>(R.id.tv_content)
            content.text = model.content
        } else {
            // user text is escaped so it cannot inject markup into the HTML
            val htmlContent = String.format("<font color='#54B1FF'>@%s</font>%s", TextUtils.htmlEncode(model.getReplyNickName() ?: ""), TextUtils.htmlEncode(model.content ?: ""))
            // For reply nickname "A&B" and content "hi", the escaped string "<font
            // color='#54B1FF'>@A&amp;B</font>hi" renders as a blue "@A&B" followed by "hi".
            val content = Html.fromHtml(htmlContent)
            (vi.findViewById<View>(R.id.tv_content) as TextView).text = content
        }
        // The listener is read at click time. adapterPosition is checked so that a holder no
        // longer in the list (-1) does nothing. The callback gets model.position, not the adapter
        // position.
        holder.itemView.setOnClickListener { view ->
            if (clickListener != null && holder.adapterPosition > -1 && holder.adapterPosition < itemCount) {
                clickListener!!.onReplyClick(model, model.position)
            }
        }
        // Uses the row view rather than the avatar to supply the context for the profile screen.
        avatar.setOnClickListener { view -> openUserProfile(vi, model, view) }
    }

    class CommentViewHolder(itemView: View) : BaseCommentAdapter.BaseViewHolder(itemView)

    init {
        inflater = LayoutInflater.from(context)
    }
}
