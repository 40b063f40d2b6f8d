/*
 * Remembers the Roku the user chose: its ECP base address and name. AddressUtils reads the
 * address back for every command.
 */
package tv.remote.roku.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import roku.api.model.DeviceResponse;

public class ConnectedDeviceStore {
    public static final String PREFS = "roku_connected_device";
    public static final String KEY_HOST = "host";
    public static final String KEY_NAME = "name";

    public static void save(Context context, DeviceResponse device) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_HOST, device.getHost());
        editor.putString(KEY_NAME, device.getName());
        editor.apply();
    }

    public static String getHost(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_HOST, null);
    }
}
