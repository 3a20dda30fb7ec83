/*
 * Shows one user's profile tab: a family card, a pair of CP avatars and a three-column gift wall.
 * The user comes in as a Serializable argument. onViewCreated fills the views from it once, wires
 * the click handlers and registers with EventBus. Each onResume fetches the account detail and the
 * gift wall again, and the account result replaces mUser and re-applies the same visibility rules.
 * GiftAdapter builds each grid cell in code, and a tap on a cell opens GiftDetailDialog for that
 * gift.
 */
package com.elnetro.activity.tabfragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPFamilyCenterActivity
import com.elnetro.activity.PPUserZoneMyGift
import com.elnetro.activity.PPWebViewActivity
import com.elnetro.activity.dialog.ImagePreviewDialog
import com.elnetro.activity.dialog.RelationshipDialog
import com.elnetro.domain.GiftWallModel
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.UserDomain
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.GiftServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.utils.TextViewBuilder
import com.elnetro.utils.UrlConfig
import com.elnetro.widget.CircleImageView
import com.elnetro.widget.RoundImageView
import callback.ResultCallback
import app.dialog.BaseDialog
import adapter.BaseRecyclerAdapter
import kotlinx.android.synthetic.main.fragment_user_zone_info.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.ArrayList

class UserZoneInfoFragment : BaseFragment() {

    /**
     * Assigned only in refreshUserViews when mUser.cpSSId > 0 and isCurrentUser() holds. The
     * long-click handler that shows it is attached and fired only under that same test.
     */
    private lateinit var cancelCpShipDialog: RelationshipDialog
    /**
     * Created in initGiftAdapters during onViewCreated. loadGiftWall's callback dereferences it
     * with !!.
     */
    private var giftAdapter: GiftAdapter? = null

    /**
     * Replaced wholesale by each successful loadUserDetail. Later clicks and checks therefore read
     * the latest fetched account, not the original argument.
     */
    private lateinit var mUser: UserDomain

