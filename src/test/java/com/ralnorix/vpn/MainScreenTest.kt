/*
 * Checks the main screen's content and navigation: the banner slot, the loaded nodes and the
 * default selection, the toolbar's home and icon buttons, the drawer items, and back handling. The
 * drawer moves by animation, so frames advances the looper in 20 ms steps and draws the window
 * after each one; every isDrawerOpen check comes after frames. started names the next activity the
 * app launched.
 */
package com.ralnorix.vpn

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.ads.AdView
import com.ralnorix.vpn.ui.activity.CommonWebViewActivity
import com.ralnorix.vpn.ui.activity.MainActivity
import com.ralnorix.vpn.ui.activity.VipSubscribeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class MainScreenTest : AppTest() {

    private val MainActivity.drawer get() = view<DrawerLayout>("drawer_layout")

    /**
     * An 8x8 target that exists only so the view tree has something to draw into.
     */
    private val canvas = Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))

    // the drawer slides only as frames are drawn
    private fun MainActivity.frames() = repeat(30) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        window.decorView.draw(canvas)
    }

    /**
     * Fails with a NullPointerException when no activity was started.
     */
    private fun started() = nextStarted()!!.component!!.className

    private fun MainActivity.back() {
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        frames()
    }

    @Test
    fun loadsNodesAndBannerShowsDefaultAndTitleIconsOpenDrawerAndVip() {
        val main = main()
        idle()
        assertTrue(main.view<FrameLayout>("ad_view_main").getChildAt(0) is AdView)
        // The three nodes come from the test server; node 102, Singapore, is the only one
        // selected.
        assertEquals(3, events.nodeList.value!!.size)
        assertEquals("Singapore", main.view<TextView>("main_tv_country_name").text)
        assertEquals(listOf(102), events.nodeList.value!!.filter { it.isSelected }.map { it.vpnNodeId })
        main.findViewById<View>(android.R.id.home).performClick()
        main.frames()
        assertTrue(main.drawer.isDrawerOpen(Gravity.START))
        // The toolbar's icon opens the VIP screen.
        main.findViewById<View>(android.R.id.icon).performClick()
        assertEquals(VipSubscribeActivity::class.java.name, started())
    }

    @Test
    fun drawerItemsFeedbackPrivacyLegalVipAndVersion() {
        val main = main()
        main.findViewById<View>(android.R.id.home).performClick()
        main.frames()
        assertEquals("V1.2.6", main.view<TextView>("tv_version_name").text)
        assertEquals("Ralnorix VPN", main.view<TextView>("tv_app_name").text)
        main.view<View>("content_setting_feedback_ll").performClick()
        assertEquals("Contact Us", main.view<TextView>("android:title").text)
        // The feedback item opens a "Contact Us" dialog; its positive button starts a mailto
        // SENDTO intent.
        main.view<View>("android:button1").performClick()
        val mail = nextStarted()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:contact@mail.example", mail.dataString)
        main.view<View>("vip_enter_item").performClick()
        assertEquals(VipSubscribeActivity::class.java.name, started())
        main.view<View>("content_setting_privacy_ll").performClick()
        assertEquals(CommonWebViewActivity::class.java.name, started())
        // Opening the privacy page also closes the drawer.
        main.frames()
        assertFalse(main.drawer.isDrawerOpen(Gravity.START))
        main.findViewById<View>(android.R.id.home).performClick()
        main.frames()
        main.view<View>("content_setting_legal_statement_ll").performClick()
        main.frames()
        assertFalse(main.drawer.isDrawerOpen(Gravity.START))
    }

    @Test
    fun backClosesDrawerThenTwoBacksWithinTwoSecondsLeave() {
        val main = main()
        main.findViewById<View>(android.R.id.home).performClick()
        main.frames()
        main.back()
        assertFalse(main.drawer.isDrawerOpen(Gravity.START))
        // With the drawer closed, the first back only shows a snackbar. The next back, with only
        // frames' 600 ms between them, finishes the screen.
        main.back()
        assertFalse(main.isFinishing)
        assertTrue(main.findViewById<View>(com.google.android.material.R.id.snackbar_text).isShown)
        main.back()
        assertTrue(main.isFinishing)
    }

}
