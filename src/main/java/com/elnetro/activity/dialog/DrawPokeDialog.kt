/*
 * Runs a three-card draw round inside a dialog. Showing it fetches the game info for gameId,
 * writes the coin price, then fetches the cards, loads their images and starts a flip animator on
 * each of the three card views. One button does two jobs. Its first press draws, which rotates the
 * cards and relabels the button. Its second press opens, which queries the game state and may post
 * the card URLs on EventBus before dismissing. Ten-second timers press the button if the user does
 * not, and the dialog stays subscribed to EventBus from initViews until it is detached.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.elnetro.R
import com.elnetro.activity.PPWebViewActivity
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.PokeGameInfoDomain
import com.elnetro.domain.drawPokeInfoDomain
import com.elnetro.service.impl.PokeGameServiceImpl
import com.elnetro.utils.CardFlipAnimator
import com.elnetro.utils.FileLog
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.UrlConfig
import callback.ResultCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * gameId is used only for the first fetch; every later call uses gameInfo.gameId from the fetched
 * result.
 */
class DrawPokeDialog(context: Context, private var gameId: Long) : CenterDialog(context) {
    private var firstPokeAnim: CardFlipAnimator? = null
    private var secondPokeAnim: CardFlipAnimator? = null
    private var threePokeAnim: CardFlipAnimator? = null
    /**
     * Set by the first draw press and never reset, so the draw runs once and the automatic draw
     * timer skips itself.
     */
    private var drawing: Boolean = false
    private var gameInfo: PokeGameInfoDomain? = null
    /**
     * Holds each card URL followed by a comma, such as "a,b,c,"; openPoke strips the trailing
     * comma.
     */
    private var cardUrls = ""
    /**
     * True once an open has started, whether by press or by timer; only a failed state query sets
     * it back to false.
     */
    private var pokeOpened = false
    private val flipListener = CardFlipAnimator.RotationListener { _, _ ->
    }

    private fun loadGameInfo() {
        PokeGameServiceImpl.getInstance().getPokeGameInfo(gameId, object : ResultCallback<PokeGameInfoDomain> {
            override fun onSuccess(domain: PokeGameInfoDomain?) {
                gameInfo = domain
                (findViewById<View>(R.id.gamePriceTv) as TextView).text = gameInfo?.coin.toString()
                // loadCards dereferences gameInfo, so it is called only from here, after gameInfo
                // has been assigned.
                loadCards()
            }

            override fun onError(e: Exception) {
            }
        })
    }

    private fun loadCards() {
        PokeGameServiceImpl.getInstance().getDrawPokeInfo(gameInfo!!.gameId, object : ResultCallback<drawPokeInfoDomain> {
            override fun onSuccess(domain: drawPokeInfoDomain?) {
                cardUrls = ""
                // Only indexes 0 to 2 get images, but every card in the list is appended to
                // cardUrls.
                for ((index, pokeDomain) in domain?.cardsList!!.withIndex()) {
                    when (index) {
                        0 -> {
                            ImageLoader.getInstance().loadWithError(context, MyUtils.toMirrorImageName(pokeDomain.url), 0, findViewById<View>(R.id.firstPokefront) as ImageView)
                            (findViewById<View>(R.id.firstPokeBack) as ImageView).setImageResource(R.drawable.poke_positive_icon)
                        }
                        1 -> {
                            ImageLoader.getInstance().loadWithError(context, MyUtils.toMirrorImageName(pokeDomain.url), 0, findViewById<View>(R.id.secondPokefront) as ImageView)
                            (findViewById<View>(R.id.secondPokeBack) as ImageView).setImageResource(R.drawable.poke_positive_icon)
                        }
                        2 -> {
                            ImageLoader.getInstance().loadWithError(context, MyUtils.toMirrorImageName(pokeDomain.url), 0, findViewById<View>(R.id.threePokefront) as ImageView)
                            (findViewById<View>(R.id.threePokeBack) as ImageView).setImageResource(R.drawable.poke_positive_icon)
                        }
                    }
                    cardUrls += pokeDomain.url
                    cardUrls += ","
                }

                // Each card gets its own animator on its target view, each built with the same
                // repeat count and listener and started at once.
                val animBuilder1 = CardFlipAnimator.Builder(findViewById(R.id.firstPokeTarget))
                        .setRes(2131297345, 2131297347)
                        .setRepeat(2)
                        .setListener(flipListener)
                firstPokeAnim = animBuilder1.build()
                firstPokeAnim?.start()
                val animBuilder2 = CardFlipAnimator.Builder(findViewById(R.id.secondPokeTarget))
                        .setRes(2131299951, 2131299953)
                        .setRepeat(2)
                        .setListener(flipListener)
                secondPokeAnim = animBuilder2.build()
                secondPokeAnim?.start()
                val animBuilder3 = CardFlipAnimator.Builder(findViewById(R.id.threePokeTarget))
                        .setRes(2131300358, 2131300360)
                        .setRepeat(2)
                        .setListener(flipListener)
                threePokeAnim = animBuilder3.build()
                threePokeAnim?.start()
            }

            override fun onError(e: Exception?) {

            }
        })
    }

