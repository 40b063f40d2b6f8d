/*
 * The TLS connection to one TV: owns the TvRemoteTcpClient (one per attempt), the microphone
 * capture for voice, and the listener that turns the client's callbacks into Listener events.
 */
package com.talsator.all.remote.smarttvremotecontrol.support.remote.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.talsator.all.remote.smarttvremotecontrol.remote.MessageBuilder;
import com.talsator.all.remote.smarttvremotecontrol.remote.keystore.CertificateProvider;

import java.io.IOException;
import java.net.InetAddress;

/**
 * The client is created once, in the constructor, so every connect and disconnect on this host
 * goes through that same TvRemoteTcpClient.
 */
public class RemoteHost extends RemoteDevice {
    /**
     * Bound to the main looper so that runOnUiThread can post from any other thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One capture per host. It is shared with ClientCallback, and disconnect stops it.
     */
    private final AudioCapture audioCapture = new AudioCapture();
    private final TvRemoteTcpClient client;

    public RemoteHost(Context context, InetAddress address, int port, String name, RemoteDevice.Listener presenter,
                      MessageBuilder messageBuilder, CertificateProvider certProvider) {
        super(name);
        client = new TvRemoteTcpClient(context, address, port,
                new ClientCallback(this, presenter, audioCapture, messageBuilder), certProvider);
    }

    /**
     * On the main thread the runnable runs at once, inline. From any other thread it is queued to
     * the main looper and runs later.
     */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    @Override
    public void sendMessage(byte[] message) {
        client.send(message);
    }

    /**
     * The TV's configure reply is only logged here.
     */
    public void onConfigureSuccess(int code, String description) {
        Log.v("RemoteHost", "configured " + code + " " + description);
    }

    public void onConfigureFailed() {
    }

    @Override
    public void connect() {
        client.connect(true);
    }

    @Override
    public void disconnect() {
        // Audio is stopped before the client is asked to disconnect, so capture does not keep
        // running for a connection being closed.
        audioCapture.stop();
        client.requestDisconnect();
    }

    @Override
    public boolean isConnected() {
        // The state is not tracked here; it is whatever the client reports.
        return client.isConnected();
    }

    /**
     * The connection events AbstractTcpClientListener leaves open: ready starts the session, the
     * TV closing text input makes the phone's keyboard idle, the rest is logged.
     */
    private static class ClientCallback extends AbstractTcpClientListener {
        /**
         * A static nested class: the host reaches it as a constructor argument, together with the
         * presenter, the shared audio capture and the message builder.
         */
        ClientCallback(RemoteHost host, RemoteDevice.Listener presenter, AudioCapture audioSource,
                       MessageBuilder messageBuilder) {
            super(host, presenter, audioSource, messageBuilder);
        }

        @Override
        public void onConnecting() {
            Log.v("RemoteHost", "connecting");
        }

        @Override
        public void onConnected() {
            Log.v("RemoteHost", "handshake done");
        }

        @Override
        public void onReady() {
            // Readiness, not the handshake, is what starts the session, through the inherited
            // onStarted.
            onStarted();
        }

        @Override
        public void onReadError(int code) {
            // Read errors are only logged, while write errors go through the inherited onError.
            Log.w("RemoteHost", "read error " + code);
        }

        @Override
        public void onWriteError(IOException exception) {
            onError(exception);
        }

        @Override
        public void onInputOpened() {
            Log.v("RemoteHost", "input opened");
        }

        @Override
        public void onInputClosed() {
            // When the TV closes text input, the inherited onIdle is called.
            onIdle();
        }

        @Override
        public void onButtonPressed(byte key) {
            // The key is logged as a signed byte, so values above 127 show as negative.
            Log.v("RemoteHost", "button pressed " + key);
        }

        @Override
        public void onButtonReleased(byte key) {
            Log.v("RemoteHost", "button released " + key);
        }

        @Override
        public void onPrivateCommand(int what, String data) {
            Log.v("RemoteHost", "private command " + what + " " + data);
        }

        @Override
        public void onClearText() {
            Log.v("RemoteHost", "clear text");
        }

        @Override
        public void onCursorMoved(int steps) {
            Log.v("RemoteHost", "cursor moved " + steps);
        }
    }
}
