/*
 * Runs a bottom-sheet betting game on a wheel of eight prize slots, moved through four server
 * phases that the handler comments label betting (1), spinning (2), result (3) and resting (4). A
 * new phase arrives from getGameState when the dialog opens, from a chat-room broadcast delivered
 * through EventBus, or from a re-poll two seconds after a countdown reaches zero. Each new phase
 * goes through handleStateTime, which restarts the one SlotCountDownTimer and starts the loads for
 * that phase. The timer and a SpinRunnable on a worker thread post numbered messages to
 * DialogHandler, which calls onCountdownTick, highlightPrizeAt and resetWheel on the handler's
 * thread. The spin result sets targetIndex and prizeConfigId, and after the stop, resetWheel and
 * updateWheelVisibility show the winning slots on the prizeViewsExt overlay.
 */
package com.elnetro.activity.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.BannerDomain
import com.elnetro.domain.ForestHuntingDomain
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.MoneyDomain
import com.elnetro.domain.SlotResultBean
import com.elnetro.domain.SystemBroadcastBean
import com.elnetro.service.IForestService
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.ForestServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.PublicRoomUtile
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.widget.FoodFerrisWheelPrizeView
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.RoundImageView
import callback.ResultCallback
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * gameStarted only decides, at construction, whether the current state is fetched at once and
 * whether the "not started" label shows; broadcasts and later polls can still move gameState
 * either way.
 */
