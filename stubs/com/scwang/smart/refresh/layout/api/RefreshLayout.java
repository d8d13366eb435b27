// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout.api.RefreshLayout): the refresh layout; setEnableNestedScroll(boolean) switches nested scrolling on or off.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    void setEnableNestedScroll(boolean enabled);
}
