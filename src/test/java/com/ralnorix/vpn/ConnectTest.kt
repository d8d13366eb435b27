/*
 * Tests the main screen's VPN connect flow: the toggle tap, the service states it passes through,
 * the result screen opened for a result, and the timer popup shown after it. watched records every
 * serviceState value through a forever observer. toggle and connect tap the button and wait,
 * closeResult plays the result screen round trip, and popup finds the timer view among the content
 * root's direct children. The tests share events.serviceState, CacheStore keys and the main
 * looper's clock, so the order of taps, advances and waits decides what each assertion can see.
 */
package com.ralnorix.vpn

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralnorix.vpn.base.VpnServiceState
import com.ralnorix.vpn.base.VpnServiceState.*
import com.ralnorix.vpn.popup.AlterTimerPopupView
import com.ralnorix.vpn.ui.activity.ConnectResultActivity
import com.ralnorix.vpn.ui.activity.MainActivity
import com.ralnorix.vpn.util.CacheStore
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import java.util.concurrent.TimeUnit

class ConnectTest : AppTest() {
    /**
     * Every value posted to serviceState since watched ran, repeats included; the first test drops
     * consecutive repeats before comparing.
     */
    private val states = mutableListOf<VpnServiceState>()
    /**
     * Read on each access, so waits that poll it see the latest value.
     */
    private val state get() = events.serviceState.value

    // observing before the main screen does, so the states it sets in turn are all seen
    private fun watched(consent: Boolean = true): MainActivity {
        events.serviceState.observeForever { states += it }
        return main(consent)
    }

