/*
 * Runs a TLS client connection to a TV on a private HandlerThread and turns incoming packets into
 * calls on a TcpClientListener on the main thread. connect posts connectSsl to the network thread,
 * which builds the TLS socket from the CertificateProvider's key and trust managers and starts
 * readLoop on its own thread. readLoop frames packets with PacketReader, copies each one and hands
 * it to PacketParser on the main thread, whose InputEventListener forwards events to the callback.
 * send queues writes on the same network thread. closeStreams is the single teardown path and
 * quits that thread, so one instance serves one connection attempt.
 */
package com.talsator.all.remote.smarttvremotecontrol.support.remote.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;

import com.talsator.all.remote.smarttvremotecontrol.remote.PacketParser;
import com.talsator.all.remote.smarttvremotecontrol.remote.InputEventListener;
import com.talsator.all.remote.smarttvremotecontrol.remote.PacketReader;
import com.talsator.all.remote.smarttvremotecontrol.remote.keystore.CertificateProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Objects;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Three threads share the socket and streams here: the network HandlerThread writes and connects,
 * readThread reads, and the main looper delivers every listener callback except write errors.
 */
public class TvRemoteTcpClient {

    private final Context context;
    private final InetAddress address;
    private final int port;
    private final WifiManager.WifiLock wifiLock;
    private final PacketParser packetParser;
    private          HandlerThread netThread;
    private final Handler         netHandler;
    private final Handler         mainHandler;
    private InputStream inputStream;
    private OutputStream outputStream;
    private Socket       socket;
    private Thread readThread;

    public TvRemoteTcpClient(Context context, InetAddress remote, int port, TcpClientListener callback,
                             CertificateProvider certProvider) {
        this.context = context;
        this.address = remote;
        remote.getHostAddress();
        this.port = port;
        this.callback = callback;

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        Objects.requireNonNull(wifiManager);
        this.wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL,
                "AndroidTVRemote");
        this.packetParser = new PacketParser(eventListener);
        this.netThread = new HandlerThread("Transmitter.netThread");
        this.netThread.start();
        this.netHandler = new Handler(this.netThread.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.certProvider = certProvider;
    }

    private TcpClientListener callback;
    private final CertificateProvider certProvider;
    /**
     * Used for setup and read failures: it tears the connection down without onDisconnected and reports
     * through onError on the main thread.
     */
    private void reportIoError(final Exception e) {
        closeStreams(false);
        mainHandler.post(() -> notifyError(e));
    }
    private void onHandshakeDone() {
        mainHandler.post(() -> notifyConnected());
    }
    /**
     * Same teardown as reportIoError, but TLS failures reach the listener through onFailed
     * instead of onError.
     */
    private void reportSslError(final Exception e) {
        closeStreams(false);
        mainHandler.post(() -> notifyFailure(e));
    }
    /**
     * Runs on the network thread. onConnected comes from the handshake listener and onReady comes
     * after the streams and read thread exist; both are posted to the main looper. Security and
     * I/O exceptions are reported to the listener here instead of being rethrown.
     */
    private void connectSsl() throws GeneralSecurityException, IOException {
        try {
            KeyManager[] keyManagers = certProvider.createKeyManagers();
            TrustManager[] trustManagers = certProvider.createTrustManagers();

            // A client certificate is required, so an empty key manager array stops the attempt
            // before any socket is opened.
            if (keyManagers.length == 0) {
                certProvider.createKeyManagers();
                throw new KeyStoreException("No key managers");
            }

            SSLContext sslCtx = SSLContext.getInstance("TLS");
            sslCtx.init(keyManagers, trustManagers, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslCtx.getSocketFactory();
            SSLSocket sslSocket = (SSLSocket) sslSocketFactory.createSocket(address, port);
            sslSocket.setNeedClientAuth(true);
            sslSocket.setUseClientMode(true);
            sslSocket.setKeepAlive(true);
            sslSocket.setTcpNoDelay(true);
            sslSocket.addHandshakeCompletedListener(new HandshakeCompletedListener() {
                @Override
                public void handshakeCompleted(HandshakeCompletedEvent event) {
                    onHandshakeDone();
                }
            });
            // startHandshake blocks the network thread until the handshake ends; socket is only
            // set once it has succeeded, so isConnected stays false on a failed handshake.
            sslSocket.startHandshake();

            socket = sslSocket;
            try {
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
                // readLoop uses socket and inputStream, so it has to start after both are assigned
                // just above.
                readThread = new Thread(readLoop);
                readThread.start();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onReady();
                    }
                });
            } catch (IOException e) {
                reportIoError(e);
            }

        } catch (NoSuchAlgorithmException e) {
            reportIoError(e);
        } catch (KeyManagementException e) {
            reportIoError(e);
        } catch (GeneralSecurityException e) {
            reportIoError(e);
        } catch (SSLException e) {
            reportSslError(e);
        } catch (IOException e) {
            reportIoError(e);
        }
    }
    /**
     * Shared teardown for every exit path. notifyListener is true only when coming from
     * disconnect, so error paths report their own error instead of onDisconnected.
     */
    private void closeStreams(boolean notifyListener) {
        // Pending sends are dropped, and after quit the network looper runs nothing else, so later
        // send, connect or requestDisconnect posts on this instance are never run.
        netHandler.removeCallbacksAndMessages(null);
        netThread.quit();
        if (readThread != null) {
            // The interrupt alone does not unblock a read on the socket stream; closing the
            // streams and socket below is what makes a blocked read throw and lets readLoop exit.
            readThread.interrupt();
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ignored) {}
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException ignored) {
            }
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        if (notifyListener) {
            mainHandler.post( () -> notifyClosed());
        }
    }
