/*
 * Shows a pull-to-refresh list of users returned by AccountServiceImpl.getPraisers, loaded in
 * pages of 20. requestPraises takes an item offset: the first load or a refresh asks from 0 and
 * replaces the list, while loading more asks from the adapter's current item count and appends.
 * PraiseLoadCallback holds that offset and the activity. It applies each page to the shared
 * adapter field and ends whichever refresh animation is running. ClickPraiseAdapter binds each
 * row, and tapping a row opens that user's profile.
 */
package com.elnetro.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.ClickPraiseUserDomain
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.widget.AgeGenderView
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.FixLinearLayoutManager
import launcher.ActivityLauncher
import refresh.RefreshListener

class PPUserZoneClickPraiseActivity : PPBaseActivity() {

    /**
     * Set while the RecyclerView is built in initViews, then read by the load callbacks and the
     * item click listener. It is assigned before initViews makes its first requestPraises call.
     */
    private var adapter: BaseListAdapter<ClickPraiseUserDomain>? = null

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_zone_click_praise_layout)
        setTransparentStatusBar(false)

        // initViews runs inside this block, after the status bar spacer has been made visible and
        // sized.
        findViewById<View>(R.id.statusBarView).apply {
            visibility = View.VISIBLE
            layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity)
            initViews()
        }
    }

    private fun initViews() {

        findViewById<AutoMirroredImageView>(R.id.backBtn).setOnClickListener {
            finish()
        }

        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener(object : RefreshListener() {
            override fun onLoadMore(refreshLayout : TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // The offset equals the number of rows already shown, so with 40 rows loaded the
                // next request starts at 40.
                requestPraises(adapter!!.itemCount)
            }
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                requestPraises(0)
            }
        })

        findViewById<RecyclerView>(R.id.praise_recycler).apply {
            layoutManager = FixLinearLayoutManager(this@PPUserZoneClickPraiseActivity.context)
            adapter = ClickPraiseAdapter(this@PPUserZoneClickPraiseActivity.context).apply {
                // Stores this same adapter instance in the activity field, so PraiseLoadCallback
                // and the click listener can reach it.
                this@PPUserZoneClickPraiseActivity.adapter = this
                setOnItemClickListener { _, position ->
                    MyUtils.openUserProfile(currentActivity, this@PPUserZoneClickPraiseActivity.adapter!!.data[position].ssId)
                }
            }
        }

        requestPraises(0)
    }

    private fun requestPraises(start: Int) {
        // The callback receives the same start value and uses it to decide between replacing and
        // appending.
        AccountServiceImpl.getInstance().getPraisers(start, 20, PraiseLoadCallback(start, this))
    }

    class PraiseLoadCallback(
            private val page: Int,
            private val activity: PPUserZoneClickPraiseActivity
    ) : ResultCallback<List<ClickPraiseUserDomain>> {

        override fun onSuccess(users: List<ClickPraiseUserDomain>) {
            // Offset 0 means a fresh list: items are replaced, and the empty-state image is shown
            // only when the page is empty. Any later page is appended and leaves that image as it
            // is.
            if (page == 0) {
                activity.adapter?.setItems(users)

                if (users.size > 0) {
                    activity.findViewById<ImageView>(R.id.no_data_image_view)
                            .visibility = View.GONE
                } else {
                    activity.findViewById<ImageView>(R.id.no_data_image_view)
                            .visibility = View.VISIBLE
                }
            } else {
                activity.adapter?.addItems(users)
            }

            val refreshLayout = activity.findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout)
            // The same callback serves both refresh and load-more, so it checks which animation is
            // running rather than looking at the offset.
            if (refreshLayout.isLoadingMore()) {
                refreshLayout.finishLoadmore()
            } else {
                refreshLayout.finishRefreshing()
            }
        }

        /**
         * On error the list and the empty-state image stay unchanged. Only the running animation
         * is stopped.
         */
        override fun onError(e: Exception) {
            val refreshLayout = activity.findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout)
            if (refreshLayout.isLoadingMore()) {
                refreshLayout.finishLoadmore()
            } else {
                refreshLayout.finishRefreshing()
            }
        }

    }

    class ClickPraiseAdapter(context: Context) : BaseListAdapter<ClickPraiseUserDomain>(context) {

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_click_praise_user
        }

        override fun bindItem(holder: CommonViewHolder, position: Int, data: ClickPraiseUserDomain?) {
            // A null item leaves the recycled row's views as they were.
            if (data != null) {
                val images = holder.getImageView(R.id.userIconImageView)
                val nickname = holder.getTextView(R.id.nickTextView)
                val ageGender = holder.getView(R.id.ageGenderView) as AgeGenderView
                val info = holder.getTextView(R.id.infoTextView)
                ImageLoader.getInstance().loadWithPlaceholder(context, 45, images, data.profilePath)
                nickname.text = data.nickname
                ageGender.setAgeAndGender(data.age, data.sex)
                info.text = data.info
            }
        }
    }

    companion object {
        fun start(context: Context) {
            // Starts the screen through ActivityLauncher with an empty extras array.
            ActivityLauncher.launch(context, PPUserZoneClickPraiseActivity::class.java, arrayOf())
        }
    }
}
