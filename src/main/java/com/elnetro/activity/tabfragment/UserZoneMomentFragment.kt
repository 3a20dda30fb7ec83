/*
 * Shows one user's works as a three-column grid of thumbnails, fetched from WorkServiceImpl in
 * batches of 12 and extended when scrolling stops near the end of the grid. newInstance stores the
 * user id in the arguments bundle, and parseArguments reads it back into userId, which every
 * request sends. Each successful response is flattened into imageItems. The adapter holds that
 * same list, so appending to it and calling notifyDataSetChanged refreshes the grid. The
 * visibility of tv_loading also serves as an in-flight flag: it is shown before a scroll-triggered
 * request and hidden in both callbacks.
 */
package com.elnetro.activity.tabfragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.activity.RuDynamicDetailActivity
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.DynamicListDomain
import com.elnetro.domain.UserZoneDynamicImageDomain
import com.elnetro.service.impl.WorkServiceImpl
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.RoundImageView
import com.elnetro.widget.shape.HornShape
import callback.ResultCallback

/**
 * 个人主页---动态
 */
class UserZoneMomentFragment : LazyNewFragment() {
    /**
     * The key "param1" must match the key parseArguments reads.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(userId: Long): UserZoneMomentFragment {
            val fragment = UserZoneMomentFragment()
            val args = Bundle()
            args.putLong("param1", userId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private var userId = 0L
    /**
     * Sent as the offset argument of loadBelongSsDynamics. It only grows, so the clear under page
     * == 0 runs only for the first non-empty batch.
     */
    private var page = 0
    private var adapter: BaseListAdapter<UserZoneDynamicImageDomain>? = null
    /**
     * MomentAdapter receives this same instance, so changes made here are what the grid shows.
     */
    private val imageItems = ArrayList<UserZoneDynamicImageDomain>()
    private val pageSize = 12
    /**
     * Set to false by the first null or empty success and never set back, so after that, scrolling
     * starts no more requests.
     */
    private var hasMore = true

    override fun loadData() {
        requireView().findViewById<RecyclerView>(R.id.rvMoment).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This cast relies on setupViews having installed a GridLayoutManager.
                    val linearLayoutManager = recyclerView.getLayoutManager() as GridLayoutManager
                    val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
                    // A load starts only when no request is showing as in flight and the last item
                    // is visible. For example, with 24 items lastPosition must exceed 22, so
                    // position 23 has to be on screen. childCount > 0 rules out an empty or unlaid
                    // grid.
                    if (requireView().findViewById<TextView>(R.id.tv_loading).visibility == View.GONE && hasMore == true
                        && linearLayoutManager.childCount > 0
                        && lastPosition > linearLayoutManager.itemCount - 2 && linearLayoutManager.itemCount >= linearLayoutManager.childCount) {
                        // Shown before the request so that another idle scroll cannot start a
                        // second request until a callback hides it.
                        requireView().findViewById<TextView>(R.id.tv_loading).visibility = View.VISIBLE
                        loadDynamics()
                    }
                }
            }
        })
