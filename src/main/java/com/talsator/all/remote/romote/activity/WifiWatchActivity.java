/*
 * Base activity that reacts to Wi-Fi state and connectivity broadcasts while it is resumed. It
 * shows a WifiDisabledDialog when Wi-Fi goes off and none is available, and dismisses the dialog
 * once the connection returns. The receiver is registered in onResume and unregistered in onPause,
 * and pausing also drops the dialog. Subclasses hear about changes through the empty
 * onWifiDisconnected and onWifiConnected hooks. onCreate builds the PermissionChecker, which
 * onResume and the receiver need.
 */
package com.talsator.all.remote.romote.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import app.remote.roku.common.utils.PermissionChecker;

import com.talsator.all.remote.romote.fragment.WifiDisabledDialog;

public class WifiWatchActivity extends ShakePauseActivity {

    /**
     * Holds at most one dialog. Null means no dialog is showing, which the receiver uses both to
     * avoid stacking dialogs and to skip dismissing when nothing is shown.
     */
    private WifiDisabledDialog wifiDialog;
    private PermissionChecker permissionChecker;
    private BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent != null && (intent.getAction().equals("android.net.wifi.WIFI_STATE_CHANGED") || intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE"))) {
                if (intent.getAction().equals("android.net.wifi.WIFI_STATE_CHANGED")) {
                    // The value 3 is WifiManager.WIFI_STATE_ENABLED. A missing extra defaults to
                    // 1, WIFI_STATE_DISABLED, and so counts as disabled. A state-change broadcast
                    // can only show the dialog, never dismiss it.
                    boolean enabled = intent.getIntExtra("wifi_state", WifiManager.WIFI_STATE_DISABLED) == WifiManager.WIFI_STATE_ENABLED;
                    if (!enabled && !WifiWatchActivity.this.permissionChecker.isWifiAvailable() && WifiWatchActivity.this.wifiDialog == null) {
                        WifiWatchActivity.this.showWifiDialog();
                        WifiWatchActivity.this.onWifiDisconnected();
                        return;
                    }
                    return;
                }
                // Only a connectivity broadcast can dismiss the dialog, and only when one is up
                // and the checker reports a connection.
                if (WifiWatchActivity.this.permissionChecker.isConnected() && WifiWatchActivity.this.wifiDialog != null) {
                    WifiWatchActivity.this.dismissWifiDialog();
                    WifiWatchActivity.this.onWifiConnected();
                }
            }
        }
    };

    protected void onWifiDisconnected() {
    }



    protected void onWifiConnected() {
    }


    private synchronized void dismissWifiDialog() {
        if (this.wifiDialog != null) {
            this.wifiDialog.dismiss();
            this.wifiDialog = null;
        }
    }

    /**
     * Removes any existing dialog before creating a new one, so at most one is ever on screen.
     */
    private synchronized void showWifiDialog() {
        if (this.wifiDialog != null) {
            this.wifiDialog.dismiss();
            this.wifiDialog = null;
        }
        this.wifiDialog = new WifiDisabledDialog();
        this.wifiDialog.show(getFragmentManager(), WifiDisabledDialog.class.getName());
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request code 100 matches the case handled in onRequestPermissionsResult.
        permissionChecker = new PermissionChecker(this, 100);
    }

    public void onPause() {
        super.onPause();
        // This must pair with registerReceiver in onResume, because unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        unregisterReceiver(wifiReceiver);
        dismissWifiDialog();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                // A result of 0 is PackageManager.PERMISSION_GRANTED, and only then is the checker
                // rebuilt. A denial or any other request code leaves it unchanged.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionChecker = new PermissionChecker(this, 100);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void onResume() {
        super.onResume();
        // Checking again on every resume covers broadcasts that arrived while the receiver was
        // unregistered.
        if (!permissionChecker.isConnected() && !permissionChecker.isWifiAvailable() && wifiDialog == null) {
            showWifiDialog();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        registerReceiver(wifiReceiver, intentFilter);
    }
}
