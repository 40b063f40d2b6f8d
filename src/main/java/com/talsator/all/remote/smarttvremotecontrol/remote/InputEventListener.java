package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;

public interface InputEventListener {
    void onButtonPressed(byte b);

    void onButtonReleased(byte b);

    void onInputOpened();

    void onInputStarted(EditorInfo editorInfo, boolean restarting);

    void onInputClosed();

    void onCompletionsReceived(CompletionInfo[] completions);

    void onCursorMoved(int i);

    void onClearText();

    void onTextReceived(String str);

    void onPrivateCommand(int i, String str);

    void onButtonHeld(byte b);

    void onConfigureSuccess(int code, String description);

    void onConfigureFailed(int code);

    void onStartVoice();

    void onStopVoice();
}
