/*
 * Builds the current user's "mine" panel as a dialog that slides in from one side, 75% of the
 * screen wide and full height, filled with profile data, counters, diamond balance, badges, a
 * family card and menu entries that open other screens. The constructor runs setupWindow, which
 * inflates the layout, configures the window and then calls bindViews. bindViews finds every view,
 * sets this dialog as the click listener and starts the asynchronous loads, whose callbacks fill
 * the views when results arrive. show() opens login instead when no user is logged in, and
 * otherwise fetches the daily-sign data that the sign entry needs. The VIP reward button state
 * depends on a per-account claim date kept in SharedPreferences, and dismiss() resets the
 * companion singleton.
 */
package com.elnetro.activity.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.WindowCompat
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPAboutUsNewActivity
import com.elnetro.activity.PPFamilyCenterActivity
import com.elnetro.activity.PPFamilyRankActivity
import com.elnetro.activity.PPFragmentBoxActivity
import com.elnetro.activity.PPSettingNewActivity
import com.elnetro.activity.PPStoreActivity
import com.elnetro.activity.PPUserFansActivity
import com.elnetro.activity.PPVipCenterActivity
import com.elnetro.activity.PPVisitorActivity
import com.elnetro.activity.PPWalletActivity
import com.elnetro.activity.PPWebViewActivity
import com.elnetro.activity.login.PPLoginInputPhoneActivity
import com.elnetro.domain.BadgeBean
import com.elnetro.domain.MoneyDomain
import com.elnetro.domain.SSSignActivityListDomain
import com.elnetro.domain.UserDomain
import com.elnetro.domain.util.BadgeCacheUtils
import com.elnetro.service.cos.COSClient
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.BadgeService
import com.elnetro.service.impl.NobleServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.DialogUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.ReviewUtils
import com.elnetro.utils.ResettableSingleton
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.utils.UrlConfig
import com.elnetro.widget.AgeGenderView
import com.elnetro.widget.CircleImageView
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.UserHeadWearView
import com.elnetro.widget.ludo.LudoManager
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 使用ResizableDialog的个人主页对话框
 */
