/*
 * Shows a bottom-anchored spinning-wheel game dialog. On construction it inflates the layout,
 * wires its listeners and sends three independent async requests: wheel awards and prices, the
 * coin balance, and a scrolling ticker of past winners. Start or go disables the controls, asks
 * the service to spin for the selected count in the current room, deducts the cost from the shown
 * balance, passes the first returned award id to the turntable and may play music. When the
 * turntable reports the spin has ended, resetRound re-enables the controls, fetches the real
 * balance and shows the won awards.
 */
package com.elnetro.activity.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.MoneyDomain
import com.elnetro.domain.StormAwardModel
import com.elnetro.domain.StormAwardModel.AwardModel
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.SlotGameServiceImpl
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.PPDiamondsStormTurnTableView
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.RoundImageView
import callback.ResultCallback

class DiamondStormDialog(context: Context) : ResizableDialog(context, R.style.send_gift_dialog) {

    /**
     * Result of the latest successful spin; startGame sets it to null before each request so
     * showPrizeList never shows an earlier round's awards.
     */
    private var stormAward: StormAwardModel? = null
    /**
     * A new player is created for each spin while audio is on; it is stopped when a round ends and
     * released in dismiss.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Coin balance as last fetched, then reduced locally after a successful spin until loadBalance
     * replaces it with the server value.
     */
    private var coinBalance: Long = 0
    private var audioEnabled: Boolean = true
    /**
     * Either 1 or 2, passed as the spin type to getStormAwardByType; 2 is charged at the price
     * stored from tenTimesPrice.
     */
    private var selectedCount = 1
    /**
     * Starts as an empty animator, so dismiss can call cancel even when no history was loaded and
     * layoutRecordBar never ran.
     */
    private var recordAnimator = ObjectAnimator()

    init {
        initView()
    }

    private fun initView() {
        // The content view must be set before any findViewById call in the steps below; the load
        // calls run last, once the listeners are bound.
        setContentView(R.layout.layout_slot_game_diamond_storm)
        window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        setWidthRatio(0.0)
        setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
        applyLayoutParams()
        selectDefaults()
        bindListeners()
        loadPrices()
        loadBalance()
        loadHistory()
    }

    private fun selectDefaults() {
        // These selections match the field defaults audioEnabled = true and selectedCount = 1.
        findViewById<ImageView>(R.id.iv_audio).isSelected = true
        findViewById<LinearLayout>(R.id.ll_count_one).isSelected = true
    }

    private fun bindListeners() {
        findViewById<PPDiamondsStormTurnTableView>(R.id.turnTableView).setOnRotateAnimatorListener(object : PPDiamondsStormTurnTableView.OnRotateAnimatorListener {
            override fun onSpinStart() {}
            override fun onSpinEnd(animator: Animator, prizeBean: AwardModel) {
                // Resets only while the dialog is still showing, so a spin that ends after the
                // dialog closes neither fetches the balance nor opens the result dialog.
                if (this@DiamondStormDialog.isShowing) {
                    resetRound()
                }
            }

            override fun onResultMissing() {}
        })
        findViewById<ImageView>(R.id.ll_rank).setOnClickListener { onRankClick(it) }
        findViewById<ImageView>(R.id.iv_audio).setOnClickListener { onAudioClick(it) }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { onCloseClick(it) }
        findViewById<ImageView>(R.id.tv_go).setOnClickListener { onGoClick(it) }
        findViewById<View>(R.id.centerStart).setOnClickListener { onStartClick(it) }
        findViewById<LinearLayout>(R.id.ll_count_one).setOnClickListener { onCountOneClick(it) }
        findViewById<LinearLayout>(R.id.ll_count_two).setOnClickListener { onCountTwoClick(it) }
    }

    private fun onRankClick(view: View) {
        MyUtils.disableViewTemporarily(view)
        DiamondStormGameRanksDialog(context).show()
    }

    private fun onAudioClick(view: View) {
        // Turning audio off stops the current track but keeps the player; turning it back on plays
        // nothing until the next spin creates a new player.
        audioEnabled = !audioEnabled
        if (!audioEnabled) mediaPlayer?.stop()
        findViewById<ImageView>(R.id.iv_audio).isSelected = audioEnabled
    }

