/*
 * ECP base address ("http://<ip>:8060") of the Roku chosen in the device list or on the manual
 * connection screen; null before any was chosen.
 */
package app.remote.roku.common.utils;

import android.content.Context;

import tv.remote.roku.core.prefs.ConnectedDeviceStore;

public class AddressUtils {
    public static String getBaseUrl(Context context) {
        return ConnectedDeviceStore.getHost(context);
    }
}
