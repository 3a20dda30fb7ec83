/*
 * Shows the detail screen for one event, identified by an id taken from the launching intent, and
 * lets the user share the event, open the creator's profile, and book or enter its room. Data
 * passes through ActivityDetailViewModel. The refresh layout's listener asks it to load the detail
 * and a page of viewed users, observeData binds the detail LiveData onto the views, and the
 * load-type LiveData closes the spinner and redraws the list. onCreate must create the binding and
 * view model before setupViews and observeData use them. The click handlers read the latest detail
 * value, so they have no effect until it has loaded.
 */
package com.elnetro.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.elnetro.R
import com.elnetro.activity.dialog.ShareEventDialog
import com.elnetro.adapter.ViewedUserAdapter
import com.elnetro.databinding.ActivityPosterDetailBinding
import com.elnetro.service.impl.PosterServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.RoomJoinManager
import com.elnetro.viewmodel.ActivityDetailViewModel
import com.elnetro.viewmodel.BaseViewModel
import com.elnetro.widget.CustomToast

import launcher.ActivityLauncher
import callback.ResultCallback
import refresh.RefreshListener

class PPActivityPosterDetail : PPBaseActivity() {
    private lateinit var binding: ActivityPosterDetailBinding
    /**
     * Read once on first use. A missing extra yields 0, which is passed unchanged to every load
     * request.
     */
    private val activityId by lazy {
        intent.getLongExtra(IntentKeys.PARAM1, 0L)
    }
    /**
     * Holds the viewed-user rows. Its itemCount also serves as the paging offset in onLoadMore.
     */
    private val viewedUserAdapter by lazy {
        ViewedUserAdapter(this@PPActivityPosterDetail)
    }
    private val shareDialog by lazy { ShareEventDialog(currentActivity) }

    companion object{

        /**
         * Launches this screen with the event id packed as an extra under the key param1.
         */
        fun start(context: Context, activityId: Long){
            ActivityLauncher.startActivity(context, PPActivityPosterDetail::class.java,arrayOf(
                Pair("param1", activityId)
            ))
        }

    }

    /**
     * Assigned in onCreate before setupViews and observeData, which both use it. ViewModelProvider
     * returns the same instance across configuration changes.
     */
    lateinit var activityDetailViewModel: ActivityDetailViewModel


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityPosterDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this@PPActivityPosterDetail.setTransparentStatusBar(false)
        binding.statusBarView.visibility = View.VISIBLE
        // Sets the placeholder view's height to the status bar height, so the content starts below
        // the transparent status bar.
        binding.statusBarView.layoutParams.height =
            MyUtils.getStatusBarHeightReflect(currentActivity)

        activityDetailViewModel = ViewModelProvider(this).get(ActivityDetailViewModel::class.java)

