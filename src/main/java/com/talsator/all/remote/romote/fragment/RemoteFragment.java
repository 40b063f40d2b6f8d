/*
 * Roku remote page. onCreateView inflates the layout and wires the nav toggle that swaps between
 * the d-pad and an alternate panel, and onActivityCreated binds each button id to a RemoteKey.
 * Every press ends in sendKey, which vibrates for 20 ms and builds a KeypressCommand for
 * the address from AddressUtils before passing it to executeCommand. The info button instead
 * queries device info, then either asks before sending POWER_OFF or sends POWER_ON straight away.
 * The bind helpers rely on getView() and buttonLayout, so they work only after the view exists.
 */
package com.talsator.all.remote.romote.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.remote.roku.common.tasks.CommandObservable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.remote.roku.common.tasks.CommandTask;
import app.remote.roku.common.tasks.TaskCallback;
import app.remote.roku.common.utils.ActionType;
import app.remote.roku.common.utils.AddressUtils;

import com.talsator.all.remote.control.AutoRepeatTouchListener;
import com.talsator.all.remote.control.R;
import com.talsator.all.remote.romote.view.RemoteButtonLayout;
import com.talsator.all.remote.romote.view.RepeatingImageButton;

import roku.api.core.CommandRequest;
import roku.api.core.RemoteKey;
import roku.api.model.DeviceResponse;
import roku.api.parser.ResponseParser;
import roku.api.request.KeypressCommand;
import roku.api.request.DeviceInfoCommand;

public class RemoteFragment extends Fragment {


    /**
     * Records which panel the nav toggle last chose: false means the d-pad was made visible, and
     * each click flips the value.
     */
    boolean dpadHidden = true;

    private RemoteButtonLayout buttonLayout;

    /**
     * The view argument is ignored. Click and d-pad handlers both go straight to sendKey, so every
     * key gets the same vibration and send path.
     */
    private void onKeyButtonClick(RemoteKey key, View view) {
        sendKey(key);
    }

    private void onDpadButtonClick(RemoteKey key, View view) {
        sendKey(key);
    }

    private void showKeyboardDialog(View view) {
        KeyboardDialogFragment dialog = new KeyboardDialogFragment();
        dialog.show(getFragmentManager(), KeyboardDialogFragment.class.getName());
    }

    private void onInfoButtonClick(View view) {
        queryDeviceInfo();
    }

    /**
     * Sends one keypress per click. The id is looked up in the whole fragment view.
     */
    private void bindKeyButton(final RemoteKey key, int id) {
        getView().findViewById(id).setOnClickListener(v -> onKeyButtonClick(key, v));
    }

    /**
     * The id is looked up inside the d-pad layout only and must belong to a RepeatingImageButton,
     * or the cast fails. A tap sends the key once through the click listener, and each onRepeat
     * call while held sends it again.
     */
    private void bindRepeatKeyButton(RemoteKey key, int id) {
        RepeatingImageButton button = buttonLayout.findViewById(id);
        button.setOnClickListener(v -> onDpadButtonClick(key, v));
        button.setRepeatListener(new RepeatingImageButton.OnRepeatListener() {
                            @Override
                            public void onRepeat(View view, long duration, int repeatCount) {
                                sendKey(key);
                            }
                        },
                400L);
    }

    /**
     * Attaches a ResponseParser so the result carries a DeviceResponse, which goes to
     * handlePowerResponse. A failure is only logged.
     */
    private void queryDeviceInfo() {
        String baseUrl = AddressUtils.getBaseUrl(getContext());
        DeviceInfoCommand command = new DeviceInfoCommand(baseUrl);
        final CommandRequest commandRequest =
                new CommandRequest(command, new ResponseParser());
        new CommandTask(commandRequest, new TaskCallback() {
            public void onSuccess(ActionType actionType, CommandTask.TaskResult taskResult) {
                handlePowerResponse((DeviceResponse) taskResult.response);
            }

            public void onError(CommandTask.TaskResult taskResult) {
                Log.d("TAG", String.valueOf(taskResult.exception.getMessage()));
            }
        }).execute(ActionType.query_device_info);
    }

