/*
 * Shows one paged list of activities picked by a numeric page id. The id chooses the load type and
 * a view model keyed by that id. Pull-to-refresh and load-more ask the view model for data, and an
 * observer on its load signal stops the matching spinner and redraws the list. onCreateView must
 * run first, because it sets the binding, load type and view model that onViewCreated's setup and
 * first refresh use.
 */
package com.elnetro.activity.tabfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetro.adapter.ActivityListAdapter
import com.elnetro.databinding.FragmentEventActivityBinding
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.DensityUtils
import com.elnetro.viewmodel.BaseViewModel
import com.elnetro.viewmodel.EventActivityViewModel
import refresh.RefreshListener

private const val ARG_PARAM1 = "param1"

class EventActivityFragment : BaseFragment() {

    private lateinit var binding: FragmentEventActivityBinding
    lateinit var eventViewModel: EventActivityViewModel
    /**
     * Defaults to the new-activity load and stays that way for any page id other than 1 or 2.
     */
    private var pageLoadType = EventActivityViewModel.PAGE_LOAD_TYPE.LOAD_NEW_ACTIVITY
    private val activityAdapter by lazy { ActivityListAdapter(this) }

    companion object {
        /**
         * This is the only way the page id reaches the fragment, and onCreateView expects the
         * arguments to be there.
         */
        fun newInstance(PARAM1: Long) =
            EventActivityFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PARAM1, PARAM1)
                }
            }
    }

    fun setupList() {

        binding.activityList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = activityAdapter

        }
        // Refresh requests from offset 0, while load more passes the adapter's current item count,
        // so with 20 rows shown the next request starts at 20.
        binding.refrushLayout.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                eventViewModel.loadActivities(0, pageLoadType)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                eventViewModel.loadActivities(activityAdapter.itemCount, pageLoadType)
            }
        })
    }


    fun observeLoadType() {
        // Tied to the view lifecycle, so the observer goes away with the view. The emitted type
        // decides which spinner to stop, and the whole adapter is redrawn.
        eventViewModel.loadDataType.observe(viewLifecycleOwner) { type ->
            if (type == BaseViewModel.LoadType.LOAD_REFRUSH) {
                binding.refrushLayout.finishRefreshing()
            } else {
                binding.refrushLayout.finishLoadmore()
            }
            activityAdapter.notifyDataSetChanged()
            // The empty-state layout appears only when the view model's list has no items.
            if (eventViewModel.activityList.size > 0) {
                binding.noDataLayout.visibility = View.GONE
            } else {
                binding.noDataLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventActivityBinding.inflate(layoutInflater)
        // The !! throws when the fragment has no arguments, and a missing key reads as 0.
        val pageId = arguments?.getLong(ARG_PARAM1, 0)!!
        if (pageId == 0L) {
            pageLoadType = EventActivityViewModel.PAGE_LOAD_TYPE.LOAD_NEW_ACTIVITY
        } else if (pageId == 1L) {
            pageLoadType = EventActivityViewModel.PAGE_LOAD_TYPE.LOAD_MINE_CREATE_ACTIVITY
        } else if (pageId == 2L) {
            pageLoadType = EventActivityViewModel.PAGE_LOAD_TYPE.LOAD_VIEWED_ACTIVITY
        }
        // Scoped to the host activity and keyed by page id, so fragments with the same id in one
        // activity share a view model while ids 1 and 2 get separate ones.
        eventViewModel = ViewModelProvider(requireActivity()).get(
            pageId.toString(),
            EventActivityViewModel::class.java
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()
        observeLoadType()

        // Only the new-activity page gets a 12dp gap above the list.
        if (pageLoadType == EventActivityViewModel.PAGE_LOAD_TYPE.LOAD_NEW_ACTIVITY) {
            (binding.refrushLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = DensityUtils.dp2px(activity, 12f)
        } else {
            (binding.refrushLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        }
        // Runs last, so the refresh listener and the observer are attached before the first
        // refresh.
        binding.refrushLayout.startRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
