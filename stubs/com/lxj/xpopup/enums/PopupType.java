// Stand-in for XPopup (com.lxj.xpopup.enums.PopupType): where a popup sits; only Center is used here.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center
}
