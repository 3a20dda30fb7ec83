/*
 * Shows one post, picked by the "work_id" extra, with its author header, topics, voice, photo or
 * video body, comments, gift senders and likes, all fetched through DynamicServiceImpl and bound
 * to the views of activity_voice_tieba_detail. onCreate runs initView, which builds the adapters,
 * listeners and refresh handler, and then initData, which reads the extras, creates the gift
 * dialog and starts the detail, comment and gift requests, whose callbacks may arrive in any
 * order. The fetched DynamicListDomain is kept in `dynamic` and changed in place by the follow,
 * praise, comment and browse callbacks. Comment paging shares `commentStart` and `commentList`
 * with the adapter, and resetting `commentStart` to 0 before `loadComments` makes the next
 * response replace the list rather than append to it. Reply state passes through `replyComment`
 * and `replyCommentId` from the adapter's reply click to `prepareCommentInput` and then to
 * `sendComment`.
 */
package com.elnetro.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import callback.CommentClickListener
import callback.ResultCallback
import com.cxd.banner.BannerOptions
import com.cxd.banner.PointsView
import com.elnetro.R
import com.elnetro.activity.dialog.PrivateGiftDialog
import com.elnetro.activity.dialog.MoreActionDialog
import com.elnetro.activity.dialog.ImagePreviewDialog
import com.elnetro.activity.dialog.LikeListDialog
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.adapter.CommentAdapter
import com.elnetro.domain.DynamicListDomain
import com.elnetro.domain.GiftDomain
import com.elnetro.domain.GiftUserDomain
import com.elnetro.domain.PraiseListDomain
import com.elnetro.domain.SSGraphicCommentModel
import com.elnetro.service.impl.DynamicServiceImpl
import com.elnetro.service.impl.UserServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.RoomJoinManager
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.AgeGenderView
import com.elnetro.widget.FlowLayout
import com.elnetro.widget.PrivateGiftViewLayout
import com.elnetro.widget.RoundImageView
import com.elnetro.widget.CustomToast
import com.elnetro.widget.UserHeadWearView
import com.elnetro.widget.TextGradientHelper
import com.elnetro.widget.shape.HornShape
import app.audio.BadWordFilter
import kotlinx.android.synthetic.main.activity_voice_tieba_detail.*
import refresh.RefreshListener
import java.util.ArrayList

/**
 * Serves as the click listener for every view registered in initView, and as the MoreActionDialog
 * listener, whose report, block and delete choices arrive in onReport, onBlock and onDelete.
 */
