/*
 * Keeps the remote session with the TV chosen in the hub list (ConnectionProvider). Each start
 * connects to that TV over TLS through a new RemoteHost; its events reach the bound activity as
 * ClientListener calls on the main thread. A TV whose certificate is not trusted yet fails the
 * handshake: the service then opens a PairingSession, the TV shows a PIN, submitPin sends its
 * secret, and on success the TV's certificate is stored and the connection is made again. The
 * remote screen's keys, screen size, touches, keyboard and voice go out as MessageBuilder
 * messages.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;

import com.talsator.all.remote.smarttvremotecontrol.remote.keystore.CertificateProvider;
import com.talsator.all.remote.smarttvremotecontrol.support.remote.core.RemoteDevice;
import com.talsator.all.remote.smarttvremotecontrol.support.remote.core.RemoteHost;

import app.remote.androidtv.client.hub.devices.model.DeviceInfo;

/**
 * The activity binds through LocalBinder to register its ClientListener and call the send methods,
 * while onStartCommand picks up the stored device. Fields change on the main thread; pairing
 * threads touch only their own session and certProvider, and post their results through
 * mainHandler.
 */
public class ClientListenerService extends Service implements RemoteDevice.Listener {

    public enum ConnectionState {
        CONNECTING, CONNECTED, DISCONNECTED
    }

    public interface ClientListener {
        void onCompletionInfo(RemoteDevice device, CompletionInfo[] completions);

        void onConfigureFailure(RemoteDevice device, int errorCode);

        void onConfigureSuccess(RemoteDevice device);

        void onConnectFailed(RemoteDevice device);

        void onConnected(RemoteDevice device);

        void onConnecting(RemoteDevice device);

        void onDisconnected(RemoteDevice device);

        void onException(RemoteDevice device, Exception e);

        void onHideIme(RemoteDevice device);

        void onPairingRequired(RemoteDevice device);

        void onShowIme(RemoteDevice device, EditorInfo editorInfo, boolean restarting);

        void onStartVoice(RemoteDevice device);

        void onStopVoice(RemoteDevice device);

        void onVoiceSoundLevel(RemoteDevice device, int soundLevel);
    }

    /**
     * For local binding: clients in the same process get the service object itself.
     */
    public class LocalBinder extends Binder {
        public ClientListenerService getService() {
            return ClientListenerService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MessageBuilder messageBuilder = new MessageBuilder();
    private ClientListener clientListener;
    /**
     * State becomes CONNECTING in connect and CONNECTED in onStarted. It returns to DISCONNECTED
     * on a failed attempt, a lost connection or disconnect.
     */
    private ConnectionState connectionState = ConnectionState.DISCONNECTED;
    private DeviceInfo deviceInfo;
    /**
     * A new provider is made on every connect, and a pairing stores the TV's certificate in the
     * provider of the attempt that failed.
     */
    private CertificateProvider certProvider;
    /**
     * The current connection; events of any earlier one are ignored.
     */
    private RemoteHost remoteHost;
    /**
     * This is non-null only while a pairing is open. Posted results compare their session with it,
     * so results of a closed or replaced session are dropped.
     */
    private PairingSession pairingSession;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DeviceInfo stored = ConnectionProvider.getDevice(this);
        // A connection starts unless the stored device is the same one and is already connecting
        // or connected. Since disconnect clears deviceInfo, the same device connects again after a
        // disconnect. With nothing stored, nothing changes.
        if (stored != null && !(stored.equals(deviceInfo) && connectionState != ConnectionState.DISCONNECTED)) {
            deviceInfo = stored;
            connect();
        }
        // START_NOT_STICKY: the system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        disconnect();
        super.onDestroy();
    }

    private void connect() {
        // The open pairing and the old host are closed first; once remoteHost is replaced, events
        // still coming from the old host fail the identity checks below.
        closePairing();
        if (remoteHost != null) {
            remoteHost.disconnect();
        }
        certProvider = new CertificateProvider(this);
        remoteHost = new RemoteHost(this, deviceInfo.getAddress(), deviceInfo.getPort(), deviceInfo.getName(),
                this, messageBuilder, certProvider);
        // CONNECTING and onConnecting come before remoteHost.connect(), so the listener sees them
        // before any event of this host.
        connectionState = ConnectionState.CONNECTING;
        if (clientListener != null) {
            clientListener.onConnecting(remoteHost);
        }
        remoteHost.connect();
    }

