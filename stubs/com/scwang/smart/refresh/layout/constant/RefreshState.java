// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout.constant.RefreshState): the refresh states; no caller names one.
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
}
