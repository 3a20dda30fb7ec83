/*
 * Shows a paged list of moments in a RecyclerView and picks which WorkServiceImpl loader to call
 * from an integer type passed in the arguments bundle. newInstance stores the type, parseArguments
 * reads it back, setupViews binds the adapter to the moments list, and loadData sets up the click,
 * refresh and load-more handlers before the first fetch. The page field holds an item offset, not
 * a page index. A result that arrives while it is 0 replaces the list, and any later result is
 * appended to it.
 */
package com.elnetro.activity.tabfragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.RuDynamicDetailActivity
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment
import com.elnetro.adapter.UserDynamicAdapter
import com.elnetro.domain.DynamicListDomain
import com.elnetro.service.impl.WorkServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.SharedPrefUtils
import callback.ResultCallback
import kotlinx.android.synthetic.main.fragment_moment.*
import refresh.RefreshListener

class SouthAsiaMomentFragment : LazyNewFragment() {
    private var momentType = 0
    private var adapter: UserDynamicAdapter? = null
    private val pageSize = 10
    /**
     * Item offset passed to every loader, stepped by pageSize. After two non-empty fetches it is
     * 20.
     */
    private var page = 0
    /**
     * The same list instance is given to the adapter in setupViews and is indexed by position in
     * the click handler, so it is changed in place and never reassigned.
     */
    private val moments = ArrayList<DynamicListDomain>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_moment
    }

    override fun parseArguments(arguments: Bundle?) {
        // Reads getArguments() and ignores the parameter. With no bundle, momentType stays 0,
        // which equals FOLLOW.
        val args = getArguments()
        if (args != null) {
            momentType = args.getInt(PARAM1)
        }
    }

    override fun initView(mRootView: View?) {

    }

    override fun setupViews() {
        adapter = UserDynamicAdapter(activity, moments)
        rv_moment.setLayoutManager(LinearLayoutManager(activity))
        rv_moment.setAdapter(adapter)
    }

    override fun lazyLoad() {}
    override fun loadData() {
        adapter?.setOnDynamicItemClickListener(object : UserDynamicAdapter.OnDynamicItemClickListener {
            override fun onItemClicked(id: Long, position: Int) {
                // The clicked position is used directly as an index into moments.
                val domain = moments[position]
                val intent = Intent(activity, RuDynamicDetailActivity::class.java)
                intent.putExtra("work_id", domain.getWorkId())
                startActivity(intent)
            }

        })
        // The adapter's refresh callback restarts from offset 0, the same as pull-to-refresh.
        adapter?.setRefresh {
            page = 0
            loadMoments()
        }
        refresh_moment.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                page = 0
                loadMoments()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // Keeps the current offset, so the result is appended after the items already
                // shown.
                loadMoments()
            }
        })
        loadMoments()
    }

    override fun onResume() {
        super.onResume()
        adapter?.notifyDataSetChanged()
    }

    private fun loadMoments() {
        val callback: ResultCallback<List<DynamicListDomain>> =
            object : ResultCallback<List<DynamicListDomain>> {
                override fun onSuccess(dynamicList: List<DynamicListDomain>?) {
                    // The page value is read when the callback runs, so an offset-0 result clears
                    // the old items before the new ones are added.
                    if (page == 0) {
                        moments.clear()
                        adapter?.notifyDataSetChanged()
                    }
                    if (dynamicList != null && !dynamicList.isEmpty()) {
                        moments.addAll(dynamicList)
                        adapter?.notifyDataSetChanged()
                        // The offset advances only when items arrived. An empty result leaves it
                        // unchanged, so the next load-more asks for the same offset again.
                        page += pageSize
                    }
                    // The layout state tells which gesture started the fetch. Only a refresh
                    // scrolls back to the top, so load-more keeps the reader's position.
                    if (refresh_moment.isLoadingMore()) {
                        refresh_moment.finishLoadmore()
                    } else {
                        refresh_moment.finishRefreshing()
                        rv_moment.smoothScrollToPosition(0)
                    }
                    if (moments.isEmpty()) {
                        iv_no_data.setVisibility(View.VISIBLE)
                    } else {
                        iv_no_data.setVisibility(View.GONE)
                    }
                }

                // On failure the list is left as it was. Only the spinner is stopped and the empty
                // placeholder is updated.
                override fun onError(e: Exception?) {
                    if (refresh_moment.isLoadingMore()) {
                        refresh_moment.finishLoadmore()
                    } else {
                        refresh_moment.finishRefreshing()
                    }
                    if (moments.isEmpty()) {
                        iv_no_data.setVisibility(View.VISIBLE)
                    } else {
                        iv_no_data.setVisibility(View.GONE)
                    }
                }
            }
        // NEWEST and MOMENT share the value 1, so MOMENT also loads recommend dynamics. TOPIC (3)
        // matches no branch, so no request is made for it.
        if (momentType == MomentType.FOLLOW.value) {
            WorkServiceImpl.getInstance().loadMyDynamics(page, pageSize, callback)
        } else if (momentType == MomentType.NEWEST.value) {
            WorkServiceImpl.getInstance().loadRecommendDynamics(page, pageSize, callback)
        } else if (momentType == MomentType.RECOMMEND.value) {
            // A stored preference flag chooses between two loaders for RECOMMEND.
            if (SharedPrefUtils.getBeforeReview()) {
                WorkServiceImpl.getInstance().loadDynamicList(page, pageSize, callback)
            } else {
                WorkServiceImpl.getInstance().loadHotDynamics(page, pageSize, callback)
            }
        } else if (momentType == MomentType.ME.value) {
            WorkServiceImpl.getInstance().loadBelongSsDynamics(
                false,
                Sheng.getInstance().getCurrentUser().getSsId(),
                page,
                pageSize,
                callback
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    enum class MomentType(val value: Int) {
        /**
         * The values are not unique, and only the int is kept in the bundle, so the fragment
         * cannot tell MOMENT apart from NEWEST.
         */
        FOLLOW(0), NEWEST(1), RECOMMEND(2), TOPIC(3), MOMENT(1), ME(4);

    }

    companion object {
        private const val PARAM1 = "param1"

        @JvmStatic
        fun newInstance(type: MomentType): SouthAsiaMomentFragment {
            val fragment = SouthAsiaMomentFragment()
            val args = Bundle()
            args.putInt(PARAM1, type.value)
            fragment.setArguments(args)
            return fragment
        }
    }
}