    private void connectFailed(RemoteDevice device) {
        connectionState = ConnectionState.DISCONNECTED;
        if (clientListener != null) {
            clientListener.onConnectFailed(device);
        }
    }

    private void closePairing() {
        if (pairingSession != null) {
            final PairingSession session = pairingSession;
            // The field is cleared on the calling thread first, so any result this session has
            // posted finds a mismatch and does nothing; close itself runs on a new thread.
            pairingSession = null;
            new Thread(session::close).start();
        }
    }

    /**
     * The TV's pairing port is its remote port + 1.
     */
    private void startPairing(final RemoteDevice device) {
        final PairingSession session = new PairingSession(certProvider, deviceInfo.getAddress(), deviceInfo.getPort() + 1);
        pairingSession = session;
        // Opening runs on its own thread; on success the activity is asked for the PIN, but only
        // if this session is still the current one.
        new Thread(() -> {
            try {
                session.open(Build.MODEL);
                mainHandler.post(() -> {
                    if (pairingSession == session && clientListener != null) {
                        clientListener.onPairingRequired(device);
                    }
                });
            } catch (Exception e) {
                Log.w("ClientListenerService", "Pairing could not start", e);
                // When opening throws, the session is closed on this thread, and the attempt ends
                // as a failed connection unless the session was already dropped.
                session.close();
                mainHandler.post(() -> {
                    if (pairingSession == session) {
                        pairingSession = null;
                        connectFailed(device);
                    }
                });
            }
        }, "Pairing").start();
    }