    companion object {
        @JvmStatic
        fun newInstance(param1: UserDomain) = UserZoneInfoFragment().apply {
            // The key "param1" must match the one onCreate reads back.
            arguments = Bundle().apply {
                putSerializable("param1", param1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Any value under "param1" that is not a UserDomain falls back to a fresh
            // UserDomain().
            mUser = if (it.getSerializable("param1") is UserDomain) {
                it.getSerializable("param1") as UserDomain
            } else {
                UserDomain()
            }

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_user_zone_info, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // refreshUserViews must run before bindClickListeners, because the long-click listener
        // shows cancelCpShipDialog, which refreshUserViews creates.
        refreshUserViews()
        bindClickListeners()
    }

    override fun onDestroyView() {
        // Pairs with the register call at the end of refreshUserViews, which runs once per created
        // view. EventBus refuses a second registration of the same subscriber, so each register
        // needs this unregister first.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so returning from the family, gift or profile screens
        // refreshes the data. Each callback drops its result if the fragment is no longer added.
        loadUserDetail()
        loadGiftWall()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessEventMainThread(mesgEvent: MessageEvent) {
        when (mesgEvent.state) {

        }
    }

    private fun refreshUserViews() {
        // Sets up the grid and adapter before any gift data can arrive from loadGiftWall.
        initGiftAdapters()
        // The CP block below runs after this one and may hide loveParentLL again, but never shows
        // it in review mode.
        if (SharedPrefUtils.getBeforeReview()) {
            agency_layout.visibility = View.GONE
            loveParentLL.visibility = View.GONE
        } else {
            // The family card is shown only for a positive familyId. This also keeps onAgencyClick
            // from opening the family centre with a zero id.
            if (mUser.familyId > 0) {
                ImageLoader.getInstance().loadWithError(context, mUser.familyCover, 0, agency_icon)
                agency_name.text = mUser.titile
                ImageLoader.getInstance().loadWithError(context, mUser.familyIcon, 0, agency_level)
                agency_person_num.text = mUser.number.toString()
                agency_layout.visibility = View.VISIBLE
            } else {
                agency_layout.visibility = View.GONE
            }
            loveParentLL.visibility = View.VISIBLE
        }
        // A non-zero cpSSId loads both avatars. Otherwise the second avatar falls back to the
        // built-in nobody icon and the whole CP row is hidden.
        if (mUser.cpSSId != 0L) {
            ImageLoader.getInstance().loadWithPlaceholder(context, 48, love1HeadCIV, mUser.profilePathPriority)
            ImageLoader.getInstance().loadWithPlaceholder(context, 48, love2HeadCIV, mUser.cpProfilePath)
            if (!SharedPrefUtils.getBeforeReview()) loveParentLL.visibility = View.VISIBLE
        } else {
            ImageLoader.getInstance().loadWithPlaceholder(context, 48, love1HeadCIV, mUser.profilePathPriority)
            love2HeadCIV.setImageResource(R.drawable.icon_guard_nobody)
            loveParentLL.visibility = View.GONE
        }

        // This requires a positive cpSSId, which is stricter than the non-zero test above, and the
        // profile must be the signed-in user's own. Example: cpNickname "abc" and cpUsername 42
        // build the label "abc(ID:42)".
        if (mUser.cpSSId > 0 && isCurrentUser()) {
            val cpName = StringBuilder().append(mUser.cpNickname).append("(ID:").append(mUser.cpUsername)
                .append(')').toString()
            cancelCpShipDialog = RelationshipDialog(context, mUser.cpSSId, cpName)
            // Closing the dialog refetches the account, so the CP row reflects whatever the dialog
            // changed.
            cancelCpShipDialog.setOnDismissListener { dialog -> onCpDialogDismiss(dialog) }
        }
        EventBus.getDefault().register(this)
    }

    private fun initGiftAdapters() {
        // Vertical scrolling is turned off, so the grid itself never scrolls through its rows.
        gift2Recycler.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val top = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Integer division gives the row index in the 3-column grid. Example: positions
                // 0–2 give row 0 and get no top gap, while position 3 gives row 1 and gets 15dp.
                val mod = position / 3
                // no top spacing for the first row of the 3-column grid
                if (mod == 0) {
                    outRect.top = 0
                } else {
                    outRect.top = DensityUtils.dpToPx(context, 15f).toInt()
                }
            }
        }
        gift2Recycler.addItemDecoration(top)
        giftAdapter = GiftAdapter(context)
        gift2Recycler.adapter = giftAdapter
    }

    private fun loadGiftWall() {
        // Requests the gift wall of mUser.ssId with fixed arguments 0 and 51.
        GiftServiceImpl.getInstance().getGiftWall(
            0,
            51,
            mUser.ssId,
            object : ResultCallback<GiftWallModel?> {
                override fun onSuccess(bean: GiftWallModel?) {
                    // The reply may arrive after the fragment has detached. Touching the synthetic
                    // views or getString then would fail, so the result is dropped.
                    if (context == null || !isAdded) {
                        return
                    }
                    giftNumTextView.text =
                        getString(R.string.new_user_zone_receive_gifts_collected) + bean?.info6Num
                    // The count is stored on the view's tag for onGiftTagClick. The tag stays null
                    // until the first successful load, and the click does nothing until then.
                    gift_tiaozhuan.tag = bean?.info6Num
                    giftAdapter!!.setData(bean?.info6!!)
                    // The section appears only when the adapter holds at least one gift after
                    // setData.
                    if (giftAdapter?.itemCount!! > 0) {
                        gifts2ParentLL.visibility = View.VISIBLE
                    } else {
                        gifts2ParentLL.visibility = View.GONE
                    }
                }

                override fun onError(e: Exception) {}
            }
        )
    }

    private fun onCpDialogDismiss(dialog: DialogInterface?) {
        loadUserDetail()
    }

    private fun openWebPage(view: View?) {
        // Does nothing when SharedPrefUtils.getBeforeReview() is true. Otherwise it opens the
        // weekly CP page in the in-app web view.
        if (SharedPrefUtils.getBeforeReview()) {
            return
        }
        val intent = Intent(context, PPWebViewActivity::class.java)
        intent.putExtra("weburltag", UrlConfig.WEEKLY_CP_URL)
        context.startActivity(intent)
    }

    private fun onLove1HeadClick(view: View?) {
        val list: MutableList<String> = ArrayList()
        list.add(mUser.profilePathPriority)
        // The preview gets a one-item list, starting at index 0. The items are already URLs, so
        // getImageUrl returns each one unchanged.
        object : ImagePreviewDialog<String>(context, list, 0) {
            override fun getImageUrl(s: String): String {
                return s
            }
        }.show()
    }

    private fun onLove2HeadClick(view: View?) {
        // Ignored when getBeforeReview() is true, the same as openWebPage.
        if (SharedPrefUtils.getBeforeReview()) {
            return
        }
        //如果是cp
        if (mUser.cpSSId > 0) {
            MyUtils.openUserProfile(context, mUser.cpSSId)
        } else {
            val intent = Intent(context, PPWebViewActivity::class.java)
            intent.putExtra("weburltag", UrlConfig.WEEKLY_CP_URL)
            context.startActivity(intent)
        }
    }

    private fun onAgencyClick(view: View?) {
        // Reachable only while agency_layout is visible, which needs familyId > 0.
        PPFamilyCenterActivity.start(context, mUser.familyId)
    }

    private fun onGiftTagClick(view: View?) {
        if(gift_tiaozhuan.tag != null) {
            // The tag holds the Int gift count set by loadGiftWall. It is widened to Long for
            // PPUserZoneMyGift.start.
            PPUserZoneMyGift.start(context, mUser.ssId, (gift_tiaozhuan.tag as Int).toLong(), mUser.nickname)
        }
    }

    private fun bindClickListeners() {
        love1HeadCIV.setOnClickListener { view -> onLove1HeadClick(view) }
        love2HeadCIV.setOnClickListener { view -> onLove2HeadClick(view) }
        loveContentLL.setOnClickListener { view -> openWebPage(view) }
        agency_layout.setOnClickListener { view -> onAgencyClick(view) }
        gift_tiaozhuan.setOnClickListener { view -> onGiftTagClick(view) }
        // The test is made once, at bind time, against the argument user. The handler tests again
        // at click time because mUser may have been replaced by loadUserDetail since then.
        if (mUser.cpSSId > 0 && isCurrentUser()) {
            loveContentLL.setOnLongClickListener {
                if (mUser.cpSSId > 0 && isCurrentUser()) {
                    cancelCpShipDialog.show()
                }
                // Returning true consumes the long press, so no plain click follows it.
                true
            }
        }
    }

    /**
     * A non-positive ssId never counts as the current user, even if the signed-in user's ssId is
     * also non-positive.
     */
    private fun isCurrentUser(): Boolean =
        mUser.ssId > 0 && (mUser.ssId == Sheng.getInstance().getCurrentUser().ssId)

    private fun loadUserDetail() {
        // Fetches the account for the current mUser.ssId. Called on every resume and after the CP
        // dialog closes.
        AccountServiceImpl.getInstance().getAccountInfo(mUser.ssId, object : ResultCallback<UserDomain?> {
            override fun onSuccess(bean: UserDomain?) {
                if (context == null || !isAdded) {
                    return
                }
                // Repeats the family and CP visibility rules of refreshUserViews. It does not
                // rebuild the grid, the dialog or the EventBus registration, which happen once per
                // view.
                mUser = bean!!
                if (SharedPrefUtils.getBeforeReview()) {
                    agency_layout.visibility = View.GONE
                    loveParentLL.visibility = View.GONE
                } else {
                    if (mUser.familyId > 0) {
                        ImageLoader.getInstance().loadWithError(context, mUser.familyCover, 0, agency_icon)
                        agency_name.text = mUser.titile
                        ImageLoader.getInstance().loadWithError(context, mUser.familyIcon, 0, agency_level)
                        agency_person_num.text = mUser.number.toString()
                        agency_layout.visibility = View.VISIBLE
                    } else {
                        agency_layout.visibility = View.GONE
                    }
                    loveParentLL.visibility = View.VISIBLE
                }
                if (mUser.cpSSId != 0L) {
                    ImageLoader.getInstance().loadWithPlaceholder(context, 48, love1HeadCIV, mUser.profilePathPriority)
                    ImageLoader.getInstance().loadWithPlaceholder(context, 48, love2HeadCIV, mUser.cpProfilePath)
                    if (!SharedPrefUtils.getBeforeReview()) loveParentLL.visibility = View.VISIBLE
                } else {
                    ImageLoader.getInstance().loadWithPlaceholder(context, 48, love1HeadCIV, mUser.profilePathPriority)
                    love2HeadCIV.setImageResource(R.drawable.icon_guard_nobody)
                    loveParentLL.visibility = View.GONE
                }

            }

            override fun onError(e: Exception?) {}
        })
    }

    /**
     * A centred, 300dp-wide dialog that shows one gift-wall entry: its image, price and count,
     * plus its sender when the gift has been received.
     */
    class GiftDetailDialog(activity: Activity?) : BaseDialog(activity!!) {
        private var noReceiveYetText: TextView? = null
        private var numText: TextView? = null
        private var confirmText: TextView? = null
        private var giftImage: RoundImageView? = null
        private var giftValueText: TextView? = null
        private var expireDateText: TextView? = null
        private var sendLayout: LinearLayout? = null
        private var sendHeadImage: CircleImageView? = null
        private var sendNickText: TextView? = null
        private var sendUserNameText: TextView? = null

        /**
         * Returns a layout resource id, which BaseDialog inflates to get the content view.
         */
        override fun createContentView(): Any? {
            return R.layout.pop_user_zone_gift_wall
        }

        override fun applyConfig(config: BaseDialog.DialogConfig) {
            config.width = DensityUtils.dpToPx(context, 300f).toInt()
            config.height = ViewGroup.LayoutParams.WRAP_CONTENT
            config.gravity = Gravity.CENTER
            config.animationRes = R.style.AnimCenter
        }

        /**
         * Every view field is assigned only here. showGift dereferences them with !! after calling
         * show(), so it depends on this having run by then.
         */
        override fun bindContent(rootView: View) {
            confirmText = rootView.findViewById(R.id.confirmTV)
            giftValueText = rootView.findViewById(R.id.giftValTV)
            giftImage = rootView.findViewById(R.id.riv)
            expireDateText = rootView.findViewById(R.id.expireDateTV)
            numText = rootView.findViewById(R.id.numTV)
            sendHeadImage = rootView.findViewById(R.id.sendHeadCIV)
            sendLayout = rootView.findViewById(R.id.sendLL)
            sendNickText = rootView.findViewById(R.id.sendUserNickTV)
            sendUserNameText = rootView.findViewById(R.id.sendUserNameTV)
            noReceiveYetText = rootView.findViewById(R.id.noReceiveYetTV)
            // Starts hidden. showGift then toggles it with the sender block, so only one of the
            // two is visible.
            noReceiveYetText?.visibility = View.GONE
            GradientDrawableBuilder()
                .setColor(Color.WHITE)
                .setRadius(DensityUtils.dpToPx(context, 15f))
                .apply(rootView.findViewById(R.id.rootLL))
            // only the bottom corners are rounded
            val radius = DensityUtils.dpToPx(context, 8f).toFloat()
            val navBackground = GradientDrawableBuilder()
                .setCorners(floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius))
                .setColor(Color.parseColor("#AA46DEB5"))
            navBackground.apply(numText)
            GradientDrawableBuilder()
                .setColor(Color.parseColor("#F0F0F0"))
                .setRadius(DensityUtils.dpToPx(context, 15f))
                .apply(rootView.findViewById(R.id.contentLL))
            confirmText?.setOnClickListener {
                dismiss()
            }
        }

        /**
         * A lightenUp of 1 marks a received gift. It gets a green border, the "X"+amount badge,
         * the sender's avatar, nickname and ID, and the formatted addDate. Any other value gets a
         * grey border and shows only noReceiveYetText.
         */
        fun showGift(bean: GiftWallModel.Bean) {
            show()
            if (bean.lightenUp == 1) {
                numText!!.visibility = View.VISIBLE
                numText!!.text = "X" + bean.amount
                giftImage!!.setBorder(Color.parseColor("#AA46DEB5"), DensityUtils.dpToPx(context, 0.5f))
            } else {
                giftImage!!.setBorder(Color.parseColor("#E9E8E6"), DensityUtils.dpToPx(context, 0.5f))
                numText!!.visibility = View.GONE
            }
            // Redraws the image so the new border colour takes effect straight away.
            giftImage!!.invalidate()
            giftValueText!!.text = "" + bean.price
            if (bean.lightenUp == 1) {
                sendHeadImage!!.visibility = View.VISIBLE
                sendLayout!!.visibility = View.VISIBLE
                noReceiveYetText!!.visibility = View.GONE
                ImageLoader.getInstance().loadCosHead(context, 50, sendHeadImage, bean.sendProfilePath)
                sendNickText!!.text = bean.sendNickname
                sendUserNameText!!.text = "ID:" + bean.sendUsername
                // Formats addDate with the pattern year-month-day then hour:minute:second, in the
                // device's default locale and time zone.
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                expireDateText!!.text = formatter.format(bean.addDate)
            } else {
                sendHeadImage!!.visibility = View.GONE
                sendLayout!!.visibility = View.GONE
                noReceiveYetText!!.visibility = View.VISIBLE
            }
            ImageLoader.getInstance().loadCosImage(
                context, 80,
                80, bean.url, giftImage
            )
        }
    }

    /**
     * Fills each cell of the gift grid. Cells are built in code, so bindItem finds the child views
     * by position rather than by id.
     */
    class GiftAdapter(context: Context?) :
        BaseRecyclerAdapter<GiftWallModel.Bean?>(context) {

        override fun createEmptyView(): Any? {
            // Null means the adapter supplies no empty-state view. The fragment hides
            // gifts2ParentLL itself when there are no items.
            return null
        }

        override fun createItemView(): Any {
            // The outer layout fills the column width and centres the fixed 90dp square cell
            // inside it.
            val contentRelative = RelativeLayout(context)
            contentRelative.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            contentRelative.gravity = Gravity.CENTER_HORIZONTAL
            val itemRelativeLayout = RelativeLayout(context)
            itemRelativeLayout.layoutParams = ViewGroup.LayoutParams(
                DensityUtils.dpToPx(context, 90f).toInt(),
                DensityUtils.dpToPx(context, 90f).toInt()
            )
            itemRelativeLayout.setBackgroundResource(R.drawable.veco_new_main_page_gift_bg)
            // Child order matters: the square is child 0 of the outer layout. Inside it, the image
            // is child 0, the count text child 1 and the sender avatar child 2, which are the
            // indexes bindItem reads.
            contentRelative.addView(itemRelativeLayout)

            val iv = ImageView(context)
            var layoutParams = RelativeLayout.LayoutParams(
                DensityUtils.dpToPx(context, 70f).toInt(),
                DensityUtils.dpToPx(context, 70f).toInt()
            )
            layoutParams.topMargin = DensityUtils.dpToPx(context, 10f).toInt()
            layoutParams.marginStart = DensityUtils.dpToPx(context, 10f).toInt()
            iv.layoutParams = layoutParams
            itemRelativeLayout.addView(iv)

            layoutParams = RelativeLayout.LayoutParams(
                DensityUtils.dpToPx(context, 39f).toInt(),
                DensityUtils.dpToPx(context, 21f).toInt()
            )
            // Pins the count badge to the top-end corner of the cell.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            val numText = TextViewBuilder()
                .setContext(context)
                .setLayoutParams(layoutParams)
                .setMaxLines(1)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setTextSize(12)
                .setTextColor(Color.parseColor("#FFFFFF"))
                .build()
            numText.setBackgroundResource(R.drawable.veco_new_main_page_gift_num_bg)
            numText.gravity = Gravity.CENTER
            itemRelativeLayout.addView(numText)

            val headIv = CircleImageView(context)
            layoutParams = RelativeLayout.LayoutParams(
                DensityUtils.dpToPx(context, 18f).toInt(),
                DensityUtils.dpToPx(context, 18f).toInt()
            )
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            // Pins the sender avatar to the bottom-end corner, inset by 5dp on each side.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.bottomMargin = DensityUtils.dpToPx(context, 5f).toInt()
            layoutParams.marginEnd = DensityUtils.dpToPx(context, 5f).toInt()
            itemRelativeLayout.addView(headIv, layoutParams)
            return contentRelative
        }

        override
        fun bindItem(
            holder: BaseRecyclerAdapter<GiftWallModel.Bean?>.ViewHolder,
            bean: GiftWallModel.Bean?,
            position: Int
        ) {
            val view = holder.itemView
            // The casts rely on the child order set up in createItemView.
            val itemRelativeLayout = (view as RelativeLayout).getChildAt(0) as RelativeLayout

            val iv = itemRelativeLayout.getChildAt(0) as ImageView
            val numText = itemRelativeLayout.getChildAt(1) as TextView
            val headCIV = itemRelativeLayout.getChildAt(2) as CircleImageView
            ImageLoader.getInstance().loadCosImage(context, 70, 70, bean?.url, iv)
            ImageLoader.getInstance().loadCosImage(context, 18, 18, bean?.sendProfilePath, headCIV)
            // Only received gifts show the count badge. Example: amount 3 shows "X3", while an
            // unreceived gift hides the badge.
            if (bean!!.lightenUp == 1) {
                numText.visibility = View.VISIBLE
                numText.text = "X" + bean.amount
            } else {
                numText.visibility = View.GONE
            }
            val _bean = bean
            // The listener is set again on each bind, so a recycled view always opens the gift it
            // currently shows.
            holder.itemView.setOnClickListener { v -> onGiftItemClick(_bean, v) }
        }

        private fun onGiftItemClick(bean: GiftWallModel.Bean, v: View) {
            // MyUtils.disableViewTemporarily is applied to the tapped cell before the detail
            // dialog opens.
            MyUtils.disableViewTemporarily(v)
            // The adapter's context must be an Activity, or this cast throws. The fragment passes
            // its own context when it builds the adapter.
            val dialog = GiftDetailDialog(context as Activity)
            dialog.showGift(bean)
        }
    }
}
