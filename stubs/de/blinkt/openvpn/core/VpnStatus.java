// Stand-in for OpenVPN for Android (de.blinkt.openvpn.core.VpnStatus): where the log cache lives.
package de.blinkt.openvpn.core;

import java.io.File;

public class VpnStatus {
    /** The log cache directory, for observation. */
    public static volatile File logCacheDir;

    public static void initLogCache(File dir) {
        logCacheDir = dir;
    }
}
