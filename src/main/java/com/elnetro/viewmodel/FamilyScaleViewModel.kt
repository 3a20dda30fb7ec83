/*
 * Loads the current user's family scale records grouped by country through the family service and
 * keeps them in one list that grows page by page. A nested callback receives each result and
 * updates the list and the load state.
 */
package com.elnetro.viewmodel

import callback.ResultCallback
import com.elnetro.Sheng
import com.elnetro.domain.FamilyScaleCountryModel
import com.elnetro.service.impl.FamilyServiceImpl

class FamilyScaleViewModel : BaseViewModel() {

    var recordListData: MutableList<FamilyScaleCountryModel> = ArrayList()


    fun loadRecords(page: Int) {
        FamilyServiceImpl.getInstance().loadFamilyScaleByCountry(Sheng.getInstance().currentUser.familyId, LoadCallback(page, this))
    }


    class LoadCallback(private val page: Int, private val viewModel: FamilyScaleViewModel) : ResultCallback<List<FamilyScaleCountryModel>> {

        override fun onSuccess(responseList: List<FamilyScaleCountryModel>?) {
            // Page 0 clears first, so a refresh replaces the rows. Page 2, for example, keeps the
            // earlier rows, appends the new ones and then signals LOAD_MORE.
            if (page == 0) viewModel.recordListData.clear()
            viewModel.recordListData.addAll(responseList!!)
            if (page == 0) viewModel.loadDataType.setValue(LoadType.LOAD_REFRUSH) else viewModel.loadDataType.setValue(LoadType.LOAD_MORE)
        }

        override fun onError(e: Exception) {
            // Errors leave recordListData as it was and report LOAD_REFRUSH whatever the requested
            // page was.
            viewModel.loadDataType.setValue(LoadType.LOAD_REFRUSH)
        }

    }
}
