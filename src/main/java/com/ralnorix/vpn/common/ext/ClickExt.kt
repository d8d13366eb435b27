/*
 * Gives each listed view its own click throttle, skipping null views.
 */
package com.ralnorix.vpn.common.ext

import android.os.SystemClock
import android.view.View

/**
 * 防重复点击: 同一 View 在 interval 毫秒内的再次点击被丢弃
 */
fun setOnClickNoRepeat(interval: Long = 500, onClick: (View) -> Unit, vararg views: View?) {
    views.forEach { view ->
        var lastClickTime = -interval
        view?.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // lastClickTime starts at -interval so the first click passes; with 500, clicks at
            // 1000, 1300 and 1600 ms run, drop, run.
            if (now - lastClickTime >= interval) {
                lastClickTime = now
                onClick(it)
            }
        }
    }
}