    private fun onCountOneClick(view: View) {
        // The two count options work as a radio pair: selecting one clears the other's selected
        // state.
        findViewById<LinearLayout>(R.id.ll_count_one).isSelected = true
        findViewById<LinearLayout>(R.id.ll_count_two).isSelected = false
        selectedCount = 1
    }

    private fun onCountTwoClick(view: View) {
        findViewById<LinearLayout>(R.id.ll_count_one).isSelected = false
        findViewById<LinearLayout>(R.id.ll_count_two).isSelected = true
        selectedCount = 2
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onGoClick(view: View) {
        // The go button and the wheel's centre both start a spin through the same path.
        startGame()
    }

    private fun onStartClick(view: View) {
        startGame()
    }

    private fun showPrizeList() {
        // Opens no result dialog when there is no result (it is cleared at every spin start) or
        // when the award list is empty.
        if (stormAward != null && !stormAward!!.rtList.isNullOrEmpty()) {
            DiamondsStormResultDialog(context).showAwards(stormAward!!.rtList)
        }
    }

    private fun resetRound() {
        // Undoes the disabling done in startGame; loadBalance then replaces the locally deducted
        // balance with the server's figure.
        findViewById<View>(R.id.centerStart).isEnabled = true
        findViewById<ImageView>(R.id.tv_go).isEnabled = true
        findViewById<LinearLayout>(R.id.ll_count_one).isEnabled = true
        findViewById<LinearLayout>(R.id.ll_count_two).isEnabled = true
        loadBalance()
        showPrizeList()
        mediaPlayer?.stop()
    }

    private fun loadBalance() {
        AccountServiceImpl.getInstance().getMoneyInfo(object : ResultCallback<MoneyDomain?> {
            override fun onSuccess(moneyDomain: MoneyDomain?) {
                // On a null result or an error, the balance label keeps its previous value.
                if (moneyDomain != null) {
                    this@DiamondStormDialog.coinBalance = moneyDomain.coin
                    findViewById<TextView>(R.id.tv_balance).text = this@DiamondStormDialog.coinBalance.toString()
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    private fun loadPrices() {
        SlotGameServiceImpl.getInstance().getStormAward(object : ResultCallback<StormAwardModel?> {
            override fun onSuccess(awardPrize: StormAwardModel?) {
                if (awardPrize != null) {
                    // Prices are kept in the label tags so startGame can read the cost back later;
                    // startGame casts the tag to Long.
                    findViewById<TextView>(R.id.ll_count_one_bottom).tag = awardPrize.oneTimesPrice
                    findViewById<TextView>(R.id.ll_count_two_bottom).tag = awardPrize.tenTimesPrice
                    findViewById<TextView>(R.id.ll_count_one_bottom).text = awardPrize.oneTimesPrice.toString()
                    findViewById<TextView>(R.id.ll_count_two_bottom).text = awardPrize.tenTimesPrice.toString()
                    // Add one empty slot when fewer than eight awards are returned
                    if (awardPrize.rtList.size < 8) {
                        // Only one filler award is added, so for example five returned awards
                        // become six, not eight.
                        val awardBean = AwardModel()
                        awardBean.dialGiftName = ""
                        awardPrize.rtList.add(awardBean)
                    }
                    val size: Int = awardPrize.rtList.size
                    // Lists longer than eight are cut to the first eight through subList, a view
                    // backed by rtList; eleven awards show indices 0 to 7.
                    if (size > 8) {
                        val listIntArray = awardPrize.rtList.subList(0, 8)
                        findViewById<PPDiamondsStormTurnTableView>(R.id.turnTableView).setAwards(listIntArray, true)
                    } else {
                        findViewById<PPDiamondsStormTurnTableView>(R.id.turnTableView).setAwards(awardPrize.rtList, true)
                    }
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    private fun startGame() {
        // Controls are disabled before the request so that a second spin cannot start while one is
        // pending; each failure branch re-enables them, while a success keeps them disabled until
        // onSpinEnd calls resetRound.
        findViewById<View>(R.id.centerStart).isEnabled = false
        findViewById<ImageView>(R.id.tv_go).isEnabled = false
        findViewById<LinearLayout>(R.id.ll_count_one).isEnabled = false
        findViewById<LinearLayout>(R.id.ll_count_two).isEnabled = false
        val roomIdString = Sheng.getRoomTempCache().roomId
        // A null or blank room id becomes 0; a non-numeric one makes toLong throw
        // NumberFormatException.
        val roomId = if (roomIdString.isNullOrBlank()) 0L else roomIdString.toLong()
        stormAward = null
        SlotGameServiceImpl.getInstance().getStormAwardByType(selectedCount, roomId, object : ResultCallback<StormAwardModel?> {
            override fun onSuccess(awardPrize: StormAwardModel?) {
                if (awardPrize != null) {
                    // Code 1 means the spin succeeded, code 6 means the balance is too low, and
                    // any other code is shown in a toast with its value.
                    if (awardPrize.code == 1) {
                        this@DiamondStormDialog.stormAward = awardPrize
                        if (selectedCount == 1) {
                            val cost = findViewById<TextView>(R.id.ll_count_one_bottom).tag
                            // The cost comes from the tag set by loadPrices, or 100 if prices have
                            // not loaded yet (1000 for count 2); a balance of 5000 with a tag of
                            // 200 shows 4800 until loadBalance refreshes it.
                            this@DiamondStormDialog.coinBalance -= if (cost != null) cost as Long else 100
                        } else if (selectedCount == 2) {
                            val cost2 = findViewById<TextView>(R.id.ll_count_two_bottom).tag
                            this@DiamondStormDialog.coinBalance -= if (cost2 != null) cost2 as Long else 1000
                        }
                        findViewById<TextView>(R.id.tv_balance).text = this@DiamondStormDialog.coinBalance.toString()
                        val awards : List<AwardModel>? = awardPrize.rtList
                        if (!awards.isNullOrEmpty()) {
                            // Only the first award steers where the wheel stops; showPrizeList
                            // shows the full list after the spin ends.
                            val luckyAward: AwardModel =  awards.first()
                            findViewById<PPDiamondsStormTurnTableView>(R.id.turnTableView).setResult(luckyAward.stormAwardId)
                        }
                        if (audioEnabled) {
                            // Any earlier player is released before a new one is created, so the
                            // dialog holds at most one player.
                            mediaPlayer?.release()
                            mediaPlayer = MediaPlayer.create(context, R.raw.luckwgeel_bgc)
                            mediaPlayer?.start()
                        }
                    } else if (awardPrize.code == 6) {
                        findViewById<View>(R.id.centerStart).isEnabled = true
                        findViewById<ImageView>(R.id.tv_go).isEnabled = true
                        findViewById<LinearLayout>(R.id.ll_count_one).isEnabled = true
                        findViewById<LinearLayout>(R.id.ll_count_two).isEnabled = true
                        showToast(context.getString(R.string.insufficient_balance))
                    } else {
                        findViewById<View>(R.id.centerStart).isEnabled = true
                        findViewById<ImageView>(R.id.tv_go).isEnabled = true
                        findViewById<LinearLayout>(R.id.ll_count_one).isEnabled = true
                        findViewById<LinearLayout>(R.id.ll_count_two).isEnabled = true
                        showToast("operate fail " + awardPrize.code)
                    }
                }
            }

            override fun onError(e: Exception?) {
                findViewById<View>(R.id.centerStart).isEnabled = true
                findViewById<ImageView>(R.id.tv_go).isEnabled = true
                findViewById<LinearLayout>(R.id.ll_count_one).isEnabled = true
                findViewById<LinearLayout>(R.id.ll_count_two).isEnabled = true
            }
        })
    }

    private fun loadHistory() {
        // Each history entry becomes a row 169.5dp wide with a 10dp start margin after the first
        // row, holding a 15dp round avatar and a one-line notice built from the nickname and
        // dayNum.
        SlotGameServiceImpl.getInstance().getAwardModels(object : ResultCallback<List<AwardModel>?> {
            override fun onSuccess(datalsit: List<AwardModel>?) {
                if (datalsit != null && !datalsit.isEmpty()) {
                    val size = datalsit.size
                    for (i in 0 until size) {
                        val bean = datalsit.get(i)
                        val linearLayout = LinearLayout(context)
                        linearLayout.layoutParams = LinearLayout.LayoutParams(MyUtils.dpToPxGlobal(169.5f), ViewGroup.LayoutParams.MATCH_PARENT)
                        if (i > 0) {
                            (linearLayout.layoutParams as LinearLayout.LayoutParams).marginStart = MyUtils.dpToPx(context, 10.0f)
                        }
                        linearLayout.orientation = LinearLayout.HORIZONTAL
                        linearLayout.gravity = Gravity.CENTER_VERTICAL
                        linearLayout.setBackgroundResource(R.drawable.new_diamonds_storm_bg_history_record)
                        findViewById<LinearLayout>(R.id.ll_record).addView(linearLayout)
                        val roundImageView = RoundImageView(context, 1)
                        val wh = MyUtils.dpToPxGlobal(15.0f)
                        linearLayout.addView(roundImageView, LinearLayout.LayoutParams(wh, wh).apply {
                            marginStart = MyUtils.dpToPxGlobal(12.5f)
                        })
                        roundImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        ImageLoader.getInstance().loadCosImage(context, 15, 15, bean.profilePath, roundImageView)
                        val textView = TextView(context)
                        textView.setSingleLine()
                        textView.ellipsize = TextUtils.TruncateAt.END
                        textView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            marginStart = MyUtils.dpToPxGlobal(7.5f)
                        }
                        textView.setTextColor(Color.WHITE)
                        textView.textSize = 11.0f
                        var name = bean.nickname
                        // Nicknames longer than 10 characters are shortened with
                        // StringUtils2.truncate before formatting.
                        if (StringUtils2.isNotEmpty(name) && name.length > 10) {
                            name = StringUtils2.truncate(name, 10)
                        }
                        // The formatted notice is parsed as HTML, so markup in the resource string
                        // or in the nickname is rendered rather than shown as text.
                        textView.text = Html.fromHtml(this@DiamondStormDialog.context.getResources().getString(R.string.diamond_storm_notice, name, bean.dayNum))
                        linearLayout.addView(textView)
                    }
                    // The bar is sized and animated once, after every row has been added.
                    layoutRecordBar(datalsit.size)
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    private fun layoutRecordBar(count: Int) {
        // Width is count rows plus count - 1 gaps; for three entries that is (169.5 + 10) * 2 +
        // 169.5 = 528.5dp. Each piece is converted to px separately, so rounding can differ
        // slightly.
        val width =
            (MyUtils.dpToPxGlobal(169.5f) + MyUtils.dpToPxGlobal(10.0f)) * (count - 1) + MyUtils.dpToPxGlobal(169.5f)
        findViewById<LinearLayout>(R.id.ll_record).layoutParams =
            FrameLayout.LayoutParams(width, MyUtils.dpToPxGlobal(24.0f))
        (findViewById<LinearLayout>(R.id.ll_record).layoutParams as FrameLayout.LayoutParams).topMargin = MyUtils.dpToPx(context, 50.5f)
        findViewById<LinearLayout>(R.id.ll_record).orientation = LinearLayout.HORIZONTAL
        findViewById<LinearLayout>(R.id.ll_record).gravity = Gravity.CENTER_VERTICAL

        // Scroll the record bar across the screen, reversed for RTL layouts
        recordAnimator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.ll_record), "translationX", -width.toFloat(), MyUtils.getScreenWidthPx(context).toFloat())
        // In RTL layouts the bar instead moves from +width to minus the screen width.
        if (Sheng.getInstance().isRtlLayout) {
            recordAnimator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.ll_record), "translationX", width.toFloat(), -MyUtils.getScreenWidthPx(context).toFloat())
        }
        // Gives 3 seconds per entry, so four entries scroll for 12000 ms.
        recordAnimator.duration = (count * 3000).toLong()
        recordAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // At each end the bar is hidden, its translation reset, and the same animator
                // started again 300 ms later, so the ticker loops.
                findViewById<LinearLayout>(R.id.ll_record).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_record).translationX = 0f
                findViewById<LinearLayout>(R.id.ll_record).postDelayed({
                    recordAnimator.start()
                    findViewById<LinearLayout>(R.id.ll_record).visibility = View.VISIBLE
                }, 300)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        recordAnimator.start()
        findViewById<LinearLayout>(R.id.ll_record).visibility = View.VISIBLE
    }

    override fun dismiss() {
        super.dismiss()
        try {
            // MediaPlayer.stop throws IllegalStateException when the player is in an invalid
            // state, so it is caught here and release still runs.
            mediaPlayer?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        // Cancels the ticker animator, which is never null because the field starts as an empty
        // ObjectAnimator.
        recordAnimator.cancel()
    }
}
