/*
 * Loads the activity tags and submits new posters through the poster service. Fetched tags replace
 * tagListData before a refresh is posted. Each commit's outcome is posted to commitResult for
 * observers.
 */
package com.elnetro.viewmodel

import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import com.elnetro.domain.ActivityTagDomain
import com.elnetro.service.impl.PosterServiceImpl

class PosterViewModel: BaseViewModel() {
    var tagListData: MutableList<ActivityTagDomain> = mutableListOf()
    val commitResult: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    fun loadTags() {
        PosterServiceImpl.getInstance().getActivityTags(object : ResultCallback<List<ActivityTagDomain>>{
            override fun onSuccess(list: List<ActivityTagDomain>?) {
                tagListData.clear()
                tagListData.addAll(list!!)
                loadDataType.postValue(LoadType.LOAD_REFRUSH)
            }

            // A failed tag load posts nothing, so loadDataType does not change.
            override fun onError(e: Exception?) {

            }

        })
    }

    /**
     * All arguments go unchanged to createPoster, and the outcome arrives only through
     * commitResult.
     */
    fun commitPoster(type: Int, crId: String, start: Long, end: Long, level: Int, title: String, des: String, background: String) {
        PosterServiceImpl.getInstance().createPoster(type, crId, start, end, level, title, des, background, object : ResultCallback<Int> {
            override fun onSuccess(integer: Int?) {
                // A null result is posted as null.
                commitResult.postValue(integer)
            }

            // -4 marks a failed commit
            override fun onError(e: Exception?) {
                commitResult.postValue(-4)
            }

        })
    }
}
