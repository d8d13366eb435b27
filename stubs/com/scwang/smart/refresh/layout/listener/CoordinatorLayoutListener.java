// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener): told whether refresh and load-more may start.
package com.scwang.smart.refresh.layout.listener;

public interface CoordinatorLayoutListener {
    void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore);
}
