/*
 * Runs a paid lucky-box draw inside a chat room. The player picks one of three hit counts and pays
 * coins, and the server returns a list of won gifts. These play back as a box-opening frame
 * animation, followed by gift icons flying along curves. Hammer data from refreshHammerInfo feeds
 * the price labels and the cost check in startPlay, and startPlay calls sendHitRequest. Its
 * success path calls showGiftAward, which in auto-play mode posts the next startPlay, and the
 * shared flags requestPending and awardShowing block a second draw while one is in flight or
 * animating. A lucky-value banner built by loadLuckConfig tracks progress toward a prize that
 * sendLuckyValueRequest redeems, and hiding keeps auto play running while results go to an
 * OnHitEggListener.
 */
package com.elnetro.activity.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.cxd.banner.Banner
import com.cxd.banner.BannerBinder
import com.cxd.banner.BannerOptions
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.elnetro.R
import com.elnetro.activity.ipresenter.ChatRoomMessaePresenter
import com.elnetro.domain.HammerInfoDomain
import com.elnetro.domain.HitGoldEggAjaxModelDomain
import com.elnetro.domain.SSHitGoldEggAwardModelDomain
import com.elnetro.domain.SSHitGoldEggLuckConfigModel
import com.elnetro.service.impl.GiftConfigService
import com.elnetro.utils.ClickGuard
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.FrameAnimationManager
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.ParamEncoder
import com.elnetro.widget.BannerExt
import com.elnetro.widget.BezierPointEvaluator
import com.elnetro.widget.CircleImageView
import callback.ResultCallback
import java.util.Random

/**
 * Takes the user id sent with every draw, and the presenter used both to post win messages to the
 * chat and to open the mic list.
 */
class PPLuckBoxGameDialog(context: Context,private val userId: Long, private val chatPresenter: ChatRoomMessaePresenter) : CenterDialog(context) {


    /**
     * The four side dialogs are built on first tap and then reused; each tap handler shows its
     * dialog only when it is not already showing.
     */
    private val jackportDialog by lazy { LuckBoxJackpotDialog(context) }
    private val recordDialog by lazy { LuckBoxRecordDialog(context) }
    private val rankDialog by lazy { LuckBoxRankDialog(context) }
    private val helpDialog by lazy { LuckBoxHelpDialog(context) }

    /**
     * Last hammer data from the server; null until the first refreshHammerInfo succeeds, and the
     * draw and help paths return early or refresh while it is null.
     */
    private var hammerInfo: HammerInfoDomain? = null

    /**
     * Index into luckConfigList of the banner page on screen; reset to 0 when the banner is
     * rebuilt and checked against the list size before each read.
     */
    private var giftBannerPosition = 0

    private val luckConfigList = ArrayList<SSHitGoldEggLuckConfigModel>()

    /**
     * True between hide() and show(). While true, draw results are also handed to hitListener and
     * the result panel is not filled.
     */
    private var isHidden: Boolean = false
    /**
     * Pixel geometry for the gift fly-out animation, set in initViews from 150dp and 220dp.
     */
    private var bottomOffset: Int = 0
    private var containerWidth: Int = 0
    /**
     * True while the box opens and gifts fly; together with requestPending it gates manual draws
     * and turning on auto play.
     */
    private var awardShowing :Boolean = false
    private var openAnimation: FrameAnimationManager.FrameAnimation?=null
    /**
     * Set at the start of a draw and cleared on every early exit, on the server reply, and again
     * after the opening animation.
     */
    private var requestPending = false
    private var autoPlaying = false
    /**
     * Gift frames added in the current fly-out round. Clearing it, when a round starts or auto
     * play stops, only drops the references and leaves the views in place.
     */
    private val eggFrames = ArrayList<FrameLayout>()

    private var hitListener: OnHitEggListener?=null

    override fun getLayoutId(): Int {
        return R.layout.ppluckboxgame_dialog
    }

