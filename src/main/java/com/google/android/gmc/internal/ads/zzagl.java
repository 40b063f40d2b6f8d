/*
 * Acts as the client proxy for the native ad interface. Each getter passes its transaction code
 * and the parcel from o1 to i0, reads one result from the parcel that comes back and recycles that
 * parcel. The codes match the cases in zzagi.N9, and each read must match the write in the
 * corresponding case, so a change on either side needs the same change on the other.
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class zzagl extends zzgu implements zzagj {
    zzagl(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    public final double getStarRating() throws RemoteException {
        // Code 8 pairs with zzagi case 8, which writes a double; reading any other type would
        // misread the reply.
        Parcel parcel = this.i0(8, this.o1());
        double dbl = parcel.readDouble();
        // The value is read before recycle because a recycled parcel must not be used again.
        parcel.recycle();
        return dbl;
    }

    @Override
    public final List E6() throws RemoteException {
        Parcel parcel = this.i0(23, this.o1());
        // Codes 23 and 3 both decode a list with zzgv.f; zzagk filters the elements afterwards.
        ArrayList arr = zzgv.f(parcel);
        parcel.recycle();
        return arr;
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        Parcel parcel = this.i0(7, this.o1());
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }

    @Override
    public final String getStore() throws RemoteException {
        Parcel parcel = this.i0(9, this.o1());
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }

    @Override
    public final zzaej getIcon() throws RemoteException {
        Parcel parcel = this.i0(5, this.o1());
        zzaej result = null;
        IBinder binder = parcel.readStrongBinder();
        // A null binder means no value, and null is returned. A local zzaej is returned directly;
        // otherwise zzael wraps the remote binder.
        if (binder != null) {
            IInterface iface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.INativeAdImage");
            if (iface != null && iface instanceof zzaej) {
                result = (zzaej) iface;
            } else {
                result = new zzael(binder);
            }
        }

        parcel.recycle();
        return result;
    }

    @Override
    public final zzys getVideoController() throws RemoteException {
        Parcel parcel = this.i0(11, this.o1());
        // Turning the binder into a zzys is left to zzyr.O9 rather than inline as in getIcon().
        zzys controller = zzyr.O9(parcel.readStrongBinder());
        parcel.recycle();
        return controller;
    }

    @Override
    public final String getHeadline() throws RemoteException {
        Parcel parcel = this.i0(2, this.o1());
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        Parcel parcel = this.i0(6, this.o1());
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }

    @Override
    public final String getBody() throws RemoteException {
        Parcel parcel = this.i0(4, this.o1());
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }

    @Override
    public final IObjectWrapper k() throws RemoteException {
        Parcel parcel = this.i0(19, this.o1());
        // Codes 19 and 18 both decode their binder with IObjectWrapper.Stub.asInterface.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    @Override
    public final zzaeb l() throws RemoteException {
        Parcel parcel = this.i0(14, this.o1());
        zzaeb info = null;
        IBinder binder = parcel.readStrongBinder();
        if (binder != null) {
            // Makes the same local-or-proxy choice as getIcon(), with zzaed as the proxy for a
            // remote binder.
            IInterface iface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IAttributionInfo");
            if (iface != null && iface instanceof zzaeb) {
                info = (zzaeb) iface;
            } else {
                info = new zzaed(binder);
            }
        }

        parcel.recycle();
        return info;
    }

    @Override
    public final List getImages() throws RemoteException {
        Parcel parcel = this.i0(3, this.o1());
        ArrayList arr = zzgv.f(parcel);
        parcel.recycle();
        return arr;
    }

    @Override
    public final IObjectWrapper r() throws RemoteException {
        Parcel parcel = this.i0(18, this.o1());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    @Override
    public final String getPrice() throws RemoteException {
        Parcel parcel = this.i0(10, this.o1());
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }

    @Override
    public final String e() {
        try {
            Parcel data = o1();
            Parcel reply = i0(12, data);
            String result = reply.readString();
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final void destroy() {
        try {
            Parcel data = o1();
            u0(13, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void K(Bundle bundle) {
        try {
            Parcel data = o1();
            zzgv.d(data, bundle);
            u0(15, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final boolean g0(Bundle bundle) {
        try {
            Parcel data = o1();
            zzgv.d(data, bundle);
            Parcel reply = i0(16, data);
            boolean result = zzgv.e(reply);
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return false;
    }

    @Override
    public final void r0(Bundle bundle) {
        try {
            Parcel data = o1();
            zzgv.d(data, bundle);
            u0(17, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final Bundle getExtras() {
        try {
            Parcel data = o1();
            Parcel reply = i0(20, data);
            Bundle result = zzgv.b(reply, Bundle.CREATOR);
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final void F0(UnconfirmedClickListener listener) {
        try {
            Parcel data = o1();
            zzgv.c(data, listener);
            u0(21, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void A0() {
        try {
            Parcel data = o1();
            u0(22, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final boolean T3() {
        try {
            Parcel data = o1();
            Parcel reply = i0(24, data);
            boolean result = zzgv.e(reply);
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return false;
    }

    @Override
    public final void M0(zzyd reason) {
        try {
            Parcel data = o1();
            zzgv.c(data, reason);
            u0(25, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void K0(zzxz listener) {
        try {
            Parcel data = o1();
            zzgv.c(data, listener);
            u0(26, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void I0() {
        try {
            Parcel data = o1();
            u0(27, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void k9() {
        try {
            Parcel data = o1();
            u0(28, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final zzaee x0() {
        try {
            Parcel data = o1();
            Parcel reply = i0(29, data);
            zzaee result = zzaeh.O9(reply.readStrongBinder());
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final boolean u1() {
        try {
            Parcel data = o1();
            Parcel reply = i0(30, data);
            boolean result = zzgv.e(reply);
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return false;
    }

    @Override
    public final zzyn o() {
        try {
            Parcel data = o1();
            Parcel reply = i0(31, data);
            zzyn result = zzyn.asInterface(reply.readStrongBinder());
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final void l0(zzym listener) {
        try {
            Parcel data = o1();
            zzgv.c(data, listener);
            u0(32, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }
}
