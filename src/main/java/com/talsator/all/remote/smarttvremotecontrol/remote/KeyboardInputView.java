/*
 * The 1×1 view that holds the phone's soft keyboard while the TV asks for text: begin() takes the
 * TV's EditorInfo, show() raises the keyboard on this view, and everything typed goes to the
 * interceptor (text, composing text, keys, cursor moves, editor actions) instead of a local field.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

public class KeyboardInputView extends View {

    public interface KeyboardInputListener {
        void commitText(CharSequence text, int newCursorPosition);

        void setComposingText(CharSequence text, int newCursorPosition);

        boolean onKeyEvent(KeyEvent keyEvent);

        void onCursorMoved(int oldPosition, int newPosition);

        void onActionPerformed(int editorAction);

        void onDismiss();
    }

    private final InputMethodManager inputMethodManager;
    private KeyboardInputListener interceptor;
    private EditorInfo editorInfo;
    /**
     * Local count of the TV field's cursor, reset to 0 by begin. commitText advances it and
     * setSelection overwrites it, so the value held before a move becomes the old position passed
     * to onCursorMoved.
     */
    private int cursor = 0;

    /**
     * The view must be focusable in touch mode so that show() can give it focus after a touch and
     * the soft keyboard can attach to it.
     */
    public KeyboardInputView(Context context) {
        super(context);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setInterceptor(KeyboardInputListener interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * Starts a new input with the TV's field attributes; null ends it.
     */
    public void begin(EditorInfo editorInfo) {
        // The TV's field is kept here and read back in onCreateInputConnection. restartInput makes
        // the input method ask for a new connection, so the new attributes take effect.
        this.editorInfo = editorInfo;
        cursor = 0;
        inputMethodManager.restartInput(this);
    }

    public void show() {
        // Focus comes first because showSoftInput targets the focused view. Without focus the
        // keyboard may not appear.
        requestFocus();
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hide() {
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        if (interceptor != null) {
            interceptor.onDismiss();
        }
    }

    public void setCompletions(CompletionInfo[] completions) {
        inputMethodManager.displayCompletions(this, completions);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Returning true marks this plain View as a text editor, so input methods will connect to
        // it.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Keys go to the interceptor first. Only keys it declines (returns false for) reach normal
        // View handling.
        if (interceptor != null && interceptor.onKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Only input type, IME options and hint are copied from the TV's field. With no field
        // started, plain text is used so the keyboard can still open.
        if (editorInfo != null) {
            outAttrs.inputType = editorInfo.inputType;
            outAttrs.imeOptions = editorInfo.imeOptions;
            outAttrs.hintText = editorInfo.hintText;
        } else {
            outAttrs.inputType = InputType.TYPE_CLASS_TEXT;
        }
        // false means there is no local editable buffer, so nothing typed is kept here. Each
        // override forwards to the interceptor.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // The cursor moves by the committed length and ignores newCursorPosition. Example:
                // cursor 3, commit "ab", cursor becomes 5.
                cursor += text.length();
                interceptor.commitText(text, newCursorPosition);
                return true;
            }

            @Override
            public boolean setComposingText(CharSequence text, int newCursorPosition) {
                interceptor.setComposingText(text, newCursorPosition);
                return true;
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                // Unlike dispatchKeyEvent, there is no fallback here: the interceptor's answer is
                // returned as it is.
                return interceptor.onKeyEvent(event);
            }

            @Override
            public boolean setSelection(int start, int end) {
                // Only start is used, so a selection range collapses to its start. Example: cursor
                // 5, setSelection(2, 4) reports onCursorMoved(5, 2) and leaves cursor at 2.
                int old = cursor;
                cursor = start;
                interceptor.onCursorMoved(old, start);
                return true;
            }

            @Override
            public boolean performEditorAction(int editorAction) {
                interceptor.onActionPerformed(editorAction);
                return true;
            }
        };
    }
}
