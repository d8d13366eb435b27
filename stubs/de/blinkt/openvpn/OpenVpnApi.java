// Stand-in for OpenVPN for Android (de.blinkt.openvpn.OpenVpnApi, the start entry): "connects" by broadcasting the states.
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;

import de.blinkt.openvpn.core.OpenVPNService;

public class OpenVpnApi {
    /** Starts a connection with the given ovpn config; the states arrive as "connectionState" broadcasts. */
    public static void startVpn(Context context, String config, String country, String user, String password) throws RemoteException {
        if (config == null || config.trim().isEmpty()) {
            throw new RemoteException("Empty ovpn config");
        }
        OpenVPNService.start(context.getApplicationContext());
    }
}
