/*
 * Adapts a zzagj delegate to the public UnifiedNativeAd API. The constructor reads the image list,
 * the mute reasons and the icon once and caches them as wrappers, so their getters never call the
 * delegate again. The other getters forward to the delegate on every call. Each RemoteException is
 * passed to zzaza.c and replaced by null, or by an empty or partial list, so callers never see a
 * remote failure.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.MuteThisAdReason;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class zzagk extends UnifiedNativeAd {
    /**
     * Filled once in the constructor. It stays empty when the delegate returns null, and keeps
     * only what was added before a RemoteException.
     */
    private final List<NativeAd.Image> b = new ArrayList();
    /**
     * Null when the delegate has no icon or the call fails.
     */
    private final zzaek c;
    private final zzagj a;
    /**
     * Every getVideoController() call returns this same instance.
     */
    private final VideoController d = new VideoController();
    private final List<MuteThisAdReason> e = new ArrayList();

    public zzagk(zzagj delegate) {
        this.a = delegate;
        try {
            // Only IBinder elements are kept; null results and elements of other types are
            // skipped. Example: a list [binder, string, binder] yields two images.
            List images = this.a.getImages();
            if (images != null) {
                Iterator iterator = images.iterator();

                while(true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    zzaej image = null;
                    Object item = iterator.next();
                    if (item instanceof IBinder) {
                        IBinder binder = (IBinder) item;
                        if (binder != null) {
                            // A local zzaej is used as it is; a remote binder is wrapped in the
                            // zzael proxy.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.INativeAdImage");
                            image = localInterface instanceof zzaej ? (zzaej) localInterface : new zzael(binder);
                        }
                    }

                    if (image != null) {
                        this.b.add(new zzaek(image));
                    }
                }
            }
        } catch (RemoteException ex) {
            // A failure here leaves b partly filled, and construction goes on to the next section.
            zzaza.c("", ex);
        }

        try {
            List muteThisAdReasons = this.a.E6();
            if (muteThisAdReasons != null) {
                Iterator iterator = muteThisAdReasons.iterator();

                while(iterator.hasNext()) {
                    zzyd reason = null;
                    Object item = iterator.next();
                    if (item instanceof IBinder) {
                        reason = zzyg.O9((IBinder) item);
                    }

                    if (reason != null) {
                        this.e.add(new zzyi(reason));
                    }
                }
            }
        } catch (RemoteException ex) {
            zzaza.c("", ex);
        }

        zzaek icon = null;

        try {
            zzaej iconImage = this.a.getIcon();
            if (iconImage != null) {
                icon = new zzaek(iconImage);
            }
        } catch (RemoteException ex) {
            zzaza.c("", ex);
        }

        // Assigned once, after the try block, because the final field c must be set exactly once
        // even when getIcon() throws.
        this.c = icon;

        try {
            if (this.a.l() != null) {
                new AttributionAdChoicesInfo(this.a.l());
            }
        } catch (RemoteException ex) {
            zzaza.c("", ex);
        }

    }

    /**
     * Returns the delegate's r() result, or null on failure; k() exposes it.
     */
    private final IObjectWrapper m() {
        try {
            return this.a.r();
        } catch (RemoteException ex) {
            zzaza.c("", ex);
            return null;
        }
    }

    @Override
    public final String getAdvertiser() {
        try {
            return this.a.getAdvertiser();
        } catch (RemoteException ex) {
            zzaza.c("", ex);
            return null;
        }
    }

    @Override
    public final String getBody() {
        try {
            return this.a.getBody();
        } catch (RemoteException ex) {
            zzaza.c("", ex);
            return null;
        }
    }

    @Override
    protected final Object k() {
        return this.m();
    }

    @Override
    public final String getCallToAction() {
        try {
            return this.a.getCallToAction();
        } catch (RemoteException ex) {
            zzaza.c("", ex);
            return null;
        }
    }

    @Override
    public final String getHeadline() {
        try {
            return this.a.getHeadline();
        } catch (RemoteException ex) {
            zzaza.c("", ex);
            return null;
        }
    }

    @Override
    public final NativeAd.Image getIcon() {
        // Returns the icon cached at construction, so later changes on the delegate side are not
        // seen.
        return this.c;
    }

    @Override
    public final List<NativeAd.Image> getImages() {
        // Returns the cached list itself, not a copy, so callers share it and can change it.
        return this.b;
    }

    @Override
    public final String getPrice() {
        try {
            return this.a.getPrice();
        } catch (RemoteException ex) {
            zzaza.c("", ex);
            return null;
        }
    }

    @Override
    public final Double getStarRating() {
        try {
            double rating = this.a.getStarRating();
            // -1.0 means no value: a result of -1.0 gives null, and any other value, for example
            // 4.5, is boxed and returned.
            return rating == -1.0D ? null : rating;
        } catch (RemoteException ex) {
            zzaza.c("", ex);
            return null;
        }
    }

    @Override
    public final String getStore() {
        try {
            return this.a.getStore();
        } catch (RemoteException ex) {
            zzaza.c("", ex);
            return null;
        }
    }

    @Override
    public final VideoController getVideoController() {
        try {
            // getVideoController is called twice, which makes two remote calls. If it returns null
            // or throws, d is returned without being passed anything.
            if (this.a.getVideoController() != null) {
                this.d.b(this.a.getVideoController());
            }
        } catch (RemoteException ex) {
            zzaza.c("Exception occurred while getting video controller", ex);
        }

        return this.d;
    }

    @Override
    public final Object l() {
        try {
            IObjectWrapper mediaView = this.a.k();
            if (mediaView != null) {
                // A null wrapper or a failure yields null; otherwise the wrapper goes through
                // ObjectWrapper.unwrap.
                return ObjectWrapper.unwrap(mediaView);
            }
        } catch (RemoteException ex) {
            zzaza.c("", ex);
        }

        return null;
    }
}
