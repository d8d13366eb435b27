/*
 * Checks how the main view model turns connectionState local broadcasts into app states and status
 * text, what toggleConnection does in each state, and that a second tap inside the debounce window
 * starts no second screen. broadcast sends the intent and idles, so the receiver's changes land
 * before the assertions.
 */
package com.ralnorix.vpn

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralnorix.vpn.base.VpnServiceState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.util.concurrent.TimeUnit
import com.ralnorix.vpn.ui.activity.NodeListActivity
import org.junit.Test

class MainViewModelTest : AppTest() {

    private fun broadcast(state: String?) {
        val intent = Intent("connectionState")
        // With null the extra is left off; the test below checks that this keeps the state
        // unchanged.
        if (state != null) intent.putExtra("state", state)
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
        idle()
    }

    @Test
    fun connectionStatesFromTheServiceMapOntoTheAppState() {
        val main = main()
        events.serviceState.value = VpnServiceState.CONNECTED
        // From CONNECTED, RECONNECTING gives CONNECTING. NONETWORK, AUTH and WAIT then change only
        // the status text and leave CONNECTING in place.
        broadcast("RECONNECTING")
        assertEquals(VpnServiceState.CONNECTING, events.serviceState.value)
        for ((state, text) in listOf("NONETWORK" to "No network connection", "AUTH" to "Server authenticating!!",
                "WAIT" to "Waiting for server connection!!")) {
            broadcast(state)
            assertEquals(text, main.viewModel.statusLiveData.value)
            assertEquals(VpnServiceState.CONNECTING, events.serviceState.value)
        }
        broadcast(null)
        assertEquals(VpnServiceState.CONNECTING, events.serviceState.value)
        broadcast("DISCONNECTED")
        assertEquals(VpnServiceState.DISCONNECTED, events.serviceState.value)
        assertEquals("Disconnected", main.view<android.widget.TextView>("main_tv_connect_status").text)
    }

    @Test
    fun toggleFollowsTheStateAndIgnoresTapsWithoutNodesOrInTransition() {
        val main = main()
        val vm = main.viewModel
        // after "No" to the stop question, the next tap asks again
        events.serviceState.value = VpnServiceState.STOPCONNECT
        val declined = ShadowDialog.getLatestDialog() as AlertDialog
        declined.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        vm.toggleConnection()
        assertNotSame(declined, ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // A tap while CONNECTING gives CANCELCONNECT; during SWITCHCONNECT a tap changes nothing.
        for ((from, to) in listOf(VpnServiceState.CONNECTING to VpnServiceState.CANCELCONNECT,
                VpnServiceState.SWITCHCONNECT to VpnServiceState.SWITCHCONNECT)) {
            events.serviceState.value = from
            vm.toggleConnection()
            assertEquals(to, events.serviceState.value)
        }
        // With no node list, a tap while disconnected starts nothing.
        events.nodeList.value = null
        events.serviceState.value = VpnServiceState.DISCONNECTED
        vm.toggleConnection()
        assertEquals(VpnServiceState.DISCONNECTED, events.serviceState.value)
    }

    @Test
    fun tapsWithin800msCountOnce() {
        val node = main().view<android.view.View>("main_ll_switch_node")
        node.performClick()
        node.performClick()
        assertEquals(NodeListActivity::class.java.name, nextStarted()!!.component!!.className)
        assertNull(nextStarted())
        // One second clears the 800 ms window, so the third tap opens the list again.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        node.performClick()
        assertEquals(NodeListActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
