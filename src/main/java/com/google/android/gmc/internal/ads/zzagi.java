/*
 * Serves the native ad interface on the receiving end of a binder. N9 gets a transaction code with
 * the incoming and reply parcels, calls the matching zzagj method on this object and writes that
 * method's result into the reply. Subclasses supply the zzagj methods; this class only maps codes
 * to calls. zzagl sends the same codes from the calling side, so the order in which each case
 * reads and writes must match the proxy's reads.
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public abstract class zzagi extends zzgw implements zzagj {
    public zzagi() {
        // The descriptor matches the string zzagl passes to its own superclass, so both ends name
        // the same interface.
        super("com.google.android.gmc.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    protected final boolean N9(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Starts true and is cleared only in the default branch, so every listed code counts as
        // handled, including the void calls.
        boolean ret = true;
        String headline;
        switch (code) {
            case 2:
                headline = getHeadline();
                // writeNoException always comes before the payload, which is the usual AIDL reply
                // layout: a reader takes the exception header first and then the value. The void
                // cases write only this header.
                reply.writeNoException();
                reply.writeString(headline);
                break;
            case 3:
                List images = getImages();
                reply.writeNoException();
                // The list is written as it is. zzagk keeps only its IBinder elements, so entries
                // of any other type are dropped on the receiving side.
                reply.writeList(images);
                break;
            case 4:
                headline = getBody();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            case 5:
                zzaej icon = getIcon();
                reply.writeNoException();
                zzgv.c(reply, icon);
                break;
            case 6:
                headline = getCallToAction();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            case 7:
                headline = getAdvertiser();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            case 8:
                // The double is sent unchanged. zzagk.getStarRating turns -1.0 into null, so that
                // exact value must survive the trip.
                double starRating = getStarRating();
                reply.writeNoException();
                reply.writeDouble(starRating);
                break;
            case 9:
                headline = getStore();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            case 10:
                headline = getPrice();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            case 11:
                zzys videoController = getVideoController();
                reply.writeNoException();
                zzgv.c(reply, videoController);
                break;
            case 12:
                headline = e();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            case 13:
                destroy();
                reply.writeNoException();
                break;
            case 14:
                zzaeb adChoicesInfo = l();
                reply.writeNoException();
                zzgv.c(reply, adChoicesInfo);
                break;
            case 15:
                // Cases 15 to 17 pass Bundle.CREATOR to zzgv.b to get their Bundle argument from
                // the incoming parcel; only case 16 writes a result back.
                K(zzgv.b(parcel, Bundle.CREATOR));
                reply.writeNoException();
                break;
            case 16:
                boolean shouldOverride = g0(zzgv.b(parcel, Bundle.CREATOR));
                reply.writeNoException();
                zzgv.a(reply, shouldOverride);
                break;
            case 17:
                r0(zzgv.b(parcel, Bundle.CREATOR));
                reply.writeNoException();
                break;
            case 18:
                IObjectWrapper adWrapper = r();
                reply.writeNoException();
                zzgv.c(reply, adWrapper);
                break;
            case 19:
                IObjectWrapper mediaView = k();
                reply.writeNoException();
                zzgv.c(reply, mediaView);
                break;
            case 20:
                Bundle extras = getExtras();
                reply.writeNoException();
                zzgv.g(reply, extras);
                break;
            case 21:
                // A null binder becomes a null listener rather than a proxy. If the binder lives
                // in this process, queryLocalInterface returns the local listener and it is used
                // directly; otherwise UnconfirmedClickListenerProxy wraps the remote binder. F0
                // therefore always receives an UnconfirmedClickListener or null.
                IBinder listenerBinder = parcel.readStrongBinder();
                UnconfirmedClickListener clickListener;
                if (listenerBinder == null) {
                    clickListener = null;
                } else {
                    IInterface localInterface = listenerBinder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IUnconfirmedClickListener");
                    clickListener = localInterface instanceof UnconfirmedClickListener ? (UnconfirmedClickListener) localInterface : new UnconfirmedClickListenerProxy(listenerBinder);
                }
                F0(clickListener);
                reply.writeNoException();
                break;
            case 22:
                A0();
                reply.writeNoException();
                break;
            case 23:
                List muteThisAdReasons = E6();
                reply.writeNoException();
                reply.writeList(muteThisAdReasons);
                break;
            case 24:
                boolean customMuteEnabled = T3();
                reply.writeNoException();
                zzgv.a(reply, customMuteEnabled);
                break;
            case 25:
                // Cases 25, 26 and 32 convert the incoming binder with the O9 factory of zzyg,
                // zzyc and zzyl respectively before handing it on.
                M0(zzyg.O9(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 26:
                K0(zzyc.O9(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 27:
                I0();
                reply.writeNoException();
                break;
            case 28:
                k9();
                reply.writeNoException();
                break;
            case 29:
                zzaee adChoicesInfo2 = x0();
                reply.writeNoException();
                zzgv.c(reply, adChoicesInfo2);
                break;
            case 30:
                boolean customVideoEnabled = u1();
                reply.writeNoException();
                zzgv.a(reply, customVideoEnabled);
                break;
            case 31:
                zzyn videoOptions = o();
                reply.writeNoException();
                zzgv.c(reply, videoOptions);
                break;
            case 32:
                l0(zzyl.O9(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            default:
                // For any other code nothing is written to the reply and false is returned, so the
                // caller can treat the call as unhandled.
                ret = false;
                break;
        }
        return ret;
    }
}
