/*
 * Builds the top-level message screen: a ViewPager with a single SouthAsiaTabMessageFragment, a
 * CustomLineTabView title strip above it, and header icons for search, entering a chat room, the
 * friends list and a message-cleanup popup. initView sizes the status-bar spacer, setupViews
 * builds the pager and tab strip, and loadData wires the icons. The icon handlers live in the
 * companion object and receive the fragment explicitly. Entering a room takes two server calls:
 * room info by language, then saveChatRoom2, whose numeric result RoomEnterCallback turns into a
 * toast or a room join. setRedDot draws an unread marker on the tab view captured during
 * setupViews.
 */
package com.elnetro.activity.tabfragment.main_tabs.tab_message_related_friend

import callback.ResultCallback
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPLlinkManActivity
import com.elnetro.activity.PPSearchActivity
import com.elnetro.activity.login.PPLoginInputPhoneActivity
import com.elnetro.activity.room.PPRoomModeSettingActivity
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment
import com.elnetro.adapter.FragmentListAdapter
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.utils.ChatMessageSender
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.ReviewUtils
import com.elnetro.utils.RoomJoinManager
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.utils.StatusBarUtils
import com.elnetro.utils.MyUtils
import com.elnetro.widget.tab.CustomLineTabView
import kotlinx.android.synthetic.main.fragment_south_asia_main_tab_message.*

class SouthAsiaMainTabMRFFragment : LazyNewFragment() {
    
