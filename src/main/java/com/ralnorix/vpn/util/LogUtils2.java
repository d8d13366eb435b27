/*
 * Eager singleton whose log method writes the message at debug level under the tag LogUtils2.
 */
package com.ralnorix.vpn.util;

import android.util.Log;

public class LogUtils2 {
    private static final LogUtils2 INSTANCE = new LogUtils2();

    public static LogUtils2 getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.d("LogUtils2", msg);
    }
}
