/*
 * Gives every subclass a lazily created LiveData that reports whether the last list load refreshed
 * or appended.
 */
package com.elnetro.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    val loadDataType: MutableLiveData<LoadType> by lazy { MutableLiveData<LoadType>() }

    enum class LoadType{
        LOAD_MORE, LOAD_REFRUSH
    }
}