    /**
     * On API 26 and later the vibration uses VibrationEffect; older versions use vibrate(long).
     * Devices without a vibrator skip this step and still send the key. No parser is attached to
     * the command.
     */
    private void sendKey(RemoteKey remoteKey) {

        Vibrator vibrator = (Vibrator) getContext().
                getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(20);
            }

        }
        String baseUrl = AddressUtils.getBaseUrl(getContext());
        KeypressCommand command = new KeypressCommand(baseUrl, remoteKey.getCode());
        CommandRequest commandRequest = new CommandRequest(command, null);

        executeCommand(commandRequest, ActionType.keypress);
    }

    /**
     * A null response does nothing. If the power mode is exactly "PowerOn", a dialog asks before sending
     * POWER_OFF, and Cancel sends nothing. Any other mode sends POWER_ON at once.
     */
    private void handlePowerResponse(DeviceResponse deviceResponse) {

        if (deviceResponse == null) return;
        if (deviceResponse.getPowerMode().equals("PowerOn")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.power_dialog_title);
            builder.setMessage(R.string.power_dialog_message);
            builder.setCancelable(true);
            builder.setNegativeButton(android.R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // User cancelled the dialog
                        }
                    });
            builder.setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            sendKey(RemoteKey.POWER_OFF);
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            sendKey(RemoteKey.POWER_ON);
        }
    }

    /**
     * Wraps the request and action type in a CommandObservable and passes it through the chained
     * calls. The final result handler is empty, so the outcome is never used.
     */
    private void executeCommand(CommandRequest commandRequest, ActionType actionType) {
        Observable.create(new CommandObservable(commandRequest, actionType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(request -> {

                });
    }

    /**
     * Installs an AutoRepeatTouchListener, built with 400, 400 and a callback that sends the key,
     * rather than a click listener. The arrow keys are bound both this way and through
     * bindRepeatKeyButton, on different ids.
     */
    private void bindTouchKey(RemoteKey key, int id) {
        getView().findViewById(id).
                setOnTouchListener(new AutoRepeatTouchListener(400, 400, view -> sendKey(key)));
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With the options menu turned off, the framework does not call this fragment's
        // onCreateOptionsMenu or onOptionsItemSelected.
        setHasOptionsMenu(false);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 0 with result -1 (Activity.RESULT_OK) reads the speech recognizer's results
        // list. get(0) requires the intent and a non-empty list.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> results = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            String spokenText = results.get(0);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * This runs after onCreateView, so getView() and buttonLayout are already set for the bind
     * calls below.
     */
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        bindKeyButton(RemoteKey.BACK, R.id.blocking);
        bindKeyButton(RemoteKey.HOME, R.id.home_button);
        bindKeyButton(RemoteKey.INFO, R.id.info_button);
        bindRepeatKeyButton(RemoteKey.UP, R.id.up_button);
        bindRepeatKeyButton(RemoteKey.LEFT, R.id.dragEnd);
        bindKeyButton(RemoteKey.SELECT, R.id.ok_button);
        bindRepeatKeyButton(RemoteKey.RIGHT, R.id.right_button);
        bindRepeatKeyButton(RemoteKey.DOWN, R.id.down_button);


        // A second set of arrow, volume and channel controls uses touch binding; SELECT here is a
        // plain click.
        bindTouchKey(RemoteKey.UP, R.id.accessibility_custom_action_26);
        bindTouchKey(RemoteKey.LEFT, R.id.accessibility_custom_action_22);
        bindKeyButton(RemoteKey.SELECT, R.id.accessibility_action_clickable_span);
        bindTouchKey(RemoteKey.RIGHT, R.id.accessibility_custom_action_24);
        bindTouchKey(RemoteKey.DOWN, R.id.accessibility_custom_action_20);
        bindTouchKey(RemoteKey.VOLUME_UP, R.id.accessibility_custom_action_7);
        bindTouchKey(RemoteKey.VOLUME_DOWN, R.id.action_container);
        bindTouchKey(RemoteKey.CHANNELUP, R.id.Channel_Up);
        bindTouchKey(RemoteKey.CHANNELDOWN, R.id.Channel_Down);
        bindKeyButton(RemoteKey.INTANT_REPLAY, R.id.instant_replay_button);

        // The transport keys (rewind, play, forward) send a single press per click.
        bindKeyButton(RemoteKey.REV, R.id.fragment_container_view_tag);
        bindKeyButton(RemoteKey.PLAY, R.id.fitCenter);
        bindKeyButton(RemoteKey.FWD, R.id.fwd_button);

        getView().findViewById(R.id.keyboard_button)
                .setOnClickListener(view -> showKeyboardDialog(view));
        getView().findViewById(R.id.fitXY)
                .setOnClickListener(view -> onInfoButtonClick(view));
    }

    /**
     * Returns false for every item, so no selection is handled here.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                return false;
        }
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.remote_menu, menu);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = layoutInflater.inflate(R.layout.fragment_remoteroku, viewGroup, false);
        buttonLayout = v.findViewById(R.id.dpad);
        // Example: the first click with dpadHidden true sets it to false, hides
        // accessibility_custom_action_4 and shows the d-pad, and the next click reverses both.
        v.findViewById(R.id.nav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                if (dpadHidden) {
                    dpadHidden = false;
                    v.findViewById(R.id.accessibility_custom_action_4).setVisibility(View.GONE);
                    v.findViewById(R.id.dpad).setVisibility(View.VISIBLE);
                } else {
                    dpadHidden = true;
                    v.findViewById(R.id.accessibility_custom_action_4).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.dpad).setVisibility(View.GONE);
                }
            }
        });
        return v;

    }
}
