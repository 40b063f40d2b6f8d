/*
 * Checks whether a host answers on a TCP port. The connection attempt runs on a worker thread, so
 * scan() may be called from the UI thread; it waits at most the connect timeout.
 */
package app.remote.androidtv.net.scan;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class HostScanner {
    private static final ExecutorService worker = Executors.newCachedThreadPool();

    private final InetAddress address;
    private int port;
    private int timeoutMillis;

    private HostScanner(InetAddress address) {
        this.address = address;
    }

    public static HostScanner forAddress(String host) throws UnknownHostException {
        return new HostScanner(InetAddress.getByName(host));
    }

    /**
     * Sets the defaults: connect timeout one second.
     */
    public void configure() {
        timeoutMillis = 1000;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Returns "address:port" when the port accepts a connection, else an empty list.
     */
    public ArrayList<String> scan() {
        ArrayList<String> open = new ArrayList<>();
        Future<Boolean> result = worker.submit(() -> {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(address, port), timeoutMillis);
                return true;
            } catch (IOException e) {
                return false;
            }
        });
        try {
            if (result.get()) {
                open.add(address.getHostAddress() + ":" + port);
            }
        } catch (ExecutionException e) {
            return open;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return open;
    }
}
