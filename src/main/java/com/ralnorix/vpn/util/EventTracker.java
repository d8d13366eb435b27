/*
 * Eagerly created singleton that writes events to Logcat at info level under the tag EventTracker.
 * With params, the Bundle's toString() text follows the event name after a space.
 */
package com.ralnorix.vpn.util;

import android.os.Bundle;
import android.util.Log;

/**
 * 事件统计: 没有接入统计 SDK, 事件写入日志
 */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void logEvent(String event) {
        Log.i("EventTracker", event);
    }

    public void logEventWithParams(String event, Bundle params) {
        Log.i("EventTracker", event + " " + params);
    }
}
