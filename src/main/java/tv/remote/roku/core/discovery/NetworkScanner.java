/*
 * Finds the hosts of the phone's Wi-Fi network (the /24 around the address WifiManager reports)
 * that accept a TCP connection on the Roku ECP port 8060. Each host is reported as it answers,
 * and the whole list once every address was tried; both callbacks run on worker threads, one
 * host at a time.
 */
package tv.remote.roku.core.discovery;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import tv.remote.roku.core.discovery.model.ScannedHost;

public class NetworkScanner {
    public static final int ROKU_PORT = 8060;
    private static final int CONNECT_TIMEOUT_MS = 500;
    private static final int THREADS = 32;

    public interface ScanListener {
        void onHostFound(ScannedHost host);

        void onScanFinished(ArrayList<ScannedHost> hosts);
    }

    private static NetworkScanner instance;

    public static synchronized NetworkScanner getInstance() {
        if (instance == null) {
            instance = new NetworkScanner();
        }
        return instance;
    }

    public void scan(final ScanListener listener, Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // WifiInfo gives the IPv4 address as an int with the first octet in the lowest byte.
        final int address = wifiManager == null ? 0 : wifiManager.getConnectionInfo().getIpAddress();
        final ArrayList<ScannedHost> found = new ArrayList<>();
        if (address == 0) {
            new Thread(() -> listener.onScanFinished(found)).start();
            return;
        }
        final String prefix = (address & 0xff) + "." + ((address >> 8) & 0xff) + "." + ((address >> 16) & 0xff) + ".";
        final ExecutorService pool = Executors.newFixedThreadPool(THREADS);
        for (int last = 1; last < 255; last++) {
            final String ip = prefix + last;
            pool.execute(() -> {
                if (answers(ip)) {
                    ScannedHost host = new ScannedHost(ip);
                    // One host at a time, so the listener never runs on two threads at once.
                    synchronized (found) {
                        found.add(host);
                        listener.onHostFound(host);
                    }
                }
            });
        }
        pool.shutdown();
        new Thread(() -> {
            try {
                pool.awaitTermination(1, TimeUnit.MINUTES);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
            listener.onScanFinished(found);
        }).start();
    }

    private static boolean answers(String ip) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ip, ROKU_PORT), CONNECT_TIMEOUT_MS);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