    /**
     * Binds every click target, the price radio group and the result panel's "again" callback,
     * then fixes the animation geometry. It must run before any draw, because
     * startAwardFlyAnimation reads containerWidth and bottomOffset.
     */
    override fun initViews() {
        GradientDrawableBuilder()
            .setColor(Color.parseColor("#66ffffff"))
            .setCornerRadius(DensityUtils.dpToPx(context, 15f))
            .setBackground(findViewById(R.id.rechargeRl))
        findViewById<RelativeLayout>(R.id.rechargeRl).setOnClickListener { onRechargeClick(it) }
        findViewById<TextView>(R.id.jackPotBtn).setOnClickListener { onJackpotClick(it) }
        findViewById<FrameLayout>(R.id.luckBoxRecord).setOnClickListener { onRecordClick(it) }
        findViewById<TextView>(R.id.playBtn).setOnClickListener { onPlayClick(it) }
        findViewById<FrameLayout>(R.id.luckBoxRule).setOnClickListener { onRuleClick(it) }
        findViewById<TextView>(R.id.luckBoxRank).setOnClickListener { onRankClick(it) }
        findViewById<SmashEggNormalGiftDialog>(R.id.resultDialog).setOnClickListener { onResultClick(it) }
        findViewById<TextView>(R.id.autoPlayBtn).setOnClickListener { onAutoPlayClick(it) }
        findViewById<View>(R.id.bgView).setOnClickListener { onBackgroundClick(it) }
        findViewById<FrameLayout>(R.id.luckBoxBag).setOnClickListener { onBagClick(it) }
        findViewById<ImageView>(R.id.iv_close_smash_egg).setOnClickListener { onCloseClick(it) }
        findViewById<LinearLayout>(R.id.new_lucky_value_help).setOnClickListener { onHelpClick(it) }
        findViewById<CircularProgressBar>(R.id.new_lucky_value_progress_bar).setOnClickListener { onLuckyValueClick(it) }
        findViewById<RadioGroup>(R.id.selectPriceRg).setOnCheckedChangeListener { group, checkedId ->
            onPriceChanged(group, checkedId)
        }
        // "Again" from the result panel starts a new draw only when no request is in flight;
        // unlike onPlayClick, it does not check awardShowing.
        findViewById<SmashEggNormalGiftDialog>(R.id.resultDialog).setAgainCallBack(object: SmashEggNormalGiftDialog.AgainCallback{
            override fun onAgain() {
                if(!isRequestPending()){
                    startPlay()
                }
            }
        })
        containerWidth = MyUtils.dpToPxGlobal(220f)
        bottomOffset = MyUtils.dpToPxGlobal(150f)
        setOnDismissListener { onDismissDialog(it) }
    }

    private fun onRankClick(v: View){
        if(!rankDialog.isShowing)
            rankDialog.show()
    }

    /**
     * Toggles auto play and ignores taps that ClickGuard marks as too fast. Turning it on is
     * refused while a request or an award animation is running; once on, it starts the first draw
     * at once, and later draws are chained from showGiftAward.
     */
    private fun onAutoPlayClick(v: View) {
        if(!ClickGuard.isFastClick()){
            if (autoPlaying) {
                setAutoPlay(false)
                eggFrames.clear()
            } else if(!awardShowing && !this.requestPending){
                setAutoPlay(true)
                startPlay()
            }
        }
    }

    private fun onRecordClick(v: View) {
        if(!recordDialog.isShowing)
            recordDialog.show()
    }

    private fun onRechargeClick(v: View) {
        MyUtils.openDefaultPage(context)
    }

    private fun onBagClick(v: View) {
        chatPresenter.roomPresenter.showMicList(true,false,0L,4)
    }

    private fun onJackpotClick(v: View) {
        if(!this.jackportDialog.isShowing)
            this.jackportDialog.show()
    }

    /**
     * Fetches hammer data asynchronously; on success it stores the data and writes the balance,
     * the three hit-count labels and their lucky-value gains. A failure leaves the old data and
     * labels in place, and every successful normal draw calls this so the balance follows the
     * spend.
     */
    fun refreshHammerInfo() {
        GiftConfigService.getInstance().getHammerInfo(object : ResultCallback<HammerInfoDomain> {
            override fun onSuccess(hammerInfoDomain: HammerInfoDomain) {
                hammerInfo = hammerInfoDomain
                //更新余额
                findViewById<TextView>(R.id.balance_diamonds_tv).text = hammerInfoDomain.coin.toString()
                findViewById<RadioButton>(R.id.price_select1).text = hammerInfoDomain.hit1.toString() + getString2(R.string.text_times)
                findViewById<RadioButton>(R.id.price_select2).text = hammerInfoDomain.hit10.toString() + getString2(R.string.text_times)
                findViewById<RadioButton>(R.id.price_select3).text = hammerInfoDomain.hit100.toString() + getString2(R.string.text_times)
                findViewById<TextView>(R.id.tv_lucky_one_smash_egg).text = "+${ hammerInfoDomain.hitLuckyValue}"
                findViewById<TextView>(R.id.tv_lucky_two_smash_egg).text = "+${ hammerInfoDomain.hitLuckyValue10}"
                findViewById<TextView>(R.id.tv_lucky_three_smash_egg).text = "+${ hammerInfoDomain.hitLuckyValue100}"
            }

            override fun onError(e: Exception) {
            }
        })
    }

    private fun onResultClick(v: View) {

    }

    /**
     * On dismiss, hides the result panel and reports the current auto-play state to the listener;
     * it expects setOnClickHitEggListener to have been called first, since the listener is read
     * with !!.
     */
    private fun onDismissDialog(dialog: DialogInterface) {
        if (findViewById<SmashEggNormalGiftDialog>(R.id.resultDialog).getVisibility() == View.VISIBLE) {
            findViewById<SmashEggNormalGiftDialog>(R.id.resultDialog).setVisibility(View.GONE)
        }

        hitListener!!.onHitEggDismiss(autoPlaying)
    }