class FoodFerrisWheelDialog(context: Context, private val gameStarted: Boolean) :
    ResizableDialog(context, R.style.send_gift_dialog) {

    /**
     * Phase code: 0 until the first state arrives, then the server status 1..4. Coin picks and
     * bets are accepted only while it is 1, and requestSlotResult branches on its value at
     * response time.
     */
    private var gameState = 0
    /**
     * Last second count delivered by a tick. onDelayedRefresh re-polls only if this is still 0 two
     * seconds after a zero tick, so a newer timer that has ticked in between cancels the re-poll.
     */
    private var remainingSeconds = 0

    /**
     * Set true on the main thread by startSpinning, read in a loop by SpinRunnable on the executor
     * thread, and set false by SpinRunnable when it stops on the target.
     */
    private var spinning = false
    /**
     * Seconds left in the spinning phase; SpinRunnable uses it to size its fast phase.
     */
    private var spinSeconds = 0
    /**
     * Index into prizeViews where the spin must stop; SpinRunnable stops once position - 1 equals
     * it.
     */
    private var targetIndex = 0
    /**
     * configId of the latest spin result. 9 and 10 select the slot groups 0..3 and 4..7 in
     * resetWheel and updateWheelVisibility; any other value points at slot configId - 1.
     */
    private var prizeConfigId = 0L
    private var soundEnabled = true
    /**
     * Coin config id sent with each bet; it comes from the Long tag of a coin button or from the
     * first coin config.
     */
    private var selectedCoinId = 0L
    /**
     * Coin value set from outside; when positive, loadCoinConfigs preselects the config with this
     * coin value instead of the first one.
     */
    private var selectedCoinValue = 0L

    /**
     * The eight wheel slots prize1..prize8 in order, so index i is slot i + 1 and matches
     * SpinRunnable's position - 1.
     */
    private val prizeViews = ArrayList<FoodFerrisWheelPrizeView>()
    /**
     * The eight result-overlay views in the same order as prizeViews; updateWheelVisibility shows
     * only the winning ones.
     */
    private val prizeViewsExt = ArrayList<FoodFerrisWheelPrizeView>()

    /**
     * Only one timer is kept: every phase in handleStateTime cancels the old one before it creates
     * the next.
     */
    private var countDownTimer: SlotCountDownTimer? = null
    /**
     * Posts the two-second re-poll after a zero tick; its queue is cleared in
     * onDetachedFromWindow.
     */
    var delayHandle: Handler = Handler()
    /**
     * At most one player at a time: each new sound releases the old player first, and dismiss
     * stops and releases it.
     */
    var mMediaPlayer: MediaPlayer? = null
    /**
     * Created on the first help click and reused for later ones.
     */
    var mHelpDialog: FoodFerrisWheelDataDialog? = null

    // ==================== Initialization ====================

    init {
        // Kotlin runs initializers in declaration order, so executor and uiHandler below are still
        // null while initViews runs; code reached synchronously from it must not rely on them. The
        // fields declared above are already set.
        initViews()
    }

    /**
     * Runs SpinRunnable off the main thread so its sleeps do not block the UI; after
     * onDetachedFromWindow sets it to null, startSpinning silently does nothing.
     */
    private var executor: ExecutorService? = Executors.newCachedThreadPool()
    /**
     * Sole route from timers and the spin thread back to the dialog. It is set to null on detach,
     * and both SlotCountDownTimer and SpinRunnable check it before sending.
     */
    private var uiHandler: DialogHandler? = DialogHandler(this)

    private fun setCountdownText(s: String) {
        val tvCountDown = findViewById<TextView>(R.id.tv_countdown_text_view)
        tvCountDown.text = s
    }

    /**
     * Sets the content view first because every later findViewById depends on it. Prize views are
     * collected before anything that can touch them, then the state, balance and list loads start.
     * The EventBus registration here is undone in onDetachedFromWindow.
     */
    private fun initViews() {
        setContentView(R.layout.layout_food_ferris_wheel_game)
        window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        setWidthRatio(0.0)
        setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
        applyLayoutParams()

        initPrizeViews()
        bindClickListeners()
        // Loads the prize configuration with round number 0; PrizeConfigCallback consumes the
        // result.
        updateRoundState(0)
        loadWinnerList()
        // When the game has started the current phase is fetched right away; otherwise the label
        // stays visible until other code hides it.
        if (gameStarted) {
            loadGameState()
            val tvNotStart = findViewById<TextView>(R.id.tv_not_started)
            tvNotStart.visibility = View.GONE
        }else{
            val tvNotStart = findViewById<TextView>(R.id.tv_not_started)
            tvNotStart.visibility = View.VISIBLE
        }
        // true marks the request made on opening; the result phase later calls it with false.
        requestStatusUpdate(true)
        refreshBalance()
        EventBus.getDefault().register(this)
        loadBannerAd()
        loadRecentRecords()
        loadHuntingDomains()
    }

    /**
     * Shows the account's coin count; on failure or a null body the balance text keeps its
     * previous value.
     */
    private fun refreshBalance() {
        AccountServiceImpl.getInstance().getMoneyInfo(object : ResultCallback<MoneyDomain?> {
            override fun onSuccess(betDomain: MoneyDomain?) {
                if (betDomain != null) {
                    findViewById<TextView>(R.id.tv_balance).setText(betDomain.coin.toString())
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    /**
     * Starts with the result overlay hidden and the audio icon selected, matching soundEnabled's
     * initial true. The casts fail with ClassCastException if the layout stops using
     * FoodFerrisWheelPrizeView for these ids.
     */
    private fun initPrizeViews() {
        findViewById<View>(R.id.resultMask).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(R.id.resultWheel).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.iv_audio).isSelected = true
        prizeViews.add(findViewById<View>(R.id.prize1) as FoodFerrisWheelPrizeView)
        prizeViews.add(findViewById<View>(R.id.prize2) as FoodFerrisWheelPrizeView)
        prizeViews.add(findViewById<View>(R.id.prize3) as FoodFerrisWheelPrizeView)
        prizeViews.add(findViewById<View>(R.id.prize4) as FoodFerrisWheelPrizeView)
        prizeViews.add(findViewById<View>(R.id.prize5) as FoodFerrisWheelPrizeView)
        prizeViews.add(findViewById<View>(R.id.prize6) as FoodFerrisWheelPrizeView)
        prizeViews.add(findViewById<View>(R.id.prize7) as FoodFerrisWheelPrizeView)
        prizeViews.add(findViewById<View>(R.id.prize8) as FoodFerrisWheelPrizeView)

        prizeViewsExt.add(findViewById<View>(R.id.prizeExt1) as FoodFerrisWheelPrizeView)
        prizeViewsExt.add(findViewById<View>(R.id.prizeExt2) as FoodFerrisWheelPrizeView)
        prizeViewsExt.add(findViewById<View>(R.id.prizeExt3) as FoodFerrisWheelPrizeView)
        prizeViewsExt.add(findViewById<View>(R.id.prizeExt4) as FoodFerrisWheelPrizeView)
        prizeViewsExt.add(findViewById<View>(R.id.prizeExt5) as FoodFerrisWheelPrizeView)
        prizeViewsExt.add(findViewById<View>(R.id.prizeExt6) as FoodFerrisWheelPrizeView)
        prizeViewsExt.add(findViewById<View>(R.id.prizeExt7) as FoodFerrisWheelPrizeView)
        prizeViewsExt.add(findViewById<View>(R.id.prizeExt8) as FoodFerrisWheelPrizeView)
        // Ids of 0 or less are dropped here; placeBet further requires the betting phase.
        val prizeCallback = object : FoodFerrisWheelPrizeView.PrizeCallback {
            override fun onPrizeSelected(prizeId: Long) {
                if (prizeId > 0) {
                    placeBet(prizeId)
                }
            }
        }
        // Only the main wheel gets the bet listener; the overlay views in prizeViewsExt take no
        // bets.
        for (prizeView in prizeViews) {
            prizeView.setPrizeClickListener(prizeCallback)
        }
    }

    /**
     * Every button goes through a private handler, and the coin handlers depend on tags that
     * loadCoinConfigs sets.
     */
    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.iv_audio).setOnClickListener { v -> onAudioClick(v) }
        findViewById<FrameLayout>(R.id.btn_left_bg).setOnClickListener { v -> onLeftRuleClick(v) }
        findViewById<FrameLayout>(R.id.btn_right_bg).setOnClickListener { v -> onRuleClick(v) }
        findViewById<ImageView>(R.id.ll_rank).setOnClickListener { v -> onRankClick(v) }
        findViewById<ImageView>(R.id.iv_betting_record).setOnClickListener { v -> onBettingRecordClick(v) }
        findViewById<ImageView>(R.id.iv_help).setOnClickListener { v -> onHelpClick(v) }
        findViewById<LinearLayout>(R.id.ll_coin1).setOnClickListener { v -> onCoin1Click(v) }
        findViewById<LinearLayout>(R.id.ll_coin2).setOnClickListener { v -> onCoin2Click(v) }
        findViewById<LinearLayout>(R.id.ll_coin3).setOnClickListener { v -> onCoin3Click(v) }
        findViewById<LinearLayout>(R.id.ll_coin4).setOnClickListener { v -> onCoin4Click(v) }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { v -> onCloseClick(v) }
    }

    /**
     * Requests 30 record ids starting at 0. A null or empty response keeps the current adapter; a
     * non-empty one replaces the adapter and layout manager each time.
     */
    private fun loadWinnerList() {
        ForestServiceImpl.getInstance().getRecordIds(0L, 30L, object : ResultCallback<List<String>?> {
            override fun onSuccess(ids: List<String>?) {
                if (ids == null || ids.isEmpty()) {
                    return
                }
                val rvResult = findViewById<RecyclerView>(R.id.rv_result)
                rvResult.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rvResult.adapter = GameResultAdapter(ids, this@FoodFerrisWheelDialog, context)
            }

            override fun onError(e: Exception?) {}
        })
    }

    /**
     * GameInfoCallback receives the flag together with the dialog; it is true on opening and false
     * after each result phase.
     */
    private fun requestStatusUpdate(isOpenGame: Boolean) {
        ForestServiceImpl.getInstance().getGameInfo(GameInfoCallback(isOpenGame,this))
    }



    /**
     * At most one banner a day through SharedPrefUtils. The day is marked only when a non-null
     * first banner arrives while this dialog is still showing, so failed, empty or late responses
     * leave the next opening free to try again.
     */
    private fun loadBannerAd() {
        if (SharedPrefUtils.isSlotBannerShownToday()) {
            return
        }
        AccountServiceImpl.getInstance().getBanners(14L,
            object : ResultCallback<List<BannerDomain>?> {
                override fun onSuccess(bannerDomains: List<BannerDomain>?) {
                    if (!isShowing) {
                        return
                    }
                    if (bannerDomains == null || bannerDomains.isEmpty()) {
                        return
                    }
                    // Only the first banner of the list is shown.
                    val banner = bannerDomains[0]
                    if (banner == null) {
                        return
                    }
                    SharedPrefUtils.markSlotBannerShownToday()
                    showBannerDialog(banner)
                }

                override fun onError(e: Exception) {}
            })
    }

    /**
     * endTime is the number of seconds left in the phase that the caller has just stored in
     * gameState. The timer gets endTime * 1000 ms with one-second ticks, e.g. endTime 20 gives
     * ticks counting down from about 20 and a final 0 from onFinish, each reaching
     * onCountdownTick.
     */
    fun handleStateTime(endTime: Long) {
        when (gameState) {
            1 -> {
                // Betting phase
                updateRoundState(2)
                val llResult2 = findViewById<LinearLayout>(R.id.ll_result2)
                if (llResult2.visibility == View.VISIBLE) {
                    llResult2.visibility = View.GONE
                }
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }
                // Any result panel and overlay left from the last round are hidden around this
                // restart so betting starts on a clean wheel.
                countDownTimer = SlotCountDownTimer(endTime * 1000, this)
                countDownTimer!!.start()
                findViewById<View>(R.id.resultMask).visibility = View.INVISIBLE
                findViewById<RelativeLayout>(R.id.resultWheel).visibility = View.INVISIBLE
            }
            2 -> {
                // Spinning phase
                spinSeconds = endTime.toInt()
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }
                // The running sound plays only when at least 9 seconds remain, so joining late in
                // a spin stays silent.
                if (endTime >= 9) {
                    if (soundEnabled) {
                        mMediaPlayer?.release()
                        mMediaPlayer = MediaPlayer.create(context, R.raw.slot_game_running)
                        mMediaPlayer?.start()
                    }
                }
                countDownTimer = SlotCountDownTimer(endTime * 1000, this)
                countDownTimer!!.start()
                // In phase 2 the response sets targetIndex and prizeConfigId and then starts the
                // spin.
                requestSlotResult()
            }
            3 -> {
                // Result phase
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }
                countDownTimer = SlotCountDownTimer(endTime * 1000, this)
                countDownTimer!!.start()
                // In phase 3 the same request fills the winner panel instead; the records list,
                // game info and compensation check are refreshed in the same step.
                requestSlotResult()
                loadWinnerList()
                requestStatusUpdate(false)
                loadForestHuntingResult()
            }
            4 -> {
                // Resting phase
                findViewById<View>(R.id.resultMask).visibility = View.INVISIBLE
                findViewById<RelativeLayout>(R.id.resultWheel).visibility = View.INVISIBLE
                val llResult2 = findViewById<LinearLayout>(R.id.ll_result2)
                if (llResult2.visibility == View.VISIBLE) {
                    llResult2.visibility = View.GONE
                }
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }
                // With 1 second or less no timer starts and the rest panel stays hidden, so no
                // zero tick and no delayed re-poll come from this phase; the old timer was already
                // cancelled above.
                if (endTime > 1) {
                    countDownTimer = SlotCountDownTimer(endTime * 1000, this)
                    countDownTimer!!.start()
                    showRestCountdown()
                }
                // The early return skips only the slot reset below, which is the last step.
                if (prizeViews.isEmpty()) {
                    return
                }
                // Clears the last round's highlight and masks on all eight slots for the next
                // betting round.
                for (prizeView in prizeViews) {
                    prizeView.setItemSelected(false)
                    prizeView.setMaskVisible(false)
                }
            }
        }
    }

    private fun loadRecentRecords() {
        // Page 0 with 3 entries; RankListCallback handles the response.
        ForestServiceImpl.getInstance().getRankList(0, 3, RankListCallback())
    }

    private fun showRestCountdown() {
        // Placeholder text until the first tick; onCountdownTick rewrites the text only while
        // ll_rest is visible, so the panel must be shown here before ticks arrive.
        findViewById<TextView>(R.id.tv_rest_countdown).text = "00:25"
        findViewById<LinearLayout>(R.id.ll_rest).visibility = View.VISIBLE
    }

    /**
     * Picks the active coin and fills up to four coin buttons. With selectedCoinValue set, the
     * config with that coin value becomes selectedCoinId, and the matching button is highlighted
     * if it is among the first four. Otherwise the first config is used. Example: coins 10, 100,
     * 1000 and selectedCoinValue 100 select config 1 and ll_coin2.
     */
    fun loadCoinConfigs() {
        ForestServiceImpl.getInstance().getCoinConfigs(object : ResultCallback<List<IForestService.CoinConfig>?> {
            override fun onSuccess(coinConfigs: List<IForestService.CoinConfig>?) {
                // A null or empty list changes nothing, so selectedCoinId keeps its old value and
                // the buttons keep no tags.
                if (coinConfigs == null || coinConfigs.isEmpty()) return
                if (selectedCoinValue > 0) {
                    for (i in coinConfigs.indices) {
                        if (coinConfigs[i].coin == selectedCoinValue) {
                            selectedCoinId = coinConfigs[i].id
                            when (i) {
                                0 -> {
                                    findViewById<View>(R.id.ll_coin1).isSelected = true
                                    setCoin1Highlighted(true)
                                }
                                1 -> {
                                    findViewById<View>(R.id.ll_coin2).isSelected = true
                                    setCoin2Highlighted(true)
                                }
                                2 -> {
                                    findViewById<View>(R.id.ll_coin3).isSelected = true
                                    setCoin3Highlighted(true)
                                }
                                3 -> {
                                    findViewById<View>(R.id.ll_coin4).isSelected = true
                                    setCoin4Highlighted(true)
                                }
                            }
                        }
                    }
                } else {
                    selectedCoinId = coinConfigs[0].id
                    findViewById<View>(R.id.ll_coin1).isSelected = true
                    setCoin1Highlighted(true)
                }
                for (i in coinConfigs.indices) {
                    coinConfigs[i].icon = ""
                }
                findViewById<TextView>(R.id.tv_coin1).text = coinConfigs[0].coin.toString()
                // The Long tag set here is what the coin click handlers require; until it is set
                // those clicks are ignored.
                findViewById<View>(R.id.ll_coin1).tag = coinConfigs[0].id
                ImageLoader.getInstance().loadWithError(context,coinConfigs[0].icon,R.drawable.iv_diamond,findViewById<ImageView>(R.id.iv_coin1))
                // Buttons beyond the number of configs keep their layout text and get no tag, so
                // they stay unclickable.
                if (coinConfigs.size > 1) {
                    findViewById<TextView>(R.id.tv_coin2).text = coinConfigs[1].coin.toString()
                    findViewById<View>(R.id.ll_coin2).tag = coinConfigs[1].id
                    ImageLoader.getInstance().loadWithError(context, coinConfigs[0].icon,R.drawable.iv_diamond,findViewById(R.id.iv_coin2))
                }
                if (coinConfigs.size > 2) {
                    findViewById<TextView>(R.id.tv_coin3).text = coinConfigs[2].coin.toString()
                    findViewById<View>(R.id.ll_coin3).tag = coinConfigs[2].id
                    ImageLoader.getInstance().loadWithError(context, coinConfigs[0].icon,R.drawable.iv_diamond,findViewById(R.id.iv_coin3))
                }
                if (coinConfigs.size > 3) {
                    findViewById<TextView>(R.id.tv_coin4).text = coinConfigs[3].coin.toString()
                    findViewById<View>(R.id.ll_coin4).tag = coinConfigs[3].id
                    ImageLoader.getInstance().loadWithError(context, coinConfigs[0].icon,R.drawable.iv_diamond,findViewById<ImageView>(R.id.iv_coin4))
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    /**
     * The response is handled by the phase current when it arrives, not when it was requested.
     * Phase 3 fills the winner panel and refreshes the balance; phase 2 sets the target and starts
     * the spin; other phases ignore it.
     */
    private fun requestSlotResult() {
        ForestServiceImpl.getInstance().getSlotResult(object : ResultCallback<SlotResultBean?> {
            override fun onSuccess(slotResultBean: SlotResultBean?) {
                if (gameState == 3) {
                    slotResultBean?.let {
                        showWinnerResult(it)
                        refreshBalance()
                    }
                } else if (gameState == 2) {
                    if (prizeViewList.isNotEmpty() && slotResultBean != null) {
                        prizeConfigId = slotResultBean.configId
                        // 9 and 10 stand for slot groups, so the spin stops on the first slot of
                        // each group: index 0 or index 4.
                        if (prizeConfigId == 9L) {
                            targetIndex = 0
                        } else if (prizeConfigId == 10L) {
                            targetIndex = 4
                        } else {
                            // Otherwise the target is the slot whose prizeId equals configId; with
                            // no match targetIndex keeps its previous value, and the last match
                            // wins if several match.
                            for (i in prizeViewList.indices) {
                                if (prizeViewList[i].prizeId == slotResultBean.configId) {
                                    targetIndex = i
                                }
                            }
                        }
                    }
                    // Runs in phase 2 even when the body is null or the list empty, then using the
                    // previous targetIndex.
                    startSpinning()
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    /**
     * Shows CompensationTipDialog only when acState is 1 and complementDiamonds is positive; null
     * bodies and errors are ignored.
     */
    private fun loadForestHuntingResult() {
        ForestServiceImpl.getInstance().onHuntingResult(object : ResultCallback<IForestService.ForestHuntingResultModel?> {
            override fun onSuccess(resultModel: IForestService.ForestHuntingResultModel?) {
                if (resultModel == null) {
                    return
                }
                if (resultModel.acState == 1 && resultModel.complementDiamonds > 0) {
                    CompensationTipDialog(context).show()
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    /**
     * Only forwards the round number and this dialog to PrizeConfigCallback, which receives the
     * slot configuration.
     */
    private fun updateRoundState(currentRoundNum: Int) {
        ForestServiceImpl.getInstance().getSlotConfig(PrizeConfigCallback(currentRoundNum,this))
    }

    /**
     * Fills the result panel from the response. The "(5S)" text is the start value until phase-3
     * ticks overwrite it, and when a tick reaches 0 onCountdownTick hides the panel again.
     */
    private fun showWinnerResult(slotResultBean: SlotResultBean) {
        val bettingCoin = slotResultBean.bettingCoin
        val result = slotResultBean.result
        val currentRound = slotResultBean.currentRound
        findViewById<LinearLayout>(R.id.ll_result2).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_result_coundown2).text = "(5S)"
        findViewById<TextView>(R.id.tv_result_income2).text = "" + result
        findViewById<TextView>(R.id.tv_result_betting2).text = "" + bettingCoin
        findViewById<TextView>(R.id.tv_result_round).text =
            String.format(getString2(R.string.food_ferris_wheel_Result_of_the_2094_round_draw), "" + currentRound)
        ImageLoader.getInstance().loadCosImageSized(
            context, 50, 50,R.drawable.trancolor, findViewById<ImageView>(R.id.iv_result_avatar), slotResultBean.icon)
        ImageLoader.getInstance().loadCosImageSized(
            context, 15, 15,R.drawable.trancolor, findViewById<ImageView>(R.id.iv_result_avatar2), slotResultBean.icon)
        val winnerList = slotResultBean.ranks
        // A null or empty ranks list shows the no-data text instead of the list.
        if (winnerList == null || winnerList.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.GONE
            findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_winner_list).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // A new adapter is built for each result, so nothing carries over from the previous
            // round.
            val adapter = object :
                BaseListAdapter<SlotResultBean.Winner?>(context, slotResultBean.ranks) {
                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.item_food_ferris_wheel_result_winner
                }

                override fun bindItem(holder: CommonViewHolder?, position: Int, item: SlotResultBean.Winner?) {
                    if (holder == null) return
                    val dialogContext = this@FoodFerrisWheelDialog.context
                    val imageView = holder.getImageView(R.id.avator) as RoundImageView
                    item?.let {
                        holder.setText2(R.id.tv_name, it.nickname)
                        holder.setText2(R.id.tv_win_diamond,it.coinWin.toString())
                        ImageLoader.getInstance().loadGifOrImage(dialogContext, 48, it.profilePath,R.drawable.trancolor, imageView)
                        // onWinnerClick opens a profile only if this tag is a Long, so the item
                        // type of ssId decides whether winners are clickable.
                        holder.itemView.tag = it.ssId
                    }
                    val ivRank = holder.getImageView(R.id.iv_rank)
                    ivRank.setVisibility(View.VISIBLE)
                    // Positions 0 to 2 get a coloured 1 dp border and a rank icon; from position 3
                    // on the border is cleared and the icon hidden, which also resets recycled
                    // rows.
                    when (position) {
                        0 -> {
                            imageView.setBorder(Color.parseColor("#FED530"), DensityUtils.dpToPx(dialogContext, 1f))
                            ivRank.setImageResource(R.drawable.food_ferris_wheel_first_rank_icon)
                        }
                        1 -> {
                            imageView.setBorder(Color.parseColor("#4CCDFF"), DensityUtils.dpToPx(dialogContext, 1f))
                            ivRank.setImageResource(R.drawable.food_ferris_wheel_second_rank_icon)
                        }
                        2 -> {
                            imageView.setBorder(Color.parseColor("#E6A884"), DensityUtils.dpToPx(dialogContext, 1f))
                            ivRank.setImageResource(R.drawable.food_ferris_wheel_third_rank_icon)
                        }
                        else -> {
                            imageView.setBorder(0, DensityUtils.dpToPx(dialogContext, 0f))
                            ivRank.setVisibility(View.GONE)
                        }
                    }
                }
            }
            adapter.setOnItemClickListener { view, position -> onWinnerClick(view, position) }
            findViewById<RecyclerView>(R.id.rv_winner_list).adapter = adapter
        }
    }

    /**
     * Clears bets and masks every slot; SpinRunnable then unmasks one slot at a time through
     * highlightPrizeAt. A new SpinRunnable is queued for each call.
     */
    private fun startSpinning() {
        spinning = true
        for (prizeView in prizeViews) {
            prizeView.clearBet()
            prizeView.setMaskVisible(true)
        }
        executor?.execute(SpinRunnable(this, spinSeconds))
    }

    // ==================== Betting ====================

    private fun placeBet(prizeId: Long) {
        // Bets outside phase 1 are dropped without a message. The betting sound plays before the
        // request, whatever its result.
        if (prizeId > 0 && gameState == 1) {
            if (soundEnabled) {
                mMediaPlayer?.release()
                mMediaPlayer = MediaPlayer.create(context, R.raw.slot_game_betting)
                mMediaPlayer?.start()
            }
            // Status codes map to messages: 1 is success, which refreshes balance and round state
            // with round number 1; 2, 3, 5, 6, 7 and 8 each have their own string; every other
            // code and any error show "betting fail".
            ForestServiceImpl.getInstance().placeBet(prizeId, selectedCoinId, object : ResultCallback<Int?> {
                override fun onSuccess(status: Int?) {
                    when (status) {
                        1 -> {
                            showToast(context.getString(R.string.betting_success))
                            refreshBalance()
                            updateRoundState(1)
                        }
                        2 -> showToast(context.getString(R.string.insufficient_balance))
                        3 -> showToast(context.getString(R.string.not_currently_betting))
                        5 -> showToast(context.getString(R.string.slot_betting_once))
                        6 -> showToast(context.getString(R.string.the_game_has_not_started))
                        7 -> showToastById(R.string.slot_betting_limit)
                        8 -> showToastById(R.string.slot_betting_type_count_limit)
                        else -> showToast("betting fail")
                    }
                }

                override fun onError(e: Exception?) {
                    showToast("betting fail")
                }
            })
        }
    }

    /**
     * Nothing is shown until the anchor's tag holds a String.
     * loadHuntingDomains sets it only when exactly two entries arrive. showRuleDialog mirrors this
     * method: in the same mode it uses the opposite edge and background.
     */
    fun showLeftRuleDialog(anchor: View) {
        // The tag check also guards the cast at the end of the method.
        if (anchor.tag !is String) return
        val dialog = Dialog(context)
        val window = dialog.window
        window?.setContentView(R.layout.show_tongpei_rule)
        // The attributes are read before show, edited after it, and written back below; the new
        // gravity and offsets take effect only through that write-back.
        val lp = dialog.window!!.attributes
        dialog.show()
        // Under Gravity.END, Android measures lp.x from the right edge, so the 20 dp offset
        // follows the chosen edge.
        if (Sheng.getInstance().isSpecialMode) {
            lp.gravity = Gravity.TOP or Gravity.END
        } else {
            lp.gravity = Gravity.TOP or Gravity.START
        }
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        lp.x = DensityUtils.dpToPx(context, 20f)
        // Places the popup 100 dp above the anchor's top on screen, e.g. an anchor at y 900 px on
        // a 2x display gives y 700 px.
        lp.y = location[1] - DensityUtils.dpToPx(context, 100f)
        dialog.window!!.attributes = lp
        val tvContent = window.findViewById<TextView>(R.id.rule_left)
        tvContent.setBackgroundResource(R.drawable.show_tongpei_rule)
        if(Sheng.getInstance().isSpecialMode){
            tvContent.setBackgroundResource(R.drawable.show_tongpei_rule_1)
        }else{
            tvContent.setBackgroundResource(R.drawable.show_tongpei_rule)
        }
        tvContent.text = anchor.tag as String
        dialog.setCanceledOnTouchOutside(true)
    }

    // ==================== Game state loading ====================

    private fun loadCurrentGameState() {
        // Unlike loadGameState, this reacts only when the status differs, so a repeated poll in
        // the same phase does not restart the timer or re-request the result.
        ForestServiceImpl.getInstance().getGameState(object : ResultCallback<IForestService.GameSate?> {
            override fun onSuccess(gameSate: IForestService.GameSate?) {
                if (gameSate == null) return
                if (gameSate.status != gameState) {
                    gameState = gameSate.status
                    handleStateTime(gameSate.endTime)
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    /**
     * Applies the phase without comparing, because gameState is still 0 when it runs at opening.
     */
    private fun loadGameState() {
        ForestServiceImpl.getInstance().getGameState(object : ResultCallback<IForestService.GameSate?> {
            override fun onSuccess(gameSate: IForestService.GameSate?) {
                if (gameSate == null) {
                    return
                }
                gameState = gameSate.status
                handleStateTime(gameSate.endTime)
            }

            override fun onError(e: Exception?) {}
        })
    }

    /**
     * Stores the phase without calling handleStateTime, so no timer, sound or view changes follow.
     */
    fun setGameState(gameState: Int) {
        this.gameState = gameState
    }

    // ==================== Prize reset ====================

    fun highlightPrizeAt(prized: Int) {
        if (prized == 0) {
            prizeViews[prized].setItemSelected(false)
            prizeViews[prized].setMaskVisible(false)
        } else if (prized == prizeViews.size) {
            prizeViews[prized - 1].setItemSelected(false)
            prizeViews[prized - 1].setMaskVisible(true)
            prizeViews[0].setItemSelected(false)
            prizeViews[0].setMaskVisible(false)
        } else {
            prizeViews[prized].setItemSelected(false)
            prizeViews[prized].setMaskVisible(false)
            prizeViews[prized - 1].setItemSelected(false)
            prizeViews[prized - 1].setMaskVisible(true)
        }
    }

    /**
     * Runs after the spin stops. configId 9 clears slots 0..3 and 10 clears slots 4..7. Any other
     * configId in 1..8 clears prizeViews at configId - 1.
     */
    fun resetWheel() {
        // First unmasks every slot left masked by the spin, then clears the selection on the
        // winning slots only.
        for (prizeView in prizeViews) {
            prizeView.setMaskVisible(false)
        }
        if (prizeConfigId == 9L) {
            for (i in prizeViews.indices) {
                if (i in 0..3) {
                    prizeViews[i].setItemSelected(false)
                    prizeViews[i].setMaskVisible(false)
                }
            }
        } else if (prizeConfigId == 10L) {
            for (i in prizeViews.indices) {
                if (i in 4..7) {
                    prizeViews[i].setItemSelected(false)
                    prizeViews[i].setMaskVisible(false)
                }
            }
        } else if (prizeConfigId in 1L..prizeViews.size.toLong()) {
            prizeViews[(prizeConfigId - 1).toInt()].setItemSelected(false)
            prizeViews[(prizeConfigId - 1).toInt()].setMaskVisible(false)
        }
        // Passes configId - 1 as the overlay index; for 9 and 10 updateWheelVisibility ignores it
        // and uses the groups.
        updateWheelVisibility((prizeConfigId - 1).toInt())
    }

    // ==================== Dialog lifecycle ====================

    public override fun dismiss() {
        // The player is stopped after the window closes. stop can throw in some player states,
        // which the catch absorbs so release and the null reset still run.
        super.dismiss()
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer!!.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    // ==================== Countdown ====================

    fun onCountdownTick(time: Int) {
        remainingSeconds = time
        if (time == 0) {
            // Update the latest status after 2s
            delayHandle.postDelayed({ onDelayedRefresh() }, 2000)
        }
        if (gameState == 1) {
            setCountdownText(time.toString())
        } else if (gameState == 2) {
            setCountdownText(time.toString())
        } else if (gameState == 3) {
            // In phase 3 the countdown drives the result panel only while it is visible; at 0 it
            // closes the panel and reloads the records list.
            if (findViewById<LinearLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                if (time == 0) {
                    findViewById<LinearLayout>(R.id.ll_result2).visibility = View.GONE
                    loadWinnerList()
                }
                findViewById<TextView>(R.id.tv_result_coundown2).text = "($time" + "S)"
            }
        } else if (gameState == 4) {
            val llRest = findViewById<LinearLayout>(R.id.ll_rest)
            if (llRest.visibility == View.VISIBLE) {
                if (time == 0) {
                    llRest.visibility = View.GONE
                }
                findViewById<TextView>(R.id.tv_rest_countdown).text =
                    String.format(Locale.CHINA, "00:%02d", time)
            }
        }
    }

    /**
     * Same as showLeftRuleDialog with the edges and backgrounds swapped, so the two popups open
     * from opposite sides in each mode.
     */
    fun showRuleDialog(anchor: View) {
        if (anchor.tag !is String) return
        val dialog = Dialog(context)
        val window = dialog.window
        window?.setContentView(R.layout.show_tongpei_rule)
        val lp = dialog.window!!.attributes
        dialog.show()
        if (Sheng.getInstance().isSpecialMode) {
            lp.gravity = Gravity.TOP or Gravity.START
        } else {
            lp.gravity = Gravity.TOP or Gravity.END
        }
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        lp.x = DensityUtils.dpToPx(context, 20f)
        lp.y = location[1] - DensityUtils.dpToPx(context, 100f)
        dialog.window!!.attributes = lp
        val tvContent = window.findViewById<TextView>(R.id.rule_left)
        if(Sheng.getInstance().isSpecialMode){
            tvContent.setBackgroundResource(R.drawable.show_tongpei_rule)
        }else{
            tvContent.setBackgroundResource(R.drawable.show_tongpei_rule_1)
        }
        tvContent.text = anchor.tag as String
        dialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Shows the result overlay and picks its visible views: 0..3 for configId 9, 4..7 for 10, and
     * otherwise only index wheelTag. Example: configId 5 gives wheelTag 4, so only prizeExt5 stays
     * visible; a wheelTag outside 0..7 hides them all.
     */
    private fun updateWheelVisibility(wheelTag: Int) {
        findViewById<View>(R.id.resultMask).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.resultWheel).visibility = View.VISIBLE
        for (i in prizeViewsExt.indices) {
            prizeViewsExt[i].setItemSelected(false)
            prizeViewsExt[i].setMaskVisible(false)
            if (prizeConfigId == 9L) {
                prizeViewsExt[i].visibility = View.INVISIBLE
                if (i in 0..3) {
                    prizeViewsExt[i].visibility = View.VISIBLE
                    prizeViewsExt[i].setItemSelected(false)
                    prizeViewsExt[i].setMaskVisible(false)
                }
            } else if (prizeConfigId == 10L) {
                prizeViewsExt[i].visibility = View.INVISIBLE
                if (i in 4..7) {
                    prizeViewsExt[i].visibility = View.VISIBLE
                    prizeViewsExt[i].setItemSelected(false)
                    prizeViewsExt[i].setMaskVisible(false)
                }
            } else {
                if (wheelTag == i) {
                    prizeViewsExt[i].visibility = View.VISIBLE
                    prizeViewsExt[i].setItemSelected(false)
                    prizeViewsExt[i].setMaskVisible(false)
                } else {
                    prizeViewsExt[i].visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Fills the two side buttons only when exactly two entries arrive; any other count leaves them
     * unfilled. The des strings go into the tags that the rule popups read.
     */
    fun loadHuntingDomains() {
        ForestServiceImpl.getInstance().getForestHuntingList(object : ResultCallback<List<ForestHuntingDomain>?> {
            override fun onSuccess(forestHuntingDomains: List<ForestHuntingDomain>?) {
                if (forestHuntingDomains == null) return
                when (forestHuntingDomains.size) {
                    2 -> {
                        findViewById<TextView>(R.id.name_left).text = forestHuntingDomains[0].name.toString()
                        ImageLoader.getInstance().loadWithError(context,forestHuntingDomains[0].url,0, findViewById(R.id.itemRewardLeft))
                        findViewById<FrameLayout>(R.id.btn_left_bg).tag = forestHuntingDomains[0].des.toString()
                        findViewById<TextView>(R.id.name_right).text = forestHuntingDomains[1].name.toString()
                        ImageLoader.getInstance().loadWithError(context,forestHuntingDomains[1].url,0, findViewById(R.id.itemRewardRight))
                        findViewById<FrameLayout>(R.id.btn_right_bg).tag = forestHuntingDomains[1].des.toString()
                    }
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    // ==================== Click handlers ====================

    private fun onAudioClick(v: View) {
        // Turning sound off stops the current player but keeps it until the next sound or dismiss
        // releases it; turning it back on does not resume it and only lets later sounds play.
        soundEnabled = !soundEnabled
        if (!soundEnabled) {
            if (mMediaPlayer != null) {
                mMediaPlayer!!.stop()
            }
        }
        findViewById<ImageView>(R.id.iv_audio).isSelected = soundEnabled
    }

    private fun onLeftRuleClick(v: View) {
        showLeftRuleDialog(v)
    }

    private fun onRuleClick(v: View) {
        showRuleDialog(v)
    }

    private fun onRankClick(v: View) {
        MyUtils.disableViewTemporarily(v)
        // The rank and betting-record buttons create a new dialog on every click, unlike help,
        // which reuses mHelpDialog.
        FoodFerrisWheelGameRanksDialog(context).show()
    }

    private fun onBettingRecordClick(v: View) {
        FoodFerrisWheelGameBettingRecordDialog(context).show()
    }

    private fun onHelpClick(v: View) {
        MyUtils.disableViewTemporarily(v)
        if (mHelpDialog == null) {
            mHelpDialog = FoodFerrisWheelDataDialog(context, 1)
        }
        mHelpDialog?.show()
    }

    /**
     * Each coin handler acts only in phase 1 on a button with a Long tag, selects its own button,
     * clears the other three, and copies the tag into selectedCoinId for the next bet.
     */
    private fun onCoin1Click(v: View) {
        if (gameState == 1) {
            if (v.tag is Long) {
                v.isSelected = true
                findViewById<View>(R.id.ll_coin1).isSelected = true
                findViewById<View>(R.id.ll_coin2).isSelected = false
                findViewById<View>(R.id.ll_coin3).isSelected = false
                findViewById<View>(R.id.ll_coin4).isSelected = false
                setCoin1Highlighted(true)
                setCoin2Highlighted(false)
                setCoin3Highlighted(false)
                setCoin4Highlighted(false)
                selectedCoinId = v.tag as Long
            }
        }
    }

    private fun onCoin2Click(v: View) {
        if (gameState == 1) {
            if (v.tag is Long) {
                findViewById<View>(R.id.ll_coin1).isSelected = false
                v.isSelected = true
                findViewById<View>(R.id.ll_coin2).isSelected = true
                findViewById<View>(R.id.ll_coin3).isSelected = false
                findViewById<View>(R.id.ll_coin4).isSelected = false
                setCoin1Highlighted(false)
                setCoin2Highlighted(true)
                setCoin3Highlighted(false)
                setCoin4Highlighted(false)
                selectedCoinId = v.tag as Long
            }
        }
    }

    private fun onCoin3Click(v: View) {
        if (gameState == 1) {
            if (v.tag is Long) {
                findViewById<View>(R.id.ll_coin1).isSelected = false
                findViewById<View>(R.id.ll_coin2).isSelected = false
                v.isSelected = true
                findViewById<View>(R.id.ll_coin3).isSelected = true
                findViewById<View>(R.id.ll_coin4).isSelected = false
                setCoin1Highlighted(false)
                setCoin2Highlighted(false)
                setCoin3Highlighted(true)
                setCoin4Highlighted(false)
                selectedCoinId = v.tag as Long
            }
        }
    }

    private fun onCoin4Click(v: View) {
        if (gameState == 1) {
            if (v.tag is Long) {
                findViewById<View>(R.id.ll_coin1).isSelected = false
                findViewById<View>(R.id.ll_coin2).isSelected = false
                findViewById<View>(R.id.ll_coin3).isSelected = false
                v.isSelected = true
                findViewById<View>(R.id.ll_coin4).isSelected = true
                setCoin1Highlighted(false)
                setCoin2Highlighted(false)
                setCoin3Highlighted(false)
                setCoin4Highlighted(true)
                selectedCoinId = v.tag as Long
            }
        }
    }

    /**
     * The chosen coin is shown in the accent colour, 13 sp and bold; the others get white, 12 sp
     * and normal weight.
     */
    private fun setCoin1Highlighted(highlighted: Boolean) {
        val tvCoin = findViewById<TextView>(R.id.tv_coin1)
        if (highlighted) {
            tvCoin.setTextColor(Color.parseColor("#CB5B1F"))
            tvCoin.textSize = 13f
            tvCoin.setTypeface(null, Typeface.BOLD)
        } else {
            tvCoin.setTextColor(Color.parseColor("#FFFFFF"))
            tvCoin.textSize = 12f
            tvCoin.setTypeface(null, Typeface.NORMAL)
        }
    }

    private fun setCoin2Highlighted(highlighted: Boolean) {
        val tvCoin = findViewById<TextView>(R.id.tv_coin2)
        if (highlighted) {
            tvCoin.setTextColor(Color.parseColor("#CB5B1F"))
            tvCoin.textSize = 13f
            tvCoin.setTypeface(null, Typeface.BOLD)
        } else {
            tvCoin.setTextColor(Color.parseColor("#FFFFFF"))
            tvCoin.textSize = 12f
            tvCoin.setTypeface(null, Typeface.NORMAL)
        }
    }

    private fun setCoin3Highlighted(highlighted: Boolean) {
        val tvCoin = findViewById<TextView>(R.id.tv_coin3)
        if (highlighted) {
            tvCoin.setTextColor(Color.parseColor("#CB5B1F"))
            tvCoin.textSize = 13f
            tvCoin.setTypeface(null, Typeface.BOLD)
        } else {
            tvCoin.setTextColor(Color.parseColor("#FFFFFF"))
            tvCoin.textSize = 12f
            tvCoin.setTypeface(null, Typeface.NORMAL)
        }
    }

    private fun setCoin4Highlighted(highlighted: Boolean) {
        val tvCoin = findViewById<TextView>(R.id.tv_coin4)
        if (highlighted) {
            tvCoin.setTextColor(Color.parseColor("#CB5B1F"))
            tvCoin.textSize = 13f
            tvCoin.setTypeface(null, Typeface.BOLD)
        } else {
            tvCoin.setTextColor(Color.parseColor("#FFFFFF"))
            tvCoin.textSize = 12f
            tvCoin.setTypeface(null, Typeface.NORMAL)
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * The tag is set from the winner's ssId in showWinnerResult.
     */
    private fun onWinnerClick(v: View, position: Int) {
        if (v.tag is Long) {
            MyUtils.openUserProfile(context, v.tag as Long)
        }
    }

    private fun onBannerDialogClose(dialog: ResizableDialog, v: View) {
        dialog.dismiss()
    }

    /**
     * Runs two seconds after a zero tick. If no new tick has arrived it polls the phase and calls
     * PublicRoomUtile's connect.
     */
    private fun onDelayedRefresh() {
        if (remainingSeconds == 0) {
            loadCurrentGameState()
            PublicRoomUtile.getInstance().connect()
        }
    }

    /**
     * Returns the live list, not a copy; requestSlotResult reads it to find the target slot.
     */
    val prizeViewList: ArrayList<FoodFerrisWheelPrizeView>
        get() = prizeViews

    fun getSelectedCoinValue(): Long {
        return selectedCoinValue
    }

    fun setSelectedCoinValue(selectedCoinValue: Long) {
        this.selectedCoinValue = selectedCoinValue
    }

    fun setSelectedCoinId(id: Long) {
        selectedCoinId = id
    }

    fun getGameState(): Int {
        return gameState
    }

    val prizeViewListExt: ArrayList<FoodFerrisWheelPrizeView>
        get() = prizeViewsExt

    // ==================== UI handler ====================

    private class DialogHandler(lotteryFragment: FoodFerrisWheelDialog) : Handler() {
        private val dialogRef: WeakReference<FoodFerrisWheelDialog>

        init {
            dialogRef = WeakReference(lotteryFragment)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val dialog = dialogRef.get()
            if (dialog != null) {
                when (msg.what) {
                    1 -> dialog.highlightPrizeAt(msg.arg1)
                    2 -> dialog.resetWheel()
                    3 -> dialog.onCountdownTick(msg.arg1)
                }
            }
        }
    }

    // ==================== Countdown timer ====================

    private class SlotCountDownTimer(time: Long, slotDialog: FoodFerrisWheelDialog) :
        CountDownTimer(time, 1000) {
        private val dialogRef = WeakReference(slotDialog)

        override fun onTick(millisUntilFinished: Long) {
            val dialog = dialogRef.get()
            val handler = dialog?.uiHandler
            if (handler != null) {
                val msg = Message.obtain()
                // Integer division rounds down, e.g. 12500 ms left sends 12.
                msg.arg1 = (millisUntilFinished / 1000).toInt()
                msg.what = 3
                val targetDialog = this.dialogRef.get()
                val targetHandler = targetDialog?.uiHandler
                targetHandler?.sendMessage(msg)
            }
        }

        override fun onFinish() {
            val dialog = dialogRef.get()
            val handler = dialog?.uiHandler
            if (handler != null) {
                val msg = Message.obtain()
                // The finish always sends 0, which lets onCountdownTick close panels and schedule
                // the re-poll.
                msg.arg1 = 0
                msg.what = 3
                val targetDialog = this.dialogRef.get()
                val targetHandler = targetDialog?.uiHandler
                targetHandler?.sendMessage(msg)
            }
        }
    }

    // ==================== Spin runner ====================

    private class SpinRunnable(spinDialog: FoodFerrisWheelDialog, private val seconds: Int) : Runnable {
        private var slowSteps = 0
        private var position = 0
        private var stepCount = 0
        private val dialogRef = WeakReference(spinDialog)

        override fun run() {
            // Keeps a strong local reference for the whole run, so the spin continues to its
            // target even after detach; the uiHandler checks stop its messages.
            val dialog = dialogRef.get() ?: return
            if (seconds > 1) {
                // Fast phase: move one slot every 50 ms until the last second
                val fastSteps = (seconds - 1) * 1000 / 50
                for (step in 0 until fastSteps) {
                    SystemClock.sleep(50L)
                    if (dialog.uiHandler != null) {
                        val msg = Message.obtain()
                        msg.arg1 = position
                        msg.what = 1
                        dialog.uiHandler?.sendMessage(msg)
                    }
                    // 8 wraps to 1, since highlightPrizeAt treats 8 as slot 0 after slot 7.
                    if (++position > 8) {
                        position = 1
                    }
                }
                // Slow phase: move every 70 ms until the target slot is reached
                while (dialog.spinning) {
                    // The first slow step runs without a pause; later ones wait 70 ms, so reaching
                    // the target takes at most eight steps, about half a second.
                    if (stepCount > 0) {
                        slowSteps++
                        SystemClock.sleep(70L)
                    }
                    stepCount++
                    if (dialog.targetIndex != position - 1) {
                        if (dialog.uiHandler != null) {
                            val msg = Message.obtain()
                            msg.arg1 = position
                            msg.what = 1
                            dialog.uiHandler?.sendMessage(msg)
                        }
                        if (++position > 8) {
                            position = 1
                        }
                        continue
                    }
                    // The counters are reset, and spinning is cleared before message 2, so
                    // resetWheel runs after the loop has ended.
                    position = 1
                    slowSteps = 0
                    stepCount = 0
                    dialog.spinning = false
                    if (dialog.uiHandler != null) {
                        dialog.uiHandler?.sendEmptyMessage(2)
                    }
                    return
                }
            }
            // Short spin: slow down step by step and stop on the target after a few rounds
            while (dialog.spinning) {
                // Here the pause grows by 5 ms per step: 0 ms on the first step, then 5, 10, 15
                // and so on.
                val steps = stepCount
                if (steps > 0) {
                    slowSteps++
                    SystemClock.sleep(steps * 5L)
                } else {
                    SystemClock.sleep(steps * 2L)
                }
                stepCount++
                if (slowSteps > 2 && dialog.targetIndex == position - 1) {
                    position = 1
                    slowSteps = 0
                    stepCount = 0
                    dialog.spinning = false
                    if (dialog.uiHandler != null) {
                        dialog.uiHandler?.sendEmptyMessage(2)
                    }
                    return
                }
                if (dialog.uiHandler != null) {
                    val msg = Message.obtain()
                    msg.arg1 = position
                    msg.what = 1
                    dialog.uiHandler?.sendMessage(msg)
                }
                if (++position > 8) {
                    position = 1
                }
            }
        }
    }

    /**
     * shutdown does not interrupt a running SpinRunnable, so nulling uiHandler is what stops its
     * messages; removeCallbacksAndMessages drops ticks and highlights already queued. The EventBus
     * unregister pairs with the register in initViews.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (executor != null) {
            executor!!.shutdown()
        }
        executor = null
        if (uiHandler != null) {
            uiHandler!!.removeCallbacksAndMessages(null)
            uiHandler = null
        }
        delayHandle.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventMainThread(event: MessageEvent) {
        // Only events with this state are handled; their obj is taken as a ChatRoomMessage whose
        // remote extension carries the phase.
        if (event.state == 2063) {
            val chatRoomMessage = event.obj as ChatRoomMessage
            try {
                val broadcast = SystemBroadcastBean()
                // Each field is copied only when the extension holds an Int; any other type leaves
                // the bean's default.
                if (chatRoomMessage.remoteExtension["app"] is Int) {
                    broadcast.app = chatRoomMessage.remoteExtension["app"] as Int
                }
                if (chatRoomMessage.remoteExtension["sysFlag"] is Int) {
                    broadcast.sysFlag = chatRoomMessage.remoteExtension["sysFlag"] as Int
                }
                if (chatRoomMessage.remoteExtension["status"] is Int) {
                    broadcast.status = chatRoomMessage.remoteExtension["status"] as Int
                }
                if (chatRoomMessage.remoteExtension["second"] is Int) {
                    broadcast.second = chatRoomMessage.remoteExtension["second"] as Int
                }
                // Only broadcasts with app 5 and sysFlag 13 can change the phase, and the same
                // phase received twice is ignored so the timer is not restarted.
                if (broadcast.app == 5 && broadcast.sysFlag == 13) {
                    TimeZone.getDefault().displayName
                    if (gameState != broadcast.status) {
                        gameState = broadcast.status
                        // second is the number of seconds left in the new phase and is passed as
                        // endTime.
                        handleStateTime(broadcast.second.toLong())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // ==================== Banner ====================

    private fun showBannerDialog(bean: BannerDomain) {
        // Builds a separate 280 by 300 banner dialog and loads the image at the same size; tapping
        // the image uses the click behaviour from MyUtils, and the gradient close button only
        // dismisses the banner.
        val dialog = ResizableDialog(context, R.style.send_gift_dialog)
        dialog.setContentView(R.layout.dialog_slot_banner)
        if (null != dialog.window) dialog.window!!.setWindowAnimations(R.style.AnimBottom)
        dialog.setGravityPosition(2)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setWidth2(280f)
        dialog.setHeight2(300f)
        dialog.applyLayoutParams()
        dialog.show()
        val imageView = dialog.findViewById<ImageView>(R.id.iv_banner)
        val bannerWidth = 280
        val bannerHeight = 300
        ImageLoader.getInstance().loadCosImage(context, bannerWidth, bannerHeight, bean.imgUrl, imageView)
        imageView.setOnClickListener(MyUtils.createBannerClickListener(context, bean))
        val tvClose = dialog.findViewById<TextView>(R.id.tv_close_banner)
        val bg = GradientDrawableBuilder()
            .colors(intArrayOf(-4839169, -14689793))
            .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .radius(MyUtils.dpToPxGlobal(25f))
            .build()
        tvClose.background = bg
        tvClose.setOnClickListener { v -> onBannerDialogClose(dialog, v) }
    }
}
