/*
 * A screen that shows the privacy page in an AgentWeb view filling llRoot, under a title bar with
 * no right icon. initView builds the web view with a custom client. The pause, resume and destroy
 * overrides each pass that lifecycle event to AgentWeb after the base class handles it. On an SSL
 * error, a confirmation popup is shown instead of the page.
 */
package com.ralnorix.vpn.ui.activity

import android.app.Activity
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.ralnorix.vpn.R
import com.ralnorix.vpn.common.base.BaseDbActivity
import com.ralnorix.vpn.databinding.ActivityCommonWebviewBinding
import com.ralnorix.vpn.ui.viewmodel.CommonWebViewViewModel

class CommonWebViewActivity : BaseDbActivity<CommonWebViewViewModel, ActivityCommonWebviewBinding>() {
    /**
     * This is null until initView runs, and the lifecycle overrides use safe calls, so they do
     * nothing if it was never created.
     */
    private var agentWeb: AgentWeb? = null
    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle(getString(R.string.setting_privacy))
        titleBar.setRightIcon(null)
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(mDataBind.llRoot, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.
                MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebViewClient(webViewClient)
            .createAgentWeb()
            .ready()
            .go("https://privacy-policy.example/home")
    }

    companion object {
        /**
         * Starts the screen with no extras, since the URL is fixed in initView.
         */
        fun start(activity: Activity) {
            ActivityUtils.startActivity(activity, CommonWebViewActivity::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        agentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }
    /**
     * Property initialisers run when the activity object is constructed, before any lifecycle
     * callback, so this client already exists when initView hands it to AgentWeb even though it is
     * declared below.
     */
    private val webViewClient = object : WebViewClient() {
        // A page whose certificate fails is never loaded: confirm keeps the screen, cancel also closes it.
        override fun onReceivedSslError(view: WebView?, sslErrorHandler: SslErrorHandler?, error: SslError?) {
            XPopup.Builder(mContext).asConfirm("Warning", "SSL Certificate verification failed", getString(R.string.common_cancel), getString(R.string.common_confirm),
                object : OnConfirmListener {
                    override fun onConfirm() {
                        sslErrorHandler?.cancel()
                    }
                },
                object : OnCancelListener {
                    override fun onCancel() {
                        sslErrorHandler?.cancel()
                        // After cancelling the load, the activity is closed as well, so no blank
                        // web page stays on screen.
                        finish()
                    }
                },
                false
            ).show()
        }
    }
}
