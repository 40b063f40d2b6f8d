/*
 * Stand-in for the wearable data-layer listener service of Google Play services: a plain Service
 * that nothing binds to (no wearable here). Subclasses use only its Service life cycle.
 */
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
