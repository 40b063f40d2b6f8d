package com.google.android.gmc.internal.ads;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

/**
 * No-op implementation of {@link NativeCustomTemplateAd.DisplayOpenMeasurement}.
 */
public final class zzaef implements NativeCustomTemplateAd.DisplayOpenMeasurement {
}