    private fun openPoke() {
        FileLog.instance.logInfo("开牌接口调用" + gameInfo!!.gameId)
        PokeGameServiceImpl.getInstance().getPokeGameState(gameInfo!!.gameId, object : ResultCallback<Int> {
            override fun onSuccess(integer: Int?) {
                FileLog.instance.logInfo("开牌接口调用结果" + gameInfo!!.gameId)
                // The event is posted only when the state is positive and cards were loaded, and
                // the dialog dismisses on any successful reply. For example, "a,b,c," is sent as
                // "a,b,c".
                if (integer!! > 0 && cardUrls.isNotEmpty()) {
                    val tempCardUrls = cardUrls.substring(0, cardUrls.length - 1)
                    val evt = MessageEvent(20319)
                    evt.setEventStr(tempCardUrls)
                    evt.setEventLong(gameInfo!!.gameId)
                    EventBus.getDefault().post(evt)
                    FileLog.instance.logInfo("开牌接口调用结果发送消息" + gameInfo!!.gameId + "xxxxxxxxxx" + cardUrls)
                }
                dismiss()
            }

            // Clearing pokeOpened and re-enabling the button lets the user press open again.
            override fun onError(e: Exception?) {
                pokeOpened = false
                findViewById<Button>(R.id.drawPoke).isClickable = true;
                findViewById<Button>(R.id.drawPoke).isEnabled = true;
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.join_three_pai_dialog
    }

    override fun initViews() {
        // The button's current label picks the branch: the draw label draws and the open label
        // opens.
        findViewById<Button>(R.id.drawPoke).setOnClickListener { view ->
            if (getString2(R.string.draw_poke_text) == findViewById<Button>(R.id.drawPoke).text) {
                if (drawing) {
                    return@setOnClickListener
                }
                drawing = true
                // All three cards rotate with the same arguments, so they turn together.
                firstPokeAnim?.rotate(2, 180f, 1000)
                secondPokeAnim?.rotate(2, 180f, 1000)
                threePokeAnim?.rotate(2, 180f, 1000)

                // Switching the label after 900 ms makes the next press take the open branch.
                view.postDelayed({ findViewById<Button>(R.id.drawPoke).text = getString2(R.string.open_poke_text) }, 900)
                // Ten seconds after the draw, a still-unopened round is opened by a simulated
                // press, because the label already reads open by then.
                findViewById<ImageView>(R.id.closeDialog).postDelayed({
                    if (!pokeOpened) {
                        findViewById<Button>(R.id.drawPoke).performClick()
                        pokeOpened = true
                    }
                }, 1000 * 10)
            } else if (getString2(R.string.open_poke_text) == findViewById<Button>(R.id.drawPoke).text) {
                if (pokeOpened || gameInfo == null) {
                    return@setOnClickListener
                }
                // Disabling the button before the request blocks repeated presses while the state
                // query is in flight.
                findViewById<Button>(R.id.drawPoke).isClickable = false;
                findViewById<Button>(R.id.drawPoke).isEnabled = false;
                pokeOpened = true
                openPoke()
            }
        }
        findViewById<ImageView>(R.id.gameHelp).setOnClickListener {
            PPWebViewActivity.start(context, UrlConfig.TEEN_PATTI_RULES_URL)
        }
        // draw automatically after 10 seconds if the user has not drawn yet
        findViewById<Button>(R.id.drawPoke).postDelayed(
                { if (!drawing) findViewById<Button>(R.id.drawPoke).performClick() }, 1000 * 10)
        // Paired with the unregister in onDetachedFromWindow, so events reach the dialog only
        // while it is attached.
        EventBus.getDefault().register(this)
    }


    // CenterDialog takes this value as the width (and getDialogWidth() as the height): the full
    // width, so the three cards and the draw button fit.
    override fun getDialogHeight(): Float {
        return -1.0f
    }

    override fun getGravityMode(): Int {
        return 2
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Touching outside does not close the dialog; it closes through the dismiss calls after a
     * state reply or on the matching event.
     */
    override fun shouldCancelOnTouchOutside(): Boolean {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventMainThread(messageEvent: MessageEvent) {
        // Another part of the program can close this dialog by posting an event with this state.
        if (messageEvent.state == 20320) {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // Fetching starts each time show is called, after super.show, and the callbacks then fill
        // the dialog's views.
        loadGameInfo()
    }
}
