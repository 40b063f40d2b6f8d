/*
 * Events of one TvRemoteTcpClient connection: the connection's life, the TV's messages decoded by
 * PacketParser, and read/write failures. AbstractTcpClientListener implements the session events,
 * RemoteHost's listener the rest.
 */
package com.talsator.all.remote.smarttvremotecontrol.support.remote.core;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;

import java.io.IOException;

public interface TcpClientListener {
    void onConnecting();

    void onConnected();

    void onReady();

    void onStarted();

    void onStopped();

    void onIdle();

    void onDisconnected();

    void onFailed(Exception exception);

    void onError(Exception exception);

    void onReadError(int code);

    void onWriteError(IOException exception);

    void onConfigureSuccess(int code, String description);

    void onConfigureFailed(int code);

    void onStatusByte(byte value);

    void onStatusCode(int code);

    void onFlagByte(byte value);

    void onStartVoice();

    void onStopVoice();

    void onCompletions(CompletionInfo[] completions);

    void onInputStarted(EditorInfo editorInfo, boolean restarting);

    void onInputOpened();

    void onInputClosed();

    void onButtonPressed(byte key);

    void onButtonReleased(byte key);

    void onPrivateCommand(int what, String data);

    void onClearText();

    void onCursorMoved(int steps);
}
