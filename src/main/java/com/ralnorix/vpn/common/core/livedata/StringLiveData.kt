/*
 * Reads an empty string when unset or set to null.
 */
package com.ralnorix.vpn.common.core.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 未设置时为 ""
 */
class StringLiveData : MutableLiveData<String>() {
    override fun getValue(): String = super.getValue() ?: ""
}
