/*
 * Shows the state of the remote connection, with the device name, a progress spinner, a status
 * icon and a single button that asks the hosting RemoteActivity to cancel or disconnect. On every
 * resume it reads the activity's client service and the stored device from ConnectionProvider,
 * then sets view visibility and button text from the service's connection state. The view fields
 * are assigned in onCreateView, so updateConnectionState relies on that having run first.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talsator.all.remote.control.R;

import app.remote.androidtv.client.hub.devices.model.DeviceInfo;

public class ConnectionFragment extends Fragment {
    private    Button connectButton;
    private ProgressBar progressBar;
    private TextView statusText;
    private ImageView statusIcon;

    /**
     * The cast assumes the host is a RemoteActivity, and it returns null while the fragment is
     * detached.
     */
    private RemoteActivity getRemoteActivity() {
        return (RemoteActivity) getActivity();
    }

    private void updateConnectionState(ClientListenerService clientListenerService) {
        String cancelText = getString(R.string.connection_manager_action_cancel);
        String disconnectText = getString(R.string.connection_manager_action_disconnect);
        DeviceInfo deviceInfo = ConnectionProvider.getDevice(getActivity());
        Log.v(">>>>>>>Conne", "Connectinggggggggggg" + deviceInfo);
        CharSequence deviceName = deviceInfo != null ? deviceInfo.getName() : "";

        statusText.setText(deviceName);
        // Both indicators are hidden first, so each state below only has to turn on what it shows.
        progressBar.setVisibility(View.GONE);
        statusIcon.setVisibility(View.GONE);
        // A missing service is shown as a pending connection, with the spinner and the Cancel
        // label.
        if (clientListenerService == null) {
            progressBar.setVisibility(View.VISIBLE);
            connectButton.setText(cancelText);
            return;
        }
        switch (clientListenerService.getConnectionState()) {
            case CONNECTING :
                // The button text is left unchanged while connecting
                Log.v(">>>>>>>", "Connectinggggggggggg");
                progressBar.setVisibility(View.VISIBLE);
                return;
            case CONNECTED :
                statusIcon.setVisibility(View.VISIBLE);
                connectButton.setText(disconnectText);
                return;
            case DISCONNECTED :
                connectButton.setText(cancelText);
                return;
            default :
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateConnectionState(getRemoteActivity().getClientService());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.connection_fragment, container, false);
        statusText = rootView.findViewById(com.google.android.material.R.id.checkbox);
        progressBar = rootView.findViewById(com.google.android.material.R.id.checked);
        statusIcon = rootView.findViewById(com.google.android.material.R.id.chip);
        connectButton = rootView.findViewById(R.id.connection_button);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check covers a click arriving after the fragment has lost its activity.
                if (ConnectionFragment.this.getRemoteActivity() != null) {
                    ConnectionFragment.this.getRemoteActivity().cancelOrDisconnect();
                }
            }
        });
        return rootView;
    }
}