    private fun onBackgroundClick(v: View) {
        if (findViewById<SmashEggNormalGiftDialog>(R.id.resultDialog).getVisibility() == View.VISIBLE) {
            findViewById<SmashEggNormalGiftDialog>(R.id.resultDialog).visibility = View.GONE
        }
    }

    /**
     * Close hides rather than dismisses, so state and any running auto play survive. While auto
     * playing it first shows a notice dialog, and the listener is told whether auto play is still
     * on.
     */
    private fun onCloseClick(v: View) {
        try{
            if(autoPlaying){
                DialogHelper.showOkDialog(context,getString2(R.string.luckbox_hit_tips)){
                }

            }
            this.hitListener?.onHitEggDismiss(autoPlaying)
            hide()
        }catch (ex:Exception){
            ex.printStackTrace()
        }

    }

    /**
     * Opens the lucky-value rule dialog for the checked option, passing its hit count and
     * lucky-value gain. It does nothing before hammer data has loaded or when no option is
     * checked.
     */
    private fun onHelpClick(v: View) {
        val hammerInfo = this.hammerInfo ?: return
        val helpDialog = LuckyValueRuleDialog(context)
        when (findViewById<RadioGroup>(R.id.selectPriceRg).getCheckedRadioButtonId()){
            R.id.price_select1 -> helpDialog.showForRoom (hammerInfo.getHit1().toLong(),hammerInfo.hitLuckyValue)
            R.id.price_select2 -> helpDialog.showForRoom(hammerInfo.getHit10().toLong(), hammerInfo.hitLuckyValue10)
            R.id.price_select3 -> helpDialog.showForRoom(hammerInfo.getHit100().toLong(), hammerInfo.hitLuckyValue100)
        }
    }

    /**
     * Tapping the progress ring redeems the current page's prize only once the player's lucky
     * value has reached the page's target: 120 of 120 sends, 119 of 120 does not.
     */
    private fun onLuckyValueClick(v: View) {
        if(giftBannerPosition< luckConfigList.size) {
            val giftConfig=luckConfigList[giftBannerPosition]
            if (giftConfig.myLuckyValue >= giftConfig.luckyValue) {
                sendLuckyValueRequest()
            }
        }
    }


    /**
     * Switching the hit count reloads the lucky-value configs for that count and rebuilds the
     * banner (flag false); it is ignored before hammer data exists.
     */
    private fun onPriceChanged(group: RadioGroup, checkedId: Int) {
        val hammerInfo=this.hammerInfo?:return
        when (checkedId) {
            R.id.price_select1 -> {
                loadLuckConfig(hammerInfo.hit1.toLong(), false)
            }
            R.id.price_select2 -> {
                loadLuckConfig(hammerInfo.hit10.toLong(), false)
            }
            R.id.price_select3 -> {
                loadLuckConfig(hammerInfo.hit100.toLong(), false)
            }
        }
    }

    private fun onPlayClick(v: View) {
        if (requestPending || awardShowing) return
        startPlay()
    }

    /**
     * Every normal draw enters here, from the play button, auto play and the "again" callback. It
     * claims requestPending first, takes the hit count of the checked option (1 if none is
     * checked) and checks coins before sending.
     */
    private fun startPlay() {
        requestPending = true
        val hammerInfo = this.hammerInfo
        // Without hammer data nothing is sent: a refresh starts and the flag is released, so the
        // caller has to trigger the draw again.
        if (hammerInfo == null) {
            refreshHammerInfo()
            requestPending = false
            return
        }
        var playTimes = 1
        when (findViewById<RadioGroup>(R.id.selectPriceRg).getCheckedRadioButtonId()) {
            R.id.price_select1 -> {
                playTimes = hammerInfo.hit1.toInt()
            }
            R.id.price_select2 -> {
                playTimes = hammerInfo.hit10.toInt()
            }
            R.id.price_select3 -> {
                playTimes = hammerInfo.hit100.toInt()
            }
        }
        // The cost is hammerPrice times the hit count. Coins short are told; if they run short during
        // auto play while the dialog is hidden, it is shown again before auto play stops.
        if (hammerInfo.coin < hammerInfo.hammerPrice * playTimes) {
            // For example, hammerPrice 10 and a hit count of 10 need 100 coins, so with 99 coins
            // this branch is taken.
            if (autoPlaying && isHidden) {
                show()
            }
            showToastById(R.string.coin_is_not_enough)
            // Running short always ends auto play, which also resets requestPending and
            // awardShowing.
            setAutoPlay(false)
            requestPending = false
            return
        }
        sendHitRequest(playTimes)

    }

