/*
 * Binds each dynamic post on a user's home page into one row and routes the row's taps to dialogs,
 * screens and work-service calls. bindItem fills the avatar, badges, room status, text, media,
 * counters and first comment, and attaches click lambdas that pass the adapter, the item and its
 * position to private handlers. Images go through bindWorkImages, which builds a ViewPager backed
 * by ImagePagerAdapter and a PointsView that PointsPageChangeListener keeps in step with it. The
 * room-setting and share taps first store the item in selectedDomain, which shareDynamic, onDelete
 * and onReport read later, so it must be set before those run. Successful like and delete calls
 * change the adapter's item data and then trigger a redraw.
 */
package com.elnetro.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cxd.banner.PointsOptions
import com.cxd.banner.PointsView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPFeedbackNewActivity
import com.elnetro.activity.PPVideoPlayerActivity
import com.elnetro.activity.dialog.PrivateGiftDialog
import com.elnetro.activity.dialog.ImagePreviewDialog
import com.elnetro.activity.dialog.MoreActionDialog
import com.elnetro.activity.dialog.ShareChannelDialog
import com.elnetro.domain.DynamicListDomain
import com.elnetro.domain.SharedInfoDomain
import com.elnetro.service.impl.WorkServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.RoomJoinManager
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.CustomToast
import com.elnetro.widget.RoundImageView
import com.elnetro.widget.shape.HornShape
import callback.ResultCallback

/**
 * 用户主页 - 动态列表适配器
 */
