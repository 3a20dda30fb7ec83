/*
 * Runs a timed slot-machine round inside a dialog. A numeric state comes from game-state replies
 * or from chat-room broadcasts delivered through EventBus, and applyCountdown uses it to pick
 * which countdown runs and which data loads. CountdownTimer ticks and SpinRunnable, which runs on
 * a pool thread, only post Messages to MessageHandler. MessageHandler then calls updateCountdown
 * or highlightPrize on the dialog's thread. In the spin state the server result sets
 * selectedIndex, and the highlight steps around the eight prize views until it lands there. A
 * countdown that hits zero with no new one within two seconds triggers a fresh state fetch, and
 * onDetachedFromWindow tears down the pool, handler, timer and EventBus registration.
 */
package com.elnetro.activity.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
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
import com.elnetro.service.impl.SlotGameServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.PublicRoomUtile
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.widget.CircleImageView
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.RoundImageView
import com.elnetro.widget.SlotPrizeV2View

import callback.ResultCallback

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Main slot dialog; fromHistory decides whether the current state is fetched and applied
 * immediately on open or only read through loadGameState.
 */
class SlotGameDialog(context: Context, private val fromHistory: Boolean) :
    ResizableDialog(context, R.style.send_gift_dialog) {

    /**
     * 状态 1. 下注 2. turn 3.结果 4.休息
     */
    var state = 0

    /**
     * Coin config id sent with every bet; set by the coin clicks from the Long tags that
     * loadCoinConfig puts on the coin layouts.
     */
    var selectedCoinId = 0L

    /**
     * Created on the first help click and reused after that, unlike the other SlotDataDialog
     * instances, which are built on every click.
     */
    var mHelpDialog: SlotDataDialog? = null

    /**
     * At most one countdown is live: each applyCountdown branch cancels this before starting a
     * replacement, and onDetachedFromWindow cancels it.
     */
    private var timer: CountdownTimer? = null

    /**
     * Set true by startSpin on the main thread; SpinRunnable loops while it is true and clears it
     * itself when the highlight reaches the winning prize.
     */
    private var running = false

    /**
     * Last tick value; the two-second check posted in updateCountdown re-reads it to see whether a
     * newer countdown has started since zero was reached.
     */
    private var countdownSeconds = 0

    var mMediaPlayer: MediaPlayer? = null

    /**
     * Index into prizeViewList of the winning prize; SpinRunnable stops when the highlighted index
     * equals it. If no prize matches the result, the previous value stands.
     */
    private var selectedIndex = 0

    /**
     * When above zero, loadCoinConfig preselects the coin whose amount equals this value instead
     * of the first coin.
     */
    var betCoin = 0L

    /**
     * Seconds left when the spin state began; copied into each SpinRunnable to size its
     * constant-speed phase.
     */
    private var remainingSeconds = 0

    /**
     * Order matters: index 0 is prize1 through index 7 for prize8, and both highlightPrize and
     * SpinRunnable's wrap at 8 assume this ring of eight.
     */
    val prizeViewList = ArrayList<SlotPrizeV2View>()

    /**
     * Gates every sound this dialog starts; toggled by onAudioClick and mirrored in the selected
     * state of iv_audio.
     */
    private var soundEnabled = true

    /**
     * No-argument Handler, so it posts to the looper of the thread that builds the dialog; it only
     * carries the delayed zero-countdown check.
     */
    var delayHandle = Handler()

    /**
     * Kotlin runs initializers in declaration order, so initViews sees prizeViewList, soundEnabled
     * and delayHandle already set but runs before executor and messageHandler below are assigned;
     * anything using those two must come after construction.
     */
    init {
        initViews()
    }

    /**
     * Cached pool that runs SpinRunnable off the main thread so its sleeps do not block the UI;
     * shut down and nulled on detach, after which startSpin submits nothing.
     */
    private var executor: ExecutorService? = Executors.newCachedThreadPool()

    /**
     * 动画Handler,主要用于更新状态
     */
    private var messageHandler: MessageHandler? = MessageHandler(this)

    /**
     * Stops and releases the current sound after the window closes; the thread, handler and timer
     * cleanup happens in onDetachedFromWindow instead. stop() can throw if the player is in an
     * invalid state, hence the catch before release().
     */
    override fun dismiss() {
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

    /**
     * Clears the bet masks so the highlight is visible, then hands the spin to the pool with the
     * seconds left at this moment.
     */
    private fun startSpin() {
        running = true
        for (slotV2 in prizeViewList) {
            slotV2.hideBetMask()
        }
        executor?.execute(
            SpinRunnable(
                this,
                remainingSeconds
            )
        )
    }

    //Runnable and handler for roller
    private class SpinRunnable(weekStarActivity: SlotGameDialog, i: Int) :
        Runnable {

        /**
         * Counts waits taken since the spin started; in the slow-down loop a stop is allowed only
         * after more than two of them.
         */
        private var idleTicks = 0
        /**
         * Next value sent as arg1. It starts at 0, then cycles 1 to 8, so after a send frameIndex
         * - 1 is the index now highlighted, with 8 wrapping to 1 because frame 8 highlights index
         * 0.
         */
        private var frameIndex = 0
        /**
         * Passes through the current stop-seeking loop; zero means the first pass, which does not
         * wait.
         */
        private var spinCount = 0
        private val spinSeconds: Int
        private val weakActivity: WeakReference<SlotGameDialog>

        /**
         * Runs on a pool thread, sleeping between frames and posting each frame to MessageHandler,
         * because views may only be touched on the handler's thread.
         */
        override fun run() {
            if (weakActivity.get() == null) {
                return
            }
            val gameActivity = weakActivity.get()!!
            // With more than one second left the spin runs at full speed and then seeks the
            // winner; with one second or less it goes straight to the slow-down loop below.
            if (spinSeconds > 1) {
                // Constant speed for the remaining seconds, one step every 50 ms
                val countT = (spinSeconds - 1) * 1000 / 50
                // Example: spinSeconds 10 gives (10 - 1) * 1000 / 50 = 180 frames of 50 ms, about
                // nine seconds of full speed, leaving the last second to reach the winner.
                for (step in 0 until countT) {
                    SystemClock.sleep(50L)
                    sendFrame(gameActivity)
                    frameIndex++
                    if (frameIndex > 8) {
                        frameIndex = 1
                    }
                }
                // Step every 70 ms until the highlight reaches the winning prize
                while (gameActivity.running) {
                    // The first pass checks the highlight at once, so if the last frame already
                    // sits on the winner the spin stops without another step.
                    if (spinCount > 0) {
                        idleTicks++
                        SystemClock.sleep(70L)
                    }
                    spinCount++
                    if (gameActivity.selectedIndex != frameIndex - 1) {
                        // Example: last shown index 3 and selectedIndex 6 sends frames 4, 5 and 6
                        // at 70 ms apart, and the next pass sees frameIndex - 1 equal to 6 and
                        // stops.
                        sendFrame(gameActivity)
                        frameIndex++
                        if (frameIndex > 8) {
                            frameIndex = 1
                        }
                        continue
                    }
                    // Counters are reset and running cleared before message 2 is posted, so a
                    // later startSpin starts from a clean state.
                    frameIndex = 1
                    idleTicks = 0
                    spinCount = 0
                    gameActivity.running = false
                    if (gameActivity.messageHandler != null) {
                        gameActivity.messageHandler?.sendEmptyMessage(2)
                    }
                    return
                }
            }
            // Slowing down: every step waits longer, stops on the winning prize after a few rounds
            while (gameActivity.running) {
                // Waits grow as spinCount * 5 ms, giving 0, 5, 10, 15 ms and so on; the earliest
                // stop is on the fourth pass, once idleTicks reaches 3.
                if (spinCount > 0) {
                    idleTicks++
                    SystemClock.sleep((spinCount * 5).toLong())
                } else {
                    SystemClock.sleep((spinCount * 2).toLong())
                }
                spinCount++
                if (idleTicks > 2 && gameActivity.selectedIndex == frameIndex - 1) {
                    // Same stop as the full-speed path: reset counters, clear running, post
                    // message 2 and end the thread.
                    frameIndex = 1
                    idleTicks = 0
                    spinCount = 0
                    gameActivity.running = false
                    if (gameActivity.messageHandler != null) {
                        gameActivity.messageHandler?.sendEmptyMessage(2)
                    }
                    return
                }
                // Reached only when the stop test fails, so the highlight always advances one
                // prize per pass.
                sendFrame(gameActivity)
                frameIndex++
                if (frameIndex > 8) {
                    frameIndex = 1
                }
            }
        }

        /**
         * Drops the frame once the dialog has nulled its handler on detach; frameIndex still
         * advances, so the loop can still reach its stop condition.
         */
        private fun sendFrame(activity: SlotGameDialog) {
            val handler = activity.messageHandler ?: return
            val message = Message.obtain()
            message.arg1 = frameIndex
            message.what = 1
            handler.sendMessage(message)
        }

        /**
         * Holds the dialog weakly so a spin left running on the pool does not keep a closed dialog
         * in memory.
         */
        init {
            weakActivity = WeakReference(weekStarActivity)
            spinSeconds = i
        }
    }

    /**
     * Default Handler constructor binds to the constructing thread's looper, which is why posts
     * from the pool thread and the timer end up on the dialog's thread. Messages with other what
     * values fall through the when.
     */
    private class MessageHandler(lotteryFragment: SlotGameDialog) : Handler() {
        private val weakDialog: WeakReference<SlotGameDialog>
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val gameActivity = weakDialog.get() ?: return
            // 1: next spin frame, 3: countdown tick
            when (msg.what) {
                1 -> gameActivity.highlightPrize(msg.arg1)
                3 -> gameActivity.updateCountdown(msg.arg1)
            }
        }

        init {
            weakDialog = WeakReference(lotteryFragment)
        }
    }

    /**
     * Moves the highlight one step: i = 3 selects prize 3 and clears prize 2; i equal to the list
     * size (8) clears prize 7 and wraps to prize 0; i = 0 only selects prize 0, since nothing was
     * lit before it.
     */
    fun highlightPrize(i: Int) {
        if (i == 0) {
            prizeViewList[i].setItemSelected(true)
        } else if (i == prizeViewList.size) {
            prizeViewList[i - 1].setItemSelected(false)
            prizeViewList[0].setItemSelected(true)
        } else {
            prizeViewList[i].setItemSelected(true)
            prizeViewList[i - 1].setItemSelected(false)
        }
    }

    /**
     * Ticks once a second for the given milliseconds and turns each tick into a what = 3 message
     * for MessageHandler.
     */
    private class CountdownTimer(millis: Long, slotDialog: SlotGameDialog) :
        CountDownTimer(millis, 1000L) {

        /**
         * 弱引用,防止泄露
         */
        private val weakDialog: WeakReference<SlotGameDialog>

        /**
         * Sends 0 so updateCountdown sees the end of the countdown and schedules its state check.
         */
        override fun onFinish() {
            sendTick(0)
        }

        /**
         * Integer division truncates, so 9999 ms left becomes 9.
         */
        override fun onTick(l: Long) {
            sendTick((l / 1000).toInt())
        }

        /**
         * Skips the tick if the dialog is gone or its handler was nulled on detach.
         */
        private fun sendTick(arg: Int) {
            val dialog = weakDialog.get() ?: return
            val gameActivity = dialog.messageHandler ?: return
            val message = Message.obtain()
            message.arg1 = arg
            message.what = 3
            gameActivity.sendMessage(message)
        }

        init {
            weakDialog = WeakReference(slotDialog)
        }
    }

    /**
     * Central state switch, called whenever state changes; l is the server's seconds remaining in
     * that state and sizes the new countdown.
     */
    private fun applyCountdown(l: Long) {
        if (state == 1) {
            // Betting: reloads the prize config and hides any result panel left over from the last
            // round.
            loadPrizeConfig(1)
            if (findViewById<LinearLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.ll_result2).visibility = View.GONE
            }
            if (timer!=null)timer!!.cancel()
            timer = CountdownTimer(l * 1000, this)
            timer!!.start()
        } else if (state == 2) {
            // Spin: the seconds are saved for SpinRunnable before loadSlotResult, whose reply
            // starts the spin.
            remainingSeconds = l.toInt()
            if (timer!=null)timer!!.cancel()
            // The running sound plays only when at least nine seconds are left, so a spin joined
            // late stays silent.
            if (l >= 9 && soundEnabled) {
                mMediaPlayer?.release()
                mMediaPlayer = MediaPlayer.create(context, R.raw.slot_game_running)
                mMediaPlayer?.start()
            }
            timer = CountdownTimer(l * 1000, this)
            timer!!.start()
            loadSlotResult()
        } else if (state == 3) {
            if (timer!=null)timer!!.cancel()
            timer = CountdownTimer(l * 1000, this)
            timer!!.start()
            // Result: the result reply shows the panel, and the winners, game info and
            // compensation state are all reloaded.
            loadSlotResult()
            loadWinners()
            loadGameState(false)
            loadHuntingResult()
        } else if (state == 4) {
            if (findViewById<LinearLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.ll_result2).visibility = View.GONE
            }
            if (timer!=null)timer!!.cancel()
            // Rest: a countdown of one second or less starts no timer and no rest panel, but the
            // highlights are still cleared below.
            if (l > 1) {
                timer = CountdownTimer(l * 1000, this)
                timer!!.start()
                showRestCountdown()
            }
            if (prizeViewList.isNotEmpty()) {
                for (v in prizeViewList) {
                    v.setItemSelected(false)
                }
            }
        }
    }

    /**
     * Receives every tick on the handler's thread and updates the view for the current state.
     */
    fun updateCountdown(seconds: Int) {
        countdownSeconds = seconds
        if (seconds == 0) {
            // Zero arms a two-second check; a new countdown that ticks in the meantime moves
            // countdownSeconds off zero, so the state fetch and reconnect run only if nothing
            // followed.
            delayHandle.postDelayed({
                if (countdownSeconds == 0) {
                    refreshGameState()
                    PublicRoomUtile.getInstance().connect()
                }
            }, 2_000)
        }
        // Betting and spin show the number as digit images.
        if (state == 1) {
            showCountdownDigits(seconds.toString())
        } else if (state == 2) {
            showCountdownDigits(seconds.toString())
        } else if (state == 3) {
            // Counts down only while the result panel is visible; at zero it closes the panel and
            // reloads the winners list.
            if (findViewById<LinearLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                if (seconds == 0) {
                    findViewById<LinearLayout>(R.id.ll_result2).visibility = View.GONE
                    loadWinners()
                }
                findViewById<TextView>(R.id.tv_result_coundown2).text = "${seconds}s"
            }
        } else if (state == 4) {
            // The fixed locale keeps ASCII digits regardless of device locale; 7 seconds shows as
            // 00:07.
            if (findViewById<LinearLayout>(R.id.ll_rest).visibility == View.VISIBLE) {
                if (seconds == 0) {
                    findViewById<LinearLayout>(R.id.ll_rest).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tv_rest_countdown).text =
                    String.format(Locale.CHINA, "00:%02d", seconds)
            }
        }
    }

    /**
     * Clears the old digits and adds one 26 x 35.5 dp image per character, so "12" gives two
     * images; a character with no branch still adds an empty image.
     */
    private fun showCountdownDigits(text: String) {
        findViewById<LinearLayout>(R.id.tv_countdown_layout).removeAllViews()
        for (i in text.indices) {
            val width = DensityUtils.dp2px(context, 26f)
            val height = DensityUtils.dp2px(context, 35.5f)
            val digit = text.substring(i, i + 1)
            val imageView = ImageView(context)
            imageView.layoutParams = LinearLayout.LayoutParams(width, height)
            when (digit) {
                "0" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.peplive_fruit_machine_count_down_0, imageView)
                "1" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.peplive_fruit_machine_count_down_1, imageView)
                "2" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.peplive_fruit_machine_count_down_2, imageView)
                "3" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.peplive_fruit_machine_count_down_3, imageView)
                "4" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.peplive_fruit_machine_count_down_4, imageView)
                "5" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.peplive_fruit_machine_count_down_5, imageView)
                "6" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.peplive_fruit_machine_count_down_6, imageView)
                "7" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.peplive_fruit_machine_count_down_7, imageView)
                "8" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.peplive_fruit_machine_count_down_8, imageView)
                "9" -> ImageLoader.getInstance().loadResourceId(context, R.drawable.peplive_fruit_machine_count_down_9, imageView)
            }
            findViewById<LinearLayout>(R.id.tv_countdown_layout).addView(imageView)
        }
    }

    /**
     * Used after a countdown ends; unlike fetchGameState it applies the reply only when the status
     * differs from the current state.
     */
    private fun refreshGameState() {
        SlotGameServiceImpl.getInstance()
            .getGameState(object : ResultCallback<IForestService.GameSate> {
                override fun onSuccess(data: IForestService.GameSate?) {
                    // A null reply or an unchanged status leaves the current countdown running.
                    if (data != null && data.status != state) {
                        state = data.status
                        applyCountdown(data.endTime)
                        StringBuilder().append("倒计时").append(data.endTime)
                    }
                }

                override fun onError(e: Exception?) {
                }
            })
    }

    /**
     * The flag is passed through to SlotGame3InfoCallback: true from initViews, false from the
     * result state.
     */
    private fun loadGameState(b: Boolean) {
        SlotGameServiceImpl.getInstance()
            .getGameInfo(SlotGame3InfoCallback(b, this))
    }

    /**
     * Applies the server state even when it equals the current one, so opening the dialog always
     * starts a countdown.
     */
    private fun fetchGameState() {
        SlotGameServiceImpl.getInstance()
            .getGameState(object : ResultCallback<IForestService.GameSate> {
                override fun onSuccess(data: IForestService.GameSate?) {
                    if (data != null) {
                        state = data.status
                        applyCountdown(data.endTime)
                        StringBuilder().append("倒计时").append(data.endTime)
                    }
                }

                override fun onError(e: Exception?) {
                }
            })
    }

    /**
     * Handles chat-room system broadcasts on the main thread; only messages with app 5 and sysFlag
     * 11 drive the state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventMainThread(messageEvent: MessageEvent) {
        if (messageEvent.state == 2025) {
            val message = messageEvent.obj as ChatRoomMessage
            try {
                val systemMessageBean = SystemBroadcastBean()
                // Each field is copied only if it arrives as an Int; anything else leaves the
                // bean's default value.
                if (message.remoteExtension["app"] is Int) {
                    systemMessageBean.app = message.remoteExtension["app"] as Int
                }
                if (message.remoteExtension["sysFlag"] is Int) {
                    systemMessageBean.sysFlag = message.remoteExtension["sysFlag"] as Int
                }
                if (message.remoteExtension["status"] is Int) {
                    systemMessageBean.status = message.remoteExtension["status"] as Int
                }
                if (message.remoteExtension["second"] is Int) {
                    systemMessageBean.second = message.remoteExtension["second"] as Int
                }
                if (systemMessageBean.app == 5 && systemMessageBean.sysFlag == 11) {
                    TimeZone.getDefault().displayName
                    // A repeated broadcast for the current state is ignored, so its countdown is
                    // not restarted.
                    if (state != systemMessageBean.status) {
                        state = systemMessageBean.status
                        applyCountdown(systemMessageBean.second.toLong())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initPrizeViews() {
        findViewById<ImageView>(R.id.iv_audio).isSelected = true
        // Added in layout order prize1 to prize8; this order defines the indices used by
        // selectedIndex and highlightPrize.
        prizeViewList.add(findViewById(R.id.prize1))
        prizeViewList.add(findViewById(R.id.prize2))
        prizeViewList.add(findViewById(R.id.prize3))
        prizeViewList.add(findViewById(R.id.prize4))
        prizeViewList.add(findViewById(R.id.prize5))
        prizeViewList.add(findViewById(R.id.prize6))
        prizeViewList.add(findViewById(R.id.prize7))
        prizeViewList.add(findViewById(R.id.prize8))

        val prizeClickListener = object : SlotPrizeV2View.PrizeClickListener {
            override fun onPrizeClicked(slotId: Long) {
                // Clicks on a prize with no positive id are ignored.
                if (slotId > 0) placeBet(slotId)
            }
        }
        for (slotV2 in prizeViewList) {
            slotV2.setPrizeClickListener(prizeClickListener)
        }
    }

    /**
     * Bets are accepted only during betting; the server reply code picks the toast.
     */
    private fun placeBet(slotId: Long) {
        if (slotId > 0 && state == 1) {
            if (soundEnabled) {
                mMediaPlayer?.release()
                mMediaPlayer = MediaPlayer.create(context, R.raw.slot_game_betting)
                mMediaPlayer?.start()
            }
            SlotGameServiceImpl.getInstance().getBettingResult(slotId, selectedCoinId, object : ResultCallback<Int> {
                override fun onSuccess(data: Int?) {
                    // Only code 1 refreshes the balance and reloads the prize config; every other
                    // code just shows a message.
                    when (data) {
                        1 -> {
                            showToast(context.getString(R.string.betting_success))
                            refreshBalance()
                            loadPrizeConfig(1)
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
                }
            })
        }
    }

    /**
     * Wires all buttons to method references; the coin clicks depend on the tags loadCoinConfig
     * sets.
     */
    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.iv_audio).setOnClickListener(this::onAudioClick)
        findViewById<LinearLayout>(R.id.btn_left_bg).setOnClickListener(this::onLeftBgClick)
        findViewById<LinearLayout>(R.id.btn_right_bg).setOnClickListener(this::onRulesClick)
        findViewById<LinearLayout>(R.id.ll_task).setOnClickListener(this::onTaskClick)
        findViewById<LinearLayout>(R.id.ll_rank).setOnClickListener(this::onRankDialogClick)
        findViewById<TextView>(R.id.tv_prize_num).setOnClickListener(this::onPrizeNumClick)
        findViewById<TextView>(R.id.tv_rank).setOnClickListener(this::onRankClick)
        findViewById<TextView>(R.id.tv_record).setOnClickListener(this::onRecordDialogClick)
        findViewById<ImageView>(R.id.iv_betting_record).setOnClickListener(this::onRecordClick)
        findViewById<ImageView>(R.id.iv_help).setOnClickListener(this::onHelpClick)
        findViewById<LinearLayout>(R.id.ll_coin1).setOnClickListener(this::onCoin1Click)
        findViewById<LinearLayout>(R.id.ll_coin2).setOnClickListener(this::onCoin2Click)
        findViewById<LinearLayout>(R.id.ll_coin3).setOnClickListener(this::onCoin3Click)
        findViewById<LinearLayout>(R.id.ll_coin4).setOnClickListener(this::onCoin4Click)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this::onCloseClick)
    }

    /**
     * Asks for up to 30 names from offset 0; an empty or null reply leaves the current list in
     * place.
     */
    private fun loadWinners() {
        SlotGameServiceImpl.getInstance().getNameList(
            0L,
            30L,
            object : ResultCallback<List<String>> {
                override fun onSuccess(data: List<String>?) {
                    if (null != data && data.isNotEmpty()) {
                        findViewById<RecyclerView>(R.id.rv_result).layoutManager =
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        findViewById<RecyclerView>(R.id.rv_result).adapter =
                            SlotResultAdapter(data, this@SlotGameDialog, context)
                    }
                }

                override fun onError(e: Exception?) {
                }
            }
        )
    }

    /**
     * The type is passed to SlotGame3PrizeConfigCallback: 0 from initViews, 1 during betting or
     * after a successful bet.
     */
    private fun loadPrizeConfig(type: Int) {
        SlotGameServiceImpl.getInstance().getSlotGameConfig(SlotGame3PrizeConfigCallback(type, this))
    }

    /**
     * The reply is handled by the state at the time it arrives: the result state shows the panel,
     * the spin state picks the winner and starts spinning.
     */
    private fun loadSlotResult() {
        SlotGameServiceImpl.getInstance().getSlotResult(object : ResultCallback<SlotResultBean> {
            override fun onSuccess(data: SlotResultBean?) {
                if (state == 3) {
                    if (data != null) {
                        showSlotResult(data)
                        refreshBalance()
                    }
                } else if (state == 2) {
                    // Matches the result configId against each prize view's id; the last match
                    // wins, and no match keeps the earlier selectedIndex.
                    if (prizeViewList.isNotEmpty()) {
                        for (i in prizeViewList.indices) {
                            if (prizeViewList[i].prizeId == data?.configId) {
                                selectedIndex = i
                            }
                        }
                    }
                    // The spin starts even when the result is null, targeting the previous
                    // selectedIndex.
                    startSpin()
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Fills the result panel from the server bean; updateCountdown then counts it down and hides
     * it at zero.
     */
    private fun showSlotResult(slotBean: SlotResultBean) {
        val icon: String = slotBean.icon
        val bettingCoin = slotBean.bettingCoin
        val result = slotBean.result
        findViewById<LinearLayout>(R.id.ll_result2).visibility = View.VISIBLE
        // Placeholder until the first tick overwrites it.
        findViewById<TextView>(R.id.tv_result_coundown2).text = "5s"
        findViewById<TextView>(R.id.tv_result_income2).text =
            context.getString(R.string.slot_result_income) + result
        findViewById<TextView>(R.id.tv_result_betting2).text =
            context.getString(R.string.slot_result_betting) + bettingCoin
        ImageLoader.getInstance().loadCosImageSized(context, 100, 100, R.drawable.trancolor,
            findViewById<ImageView>(R.id.iv_result_icon), icon)
        // The same icon URL is loaded into both the large icon and the round avatar.
        ImageLoader.getInstance().loadCosImageSized(context, 50, 50, R.drawable.trancolor,
            findViewById<RoundImageView>(R.id.iv_result_avatar), slotBean.icon)
        if (slotBean.ranks.isNullOrEmpty()) {
            findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.GONE
            findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
            // Winners are laid out five per row.
            findViewById<RecyclerView>(R.id.rv_winner_list).layoutManager = GridLayoutManager(context, 5)
            val winnerAdapter = object : BaseListAdapter<SlotResultBean.Winner>(context, slotBean.ranks) {
                override fun bindItem(holder: CommonViewHolder?, position: Int, winner: SlotResultBean.Winner?) {
                    if (holder != null) {
                        if (winner != null) {
                            holder.setText2(2131300899, winner.nickname)
                            holder.setText2(R.id.tv_win_diamond, winner.coinWin.toString())
                            ImageLoader.getInstance().loadGifOrImage(this@SlotGameDialog.context, 50,
                                winner.profilePath, R.drawable.trancolor, holder.getImageView(2131297907))
                            // The ssId is kept on the row view for onWinnerClick.
                            holder.itemView.tag = winner.ssId
                        }
                        // Medal for the first three winners
                        val medal = holder.getImageView(2131298189)
                        // Visibility is reset before the switch because rows are reused; a row
                        // hidden at position 3 or later must show its medal again if rebound to a
                        // top-three position.
                        medal.visibility = View.VISIBLE
                        when (position) {
                            0 -> medal.setImageResource(R.drawable.icon_first_new)
                            1 -> medal.setImageResource(R.drawable.icon_second_new)
                            2 -> medal.setImageResource(R.drawable.icon_third_new)
                            else -> medal.visibility = View.GONE
                        }
                    }
                }

                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.item_slot_result_winner
                }
            }
            // Row clicks pass the row view, whose tag bindItem set.
            winnerAdapter.setOnItemClickListener { view, position -> onWinnerClick(view, position) }
            findViewById<RecyclerView>(R.id.rv_winner_list).adapter = winnerAdapter
        }
    }

    private fun onWinnerClick(view: View, position: Int) {
        // Opens a profile only when the tag holds the Long ssId that bindItem stored.
        if (view.tag is Long) {
            MyUtils.openUserProfile(context, view.tag as Long)
        }
    }

    /**
     * Shows a fixed starting label until the first rest tick rewrites it.
     */
    private fun showRestCountdown() {
        findViewById<TextView>(R.id.tv_rest_countdown).text = "00:25"
        findViewById<LinearLayout>(R.id.ll_rest).visibility = View.VISIBLE
    }

    /**
     * Reloaded in the result state; acState and complementDiamonds decide what the compensation
     * area shows.
     */
    private fun loadHuntingResult() {
        SlotGameServiceImpl.getInstance()
            .getHuntingResultModel(object : ResultCallback<IForestService.ForestHuntingResultModel>{
                override fun onSuccess(data: IForestService.ForestHuntingResultModel?) {
                    if (data == null) return
                    // Only acState 1 with a positive amount shows the amount and the receive
                    // label, leaves the button unselected and opens the tip dialog.
                    if (data.acState==1 && data.complementDiamonds>0){
                        findViewById<TextView>(R.id.tv_comps).text = ""+data.complementDiamonds
                        findViewById<TextView>(R.id.tv_get_comps).isSelected = false
                        findViewById<TextView>(R.id.tv_get_comps).text = getString2(R.string.text_receive)
                        CompensationTipDialog(context).show()
                    }else{
                        findViewById<TextView>(R.id.tv_comps).text = "0"
                        findViewById<TextView>(R.id.tv_get_comps).isSelected = true
                        // Otherwise the amount shows 0 and the button stays selected; acState 0
                        // gives the not-satisfied label, any other value the received label.
                        if (data.acState==0){
                            findViewById<TextView>(R.id.tv_get_comps).text = getString2(R.string.not_satisfied)
                        }else{
                            findViewById<TextView>(R.id.tv_get_comps).text = getString2(R.string.text_received)
                        }
                    }
                }

                override fun onError(e: Exception?) {
                }
            })
    }

    /**
     * Nothing is shown until v.tag holds the String which loadHuntingRewards sets.
     * The attributes are changed after show() and assigned back so the new position applies.
     */
    fun showRightRule(v: View) {
        if (v.tag !is String) return
        val ruleDialog = Dialog(context)
        val windowViewRule: Window? = ruleDialog.window
        windowViewRule?.setContentView(R.layout.show_tongpei_rule)

        val windowLp: WindowManager.LayoutParams = ruleDialog.window!!.attributes
        ruleDialog.show()

        // isSpecialMode flips the anchor corner, so the bubble sits on the opposite side in that
        // mode.
        if (Sheng.instance.isSpecialMode()){
            windowLp.gravity = Gravity.TOP or Gravity.START
        }else{
            windowLp.gravity = Gravity.TOP or Gravity.END
        }

        // Transparent window background so only the bubble drawable shows.
        windowViewRule!!.setBackgroundDrawable(ColorDrawable(0))

        val location = IntArray(2)
        v.getLocationOnScreen(location)
        windowLp.x=DensityUtils.dp2px(context,20f)
        // Places the bubble 130 dp above the tapped view; a view at y = 1000 px on a density of 3
        // gives 1000 - 390 = 610.
        windowLp.y=location[1]-DensityUtils.dp2px(context,110f+20f)

        ruleDialog.window!!.attributes = windowLp

        val textView = windowViewRule.findViewById<TextView>(R.id.rule_left)

        if (Sheng.instance.isSpecialMode()){
            textView.setBackgroundResource(R.drawable.show_tongpei_rule)
        }else{
            textView.setBackgroundResource(R.drawable.show_tongpei_rule_1)
        }
        // The bubble text is the rule string that loadHuntingRewards stored on the tapped view.
        textView.text = v.tag as String

        ruleDialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Mirror of showRightRule for the left reward, with the same v.tag rule.
     */
    fun showLeftRule(v: View) {
        if (v.tag !is String) return
        val ruleDialog = Dialog(context)
        val windowViewRule: Window? = ruleDialog.window
        windowViewRule?.setContentView(R.layout.show_tongpei_rule)

        val windowLp: WindowManager.LayoutParams = ruleDialog.window!!.attributes
        ruleDialog.show()
        // Anchors mirror showRightRule: the end corner in special mode, the start corner
        // otherwise.
        if (Sheng.instance.isSpecialMode()){
            windowLp.gravity = Gravity.TOP or Gravity.END
        }else{
            windowLp.gravity = Gravity.TOP or Gravity.START
        }

        windowViewRule!!.setBackgroundDrawable(ColorDrawable(0))

        val location = IntArray(2)
        v.getLocationOnScreen(location)

        windowLp.x=DensityUtils.dp2px(context,20f)
        windowLp.y=location[1]-DensityUtils.dp2px(context,110f+20f)

        ruleDialog.window!!.attributes = windowLp

        val textView = windowViewRule.findViewById<TextView>(R.id.rule_left)
        // The first background is replaced at once by the mode check below, which picks the
        // opposite drawable from showRightRule.
        textView.setBackgroundResource(R.drawable.show_tongpei_rule)
        if (Sheng.instance.isSpecialMode()){
            textView.setBackgroundResource(R.drawable.show_tongpei_rule_1)
        }else{
            textView.setBackgroundResource(R.drawable.show_tongpei_rule)
        }

        textView.text = v.tag as String

        ruleDialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Cleans up what dismiss leaves behind, so no queued message, timer tick or delayed check
     * reaches a detached dialog.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // shutdown() lets a running SpinRunnable finish; with messageHandler nulled next, its
        // frames are dropped.
        if (executor != null) {
            executor!!.shutdown()
            executor = null
        }
        if (messageHandler != null) {
            messageHandler!!.removeCallbacksAndMessages(null)
            messageHandler = null
        }
        timer?.cancel()
        delayHandle.removeCallbacksAndMessages(null)
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Builds the dialog in order: layout and window settings first, then prize views and clicks,
     * then the network loads that fill them.
     */
    private fun initViews() {
        setContentView(R.layout.layout_slot_game_v2)
        window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        setWidthRatio(0.0)
        setHeight2(-2F)
        applyLayoutParams()
        // Must run before any reply that reads prizeViewList.
        initPrizeViews()
        bindClickListeners()
        loadPrizeConfig(0)
        loadWinners()
        // From history, the current state is applied at once; otherwise the not-started label
        // shows until a state arrives.
        if (fromHistory) {
            fetchGameState()
            findViewById<TextView>(R.id.tv_not_started).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_not_started).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_get_comps).isSelected = true
        ImageLoader.getInstance().loadResourceId(context,R.drawable.peplive_fruit_machine_bg_middle,findViewById(R.id.iv_slot_bg))
        loadGameState(true)
        refreshBalance()
        // From here on, chat-room broadcasts can change the state.
        EventBus.getDefault().register(this)
        loadBanner()
        loadTopRanks()
        loadHuntingRewards()
    }

    /**
     * Only active during betting and on a coin whose layout holds a Long id; the tapped layout is
     * selected, the other three pairs are cleared, and its id becomes the bet coin.
     */
    private fun onCoin1Click(view: View) {
        if (state == 1 && view.tag is Long) {
            view.isSelected = true
            findViewById<LinearLayout>(R.id.ll_coin1).isSelected = true
            findViewById<ImageView>(R.id.btn_coin2).isSelected = false
            findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
            findViewById<ImageView>(R.id.btn_coin3).isSelected = false
            findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
            findViewById<ImageView>(R.id.btn_coin4).isSelected = false
            findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
            selectedCoinId = view.tag as Long
        }
    }

    /**
     * Same rule as onCoin1Click for the second coin slot.
     */
    private fun onCoin2Click(view: View) {
        if (state == 1 && view.tag is Long) {
            findViewById<ImageView>(R.id.btn_coin1).isSelected = false
            findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
            view.isSelected = true
            findViewById<LinearLayout>(R.id.ll_coin2).isSelected = true
            findViewById<ImageView>(R.id.btn_coin3).isSelected = false
            findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
            findViewById<ImageView>(R.id.btn_coin4).isSelected = false
            findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
            selectedCoinId = view.tag as Long
        }
    }

    /**
     * Same rule as onCoin1Click for the third coin slot.
     */
    private fun onCoin3Click(view: View) {
        if (state == 1 && view.tag is Long) {
            findViewById<ImageView>(R.id.btn_coin1).isSelected = false
            findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
            findViewById<ImageView>(R.id.btn_coin2).isSelected = false
            findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
            view.isSelected = true
            findViewById<LinearLayout>(R.id.ll_coin3).isSelected = true
            findViewById<ImageView>(R.id.btn_coin4).isSelected = false
            findViewById<LinearLayout>(R.id.ll_coin4).isSelected = false
            selectedCoinId = view.tag as Long
        }
    }

    /**
     * Same rule as onCoin1Click for the fourth coin slot.
     */
    private fun onCoin4Click(view: View) {
        if (state == 1 && view.tag is Long) {
            findViewById<ImageView>(R.id.btn_coin1).isSelected = false
            findViewById<LinearLayout>(R.id.ll_coin1).isSelected = false
            findViewById<ImageView>(R.id.btn_coin2).isSelected = false
            findViewById<LinearLayout>(R.id.ll_coin2).isSelected = false
            findViewById<ImageView>(R.id.btn_coin3).isSelected = false
            findViewById<LinearLayout>(R.id.ll_coin3).isSelected = false
            view.isSelected = true
            findViewById<LinearLayout>(R.id.ll_coin4).isSelected = true
            selectedCoinId = view.tag as Long
        }
    }

    /**
     * Fills up to four coin slots from the server list and picks the initial bet coin; entries
     * past the fourth get no slot.
     */
    internal fun loadCoinConfig() {
        SlotGameServiceImpl.getInstance().getCoinConfigs(object : ResultCallback<List<IForestService.CoinConfig>> {
            override fun onSuccess(list: List<IForestService.CoinConfig>?) {
                if (list != null && !list.isEmpty()) {

                    // Example: coins 10, 100, 1000 with betCoin 100 pick list[1] and select slot
                    // 2; if no coin equals betCoin, selectedCoinId is unchanged and no slot is
                    // highlighted.
                    if (betCoin > 0L) {
                        for (i in list.indices) {
                            if (list[i].coin == betCoin) {
                                selectedCoinId = list[i].id
                                when (i) {
                                    0 -> {
                                        findViewById<ImageView>(R.id.btn_coin1).isSelected = true
                                        findViewById<LinearLayout>(R.id.ll_coin1).isSelected = true
                                    }
                                    1 -> {
                                        findViewById<ImageView>(R.id.btn_coin2).isSelected = true
                                        findViewById<LinearLayout>(R.id.ll_coin2).isSelected = true
                                    }
                                    2 -> {
                                        findViewById<ImageView>(R.id.btn_coin3).isSelected = true
                                        findViewById<LinearLayout>(R.id.ll_coin3).isSelected = true
                                    }
                                    3 -> {
                                        findViewById<ImageView>(R.id.btn_coin4).isSelected = true
                                        findViewById<LinearLayout>(R.id.ll_coin4).isSelected = true
                                    }
                                }
                            }
                        }
                    } else {
                        selectedCoinId = list[0].id // 默认选第一个
                        findViewById<ImageView>(R.id.btn_coin1).isSelected = true
                        findViewById<LinearLayout>(R.id.ll_coin1).isSelected = true
                    }

                    for (i in list.indices) {
                        list[i].icon = ""
                    }

                    // Slot 1 always gets the first entry; its id tag makes the slot clickable in
                    // onCoin1Click.
                    findViewById<TextView>(R.id.tv_coin1).text = "${list[0].coin}"
                    findViewById<LinearLayout>(R.id.ll_coin1).tag = list[0].id
                    ImageLoader.getInstance().loadWithError(context,list[0].icon,R.drawable.iv_diamond,findViewById<ImageView>(R.id.iv_coin1))

                    // Slots beyond the list size keep their previous text and tag.
                    if (list.size > 1) {
                        findViewById<TextView>(R.id.tv_coin2).text = "${list[1].coin}"
                        findViewById<LinearLayout>(R.id.ll_coin2).tag = list[1].id
                        ImageLoader.getInstance().loadWithError(context,list[0].icon,R.drawable.iv_diamond,findViewById<ImageView>(R.id.iv_coin2))
                    }
                    if (list.size > 2) {
                        findViewById<TextView>(R.id.tv_coin3).text = "${list[2].coin}"
                        findViewById<LinearLayout>(R.id.ll_coin3).tag = list[2].id
                        ImageLoader.getInstance().loadWithError(context,list[0].icon,R.drawable.iv_diamond,findViewById<ImageView>(R.id.iv_coin3))
                    }
                    if (list.size > 3) {
                        findViewById<TextView>(R.id.tv_coin4).text = "${list[3].coin}"
                        findViewById<LinearLayout>(R.id.ll_coin4).tag = list[3].id
                        ImageLoader.getInstance().loadWithError(context,list[0].icon,R.drawable.iv_diamond,findViewById<ImageView>(R.id.iv_coin4))
                    }
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Shows the coin balance; called on open, after a successful bet and when a result arrives.
     */
    private fun refreshBalance() {
        AccountServiceImpl.getInstance().getMoneyInfo(object : ResultCallback<MoneyDomain> {
            override fun onSuccess(money: MoneyDomain?) {
                if (money != null) {
                    findViewById<TextView>(R.id.tv_balance).text = "${money.coin}"
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    private fun onPrizeNumClick(v: View){
    }

    private fun onRankClick(v: View){
        SlotDataDialog(context, 3).show()
    }
    private fun onHelpClick(v: View){
        MyUtils.disableViewTemporarily(v)
        // Built lazily on the first click, then the same dialog is shown again.
        if(mHelpDialog==null){
            mHelpDialog = SlotDataDialog(context, 1)
        }
        mHelpDialog?.show()
    }
    private fun onRecordClick(v: View){
        SlotGameBettingRecordDialog(context).show()
    }
    private fun onCloseClick(v: View){
        dismiss()
    }

    /**
     * Turning sound off stops the current player; turning it on starts nothing until the next
     * betting or spin sound.
     */
    private fun onAudioClick(v: View){
        soundEnabled = !soundEnabled
        if (!soundEnabled) {
            if (mMediaPlayer != null) {
                mMediaPlayer!!.stop()
            }
        }
        findViewById<ImageView>(R.id.iv_audio).isSelected = soundEnabled
    }

    private fun onRankDialogClick(v: View){
        MyUtils.disableViewTemporarily(v)
        SlotGameRanksDialog(context).show()
    }

    private fun onRecordDialogClick(v: View){
        SlotDataDialog(context, 2).show()
    }

    private fun onTaskClick(v: View){
        MyUtils.disableViewTemporarily(v)
        SlotGameTasksDialog(context).show()
    }

    private fun onLeftBgClick(v: View){
        showLeftRule(v)
    }
    private fun onRulesClick(v: View){
        showRightRule(v)
    }


    /**
     * Adds up to three 25 dp avatars for the top ranks; the break caps the count even if the reply
     * holds more.
     */
    private fun loadTopRanks() {
        SlotGameServiceImpl.getInstance().getRankList(0, 3, object : ResultCallback<List<IForestService.RankBean>> {
            override fun onSuccess(list: List<IForestService.RankBean>?) {
                if (list != null && !list.isEmpty()) {
                    val size = list.size
                    for (i in 0 until size) {
                        if (i == 3) {
                            break
                        }
                        val imageView = CircleImageView(context)
                        val width = MyUtils.dpToPxGlobal(25F).toInt()
                        // The margin is 0 dp, so the negative start margin on later avatars adds
                        // no overlap.
                        val margin = MyUtils.dpToPxGlobal(0F).toInt()
                        val layoutParams = LinearLayout.LayoutParams(width, width)
                        if (i > 0) {
                            layoutParams.marginStart = -margin
                        }
                        imageView.layoutParams= (layoutParams)
                        ImageLoader.getInstance().loadCosImage(context,25, 25, list[i].profilePath, imageView)

                        // Views are appended without clearing, so each call adds to any avatars
                        // already shown.
                        findViewById<LinearLayout>(R.id.ll_rank_avatar).addView(imageView)
                    }
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Fills the left and right reward panels and stores each rule text on its button for
     * showLeftRule and showRightRule.
     */
    fun loadHuntingRewards() {
        SlotGameServiceImpl.getInstance()
            .getForestHuntingList(object : ResultCallback<List<ForestHuntingDomain>> {

                override fun onSuccess(domains: List<ForestHuntingDomain>?) {
                    if (domains != null) {
                        // Anything other than exactly two rewards leaves both panels and tags
                        // unset, and the rule bubbles then stay hidden.
                        if (domains.size == 2) {
                            findViewById<TextView>(R.id.name_left).text = domains[0].name.toString()
                            ImageLoader.getInstance().loadWithError(context,domains[0].url,0,findViewById<ImageView>(R.id.itemRewardLeft))
                            findViewById<LinearLayout>(R.id.btn_left_bg).tag = domains[0].des.toString()

                            findViewById<TextView>(R.id.name_right).text = domains[1].name.toString()
                            ImageLoader.getInstance().loadWithError(context,domains[1].url,0,findViewById<ImageView>(R.id.itemRewardRight))
                            findViewById<LinearLayout>(R.id.btn_right_bg).tag = domains[1].des.toString()
                        }
                    }
                }

                override fun onError(e: Exception?) {
                }
            })
    }

    /**
     * Shows at most one banner per day by the shared-preference flag; the request is skipped once
     * the flag is set.
     */
    private fun loadBanner() {
        if (SharedPrefUtils.isSlotBannerShownToday()) {
            return
        }
        AccountServiceImpl.getInstance().getBanners(14L, object : ResultCallback<List<BannerDomain>> {
            override fun onSuccess(list: List<BannerDomain>?) {
                // The reply may come after the dialog closed; in that case nothing is shown and
                // the day is not marked.
                if (!isShowing) return
                if (list == null || list.isEmpty()) return
                val bannerDomain: BannerDomain = list[0] ?: return
                // Marked only when a banner is actually about to be shown, so a failed or empty
                // fetch tries again next time.
                SharedPrefUtils.markSlotBannerShownToday()
                showBannerDialog(bannerDomain)
            }

            override fun onError(e: Exception) {
            }
        })
    }

    /**
     * Opens a 280 x 300 banner dialog on top of this one; tapping the image runs the shared banner
     * click handler.
     */
    private fun showBannerDialog(bannerDomain: BannerDomain) {
        val bannerDialog: ResizableDialog = ResizableDialog(context, R.style.send_gift_dialog)
        bannerDialog.setContentView(R.layout.dialog_slot_banner)
        val window: Window? = bannerDialog.window
        window?.setWindowAnimations(R.style.AnimBottom)
        bannerDialog.setGravityPosition(2)
        bannerDialog.setCanceledOnTouchOutside(true)
        bannerDialog.setWidth2(280f)
        bannerDialog.setHeight2(300f)
        bannerDialog.applyLayoutParams()
        bannerDialog.show()

        val slotBanner: ImageView = bannerDialog.findViewById<ImageView>(R.id.slot_banner)
        ImageLoader.getInstance().loadCosImage(context,280,300, bannerDomain.imgUrl, slotBanner)
        slotBanner.setOnClickListener(MyUtils.createBannerClickListener(context, bannerDomain))

        val tvNext: TextView = bannerDialog.findViewById<TextView>(R.id.tv_next)
        // Left-to-right gradient with 25 dp rounded corners as the next button's background.
        val gradientDrawable: GradientDrawable = GradientDrawableBuilder()
            .setColors(intArrayOf(-4839169, -14689793))
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setCornerRadius(MyUtils.dpToPxGlobal(25f).toInt())
            .build()
        tvNext.background= (gradientDrawable)

        // The next button only closes the banner dialog; the slot dialog stays open.
        tvNext.setOnClickListener { bannerDialog.dismiss() }
    }

    companion object

}
