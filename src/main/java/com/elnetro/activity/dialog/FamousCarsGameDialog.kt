/*
 * Runs a timed betting round game inside a bottom dialog. The player picks a coin amount, bets on
 * up to ten bet views, and then watches a highlight spin over sixteen prize views until it stops
 * on the drawn prize. Round state is a status code plus a count of seconds. It arrives from a
 * service poll (syncGameState, loadGameState) or from chat room broadcasts, and
 * handleStatusCountdown turns each change into a RoundCountdownTimer plus the data loads for that
 * status. Timer ticks and spin frames, which are computed on a pooled worker thread, are posted as
 * messages to UiHandler, which calls updateCountdown and updatePrizeSelection. When a countdown
 * reaches zero, updateCountdown re-queries the state after two seconds, which moves the round into
 * its next status.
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
import android.widget.FrameLayout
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
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.MoneyDomain
import com.elnetro.domain.SlotGameConfigBean
import com.elnetro.domain.SlotResultBean
import com.elnetro.domain.SystemBroadcastBean
import com.elnetro.service.IForestService
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.ForestGameServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.PublicRoomUtile
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.RoundImageView
import com.elnetro.widget.SlotBetFamousCarsView
import com.elnetro.widget.SlotPrizeFamousCarsView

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
 * The code treats the statuses as follows: 1 accepts coin picks and bets, 2 fetches the drawn
 * prize and runs the spin, 3 shows the round result and refreshes ranks and income, and 4 clears
 * highlights and shows a rest countdown. isLive decides only whether the state is read when the
 * dialog opens and whether the not-started banner is shown.
 */
