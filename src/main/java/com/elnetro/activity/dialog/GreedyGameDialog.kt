/*
 * Runs a round-based betting game on eight prize tiles inside a dialog, driven by a server phase
 * number from 1 to 4. The phase arrives from the game service or from chat-room broadcasts through
 * EventBus, and applyStateTimer reacts to each phase by starting a RoundCountDownTimer, loading
 * results or configs and showing panels. Timer seconds and spin frames both reach the UI as
 * Message objects on workHandler, which DialogHandler turns into onCountdownTick and moveHighlight
 * calls; SpinRunnable produces the frames on an executor thread while reading running and
 * spinIndex from the dialog. Bets start from a prize tile tap and go through placeBet with the
 * coin picked in the coin row, and the service callbacks then refresh the balance, the tiles and
 * the user's own bet marks. dismiss and onDetachedFromWindow release the player, stop the executor
 * and timers, and unregister from EventBus.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.elnetro.R
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.domain.BannerDomain
import com.elnetro.domain.ForestHuntingDomain
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.MoneyDomain
import com.elnetro.domain.SlotGameConfigBean
import com.elnetro.domain.SlotResultBean
import com.elnetro.domain.SystemBroadcastBean
import com.elnetro.service.IForestService
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.GreedyGameServiceImpl
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.PublicRoomUtile
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.widget.GreedyPrizeView
import com.elnetro.widget.ResizableDialog

import callback.ResultCallback

import java.lang.ref.WeakReference
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.android.synthetic.main.layout_greedy_game.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * gameStarted decides in init whether the current phase is fetched at once and whether the
 * not-started label stays visible; with false, the phase only arrives later through
 * onMessageEventMainThread.
 */
