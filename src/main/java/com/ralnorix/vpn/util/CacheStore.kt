/*
 * Key-value cache over mmkv() in which the runtime type picks the typed call. put stores Long, Int
 * and Boolean natively and anything else as its toString() text, and get chooses the reader from
 * the default's type. A value must therefore be read with a default of the type it was put with.
 */
package com.ralnorix.vpn.util

import com.ralnorix.vpn.common.ext.mmkv

/**
 * 描述: 本地缓存, 取值类型由默认值决定
 */
object CacheStore {

    @JvmStatic
    fun put(key: String, value: Any) {
        when (value) {
            is Long -> mmkv().putLong(key, value)
            is Int -> mmkv().putInt(key, value)
            is Boolean -> mmkv().putBoolean(key, value)
            else -> mmkv().putString(key, value.toString())
        }
    }

    @JvmStatic
    fun get(key: String, defaultValue: Any): Any {
        return when (defaultValue) {
            is Long -> mmkv().getLong(key, defaultValue)
            is Int -> mmkv().getInt(key, defaultValue)
            is Boolean -> mmkv().getBoolean(key, defaultValue)
            else -> mmkv().getString(key, defaultValue.toString()) ?: defaultValue
        }
    }
}
