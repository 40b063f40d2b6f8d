/*
 * Base activity that can send a PLAY key press to the device when the phone is shaken. The
 * ShakeDetector always gets the listener, but it starts only if
 * "shake_to_pause_checkbox_preference" is true, and that preference defaults to false (the Roku
 * screen's menu sets it through setShakePauseEnabled). onDestroy
 * stops the detector whatever the preference reads by then.
 */
package com.talsator.all.remote.romote.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.roku.common.tasks.CommandTask;
import app.remote.roku.common.tasks.TaskCallback;
import app.remote.roku.common.utils.ActionType;
import app.remote.roku.common.utils.AddressUtils;
import app.remote.roku.common.utils.ShakeDetector;

import roku.api.core.CommandRequest;
import roku.api.core.RemoteKey;
import roku.api.request.KeypressCommand;

public class ShakePauseActivity extends AppCompatActivity {

    private ShakeDetector shakeDetector;
    /**
     * Each shake builds a fresh KeypressCommand for RemoteKey.PLAY, using the address from
     * AddressUtils and no response parser, and runs it as a keypress CommandTask. Both the success
     * and error callbacks do nothing.
     */
    private ShakeDetector.OnShakeListener shakeListener = new ShakeDetector.OnShakeListener() {
        public void onShake() {
            String baseUrl = AddressUtils.getBaseUrl(ShakePauseActivity.this);
            KeypressCommand command = new KeypressCommand(baseUrl, RemoteKey.PLAY.getCode());
            CommandRequest commandRequest = new CommandRequest(command, null);
            new CommandTask(commandRequest, new TaskCallback() {
                public void onSuccess(ActionType actionType, CommandTask.TaskResult taskResult) {

                }

                public void onError(CommandTask.TaskResult taskResult) {
                }
            }).execute(ActionType.keypress);
        }
    };

    protected boolean isShakePauseEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("shake_to_pause_checkbox_preference", false);
    }

    /**
     * The setting behind the shake_to_pause_checkbox_preference menu item; takes effect at once.
     */
    protected void setShakePauseEnabled(boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("shake_to_pause_checkbox_preference", enabled).apply();
        if (enabled) shakeDetector.start();
        else shakeDetector.stop();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shakeDetector = new ShakeDetector(this);
        shakeDetector.setOnShakeListener(shakeListener);
        if (isShakePauseEnabled()) shakeDetector.start();
    }

    public void onDestroy() {
        super.onDestroy();
        // The preference may have been turned off since onCreate started the detector.
        shakeDetector.stop();
    }
}
