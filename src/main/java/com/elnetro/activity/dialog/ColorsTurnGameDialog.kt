/*
 * Runs a round-based betting game inside a bottom dialog. It tracks a numeric phase code taken
 * from a status fetch or from chat-room broadcasts, and handleStatus turns each phase change into
 * a countdown, sounds, result images or a reset. Each countdown is a RoundCountDownTimer that
 * posts one message per second to MessageHandler, which calls updateCountdown; if the count
 * reaches zero and stays there for two seconds, the dialog fetches the status again and
 * reconnects. Bets go through only while the phase is 1: a coin button stores a configured bet id
 * in selectedBet, and a prize-view click sends that id with its amount to the game service. The
 * EventBus registration, handlers and media player created here are released in
 * onDetachedFromWindow.
 */
package com.elnetro.activity.dialog

import callback.ResultCallback
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.ColorGameAnimalListModel
import com.elnetro.domain.ColorGameBettingConfigModel
import com.elnetro.domain.ColorGameResultModel
import com.elnetro.domain.ColorGameStatusModel
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.MoneyDomain
import com.elnetro.domain.SystemBroadcastBean
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.ColorGameServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.PublicRoomUtile
import com.elnetro.widget.ColorsTurnGamePrizeView
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.RoundImageView
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Dialog holding the game UI; the status field (phase 0 until a fetch or broadcast sets it) is
 * shared by every listener, timer message and service callback, and all of them run on the main
 * thread. With live false no status is fetched at start, but broadcasts are still handled.
 */
