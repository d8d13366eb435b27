/*
 * Runs a request block described through HttpRequestDsl in the ViewModel's scope, retrying the
 * whole block on failure, then routing the last error to onError or to the ViewModel's showError
 * stream, which BaseVmActivity shows as a toast.
 */
package com.ralnorix.vpn.common.ext

import androidx.lifecycle.viewModelScope
import com.daldero.library.net.entity.base.LoadStatusEntity
import com.daldero.library.net.error.getCode
import com.daldero.library.net.error.getMsg
import com.ralnorix.vpn.common.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var onError: ((Throwable) -> Unit)? = null
    /**
     * Only used to label the LoadStatusEntity sent to showError.
     */
    var url: String = ""
    // 失败后整体重试的次数
    var retry: Int = 0

    fun request(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    fun onError(block: (Throwable) -> Unit) {
        onError = block
    }
}

/**
 * 在 viewModelScope 中执行请求; 失败时交给 onError, 没有 onError 时通过 showError 通知界面
 */
fun BaseViewModel.launchRequest(block: HttpRequestDsl.() -> Unit): Job {
    val dsl = HttpRequestDsl().apply(block)
    return viewModelScope.launch {
        var attempt = 0
        while (true) {
            try {
                dsl.onRequest(this)
                return@launch
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cleared ViewModel stops the job instead of
                // counting as a failure or a retry.
                if (e is CancellationException) throw e
                // attempt counts failures: retry 2 means at most three runs, each starting the
                // block from scratch.
                if (attempt++ < dsl.retry) continue
                val onError = dsl.onError
                if (onError != null) {
                    onError(e)
                } else {
                    getUiLoadingChange().showError.value = LoadStatusEntity(dsl.url, e, e.getCode(), e.getMsg())
                }
                return@launch
            }
        }
    }
}
