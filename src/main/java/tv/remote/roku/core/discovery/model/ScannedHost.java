/*
 * A host of the Wi-Fi network that accepted a connection on the Roku port.
 */
package tv.remote.roku.core.discovery.model;

public class ScannedHost {
    public String ipAddress;

    public ScannedHost(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
