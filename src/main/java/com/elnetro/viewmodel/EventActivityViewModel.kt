/*
 * Loads posters 20 at a time into activityList, using one of three poster service queries chosen
 * by PAGE_LOAD_TYPE. Each request carries its page number to an EventListCallback, which updates
 * the list and then sets loadDataType.
 */
package com.elnetro.viewmodel

import callback.ResultCallback
import com.elnetro.domain.PosterDetailBean
import com.elnetro.service.impl.PosterServiceImpl

class EventActivityViewModel: BaseViewModel() {
    val activityList: MutableList<PosterDetailBean> = ArrayList()

    fun loadActivities(page: Int, pageType: PAGE_LOAD_TYPE) {
        val callback: EventListCallback = EventListCallback(page, this)
        // New activities use getPosterListFormatted, activities the user created use
        // getPosterFeed, and viewed ones use getPosterList. Each uses the same page size of 20.
        if (pageType == PAGE_LOAD_TYPE.LOAD_NEW_ACTIVITY) {
            PosterServiceImpl.getInstance().getPosterListFormatted(page, 20, callback)
        } else if (pageType == PAGE_LOAD_TYPE.LOAD_MINE_CREATE_ACTIVITY) {
            PosterServiceImpl.getInstance().getPosterFeed(page, 20, callback)
        } else if (pageType == PAGE_LOAD_TYPE.LOAD_VIEWED_ACTIVITY) {
            PosterServiceImpl.getInstance().getPosterList(page, 20, callback)
        }
    }

    class EventListCallback(
        private val page: Int,
        private val model: EventActivityViewModel
    ) : ResultCallback<ArrayList<PosterDetailBean>> {

        /**
         * setValue is used, so this must run on the main thread.
         */
        override fun onSuccess(t: ArrayList<PosterDetailBean>) {
            // the first page replaces the list, later pages append to it
            if (page == 0) {
                model.activityList.clear()
            }

            model.activityList.addAll(t)

            if (page == 0) {
                model.loadDataType.value = LoadType.LOAD_REFRUSH
            } else {
                model.loadDataType.value = LoadType.LOAD_MORE
            }
        }

        /**
         * On failure the list is kept as it is, but the load state for the page is still emitted
         * so any spinner can stop.
         */
        override fun onError(e: Exception?) {
            if (page == 0) {
                model.loadDataType.value = LoadType.LOAD_REFRUSH
            } else {
                model.loadDataType.value = LoadType.LOAD_MORE
            }
        }

    }

    enum class PAGE_LOAD_TYPE {
        LOAD_NEW_ACTIVITY, LOAD_MINE_CREATE_ACTIVITY, LOAD_VIEWED_ACTIVITY
    }
}