class GreedyGameDialog(context: Context, private val gameStarted: Boolean) :
    ResizableDialog(
        context,
        R.style.send_gift_dialog
    ) {
    /**
     * Current round phase as the code uses it: 1 allows coin picks and bets, 2 fetches the outcome
     * and spins, 3 shows the result panel, 4 shows the rest panel. Service callbacks read it when
     * they return, not when they were requested.
     */
    private var state = 0
    /**
     * Coin config id sent with every bet; set by the coin-row clicks or by loadCoinConfigs, and
     * left unchanged when neither finds a match.
     */
    private var selectedCoinId = 0L
    private var helpDialog: GreedyDataDialog? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Written on the main thread by startSpin and read by SpinRunnable on an executor thread,
     * which also clears it once the target tile is reached; the spin loops only run while it is
     * true.
     */
    private var running = false
    /**
     * Last second delivered by onCountdownTick; refreshAfterCountdown checks two seconds later
     * that it is still 0.
     */
    private var countdown = 0
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Index in prizeViewList where the spin must stop, set from the slot result's configId before
     * startSpin; SpinRunnable compares it against the tile it lit last.
     */
    private var spinIndex = 0
    /**
     * Coin amount from game info, used only to preselect the matching coin slot in
     * loadCoinConfigs; 0 means slot 1 is chosen.
     */
    private var bettingCoin: Long = 0
    /**
     * Seconds left in phase 2 when that phase was applied; passed on as the spin duration, so
     * joining late gives a shorter spin.
     */
    private var remainingSeconds = 0
    /**
     * Eight tiles in ring order prize1 to prize8; index i matches entry i of the config list and
     * the frame index that moveHighlight receives.
     */
    private val prizeViewList = java.util.ArrayList<GreedyPrizeView>()
    /**
     * Gates every sound start; starts true, matching the selected audio icon set in
     * bindPrizeViews.
     */
    private var soundEnabled = true
    /**
     * Runs refreshAfterCountdown two seconds after a countdown reaches zero; its queue is cleared
     * on detach.
     */
    private var delayHandle = Handler()
    /**
     * Runs SpinRunnable off the main thread so its sleeps do not block the UI; shut down and
     * nulled on detach, after which startSpin queues nothing.
     */
    private var executor: ExecutorService? = Executors.newCachedThreadPool()
    /**
     * Receives spin frames (what 1) and countdown seconds (what 3) and runs them on the looper of
     * the thread that built the dialog; nulled on detach so later sends from the spin thread or
     * timer are skipped by their ?. calls.
     */
    private var workHandler: DialogHandler? = DialogHandler(this)

    // Steps the highlight around the prize ring until it stops on the winning prize.
    private class SpinRunnable(weekStarActivity: GreedyGameDialog, private val spinSeconds: Int) :
        Runnable {
        // Resolved once at the start of run; the strong local taken there then holds the dialog
        // for the rest of that run.
        private val dialogRef: WeakReference<GreedyGameDialog>
        // pauseCount counts slowed passes, tickCount counts passes in the stopping phase, and
        // frameIndex is the next tile index sent, starting at 0 and then cycling 1 to 8.
        private var pauseCount = 0
        private var tickCount = 0
        private var frameIndex = 0

        init {
            dialogRef = WeakReference(weekStarActivity)
        }

        // Picks one of two modes from spinSeconds: above 1 it runs a fixed fast phase and then
        // steps at 70 ms until the lit tile is spinIndex; at 1 or less it goes straight to a
        // decelerating phase. Each step only posts a what-1 message, so the tiles change on the
        // handler's thread.
        override fun run() {
            val weakReference = dialogRef ?: return
            val mDialog = weakReference.get() ?: return
            if (spinSeconds > 1) {
                // One frame per 50 ms for all but the last second, e.g. spinSeconds 10 gives 9 *
                // 1000 / 50 = 180 frames, about 9 s of fast spin, before the stopping phase
                // starts.
                val totalFrames = (spinSeconds - 1) * 1000 / 50
                for (i in 0 until totalFrames) {
                    SystemClock.sleep(50L)
                    if (mDialog.workHandler != null) {
                        val message = Message.obtain()
                        // arg1 carries the tile index; moveHighlight lights that index and
                        // unlights the one before it.
                        message.arg1 = frameIndex
                        message.what = 1
                        mDialog.workHandler?.sendMessage(message)
                    }

                    // Sends 0, 1 … 8, then 1 … 8 again; 8 equals the list size and makes
                    // moveHighlight wrap back to tile 0, so the following 1 continues the ring
                    // from tile 0.
                    frameIndex++
                    if (frameIndex > 8) {
                        frameIndex = 1
                    }
                }
                // Stopping phase: steps at 70 ms, with no sleep on the first pass, until the tile
                // lit by the previous frame is the target.
                while (mDialog.running) {
                    if (tickCount > 0) {
                        pauseCount++
                        SystemClock.sleep(70L)
                    }
                    tickCount++
                    if (mDialog.spinIndex == frameIndex - 1) {
                        frameIndex = 1
                        pauseCount = 0
                        tickCount = 0

                        // Clearing running ends this loop and marks the spin finished for the
                        // dialog; the next startSpin sets it again.
                        mDialog.running = false // 停止 while 循环

                        mDialog.workHandler?.sendEmptyMessage(2)

                        return  // 停止整个线程
                    }
                    if (mDialog.workHandler != null) {
                        val message = Message.obtain()
                        message.arg1 = frameIndex
                        message.what = 1
                        mDialog.workHandler?.sendMessage(message)
                    }

                    frameIndex++
                    if (frameIndex > 8) {
                        frameIndex = 1
                    }
                }
            } else {
                // Short-spin mode for spinSeconds 1 or less: each pass sleeps a little longer, so
                // the ring visibly slows before it stops.
                while (mDialog.running) {
                    if (tickCount > 0) {
                        pauseCount++
                        SystemClock.sleep(tickCount * 5.toLong())
                    } else {
                        SystemClock.sleep(tickCount * 2.toLong())
                    }
                    tickCount++
                    if (pauseCount > 2 && mDialog.spinIndex == frameIndex - 1) {
                        frameIndex = 1
                        pauseCount = 0
                        tickCount = 0

                        mDialog.running = false // 停止 while 循环

                        mDialog.workHandler?.sendEmptyMessage(2)

                        return  // 停止整个线程
                    }
                    mDialog.workHandler?.let {
                        val message = Message.obtain()
                        message.arg1 = frameIndex
                        message.what = 1
                        it.sendMessage(message)
                    }
                    frameIndex++
                    if (frameIndex > 8) {
                        frameIndex = 1
                    }
                }
            }
        }
    }

    /**
     * Runs messages on the thread the dialog was built on: what 1 moves the spin highlight, what 3
     * delivers a countdown second. The dialog is held weakly, and messages that arrive after it is
     * collected are ignored.
     */
    private class DialogHandler(lotteryFragment: GreedyGameDialog) : Handler() {
        private val dialogRef: WeakReference<GreedyGameDialog>

        init {
            dialogRef = WeakReference(lotteryFragment)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val dialogLottery = dialogRef.get()
            dialogLottery?.let {
                when (msg.what) {
                    1 -> {
                        it.moveHighlight(msg.arg1)
                    }

                    3 -> {
                        it.onCountdownTick(msg.arg1)
                    }
                }
            }
        }
    }

    /**
     * Index 0 lights only tile 0; an index equal to the size (8) unlights tile 7 and lights tile
     * 0; any other i lights i and unlights i - 1. Only the previous tile is cleared, so frames
     * must arrive in ring order, and the index must lie between 0 and the size.
     */
    fun moveHighlight(spinIndex: Int) {
        if (spinIndex == 0) {
            prizeViewList[spinIndex].setItemSelected(true)
        } else if (spinIndex == prizeViewList.size) {
            prizeViewList[spinIndex - 1].setItemSelected(false)
            prizeViewList[0].setItemSelected(true)
        } else {
            prizeViewList[spinIndex].setItemSelected(true)
            prizeViewList[spinIndex - 1].setItemSelected(false)
        }
    }

    fun setBettingCoin(coin: Long) {
        bettingCoin = coin
    }


    fun setSelectedCoinId(coinId: Long) {
        selectedCoinId = coinId
    }

    fun getBettingCoin(): Long {
        return bettingCoin
    }

    /**
     * Stops and frees the sound after the window closes; the player is nulled so later ?. calls in
     * placeBet or applyStateTimer skip it.
     */
    override fun dismiss() {
        super.dismiss()

        // MediaPlayer.stop throws IllegalStateException in states where stopping is not allowed;
        // catching it here lets release still run.
        try {
            mediaPlayer?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun getDelayHandle(): Handler {
        return delayHandle
    }

    fun getMHelpDialog(): GreedyDataDialog? {
        return helpDialog
    }

    fun getMMediaPlayer(): MediaPlayer? {
        return mediaPlayer
    }

    fun getPrizeViewList(): java.util.ArrayList<GreedyPrizeView> {
        return prizeViewList
    }

    fun getState(): Int {
        return state
    }

    /**
     * Ends background and timed work: the executor takes no new spins, pending frames and seconds
     * are removed and the handler nulled, the round timer and the delayed refresh are cancelled,
     * and EventBus stops calling onMessageEventMainThread. shutdown lets a spin already running
     * finish its loop, but with workHandler null its frames are dropped.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        executor?.shutdown()
        executor = null

        workHandler?.removeCallbacksAndMessages(null)
        workHandler = null
        countDownTimer?.cancel()
        delayHandle.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    fun setDelayHandle(handler: Handler) {
        this.delayHandle = handler
    }

    fun setMHelpDialog(dialog: GreedyDataDialog?) {
        this.helpDialog = dialog
    }

    fun setMMediaPlayer(mediaPlayer: MediaPlayer?) {
        this.mediaPlayer = mediaPlayer
    }

    /**
     * Binds the recent-results strip; each item is an image path loaded at size 25 by 25 into the
     * coin icon.
     */
    private inner class GameResultAdapter(list: List<String>, private val dialog: GreedyGameDialog, context: Context?) :
        BaseListAdapter<String>(context, list) {
        override fun getItemLayoutId(position: Int): Int {
            return R.layout.item_greedy_game_result
        }

        override fun bindItem(holder: CommonViewHolder?, position: Int, item: String?) {
            if (holder == null) {
                return
            }
            // Position 0 alone is marked selected and shows the tv_new marker; other rows hide it,
            // which matters because rows are recycled.
            holder.itemView.isSelected = (position == 0)
            ImageLoader.getInstance().loadCosImageSized(
                dialog.context, 25, 25, R.drawable.trancolor,
                holder.getImageView(R.id.iv_coin), item
            )
            if (position == 0) {
                holder.getImageView(R.id.tv_new).visibility = View.VISIBLE
            } else {
                holder.getImageView(R.id.tv_new).visibility = View.GONE
            }
        }
    }

    /**
     * Runs for every timer second on the handler's thread. Phases 1 and 2 show the plain number;
     * phase 3 counts down on the result panel and, at 0, hides it and reloads the results strip;
     * phase 4 shows the seconds on the rest panel and hides it at 0. Reaching 0 in any phase also
     * schedules a phase check.
     */
    fun onCountdownTick(remainSeconds: Int) {
        countdown = remainSeconds
        if (remainSeconds == 0) {
            // Two-second grace before asking the server for the next phase; if a broadcast starts
            // a new timer meanwhile, countdown is no longer 0 and refreshAfterCountdown does
            // nothing.
            delayHandle.postDelayed({
                refreshAfterCountdown(
                    this@GreedyGameDialog
                )
            }, 2000L)
        }
        if (state == 1) {
            setCountdownText(remainSeconds.toString())
        } else if (state == 2) {
            setCountdownText(remainSeconds.toString())
        } else if (state == 3) {
            // Counts only while showResult has made the panel visible; otherwise seconds in phase
            // 3 change nothing on screen.
            if (ll_result2.visibility == View.VISIBLE) {
                if (remainSeconds == 0) {
                    ll_result2.visibility = View.GONE
                    loadRecentResults()
                }
                tv_result_coundown2.text = "${remainSeconds}s"
            }
        } else if (state == 4) {
            if (ll_rest.visibility == View.VISIBLE) {
                if (remainSeconds == 0) {
                    ll_rest.visibility = View.GONE
                }
                // Formats as 00:SS, e.g. 7 shows 00:07; a value above 99 would print three digits
                // after the colon.
                tv_rest_countdown.text =
                    String.format(Locale.CHINA, "00:%02d", remainSeconds)
            }
        }
    }

    /**
     * Syncs only when countdown is still 0, meaning no new timer ticked during the delay, and then
     * calls connect on PublicRoomUtile.
     */
    private fun refreshAfterCountdown(dialog: GreedyGameDialog) {
        if (dialog.countdown == 0) {
            dialog.syncGameState()
            PublicRoomUtile.getInstance().connect()
        }
    }

    /**
     * The active slot and the inactive slots use two fixed text colours; each coin click sets
     * exactly one of the four setters to true.
     */
    private fun setCoin1Color(active: Boolean) {
        if (active) {
            tv_coin1.setTextColor(Color.parseColor("#CB5B1F"))
        } else {
            tv_coin1.setTextColor(Color.parseColor("#5325B6"))
        }
    }

    private fun setCoin2Color(active: Boolean) {
        if (active) {
            tv_coin2.setTextColor(Color.parseColor("#CB5B1F"))
        } else {
            tv_coin2.setTextColor(Color.parseColor("#5325B6"))
        }
    }

    private fun setCoin3Color(active: Boolean) {
        if (active) {
            tv_coin3.setTextColor(Color.parseColor("#CB5B1F"))
        } else {
            tv_coin3.setTextColor(Color.parseColor("#5325B6"))
        }
    }

    private fun setCoin4Color(active: Boolean) {
        if (active) {
            tv_coin4.setTextColor(Color.parseColor("#CB5B1F"))
        } else {
            tv_coin4.setTextColor(Color.parseColor("#5325B6"))
        }
    }

    private fun setCountdownText(countdownText: String) {
        tv_countdown_layout.text = countdownText
    }

    private fun showBettingRecord(dialog: GreedyGameDialog, v: View?) {
        val recordDialog = GreedyGameBettingRecordDialog(dialog.context)
        recordDialog.show()
    }

    private fun onRankClick(dialog: GreedyGameDialog, v: View?) {
        MyUtils.disableViewTemporarily(v)
        val ranksDialog = GreedyGameRanksDialog(dialog.context)
        ranksDialog.show()
    }

    /**
     * Builds GreedyDataDialog with argument 1 only on the first click and shows that same instance
     * on later clicks.
     */
    private fun onHelpClick(dialog: GreedyGameDialog, v: View?) {
        MyUtils.disableViewTemporarily(v)
        if (dialog.helpDialog == null) {
            dialog.helpDialog = GreedyDataDialog(dialog.context, 1)
        }
        dialog.helpDialog?.show()
    }

    /**
     * Turning sound off stops the current player but keeps it; the next sound in placeBet or phase
     * 2 releases it before creating a new one. iv_audio's selected state mirrors soundEnabled.
     */
    private fun onAudioClick(dialog: GreedyGameDialog, v: View?) {
        dialog.soundEnabled = !dialog.soundEnabled
        if (!dialog.soundEnabled) {
            dialog.mediaPlayer?.stop()
        }
        dialog.findViewById<View>(R.id.iv_audio).isSelected = dialog.soundEnabled
    }

    private fun onCloseClick(dialog: GreedyGameDialog, v: View?) {
        dialog.dismiss()
    }

    /**
     * Coin-slot clicks count only during betting (phase 1). The clicked slot becomes the only
     * selected one, both in view state and text colour, and its id becomes the coin sent with the
     * next bet; the other three handlers follow the same pattern.
     */
    private fun onCoin1Click(dialog: GreedyGameDialog, v: View) {
        if (dialog.state != 1) {
            return
        }
        // The tag is the Long config id set by loadCoinConfigs; a slot beyond the configs received
        // has no such tag and is ignored.
        if (v.tag !is Long) {
            return
        }
        v.isSelected = true
        dialog.findViewById<View>(R.id.ll_coin1).isSelected = true
        dialog.findViewById<View>(R.id.ll_coin2).isSelected = false
        dialog.findViewById<View>(R.id.ll_coin3).isSelected = false
        dialog.findViewById<View>(R.id.ll_coin4).isSelected = false
        dialog.setCoin1Color(true)
        dialog.setCoin2Color(false)
        dialog.setCoin3Color(false)
        dialog.setCoin4Color(false)
        dialog.selectedCoinId = v.tag as Long
    }

    private fun onCoin2Click(dialog: GreedyGameDialog, v: View) {
        if (dialog.state != 1) {
            return
        }
        if (v.tag !is Long) {
            return
        }
        dialog.findViewById<View>(R.id.ll_coin1).isSelected = false
        v.isSelected = true
        dialog.findViewById<View>(R.id.ll_coin2).isSelected = true
        dialog.findViewById<View>(R.id.ll_coin3).isSelected = false
        dialog.findViewById<View>(R.id.ll_coin4).isSelected = false
        dialog.setCoin1Color(false)
        dialog.setCoin2Color(true)
        dialog.setCoin3Color(false)
        dialog.setCoin4Color(false)
        dialog.selectedCoinId = v.tag as Long
    }

    private fun onCoin3Click(dialog: GreedyGameDialog, v: View) {
        if (dialog.state != 1) {
            return
        }
        if (v.tag !is Long) {
            return
        }
        dialog.findViewById<View>(R.id.ll_coin1).isSelected = false
        dialog.findViewById<View>(R.id.ll_coin2).isSelected = false
        v.isSelected = true
        dialog.findViewById<View>(R.id.ll_coin3).isSelected = true
        dialog.findViewById<View>(R.id.ll_coin4).isSelected = false
        dialog.setCoin1Color(false)
        dialog.setCoin2Color(false)
        dialog.setCoin3Color(true)
        dialog.setCoin4Color(false)
        dialog.selectedCoinId = v.tag as Long
    }

    private fun onCoin4Click(dialog: GreedyGameDialog, v: View) {
        if (dialog.state != 1) {
            return
        }
        if (v.tag !is Long) {
            return
        }
        dialog.findViewById<View>(R.id.ll_coin1).isSelected = false
        dialog.findViewById<View>(R.id.ll_coin2).isSelected = false
        dialog.findViewById<View>(R.id.ll_coin3).isSelected = false
        v.isSelected = true
        dialog.findViewById<View>(R.id.ll_coin4).isSelected = true
        dialog.setCoin1Color(false)
        dialog.setCoin2Color(false)
        dialog.setCoin3Color(false)
        dialog.setCoin4Color(true)
        dialog.selectedCoinId = v.tag as Long
    }

    /**
     * The tag is the winner's ssId, set in showResult's bindItem; only a Long tag opens a profile.
     */
    private fun onWinnerClick(dialog: GreedyGameDialog, v: View, position: Int) {
        if (v.tag is Long) {
            MyUtils.openUserProfile(dialog.context, v.tag as Long)
        }
    }

    fun setState(state: Int) {
        this.state = state
    }

    /**
     * Fills prizeViewList in layout order prize1 to prize8; that order defines the spin ring and
     * the index mapping to the config list, so it must run before any callback indexes the list,
     * as init ensures.
     */
    private fun bindPrizeViews() {
        iv_audio.isSelected = true
        prizeViewList.add(findViewById(R.id.prize1))
        prizeViewList.add(findViewById(R.id.prize2))
        prizeViewList.add(findViewById(R.id.prize3))
        prizeViewList.add(findViewById(R.id.prize4))
        prizeViewList.add(findViewById(R.id.prize5))
        prizeViewList.add(findViewById(R.id.prize6))
        prizeViewList.add(findViewById(R.id.prize7))
        prizeViewList.add(findViewById(R.id.prize8))

        val listenerS = object : GreedyPrizeView.OnPrizeClickListener {
            override fun onPrizeClick(prizeId: Long) {
                // Taps on tiles whose prize id is not positive are ignored; the prize id becomes
                // placeBet's first argument, while the coin comes from selectedCoinId.
                if (prizeId > 0) {
                    placeBet(prizeId)
                }
            }
        }

        for (view in this.prizeViewList) {
            view.setPrizeClickListener(listenerS)
        }
    }

    /**
     * Clears every tile first so only spin frames light them, then hands remainingSeconds to a new
     * SpinRunnable; running is set before the task is queued so its loops actually run.
     */
    private fun startSpin() {
        running = true
        for (view in prizeViewList) {
            view.setItemSelected(false)
        }
        executor?.execute(SpinRunnable(this, remainingSeconds))
    }

    /**
     * Reacts to a newly applied phase, remainTime being its seconds left. Each branch cancels the
     * previous RoundCountDownTimer and usually starts one for remainTime * 1000 ms, e.g. 25 gives
     * a 25 000 ms timer ticking each second. Phase values outside 1 to 4 change nothing.
     */
    private fun applyStateTimer(remainTime: Long) {
        if (state == 1) {
            // Mode 2 refreshes only the hot markers on the tiles, followed by the user's bet
            // marks.
            loadGameConfig(2)

            val ll_result = findViewById<LinearLayout>(R.id.ll_result2)
            if (ll_result.visibility == View.VISIBLE) {
                ll_result.visibility = View.GONE
            }
            if (countDownTimer != null) {
                countDownTimer!!.cancel()

            }
            countDownTimer = RoundCountDownTimer(remainTime * 1000, this)
            countDownTimer!!.start()
        } else if (state == 2) {
            // Kept as the spin length; SpinRunnable spins fast for all but the last second of it.
            remainingSeconds = remainTime.toInt()
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
            // Running sound starts only when at least 9 s remain and sound is on; the old player
            // is released first, so only one exists at a time.
            if (remainTime >= 9 && soundEnabled) {
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer.create(context, R.raw.slot_game_running)
                mediaPlayer?.start()
            }
            countDownTimer = RoundCountDownTimer(remainTime * 1000, this)
            countDownTimer!!.start()
            // Requests the outcome; its callback finds the target tile and starts the spin,
            // provided the phase is still 2 when it returns.
            loadSlotResult()
        } else if (state == 3) {
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
            countDownTimer = RoundCountDownTimer(remainTime * 1000, this)
            countDownTimer!!.start()

            // Loads the result panel and balance through loadSlotResult, refreshes the strip and
            // the profit text without touching the coin row, and may show the compensation tip.
            loadSlotResult()
            loadRecentResults()
            this.refreshGameInfo(false)
            showHuntingResult()
        } else if (state == 4) {
            val ll_result = findViewById<LinearLayout>(R.id.ll_result2)
            if (ll_result.visibility == View.VISIBLE) {
                ll_result.visibility = View.GONE
            }
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
            // With 1 s or less left, no timer and no rest panel start; the previous timer has
            // still been cancelled above.
            if (remainTime > 1) {
                countDownTimer = RoundCountDownTimer(remainTime * 1000, this)
                countDownTimer!!.start()
                showRestCountdown()
            }
            // Clears the highlight left by the last spin.
            if (!prizeViewList.isEmpty()) {
                for (view in prizeViewList) {
                    view.setItemSelected(false)
                }
            }
        }
    }

    /**
     * Starting text only; the first tick overwrites it with the real seconds.
     */
    private fun showRestCountdown() {
        tv_rest_countdown.text = "00:25"
        ll_rest.visibility = View.VISIBLE
    }

    /**
     * Fills up to four coin slots from the service list and preselects one. With a positive
     * bettingCoin, the slot whose coin equals it is selected, and no match selects nothing;
     * otherwise slot 1 is selected. Only the first four entries have slots, and slots past a
     * shorter list keep no tag.
     */
    private fun loadCoinConfigs() {
        GreedyGameServiceImpl.getInstance().loadCoinConfigs(object : ResultCallback<List<IForestService.CoinConfig>> {
            override fun onSuccess(list: List<IForestService.CoinConfig>?) {
                if (list == null || list.isEmpty()) {
                    return
                }
                if (bettingCoin > 0) {
                    var i = 0
                    val N = list.size - 1
                    while (i <= N) {
                        // Example: coins 10, 100, 1000 with bettingCoin 100 match index 1, so
                        // ll_coin2 and its colour become active and that entry's id is stored.
                        if (list[i].coin == bettingCoin) {
                            setSelectedCoinId(list[i].id)
                            if (i == 0) {
                                findViewById<View>(R.id.ll_coin1).isSelected = true
                                setCoin1Color(true)
                            }
                            if (i == 1) {
                                findViewById<View>(R.id.ll_coin2).isSelected = true
                                setCoin2Color(true)
                            }
                            if (i == 2) {
                                findViewById<View>(R.id.ll_coin3).isSelected = true
                                setCoin3Color(true)
                            }
                            if (i == 3) {
                                findViewById<View>(R.id.ll_coin4).isSelected = true
                                setCoin4Color(true)
                            }
                        }
                        if (i == N) break
                        i++
                    }
                } else {
                    setSelectedCoinId(list[0].id)
                    findViewById<View>(R.id.ll_coin1).isSelected = true
                    setCoin1Color(true)
                }

                var i = 0
                val N = list.size - 1
                while (i <= N) {
                    list[i].icon = ""
                    if (i == N) break
                    i++
                }
                (findViewById<View>(R.id.tv_coin1) as TextView).text =
                    java.lang.String.valueOf(list[0].coin)
                // Each slot's tag holds its config id, which the coin-click handlers read back.
                findViewById<View>(R.id.ll_coin1).tag = list[0].id
                ImageLoader.getInstance().loadWithError(
                    context, list[0].icon, R.drawable.iv_diamond,
                    ((findViewById<View>(R.id.iv_coin1)) as ImageView)
                )
                if (list.size > 1) {
                    (findViewById<View>(R.id.tv_coin2) as TextView).text =
                        java.lang.String.valueOf(list[1].coin)
                    findViewById<View>(R.id.ll_coin2).tag = list[1].id
                    ImageLoader.getInstance().loadWithError(
                        context, list[0].icon, R.drawable.iv_diamond,
                        (findViewById<View>(R.id.iv_coin2)) as ImageView
                    )
                }
                if (list.size > 2) {
                    (findViewById<View>(R.id.tv_coin3) as TextView).text =
                        java.lang.String.valueOf(list[2].coin)
                    findViewById<View>(R.id.ll_coin3).tag = list[2].id
                    ImageLoader.getInstance().loadWithError(
                        context, list[0].icon, R.drawable.iv_diamond,
                        (findViewById<View>(R.id.iv_coin3)) as ImageView
                    )
                }
                if (list.size > 3) {
                    (findViewById<View>(R.id.tv_coin4) as TextView).text =
                        java.lang.String.valueOf(list[3].coin)
                    findViewById<View>(R.id.ll_coin4).tag = list[3].id
                    ImageLoader.getInstance().loadWithError(
                        context, list[0].icon, R.drawable.iv_diamond,
                        (findViewById<View>(R.id.iv_coin4)) as ImageView
                    )
                }
            }

            override fun onError(e: java.lang.Exception) {
            }
        })
    }

    /**
     * With true, the callback also stores bettingCoin and then reloads the coin row; with false,
     * it only updates the profit text.
     */
    private fun refreshGameInfo(coinConfigRelevant: Boolean) {
        GreedyGameServiceImpl.getInstance().loadGameInfo(GameInfoCallback(coinConfigRelevant, this))
    }

    /**
     * addState selects what GameConfigCallback rebinds: 0 full prize info, 2 only hot markers, 1
     * nothing; every mode then refreshes the user's bet marks.
     */
    private fun loadGameConfig(addState: Int) {
        GreedyGameServiceImpl.getInstance()
            .loadSlotConfig(GameConfigCallback(addState, this))
    }

    /**
     * Shows the account coin balance through the HTML-formatted greedy_game_balance string; a null
     * result or an error leaves the old text.
     */
    private fun loadBalance() {
        AccountServiceImpl.getInstance()
            .getMoneyInfo(object : ResultCallback<MoneyDomain> {
                override fun onSuccess(moneyDomain: MoneyDomain?) {
                    if (moneyDomain == null) {
                        return
                    }
                    (findViewById<View>(R.id.tv_balance) as TextView).text = Html.fromHtml(
                        getString2(R.string.greedy_game_balance).format(
                            moneyDomain.coin.toString()
                        )
                    )
                }

                override fun onError(e: java.lang.Exception) {
                }
            })
    }

    /**
     * One request serves two phases, branching on state when the callback runs: in 3 it fills the
     * result panel and refreshes the balance, in 2 it maps the outcome to a tile and spins. In
     * other phases the response is dropped.
     */
    private fun loadSlotResult() {
        GreedyGameServiceImpl.getInstance()
            .loadSlotResult(object : ResultCallback<SlotResultBean> {
                override fun onSuccess(resultBean: SlotResultBean?) {
                    if (state == 3) {
                        if (resultBean == null) {
                            return
                        }
                        showResult(resultBean)

                        loadBalance()
                    } else if (state == 2) {
                        if (!prizeViewList.isEmpty()) {
                            var i = 0
                            val N = prizeViewList.size - 1
                            while (i <= N) {
                                // The target is the tile whose prizeId equals the result's
                                // configId; if none matches, spinIndex keeps its previous value
                                // and the spin still starts.
                                if (prizeViewList[i].prizeId == (if (resultBean != null) resultBean.configId else null)) {
                                    spinIndex = i
                                }
                                if (i == N) break
                                i++
                            }
                        }
                        startSpin()
                    }
                }

                override fun onError(e: Exception) {}
            })
    }

    /**
     * Fills the result panel for phase 3 and makes it visible, which lets onCountdownTick count it
     * down; 5s is only the starting text. Winners go into a five-column grid, or the empty label
     * shows when there are none.
     */
    private fun showResult(resultBean: SlotResultBean) {
        val avatar: String = resultBean.icon
        val bettingCoin = resultBean.bettingCoin
        val result = resultBean.result
        ll_result2.visibility = View.VISIBLE
        tv_result_coundown2.text = "5s"
        tv_result_income2.text = context.getString(R.string.slot_result_income) + result
        tv_result_betting2.text = context.getString(R.string.slot_result_betting) + bettingCoin
        ImageLoader.getInstance().loadCosImageSized(
            context, 50, 50, R.drawable.trancolor,
            iv_result_avatar, resultBean.icon
        )
        val ranks = resultBean.ranks
        if (ranks == null || ranks.isEmpty()) {
            rv_winner_list.visibility = View.GONE
            tv_no_data.visibility = View.VISIBLE
        } else {
            rv_winner_list.visibility = View.VISIBLE
            tv_no_data.visibility = View.GONE


            rv_winner_list.setLayoutManager(
                GridLayoutManager(
                    context, 5
                )
            )
            val adapter = object : BaseListAdapter<SlotResultBean.Winner?>(
                context,
                resultBean.ranks
            ) {
                override fun getItemLayoutId(position: Int): Int {
                    return R.layout.item_slot_result_winner
                }

                override fun bindItem(
                    viewHolder: CommonViewHolder?,
                    position: Int,
                    item: SlotResultBean.Winner?
                ) {
                    if (viewHolder == null) {
                        return
                    }
                    if (item != null) {
                        viewHolder.setText2(R.id.tv_name, item.nickname)
                        viewHolder.setText2(R.id.tv_win_diamond, item.coinWin.toString())
                        ImageLoader.getInstance().loadGifOrImage(
                            this@GreedyGameDialog.context,
                            50,
                            item.profilePath, R.drawable.trancolor,
                            viewHolder.getImageView(R.id.iv_avatar)
                        )
                        // ssId kept as the row tag for onWinnerClick.
                        viewHolder.itemView.tag = item.ssId
                    }


                    val ivResult = viewHolder.getImageView(R.id.iv_no)

                    ivResult.visibility = View.VISIBLE
                    // The first three positions get rank badges; the rest hide the badge view,
                    // which matters because rows are recycled.
                    when (position) {
                        0 -> ivResult.setImageResource(R.drawable.icon_first_new)
                        1 -> ivResult.setImageResource(R.drawable.icon_second_new)
                        2 -> ivResult.setImageResource(R.drawable.icon_third_new)
                        else -> ivResult.visibility = View.GONE
                    }
                }
            }
            adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener{
                override fun onItemClick(view: View, position: Int) {
                    onWinnerClick(this@GreedyGameDialog,view, position)
                }
            })
            rv_winner_list.setAdapter(adapter)
        }
    }

    private fun showHuntingResult() {
        GreedyGameServiceImpl.getInstance()
            .loadHuntingResult(object : ResultCallback<IForestService.ForestHuntingResultModel> {
                override fun onSuccess(
                    forestHuntingResultModel: IForestService.ForestHuntingResultModel?
                ) {
                    if (forestHuntingResultModel != null) {
                        // The compensation tip appears only when acState is 1 and
                        // complementDiamonds is positive; a null result or an error shows nothing.
                        if (forestHuntingResultModel.acState == 1 && forestHuntingResultModel.complementDiamonds > 0) {
                            val dialog = CompensationTipDialog(context)
                            dialog.show()
                        }
                    }
                }

                override fun onError(e: Exception) {}
            })
    }

    /**
     * Separate promo dialog at fixed size 280 by 300: tapping the image runs the click listener
     * MyUtils builds for that banner, and the bet button only closes the dialog.
     */
    private fun showBannerDialog(imageDomain: BannerDomain) {
        val dialog =
            ResizableDialog(context, R.style.send_gift_dialog)
        dialog.setContentView(R.layout.dialog_slot_banner)
        val w = dialog.window
        w?.setWindowAnimations(R.style.AnimBottom)
        dialog.setGravityPosition(2)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setWidth2(280f)
        dialog.setHeight2(300f)
        dialog.applyLayoutParams()
        dialog.show()
        val ivBanner =
            dialog.findViewById<View>(R.id.iv_banner) as ImageView
        ImageLoader.getInstance().loadCosImage(
            context, 280, 300, imageDomain.imgUrl,
            ivBanner
        )
        ivBanner.setOnClickListener(MyUtils.createBannerClickListener(context, imageDomain))
        val tvBet = dialog.findViewById<TextView>(R.id.tv_bet)
        tvBet.background = GradientDrawableBuilder().setColors(
            intArrayOf(-4839169, -14689793)
        )
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setCornerRadius(MyUtils.dpToPxGlobal(25f).toFloat())
            .build()
        tvBet.setOnClickListener { view: View? ->
            dialog.dismiss()
        }
    }


    /**
     * Phase check after a countdown ends: unlike loadGameState, it applies the server phase only
     * when it differs from the current one, so an unchanged phase does not restart its timer or
     * reloads.
     */
    private fun syncGameState() {
        GreedyGameServiceImpl.getInstance()
            .loadGameState(object : ResultCallback<IForestService.GameSate> {
                override fun onSuccess(result: IForestService.GameSate?) {
                    if (result != null && result.status != state) {
                        setState(result.status)
                        applyStateTimer(result.endTime)
                    }
                }

                override fun onError(e: Exception?) {
                }
            })
    }

    /**
     * Refuses non-positive ids and any phase other than 1 before any request, plays the betting
     * sound when enabled, then submits with the coin chosen in the coin row.
     */
    private fun placeBet(coinAmount: Long) {
        if (coinAmount <= 0) return
        if (state != 1) return
        if (soundEnabled) {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(context, R.raw.slot_game_betting)
            mediaPlayer?.start()
        }
        GreedyGameServiceImpl.getInstance().submitBet(
            coinAmount,
            selectedCoinId,
            object : ResultCallback<Int> {
                override fun onSuccess(integer: Int?) {
                    // Result codes: 1 is success, which refreshes the balance and re-marks own
                    // bets through loadGameConfig(1); 2, 3, 5, 6, 7 and 8 each show their own
                    // message; any other value, null included, falls through to the generic
                    // failure toast. Errors show nothing.
                    if (integer == 1) {
                        showToast(context.getString(R.string.betting_success))
                        loadBalance()
                        loadGameConfig(1)
                        return
                    } else if (integer == 2) {
                        showToast(context.getString(R.string.insufficient_balance))
                        return
                    } else if (integer == 3
                    ) {
                        showToast(context.getString(R.string.not_currently_betting))
                        return
                    } else if (integer == 5) {
                        showToast(context.getString(R.string.slot_betting_once))
                        return
                    } else if (integer == 6) {
                        showToast(context.getString(R.string.the_game_has_not_started))
                        return
                    } else if (integer == 7) {
                        showToastById(R.string.slot_betting_limit)
                        return
                    } else if (integer == 8) {
                        showToastById(R.string.slot_betting_type_count_limit)
                        return
                    }
                    showToast("betting fail")
                }

                override fun onError(e: Exception?) {}
            }
        )
    }

    fun loadHistory() {
        GreedyGameServiceImpl.getInstance()
            .loadHuntingList(object : ResultCallback<List<ForestHuntingDomain>> {
                override fun onSuccess(list: List<ForestHuntingDomain>?) {
                    if (list == null) {
                        return
                    }
                    val count = list.size
                }

                override fun onError(e: Exception?) {
                }
            })
    }

    private fun loadRanks() {
        GreedyGameServiceImpl.getInstance()
            .loadRankList(0, 3, object :
                ResultCallback<List<IForestService.RankBean>> {
                override fun onSuccess(rankBeans: List<IForestService.RankBean>?) {
                    if (rankBeans == null || rankBeans.isEmpty()) {
                        return
                    }
                    var i = 0
                    val N = rankBeans.size
                    while (i < N) {
                        if (i == 3) {
                            break
                        }
                        i++
                    }
                }

                override fun onError(e: Exception?) {
                }
            })
    }

    /**
     * Gated by SharedPrefUtils.isSlotBannerShownToday; the mark is written only when a banner is
     * actually shown, so an empty or failed request leaves it unset.
     */
    private fun loadBanner() {
        if (SharedPrefUtils.isSlotBannerShownToday()) {
            return
        }
        AccountServiceImpl.getInstance()
            .getBanners(14L, object :
                ResultCallback<List<BannerDomain>> {
                override fun onSuccess(list: List<BannerDomain>?) {
                    // The response may arrive after the game dialog has closed; no banner opens
                    // then.
                    if (!isShowing) {
                        return
                    }
                    if (list == null || list.isEmpty()) {
                        return
                    }
                    val bannerDomain = list[0] ?: return
                    SharedPrefUtils.markSlotBannerShownToday()
                    showBannerDialog(bannerDomain)
                }

                override fun onError(e: Exception) {
                }
            })
    }

    /**
     * Loads the recent-results strip, with request arguments 0 and 30, into a horizontal list; an
     * empty or missing list leaves the previous strip in place.
     */
    private fun loadRecentResults() {
        GreedyGameServiceImpl.getInstance()
            .loadPagedIds(
                0L,
                30L,
                object :
                    ResultCallback<List<String>> {
                    override fun onSuccess(list: List<String>?) {
                        if (list == null || list.isEmpty()) {
                            return
                        }

                        (findViewById<View>(R.id.rv_result) as RecyclerView).setLayoutManager(
                            LinearLayoutManager(
                                context, 0, false
                            )
                        )
                        val adapter =
                            GameResultAdapter(list, this@GreedyGameDialog, context)
                        (findViewById<View>(R.id.rv_result) as RecyclerView).setAdapter(adapter)
                    }

                    override fun onError(e: Exception?) {
                    }
                })
    }

    /**
     * Ticks once per second and forwards each second as a what-3 message to workHandler instead of
     * touching views; the dialog is held weakly, and a null handler after detach drops the tick.
     */
    private class RoundCountDownTimer(millisInFuture: Long, dialog: GreedyGameDialog) :
        CountDownTimer(millisInFuture, 1000) {
        private val dialogRef: WeakReference<GreedyGameDialog>

        init {
            dialogRef = WeakReference(dialog)
        }

        override fun onTick(millisUntilFinished: Long) {
            val dialog = dialogRef.get()
            val handler = if ((dialog != null)) dialog.workHandler else null
            if (handler != null) {
                val message = Message.obtain()
                // Whole seconds by integer division, e.g. 4 999 ms left gives 4; onFinish sends 0,
                // which triggers the end-of-phase handling in onCountdownTick.
                message.arg1 = (millisUntilFinished / 1000).toInt()
                message.what = 3
                val dialogLottery = dialogRef.get()
                if (dialogLottery != null) {
                    val handler1 = dialogLottery.workHandler
                    handler1?.sendMessage(message)
                }
            }
        }

        override fun onFinish() {
            val dialog = dialogRef.get()
            val handler = if ((dialog != null)) dialog.workHandler else null
            if (handler != null) {
                val message = Message.obtain()
                message.arg1 = 0
                message.what = 3
                val dialogLottery = dialogRef.get()
                if (dialogLottery != null) {
                    val handler1 = dialogLottery.workHandler
                    handler1?.sendMessage(message)
                }
            }
        }
    }

    /**
     * Setup order matters: prize views are collected before any callback indexes prizeViewList,
     * and click listeners are set before data arrives. Then it starts the full tile binding, the
     * results strip, the phase fetch when gameStarted, profit and coin row, balance, the EventBus
     * subscription and the banner.
     */
    init {
        setContentView(R.layout.layout_greedy_game)
        val w = window
        w?.setWindowAnimations(R.style.AnimBottom)
        this.setCanceledOnTouchOutside(true)
        this.setGravityPosition(0)
        this.setWidthRatio(0.0)
        this.setHeight2(-2f)
        applyLayoutParams()

        bindPrizeViews()
        bindClickListeners()

        // Mode 0 binds full prize info to all tiles.
        loadGameConfig(0)
        loadRecentResults()
        if (gameStarted) {
            loadGameState()
            findViewById<TextView>(R.id.tv_not_started).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_not_started).visibility = View.VISIBLE
        }
        // With true, the game-info callback sets bettingCoin first and only then loads the coin
        // row, so the preselection sees it.
        refreshGameInfo(true)
        loadBalance()
        // Matched by the unregister in onDetachedFromWindow.
        EventBus.getDefault().register(this)
        loadBanner()
        loadRanks()
        loadHistory()
    }

    /**
     * Chat-room path for phase changes: an event with state 2060 carries a ChatRoomMessage whose
     * remote extension holds app, sysFlag, status and second. Only app 5 with sysFlag 12 is
     * applied, and only when status differs from the current phase; second becomes that phase's
     * remaining time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventMainThread(event: MessageEvent) {
        if (event.state == 2060) {
            // The cast sits outside the try, so an event 2060 carrying another object type is not
            // caught here.
            val netMessage =
                event.obj as ChatRoomMessage
            try {
                val app = SystemBroadcastBean()
                // Each key is copied only when it holds an Int; otherwise the field keeps whatever
                // SystemBroadcastBean starts with.
                if ((netMessage.remoteExtension["app"] is Int)) {
                    app.app = (netMessage.remoteExtension["app"] as Int)
                }
                if ((netMessage.remoteExtension["sysFlag"] is Int)) {
                    app.sysFlag = (netMessage.remoteExtension["sysFlag"] as Int)
                }
                if ((netMessage.remoteExtension["status"] is Int)) {
                    app.status = (netMessage.remoteExtension["status"] as Int)
                }
                if ((netMessage.remoteExtension["second"] is Int)) {
                    app.second = (netMessage.remoteExtension["second"] as Int)
                }

                if (app.app == 5) {
                    if (app.sysFlag == 12) {
                        TimeZone.getDefault().displayName
                        if (state != app.status) {
                            state = app.status
                            applyStateTimer(app.second.toLong())
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Wires the header buttons and the four coin slots; tile taps are wired separately in
     * bindPrizeViews.
     */
    private fun bindClickListeners() {
        iv_audio.setOnClickListener { v: View ->
            onAudioClick(this, v)
        }
        ll_rank.setOnClickListener { v: View ->
            onRankClick(this, v)
        }
        iv_betting_record.setOnClickListener { v: View ->
            showBettingRecord(this, v)
        }
        iv_help.setOnClickListener { v: View ->
            onHelpClick(this, v)
        }
        ll_coin1.setOnClickListener { v: View ->
            onCoin1Click(this, v)
        }
        ll_coin2.setOnClickListener { v: View ->
            onCoin2Click(this, v)
        }
        ll_coin3.setOnClickListener { v: View ->
            onCoin3Click(this, v)
        }
        ll_coin4.setOnClickListener { v: View ->
            onCoin4Click(this, v)
        }
        iv_close.setOnClickListener { v: View ->
            onCloseClick(this, v)
        }
    }

    /**
     * Initial phase fetch, called from init: applies the server status unconditionally, even when
     * it equals the current state, and applyStateTimer treats endTime as the seconds left.
     */
    private fun loadGameState() {
        GreedyGameServiceImpl.getInstance()
            .loadGameState(object : ResultCallback<IForestService.GameSate> {
                override fun onSuccess(result: IForestService.GameSate?) {
                    if (result == null) {
                        return
                    }
                    setState(result.status)
                    applyStateTimer(result.endTime)
                }

                override fun onError(e: Exception?) {
                }
            })
    }

    /**
     * Applies slot config to the tiles by index according to addState, then always requests game
     * info so GameInfoBindCallback can mark the user's bets on the same config. Config entries
     * beyond the eight tiles are skipped.
     */
    private class GameConfigCallback(private val addState: Int, private val dialog: GreedyGameDialog) :
        ResultCallback<SlotGameConfigBean> {

        override fun onSuccess(gameConfigBean: SlotGameConfigBean?) {
            if (gameConfigBean == null) {
                return
            }

            val mDialog = dialog

            if (addState != 1) {
                if (addState == 2) {
                    // Hot flags only; the i-th config entry goes to the i-th tile.
                    val hotPrizeViews = gameConfigBean.configListBe
                    if (hotPrizeViews != null) {
                        var i = 0
                        val N = hotPrizeViews.size - 1
                        while (i <= N) {
                            if (i < mDialog.prizeViewList.size) {
                                mDialog.prizeViewList[i].setHotState(hotPrizeViews[i].isHot)
                            }
                            if (i == N) break
                            i++
                        }
                    }
                } else {
                    // Any addState other than 1 or 2 (0 from init) binds full prize info to each
                    // tile.
                    val prizeViews = gameConfigBean.configListBe
                    if (prizeViews != null) {
                        var i = 0
                        val N = prizeViews.size - 1
                        while (i <= N) {
                            if (i < mDialog.prizeViewList.size) {
                                mDialog.prizeViewList[i].setPrizeInfo(prizeViews[i])
                            }
                            if (i == N) break
                            i++
                        }
                    }
                }
            }

            GreedyGameServiceImpl.getInstance().loadGameInfo(GameInfoBindCallback(gameConfigBean, mDialog))
        }

        override fun onError(e: Exception?) {
        }
    }

    /**
     * Marks the prizes the user has bet on: every config entry is reset, flagged when its id
     * appears in gameInfo.animalIds, and pushed to the tile at the same index. Also shows today's
     * round number when game info is present.
     */
    private class GameInfoBindCallback(
        private val gameConfigBean: SlotGameConfigBean,
        private val dialog: GreedyGameDialog
    ) :
        ResultCallback<IForestService.GameInfo> {

        override fun onSuccess(gameInfo: IForestService.GameInfo?) {
            val mDialog = dialog
            val configList = gameConfigBean.configListBe
            if (configList != null) {
                // Resetting first means a null or empty animalIds leaves every entry unflagged,
                // clearing marks from an earlier round.
                for (prize in configList) {
                    prize.setMyBetting(false)
                }
                // mark the prizes the user has already bet on
                if (gameInfo != null) {
                    val animalIds = gameInfo.animalIds
                    if (animalIds != null && !animalIds.isEmpty()) {
                        for (prize in configList) {
                            val size = gameInfo.animalIds.size
                            for (i in 0 until size) {
                                val animalId = gameInfo.animalIds[i] as Long?
                                if (animalId != null && animalId == prize.id) {
                                    prize.setMyBetting(true)
                                    break
                                }
                            }
                        }
                    }
                }
                // Runs even when gameInfo is null, so all tiles then show no own bet.
                for (i in 0 until configList.size) {
                    if (i < mDialog.prizeViewList.size) {
                        mDialog.prizeViewList[i].setMyBet(configList[i])
                    }
                }
            }

            if (gameInfo != null) {
                mDialog.findViewById<TextView>(R.id.round_of_today_text_view)
                    .text = Html.fromHtml(
                    mDialog.getString2(R.string.greedy_game_round_of_today).format(
                        gameInfo.theseqtoday.toString()
                    )
                )
            }
        }

        override fun onError(e: Exception?) {
        }
    }

    /**
     * Handles game info for the profit text and, when coinConfigRelevant, the stored betting coin;
     * the coin row is loaded afterwards on success or error, so it appears even when game info
     * fails.
     */
    private class GameInfoCallback(
        private val coinConfigRelevant: Boolean,
        private val dialog: GreedyGameDialog
    ) :
        ResultCallback<IForestService.GameInfo> {

        override fun onSuccess(gameInfo: IForestService.GameInfo?) {
            val mDialog = dialog
            if (gameInfo != null) {
                if (coinConfigRelevant) {
                    mDialog.setBettingCoin(gameInfo.bettingCoin)
                }
                mDialog.findViewById<TextView>(R.id.tv_income_today).text = Html.fromHtml(
                    mDialog.getString2(R.string.greedy_game_profit).format(gameInfo.profit.toString())
                )
            }
            if (coinConfigRelevant) {
                mDialog.loadCoinConfigs()
            }
        }

        override fun onError(e: Exception?) {
            val mDialog = dialog
            if (coinConfigRelevant) {
                mDialog.loadCoinConfigs()
            }
        }
    }

    companion object
}
