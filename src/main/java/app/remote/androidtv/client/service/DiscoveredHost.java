/*
 * One TV reported by network discovery: its address as text, its advertised name and port.
 */
package app.remote.androidtv.client.service;

public class DiscoveredHost {
    private final String host;
    private final String name;
    private final int port;

    public DiscoveredHost(String host, String name, int port) {
        this.host = host;
        this.name = name;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public String getName() {
        return name;
    }

    public int getPort() {
        return port;
    }
}