    /**
     * Moves the main looper's clock forward and runs the tasks that come due, which is how timers
     * and countdowns fire here.
     */
    private fun advance(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    /**
     * The one-second advance before the click puts it outside the 800 ms window in which
     * MainViewModelTest sees a second tap dropped; idle then runs what the click posted.
     */
    private fun MainActivity.toggle() = view<View>("main_iv_connect_toggle").run { advance(1); performClick(); idle() }

    // the tunnel comes up over a few seconds of the app's clock
    private fun MainActivity.connect() = apply { toggle(); waitFor(100) { state == CONNECTED } }

    /**
     * Expects the screen to have started the result screen for a result with this request code. It
     * launches that screen with the same intent, backs out of it, and feeds its result code back
     * so the main screen's onActivityResult runs; the popup only appears after this.
     */
    private fun MainActivity.closeResult() {
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(78956224, started.requestCode)
        val result = launch(ConnectResultActivity::class.java, started.intent)
        result.onBackPressed()
        shadowOf(this).receiveResult(started.intent, shadowOf(result).resultCode, null)
        idle()
    }

    /**
     * Null when no timer popup is attached under the content root; singleOrNull also gives null
     * for two, so a duplicate popup fails the non-null checks.
     */
    private fun MainActivity.popup() = findViewById<ViewGroup>(android.R.id.content)
        .run { (0 until childCount).map(::getChildAt) }.filterIsInstance<AlterTimerPopupView>().singleOrNull()

    /**
     * Checks that the latest dialog is showing with the given message, presses BUTTON_POSITIVE or
     * BUTTON_NEGATIVE, and idles so the button's handler runs before the caller asserts.
     */
    private fun answer(message: Int, button: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(message), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(button).performClick()
        idle()
    }

    @Test
    fun connectWalksTheStatesThenResultThenTimerPopup() {
        // a main screen closed before hears no more states
        val main = watched().also { Robolectric.buildActivity(MainActivity::class.java).setup().destroy() }.connect()
        // Runs of equal states collapse first, so [STARTCONNECT, STARTCONNECT, CONNECTING] would
        // compare as [STARTCONNECT, CONNECTING]; the order must still match exactly.
        assertEquals(listOf(STARTCONNECT, GETCONFIGCONNECT, CONNECTING, CONNECTED), states.filterIndexed { i, s -> i == 0 || states[i - 1] != s })
        assertTrue(main.viewModel.ovpnConfigLiveData.value!!.ovpnConfig.contains("remote sg1.vpn.example 1194"))
        assertEquals("Connected", main.view<TextView>("main_tv_connect_status").text)
        assertNull(main.popup())
        main.closeResult()
        // Only one result screen was started for the connection.
        assertNull(shadowOf(main).nextStartedActivityForResult)
        // With nothing stored under cache_free_times, the popup shows one hour.
        assertEquals("01:00:00", main.popup()!!.findViewById<TextView>(R.id.tv_time).text)
    }

    @Test
    fun disconnectAndCancelAskFirst() {
        val main = watched().connect()
        main.toggle()
        answer(R.string.connection_stop_confirm, DialogInterface.BUTTON_POSITIVE)
        waitFor(100) { state == DISCONNECTED }
        assertEquals("Disconnected", main.view<TextView>("main_tv_connect_status").text)

        main.connect()
        // RECONNECTING moves the app state back to CONNECTING, so the next tap asks the cancel
        // question instead of the stop one; No leaves CONNECTING in place.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("connectionState").putExtra("state", "RECONNECTING"))
        main.toggle()
        answer(R.string.connection_close_confirm, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(CONNECTING, state)
    }

    @Test
    fun freeTimeResumesFromTheStoreAndItsEndStopsTheVpn() {
        // 13,000 ms of stored free time. After the popup is closed, the 10-second advance leaves
        // three seconds, which the label shows as 00:00:03.
        CacheStore.put("cache_free_times", 13000L)
        val main = watched().connect()
        main.closeResult()
        main.popup()!!.findViewById<View>(R.id.iv_close).performClick()
        advance(10)
        assertNull(main.popup())
        assertEquals(View.VISIBLE, main.view<View>("rl_timer").visibility)
        val left = "Remaining available time:00:00:03"
        assertEquals(left, main.view<TextView>("tv_alter_time").text.toString())

        val again = launch(MainActivity::class.java)
        // A second main screen gets the result code directly and must show the same remaining
        // time, read back from the store rather than from the first screen's countdown.
        shadowOf(again).callOnActivityResult(78956224, Activity.RESULT_OK, null)
        again.popup()!!.findViewById<View>(R.id.iv_close).performClick()
        idle()
        assertEquals(left, again.view<TextView>("tv_alter_time").text.toString())

        // Four seconds are one more than the three left, so the free time runs out, the VPN
        // disconnects and the timer row is hidden.
        advance(4)
        waitFor(100) { state == DISCONNECTED }
        assertEquals(View.GONE, again.view<View>("rl_timer").visibility)
    }

    @Test
    fun rewardFromPopupOrMainAddsTwoHours() {
        // Half an hour. Each reward adds two hours (7,200,000 ms): 1,800,000 + 7,200,000 =
        // 9,000,000 from the popup, then 16,200,000 from the main screen button.
        CacheStore.put("cache_free_times", 1800000L)
        val main = watched().connect()
        main.closeResult()
        main.popup()!!.findViewById<View>(R.id.tv_show_ad).performClick()
        idle()
        assertNull(main.popup())
        assertEquals(9000000L, CacheStore.get("cache_free_times", 0L))
        main.view<View>("tv_show_ad").performClick()
        idle()
        assertEquals(16200000L, CacheStore.get("cache_free_times", 0L))
        // the popup's countdown went with it, so its half hour running out stops nothing
        advance(1802)
        assertEquals(CONNECTED, state)
    }

    @Test
    fun withoutConsentAsksAndOnlyYesConnects() {
        val main = watched(consent = false)
        main.toggle()
        val ask = shadowOf(main).nextStartedActivityForResult
        // Without consent, the first tap starts the system VPN consent for request code 1;
        // cancelling records APPLYPERMISSION and nothing after it.
        assertEquals(1, ask.requestCode)
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(listOf(APPLYPERMISSION), states)

        main.toggle()
        // A null prepare result makes VpnService.prepare report consent as already given, so the
        // RESULT_OK that follows leads straight to connecting.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        waitFor(100) { state == CONNECTED }
    }
}
