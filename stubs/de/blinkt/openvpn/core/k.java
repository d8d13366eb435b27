// Stand-in for OpenVPN for Android (de.blinkt.openvpn.core.k, the stop entry).
package de.blinkt.openvpn.core;

public class k {
    /** Stops the connection; DISCONNECTED arrives as a "connectionState" broadcast. */
    public static void d() {
        OpenVPNService.stop();
    }
}