    private fun onRuleClick(v: View) {
        if(!this.helpDialog.isShowing){
            this.helpDialog.show()
        }
    }

    /**
     * Sends one draw for gift hits, with the current time as a token; gift is the hit count here.
     * A count of zero or less sends nothing and releases the flag.
     */
    private fun sendHitRequest(gift: Int) {
        if (gift <= 0) {
            requestPending = false
            return
        }

        val time = System.currentTimeMillis().toString()
        requestPending = true
        GiftConfigService.getInstance().hitGoldEggByTime(gift, userId.toString(), time, object : ResultCallback<HitGoldEggAjaxModelDomain> {
            override fun onSuccess(hitGoldEggAjaxModelDomain: HitGoldEggAjaxModelDomain) {
                // The flag is released as soon as any reply arrives, and the balance refresh runs
                // whatever the code.
                setRequestPending(false)
                refreshHammerInfo()
                val code = hitGoldEggAjaxModelDomain.getCode()
                if (1L == code) {
                    // Awards are used only when the Base64 of the joined hit count, user id, time
                    // and code equals the memo in the reply. Otherwise nothing is shown or posted,
                    // though lucky values are still reloaded below.
                    val queryStr = ParamEncoder.joinParams(gift, userId, time, code)
                    val gold = ParamEncoder.encodeBase64(queryStr)
                    if (gold == hitGoldEggAjaxModelDomain.getGiftMemo()) {
                        val awards = hitGoldEggAjaxModelDomain.getList()
                        if (awards != null && awards.size > 0) {
                            showGiftAward(awards)
                            if (isHidden) {
                                // While hidden, results go to the listener along with the hammer's
                                // hitPrice10, hitPrice100 and hit100 values.
                                hitListener!!.onHitResult(awards, gift, hammerInfo!!.hitPrice10, hammerInfo!!.hitPrice100, hammerInfo!!.hit100)
                            }
                            // Builds one chat line listing each gift as name(price plus diamond
                            // label)x count, each followed by a separator; the substring drops the
                            // final separator before sending.
                            val sb = StringBuffer()
                            for (data in awards) {
                                sb.append(data.giftName + "(" + data.giftPrice + getString2(R.string.diamond) + ")" + "x" + data.giftNum + "，")
                            }
                            val awardStr = sb.toString()
                            if (awardStr.length > 0) {
                                val content = getString2(R.string.winning_the_luckbox) + " " + awardStr.substring(0, awardStr.length - 1)
                                chatPresenter.sendTextMessage(content)
                            }
                        }
                    }
                    // Reloads lucky values for the same hit count without rebuilding the banner,
                    // so the current page stays and only its progress updates.
                    loadLuckConfig(gift.toLong(), true)
                } else {

                    // These codes end the draw with no message; any other code shows the fail text
                    // with the code appended.
                    if (2L == code ||
                            3L == code || 4L == code ||
                            5L == code || -1L == code) {
                    } else {
                        showToast(getString2(R.string.fail) + code)
                    }
                }
            }

            override fun onError(e: Exception) {
                setRequestPending(false)
                showToast(getString2(R.string.fail))
            }
        })
    }

    /**
     * Redeems the current banner page's prize, using the checked hit count and that page's config
     * id. Nothing is sent when either is not positive, and the flag is released on those exits.
     * The reply is handled like sendHitRequest, except that the balance refreshes only on code 1,
     * and codes 21, 22 and 23 show their own messages.
     */
    private fun sendLuckyValueRequest() {
        val gift = when (findViewById<RadioGroup>(R.id.selectPriceRg).getCheckedRadioButtonId()) {
            R.id.price_select1 -> hammerInfo?.hit1 ?: 0
            R.id.price_select2 -> hammerInfo?.hit10 ?: 0
            R.id.price_select3 -> hammerInfo?.hit100 ?: 0
            else -> 0
        }
        if (gift <= 0) {
            requestPending = false
            return
        }
        //每次请求幸运值接口都需要判空，默认传0，如果获取到幸运值的配置则传入幸运值的配置id
        var giftConfigId = 0L
        if (giftBannerPosition <luckConfigList.size){
            //幸运值的配置
            giftConfigId = luckConfigList[giftBannerPosition].id
        }
        if (0L >= giftConfigId){
            requestPending = false
            return
        }

        val time = System.currentTimeMillis().toString()
        requestPending = true
        GiftConfigService.getInstance().hitGoldEgg(gift, userId.toString(), giftConfigId, time, object : ResultCallback<HitGoldEggAjaxModelDomain> {
            override fun onSuccess(hitGoldEggAjaxModelDomain: HitGoldEggAjaxModelDomain) {
                setRequestPending(false)
                val code = hitGoldEggAjaxModelDomain.getCode()
                if (1L == code) {
                    refreshHammerInfo()
                    val queryStr = ParamEncoder.joinParams(gift, userId, time, code)
                    val gold = ParamEncoder.encodeBase64(queryStr)
                    if (gold == hitGoldEggAjaxModelDomain.getGiftMemo()) {
                        val awards = hitGoldEggAjaxModelDomain.getList()
                        if (awards != null && awards.size > 0) {
                            showGiftAward(awards)
                            if (isHidden) {
                                hitListener!!.onHitResult(awards, gift, hammerInfo!!.hitPrice10, hammerInfo!!.hitPrice100, hammerInfo!!.hit100)
                            }
                            val sb = StringBuffer()
                            for (data in awards) {
                                sb.append(data.giftName + "(" + data.giftPrice + getString2(R.string.diamond) + ")" + "x" + data.giftNum + "，")
                            }
                            val awardStr = sb.toString()
                            if (awardStr.length > 0) {
                                val content = getString2(R.string.winning_the_luckbox) + " " + awardStr.substring(0, awardStr.length - 1)
                                chatPresenter.sendTextMessage(content)
                            }
                        }
                    }
                    loadLuckConfig(gift.toLong(), true)
                } else {

                    if (2L == code ||
                            3L == code || 4L == code ||
                            5L == code || -1L == code) {
                    }
                    else if (21L == code) {
                        showToastById(R.string.new_egg_and_box_game_lucky_value_text_6)
                    }
                    else if (22L == code) {
                        showToastById(R.string.new_egg_and_box_game_lucky_value_text_7)
                    }
                    else if (23L == code) {
                        showToastById(R.string.new_egg_and_box_game_lucky_value_text_8)
                    } else {
                        showToast(getString2(R.string.fail) + code)
                    }
                }
            }

            override fun onError(e: Exception) {
                setRequestPending(false)
                showToast(getString2(R.string.fail))
            }
        })

    }


