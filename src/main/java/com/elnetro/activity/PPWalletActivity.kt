/*
 * Wallet screen with a diamond tab and a coins tab, whose fragments share one container and are
 * switched by hiding and showing them. onCreate runs initViews, which builds the fragments and
 * underline views, and then always calls selectTab to pick the starting tab from the "type" extra.
 * When SharedPrefUtils.getBeforeReview() is false, the tab row is hidden and the diamond tab is
 * chosen. In that case autoSelectCoinTab may switch to coins after an asynchronous rebate-switch
 * check.
 */
package com.elnetro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import callback.ResultCallback
import app.billing.ActivityResultManager
import com.elnetro.R
import com.elnetro.activity.tabfragment.WalletCoinsFragment
import com.elnetro.activity.tabfragment.WalletDiamondFragment
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.utils.SharedPrefUtils

class PPWalletActivity : PPBaseActivity() {

    lateinit var diamondFragment: WalletDiamondFragment
    val fragments = ArrayList<Fragment>()
    /**
     * Tab underlines, indexed the same way as fragments: 0 is diamond and 1 is coins.
     */
    lateinit var lines: Array<View>

    private fun onCoinsClick(view: View) {
        selectTab(1)
    }

    private fun onDiamondClick(view: View) {
        selectTab(0)
    }

    private fun openDiamondDetail(view: View) {
        val it = Intent(this, PPWalletDetailActivity::class.java)
        startActivity(it)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun initViews() {
        if(!SharedPrefUtils.getBeforeReview()){
            findViewById<LinearLayout>(R.id.tabLL).visibility = View.GONE
        }
        ArrayList<Fragment>()
        lines = arrayOf(findViewById(R.id.diamondLine), findViewById(R.id.coinsLine))
        diamondFragment = WalletDiamondFragment()
        fragments.add(diamondFragment)
        // the coins tab (index 1 of lines and of selectTab)
        val coinsFragment = WalletCoinsFragment()
        fragments.add(coinsFragment)
        val initFt = supportFragmentManager.beginTransaction()
        // Fragments already in the container, such as ones restored after recreation, are removed
        // first so that each tab ends up with one fragment.
        for (old in supportFragmentManager.fragments) {
            if (old.id == R.id.fragment) initFt.remove(old)
        }
        // Both fragments are added at once. Which one is visible is set only by selectTab.
        initFt.add(R.id.fragment, diamondFragment).add(R.id.fragment, coinsFragment).commit()

        findViewById<LinearLayout>(R.id.coins).setOnClickListener { view -> onCoinsClick(view) }

        findViewById<LinearLayout>(R.id.diamond).setOnClickListener { view -> onDiamondClick(view) }

        findViewById<TextView>(R.id.tv_dia_detail).setOnClickListener { v -> openDiamondDetail(v) }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { view -> onBackClick(view) }
    }

    private fun autoSelectCoinTab() {
        FamilyServiceImpl.getInstance().loadRebateSwitch(object : ResultCallback<Boolean> {
            override fun onSuccess(needBindRate: Boolean?) {
                // The result arrives asynchronously, so it is dropped once the activity is
                // finishing or destroyed.
                if (isFinishing || isDestroyed) return
                // Comparing with true treats a null result as no. The coins tab is picked only
                // when the launch type was COIN.
                if (needBindRate == true && intent.getStringExtra("type") == COIN) {
                    selectTab(1)
                }
            }

            override fun onError(e: Exception) {

            }
        })
    }

    /**
     * index must be 0 or 1, because any other value throws when indexing lines. Every other
     * fragment is hidden and the chosen one is shown in one transaction. The commit allows state
     * loss, so the call also works from the asynchronous callback after state has been saved.
     */
    fun selectTab(index: Int) {
        for (iv in lines) {
            iv.visibility = View.GONE
        }
        lines[index].visibility = View.VISIBLE

        var i = 0
        val ft = supportFragmentManager.beginTransaction()
        for (fragment in fragments) {
            if (i++ != index) {
                ft.hide(fragment)
            }
        }
        ft.show(fragments[index]).commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to ActivityResultManager, which this activity registers with in
        // onCreate.
        ActivityResultManager.getInstance().handleResult(this, requestCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_y_y_s_wallet)
        setTransparentStatusBar(true)
        ActivityResultManager.getInstance().register(this)

        initViews()
        if(!SharedPrefUtils.getBeforeReview()) {
            if (intent.getStringExtra("type") == DIAMOND) {
                selectTab(0)
            } else {
                selectTab(0)
            }
        }else{
            val type = intent.getStringExtra("type")
            if (type == DIAMOND) {
                selectTab(0)
            } else if (type == COIN) {
                selectTab(1)
            }else {
                selectTab(0)
            }
        }
        if(!SharedPrefUtils.getBeforeReview()){
            autoSelectCoinTab()
        }
    }

    companion object {
        /**
         * Values for the "type" extra passed to start.
         */
        val DIAMOND = "diamond"
        val COIN = "coin"

        fun start(context: Context, type: String) {
            val intent = Intent(context, PPWalletActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
