/*
 * Starts ClientListenerService when the wearable listener service is created, so the client
 * service runs even without an activity. Logging is turned off by the debug flag.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.wearable.WearableListenerService;

public class RemoteWearableListenerService extends WearableListenerService {
    private static boolean debug = false;

    @Override
    public void onCreate() {
        super.onCreate();
        Intent intent = new Intent(this.getApplicationContext(), ClientListenerService.class);
        this.startService(intent);
        if (debug) {
            Log.v(">>>>>>.", "WearableListenerService started.");
        }
    }

    @Override
    public void onDestroy() {
        if (debug) {
            Log.v(">>>>>>>>>>", "WearableListenerService killed.");
        }
        super.onDestroy();
    }
}
