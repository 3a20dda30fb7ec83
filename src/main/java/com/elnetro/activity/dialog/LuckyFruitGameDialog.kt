/*
 * Runs a timed coin-betting round inside a dialog: it loads the coin options, the balance, the
 * winner texts and the game state through GameServiceImpl callbacks, then drives a four-stage
 * cycle of betting, turning, result and rest. The stage comes either from a server query or from
 * chat-room broadcasts delivered over EventBus, and each stage change goes through applyStage.
 * applyStage starts a StageTimer whose per-second ticks reach updateCountdown through
 * MessageHandler; a tick of zero schedules a re-query two seconds later. In the turning stage, the
 * server's outcome picks a target prize slot, and SpinRunnable on a thread pool posts highlight
 * moves through the same handler until the highlight lands on that slot. stage, spinning and
 * spinFrame are shared between the UI thread and that worker, and teardown is split: dismiss frees
 * the media player, while detaching shuts the pool, clears the handler and unregisters from
 * EventBus.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.model.NIMMessage
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.LuckyFruitGameMessageBean
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.MoneyDomain
import com.elnetro.domain.SlotResultBean
import com.elnetro.domain.SystemBroadcastBean
import com.elnetro.service.IForestService
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.GameServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.PublicRoomUtile
import com.elnetro.widget.MarqueeTextView
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.RoundImageView
import com.elnetro.widget.VCLuckyFruitGameBettingView
import com.elnetro.widget.VCLuckyFruitGamePrizeView
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ongoing decides whether the current state is queried at once, which hides the not-started label,
 * or whether that label stays visible until a stage arrives by broadcast.
 */
