/*
 * Shows one user's badge page: a horizontal row of worn badges, a two-column grid of badges
 * fetched with type 1, and the user's avatar, nickname and ID, all for the user id carried in the
 * launching intent. onCreate sets the layout and wires both adapters once through initViews, and
 * onResume then reloads all three data sets on every resume, so the adapters must exist before any
 * callback lands. Tapping a grid badge attaches or reuses a single BadgePagesFragment. Tapping an
 * unlocked worn slot on the viewer's own page opens a badge-picker dialog whose dismissal reloads
 * the worn row. Service errors are swallowed, leaving the views as they were.
 */
package com.elnetro.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.dialog.BadgeListDialog
import com.elnetro.activity.tabfragment.BadgePagesFragment
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.BadgeBean
import com.elnetro.domain.UserDomain
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.BadgeService
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.UrlConfig
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.CircleImageView
import com.elnetro.widget.CustomToast
import launcher.ActivityLauncher

class PPBadgeMainActivity : PPBaseActivity() {

    /**
     * Both adapters are lateinit and assigned only in initViews, so touching either before
     * onCreate has run throws.
     */
    private lateinit var wearAdapter: BaseListAdapter<BadgeBean>
    private lateinit var badgeAdapter: BaseListAdapter<BadgeBean>

    /**
     * Created on the first grid tap and kept for the activity's lifetime, so later taps reuse the
     * same fragment instead of stacking new ones.
     */
    private var badgePagesFragment: BadgePagesFragment? = null

    /**
     * Read once from the intent on first access, and 0 when the extra is absent.
     */
    private val ssId: Long by lazy {
        intent.getLongExtra(PARAM, 0)
    }

    companion object {

        /**
         * Stores the user id under PARAM, the same key ssId reads back.
         */
        fun start(context: Context, userId: Long) {
            ActivityLauncher.startActivity(
                context,
                PPBadgeMainActivity::class.java,
                arrayOf(PARAM to userId)
            )
        }
    }

    /**
     * On the first tap the fragment gets its start page and badge through arguments and is added
     * to R.id.fragment. On later taps it is already added, so it is shown again and the new badge
     * goes through showBadge rather than through arguments.
     */
    private fun showBadgePage(that: PPBadgeMainActivity, v: View, pos: Int) {
        if (that.badgePagesFragment == null) {
            that.badgePagesFragment = BadgePagesFragment()
        }
        val transaction = that.supportFragmentManager.beginTransaction()
        val fragment = that.badgePagesFragment!!
        if (!fragment.isAdded) {
            fragment.arguments = Bundle().apply {
                putInt("curPage", pos)
                putSerializable("bean", that.badgeAdapter.data[pos])
            }
            transaction.add(R.id.fragment, fragment)
        } else {
            transaction.show(fragment)
            fragment.showBadge(that.badgeAdapter.data[pos])
        }

        transaction.commit()
    }

    private fun openBadgeDetail(that: PPBadgeMainActivity, v: View) {
        // Opens the level help page in a web view.
        PPWebViewActivity.start(context, UrlConfig.PERSONAL_LEVEL_HELP_URL)
    }

    private fun onBackClick(that: PPBadgeMainActivity, v: View) {
        that.finish()
    }

    /**
     * Taps on locked slots (unlock other than 1) do nothing. The badge list is fetched only when
     * the viewed id matches the signed-in id. A null or empty result shows a toast; otherwise the
     * shared dialog is shown.
     */
    private fun onWearItemClick(that: PPBadgeMainActivity, v: View, position: Int) {
        if (that.wearAdapter.data[position].unlock == 1) {
            val id1 = that.ssId
            val id2 = Sheng.getInstance().currentUserSsId
            // Only the owner of the page may change the worn badges
            if (id2 != null && id1 == id2) {
                BadgeService.getInstance().getBadgeList(id2, object :
                    ResultCallback<List<BadgeBean>?> {
                    override fun onSuccess(t: List<BadgeBean>?) {
                        if (t == null || t.isEmpty()) {
                            CustomToast.showShort(that.getString(R.string.no_medal_available))
                        } else {
                            if (!that.userOcpuyBadgeDialog.isShowing) {
                                that.userOcpuyBadgeDialog.show()
                            }
                            // Set on every successful tap, replacing the previous listener, so
                            // closing the picker reloads the worn row and any choice made in it
                            // shows up.
                            that.userOcpuyBadgeDialog.setOnDismissListener { _: DialogInterface? -> that.loadWearBadges() }
                        }
                    }

                    override fun onError(e: Exception) {}

                })
            }
        }
    }

    /**
     * One dialog instance is built on first use and shared by all wear-slot taps.
     */
    private val userOcpuyBadgeDialog by lazy {
        BadgeListDialog(context)
    }

    fun loadWearBadges() {
        // The row is replaced wholesale with whatever list the service returns.
        BadgeService.getInstance().getBadges(ssId, object : ResultCallback<List<BadgeBean>?> {
            override fun onSuccess(t: List<BadgeBean>?) {
                wearAdapter.setItems(t)
            }

            override fun onError(e: Exception) {}

        })
    }

