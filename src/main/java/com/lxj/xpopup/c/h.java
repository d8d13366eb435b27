package com.lxj.xpopup.c;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Every callback takes the popup it concerns as its first argument.
 */
public interface h {
    void a(BasePopupView popupView);

    boolean b(BasePopupView popupView);

    void c(BasePopupView popupView);

    void d(BasePopupView popupView, int i, float offset, boolean rightAndBottom);

    void e(BasePopupView popupView, int i);

    void f(BasePopupView popupView);

    void g(BasePopupView popupView);

    void h(BasePopupView popupView);
}
