/*
 * Remembers the device id of the chosen Roku, next to its address in ConnectedDeviceStore's file.
 */
package tv.remote.roku.core.prefs;

import android.content.Context;

public class DeviceIdStore {
    public static final String KEY_DEVICE_ID = "device_id";

    public static void save(Context context, String deviceId) {
        context.getSharedPreferences(ConnectedDeviceStore.PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_DEVICE_ID, deviceId).apply();
    }
}
