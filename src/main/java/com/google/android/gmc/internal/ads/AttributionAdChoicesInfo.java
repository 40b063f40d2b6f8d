/*
 * Builds an AdChoices info object from a zzaeb, wrapping each image in the remote list as a zzaek
 * stored in b.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class AttributionAdChoicesInfo extends NativeAd.AdChoicesInfo {

    private final zzaeb a;

    private final List<NativeAd.Image> b = new ArrayList();

    public AttributionAdChoicesInfo(zzaeb attributionInfo) {
        this.a = attributionInfo;
        try {
            this.a.d2();
        } catch(RemoteException remoteException) {
            zzaza.c("", remoteException);
        }
        try {
            List<zzaej> images = this.a.U1();
            // The list entries arrive as raw binders.
            for(Object image : images) {
                // Entries that are not binders, or that O9 turns into null, are skipped rather
                // than added.
                zzaej nativeAdImage = image instanceof IBinder ? zzaei.O9((IBinder) image) : null;
                if(nativeAdImage != null) {
                    this.b.add(new zzaek(nativeAdImage));
                }
            }
        } catch(RemoteException remoteException) {
            // A failing U1() is logged and leaves b empty.
            zzaza.c("", remoteException);
        }
    }
}
