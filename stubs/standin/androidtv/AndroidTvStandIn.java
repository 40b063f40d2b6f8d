/*
 * Stand-in for an Android TV's remote service, for running the app's Android TV remote without a
 * TV. It listens on one local address only (127.0.0.1 unless given): TLS on the remote port (6466)
 * for paired phones only, and the pairing exchange on remote port + 1, which prints a fresh PIN.
 * It advertises itself by mDNS as _androidtvremote._tcp. on that address, decodes and logs every
 * message a phone sends (layouts in MessageBuilder), answers screen configuration, and sends
 * the TV's events on command (text input start/end, completions, voice start/stop).
 *
 * Command line: java -cp <app classes>:<bcprov, bcpkix, bcutil, jmdns, slf4j-api jars>
 *   standin.androidtv.AndroidTvStandIn [address] [remote port]
 * then type: input [hint] | endinput | completions word… | voice | stopvoice | drop | quit
 */
package standin.androidtv;

import com.talsator.all.remote.smarttvremotecontrol.remote.MessageBuilder;
import com.talsator.all.remote.smarttvremotecontrol.remote.PacketParser;
import com.talsator.all.remote.smarttvremotecontrol.remote.PairingSecret;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import pairing.ssl.cert.util.CertificateGenerator;

/**
 * Acts as the TV side of the remote without any of a TV's effects. Every message from the phone is
 * only decoded, added to the received list and printed, so keys, motion, text and audio change
 * nothing. Events reach the phone only when they are typed on the console or when the public
 * methods are called.
 */
public class AndroidTvStandIn {
    private final InetAddress address;
    private final int remotePort;
    private final String name;
    private final Set<String> pairedClients = new CopyOnWriteArraySet<>();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private X509Certificate certificate;
    private SSLServerSocket remoteServer;
    private SSLServerSocket pairingServer;
    private JmDNS jmdns;
    private volatile OutputStream remoteOut;
    private volatile Socket remoteSocket;
    private volatile String pin;

    public AndroidTvStandIn(InetAddress address, int remotePort, String name) {
        this.address = address;
        this.remotePort = remotePort;
        this.name = name;
    }

