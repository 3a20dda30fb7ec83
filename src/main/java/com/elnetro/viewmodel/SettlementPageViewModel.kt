/*
 * Pages through settlement records with a fixed page size of 20 and stores them in recordListData.
 * Each request passes its page to a SettlementPageCallback, which updates the list and posts
 * either a refresh or a load-more through loadDataType.
 */
package com.elnetro.viewmodel

import callback.ResultCallback
import com.elnetro.domain.SettlementRecordDomain
import com.elnetro.service.impl.FamilyServiceImpl

class SettlementPageViewModel: BaseViewModel() {
    private val pageSize: Int = 20
    var recordListData: MutableList<SettlementRecordDomain> = mutableListOf()

    fun loadSettlementRecords(page: Int) {
        FamilyServiceImpl.getInstance().loadSettlementRecords(page, pageSize, SettlementPageCallback(page, this))
    }

    class SettlementPageCallback(
        private val page: Int,
        private val model: SettlementPageViewModel
    ) : ResultCallback<List<SettlementRecordDomain>> {
        /**
         * For example, page 0 returning 20 records leaves 20 entries and posts LOAD_REFRUSH; page
         * 1 then returning 5 gives 25 and posts LOAD_MORE.
         */
        override fun onSuccess(list: List<SettlementRecordDomain>?) {
            // the first page replaces the list, later pages append to it
            if (page == 0) {
                model.recordListData.clear()
            }
            // A null list throws here.
            model.recordListData.addAll(list!!)

            if (page == 0) {
                model.loadDataType.postValue(
                    LoadType.LOAD_REFRUSH)
            } else {
                model.loadDataType.postValue(
                    LoadType.LOAD_MORE)
            }
        }

        /**
         * Every error posts a refresh, whatever page failed, and the current records stay as they
         * are.
         */
        override fun onError(e: Exception?) {
            model.loadDataType.postValue(
                LoadType.LOAD_REFRUSH)
        }
    }
}
