/*
 * View model that adds nothing of its own to BaseViewModel.
 */
package com.ralnorix.vpn.ui.viewmodel

import com.ralnorix.vpn.common.base.BaseViewModel

class ConnecctResultVM : BaseViewModel()