    public static void main(String[] args) throws Exception {
        InetAddress address = InetAddress.getByName(args.length > 0 ? args[0] : "127.0.0.1");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 6466;
        AndroidTvStandIn tv = new AndroidTvStandIn(address, port, "Stand-in TV");
        tv.start(true);
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            switch (words[0]) {
                case "input": tv.startTextInput(words.length > 1 ? words[1] : null); break;
                case "endinput": tv.endTextInput(); break;
                case "completions": tv.sendCompletions(Arrays.copyOfRange(words, 1, words.length)); break;
                case "voice": tv.startVoice(); break;
                case "stopvoice": tv.stopVoice(); break;
                case "drop": tv.dropClient(); break;
                case "quit": tv.stop(); return;
                default: System.out.println("commands: input [hint], endinput, completions word…, voice, stopvoice, drop, quit");
            }
        }
        tv.stop();
    }

    private void log(String line) {
        System.out.println("[stand-in TV] " + line);
    }

    /**
     * Opens both ports (and mDNS when advertise is set).
     */
    public void start(boolean advertise) throws IOException, GeneralSecurityException {
        // A new key pair and self-signed certificate are made on each start, and paired phones are
        // held only in memory. Pairings therefore end with the process, unlike a real TV, which
        // remembers the phones it has paired with.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        certificate = CertificateGenerator.generateX509V3Certificate(keyPair, "CN=" + name);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("tv", keyPair.getPrivate(), "tv".toCharArray(), new Certificate[]{certificate});
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, "tv".toCharArray());
        TrustManager[] anyClient = {new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagerFactory.getKeyManagers(), anyClient, random);
        remoteServer = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(remotePort, 5, address);
        remoteServer.setNeedClientAuth(true);
        pairingServer = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(remotePort + 1, 5, address);
        pairingServer.setNeedClientAuth(true);
        acceptLoop(remoteServer, this::serveRemote);
        acceptLoop(pairingServer, this::servePairing);
        log("listening on " + address.getHostAddress() + ":" + remotePort + " (pairing " + (remotePort + 1) + ")");
        if (advertise) {
            jmdns = JmDNS.create(address, "standin-tv");
            jmdns.registerService(ServiceInfo.create("_androidtvremote._tcp.local.", name, remotePort, "stand-in"));
            log("advertised as " + name);
        }
    }

    public void stop() {
        for (Closeable part : new Closeable[]{remoteServer, pairingServer, this::dropClient, jmdns}) {
            try {
                if (part != null) {
                    part.close();
                }
            } catch (IOException e) {
                log("stop: " + e);
            }
        }
    }

    /**
     * The PIN shown by the last pairing request, or null.
     */
    public String getPin() {
        return pin;
    }

    /**
     * Every decoded message received on the remote port, in order.
     */
    public List<String> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public boolean isPaired(PublicKey clientKey) {
        return pairedClients.contains(Arrays.toString(clientKey.getEncoded()));
    }

    private interface Handler {
        void serve(SSLSocket socket) throws IOException;
    }

    private void acceptLoop(ServerSocket server, Handler handler) {
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    SSLSocket socket = (SSLSocket) server.accept();
                    new Thread(() -> {
                        try {
                            socket.startHandshake();
                            handler.serve(socket);
                        } catch (IOException e) {
                            log("connection ended: " + e);
                        } finally {
                            try {
                                socket.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }, "stand-in TV connection").start();
                } catch (IOException e) {
                    if (!server.isClosed()) {
                        log("accept: " + e);
                    }
                }
            }
        }, "stand-in TV accept " + server.getLocalPort());
        thread.setDaemon(true);
        thread.start();
    }

    private static byte[] readFrame(DataInputStream in) throws IOException {
        byte[] header = new byte[4];
        in.readFully(header);
        byte[] frame = new byte[4 + ((header[2] & 0xff) << 8 | (header[3] & 0xff))];
        System.arraycopy(header, 0, frame, 0, 4);
        in.readFully(frame, 4, frame.length - 4);
        return frame;
    }

    private static ByteBuffer frame(byte type, int length) {
        return ByteBuffer.allocate(4 + length).put(MessageBuilder.VERSION).put(type).putShort((short) length);
    }

    private static void putString(ByteBuffer buffer, byte[] text) {
        if (text == null) {
            buffer.put((byte) 1);
        } else {
            buffer.put((byte) 0).putInt(text.length).put(text);
        }
    }

    private static String readString(ByteBuffer buffer) {
        if (buffer.get() != 0) {
            return null;
        }
        byte[] bytes = new byte[buffer.getInt()];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** SHA-256 over the phone's and this TV's RSA modulus and exponent (unsigned bytes), then the nonce. */
    private static byte[] expectedSecret(PublicKey clientKey, PublicKey serverKey, byte nonce) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (PublicKey key : new PublicKey[] {clientKey, serverKey}) {
                RSAPublicKey rsa = (RSAPublicKey) key;
                for (BigInteger part : new BigInteger[] {rsa.getModulus(), rsa.getPublicExponent()}) {
                    byte[] bytes = part.toByteArray();
                    int skip = bytes.length > 1 && bytes[0] == 0 ? 1 : 0;
                    digest.update(bytes, skip, bytes.length - skip);
                }
            }
            digest.update(nonce);
            return digest.digest();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void servePairing(SSLSocket socket) throws IOException {
        PublicKey clientKey = socket.getSession().getPeerCertificates()[0].getPublicKey();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        OutputStream out = socket.getOutputStream();
        ByteBuffer request = ByteBuffer.wrap(readFrame(in));
        request.position(4);
        if (request.get(1) != PairingSecret.TYPE_PAIRING_REQUEST) {
            log("pairing: unexpected message " + request.get(1));
            return;
        }
        String client = readString(request);
        byte nonce = (byte) random.nextInt(256);
        byte[] expected = expectedSecret(clientKey, certificate.getPublicKey(), nonce);
        // The PIN goes to the console and getPin rather than onto a screen. It is the first digest
        // byte followed by the nonce, in hex: a digest that starts 0x3A with nonce 0x07 gives
        // "3A07".
        pin = String.format("%02X%02X", expected[0], nonce);
        log("pairing request from " + client + " - PIN: " + pin);
        out.write(frame(PairingSecret.TYPE_PAIRING_READY, 0).array());
        byte[] secret = readFrame(in);
        boolean paired = secret[1] == PairingSecret.TYPE_SECRET
                && Arrays.equals(Arrays.copyOfRange(secret, 4, secret.length), expected);
        if (paired) {
            pairedClients.add(Arrays.toString(clientKey.getEncoded()));
        }
        log(paired ? "paired " + client : "wrong secret from " + client);
        out.write(frame(PairingSecret.TYPE_PAIRING_RESULT, 1).put((byte) (paired ? 1 : 0)).array());
        out.flush();
    }

    private void serveRemote(SSLSocket socket) throws IOException {
        PublicKey clientKey = socket.getSession().getPeerCertificates()[0].getPublicKey();
        if (!isPaired(clientKey)) {
            log("refused a phone that is not paired");
            return;
        }
        log("phone connected");
        remoteSocket = socket;
        remoteOut = socket.getOutputStream();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        while (true) {
            String message = decode(readFrame(in));
            received.add(message);
            log(message);
        }
    }

    private String decode(byte[] frame) throws IOException {
        ByteBuffer payload = ByteBuffer.wrap(frame);
        payload.position(4);
        switch (frame[1]) {
            case MessageBuilder.TYPE_CONFIGURE: {
                int width = payload.getInt();
                int height = payload.getInt();
                float density = payload.getFloat();
                // Screen configuration always succeeds with code 0 and the fixed text "ok",
                // whatever width, height and density the phone reports.
                send(frame(PacketParser.TYPE_CONFIGURE_SUCCESS, 4 + 5 + 2).putInt(0), "ok".getBytes(StandardCharsets.UTF_8));
                return "configure " + width + "x" + height + " density " + density;
            }
            case MessageBuilder.TYPE_KEY: {
                payload.getLong();
                int action = payload.getInt();
                return "key " + (action == 0 ? "down" : "up") + " " + payload.getInt();
            }
            case MessageBuilder.TYPE_MOTION: {
                StringBuilder text = new StringBuilder("motion action " + payload.getInt());
                int pointers = payload.getInt();
                for (int i = 0; i < pointers; i++) {
                    text.append(" id ").append(payload.getInt());
                }
                int frames = payload.getInt();
                for (int f = 0; f < frames; f++) {
                    payload.getLong();
                    for (int i = 0; i < pointers; i++) {
                        text.append(" (").append(payload.getFloat()).append(",").append(payload.getFloat()).append(")");
                    }
                }
                return text.toString();
            }
            case MessageBuilder.TYPE_ACTIVE:
                return "active " + (payload.get() == 1);
            case MessageBuilder.TYPE_COMMIT_TEXT: {
                int position = payload.getInt();
                return "commit text " + readString(payload) + " " + position;
            }
            case MessageBuilder.TYPE_COMPOSING_TEXT: {
                int position = payload.getInt();
                return "composing text " + readString(payload) + " " + position;
            }
            case MessageBuilder.TYPE_MOVE_CURSOR:
                return "move cursor " + payload.getInt() + " " + payload.getInt();
            case MessageBuilder.TYPE_EDITOR_ACTION:
                return "editor action " + payload.getInt();
            case MessageBuilder.TYPE_VOICE_REQUEST:
                return "voice request";
            case MessageBuilder.TYPE_AUDIO_START:
                return "audio start " + payload.getInt() + " " + payload.getInt() + " " + payload.getInt();
            case MessageBuilder.TYPE_AUDIO_DATA:
                return "audio data " + payload.remaining();
            case MessageBuilder.TYPE_AUDIO_STOP:
                return "audio stop";
            default:
                return "unknown message type " + frame[1];
        }
    }

    private void send(ByteBuffer start, byte[] text) throws IOException {
        putString(start, text);
        send(start.array());
    }

    private synchronized void send(byte[] message) throws IOException {
        OutputStream out = remoteOut;
        if (out == null) {
            log("no phone connected");
            return;
        }
        out.write(message);
        out.flush();
    }

    public void startTextInput(String hint) throws IOException {
        byte[] text = hint == null ? null : hint.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = frame(PacketParser.TYPE_INPUT_STARTED, 9 + (text == null ? 1 : 5 + text.length))
                .put((byte) 0).putInt(1).putInt(0);
        send(buffer, text);
    }

    public void endTextInput() throws IOException {
        send(frame(PacketParser.TYPE_INPUT_CLOSED, 0).array());
    }

    public void sendCompletions(String... words) throws IOException {
        int length = 4;
        for (String word : words) {
            length += 9 + word.getBytes(StandardCharsets.UTF_8).length;
        }
        ByteBuffer buffer = frame(PacketParser.TYPE_COMPLETIONS, length).putInt(words.length);
        for (int i = 0; i < words.length; i++) {
            buffer.putInt(i);
            putString(buffer, words[i].getBytes(StandardCharsets.UTF_8));
        }
        send(buffer.array());
    }

    public void startVoice() throws IOException {
        send(frame(PacketParser.TYPE_START_VOICE, 0).array());
    }

    public void stopVoice() throws IOException {
        send(frame(PacketParser.TYPE_STOP_VOICE, 0).array());
    }

    /**
     * Closes the phone's remote connection, as a TV that is switched off.
     */
    public void dropClient() throws IOException {
        Socket socket = remoteSocket;
        // Only the phone's connection is closed; both listeners and the mDNS advertisement stay
        // up, so a paired phone can reconnect at once, which a switched-off TV would not allow.
        remoteOut = null;
        remoteSocket = null;
        if (socket != null) {
            socket.close();
        }
    }
}
