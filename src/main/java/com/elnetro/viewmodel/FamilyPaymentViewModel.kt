/*
 * Loads the host's family payment records into recordListData and reports each load through
 * loadDataType with postValue, which works from any thread.
 */
package com.elnetro.viewmodel

import callback.ResultCallback
import com.elnetro.domain.FaMemberHostPaymentModel
import com.elnetro.service.impl.FamilyServiceImpl

class FamilyPaymentViewModel: BaseViewModel() {
    var recordListData: MutableList<FaMemberHostPaymentModel> = mutableListOf()

    /**
     * The page number is not sent to the service; it only decides, in the callback, whether the
     * results replace the list or extend it.
     */
    fun loadPaymentRecords(page: Int) {
        FamilyServiceImpl.getInstance().loadHostPaymentList(PaymentListCallback(page, this))
    }

    class PaymentListCallback(
        private val page: Int,
        private val model: FamilyPaymentViewModel
    ) : ResultCallback<List<FaMemberHostPaymentModel>> {

        override fun onSuccess(list: List<FaMemberHostPaymentModel>?) {
            // the first page replaces the list, later pages append to it
            if (page == 0) {
                model.recordListData.clear()
            }

            // A null list throws a NullPointerException here.
            model.recordListData.addAll(list!!)

            if (page == 0) {
                model.loadDataType.postValue(LoadType.LOAD_REFRUSH)
            } else {
                model.loadDataType.postValue(LoadType.LOAD_MORE)
            }
        }

        /**
         * Any failure is reported as a refresh, even for a later page, and the list is left as it
         * was.
         */
        override fun onError(e: Exception?) {
            model.loadDataType.postValue(LoadType.LOAD_REFRUSH)
        }
    }
}