class UserDynamicAdapter(
    activity: Activity,
    list: List<DynamicListDomain>
) : BaseListAdapter<DynamicListDomain>(activity, list), MoreActionDialog.MoreActionListener {

    /**
     * Receives the work id and position for row, comment and see-all taps; while it is null those
     * taps do nothing.
     */
    private var dynamicClickListener: OnDynamicItemClickListener? = null
    private var refreshCallback: () -> Unit = {}
    /**
     * Created on the first room-setting tap and reused on later taps; it calls back into this
     * adapter through onBlock, onDelete and onReport.
     */
    private var dynamicMoreDialog: MoreActionDialog? = null
    /**
     * Item on which the last room-setting or share tap was made; shareDynamic and onDelete return
     * without acting while it is null.
     */
    private var selectedDomain: DynamicListDomain? = null
    /**
     * A single gift dialog built with the adapter and reused for every gift tap.
     */
    private val giftSender = PrivateGiftDialog(activity, 1)

    init {
        // Whole-row taps go to onItemClick together with the list passed to the constructor.
        setOnItemClickListener { view, position -> onItemClick(this, list, view, position) }
    }

    interface OnDynamicItemClickListener {
        fun onItemClicked(workId: Long, position: Int)
    }

    fun setOnDynamicItemClickListener(onClickListener: OnDynamicItemClickListener) {
        dynamicClickListener = onClickListener
    }

    fun setRefresh(function: () -> Unit) {
        refreshCallback = function
    }

    /**
     * Every position uses the same layout, so all rows share one view type.
     */
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_user_board_video
    }

    override fun bindItem(holder: CommonViewHolder?, position: Int, obj: DynamicListDomain?) {
        // A missing holder or item returns at once and leaves the row showing whatever it held
        // before.
        if (holder == null || obj == null) return

        // 设置各角的圆角背景
        holder.getView(R.id.leftTop).background = ShapeDrawable(HornShape(HornShape.Gravity.TOP_START, -16644042))
        holder.getView(R.id.rightTop).background = ShapeDrawable(HornShape(HornShape.Gravity.TOP_END, -16644042))
        holder.getView(R.id.leftBottom).background = ShapeDrawable(HornShape(HornShape.Gravity.BOTTOM_START, -16644042))
        holder.getView(R.id.rightBottom).background = ShapeDrawable(HornShape(HornShape.Gravity.BOTTOM_END, -16644042))

        // 头像
        ImageLoader.getInstance().loadWithPlaceholder(context, 45, holder.getImageView(R.id.headIcon), obj.profilePathPriority)
        // The listener is set again on every bind, so a recycled row opens the profile of the item
        // it now shows.
        holder.getImageView(R.id.headIcon).setOnClickListener { view -> onAvatarClick(obj, this, view) }

        // 昵称
        holder.setText2(R.id.nickName, obj.nickName)

        // VIP 图标
        val vipIcon = holder.getImageView(R.id.richIcon)
        // The badge shows only when the VIP flag is exactly 1 and the second icon URL is present;
        // otherwise it is hidden, so a recycled row never keeps another user's badge.
        if (obj.vipIsValid == 1L && obj.vipIcoUrl2 != null) {
            vipIcon.visibility = View.VISIBLE
            ImageLoader.getInstance().loadCosImage(context, 46, 15, obj.vipIcoUrl2, vipIcon)
        } else {
            vipIcon.visibility = View.GONE
        }

        // gender
        val beforeReview = SharedPrefUtils.getBeforeReview()
        // When the stored before-review flag is set, the age and gender widget is hidden, but it
        // is still filled in below.
        if (beforeReview) {
            holder.getView(R.id.gender_view).visibility = View.GONE
        } else {
            holder.getView(R.id.gender_view).visibility = View.VISIBLE
        }
        val gender_view = holder.getView(R.id.gender_view) as com.elnetro.widget.AgeGenderVecoView
        gender_view.setAgeAndGender(obj.age, obj.sex)

        // 房间在线状态 - 点击进入房间
        val roomOnlineView = holder.getView(R.id.iv_room_online)
        val roomOnlineImage = holder.getImageView(R.id.iv_image_view_room_online)
        // The room entry is hidden on the signed-in user's own posts; on other posts it shows only
        // for a positive inRoomId, so 0 hides it.
        if (Sheng.getInstance().currentUser.ssId == obj.ssId) {
            roomOnlineView.visibility = View.GONE
        } else {
            val roomId = obj.inRoomId
            if (roomId > 0) {
                roomOnlineView.visibility = View.VISIBLE
                roomOnlineView.setOnClickListener { view -> onRoomEnterClick(this, roomId.toLong(), view) }
                ImageLoader.getInstance().loadResourceId(context, R.drawable.new_dynamic_in_room_icon, roomOnlineImage)
            } else {
                roomOnlineView.visibility = View.GONE
            }
        }

        // 房间设置图标
        holder.getView(R.id.iv_room_setting).setOnClickListener { view -> onRoomSettingClick(this, obj, view) }

        // 内容文字区域
        val contentTextView = holder.getTextView(R.id.contentTextView)
        val moreTextView = holder.getTextView(R.id.tv_see_all)
        moreTextView.setOnClickListener { view -> onSeeAllClick(obj, this, position, view) }

        // See-all starts hidden on every bind, and only ellipsizeLongText can reveal it.
        if (StringUtils2.isNotEmpty(obj.workDes)) {
            moreTextView.visibility = View.GONE
            contentTextView.visibility = View.VISIBLE
            contentTextView.setMaxLines(Integer.MAX_VALUE) // Show full content
            contentTextView.ellipsize = null
            contentTextView.text = obj.workDes
            // The posted check runs after layout, once lineCount is known; the text is first laid
            // out with no line limit, because with a limit of three in place the count could never
            // exceed three.
            contentTextView.post { ellipsizeLongText(contentTextView, moreTextView) }
        } else {
            moreTextView.visibility = View.GONE
            contentTextView.visibility = View.GONE
        }

        // 内容媒体区域
        val videoContinerView = holder.getView(R.id.videoContinerView)
        val videoThumbView = holder.getImageView(R.id.video_thumb_view)
        val imageContinerView = holder.getView(R.id.imageContinerView) as RelativeLayout

        // workType 2 shows no media; for other types a comma-separated image list takes priority
        // over a video, so "a.jpg,b.jpg" gives a two-page pager and the video is ignored.
        if (obj.workType != 2) {
            if (StringUtils2.isNotEmpty(obj.workUrl)) {
                videoContinerView.visibility = View.GONE
                imageContinerView.visibility = View.VISIBLE
                bindWorkImages(imageContinerView, obj.workUrl.split(","), obj.ssId)
            } else if (StringUtils2.isNotEmpty(obj.workVideo)) {
                videoContinerView.visibility = View.VISIBLE
                imageContinerView.visibility = View.GONE
                videoThumbView.setOnClickListener { view -> onVideoPlayClick(this, obj, view) }
                // The preview is loaded with the default head image as its error fallback; tapping
                // it starts the player with the icon and video URL.
                ImageLoader.getInstance().loadWithError(context, obj.videoGif, R.drawable.default_head_img, videoThumbView)
            } else {
                videoContinerView.visibility = View.GONE
                imageContinerView.visibility = View.GONE
            }
        } else {
            videoContinerView.visibility = View.GONE
            imageContinerView.visibility = View.GONE
        }

        // 点赞图标
        if ("0" == obj.praiseFlag) {
            // Only the string "0" selects the unliked icon; any other value, null included, shows
            // the liked one.
            holder.getImageView(R.id.like_image_view).setImageResource(R.drawable.new_dynamic_no_like_icon)
        } else {
            holder.getImageView(R.id.like_image_view).setImageResource(R.drawable.new_dynamic_like_icon)
        }

        // 点赞
        holder.getView(R.id.ll_like).setOnClickListener { view -> onLikeClick(holder, obj, this, position, view) }

        // 评论
        holder.getView(R.id.ll_comment).setOnClickListener { view -> onCommentClick(position, this, obj, view) }

        // 分享
        holder.getView(R.id.ll_share).setOnClickListener { view -> onShareClick(this, obj, view) }

        // 礼物
        holder.getView(R.id.ll_gift).setOnClickListener { view -> onGiftClick(this, obj, view) }

        // 点赞数
        if (obj.pointNum > 0) {
            // Zero or negative counts are formatted as "0" with the same string, so a pointNum of
            // -1 shows 0.
            val likeNum = context.getString(R.string.new_moment_click_praise_num)
            holder.setText2(R.id.tv_like, String.format(likeNum, obj.pointNum.toString()))
        } else {
            val likeNum = context.getString(R.string.new_moment_click_praise_num)
            holder.setText2(R.id.tv_like, String.format(likeNum, "0"))
        }

        // 浏览数
        if (obj.browseNum > 0) {
            val viewNum = context.getString(R.string.new_moment_view_num)
            holder.setText2(R.id.tv_view, String.format(viewNum, obj.browseNum.toString()))
        } else {
            val viewNum = context.getString(R.string.new_moment_view_num)
            holder.setText2(R.id.tv_view, String.format(viewNum, "0"))
        }

        // 第一条评论
        val tvFirstComment = holder.getTextView(R.id.tv_first_comment)
        // The first comment is hidden when missing or when both nickname and content are empty;
        // with an empty nickname the content shows alone, otherwise it reads "name: content".
        if (obj.ssGraphicCommentModel == null) {
            tvFirstComment.visibility = View.GONE
        } else {
            if (StringUtils2.isEmpty(obj.ssGraphicCommentModel.nickName) && StringUtils2.isEmpty(obj.ssGraphicCommentModel.content)) {
                tvFirstComment.visibility = View.GONE
            } else {
                tvFirstComment.visibility = View.VISIBLE
                val content = if (StringUtils2.isEmpty(obj.ssGraphicCommentModel.content)) "" else obj.ssGraphicCommentModel.content
                val nickName = if (StringUtils2.isEmpty(obj.ssGraphicCommentModel.nickName)) "" else obj.ssGraphicCommentModel.nickName
                if (StringUtils2.isEmpty(nickName)) {
                    tvFirstComment.text = "" + content
                } else {
                    tvFirstComment.text = "$nickName: $content"
                }
            }
        }

        // 评论数
        if (obj.commentNum > 0) {
            val commentNum = context.getString(R.string.new_moment_comments_num)
            holder.setText2(R.id.tv_comment, String.format(commentNum, obj.commentNum.toString()))
        } else {
            val commentNum = context.getString(R.string.new_moment_comments_num)
            holder.setText2(R.id.tv_comment, String.format(commentNum, "0"))
        }

        // 发布时间
        if (obj.addDate > 0) {
            // A non-positive addDate clears the field, so a recycled row does not keep an older
            // time.
            holder.setText2(R.id.publish_time, MyUtils.formatRelativeTime(obj.addDate))
        } else {
            holder.setText2(R.id.publish_time, "")
        }
    }

    // 静态类：圆点指示器页码变化监听器
    private class PointsPageChangeListener(
        private val mPointView: PointsView?,
        private val mImgIds: List<String>
    ) : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            if (mPointView != null) {
                // The pager position is wrapped by the image count, so position 4 with 3 images
                // selects dot 1; the listener is attached only with two or more images, so the
                // modulo never divides by zero.
                mPointView.setSelected(position % mImgIds.size)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    // 静态类：图片轮播适配器
    private class ImagePagerAdapter(
        private val context: Context,
        private val imageUrls: List<String>,
        private val ssId: Long
    ) : PagerAdapter() {

        /**
         * One page per URL.
         */
        override fun getCount(): Int = imageUrls.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        /**
         * Views are added in instantiateItem and removed here; the view itself is the page key
         * that isViewFromObject matches.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = RoundImageView(context, 2)
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            view.layoutParams = params
            view.setRadius(DensityUtils.dpToPx(context, 15f))
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            // The image is requested at screen width minus 15dp per side and a fixed 271.5dp
            // height, so a 1080px screen at 3x density requests 1080 − 90 = 990px wide.
            val width = context.resources.displayMetrics.widthPixels - MyUtils.dpToPxGlobal(15f) * 2
            val height = MyUtils.dpToPxGlobal(271.5f)
            ImageLoader.getInstance().loadCosImage(context, width, height, imageUrls[position], view)
            // Tapping a page opens a preview of all the URLs, starting at that page.
            view.setOnClickListener { v -> onImageClick(position, this, v) }
            container.addView(view)
            return view
        }

        private fun onImageClick(position: Int, adapter: ImagePagerAdapter, view: View) {
            // The context is cast to Activity, so the pager must be built with an Activity
            // context; the preview is opened for the post author's id.
            object : ImagePreviewDialog<String>(adapter.context as Activity, adapter.imageUrls, position) {
                override fun getImageUrl(bean: String): String = bean
            }.showForUser(adapter.ssId)
        }
    }

    private fun ellipsizeLongText(textView: TextView, moreTextView: TextView) {
        val lineCount = textView.lineCount
        // Text of three lines or fewer stays in full with see-all hidden; longer text is cut to
        // three lines with a trailing ellipsis and the see-all link appears.
        if (lineCount > 3) {
            moreTextView.visibility = View.VISIBLE
            textView.setMaxLines(3)
            textView.ellipsize = TextUtils.TruncateAt.END
        }
    }

    private fun onAvatarClick(obj: DynamicListDomain?, adapter: UserDynamicAdapter, view: View) {
        // obj is asserted non-null; bindItem returns early on null, so the lambdas it sets always
        // pass a non-null item.
        MyUtils.openUserProfile(adapter.context, obj!!.ssId)
    }

    private fun showMoreDialog(obj: DynamicListDomain?) {
        // The dialog is built once, with the author id of the item tapped first, and later taps
        // show that same instance again.
        if (dynamicMoreDialog == null) {
            dynamicMoreDialog = MoreActionDialog(context, obj!!.ssId, this)
        }
        dynamicMoreDialog?.show()
    }

    private fun onVideoPlayClick(adapter: UserDynamicAdapter, obj: DynamicListDomain?, view: View) {
        PPVideoPlayerActivity.launch(adapter.context, obj!!.videoIcon, obj.workVideo)
    }

    private fun onRoomEnterClick(adapter: UserDynamicAdapter, roomId: Long, view: View) {
        // The room id is passed on as a decimal string.
        RoomJoinManager.enterRoomWithoutFlag(adapter.context, roomId.toString())
    }

    private fun onRoomSettingClick(adapter: UserDynamicAdapter, obj: DynamicListDomain?, view: View) {
        // The item is stored first so that onDelete and onReport act on it when the dialog calls
        // back.
        adapter.selectedDomain = obj
        adapter.showMoreDialog(obj)
    }

    private fun onShareClick(adapter: UserDynamicAdapter, obj: DynamicListDomain?, view: View) {
        adapter.selectedDomain = obj
        adapter.shareDynamic()
    }

    private fun onItemClick(adapter: UserDynamicAdapter, list: List<DynamicListDomain>, view: View, position: Int) {
        // Positions beyond the adapter's current items are ignored; the work id is then read from
        // the constructor's list, and a null id sends nothing.
        if (position < adapter.items.size) {
            val workId = list[position].workId
            if (null != workId) {
                adapter.dynamicClickListener?.onItemClicked(workId, position)
            }
        }
    }

    private fun onSeeAllClick(obj: DynamicListDomain?, adapter: UserDynamicAdapter, position: Int, view: View) {
        val workId = obj?.workId
        // Unlike row taps, see-all has no position check and asserts that the work id is non-null.
        adapter.dynamicClickListener?.onItemClicked(workId!!, position)
    }

    private fun onCommentClick(position: Int, adapter: UserDynamicAdapter, obj: DynamicListDomain?, view: View) {
        // Same bound check as a row tap, after which the work id is asserted non-null.
        if (position < adapter.items.size) {
            val workId = obj?.workId
            adapter.dynamicClickListener?.onItemClicked(workId!!, position)
        }
    }

    private fun shareDynamic() {
        // Nothing is shared while no item is selected.
        val obj = selectedDomain ?: return
        val sharedInfo = SharedInfoDomain()
        sharedInfo.title = "Veco"
        sharedInfo.text = "Veco-Matches & Voice chat"
        sharedInfo.imageUrl = ""
        val url = SharedInfoDomain.SHARED_DYNAMIC_DETAIL_URL
        val loginKey = Sheng.getInstance().currentUser.loginKey
        // The detail URL format takes the login key first and the work id second.
        sharedInfo.webUrl = String.format(url, loginKey, obj.workId)
        ShareChannelDialog(context, sharedInfo).show()
    }

    private fun onLikeClick(holder: CommonViewHolder, obj: DynamicListDomain?, adapter: UserDynamicAdapter, position: Int, view: View?) {
        // Logged-out users get no response.
        if (Sheng.getInstance().isLoggedIn) {
            // The like area is disabled until the request finishes, so repeated taps cannot send
            // overlapping toggles; both callbacks enable it again.
            holder.getView(R.id.ll_like).isClickable = false
            // The request flag is the inverse of the current state: "0" sends "1", and any other
            // value sends "0".
            val reqFlag = if ("0" == obj?.praiseFlag) "1" else "0"
            WorkServiceImpl.getInstance().updateWorkAddFlag(obj!!.workId, reqFlag, object : ResultCallback<Long> {
                override fun onSuccess(code: Long?) {
                    // Only a result code of exactly 1 counts as success; null or any other code
                    // shows the failure toast and leaves the item unchanged.
                    if (code == null || 1L != code) {
                        CustomToast.showShort(adapter.context.getString(R.string.edit_info_failed))
                    } else {
                        // The item's flag decides the direction: flag "0" with 5 likes becomes
                        // flag "1" with 6, otherwise 5 becomes 4 and the flag "0".
                        if ("0" == obj.praiseFlag) {
                            CustomToast.showShort(adapter.context.getString(R.string.edit_info_success))
                            val currentItem = adapter.items[position]
                            val likeNumP = currentItem.pointNum

                            currentItem.pointNum = likeNumP + 1
                            adapter.items[position].praiseFlag = "1"
                        } else {
                            val currentItem = adapter.items[position]
                            val likeNumP = currentItem.pointNum

                            currentItem.pointNum = likeNumP - 1
                            adapter.items[position].praiseFlag = "0"
                        }
                        // A change with no payload reaches the payload overload below with an
                        // empty list, which rebinds the whole row.
                        adapter.notifyItemChanged(position)
                    }
                    // Enabled again on every success path, including a rejected code.
                    holder.getView(R.id.ll_like).isClickable = true
                }

                override fun onError(exception: Exception?) {
                    CustomToast.showShort(adapter.context.getString(R.string.edit_info_failed))
                    holder.getView(R.id.ll_like).isClickable = true
                }
            })
        }
    }

    private fun onGiftClick(adapter: UserDynamicAdapter, obj: DynamicListDomain?, view: View) {
        if (Sheng.getInstance().isLoggedIn) {
            // The dialog receives the post author's id and the work id.
            adapter.giftSender.showWithIds(obj!!.ssId, obj.workId)
        }
    }

    private fun bindWorkImages(imageContinerView: RelativeLayout?, images: List<String>?, ssId: Long) {
        // The container is reused across rows, so the old pager and dots are cleared first; a null
        // or empty list leaves it empty.
        imageContinerView!!.removeAllViews()

        if (null == images || images.size <= 0) {
            return
        }

        // The dot count equals the image count, giving one dot per page.
        val imageOptions = PointsOptions.Builder()
            .count(images.size)
            .space(MyUtils.dpToPx(context, 5f))
            .selectedColor(Color.WHITE)
            .selectedWidth(MyUtils.dpToPx(context, 9f))
            .unSelectedWidth(MyUtils.dpToPx(context, 6f))
            .unSelectedColor(Color.parseColor("#44FFFFFF"))
            .build()

        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        // A new pager and adapter are built on every bind, so the pages always match this row's
        // images.
        val mViewPager = ViewPager(context)
        mViewPager.layoutParams = layoutParams
        mViewPager.adapter = ImagePagerAdapter(context, images, ssId)

        imageContinerView.addView(mViewPager)

        // 图片只有一个不显示焦点
        if (images.size == 1) {
            return
        }

        val pointsLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pointsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        pointsLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // The dots sit at the bottom centre, raised by the margin the options report.
        pointsLayoutParams.setMargins(0, 0, 0, imageOptions.marginBottom)

        val mPointView = PointsView(context, imageOptions)
        mPointView.layoutParams = pointsLayoutParams
        // The first dot is selected to match the pager's first page.
        mPointView.setSelected(0)
        imageContinerView.addView(mPointView)

        // From here on, page changes move the selected dot through PointsPageChangeListener.
        mViewPager.setOnPageChangeListener(PointsPageChangeListener(mPointView, images))
    }

    override fun onBlock() {
    }

    override fun onDelete() {
        // Acts on the item stored by the last room-setting or share tap; with none stored, nothing
        // is sent.
        val obj = selectedDomain
        if (null != obj) {
            deleteDynamic(obj)
        }
    }

    override fun onReport() {
        // Opens the feedback screen with the selected author's id in the userzonessid extra.
        val intent = Intent(context, PPFeedbackNewActivity::class.java)
        intent.putExtra("userzonessid", selectedDomain?.ssId)
        context.startActivity(intent)
    }

    private fun deleteDynamic(obj: DynamicListDomain?) {
        // The work id is sent as a string; on code 1 the item is removed from the backing data and
        // the whole list is redrawn, while any other code or an error shows the failure toast.
        WorkServiceImpl.getInstance().removeWorks(obj!!.workId.toString(), object : ResultCallback<Long> {
            override fun onSuccess(code: Long?) {
                if (code != null && 1L == code!!) {
                    CustomToast.showShort(context.getString(R.string.operation_success))
                    data.remove(obj)
                    notifyDataSetChanged()
                } else {
                    CustomToast.showShort(context.getString(R.string.fail))
                }
            }

            override fun onError(exception: Exception?) {
                CustomToast.showShort(context.getString(R.string.fail))
            }
        })
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Every bind runs the base handling; with an empty payload list, the path a plain
        // notifyItemChanged takes, the two-argument bind also runs.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
    }


}
