/*
 * Runs the VPN connection flow through the shared eventViewModel. It loads the node list and picks
 * a default node, fetches an OpenVPN config for the selected node, and starts or stops the OpenVPN
 * tunnel. toggleConnection does no network or tunnel work itself; it only moves
 * eventViewModel.serviceState to a request state such as STARTCONNECT or STOPCONNECT.
 * getAddUserVpnRecord stores the config and then moves STARTCONNECT on to GETCONFIGCONNECT, and
 * startVpn reads that stored config. Tunnel status broadcasts arrive through stateReceiver and are
 * turned into status text and service states by handleConnectionState.
 */
package com.ralnorix.vpn.ui.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.RemoteException
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.ralnorix.vpn.R
import com.ralnorix.vpn.api.UserSession
import com.ralnorix.vpn.api.VpnApi
import com.ralnorix.vpn.base.VpnServiceState
import com.ralnorix.vpn.common.base.BaseViewModel
import com.ralnorix.vpn.common.base.appContext
import com.ralnorix.vpn.common.base.eventViewModel
import com.ralnorix.vpn.common.core.livedata.StringLiveData
import com.ralnorix.vpn.common.ext.launchRequest
import com.ralnorix.vpn.entity.NodeEntity
import com.ralnorix.vpn.entity.OvpnConfigEntity
import com.ralnorix.vpn.util.BitmapUtils
import com.ralnorix.vpn.util.LogUtils2
import com.blankj.utilcode.util.ObjectUtils
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import rxhttp.retry

class MainViewModel : BaseViewModel() {
    /**
     * Holds the response of addUserVpnRecord; startVpn passes its ovpnConfig to OpenVpnApi.
     */
    val ovpnConfigLiveData = UnPeekLiveData<OvpnConfigEntity>()
    /**
     * Display text for the tunnel status. It is written only by handleConnectionState, using
     * postValue.
     */
    val statusLiveData = StringLiveData()

    /**
     * Built once, on first access, and the launcher icon is decoded at that point; startVpn passes
     * its avatar and email to OpenVpnApi.
     */
    val server: UserSession by lazy {
        UserSession(
            "zj_vpn",
            BitmapUtils.fromResource(R.mipmap.ic_launcher),
            "zj.ovpn",
            "",
            ""
        )
    }

