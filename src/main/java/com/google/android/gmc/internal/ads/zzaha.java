/*
 * Callback that AppEventMessageHandler calls with an app event's name and its info string.
 */
package com.google.android.gmc.internal.ads;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface zzaha {
    void z(String name, String info);
}
