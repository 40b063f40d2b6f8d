/*
 * Types on the chosen Roku: each character added to the text box goes out as an ECP literal
 * keypress (Lit_<percent-encoded character>), each one removed as Backspace, and the keyboard's
 * enter key or the Enter button as Enter. Keys go out one after another, in typing order.
 */
package com.talsator.all.remote.romote.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.talsator.all.remote.control.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.remote.roku.common.tasks.CommandTask;
import app.remote.roku.common.tasks.TaskCallback;
import app.remote.roku.common.utils.ActionType;
import app.remote.roku.common.utils.AddressUtils;
import roku.api.core.CommandRequest;
import roku.api.core.RemoteKey;
import roku.api.request.KeypressCommand;

public class KeyboardDialogFragment extends DialogFragment {
    /** What the Roku has been sent so far. */
    private String sent = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText input = new EditText(requireContext());
        input.setId(R.id.keyboard_text);
        // Single-line input makes the keyboard show an action key instead of inserting line
        // breaks; IME_ACTION_SEND labels that key.
        input.setSingleLine();
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        input.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // This runs after every edit, pastes and replacements included, and compares the whole
            // text with sent rather than using the change positions.
            public void afterTextChanged(Editable s) {
                sendDifference(s.toString());
            }
        });
        // Every editor action, whatever its actionId, sends Enter; returning true marks the action
        // as handled.
        input.setOnEditorActionListener((v, actionId, event) -> {
            sendKey(RemoteKey.ENTER.getCode());
            return true;
        });
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.keyboard_title)
                .setView(input)
                .setPositiveButton(R.string.keyboard_enter, (dialog, which) -> sendKey(RemoteKey.ENTER.getCode()))
                .create();
    }

    private void sendDifference(String text) {
        // common becomes the length of the prefix that sent and text share. Example: sent "cart"
        // and text "care" give common 3, so one Backspace removes "t" and then Lit_e is sent.
        int common = 0;
        while (common < sent.length() && common < text.length() && sent.charAt(common) == text.charAt(common)) {
            common++;
        }
        // One Backspace goes out for each sent character after the shared prefix, and all of them
        // go out before any new character.
        for (int i = sent.length(); i > common; i--) {
            sendKey(RemoteKey.BACKSPACE.getCode());
        }
        for (int i = common; i < text.length(); i++) {
            sendKey("Lit_" + encode(text.substring(i, i + 1)));
        }
        // sent is updated when the keys are queued, not when the Roku answers, so a failed
        // keypress is not sent again.
        sent = text;
    }

    /**
     * URLEncoder encodes for HTML forms and turns a space into "+", so "+" is replaced with %20.
     * Example: " " gives "Lit_%20", "é" gives "Lit_%C3%A9" and "+" gives "Lit_%2B". UTF-8 support
     * is required on every Java platform.
     */
    private static String encode(String character) {
        try {
            return URLEncoder.encode(character, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each key is a separate CommandTask sent to the base URL current at that moment; errors are
     * only logged.
     */
    private void sendKey(String code) {
        KeypressCommand command = new KeypressCommand(AddressUtils.getBaseUrl(requireContext()), code);
        new CommandTask(new CommandRequest(command, null), new TaskCallback() {
            public void onSuccess(ActionType actionType, CommandTask.TaskResult taskResult) {
            }

            public void onError(CommandTask.TaskResult taskResult) {
                Log.d("KeyboardDialogFragment", String.valueOf(taskResult.exception));
            }
        }).execute(ActionType.keypress);
    }
}
