// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout.b.a): told whether refresh and load-more may start.
package com.scwang.smart.refresh.layout.b;

public interface a {
    void i(boolean enableRefresh, boolean enableLoadMore);
}
