// Stand-in for OpenVPN for Android (de.blinkt.openvpn.core.VpnStatus): the log cache, which this stand-in doesn't write.
package de.blinkt.openvpn.core;

import java.io.File;

public class VpnStatus {
    public static void initLogCache(File dir) {
    }
}