    /**
     * Runnable exposing a read-only index through index1; the fly-out subclasses it per gift and
     * skips the animation when index1 is 1.
     */
    open class IndexedRunnable : Runnable{
        private var index = 0
        override fun run() {
        }
        /**
         * 获得索引.

         * @return 获得索引
         */
        val index1: Int
            get() = index
    }

    /**
     * Starts the box-opening frames, then after 700 ms fills the result panel (unless hidden),
     * resets the box image, releases requestPending and launches the gift fly-out. In auto play
     * the play button stays disabled and the next startPlay is posted 2300 ms later, so rounds
     * begin about 3000 ms apart. An empty list only clears awardShowing.
     */
    fun showGiftAward(awards: List<SSHitGoldEggAwardModelDomain>) {
        if (awards.size <= 0) {
            this.awardShowing = false
            return
        }
        this.awardShowing = true
        startOpenAnimation(context, findViewById<ImageView>(R.id.openAwardIv))
        findViewById<FrameLayout>(R.id.fl_anim_smash_egg).postDelayed(Runnable(
            fun(){
                if(!this.isHidden) {
                    findViewById<SmashEggNormalGiftDialog>(R.id.resultDialog).setGiftInfo(awards)
                    findViewById<SmashEggNormalGiftDialog>(R.id.resultDialog).setAgainVisible(this.autoPlaying)
                }
                // The play button is re-enabled here and disabled again just below when auto play
                // is on.
                findViewById<TextView>(R.id.playBtn).setClickable(true)
                findViewById<ImageView>(R.id.openAwardIv).setImageResource(R.drawable.luck_box_anim_8)
                this.requestPending = false
                startAwardFlyAnimation(awards)
                if (autoPlaying) {
                    findViewById<TextView>(R.id.playBtn).setClickable(false)
                    findViewById<FrameLayout>(R.id.fl_anim_smash_egg).postDelayed(Runnable {
                        startPlay()
                    }, 2300)
                }
            }
        ),700)
    }

