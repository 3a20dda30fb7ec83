/*
 * Hosts the shared seat, banner and dialog logic for a group voice-room screen, leaving the seat
 * layout to subclasses. Seats are addressed by position: position 0 is the control seat held in
 * mIvControl, and positions 1..mSits.size map to mSits[position - 1]. Views are found in the
 * activity's decor view and cached in viewCache. Banners slide in, hold, then slide out through
 * three chained ObjectAnimators, and at the end they clear a running flag in RoomNoticeQueueUtil.
 * PK state, wedding heart totals and lazily built dialogs are kept in fields that the presenter's
 * callbacks update.
 */
package com.elnetro.activity.ipresenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import callback.ResultCallback
import callback.SimpleCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPGroupListActivity
import com.elnetro.activity.PPPickPicBaseActivity
import com.elnetro.activity.dialog.GroupAdminDialog
import com.elnetro.activity.dialog.GroupApplyDialog
import com.elnetro.activity.dialog.KRoomMultiFunctionDialog
import com.elnetro.activity.dialog.PkGiftDialog
import com.elnetro.activity.dialog.PkJoinDialog
import com.elnetro.activity.dialog.ExpressionDialog
import com.elnetro.activity.dialog.RoomOnlineDialog
import com.elnetro.activity.dialog.RoomInfoDialog
import com.elnetro.activity.dialog.ShareRoomDialog
import com.elnetro.activity.dialog.RedPacketSendDialog
import com.elnetro.activity.room.PPGroupKRoomActivity
import com.elnetro.activity.room.PPRoomSettingActivity
import com.elnetro.activity.room.PPTopicRoomModeSettingActivity
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.domain.ChatRoomMicPhoneDomain
import com.elnetro.domain.ChatRoomUserInfoDomain
import com.elnetro.domain.HeadlinesInfoBean
import com.elnetro.domain.RippleExpressionDomain
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.MsgTextDomian
import com.elnetro.domain.MuteUserInfoDomain
import com.elnetro.domain.PKInfoBean
import com.elnetro.domain.SSResSwitchInfoDomain
import com.elnetro.domain.SharedInfoDomain
import com.elnetro.domain.LotteryRecordDomain
import com.elnetro.service.cos.COSClient
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.StringUtils2
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.utils.DialogUtils
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.NoticeAnimationUtil
import com.elnetro.widget.AnimationImageView
import com.elnetro.widget.CircleImageView
import com.elnetro.widget.ControlRippleLayout
import com.elnetro.widget.DragFloatActionButton
import com.elnetro.widget.GifMsgView
import com.elnetro.widget.HeadlinesView
import com.elnetro.widget.CustomToast
import com.elnetro.widget.LudoMainView
import com.elnetro.widget.NotificationView
import com.elnetro.widget.RippleViewLayout
import com.elnetro.widget.RoomBottomView
import com.elnetro.widget.RoomTitleView
import com.elnetro.widget.RoundImageView
import com.elnetro.widget.SoundEffectDialog
import com.elnetro.widget.ludo.LudoManager

import container.ContainerViewProvider

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Construction calls initSubViews, getControlView and getViewById from init. In Kotlin the
 * superclass init runs before the subclass's own property initializers, so these overrides must
 * not rely on subclass fields that are set in declarations.
 */
