// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout.a.f): the refresh layout; a(boolean) switches refreshing on or off.
package com.scwang.smart.refresh.layout.a;

public interface f {
    void a(boolean enabled);
}
