/*
 * One pairing attempt with a TV, run by ClientListenerService off the main thread: open() makes the
 * TLS connection to the pairing port with the phone's identity, accepting whatever certificate
 * the TV shows (the PIN is what proves it), and asks the TV to show a PIN; submit() sends the
 * secret derived from the PIN and returns the TV's answer. Layout in PairingSecret.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import com.talsator.all.remote.smarttvremotecontrol.remote.keystore.CertificateProvider;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class PairingSession {
    private final CertificateProvider certProvider;
    private final InetAddress address;
    private final int port;
    private SSLSocket socket;
    private DataInputStream in;
    private OutputStream out;

    public PairingSession(CertificateProvider certProvider, InetAddress address, int port) {
        this.certProvider = certProvider;
        this.address = address;
        this.port = port;
    }

    public void open(String clientName) throws IOException, GeneralSecurityException {
        TrustManager[] acceptServer = {new X509TrustManager() {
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
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(certProvider.createKeyManagers(), acceptServer, new SecureRandom());
        socket = (SSLSocket) sslContext.getSocketFactory().createSocket(address, port);
        socket.startHandshake();
        in = new DataInputStream(socket.getInputStream());
        out = socket.getOutputStream();
        byte[] name = String.valueOf(clientName).getBytes(StandardCharsets.UTF_8);
        write(ByteBuffer.allocate(4 + 5 + name.length).put(MessageBuilder.VERSION).put(PairingSecret.TYPE_PAIRING_REQUEST)
                .putShort((short) (5 + name.length)).put((byte) 0).putInt(name.length).put(name).array());
        if (read()[1] != PairingSecret.TYPE_PAIRING_READY) {
            throw new IOException("TV did not start pairing");
        }
    }

    /**
     * True when the TV accepts the secret of this PIN; false for a wrong PIN (found here already
     * when its check byte does not match) or the TV's refusal.
     */
    public boolean submit(String pin) throws IOException {
        Certificate[] local = socket.getSession().getLocalCertificates();
        if (local == null) {
            throw new IOException("No client certificate");
        }
        byte[] secret = PairingSecret.fromPin(local[0].getPublicKey(), getServerCertificate().getPublicKey(), pin);
        if (secret == null) {
            return false;
        }
        write(ByteBuffer.allocate(4 + secret.length).put(MessageBuilder.VERSION).put(PairingSecret.TYPE_SECRET)
                .putShort((short) secret.length).put(secret).array());
        byte[] reply = read();
        return reply[1] == PairingSecret.TYPE_PAIRING_RESULT && reply.length > 4 && reply[4] == 1;
    }

    public Certificate getServerCertificate() throws IOException {
        return socket.getSession().getPeerCertificates()[0];
    }

    public void close() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }

    private void write(byte[] message) throws IOException {
        out.write(message);
        out.flush();
    }

    private byte[] read() throws IOException {
        byte[] packet = new byte[4];
        in.readFully(packet);
        int length = (packet[2] & 0xff) << 8 | (packet[3] & 0xff);
        byte[] whole = new byte[4 + length];
        System.arraycopy(packet, 0, whole, 0, 4);
        in.readFully(whole, 4, length);
        return whole;
    }
}
