/*
 * Holds five UnPeekLiveData streams, for the VPN service state, the node list, the chosen node,
 * the config and the logged-in user, for any screens holding this same instance to post to and
 * observe.
 */
package com.ralnorix.vpn.common.core.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.ralnorix.vpn.base.VpnServiceState
import com.ralnorix.vpn.common.base.BaseViewModel
import com.ralnorix.vpn.entity.ConfigEntity
import com.ralnorix.vpn.entity.NodeEntity
import com.ralnorix.vpn.entity.UserEntity

/**
 * 描述: 全局共享的事件 (Application 级 ViewModel)
 */
class EventViewModel : BaseViewModel() {
    val serviceState = UnPeekLiveData<VpnServiceState>()
    val nodeList = UnPeekLiveData<List<NodeEntity>>()
    val selectedNode = UnPeekLiveData<NodeEntity>()
    val configLiveData = UnPeekLiveData<ConfigEntity>()
    val loginLiveData = UnPeekLiveData<UserEntity>()
}
