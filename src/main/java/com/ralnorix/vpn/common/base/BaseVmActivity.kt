/*
 * Builds each screen as a vertical stack of an optional title bar above the subclass's bound view,
 * creates the screen's ViewModel from the subclass's type argument, and shows that ViewModel's
 * failed requests as short toasts. onCreate fixes the order: ViewModel, layout, error observer,
 * then initView, observeData and initData.
 */
package com.ralnorix.vpn.common.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import java.lang.reflect.ParameterizedType

/**
 * 描述: ViewModel基类, 标题栏 + 内容
 */
abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivity(), OnTitleBarListener {
    lateinit var viewModel: VM
    lateinit var mContext: AppCompatActivity
    lateinit var titleBar: TitleBar

    abstract fun initView(savedInstanceState: Bundle?)

    open fun observeData() {}

    open fun initData() {}

    open fun shouldShowTitleBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Index 0 of the direct superclass's type arguments is the VM type.
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        // Requires the concrete activity to extend BaseVmActivity directly with a concrete VM
        // class; the ViewModel is ready before any subclass hook runs.
        viewModel = ViewModelProvider(this).get(vmClass)
        titleBar = TitleBar(this)
        titleBar.setOnTitleBarListener(this)
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        if (shouldShowTitleBar()) {
            content.addView(titleBar)
        }
        content.addView(dataBindView, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setContentView(content)
        // Observed before the hooks run, so errors from requests started in initView or initData
        // reach the toast; delivery follows this activity's lifecycle.
        viewModel.getUiLoadingChange().showError.observe(this) {
            ToastUtils.showShort(it.errorMessage)
        }
        initView(savedInstanceState)
        observeData()
        initData()
    }

    override fun onLeftClick(v: View?) {
        // The title bar's left button closes the screen.
        finish()
    }

    override fun onTitleClick(v: View?) {}

    override fun onRightClick(v: View?) {}
}
