/*
 * Follows app start from the splash screen. On a first launch the splash hands over to the start
 * screen, which opens main only once the config request has ended. On later launches the splash
 * counts down, logs in and may show an app-open ad before main. unreachableApi rebuilds the app's
 * network layer against a port that never answers, so the retries and the cached-config fallback
 * can be seen. Several waits exist only so that a request started in one test ends inside that
 * test.
 */
package com.ralnorix.vpn

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import com.ralnorix.vpn.ui.activity.CommonWebViewActivity
import com.ralnorix.vpn.ui.activity.MainActivity
import com.ralnorix.vpn.ui.activity.SplashADActivity
import com.ralnorix.vpn.ui.activity.StartActivity
import com.ralnorix.vpn.util.CacheStore
import com.ralnorix.vpn.util.SessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.TimeUnit

class LaunchFlowTest : AppTest() {

    /** Points the app's requests at a port where nothing answers. */
    private fun unreachableApi() {
        // initNetwork reads this property; the finally puts the test server's URL back even if
        // initNetwork throws.
        System.setProperty("ralnorix.api.url", "http://127.0.0.1:1/")
        try {
            (app as MyApplication).initNetwork()
        } finally {
            System.setProperty("ralnorix.api.url", server.url())
        }
    }

    @Test
    fun firstLaunchShowsStartThenMainOnceConfigCame() {
        val splash = launch(SplashADActivity::class.java)
        // Without the first_open_show_start_page flag, the splash finishes at once and starts the
        // start screen.
        assertTrue(splash.isFinishing)
        assertEquals(StartActivity::class.java.name, nextStarted()!!.component!!.className)

        val start = launch(StartActivity::class.java)
        // The buttons are tapped only after config arrives, so the start tap opens main at once
        // instead of waiting.
        waitFor { events.configLiveData.value != null }
        start.view<TextView>("tv_proxy").performClick()
        assertEquals(CommonWebViewActivity::class.java.name, nextStarted()!!.component!!.className)
        start.view<TextView>("tv_start").performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(start.isFinishing)
    }

    @Test
    fun withoutNetworkStartsCancelClosesAndTheSplashsConfirmGoesOnOnceOnline() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so connectivity can be restored later in the test.
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        val start = launch(StartActivity::class.java)
        assertEquals("No network detected", start.view<TextView>("android:title").text)
        // button2 is the no-network dialog's negative button; it closes the start screen, and no
        // config ever arrives.
        start.findViewById<TextView>(android.R.id.button2).performClick()
        idle()
        assertTrue(start.isFinishing)
        assertNull(events.configLiveData.value)

        // the splash counts down again when confirm finds the network back
        CacheStore.put("first_open_show_start_page", "1")
        val splash = launch(SplashADActivity::class.java)
        shadowOf(cm).setActiveNetworkInfo(online)
        splash.findViewById<TextView>(android.R.id.button1).performClick()
        waitFor(500) { splash.isFinishing && splash.viewModel.finishLiveData.value }
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun startTappedWhileConfigFailsGoesOnAfterTheTimeout() {
        unreachableApi()
        val start = launch(StartActivity::class.java)
        start.view<TextView>("tv_start").performClick()
        // A tap before config arrives starts nothing; main opens only after the request gives up.
        assertNull(nextStarted())
        // and both failed requests (on open and on the tap) have given up, so they end in this test
        val failures = listOf("getfristconfig_fail", "getconfig_fail")
        // The EventTracker log messages show that each request reported its failure.
        waitFor(500) { start.isFinishing && ShadowLog.getLogsForTag("EventTracker").map { it.msg }.containsAll(failures) }
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun laterLaunchCountsDownLogsInAndShowsTheAdBeforeMain() {
        CacheStore.put("first_open_show_start_page", "1")
        val splash = launch(SplashADActivity::class.java)
        waitFor { events.loginLiveData.value != null }
        // Login stored a non-empty session id, and the config says the user is not VIP (vipIsValid
        // 0), so the ad path is taken.
        assertFalse(SessionStore.getSessionId().isNullOrEmpty())
        assertEquals(0, events.configLiveData.value!!.vipIsValid)
        assertNull(nextStarted())
        // Six seconds on the looper clock let the splash countdown run out.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        // no VIP: the app-open ad is shown when the countdown ends, and main opens when it closes
        waitFor { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun failedConfigFallsBackToTheCachedOneAndAVipSkipsTheAd() {
        CacheStore.put("first_open_show_start_page", "1")
        // Cached config JSON with vipIsValid 1 and a zuid; the failed request falls back to it.
        CacheStore.put("config_info_cache", """{"isLogin":0,"vipIsValid":1,"zuid":"z-cached"}""")
        unreachableApi()
        val splash = launch(SplashADActivity::class.java)
        // the countdown ends before the retries do: the cached VIP config opens main without an ad
        waitFor(500) { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        // Main opened without an ad having been loaded.
        assertFalse((app as MyApplication).isAdReady)
        // then the failed request applies the cached config
        waitFor(500) { SessionStore.getZuid() == "z-cached" }
        assertEquals(1, events.configLiveData.value!!.vipIsValid)
    }

    @Test
    fun splashAndStartIgnoreBack() {
        CacheStore.put("first_open_show_start_page", "1")
        val start = launch(StartActivity::class.java)
        val splash = launch(SplashADActivity::class.java)
        for (activity in listOf(start, splash)) {
            // A full back press, down then up, goes to each screen; neither finishes.
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            assertFalse(activity.isFinishing)
        }
        // both config requests and logins end in this test, so no late config lands in the next one
        waitFor { start.viewModel.finishLiveData.value && splash.viewModel.finishLiveData.value }
    }
}
