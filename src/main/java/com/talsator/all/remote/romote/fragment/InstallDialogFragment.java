/*
 * Asks whether to open a channel's install page on the chosen Roku and, if so, sends
 * POST /install/<appId>. Either answer hands the dialog back to the listener.
 */
package com.talsator.all.remote.romote.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;

import com.talsator.all.remote.control.R;

import app.remote.roku.common.tasks.CommandTask;
import app.remote.roku.common.tasks.TaskCallback;
import app.remote.roku.common.utils.ActionType;
import app.remote.roku.common.utils.AddressUtils;
import roku.api.core.CommandRequest;
import roku.api.request.InstallCommand;

public class InstallDialogFragment extends DialogFragment {
    private static final String ARG_APP_ID = "app_id";

    public interface InstallDialogListener {
        void dismissDialog(DialogFragment dialog);
    }

    /**
     * newInstance sets this field directly and does not put it in the arguments, so a fragment the
     * system recreates starts with it null.
     */
    private InstallDialogListener listener;

    public static InstallDialogFragment newInstance(InstallDialogListener listener, String appId) {
        InstallDialogFragment fragment = new InstallDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_APP_ID, appId);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // After recreation the hosting activity becomes the listener, if it implements
        // InstallDialogListener; a listener given to newInstance is kept.
        if (listener == null && getActivity() instanceof InstallDialogListener) {
            listener = (InstallDialogListener) getActivity();
        }
        // appId is read from the arguments, which survive recreation, and also fills the
        // install_dialog_message format.
        final String appId = getArguments().getString(ARG_APP_ID);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.install_dialog_title)
                .setMessage(getString(R.string.install_dialog_message, appId))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.dismissDialog(this))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // install only starts the request; the dialog is handed back at once, without
                    // waiting for the Roku's answer.
                    install(appId);
                    listener.dismissDialog(this);
                })
                .create();
    }

    private void install(String appId) {
        // The base URL of the chosen Roku comes from AddressUtils, and the request is given no
        // parser.
        InstallCommand command = new InstallCommand(AddressUtils.getBaseUrl(getActivity()), appId);
        new CommandTask(new CommandRequest(command, null), new TaskCallback() {
            // Success needs no action, and an error is only logged, so the user sees the same
            // result either way.
            public void onSuccess(ActionType actionType, CommandTask.TaskResult taskResult) {
            }

            public void onError(CommandTask.TaskResult taskResult) {
                Log.d("InstallDialogFragment", String.valueOf(taskResult.exception));
            }
        }).execute(ActionType.install);
    }
}
