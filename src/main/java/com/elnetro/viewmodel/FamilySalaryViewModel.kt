/*
 * Loads all salary details for the current user's family in one call. On success it replaces
 * recordListData and then posts a refresh. On failure it also posts a refresh and keeps the old
 * list.
 */
package com.elnetro.viewmodel

import callback.ResultCallback
import com.elnetro.Sheng
import com.elnetro.domain.SalaryDetailDomain
import com.elnetro.service.impl.FamilyServiceImpl

class FamilySalaryViewModel: BaseViewModel() {
    var recordListData: MutableList<SalaryDetailDomain> = mutableListOf()

    fun loadSalaryRecords() {
        FamilyServiceImpl.getInstance().loadSalaryDetailsAll(Sheng.instance.currentUser.familyId, object : ResultCallback<List<SalaryDetailDomain>> {
            override fun onSuccess(list: List<SalaryDetailDomain>?) {
                recordListData.clear()
                // A null list throws here, before the refresh is posted.
                recordListData.addAll(list!!)
                loadDataType.postValue(LoadType.LOAD_REFRUSH)
            }

            override fun onError(e: Exception?) {
                loadDataType.postValue(LoadType.LOAD_REFRUSH)
            }
        })
    }
}
