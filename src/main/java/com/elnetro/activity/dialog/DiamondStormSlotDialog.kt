/*
 * Runs a prize-wheel game dialog. The player picks one of two bet levels and taps go, and the
 * server returns an award. The eight prize slots then light up in turn until the slot that matches
 * that award is reached. The tap calls placeBet, whose success path takes the price off the
 * balance locally and calls beginSpin, which runs SpinRunnable on the executor. That worker thread
 * never touches views: it posts what-codes 1 (highlight), 2 (spin over) and 3 (countdown) to
 * ResultHandler, which calls back into the dialog on the handler's looper. After code 2, a GIF
 * shows for one second, the controls come back, the results appear, and SpinCountdownTimer hides
 * them five seconds later.
 */
package com.elnetro.activity.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cxd.banner.Banner
import com.cxd.banner.OnSelectedListener
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.BannerDomain
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.MoneyDomain
import com.elnetro.domain.StormAwardModel
import com.elnetro.domain.StormAwardModel.AwardModel
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.SlotGameServiceImpl
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.FixGridLayoutManager
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.RoundImageView
import com.elnetro.widget.SlotPrizeDiamondStormView
import callback.ResultCallback
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * All setup happens during construction. The worker, the timer and the handler hold the dialog
 * only through weak references. onDetachedFromWindow shuts the executor and clears the handler, so
 * spin steps that run later post nothing.
 */