private void disconnect() {
        closeStreams(true);
    }


    private void notifyClosed() {
        callback.onDisconnected();
    }
    private void notifyError(final Exception e) {
        callback.onError(e);
    }
    private void notifyConnected() {
        callback.onConnected();
    }
    private void notifyFailure(final Exception e) {
        callback.onFailed(e);
    }
    /**
     * Keeps the Wi-Fi lock in step with the screen while the read loop runs: it is acquired on
     * screen-on if the socket has connected, and released on screen-off. Registered and
     * unregistered by readLoop only.
     */
    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                if (isConnected() && !wifiLock.isHeld()) {
                    wifiLock.acquire();
                    Log.v(">>>>scr", "onnnnn");
                }
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                if (isConnected() || wifiLock.isHeld()) {
                    wifiLock.release();
                    Log.v(">>>>scr", "offffff1 ");
                }
            } else {
                Log.v(">>>>scr", "offffff");

            }

        }
    };
    /**
     * Receives parsed events from PacketParser, which readLoop calls on the main thread, so every
     * callback here already runs on the main looper. Received text is ignored.
     */
    final private InputEventListener eventListener = new InputEventListener() {
        @Override
        public void onTextReceived(String text) {

        }

        @Override
        public void onCompletionsReceived(CompletionInfo[] completions) {
            callback.onCompletions(completions);
        }

        @Override
        public void onInputClosed() {
            callback.onInputClosed();
        }

        @Override
        public void onInputOpened() {
            callback.onInputOpened();
        }

        @Override
        public void onButtonPressed(byte key) {
            callback.onButtonPressed(key);
        }

        @Override
        public void onPrivateCommand(int what, String data) {
            callback.onPrivateCommand(what,data);
        }

        @Override
        public void onClearText() {
            callback.onClearText();
        }

        // The mapping depends on the signed byte: a keyCode of 0 or below, including the values
        // 128 to 255 read as negative bytes, goes to onButtonReleased; for example 5 is forwarded
        // as onButtonPressed(5) and (byte) 200, which is -56, as onButtonReleased(-56).
        @Override
        public void onButtonReleased(byte keyCode) {
            if (keyCode < 1) {
                callback.onButtonReleased(keyCode);
            } else {
                callback.onButtonPressed(keyCode);
            }
        }

        @Override
        public void onCursorMoved(int steps) {
            callback.onCursorMoved(steps);
        }

        // A held button is passed to the listener as onButtonReleased with the same key code.
        @Override
        public void onButtonHeld(byte keyCode) {
            callback.onButtonReleased(keyCode);
        }

        @Override
        public void onInputStarted(EditorInfo editorInfo, boolean restarting) {
            callback.onInputStarted(editorInfo, restarting);
        }

        @Override
        public void onConfigureSuccess(int code, String description) {
            callback.onConfigureSuccess(code, description);
        }

        @Override
        public void onConfigureFailed(int code) {
            callback.onConfigureFailed(code);
        }

        @Override
        public void onStartVoice() {
            callback.onStartVoice();
        }

        @Override
        public void onStopVoice() {
            callback.onStopVoice();
        }
    };
    /**
     * Runs on readThread for the life of one connection. It holds the Wi-Fi lock and the screen
     * receiver from start to exit and releases both when the loop ends.
     */
    private Runnable readLoop = new Runnable() {
        @Override
        public void run() {
            wifiLock.acquire();
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(screenReceiver, filter);
            // One 64 KiB buffer is reused for every packet, which is why each packet is copied out
            // before being posted to the main thread.
            final byte[] packetBuffer = new byte[65536];
            // Socket.isConnected stays true after close, so the loop is actually ended by the
            // isClosed check below or by the break statements.
            while (socket.isConnected()) {
                if (socket.isClosed()) {
                    Log.v(">>>socket",socket.isClosed()+"");
                    try {
                        socket.close();
                    } catch (IOException e) {
                        Log.v(">>>socket",socket.isClosed()+"");
                        e.printStackTrace();
                    }
                    requestDisconnect();
                    break;
                }
                Log.v(">>>>Tcp", String.valueOf(socket));
                try {
                    final int length = PacketReader.readPacket(inputStream, packetBuffer);
                    // A length of -5 ends the loop at once and asks for a full disconnect, which
                    // posts onDisconnected. Any other negative length closes the socket and posts
                    // onReadError with that value; the next pass then sees isClosed, requests the
                    // disconnect and breaks.
                    if (length == -5) {
                        Log.v(">>>>Tcp1", String.valueOf(socket));
                        socket.close();
                        requestDisconnect();
                        break;
                    } else if (length < 0) {
                        Log.v(">>>>Tcp2", String.valueOf(socket));
                        socket.close();
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onReadError(length);
                            }
                        });
                    } else {
                        Log.v(">>>>Tcp3", String.valueOf(socket));
                        // The copy has exactly length bytes, so the parser never sees stale bytes
                        // from an earlier, longer packet left in packetBuffer.
                        final byte[] packet = new byte[length];
                        System.arraycopy(packetBuffer, 0, packet, 0, length);

                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                final int ret = packetParser.parse(packet);
                                if (ret < 0) {
                                    callback.onReadError(ret);
                                }
                            }
                        });
                    }
                } catch (IOException e) {
                    Log.v(">>>>Tcp", String.valueOf(socket));
                    Log.e("ATVRemote.TcpClient>>", "Packet parser threw an exception", e);
                    try {
                        socket.close();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                    requestDisconnect();
                    // trigger disconnect flow
                }
            }
            context.unregisterReceiver(screenReceiver);
            if (wifiLock.isHeld()) {
                wifiLock.release();
            }
        }
    };
    /**
     * Anything over 64 KiB is dropped with a log entry and never written. Writes run in call order
     * on the network thread; a write failure is passed to onWriteError on that thread, not on the
     * main thread.
     */
    public void send(final byte[] data) {
        if (data.length > 65536) {
            Log.e("ATVRemote.TcpClient", String.format(
                    "Packet size %d exceeds host receive buffer size %d, dropping.",
                    data.length, 65536));
            return;
        }

        netHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    outputStream.write(data);
                } catch (IOException e) {
                    callback.onWriteError(e);
                }
            }
        });
    }
    /**
     * notifyConnectStart only controls the onConnecting callback. If connectSsl throws a
     * GeneralSecurityException, it is run once more before the exception is logged.
     */
    public void connect(boolean notifyConnectStart) {
        if (notifyConnectStart) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onConnecting();
                }
            });
        }

        netHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    connectSsl();
                }  catch (GeneralSecurityException e1) {
                    try {
                        connectSsl();
                    }  catch (GeneralSecurityException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    e1.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Runs disconnect on the network thread, so it is queued after any sends already posted there.
     */
    public void requestDisconnect() {
        netHandler.post(() -> disconnect());
    }
/**
 * Socket.isConnected does not turn false on close, so this reports whether the current socket ever
 * completed its connection.
 */
public boolean isConnected(){
        return socket!=null && socket.isConnected();
}
}