class RuDynamicDetailActivity : PPBaseActivity(), View.OnClickListener,
    MoreActionDialog.MoreActionListener {

    private var replyComment: SSGraphicCommentModel? = null
    /**
     * Offset of the next comment page, equal to the number of comments loaded so far; a value of 0
     * makes the next successful load replace commentList instead of appending to it.
     */
    private var commentStart = 0
    private var imageHeight = 0
    private var dataPosition = 0
    private lateinit var commentAdapter: CommentAdapter
    /**
     * Author's ssId, copied from the detail response; it stays 0 until then, and middle_send_gift
     * does nothing while it is 0.
     */
    private var authorId = 0L
    private var imageWidth = 0
    /**
     * Sent to addComment as the parent comment id in string form, so a top-level comment sends
     * "0"; it is reset to 0 after a successful send.
     */
    private var replyCommentId = 0L
    /**
     * Created once, on the first showMoreDialog call, and reused afterwards; the ssId it receives
     * is whatever `dynamic` holds at that moment, which is null if the detail has not loaded yet.
     */
    private var moreDialog: MoreActionDialog? = null
    /**
     * Null until getDynamicDetail succeeds; most click handlers and actions return early while it
     * is null.
     */
    private var dynamic: DynamicListDomain? = null
    private var giftDialog: PrivateGiftDialog? = null
    private lateinit var commentList: ArrayList<SSGraphicCommentModel>
    /**
     * Replaced with a new dialog on every showPraiseDialog call.
     */
    private var praiseDialog: LikeListDialog? = null
    /**
     * Read from the "work_id" extra; a value of 0 makes loadDynamicDetail and loadComments return
     * without sending a request.
     */
    private var workId: Long = 0

    /**
     * Lazy, so the adapter is built on its first access in initView. By then giftList, declared
     * further down, has already been initialised. The adapter keeps that same list instance, so
     * loadGiftList only has to refill it and notify.
     */
    private val giftAdapter by lazy {
        object : BaseListAdapter<GiftUserDomain>(
            this,
            giftList
        ) {
            /**
             * Every gift row uses the same layout, whatever its position.
             */
            override fun getItemLayoutId(i: Int): Int {
                return R.layout.item_moment_gift_list
            }

            override fun bindItem(
                holder: CommonViewHolder?,
                i: Int,
                item: GiftUserDomain?
            ) {
                // Null item or holder leaves the row unbound; otherwise the sender's avatar is
                // loaded at size 25 into civ_report.
                if (item != null && holder != null) {
                    ImageLoader.getInstance().loadCosHead(
                        currentActivity,
                        25,
                        holder.getImageView(R.id.civ_report),
                        item.profilePath
                    )
                }
            }
        }
    }

    private var extraTitle = ""
    private var extraContent = ""
    /**
     * Same instance handed to each LikeListDialog, so refills done by loadPraiseList reach a
     * dialog that is already open.
     */
    private val praiseList = ArrayList<PraiseListDomain>()
    /**
     * Rebuilt from every praise response; only its first entry is ever displayed.
     */
    private var praiseNames: ArrayList<String> = ArrayList()
    /**
     * Backing list of giftAdapter; holds at most what one getGiftList page returns.
     */
    private val giftList = ArrayList<GiftUserDomain>()

    /**
     * Fetches the post and binds every header, body, follow, room and headwear view from it;
     * nothing is bound or recorded when the response is null.
     */
    private fun loadDynamicDetail() {
        if (workId == 0L) return
        DynamicServiceImpl.getInstance().getDynamicDetail(
            workId,
            object : ResultCallback<DynamicListDomain?> {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(t: DynamicListDomain?) {
                    if (t == null) return
                    // Any exception thrown while binding shows the edit_info_failed toast. Views
                    // bound before the throw keep their values, and addBrowseRecord is skipped.
                    try {
                        // Stored before any view work, so click handlers that depend on `dynamic`
                        // work even if binding fails later.
                        dynamic = t
                        ImageLoader.getInstance()
                            .loadCosHead(
                                currentActivity,
                                46,
                                findViewById(R.id.iv_head) as ImageView,
                                t.profilePathPriority
                            )
                        (findViewById(R.id.tv_name) as TextView).apply {
                            text = t.nickName
                            // Applies the level colour for rechargeVip after the nickname is set,
                            // with the hex value as the base colour.
                            TextGradientHelper.applyLevelColor(
                                t.rechargeVip,
                                (findViewById(R.id.tv_name) as TextView),
                                Color.parseColor("#FF333333")
                            )
                        }
                        (findViewById(R.id.tv_comment_times) as TextView).text =
                            MyUtils.formatRelativeTime(t.addDate)
                        (findViewById(R.id.ll_age) as AgeGenderView).setAgeAndGender(
                            t.age,
                            t.sex
                        )
                        (findViewById(R.id.tv_comment) as TextView).text = t.workDes
                        (findViewById(R.id.tv_comment_bottom) as TextView).text =
                            t.commentNum.toString() + ""
                        (findViewById(R.id.tv_like) as TextView).apply {
                            text = t.pointNum.toString()
                            // praiseFlag is a string: only "1" counts as liked, and any other
                            // value, null included, counts as not liked.
                            isSelected = "1" == t.praiseFlag
                        }
                        if ("1" == t.praiseFlag) {
                            (findViewById(R.id.iv_like) as ImageView).setImageResource(R.drawable.south_asia_main_page_dynamic_like_select)
                        } else {
                            (findViewById(R.id.iv_like) as ImageView).setImageResource(R.drawable.south_asia_main_page_dynamic_like_no_select)
                        }
                        (findViewById(R.id.tv_num) as TextView).text =
                            t.pointNum.toString()
                        // The topic flow is cleared before chips are added, so a repeated load
                        // does not duplicate them; with no topics the flow is hidden.
                        if (!t.rt.isNullOrEmpty()) {
                            (findViewById(R.id.flow_topic) as FlowLayout).removeAllViews()
                            (findViewById(R.id.flow_topic) as FlowLayout).visibility = View.VISIBLE
                            t.rt.forEach {
                                val textView = TextView(currentActivity)
                                textView.setPadding(
                                    getDimensionOffset(R.dimen.dp_7),
                                    0,
                                    getDimensionOffset(R.dimen.dp_7),
                                    0
                                )
                                // Rounded pill background with a 20dp corner radius behind each
                                // "#topic" label.
                                textView.background = GradientDrawableBuilder()
                                    .setCornerRadius(currentActivity.resources.getDimensionPixelOffset(R.dimen.dp_20))
                                    .setSolidColor(-526345)
                                    .build()
                                textView.gravity = Gravity.CENTER
                                textView.textSize = 12f
                                textView.setTextColor(-10180865)
                                textView.text = "#${it.topic}"
                                textView.layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    getDimensionOffset(R.dimen.dp_20)
                                )
                                // Each chip is wrapped in a LinearLayout with 5dp padding on all
                                // sides, which is what spaces the chips inside the FlowLayout.
                                val linearLayout = LinearLayout(currentActivity)
                                val layoutParams = FlowLayout.LayoutParams(
                                    FlowLayout.LayoutParams.WRAP_CONTENT,
                                    FlowLayout.LayoutParams.WRAP_CONTENT
                                )
                                val dimensionOffset = getDimensionOffset(R.dimen.dp_5)
                                linearLayout.setPadding(
                                    dimensionOffset,
                                    dimensionOffset,
                                    dimensionOffset,
                                    dimensionOffset
                                )
                                linearLayout.addView(textView)
                                linearLayout.setOnClickListener {

                                }
                                (findViewById(R.id.flow_topic) as FlowLayout).addItemView(
                                    linearLayout,
                                    layoutParams
                                )
                            }
                        } else {
                            (findViewById(R.id.flow_topic) as FlowLayout).visibility = View.GONE
                        }
                        // Enables the gift button; see authorId.
                        authorId = t.ssId
                        if (StringUtils2.isNotEmpty(t.location)) {
                            (findViewById(R.id.tv_location) as TextView).visibility = View.VISIBLE
                            (findViewById(R.id.tv_location) as TextView).text = t.location
                        } else {
                            (findViewById(R.id.tv_location) as TextView).visibility = View.GONE
                        }
                        (findViewById(R.id.tv_comment) as TextView).visibility = View.VISIBLE
                        // The body is chosen in order: workType 2 shows voice, then a non-empty
                        // workUrl shows photos, then a non-empty workVideo shows the video cover,
                        // else nothing. A post with both workUrl and workVideo therefore shows
                        // only its photos.
                        if (t.workType == 2) {
                            (findViewById(R.id.tv_comment) as TextView).visibility = View.GONE
                            (findViewById(R.id.rl_video) as RelativeLayout).visibility = View.GONE
                            (findViewById(R.id.fl_photo) as RelativeLayout).visibility = View.GONE
                            (findViewById(R.id.rl_voice) as FrameLayout).visibility = View.VISIBLE
                            (findViewById(R.id.voice_duration) as TextView).text =
                                "${t.workDuration}s"
                            ImageLoader.getInstance().loadResourceSized(
                                currentActivity,
                                R.drawable.wave_voice_anim,
                                0,
                                (findViewById(R.id.wave_voice_anim) as ImageView)
                            )
                            (findViewById(R.id.playingVoice) as ImageView).apply {
                                setOnClickListener {
                                    // The click passes the loaded domain to playVoice.
                                    playVoice(t)
                                }
                            }
                        } else if (StringUtils2.isNotEmpty(t.workUrl)) {
                            (findViewById(R.id.rl_video) as RelativeLayout).visibility =
                                View.GONE
                            (findViewById(R.id.fl_photo) as RelativeLayout).visibility =
                                View.VISIBLE
                            // workUrl is a comma-separated list; for example "a.jpg,b.jpg" gives
                            // two pager pages and a dot indicator.
                            val strings = t.workUrl.split(",")
                            showPhotos(
                                (findViewById(R.id.fl_photo) as RelativeLayout),
                                strings,
                                t.ssId
                            )

                        } else if (StringUtils2.isNotEmpty(t.workVideo)) {
                            (findViewById(R.id.rl_video) as RelativeLayout).visibility =
                                View.VISIBLE
                            (findViewById(R.id.fl_photo) as RelativeLayout).visibility =
                                View.GONE
                            ImageLoader.getInstance()
                                .loadWithError(
                                    currentActivity,
                                    t.videoGif,
                                    R.drawable.default_head_img,
                                    findViewById(R.id.iv_image) as RoundImageView
                                )
                        } else {
                            (findViewById(R.id.rl_video) as RelativeLayout).visibility =
                                View.GONE
                            (findViewById(R.id.fl_photo) as RelativeLayout).visibility =
                                View.GONE
                        }
                        // The follow button is hidden on the viewer's own post.
                        if (t.ssId == currentUser.ssId) {
                            (findViewById(R.id.tv_flower) as TextView).visibility =
                                View.GONE
                        } else {
                            (findViewById(R.id.tv_flower) as TextView).visibility =
                                View.VISIBLE
                        }
                        // followFlag 1 means the viewer already follows the author, so the button
                        // offers unfollow; follow and unfollow later rewrite this label.
                        if (t.followFlag == 1) {
                            (findViewById(R.id.tv_flower) as TextView).text =
                                getString(R.string.unFlollow)
                        } else {
                            (findViewById(R.id.tv_flower) as TextView).text =
                                getString(R.string.follow)
                        }
                        // A positive inRoomId shows a gradient "in room" pill whose click goes to
                        // onClick's ll_room_state branch.
                        if (t.inRoomId > 0) {
                            (findViewById(R.id.ll_room_state) as LinearLayout).visibility =
                                View.VISIBLE
                            (findViewById(R.id.ll_room_state) as LinearLayout).background =
                                GradientDrawableBuilder()
                                    .setColors(
                                        intArrayOf(
                                            -4703501,
                                            -7584009
                                        )
                                    )
                                    .setOrientation(
                                        GradientDrawable.Orientation.LEFT_RIGHT
                                    )
                                    .build()
                            (findViewById(R.id.ll_room_state) as LinearLayout).setOnClickListener(
                                this@RuDynamicDetailActivity
                            )
                            (findViewById(R.id.tv_room_state) as TextView).text =
                                t.roomTitle
                        } else {
                            (findViewById(R.id.ll_room_state) as LinearLayout).visibility =
                                View.GONE
                        }
                        (findViewById(R.id.iv_avatar_box_box) as UserHeadWearView).loadHeadwear(
                            t.headdressUrl,
                            50,
                            50
                        )
                        // Runs only after the whole bind succeeds.
                        addBrowseRecord()
                    } catch (e: Exception) {
                        showShortToast(currentActivity.getString(R.string.edit_info_failed))
                    }
                }

                override fun onError(e: Exception?) {
                    StringBuilder().append("getVoiceInfo error").append(e?.message)
                    // A failed request shows the same toast as a failed bind.
                    showShortToast(currentActivity.getString(R.string.edit_info_failed))
                }
            }
        )
    }

    /**
     * Reached from the more dialog and from ll_share; nothing happens before the detail has
     * loaded.
     */
    override fun onReport() {
        dynamic?.workId?.let { reportDynamic(it) }
    }

    /**
     * Only a result of 0 counts as a successful block, which then closes the screen; other results
     * and errors leave the screen unchanged.
     */
    override fun onBlock() {
        UserServiceImpl.getInstance().blockUser(dynamic?.ssId, object :
            ResultCallback<Long> {
            override fun onSuccess(t: Long?) {
                if (t != null && t == 0L) {
                    CustomToast.showShort("屏蔽成功")
                    onDynamicChanged()
                    finish()
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Deletes by the workId string. Unlike onBlock, success here is a result of 1, which shows a
     * toast and closes the screen.
     */
    override fun onDelete() {
        DynamicServiceImpl.getInstance()
            .deleteDynamic(workId.toString(), object : ResultCallback<Long> {
                override fun onSuccess(t: Long?) {
                    if (t != null && t == 1L) {
                        CustomToast.showShort(getString(R.string.operation_success))
                        finish()
                    }
                }

                override fun onError(e: Exception?) {

                }
            })
    }

    /**
     * The button is disabled while the request runs so repeated taps cannot send duplicate
     * requests, and both callbacks enable it again.
     */
    private fun unfollow(l: Long, textView: TextView, domain: DynamicListDomain) {
        textView.isEnabled = false
        UserServiceImpl.getInstance()
            .unfollow(l, object : ResultCallback<Long> {
                override fun onSuccess(t: Long?) {
                    // Both 1 and -1 count as unfollowed: the label and domain.followFlag are
                    // updated so the next tap calls follow. A result of 2 only shows the intimacy
                    // message.
                    if (t != null && t == 1L) {
                        textView.text = getString(R.string.follow)
                        domain.followFlag = 0
                    } else if (t != null && t == -1L) {
                        textView.text = getString(R.string.follow)
                        domain.followFlag = 0
                    } else if (t != null && t == 2L) {
                        MyUtils.showToastMessage(currentActivity, getString(R.string.intimacy_cannot_be_closed))
                    } else {
                        MyUtils.showToastMessage(context, "unfollow failed")
                    }
                    onDynamicChanged()
                    textView.isEnabled = true
                }

                override fun onError(e: java.lang.Exception) {
                    MyUtils.showToastMessage(context, "unfollow failed")
                    textView.isEnabled = true
                }

            })
    }


    /**
     * Mirrors unfollow: the button is disabled during the call, and a result of 1 or -1 sets
     * followFlag to 1 and relabels the button as unfollow.
     */
    private fun follow(l: Long, textView: TextView, domain: DynamicListDomain) {
        textView.isEnabled = false
        UserServiceImpl.getInstance()
            .follow(l, object : ResultCallback<Long> {
                override fun onSuccess(t: Long?) {
                    if (t != null && t == 1L) {
                        textView.text = getString(R.string.unFlollow)
                        domain.followFlag = 1
                    } else if (t != null && t == -1L) {
                        textView.text = getString(R.string.unFlollow)
                        domain.followFlag = 1
                    } else {
                        MyUtils.showToastMessage(context, "follow failed")
                    }
                    onDynamicChanged()
                    textView.isEnabled = true
                }

                override fun onError(e: java.lang.Exception) {
                    MyUtils.showToastMessage(context, "follow failed")
                    textView.isEnabled = true
                }

            })
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        // Views registered in initView that have no branch here, such as rl_content, tv_comment
        // and tv_like_num, do nothing when tapped.
        when (view?.id) {
            R.id.iv_back -> onBackPressed()
            R.id.iv_more -> showMoreDialog()
            // ll_share takes the same report path as the more dialog's report action.
            R.id.ll_share -> onReport()
            R.id.tv_report_dialog -> showMoreDialog()
            // tv_ll_comment and ll_comment behave the same: they prepare the input and show the
            // comment bar.
            R.id.tv_ll_comment -> {
                //回复
                prepareCommentInput()
                rl_comment.visibility = View.VISIBLE
            }
            R.id.ll_comment -> {
                //点击输入框回复
                prepareCommentInput()
                rl_comment.visibility = View.VISIBLE
            }
            R.id.tv_send_comment -> sendComment()
            R.id.iv_image -> {
                if (StringUtils2.isNotEmpty(dynamic?.workVideo)) {
                    PPVideoPlayerActivity.launch(
                        context,
                        dynamic?.videoIcon,
                        dynamic?.workVideo
                    )
                }
            }
            R.id.tv_flower -> {
                // Ignored before the detail loads; the current followFlag decides whether this tap
                // follows or unfollows.
                val domain = dynamic ?: return
                if (domain.followFlag == 1) {
                    unfollow(
                        domain.ssId,
                        view as TextView,
                        domain
                    )
                } else {
                    follow(domain.ssId, view as TextView, domain)
                }
            }

            R.id.tv_like -> togglePraise()
            R.id.rl_like -> showPraiseDialog()
            R.id.middle_send_gift -> {
                // authorId stays 0 until the detail binds, so the gift dialog cannot open before
                // then.
                if (authorId > 0) {
                    giftDialog?.showWithIds(authorId, workId)
                }
            }
            R.id.iv_head -> {
                val domain = dynamic
                if (domain != null) {
                    MyUtils.openUserProfile(currentActivity, domain.ssId)
                }
            }
            R.id.ll_room_state -> {
                val domain = dynamic
                // inRoomId is checked again here because the pill's listener is set only once and
                // is never removed.
                if (domain != null && domain.inRoomId > 0) {
                    RoomJoinManager.enterRoomWithoutFlag(
                        currentActivity,
                        domain.inRoomId.toString()
                    )
                }
            }
        }
    }

    /**
     * setContentView must run before initView because the synthetic view properties need the
     * inflated layout. initView must run before initData because the load callbacks write into
     * adapters and the refresh layout that initView sets up.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, keeping the comment input
        // visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setContentView(R.layout.activity_voice_tieba_detail)
        setTransparentStatusBar(false)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Starts a fresh praise request and then builds the dialog at once around the same praiseList,
     * so the dialog first shows the current contents and the request's result lands in that list
     * later.
     */
    private fun showPraiseDialog() {
        loadPraiseList()
        praiseDialog = LikeListDialog(
            this,
            workId,
            praiseList
        )
        praiseDialog!!.setCanceledOnTouchOutside(true)
        praiseDialog!!.setWidthRatio(0.0)
        praiseDialog!!.setHeight2(520f)
        praiseDialog?.show()
    }

    /**
     * Reuses the first dialog; see moreDialog.
     */
    private fun showMoreDialog() {
        if (moreDialog == null) {
            moreDialog = MoreActionDialog(this, dynamic?.ssId, this)
        }
        moreDialog?.show()
    }

    @SuppressLint("SetTextI18n")
    private fun prepareCommentInput() {
        MyUtils.showSoftKeyboard(currentActivity, rl_comment)
        val model = replyComment
        if (model == null) {
            edt_chat_input.setText("")
        } else {
            val format = String.format(
                "<font color='#4A90E2'>@%s:</font>",
                StringUtils2.truncate(model.nickNameCut, 5)
            )
            val isReplyWorkHint = Html.fromHtml(format)
            edt_chat_input.setText(isReplyWorkHint)
            edt_chat_input.setSelection(edt_chat_input.text.length)
        }
    }

    private fun initView() {
        // The four views get HornShape backgrounds, one per corner gravity, all filled white.
        findViewById<View>(R.id.view1).background = ShapeDrawable(
            HornShape(
                HornShape.Gravity.TOP_START,
                Color.WHITE
            )
        )
        findViewById<View>(R.id.view2).background = ShapeDrawable(
            HornShape(
                HornShape.Gravity.TOP_END,
                Color.WHITE
            )
        )
        findViewById<View>(R.id.view3).background = ShapeDrawable(
            HornShape(
                HornShape.Gravity.BOTTOM_START,
                Color.WHITE
            )
        )
        findViewById<View>(R.id.view4).background = ShapeDrawable(
            HornShape(
                HornShape.Gravity.BOTTOM_END,
                Color.WHITE
            )
        )
        imageWidth = MyUtils.dpToPx(currentActivity, 200.0f)
        imageHeight = MyUtils.dpToPx(currentActivity, 200.0f)
        // commentList is created here and handed to CommentAdapter; loadComments changes this same
        // instance and then notifies the adapter.
        commentList = ArrayList()
        commentAdapter = CommentAdapter(this, commentList)
        commentAdapter.setOnItemClick(object : CommentClickListener {
            override fun onReportClick(
                t: SSGraphicCommentModel,
            ) {
                reportComment(t.commentId)
            }

            // Records the target and its id for sendComment, then refreshes the input prefix.
            override fun onReplyClick(t: SSGraphicCommentModel, i: Int) {
                replyComment = t
                replyCommentId = t.commentId
                prepareCommentInput()
            }

            override fun onAvatarClick(t: SSGraphicCommentModel) {
                MyUtils.openUserProfile(currentActivity, t.ssId)
            }
        })

        rv_comment.adapter = commentAdapter
        rv_comment.isNestedScrollingEnabled = false
        // Puts 20dp above the first comment and 30dp above each later one.
        rv_comment.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildPosition(view) == 0) {
                    outRect.top = MyUtils.dpToPxGlobal(20f)
                } else {
                    outRect.top = MyUtils.dpToPxGlobal(30f)
                }
            }
        })
        rv_gift_user.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_gift_user.adapter = giftAdapter
        // Tapping any gift sender opens the like list, not a gift view.
        giftAdapter.setOnItemClickListener { _, _ ->
            showPraiseDialog()
        }
        rl_content.setOnClickListener(this)
        iv_more.setOnClickListener(this)
        tv_report_dialog.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        tv_ll_comment.setOnClickListener(this)
        ll_comment.setOnClickListener(this)
        middle_send_gift.setOnClickListener(this)
        tv_like.setOnClickListener(this)
        tv_comment.setOnClickListener(this)
        tv_send_comment.setOnClickListener(this)
        tv_flower.setOnClickListener(this)
        tv_like_num.setOnClickListener(this)
        rl_like.setOnClickListener(this)
        iv_image.setOnClickListener(this)
        iv_head.setOnClickListener(this)
        ll_share.setOnClickListener(this)
        // Pull-to-refresh sets the offset to 0 so the next page replaces the list; load-more keeps
        // the offset, so it appends.
        refresh.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                commentStart = 0
                loadComments()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                loadComments()
            }
        })
    }


    /**
     * Requests a page of 20 comments starting at commentStart; the callback updates the list, the
     * offset and the empty state.
     */
    private fun loadComments() {
        if (workId == 0L) return
        DynamicServiceImpl.getInstance().getCommentList(
            workId,
            commentStart,
            20,
            object : ResultCallback<List<SSGraphicCommentModel>> {
                override fun onSuccess(t: List<SSGraphicCommentModel>) {
                    // The offset before this page decides how the adapter is notified. For
                    // example, start 20 with 15 results sets commentStart to 35 and calls
                    // notifyItemRangeInserted(20, 15); start 0 gets a full notifyDataSetChanged.
                    val start = commentStart
                    // Clears the old items only when the first page loads, which happens after a
                    // refresh or a successful send.
                    if (commentStart == 0 && commentList.isNotEmpty()) {
                        commentList.clear()
                    }
                    commentStart += t.size
                    commentList.addAll(t)
                    if (start == 0) {
                        commentAdapter.notifyDataSetChanged()
                    } else {
                        commentAdapter.notifyItemRangeInserted(
                            start,
                            commentStart - start
                        )
                    }
                    finishLoading()
                }

                override fun onError(e: Exception?) {

                    // Errors still stop the refresh animation and update the empty view, so the
                    // spinner does not stay on.
                    finishLoading()

                }
            })


    }

    /**
     * An empty comment list shows iv_empty in place of the RecyclerView.
     */
    private fun finishLoading() {
        if (commentList.size == 0) {
            rv_comment.visibility = View.GONE
            iv_empty.visibility = View.VISIBLE
        } else {
            rv_comment.visibility = View.VISIBLE
            iv_empty.visibility = View.GONE
        }
        // Which call ends the refresh layout depends on isLoadingMore().
        if (refresh.isLoadingMore()) {
            refresh.finishLoadmore()
        } else {
            refresh.finishRefreshing()
        }
    }

    /**
     * Shows the first liker's name cut to 8 by StringUtils2.truncate, or an empty name when the
     * list is empty.
     */
    private fun showFirstPraiseName(list: ArrayList<String>) {
        val name = if (list.size > 0) list[0] else ""
        tv_name2.text = StringUtils2.truncate(name, 8)
    }

    /**
     * Clears the container first so a repeated load does not stack pagers; an empty or null list
     * leaves it empty. Otherwise it adds a full-size ViewPager of the urls and, for more than one
     * url, a dot indicator kept in step with page changes.
     */
    private fun showPhotos(
        relativeLayout: RelativeLayout,
        list: List<String>?,
        l: Long,
    ) {
        relativeLayout.removeAllViews()
        if (list == null || list.isEmpty()) {
            return
        }
        // One dot per photo: selected dots are white and 9dp, others are translucent white and
        // 6dp, with 5dp margins.
        val options = BannerOptions.Builder()
            .setPointCount(list.size).setPointMargin(MyUtils.dpToPx(currentActivity, 5f))
            .setSelectedColor(Color.WHITE)
            .setSelectedSize(MyUtils.dpToPx(currentActivity, 9f))
            .setNormalSize(MyUtils.dpToPx(currentActivity, 6f))
            .setNormalColor(Color.parseColor("#44FFFFFF"))
            .build()
        val layoutParams = RelativeLayout.LayoutParams(-1, -1)
        val viewPager = ViewPager(currentActivity)
        viewPager.layoutParams = layoutParams
        viewPager.adapter = PhotoPagerAdapter(currentActivity, list, l)
        relativeLayout.addView(viewPager)
        // page indicator only when there is more than one photo
        if (list.size != 1) {
            val layoutParams2 = RelativeLayout.LayoutParams(-2, -2)
            layoutParams2.addRule(12)
            layoutParams2.addRule(14)
            // The indicator's bottom margin comes from the banner options.
            layoutParams2.setMargins(0, 0, 0, options.bottomMargin)
            val pointsView = PointsView(currentActivity, options)
            pointsView.layoutParams = layoutParams2
            // The first dot is selected to match the pager's initial page 0.
            pointsView.setSelected(0)
            relativeLayout.addView(pointsView)
            viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(i: Int) {
                }

                override fun onPageScrolled(i: Int, v: Float, i2: Int) {
                }

                override fun onPageSelected(i: Int) {
                    pointsView.setSelected(i % list.size)
                }
            })
        }
    }

    /**
     * One page per url. Each page object is the RoundImageView itself, which is why
     * isViewFromObject compares by identity and destroyItem can remove the object directly.
     */
    class PhotoPagerAdapter(
        private val context: Context,
        private val urls: List<String>,
        private val ssId: Long
    ) : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return urls.size
        }


        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = RoundImageView(context, 2)
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            params.addRule(13)
            imageView.layoutParams = params
            // Every photo gets 15dp rounded corners and is centre-cropped.
            imageView.setRadius(DensityUtils.dp2px(context, 15.0f))
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP

            // The requested width is the screen width less a 15 dp margin per side, in pixels. The
            // height is fixed at 271.5.
            val value = MyUtils.dpToPxGlobal(MyUtils.getScreenWidthDp(context) - 15f * 2)
            // For example, a 360dp-wide screen asks for an image 330dp wide, converted to pixels.
            ImageLoader.getInstance().loadCosImage(
                context,
                value,
                MyUtils.dpToPxGlobal(271.5f),
                urls[position],
                imageView
            )
            // A tap opens a preview of every url starting at the tapped page. The context is cast
            // to Activity, which holds because showPhotos passes currentActivity.
            imageView.setOnClickListener {
                object : ImagePreviewDialog<String>(
                    context as Activity, urls, position
                ) {
                    override fun getImageUrl(item: String?): String? {
                        return item
                    }
                }.showForUser(ssId)
            }
            container.addView(imageView)
            return imageView
        }
    }

    /**
     * Blank input is ignored. Text matching BadWordFilter is rejected locally, before any request
     * is sent.
     */
    private fun sendComment() {
        val text = edt_chat_input.text.toString()
        if (text.isNotEmpty() && !text.isBlank()) {
            if (BadWordFilter.containsBadWord(text)) {
                showShortToast("发布失败：文本含有违禁字!")
                return
            }
            var content = text
            // drop the "@name:" prefix of a reply
            if (replyComment != null && text.indexOf('@') == 0 && text.indexOf(':') > 1) {
                // For example, "@Anna:hi" has its ':' at index 5, so "hi" is sent; this applies
                // only when a reply target is set and the text starts with '@' with a ':' after
                // index 1.
                content = text.substring(text.indexOf(':') + 1, text.length)
            }

            val comment = content
            // Nothing is sent before the detail has loaded.
            dynamic?.let { domain ->
                DynamicServiceImpl.getInstance()
                    .addComment(domain.workId,
                        "" + replyCommentId,
                        comment,
                        object : ResultCallback<Long?> {
                            override fun onSuccess(t: Long?) {
                                if (t == null) return
                                // Result codes: null is ignored, 0 means failure and -1 means
                                // banned words. A positive result clears the reply state and the
                                // input, reloads comments from offset 0 and adds one to the local
                                // commentNum. Other negative values reach only onDynamicChanged.
                                when {
                                    t == 0L -> {
                                        showShortToast("评论失败")
                                    }
                                    t == -1L -> {
                                        showShortToast("发送失败：文本含有违禁字!")
                                    }
                                    else -> {
                                        if (t > 0) {
                                            replyCommentId = 0
                                            commentStart = 0
                                            replyComment = null
                                            edt_chat_input.setText("")
                                            loadComments()
                                            domain.commentNum = domain.commentNum + 1
                                        }
                                        onDynamicChanged()
                                    }
                                }
                            }

                            override fun onError(e: Exception?) {
                                StringBuilder().append("评论error").append(e?.localizedMessage)
                                showShortToast("评论失败")
                            }
                        })
            }
        }
    }

    /**
     * Fetches the first 100 likes, replaces praiseList with them, sets tv_num to that count
     * (replacing the pointNum written during detail binding) and shows the first liker's name.
     * Errors leave everything unchanged.
     */
    private fun loadPraiseList() {
        DynamicServiceImpl.getInstance()
            .getPraiseList(workId,
                0,
                100,
                object : ResultCallback<List<PraiseListDomain>> {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(t: List<PraiseListDomain>) {
                        praiseList.clear()
                        praiseList.addAll(t)

                        (findViewById(R.id.tv_num) as TextView).text =
                            "" + praiseList.size

                        praiseNames.clear()
                        t.forEach {
                            praiseNames.add(it.nickName)
                        }
                        showFirstPraiseName(praiseNames)
                    }

                    override fun onError(e: Exception?) {
                        StringBuilder().append("getVoiceInfo error").append(e?.message)
                    }
                })

    }

    /**
     * Sends "0" when the post is currently liked and "1" otherwise, choosing from the flag at the
     * time of the tap.
     */
    private fun togglePraise() {
        val domain = dynamic ?: return

        DynamicServiceImpl.getInstance()
            .praise(workId, if ("1" == domain.praiseFlag) "0" else "1",
                object : ResultCallback<Long?> {
                    override fun onSuccess(t: Long?) {
                        t?.run {
                            // On a positive result, the like is flipped locally and not refetched;
                            // for example, pointNum 7 with flag "1" becomes 6 with flag "0". The
                            // praise list is then reloaded so tv_num and the first name follow.
                            if (this > 0) {
                                if ("1" == dynamic?.praiseFlag) {
                                    dynamic?.pointNum = dynamic?.pointNum!! + -1
                                    (findViewById(R.id.tv_like) as TextView).text =
                                        dynamic?.pointNum.toString()
                                    (findViewById(R.id.tv_like) as TextView).isSelected = false
                                    dynamic?.praiseFlag = "0"
                                    (findViewById(R.id.iv_like) as ImageView).setImageResource(R.drawable.south_asia_main_page_dynamic_like_no_select)
                                } else {
                                    dynamic?.pointNum = dynamic?.pointNum!! + 1
                                    (findViewById(R.id.tv_like) as TextView).text =
                                        dynamic?.pointNum.toString()
                                    (findViewById(R.id.tv_like) as TextView).isSelected = true
                                    dynamic?.praiseFlag = "1"
                                    (findViewById(R.id.iv_like) as ImageView).setImageResource(R.drawable.south_asia_main_page_dynamic_like_select)
                                }
                                onDynamicChanged()
                                loadPraiseList()
                            }
                        }
                    }

                    override fun onError(e: Exception?) {
                        showShortToast("操作失败")
                    }
                })
    }


    /**
     * The gift dialog must exist before the detail loads, because middle_send_gift calls it once
     * authorId is set. The three loads at the end run independently.
     */
    private fun initData() {
        workId = intent.getLongExtra("work_id", 0)
        dataPosition = intent.getIntExtra("data_position", 0)
        val dialog = PrivateGiftDialog(currentActivity, 1)
        giftDialog = dialog
        dialog.setResultListener(object : PrivateGiftViewLayout.GiftListener {
            // A non-null sent gift closes the dialog, reloads the gift senders and reloads
            // comments from offset 0, and also adds one to the local commentNum.
            override fun onGiftSent(domain: GiftDomain?, i: Int) {
                if (domain != null) {
                    dynamic?.let {
                        it.commentNum = it.commentNum + 1
                    }
                    giftDialog?.dismiss()
                    loadGiftList()
                    commentStart = 0
                    loadComments()
                }
            }
        })
        loadDynamicDetail()
        loadComments()
        loadGiftList()
    }


    private fun onDynamicChanged() {
    }

    /**
     * Fetches up to 5 gift senders. A non-empty result replaces giftList and shows its size. An
     * empty or null result shows "0" but leaves the previous giftList and its adapter unchanged.
     */
    private fun loadGiftList() {
        DynamicServiceImpl.getInstance()
            .getGiftList(workId, 0L, 5L, object :
                ResultCallback<List<GiftUserDomain>> {

                override fun onSuccess(list: List<GiftUserDomain>?) {
                    if (!list.isNullOrEmpty()) {
                        giftList.clear()
                        giftList.addAll(list)
                        giftAdapter.notifyDataSetChanged()
                        tv_send_gift_num.text =
                            "${giftList.size} ${getString(R.string.south_asia_main_tab_dynamic_people_gave_gifts)}"
                    } else {
                        tv_send_gift_num.text =
                            "0 ${getString(R.string.south_asia_main_tab_dynamic_people_gave_gifts)}"
                    }
                }

                override fun onError(e: Exception?) {

                }

            })
    }


    /**
     * Skipped when the post is already marked as browsed. A result of 1 marks it as browsed and
     * adds one to browseNum on the local domain, so later calls in this screen send no request.
     */
    private fun addBrowseRecord() {
        val domain = dynamic ?: return
        if (domain.isBrowse == 1) return
        DynamicServiceImpl.getInstance()
            .addBrowse(domain.workId, object : ResultCallback<Long?> {
                override fun onSuccess(t: Long?) {
                    t?.run {
                        if (this == 1L) {
                            domain.isBrowse = 1
                            domain.browseNum = domain.browseNum + 1
                        }
                    }
                }

                override fun onError(e: Exception?) {

                }
            })

    }

    fun playVoice(domain: DynamicListDomain) {
    }

    /**
     * Opens PPFeedbackNewActivity with the given id under the "userzonessid" extra.
     */
    private fun reportDynamic(l: Long) {
        val intent = Intent(context, PPFeedbackNewActivity::class.java)
        intent.putExtra("userzonessid", l)
        context.startActivity(intent)
    }

    /**
     * Same target and extra key as reportDynamic, but with a comment id.
     */
    private fun reportComment(l: Long) {
        val intent = Intent(context, PPFeedbackNewActivity::class.java)
        intent.putExtra("userzonessid", l)
        context.startActivity(intent)
    }

}