abstract class RoomBaseView(
    private val activity: Activity,
    private val presenter: GroupKRoomPresenter
) : ContainerViewProvider {

    /**
     * Implemented by whoever calls setViewClickListener. It receives the tapped seat's mic phone
     * id from the seat itself, not the seat's index in mSits.
     */
    interface MicPhoneClickListener {
        fun onMicClick(position: Int)
    }

    /**
     * Holds view lookups by resource id. Only non-null results are stored, so an id that is
     * missing from the window is searched again on every call, and a cached view stays cached even
     * if it is later removed.
     */
    val viewCache = mutableMapOf<Int, View?>()
    /**
     * Read at click time inside the avatar listeners that init installs, so it can be assigned
     * after construction and still take effect.
     */
    var mViewClickListener: MicPhoneClickListener? = null
    /**
     * Exposes the constructor's activity and presenter to the nested listener classes and to
     * subclasses.
     */
    val mActivity: Activity
        get() = activity
    val mPresenter: GroupKRoomPresenter
        get() = presenter
    /**
     * The control seat for position 0. It is assigned once in init, from getControlView, right
     * after initSubViews has run.
     */
    var mIvControl: ControlRippleLayout
    /**
     * Numbered seats in position order: position p lives at index p - 1. getSeat is the only
     * accessor that takes a raw index.
     */
    val mSits = ArrayList<RippleViewLayout>()

    /**
     * Built the first time any of refreshMeetingRequest, showMeetingRequestDialog or
     * refreshApplyList runs, then reused, so all three work on the same dialog.
     */
    var mMeetingRequestManagerDialog: GroupApplyDialog? = null
    var expressionDialog: ExpressionDialog? = null
    /**
     * Created on the first showSeatPicker call with a VolumeEffectListener and reused afterwards.
     */
    private var seatPicker: SoundEffectDialog? = null
    private var roomSettingDialog: RoomInfoDialog? = null
    /**
     * Built once with switchInfoList. Later showRoomMenu calls reuse it and only reattach the
     * presenter and listener.
     */
    private var multiFunctionDialog: KRoomMultiFunctionDialog? = null
    /**
     * Stays null until setLudoView is called, and showLudo does nothing until then.
     */
    private var ludoView: LudoMainView? = null
    /**
     * Built on the first shareRoom call from the room info available at that moment. Later calls
     * show the same instance without rebuilding it.
     */
    private var shareDialog: ShareRoomDialog? = null
    private var userSelectDialog: RoomOnlineDialog? = null
    /**
     * Decides what the PK floating button does. resetPkMini keeps a bean here only when its state
     * is 1 or 2, while setPkInfo stores whatever it is given.
     */
    private var pkInfo: PKInfoBean? = null
    /**
     * Cleared and refilled in place by loadSwitchInfoList rather than replaced, so it remains the
     * same list object that was handed to the menu dialog.
     */
    private val switchInfoList = ArrayList<SSResSwitchInfoDomain>()

    /**
     * The ssIds of the first two seats from the last wedding update. -1 means no couple has been
     * recorded yet. setMicUser sets both to 0 when either seat is empty.
     */
    private var firstWeddingSsId: Long = -1
    private var secondWeddingSsId: Long = -1

    init {
        // Must run first: it fills mSits, and the control view, the loop below and every later
        // seat call depend on it.
        initSubViews()
        mIvControl = getControlView()
        for (sit in mSits) {
            // Each numbered seat reports its own mic phone id. The cast check skips clicks whose
            // view is not a RippleViewLayout.
            sit.setAvatarOnClickListener {
                if (it is RippleViewLayout) {
                    mViewClickListener?.onMicClick(it.getMicPhoneId())
                }
            }
        }
        // The gaming icon's action depends on the type that onMessageEvent stored: 1 opens the
        // admin menu with false, 2 shows Ludo, and any other value does nothing.
        val ivGaming = getViewById(R.id.iv_gaming) as CircleImageView
        ivGaming.setOnClickListener {
            if (Sheng.getRoomTempCache().getGamingType() == 1) {
                presenter.showAdminMenu(false)
            } else if (Sheng.getRoomTempCache().getGamingType() == 2) {
                showLudo()
            }
        }

        // Gives the title and bottom bars a back reference so they can call into this view. Either
        // bar may be absent, in which case the call is skipped.
        getTitleView()?.roomBaseView = this
        getBottomView()?.roomBaseView = this
        // Starts fetching the activity switches now, so the room menu has data by the time it
        // opens. It returns at once when roomInfo is still null.
        loadSwitchInfoList()
        // Built here only when room info already exists; otherwise showExpressionDialog creates it
        // on first use.
        if (expressionDialog == null) {
            presenter.roomInfo?.let {
                expressionDialog = ExpressionDialog(activity, it.crId.toString())
            }
        }
        // When SharedPrefUtils.getBeforeReview() is true, the PK floating button starts hidden.
        if (SharedPrefUtils.getBeforeReview()) {
            (getViewById(R.id.pkMinButton) as DragFloatActionButton).visibility = View.GONE
        } else {
            (getViewById(R.id.pkMinButton) as DragFloatActionButton).visibility = View.VISIBLE
        }
        (getViewById(R.id.pkMinButton) as DragFloatActionButton).setOnClickListener {
            // With no PK bean, tapping the button offers to join a PK for roomId3.
            if (pkInfo == null) {
                PkJoinDialog(activity).showForRoom(presenter.roomId3)
                return@setOnClickListener
            }
            // Only a bean in state 1 or 2 reaches loadPkInfo. Any other state gets the same join
            // dialog as having no bean.
            if (pkInfo!!.state!! != 1 && pkInfo!!.state!! != 2) {
                PkJoinDialog(activity).showForRoom(presenter.roomId3)
                return@setOnClickListener
            }
            // Passes true to reload PK info for the active PK.
            presenter.loadPkInfo(true)
        }
    }

    /**
     * Fills the entity-notice banner with the sender's avatar and a marquee line, then hands the
     * layout to NoticeAnimationUtil to animate.
     */
    open fun showEntityNotice(msgTextDomian: MsgTextDomian, type: Int) {
        ImageLoader.getInstance().loadWithError(
            activity,
            msgTextDomian.profileUrl,
            R.drawable.default_head_img,
            getViewById(R.id.ivEntityHead) as CircleImageView
        )
        val smashegg_phone_all = activity.getString(R.string.smashegg_phone_all)
        var string = activity.getString(R.string.notice_all_notity)
        // The template takes nickname first and giftNum second. For example, nickname "A" with
        // giftNum 3 fill the first and second placeholders in that order.
        string = String.format(string, msgTextDomian.nickname, msgTextDomian.giftNum)
        // Type 2 replaces the text with the smashegg_phone_all template using the same two
        // arguments. Every other type keeps notice_all_notity.
        if (type == 2) {
            val phone_all = activity.getString(R.string.smashegg_phone_all)
            string = String.format(phone_all, msgTextDomian.nickname, msgTextDomian.giftNum)
        }
        (getViewById(R.id.tvEntityNotice) as TextView).text = string
        (getViewById(R.id.tvEntityNotice) as TextView).ellipsize = TextUtils.TruncateAt.MARQUEE
        (getViewById(R.id.tvEntityNotice) as TextView).isSingleLine = true
        (getViewById(R.id.tvEntityNotice) as TextView).isSelected = true
        (getViewById(R.id.tvEntityNotice) as TextView).isFocusable = true
        // Loads the animated background into bgEntityNotice, with trancolor as the error image.
        ImageLoader.getInstance().loadResourceSized(
            activity,
            R.drawable.bg_webp_entity_notice,
            R.drawable.trancolor,
            getViewById(R.id.bgEntityNotice) as ImageView
        )
        (getViewById(R.id.rlEntityNotice) as RelativeLayout).measure(0, 0)
        // The unspecified measure(0, 0) just above gives the layout a measured size before
        // NoticeAnimationUtil receives it.
        NoticeAnimationUtil.playNoticeAnimation(getViewById(R.id.rlEntityNotice) as RelativeLayout)
    }

    /**
     * Shows the niudan banner: background, avatar, HTML content as a single-line marquee, then a
     * slide-in, hold and slide-out sequence that clears the niudannotice flag at the end.
     */
    open fun showNiudanNotice(msgTextDomian: MsgTextDomian, type: Int) {
        // The error placeholder is 0 here, unlike the head image below, which falls back to
        // default_head_bg.
        ImageLoader.getInstance().loadResourceSized(
            activity,
            R.drawable.niudanwebpbg,
            0,
            getViewById(R.id.ivNiudanNoticeBg) as ImageView
        )
        ImageLoader.getInstance().loadWithError(
            activity,
            msgTextDomian.profileUrl,
            R.drawable.default_head_bg,
            getViewById(R.id.ivNiudanHead) as CircleImageView
        )
        (getViewById(R.id.tvNiudanContent) as TextView).text =
            Html.fromHtml(msgTextDomian.content)
        (getViewById(R.id.tvNiudanContent) as TextView).ellipsize = TextUtils.TruncateAt.MARQUEE
        (getViewById(R.id.tvNiudanContent) as TextView).isSingleLine = true
        (getViewById(R.id.tvNiudanContent) as TextView).isSelected = true
        (getViewById(R.id.tvNiudanContent) as TextView).isFocusable = true
        // Slides in from one screen width to the right. On a 1080 px wide screen, translationX
        // runs from 1080 to 0 over 1500 ms.
        val `in` =
            ObjectAnimator.ofFloat(getViewById(R.id.rlNiudan) as RelativeLayout, "translationX", *floatArrayOf(
                MyUtils.getScreenWidthPx(activity).toFloat(), 0f))
        `in`.setInterpolator(AccelerateDecelerateInterpolator())
        // Animating from 0 to 0 changes nothing on screen; it works only as a 3000 ms hold. The
        // whole pass therefore lasts 1500 + 3000 + 1500 = 6000 ms.
        val pause = ObjectAnimator.ofFloat(getViewById(R.id.rlNiudan) as RelativeLayout, "translationX", *floatArrayOf(
            0f, 0f))
        // Slides out to the left, ending one screen width past the left edge, for example at -1080
        // on a 1080 px screen.
        val out =
            ObjectAnimator.ofFloat(getViewById(R.id.rlNiudan) as RelativeLayout, "translationX", *floatArrayOf(
                0f,
                (-MyUtils.getScreenWidthPx(activity)).toFloat()))
        out.setInterpolator(AccelerateInterpolator())
        `in`.duration = 1500
        pause.duration = 3000
        out.duration = 1500
        // The banner becomes visible only when the slide-in actually starts, so it never appears
        // at its old position before the animation moves it.
        `in`.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                (getViewById(R.id.rlNiudan) as RelativeLayout).visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Starting the hold from this callback keeps the three stages strictly in
                // sequence.
                pause.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // The hold's end starts the slide-out through RestartAnimatorListener.
        pause.addListener(RestartAnimatorListener(out))
        out.addListener(object : Animator.AnimatorListener {
            // Hides the banner and puts translationX back to 0, so the next run does not start
            // from the off-screen left position.
            override fun onAnimationEnd(animation: Animator) {
                (getViewById(R.id.rlNiudan) as RelativeLayout).visibility = View.GONE
                (getViewById(R.id.rlNiudan) as RelativeLayout).translationX = 0f
                // Clears the niudannotice running flag in RoomNoticeQueueUtil once the banner has
                // left the screen.
                RoomNoticeQueueUtil.getInstance().setNoticeRunning("niudannotice", false)
            }

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        // Only the first stage is started here; each later stage is started by the listener of the
        // one before it.
        `in`.start()
    }

    /**
     * Rebuilds and animates the common banner. Old content is removed first. Only type 1 inflates
     * content; any other type animates the emptied container.
     */
    open fun showCommonBanner(msgTextDomian: MsgTextDomian, type: Int) {
        (getViewById(R.id.flayBannerCommon) as FrameLayout).removeAllViews()
        if (type == 1) {
            // View.inflate with a non-null root attaches the layout to flayBannerCommon and
            // returns that root, so the lookups below search the whole container.
            val bannerView = View.inflate(activity, R.layout.view_room_banner_lottery,
                getViewById(R.id.flayBannerCommon) as FrameLayout)
            // These views are looked up by raw integer ids rather than R.id constants.
            val ivHead = bannerView.findViewById<ImageView>(2131297907)
            val tvContent = bannerView.findViewById<TextView>(2131300647)
            val ivBannerExtra = bannerView.findViewById<ImageView>(2131298066)
            // Requests the profile image at a 40 by 40 size through loadCosImage.
            ImageLoader.getInstance().loadCosImage(activity, 40, 40, msgTextDomian.profileUrl, ivHead)
            tvContent.text = Html.fromHtml(msgTextDomian.content)
        }
        // Uses the same 1500 ms in, 3000 ms hold and 1500 ms out sequence as showNiudanNotice, but
        // on flayBannerCommon.
        val `in` =
            ObjectAnimator.ofFloat(getViewById(R.id.flayBannerCommon) as FrameLayout, "translationX", *floatArrayOf(
                MyUtils.getScreenWidthPx(activity).toFloat(), 0f))
        `in`.setInterpolator(AccelerateDecelerateInterpolator())
        val pause = ObjectAnimator.ofFloat(getViewById(R.id.flayBannerCommon) as FrameLayout, "translationX", *floatArrayOf(
            0f, 0f))
        val out =
            ObjectAnimator.ofFloat(getViewById(R.id.flayBannerCommon) as FrameLayout, "translationX", *floatArrayOf(
                0f,
                (-MyUtils.getScreenWidthPx(activity)).toFloat()))
        out.setInterpolator(AccelerateInterpolator())
        `in`.duration = 1500
        pause.duration = 3000
        out.duration = 1500
        `in`.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                (getViewById(R.id.flayBannerCommon) as FrameLayout).visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Starts the hold only after the slide-in ends.
                pause.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // When the hold ends, this listener starts the slide-out.
        pause.addListener(BannerRestartAnimatorListener(out))
        out.addListener(object : Animator.AnimatorListener {
            // Besides hiding the container and resetting its translation, this also removes the
            // inflated children, so the next call starts empty.
            override fun onAnimationEnd(animation: Animator) {
                (getViewById(R.id.flayBannerCommon) as FrameLayout).visibility = View.GONE
                (getViewById(R.id.flayBannerCommon) as FrameLayout).translationX = 0f
                (getViewById(R.id.flayBannerCommon) as FrameLayout).removeAllViews()
                // Clears the commonnotice running flag in RoomNoticeQueueUtil.
                RoomNoticeQueueUtil.getInstance().setNoticeRunning("commonnotice", false)
            }

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        `in`.start()
    }


    /**
     * Starts the given animator when the animator it is attached to ends. A null animator makes it
     * do nothing.
     */
    private class RestartAnimatorListener(private val animator: ValueAnimator?) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            animator?.start()
        }
    }

    /**
     * Behaves the same as RestartAnimatorListener; it is used only by the common banner.
     */
    private class BannerRestartAnimatorListener(private val animator: ValueAnimator?) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            animator?.start()
        }
    }

    /**
     * Chains two animators: when the first ends, this listener detaches itself from it and then
     * starts the second.
     */
    private class ChainAnimatorListener(
        private val removeListenerAnimator: ValueAnimator?,
        private val startAnimator: ValueAnimator?
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            // Detaching first means a later run of the same animator will not start the next stage
            // again.
            removeListenerAnimator?.removeListener(this)
            startAnimator?.start()
        }
    }

    /**
     * Finishes the room-record banner. Its field named presenter holds this RoomBaseView, which is
     * used for view lookups and to reach the real presenter through mPresenter.
     */
    private class HideRoomRecordListener(
        private val removeListenerAnimator: ValueAnimator?,
        private val presenter: RoomBaseView
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            // Removes update listeners only; animator listeners such as this one stay attached to
            // the slide-out.
            removeListenerAnimator?.removeAllUpdateListeners()
            (presenter.getViewById(R.id.room_msg_record) as RelativeLayout).visibility = View.GONE
            (presenter.getViewById(R.id.room_msg_record) as RelativeLayout).translationX = 0f
            // Hides the record banner, resets its translation and clears the roomnotice flag, then
            // empties the llay_style2 row that types 4 to 6 fill.
            RoomNoticeQueueUtil.getInstance().setNoticeRunning("roomnotice", false)
            (presenter.getViewById(R.id.llay_style2) as LinearLayout).removeAllViews()
            // The presenter's record banner queue is released for its next banner.
            presenter.mPresenter.setBannerEnabled(false)
            // Runs after setBannerEnabled(false), so the presenter sees the banner as free before
            // it polls the next message.
            presenter.mPresenter.pollNextMessage()
        }
    }

    /**
     * Called first in init. Implementations must fill mSits, in position order, with the numbered
     * seats.
     */
    abstract fun initSubViews()

    /**
     * Read in init to set mIvControl. playGiftAnimation calls it again for every gift instead of
     * using mIvControl.
     */
    abstract fun getControlView(): ControlRippleLayout
    /**
     * The parent that flying gift and image views are added to. It is called once per animation.
     */
    abstract fun getSecondView(): ViewGroup

    /**
     * All view lookups search the activity window's decor view, so any id in the window is
     * reachable.
     */
    override fun getContainerView(): View? {
        return activity.window.decorView
    }

    /**
     * Does nothing when room info is null or showType is "good_voice". Position 0 goes to the
     * control seat and 1..mSits.size to a seat; any other position is ignored.
     */
    open fun setSeatTire(position: Int, tire: String?, chatRoomInfoDomain: ChatRoomInfoDomain?) {
        chatRoomInfoDomain?.let {
            if ("good_voice" != chatRoomInfoDomain.showType) {
                if (position == 0) {
                    mIvControl.setTireDrawable(tire, chatRoomInfoDomain)
                } else if (position >= 1 && position <= mSits.size) {
                    mSits[position - 1].setTireDrawable(tire, chatRoomInfoDomain)
                }
            }
        }
    }

    /**
     * Serves views from the cache first. For example, the first call for rl_pk_mini searches the
     * decor view and stores the result, and later calls return the stored view without searching.
     */
    open fun getViewById(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = getContainerView()?.findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

    /**
     * Builds the multi-function dialog once. On each call while it is not showing, it reattaches
     * the presenter and a listener that routes the dialog's actions.
     */
    fun showRoomMenu() {
        if (multiFunctionDialog == null) {
            multiFunctionDialog = KRoomMultiFunctionDialog(presenter, activity, switchInfoList)
        }
        if (multiFunctionDialog != null && !multiFunctionDialog!!.isShowing) {
            multiFunctionDialog!!.setPresenterAndListener(presenter, object :
                KRoomMultiFunctionDialog.RoomActionListener {
                override fun onLuckyBagClick() {
                    // The lucky-bag dialog is opened only when room info exists, and it is keyed
                    // by crId as a string.
                    mPresenter.roomInfo?.let {
                        val redPacketSendDialog = RedPacketSendDialog(mActivity,
                            it.crId.toString(), mPresenter)
                        redPacketSendDialog.show()
                    }
                }

                override fun onCharmSwitchClick() {
                    // Flips the charm switch on the shared room info before saving it. A value of
                    // 0 becomes 1, and any other value, including 1 or 2, becomes 0.
                    val it: ChatRoomInfoDomain = mPresenter.roomInfo
                    val switchCharm = if (it.switchCharm == 0) 1 else 0
                    it.switchCharm = switchCharm
                    // CharmSwitchCallback receives the room info, the new value and this view, so
                    // it handles whatever follows the save.
                    ChatRoomServiceImpl.getInstance().saveChatRoom(it,
                        CharmSwitchCallback(it, switchCharm, this@RoomBaseView))
                }

                override fun onTuningClick() {
                    showSeatPicker()
                }

                override fun onPictureClick() {
                    pickPicForUpload()
                }

                override fun onShareClick() {
                    shareRoom()
                }

                override fun onMusicClick() {
                    // Music is allowed only for a user on a mic. Everyone else gets the
                    // room_not_on_seat toast.
                    if (!mPresenter.isUserOnMic) {
                        showToast(getStringRes(R.string.room_not_on_seat))
                        return
                    }
                    (mActivity as PPGroupKRoomActivity).showMusicList()
                }

                override fun openAdminPanel() {
                    GroupAdminDialog(mActivity, mPresenter).show()
                }

                override fun onMeetingBgClick() {}
            })
        }
    }

    /**
     * Flies a gift image from a sender to a receiver, then queues the gift count on the receiving
     * seat. It returns early for an empty image or a negative toId.
     */
    fun playGiftAnimation(giftCount: Long, giftPic: String, fromId: Int, toId: Int) {
        if (StringUtils2.isEmpty(giftPic)) {
            return
        }
        if (toId < 0) {
            return
        }
        val entry = AnimationImageView(activity)

        ImageLoader.getInstance().loadWithError(activity, giftPic, 0, entry)
        // Both points hold window coordinates. The start point defaults to the bottom bar's gift
        // button and is replaced below when fromId names the control seat or a valid numbered
        // seat.
        val fromPos = IntArray(2)
        val toPos = IntArray(2)
        getBottomView()?.let {
            it.getGiftButton().getLocationInWindow(fromPos)
        }

        if (getControlView() == null) {
            return
        }
        // Aims at the centre of the sender. A seat at window position (100, 400) measuring 80 by
        // 80 gives the point (140, 440).
        if (fromId == 0) {
            getControlView().getLocationInWindow(fromPos)
            fromPos[0] += getControlView().width / 2
            fromPos[1] += getControlView().height / 2
        } else if (fromId > 0 && fromId <= mSits.size) {
            val view = mSits[fromId - 1]
            view.getLocationInWindow(fromPos)
            fromPos[0] += view.width / 2
            fromPos[1] += view.height / 2
        }

        // A toId above mSits.size leaves toPos at (0, 0), but the gift still flies there.
        if (toId == 0) {
            getControlView().getLocationInWindow(toPos)
            toPos[0] += getControlView().width / 2
            toPos[1] += getControlView().height / 2
        } else if (toId > 0 && toId <= mSits.size) {
            val view = mSits[toId - 1]
            view.getLocationInWindow(toPos)
            toPos[0] += view.width / 2
            toPos[1] += view.height / 2
        }

        // Both the start and end points are raised by 30 dp, so the image lands above the seat's
        // centre rather than on it.
        entry.setStartPosition(PointF(fromPos[0].toFloat(), (fromPos[1] - MyUtils.dpToPxGlobal(30f)).toFloat()))

        // The view is added before its path is set. The middle point sits at 50% of the screen
        // width and 30% of the screen height.
        getSecondView().addView(entry)
        entry.setCenterPosition(PointF(MyUtils.getScreenWidthPx(activity) * 0.5f,
            MyUtils.getScreenHeightPx(activity) * 0.3f))
        entry.setEndPosition(PointF(toPos[0].toFloat(), (toPos[1] - MyUtils.dpToPxGlobal(30f)).toFloat()))
        // When the flight ends, the count goes to queueMicGif on the control seat for toId 0, or
        // to enqueueGift on the matching numbered seat.
        entry.playAnimation {
            if (toId == 0) {
                getControlView().queueMicGif(giftCount)
            } else if (toId > 0 && toId <= mSits.size) {
                mSits[toId - 1].enqueueGift(giftCount)
            }
        }
    }

    /**
     * Flies an image between seats with no follow-up action. It requires a non-null URL, different
     * from and to ids, and a non-negative toId.
     */
    fun playFlyAnimation(imageUrl: String?, fromId: Int, toId: Int, fromCenter: Boolean) {
        if (imageUrl != null && mIvControl != null && toId != fromId && toId >= 0) {
            val entry = AnimationImageView(activity)
            ImageLoader.getInstance().loadWithError(activity, imageUrl, 0, entry)
            val fromPos = IntArray(2)
            val toPos = IntArray(2)
            getBottomView()?.let {
                it.getGiftButton().getLocationInWindow(fromPos)
            }
            if (fromId == 0) {
                mIvControl.getLocationInWindow(fromPos)
                fromPos[0] += mIvControl.width / 2
                fromPos[1] += mIvControl.height / 2
            } else if (fromId > 0 && fromId <= mSits.size) {
                val view = mSits[fromId - 1]
                view.getLocationInWindow(fromPos)
                fromPos[0] += view.width / 2
                fromPos[1] += view.height / 2
            }

            if (toId == 0) {
                mIvControl.getLocationInWindow(toPos)
                toPos[0] += mIvControl.width / 2
                toPos[1] += mIvControl.height / 2
            } else if (toId > 0 && toId <= mSits.size) {
                val view = mSits[toId - 1]
                view.getLocationInWindow(toPos)
                toPos[0] += view.width / 2
                toPos[1] += view.height / 2
            }

            var startY = fromPos[1] - MyUtils.dpToPxGlobal(30f)
            // fromCenter replaces both start coordinates with half the screen width, ignoring the
            // sender's position.
            if (fromCenter) {
                fromPos[0] = MyUtils.getScreenWidthPx(activity) / 2
                startY = MyUtils.getScreenWidthPx(activity) / 2
            }
            entry.setStartPosition(PointF(fromPos[0].toFloat(), startY.toFloat()))
            getSecondView().addView(entry)
            entry.setCenterPosition(PointF(MyUtils.getScreenWidthPx(activity) * 0.5f,
                MyUtils.getScreenHeightPx(activity) * 0.3f))
            entry.setEndPosition(PointF(toPos[0].toFloat(), (toPos[1] - MyUtils.dpToPxGlobal(30f)).toFloat()))
            // Passes null as the completion action, so unlike playGiftAnimation nothing is queued
            // on the target seat.
            entry.playAnimation(null)
        }
    }

    /**
     * Not cached: every call searches the decor view again.
     */
    fun getTitleView(): RoomTitleView? {
        return getContainerView()?.findViewById(R.id.titleView)
    }

    open fun updateRoomTitle(chatRoomInfo: ChatRoomInfoDomain?, fromType: Int) {
        getTitleView()?.bindRoomInfo(chatRoomInfo, fromType)
    }

    /**
     * Writes the count into the presenter's room info object itself, then rebinds the title with
     * fromType 1. Nothing happens when roomInfo is null.
     */
    fun setOnlineCount(count: Int) {
        presenter.roomInfo?.let {
            it.onlineNum = count
            getTitleView()?.bindRoomInfo(it, 1)
        }
    }

    open fun shareRoom() {
        // Sharing needs room info; without it the method returns silently.
        val chatRoomInfo = presenter.roomInfo ?: return
        val roomId = chatRoomInfo.crId.toString()
        if (shareDialog == null) {
            val shareParams = SharedInfoDomain()
            shareParams.title = "Lumo"
            shareParams.text = "Lumo-Matches & Voice chat"
            if (presenter.roomInfo != null)
                shareParams.imageUrl = presenter.roomInfo!!.roomImage
            // The share URL template takes the current user's loginKey first and the room id
            // second.
            shareParams.webUrl = String.format(SharedInfoDomain.SHARED_WEB_URL_ROOM2,
                Sheng.getInstance().currentUser.loginKey,
                roomId)
            if (presenter.roomInfo != null)
                shareDialog = ShareRoomDialog(activity, roomId, presenter.roomInfo!!.roomTitle, shareParams, presenter,
                    presenter.roomInfo!!.adminType)
        }
        shareDialog?.show()
    }

    /**
     * The meeting-request dialog captures adminType2 and roomId3 when it is first built, and those
     * values are not refreshed on later calls.
     */
    fun refreshMeetingRequest() {
        if (mMeetingRequestManagerDialog == null) {
            mMeetingRequestManagerDialog =
                GroupApplyDialog(activity, presenter.adminType2, presenter.roomId3, presenter)
        }
        mMeetingRequestManagerDialog?.onSitChanged()
    }

    fun showMeetingRequestDialog() {
        if (mMeetingRequestManagerDialog == null) {
            mMeetingRequestManagerDialog =
                GroupApplyDialog(activity, presenter.adminType2, presenter.roomId3, presenter)
        }
        mMeetingRequestManagerDialog?.show()
    }

    fun refreshApplyList() {
        if (mMeetingRequestManagerDialog == null) {
            mMeetingRequestManagerDialog =
                GroupApplyDialog(activity, presenter.adminType2, presenter.roomId3, presenter)
        }
        mMeetingRequestManagerDialog?.refresh()
    }

    /**
     * Releases every numbered seat and detaches the control seat.
     */
    fun refreshSeatStates() {
        if (!mSits.isEmpty()) for (mSit in mSits) mSit.release()
        mIvControl.onDetach()
    }

    /**
     * An id of 0 resets the control seat, passing true only when ownMicId is a valid numbered
     * position. For example, with ids [0, 3], ownMicId 2 and 5 seats, the control seat gets
     * resetMicSeat(true) and mSits[2] is refreshed.
     */
    fun updateMicStates(micUserIds: ArrayList<Int>, ownMicId: Int, giftSwitch: Int) {
        for (id in micUserIds) {
            if (id == 0) {
                if (ownMicId > 0 && ownMicId <= mSits.size) {
                    mIvControl.resetMicSeat(true)
                } else {
                    mIvControl.resetMicSeat(false)
                }
                continue
            }
            // Ids outside 1..mSits.size are skipped quietly.
            if (id > 0 && id <= mSits.size) {
                mSits[id - 1].refreshSeat(giftSwitch)
            }
        }
    }

    /**
     * Accepts positions 0..mSits.size. Position 0 passes the poke to the control seat.
     */
    fun setSeatPoke(position: Int, poke: String?, showType: Int) {
        if (position <= mSits.size && position >= 0) {
            if (position == 0) {
                mIvControl.setPokeInfo(poke, showType)
            } else {
                mSits[position - 1].setPokeInfo(poke, showType)
            }
        }
    }

    /**
     * Fetches "activity38" switches for the room and keeps only entries with flag 2. A response of
     * flags [1, 2, 2] leaves two entries. On error the list keeps its previous contents.
     */
    fun loadSwitchInfoList() {
        if (presenter.roomInfo == null) return
        ChatRoomServiceImpl.getInstance().getSwitchInfo("activity38",
            presenter.roomInfo!!.crId,
            object : ResultCallback<List<SSResSwitchInfoDomain>> {
                override fun onSuccess(chatRoomSwitchInfoDomains: List<SSResSwitchInfoDomain>) {
                    val activitySwitches = ArrayList<SSResSwitchInfoDomain>()
                    for (switchInfoDomain in chatRoomSwitchInfoDomains) {
                        if (switchInfoDomain.flag == 2) {
                            activitySwitches.add(switchInfoDomain)
                        }
                    }
                    // The list is cleared only after a success, so a failed fetch never empties a
                    // list that was loaded earlier.
                    switchInfoList.clear()
                    switchInfoList.addAll(activitySwitches)
                }

                override fun onError(e: Exception) {}
            })
    }

    /**
     * Sends roomId3 to PPGroupListActivity under the extra key "crId".
     */
    fun openGroupList() {
        val roomId = presenter.roomId3
        val intent = Intent(activity, PPGroupListActivity::class.java)
        intent.putExtra("crId", roomId)
        activity.startActivity(intent)
    }

    fun onMessageEvent(mesgEvent: MessageEvent) {
        // State 2027 changes the gaming icon only while the PK mini widget is hidden. eventInt 1
        // or 2 sets the gaming type and icon that the iv_gaming click reads; any other value
        // stores 0 and hides the icon.
        if (mesgEvent.state == 2027) {
            if ((getViewById(R.id.rl_pk_mini) as RelativeLayout).visibility == View.GONE) {
                if (mesgEvent.eventInt == 1) {
                    Sheng.getRoomTempCache().setGamingType(1)
                    (getViewById(R.id.iv_gaming) as CircleImageView).visibility = View.VISIBLE
                    ImageLoader.getInstance()
                        .loadResourceId(activity,
                            R.drawable.img_bottom_super_winner,
                            getViewById(R.id.iv_gaming) as CircleImageView)
                } else if (mesgEvent.eventInt == 2) {
                    Sheng.getRoomTempCache().setGamingType(2)
                    (getViewById(R.id.iv_gaming) as CircleImageView).visibility = View.VISIBLE
                    ImageLoader.getInstance()
                            .loadResourceId(activity,
                                    R.drawable.img_bottom_ludo,
                                    getViewById(R.id.iv_gaming) as CircleImageView)
                } else {
                    Sheng.getRoomTempCache().setGamingType(0)
                    (getViewById(R.id.iv_gaming) as CircleImageView).visibility = View.GONE
                }
            }
        } else if (mesgEvent.state == 2029) {
            // State 2029 opens a PK gift dialog for eventInt, 2030 reloads PK info, 2031 hides the
            // PK mini widget and 2032 switches to the room in eventLong. All other states are
            // ignored.
            PkGiftDialog(activity, mesgEvent.eventInt, presenter).show()
        } else if (mesgEvent.state == 2030) {
            presenter.loadPkInfo(true)
        } else if (mesgEvent.state == 2031) {
            (getViewById(R.id.rl_pk_mini) as RelativeLayout).visibility = View.GONE
        } else if (mesgEvent.state == 2032) {
            presenter.confirmSwitchRoom(mesgEvent.eventLong)
        }
    }

    /**
     * Does nothing until setLudoView has supplied the view.
     */
    fun showLudo() {
        if (ludoView != null) {
            ludoView!!.showAndJoin()
        }
    }

    /**
     * Resets the state of every numbered seat, then the control seat.
     */
    fun resetMicSeats() {
        if (!mSits.isEmpty()) for (mSit in mSits) mSit?.resetState()
        mIvControl?.reset()
    }

    fun showSeatPicker() {
        if (seatPicker == null) {
            // The picker is built even when the user is not on a mic, but it is shown only to a
            // user who is.
            seatPicker = SoundEffectDialog(activity, VolumeEffectListener())
        }
        if (!presenter.isUserOnMic) {
            showToast(getStringRes(R.string.room_not_on_seat))
            return
        }
        seatPicker?.show()
    }

    /**
     * Clears the PK mini widget's images and hides it and the type icon. It then keeps the bean
     * only while its state is 1 or 2; any other state, or null, clears pkInfo.
     */
    fun resetPkMini(bean: PKInfoBean?) {
        (getViewById(R.id.rl_pk_mini) as RelativeLayout).visibility = View.GONE
        (getViewById(R.id.iv_pk_mini_avatar) as RoundImageView).setImageResource(R.drawable.trancolor)
        (getViewById(R.id.iv_pk_mini_avatar2) as RoundImageView).setImageResource(R.drawable.trancolor)
        (getViewById(R.id.iv_pk_type) as ImageView).visibility = View.GONE
        if (bean != null) {
            if (bean.state == 1) {
                pkInfo = bean
                return
            }
            if (bean.state == 2) {
                pkInfo = bean
                return
            }
        }
        pkInfo = null
    }

    /**
     * The control seat takes an int, 2 when muted and 3 otherwise, while numbered seats take the
     * boolean as is.
     */
    fun setMicMute(position: Int, mute: Boolean) {
        if (position <= mSits.size && position >= 0) {
            if (position == 0) {
                mIvControl.setMicMuit(if (mute) 2 else 3)
            } else {
                mSits[position - 1].setMicMuit(mute)
            }
        }
    }

    /**
     * A visible pkAllMinButton means the countdown is showing; showPkCountDown switches between it
     * and pkMinButton.
     */
    fun isPkCountDownShowing(): Boolean {
        return (getViewById(R.id.pkAllMinButton) as TextView).visibility == View.VISIBLE
    }

    /**
     * Plays a GIF over a seat's gifView, for positions 0..mSits.size, only when gifUrl is
     * non-empty and result is empty.
     */
    open fun showGifMessage(gifUrl: String, pos: Int, result: String, listener: GifMsgView.AnimatorFinishListener) {
        if (!StringUtils2.isEmpty(gifUrl) && pos >= 0 && pos <= mSits.size && TextUtils.isEmpty(result)) {
            ImageLoader.getInstance().loadGif(activity, gifUrl, 0,
                if (pos == 0) mIvControl.gifView else mSits[pos - 1].gifView,
                object : RequestListener<GifDrawable> {
                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource == null) {
                            return false
                        }
                        // A separate decoder, using Glide's bitmap pool, is built only to read
                        // each frame's delay from the GIF's raw buffer.
                        val decoder = StandardGifDecoder(GifBitmapProvider(Glide.get(mActivity).bitmapPool))
                        val parser = GifHeaderParser()
                        // If the header cannot be parsed, the method returns false without setting
                        // a duration or starting anything.
                        try {
                            parser.setData(resource.buffer)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return false
                        }
                        decoder.setData(parser.parseHeader(), resource.buffer)
                        // For example, three frames with delays 100, 100 and 200 ms give a
                        // duration of 400 ms.
                        val frameCount = resource.frameCount
                        // 累加每一帧的延时得到整个动图的播放时长
                        var duration = 0
                        for (i in 0 until frameCount) {
                            duration += decoder.getDelay(i)
                        }
                        val gifView: GifMsgView
                        if (pos == 0) {
                            gifView = mIvControl.gifView
                        } else {
                            // The position is checked again here because this callback runs after
                            // the image load finishes.
                            if (pos <= 0 || pos > mSits.size) {
                                return false
                            }
                            gifView = mSits[pos - 1].gifView
                        }
                        gifView.setImageDrawable(resource)
                        gifView.setDuration(duration)
                        gifView.setAnimatorFinishListener(listener)
                        // The drawable and the view's own animator are started together. The
                        // listener passed in is attached to the view beforehand.
                        resource.start()
                        gifView.startAnimator()
                        // Returning false lets Glide also deliver the drawable to its target as
                        // usual.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
        }
    }

    /**
     * Scans seats in list order and returns the mic phone id of the first seat that is both
     * available and unlocked, or -1 when there is no such seat or no seats at all.
     */
    fun getFirstFreeSeatId(): Int {
        if (mSits.isEmpty()) {
            return -1
        }
        for (sit in mSits) {
            if (sit.isMicAvailable() && sit.isMicUnlocked()) {
                return sit.getMicPhoneId()
            }
        }
        return -1
    }

    /**
     * These accessors cast with as, so a missing view id throws instead of returning null.
     */
    fun getPkMini(): View {
        return getViewById(R.id.rl_pk_mini) as RelativeLayout
    }

    fun getRoomGameMsgRecycler(): RecyclerView {
        return getViewById(R.id.roomGameMsgPageRoomRv) as RecyclerView
    }

    fun getRoomMsgRecycler(): RecyclerView {
        return getViewById(R.id.roomMsgPageRoomRv) as RecyclerView
    }

    fun showRoomSettingMenu() {
        // Nothing happens when getBeforeReview is true or room info is null.
        if (!SharedPrefUtils.getBeforeReview()) {
            val chatRoomInfo = presenter.roomInfo
            if (chatRoomInfo != null) {
                // An "audio_anime" room with adminType 2 opens the topic mode settings screen.
                // Every other room gets a new RoomInfoDialog on each call.
                if ("audio_anime" == chatRoomInfo.showType && chatRoomInfo.adminType == 2) {
                    PPTopicRoomModeSettingActivity.start(activity,
                        PPTopicRoomModeSettingActivity.Room.AUDIO_ANIME, true)
                } else {
                    val dialog = RoomInfoDialog(activity, object : RoomInfoDialog.OnRoomInfoActionListener {
                        override fun onSettingClick() {
                            PPRoomSettingActivity.startRoomSetting(mActivity, chatRoomInfo)
                        }

                        override fun onModeChanged(mode: Int) {
                            // A mode change makes the presenter reload the room info.
                            mPresenter.refreshRoomInfo()
                        }

                        override fun onDialogDismiss() {
                        }
                    })
                    roomSettingDialog = dialog
                    dialog.showRoom(chatRoomInfo)
                }
            }
        }
    }

    /**
     * Showing the countdown hides the PK button, and hiding it shows the button again.
     */
    fun showPkCountDown(show: Boolean, seconds: Long) {
        if (show) {
            (getViewById(R.id.pkAllMinButton) as TextView).visibility = View.VISIBLE
            (getViewById(R.id.pkMinButton) as DragFloatActionButton).visibility = View.GONE
            val view = getViewById(R.id.pkAllMinButton) as TextView
            // Seconds are formatted as minutes and seconds with two digits each. 125 becomes
            // "02:05", and minutes are not capped, so 3725 becomes "62:05".
            view.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        } else {
            (getViewById(R.id.pkAllMinButton) as TextView).visibility = View.GONE
            (getViewById(R.id.pkMinButton) as DragFloatActionButton).visibility = View.VISIBLE
        }
    }

    open fun showOnlineUsers() {
        if (userSelectDialog == null) {
            // Tapping your own entry in the online list does nothing. Tapping anyone else opens
            // their info dialog with false and 1.
            userSelectDialog = RoomOnlineDialog(activity, presenter) { domain: ChatRoomUserInfoDomain ->
                if (domain.ssId != Sheng.getInstance().currentUser.ssId) {
                    val muteUserInfo = MuteUserInfoDomain(domain.muted, domain.ssId, domain.accId,
                        domain.adminType, domain.nobleId)
                    presenter.showUserInfoDialog(muteUserInfo, domain.ssId, domain.nickname, false, 1)
                }
            }
        }
        userSelectDialog?.show()
    }

    @SuppressLint("StringFormatInvalid")
    fun confirmJoinRoom(type: Int, callback: SimpleCallback?) {
        // Without room info the method returns and the callback is never called.
        val roomInfo = presenter.roomInfo ?: return
        // "meeting" rooms use the fixed group text and ChatRoomJoinAction. All other rooms put the
        // fee into join_room_member_alert_d and use ChatRoomMemberAction.
        if ("meeting" == presenter.showType) {
            DialogHelper.showJoinRoomDialog(activity, activity.getString(R.string.join_group_room_member_alert),
                roomInfo.profilePath,
                roomInfo.ssId,
                roomInfo.fee,
                ChatRoomJoinAction(roomInfo, this, type, callback))
        } else {
            var string = activity.getString(R.string.join_room_member_alert_d)
            string = String.format(string,
                roomInfo.fee.toString())
            DialogHelper.showJoinRoomDialog(activity, string,
                roomInfo.profilePath,
                roomInfo.ssId,
                roomInfo.fee,
                ChatRoomMemberAction(roomInfo, this, type, callback))
        }
    }

    /**
     * Takes a raw 0-based index, unlike the position-based methods: getSeat(0) returns the seat
     * for position 1. Indices out of range give null.
     */
    fun getSeat(position: Int): RippleViewLayout? {
        return if (position >= mSits.size || position < 0) {
            null
        } else mSits[position]
    }

    /**
     * Starts the ripple on the seat whose entry's ssId equals the given ssId. The Int is widened
     * to Long for the comparison.
     */
    open fun updateMicList(ssId: Int, chatRoomMicPhoneDomains: ArrayList<ChatRoomMicPhoneDomain>) {
        for (chatRoomMicPhoneDomain in chatRoomMicPhoneDomains) {
            val position = chatRoomMicPhoneDomain.microphoneId
            if (chatRoomMicPhoneDomain.ssId == ssId.toLong() && position > 0 && position <= mSits.size) {
                mSits[position - 1].startRipple()
            } else if (chatRoomMicPhoneDomain.ssId == ssId.toLong() && position == 0) {
                mIvControl.startRipple()
            }
        }
    }

    /**
     * Shows or hides the bottom bar's apply-for-mic entry (tv_request_mic) where the bar has one.
     */
    fun setApplyMicVisibility(visibility: Int) {
        getBottomView()?.findViewById<View>(R.id.tv_request_mic)?.visibility = visibility
    }

    /**
     * Not cached: each call searches the decor view for bottomView.
     */
    fun getBottomView(): RoomBottomView? {
        return getContainerView()?.findViewById(R.id.bottomView)
    }

    /**
     * Positions 0..mSits.size are accepted. The charm value and the win flag go to the matching
     * seat.
     */
    fun setPkMicCharm(position: Int, charm: Long, isWin: Boolean) {
        if (position <= mSits.size && position >= 0) {
            if (position == 0) {
                mIvControl.setPkMicCharmNum(charm, isWin)
            } else {
                mSits[position - 1].setPkMicCharmNum(charm, isWin)
            }
        }
    }

    /**
     * Unlike resetPkMini, this stores the bean whatever its state.
     */
    fun setPkInfo(bean: PKInfoBean?) {
        pkInfo = bean
    }

    fun clearPkState() {
        presenter.clearPkState()
    }

    fun setControlViewClickListener(onClickListener: View.OnClickListener) {
        mIvControl.setOnClickListener(onClickListener)
    }

    /**
     * Null info is ignored, and so is any layout where msgRecyclerView's parent is not a
     * FrameLayout.
     */
    fun setHeadlinesInfo(headlinesInfo: HeadlinesInfoBean?) {
        if (headlinesInfo != null) {
            if ((getViewById(R.id.msgRecyclerView) as RecyclerView).parent is FrameLayout) {
                val msgParentView =
                    (getViewById(R.id.msgRecyclerView) as RecyclerView).parent as FrameLayout
                var headlinesView: HeadlinesView? = null
                // If several HeadlinesView children exist, the loop keeps the last one.
                for (i in 0 until msgParentView.childCount) {
                    if (msgParentView.getChildAt(i) is HeadlinesView) {
                        headlinesView = msgParentView.getChildAt(i) as HeadlinesView
                    }
                }
                // A new headline view is added hidden, with a 40 dp top margin and wrap-content
                // size; setHeadlines then fills it.
                if (headlinesView == null) {
                    headlinesView = HeadlinesView(activity)
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.topMargin = MyUtils.dpToPxGlobal(40f)
                    headlinesView.layoutParams = params
                    headlinesView.visibility = View.GONE
                    msgParentView.addView(headlinesView)
                }
                headlinesView.setHeadlines(headlinesInfo)
            }
        }
    }

    fun setLudoView(ludoMainView: LudoMainView) {
        ludoView = ludoMainView
    }

    fun setViewClickListener(clickListener: MicPhoneClickListener) {
        mViewClickListener = clickListener
    }

    /**
     * Open hooks that do nothing by default; subclasses override them to react.
     */
    open fun onRoomAction(action: String) {

    }

    open fun onNotification(notification: NotificationView.Notification2) {

    }

    open fun onMicUsersChanged(users: List<ChatRoomMicPhoneDomain>) {

    }

    fun setNextPkCountDown(s: String?) {}

    /**
     * Short toast through CustomToast.
     */
    fun showToast(content: String) {
        CustomToast.showShort(content)
    }

    fun getStringRes(resId: Int): String {
        return activity.getString(resId)
    }

    fun confirmLeaveRoom() {
        // ChatRoomAlertCallback handles the exit dialog's confirm and cancel buttons.
        DialogHelper.showExitRoomDialog(activity, ChatRoomAlertCallback())
    }

    /**
     * The bottom bars' chat entries call this: it opens the room's message input.
     */
    fun resetPkInfo() {
        // Opens the input with an empty initial text.
        presenter.openMessageInput("")
    }

    fun showExpressionDialog() {
        // The dialog is created on demand when init could not build it because room info was
        // missing.
        if (expressionDialog == null && presenter.roomInfo != null) {
            expressionDialog = ExpressionDialog(activity, presenter.roomInfo!!.crId.toString())
        }
        // The listener is reattached on every opening with the current isUserOnMic value.
        // Expressions are loaded after show.
        if (expressionDialog != null && !expressionDialog!!.isShowing) {
            expressionDialog?.setOnExpressionSelectedListener(presenter.isUserOnMic,
                object : ExpressionDialog.OnExpressionSelectedListener {
                    override fun onExpressionSelected(
                        isText: Boolean,
                        expressionId: Long,
                        englishWord: String?,
                        imageUrl: String?,
                        gifUrl: String?,
                        frame: String?,
                    ) {
                        // Checks run in this order: text expressions first, then any non-empty
                        // frame, then expression id 20, which opens the admin menu, and finally
                        // every other image expression.
                        if (isText) {
                            presenter.messagePresenter.sendFace(expressionId)
                        } else if (!TextUtils.isEmpty(frame)) {
                            presenter.messagePresenter.sendStaticExpression(englishWord, imageUrl, gifUrl, frame)
                        } else if (expressionId == 20L) {
                            presenter.showAdminMenu(false)
                        } else {
                            presenter.messagePresenter.sendImageExpression(englishWord, imageUrl, gifUrl)
                        }
                    }
                })
            expressionDialog?.show()
            expressionDialog?.loadExpressions()
        }
    }

    /**
     * Confirming leaves the room unless Ludo is playing, in which case a warning dialog with
     * GroupKRoomAction appears instead. Cancelling calls onBackPressed.
     */
    private inner class ChatRoomAlertCallback : DialogHelper.ConfirmCancelCallback {

        override fun onConfirm() {
            if (LudoManager.getInstance().isPlaying) {
                DialogUtils.showDialog(mActivity,
                    getStringRes(R.string.ludoing_join_other_roon),
                    GroupKRoomAction(this@RoomBaseView))
                return
            }
            (mActivity as PPGroupKRoomActivity).onRoomLeave()
        }

        override fun onCancel2() {
            mActivity.onBackPressed()
        }
    }

    /**
     * Position 0 with a positive ssId puts the user on the control seat. Otherwise the control
     * seat only changes its icon, and only when both profilePath and nickname are non-empty.
     */
    fun setMicUser(position: Int, micPhoneUser: ChatRoomMicPhoneDomain, ssid: Int) {
        if (position == 0) {
            if (micPhoneUser.ssId > 0) {
                mIvControl.setOnMicPhoneUser(micPhoneUser, ssid)
            } else {
                if (StringUtils2.isNotEmpty(micPhoneUser.profilePath)
                    && StringUtils2.isNotEmpty(micPhoneUser.nickname)
                ) {
                    mIvControl.setIvControlIcon(micPhoneUser.profilePath, micPhoneUser.nickname)
                }
            }
        } else if (position >= 1 && position <= mSits.size) {
            mSits[position - 1].setOnMicPhoneUser(micPhoneUser, ssid)
            // In wedding rooms an update to position 2 refreshes the couple title from the first
            // two seats, using an empty string for a missing nickname.
            if (presenter.roomInfo?.showType == "wedding") {
                if (position == 2) {
                    val userName1 = if (StringUtils2.isNotEmpty(mSits[0].micPhoneUser.nickname)) mSits[0].micPhoneUser.nickname else ""
                    val userName2 = if (StringUtils2.isNotEmpty(mSits[1].micPhoneUser.nickname)) mSits[1].micPhoneUser.nickname else ""
                    getWeddingTopInfoTitleView().text = String.format(
                        getStringRes(R.string.new_wedding_mode_the_wedding_of_and_text),
                        userName1, userName2)
                }
                if (position == 2) {
                    val wfirstSsid = mSits[0].micPhoneUser.ssId
                    val wsecondSsid = mSits[1].micPhoneUser.ssId
                    // For example, after an empty seat has set both stored ids to 0, seating 11
                    // and 22 is seen as a change. Because neither stored id is -1, the heart text
                    // resets to "0" and the stored ids become 11 and 22.
                    if (wfirstSsid > 0 && wsecondSsid > 0) {
                        if (wfirstSsid != firstWeddingSsId || wsecondSsid != secondWeddingSsId) {
                            if (firstWeddingSsId == -1L || secondWeddingSsId == -1L) {
                                // 此时是首次进入
                                updateWeddingHeart(mSits[0].micPhoneUser.getPhaseCharmValue() + mSits[1].micPhoneUser.getPhaseCharmValue())
                            } else {
                                // 切换麦位以后清空心数值
                                getWeddingHeartTextView().text = "0"
                                val currentUserSsId = Sheng.getInstance().currentUserSsId
                                // Only the client whose user sits in the first wedding seat sends
                                // the removal command, as "first,second".
                                if (currentUserSsId != null && currentUserSsId == wfirstSsid) {
                                    sendRoomCommand(wfirstSsid.toString() + "," + wsecondSsid)
                                }
                            }
                            firstWeddingSsId = wfirstSsid
                            secondWeddingSsId = wsecondSsid
                        } else {
                            updateWeddingHeart(mSits[0].micPhoneUser.getPhaseCharmValue() + mSits[1].micPhoneUser.getPhaseCharmValue())
                        }
                    } else {
                        // If either of the first two seats is empty, the heart shows "0" and both
                        // stored ids become 0, not -1.
                        getWeddingHeartTextView().text = "0"
                        firstWeddingSsId = 0
                        secondWeddingSsId = 0
                    }
                }
            }
        }
    }

    /**
     * 删除结婚模式中离开的麦位的心值
     *
     * @param mSsId 删除服务器心值数据
     */
    private fun sendRoomCommand(mSsId: String) {
        if (presenter.roomInfo == null) return
        // Sends the comma-separated ssIds for the room's crId. NoopLongCallback ignores both the
        // result and any error.
        ChatRoomServiceImpl.getInstance().removeMicUsers(presenter.roomInfo?.crId!!,
            mSsId, NoopLongCallback())
    }

    private class NoopLongCallback : ResultCallback<Long> {
        override fun onSuccess(longs: Long) {}
        override fun onError(e: Exception) {}
    }

    /**
     * The base version returns a new detached TextView on each call, so text set here is never
     * displayed unless a subclass returns a real view.
     */
    open fun getWeddingHeartTextView(): TextView {
        return TextView(activity)
    }

    open fun getWeddingTopInfoTitleView(): TextView {
        return TextView(activity)
    }

    /**
     * Thresholds are strict and the value is rounded down to one decimal. 1,234,567 shows "1.2M",
     * 1,999 shows "1.9K", 1,000 stays "1000", 1,000,000 shows "1000.0K", and zero or negative
     * values show "0".
     */
    private fun updateWeddingHeart(charm: Long) {
        if (charm > 0) {
            if (charm > 1000000) {
                getWeddingHeartTextView().text = String.format("%.1fM",
                    BigDecimal((charm / 1000000f).toDouble())
                        .setScale(1, RoundingMode.DOWN).toDouble())
            } else if (charm > 1000) {
                getWeddingHeartTextView().text = String.format("%.1fK",
                    BigDecimal((charm / 1000f).toDouble())
                        .setScale(1, RoundingMode.DOWN).toDouble())
            } else {
                getWeddingHeartTextView().text = charm.toString()
            }
        } else {
            getWeddingHeartTextView().text = "0"
        }
    }

    /**
     * Positions 0..mSits.size are accepted. In wedding rooms an update to position 1 or 2 also
     * stores the charm on that seat's user and refreshes the heart total, but only while both of
     * the first two seats are occupied.
     */
    fun setMicCharm(position: Int, charmNum: Long, adminType: Int, parcels: Int) {
        if (position <= mSits.size && position >= 0) {
            if (position == 0) {
                mIvControl.setMicCharmNum(charmNum, adminType, parcels)
            } else {
                mSits[position - 1].setMicCharmNum(charmNum, adminType, parcels)
                if (presenter.roomInfo?.showType == "wedding") {
                    if (position == 1 || position == 2) {
                        if (mSits[0].micPhoneUser.ssId > 0 && mSits[1].micPhoneUser.ssId > 0) {
                            // 此时麦位为两个同时有人 需要实时更新心值
                            if (position == 1) {
                                mSits[0].micPhoneUser.phaseCharmValue = charmNum
                            } else {
                                mSits[1].micPhoneUser.phaseCharmValue = charmNum
                            }
                            // 实时更新总值
                            updateWeddingHeart(mSits[0].micPhoneUser.getPhaseCharmValue() + mSits[1].micPhoneUser.getPhaseCharmValue())
                        }
                    }
                }
            }
        }
    }

    /**
     * Slides the title bar by its measured height, up to hide it or down to show it, over 300 ms,
     * and calls onRoomEventEmpty when the slide ends. If the view has not been measured yet, the
     * distance is 0 and nothing moves.
     */
    fun animateTitleView(show: Boolean) {
        val view = getTitleView()
        if (view != null) {
            val changeValue = view.measuredHeight.toFloat()
            val animator: ObjectAnimator = if (show) {
                ObjectAnimator.ofFloat(view, "translationY", -changeValue, 0f)
            } else {
                ObjectAnimator.ofFloat(view, "translationY", 0f, -changeValue)
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    mPresenter.onRoomEventEmpty()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            animator.duration = 300
            animator.start()
        }
    }

    /**
     * Fills and animates the room record banner: 1500 ms in, a 4500 ms hold and 1500 ms out, 7500
     * ms in all. Tapping it switches to the record's crId. Types outside 1 to 6 keep whatever the
     * style row last showed.
     */
    fun showRoomMsg(giftRecordBean: LotteryRecordDomain) {
        (getViewById(R.id.room_msg_record) as RelativeLayout).setOnClickListener {
            presenter.confirmSwitchRoom(giftRecordBean.crId)
        }
        (getViewById(R.id.rlay_style) as RelativeLayout).setVisibility(View.VISIBLE)
        (getViewById(R.id.llay_style2) as LinearLayout).setVisibility(View.GONE)
        when (giftRecordBean.type) {
            1 -> {
                (getViewById(R.id.room_msg_record) as RelativeLayout).setBackgroundResource(R.drawable.wheel_start_bg_shape)
                // A type 1 record with neither profile nor name shows the generic wheel icon and
                // the full-user text.
                if (StringUtils2.isEmpty(giftRecordBean.userProfile) && StringUtils2.isEmpty(giftRecordBean.userName)) {
                    (getViewById(R.id.wheel_user_profile) as ImageView).setImageResource(R.drawable.start_msg_wheel_icon)
                    (getViewById(R.id.wheel_user_icon) as ImageView).setVisibility(View.INVISIBLE)
                    (getViewById(R.id.start_wheel_des) as TextView).setText(R.string.text_super_winner_full_user)
                } else {
                    (getViewById(R.id.wheel_user_icon) as ImageView).setVisibility(View.VISIBLE)
                    (getViewById(R.id.wheel_user_icon) as ImageView).setImageResource(R.drawable.start_msg_wheel_icon)

                    val profilePath =
                        COSClient.pullSizeImagePath(activity, giftRecordBean.userProfile, 31, 31)
                    ImageLoader.getInstance()
                        .loadRounded(activity,
                            profilePath,
                            R.drawable.bg_translent,
                            getViewById(R.id.wheel_user_profile) as ImageView)
                    // The name is shortened through StringUtils2.ellipsize with a limit of 6
                    // before the suffix string is appended.
                    val userName = StringUtils2.ellipsize(giftRecordBean.userName, 6)
                    (getViewById(R.id.start_wheel_des) as TextView).text =
                        userName + getStringRes(R.string.luck_bag_start_text)
                }
            }

            // Type 2 always loads the profile and shows the Ludo join icon and text.
            2 -> {
                (getViewById(R.id.room_msg_record) as RelativeLayout).setBackgroundResource(R.drawable.ludo_start_bg_shape)
                (getViewById(R.id.wheel_user_icon) as ImageView).setVisibility(View.VISIBLE)
                val profilePath =
                    COSClient.pullSizeImagePath(activity, giftRecordBean.userProfile, 31, 31)
                ImageLoader.getInstance()
                    .loadRounded(activity,
                        profilePath,
                        R.drawable.bg_translent,
                        getViewById(R.id.wheel_user_profile) as ImageView)
                (getViewById(R.id.wheel_user_icon) as ImageView).setImageResource(R.drawable.img_ludo_world_join_icon)

                val userName = StringUtils2.ellipsize(giftRecordBean.userName, 6)
                (getViewById(R.id.start_wheel_des) as TextView).text =
                    userName + getStringRes(R.string.text_join_ludo_world)
            }

            // Type 3 fills the lucky star template with the shortened name first and num second.
            3 -> {
                (getViewById(R.id.room_msg_record) as RelativeLayout).setBackgroundResource(R.drawable.bg_shape_luck_star)
                (getViewById(R.id.wheel_user_icon) as ImageView).setVisibility(View.VISIBLE)
                (getViewById(R.id.wheel_user_icon) as ImageView).setImageResource(R.drawable.img_luck_star_banner)

                val profilePath =
                    COSClient.pullSizeImagePath(activity, giftRecordBean.userProfile, 31, 31)
                ImageLoader.getInstance()
                    .loadRounded(activity,
                        profilePath,
                        R.drawable.bg_translent,
                        getViewById(R.id.wheel_user_profile) as ImageView)

                val userName = StringUtils2.ellipsize(giftRecordBean.userName, 6)
                (getViewById(R.id.start_wheel_des) as TextView).text = java.lang.String.format(
                    getStringRes(R.string.text_luck_star_banner),
                    userName, giftRecordBean.num.toString())
            }

            // Types 4 to 6 hide the fixed style row and rebuild llay_style2 from scratch each
            // time: a 29 dp icon, then a white 12 sp label.
            4, 5, 6 -> {
                (getViewById(R.id.rlay_style) as RelativeLayout).setVisibility(View.GONE)
                (getViewById(R.id.llay_style2) as LinearLayout).setVisibility(View.VISIBLE)
                (getViewById(R.id.room_msg_record) as RelativeLayout).setBackgroundResource(R.drawable.bg_room_msg_smash_egg4)
                (getViewById(R.id.llay_style2) as LinearLayout).removeAllViews()
                (getViewById(R.id.llay_style2) as LinearLayout).gravity = Gravity.CENTER_VERTICAL
                val liamgeView = ImageView(activity)
                val layoutParam = LinearLayout.LayoutParams(MyUtils.dpToPxGlobal(29f),
                    MyUtils.dpToPxGlobal(29f))
                layoutParam.marginStart = MyUtils.dpToPxGlobal(3f)
                liamgeView.layoutParams = layoutParam
                liamgeView.scaleType = ImageView.ScaleType.CENTER_CROP
                liamgeView.setImageResource(R.drawable.img_lottery_banner_icon)
                (getViewById(R.id.llay_style2) as LinearLayout).addView(liamgeView)
                val liView = TextView(activity)
                val layoutParamLiView = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParamLiView.marginStart = MyUtils.dpToPxGlobal(5f)
                liView.layoutParams = layoutParamLiView
                liView.textSize = 12f
                liView.setTextColor(Color.WHITE)

                if (giftRecordBean.type == 4) {
                    liView.text = giftRecordBean.userName
                } else if (giftRecordBean.type == 5) {
                    liView.text = giftRecordBean.userName
                } else if (giftRecordBean.type == 6) {
                    liView.text = getStringRes(R.string.lottery_number)
                }
                (getViewById(R.id.llay_style2) as LinearLayout).addView(liView)
                // Type 6 adds one 25 dp white-outlined box per character of lotteryNum. A
                // four-character number gives four boxes, and an empty or null number gives none.
                if (giftRecordBean.type == 6) {
                    if (!giftRecordBean.lotteryNum.isNullOrEmpty()) {
                        val chars: CharArray = giftRecordBean.lotteryNum.toCharArray()
                        for (i in chars.indices) {
                            val digitView = TextView(activity)
                            digitView.gravity = Gravity.CENTER
                            val digitParamLiView = LinearLayout.LayoutParams(MyUtils.dpToPxGlobal(25f),
                                MyUtils.dpToPxGlobal(25f))
                            digitParamLiView.marginStart = MyUtils.dpToPxGlobal(5f)
                            digitView.layoutParams = digitParamLiView
                            digitView.textSize = 12f
                            digitView.setTextColor(Color.WHITE)
                            val drawable = GradientDrawableBuilder()
                                .strokeColor(Color.WHITE)
                                .strokeWidth(MyUtils.dpToPxGlobal(1.5f))
                                .cornerRadius(MyUtils.dpToPxGlobal(5f))
                                .build()
                            digitView.setBackground(drawable)
                            digitView.text = chars[i].toString()
                            (getViewById(R.id.llay_style2) as LinearLayout).addView(digitView)
                        }
                    }
                }
            }

            else -> {}
        }

        val showIn =
            ObjectAnimator.ofFloat(getViewById(R.id.room_msg_record), "translationX", *floatArrayOf(
                MyUtils.getScreenWidthPx(activity).toFloat(), 0f))
        (getViewById(R.id.room_msg_record) as RelativeLayout).tag = giftRecordBean
        showIn.interpolator = AccelerateDecelerateInterpolator()
        val pause =
            ObjectAnimator.ofFloat(getViewById(R.id.room_msg_record), "translationX", *floatArrayOf(0f, 0f))
        val hideOut = ObjectAnimator.ofFloat(getViewById(R.id.room_msg_record),
            "translationX", *floatArrayOf(0f, (-MyUtils.getScreenWidthPx(activity)).toFloat()))
        hideOut.interpolator = AccelerateInterpolator()

        showIn.duration = 1500
        pause.duration = 4500
        hideOut.duration = 1500

        showIn.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                (getViewById(R.id.room_msg_record) as RelativeLayout).setVisibility(View.VISIBLE)
            }

            override fun onAnimationEnd(animation: Animator) {
                // The slide-in listener removes itself before starting the hold.
                showIn.removeListener(this)
                pause.start()
            }
        })

        // ChainAnimatorListener starts hideOut when the hold ends, and HideRoomRecordListener then
        // hides the banner and asks the presenter for the next message.
        pause.addListener(ChainAnimatorListener(pause, hideOut))
        hideOut.addListener(HideRoomRecordListener(hideOut, this))
        showIn.start()
    }

    /**
     * Cancels pending work on every numbered seat, then releases the control seat.
     */
    fun cancelSeatAnimations() {
        if (!mSits.isEmpty()) {
            for (mSit in mSits) {
                mSit?.cancelPending()
            }
        }
        mIvControl.release()
    }

    /**
     * Negative positions and positions above mSits.size are ignored. Position 0 goes through
     * addPoke, while numbered seats queue the expression.
     */
    fun showExpression(position: Int, droplet: RippleExpressionDomain) {
        if (position < 0) {
            return
        }
        if (position == 0) {
            mIvControl.addPoke(droplet)
        } else if (position > 0 && position <= mSits.size) {
            val sit = mSits[position - 1]
            sit.enqueueExpression(droplet)
        }
    }

    /**
     * Assumes the host activity is a PPGroupKRoomActivity and opens its crop picker.
     */
    fun pickPicForUpload() {
        (activity as PPGroupKRoomActivity).showCropPicker(AvatarPickListener())
    }

    private inner class AvatarPickListener : PPPickPicBaseActivity.PickPicListener {
        /**
         * Shows the uploading dialog, then starts the COS upload, which AvatarUploadListener
         * follows. A picker error only cancels the waiting dialog.
         */
        override fun onPicked(filePath: String, bitmap: Bitmap) {
            DialogHelper.showWaitingDialog(mActivity, getStringRes(R.string.uploading))
            COSClient.getInstance().uploadImage(filePath, AvatarUploadListener(this@RoomBaseView))
        }

        override fun onError() {
            DialogHelper.cancelWaitingDialog()
        }
    }
}