class LuckyFruitGameDialog(context: Context, private val ongoing: Boolean) :
    ResizableDialog(context, R.style.send_gift_dialog) {

    /**
     * Holds 0 until a state or broadcast arrives, then one of the stage numbers handled by
     * applyStage. Coin switching and placeBet act only while it is 1, and fetchSlotResult reads it
     * when its response comes back, not when the request is sent.
     */
    var stage: Int = 0
    /**
     * Set true by startSpinAnimation just before the runnable is queued. The runnable polls it as
     * its loop condition and sets it false itself once the highlight lands.
     */
    private var spinning: Boolean = false
    /**
     * Turning-stage length in seconds, stored by applyStage for stage 2. SpinRunnable uses it to
     * choose between its long, timed sweep and its short decelerating one.
     */
    private var countdownSeconds: Int = 0
    /**
     * Latest tick value. onDelayedRefresh re-checks that it is still 0 two seconds later, so no
     * query is made if a new timer has ticked in the meantime.
     */
    private var remainingSeconds: Int = 0

    /**
     * Only one player exists at a time. Each new sound releases the previous player before
     * creating another, and dismiss releases the last one.
     */
    var mMediaPlayer: MediaPlayer? = null
    /**
     * Handler() with no looper argument binds to the looper of the thread that constructs the
     * dialog. It carries only the two-second delayed refresh.
     */
    var delayHandle = Handler()
    /**
     * Created on the first help tap and reused afterwards.
     */
    var mHelpDialog: VCLuckyFruitGameDataDialog? = null

    /**
     * Cached pool that runs SpinRunnable. It is nulled on detach, so a later startSpinAnimation
     * queues nothing through the safe call.
     */
    private var executor: ExecutorService? = null
    /**
     * Posts from StageTimer and SpinRunnable go through here. It is nulled on detach, so their
     * null-safe sends stop reaching the dialog.
     */
    private var handler: MessageHandler? = null

    /**
     * Only one timer is meant to be live at a time: every applyStage branch that starts a timer
     * cancels the old one first.
     */
    private var stageTimer: StageTimer? = null
    /**
     * Index in prizeViewList of the slot the spin must stop on. If no prize matches the result, it
     * keeps whatever value it held before.
     */
    private var spinFrame: Int = 0

    /**
     * Filled in layout order prize1..prize16. Indexes 0..15 are the path the highlight walks, and
     * SpinRunnable's wrap at 16 relies on exactly sixteen entries.
     */
    val prizeViewList = ArrayList<VCLuckyFruitGamePrizeView>()
    val bettingViewList = ArrayList<VCLuckyFruitGameBettingView>()

    /**
     * Starts true to match the audio icon being selected in bindViews.
     */
    private var soundEnabled: Boolean = true
    /**
     * When positive at the moment loadCoinOptions' response arrives, the option whose coin equals
     * it is preselected; otherwise the first option is.
     */
    var bettingCoin: Long = 0
    /**
     * Config id of the chosen coin option, taken from a coin view's tag or from the config list.
     * placeBet sends the value held at tap time.
     */
    var selectedId: Long = 0

    /**
     * initViews runs before the pool and handler are created, so both are still null while it
     * runs.
     */
    init {
        this.initViews()
        executor = Executors.newCachedThreadPool()
        handler = MessageHandler(this)
    }

    private fun initViews() {
        setContentView(R.layout.layout_lucky_fruit_game)
        window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        widthRatio = 0.0
        setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
        applyLayoutParams()

        // Views are bound before any request is started, because the responses fill prizeViewList,
        // bettingViewList and the coin views.
        this.bindViews()
        this.bindClickListeners()
        // Passes 0 as the flag to SlotConfigCallback. Entering the betting stage and a successful
        // bet pass 1 instead.
        scheduleSpin(0)
        loadWinnerRanks()
        loadLuckyMessage()

        // Only an ongoing game queries its state now. Otherwise the first stage comes from a
        // broadcast.
        if (ongoing) {
            loadGameState()
            findViewById<TextView>(R.id.tv_not_started).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_not_started).visibility = View.VISIBLE
        }

        fetchSpinStatus(isInitial = true)
        loadBalance()

        // Registration happens while the dialog is being built, so broadcasts are handled even
        // before show. onDetachedFromWindow unregisters it.
        EventBus.getDefault().register(this)
    }

    private fun bindViews() {
        val ivAudio = findViewById<ImageView>(R.id.iv_audio)
        // Selected means sound on, matching the default of soundEnabled.
        ivAudio.isSelected = true

        // Insertion order sets the highlight path: prize1 is index 0 and prize16 is index 15.
        prizeViewList.add(findViewById(R.id.prize1))
        prizeViewList.add(findViewById(R.id.prize2))
        prizeViewList.add(findViewById(R.id.prize3))
        prizeViewList.add(findViewById(R.id.prize4))
        prizeViewList.add(findViewById(R.id.prize5))
        prizeViewList.add(findViewById(R.id.prize6))
        prizeViewList.add(findViewById(R.id.prize7))
        prizeViewList.add(findViewById(R.id.prize8))
        prizeViewList.add(findViewById(R.id.prize9))
        prizeViewList.add(findViewById(R.id.prize10))
        prizeViewList.add(findViewById(R.id.prize11))
        prizeViewList.add(findViewById(R.id.prize12))
        prizeViewList.add(findViewById(R.id.prize13))
        prizeViewList.add(findViewById(R.id.prize14))
        prizeViewList.add(findViewById(R.id.prize15))
        prizeViewList.add(findViewById(R.id.prize16))

        bettingViewList.add(findViewById(R.id.betting1))
        bettingViewList.add(findViewById(R.id.betting2))
        bettingViewList.add(findViewById(R.id.betting3))
        bettingViewList.add(findViewById(R.id.betting4))
        bettingViewList.add(findViewById(R.id.betting5))

        // All five betting views share one listener. Ids of zero or less are dropped, and the
        // prize id is passed as placeBet's first argument.
        val prizeClickListener = object : VCLuckyFruitGameBettingView.OnPrizeClickListener {
            override fun onPrizeClick(prizeId: Long) {
                if (prizeId > 0) {
                    this@LuckyFruitGameDialog.placeBet(prizeId)
                }
            }
        }
        for (bv in bettingViewList) {
            bv.setPrizeClickListener(prizeClickListener)
        }
    }

    private fun bindClickListeners() {
        // Each listener forwards to a private helper that takes the dialog and the tapped view.
        findViewById<ImageView>(R.id.iv_audio).setOnClickListener { view ->
            onAudioClick(this@LuckyFruitGameDialog, view)
        }

        findViewById<ImageView>(R.id.ll_rank).setOnClickListener { view ->
            onRankClick(this@LuckyFruitGameDialog, view)
        }

        findViewById<ImageView>(R.id.iv_betting_record).setOnClickListener { view ->
            onBettingRecordClick(this@LuckyFruitGameDialog, view)
        }

        findViewById<ImageView>(R.id.iv_help).setOnClickListener { view ->
            onHelpClick(this@LuckyFruitGameDialog, view)
        }

        findViewById<LinearLayout>(R.id.ll_coin1).setOnClickListener { view ->
            onCoin1Click(this@LuckyFruitGameDialog, view)
        }
        findViewById<LinearLayout>(R.id.ll_coin2).setOnClickListener { view ->
            onCoin2Click(this@LuckyFruitGameDialog, view)
        }
        findViewById<LinearLayout>(R.id.ll_coin3).setOnClickListener { view ->
            onCoin3Click(this@LuckyFruitGameDialog, view)
        }
        findViewById<LinearLayout>(R.id.ll_coin4).setOnClickListener { view ->
            onCoin4Click(this@LuckyFruitGameDialog, view)
        }
        findViewById<LinearLayout>(R.id.ll_coin5).setOnClickListener { view ->
            onCoin5Click(this@LuckyFruitGameDialog, view)
        }
        findViewById<LinearLayout>(R.id.ll_coin6).setOnClickListener { view ->
            onCoin6Click(this@LuckyFruitGameDialog, view)
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { view ->
            onCloseClick(this@LuckyFruitGameDialog, view)
        }
    }

    /**
     * Turning sound off stops the current player but does not release it. Turning it back on
     * resumes nothing; only the next sound started by applyStage or placeBet plays.
     */
    private fun onAudioClick(dialog: LuckyFruitGameDialog, view: View) {
        dialog.soundEnabled = !dialog.soundEnabled
        if (!dialog.soundEnabled) {
            dialog.mMediaPlayer?.stop()
        }
        dialog.findViewById<ImageView>(R.id.iv_audio).isSelected = dialog.soundEnabled
    }

    private fun onRankClick(dialog: LuckyFruitGameDialog, view: View) {
        MyUtils.disableViewTemporarily(view)
        // A new ranks dialog is built on every tap, unlike the help dialog, which is reused.
        VCLuckyFruitGameRanksDialog(dialog.context).show()
    }

    private fun onBettingRecordClick(dialog: LuckyFruitGameDialog, view: View) {
        BettingRecordDialog(dialog.context).show()
    }

    private fun onHelpClick(dialog: LuckyFruitGameDialog, view: View) {
        MyUtils.disableViewTemporarily(view)
        if (dialog.mHelpDialog == null) {
            // Built once with the argument 1, then shown again on later taps.
            dialog.mHelpDialog = VCLuckyFruitGameDataDialog(dialog.context, 1)
        }
        dialog.mHelpDialog?.show()
    }

    // Coin options can only be switched during the betting stage
    private fun onCoin1Click(dialog: LuckyFruitGameDialog, view: View) {
        // The tag becomes a Long only after loadCoinOptions fills it. With four configs, for
        // example, ll_coin5 and ll_coin6 carry no tag, so taps on them change nothing.
        if (dialog.stage == 1 && view.tag is Long) {
            // The tapped pair is selected and the other five pairs cleared, so exactly one option
            // shows as chosen.
            dialog.findViewById<TextView>(R.id.tv_coin1).isSelected = true
            dialog.findViewById<LinearLayout>(R.id.ll_coin1).isSelected = true
            dialog.findViewById<TextView>(R.id.tv_coin2).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin3).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin4).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin5).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin5).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin6).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin6).isSelected = false
            // Stores the config id from the tag, not the coin amount shown in the text.
            dialog.selectedId = view.tag as Long
        }
    }

    /**
     * Same as onCoin1Click except that the second pair is selected. The six handlers must stay in
     * step if an option is added.
     */
    private fun onCoin2Click(dialog: LuckyFruitGameDialog, view: View) {
        if (dialog.stage == 1 && view.tag is Long) {
            dialog.findViewById<TextView>(R.id.tv_coin1).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin2).isSelected = true
            dialog.findViewById<LinearLayout>(R.id.ll_coin2).isSelected = true
            dialog.findViewById<TextView>(R.id.tv_coin3).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin4).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin5).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin5).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin6).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin6).isSelected = false
            dialog.selectedId = view.tag as Long
        }
    }

    private fun onCoin3Click(dialog: LuckyFruitGameDialog, view: View) {
        if (dialog.stage == 1 && view.tag is Long) {
            dialog.findViewById<TextView>(R.id.tv_coin1).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin2).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin3).isSelected = true
            dialog.findViewById<LinearLayout>(R.id.ll_coin3).isSelected = true
            dialog.findViewById<TextView>(R.id.tv_coin4).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin5).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin5).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin6).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin6).isSelected = false
            dialog.selectedId = view.tag as Long
        }
    }

    private fun onCoin4Click(dialog: LuckyFruitGameDialog, view: View) {
        if (dialog.stage == 1 && view.tag is Long) {
            dialog.findViewById<TextView>(R.id.tv_coin1).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin2).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin3).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin4).isSelected = true
            dialog.findViewById<LinearLayout>(R.id.ll_coin4).isSelected = true
            dialog.findViewById<TextView>(R.id.tv_coin5).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin5).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin6).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin6).isSelected = false
            dialog.selectedId = view.tag as Long
        }
    }

    private fun onCoin5Click(dialog: LuckyFruitGameDialog, view: View) {
        if (dialog.stage == 1 && view.tag is Long) {
            dialog.findViewById<TextView>(R.id.tv_coin1).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin2).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin3).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin4).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin5).isSelected = true
            dialog.findViewById<LinearLayout>(R.id.ll_coin5).isSelected = true
            dialog.findViewById<TextView>(R.id.tv_coin6).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin6).isSelected = false
            dialog.selectedId = view.tag as Long
        }
    }

    private fun onCoin6Click(dialog: LuckyFruitGameDialog, view: View) {
        if (dialog.stage == 1 && view.tag is Long) {
            dialog.findViewById<TextView>(R.id.tv_coin1).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin2).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin3).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin4).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin5).isSelected = false
            dialog.findViewById<LinearLayout>(R.id.ll_coin5).isSelected = false
            dialog.findViewById<TextView>(R.id.tv_coin6).isSelected = true
            dialog.findViewById<LinearLayout>(R.id.ll_coin6).isSelected = true
            dialog.selectedId = view.tag as Long
        }
    }

    private fun onCloseClick(dialog: LuckyFruitGameDialog, view: View) {
        dialog.dismiss()
    }

    private fun onWinnerClick(dialog: LuckyFruitGameDialog, view: View, position: Int) {
        // The tag is the winner's ssId, set in bindItem. Items whose winner was null carry no Long
        // tag and do not open a profile.
        if (view.tag is Long) {
            MyUtils.openUserProfile(dialog.context, view.tag as Long)
        }
    }

    private fun loadLuckyMessage() {
        GameServiceImpl.getInstance().getLuckyFruitGame(object : ResultCallback<LuckyFruitGameMessageBean> {
            override fun onSuccess(bean: LuckyFruitGameMessageBean?) {
                // A missing or empty nickname leaves the previous marquee text in place. Errors
                // are ignored the same way.
                if (bean != null && bean.nickname != null && bean.nickname.length > 0) {
                    val format = getString2(R.string.VC_lucky_fruit_game_text_congratulations_message)
                    findViewById<MarqueeTextView>(R.id.game_message).setScrollText(String.format(format, bean.nickname))
                    findViewById<MarqueeTextView>(R.id.game_message).isSelected = true
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    private fun loadBalance() {
        AccountServiceImpl.getInstance().getMoneyInfo(object : ResultCallback<MoneyDomain> {
            override fun onSuccess(moneyDomain: MoneyDomain?) {
                if (moneyDomain != null) {
                    // Also called after a successful bet and after a result is shown. A null body
                    // or an error keeps the old figure.
                    findViewById<TextView>(R.id.tv_balance).text = moneyDomain.coin.toString()
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    /**
     * Maps up to six configs to the six option slots by index, and configs past the sixth are
     * ignored. Earlier selection states are not cleared here, so only the matched slot is newly
     * selected.
     */
    internal fun loadCoinOptions() {
        GameServiceImpl.getInstance().getCoinConfigs(object : ResultCallback<List<IForestService.CoinConfig>> {
            override fun onSuccess(coinConfigs: List<IForestService.CoinConfig>?) {
                if (coinConfigs != null && coinConfigs.isNotEmpty()) {
                    // Example: coins 10, 100 and 1000 with bettingCoin 100 match at k = 1, so
                    // selectedId becomes the second config's id and slot 2 is selected. With no
                    // match, nothing is selected and selectedId keeps its value.
                    if (bettingCoin > 0) {
                        for (k in coinConfigs.indices) {
                            if (coinConfigs[k].coin == bettingCoin) {
                                selectedId = coinConfigs[k].id
                                when (k) {
                                    0 -> {
                                        findViewById<TextView>(R.id.tv_coin1).isSelected = true
                                        findViewById<LinearLayout>(R.id.ll_coin1).isSelected = true
                                    }
                                    1 -> {
                                        findViewById<TextView>(R.id.tv_coin2).isSelected = true
                                        findViewById<LinearLayout>(R.id.ll_coin2).isSelected = true
                                    }
                                    2 -> {
                                        findViewById<TextView>(R.id.tv_coin3).isSelected = true
                                        findViewById<LinearLayout>(R.id.ll_coin3).isSelected = true
                                    }
                                    3 -> {
                                        findViewById<TextView>(R.id.tv_coin4).isSelected = true
                                        findViewById<LinearLayout>(R.id.ll_coin4).isSelected = true
                                    }
                                    4 -> {
                                        findViewById<TextView>(R.id.tv_coin5).isSelected = true
                                        findViewById<LinearLayout>(R.id.ll_coin5).isSelected = true
                                    }
                                    5 -> {
                                        findViewById<TextView>(R.id.tv_coin6).isSelected = true
                                        findViewById<LinearLayout>(R.id.ll_coin6).isSelected = true
                                    }
                                }
                            }
                        }
                    } else {
                        selectedId = coinConfigs[0].id
                        findViewById<TextView>(R.id.tv_coin1).isSelected = true
                        findViewById<LinearLayout>(R.id.ll_coin1).isSelected = true
                    }

                    // Text and tag are written after the selection step. The tag is what lets the
                    // onCoinNClick handlers accept a tap on that slot.
                    findViewById<TextView>(R.id.tv_coin1).text = coinConfigs[0].coin.toString()
                    findViewById<LinearLayout>(R.id.ll_coin1).tag = coinConfigs[0].id
                    if (coinConfigs.size > 1) {
                        findViewById<TextView>(R.id.tv_coin2).text = coinConfigs[1].coin.toString()
                        findViewById<LinearLayout>(R.id.ll_coin2).tag = coinConfigs[1].id
                    }
                    if (coinConfigs.size > 2) {
                        findViewById<TextView>(R.id.tv_coin3).text = coinConfigs[2].coin.toString()
                        findViewById<LinearLayout>(R.id.ll_coin3).tag = coinConfigs[2].id
                    }
                    if (coinConfigs.size > 3) {
                        findViewById<TextView>(R.id.tv_coin4).text = coinConfigs[3].coin.toString()
                        findViewById<LinearLayout>(R.id.ll_coin4).tag = coinConfigs[3].id
                    }
                    if (coinConfigs.size > 4) {
                        findViewById<TextView>(R.id.tv_coin5).text = coinConfigs[4].coin.toString()
                        findViewById<LinearLayout>(R.id.ll_coin5).tag = coinConfigs[4].id
                    }
                    if (coinConfigs.size > 5) {
                        findViewById<TextView>(R.id.tv_coin6).text = coinConfigs[5].coin.toString()
                        findViewById<LinearLayout>(R.id.ll_coin6).tag = coinConfigs[5].id
                    }
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    private fun loadGameState() {
        GameServiceImpl.getInstance().getGameState(object : ResultCallback<IForestService.GameSate> {
            override fun onSuccess(gameSate: IForestService.GameSate?) {
                if (gameSate != null) {
                    // Unlike refreshGameStateIfChanged, this applies the state even when it equals
                    // the current stage, restarting that stage's timer. endTime is treated as
                    // seconds by applyStage.
                    stage = gameSate.status
                    applyStage(gameSate.endTime)
                    StringBuilder().append("倒计时").append(gameSate.endTime)
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    /**
     * Reached through MessageHandler once per StageTimer tick. second is whole seconds floored, so
     * 9,999 ms left arrives as 9.
     */
    fun updateCountdown(second: Int) {
        remainingSeconds = second

        if (second == 0) {
            // Every zero posts a check two seconds later. onDelayedRefresh acts only if no newer
            // tick has replaced the zero by then.
            delayHandle.postDelayed({ onDelayedRefresh(this) }, 2000)
        }

        // Betting and turning draw the digits as images. Result and rest update their panels only
        // while those panels are visible.
        if (stage == 1) {
            showCountdownDigits(second.toString())
        } else {
            if (stage == 2) {
                showCountdownDigits(second.toString())
            } else if (stage == 3) {
                if (findViewById<LinearLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                    // When the result countdown reaches zero, the panel is closed and the winner
                    // texts and lucky message are reloaded for the next round.
                    if (second == 0) {
                        findViewById<LinearLayout>(R.id.ll_result2).visibility = View.GONE
                        loadWinnerRanks()
                        loadLuckyMessage()
                    }
                    // For example, 5 seconds shows as "(5S)".
                    findViewById<TextView>(R.id.tv_result_coundown2).text = "($second" + "S)"
                }
            } else if (stage == 4) {
                if (findViewById<LinearLayout>(R.id.ll_rest).visibility == View.VISIBLE) {
                    if (second == 0) {
                        findViewById<LinearLayout>(R.id.ll_rest).visibility = View.GONE
                    }
                    // Format yields two-digit seconds, so 7 shows as "00:07". Values of 60 or more
                    // print all their digits after "00:".
                    findViewById<TextView>(R.id.tv_rest_countdown).text = String.format(Locale.CHINA, "00:%02d", second)
                }
            }
        }
    }

    /**
     * Rebuilds the whole digit row on each call: one 23x36 dp ImageView per character, each with a
     * 7 dp start margin except the first.
     */
    private fun showCountdownDigits(timeText: String) {
        var digits = timeText
        // A single digit is zero-padded, so "7" draws as 0 then 7. Three-digit values draw three
        // images.
        if (digits.length == 1) {
            digits = "0$digits"
        }

        findViewById<LinearLayout>(R.id.tv_countdown_layout).removeAllViews()

        for (i in digits.indices) {
            val size = DensityUtils.dpToPx(context, 23f)
            val height = DensityUtils.dpToPx(context, 36f)
            val ch = digits.substring(i, i + 1)
            val numberImg = ImageView(context)
            val dp = LinearLayout.LayoutParams(size, height)
            if (i > 0) {
                dp.setMarginStart(DensityUtils.dpToPx(context, 7f))
            }
            numberImg.layoutParams = dp

            // Characters other than 0-9 match no case and still add an empty ImageView.
            when (ch) {
                "0" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.veco_lucky_fruit_count_down_time_0, numberImg)
                "1" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.veco_lucky_fruit_count_down_time_1, numberImg)
                "2" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.veco_lucky_fruit_count_down_time_2, numberImg)
                "3" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.veco_lucky_fruit_count_down_time_3, numberImg)
                "4" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.veco_lucky_fruit_count_down_time_4, numberImg)
                "5" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.veco_lucky_fruit_count_down_time_5, numberImg)
                "6" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.veco_lucky_fruit_count_down_time_6, numberImg)
                "7" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.veco_lucky_fruit_count_down_time_7, numberImg)
                "8" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.veco_lucky_fruit_count_down_time_8, numberImg)
                "9" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.veco_lucky_fruit_count_down_time_9, numberImg)
            }
            findViewById<LinearLayout>(R.id.tv_countdown_layout).addView(numberImg)
        }
    }

    // Stages: 1 betting, 2 turning, 3 result, 4 rest
    private fun applyStage(countdownSeconds: Long) {
        // Each branch sets the stage label and replaces the timer with one for the new stage, so
        // ticks from an earlier stage stop arriving. Unknown stage numbers change nothing.
        when (stage) {
            1 -> {
                findViewById<TextView>(R.id.stage_text_view).text = getString2(R.string.VC_lucky_fruit_game_text_betting_stage)
                // Passes 1 to SlotConfigCallback as the betting window opens.
                scheduleSpin(1)
                if (findViewById<LinearLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                    findViewById<LinearLayout>(R.id.ll_result2).visibility = View.GONE
                }
                stageTimer?.cancel()
                // The argument is in seconds: 15 becomes a 15,000 ms timer ticking every 1,000 ms.
                stageTimer = StageTimer(countdownSeconds * 1000, this)
                stageTimer?.start()
            }
            2 -> {
                findViewById<TextView>(R.id.stage_text_view).text = getString2(R.string.VC_lucky_fruit_game_text_turn_stage)
                // The parameter shadows the field, so the field is assigned explicitly;
                // startSpinAnimation later hands this value to SpinRunnable.
                countdownSeconds.toInt().also { this.countdownSeconds = it }
                stageTimer?.cancel()
                // The running sound plays only with at least 9 seconds left and sound on. Joining
                // the turning stage with 5 seconds left is silent.
                if (countdownSeconds >= 9 && soundEnabled) {
                    mMediaPlayer?.release()
                    mMediaPlayer = MediaPlayer.create(context, R.raw.slot_game_running)
                    mMediaPlayer?.start()
                }
                stageTimer = StageTimer(countdownSeconds * 1000, this)
                stageTimer?.start()
                // stage is already 2 here, so if it is still 2 when the response returns, the
                // response picks the target slot and starts the spin.
                fetchSlotResult()
            }
            3 -> {
                findViewById<TextView>(R.id.stage_text_view).text = getString2(R.string.VC_lucky_fruit_game_text_result_stage)
                stageTimer?.cancel()
                stageTimer = StageTimer(countdownSeconds * 1000, this)
                stageTimer?.start()
                // With stage 3, the same fetch shows the result panel instead of spinning. The
                // winner texts, message and spin status are refreshed alongside.
                fetchSlotResult()
                loadWinnerRanks()
                loadLuckyMessage()
                fetchSpinStatus(isInitial = false)
            }
            4 -> {
                findViewById<TextView>(R.id.stage_text_view).text = getString2(R.string.VC_lucky_fruit_game_text_rest_stage)
                if (findViewById<LinearLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                    findViewById<LinearLayout>(R.id.ll_result2).visibility = View.GONE
                }
                stageTimer?.cancel()
                // With 1 second or less, the old timer stays cancelled and no new one starts. No
                // ticks arrive for this stage and no delayed refresh is scheduled from it.
                if (countdownSeconds > 1) {
                    stageTimer = StageTimer(countdownSeconds * 1000, this)
                    stageTimer?.start()
                    // The fixed text shows until the first tick, posted through the handler,
                    // overwrites it. Making the panel visible is what lets updateCountdown's rest
                    // branch update it.
                    showRestCountdown()
                }
                // Clears the highlight and the per-view bet texts so the next round starts blank.
                if (prizeViewList.isNotEmpty()) {
                    for (prizeView in prizeViewList) {
                        prizeView.setItemSelected(false)
                    }
                }
                for (bettingView in bettingViewList) {
                    bettingView.resetBetText()
                }
            }
        }
    }

    /**
     * The flag is passed to SlotConfigCallback together with this dialog.
     */
    private fun scheduleSpin(callap: Int) {
        GameServiceImpl.getInstance().getSlotGameConfig(SlotConfigCallback(callap, this@LuckyFruitGameDialog))
    }

    private fun showRestCountdown() {
        // Placeholder text until the first rest tick replaces it.
        findViewById<TextView>(R.id.tv_rest_countdown).text = "00:25"
        findViewById<LinearLayout>(R.id.ll_rest).visibility = View.VISIBLE
    }

    private fun loadWinnerRanks() {
        GameServiceImpl.getInstance().getTextList(0L, 30L, object : ResultCallback<List<String>> {
            override fun onSuccess(doubleWinner: List<String>?) {
                // A null or empty list keeps the previous adapter. A non-empty one replaces both
                // the layout manager and the adapter.
                if (doubleWinner != null && doubleWinner.isNotEmpty()) {
                    findViewById<RecyclerView>(R.id.rv_result).layoutManager =
                        LinearLayoutManager(this@LuckyFruitGameDialog.context, LinearLayoutManager.HORIZONTAL, false)
                    findViewById<RecyclerView>(R.id.rv_result).adapter =
                        PrizeResultAdapter(doubleWinner, this@LuckyFruitGameDialog, this@LuckyFruitGameDialog.context)
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    private fun startSpinAnimation() {
        // spinning is set before the task is queued so the runnable's loops start with it true. If
        // the pool is already gone, nothing is queued and spinning stays true.
        spinning = true
        val runnable = SpinRunnable(this, countdownSeconds)
        executor?.execute(runnable)
    }

    private fun fetchSpinStatus(isInitial: Boolean) {
        // isInitial is true only for the setup call. The result stage passes false.
        GameServiceImpl.getInstance().getGameInfo(ProfitInfoCallback(isInitial, this@LuckyFruitGameDialog))
    }

    /**
     * position is SpinRunnable's frameIndex, from 0 to 16. For example, 5 lights slot 5 and clears
     * slot 4, while 16 equals the list size and wraps, clearing slot 15 and lighting slot 0.
     */
    fun moveHighlight(position: Int) {
        if (position == 0) {
            prizeViewList[position].setItemSelected(true)
        } else if (position == prizeViewList.size) {
            prizeViewList[position - 1].setItemSelected(false)
            prizeViewList[0].setItemSelected(true)
        } else {
            prizeViewList[position].setItemSelected(true)
            prizeViewList[position - 1].setItemSelected(false)
        }
    }

    private fun fetchSlotResult() {
        // The branch depends on stage when the response arrives. Any stage other than 2 or 3
        // ignores the response.
        GameServiceImpl.getInstance().getSlotResult(object : ResultCallback<SlotResultBean> {
            override fun onSuccess(bean: SlotResultBean?) {
                if (stage == 3) {
                    // A null result in the result stage shows nothing and leaves the balance
                    // unrefreshed.
                    bean?.let {
                        showResult(it)
                        loadBalance()
                    }
                } else if (stage == 2) {
                    if (prizeViewList.isNotEmpty()) {
                        // The loop does not stop at the first match, so if two slots share the
                        // outcome id, the later index wins. A null result matches nothing, yet the
                        // spin still starts.
                        for (k in prizeViewList.indices) {
                            if (prizeViewList[k].prizeId == bean?.outId) {
                                spinFrame = k
                            }
                        }
                    }
                    startSpinAnimation()
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    /**
     * result is the amount won and bettingCoin the amount staked. Both are shown as plain numbers.
     */
    private fun showResult(result: SlotResultBean) {
        val betting = result.bettingCoin
        val win = result.result

        findViewById<LinearLayout>(R.id.ll_result2).visibility = View.VISIBLE
        // Starts at 7 seconds. updateCountdown's result branch overwrites it on every tick while
        // the panel is visible.
        findViewById<TextView>(R.id.tv_result_coundown2).text = "(7S)"
        findViewById<TextView>(R.id.tv_result_income2).text = "$win"
        findViewById<TextView>(R.id.tv_result_betting2).text = "$betting"

        // All three avatars are hidden first, then one is shown per icon, up to three. With two
        // icons, the third stays hidden from any earlier round.
        findViewById<RoundImageView>(R.id.iv_result_avatar_one).visibility = View.GONE
        findViewById<RoundImageView>(R.id.iv_result_avatar_two).visibility = View.GONE
        findViewById<RoundImageView>(R.id.iv_result_avatar_three).visibility = View.GONE

        if (result.iconList != null && result.iconList.size > 0) {
            findViewById<RoundImageView>(R.id.iv_result_avatar_one).visibility = View.VISIBLE
            ImageLoader.getInstance().loadCosImageSized(
                context, 35, 35, R.drawable.trancolor,
                findViewById<RoundImageView>(R.id.iv_result_avatar_one), result.iconList[0]
            )
        }
        if (result.iconList != null && result.iconList.size > 1) {
            findViewById<RoundImageView>(R.id.iv_result_avatar_two).visibility = View.VISIBLE
            ImageLoader.getInstance().loadCosImageSized(
                context, 35, 35, R.drawable.trancolor,
                findViewById<RoundImageView>(R.id.iv_result_avatar_two), result.iconList[1]
            )
        }
        if (result.iconList != null && result.iconList.size > 2) {
            findViewById<RoundImageView>(R.id.iv_result_avatar_three).visibility = View.VISIBLE
            ImageLoader.getInstance().loadCosImageSized(
                context, 35, 35, R.drawable.trancolor,
                findViewById<RoundImageView>(R.id.iv_result_avatar_three), result.iconList[2]
            )
        }

        if (result.ranks != null && result.ranks.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
            // Winners are laid out three per row. A null or empty ranks list shows the no-data
            // view instead.
            findViewById<RecyclerView>(R.id.rv_winner_list).layoutManager = GridLayoutManager(context, 3)
            val winnerAdapter = object : BaseListAdapter<SlotResultBean.Winner>(context, result.ranks) {
                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.item_lucky_fruit_game_result_winner
                }

                // Runs for every row bound by the grid, and holders are reused as the grid
                // recycles.
                override fun bindItem(cvh: CommonViewHolder?, position: Int, winner: SlotResultBean.Winner?) {
                    if (cvh == null) return
                    val dialogContext = this@LuckyFruitGameDialog.context
                    val avatarImg = cvh.getImageView(R.id.iv_avatar) as RoundImageView
                    if (winner != null) {
                        cvh.setText2(R.id.tv_nickname, winner.nickname)
                        cvh.setText2(R.id.tv_win_diamond, winner.coinWin.toString())
                        ImageLoader.getInstance().loadGifOrImage(dialogContext, 48, winner.profilePath, R.drawable.trancolor, avatarImg)
                        // ssId becomes the view tag that onWinnerClick reads to open the profile.
                        cvh.itemView.tag = winner.ssId
                    }
                    val rankBg = cvh.getImageView(R.id.iv_rank_bg)
                    rankBg.visibility = View.VISIBLE
                    // The first three places get a colored border and a rank badge
                    when (position) {
                        0 -> {
                            avatarImg.setBorder(Color.parseColor("#FED530"), DensityUtils.dpToPx(dialogContext, 1f))
                            rankBg.setImageResource(R.drawable.food_ferris_wheel_first_rank_icon)
                        }
                        1 -> {
                            avatarImg.setBorder(Color.parseColor("#4CCDFF"), DensityUtils.dpToPx(dialogContext, 1f))
                            rankBg.setImageResource(R.drawable.food_ferris_wheel_second_rank_icon)
                        }
                        2 -> {
                            avatarImg.setBorder(Color.parseColor("#E6A884"), DensityUtils.dpToPx(dialogContext, 1f))
                            rankBg.setImageResource(R.drawable.food_ferris_wheel_third_rank_icon)
                        }
                        else -> {
                            avatarImg.setBorder(0, DensityUtils.dpToPx(dialogContext, 0f))
                            rankBg.visibility = View.GONE
                        }
                    }
                }
            }
            // Taps go through onWinnerClick, which reads the tag set in bindItem.
            winnerAdapter.setOnItemClickListener { v, position -> onWinnerClick(this@LuckyFruitGameDialog, v, position) }
            findViewById<RecyclerView>(R.id.rv_winner_list).adapter = winnerAdapter
        } else {
            findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.GONE
            findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
        }
    }

    private fun placeBet(amount: Long) {
        // Only positive ids during the betting stage reach the server. The betting sound plays
        // before the request, whatever the outcome.
        if (amount > 0 && stage == 1) {
            if (soundEnabled) {
                mMediaPlayer?.release()
                mMediaPlayer = MediaPlayer.create(context, R.raw.slot_game_betting)
                mMediaPlayer?.start()
            }
            val id = selectedId
            GameServiceImpl.getInstance().placeBet(amount, id, object : ResultCallback<Int> {
                override fun onSuccess(code: Int?) {
                    // Only code 1 refreshes the balance and reports betting to SlotConfigCallback.
                    // Codes without a branch, such as 4 or a null code, show the generic failure
                    // text.
                    when (code) {
                        1 -> {
                            showToast(context.getString(R.string.betting_success))
                            loadBalance()
                            scheduleSpin(1)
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
                    showToastById(R.string.fail)
                }
            })
        }
    }

    /**
     * Runs two seconds after a zero tick. It acts only if no newer tick has set a positive value,
     * then queries the state and calls PublicRoomUtile's connect.
     */
    private fun onDelayedRefresh(dialog: LuckyFruitGameDialog) {
        if (dialog.remainingSeconds == 0) {
            refreshGameStateIfChanged()
            PublicRoomUtile.getInstance().connect()
        }
    }

    private fun refreshGameStateIfChanged() {
        GameServiceImpl.getInstance().getGameState(object : ResultCallback<IForestService.GameSate> {
            override fun onSuccess(gameSate: IForestService.GameSate?) {
                // Only a changed status is applied, so a query that returns the current stage does
                // not restart its timer.
                if (gameSate != null && gameSate.status != stage) {
                    stage = gameSate.status
                    applyStage(gameSate.endTime)
                    StringBuilder().append("倒计时").append(gameSate.endTime)
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    /**
     * The dialog is dismissed first, then the player is freed. MediaPlayer.stop throws in some
     * player states, which is why it is wrapped, so release and nulling still run.
     */
    override fun dismiss() {
        super.dismiss()
        try {
            mMediaPlayer?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    /**
     * shutdown does not interrupt a running SpinRunnable. Once handler is nulled, its null-safe
     * sends stop, and removeCallbacksAndMessages drops any moves or ticks still queued.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        executor?.let {
            it.shutdown()
            executor = null
        }
        handler?.let {
            it.removeCallbacksAndMessages(null)
            handler = null
        }
        EventBus.getDefault().unregister(this)
    }

    // Stage changes are also pushed through chat room system broadcasts
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventMainThread(messageEvent: MessageEvent) {
        // Only events with state 2073 are read here, and their obj is expected to be a chat room
        // message.
        if (messageEvent.state == 2073) {
            val message: NIMMessage = messageEvent.obj as ChatRoomMessage
            try {
                val bean = SystemBroadcastBean()
                // Each extension value is copied only when it is an Int; other values leave the
                // bean's own value for that field.
                if (message.remoteExtension["app"] is Int) {
                    bean.app = message.remoteExtension["app"] as Int
                }
                if (message.remoteExtension["sysFlag"] is Int) {
                    bean.sysFlag = message.remoteExtension["sysFlag"] as Int
                }
                if (message.remoteExtension["status"] is Int) {
                    bean.status = message.remoteExtension["status"] as Int
                }
                if (message.remoteExtension["second"] is Int) {
                    bean.second = message.remoteExtension["second"] as Int
                }
                // Only the app 5 and sysFlag 15 pair changes the stage. A broadcast repeating the
                // current stage is ignored, so the running timer is not restarted.
                if (bean.app == 5 && bean.sysFlag == 15) {
                    TimeZone.getDefault().displayName
                    if (stage != bean.status) {
                        stage = bean.status
                        applyStage(bean.second.toLong())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Counts down the stage length in one-second steps and reports whole seconds as what 3
     * messages. The weak reference keeps a running timer from holding on to a closed dialog.
     */
    private class StageTimer(millisInFuture: Long, slotDialog: LuckyFruitGameDialog) :
        CountDownTimer(millisInFuture, 1000) {

        private val dialogRef = WeakReference(slotDialog)

        override fun onTick(millisUntilFinished: Long) {
            val dialog = dialogRef.get()
            val targetHandler = dialog?.handler
            if (targetHandler != null) {
                val m = Message.obtain()
                // Integer division floors, so 4,600 ms left reports 4.
                m.arg1 = (millisUntilFinished / 1000).toInt()
                m.what = 3
                dialogRef.get()?.let { it.handler?.sendMessage(m) }
            }
        }

        /**
         * Always reports 0 at the end, and updateCountdown turns that zero into the delayed state
         * re-check.
         */
        override fun onFinish() {
            val dialog = dialogRef.get()
            val targetHandler = dialog?.handler
            if (targetHandler != null) {
                val m = Message.obtain()
                m.arg1 = 0
                m.what = 3
                dialogRef.get()?.let { it.handler?.sendMessage(m) }
            }
        }
    }

    /**
     * Handler() binds to the looper of the thread that builds the dialog, so moveHighlight and
     * updateCountdown run there even when SpinRunnable sends from a pool thread.
     */
    private class MessageHandler(lotteryFragment: LuckyFruitGameDialog) : Handler() {
        private val dialogRef = WeakReference(lotteryFragment)

        override fun handleMessage(m: Message) {
            super.handleMessage(m)
            val dialog = dialogRef.get() ?: return
            // Codes other than 1 and 3, including the 2 SpinRunnable sends when it stops, match no
            // branch.
            when (m.what) {
                1 -> dialog.moveHighlight(m.arg1)
                3 -> dialog.updateCountdown(m.arg1)
            }
        }
    }

    // Steps the highlight around the 16 prize slots until it stops on spinFrame
    private class SpinRunnable(dialog: LuckyFruitGameDialog, seconds: Int) : Runnable {
        /**
         * Turning-stage length handed in at start. More than 1 second selects the timed sweep;
         * otherwise only the decelerating loop runs.
         */
        private var totalSeconds: Int = 0
        /**
         * Next position handed to moveHighlight. It starts at 0, and after each send it advances
         * and wraps from 17 back to 1, so frameIndex - 1 is always the slot just lit.
         */
        private var frameIndex: Int = 0
        /**
         * Counts the delayed passes of the stopping loop. The short mode refuses to stop before it
         * exceeds 2.
         */
        private var frameCounter: Int = 0
        /**
         * Counts loop passes. Its first pass is undelayed in the long mode and sleeps 0 ms in the
         * short one.
         */
        private var spinStep: Int = 0
        private val activityRef: WeakReference<LuckyFruitGameDialog> = WeakReference(dialog)

        init {
            totalSeconds = seconds
        }

        override fun run() {
            val dialog = activityRef.get() ?: return

            // Example: 10 seconds gives (10 - 1) * 1000 / 50 = 180 steps of 50 ms, about 9 seconds
            // of sweep before the landing loop starts.
            if (totalSeconds > 1) {
                val totalFrames = (totalSeconds - 1) * 1000 / 50

                var initFrame = 0
                while (initFrame < totalFrames) {
                    SystemClock.sleep(50)
                    // After detach the handler is null, so the loop keeps sleeping but posts
                    // nothing.
                    dialog.handler?.let {
                        val m = Message.obtain()
                        m.arg1 = frameIndex
                        m.what = 1
                        it.sendMessage(m)
                    }
                    if (++frameIndex > 16) {
                        frameIndex = 1
                    }
                    initFrame++
                }

                // Landing loop, 70 ms per step after the first. It stops when the slot just lit
                // equals spinFrame. With spinFrame 4, it ends right after position 4 is sent and
                // frameIndex has become 5; since frameIndex - 1 runs through 0..15, it lands
                // within one lap.
                while (dialog.spinning) {
                    if (spinStep > 0) {
                        frameCounter++
                        SystemClock.sleep(70)
                    }
                    spinStep++

                    if (dialog.spinFrame == frameIndex - 1) {
                        // These resets leave the fields at their start values before the runnable
                        // returns.
                        frameIndex = 1
                        frameCounter = 0
                        spinStep = 0
                        // Clearing the flag here is what ends the spin; the dialog never clears it
                        // itself.
                        dialog.spinning = false
                        dialog.handler?.sendEmptyMessage(2)
                        return
                    }

                    dialog.handler?.let {
                        val m = Message.obtain()
                        m.arg1 = frameIndex
                        m.what = 1
                        it.sendMessage(m)
                    }
                    if (++frameIndex > 16) {
                        frameIndex = 1
                    }
                }
            } else {
                // Decelerating loop for one second or less: the sleeps run 0, 5, 10, 15 ms and so
                // on. Positions 0, 1 and 2 are always lit first, and the earliest stop is on slot
                // 2 at the fourth pass, once frameCounter has reached 3.
                while (dialog.spinning) {
                    if (spinStep > 0) {
                        frameCounter++
                        SystemClock.sleep((spinStep * 5).toLong())
                    } else {
                        SystemClock.sleep((spinStep * 2).toLong())
                    }
                    spinStep++

                    if (frameCounter > 2 && dialog.spinFrame == frameIndex - 1) {
                        frameIndex = 1
                        frameCounter = 0
                        spinStep = 0
                        dialog.spinning = false
                        dialog.handler?.sendEmptyMessage(2)
                        return
                    }

                    dialog.handler?.let {
                        val m = Message.obtain()
                        m.arg1 = frameIndex
                        m.what = 1
                        it.sendMessage(m)
                    }
                    if (++frameIndex > 16) {
                        frameIndex = 1
                    }
                }
            }
        }
    }
}
