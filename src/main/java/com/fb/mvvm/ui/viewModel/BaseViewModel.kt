package com.fb.mvvm.ui.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import com.bytedance.sdk.commonsdk.biz.proguard.utils.showToast

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    private val loadingData = MyLiveData<Boolean>()

    /** True while a request wrapped by [withLoading] runs. */
    val loading: LiveData<Boolean> = loadingData

    fun <T> withLoading(flow: Flow<T>): Flow<T> =
        flow.onStart { loadingData.value = true }.onCompletion { loadingData.value = false }

    /** A failed request ends the flow and shows its reason instead of crashing. */
    fun <T> withErrorHandling(flow: Flow<T>): Flow<T> =
        flow.catch { showToast(it.message ?: it.javaClass.simpleName) }
}

open class MyLiveData<T> : MutableLiveData<T>()
