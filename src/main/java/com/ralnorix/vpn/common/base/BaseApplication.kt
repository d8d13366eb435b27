/*
 * Application base that owns an app-wide ViewModelStore, so view models got through its provider
 * last as long as the application. It publishes itself and a shared EventViewModel through
 * companion fields. onCreate must run before those fields or getViewModelStore are read, since all
 * of them are lateinit.
 */
package com.ralnorix.vpn.common.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.ralnorix.vpn.common.core.viewmodel.EventViewModel

open class BaseApplication : Application(), ViewModelStoreOwner {
    private lateinit var mAppViewModelStore: ViewModelStore
    private var viewModelFactory: ViewModelProvider.Factory? = null

    companion object AppHolder {
        lateinit var instance: BaseApplication
        lateinit var eventInstance: EventViewModel
    }

    /**
     * Creates the AndroidViewModelFactory on first use and caches it for later providers.
     */
    private fun getViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory ?: ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            .also { viewModelFactory = it }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext so extra dex files load before onCreate runs.
        MultiDex.install(this)
    }

    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getViewModelFactory())
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The store must exist before the next line, because the provider reads it through
        // getViewModelStore.
        mAppViewModelStore = ViewModelStore()
        eventInstance = getAppViewModelProvider().get(EventViewModel::class.java)
    }
}