class ColorsTurnGameDialog(
    context: Context,
    private val live: Boolean
) : ResizableDialog(context, R.style.send_gift_dialog) {

    // ── Game state ────────────────────────────────────────────────────────────
    private var status = 0
    private var helpDialog: ColorsTurnGameHelpDialog? = null
    /**
     * Id (not coin amount) of the chosen bet configuration, taken from a coin button's tag and
     * sent with every bet.
     */
    private var selectedBet = 0L
    /**
     * Last seconds value delivered by the timer; the delayed zero check in updateCountdown reads
     * it again two seconds later.
     */
    private var countdown = 0
    /**
     * At most one timer runs at a time: every phase branch in handleStatus cancels the old one
     * before starting a new one.
     */
    private var countDownTimer: RoundCountDownTimer? = null
    /**
     * Only one player is held at a time; handleStatus and placeBet release the old one before
     * creating a new one.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The coin preselection in loadBettingConfig compares against this value; while it is 0 the
     * first coin option is preselected.
     */
    private var endTime = 0L
    /**
     * Set from the phase 3 duration in handleStatus.
     */
    private var secondsLeft = 0
    /**
     * Prize views in the same order as the server's animal list, so list index i is drawn on
     * prizeViews[i].
     */
    private val prizeViews = ArrayList<ColorsTurnGamePrizeView>()
    /**
     * Starts true to match the selected state that initPrizeViews gives the audio icon.
     */
    private var soundEnabled = true
    /**
     * Posts the two-second delayed status re-check from updateCountdown; its pending callbacks are
     * removed on detach.
     */
    private val handler = Handler()
    private var executor: ExecutorService? = null
    /**
     * Receives the timer's messages; while it is null (before init finishes or after detach)
     * RoundCountDownTimer drops its ticks.
     */
    private var uiHandler: MessageHandler? = null

    /**
     * initView runs first, so uiHandler is still null during it; a timer started by an early
     * callback skips its ticks until the assignment below.
     */
    init {
        initView()
        executor = Executors.newCachedThreadPool()
        uiHandler = MessageHandler(this)
    }

    /**
     * Builds the layout, wires every click listener, starts the first loads of animals, status,
     * bet config and balance, and registers for EventBus.
     */
    private fun initView() {
        setContentView(R.layout.layout_colors_turn_game)
        window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        widthRatio = 0.0
        setHeight2(-2.0f)
        applyLayoutParams()
        initPrizeViews()
        // Toggles sound; turning it off stops any sound that is playing, and the selected state of
        // the icon mirrors soundEnabled.
        findViewById<ImageView>(R.id.iv_audio).setOnClickListener { v ->

                soundEnabled = !soundEnabled
                if (!soundEnabled) {
                    mediaPlayer?.stop()
                }
                findViewById<ImageView>(R.id.iv_audio).isSelected = soundEnabled

        }
        // Opens a new rank dialog on each click; disableViewTemporarily guards against a double
        // tap opening two.
        findViewById<ImageView>(R.id.ll_rank).setOnClickListener { v ->

                MyUtils.disableViewTemporarily(v)
                val dialog = ColorsTurnGameRanksDialog(context)
                dialog.show()

        }
        findViewById<ImageView>(R.id.iv_betting_record).setOnClickListener { v ->

                val dialog = ColorGameBettingRecordDialog(context)
                dialog.show()

        }
        findViewById<ImageView>(R.id.iv_help).setOnClickListener { v ->

                MyUtils.disableViewTemporarily(v)
                // The help dialog is created once and reused on later clicks.
                if (helpDialog == null) {
                    helpDialog = ColorsTurnGameHelpDialog(context, 1)
                }
                helpDialog?.show()

        }
        // The five coin buttons act as a radio group: each one selects only its own marker. A
        // click is ignored unless betting is open (status 1) and loadBettingConfig has put a Long
        // id in the tag.
        findViewById<FrameLayout>(R.id.ll_coin1).setOnClickListener { v ->

                if (status == 1 && (v.tag is Long)) {
                    findViewById<ImageView>(R.id.iv_select_coin1).isSelected = true
                    findViewById<ImageView>(R.id.iv_select_coin2).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin3).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin4).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin5).isSelected = false
                    selectedBet = v.tag as Long
                }

        }
        findViewById<FrameLayout>(R.id.ll_coin2).setOnClickListener { v ->

                if (status == 1 && (v.tag is Long)) {
                    findViewById<ImageView>(R.id.iv_select_coin1).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin2).isSelected = true
                    findViewById<ImageView>(R.id.iv_select_coin3).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin4).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin5).isSelected = false
                    selectedBet = v.tag as Long
                }

        }
        findViewById<FrameLayout>(R.id.ll_coin3).setOnClickListener { v ->

                if (status == 1 && (v.tag is Long)) {
                    findViewById<ImageView>(R.id.iv_select_coin1).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin2).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin3).isSelected = true
                    findViewById<ImageView>(R.id.iv_select_coin4).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin5).isSelected = false
                    selectedBet = v.tag as Long
                }

        }
        findViewById<FrameLayout>(R.id.ll_coin4).setOnClickListener { v ->

                if (status == 1 && (v.tag is Long)) {
                    findViewById<ImageView>(R.id.iv_select_coin1).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin2).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin3).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin4).isSelected = true
                    findViewById<ImageView>(R.id.iv_select_coin5).isSelected = false
                    selectedBet = v.tag as Long
                }

        }
        findViewById<FrameLayout>(R.id.ll_coin5).setOnClickListener { v ->

                if (status == 1 && (v.tag is Long)) {
                    findViewById<ImageView>(R.id.iv_select_coin1).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin2).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin3).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin4).isSelected = false
                    findViewById<ImageView>(R.id.iv_select_coin5).isSelected = true
                    selectedBet = v.tag as Long
                }

        }
        // Closing goes through the dismiss override, which also stops any sound.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { v -> dismiss() }
        findViewById<TextView>(R.id.my_diamons_text_view).setOnClickListener { v ->

                MyUtils.openDefaultPage(context)

        }
        // Argument 0 means full load: prize info and my bets are both filled in.
        loadAnimalList(0)
        // Only live mode asks the server for the current phase; otherwise the not-started label
        // stays visible and status stays 0 until a broadcast changes it.
        if (live) {
            loadGameStatus()
            findViewById<TextView>(R.id.tv_not_started).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_not_started).visibility = View.VISIBLE
        }
        loadBettingConfig()
        loadBalance()
        // Registered last, after the views are wired; onDetachedFromWindow unregisters it.
        EventBus.getDefault().register(this)
    }

    /**
     * Sound is stopped on dismiss, but the player itself is only released on detach.
     */
    override fun dismiss() {
        super.dismiss()
        try { mediaPlayer?.stop() } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Tears down in one place: stops the executor, drops all pending handler messages so no late
     * tick or delayed re-check touches the views, releases the player and unregisters from
     * EventBus.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        executor?.shutdown()
        executor = null
        // Setting uiHandler to null makes RoundCountDownTimer stop forwarding ticks.
        uiHandler?.removeCallbacksAndMessages(null)
        uiHandler = null
        handler.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handles chat-room system broadcasts that push the game phase and its remaining seconds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventMainThread(event: MessageEvent) {
        // Only events with this state carry a ChatRoomMessage in obj.
        if (event.state == 2081) {
            val msg = event.obj as ChatRoomMessage
            try {
                val systemBroadcastBean = SystemBroadcastBean()
                // Each extension value is copied only if it is an Int; a missing or differently
                // typed key leaves the bean's default value.
                if (msg.getRemoteExtension().get("app") is Int) {
                    systemBroadcastBean.app = msg.getRemoteExtension().get("app") as Int
                }
                if (msg.getRemoteExtension().get("sysFlag") is Int) {
                    systemBroadcastBean.sysFlag = msg.getRemoteExtension().get("sysFlag") as Int
                }
                if (msg.getRemoteExtension().get("status") is Int) {
                    systemBroadcastBean.status = msg.getRemoteExtension().get("status") as Int
                }
                if (msg.getRemoteExtension().get("second") is Int) {
                    systemBroadcastBean.second = msg.getRemoteExtension().get("second") as Int
                }
                // Only broadcasts with these app and sysFlag values belong to this game.
                if (systemBroadcastBean.app == 5 && systemBroadcastBean.sysFlag == 15) {
                    TimeZone.getDefault().displayName
                    // A repeated broadcast of the current phase is ignored, so the running
                    // countdown is not restarted.
                    if (status != systemBroadcastBean.status) {
                        status = systemBroadcastBean.status
                        handleStatus(systemBroadcastBean.second.toLong())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun onStartEvent(v: Int) {}

    fun onFinishEvent() {}

    /**
     * Resync used after a countdown stalls at zero: handleStatus runs only if the server reports a
     * phase different from the local one. Errors are silently dropped.
     */
    private fun refreshStatus() {
        ColorGameServiceImpl.getInstance().fetchStatus(object : ResultCallback<ColorGameStatusModel?> {
            override fun onSuccess(colorGameStatusModel: ColorGameStatusModel?) {
                if (colorGameStatusModel == null) {
                    return
                }
                if (colorGameStatusModel.getStatus() != status) {
                    status = colorGameStatusModel.getStatus()
                    handleStatus(colorGameStatusModel.getEndTime())
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Initial sync: applies the server phase even if it equals the local value, so the first
     * countdown always starts.
     */
    private fun loadGameStatus() {
        ColorGameServiceImpl.getInstance().fetchStatus(object : ResultCallback<ColorGameStatusModel?> {
            override fun onSuccess(colorGameStatusModel: ColorGameStatusModel?) {
                if (colorGameStatusModel == null) {
                    return
                }
                // The fetched end time is passed to handleStatus, which treats it as seconds
                // remaining.
                status = colorGameStatusModel.getStatus()
                handleStatus(colorGameStatusModel.getEndTime())
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Applies the phase now in status; endTime is the number of seconds the phase lasts, and each
     * timer runs endTime * 1000 ms. For example, endTime 10 gives a 10000 ms timer that sends
     * about 10 ticks.
     */
    private fun handleStatus(endTime: Long) {

        when (status) {
            // Betting phase: refreshes my bets, hides any leftover result popup and shows the
            // seconds at once rather than waiting for the first tick.
            1 -> {
                loadAnimalList(1)
                if (findViewById<LinearLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                    findViewById<LinearLayout>(R.id.ll_result2).visibility = View.GONE
                }
                countDownTimer?.cancel()
                countDownTimer = RoundCountDownTimer(endTime * 1000, this)
                countDownTimer!!.start()
                findViewById<TextView>(R.id.tv_countdown_text_view).text = "" + endTime
            }
            // A duration of 1 second or less starts no timer and shows no panel; the old timer is
            // still cancelled.
            2 -> {
                countDownTimer?.cancel()
                if (endTime > 1) {
                    countDownTimer = RoundCountDownTimer(endTime * 1000, this)
                    countDownTimer!!.start()
                    showSlotCountdown(endTime.toInt())
                }
            }
            // Draw phase: the running sound plays only with at least 4 seconds left and sound on;
            // with endTime 3 the timer still runs for 3000 ms but stays silent.
            3 -> {
                secondsLeft = endTime.toInt()
                countDownTimer?.cancel()
                if (endTime >= 4 && soundEnabled) {
                    // MediaPlayer.create returns null on failure, which is why the calls on the
                    // player are null-safe.
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer.create(
                        context, R.raw.colors_game_running
                    )
                    mediaPlayer?.start()
                }
                countDownTimer = RoundCountDownTimer(endTime * 1000, this)
                countDownTimer!!.start()
                findViewById<TextView>(R.id.tv_countdown_text_view).text = "" + endTime
                // Fills the three main result slots with the gif drawables until phase 4 loads the
                // real icons.
                showResultGifs()
            }
            // Result phase: stops the draw sound and starts the countdown shown in the result
            // popup before the result request is sent.
            4 -> {
                mediaPlayer?.stop()
                countDownTimer?.cancel()
                countDownTimer = RoundCountDownTimer(endTime * 1000, this)
                countDownTimer!!.start()
                findViewById<TextView>(R.id.tv_result_coundown2).text = "(" + endTime + "S)"
                loadResult()
            }
            // Phase after the result: hides the popup, shows the rest countdown if it lasts over 1
            // second, and clears the bet labels and result icons left from the last round.
            5 -> {
                if (findViewById<LinearLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                    findViewById<LinearLayout>(R.id.ll_result2).visibility = View.GONE
                }
                countDownTimer?.cancel()
                if (endTime > 1) {
                    countDownTimer = RoundCountDownTimer(endTime * 1000, this)
                    countDownTimer!!.start()
                    showRestCountdown(endTime.toInt())
                }
                val iterator = prizeViews.iterator()
                while (iterator.hasNext()) {
                    iterator.next().resetBetLabels()
                }
                findViewById<ImageView>(R.id.main_result_icon_1).setImageResource(R.drawable.colors_turn_game_result_default_icon)
                findViewById<ImageView>(R.id.main_result_icon_2).setImageResource(R.drawable.colors_turn_game_result_default_icon)
                findViewById<ImageView>(R.id.main_result_icon_3).setImageResource(R.drawable.colors_turn_game_result_default_icon)
            }
        }
    }

    /**
     * The views are added in the order prize1, prize2, prize3, prize6, prize5, prize4, so list
     * index 3 goes to prize6 and index 5 to prize4.
     */
    private fun initPrizeViews() {
        findViewById<ImageView>(R.id.iv_audio).isSelected = true
        prizeViews.add(findViewById<ColorsTurnGamePrizeView>(R.id.prize1))
        prizeViews.add(findViewById<ColorsTurnGamePrizeView>(R.id.prize2))
        prizeViews.add(findViewById<ColorsTurnGamePrizeView>(R.id.prize3))
        prizeViews.add(findViewById<ColorsTurnGamePrizeView>(R.id.prize6))
        prizeViews.add(findViewById<ColorsTurnGamePrizeView>(R.id.prize5))
        prizeViews.add(findViewById<ColorsTurnGamePrizeView>(R.id.prize4))
        // One listener is shared by all prize views; a zero or negative amount is ignored before
        // placeBet is called.
        val prizeClickListener = object : ColorsTurnGamePrizeView.PrizeClickListener {
            override fun onPrizeClick(selectedAmount: Int) {
                if (selectedAmount > 0) {
                    placeBet(selectedAmount.toLong())
                }
            }
        }
        for (colorsTurnGamePrizeView in prizeViews) {
            colorsTurnGamePrizeView.setPrizeClickListener(prizeClickListener)
        }
    }

    /**
     * Shows seconds as a fixed "00:" prefix plus two digits, e.g. 7 becomes "00:07"; Locale.CHINA
     * fixes the digit format whatever the device locale is.
     */
    private fun showRestCountdown(seconds: Int) {
        findViewById<TextView>(R.id.tv_rest_countdown).text = String.format(Locale.CHINA, "00:%02d", seconds)
        findViewById<LinearLayout>(R.id.ll_rest).visibility = View.VISIBLE
    }

    private fun showSlotCountdown(seconds: Int) {
        findViewById<TextView>(R.id.slot_rest_countdown).text = String.format(Locale.CHINA, "00:%02d", seconds)
        findViewById<LinearLayout>(R.id.slot_rest).visibility = View.VISIBLE
    }

    /**
     * Argument 1 means refresh only: prize info stays as it is and only the round number and my
     * bets are updated. Any other value also resets the prize info.
     */
    private fun loadAnimalList(int: Int) {
        ColorGameServiceImpl.getInstance().fetchAnimalList(object : ResultCallback<ColorGameAnimalListModel?> {
            override fun onSuccess(colorGameAnimalListModel: ColorGameAnimalListModel?) {
                if (colorGameAnimalListModel == null) {
                    return
                }
                // The size - 1 >= 0 check just means the list is non-empty; items past the six
                // prize views are skipped.
                if (int != 1 && colorGameAnimalListModel.list != null && colorGameAnimalListModel.list!!.size - 1 >= 0) {
                    for (i in 0 until colorGameAnimalListModel.list!!.size) {
                        if (i < prizeViews.size) {
                            prizeViews[i].setPrizeInfo(colorGameAnimalListModel.list!!.get(i))
                        }
                    }
                }
                // The round label is updated even when the list is null or empty.
                findViewById<TextView>(R.id.round_of_today_text_view).setText(
                    Html.fromHtml(
                        String.format(
                            getString2(R.string.colors_turn_game_Result_of_the_2094_round_draw),
                            "" + colorGameAnimalListModel.theseqtoday
                        )
                    )
                )
                if (colorGameAnimalListModel.list != null && colorGameAnimalListModel.list!!.size - 1 >= 0) {
                    for (i in 0 until colorGameAnimalListModel.list!!.size) {
                        if (i < prizeViews.size) {
                            prizeViews[i].setMyBet(colorGameAnimalListModel.list!!.get(i))
                        }
                    }
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Fills the coin buttons from the bet configuration list: labels show the coin amount and tags
     * hold the config id. It also preselects one coin and sets selectedBet.
     */
    private fun loadBettingConfig() {
        ColorGameServiceImpl.getInstance().fetchBettingConfigs(object : ResultCallback<List<ColorGameBettingConfigModel?>?> {
            override fun onSuccess(list: List<ColorGameBettingConfigModel?>?) {
                // With a null or empty list no tags are set, so the coin buttons ignore clicks.
                if (list == null || list.isEmpty()) {
                    return
                }
                // Picks the config whose coin equals endTime and marks its button; only the first
                // five positions have a marker.
                if (endTime > 0) {
                    for (i in list.indices) {
                        if (list.get(i)!!.getCoin() == endTime) {
                            selectedBet = list.get(i)!!.getId()
                            when (i) {
                                0 -> findViewById<ImageView>(R.id.iv_select_coin1).isSelected = true
                                1 -> findViewById<ImageView>(R.id.iv_select_coin2).isSelected = true
                                2 -> findViewById<ImageView>(R.id.iv_select_coin3).isSelected = true
                                3 -> findViewById<ImageView>(R.id.iv_select_coin4).isSelected = true
                                4 -> findViewById<ImageView>(R.id.iv_select_coin5).isSelected = true
                            }
                        }
                    }
                } else {
                    // Default choice: the first configuration.
                    selectedBet = list.get(0)!!.getId()
                    findViewById<ImageView>(R.id.iv_select_coin1).isSelected = true
                }
                // Amounts of 1000 or more are shown in thousands with a K, using integer division
                // on the Long value: 2500 shows as "2K", 999 as "999".
                if (list.get(0)!!.getCoin() >= 1000) {
                    findViewById<TextView>(R.id.tv_coin1).text = (list.get(0)!!.getCoin() / 1000).toString() + "K"
                } else {
                    findViewById<TextView>(R.id.tv_coin1).text = list.get(0)!!.getCoin().toString() + ""
                }
                findViewById<FrameLayout>(R.id.ll_coin1).tag = list.get(0)!!.getId()
                // Up to five options are shown; with fewer, the other buttons keep no tag and
                // ignore clicks.
                if (list.size > 1) {
                    if (list.get(1)!!.getCoin() >= 1000) {
                        findViewById<TextView>(R.id.tv_coin2).text = (list.get(1)!!.getCoin() / 1000).toString() + "K"
                    } else {
                        findViewById<TextView>(R.id.tv_coin2).text = list.get(1)!!.getCoin().toString() + ""
                    }
                    findViewById<FrameLayout>(R.id.ll_coin2).tag = list.get(1)!!.getId()
                }
                if (list.size > 2) {
                    if (list.get(2)!!.getCoin() >= 1000) {
                        findViewById<TextView>(R.id.tv_coin3).text = (list.get(2)!!.getCoin() / 1000).toString() + "K"
                    } else {
                        findViewById<TextView>(R.id.tv_coin3).text = list.get(2)!!.getCoin().toString() + ""
                    }
                    findViewById<FrameLayout>(R.id.ll_coin3).tag = list.get(2)!!.getId()
                }
                if (list.size > 3) {
                    if (list.get(3)!!.getCoin() >= 1000) {
                        findViewById<TextView>(R.id.tv_coin4).text = (list.get(3)!!.getCoin() / 1000).toString() + "K"
                    } else {
                        findViewById<TextView>(R.id.tv_coin4).text = list.get(3)!!.getCoin().toString() + ""
                    }
                    findViewById<FrameLayout>(R.id.ll_coin4).tag = list.get(3)!!.getId()
                }
                if (list.size > 4) {
                    if (list.get(4)!!.getCoin() >= 1000) {
                        findViewById<TextView>(R.id.tv_coin5).text = (list.get(4)!!.getCoin() / 1000).toString() + "K"
                    } else {
                        findViewById<TextView>(R.id.tv_coin5).text = list.get(4)!!.getCoin().toString() + ""
                    }
                    findViewById<FrameLayout>(R.id.ll_coin5).tag = list.get(4)!!.getId()
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Shows the coin balance; it is called at start and again after a winning result or a
     * successful bet.
     */
    private fun loadBalance() {
        AccountServiceImpl.getInstance().getMoneyInfo(object : ResultCallback<MoneyDomain?> {
            override fun onSuccess(moneyDomain: MoneyDomain?) {
                if (moneyDomain == null) {
                    return
                }
                findViewById<TextView>(R.id.tv_balance).text = moneyDomain.getCoin().toString() + ""
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * The three drawables go into the main result slots while the draw phase runs.
     */
    private fun showResultGifs() {
        ImageLoader.getInstance().loadResourceId(
            context,
            R.drawable.colors_turn_game_gif1,
            findViewById<ImageView>(R.id.main_result_icon_1)
        )
        ImageLoader.getInstance().loadResourceId(
            context,
            R.drawable.colors_turn_game_gif2,
            findViewById<ImageView>(R.id.main_result_icon_2)
        )
        ImageLoader.getInstance().loadResourceId(
            context,
            R.drawable.colors_turn_game_gif3,
            findViewById<ImageView>(R.id.main_result_icon_3)
        )
    }

    /**
     * The result is shown only if the phase is still 4 when the response comes back, so a late
     * response from a finished round is dropped.
     */
    private fun loadResult() {
        ColorGameServiceImpl.getInstance().fetchLatestResult(object : ResultCallback<ColorGameResultModel?> {
            override fun onSuccess(colorGameResultModel: ColorGameResultModel?) {
                if (status == 4 && colorGameResultModel != null) {
                    showResultData(colorGameResultModel)
                    loadBalance()
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Fills the main result slots and the result popup with the round's icons, win amount and
     * round number, then shows the winner list.
     */
    private fun showResultData(colorGameResultModel: ColorGameResultModel) {
        val icon = colorGameResultModel.getIcon()
        val winCoin = colorGameResultModel.getWinCoin()
        val roundId = colorGameResultModel.getRoundId()
        // With fewer than three icon URLs, every slot falls back to the default icon; otherwise
        // the first three URLs load at 55x55 with a transparent placeholder.
        if (icon.size < 3) {
            findViewById<ImageView>(R.id.main_result_icon_1).setImageResource(R.drawable.colors_turn_game_result_default_icon)
            findViewById<ImageView>(R.id.main_result_icon_2).setImageResource(R.drawable.colors_turn_game_result_default_icon)
            findViewById<ImageView>(R.id.main_result_icon_3).setImageResource(R.drawable.colors_turn_game_result_default_icon)
        } else {
            ImageLoader.getInstance().loadCosImageSized(
                context,
                55,
                55,
                R.drawable.trancolor,
                findViewById<ImageView>(R.id.main_result_icon_1),
                icon.get(0)
            )
            ImageLoader.getInstance().loadCosImageSized(
                context,
                55,
                55,
                R.drawable.trancolor,
                findViewById<ImageView>(R.id.main_result_icon_2),
                icon.get(1)
            )
            ImageLoader.getInstance().loadCosImageSized(
                context,
                55,
                55,
                R.drawable.trancolor,
                findViewById<ImageView>(R.id.main_result_icon_3),
                icon.get(2)
            )
        }
        // The popup is shown before the winner list is checked, so it still appears when there are
        // no winners.
        findViewById<LinearLayout>(R.id.ll_result2).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_result_betting2).text = ("" + winCoin)
        findViewById<TextView>(R.id.tv_result_round).text = (Html.fromHtml(
            String.format(
                getString2(R.string.colors_turn_game_Result_of_the_2094_round_draw),
                "" + roundId
            )
        ))
        if (icon.size < 3) {
            findViewById<ImageView>(R.id.show_result_icon_1).setImageResource(R.drawable.colors_turn_game_result_default_icon)
            findViewById<ImageView>(R.id.show_result_icon_2).setImageResource(R.drawable.colors_turn_game_result_default_icon)
            findViewById<ImageView>(R.id.show_result_icon_3).setImageResource(R.drawable.colors_turn_game_result_default_icon)
        } else {
            ImageLoader.getInstance().loadCosImageSized(
                context,
                55,
                55,
                R.drawable.trancolor,
                findViewById<ImageView>(R.id.show_result_icon_1),
                icon.get(0)
            )
            ImageLoader.getInstance().loadCosImageSized(
                context,
                55,
                55,
                R.drawable.trancolor,
                findViewById<ImageView>(R.id.show_result_icon_2),
                icon.get(1)
            )
            ImageLoader.getInstance().loadCosImageSized(
                context,
                55,
                55,
                R.drawable.trancolor,
                findViewById<ImageView>(R.id.show_result_icon_3),
                icon.get(2)
            )
        }
        // A null or empty rank list shows the no-data label and returns before any adapter is
        // created.
        val rankList = colorGameResultModel.getRankList()
        if (rankList == null || rankList.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.GONE
            findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
            return
        }
        findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_winner_list).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter is built for every result; the cast hands the rank list to BaseListAdapter
        // as a mutable list.
        object : BaseListAdapter<ColorGameResultModel.ColorGameResultRankModel?>(
            context,
            colorGameResultModel.getRankList() as MutableList<ColorGameResultModel.ColorGameResultRankModel?>?
        ) {
            override fun getItemLayoutId(i: Int): Int {
                return R.layout.item_colors_turn_game_result_winner
            }

            // Binds one winner row: name, win amount, avatar and the ssId tag used for the profile
            // click.
            override fun bindItem(commonViewHolder: CommonViewHolder?, i: Int, colorGameResultRankModel: ColorGameResultModel.ColorGameResultRankModel?) {
                if (commonViewHolder == null) {
                    return
                }
                val dialogContext = this@ColorsTurnGameDialog.context
                val roundImageView = commonViewHolder.getImageView(R.id.item_iv_head) as RoundImageView
                if (colorGameResultRankModel != null) {
                    commonViewHolder.setText2(R.id.item_tv_name, colorGameResultRankModel.getNickname())
                    commonViewHolder.setText2(R.id.tv_win_diamond, colorGameResultRankModel.getWinCoin().toString())
                    ImageLoader.getInstance().loadGifOrImage(
                        dialogContext,
                        48,
                        colorGameResultRankModel.getProfilePath(),
                        R.drawable.trancolor,
                        roundImageView
                    )
                    commonViewHolder.itemView.tag = colorGameResultRankModel.getSsId()
                }
                // Every branch below sets both the border and the badge, because a recycled row
                // would otherwise keep the decoration of an earlier position.
                val imageView = commonViewHolder.getImageView(R.id.item_iv_rank)
                imageView.visibility = View.VISIBLE
                // The first three winners get a colored border and a rank badge
                if (i == 0) {
                    roundImageView.setBorder(Color.parseColor("#FED530"), DensityUtils.dpToPx(dialogContext, 1.0f))
                    imageView.setImageResource(R.drawable.colors_turn_game_first_rank_icon)
                } else if (i == 1) {
                    roundImageView.setBorder(Color.parseColor("#4CCDFF"), DensityUtils.dpToPx(dialogContext, 1.0f))
                    imageView.setImageResource(R.drawable.colors_turn_game_second_rank_icon)
                } else if (i == 2) {
                    roundImageView.setBorder(Color.parseColor("#E6A884"), DensityUtils.dpToPx(dialogContext, 1.0f))
                    imageView.setImageResource(R.drawable.colors_turn_game_third_rank_icon)
                } else {
                    // Rows after the third get a zero-width border and no badge.
                    roundImageView.setBorder(0, DensityUtils.dpToPx(dialogContext, 0.0f))
                    imageView.visibility = View.GONE
                }
            }
        }.run {
            // Opens the profile only when the row tag holds a Long ssId.
            setOnItemClickListener { view, i ->

                    if (view.tag is Long) {
                        MyUtils.openUserProfile(this@ColorsTurnGameDialog.context, view.tag as Long)
                    }

            }
            // Attached last, inside run, so the listener is in place before the list is shown.
            findViewById<RecyclerView>(R.id.rv_winner_list).adapter = this
        }
    }

    /**
     * Sends a bet of amount j on the chosen configuration; it is rejected locally unless j is
     * positive and betting is open.
     */
    private fun placeBet(j: Long) {
        if (j <= 0 || status != 1) {
            return
        }
        // The bet sound plays at once, before the server answers.
        if (soundEnabled) {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(context, R.raw.slot_game_betting)
            mediaPlayer?.start()
        }
        // The server replies with a numeric code; only 1 is treated as success and reloads the
        // balance and my bets, 2 to 8 each show their own message, and anything else shows a
        // generic failure. Network errors are dropped silently.
        ColorGameServiceImpl.getInstance().placeBet(j, selectedBet, object : ResultCallback<Int?> {
            override fun onSuccess(num: Int?) {
                if (num == 1) {
                    showToast(context.getString(R.string.betting_success))
                    loadBalance()
                    loadAnimalList(1)
                } else if (num == 2) {
                    showToast(context.getString(R.string.insufficient_balance))
                } else if (num == 3) {
                    showToast(context.getString(R.string.not_currently_betting))
                } else if (num == 4) {
                    showToast(context.getString(R.string.pp_new_pk_create_pk_result4))
                } else if (num == 5) {
                    showToast(context.getString(R.string.slot_betting_once))
                } else if (num == 6) {
                    showToast(context.getString(R.string.the_game_has_not_started))
                } else if (num == 7) {
                    showToastById(R.string.slot_betting_limit)
                } else if (num == 8) {
                    showToastById(R.string.slot_betting_type_count_limit)
                } else {
                    showToast("betting fail")
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Called once per timer message with the seconds left; updates the label for the current phase
     * and schedules a status resync when the count reaches 0.
     */
    fun updateCountdown(int: Int) {

        // Stored before the check so that a newer tick can clear the pending zero check below.
        countdown = int
        if (countdown == 0) {
            // Re-check the game status once the countdown has stayed at zero for two seconds
            handler.postDelayed(Runnable {

                // A nonzero tick in between (for example from a new phase's timer) cancels the
                // re-check.
                if (countdown == 0) {
                    refreshStatus()
                    // Reconnecting the public room is meant to resume the status broadcasts after
                    // a stall.
                    PublicRoomUtile.getInstance().connect()
                }

            }, 2000)
        }
        // Phases 1 and 3 write the main countdown, 2 and 5 update their panels, 4 updates the
        // result popup, and any other value does nothing.
        val num: Int = status
        if (num == 1) {
            findViewById<TextView>(R.id.tv_countdown_text_view).text = ("" + int)
            return
        }
        // The slot panel only updates while it is visible; at 0 it is hidden but still shows
        // "00:00".
        if (num == 2) {
            if (findViewById<LinearLayout>(R.id.slot_rest).visibility == View.VISIBLE) {
                if (countdown == 0) {
                    findViewById<LinearLayout>(R.id.slot_rest).visibility = View.GONE
                }
                findViewById<TextView>(R.id.slot_rest_countdown).text = (String.format(Locale.CHINA, "00:%02d", countdown))
                return
            }
            return
        }
        if (num == 3) {
            findViewById<TextView>(R.id.tv_countdown_text_view).text = ("" + int)
        } else {
            // Reached for every phase except 1, 2 and 3; only phase 4 gets past this block.
            if (num != 4) {
                if (num == 5) {
                    if (findViewById<LinearLayout>(R.id.ll_rest).visibility == View.VISIBLE) {
                        if (countdown == 0) {
                            findViewById<LinearLayout>(R.id.ll_rest).visibility = View.GONE
                        }
                        findViewById<TextView>(R.id.tv_rest_countdown).text = (String.format(Locale.CHINA, "00:%02d", countdown))
                        return
                    }
                    return
                }
                return
            }
            // The popup countdown shows as e.g. "(5S)" and the popup closes itself when the count
            // reaches 0.
            if (findViewById<LinearLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                if (countdown == 0) {
                    findViewById<LinearLayout>(R.id.ll_result2).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tv_result_coundown2).text = ("(" + countdown + "S)")
            }
        }

    }

    /**
     * Ticks every 1000 ms and forwards each tick through uiHandler as what 3; the weak reference
     * keeps a pending timer from holding on to a dismissed dialog.
     */
    private class RoundCountDownTimer(j: Long, slotDialog: ColorsTurnGameDialog) : CountDownTimer(j, 1000) {
        private val weakReference: WeakReference<ColorsTurnGameDialog> = WeakReference(slotDialog)

        /**
         * The finish tick always sends 0 seconds, which triggers the zero handling in
         * updateCountdown.
         */
        override fun onFinish() {
                val lotteryFragment = weakReference.get()
                if (lotteryFragment?.uiHandler == null) {
                    return
                }
                val obtain = Message.obtain()
                obtain.arg1 = 0
                obtain.what = 3
                val lotteryFragment2 = weakReference.get()
                if (lotteryFragment2 != null) {
                    lotteryFragment2.uiHandler?.sendMessage(obtain)
                }

        }

        override fun onTick(j: Long) {
                val lotteryFragment = weakReference.get()
                if (lotteryFragment?.uiHandler == null) {
                    return
                }
                val obtain = Message.obtain()
                // Whole seconds are truncated, e.g. 4999 ms left gives 4, so the last regular tick
                // can already be 0.
                obtain.arg1 = (j / 1000).toInt()
                obtain.what = 3
                val lotteryFragment2 = weakReference.get()
                if (lotteryFragment2 != null) {
                    lotteryFragment2.uiHandler?.sendMessage(obtain)
                }

        }
    }

    // what: 1 = start event, 2 = finish event, 3 = countdown tick (arg1 = seconds left)
    private class MessageHandler(lotteryFragment: ColorsTurnGameDialog) : Handler() {
        /**
         * Handler() uses the looper of the thread that builds the dialog, so updateCountdown runs
         * on that thread; the weak reference lets the dialog be collected while messages are still
         * queued.
         */
        private val weakReference: WeakReference<ColorsTurnGameDialog> = WeakReference(lotteryFragment)

        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            val lotteryFragment = weakReference.get()
            // Messages that arrive after the dialog has been collected are dropped.
            if (lotteryFragment != null) {
                val what = message.what
                if (what == 1) {
                    lotteryFragment.onStartEvent(message.arg1)
                } else if (what == 2) {
                    lotteryFragment.onFinishEvent()
                } else if (what == 3) {
                    lotteryFragment.updateCountdown(message.arg1)
                }
            }
        }
    }

    companion object
}
