// Stand-in for OpenVPN for Android (de.blinkt.openvpn.core.OpenVPNService): no tunnel; it walks the connection
// states, each sent as the local broadcast "connectionState" (extra "state") from the main looper, a second apart
// on the app's clock, as a tunnel takes time to come up and to go down.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OpenVPNService {
    private static Context context;
    /** Bumped by every start and stop, so states still queued by an earlier start are dropped. */
    private static int session;
    private static boolean running;

    public static synchronized void start(Context appContext) {
        context = appContext;
        running = true;
        int current = ++session;
        // Always these three states, whatever the config, while the real service reports the
        // tunnel's own progress.
        String[] states = {"WAIT", "AUTH", "CONNECTED"};
        for (int i = 0; i < states.length; i++) {
            post(current, states[i], i * 1000L);
        }
    }

    /** Stopping a connection that isn't there sends nothing; a stop's DISCONNECTED comes a second later. */
    static synchronized void stop() {
        if (running) {
            running = false;
            post(++session, "DISCONNECTED", 1000);
        }
    }

    /** Clears the service's status after a disconnect; this stand-in keeps none. */
    public static void setDefaultStatus() {
    }

    private static void post(int from, String state, long delayMs) {
        Context target = context;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            synchronized (OpenVPNService.class) {
                if (from != session) return;
            }
            LocalBroadcastManager.getInstance(target).sendBroadcast(new Intent("connectionState").putExtra("state", state));
        }, delayMs);
    }
}
