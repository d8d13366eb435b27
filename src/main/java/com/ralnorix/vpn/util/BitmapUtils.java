/*
 * Builds an android.resource URI string from the running app's package name and a resource id; no
 * bitmap is decoded.
 */
package com.ralnorix.vpn.util;

import com.blankj.utilcode.util.Utils;

public class BitmapUtils {
    /**
     * 资源的 URI 字符串, 例如 android.resource://com.ralnorix.vpn/2131558400
     */
    public static String fromResource(int resId) {
        return "android.resource://" + Utils.getApp().getPackageName() + "/" + resId;
    }
}
