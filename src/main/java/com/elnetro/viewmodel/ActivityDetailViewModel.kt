/*
 * Fetches one poster's detail and a paged list of the users who viewed it from the poster service.
 * The detail goes straight into a LiveData for observers. Viewers collect in a plain list, and
 * loadDataType is then set so the screen knows whether to redraw as a refresh or an append.
 */
package com.elnetro.viewmodel

import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import com.elnetro.domain.PosterDetailBean
import com.elnetro.domain.ViewedActivityUserDomain
import com.elnetro.service.impl.PosterServiceImpl

class ActivityDetailViewModel: BaseViewModel() {
    val activityDetail: MutableLiveData<PosterDetailBean> by lazy { MutableLiveData<PosterDetailBean>() }
    var viewedUsers: MutableList<ViewedActivityUserDomain> = ArrayList()

    fun loadActivityDetail(id: Long) {
        PosterServiceImpl.getInstance().getPosterInfo(id, object : ResultCallback<PosterDetailBean> {
            override fun onSuccess(bean: PosterDetailBean?) {
                // setValue is used here, so the service must call back on the main thread; a null
                // bean is passed on to observers unchanged.
                activityDetail.value = bean
            }

            // Errors are ignored, so activityDetail keeps its last value and no load state is
            // emitted.
            override fun onError(e: Exception?) {}

        })
    }


    fun loadViewedUsers(page: Int, pageSize: Int, id: Long) {
        PosterServiceImpl.getInstance().getViewedUsers(id, page, pageSize, ViewedUsersCallback(page, this))
    }

    /**
     * Holds the requested page, so the response can tell a first load from a later one; for
     * example, page 0 clears viewedUsers and page 2 adds to it.
     */
    class ViewedUsersCallback(
        private val page: Int,
        private val model: ActivityDetailViewModel
    ) : ResultCallback<List<ViewedActivityUserDomain>> {
        override fun onSuccess(t: List<ViewedActivityUserDomain>) {
            // the first page replaces the list, later pages append to it
            if (page == 0) {
                model.viewedUsers.clear()
            }

            model.viewedUsers.addAll(t)

            if (page == 0) {
                model.loadDataType.value = LoadType.LOAD_REFRUSH
            } else {
                model.loadDataType.value = LoadType.LOAD_MORE
            }
        }

        /**
         * The list stays unchanged, but the matching state is still set so the screen can stop its
         * indicator.
         */
        override fun onError(e: Exception?) {
            if (page == 0) {
                model.loadDataType.value = LoadType.LOAD_REFRUSH
            } else {
                model.loadDataType.value = LoadType.LOAD_MORE
            }
        }
    }
}