class UserProfileDialog(context: Context) : ResizableDialog(context, R.style.dialog_tran_full_screen),
    View.OnClickListener {

    /**
     * Set in bindViews from the app-wide current user, then replaced in loadUserProfile by the
     * merged result from BadgeCacheUtils. Click handlers read loginKey and ssId from it, so they
     * see the newer data only after the profile request succeeds.
     */
    private lateinit var currentUser: UserDomain
    private lateinit var headImage: CircleImageView
    private lateinit var headWearView: UserHeadWearView
    private lateinit var userNameTV: TextView
    private lateinit var idTV: TextView
    private lateinit var roomTV: TextView
    private lateinit var ageGenderView: AgeGenderView
    private lateinit var cardGoodIdParentLayout: RelativeLayout
    private lateinit var cardGoodIdTV: TextView
    private lateinit var isNewVisitorView: View
    private lateinit var richIV: ImageView
    private lateinit var fansCountTV: TextView
    private lateinit var followingCountTV: TextView
    private lateinit var visitorCountTV: TextView
    private lateinit var buddyCountTV: TextView
    private lateinit var fansView: View
    private lateinit var followingView: View
    private lateinit var buddyView: View
    private lateinit var visitorView: View
    private lateinit var shopView: View
    private lateinit var languageView: View
    private lateinit var helpView: View
    private lateinit var aboutView: View
    private lateinit var settingView: View
    private lateinit var mySignView: View
    private lateinit var diamondTV: TextView
    /**
     * Stays null until loadSignActivity succeeds, which happens only from show() and only when not
     * in before-review mode. The sign entry click does nothing while it is null.
     */
    private var signActivityList: SSSignActivityListDomain? = null
    private lateinit var walletView: View
    private lateinit var vipCenterView: View
    private lateinit var receiveRewardTV: TextView
    private lateinit var badgesLayout: ViewGroup
    private lateinit var badgeView: View
    /**
     * Created on the first reward response that carries a non-null code and reused for later
     * responses.
     */
    private var rewardManager: ReceiveVipRewardDialog? = null
    /**
     * Created on the first sign-entry click that has sign data; later clicks rebind new data into
     * the same instance.
     */
    private var dailySignDialog: DailySignDialog? = null
    private lateinit var familyIconIV: ImageView
    private lateinit var familyNameTV: TextView
    private lateinit var familyDetailTV: TextView
    private lateinit var familyJoinTV: TextView
    private lateinit var checkTheRoomTV: TextView
    private lateinit var familyRoomsOnlineTV: TextView

    private val canonicalName: String? = UserProfileDialog::class.java.canonicalName

    /**
     * All window and view setup runs during construction, so views are bound and loads have
     * started before show() is called.
     */
    init {
        setupWindow()
    }

    /**
     * 设置窗口属性 - 使用ResizableDialog的方法
     */
    private fun setupWindow() {
        // The layout must be inflated first, because every findViewById in bindViews and the
        // window setup below depend on it.
        setContentView(R.layout.layout_user_profile_dialog)

        // The slide animation and the gravity on the next lines are both chosen from
        // isSpecialMode, so the panel enters from the same edge it is attached to: left when the
        // mode is on, right otherwise.
        window!!.setWindowAnimations(if (Sheng.getInstance().isSpecialMode) R.style.AnimLeft else R.style.AnimRight)
        window!!.decorView.setPadding(0, 0, 0, 0)
        setCanceledOnTouchOutside(true)

        setGravityPosition(if (Sheng.getInstance().isSpecialMode) Gravity.LEFT else Gravity.RIGHT)
        // The width is computed in dp from the screen width. For example, a screen 360dp wide
        // gives 360 × 0.75 = 270dp for the panel.
        setWidth2(MyUtils.getScreenWidthDp(context).toFloat() * 0.75f) // 屏幕75%宽度
        setHeight2(-1f) // 全屏高度

        // 应用布局参数 - 使用ResizableDialog的方法
        applyLayoutParams()
        // 允许内容延伸到刘海区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window!!.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // With decor fitting turned off, content draws under the status bar. bindViews compensates
        // for this by pushing the top card down by the status bar height.
        WindowCompat.setDecorFitsSystemWindows(window!!, false)

        // Views are bound only after the window parameters are applied, which also starts the
        // network loads that fill them.
        bindViews()
    }

    /**
     * 绑定视图和事件
     */
    private fun bindViews() {
        // Snapshot used until loadUserProfile replaces it with the merged user.
        currentUser = Sheng.getInstance().currentUser

        val rl1 = findViewById<View>(R.id.rl1)
        val lp1 = rl1.layoutParams as ViewGroup.MarginLayoutParams
        // Adds the status bar height to the top margin already set in the layout, so the card
        // stays below the status bar even though the window draws behind it.
        lp1.topMargin += getStatusBarHeight()
        rl1.layoutParams = lp1
        // Paints the top card with a two-color gradient background with 14dp rounded corners,
        // applied to rl1 through the builder.
        GradientDrawableBuilder()
            .setColors(intArrayOf(Color.parseColor("#7BB0FF"), Color.parseColor("#5A9CFF")))
            .setCornerRadius(MyUtils.dpToPxGlobal(14f).toFloat())
            .into(rl1)

        headWearView = findViewById(R.id.iv_avatar_box_box)
        headImage = findViewById(R.id.headCIV)
        userNameTV = findViewById(R.id.userName)
        idTV = findViewById(R.id.idTV)
        roomTV = findViewById(R.id.roomTV)
        ageGenderView = findViewById(R.id.agv)
        cardGoodIdParentLayout = findViewById(R.id.cardGoodIdParentRL)
        cardGoodIdTV = findViewById(R.id.cardGoodIdTV)
        richIV = findViewById(R.id.richIV)
        richIV = findViewById(R.id.richIV)
        isNewVisitorView = findViewById(R.id.isNewVisitor)
        fansCountTV = findViewById(R.id.fansCountTV)
        followingCountTV = findViewById(R.id.followingCountTV)
        visitorCountTV = findViewById(R.id.visitorCountTV)
        buddyCountTV = findViewById(R.id.buddyCountTV)

        fansView = findViewById(R.id.fansLL)
        followingView = findViewById(R.id.followingLL)
        visitorView = findViewById(R.id.visitorRL)
        buddyView = findViewById(R.id.buddyLL)

        shopView = findViewById(R.id.rl_shop)
        languageView = findViewById(R.id.rl_my_language_b)
        mySignView = findViewById(R.id.rl_my_sign_b)
        helpView = findViewById(R.id.rl_help_b)
        aboutView = findViewById(R.id.rl_about_b)
        settingView = findViewById(R.id.rl_setting_b)
        walletView = findViewById(R.id.walletLL)
        badgeView = findViewById(R.id.rl_badge)
        badgesLayout = findViewById(R.id.badgesLL)
        vipCenterView = findViewById(R.id.vipCenterRL)

        // Empties the badge row before loadBadges adds images, so no layout-defined children
        // remain next to the loaded badges.
        badgesLayout.removeAllViews()

        diamondTV = findViewById(R.id.tv_diamond)
        receiveRewardTV = findViewById(R.id.receiveRewardTV)
        familyIconIV = findViewById(R.id.iv_family_icon)
        familyNameTV = findViewById(R.id.tv_family_name)
        familyDetailTV = findViewById(R.id.tv_family_detail)
        familyJoinTV = findViewById(R.id.tv_family_join)
        checkTheRoomTV = findViewById(R.id.check_the_room)
        familyRoomsOnlineTV = findViewById(R.id.tv_family_rooms_online)

        // Every clickable entry routes to onClick, which dispatches on the view id. Ids that have
        // no branch there fall into the empty else.
        diamondTV.setOnClickListener(this)
        receiveRewardTV.setOnClickListener(this)
        shopView.setOnClickListener(this)
        helpView.setOnClickListener(this)
        languageView.setOnClickListener(this)
        aboutView.setOnClickListener(this)
        settingView.setOnClickListener(this)
        fansView.setOnClickListener(this)
        followingView.setOnClickListener(this)
        visitorView.setOnClickListener(this)
        buddyView.setOnClickListener(this)
        walletView.setOnClickListener(this)
        badgeView.setOnClickListener(this)
        vipCenterView.setOnClickListener(this)
        mySignView.setOnClickListener(this)
        findViewById<View>(R.id.userLL).setOnClickListener(this)
        findViewById<View>(R.id.rl_grade).setOnClickListener(this)
        findViewById<View>(R.id.rl_room).setOnClickListener(this)
        // Until the profile loads, this click reaches onClick, which has no branch for
        // check_the_room, so it does nothing. loadUserProfile later replaces this listener with a
        // family-specific lambda.
        checkTheRoomTV.setOnClickListener(this)

        ReviewUtils.hideIfBeforeReview(findViewById(R.id.rlFamily))

        // These three requests run independently, and their callbacks may finish in any order.
        // Each one only touches its own views. updateRewardButton is synchronous and reads local
        // preferences only.
        loadUserProfile()
        loadDiamondCount()
        loadBadges()
        updateRewardButton()
        // The sign entry is hidden in before-review mode. show() also skips loadSignActivity under
        // the same flag, so the entry and its data stay in step.
        val setBeforeReview = SharedPrefUtils.getBeforeReview()
        if (setBeforeReview) {
            mySignView.setVisibility(View.GONE)
        } else {
            mySignView.setVisibility(View.VISIBLE)
        }

        // Maps appMode values 1 to 6 to the matching language label. Any other value, including 0
        // or a negative, shows the English label.
        val mode = Sheng.getInstance().appMode
        when (mode) {
            1 -> findViewById<TextView>(R.id.tv_current_language_b).text =
                getString2(R.string.fragment_mine_layout_english)

            2 -> findViewById<TextView>(R.id.tv_current_language_b).text =
                getString2(R.string.fragment_mine_layout_arabic)

            3 -> findViewById<TextView>(R.id.tv_current_language_b).text =
                getString2(R.string.fragment_mine_layout_turkish)

            4 -> findViewById<TextView>(R.id.tv_current_language_b).text =
                getString2(R.string.fragment_mine_layout_portuguese)

            5 -> findViewById<TextView>(R.id.tv_current_language_b).text =
                getString2(R.string.fragment_mine_layout_filipino)

            6 -> findViewById<TextView>(R.id.tv_current_language_b).text =
                getString2(R.string.fragment_mine_layout_hindi)

            else -> findViewById<TextView>(R.id.tv_current_language_b).text =
                getString2(R.string.fragment_mine_layout_english)
        }
    }

    /**
     * 打开会员中心
     */
    private fun openMemberCenter() {
        // Logged-in users get the member centre web page. Everyone else is sent to the phone login
        // screen instead.
        if (Sheng.getInstance().isLoggedIn) {
            val url = UrlConfig.MEMBER_CENTRE_URL
            // The URL template is filled with the current user's loginKey. Locale.CHINA fixes the
            // formatting locale, so the result does not depend on the device language.
            val urlString = String.format(Locale.CHINA, url, currentUser.loginKey)
            // The share tag -2 is passed as the websharetag extra to the web view screen.
            openWebView(urlString, -2)
        } else {
            val intent = Intent(context, PPLoginInputPhoneActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 打开WebView
     */
    private fun openWebView(url: String, shareTag: Int) {
        val intent = Intent(context, PPWebViewActivity::class.java)
        // PPWebViewActivity reads the page address from "weburltag" and the share mode from
        // "websharetag".
        intent.putExtra("weburltag", url)
        intent.putExtra("websharetag", shareTag)
        context.startActivity(intent)
    }

    /**
     * 保存领取日期
     */
    private fun saveReceiveDate() {
        // One preferences file per account, keyed by ssId, so each user's claim date is tracked
        // separately.
        val sharedPreferences =
            context.getSharedPreferences("vip_reward_receive" + Sheng.getInstance().currentUser.ssId, Context.MODE_PRIVATE)

        // Stores the date in yyyy-MM-dd form in the device's default time zone. canReceiveReward
        // compares against exactly this format, so the two patterns must stay identical.
        @SuppressLint("SimpleDateFormat") val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val today = dateFormat.format(Date())

        val editor = sharedPreferences.edit()
        editor.putString("last_receive_date", today)
        // commit writes synchronously, so the updateRewardButton call that follows in the reward
        // handler already reads the new date.
        editor.commit()
    }

    /**
     * After the window closes, reset is called on the companion ResettableSingleton. Closing after
     * a sign dialog opens, after a language choice, or by touching outside all pass through here.
     */
    override fun dismiss() {
        super.dismiss()
        Companion.reset()
    }

    /**
     * 今天是否还可以领取VIP奖励
     */
    private fun canReceiveReward(): Boolean {
        // Opens the same per-account file name that saveReceiveDate writes, built from
        // "vip_reward_receive" plus the current ssId. A different account therefore has its own
        // claim date.
        val sharedPreferences =
            context.getSharedPreferences("vip_reward_receive" + Sheng.getInstance().currentUser.ssId, Context.MODE_PRIVATE)

        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val today = dateFormat.format(Date())
        val lastReceiveDate = sharedPreferences.getString("last_receive_date", "")

        // Returns true when the stored date differs from today's date. For example, a stored
        // "2000-01-01" checked on another day gives true, and a stored value equal to today's
        // string gives false. A missing key yields the empty default, which never matches a
        // formatted date, so a fresh account can claim.
        return lastReceiveDate != today
    }

    /**
     * 加载用户资料
     */
    private fun loadUserProfile() {
        // Requests the account info for the current ssId. All view updates happen in the callback,
        // so on failure the views keep their layout defaults apart from the reset done in onError.
        AccountServiceImpl.getInstance().getAccountInfo(Sheng.getInstance().currentUser.ssId,
            object : ResultCallback<UserDomain> {
                override fun onSuccess(userDomain: UserDomain) {
                    // Merges the fetched user into the cached current user. The merged object is
                    // used later for the ID line and for click handlers, while most fields below
                    // are read straight from the fetched userDomain.
                    currentUser = BadgeCacheUtils.updateUserInfo(Sheng.getInstance().currentUser, userDomain)
                    if (Sheng.getInstance().isLoggedIn) {
                        // The headwear frame is shown and loaded at 80×80 only when officialMark
                        // equals 1. Any other value hides it.
                        if (userDomain.officialMark == 1) {
                            headWearView.visibility = View.VISIBLE
                            headWearView.loadHeadwear(userDomain.headdressUrl, 80, 80)
                        } else {
                            headWearView.visibility = View.GONE
                        }

                        // Builds a size-specific COS image path at 65×65 for the avatar.
                        // loadWithError falls back to the default circle head.
                        val headURL = COSClient.pullSizeImagePath(
                            context,
                            userDomain.profilePath,
                            65,
                            65
                        )
                        ImageLoader.getInstance().loadWithError(
                            context,
                            headURL,
                            R.drawable.circle_head_default,
                            headImage
                        )

                        if (TextUtils.isEmpty(userDomain.nickname)) {
                            userNameTV.text = ""
                        } else {
                            userNameTV.text = userDomain.nickname
                        }

                        idTV.visibility = View.VISIBLE
                        // The ID line uses username from the merged currentUser, not from
                        // userDomain.
                        idTV.text = "ID: " + currentUser.username

                        ageGenderView.setAgeAndGender(userDomain.age, userDomain.sex)

                        // The room line appears only when crId is non-null and shows that id after
                        // a fixed prefix.
                        if (userDomain.crId == null) {
                            roomTV.visibility = View.GONE
                        } else {
                            roomTV.visibility = View.VISIBLE
                            roomTV.text = "ROOM ID: " + userDomain.crId
                        }

                        // The VIP icon needs both getVipIsValid() equal to 1 and a non-null
                        // vipIcoUrl2. Otherwise it is hidden.
                        if (userDomain.getVipIsValid() == 1L && userDomain.vipIcoUrl2 != null) {
                            richIV.visibility = View.VISIBLE
                            ImageLoader.getInstance().loadCosImage(
                                context,
                                55,
                                18,
                                userDomain.vipIcoUrl2,
                                richIV
                            )
                        } else {
                            richIV.visibility = View.GONE
                        }

                        fansCountTV.text = formatNumber(userDomain.fansNum)
                        followingCountTV.text = formatNumber(userDomain.followNum)
                        visitorCountTV.text = formatNumber(userDomain.visitNum)
                        // A null friendNumber is shown as 0.
                        buddyCountTV.text = formatNumber(
                            (if (userDomain.friendNumber != null) userDomain.friendNumber else 0L)!!
                        )

                        // Tracks new visitors against the last count saved in preferences. For
                        // example, a stored count of 10 and a fetched count of 12 set the change
                        // mark and store 12. A stored count of 0 or less clears the mark and
                        // stores the fetched count as the baseline. A stored count above 0 with no
                        // increase leaves both the mark and the count unchanged.
                        val visitCount = userDomain.visitNum
                        val lastNum = SharedPrefUtils.getLastVisitCount()
                        if (lastNum > 0) {
                            if (visitCount > lastNum) {
                                SharedPrefUtils.setVisitChangeMark(true)
                                SharedPrefUtils.setLastVisitCount(visitCount.toInt())
                            }
                        } else {
                            SharedPrefUtils.setVisitChangeMark(false)
                            SharedPrefUtils.setLastVisitCount(visitCount.toInt())
                        }

                        // The red dot follows the saved mark rather than this response alone, so
                        // once set it stays visible across openings until the mark is cleared.
                        if (SharedPrefUtils.getVisitChangeMark()) {
                            isNewVisitorView.visibility = View.VISIBLE
                        } else {
                            isNewVisitorView.visibility = View.GONE
                        }

                        // A familyId above 0 shows the family card with cover, name, notice and
                        // online count. Otherwise a join prompt with the launcher icon is shown.
                        if (userDomain.familyId > 0) {
                            // 状态
                            familyJoinTV.visibility = View.GONE
                            familyNameTV.visibility = View.VISIBLE
                            familyDetailTV.visibility = View.VISIBLE
                            familyRoomsOnlineTV.visibility = View.VISIBLE

                            // 数据
                            val imgUrl = COSClient.pullSizeImagePath(
                                context,
                                userDomain.familyCover,
                                49,
                                49
                            )
                            ImageLoader.getInstance().loadWithError(
                                context,
                                imgUrl,
                                R.drawable.default_head_img,
                                familyIconIV
                            )
                            // The button text and its listener are set per state. This lambda
                            // replaces the dialog-wide listener from bindViews and opens the
                            // family centre for this familyId.
                            checkTheRoomTV.setText(R.string.check_the_room)
                            familyNameTV.text = userDomain.titile
                            familyDetailTV.text = userDomain.familyNotice
                            // Inserts activeNumber into the localized online-rooms template.
                            // Locale.CHINA fixes how the number is formatted.
                            val s = String.format(
                                Locale.CHINA,
                                getString2(R.string.xx_rooms_online),
                                userDomain.activeNumber
                            )
                            familyRoomsOnlineTV.text = s
                            // 事件
                            checkTheRoomTV.setOnClickListener {
                                PPFamilyCenterActivity.start(context, userDomain.familyId)
                            }
                        } else {
                            // 状态
                            familyJoinTV.visibility = View.VISIBLE
                            familyNameTV.visibility = View.GONE
                            familyDetailTV.visibility = View.GONE
                            familyRoomsOnlineTV.visibility = View.GONE

                            // 数据
                            familyIconIV.setImageResource(R.drawable.ic_launcher)
                            // Without a family, the same button reads "join now", and its
                            // replacement listener opens the family ranking screen.
                            checkTheRoomTV.setText(R.string.join_now)
                            // 事件
                            checkTheRoomTV.setOnClickListener {
                                PPFamilyRankActivity.launch(context)
                            }
                        }
                    } else {
                        // Clears the avatar, name and ID when the user is not logged in by the
                        // time the response arrives.
                        headImage.setImageResource(R.drawable.circle_head_default)
                        userNameTV.text = ""
                        idTV.visibility = View.VISIBLE
                        idTV.text = ""
                    }
                }

                // Applies the same reset as the logged-out case, so a failed load never leaves
                // stale profile text.
                override fun onError(exception: Exception) {
                    headImage.setImageResource(R.drawable.circle_head_default)
                    userNameTV.text = ""
                    idTV.visibility = View.VISIBLE
                    idTV.text = ""
                }
            })
    }

    /**
     * 加载钻石数量
     */
    private fun loadDiamondCount() {
        AccountServiceImpl.getInstance().getMoneyInfo(object : ResultCallback<MoneyDomain> {
            override fun onSuccess(moneyDomain: MoneyDomain) {
                // Shows the raw coin value with no k formatting. Errors leave the previous text in
                // place.
                diamondTV.text = moneyDomain.coin.toString()
            }

            override fun onError(exception: Exception) {
            }
        })
    }

    /**
     * 更新奖励按钮状态
     */
    private fun updateRewardButton() {
        // Rebuilds the button background each time with 17dp rounded corners. The colors and the
        // enabled state both follow canReceiveReward, so a disabled button cannot be clicked into
        // another claim request.
        val gd = GradientDrawable()
        gd.cornerRadius = DensityUtils.dpToPx(context, 17f).toFloat()

        if (canReceiveReward()) {
            gd.setColor(Color.parseColor("#D7BA81"))
            receiveRewardTV.setTextColor(Color.parseColor("#8B5E0C"))
            receiveRewardTV.setEnabled(true)
        } else {
            gd.setColor(Color.parseColor("#F0F0F0"))
            receiveRewardTV.setTextColor(Color.parseColor("#333333"))
            receiveRewardTV.setEnabled(false)
        }
        receiveRewardTV.setBackground(gd)
    }

    /**
     * 打开登录页面
     */
    private fun openLogin() {
        PPLoginInputPhoneActivity.start(context)
    }

    /**
     * 加载签到活动
     */
    private fun loadSignActivity() {
        // Called only from show(). The result both drives the not-signed marker and provides the
        // data the sign entry click passes to DailySignDialog.
        AccountServiceImpl.getInstance().getSignActivityList(
            object : ResultCallback<SSSignActivityListDomain?> {
                override fun onSuccess(domain: SSSignActivityListDomain?) {
                    signActivityList = domain
                    // The not-signed marker is visible only for a non-null result whose
                    // getIsShow() equals 1. A null result hides it.
                    if (signActivityList != null && signActivityList!!.getIsShow() == 1) {
                        findViewById<ImageView>(R.id.notSign).setVisibility(View.VISIBLE)
                    } else {
                        findViewById<ImageView>(R.id.notSign).setVisibility(View.GONE)
                    }
                }

                override fun onError(exception: Exception?) {
                }
            })
    }

    /**
     * 加载徽章
     */
    private fun loadBadges() {
        BadgeService.getInstance().getFirstBadgePage(Sheng.getInstance().currentUser.ssId,
            object : ResultCallback<List<BadgeBean>> {
                override fun onSuccess(beans: List<BadgeBean>) {
                    // Clears the row again, so a repeated load does not append duplicate badges.
                    badgesLayout.removeAllViews()
                    val maxImg = 5
                    val wh = DensityUtils.dpToPx(context, 17f)
                    val dp3 = DensityUtils.dpToPx(context, 3f)
                    // Shows at most five badges. For example, eight beans show only the first
                    // five, and three beans show all three.
                    for (bean in if (beans.size > maxImg) beans.subList(0, maxImg) else beans) {
                        val imageView = ImageView(context)
                        val layoutParams: ViewGroup.MarginLayoutParams =
                            LinearLayout.LayoutParams(wh, wh)
                        // Each badge is a 17dp square with a 3dp end margin, and its image is
                        // loaded at that same pixel size.
                        layoutParams.setMarginEnd(dp3)
                        imageView.setLayoutParams(layoutParams)
                        ImageLoader.getInstance().loadCosPixelsAuto(
                            context,
                            wh,
                            wh,
                            bean.minGoldIconUrl,
                            imageView
                        )
                        badgesLayout.addView(imageView)
                    }
                }

                override fun onError(exception: Exception) {
                }
            })
    }

    /**
     * 格式化数字显示
     */
    private fun formatNumber(number: Long): String {
        // Values under 1000, including negatives, are printed as they are. Larger values are
        // divided by 1000 and given one decimal plus "k": 999 gives "999", 1000 gives "1.0k", 1500
        // gives "1.5k", and 1,000,000 gives "1000.0k".
        return if (number < 1000) {
            number.toString()
        } else {
            val df = DecimalFormat("###0.0")
            df.format(number / 1000f) + "k"
        }
    }

    /**
     * 点击事件处理
     */
    override fun onClick(v: View) {
        // One Intent is created for every click, and only the branches that call setClass on it
        // use it.
        val intent = Intent()
        val viewId = v.id


        when (viewId) {
            R.id.vipCenterRL -> {
                PPVipCenterActivity.launch(context)
            }

            R.id.tv_diamond -> {
                if (Sheng.getInstance().isLoggedIn) {
                    MyUtils.openDefaultPage(context)
                } else {
                    openLogin()
                }
            }

            R.id.buddyLL -> {
                intent.setClass(context, PPUserFansActivity::class.java)
                // All three list entries open the same screen for the current ssId. The data_type
                // extra tells them apart: fansLL sends 0, followingLL sends 1 and buddyLL sends 2.
                intent.putExtra("mainpageyyid", Sheng.getInstance().currentUser.ssId)
                intent.putExtra("data_type", 2)
                context.startActivity(intent)
            }

            R.id.fansLL -> {
                intent.setClass(context, PPUserFansActivity::class.java)
                intent.putExtra("mainpageyyid", Sheng.getInstance().currentUser.ssId)
                intent.putExtra("data_type", 0)
                context.startActivity(intent)
            }

            R.id.followingLL -> {
                intent.setClass(context, PPUserFansActivity::class.java)
                intent.putExtra("mainpageyyid", Sheng.getInstance().currentUser.ssId)
                intent.putExtra("data_type", 1)
                context.startActivity(intent)
            }

            R.id.visitorRL -> {
                intent.setClass(context, PPVisitorActivity::class.java)
                context.startActivity(intent)
            }

            R.id.rl_help_b -> {
                val locale = Locale.getDefault()
                intent.setClass(context, PPWebViewActivity::class.java)
                intent.putExtra(
                    "weburltag",
                    "http://privacy.example/help.html"
                )
                context.startActivity(intent)
            }

            R.id.rl_my_sign_b -> {
                // Does nothing until sign data has loaded. Otherwise the latest data is bound into
                // the reused sign dialog before it is shown.
                if (signActivityList != null) {
                    if (dailySignDialog == null) dailySignDialog = DailySignDialog(context)
                    dailySignDialog?.bindSignData(signActivityList!!)
                    // The sign dialog is shown and this panel dismissed only when the sign dialog
                    // is not already visible, so a repeated click does not stack it.
                    if (!dailySignDialog!!.isShowing) {
                        dailySignDialog?.show()
                        this.dismiss()
                    }
                }
            }

            R.id.rl_shop -> {
                if (Sheng.getInstance().isLoggedIn) {
                    PPStoreActivity.start(context, 0)
                } else {
                    context.startActivity(Intent(context, PPLoginInputPhoneActivity::class.java))
                }
            }

            R.id.rl_about_b -> {
                intent.setClass(context, PPAboutUsNewActivity::class.java)
                context.startActivity(Intent(intent))
            }

            R.id.rl_setting_b -> {
                intent.setClass(context, PPSettingNewActivity::class.java)
                context.startActivity(intent)
            }

            R.id.userLL -> {
                if (Sheng.getInstance().isLoggedIn) {
                    // Opens the profile screen for the ssId of the merged currentUser. Logged-out
                    // users go to login.
                    MyUtils.openUserProfile(context, currentUser.ssId)
                } else {
                    openLogin()
                }
            }

            R.id.walletLL -> {
                PPWalletActivity.start(context, PPWalletActivity.DIAMOND)
            }

            R.id.rl_grade -> {
                // The member centre opens only when not in before-review mode, which ReviewUtils
                // decides.
                ReviewUtils.runIfNotBeforeReview { openMemberCenter() }
            }

            R.id.rl_room -> {
                val bundle = Bundle()
                bundle.putLong("ssId", currentUser.ssId)
                PPFragmentBoxActivity.start(context, 4, bundle)
            }

            R.id.rl_my_language_b -> {
                // While a Ludo game is playing, a confirmation appears first. Confirming leaves
                // the game and then opens language selection. Choosing a language in either path
                // dismisses this panel, and cancelling does nothing.
                if (LudoManager.getInstance().isPlaying) {
                    DialogUtils.showDialog(context, getString2(R.string.ludoing_join_other_roon), object : DialogUtils.DialogCallback() {
                        override fun onConfirm() {
                            LudoManager.getInstance().leaveGame()
                            DialogHelper.showLanguageSelectDialog(context, object : DialogHelper.ConfirmCancelCallback {
                                override fun onConfirm() {
                                    dismiss()
                                }

                                override fun onCancel2() {
                                }
                            })
                        }

                        override fun onCancel() {
                        }
                    })
                } else {
                    DialogHelper.showLanguageSelectDialog(context, object : DialogHelper.ConfirmCancelCallback {
                        override fun onConfirm() {
                            dismiss()
                        }

                        override fun onCancel2() {
                        }
                    })
                }
            }

            R.id.receiveRewardTV -> {
                // The noble-status response decides the reward outcome. Only the response's "code"
                // entry is read.
                NobleServiceImpl.getInstance().getNobleStatus(object :
                    ResultCallback<Any> {

                    override fun onSuccess(result: Any) {
                        // Results that are not maps, and maps without a code, are ignored.
                        if (result is Map<*, *>) {
                            val map = result as MutableMap<String, String?>
                            val code = map.get("code")
                            if (code != null) {
                                // The reward dialog is created lazily here, only once a usable
                                // code exists.
                                if (rewardManager == null) {
                                    rewardManager = ReceiveVipRewardDialog(context)
                                }
                                // Codes "1" and "3" both record today's claim and grey out the
                                // button, and "1" also shows result 1. Code "5" shows result 2 and
                                // code "6" shows result 3 without saving a date. Code "4" and any
                                // other value do nothing.
                                when (code) {
                                    "1" -> {
                                        saveReceiveDate()
                                        updateRewardButton()
                                        rewardManager!!.showResult(1)
                                    }
                                    "4" -> {

                                    }

                                    "5" -> rewardManager!!.showResult(2)
                                    "3" -> {
                                        saveReceiveDate()
                                        updateRewardButton()
                                    }
                                    "6" -> rewardManager!!.showResult(3)
                                    else -> {

                                    }
                                }
                            }
                        }
                    }

                    override fun onError(exception: Exception) {
                    }
                })
            }
            else -> {

            }
        }
    }

    override fun show() {
        // A logged-out user is sent to login and the dialog is never shown.
        if (!Sheng.getInstance().isLoggedIn) {
            PPLoginInputPhoneActivity.start(context)
        } else {
            // Sign data is requested on every show outside before-review mode, so the sign entry
            // and its marker reflect the latest server state.
            if (!SharedPrefUtils.getBeforeReview()) {
                loadSignActivity()
            }
            super.show()
        }
    }

    /**
     * The companion is a ResettableSingleton built from this class's Context constructor, and
     * dismiss() calls reset on it.
     */
    companion object : ResettableSingleton<UserProfileDialog, Context>(::UserProfileDialog)
}
