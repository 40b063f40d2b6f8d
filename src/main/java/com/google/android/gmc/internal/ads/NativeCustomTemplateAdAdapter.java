/*
 * Adapts a zzaff delegate to the public NativeCustomTemplateAd type. Construction asks the
 * delegate for a wrapped object through i8, builds a MediaView on it as a Context and hands the
 * wrapped view back through y5. Remote failures at each step go to zzaza.c instead of being
 * thrown, so they never abort construction.
 */
package com.google.android.gmc.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class NativeCustomTemplateAdAdapter implements NativeCustomTemplateAd {
    private final zzaff a;

    /**
     * Returns null when the remote call fails, so callers must expect null as well as the
     * delegate's own value.
     */
    @Override
    public final String getCustomTemplateId() {
        String templateId = null;
        try {
            return this.a.B0();
        } catch (RemoteException e) {
            zzaza.c("", e);
            return templateId;
        }
    }

    @VisibleForTesting
    public NativeCustomTemplateAdAdapter(zzaff delegate) {
        new VideoController();
        this.a = delegate;
        // Stays null when i8 or unwrapping throws, and in that case the MediaView step below is
        // skipped.
        Object unwrapped = null;
        try {
            unwrapped = ObjectWrapper.unwrap(delegate.i8());
        } catch (RemoteException | NullPointerException e) {
            zzaza.c("", e);
        }
        if (unwrapped != null) {
            // The delegate must wrap a Context in i8's result, because this cast sits outside both
            // try blocks.
            MediaView mediaView = new MediaView((Context) unwrapped);
            try {
                this.a.y5(ObjectWrapper.wrap(mediaView));
            } catch (RemoteException e) {
                zzaza.c("", e);
            }
        }
    }

    public final zzaff a() {
        return this.a;
    }
}