class FamousCarsGameDialog(context: Context, isLive: Boolean) :
    ResizableDialog(context, R.style.send_gift_dialog) {

    companion object

    /**
     * Coin amount from the first game info fetch. loadCoinOptions preselects the coin option with
     * exactly this amount; 0 means the first option is preselected instead.
     */
    var bettingCoin = 0L
    /**
     * Seconds that came with the latest change to status 2. SpinAnimationTask uses it to size its
     * fixed-speed phase.
     */
    private var tickSeconds = 0
    /**
     * Current round status. It stays 0 until the first state arrives, and 0 matches none of the
     * status branches, which test only 1 to 4.
     */
    var gameStatus = 0
    /**
     * Set on the main thread before the spin task starts, and cleared by that worker when the
     * highlight lands. The worker's loops run only while it is true.
     */
    private var animating = false
    /**
     * Holds at most one sound at a time, because each new sound releases the previous player
     * first.
     */
    var mMediaPlayer: MediaPlayer? = null
    var mHelpDialog: FamousCarsDataDialog? = null
    private var isLive = false
    /**
     * Index into prizeViewList of the drawn prize. It is filled from the slot result in status 2
     * and read by the spin worker as its stop target.
     */
    private var selectedPrizeIndex = 0
    /**
     * Coin option id sent with each bet. It comes from a coin button tag or from loadCoinOptions,
     * and stays 0 until one of them sets it.
     */
    var selectedCoinId = 0L
    private var countdownTimer: CountDownTimer? = null
    /**
     * Last second count delivered by a timer. The delayed check in updateCountdown reads it two
     * seconds later to tell whether a newer countdown has begun since.
     */
    private var remainingSeconds = 0
    /**
     * Sixteen prize views in layout order; the spin highlight walks this list by index.
     */
    val prizeViewList = ArrayList<SlotPrizeFamousCarsView>()
    /**
     * Ten bet views; the view at index i carries slot number i + 1 and the i-th entry of the bet
     * config list.
     */
    val betViewList = ArrayList<SlotBetFamousCarsView>()
    private var soundEnabled = true
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * dialog. It carries only the delayed state re-query.
     */
    var delayHandle = Handler()
    /**
     * Runs SpinAnimationTask so that its sleeps stay off the UI thread. It is shut down and set to
     * null on detach.
     */
    private var executor: ExecutorService? = null
    /**
     * Receives spin frame and timer tick messages. It is set to null on detach, which stops timers
     * and the spin task from posting.
     */
    private var uiHandler: UiHandler? = null

    /**
     * Order matters here. The view lists are filled before any config load, so the callbacks have
     * views to index. The executor and handler are created last, so a timer or spin started before
     * those two lines would find them null and send nothing.
     */
    init {
        this.isLive = isLive
        initDialog()
        initBetAndPrizeViews()
        bindClickListeners()
        loadPrizeConfig()
        loadSlotConfig(0)
        loadRankList()
        if (isLive) {
            // Only the live variant reads the round state when it opens. Otherwise gameStatus
            // stays 0 until a broadcast arrives, and until then bets and coin picks are refused.
            syncGameState()
            findViewById<TextView>(R.id.tv_not_started).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_not_started).visibility = View.VISIBLE
        }
        ImageLoader.getInstance().loadCosImageSized(
            context, 34, 34, R.drawable.trancolor,
            findViewById<RoundImageView>(R.id.my_avatar),
            Sheng.getInstance().currentUser.profilePath
        )
        findViewById<TextView>(R.id.my_nickname).text =
            Sheng.getInstance().currentUser.nickname
        // With true, this call stores bettingCoin and then fills the coin buttons.
        fetchGameInfo(true)
        loadBalance()
        // Registered here and unregistered in onDetachedFromWindow, so broadcasts reach the dialog
        // from construction onward.
        EventBus.getDefault().register(this)
        executor = Executors.newCachedThreadPool()
        uiHandler = UiHandler(this)
    }

    private fun initDialog() {
        setContentView(R.layout.layout_famous_cars_game)
        val window = this.window
        window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        widthRatio = 0.0
        setHeight2(LinearLayout.LayoutParams.WRAP_CONTENT.toFloat())
        this.applyLayoutParams()
    }

    private fun initBetAndPrizeViews() {
        // The audio icon starts selected to match soundEnabled being true.
        findViewById<ImageView>(R.id.iv_audio).isSelected = true
        with(betViewList) {
            add(findViewById(R.id.bet1))
            add(findViewById(R.id.bet2))
            add(findViewById(R.id.bet3))
            add(findViewById(R.id.bet4))
            add(findViewById(R.id.bet5))
            add(findViewById(R.id.bet6))
            add(findViewById(R.id.bet7))
            add(findViewById(R.id.bet8))
            add(findViewById(R.id.bet9))
            add(findViewById(R.id.bet10))
            // Each bet view is given its 1-based slot number; loadSlotConfig sets it again after
            // writing the prize info.
            for (i in indices) {
                this[i].applyLayoutForSlot(i + 1)
            }
        }
        // One listener is shared by all ten bet views. It ignores ids of 0 or below, and placeBet
        // still refuses any bet outside status 1.
        val prizeClickListener = object : SlotBetFamousCarsView.PrizeClickListener {
            override fun onPrizeClick(index: Long) {
                if (index > 0) {
                    placeBet(index)
                }
            }
        }
        betViewList.forEach { betView ->
            betView.setPrizeClickListener(prizeClickListener)
        }
        // The order of these adds fixes the spin path: index 0 is where the highlight starts and
        // where it wraps back to.
        with(prizeViewList) {
            add(findViewById(R.id.prize1))
            add(findViewById(R.id.prize2))
            add(findViewById(R.id.prize3))
            add(findViewById(R.id.prize4))
            add(findViewById(R.id.prize5))
            add(findViewById(R.id.prize6))
            add(findViewById(R.id.prize7))
            add(findViewById(R.id.prize8))
            add(findViewById(R.id.prize9))
            add(findViewById(R.id.prize10))
            add(findViewById(R.id.prize11))
            add(findViewById(R.id.prize12))
            add(findViewById(R.id.prize13))
            add(findViewById(R.id.prize14))
            add(findViewById(R.id.prize15))
            add(findViewById(R.id.prize16))
        }
    }

    private fun bindClickListeners() {
        // Turning sound off stops the current player but does not release it. Turning sound on
        // plays nothing until the next sound is started.
        findViewById<ImageView>(R.id.iv_audio).setOnClickListener {
            if (!soundEnabled) {
                soundEnabled = true
            } else {
                soundEnabled = false
                mMediaPlayer?.stop()
            }
            findViewById<ImageView>(R.id.iv_audio).isSelected = soundEnabled
        }
        findViewById<ImageView>(R.id.ll_rank).setOnClickListener {
            MyUtils.disableViewTemporarily(it)
            val dialog = FamousCarsGameRanksDialog(context)
            dialog.show()
        }
        findViewById<ImageView>(R.id.iv_betting_record).setOnClickListener {
            val dialog = FamousCarBettingRecordDialog(context)
            dialog.show()
        }
        findViewById<ImageView>(R.id.iv_help).setOnClickListener {
            MyUtils.disableViewTemporarily(it)
            // The help dialog is created on the first tap and reused on later taps.
            if (mHelpDialog == null) {
                mHelpDialog = FamousCarsDataDialog(context, 1)
            }
            mHelpDialog?.show()
        }
        // Coin buttons respond only in status 1, and only after loadCoinOptions has put the option
        // id in their tag; before that the tag is not a Long and a tap does nothing. Each button
        // shows its own check mark and hides the other three, so only one coin appears selected.
        findViewById<FrameLayout>(R.id.ll_coin1).setOnClickListener {
            if (gameStatus == 1) {
                if (it.tag is Long) {
                    findViewById<ImageView>(R.id.iv_select1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_select2).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_select3).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_select4).visibility = View.GONE
                    selectedCoinId = it.tag as Long
                }
            }
        }
        findViewById<FrameLayout>(R.id.ll_coin2).setOnClickListener {
            if (gameStatus == 1) {
                if (it.tag is Long) {
                    findViewById<ImageView>(R.id.iv_select1).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_select2).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_select3).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_select4).visibility = View.GONE
                    selectedCoinId = it.tag as Long
                }
            }
        }
        findViewById<FrameLayout>(R.id.ll_coin3).setOnClickListener {
            if (gameStatus == 1) {
                if (it.tag is Long) {
                    findViewById<ImageView>(R.id.iv_select1).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_select2).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_select3).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_select4).visibility = View.GONE
                    selectedCoinId = it.tag as Long
                }
            }
        }
        findViewById<FrameLayout>(R.id.ll_coin4).setOnClickListener {
            if (gameStatus == 1) {
                if (it.tag is Long) {
                    findViewById<ImageView>(R.id.iv_select1).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_select2).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_select3).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_select4).visibility = View.VISIBLE
                    selectedCoinId = it.tag as Long
                }
            }
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    /**
     * With isReload true, used once at open, it stores bettingCoin and fills the coin buttons.
     * With false, used after a result, it only refreshes today's income. The coin buttons are also
     * loaded on error, so they fill even when game info fails; bettingCoin then stays 0 and the
     * first option is preselected.
     */
    private fun fetchGameInfo(isReload: Boolean) {
        ForestGameServiceImpl.getInstance().getGameInfo(object : ResultCallback<IForestService.GameInfo?> {
            override fun onSuccess(gameInfo: IForestService.GameInfo?) {
                if (gameInfo != null) {
                    if (isReload) {
                        bettingCoin = gameInfo.bettingCoin
                    }
                    findViewById<TextView>(R.id.tv_income_today).text = gameInfo.profit.toString()
                }
                if (isReload) {
                    loadCoinOptions()
                }
            }

            override fun onError(e: Exception?) {
                if (isReload) {
                    loadCoinOptions()
                }
            }
        })
    }

    /**
     * Entered whenever gameStatus changes, with endTime as the seconds left in the new status.
     * Each branch cancels the running timer before starting one of endTime * 1000 ms, so only one
     * countdown ticks at a time. For example, endTime 15 gives a 15 s timer that ticks about once
     * a second.
     */
    private fun handleStatusCountdown(endTime: Long) {
        if (gameStatus == 1) {
            // Argument 1 leaves the bet views' prize info as it is and only refreshes which
            // entries the user has bet on.
            loadSlotConfig(1)
            if (findViewById<FrameLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                findViewById<FrameLayout>(R.id.ll_result2).visibility = View.GONE
            }
            if (countdownTimer != null) {
                countdownTimer!!.cancel()
            }
            countdownTimer = RoundCountdownTimer(endTime * 1000, this).start()
        } else if (gameStatus == 2) {
            // Stored for startBetAnimation, which runs once loadSlotResult answers.
            tickSeconds = endTime.toInt()
            if (countdownTimer != null) {
                countdownTimer!!.cancel()
            }
            // The running sound starts only when at least 9 seconds remain, so joining status 2
            // late spins without sound.
            if (endTime >= 9 && soundEnabled) {
                mMediaPlayer?.release()
                mMediaPlayer = MediaPlayer.create(context, R.raw.slot_game_running)
                mMediaPlayer?.start()
            }
            countdownTimer = RoundCountdownTimer(endTime * 1000, this).start()
            // In status 2 this fetch supplies the drawn prize index and starts the spin; in status
            // 3 it fills the result panel.
            loadSlotResult()
        } else if (gameStatus == 3) {
            if (countdownTimer != null) {
                countdownTimer!!.cancel()
            }
            countdownTimer = RoundCountdownTimer(endTime * 1000, this).start()
            loadSlotResult()
            loadRankList()
            // With false, only today's income is refreshed; bettingCoin and the coin buttons stay
            // as they are.
            fetchGameInfo(false)
        } else if (gameStatus == 4) {
            if (findViewById<FrameLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                findViewById<FrameLayout>(R.id.ll_result2).visibility = View.GONE
            }
            if (countdownTimer != null) {
                countdownTimer!!.cancel()
            }
            // A rest period of 1 second or less gets neither a timer nor the rest panel.
            if (endTime > 1) {
                countdownTimer = RoundCountdownTimer(endTime * 1000, this).start()
                showRestCountdown()
            }
            // Clears the highlight left by the spin, so the next round starts with no prize lit.
            if (prizeViewList.isNotEmpty()) {
                for (prizeView in prizeViewList) {
                    prizeView.setItemSelected(false)
                }
            }
        }
    }

    /**
     * For example, 7 seconds prints "00:07". The minutes part is fixed, so 75 prints "00:75".
     */
    private fun updateCountdownDisplay(seconds: Int) {
        findViewById<TextView>(R.id.tv_countdown_layout).text = java.lang.String.format(
            Locale.CHINA,
            "00:%02d",
            seconds
        )
    }

    /**
     * The branch is chosen by gameStatus at the moment the answer arrives, not when the request
     * was made. A reply that lands after the status has moved on can therefore do the other
     * branch's work, or nothing.
     */
    private fun loadSlotResult() {
        ForestGameServiceImpl.getInstance().getSlotResult(object : ResultCallback<SlotResultBean?> {
            override fun onSuccess(result: SlotResultBean?) {
                // A null result in status 3 leaves the result panel hidden and the balance
                // unrefreshed.
                if (gameStatus == 3) {
                    if (result != null) {
                        showResult(result)
                        loadBalance()
                    }
                } else if (gameStatus == 2) {
                    // If no prize id matches outId, selectedPrizeIndex keeps its previous value
                    // and the spin stops there.
                    if (prizeViewList.isNotEmpty()) {
                        for (i in prizeViewList.indices) {
                            if (prizeViewList[i].prizeId == result?.outId) {
                                selectedPrizeIndex = i
                            }
                        }
                    }
                    // The spin starts even when the result is null, using whatever index is
                    // stored.
                    startBetAnimation()
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Unlike syncGameState, this ignores a reply whose status equals the current one, so a
     * repeated poll neither restarts the timer nor reloads data.
     */
    private fun loadGameState() {
        ForestGameServiceImpl.getInstance().getGameState(object : ResultCallback<IForestService.GameSate?> {
            override fun onSuccess(result: IForestService.GameSate?) {
                if (result != null && result.status != gameStatus) {
                    gameStatus = result.status
                    handleStatusCountdown(result.endTime)
                    val message = StringBuilder("倒计时")
                    message.append(result.endTime)
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Called through UiHandler for every timer tick, and once with 0 when a timer finishes.
     */
    fun updateCountdown(seconds: Int) {
        remainingSeconds = seconds
        if (seconds == 0) {
            // Re-query the game state shortly after the countdown ends, unless a new countdown started meanwhile
            delayHandle.postDelayed({
                if (remainingSeconds == 0) {
                    loadGameState()
                    PublicRoomUtile.getInstance().connect()
                }
            }, 2000)
        }
        // Statuses 1 and 2 show the main countdown. Statuses 3 and 4 only update their own panels,
        // and only while those panels are visible.
        if (gameStatus == 1) {
            updateCountdownDisplay(remainingSeconds)
        } else if (gameStatus == 2) {
            updateCountdownDisplay(remainingSeconds)
        } else if (gameStatus == 3) {
            if (findViewById<FrameLayout>(R.id.ll_result2).visibility == View.VISIBLE) {
                // At zero the result panel closes itself and the strip of recent results is
                // reloaded.
                if (remainingSeconds == 0) {
                    findViewById<FrameLayout>(R.id.ll_result2).visibility = View.GONE
                    loadRankList()
                }
                // For example, 3 seconds left shows "(3S)".
                findViewById<TextView>(R.id.tv_result_coundown2).text = "($remainingSeconds" + "S)"
            }
        } else if (gameStatus == 4) {
            if (findViewById<LinearLayout>(R.id.ll_rest).visibility == View.VISIBLE) {
                // The rest panel hides when its count reaches zero.
                if (remainingSeconds == 0) {
                    findViewById<LinearLayout>(R.id.ll_rest).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tv_rest_countdown).text = java.lang.String.format(
                    Locale.CHINA,
                    "00:%02d",
                    remainingSeconds
                )
            }
        }
    }

    /**
     * Receives frame values 0 to 16 from SpinAnimationTask. 0 lights the first prize without
     * clearing any other. Values 1 to 15 light prize i and clear prize i - 1. 16 equals the list
     * size and wraps, clearing the last prize and lighting the first. For example, i = 4 lights
     * prize 4 and clears prize 3.
     */
    fun updatePrizeSelection(i: Int) {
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
     * Shows the coin balance; a failed or null reply leaves the shown value unchanged.
     */
    private fun loadBalance() {
        AccountServiceImpl.getInstance().getMoneyInfo(object : ResultCallback<MoneyDomain?> {
            override fun onSuccess(result: MoneyDomain?) {
                if (result != null) {
                    findViewById<TextView>(R.id.tv_balance).text = result.coin.toString()
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * rankId is the id reported by the bet view, and selectedCoinId chooses the stake. Bets are
     * sent only in status 1, and the code the server answers with decides the toast.
     */
    private fun placeBet(rankId: Long) {
        if (rankId > 0 && gameStatus == 1) {
            // The betting sound replaces any sound that is playing, and it starts before the
            // server has answered.
            if (soundEnabled) {
                mMediaPlayer?.release()
                mMediaPlayer = MediaPlayer.create(context, R.raw.slot_game_betting)
                mMediaPlayer?.start()
            }
            ForestGameServiceImpl.getInstance()
                .getBettingResult(
                    rankId,
                    selectedCoinId,
                    object : ResultCallback<Int?> {
                        override fun onSuccess(result: Int?) {
                            // Code 1 is the only success: it reloads the balance and refreshes the
                            // bet markers with loadSlotConfig(1). Codes 2, 3, 5, 6, 7 and 8 each
                            // show their own message. Any other code, including null, falls
                            // through to the generic failure toast.
                            if (result != null && result == 1) {
                                showToast(context.getString(R.string.betting_success))
                                loadBalance()
                                loadSlotConfig(1)
                            } else if (result != null && result == 2) {
                                showToast(context.getString(R.string.insufficient_balance))
                            } else if (result != null && result == 3) {
                                showToast(context.getString(R.string.not_currently_betting))
                            } else if (result != null && result == 5) {
                                showToast(context.getString(R.string.slot_betting_once))
                            } else if (result != null && result == 6) {
                                showToast(context.getString(R.string.the_game_has_not_started))
                            } else if (result != null && result == 7) {
                                showToastById(R.string.slot_betting_limit)
                            } else if (result != null && result == 8) {
                                showToastById(R.string.slot_betting_type_count_limit)
                            } else {
                                showToast("betting fail")
                            }
                        }

                        override fun onError(e: Exception?) {
                            showToast("betting fail")
                        }
                    })
        }
    }

    /**
     * Fills the result panel. The panel stays open while the status 3 countdown updates its "(nS)"
     * label, and is hidden when the count reaches zero.
     */
    private fun showResult(result: SlotResultBean) {
        val betting = result.bettingCoin
        val income = result.result
        findViewById<FrameLayout>(R.id.ll_result2).visibility = View.VISIBLE
        // Starting label only; the first status 3 tick overwrites it.
        findViewById<TextView>(R.id.tv_result_coundown2).text = "(5S)"
        findViewById<TextView>(R.id.tv_result_income2).text = income.toString()
        findViewById<TextView>(R.id.tv_result_betting2).text = betting.toString()
        ImageLoader.getInstance().loadWithError(
            context,
            result.icon,
            R.drawable.trancolor,
            findViewById<ImageView>(R.id.iv_result_avatar_top)
        )
        // An empty or missing winner list swaps the grid for the no-data text and skips building
        // the adapter.
        if (result.ranks == null || result.ranks.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.GONE
            findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
            return
        }
        findViewById<RecyclerView>(R.id.rv_winner_list).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_winner_list).layoutManager = GridLayoutManager(context, 3)
        // A new adapter is built for each result. Rows 0, 1 and 2 get a colored avatar border and
        // a rank badge; later rows get no border and no badge.
        val baseListAdapter: BaseListAdapter<SlotResultBean.Winner> = object : BaseListAdapter<SlotResultBean.Winner>(context, result.ranks) {
            override fun bindItem(viewHolder: CommonViewHolder?, i: Int, winner: SlotResultBean.Winner?) {
                if (viewHolder != null) {
                    val avatarView  = viewHolder.getImageView(R.id.iv_winner_avatar) as RoundImageView
                    if (winner != null) {
                        viewHolder.setText2(R.id.tv_nickname, winner.nickname)
                        viewHolder.setText2(R.id.tv_win_diamond, winner.coinWin.toString())

                        ImageLoader.getInstance().loadGifOrImage(
                            this@FamousCarsGameDialog.context,
                            48,
                            winner.profilePath,
                            R.drawable.trancolor,
                            avatarView
                        )
                        // The tag carries the winner's ssId for the click listener below. A row
                        // with a null winner keeps whatever tag it had before.
                        viewHolder.itemView.tag = winner.ssId
                    }
                    val rankIcon = viewHolder.getImageView(R.id.iv_rank)
                    rankIcon.visibility = View.VISIBLE
                    when (i) {
                        0 -> {
                            avatarView.setBorder(Color.parseColor("#FED530"), DensityUtils.dpToPx(this@FamousCarsGameDialog.context, 1.0f))
                            rankIcon.setImageResource(R.drawable.food_ferris_wheel_first_rank_icon)
                        }
                        1 -> {
                            avatarView.setBorder(Color.parseColor("#4CCDFF"), DensityUtils.dpToPx(this@FamousCarsGameDialog.context, 1.0f))
                            rankIcon.setImageResource(R.drawable.food_ferris_wheel_second_rank_icon)
                        }
                        2 -> {
                            avatarView.setBorder(Color.parseColor("#E6A884"), DensityUtils.dpToPx(this@FamousCarsGameDialog.context, 1.0f))
                            rankIcon.setImageResource(R.drawable.food_ferris_wheel_third_rank_icon)
                        }
                        else -> {
                            // Border and badge are reset because a recycled row may have been
                            // showing a top-three position.
                            avatarView.setBorder(0, DensityUtils.dpToPx(this@FamousCarsGameDialog.context, 0.0f))
                            rankIcon.visibility = View.GONE
                        }
                    }
                }
            }

            override fun getItemLayoutId(i: Int): Int {
                return R.layout.item_famous_cars_result_winner
            }
        }
        // Opens the winner's profile only when the tag holds a Long id.
        baseListAdapter.setOnItemClickListener { view , position ->
            if (view.tag is Long) {
                MyUtils.openUserProfile(context, view.tag as Long)
            }
        }
        findViewById<RecyclerView>(R.id.rv_winner_list).adapter = baseListAdapter
    }

    /**
     * animating is raised before the worker starts so that its loops run, and the bet masks are
     * hidden first.
     */
    private fun startBetAnimation() {
        animating = true
        for (betView in betViewList) {
            betView.hideBetMask()
        }
        if (executor != null) {
            executor!!.execute(SpinAnimationTask(this, tickSeconds))
        }
    }

    /**
     * MediaPlayer.stop throws IllegalStateException when the player is in a state that cannot
     * stop, so the call is guarded. Release and nulling follow either way.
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
     * Starting label only; the next status 4 tick overwrites it with the real count.
     */
    private fun showRestCountdown() {
        findViewById<TextView>(R.id.tv_rest_countdown).text = "00:25"
        findViewById<LinearLayout>(R.id.ll_rest).visibility = View.VISIBLE
    }

    /**
     * Fills up to four coin buttons in list order, each with a label and with the option id as its
     * tag. When bettingCoin is above 0, the option whose coin equals it is selected; if none
     * matches, no check mark shows and selectedCoinId is left unchanged. When bettingCoin is 0,
     * the first option is selected.
     */
    private fun loadCoinOptions() {
        ForestGameServiceImpl.getInstance().getCoinConfigs(object : ResultCallback<List<IForestService.CoinConfig>?> {
            override fun onSuccess(result: List<IForestService.CoinConfig>?) {
                if (result != null && !result.isEmpty()) {
                    if (bettingCoin > 0) {
                        for (i in result.indices) {
                            if (result[i].coin == bettingCoin) {
                                selectedCoinId = result[i].id
                                // A match beyond the fourth option sets selectedCoinId but shows
                                // no check mark.
                                when (i) {
                                    0 -> {
                                        findViewById<ImageView>(R.id.iv_select1).visibility = View.VISIBLE
                                    }
                                    1 -> {
                                        findViewById<ImageView>(R.id.iv_select2).visibility = View.VISIBLE
                                    }
                                    2 -> {
                                        findViewById<ImageView>(R.id.iv_select3).visibility = View.VISIBLE
                                    }
                                    3 -> {
                                        findViewById<ImageView>(R.id.iv_select4).visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    } else {
                        selectedCoinId = result[0].id
                        findViewById<ImageView>(R.id.iv_select1).visibility = View.VISIBLE
                    }
                    // Amounts of 1000 or more are shown in thousands using integer division: 2500
                    // shows "2K", while 999 shows "999".
                    if (result[0].coin >= 1000) {
                        findViewById<TextView>(R.id.tv_coin1).text = (result[0].coin / 1000).toString() + "K"
                    } else {
                        findViewById<TextView>(R.id.tv_coin1).text = result[0].coin.toString()
                    }
                    findViewById<FrameLayout>(R.id.ll_coin1).tag = result[0].id
                    if (result.size > 1) {
                        if (result[1].coin >= 1000) {
                            findViewById<TextView>(R.id.tv_coin2).text = (result[1].coin / 1000).toString() + "K"
                        } else {
                            findViewById<TextView>(R.id.tv_coin2).text = result[1].coin.toString()
                        }
                        findViewById<FrameLayout>(R.id.ll_coin2).tag = result[1].id
                    }
                    if (result.size > 2) {
                        if (result[2].coin >= 1000) {
                            findViewById<TextView>(R.id.tv_coin3).text = (result[2].coin / 1000).toString() + "K"
                        } else {
                            findViewById<TextView>(R.id.tv_coin3).text = result[2].coin.toString()
                        }
                        findViewById<FrameLayout>(R.id.ll_coin3).tag = result[2].id
                    }
                    if (result.size > 3) {
                        if (result[3].coin >= 1000) {
                            findViewById<TextView>(R.id.tv_coin4).text = (result[3].coin / 1000).toString() + "K"
                        } else {
                            findViewById<TextView>(R.id.tv_coin4).text = result[3].coin.toString()
                        }
                        findViewById<FrameLayout>(R.id.ll_coin4).tag = result[3].id
                    }
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Loads the first page of 30 entries, each an image path for a recent-result icon. The entry
     * at index 0 is shown selected and carries the new badge. An empty or failed reply leaves the
     * previous strip in place.
     */
    private fun loadRankList() {
        ForestGameServiceImpl.getInstance().loadStringPage(
            0L,
            30L,
            object : ResultCallback<List<String>?> {
                override fun onSuccess(result: List<String>?) {
                    if (result != null && !result.isEmpty()) {
                        findViewById<RecyclerView>(R.id.rv_result).layoutManager =
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        findViewById<RecyclerView>(R.id.rv_result).adapter = object : BaseListAdapter<String>(
                            context, result
                        ) {
                            override fun bindItem(viewHolder: CommonViewHolder?, i: Int, data: String?) {
                                if (viewHolder != null) {
                                    viewHolder.itemView.setSelected(i == 0)
                                    ImageLoader.getInstance().loadWithError(
                                        this@FamousCarsGameDialog.context,
                                        data,
                                        R.drawable.trancolor,
                                        viewHolder.getImageView(R.id.iv_avatar)
                                    )
                                    if (i == 0) {
                                        viewHolder.getImageView(R.id.tv_new).visibility = View.VISIBLE
                                    } else {
                                        viewHolder.getImageView(R.id.tv_new).visibility = View.GONE
                                    }
                                }
                            }

                            override fun getItemLayoutId(i: Int): Int {
                                return R.layout.item_famous_cars_game_new_ui_result
                            }
                        }
                    }
                }

                override fun onError(e: Exception?) {
                }
            })
    }

    /**
     * Applies the server state unconditionally, even when it equals gameStatus, so the first read
     * always starts a timer and the loads for that status.
     */
    private fun syncGameState() {
        ForestGameServiceImpl.getInstance().getGameState(object : ResultCallback<IForestService.GameSate?> {
            override fun onSuccess(result: IForestService.GameSate?) {
                if (result != null) {
                    gameStatus = result.status
                    handleStatusCountdown(result.endTime)
                    val message = StringBuilder("倒计时")
                    message.append(result.endTime)
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * When i != 1 (0 at open), each bet config is written into the matching bet view. When i == 1
     * that step is skipped and only the my-bet markers are refreshed. Configs beyond the ten bet
     * views are ignored.
     */
    private fun loadSlotConfig(i: Int) {
        ForestGameServiceImpl.getInstance().getSlotConfig(object : ResultCallback<SlotGameConfigBean?> {
            override fun onSuccess(result: SlotGameConfigBean?) {
                if (result != null) {
                    if (i != 1 && result.configListBe != null) {
                        for (i2 in result.configListBe!!.indices) {
                            if (i2 < betViewList.size) {
                                betViewList[i2].setPrizeInfo(result.configListBe!![i2])
                                betViewList[i2].applyLayoutForSlot(i2 + 1)
                            }
                        }
                    }
                    // A second game info request supplies the ids of the bet entries this user has
                    // bet on.
                    ForestGameServiceImpl.getInstance()
                        .getGameInfo(object : ResultCallback<IForestService.GameInfo?> {
                            override fun onSuccess(gameInfo: IForestService.GameInfo?) {
                                if (result.configListBe != null) {
                                    for (betConfig in result.configListBe!!) {
                                        // Every mark is cleared first, so entries no longer listed
                                        // in animalIds lose their marker.
                                        betConfig.setMyBetting(false)
                                    }
                                    if (gameInfo != null && gameInfo.animalIds != null && gameInfo.animalIds.isNotEmpty()) {
                                        // Mark the entries the current user has already bet on
                                        for (betConfig2 in result.configListBe!!) {
                                            for (i in gameInfo.animalIds.indices) {
                                                val id = gameInfo.animalIds[i] as Long?
                                                if (id != null && id.toLong() == betConfig2.id) {
                                                    betConfig2.setMyBetting(true)
                                                    break
                                                }
                                            }
                                        }
                                    }
                                    for (i2 in result.configListBe!!.indices) {
                                        if (i2 < betViewList.size) {
                                            // setMyBet receives every entry, marked or not, so
                                            // each view can show or hide its own marker.
                                            betViewList[i2].setMyBet(result.configListBe!![i2])
                                        }
                                    }
                                }
                            }

                            override fun onError(e: Exception?) {
                            }
                        })
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Fills the sixteen prize views from the outcome list of the same slot config. Extra entries
     * are ignored, and views without an entry are left untouched.
     */
    private fun loadPrizeConfig() {
        ForestGameServiceImpl.getInstance().getSlotConfig(object : ResultCallback<SlotGameConfigBean?> {
            override fun onSuccess(result: SlotGameConfigBean?) {
                if (result != null && result.configListOut != null) {
                    for (i in result.configListOut!!.indices) {
                        if (i < prizeViewList.size) {
                            prizeViewList[i].setPrizeInfo(result.configListOut!![i])
                        }
                    }
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Shutting the executor down lets a running spin task finish its loop, but with uiHandler null
     * it posts no more frames. Removing callbacks drops queued ticks and the pending delayed
     * re-query.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (executor != null) {
            executor!!.shutdown()
            executor = null
        }
        if (uiHandler != null) {
            uiHandler!!.removeCallbacksAndMessages(null)
            uiHandler = null
        }
        delayHandle.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    // State 2068 carries a chat room system broadcast; app 5 with sysFlag 14 reports this game's status
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventMainThread(messageEvent: MessageEvent) {
        if (messageEvent.getState() == 2068) {
            val crm = messageEvent.getObj() as ChatRoomMessage
            try {
                val systemBroadcastBean = SystemBroadcastBean()
                // Each field is read only when its value is an Int; a missing value or one of
                // another type leaves the bean's default.
                if (crm.remoteExtension["app"] is Int) {
                    systemBroadcastBean.app = crm.remoteExtension["app"] as Int
                }
                if (crm.remoteExtension["sysFlag"] is Int) {
                    systemBroadcastBean.sysFlag = crm.remoteExtension["sysFlag"] as Int
                }
                if (crm.remoteExtension["status"] is Int) {
                    systemBroadcastBean.status = crm.remoteExtension["status"] as Int
                }
                if (crm.remoteExtension["second"] is Int) {
                    systemBroadcastBean.second = crm.remoteExtension["second"] as Int
                }
                if (systemBroadcastBean.app == 5 && systemBroadcastBean.sysFlag == 14) {
                    TimeZone.getDefault().displayName
                    // A broadcast that repeats the current status is ignored. A change starts the
                    // matching countdown, using second as its length.
                    if (gameStatus != systemBroadcastBean.status) {
                        gameStatus = systemBroadcastBean.status
                        handleStatusCountdown(systemBroadcastBean.second.toLong())
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    // Cycles the highlight around the 16 prizes, then keeps going until it stops on the selected prize
    private class SpinAnimationTask(dialog: FamousCarsGameDialog, totalSeconds: Int) : Runnable {
        /**
         * run fetches the dialog once from this weak reference, and returns at once if the dialog
         * is already gone.
         */
        private val dialogRef: WeakReference<FamousCarsGameDialog> = WeakReference(dialog)
        private val totalSecondsValue: Int = totalSeconds
        /**
         * The next frame value to post. It is 0 only on the first pass, then cycles from 1 to 16.
         */
        private var frameIndex = 0
        /**
         * Counts steps in the stopping phase; in the short path it also keeps the first three
         * frames from stopping.
         */
        private var tickCount = 0
        /**
         * Steps taken in the stopping phase. In the short path it also sets the growing delay.
         */
        private var stepCount = 0

        /**
         * Once fetched, the dialog is held strongly for the whole run.
         */
        override fun run() {
            val dialog = dialogRef.get() ?: return
            // The long path, taken when more than one second remains. For example, 10 s gives
            // count = 9 * 1000 / 50 - 1 = 179, so 180 frames 50 ms apart. That is about 9 s of
            // fixed-speed spin, leaving about a second for the stop.
            if (totalSecondsValue > 1) {
                val count = (totalSecondsValue - 1) * 1000 / 50 - 1
                for (i2 in 0..count) {
                    SystemClock.sleep(50)
                    if (dialog.uiHandler != null) {
                        val obtain = Message.obtain()
                        obtain.arg1 = frameIndex
                        obtain.what = 1
                        dialog.uiHandler?.sendMessage(obtain)
                    }
                    frameIndex += 1
                    if (frameIndex > 16) {
                        frameIndex = 1
                    }
                }
                // Stopping phase: after the first step, each step waits 70 ms. The check compares
                // against frameIndex - 1 because the frame just posted lit that index. For
                // example, with selectedPrizeIndex 5 the loop posts frame 5, frameIndex becomes 6,
                // and the next step stops with prize 5 lit.
                while (dialog.animating) {
                    if (stepCount > 0) {
                        tickCount += 1
                        SystemClock.sleep(70)
                    }
                    stepCount += 1
                    if (dialog.selectedPrizeIndex != frameIndex - 1) {
                        if (dialog.uiHandler != null) {
                            val obtain2 = Message.obtain()
                            obtain2.arg1 = frameIndex
                            obtain2.what = 1
                            dialog.uiHandler?.sendMessage(obtain2)
                        }
                        frameIndex += 1
                        if (frameIndex > 16) {
                            frameIndex = 1
                        }
                    } else {
                        // Resetting the counters and clearing animating ends the spin, and message
                        // 2 reports the end.
                        frameIndex = 1
                        tickCount = 0
                        stepCount = 0
                        dialog.animating = false
                        if (dialog.uiHandler != null) {
                            dialog.uiHandler?.sendEmptyMessage(2)
                        }
                        return
                    }
                }
                return
            }
            // The short path, for one second or less. The delay grows by 5 ms per step (0, 5, 10,
            // 15 ms and so on). tickCount <= 2 forces at least three frames before a stop can
            // happen, so the highlight always moves.
            while (dialog.animating) {
                if (stepCount > 0) {
                    tickCount += 1
                    SystemClock.sleep((stepCount * 5).toLong())
                } else {
                    SystemClock.sleep((stepCount * 2).toLong())
                }
                stepCount += 1
                if (tickCount <= 2 || dialog.selectedPrizeIndex != frameIndex - 1) {
                    if (dialog.uiHandler != null) {
                        val obtain3 = Message.obtain()
                        obtain3.arg1 = frameIndex
                        obtain3.what = 1
                        dialog.uiHandler?.sendMessage(obtain3)
                    }
                    frameIndex += 1
                    if (frameIndex > 16) {
                        frameIndex = 1
                    }
                } else {
                    frameIndex = 1
                    tickCount = 0
                    stepCount = 0
                    dialog.animating = false
                    if (dialog.uiHandler != null) {
                        dialog.uiHandler?.sendEmptyMessage(2)
                    }
                    return
                }
            }
        }

    }

    /**
     * Counts down in whole seconds, ticking every 1000 ms. Each tick and the finish are forwarded
     * as what-3 messages, so updateCountdown runs through UiHandler. It holds the dialog weakly,
     * so a pending timer does not keep the dialog alive.
     */
    private class RoundCountdownTimer(millis: Long, slotDialog: FamousCarsGameDialog) : CountDownTimer(millis, 1000) {
        private val dialogRef: WeakReference<FamousCarsGameDialog> = WeakReference(slotDialog)
        override fun onFinish() {
            val dialog = dialogRef.get()
            if (dialog?.uiHandler != null) {
                val obtain = Message.obtain()
                // The finish always reports 0, which triggers the delayed state re-query in
                // updateCountdown.
                obtain.arg1 = 0
                obtain.what = 3
                dialogRef.get()?.uiHandler?.sendMessage(obtain)
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            val dialog = dialogRef.get()
            if (dialog?.uiHandler != null) {
                val obtain = Message.obtain()
                // The value is truncated: 9400 ms left reports 9.
                obtain.arg1 = (millisUntilFinished / 1000).toInt()
                obtain.what = 3
                dialogRef.get()?.uiHandler?.sendMessage(obtain)
            }
        }
    }

    /**
     * Bound to the looper of the constructing thread. A what-1 message carries a spin frame for
     * updatePrizeSelection, a what-3 message carries a second count for updateCountdown, and any
     * other code does nothing.
     */
    private class UiHandler(lotteryFragment: FamousCarsGameDialog) : Handler() {
        private val dialogRef: WeakReference<FamousCarsGameDialog> = WeakReference(lotteryFragment)
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            val dialog = dialogRef.get()
            if (dialog != null) {
                if (message.what == 1) {
                    dialog.updatePrizeSelection(message.arg1)
                } else if (message.what == 3) {
                    dialog.updateCountdown(message.arg1)
                }
            }
        }
    }

}