    public void setClientListener(ClientListener listener) {
        clientListener = listener;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public boolean isConnected() {
        return connectionState == ConnectionState.CONNECTED;
    }

    /**
     * Sends the PIN's secret; a paired TV's certificate is trusted from now on and the connection
     * is made again, a refused PIN ends the attempt.
     */
    public void submitPin(final String pin) {
        // The session is captured here so that the worker uses this one even if the field changes;
        // with no open session the PIN is ignored.
        final PairingSession session = pairingSession;
        if (session == null) {
            return;
        }
        // The host is captured as well, so a refused PIN is reported for the device that started
        // the pairing.
        final RemoteDevice device = remoteHost;
        new Thread(() -> {
            boolean paired = false;
            try {
                // An exception leaves paired false, so an error and a refused PIN end the same
                // way; the certificate is stored before the reconnect is posted.
                paired = session.submit(pin);
                if (paired) {
                    certProvider.addServerCertificate(session.getServerCertificate());
                }
            } catch (Exception e) {
                Log.w("ClientListenerService", "Pairing failed", e);
            }
            session.close();
            final boolean success = paired;
            mainHandler.post(() -> {
                // The result is dropped if the pairing was cancelled or replaced while the PIN was
                // checked; the session is already closed either way.
                if (pairingSession != session) {
                    return;
                }
                pairingSession = null;
                if (success) {
                    connect();
                } else {
                    connectFailed(device);
                }
            });
        }, "Pairing").start();
    }

    /**
     * Ends a pairing in progress; ignored when none is.
     */
    public void cancelPairing() {
        if (pairingSession != null) {
            closePairing();
            // The attempt ends through connectFailed, so the activity hears onConnectFailed, as it
            // does for a refused PIN.
            connectFailed(remoteHost);
        }
    }

    /**
     * Closes the connection without reporting it: the caller has already left the remote.
     */
    public void disconnect() {
        closePairing();
        if (remoteHost != null) {
            remoteHost.disconnect();
            remoteHost = null;
        }
        // Clearing deviceInfo makes the next onStartCommand connect again, even to the same
        // device.
        deviceInfo = null;
        connectionState = ConnectionState.DISCONNECTED;
    }

    private void send(byte[] message) {
        // Messages are dropped without notice unless the state is CONNECTED, for example while
        // connecting or pairing.
        if (remoteHost != null && isConnected()) {
            remoteHost.sendMessage(message);
        }
    }

    public void setActive(boolean active) {
        send(messageBuilder.createActiveMessage(active));
    }

    public void sendKey(int keyCode, int action) {
        send(messageBuilder.createKeyMessage(keyCode, action));
    }

    public void sendScreenConfig(int width, int height, float density) {
        send(messageBuilder.createConfigureMessage(width, height, density));
    }

    public void sendTouch(MotionEvent motionEvent) {
        // Touches are encoded using the display density of this phone.
        send(MotionEventEncoder.encode(motionEvent, messageBuilder, getResources().getDisplayMetrics().density));
    }

    public void commitText(CharSequence text, int newCursorPosition) {
        send(messageBuilder.createCommitTextMessage(text, newCursorPosition));
    }

    public void setComposingText(CharSequence text, int newCursorPosition) {
        send(messageBuilder.createComposingTextMessage(text, newCursorPosition));
    }

    public void moveCursor(int oldPosition, int newPosition) {
        send(messageBuilder.createMoveCursorMessage(oldPosition, newPosition));
    }

    public void performAction(int editorAction) {
        send(messageBuilder.createEditorActionMessage(editorAction));
    }

    public void startVoice() {
        send(messageBuilder.createVoiceRequestMessage());
    }

    // RemoteDevice.Listener: events of the current connection, on the main thread.

    @Override
    public void onStarted(RemoteDevice device) {
        // Only the current host can mark the connection CONNECTED.
        if (device != remoteHost) {
            return;
        }
        connectionState = ConnectionState.CONNECTED;
        if (clientListener != null) {
            clientListener.onConnected(device);
        }
    }

    @Override
    public void onStopped(RemoteDevice device) {
        // A stopped host is handled the same way as a disconnected one.
        onDisconnected(device);
    }

    @Override
    public void onDisconnected(RemoteDevice device) {
        if (device != remoteHost) {
            return;
        }
        connectionState = ConnectionState.DISCONNECTED;
        if (clientListener != null) {
            clientListener.onDisconnected(device);
        }
    }

    /**
     * A failed TLS handshake: the TV's certificate is not trusted yet, so pairing starts.
     */
    @Override
    public void onFailed(RemoteDevice device) {
        // State stays CONNECTING while pairing runs, so send still drops messages during it.
        if (device == remoteHost) {
            startPairing(device);
        }
    }

    @Override
    public void onError(RemoteDevice device, Exception exception) {
        if (device != remoteHost) {
            return;
        }
        if (clientListener != null) {
            clientListener.onException(device, exception);
        }
        // After the connection is up, errors only reach onException; while connecting, they also
        // end the attempt as failed.
        if (connectionState == ConnectionState.CONNECTING) {
            connectFailed(device);
        }
    }

    @Override
    public void onCompletions(RemoteDevice device, CompletionInfo[] completions) {
        // This and the forwarding methods below pass an event on only from the current host and
        // only when a listener is registered; otherwise it is dropped.
        if (device == remoteHost && clientListener != null) {
            clientListener.onCompletionInfo(device, completions);
        }
    }

    @Override
    public void onConfigureFailed(RemoteDevice device, int code) {
        if (device == remoteHost && clientListener != null) {
            clientListener.onConfigureFailure(device, code);
        }
    }

    @Override
    public void onConfigured(RemoteDevice device) {
        if (device == remoteHost && clientListener != null) {
            clientListener.onConfigureSuccess(device);
        }
    }

    @Override
    public void onInputStarted(RemoteDevice device, EditorInfo editorInfo, boolean restarting) {
        if (device == remoteHost && clientListener != null) {
            clientListener.onShowIme(device, editorInfo, restarting);
        }
    }

    @Override
    public void onIdle(RemoteDevice device) {
        if (device == remoteHost && clientListener != null) {
            clientListener.onHideIme(device);
        }
    }

    @Override
    public void onVoiceLevel(RemoteDevice device, int level) {
        if (device == remoteHost && clientListener != null) {
            clientListener.onVoiceSoundLevel(device, level);
        }
    }

    @Override
    public void onRecordingStarted(RemoteDevice device) {
        if (device == remoteHost && clientListener != null) {
            clientListener.onStartVoice(device);
        }
    }

    @Override
    public void onRecordingStopped(RemoteDevice device) {
        if (device == remoteHost && clientListener != null) {
            clientListener.onStopVoice(device);
        }
    }
}