class DiamondStormSlotDialog(context: Context) :
    ResizableDialog(
        context,
        R.style.send_gift_dialog
    ) {
    /**
     * Record ticker built by loadPrizeBanner once the award list arrives; it is null until then.
     */
    private var banner: Banner? = null

    /**
     * Result of the current bet. It is cleared when a bet is placed and set only on a code-1
     * reply, so updateResult shows nothing if the latest bet failed.
     */
    private var awardModel: StormAwardModel? = null

    /**
     * Image shown after the spin. It comes from url2 of the award whose id matches a slot; if no
     * slot matches, the previous spin's value stays.
     */
    private var gifUrl = ""

    /**
     * Position in prizeViewList where the spin must stop; SpinRunnable compares it with frameIndex
     * - 1. If no slot matches the returned award it keeps its previous value, starting at 0.
     */
    private var winningIndex = 0

    /**
     * True from beginSpin until SpinRunnable reaches winningIndex. The worker thread both reads it
     * in its loop and clears it.
     */
    private var running: Boolean = false

    /**
     * Assigned in setupWindow, which init always runs, so dismiss can cancel it.
     */
    private lateinit var spinTimer: Timer

    /**
     * Cached pool that runs each SpinRunnable. It is shut down and nulled on detach, after which
     * beginSpin starts no spin.
     */
    private var executor: ExecutorService? = null
    /**
     * Receives messages from SpinRunnable and SpinCountdownTimer and applies them to the views;
     * nulled on detach.
     */
    private var handler: ResultHandler? = null

    /**
     * The eight slot views in layout order prize1 to prize8. Index i here is the slot index used
     * by winningIndex, highlightPrize and setPrizeInfo.
     */
    val prizeViewList: ArrayList<SlotPrizeDiamondStormView> = ArrayList()
    /**
     * Passed to SpinRunnable as totalRounds. Any value above 1 selects the fixed-speed path, which
     * gives about (totalRounds - 1) seconds of fast steps.
     */
    private var spinRounds = 10

    /**
     * Help dialog, built on the first tap and reused afterwards.
     */
    var mHelpDialog: SlotDataDialog? = null

    /**
     * Toggled by iv_audio; when false, placeBet plays no spin sound.
     */
    var isAudioOn: Boolean = true
        private set
    /**
     * Spin sound player. placeBet releases the old player before creating a new one, and dismiss
     * stops and releases it.
     */
    var mMediaPlayer: MediaPlayer? = null
    /**
     * Coin count shown in tv_balance. A successful bet reduces it locally by the bet price, and
     * each loadBalance reply replaces it with the server value.
     */
    var balance: Long = 0

    /**
     * Either 1 or 2, set by the two bet buttons. It is sent to the server and decides which price
     * tag placeBet subtracts.
     */
    var betCount: Int = 1
        private set
    /**
     * Five-second timer that hides the result panel; placeBet cancels it when a new spin starts.
     */
    private var countdownTimer: SpinCountdownTimer? = null
    /**
     * Adapter over awardList. updateResult refills that same list instance and then notifies, so
     * the adapter must keep that reference.
     */
    private var resultAdapter: BaseListAdapter<StormAwardModel.AwardModel>? = null
    private var awardList: ArrayList<StormAwardModel.AwardModel> = ArrayList()

    /**
     * The executor and handler are assigned only after setupWindow. Nothing run during setupWindow
     * may use them; only the spin path does, and it starts from a later tap.
     */
    init {
        setupWindow()
        executor = Executors.newCachedThreadPool()
        handler = ResultHandler(this)
    }

    /**
     * Order matters here. setContentView must come before any findViewById, and initViews fills
     * prizeViewList before loadPrizeList's reply writes into it. The EventBus registration pairs
     * with the unregister in onDetachedFromWindow.
     */
    private fun setupWindow() {
        setContentView(R.layout.layout_slot_game_old_diamond_storm)
        var window = getWindow()
        window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        setWidthRatio(0.0)
        setHeight2((-2).toFloat())
        applyLayoutParams()

        initViews()

        spinTimer = Timer()
        bindClickListeners()
        loadPrizeList(0)
        loadBalance()

        EventBus.getDefault().register(this)
        loadBanner()
        loadPrizeBanner()
    }

    private fun initViews() {
        // The audio icon starts selected to match isAudioOn = true.
        this.findViewById<ImageView>(R.id.iv_audio).setSelected(true)

        prizeViewList.add(this.findViewById<SlotPrizeDiamondStormView>(R.id.prize1))
        prizeViewList.add(this.findViewById<SlotPrizeDiamondStormView>(R.id.prize2))
        prizeViewList.add(this.findViewById<SlotPrizeDiamondStormView>(R.id.prize3))
        prizeViewList.add(this.findViewById<SlotPrizeDiamondStormView>(R.id.prize4))
        prizeViewList.add(this.findViewById<SlotPrizeDiamondStormView>(R.id.prize5))
        prizeViewList.add(this.findViewById<SlotPrizeDiamondStormView>(R.id.prize6))
        prizeViewList.add(this.findViewById<SlotPrizeDiamondStormView>(R.id.prize7))
        prizeViewList.add(this.findViewById<SlotPrizeDiamondStormView>(R.id.prize8))

        // Bet level one starts selected, with the highlighted text colours, to match betCount = 1.
        this.findViewById<LinearLayout>(R.id.ll_count_one).setSelected(true)


        this.findViewById<TextView>(R.id.ll_count_one_top).setTextColor(Color.parseColor("#B43E5E"))

        this.findViewById<TextView>(R.id.ll_count_one_bottom).setTextColor(Color.parseColor("#B43E5E"))
        ImageLoader.getInstance().loadCosImage(
            context,
            30,
            30,
            Sheng.getInstance().getCurrentUser().profilePath,
            this.findViewById<RoundImageView>(R.id.iv_avatar)
        )
        this.findViewById<TextView>(R.id.tv_nickname).setText(Sheng.getInstance().getCurrentUser().nickname)

        // Rounded background for the countdown badge in the result panel.
        GradientDrawableBuilder()
            .setColor(0x28FFFFFF)
            .setCornerRadius(MyUtils.dpToPxGlobal(15f).toDouble())
            .applyTo(this.findViewById<TextView>(R.id.tv_result_countdown))
    }

    /**
     * Reached through startCountdown once the spin animation ends. It re-enables the go and level
     * buttons and fetches the server balance to replace the locally reduced one. It then shows the
     * award list through updateResult.
     */
    private fun enableControls() {
        this.findViewById<TextView>(R.id.tv_go).setEnabled(true)
        this.findViewById<LinearLayout>(R.id.ll_count_one).setEnabled(true)
        this.findViewById<LinearLayout>(R.id.ll_count_two).setEnabled(true)
        loadBalance()
        updateResult()
    }

    /**
     * Sends a bet for betCount and the current room. The controls are disabled first so that no
     * second bet can start while the request or spin is in progress. The code-6 branch, the
     * other-code branch and onError turn them back on; a code-1 reply leaves them off until
     * enableControls runs after the spin. A null or blank room id is sent as 0; any other id is
     * parsed as a Long.
     */
    private fun placeBet() {
        this.findViewById<TextView>(R.id.tv_go).setEnabled(false)
        this.findViewById<LinearLayout>(R.id.ll_count_one).setEnabled(false)
        this.findViewById<LinearLayout>(R.id.ll_count_two).setEnabled(false)
        val roomid = Sheng.getRoomTempCache().getRoomId()

        var l: Long = 0
        if (roomid != null && !roomid.isBlank()) {
            l = roomid.toLong();
        }
        // Cleared so that updateResult cannot show the previous bet's awards if this bet fails.
        awardModel = null;
        SlotGameServiceImpl.getInstance().getStormAwardByCrId(
            betCount,
            l,
            object : ResultCallback<StormAwardModel?> {
                override fun onSuccess(awardModel: StormAwardModel?) {
                    if (awardModel != null) {
                        if (awardModel.code == 1) {
                            this@DiamondStormSlotDialog.awardModel = awardModel
                            // The price comes from the tag loadPrizeList stored on the matching
                            // price label; without a tag the fallback is 100 for level one and
                            // 1000 for level two. Example: a tag of 100 and a balance of 5000 show
                            // 4900 until loadBalance replaces it.
                            if (betCount == 1) {
                                if (findViewById<TextView>(R.id.ll_count_one_bottom).getTag() != null) {
                                    val tag =
                                        findViewById<TextView>(R.id.ll_count_one_bottom).getTag() as Long
                                    balance -= tag
                                } else {
                                    balance -= 100
                                }
                            } else if (betCount == 2) {
                                if (findViewById<TextView>(R.id.ll_count_two_bottom).getTag() != null) {
                                    val tag =
                                        findViewById<TextView>(R.id.ll_count_two_bottom).getTag() as Long
                                    balance -= tag
                                } else {
                                    balance -= 1000
                                }
                            }
                            findViewById<TextView>(R.id.tv_balance).setText(balance.toString())
                            // Only the first returned award picks the stop slot. The loop has no
                            // break, so if two slots share that id, the later slot wins.
                            if (!awardModel.rtList.isNullOrEmpty()) {
                                val award = awardModel.rtList.first()
                                if (!prizeViewList.isEmpty()) {
                                    for (i in 0 until prizeViewList.size) {
                                        val prizeView = prizeViewList.get(i)
                                        if (prizeView.prizeId != null && prizeView.prizeId == award.stormAwardId) {
                                            winningIndex = i
                                            gifUrl = award.url2
                                        }
                                    }
                                }
                            }
                            // Stops a results countdown still running from the previous spin
                            // before the new spin starts.
                            val timer = countdownTimer
                            timer?.cancel()
                            if (isAudioOn) {
                                mMediaPlayer?.release()
                                mMediaPlayer = MediaPlayer.create(
                                    context,
                                    R.raw.slot_game_running
                                )
                                mMediaPlayer?.start()
                            }
                            beginSpin()
                        } else if (awardModel.code == 6) {
                            findViewById<TextView>(R.id.tv_go).setEnabled(true)
                            findViewById<LinearLayout>(R.id.ll_count_one).setEnabled(true)
                            findViewById<LinearLayout>(R.id.ll_count_two).setEnabled(true)
                            showToast(context.getString(R.string.insufficient_balance))
                        } else {
                            findViewById<TextView>(R.id.tv_go).setEnabled(true)
                            findViewById<LinearLayout>(R.id.ll_count_one).setEnabled(true)
                            findViewById<LinearLayout>(R.id.ll_count_two).setEnabled(true)
                            showToast("betting fail " + awardModel.code)
                        }
                    }
                }

                override fun onError(e: Exception?) {
                    findViewById<TextView>(R.id.tv_go).setEnabled(true)
                    findViewById<LinearLayout>(R.id.ll_count_one).setEnabled(true)
                    findViewById<LinearLayout>(R.id.ll_count_two).setEnabled(true)
                }
            })
    }

    /**
     * Wires every control and the result grid. The result adapter is created here over awardList,
     * and updateResult depends on it.
     */
    private fun bindClickListeners() {
        this.findViewById<ImageView>(R.id.ll_rank).setOnClickListener(
            label@ View.OnClickListener { v: View? ->
                MyUtils.disableViewTemporarily(v)
                val dialog = DiamondStormOldGameRanksDialog(
                    context
                )
                dialog.show()
            })
        // Toggling audio also hides the result panel. Turning audio off stops the player without
        // releasing it; the next bet releases it.
        this.findViewById<ImageView>(R.id.iv_audio).setOnClickListener(
            label@ View.OnClickListener { v: View? ->
                this.findViewById<LinearLayout>(R.id.ll_result).setVisibility(View.GONE)
                this.isAudioOn = !this.isAudioOn
                if (!this.isAudioOn && this.mMediaPlayer != null) {
                    this.mMediaPlayer?.stop();
                }
                this.findViewById<ImageView>(R.id.iv_audio).setSelected(this.isAudioOn)
            })
        this.findViewById<ImageView>(R.id.iv_help).setOnClickListener(
            label@ View.OnClickListener { v: View? ->
                MyUtils.disableViewTemporarily(v)
                if (this.mHelpDialog == null) {
                    this.mHelpDialog = SlotDataDialog(context, 1)
                }
                this.mHelpDialog?.show()
            })
        this.findViewById<ImageView>(R.id.iv_close).setOnClickListener(
            label@ View.OnClickListener { view: View? ->
                this.dismiss()
            })
        // Go hides the previous result panel before placing the bet.
        this.findViewById<TextView>(R.id.tv_go).setOnClickListener(
            label@ View.OnClickListener { v: View? ->
                this.findViewById<LinearLayout>(R.id.ll_result).setVisibility(View.GONE)
                this.placeBet()
            })
        // The two level buttons exclude each other. Each one selects itself, deselects the other,
        // sets betCount and swaps the two pairs of text colours.
        this.findViewById<LinearLayout>(R.id.ll_count_one).setOnClickListener(
            label@ View.OnClickListener { v: View? ->
                this.findViewById<LinearLayout>(R.id.ll_count_one).setSelected(true)
                this.findViewById<LinearLayout>(R.id.ll_count_two).setSelected(false)
                this.betCount = 1
                this.findViewById<TextView>(R.id.ll_count_one_top)
                    .setTextColor(Color.parseColor("#B43E5E"))
                this.findViewById<TextView>(R.id.ll_count_one_bottom)
                    .setTextColor(Color.parseColor("#B43E5E"))
                this.findViewById<TextView>(R.id.ll_count_two_top)
                    .setTextColor(Color.parseColor("#5325B6"))
                this.findViewById<TextView>(R.id.ll_count_two_bottom)
                    .setTextColor(Color.parseColor("#5325B6"))
            })
        this.findViewById<LinearLayout>(R.id.ll_count_two).setOnClickListener(
            label@ View.OnClickListener { v: View? ->
                this.findViewById<LinearLayout>(R.id.ll_count_one).setSelected(false)
                this.findViewById<LinearLayout>(R.id.ll_count_two).setSelected(true)
                this.betCount = 2

                this.findViewById<TextView>(R.id.ll_count_one_top)
                    .setTextColor(Color.parseColor("#5325B6"))
                this.findViewById<TextView>(R.id.ll_count_one_bottom)
                    .setTextColor(Color.parseColor("#5325B6"))
                this.findViewById<TextView>(R.id.ll_count_two_top)
                    .setTextColor(Color.parseColor("#B43E5E"))
                this.findViewById<TextView>(R.id.ll_count_two_bottom)
                    .setTextColor(Color.parseColor("#B43E5E"))
            })
        // Five-column grid for the awards of the latest bet.
        this.findViewById<RecyclerView>(R.id.rv_result)
            .setLayoutManager(FixGridLayoutManager(context, 5))
        resultAdapter = AwardResultAdapter(context, awardList)
        findViewById<RecyclerView>(R.id.rv_result).setAdapter(resultAdapter)
    }

    /**
     * Fetches the slot prizes and both bet prices. The prices are stored as tags on the two bottom
     * labels, and placeBet reads them back as Long. A type of 1 skips all view updates; setup
     * passes 0. Slots past the end of the list keep their layout state, and entries past the
     * eighth are ignored.
     */
    private fun loadPrizeList(type: Int) {
        SlotGameServiceImpl.getInstance().getStormAwardInfo(object :
            ResultCallback<StormAwardModel?> {
            override fun onSuccess(model: StormAwardModel?) {
                if (model != null) {
                    if (type != 1) {
                        // Pad with an empty slot when fewer than eight prizes are returned
                        if (model.rtList != null && model.rtList.size < 8) {
                            // Only one blank AwardModel is appended, and rtList must be mutable
                            // for it. For example, 7 prizes become 8 and fill every slot, while 6
                            // become 7 and the eighth slot is never given prize info.
                            val dnoAward = AwardModel()
                            dnoAward.dialGiftName = ""
                            model.rtList.add(dnoAward)
                        }
                        if (model.rtList != null) {
                            for (i in 0 until model.rtList.size) {
                                if (i < prizeViewList.size) {
                                    prizeViewList.get(i).setPrizeInfo(model.rtList[i])
                                }
                            }
                        }
                        findViewById<TextView>(R.id.ll_count_one_bottom).setTag(model.oneTimesPrice)
                        findViewById<TextView>(R.id.ll_count_two_bottom).setTag(model.tenTimesPrice)
                        findViewById<TextView>(R.id.ll_count_one_bottom).setText(model.oneTimesPrice.toString())
                        findViewById<TextView>(R.id.ll_count_two_bottom).setText(model.tenTimesPrice.toString())
                    }
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Reads the coin count from the account service and shows it; an error leaves the current
     * value unchanged.
     */
    private fun loadBalance() {
        AccountServiceImpl.getInstance().getMoneyInfo(object : ResultCallback<MoneyDomain?> {
            override fun onSuccess(moneyDomain: MoneyDomain?) {
                if (moneyDomain != null) {
                    balance = moneyDomain.coin
                    findViewById<TextView>(R.id.tv_balance).setText(balance.toString())
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Gated by SharedPrefUtils: it returns early when isSlotBannerShownToday is true. The flag is
     * marked only when a non-null first banner is about to be shown. The argument 14 is passed
     * through as is.
     */
    private fun loadBanner() {
        if (SharedPrefUtils.isSlotBannerShownToday()) {
            return
        }
        AccountServiceImpl.getInstance().getBanners(
            14,
            object : ResultCallback<List<BannerDomain?>?> {
                override fun onSuccess(banners: List<BannerDomain?>?) {
                    // The reply can arrive after the dialog has closed. In that case nothing is
                    // shown and the flag stays unmarked, so a later opening tries again.
                    if (!this@DiamondStormSlotDialog.isShowing()) {
                        return
                    }
                    if (banners != null && !banners.isEmpty() && banners.get(0) != null) {
                        SharedPrefUtils.markSlotBannerShownToday()
                        showBannerDialog(banners.get(0)!!)
                    }
                }

                override fun onError(e: Exception) {
                }
            })
    }

    /**
     * Builds the record ticker and replaces whatever ll_record held; a null or empty list leaves
     * ll_record unchanged. The builder receives the context cast to Activity, so this dialog must
     * be created with an Activity context. Auto-play and lifecycle binding are off, so start() is
     * called by hand.
     */
    private fun loadPrizeBanner() {
        SlotGameServiceImpl.getInstance().getAwardList(object :
            ResultCallback<List<AwardModel>?> {
            // Here awardList is the callback parameter, which shadows the dialog's awardList field
            // used by the result grid.
            override fun onSuccess(awardList: List<AwardModel>?) {
                if (awardList != null && !awardList.isEmpty()) {
                    val banner =
                        Banner.Builder().context(context as Activity)
                            .banners(awardList)
                            .stayDuration(3000).animDuration(1000)
                            .playStyle(Banner.PLAY_STYLE_JUST_GO)
                            .layoutStyle(Banner.LAYOUT_STYLE_RELATIVELAYOUT)
                            .setBindLifecycle(false)
                            .setAutoPlay(false)
                            .onSelectedListener(BannerItemBinder(this@DiamondStormSlotDialog)).build()
                    this@DiamondStormSlotDialog.banner = banner
                    findViewById<LinearLayout>(R.id.ll_record).removeAllViews()
                    findViewById<LinearLayout>(R.id.ll_record).addView(
                        this@DiamondStormSlotDialog.banner
                    )
                    this@DiamondStormSlotDialog.banner?.start()
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Shows the result panel with the countdown reset to 5 and replaces awardList with the awards
     * from the latest bet. It does nothing when there is no successful bet result.
     */
    private fun updateResult() {
        if (awardModel != null && !awardModel!!.rtList.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_result_countdown).setText("5")
            findViewById<LinearLayout>(R.id.ll_result).setVisibility(View.VISIBLE)
            awardList.clear()
            awardList.addAll(awardModel!!.rtList)
            resultAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Result grid cells that each show one award's dayNum.
     */
    private class AwardResultAdapter(
        context: Context?,
        items: ArrayList<AwardModel>?
    ) : BaseListAdapter<AwardModel>(
        context,
        items
    ) {
        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_old_diamond_storm_result
        }

        /**
         * Null items are left unbound and keep whatever the recycled view held.
         */
        override fun bindItem(holder: CommonViewHolder, position: Int, item: AwardModel?) {
            if (item != null) {
                holder.setText2(R.id.tvNum, item.dayNum.toString())
            }
        }
    }

    /**
     * Builds each ticker entry inside the container it is given: an avatar and a bold one-line
     * label made from diamond_storm_notice with the nickname and dayNum. It holds the dialog
     * strongly so it can use its context.
     */
    private class BannerItemBinder(private val dialog: DiamondStormSlotDialog) :
        OnSelectedListener<RelativeLayout, AwardModel> {
        override fun onSelectedListener(
            container: RelativeLayout,
            bean: AwardModel,
            position: Int
        ) {
            val root = LinearLayout(
                dialog.context
            )
            root.setLayoutParams(
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            root.setOrientation(LinearLayout.HORIZONTAL)
            root.setGravity(Gravity.CENTER_VERTICAL)
            container.addView(root)

            val size = MyUtils.dpToPxGlobal(25f)
            val avatar = RoundImageView(
                dialog.context,
                1
            )
            val lp1 = LinearLayout.LayoutParams(size, size)
            lp1.setMarginStart(0)
            avatar.setLayoutParams(lp1)
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP)
            root.addView(avatar)

            ImageLoader.getInstance().loadCosImage(
                dialog.context,
                25,
                25,
                bean.profilePath,
                avatar
            )

            val text = TextView(
                dialog.context
            )
            text.setSingleLine()
            text.setEllipsize(TextUtils.TruncateAt.END)
            val lp2 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp2.setMarginStart(MyUtils.dpToPxGlobal(9.5f))
            text.setLayoutParams(lp2)
            text.setTextColor(-0x1)
            text.setTextSize(11f)
            text.setTypeface(null, Typeface.BOLD)

            var name = bean.nickname
            // Names longer than 10 characters go through StringUtils2.truncate with a limit of 10;
            // a name of exactly 10 characters is kept as it is.
            if (StringUtils2.isNotEmpty(name) && name!!.length > 10) {
                name = StringUtils2.truncate(name, 10)
            }
            // Html.fromHtml renders any markup in the formatted resource string.
            text.setText(
                Html.fromHtml(
                    dialog.context.getResources()
                        .getString(R.string.diamond_storm_notice, name, bean.dayNum)
                )
            )

            root.addView(text)
        }

        override fun onPageSelected(position: Int) {
        }
    }

    /**
     * A separate promo dialog. show() runs before findViewById and image loading. A click on the
     * image goes to MyUtils.createBannerClickListener, and the confirm button only dismisses. The
     * same 280 by 300 size goes to both the dialog and the image loader.
     */
    private fun showBannerDialog(banner: BannerDomain) {
        val dialog = ResizableDialog(
            context,
            R.style.send_gift_dialog
        )
        dialog.setContentView(R.layout.dialog_slot_banner)
        val window = dialog.getWindow()
        if (window != null) {
            window.setWindowAnimations(R.style.AnimBottom)
        }
        dialog.setGravityPosition(2)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setWidth2(280f)
        dialog.setHeight2(300f)
        dialog.applyLayoutParams()
        dialog.show()
        val iv = dialog.findViewById<ImageView>(R.id.iv_banner)
        ImageLoader.getInstance().loadCosImage(
            context,
            280,
            300,
            banner.imgUrl,
            iv
        )
        iv.setOnClickListener(MyUtils.createBannerClickListener(context, banner))

        val btn = dialog.findViewById<TextView>(R.id.btn_confirm)
        btn.setBackground(
            GradientDrawableBuilder()
                .setGradientColors(intArrayOf(-4839169, -14689793))
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setCornerRadius(MyUtils.dpToPxGlobal(25f).toDouble())
                .build()
        )
        btn.setOnClickListener(
            label@ View.OnClickListener { view: View? ->
                dialog.dismiss()
            })
    }

    /**
     * Runs on handler message 2 when the spin stops. It shows the winning award's GIF, or
     * R.drawable.trancolor if loading fails. After 1000 ms, startCountdown hides the GIF and
     * re-enables play.
     */
    private fun showGifAnimation() {
        this.findViewById<FrameLayout>(R.id.gif_icon_layout).setVisibility(View.VISIBLE)

        ImageLoader.getInstance().loadWithError(
            context,
            gifUrl,
            R.drawable.trancolor,
            this.findViewById<ImageView>(R.id.gif_icon)
        )

        this.findViewById<FrameLayout>(R.id.gif_icon_layout)
            .postDelayed(Runnable { startCountdown() }, 1000)
    }

    /**
     * enableControls runs first, so updateResult shows the panel with 5 before the timer's first
     * tick overwrites that value.
     */
    private fun startCountdown() {
        this.enableControls()
        // A new timer is made each time. The field keeps it so that placeBet can cancel it.
        countdownTimer = SpinCountdownTimer(5000, this)
        countdownTimer!!.start()
        this.findViewById<FrameLayout>(R.id.gif_icon_layout).setVisibility(View.GONE)
    }

    /**
     * Called with whole seconds from SpinCountdownTimer. The 0 sent by onFinish hides the result
     * panel.
     */
    fun updateCountdown(seconds: Int) {
        this.findViewById<TextView>(R.id.tv_result_countdown).setText(seconds.toString())
        if (seconds == 0) {
            this.findViewById<LinearLayout>(R.id.ll_result).setVisibility(View.GONE)
        }
    }

    // An index equal to the number of slots wraps back to the first slot
    fun highlightPrize(index: Int) {
        // Index 0 is the first frame of a spin, so it only selects slot 0. Every other step
        // selects its index and deselects the one before it, so one slot is lit at a time. Example
        // with eight slots: 3 lights slot 3 and unlights slot 2, and 8 unlights slot 7 and lights
        // slot 0.
        if (index == 0) {
            prizeViewList.get(index).setItemSelected(true)
        } else if (index == prizeViewList.size) {
            prizeViewList.get(index - 1).setItemSelected(false)
            prizeViewList.get(0).setItemSelected(true)
        } else {
            prizeViewList.get(index).setItemSelected(true)
            prizeViewList.get(index - 1).setItemSelected(false)
        }
    }

    /**
     * Ticks once a second for millisInFuture and forwards the seconds left as what-code 3. It
     * holds the dialog weakly, so a pending timer does not keep the dialog alive.
     */
    private class SpinCountdownTimer(
        millisInFuture: Long,
        slotDialog: DiamondStormSlotDialog
    ) : CountDownTimer(millisInFuture, 1000) {
        private val dialogRef: WeakReference<DiamondStormSlotDialog>

        init {
            this.dialogRef = WeakReference<DiamondStormSlotDialog>(slotDialog)
        }

        override fun onTick(millisUntilFinished: Long) {
            var slotDialog: DiamondStormSlotDialog? = this.dialogRef.get()
            val handler: ResultHandler? =
                if (slotDialog != null) slotDialog.handler else null
            if (handler != null) {
                val msg = Message.obtain()
                // Whole seconds, truncated; for example, 3400 ms left gives 3.
                msg.arg1 = (millisUntilFinished / 1000).toInt()
                msg.what = 3
                // The reference is read again before sending. The message goes to the handler
                // field as it is at that moment, and that field is null after detach.
                slotDialog = this.dialogRef.get()
                if (slotDialog != null) {
                    slotDialog.handler?.sendMessage(msg)
                }
            }
        }

        override fun onFinish() {
            var slotDialog: DiamondStormSlotDialog? = this.dialogRef.get()
            val handler: ResultHandler? =
                if (slotDialog != null) slotDialog.handler else null
            if (handler != null) {
                val msg = Message.obtain()
                // Finishing sends 0, which hides the result panel.
                msg.arg1 = 0
                msg.what = 3
                slotDialog = this.dialogRef.get()
                if (slotDialog != null) {
                    slotDialog.handler?.sendMessage(msg)
                }
            }
        }
    }

    /**
     * The no-argument Handler takes the looper of the thread that constructs the dialog, so
     * handleMessage runs the view code on that thread. Code 1 calls highlightPrize(arg1), 2 calls
     * showGifAnimation and 3 calls updateCountdown(arg1). Any other code is ignored, and nothing
     * runs once the dialog has been collected.
     */
    private class ResultHandler(lotteryFragment: DiamondStormSlotDialog) :
        Handler() {
        private val dialogRef: WeakReference<DiamondStormSlotDialog?>

        init {
            this.dialogRef = WeakReference<DiamondStormSlotDialog?>(lotteryFragment)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val slotDialog: DiamondStormSlotDialog? = this.dialogRef.get()
            if (slotDialog != null) {
                when (msg.what) {
                    1 -> slotDialog.highlightPrize(msg.arg1)
                    2 -> slotDialog.showGifAnimation()
                    3 -> slotDialog.updateCountdown(msg.arg1)
                }
            }
        }
    }

    /**
     * Animates on a worker thread: it sleeps between steps and posts highlight indices, but never
     * touches views. frameIndex is the next index to post to highlightPrize and wraps from 8 to 1.
     * After posting f, the next check compares winningIndex with f, the slot just lit; index 8
     * lights slot 0, which matches winningIndex 0 at frameIndex 1. elapsedSteps and extraSteps
     * count slow-phase steps and reset when the winner is reached.
     */
    private class SpinRunnable(dialog: DiamondStormSlotDialog, private var totalRounds: Int) :
        Runnable {
        private val dialogRef: WeakReference<DiamondStormSlotDialog>
        private var frameIndex: Int
        private var elapsedSteps: Int
        private var extraSteps: Int

        init {
            this.frameIndex = 0
            this.elapsedSteps = 0
            this.extraSteps = 0
            this.dialogRef = WeakReference<DiamondStormSlotDialog>(dialog)
        }

        override fun run() {
            var dialog: DiamondStormSlotDialog? = this.dialogRef.get()
            if (dialog != null) {
                if (this.totalRounds > 1) {
                    // Spin quickly for (totalRounds - 1) seconds, then step slowly until the winning slot
                    val fastFrames = 1000 * (this.totalRounds - 1) / 50
                    for (i in 0 until fastFrames) {
                        SystemClock.sleep(50L)
                        if (dialog.handler != null) {
                            val msg = Message.obtain()
                            msg.arg1 = this.frameIndex
                            msg.what = 1
                            dialog.handler?.sendMessage(msg)
                        }
                        ++this.frameIndex
                        if (this.frameIndex > 8) {
                            this.frameIndex = 1
                        }
                    }

                    // Continuing the example, the first slow step has elapsedSteps 0, skips the
                    // sleep and checks winningIndex against 3. Each later step waits 70 ms. The
                    // checked values cycle through 0 to 7, so any winning index is reached within
                    // eight checks.
                    while (dialog.running) {
                        if (this.elapsedSteps > 0) {
                            ++this.extraSteps
                            SystemClock.sleep(70L)
                        }

                        ++this.elapsedSteps
                        if (dialog.winningIndex == this.frameIndex - 1) {
                            this.frameIndex = 1
                            this.extraSteps = 0
                            this.elapsedSteps = 0
                            // Clearing running ends the loop for this spin. Code 2 then starts the
                            // GIF and the results on the handler's thread.
                            dialog.running = false
                            if (dialog.handler != null) {
                                dialog.handler?.sendEmptyMessage(2)
                            }
                            break
                        } else {
                            if (dialog.handler != null) {
                                val msg = Message.obtain()
                                msg.arg1 = this.frameIndex
                                msg.what = 1
                                dialog.handler?.sendMessage(msg)
                            }

                            ++this.frameIndex
                            if (this.frameIndex > 8) {
                                this.frameIndex = 1
                            }
                        }
                    }
                } else {
                    // Slow down a little more on every step
                    while (dialog.running) {
                        if (this.elapsedSteps > 0) {
                            ++this.extraSteps
                            // The delay grows by 5 ms per step: 0 on the first step (2 * 0), then
                            // 5, 10, 15 ms and so on.
                            SystemClock.sleep((5 * this.elapsedSteps).toLong())
                        } else {
                            SystemClock.sleep((2 * this.elapsedSteps).toLong())
                        }

                        ++this.elapsedSteps
                        // extraSteps must exceed 2, so the earliest stop is on the fourth check,
                        // even when the first check already matches.
                        if (this.extraSteps > 2 && dialog.winningIndex == this.frameIndex - 1) {
                            this.frameIndex = 1
                            this.extraSteps = 0
                            this.elapsedSteps = 0
                            dialog.running = false
                            if (dialog.handler != null) {
                                dialog.handler?.sendEmptyMessage(2)
                            }
                            break
                        }

                        if (dialog.handler != null) {
                            val msg = Message.obtain()
                            msg.arg1 = this.frameIndex
                            msg.what = 1
                            dialog.handler?.sendMessage(msg)
                        }
                        ++this.frameIndex
                        if (this.frameIndex > 8) {
                            this.frameIndex = 1
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the spin as running, hides every slot's bet mask and queues a SpinRunnable with
     * spinRounds. Once the executor has been nulled on detach, no spin starts and running stays
     * true.
     */
    private fun beginSpin() {
        running = true
        for (prizeView in prizeViewList) {
            prizeView.hideBetMask()
        }
        if (executor != null) {
            executor!!.execute(SpinRunnable(this, spinRounds))
        }
    }

    /**
     * Releases the sound player and cancels spinTimer. Any exception from these steps is printed
     * and swallowed. The executor, handler and EventBus are released in onDetachedFromWindow
     * instead.
     */
    override fun dismiss() {
        super.dismiss()
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer!!.stop()
                mMediaPlayer!!.release()
                mMediaPlayer = null
            }
            spinTimer.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * shutdown lets a running SpinRunnable finish but accepts no new tasks. Clearing pending
     * messages and nulling handler means the remaining steps of that runnable post nothing.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (executor != null) {
            executor!!.shutdown()
            executor = null
        }
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventMainThread(messageEvent: MessageEvent) {
    }

    companion object
}
