/*
 * Defines the callbacks a popup view reports to a listener, including back presses, drag movement
 * with offsets and direction, and keyboard height changes.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void a(BasePopupView popupView);

    boolean onBackPressed(BasePopupView popupView);

    void c(BasePopupView popupView);

    void onDrag(BasePopupView popupView, int value, float offset, boolean rightAndBottom);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void f(BasePopupView popupView);

    void g(BasePopupView popupView);

    void h(BasePopupView popupView);
}
