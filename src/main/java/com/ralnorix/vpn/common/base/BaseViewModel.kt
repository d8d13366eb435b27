/*
 * View model base that exposes one UiLoadingChange holding four UnPeekLiveData channels. They
 * cover the loading dialog and the empty, error and success page states.
 */
package com.ralnorix.vpn.common.base

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.daldero.library.net.entity.base.LoadStatusEntity
import com.daldero.library.net.entity.base.LoadingDialogEntity

open class BaseViewModel : ViewModel() {
    /**
     * 页面加载状态，操作封装
     */
    private val loadingChange by lazy {
        // Built on the first getUiLoadingChange call; the same instance is returned each time
        // after that.
        UiLoadingChange()
    }

    fun getUiLoadingChange() : UiLoadingChange {
        return loadingChange
    }

    /**
     * App内loading窗口等页面状态封装
     */
    inner class UiLoadingChange {
        //显示加载框
        val loading by lazy {
            // Each channel is lazy too, so a channel is created only when first read.
            UnPeekLiveData<LoadingDialogEntity>()
        }

        //显示空视图
        val showEmpty by lazy {
            UnPeekLiveData<LoadStatusEntity>()
        }

        //显示加载失败
        val showError by lazy {
            UnPeekLiveData<LoadStatusEntity>()
        }

        //显示内容
        val showSuccess by lazy {
            UnPeekLiveData<Boolean>()
        }
    }
}
