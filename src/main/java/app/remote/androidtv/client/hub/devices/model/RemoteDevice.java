/*
 * A TV listed by the hub: found by discovery or kept in the IP table. Two entries are the same TV
 * when address and port match, whatever their names.
 */
package app.remote.androidtv.client.hub.devices.model;

import java.net.InetAddress;

public class RemoteDevice implements DeviceInfo {
    private final InetAddress address;
    private final int port;
    private final String name;

    public RemoteDevice(InetAddress address, int port, String serviceType, String name) {
        this.address = address;
        this.port = port;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public InetAddress getAddress() {
        return address;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RemoteDevice)) {
            return false;
        }
        RemoteDevice other = (RemoteDevice) o;
        return port == other.port && address.equals(other.address);
    }

    @Override
    public int hashCode() {
        return address.hashCode() * 31 + port;
    }

    @Override
    public String toString() {
        return name + " (" + address.getHostAddress() + ":" + port + ")";
    }
}