        setupViews()
        observeData()
    }

    fun setupViews() {
        // The join button gets 30dp rounded corners and a left-to-right gradient. observeData
        // later repaints it grey, or back to this same gradient, as the event state changes.
        GradientDrawableBuilder()
            .setCornerRadius(DensityUtils.dp2px(context, 30f))
            .setGradientColors(intArrayOf(Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")))
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .applyTo(binding.joinEventRl)
        GradientDrawableBuilder()
            .setCornerRadius(DensityUtils.dp2px(context, 15f))
            .setSolidColor(Color.parseColor("#FEF7EA"))
            .applyTo(binding.activityTag)
        // Gives bottomAblume a top-to-bottom fade from fully transparent to opaque black.
        GradientDrawableBuilder()
            .setGradientColors(intArrayOf(Color.parseColor("#00000000"), Color.parseColor("#000000")))
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .applyTo(binding.bottomAblume)

        binding.backBtn.setOnClickListener { finish() }
        binding.refrushLayout.setFloatRefresh(true)
        binding.createUserIcon.setOnClickListener {
            // Does nothing if the creator icon is tapped before the first detail has been
            // loaded.
            activityDetailViewModel.activityDetail.value?.let {
                MyUtils.openUserProfile(this@PPActivityPosterDetail, it.ssId)
            }
        }
        // A pull-down refresh restarts the viewed-user list at offset 0 and reloads the detail. A
        // load-more requests the next page of 20 and also reloads the detail.
        binding.refrushLayout.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(tkRefreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(tkRefreshLayout)
                activityDetailViewModel.loadViewedUsers(0, 20, activityId)
                activityDetailViewModel.loadActivityDetail(activityId)

            }

            override fun onLoadMore(tkRefreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(tkRefreshLayout)
                // The offset equals the number of rows already shown. For example, with 40 rows
                // loaded, the request asks for 20 rows starting at offset 40.
                activityDetailViewModel.loadViewedUsers(viewedUserAdapter.itemCount, 20, activityId)
                activityDetailViewModel.loadActivityDetail(activityId)
            }
        })
        binding.interstedList.layoutManager = LinearLayoutManager(this@PPActivityPosterDetail)
        binding.interstedList.adapter = viewedUserAdapter
        binding.shareActivity.setOnClickListener {
            activityDetailViewModel.activityDetail.value?.let {
                // The share dialog receives the room's crId as text, not the event id.
                shareDialog.showShare("${it.crId}")
            }

        }
        // Already booked: enter the room; otherwise book first and enter afterwards. Ended events do nothing.
        binding.joinEventRl.setOnClickListener {
            // A null detail makes isAppoint == 1 false, so this branch needs a loaded detail that
            // is already booked and an actState other than 3.
            if (activityDetailViewModel.activityDetail.value?.isAppoint == 1 && activityDetailViewModel.activityDetail.value?.actState != 3) {
                RoomJoinManager.enterRoomWithoutFlag(
                    context,
                    activityDetailViewModel.activityDetail.value?.crId.toString()
                )
            } else {
                if (activityDetailViewModel.activityDetail.value != null && activityDetailViewModel.activityDetail.value?.actState != 3) {
                    // Books the event by its id, passing 1. The room is entered whether the
                    // request succeeds or fails; only the success toast differs.
                    PosterServiceImpl.getInstance().postPosterType(
                        activityDetailViewModel.activityDetail.value?.id!!,
                        1,
                        object : ResultCallback<Int> {
                            override fun onSuccess(integer: Int) {
                                CustomToast.showShort(MyUtils.getStringResource(R.string.success))
                                // The room is entered only while currentActivity is non-null.
                                currentActivity?.let {
                                    RoomJoinManager.enterRoomWithoutFlag(
                                        it,
                                        activityDetailViewModel.activityDetail.value?.crId.toString()
                                    )
                                }
                            }

                            override fun onError(throwable: Exception) {
                                // Errors are not reported to the user. The same room entry as on
                                // success follows.
                                currentActivity?.let {
                                    RoomJoinManager.enterRoomWithoutFlag(
                                        it,
                                        activityDetailViewModel.activityDetail.value?.crId.toString()
                                    )
                                }
                            }
                        })
                }
            }
        }
    }

    fun observeData() {
        // Runs for each new detail value, so every refresh or load-more rebinds all the fields
        // below.
        activityDetailViewModel.activityDetail.observe(this) {
            ImageLoader.getInstance().loadWithError(currentActivity, it.posterUrl, 0, binding.activityAlume)
            binding.activityTag.text = it.typeDes
            // Every branch hides activityActiveTv and shows the start — end range produced by
            // formatTimestampChecked. States 1 and 2 differ only in the label text they set.
            if (it.actState == 1) {
                binding.activityActiveTv.visibility = View.GONE
                binding.posterTime.visibility = View.VISIBLE
                binding.activityActiveTv.text = getString(R.string.live_now)
                binding.posterTime.text = "${MyUtils.formatTimestampChecked(it.startDate)} — ${
                    MyUtils.formatTimestampChecked(
                        it.endDate
                    )
                }"
            } else if (it.actState == 2) {
                binding.activityActiveTv.visibility = View.GONE
                binding.activityActiveTv.text = getString(R.string.coming_soon)
                binding.posterTime.visibility = View.VISIBLE
                binding.posterTime.text = "${MyUtils.formatTimestampChecked(it.startDate)} — ${
                    MyUtils.formatTimestampChecked(
                        it.endDate
                    )
                }"
            } else {
                binding.activityActiveTv.visibility = View.GONE
                binding.posterTime.visibility = View.VISIBLE

                binding.posterTime.text = "${MyUtils.formatTimestampChecked(it.startDate)} — ${
                    MyUtils.formatTimestampChecked(
                        it.endDate
                    )
                }"
            }

            // The join button is repainted in both branches because a later refresh can move the
            // same screen between ended and not ended.
            if (it.actState == 3) {
                GradientDrawableBuilder()
                    .setCornerRadius(DensityUtils.dp2px(context, 30f))
                    .setSolidColor(Color.parseColor("#BFBFBF"))
                    .applyTo(binding.joinEventRl)
                binding.endTv.visibility = View.VISIBLE
                binding.stateLive.visibility = View.GONE
            } else {
                GradientDrawableBuilder()
                    .setCornerRadius(DensityUtils.dp2px(context, 30f))
                    .setGradientColors(
                        intArrayOf(
                            Color.parseColor("#FFB888"),
                            Color.parseColor("#FE5A7A")
                        )
                    )
                    .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .applyTo(binding.joinEventRl)

                binding.endTv.visibility = View.GONE
                binding.stateLive.visibility = View.VISIBLE
            }
            binding.ringText.text = it.appointNum.toString()
            binding.activityTitle.text = it.activityTitle
            binding.activityContent.text = it.activityDes
            binding.posterName.text = it.roomTitle
            binding.posterId.text = "${it.showId}"
            // The creator's avatar is bound here. The icon's click handler reads ssId from the
            // same detail value.
            ImageLoader.getInstance().loadWithPlaceholder(currentActivity,40,binding.createUserIcon, it.profilePath)
            binding.createUserNick.text = it.nickname
        }
        // Fires after a load finishes. LOAD_REFRUSH closes the pull-down spinner, any other type
        // closes the load-more footer, and then the whole list is redrawn.
        activityDetailViewModel.loadDataType.observe(this) {
            if (it == BaseViewModel.LoadType.LOAD_REFRUSH) {
                binding.refrushLayout.finishRefreshing()
            } else {
                binding.refrushLayout.finishLoadmore()
            }
            viewedUserAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // onCreate never requests data itself. This refresh, started on every resume including the
        // first, is what fills the screen and brings it up to date whenever the user returns to
        // it.
        binding.refrushLayout.startRefresh()
    }

}
