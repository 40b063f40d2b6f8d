/*
 * A live remote connection to one TV, as ClientListenerService and its ClientListener see it.
 * Listener receives the connection's events on the UI thread.
 */
package com.talsator.all.remote.smarttvremotecontrol.support.remote.core;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;

/**
 * Base for connections that holds only the display name. Subclasses supply connecting,
 * disconnecting, the connected state and sending.
 */
public abstract class RemoteDevice {

    public interface Listener {
        void onStarted(RemoteDevice device);

        void onStopped(RemoteDevice device);

        void onError(RemoteDevice device, Exception exception);

        void onCompletions(RemoteDevice device, CompletionInfo[] completions);

        void onConfigureFailed(RemoteDevice device, int code);

        void onConfigured(RemoteDevice device);

        void onDisconnected(RemoteDevice device);

        void onInputStarted(RemoteDevice device, EditorInfo editorInfo, boolean restarting);

        void onFailed(RemoteDevice device);

        void onIdle(RemoteDevice device);

        void onVoiceLevel(RemoteDevice device, int level);

        void onRecordingStarted(RemoteDevice device);

        void onRecordingStopped(RemoteDevice device);
    }

    /**
     * Set once in the constructor; getName is the only way to read it and there is no setter.
     */
    private final String name;

    protected RemoteDevice(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean isConnected();

    /**
     * Takes complete, already encoded message bytes. RemoteHost passes them unchanged to its
     * client.
     */
    public abstract void sendMessage(byte[] message);
}
