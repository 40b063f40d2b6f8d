/*
 * Callback that MetadataMessageHandler calls with a metadata name and its parsed Bundle.
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface zzagy {
    void c(String name, Bundle metadata);
}