    // 礼物沿曲线从宝箱依次飞出，价格最高的礼物显示得更大
    private fun startAwardFlyAnimation(awards: List<SSHitGoldEggAwardModelDomain>?) {
        // A most valuable gift is picked only when there are two or more. Ties keep the earliest
        // index, and a single gift leaves maxPriceIndex at -1, so it is drawn at normal size.
        if (awards != null && awards.size > 0) {
            var maxPriceIndex = -1
            if (awards.size > 1) {
                var maxPrice = awards[0].giftPrice
                maxPriceIndex = 0
                for (i in 0 until awards.size) {
                    if (maxPrice < awards[i].giftPrice) {
                        maxPrice = awards[i].giftPrice
                        maxPriceIndex = i
                    }
                }
            }
            eggFrames.clear()
            val random = Random()
            // Gift i is posted i*300 ms from now; three gifts leave at 0, 300 and 600 ms, and each
            // flies for 800 ms.
            for (i in 0 until awards.size) {
                val award = awards[i]
                // Captured per gift so each runnable computes its own landing slot and size.
                val position = i
                val runnable = object : IndexedRunnable() {
                    override fun run() {
                        if (1 == index1) {
                            return
                        }
                        // The middle half of the container is split into one slot per gift,
                        // starting a quarter width in. With containerWidth 660 and 3 gifts, each
                        // slot is 110 wide and the jitter is below 55, so gift 0 lands at x
                        // 165..219 and gift 2 at 385..439.
                        val endX = containerWidth / 4 + random.nextInt(containerWidth / 2 / awards.size / 2) +
                                containerWidth / 2 / awards.size * position
                        // The landing height is random within the top 50dp.
                        val endY = random.nextInt(DensityUtils.dpToPx(context, 50f))
                        val controlY = bottomOffset shr 1
                        // The control point mirrors the landing point across the centre at half
                        // the distance, bending the curve the other way. With centre 330 and endX
                        // 439, controlX is 330 - 54 = 276; its y is half of bottomOffset.
                        val controlX = if (endX > (containerWidth shr 1))
                            (containerWidth shr 1) - ((endX - (containerWidth shr 1)) shr 1)
                        else
                            (((containerWidth shr 1) - endX) shr 1) + (containerWidth shr 1)
                        val controlPoint = Point(controlX, controlY)
                        // Every gift starts at the horizontal centre, 25dp above bottomOffset.
                        val startPoint = Point(containerWidth / 2, bottomOffset - MyUtils.dpToPxGlobal(25f))
                        val endPoint = Point(endX, endY)
                        val frameLayout = FrameLayout(context)
                        val giftView = CircleImageView(context)
                        ImageLoader.getInstance().loadWithError(context, award.giftUrl, 0, giftView)
                        // The most valuable gift gets a 45dp icon in a 50dp frame, the others 40dp
                        // in 45dp, each icon inset by 2dp.
                        if (maxPriceIndex != -1 && maxPriceIndex == position) {
                            frameLayout.addView(giftView, MyUtils.dpToPxGlobal(45f), MyUtils.dpToPxGlobal(45f))
                        } else {
                            frameLayout.addView(giftView, MyUtils.dpToPxGlobal(40f), MyUtils.dpToPxGlobal(40f))
                        }
                        val giftParams = giftView.layoutParams as FrameLayout.LayoutParams
                        giftParams.leftMargin = MyUtils.dpToPxGlobal(2f)
                        giftParams.rightMargin = MyUtils.dpToPxGlobal(2f)
                        giftParams.topMargin = MyUtils.dpToPxGlobal(2f)
                        giftParams.bottomMargin = MyUtils.dpToPxGlobal(2f)
                        giftView.layoutParams = giftParams
                        if (maxPriceIndex != -1 && maxPriceIndex == position) {
                            findViewById<FrameLayout>(R.id.fl_anim_smash_egg)
                                .addView(frameLayout, MyUtils.dpToPxGlobal(50f), MyUtils.dpToPxGlobal(50f))
                        } else {
                            findViewById<FrameLayout>(R.id.fl_anim_smash_egg)
                                .addView(frameLayout, MyUtils.dpToPxGlobal(45f), MyUtils.dpToPxGlobal(45f))
                        }
                        val frameParams = frameLayout.layoutParams as FrameLayout.LayoutParams
                        // x and y are driven on every frame by the Bezier point, so this gravity
                        // only places the frame before its first update.
                        frameParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        frameLayout.layoutParams = frameParams
                        frameLayout.setBackgroundResource(R.drawable.smash_egg_anim_result_bg)
                        // The evaluator, bent by the control point, yields positions from
                        // startPoint to endPoint over 800 ms.
                        val animator = ValueAnimator.ofObject(BezierPointEvaluator(controlPoint), startPoint, endPoint)
                        animator.duration = 800L
                        animator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                // awardShowing stays true from the first gift's start until 1000
                                // ms after the last gift lands, which blocks new manual draws
                                // meanwhile.
                                setAwardShowing(true)
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // Only the last gift's end schedules cleanup. After 1000 ms every
                                // child of the shared container is removed, so all flown gifts
                                // vanish together; the box image is reset right away.
                                if (position == awards.size - 1) {
                                    findViewById<FrameLayout>(R.id.fl_anim_smash_egg).postDelayed({
                                        try {
                                            (frameLayout.parent as ViewGroup).removeAllViews()
                                        } catch (e: Exception) {
                                        }
                                        setAwardShowing(false)
                                    }, 1000L)
                                    findViewById<ImageView>(R.id.openAwardIv).setImageResource(R.drawable.luck_box_anim_1)
                                }
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                setAwardShowing(true)
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                        animator.addUpdateListener { animation ->
                            val point = animation.animatedValue as Point
                            frameLayout.x = point.x.toFloat()
                            frameLayout.y = point.y.toFloat()
                        }
                        animator.start()
                        eggFrames.add(frameLayout)
                    }
                }
                findViewById<FrameLayout>(R.id.fl_anim_smash_egg).postDelayed(runnable, i * 300L)
            }
            return
        }
        // A null or empty list starts no animation, so awardShowing is cleared.
        awardShowing = false
    }

