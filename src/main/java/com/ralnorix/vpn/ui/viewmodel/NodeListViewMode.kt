/*
 * Selects a node from the shared node list by clearing every isSelected flag, setting it on the
 * chosen node, and publishing that node as eventViewModel.selectedNode.
 */
package com.ralnorix.vpn.ui.viewmodel

import com.ralnorix.vpn.base.VpnServiceState
import com.ralnorix.vpn.common.base.BaseViewModel
import com.ralnorix.vpn.common.base.eventViewModel

class NodeListViewMode : BaseViewModel() {
    fun selectNode(position: Int) {
        eventViewModel.nodeList.value?.let {
            // Tapping the node that is already selected does nothing; position must be a valid
            // index into the list.
            if (!it[position].isSelected) {
                it.forEach { node ->
                    node.isSelected = false
                }
                it[position].isSelected = true
                // Moves to SWITCHCONNECT only while CONNECTED, and does so before the new node is
                // published.
                if (eventViewModel.serviceState.value == VpnServiceState.CONNECTED)
                    eventViewModel.serviceState.value = VpnServiceState.SWITCHCONNECT
                eventViewModel.selectedNode.value = it[position]
            }
        }
    }

}
