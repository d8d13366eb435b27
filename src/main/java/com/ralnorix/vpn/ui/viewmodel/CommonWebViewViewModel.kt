/*
 * An empty view model that adds nothing to what BaseViewModel provides.
 */
package com.ralnorix.vpn.ui.viewmodel

import com.ralnorix.vpn.common.base.BaseViewModel

class CommonWebViewViewModel : BaseViewModel() {

}