    /**
     * The frame animation is created once, bound to the first image view passed, and reused on
     * later calls.
     */
    fun startOpenAnimation(context: Context, openAwardIv:ImageView) {
        if(openAnimation==null)
            openAnimation= FrameAnimationManager.getInstance().createAnimation(context,openAwardIv, R.array.animation_luck_box_open,20,false)
        openAnimation?.start()
    }


    override fun getDialogHeight(): Float {
        return -1f
    }

    /**
     * Showing again clears isHidden and reloads lucky values with a rebuilt banner.
     * refreshHammerInfo is asynchronous, so the branch below reads the previously stored hammer
     * data, and before any has arrived the configs are loaded for 1.
     */
    override fun show() {
        super.show()
        refreshHammerInfo()
        isHidden = false
        if(hammerInfo==null){
            loadLuckConfig(1L,false)
        }else{
            when(findViewById<RadioGroup>(R.id.selectPriceRg).getCheckedRadioButtonId()){
                R.id.price_select1 -> loadLuckConfig(hammerInfo!!.hit1.toLong(),false)
                R.id.price_select2 -> loadLuckConfig(hammerInfo!!.hit10.toLong(),false)
                R.id.price_select3 -> loadLuckConfig(hammerInfo!!.hit100.toLong(),false)
            }
        }
    }


    override fun getGravityMode(): Int {
        return 0
    }

