/*
 * Adapts a refresh layout to a CoordinatorLayout content view by turning off nested scrolling and
 * watching each direct AppBarLayout child's offset. Each offset change reports to the listener
 * whether the app bar is fully expanded and whether it is fully collapsed. Any throwable is
 * printed and swallowed, so the check never fails its caller.
 */
package com.scwang.smart.refresh.layout.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

public class DesignUtil {
    public static void checkCoordinatorLayout(View content, RefreshKernel kernel, final CoordinatorLayoutListener listener) {
        try {
            if (content instanceof CoordinatorLayout) {
                kernel.getRefreshLayout().setEnableNestedScroll(false);
                ViewGroup vg = (ViewGroup) content;
                // Only direct children are scanned, from last to first, and every AppBarLayout
                // among them gets its own listener.
                for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                    View child = vg.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                // The first flag is true when the offset is 0 or more, meaning
                                // fully expanded. The second is true when offset plus total scroll
                                // range is 0 or less. For example, with a range of 200, an offset
                                // of -200 gives 0, so the bar reports fully collapsed.
                                listener.onCoordinatorUpdate(verticalOffset >= 0, verticalOffset+appBarLayout.getTotalScrollRange() <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