    /**
     * Only the "state" extra has any effect: it is forwarded to handleConnectionState. Exceptions
     * are caught and printed so that a bad broadcast cannot escape onReceive.
     */
    val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val state = intent.getStringExtra("state")
                if (state != null) handleConnectionState(state)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val duration = intent.getStringExtra("duration")
                val lastPacketReceive = intent.getStringExtra("lastPacketReceive")
                val byteIn = intent.getStringExtra("byteIn")
                val byteOut = intent.getStringExtra("byteOut")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the index of the first node whose isDefault is 1, or 0 if there is none. For
     * example, isDefault values [0, 1, 1] give 1, and [0, 0] give 0. An empty list also gives 0,
     * so callers must not index into an empty list.
     */
    private fun findDefaultNodeIndex(nodes: List<NodeEntity>): Int {
        var index = 0
        for (i in nodes.indices) {
            if (nodes[i].isDefault == 1) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Maps the current service state to the "type" sent with addUserVpnRecord: DISCONNECTED gives
     * 1, CONNECTED gives 2, and every other state, including null, gives 4.
     */
    private fun mapServiceState(): Int {
        return when (eventViewModel.serviceState.value) {
            VpnServiceState.DISCONNECTED -> 1
            VpnServiceState.CONNECTED -> 2
            else -> 4
        }
    }

    /**
     * VpnService.prepare returns an Intent while the user has not yet granted VPN consent, and
     * null once consent has been given.
     */
    fun prepareVpnIntent(): Intent? {
        return VpnService.prepare(appContext)
    }

    fun getAddUserVpnRecord(type: String) {
        // Does nothing when no node is selected. Otherwise the config is stored before the state
        // is advanced, so GETCONFIGCONNECT is only reached once a config is available.
        eventViewModel.selectedNode.value?.let { vpnData ->
            launchRequest {
                request {
                    ovpnConfigLiveData.value =
                        VpnApi.addUserVpnRecord(
                            mapOf(
                                "vpnNodeId" to vpnData.vpnNodeId,
                                "type" to mapServiceState(),
                            )
                        ).await()

                    // Only STARTCONNECT moves on to GETCONFIGCONNECT; DISCONNECTED only logs.
                    when(eventViewModel.serviceState.value) {
                        VpnServiceState.STARTCONNECT -> eventViewModel.serviceState.value =
                            VpnServiceState.GETCONFIGCONNECT

                        VpnServiceState.DISCONNECTED -> LogUtils2.getInstance()
                            .log("Disconnect Successfully")

                        else -> {}
                    }
                }

                retry = 1
            }
        }
    }

    fun getVpnNodeList() {
        launchRequest {
            request {
                // up to 3 retries, 1000 ms apart
                VpnApi.getVpnNodeList().retry(3, 1000).await().let {
                    if (ObjectUtils.isNotEmpty(it)) {
                        // The list is known to be non-empty here, so the index from
                        // findDefaultNodeIndex is always valid.
                        val index = findDefaultNodeIndex(it)
                        it[index].isSelected = true
                        eventViewModel.selectedNode.value = it[index]
                        eventViewModel.nodeList.value = it
                    }
                }
            }
            url = "api/vpn/getVpnNodeList"
            retry = 1
        }
    }

    fun toggleConnection() {
        // Returns early until getVpnNodeList has published a list.
        if (eventViewModel.nodeList.value == null) return

        //Permission check
        if (prepareVpnIntent() != null) {
            // Sets APPLYPERMISSION without changing anything else; the next call, once consent is
            // granted, takes the APPLYPERMISSION branch and moves on to STARTCONNECT.
            eventViewModel.serviceState.value = VpnServiceState.APPLYPERMISSION
            return
        }

        when (eventViewModel.serviceState.value) {
            null -> eventViewModel.serviceState.value = VpnServiceState.STARTCONNECT

            VpnServiceState.DISCONNECTED, VpnServiceState.APPLYPERMISSION -> eventViewModel.serviceState.value =
                VpnServiceState.STARTCONNECT

            // STOPCONNECT: a declined stop question is asked again.
            VpnServiceState.CONNECTED, VpnServiceState.STOPCONNECT -> eventViewModel.serviceState.value =
                VpnServiceState.STOPCONNECT

            // A tap while connecting becomes a cancel request; any state not listed here, such as
            // GETCONFIGCONNECT or SWITCHCONNECT, is left unchanged.
            VpnServiceState.CONNECTING -> eventViewModel.serviceState.value =
                VpnServiceState.CANCELCONNECT

            else -> {

            }
        }
    }


    /**
     * Only CONNECTED, RECONNECTING and DISCONNECTED change serviceState; NONETWORK, AUTH and WAIT
     * only update the text, and unknown strings are ignored.
     */
    fun handleConnectionState(connectionState: String) {
        when (connectionState) {
            "CONNECTED" -> {
                statusLiveData.postValue("Connected")
                eventViewModel.serviceState.value = VpnServiceState.CONNECTED
            }

            "RECONNECTING" -> {
                statusLiveData.postValue("Reconnecting...")
                eventViewModel.serviceState.value = VpnServiceState.CONNECTING
            }

            "NONETWORK" -> statusLiveData.postValue("No network connection")

            "AUTH" -> statusLiveData.postValue("Server authenticating!!")

            "WAIT" -> statusLiveData.postValue("Waiting for server connection!!")

            "DISCONNECTED" -> {
                // Resets the OpenVPN service status before DISCONNECTED is published.
                OpenVPNService.setDefaultStatus()
                statusLiveData.postValue("Disconnected")
                eventViewModel.serviceState.value = VpnServiceState.DISCONNECTED
            }

            else -> {

            }
        }
    }

    fun startVpn() {
        try {
            if (server.token.isEmpty() && ObjectUtils.isEmpty(ovpnConfigLiveData.value)) return
            // Sets CONNECTING before the tunnel is started, so a toggleConnection call during
            // startup maps to CANCELCONNECT.
            eventViewModel.serviceState.value = VpnServiceState.CONNECTING
            OpenVpnApi.startVpn(
                appContext,
                ovpnConfigLiveData.value?.ovpnConfig,
                "",
                server.avatar, server.email
            )
        } catch (e: RemoteException) {
            e.printStackTrace()
            e.toString()
        }
    }

    /**
     * Returns false only if OpenVPNThread.stop throws; the exception is printed and not rethrown.
     */
    fun stopVpn() : Boolean {
        try {
            OpenVPNThread.stop()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
