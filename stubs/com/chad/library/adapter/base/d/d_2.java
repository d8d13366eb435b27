// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library.adapter.base.d.d_2): item click listener.
package com.chad.library.adapter.base.d;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface d_2 {
    void a(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
