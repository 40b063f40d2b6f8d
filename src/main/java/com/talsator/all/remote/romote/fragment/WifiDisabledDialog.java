/*
 * Tells the user that Wi-Fi is off and offers the Wi-Fi settings; WifiWatchActivity shows it while
 * Wi-Fi is off and dismisses it when the connection is back.
 */
package com.talsator.all.remote.romote.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.talsator.all.remote.control.R;

public class WifiDisabledDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.wifi_disabled_title)
                .setMessage(R.string.wifi_disabled_message)
                .setPositiveButton(R.string.wifi_settings, (dialog, which) ->
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                .create();
    }
}