    /**
     * Fetches lucky-value configs for a hit count, and an empty result changes nothing. With flag
     * false the banner is torn down, rebuilt from the new list and reset to page 0. With flag true
     * only the list is replaced and the current page redrawn, which is how a draw updates progress
     * without moving the banner.
     */
    private fun loadLuckConfig(huiId: Long, flag: Boolean) {
        GiftConfigService.getInstance().getLuckConfigs(huiId, object : ResultCallback<List<SSHitGoldEggLuckConfigModel>> {
            override fun onSuccess(configModels: List<SSHitGoldEggLuckConfigModel>) {
                if (configModels.size <= 0) {
                    return
                }
                luckConfigList.clear()
                luckConfigList.addAll(configModels)
                if (!flag) {
                    //初始化幸运值轮播图
                    giftBannerPosition = 0
                    // The old banner is stopped before removal; a failure here is only logged, and
                    // the new banner is still built.
                    if (findViewById<FrameLayout>(R.id.gifts_Banner).getChildCount() >0) {
                        try{
                            (findViewById<FrameLayout>(R.id.gifts_Banner).getChildAt(0) as BannerExt).stop()

                            findViewById<FrameLayout>(R.id.gifts_Banner).removeAllViews()
                        }
                        catch (ex:Exception){
                            ex.printStackTrace()
                        }

                    }
                    val builder: BannerExt.Builder = BannerExt.Builder()
                    val gifts_Banner: BannerExt = builder.setActivity(context as Activity)
                        .setDatas(luckConfigList)
                        .setDelayTime(3 * 1000)
                        .setScrollTime(1 * 1000)
                        .setIndicatorStyle(if (luckConfigList.size == 1) Banner.INDICATOR_NONE else Banner.INDICATOR_CIRCLE)
                        .setBannerStyle(Banner.INDICATOR_NUMBER)
                        .setAutoPlay(false)
                        .setOptions(BannerOptions.Builder().build())
                        .setIndicatorVisible(false)
                        .setOnBannerListener(object : BannerBinder<RelativeLayout, SSHitGoldEggLuckConfigModel> {
                            // Each page shows the config's gift image in a centred 37dp square
                            // with 4.5dp padding, falling back to the default head image.
                            override fun bindView(T: RelativeLayout, bean: SSHitGoldEggLuckConfigModel, position: Int) {
                                val giftView = ImageView(context)
                                val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                                    DensityUtils.dpToPx(context, 37f),
                                    DensityUtils.dpToPx(context, 37f)
                                )
                                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                                giftView.layoutParams = layoutParams
                                giftView.setPadding(
                                    DensityUtils.dpToPx(context, 4.5f),
                                    DensityUtils.dpToPx(context, 4.5f),
                                    DensityUtils.dpToPx(context, 4.5f),
                                    DensityUtils.dpToPx(context, 4.5f)
                                )
                                giftView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                                giftView.setBackgroundResource(R.drawable.new_egg_and_box_game_lucky_gift_bg)
                                T.addView(giftView)
                                ImageLoader.getInstance().loadWithError(
                                    context,
                                    bean.giftUrl,
                                    R.drawable.default_head_img,
                                    giftView
                                )
                            }

                            override fun onPageSelected(position: Int) {
                                // Page positions are wrapped into the list, so position 4 with 3
                                // configs selects index 1.
                                giftBannerPosition = position % luckConfigList.size
                                if (giftBannerPosition < luckConfigList.size) {
                                    updateLuckyValueViews()
                                }
                            }

                        }).build()
                    findViewById<FrameLayout>(R.id.gifts_Banner).addView(gifts_Banner)
                    gifts_Banner.start()
                }
                // Also runs when flag is true, so the kept page index is redrawn with the new
                // values when it is still in range.
                if (giftBannerPosition < luckConfigList.size) {
                    updateLuckyValueViews()
                }
            }

            override fun onError(e: Exception) {}
        })

    }

    /**
     * Draws the selected config's target and progress. For example, 30 of 120 gives ring 25 and
     * "25%", while 150 of 120 gives ring 125 but text capped at "100%". Once the target is
     * reached, the counter is swapped for the use prompt.
     */
    private fun updateLuckyValueViews() {
        val gc: SSHitGoldEggLuckConfigModel = luckConfigList[giftBannerPosition]
        findViewById<TextView>(R.id.new_lucky_value_text).text=Html.fromHtml(String.format(getString2(R.string.new_egg_and_box_game_lucky_value_text_3_1), gc.luckyValue.toString()))
        val progress = (gc.myLuckyValue.toFloat() / gc.luckyValue.toFloat() * 1.0f)
        findViewById<CircularProgressBar>(R.id.new_lucky_value_progress_bar).progress = progress.times(100f)
        findViewById<TextView>(R.id.new_top_lucky_value_text).setText(gc.myLuckyValue.toString() + "/" + gc.luckyValue.toString())
        var bottomProgress = (progress * 100).toInt()
        if (bottomProgress > 100) bottomProgress = 100
        findViewById<TextView>(R.id.new_bottom_lucky_value_text).setText(bottomProgress.toString() + "%")
        if (gc.myLuckyValue >= gc.luckyValue) {
            findViewById<TextView>(R.id.new_top_lucky_value_text).setVisibility(View.GONE)
            findViewById<TextView>(R.id.new_lucky_value_use_text).setVisibility(View.VISIBLE)
        } else {
            findViewById<TextView>(R.id.new_top_lucky_value_text).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.new_lucky_value_use_text).setVisibility(View.GONE)
        }
    }

    /**
     * Enabling locks the play and price controls and stops outside taps from cancelling. Disabling
     * restores both and also clears requestPending and awardShowing, so a manual draw can start at
     * once.
     */
    fun setAutoPlay(autoPlay: Boolean) {
        if (autoPlay) {
            this.autoPlaying = true
            findViewById<TextView>(R.id.autoPlayBtn).setBackgroundResource(R.drawable.luck_box_play_auto_icon_select)
            findViewById<TextView>(R.id.autoPlayBtn).setText(getString2(R.string.egg_stop_auto_play))
            setControlsClickable(false)
            this.setCanceledOnTouchOutside(false)
        } else {
            this.requestPending = false
            this.awardShowing = false
            this.autoPlaying = false
            findViewById<TextView>(R.id.autoPlayBtn).setBackgroundResource(R.drawable.luck_box_play_auto_icon)
            findViewById<TextView>(R.id.autoPlayBtn).setText(getString2(R.string.egg_auto_play))
            setControlsClickable(true)
            this.setCanceledOnTouchOutside(true)
        }

    }

    /**
     * Toggles only the play button and the three price options; the auto-play button and the other
     * buttons stay active.
     */
    private fun setControlsClickable(clickable: Boolean) {
        findViewById<TextView>(R.id.playBtn).setClickable(clickable)
        findViewById<RadioButton>(R.id.price_select1).setClickable(clickable)
        findViewById<RadioButton>(R.id.price_select2).setClickable(clickable)
        findViewById<RadioButton>(R.id.price_select3).setClickable(clickable)
    }

    fun setAwardShowing(awardShowing: Boolean) {
        this.awardShowing = awardShowing
    }

    fun isRequestPending(): Boolean {
        return requestPending
    }

    fun setRequestPending(requestPending: Boolean) {
        this.requestPending = requestPending
    }



    /**
     * Host callbacks: close and dismiss report whether auto play is on, and onHitResult receives
     * awards won while the dialog is hidden.
     */
    interface OnHitEggListener{
        public fun onHitEggDismiss(autoPlaying: Boolean)

        public fun onHitResult(awardList: List<SSHitGoldEggAwardModelDomain>?, gift: Int, price10: Int, price100: Int, hit: Int)

    }

    fun setOnClickHitEggListener(hitListener: OnHitEggListener?) {
        this.hitListener = hitListener
    }

    /**
     * Hiding keeps the dialog and its state, and sets isHidden so the result panel is skipped and
     * results go to the listener.
     */
    override fun hide() {
        super.hide()
        isHidden = true
    }
}
