/*
 * Abstract activity base that holds an optional root view and makes subclasses report a layout ID.
 */
package com.ralnorix.vpn.common.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * 描述: Activity基类
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Stays null until a subclass sets it; BaseDbActivity assigns its binding root here.
     */
    var dataBindView: View? = null

    /**
     * 抽象获取布局ID
     */
    abstract fun getLayoutId(): Int
}
