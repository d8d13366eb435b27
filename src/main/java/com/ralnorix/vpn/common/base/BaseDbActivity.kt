/*
 * Activity base that builds its DataBinding by reflection: it reads the DB type from the
 * subclass's generic superclass and calls that class's static inflate(LayoutInflater). This
 * happens before the parent onCreate, so mDataBind and dataBindView are already set when that
 * runs.
 */
package com.ralnorix.vpn.common.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.noober.background.BackgroundLibrary
import java.lang.reflect.ParameterizedType

/**
 * 描述: DataBinding基类封装
 */
abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {
    private var layoutId = 0
    lateinit var mDataBind: DB

    // 初始化DataBinding
    private fun initDataBinding() {
        // 初始化dataBinding
        val type = javaClass.genericSuperclass
        // Index 1 is DB, the second type parameter; this needs a subclass that names both types
        // directly.
        val vbId = if (type is ParameterizedType) {
            type.actualTypeArguments[1]
        } else 1

        val vbClass = vbId as Class<DB>
        // Called before the binding inflates the layout.
        BackgroundLibrary.inject(this)
        vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
            .let { it as DB }
            .also {
                mDataBind = it
                dataBindView = mDataBind.root
            }.apply {
                // Lets LiveData bound in the layout follow this activity's lifecycle.
                this.lifecycleOwner = this@BaseDbActivity
            }

    }

    /**
     * 获取布局ID
     */
    override fun getLayoutId(): Int {
        // Always 0, because layoutId is never reassigned; the view comes from the binding.
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initDataBinding()
        super.onCreate(savedInstanceState)
    }
}
