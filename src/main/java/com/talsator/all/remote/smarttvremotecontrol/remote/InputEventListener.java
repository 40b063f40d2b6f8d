/*
 * Callback contract for key press, release and hold with a byte key code, for the input-method
 * lifecycle, completions, cursor moves and text, and for private commands, configuration results
 * and voice start and stop.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;

public interface InputEventListener {
    void onButtonPressed(byte key);

    void onButtonReleased(byte key);

    void onInputOpened();

    void onInputStarted(EditorInfo editorInfo, boolean restarting);

    void onInputClosed();

    void onCompletionsReceived(CompletionInfo[] completions);

    void onCursorMoved(int steps);

    void onClearText();

    void onTextReceived(String text);

    void onPrivateCommand(int what, String data);

    void onButtonHeld(byte key);

    void onConfigureSuccess(int code, String description);

    void onConfigureFailed(int code);

    void onStartVoice();

    void onStopVoice();
}
