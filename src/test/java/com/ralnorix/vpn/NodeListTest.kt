/*
 * Checks the node list screen: row order and the selection mark, flag images cleared when rows are
 * bound again, and choosing a node, which updates main and, while connected, switches the tunnel.
 * row returns the bound item view at an adapter position. The main screen is launched first, so
 * the shared events.nodeList and serviceState updates reach it too.
 */
package com.ralnorix.vpn

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralnorix.vpn.base.VpnServiceState
import com.ralnorix.vpn.ui.activity.NodeListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class NodeListTest : AppTest() {

    /**
     * The !! fails when no holder is bound at that position.
     */
    private fun NodeListActivity.row(i: Int): View =
        view<RecyclerView>("recycler_view_node").findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun listMarksTheSelectedNodeAndATapSelectsAnotherForMain() {
        val main = main()
        val list = launch(NodeListActivity::class.java)
        val names = (0..2).map { list.row(it).findViewById<TextView>(R.id.tv_node_name).text.toString() }
        assertEquals(listOf("United States", "Singapore", "Germany"), names)
        val marks = (0..2).map { list.row(it).findViewById<View>(R.id.iv_node_status).visibility }
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), marks)
        // rows bound again to nodes without an icon keep no flag that an earlier node loaded
        val flags = (0..2).map { list.row(it).findViewById<ImageView>(R.id.iv_node_flag).also { Glide.with(list).load(R.mipmap.vip_icon).into(it) } }
        waitFor { flags.all { it.drawable != null } }
        list.view<RecyclerView>("recycler_view_node").adapter!!.notifyDataSetChanged()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(listOf(null, null, null), flags.map { it.drawable })

        // Tapping row 1, the node already selected, keeps the list open; tapping another row
        // closes it and makes that node the only one selected.
        list.row(1).performClick()
        assertFalse(list.isFinishing)
        list.row(2).performClick()
        assertTrue(list.isFinishing)
        assertEquals("Germany", main.view<TextView>("main_tv_country_name").text)
        assertEquals(listOf(false, false, true), events.nodeList.value!!.map { it.isSelected })
    }

    @Test
    fun selectingWhileConnectedSwitchesToTheNewNode() {
        val main = main()
        main.view<View>("main_iv_connect_toggle").performClick()
        waitFor(100) { events.serviceState.value == VpnServiceState.CONNECTED }
        val states = mutableListOf<VpnServiceState>()
        // Added after connecting, so the first recorded value is the current CONNECTED.
        events.serviceState.observeForever { states += it }

        launch(NodeListActivity::class.java).row(0).performClick()
        // The tap moves to SWITCHCONNECT and then STARTCONNECT before returning.
        assertEquals(listOf(VpnServiceState.CONNECTED, VpnServiceState.SWITCHCONNECT, VpnServiceState.STARTCONNECT), states)
        // the new node's config comes before the old tunnel is down, and the app connects with it
        waitFor { main.viewModel.ovpnConfigLiveData.value!!.ovpnConfig.contains("remote us1.vpn.example") }
        // Waits for either end state, so a failed switch fails the assertion below instead of
        // timing out.
        waitFor(100) { states.last() == VpnServiceState.CONNECTED || states.last() == VpnServiceState.DISCONNECTED }
        assertEquals(VpnServiceState.CONNECTED, states.last())
        assertEquals("Connected", main.view<TextView>("main_tv_connect_status").text)
    }
}
