// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout.api.RefreshComponent): a refresh component (header or footer).
package com.scwang.smart.refresh.layout.api;

public interface RefreshComponent {
}
