/*
 * Reads false before any value is set or after null is set.
 */
package com.ralnorix.vpn.common.core.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 未设置时为 false
 */
class BooleanLiveData : MutableLiveData<Boolean>() {
    override fun getValue(): Boolean = super.getValue() ?: false
}
