/*
 * Fragment counterpart: returns the view supplied by BaseFragment, then creates the fragment's
 * ViewModel from the subclass's type argument before calling initView.
 */
package com.ralnorix.vpn.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * 描述: ViewModel基类 (Fragment)
 */
abstract class BaseVmFragment<VM : BaseViewModel> : BaseFragment() {
    lateinit var viewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        // Scoped to this fragment, so it is not shared with the host activity's ViewModel, and it
        // exists only from onViewCreated on.
        viewModel = ViewModelProvider(this).get(vmClass)
        initView(savedInstanceState)
    }
}
