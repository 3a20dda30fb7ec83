/*
 * Loads settlement records in pages of 20 into recordListData, with the page size written inline.
 * Each response posts to loadDataType the state that matches its page.
 */
package com.elnetro.viewmodel

import callback.ResultCallback
import com.elnetro.domain.SettlementRecordDomain
import com.elnetro.service.impl.FamilyServiceImpl

class SettlementRecordViewModel: BaseViewModel() {
    var recordListData: MutableList<SettlementRecordDomain> = mutableListOf()

    fun loadSettlementRecords(page: Int) {
        // The same page index goes to both the service and the callback, so the response knows
        // whether to clear the list first.
        FamilyServiceImpl.getInstance().loadSettlementRecords(page, 20, SettlementRecordCallback(page, this))
    }

    class SettlementRecordCallback(
        private val page: Int,
        private val model: SettlementRecordViewModel
    ) : ResultCallback<List<SettlementRecordDomain>> {
        override fun onSuccess(list: List<SettlementRecordDomain>?) {
            // the first page replaces the list, later pages append to it
            if (page == 0) {
                model.recordListData.clear()
            }
            // A null list throws here, so nothing is posted for that load.
            model.recordListData.addAll(list!!)

            if (page == 0) {
                model.loadDataType.postValue(LoadType.LOAD_REFRUSH)
            } else {
                model.loadDataType.postValue(LoadType.LOAD_MORE)
            }
        }

        /**
         * Any failure posts a refresh, even for a later page, and keeps the current records.
         */
        override fun onError(e: Exception?) {
            model.loadDataType.postValue(LoadType.LOAD_REFRUSH)
        }
    }
}
