/*
 * Hosts two PPExchangeMyIncomeFragment pages, built with arguments 0 and 1, in a ViewPager2 under
 * a two-tab header. Tab clicks and page swipes both go through highlightTab, so the header styling
 * follows the current page. onCreate sets the layout and sizes the status spacer before
 * setupPager, which needs those views. start opens the activity through ActivityLauncher with no
 * extras.
 */
package com.elnetro.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elnetro.R
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.MyUtils
import launcher.ActivityLauncher

class PPExchangeMyIncomeActivity : PPBaseActivity() {
    companion object {
        fun start(context: Context) {
            ActivityLauncher.launch(context, PPExchangeMyIncomeActivity::class.java, arrayOf())
        }
    }

    /**
     * Resource id to view, filled lazily by findView.
     */
    val views = mutableMapOf<Int, View>()

    private fun setupPager() {
        val selectTabLL = findView<LinearLayout>(R.id.selectTabLL)!!
        // Gives the tab container a translucent rounded background with a 15dp radius.
        GradientDrawableBuilder()
            .solid(Color.parseColor("#56FFFFFF"))
            .radius(DensityUtils.dpToPx(getContext(), 15f))
            .applyTo(selectTabLL)

        // Both fragments are built up front, and the adapter hands back these same instances by
        // position.
        val list = ArrayList<Fragment>().apply {
            add(PPExchangeMyIncomeFragment.newInstance(0))
            add(PPExchangeMyIncomeFragment.newInstance(1))
        }
        val pager = findView<ViewPager2>(R.id.dataPager)!!
        pager.adapter = MyIncomePagerAdapter(supportFragmentManager, list, lifecycle)
        // With only two pages, a limit of 1 keeps the page that is not shown alive as well.
        pager.offscreenPageLimit = 1
        // Keeps the tab styling in step when the user swipes.
        pager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                highlightTab(position)
            }
        })

        // Highlights at once, then changes page; onPageSelected then calls highlightTab again with
        // the same position.
        findView<TextView>(R.id.currentMonth)!!.setOnClickListener {
            highlightTab(0)
            pager.currentItem = 0
        }
        findView<TextView>(R.id.lastMonth)!!.setOnClickListener {
            highlightTab(1)
            pager.currentItem = 1
        }

        findView<ImageView>(R.id.backIV)!!.setOnClickListener {
            finish()
        }

        //init status
        highlightTab(0)
    }

    /**
     * The chosen tab gets a new rounded light drawable and dark text. The other tab gets white
     * text, and a transparent background color that replaces its drawable. Positions other than 0
     * and 1 change nothing.
     */
    private fun highlightTab(position: Int) {
        when (position) {
            0 -> {
                GradientDrawableBuilder()
                    .solid(Color.parseColor("#CCFFFFFF"))
                    .radius(DensityUtils.dpToPx(getContext(), 15f))
                    .applyTo(findView<TextView>(R.id.currentMonth)!!)
                findView<TextView>(R.id.currentMonth)!!.setTextColor(Color.parseColor("#333333"))
                findView<TextView>(R.id.lastMonth)!!.setTextColor(Color.parseColor("#FFFFFF"))
                findView<TextView>(R.id.lastMonth)!!.setBackgroundColor(Color.parseColor("#00FFFFFF"))
            }
            1 -> {
                GradientDrawableBuilder()
                    .solid(Color.parseColor("#CCFFFFFF"))
                    .radius(DensityUtils.dpToPx(getContext(), 15f))
                    .applyTo(findView<TextView>(R.id.lastMonth)!!)
                findView<TextView>(R.id.lastMonth)!!.setTextColor(Color.parseColor("#333333"))
                findView<TextView>(R.id.currentMonth)!!.setTextColor(Color.parseColor("#FFFFFF"))
                findView<TextView>(R.id.currentMonth)!!.setBackgroundColor(Color.parseColor("#00FFFFFF"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.exchange_my_income_activity)
        setFullScreenMode(false)
        // Shows the status spacer and sizes it to the status bar height; it uses findViewById
        // directly, so it is not cached.
        findViewById<View>(R.id.statusView)!!.run {
            visibility = View.VISIBLE
            layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity)
        }

        setupPager()
    }

    // Looks a view up once and caches it by id
    fun <T: View> findView(id: Int): T? {
        // A cached view is returned directly; a null lookup is not stored.
        @Suppress("UNCHECKED_CAST")
        return views[id] as? T ?: findViewById<T>(id)?.also { views[id] = it }
    }

    /**
     * Serves the fragment list it was given, so the page count is the list size.
     */
    class MyIncomePagerAdapter : FragmentStateAdapter {
        val fragments: List<Fragment>

        constructor(fm: FragmentManager, fragments: List<Fragment>, lifecycle: Lifecycle):
            super(fm, lifecycle) {
                this.fragments = fragments
            }

        override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * Expects a position from 0 to fragments.size - 1, which ViewPager2 derives from
         * getItemCount.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
