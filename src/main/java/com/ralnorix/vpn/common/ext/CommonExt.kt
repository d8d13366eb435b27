/*
 * Small app-wide helpers: JSON serialisation and log printing for any value including null, colour
 * lookup, hiding the soft keyboard, and access to the default MMKV key-value store.
 */
package com.ralnorix.vpn.common.ext

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.log.output.LogPrinter
import com.blankj.utilcode.util.GsonUtils
import com.ralnorix.vpn.common.base.appContext
import com.tencent.mmkv.MMKV

fun Any?.toJson(): String = GsonUtils.toJson(this)

fun Any?.logValue() = LogPrinter.print(this)

/**
 * The colour is resolved through the application context, so callers need no Activity.
 */
fun getColorRes(@ColorRes colorId: Int) =
        ContextCompat.getColor(appContext, colorId)


fun Activity.hideOffKeyboard() {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //如果软键盘打开且有获取焦点的控件
    if (imm.isActive && currentFocus?.windowToken != null) {
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

fun mmkv(): MMKV = MMKV.defaultMMKV()
