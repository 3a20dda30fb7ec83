/*
 * Shows a dialog for a gold-egg award with the current user's avatar and the gift's image, name,
 * price and count. It closes when its button is tapped or when a three-second countdown ends. The
 * constructor builds the views through initView, setGiftInfo fills in the gift details, and show()
 * starts a fresh countdown that relabels the button once per tick and dismisses the dialog when it
 * finishes.
 */
package egg.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.SSHitGoldEggAwardModelDomain
import com.elnetro.utils.ImageLoader
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.RoundImageView

class EggGiftDialog(
    val mContext: Context
) : ResizableDialog(mContext, R.style.send_gift_dialog) {

  private var closeTimer: CloseCountdownTimer? = null

  init {
    initView()
  }

  private fun initView() {
    setContentView(R.layout.dialog_egg_get_gift)
    // window!! throws if the dialog has no window.
    window!!.setWindowAnimations(R.style.AnimCenter)
    setCanceledOnTouchOutside(true)
    setGravityPosition(2)
    setWidthRatio(ViewGroup.LayoutParams.WRAP_CONTENT.toDouble())
    setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
    applyLayoutParams()

    bindCloseButton()

    findViewById<RoundImageView>(R.id.iv_user)
        .also {
          // The profile path may be null because the current user is read with a safe call.
          ImageLoader.getInstance().loadCosHead(mContext, 40, it, Sheng.getInstance().getCurrentUser()?.profilePath) }
  }

  private fun bindCloseButton() {
    findViewById<TextView>(R.id.iv_i_know).setOnClickListener { dismiss() }
  }

  fun setGiftInfo(info: SSHitGoldEggAwardModelDomain) {
    (findViewById<TextView>(R.id.tv_get_gift))
        .also {
          // For example, name "Rose" and price 10 give "Rose(10", then the diamond string, then
          // ")".
          it.text = info.getGiftName() + "(" + info.getGiftPrice() + getString2(R.string.diamond) + ")"
        }

    ImageLoader.getInstance().loadWithError(
        mContext,
        info.getGiftUrl(),
        0,
        findViewById<ImageView>(R.id.iv_gift)
    )

    (findViewById<TextView>(R.id.tv_get_gift_num))
        .also { it.text = info.getGiftName() + "X" + info.getGiftNum() }

    (findViewById<TextView>(R.id.giftValue))
        .also { it.text = info.getGiftPrice().toString() }
  }

  override fun show() {
    super.show()
    // Any earlier timer is cancelled, so showing the dialog again restarts the full three seconds
    // and the old timer cannot dismiss it early.
    if (closeTimer != null) {
      closeTimer!!.cancel()
      closeTimer = null
    }
    if (closeTimer == null) {
      // The timer runs for 3000 ms and ticks every 1000 ms.
      closeTimer = CloseCountdownTimer(3000, 1000)
    }
    closeTimer!!.start()
  }

  private inner class CloseCountdownTimer(
      millisInFuture: Long,
      countDownInterval: Long
  ) : CountDownTimer(millisInFuture, countDownInterval) {
    override  fun onTick(millisUntilFinished: Long) {
      // Integer division truncates, so 2500 ms remaining shows as "2s".
      val second = millisUntilFinished / 1000
      (findViewById<TextView>(R.id.iv_i_know))
        .also { it.text = getString2(R.string.i_know) + " " + second + "s" }
    }

    override  fun onFinish() {
      // The dialog is dismissed when the countdown ends, without any tap.
      dismiss()
    }
  }
}
