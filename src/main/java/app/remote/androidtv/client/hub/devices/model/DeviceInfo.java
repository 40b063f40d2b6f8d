/*
 * A TV the remote can connect to: the name shown in the hub list and the address and port of its
 * remote service. The hub list, the selected-TV store and ClientListenerService all use this type.
 */
package app.remote.androidtv.client.hub.devices.model;

import java.net.InetAddress;

public interface DeviceInfo {
    String getName();

    InetAddress getAddress();

    int getPort();
}
