/*
 * Shows a no-Wi-Fi screen whose button opens the system Wi-Fi settings. While the activity is
 * resumed, it listens for Wi-Fi and connectivity broadcasts. When a Wi-Fi state-change broadcast
 * arrives and the network is up, it opens RemoteActivity and passes on the same two name extras it
 * received. The receiver is registered in onResume and unregistered in onPause, so the two calls
 * must stay paired.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.talsator.all.remote.control.MainActivity;
import com.talsator.all.remote.control.R;
import com.talsator.all.remote.smarttvremotecontrol.support.remote.core.NetworkUtils;

public class RemoteControlForAndroidTv extends AppCompatActivity {

    /**
     * Held only so they can be passed on unchanged to RemoteActivity.
     */
    String fragmentName = "";
    String devicesName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_wifi);

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                fragmentName = "";
                devicesName = "";
            } else {
                fragmentName = extras.getString("STRING_I_NEED");
                devicesName = extras.getString("STRING_I_NEED_FOR_DEVICES");
            }
        } else {
            fragmentName = (String) savedInstanceState.getSerializable("STRING_I_NEED");
            devicesName = (String) savedInstanceState.getSerializable("STRING_I_NEED_FOR_DEVICES");
        }

        findViewById(R.id.wifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));

            }
        });
    }

    /**
     * True only when Wi-Fi is enabled and the connection reports a network id other than -1. The
     * id is -1 when the device is not associated with any network.
     */
    private boolean isWifiConnected() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

            int netId = wifiInfo.getNetworkId();

            return (netId != -1);
        } else {
            return false;
        }
    }

    BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.v(">>>>broadcast", "" + action);
            // The other registered actions are logged and then ignored.
            if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                Log.v(">>>>broadcastaction", "" + action);

                // Either check is enough. A general network connection opens the remote even when
                // the Wi-Fi check fails.
                if (NetworkUtils.isNetworkConnected(RemoteControlForAndroidTv.this) || isWifiConnected()) {
                    Intent remoteIntent = new Intent(RemoteControlForAndroidTv.this, RemoteActivity.class);
                    remoteIntent.putExtra("STRING_I_NEED", fragmentName);
                    remoteIntent.putExtra("STRING_I_NEED_FOR_DEVICES", devicesName);
                    startActivity(remoteIntent);
                }
            }
        }
    };

    /**
     * Finishes this screen and then opens MainActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent launchIntent = new Intent(this, MainActivity.class);
        startActivity(launchIntent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("STRING_I_NEED", fragmentName);
        outState.putString("STRING_I_NEED_FOR_DEVICES", devicesName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Must be matched by the registration in onResume. Calling this without a prior register
        // would throw.
        unregisterReceiver(wifiReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(wifiReceiver, intentFilter);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
