/*
 * Finds Android TVs on the local network by mDNS (service type _androidtvremote._tcp.) with jmdns.
 * The search runs on its own thread, bound to one local address: the one in the default
 * preference "androidtv_discovery_address" when set (e.g. 127.0.0.1 for a TV on this machine),
 * else the phone's Wi-Fi address. Each resolved TV is handed to the listener on the given handler.
 */
package app.remote.androidtv.client.hub.devices.model;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

import app.remote.androidtv.client.service.DiscoveredHost;

public class DeviceDiscovery {
    public static final String SERVICE_TYPE = "_androidtvremote._tcp.local.";
    public static final String ADDRESS_SETTING = "androidtv_discovery_address";

    private final Context context;
    private final WifiManager.MulticastLock multicastLock;
    private JmDNS jmdns;
    private boolean running;

    /**
     * Extended by callers; called on the handler given to start once per resolved TV.
     */
    public static class DiscoveryListener {
        public void onDeviceFound(DiscoveredHost host) {
        }
    }

    public DeviceDiscovery(Context context) {
        this.context = context.getApplicationContext();
        WifiManager wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        multicastLock = wifiManager.createMulticastLock("AndroidTVRemote.discovery");
    }

    /**
     * Stops any earlier search, then starts a new one.
     */
    public void start(final DiscoveryListener listener, final Handler handler) {
        stop();
        synchronized (this) {
            running = true;
        }
        multicastLock.acquire();
        new Thread(() -> {
            try {
                JmDNS dns = JmDNS.create(discoveryAddress(), "androidtv-remote");
                synchronized (DeviceDiscovery.this) {
                    if (!running) {
                        closeLater(dns);
                        return;
                    }
                    jmdns = dns;
                }
                dns.addServiceListener(SERVICE_TYPE, new ServiceListener() {
                    @Override
                    public void serviceAdded(ServiceEvent event) {
                        dns.requestServiceInfo(event.getType(), event.getName(), 1000);
                    }

                    @Override
                    public void serviceRemoved(ServiceEvent event) {
                    }

                    @Override
                    public void serviceResolved(ServiceEvent event) {
                        ServiceInfo info = event.getInfo();
                        String[] addresses = info.getHostAddresses();
                        if (addresses.length == 0) {
                            return;
                        }
                        DiscoveredHost host = new DiscoveredHost(addresses[0], info.getName(), info.getPort());
                        handler.post(() -> {
                            synchronized (DeviceDiscovery.this) {
                                if (!running) {
                                    return;
                                }
                            }
                            listener.onDeviceFound(host);
                        });
                    }
                });
            } catch (IOException e) {
                Log.e("DeviceDiscovery", "Unable to start discovery", e);
            }
        }, "DeviceDiscovery").start();
    }

    public synchronized void stop() {
        running = false;
        if (multicastLock.isHeld()) {
            multicastLock.release();
        }
        if (jmdns != null) {
            closeLater(jmdns);
            jmdns = null;
        }
    }

    // Closing sends goodbye packets and waits, so it runs off the caller's thread.
    private static void closeLater(JmDNS dns) {
        new Thread(() -> {
            try {
                dns.close();
            } catch (IOException e) {
                Log.w("DeviceDiscovery", "Closing discovery failed", e);
            }
        }, "DeviceDiscovery.close").start();
    }

    private InetAddress discoveryAddress() throws IOException {
        String setting = PreferenceManager.getDefaultSharedPreferences(context).getString(ADDRESS_SETTING, null);
        if (setting != null && !setting.isEmpty()) {
            return InetAddress.getByName(setting);
        }
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        int ip = wifiManager.getConnectionInfo().getIpAddress();
        byte[] bytes = {(byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >> 24)};
        return InetAddress.getByAddress(bytes);
    }
}
