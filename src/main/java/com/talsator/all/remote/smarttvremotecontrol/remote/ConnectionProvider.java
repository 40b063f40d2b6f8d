/*
 * The TV chosen in the hub list, kept in shared preferences so ClientListenerService (and the
 * connection screen) read the same one: address, port and name.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.InetAddress;
import java.net.UnknownHostException;

import app.remote.androidtv.client.hub.devices.model.DeviceDiscovery;
import app.remote.androidtv.client.hub.devices.model.DeviceInfo;
import app.remote.androidtv.client.hub.devices.model.RemoteDevice;

public class ConnectionProvider {
    private static final String PREFS = "androidtv_connection";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Stores the TV, or forgets it when device is null.
     */
    public static void setDevice(Context context, DeviceInfo device) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (device == null) {
            editor.clear();
        } else {
            editor.putString("host", device.getAddress().getHostAddress())
                    .putInt("port", device.getPort())
                    .putString("name", device.getName());
        }
        editor.apply();
    }

    /**
     * The stored TV, or null when none is stored.
     */
    public static DeviceInfo getDevice(Context context) {
        SharedPreferences preferences = prefs(context);
        String host = preferences.getString("host", null);
        if (host == null) {
            return null;
        }
        try {
            return new RemoteDevice(InetAddress.getByName(host), preferences.getInt("port", 6466),
                    DeviceDiscovery.SERVICE_TYPE, preferences.getString("name", host));
        } catch (UnknownHostException e) {
            return null;
        }
    }

    /**
     * 1 (trackpad first) on screens at least 600 dp wide, else 0 (button panel first).
     */
    public static int getInitialPanelMode(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 1 : 0;
    }
}
