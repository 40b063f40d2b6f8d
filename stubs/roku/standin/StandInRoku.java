/*
 * Stand-in for a Roku device (the External Control Protocol on HTTP port 8060), for runs and
 * tests on this machine. It answers GET /query/device-info with a device-info XML document built
 * from its settings (name, model, serial, power mode), logs every POST /keypress/<key> and
 * POST /install/<appId> it receives, and changes its power mode on PowerOff / PowerOn. Several
 * can run at once, each on its own loopback address (127.0.0.2, 127.0.0.3, ...).
 *
 * From the command line (classes compiled into target/classes):
 *   java -cp target/classes roku.standin.StandInRoku [--port 8060] [--model NAME]
 *        [--power-mode PowerOn] 127.0.0.2="Living Room" 127.0.0.3=Bedroom ...
 */
package roku.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers only GET /query/device-info and POST /keypress/ or /install/ paths, on a port that can
 * be changed from 8060. Other ECP paths that a real Roku serves, such as /query/apps or
 * /launch/<appId>, get 404 here. Every accepted request is recorded in the log, but apart from
 * PowerOff and PowerOn it changes nothing, so navigation, playback and text keys have no effect.
 */
public class StandInRoku {
    private final String address;
    private final int port;
    private final String name;
    private final String model;
    private final String serial;
    private volatile String powerMode;
    private final List<String> log = new ArrayList<>();
    private ServerSocket serverSocket;

    public StandInRoku(String address, int port, String name, String model, String serial, String powerMode) {
        this.address = address;
        this.port = port;
        this.name = name;
        this.model = model;
        this.serial = serial;
        this.powerMode = powerMode;
    }

    public void start() throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName(address));
        Thread acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    new Thread(() -> handle(socket)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stand-in Roku " + address);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    /** The port it listens on (the one given, or the one chosen for port 0). */
    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public String getPowerMode() {
        return powerMode;
    }

    /** Every keypress and install request received so far, e.g. "POST /keypress/Up". */
    public List<String> getLog() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void handle(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            String header;
            int contentLength = 0;
            while ((header = reader.readLine()) != null && !header.isEmpty()) {
                if (header.toLowerCase().startsWith("content-length:")) {
                    contentLength = Integer.parseInt(header.substring(15).trim());
                }
            }
            for (int i = 0; i < contentLength; i++) {
                reader.read();
            }
            String[] parts = requestLine.split(" ");
            respond(s.getOutputStream(), parts[0], parts.length > 1 ? parts[1] : "/");
        } catch (IOException e) {
            System.err.println("stand-in Roku " + address + ": " + e);
        }
    }

    private void respond(OutputStream out, String method, String path) throws IOException {
        if (path.equals("/query/device-info")) {
            if (!method.equals("GET")) {
                write(out, "405 Method Not Allowed", "");
                return;
            }
            write(out, "200 OK", deviceInfo());
            return;
        }
        if (path.startsWith("/keypress/") || path.startsWith("/install/")) {
            if (!method.equals("POST")) {
                write(out, "405 Method Not Allowed", "");
                return;
            }
            // An install request is only logged and answered 200 OK; unlike a real Roku, no
            // channel is installed or launched.
            String entry = method + " " + path;
            synchronized (log) {
                log.add(entry);
            }
            System.out.println(address + " " + entry);
            if (path.equals("/keypress/PowerOff")) {
                powerMode = "DisplayOff";
            } else if (path.equals("/keypress/PowerOn")) {
                powerMode = "PowerOn";
            }
            write(out, "200 OK", "");
            return;
        }
        write(out, "404 Not Found", "");
    }

    private String deviceInfo() {
        // This reply has far fewer elements than a real device-info reply, and some values are
        // fixed whatever the settings: is-tv is always false, network-type is always wifi and
        // software-version is always 1.0.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n"
                + "<device-info>\n"
                + "  <udn>roku-" + serial + "</udn>\n"
                + "  <serial-number>" + serial + "</serial-number>\n"
                + "  <device-id>" + serial + "</device-id>\n"
                + "  <vendor-name>Roku</vendor-name>\n"
                + "  <model-name>" + escape(model) + "</model-name>\n"
                + "  <model-number>" + escape(model) + "</model-number>\n"
                + "  <user-device-name>" + escape(name) + "</user-device-name>\n"
                + "  <friendly-device-name>" + escape(name) + "</friendly-device-name>\n"
                + "  <default-device-name>" + escape(model) + " - " + serial + "</default-device-name>\n"
                + "  <power-mode>" + powerMode + "</power-mode>\n"
                + "  <is-tv>false</is-tv>\n"
                + "  <network-type>wifi</network-type>\n"
                + "  <software-version>1.0</software-version>\n"
                + "</device-info>\n";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void write(OutputStream out, String status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + "\r\n"
                + (bytes.length > 0 ? "Content-Type: text/xml; charset=\"utf-8\"\r\n" : "")
                + "Content-Length: " + bytes.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }

    public static void main(String[] args) throws IOException {
        int port = 8060;
        String model = "Roku Express";
        String powerMode = "PowerOn";
        List<StandInRoku> rokus = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port")) {
                port = Integer.parseInt(args[++i]);
            } else if (args[i].equals("--model")) {
                model = args[++i];
            } else if (args[i].equals("--power-mode")) {
                powerMode = args[++i];
            } else {
                String[] addressAndName = args[i].split("=", 2);
                String address = addressAndName[0];
                String name = addressAndName.length > 1 ? addressAndName[1] : "Roku " + address;
                rokus.add(new StandInRoku(address, port, name, model, "SN" + address.replace(".", ""), powerMode));
            }
        }
        if (rokus.isEmpty()) {
            System.err.println("usage: StandInRoku [--port 8060] [--model NAME] [--power-mode PowerOn] ADDRESS[=NAME] ...");
            System.exit(2);
        }
        for (StandInRoku roku : rokus) {
            roku.start();
            System.out.println("stand-in Roku \"" + roku.name + "\" on http://" + roku.address + ":" + roku.getPort());
        }
        // The acceptor threads are daemons: keep the process alive until it is stopped.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }
}