    // Created in setupViews. The page listener and the cleanup popup's buttons call into it, so
    // reaching them before setupViews throws UninitializedPropertyAccessException.
    private lateinit var mMessageFragment: SouthAsiaTabMessageFragment
    // First tab view of the strip, assigned in setupViews. setRedDot reads its first child, so
    // calling setRedDot earlier throws UninitializedPropertyAccessException.
    private lateinit var dotTabView: CustomLineTabView.TabView
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_south_asia_main_tab_message
    }
    
    override fun parseArguments(arguments: Bundle?) {
        
    }
    
    override fun initView(view: View) {
        val statusBar = view.findViewById<View>(R.id.statusBar)
        statusBar.visibility = View.VISIBLE
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(mActivity)
        // The spacer's existing LayoutParams object is edited in place, so its height becomes the
        // reported status bar height, for example 72 px.
        val layoutParams = statusBar.layoutParams
        layoutParams.height = statusBarHeight
    }
    
    override fun setupViews() {
        // Define tab titles
        val firstTabTitle = getString(R.string.message)
        
        // Initialize fragments
        mMessageFragment = SouthAsiaTabMessageFragment()
        
        // titles and fragmentList are parallel lists: entry i of one names page i of the other,
        // and both the adapter and the tab strip rely on that pairing.
        val titles = ArrayList<String>()
        val fragmentList = ArrayList<Fragment>()
        
        titles.add(firstTabTitle)
        fragmentList.add(mMessageFragment)
        
        SharedPrefUtils.getBeforeReview()
        
        // Handle RTL layout
        val isRtlLayout = Sheng.getInstance().isRtlLayout
        // Both lists are reversed together so the pairing stays intact. With the current single
        // entry, the order does not change.
        if (isRtlLayout) {
            titles.reverse()
            fragmentList.reverse()
        }
        
        // Setup ViewPager
        viewPager.adapter = FragmentListAdapter(childFragmentManager, fragmentList)
        // Keeps up to two pages on each side of the current one attached instead of destroyed.
        viewPager.offscreenPageLimit = 2
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            
            // The message page is treated as index 1 under RTL and index 0 otherwise. Selecting it
            // marks the message fragment as past its first load and shows msg_rigth_btn; any other
            // index hides the button.
            override fun onPageSelected(position: Int) {
                val isRtlLayout = Sheng.getInstance().isRtlLayout()
                
                if (isRtlLayout) {
                    if (position == 1) {
                        mMessageFragment.markNotFirstLoad()
                        msg_rigth_btn.visibility = View.VISIBLE
                    } else {
                        msg_rigth_btn.visibility = View.GONE
                    }
                } else {
                    if (position == 0) {
                        mMessageFragment.markNotFirstLoad()
                        msg_rigth_btn.visibility = View.VISIBLE
                    } else {
                        msg_rigth_btn.visibility = View.GONE
                    }
                }
            }
            
            override fun onPageScrollStateChanged(state: Int) {}
        })
        
        // Setup tab view
        val tabView = CustomLineTabView.TabOptions()
            .setContext(mActivity)
            .setViewPager(viewPager)
            .setScrollOffset(titles.size)
            .setTabPadding(DensityUtils.dp2px(mActivity, 20f))
            .setIndicatorColor(Color.TRANSPARENT)
            .setCornerRadius(DensityUtils.dp2px(mActivity, 9f))
            .setIndicatorMarginTop(DensityUtils.dp2px(mActivity, 25f))
            .setIndicatorHeight(DensityUtils.dp2px(mActivity, 6f))
            .setIndicatorWidth(DensityUtils.dp2px(mActivity, 25f))
            .setSelectedTextColor(Color.WHITE)
            .setNormalTextSize(16)
            .setSelectedTextSize(23)
            .setNormalTextColor(Color.WHITE)
            .setTitles(titles)
            .build()
        
        // Set layout direction
        tabLL.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        // The container was forced to LTR just above, so the on-screen tab order follows the list
        // order, which was already reversed for RTL.
        tabLL.addView(tabView)
        
        // Select first tab
        tabView.setSelected(0)
        
        // Handle completion
        tabView.setViewFinishedDrawListener {
            // Once the strip finishes drawing, selection is pushed back to index 0 on both the
            // strip and the pager, overriding any position reached earlier.
            resetTabSelection(tabView)
        }
        
        // Get tab view based on review status
        if (SharedPrefUtils.getBeforeReview()) {
            // The red-dot target is the first tab in either review state.
            dotTabView = tabView.tabViews[0]
        } else {
            dotTabView = tabView.tabViews[0]
        }
        
        ReviewUtils.hideIfBeforeReview(iv_search)
    }
    
    // Each handler is a companion function that takes the fragment as an explicit argument, since
    // companion code has no fragment receiver.
    override fun loadData() {
        iv_search.setOnClickListener { v -> onSearchClick(this, v) }
        iv_house.setOnClickListener { v -> onHouseClick(this, v) }
        iv_friend.setOnClickListener { v -> onFriendClick(this, v) }
        iv_msg_cls.setOnClickListener { v -> showMsgClsDialog(this, v) }
    }
    
    override fun lazyLoad() {
        
    }
    
    // Selects index 0 in the strip and the pager whatever the review flag returns.
    private fun resetTabSelection(tabView: CustomLineTabView) {
        if (SharedPrefUtils.getBeforeReview()) {
            tabView.setSelected(0)
            viewPager.currentItem = 0
        } else {
            tabView.setSelected(0)
            viewPager.currentItem = 0
        }
    }
    
    // When show is true, red_dot_shape becomes the right compound drawable of the tab's text. When
    // show is false, all compound drawables are removed. Nothing happens if the tab's first child
    // is not a TextView.
    fun setRedDot(show: Boolean) {
        val tabTextView = dotTabView.getChildAt(0) as? TextView
        
        if (show && tabTextView != null) {
            val drawable = dotTabView.resources.getDrawable(R.drawable.red_dot_shape)
            // The negative padding pulls the dot 2 dp into the text's right edge.
            tabTextView.compoundDrawablePadding = -DensityUtils.dp2px(dotTabView.context, 2f)
            // The bounds are 7 dp wide and run from -7 dp to 0 vertically, which raises the dot.
            // At density 3 that gives left 0, top -21, right 21, bottom 0.
            drawable.setBounds(0, -DensityUtils.dp2px(dotTabView.context, 7f), 
                DensityUtils.dp2px(dotTabView.context, 7f), 0)
            tabTextView.setCompoundDrawables(null, null, drawable, null)
        } else if (tabTextView != null) {
            tabTextView.setCompoundDrawables(null, null, null, null)
        }
    }
    
    // Asks the service for the chat room tied to the current language. If bean.first is 1, the
    // user goes to PPRoomModeSettingActivity in "common" mode. Otherwise a waiting dialog opens
    // and saveChatRoom2 runs, and RoomEnterCallback closes that dialog on both success and error.
    private fun enterChatRoom() {
        ChatRoomServiceImpl.getInstance().getChatRoomInfoByLanguage(object : ResultCallback<ChatRoomInfoDomain> {
            override fun onSuccess(bean: ChatRoomInfoDomain) {
                if (bean.first == 1) {
                    PPRoomModeSettingActivity.start(mActivity, "common")
                } else {
                    DialogHelper.showWaitingDialog(mActivity, "Loading....")
                    ChatRoomServiceImpl.getInstance().saveChatRoom2(bean, RoomEnterCallback(bean, this@SouthAsiaMainTabMRFFragment))
                }
            }
            
            override fun onError(e: Exception) {
                showToastRes(R.string.fail)
            }
        })
    }
    
    // Keeps the room info and the fragment so the result can be reported after the asynchronous
    // save returns.
    private class RoomEnterCallback(
        private val bean: ChatRoomInfoDomain,
        private val fragment: SouthAsiaMainTabMRFFragment
    ) : ResultCallback<Long> {
        
        override fun onSuccess(roomJoinState: Long?) {
            DialogHelper.cancelWaitingDialog()
            
            if (roomJoinState != null) {
                // The Long is matched by its decimal text, so 1L becomes "1". Codes without a
                // branch, such as 4 or 8, and a null result give no feedback at all.
                when ("$roomJoinState") {
                    "0" -> {
                        fragment.showToast("error:$roomJoinState")
                    }
                    "1" -> {
                        // A chat text is sent only when neteaseChatId is positive, but the room is
                        // joined either way.
                        if (bean.neteaseChatId > 0L) {
                            ChatMessageSender.sendChatRoomText(bean.neteaseChatId.toString())
                        }
                        RoomJoinManager.joinCurrentRoom(fragment.mActivity)
                    }
                    "2" -> {
                        fragment.showToastRes(R.string.login_again)
                    }
                    "3" -> {
                        fragment.showToastRes(R.string.Insufficient_permissions)
                    }
                    "5" -> {
                        fragment.showToastRes(R.string.Image_detection_failed)
                    }
                    "6" -> {
                        fragment.showToast("error:$roomJoinState")
                    }
                    "7" -> {
                        fragment.showToast(fragment.mActivity.getString(R.string.you_can_change_country_setting_every_30_days))
                    }
                    "10" -> {} // Do nothing
                    "12" -> {
                        // Passes 1 as the duration argument of showToastWithDuration.
                        fragment.showToastWithDuration(fragment.mActivity.getString(R.string.video_posted_is_still_under_review), 1)
                    }
                    "13" -> {} // Do nothing
                }
            }
        }
        
        /**
         * Errors also close the waiting dialog before showing the generic failure toast.
         */
        override fun onError(e: Exception) {
            DialogHelper.cancelWaitingDialog()
            fragment.showToastRes(R.string.fail)
        }
    }
    
    companion object {
        
        /**
         * Opens the message-cleanup popup anchored at the tapped icon. The custom layout is set
         * after show() because AlertDialog installs its own content when first shown and would
         * replace a layout set earlier.
         */
        private fun showMsgClsDialog(fragment: SouthAsiaMainTabMRFFragment, view: View) {
            val dialog = AlertDialog.Builder(fragment.mActivity, R.style.dialog_tran).show()
            val window = dialog.window!!
            window.setContentView(R.layout.alite_south_asia_msg_cls)
            
            // Set dialog position
            val dialogWindow = dialog.window!!
            val lp = dialogWindow.attributes
            val location = IntArray(2)
            view.getLocationInWindow(location)
            
            // With TOP|START gravity, lp.x and lp.y are offsets from the window's top-left corner,
            // so the popup's corner lands at the anchor's window coordinates.
            lp.gravity = Gravity.TOP or Gravity.START
            
            val appMode = Sheng.getInstance().appMode
            // Outside appMode 2, the popup moves left by MyUtils.dpToPxGlobal(84f). For example,
            // an anchor at x 900 with that call returning 252 gives x 648.
            if (appMode != 2) {
                lp.x = location[0] - MyUtils.dpToPxGlobal(84f)
            } else {
                lp.x = location[0]
            }
            
            lp.y = location[1]
            window.attributes = lp
            // Clears the window background so only the inflated layout is drawn.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            
            // haveRead clears unread counts and confirm clears all conversations; each closes the
            // popup afterwards.
            window.findViewById<TextView>(R.id.haveRead).setOnClickListener { onReadConfirmClick(fragment, dialog, it) }
            
            window.findViewById<TextView>(R.id.confirm).setOnClickListener { onConfirmClick(fragment, dialog, it) }
        }
        
        /**
         * Logged-out users are sent to phone login instead of search.
         */
        private fun onSearchClick(fragment: SouthAsiaMainTabMRFFragment, view: View) {
            if (Sheng.getInstance().isLoggedIn) {
                fragment.startActivity(Intent(fragment.mActivity, PPSearchActivity::class.java))
            } else {
                fragment.startActivity(Intent(fragment.mActivity, PPLoginInputPhoneActivity::class.java))
            }
        }
        
        /**
         * The house icon is passed to MyUtils.disableViewTemporarily right after the room request
         * starts. Logged-out users go to login, and the icon is not passed on.
         */
        private fun onHouseClick(fragment: SouthAsiaMainTabMRFFragment, view: View) {
            if (Sheng.getInstance().isLoggedIn) {
                fragment.enterChatRoom()
                MyUtils.disableViewTemporarily(view)
            } else {
                fragment.startActivity(Intent(fragment.mActivity, PPLoginInputPhoneActivity::class.java))
            }
        }
        
        /**
         * Opens the friends list without the login check the search and house icons use.
         */
        private fun onFriendClick(fragment: SouthAsiaMainTabMRFFragment, view: View) {
            PPLlinkManActivity.start(fragment.mActivity, PPLlinkManActivity.Type.Friends)
        }
        
        private fun onReadConfirmClick(fragment: SouthAsiaMainTabMRFFragment, dialog: AlertDialog, view: View) {
            fragment.mMessageFragment.clearAllUnread()
            dialog.dismiss()
        }
        
        private fun onConfirmClick(fragment: SouthAsiaMainTabMRFFragment, dialog: AlertDialog, view: View) {
            fragment.mMessageFragment.clearAllConversations()
            dialog.dismiss()
        }
    }
}
