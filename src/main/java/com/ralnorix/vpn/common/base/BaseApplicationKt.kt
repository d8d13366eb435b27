@file:JvmName("BaseApplicationKt")

package com.ralnorix.vpn.common.base

import com.ralnorix.vpn.common.core.viewmodel.EventViewModel

/**
 * 获取BaseApplication对象
 */
val appContext: BaseApplication by lazy { BaseApplication.instance }

/**
 * 获取EventViewModel
 */
val eventViewModel: EventViewModel by lazy { BaseApplication.eventInstance }