//获取个人专属动态
        loadDynamics()
    }


    /**
     * Requests the next batch at offset page. Results arrive asynchronously in the callback, which
     * updates imageItems, page, hasMore and the visibility of the loading and empty-state views.
     */
    private fun loadDynamics() {
        WorkServiceImpl.getInstance().loadBelongSsDynamics(
            false, userId, page, pageSize, object : ResultCallback<List<DynamicListDomain>> {
                override fun onSuccess(result: List<DynamicListDomain>?) {
                    // Drops the response when the host activity is gone or finishing, or the
                    // fragment is no longer added.
                    if (mActivity != null && !mActivity!!.isFinishing && isAdded) {
                        if (result != null && result.isNotEmpty()) {
                            if (page == 0) {
                                imageItems.clear()
                            }
                            val newItems = ArrayList<UserZoneDynamicImageDomain>()
                            for (item in result) {
                                // Items of workType 2 are never shown, though they count toward
                                // page.
                                if (item.workType == 2) {
                                    continue
                                }
                                // A photo URL takes precedence over a video, and a work with
                                // neither is dropped.
                                if (StringUtils2.isNotEmpty(item.workUrl)) {
                                    val str = item.workUrl!!
                                    // workUrl holds comma-separated URLs and only the first is
                                    // used, so "a,b,c" gives imageUrl "a".
                                    val tempArray = str.split(",")
                                    if (tempArray != null && tempArray.size > 0) {
                                        val domain = UserZoneDynamicImageDomain()
                                        domain.imageUrl = (tempArray[0])
                                        domain.workId = (item.workId)
                                        domain.setDynamicType(0)
                                        newItems.add(domain)
                                    }
                                } else if (StringUtils2.isNotEmpty(item.workVideo)) {
                                    // For videos the thumbnail is videoGif, and dynamic type 1
                                    // selects the video icon in bindItem.
                                    val domain = UserZoneDynamicImageDomain()
                                    domain.imageUrl = (item.videoGif)
                                    domain.workId = (item.workId)
                                    domain.setDynamicType(1)
                                    newItems.add(domain)
                                }
                            }
                            imageItems.addAll(newItems)
                            adapter?.notifyDataSetChanged()
                            // page is an item offset, not a page number: it grows by every item
                            // returned, kept or skipped, so 12 results with 2 skipped move it from
                            // 0 to 12.
                            page += result.size
                        }
                        // Evaluated even when the batch was empty, so a user with no works sees
                        // iv_no_data.
                        if (imageItems.isEmpty()) {
                            requireView().findViewById<ImageView>(R.id.iv_no_data).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<ImageView>(R.id.iv_no_data).visibility = View.GONE
                        }

                        requireView().findViewById<TextView>(R.id.tv_loading).visibility = View.GONE
                        // An empty page is taken as the end of the list.
                        if (result == null || result.isEmpty()) {
                            hasMore = false
                        }
                    }
                }

                // Leaves page and hasMore unchanged, so the next qualifying scroll retries the
                // same offset.
                override fun onError(msg: java.lang.Exception?) {
                    if (imageItems.isEmpty()) {
                        requireView().findViewById<ImageView>(R.id.iv_no_data).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<ImageView>(R.id.iv_no_data).visibility = View.GONE
                    }
                    requireView().findViewById<TextView>(R.id.tv_loading).visibility = View.GONE
                }
            })

    }


    override fun parseArguments(bundle: Bundle?) {
        val arguments1 = this.arguments
        if (arguments1 != null) {
            //个人主页副值
            userId = arguments1.getLong("param1", 0)
        }
    }

    override fun getLayoutId() = R.layout.fragment_user_zone_moment

    override fun initView(view: View?) {

    }

    override fun setupViews() {

        // Three columns, so a full batch of 12 kept items fills four rows.
        requireView().findViewById<RecyclerView>(R.id.rvMoment).layoutManager = GridLayoutManager(mActivity, 3)
        adapter = MomentAdapter(mActivity, imageItems)
        requireView().findViewById<RecyclerView>(R.id.rvMoment).adapter = adapter

    }


    override fun onPause() {
        super.onPause()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every visible cell on each resume.
        adapter?.notifyDataSetChanged()
    }

    override fun lazyLoad() {

    }

    internal class MomentAdapter(mAty: Activity?, data: java.util.ArrayList<UserZoneDynamicImageDomain>?) :
        BaseListAdapter<UserZoneDynamicImageDomain>(mAty, data) {
        override fun bindItem(holder: CommonViewHolder, position: Int, item: UserZoneDynamicImageDomain) {
            // Cast to RoundImageView, so the layout's iv_head must be that widget.
            val image = holder.getImageView(R.id.iv_head) as RoundImageView
            // default_head_img is passed as the error image for a missing or failed thumbnail.
            ImageLoader.getInstance().loadWithError(context, item.imageUrl, R.drawable.default_head_img, image)
            image.setOnClickListener(View.OnClickListener {
                // Tapping a thumbnail opens RuDynamicDetailActivity, passing the item's workId
                // under "work_id".
                val intent = Intent(context, RuDynamicDetailActivity::class.java)
                intent.putExtra("work_id", item.workId)
                context.startActivity(intent)
            })
            val iv_type = holder.getImageView(R.id.iv_type)
            // Only type 1 gets the video icon, and every other value gets the photo icon.
            if (item.getDynamicType() == 1) {
                iv_type.setImageResource(R.drawable.new_user_zone_video_icon)
            } else {
                iv_type.setImageResource(R.drawable.new_user_zone_photo_icon)
            }
            // Each of the four corner views gets a new HornShape drawable in the same colour,
            // anchored to its own corner: top-start, bottom-start, top-end and bottom-end. These
            // drawables are rebuilt on every bind.
            holder.getView(R.id.ltcoverVideoHornView)
                .background = ShapeDrawable(HornShape(HornShape.Gravity.TOP_START, Color.parseColor("#020836")))

            holder.getView(R.id.lbcoverVideoHornView)
                .background = ShapeDrawable(HornShape(HornShape.Gravity.BOTTOM_START, Color.parseColor("#020836")))

            holder.getView(R.id.rtcoverVideoHornView)
                .background = ShapeDrawable(HornShape(HornShape.Gravity.TOP_END, Color.parseColor("#020836")))

            holder.getView(R.id.rbcoverVideoHornView)
                .background = ShapeDrawable(HornShape(HornShape.Gravity.BOTTOM_END, Color.parseColor("#020836")))

        }

        /**
         * Every position uses the same item layout.
         */
        override fun getItemLayoutId(position: Int): Int {
            return R.layout.item_new_main_page_moment_list
        }
    }


}
