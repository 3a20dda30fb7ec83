/*
 * Runs the soul-matching screen: it first shows a waiting layout, and three seconds after creation
 * it asks RecommendServiceImpl for a recommended friend. When the result arrives it swaps to a
 * result layout showing both users and their similarity. The matched user's ssId is stored as the
 * accelerate button's tag, and that tag is the only state passed from the match callback to the
 * click handler. Tapping the button afterwards opens a private-message screen with that user and
 * closes this one.
 */
package com.elnetro.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.SSMakingFriendModel
import com.elnetro.service.impl.RecommendServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.widget.RoundImageView

class PPSoulMatchingActivity : PPBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.soul_matching_activity)
        setFullScreenMode(false)
        // The spacer view at the top is given the status bar height, so the rest of the layout
        // starts below the status bar.
        val statusBarHeight = MyUtils.getStatusBarHeightReflect(currentActivity)
        val statusBar = findViewById<View>(R.id.statusBarView)
        statusBar.layoutParams.height = statusBarHeight
        ImageLoader.getInstance().loadResourceSized(
            currentActivity,
            R.drawable.soul_anim_icon,
            0,
            findViewById(R.id.globle_icon)
        )
        // Builds a left-to-right gradient between the two colours with a 40dp corner radius,
        // converted to pixels for this screen's density. It is applied to the accelerate button,
        // not to the status bar.
        val statusBarGradientBuilder = GradientDrawableBuilder()
            .setColors(intArrayOf(Color.parseColor("#FE715F"), Color.parseColor("#FF74AC")))
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setCornerRadius(
                DensityUtils.dpToPx(
                    currentActivity,
                    40F
                )
            )
        statusBarGradientBuilder.applyTo(findViewById<Button>(R.id.accelerateBtn))
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(View.OnClickListener { finish() })
        // Initial state: the waiting layout is visible, while the result layout and the accelerate
        // button stay hidden until a match arrives, so the button cannot be tapped before its tag
        // is set.
        findViewById<RelativeLayout>(R.id.matching_state_rl).setVisibility(View.VISIBLE)
        findViewById<LinearLayout>(R.id.matching_finish_Rl).setVisibility(View.GONE)
        findViewById<Button>(R.id.accelerateBtn).setVisibility(View.GONE)
   
        // The request is posted on the back button's view with a 3000 ms delay and passes -1 as
        // the state argument.
        findViewById<ImageView>(R.id.backBtn).postDelayed(Runnable {
           requestMatch(-1)
        }, 3000)
        findViewById<Button>(R.id.accelerateBtn).setOnClickListener(object :android.view.View.OnClickListener{
            override fun onClick(v: View) {
                // the tag holds the matched user's id once a match has arrived
                val toId = if (v.getTag() == null) 0L else v.getTag() as Long

                // A missing tag maps to 0, and 0 is treated as no match, so the click then does
                // nothing.
                if (toId != 0L) {
                    val intent = Intent(
                        context,
                        PPSendPrivateMsgActivity::class.java
                    )
                    intent.putExtra(
                        "private_msg_ssid",
                        toId
                    )
                    // The account id is the ssId prefixed with "vc", so ssId 123 gives "vc123".
                    intent.putExtra(
                        "private_msg_accid",
                        "vc$toId"
                    )
                    intent.putExtra(
                        "private_msg_is_from_soul",
                        true
                    )
                    context.startActivity(intent)
                    // This screen is finished right after the chat screen starts, so pressing back
                    // from the chat does not return here.
                    finish()
                }
            }

        })

    }


    companion object {
    }

    fun requestMatch(state: Int) {

        RecommendServiceImpl.getInstance().getRecommendedFriend(state,object :
            ResultCallback<SSMakingFriendModel> {

            override fun onError(e: Exception?) {
                // On failure the service's message is shown, or "Matching failed" when there is
                // none, and the screen closes.
                Toast.makeText(currentActivity, e?.message ?: "Matching failed", Toast.LENGTH_SHORT).show()
                finish()
            }

            // Switches to the result layout and fills the first slot from the current user held by
            // Sheng and the second from the returned model. The similarity gets a percent sign, so
            // 87 becomes "87%".
            override fun onSuccess(result: SSMakingFriendModel?) {
                findViewById<RelativeLayout>(R.id.matching_state_rl).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.matching_finish_Rl).setVisibility(View.VISIBLE)
                findViewById<Button>(R.id.accelerateBtn).setVisibility(View.VISIBLE)
                ImageLoader.getInstance().loadWithPlaceholder(
                    currentActivity,
                    100,
                    findViewById<RoundImageView>(R.id.userIcon1),
                    Sheng.instance.getCurrentUser().getProfilePathPriority()
                )
                findViewById<android.widget.TextView>(R.id.userNick1).setText(
                    Sheng.getInstance().getCurrentUser().getNickname()
                )
                ImageLoader.getInstance().loadWithPlaceholder(currentActivity, 100,  findViewById<RoundImageView>(R.id.userIcon2), result?.profilePath)
                findViewById<android.widget.TextView>(R.id.userNick2).setText(
                    result?.getNickname()
                )
                findViewById<TextView>(R.id.match_progress).setText(
                    result?.getSimilarity().toString() + "%"
                )
                findViewById<Button>(R.id.accelerateBtn).setTag(result?.getSsId())
            }


        })
    }
}
