/*
 * Fragment counterpart of the DataBinding base. On each onCreateView it inflates the DB binding by
 * reflection on the second type argument. It then stores the binding root in rootView and makes
 * the fragment the binding's lifecycle owner, before deferring to the parent's onCreateView.
 */
package com.ralnorix.vpn.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmFragment<VM>() {
    private var layoutId = 0
    lateinit var mDataBind: DB

    // 初始化DataBinding
    private fun initDataBinding() {
        val type = javaClass.genericSuperclass
        val vbId = if (type is ParameterizedType) {
            // Index 1 picks DB, so the subclass must name both type arguments directly.
            type.actualTypeArguments[1]
        } else 1
        val vbClass = vbId as Class<DB>
        val method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // inflate is static, hence the null receiver; the fragment's own layoutInflater is used,
        // not the one passed to onCreateView.
        mDataBind = method.invoke(null, layoutInflater) as DB
        // A root left over from an earlier view is detached from its parent before being replaced.
        rootView?.let {
            val parent = rootView?.parent
            if (parent is ViewGroup) {
                parent.removeView(rootView)
            }
        }
        rootView = mDataBind.root
        // The fragment itself, not its view lifecycle, becomes the owner for bound LiveData.
        mDataBind.lifecycleOwner = this@BaseDbFragment
    }

    /**
     * 获取布局ID
     */
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come before super so rootView already holds the new binding root.
        initDataBinding()
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