    fun initViews() {
        val that = this
        findViewById<AutoMirroredImageView>(R.id.backBtn).setOnClickListener { v ->
            onBackClick(that, v)
        }

        // Slot rules: unlocked and worn shows the badge icon, unlocked but empty shows the add
        // icon, and locked shows the lock icon with unlockDes beneath it. The hint uses INVISIBLE
        // rather than GONE so every slot keeps the same height.
        wearAdapter = object : BaseListAdapter<BadgeBean>(context) {

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.wear_badge_list
            }

            override fun bindItem(holder: CommonViewHolder?, position: Int, item: BadgeBean?) {
                val img = holder?.getImageView(R.id.icon)
                val tips = holder?.getTextView(R.id.textView)
                if (item != null) {
                    if (item.unlock == 1) {
                        if (item.existWear == 1) {
                            ImageLoader.getInstance().loadWithError(this@PPBadgeMainActivity.context, item.iconUrl, 0, img)
                        } else {
                            img?.setImageResource(R.drawable.badge_add_icon)
                        }
                        tips?.visibility = View.INVISIBLE
                    } else {
                        img?.setImageResource(R.drawable.badge_lock_icon)
                        tips?.visibility = View.VISIBLE
                        tips?.text = item.unlockDes
                    }
                }
            }

        }

        findViewById<RecyclerView>(R.id.badgeWearList).apply {
            layoutManager = LinearLayoutManager(
                this@PPBadgeMainActivity.context, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = wearAdapter
        }

        // Gap between five 60dp badges spread over the screen width minus 34dp of padding
        val itemSpacing = (MyUtils.getScreenWidthPx(context) - DensityUtils
            .dpToPx(context, 34f) - DensityUtils.dpToPx(context, 60f) * 5) / 4
        // Each item gets the gap on its trailing side: the right in left-to-right layouts and the
        // left in right-to-left ones. The last item gets it too. Example: a 1080px screen at
        // density 3 gives (1080 - 102 - 900) / 4 = 19px after integer division.
        findViewById<RecyclerView>(R.id.badgeWearList).addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (Sheng.getInstance().isRtlLayout) {
                    outRect.left = itemSpacing
                } else {
                    outRect.right = itemSpacing
                }
            }

        })
        wearAdapter.setOnItemClickListener { view, position ->
            onWearItemClick(that, view, position)
        }

        // Grid cells show the badge icon and name. The loader is passed 0 as the error image.
        badgeAdapter = object : BaseListAdapter<BadgeBean>(context) {

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.badge_item_layout
            }

            override fun bindItem(holder: CommonViewHolder?, position: Int, item: BadgeBean?) {
                val img = holder?.getImageView(R.id.icon)
                val text = holder?.getTextView(R.id.title)
                if (item != null) {
                    ImageLoader.getInstance().loadWithError(this@PPBadgeMainActivity.context, item.iconUrl, 0, img)
                    text?.text = item.name
                }
            }
        }

        findViewById<RecyclerView>(R.id.badgeList).apply {
            // The grid has two columns, filled row by row.
            layoutManager = GridLayoutManager(this@PPBadgeMainActivity.context, 2)
            adapter = badgeAdapter
        }
        findViewById<RecyclerView>(R.id.badgeList).addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every cell, the last row included, gets a 32.5dp bottom gap.
                outRect.bottom = DensityUtils.dpToPx(context, 32.5f)
            }

        })

        badgeAdapter.setOnItemClickListener { view, position ->
            showBadgePage(that, view, position)
        }

        findViewById<ImageView>(R.id.detailBtn).setOnClickListener { v ->
            openBadgeDetail(that, v)
        }
    }

    fun loadBadges() {
        // Fetches the badges of type 1 for the viewed user and replaces the grid contents.
        BadgeService.getInstance().getBadgesByType(ssId, 1, object : ResultCallback<List<BadgeBean>?> {
            override fun onSuccess(t: List<BadgeBean>?) {
                badgeAdapter.setItems(t)
            }

            override fun onError(e: Exception) {}

        })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.medal_page_activity)
        setFullScreenMode(false)
        // The placeholder bar is made visible and sized to the status-bar height so the page
        // content starts below it.
        findViewById<View>(R.id.statusBar).apply {
            visibility = View.VISIBLE
            layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity)
        }
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // The three requests run independently, and each callback updates only its own views, so
        // the order in which they finish does not matter. Repeating them on resume picks up
        // changes made in the picker dialog or elsewhere.
        loadWearBadges()
        loadBadges()
        loadUserInfo()
    }

    @SuppressLint("SetTextI18n")
    fun loadUserInfo() {
        // Fills the avatar (loaded with size argument 60), the nickname, and the username prefixed
        // with "ID:".
        AccountServiceImpl.getInstance().getAccountInfo(ssId, object :
            ResultCallback<UserDomain?> {
            override fun onSuccess(t: UserDomain?) {
                ImageLoader.getInstance().loadCosHead(
                    context, 60,
                    findViewById<CircleImageView>(R.id.userIcon),
                    t?.profilePath
                )
                findViewById<TextView>(R.id.nickName).text = t?.nickname
                findViewById<TextView>(R.id.userName).text = "ID:" + t?.username
            }

            override fun onError(e: Exception) {}

        })
    }
}
