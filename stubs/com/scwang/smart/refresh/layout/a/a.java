// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout.a.a): a refresh component (header or footer).
package com.scwang.smart.refresh.layout.a;

public interface a {
}
