/*
 * Wallet details menu with a back button and three rows, each of which opens PPDetailListActivity.
 * onCreate sets the layout and the transparent status bar, sizes the top spacer, and then binds
 * the click handlers.
 */
package com.elnetro.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.elnetro.R
import com.elnetro.utils.MyUtils
import com.elnetro.widget.AutoMirroredImageView

class PPWalletDetailActivity : PPBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_detail)
        MyUtils.setTransparentStatusBar(this)

        // The spacer is resized only when the view exists and has layout parameters. Its height is
        // set to the status bar height, so the content sits below the transparent bar.
        val params = findViewById<View>(R.id.view_bar)?.layoutParams
        if (params != null) {
            params.height = MyUtils.getStatusBarHeightReflect(this)
        }

        bindClickListeners()
    }

    /**
     * All three rows open PPDetailListActivity and differ only by "my_wallet_type": 1 for diamonds, 2
     * for gifts, 3 for recharge.
     */
    fun bindClickListeners() {
        findViewById<LinearLayout>(R.id.gift_detail).setOnClickListener { view -> onGiftDetailClick(view) }

        findViewById<LinearLayout>(R.id.diamonds_detail).setOnClickListener { view -> onDiamondsDetailClick(view) }

        findViewById<LinearLayout>(R.id.recharge_detail).setOnClickListener { view -> onRechargeDetailClick(view) }

        findViewById<AutoMirroredImageView>(R.id.iv_back).setOnClickListener { view -> onBackClick(view) }
    }

    private fun onDiamondsDetailClick(view: View) {
        // Each handler starts a new PPDetailListActivity from currentActivity without finishing
        // this screen, so pressing back returns here.
        val intent = Intent(currentActivity, PPDetailListActivity::class.java)
        intent.putExtra("my_wallet_type", 1)
        startActivity(intent)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onGiftDetailClick(view: View) {
        val intent = Intent(currentActivity, PPDetailListActivity::class.java)
        intent.putExtra("my_wallet_type", 2)
        startActivity(intent)
    }

    private fun onRechargeDetailClick(view: View) {
        val intent = Intent(currentActivity, PPDetailListActivity::class.java)
        intent.putExtra("my_wallet_type", 3)
        startActivity(intent)
    }
}
