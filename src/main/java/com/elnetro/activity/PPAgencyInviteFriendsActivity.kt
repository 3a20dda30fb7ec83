/*
 * Presents two tabs, invite and fill-in, as pages of a ViewPager, with two text buttons acting as
 * tab headers. updateTabStyle works in tab terms (0 invite, 1 fill) while the pager works in page
 * positions. In RTL layouts the two orders are mirrored, so every path between them converts the
 * index. Swipes reach updateTabStyle through the page-change listener, while button taps call it
 * directly and then move the pager.
 */
package com.elnetro.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.tabfragment.InviteUserFillTabFragment
import com.elnetro.activity.tabfragment.InviteUserTabFragment
import com.elnetro.adapter.FragmentListAdapter
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.MyUtils
import com.elnetro.widget.AutoMirroredImageView
import launcher.ActivityLauncher

class PPAgencyInviteFriendsActivity : PPBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.invite_user_new_layout)
        setFullScreenMode(false)
        val statusView = findViewById<View>(R.id.statuesBarFI)
        statusView.visibility = View.VISIBLE
        // Sizes the now visible spacer view to the status bar height so the content starts below
        // it.
        statusView.layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity)
        setupViewPager()
    }



    /**
     * Highlights the tab button for the given position and resets the other one.
     */
    fun updateTabStyle(position: Int) {
        // Any position other than 0 or 1 leaves both buttons unchanged. The selected button gets
        // an orange gradient with 20dp corners and white text, and the other gets orange text over
        // a fully transparent background.
        if (position == 0) {
            GradientDrawableBuilder()
                .setColors(intArrayOf(Color.parseColor("#FFA956"), Color.parseColor("#FF702B")))
                .setCornerRadius(DensityUtils.dp2px(getContext(), 20f))
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .applyTo(findViewById<TextView>(R.id.inviteBtn))
            findViewById<TextView>(R.id.inviteBtn).setTextColor(Color.parseColor("#ffffff"))
            findViewById<TextView>(R.id.fillBtn).setTextColor(Color.parseColor("#FF6F37"))
            findViewById<TextView>(R.id.fillBtn).setBackgroundColor(Color.parseColor("#00ffffff"))

        } else if (position == 1) {
            GradientDrawableBuilder()
                .setColors(intArrayOf(Color.parseColor("#FFA956"), Color.parseColor("#FF702B")))
                .setCornerRadius(DensityUtils.dp2px(getContext(), 20f))
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .applyTo(findViewById<TextView>(R.id.fillBtn))
            findViewById<TextView>(R.id.fillBtn).setTextColor(Color.parseColor("#ffffff"))
            findViewById<TextView>(R.id.inviteBtn).setTextColor(Color.parseColor("#FF6F37"))
            findViewById<TextView>(R.id.inviteBtn).setBackgroundColor(Color.parseColor("#00ffffff"))
        }
    }

    /**
     * Sets up the pager with the invite and fill-in tabs, in reversed order for RTL layouts.
     */
    fun setupViewPager() {
        val pageList = arrayListOf<Fragment>(
            InviteUserTabFragment(),
            InviteUserFillTabFragment()
        )
        findViewById<ViewPager>(R.id.pager).adapter = FragmentListAdapter(getSupportFragmentManager(), pageList)
        if (Sheng.getInstance().isRtlLayout()) {
            // In RTL the list order becomes fill, invite, so the code below treats pager position
            // 1 as the invite tab and position 0 as the fill tab.
            pageList.reverse()
        }
        findViewById<ViewPager>(R.id.pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                if (Sheng.getInstance().isRtlLayout()) {
                    // Maps pager position to tab index for RTL: with two pages, position 0 gives
                    // tab 1 (fill) and position 1 gives tab 0 (invite).
                    updateTabStyle(pageList.size - 1 - position)
                } else {
                    updateTabStyle(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        // Opens on the invite page in either direction, then highlights the invite tab explicitly
        // instead of relying on the listener to fire for this first selection.
        if (Sheng.getInstance().isRtlLayout()) {
            findViewById<ViewPager>(R.id.pager).setCurrentItem(1)
        } else {
            findViewById<ViewPager>(R.id.pager).setCurrentItem(0)
        }
        updateTabStyle(0)

        // Styles the fill tab at once and moves the pager to the fill page's position for the
        // current direction. The listener's onPageSelected then applies the same style again.
        findViewById<TextView>(R.id.fillBtn).setOnClickListener(View.OnClickListener {
            updateTabStyle(1)
            if (Sheng.getInstance().isRtlLayout()) {
                findViewById<ViewPager>(R.id.pager).setCurrentItem(0)
            } else {
                findViewById<ViewPager>(R.id.pager).setCurrentItem(1)
            }
        })

        // Mirrors the fill button: invite is tab 0, found at pager position 1 in RTL and at
        // position 0 otherwise.
        findViewById<TextView>(R.id.inviteBtn).setOnClickListener(View.OnClickListener {
            updateTabStyle(0)
            if (Sheng.getInstance().isRtlLayout()) {
                findViewById<ViewPager>(R.id.pager).setCurrentItem(1)
            } else {
                findViewById<ViewPager>(R.id.pager).setCurrentItem(0)
            }
        })

        findViewById<AutoMirroredImageView>(R.id.backBtn).setOnClickListener(View.OnClickListener {
            finish()
        })

        findViewById<TextView>(R.id.detailBtn).setOnClickListener(View.OnClickListener {
            ActivityLauncher.startActivity(getContext(), PPInviteFriendsAwardDetail::class.java)
        })

        // Paints the container behind the two tab buttons with a pale horizontal gradient and the
        // same 20dp corners as the buttons.
        GradientDrawableBuilder()
            .setColors(intArrayOf(Color.parseColor("#FCFFE9"), Color.parseColor("#FFFFFF")))
            .setCornerRadius(DensityUtils.dp2px(getContext(), 20f))
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .applyTo(findViewById<LinearLayout>(R.id.secondLevelTabLL))

    }

    companion object
}
