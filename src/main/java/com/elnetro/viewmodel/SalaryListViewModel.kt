/*
 * Fetches the salary details for the given id as a single page, index 0 with size 1000, so it
 * returns at most 1000 entries. The list is replaced each time, and a refresh is posted on both
 * success and failure.
 */
package com.elnetro.viewmodel

import callback.ResultCallback
import com.elnetro.domain.SalaryDetailDomain
import com.elnetro.service.impl.FamilyServiceImpl

class SalaryListViewModel: BaseViewModel() {
    var dataList: MutableList<SalaryDetailDomain> = mutableListOf()

    fun loadSalaryList(id: Long) {
        FamilyServiceImpl.getInstance().loadSalaryDetails(id, 0, 1000, object : ResultCallback<List<SalaryDetailDomain>> {
            override fun onSuccess(list: List<SalaryDetailDomain>?) {
                dataList.clear()
                // A null list throws here, before the refresh is posted.
                dataList.addAll(list!!)
                loadDataType.postValue(LoadType.LOAD_REFRUSH)
            }

            override fun onError(e: Exception?) {
                loadDataType.postValue(LoadType.LOAD_REFRUSH)
            }
        })
    }
}
