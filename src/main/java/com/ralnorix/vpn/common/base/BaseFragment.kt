/*
 * Abstract fragment base holding an optional root view and requiring a layout ID.
 */
package com.ralnorix.vpn.common.base

import android.view.View
import androidx.fragment.app.Fragment

/**
 * 描述: Fragment基类
 */
abstract class BaseFragment : Fragment() {
    var rootView: View? = null

    abstract fun getLayoutId(): Int
}
