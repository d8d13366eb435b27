package com.scwang.smart.refresh.layout.c;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.a.e_2;

public class a {
    /**
     * Only a CoordinatorLayout is hooked. Catching Throwable also covers Errors such as
     * NoClassDefFoundError, so any failure is only printed.
     */
    public static void a(View view, e_2 refreshLayout, final com.scwang.smart.refresh.layout.b.a listener) {
        try {
            if (view instanceof CoordinatorLayout) {
                refreshLayout.c().a(false);
                ViewGroup vg = (ViewGroup) view;
                // Only direct children are scanned; each AppBarLayout found gets its own listener.
                for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                    View child = vg.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                // Offsets run from 0 (expanded) to -totalScrollRange (collapsed):
                                // range 300, offset -300 gives false, true.
                                listener.i(verticalOffset >= 0, verticalOffset+appBarLayout.getTotalScrollRange() <= 0);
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
