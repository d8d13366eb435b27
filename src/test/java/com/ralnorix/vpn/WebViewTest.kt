/*
 * Robolectric tests of how CommonWebViewActivity handles an SSL error. Both tests share one setup:
 * launch the activity, find its WebView, check the URL it loaded, then raise an SSL error through
 * the WebView's client with a handler that records each call. They differ only in which dialog
 * button they click.
 */
package com.ralnorix.vpn

import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.TextView
import com.ralnorix.vpn.ui.activity.CommonWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WebViewTest : AppTest() {
    /**
     * JUnit makes a new instance per test, so each test starts with an empty list.
     */
    private val answers = mutableListOf<String>()
    private val handler = object : SslErrorHandler() {
        override fun proceed() { answers += "proceed" }
        override fun cancel() { answers += "cancel" }
    }

    /**
     * Depth-first, so a nested group is searched before later siblings; null if no WebView exists.
     */
    private fun webView(group: ViewGroup): WebView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is WebView) return child
            if (child is ViewGroup) webView(child)?.let { return it }
        }
        return null
    }

    private fun sslError(): CommonWebViewActivity {
        val page = launch(CommonWebViewActivity::class.java)
        val web = webView(page.view("ll_root"))!!
        assertEquals("https://privacy-policy.example/home", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onReceivedSslError(web, handler, null)
        assertEquals("Warning", page.view<TextView>("android:title").text)
        // Nothing is answered before a button is clicked.
        assertTrue(answers.isEmpty())
        return page
    }

    @Test
    fun pageLoadsItsUrlAndCancellingAnSslErrorClosesIt() {
        val page = sslError()
        page.view<TextView>("android:button2").performClick()
        assertEquals(listOf("cancel"), answers)
        assertTrue(page.isFinishing)
    }

    @Test
    fun confirmingAnSslErrorKeepsThePageButNotItsLoad() {
        val page = sslError()
        page.view<TextView>("android:button1").performClick()
        // The positive button also records cancel, not proceed, yet the activity stays open.
        assertEquals(listOf("cancel"), answers)
        assertFalse(page.isFinishing)
        assertNull(page.findViewById<TextView>(android.R.id.title))
    }
}
