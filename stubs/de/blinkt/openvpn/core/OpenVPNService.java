// Stand-in for OpenVPN for Android (de.blinkt.openvpn.core.OpenVPNService): no tunnel; it walks the connection
// states, each sent as the local broadcast "connectionState" (extra "state") posted to the main looper.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OpenVPNService {
    private static final String IDLE = "DISCONNECTED";

    /** The last config started and the last state sent, for observation. */
    public static volatile String lastConfig;
    public static volatile String status = IDLE;

    private static Context context;
    /** Bumped by every start and stop, so states still queued by an earlier start are dropped. */
    private static int session;

    public static synchronized void start(Context appContext, String config) {
        context = appContext;
        lastConfig = config;
        int current = ++session;
        for (String state : new String[]{"WAIT", "AUTH", "CONNECTED"}) {
            post(current, state);
        }
    }

    static synchronized void stop() {
        if (context != null) {
            post(++session, "DISCONNECTED");
        }
    }

    /** Resets the status. */
    public static void b6() {
        status = IDLE;
    }

    private static void post(int from, String state) {
        Context target = context;
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (OpenVPNService.class) {
                if (from != session) return;
            }
            status = state;
            LocalBroadcastManager.getInstance(target).sendBroadcast(new Intent("connectionState").putExtra("state", state));
        });
    }
}
