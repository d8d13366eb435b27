// Stand-in for OpenVPN for Android (de.blinkt.openvpn.core.OpenVPNThread, the stop entry).
package de.blinkt.openvpn.core;

public class OpenVPNThread {
    /** Stops the connection; DISCONNECTED arrives as a "connectionState" broadcast. */
    public static void stop() {
        OpenVPNService.stop();
    }
}
