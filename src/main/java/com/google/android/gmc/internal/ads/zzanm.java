/*
 * Receiving side of a binder interface tagged with the IMediationAdapter descriptor. An incoming
 * transaction code picks one of 33 branches. Each branch unpacks the request parcel in a fixed
 * order, calls the matching zzann operation that a concrete subclass supplies, and puts any result
 * into the reply parcel. Binder arguments are turned back into local objects, and an in-process
 * implementation is preferred over a proxy. The class declares no fields, so each branch depends
 * only on the incoming parcel. zzanp in this package fills the same parcels, so the read order in
 * every case must match its write order there.
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Abstract because it implements none of the zzann operations it calls; a subclass provides them
 * and inherits this dispatch unchanged.
 */
public abstract class zzanm extends zzgw implements zzann {
    /**
     * This is the same descriptor string zzanp passes to its own superclass, so both ends name one
     * interface.
     */
    public zzanm() {
        super("com.google.android.gmc.ads.internal.mediation.client.IMediationAdapter");
    }

    /**
     * Switches on transactionCode and never reads flags. Every handled branch calls
     * writeNoException before writing any result, so the reader can check for an exception first,
     * and then returns true. Any code not listed returns false, which marks it as not handled
     * here.
     */
    @Override
    protected final boolean N9(int transactionCode, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Several branches reuse these locals. Each branch assigns what it reads before using it,
        // so no value carries over from one call to the next.
        zzano listener;
        IBinder asBinder;
        Bundle extras;
        IObjectWrapper wrapper;
        zzvn adSizeParcel;
        zzvk adRequestParcel;
        String str;
        String str2;
        boolean result;
        zzaqc responseInfo;
        switch (transactionCode) {
            case 1:
                // Case 1 reads in a fixed order: wrapper binder, then the zzvn, then the zzvk,
                // then a string, then the listener binder. zzanp.D8 writes them in exactly this
                // order, so moving one read would misread every later field.
                wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                adSizeParcel = zzgv.b(parcel, zzvn.CREATOR);
                adRequestParcel = zzgv.b(parcel, zzvk.CREATOR);
                str = parcel.readString();
                asBinder = parcel.readStrongBinder();
                // A null binder is passed on as a null listener, so the subclass's D8 may receive
                // null here.
                if (asBinder == null) {
                    listener = null;
                } else {
                    // queryLocalInterface returns an object only when the binder lives in this
                    // process and is registered under this descriptor; that object is then used
                    // directly, with no proxy.
                    IInterface localInterface = asBinder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof zzano) {
                        listener = (zzano) localInterface;
                    } else {
                        // Any other binder, such as one from another process, is wrapped in a
                        // zzanq, which the assignment shows is a zzano.
                        listener = new zzanq(asBinder);
                    }
                }
                D8(wrapper, adSizeParcel, adRequestParcel, str, listener);
                reply.writeNoException();
                return true;
            case 2:
                // No input is read. The wrapper goes to zzgv.c after the no-exception marker, and
                // zzanp.e8 reads it back as one strong binder.
                wrapper = e8();
                reply.writeNoException();
                zzgv.c(reply, wrapper);
                return true;
            case 3:
                // Same layout as case 1 without the zzvn, matching the write order of zzanp.U2.
                wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                adRequestParcel = zzgv.b(parcel, zzvk.CREATOR);
                str = parcel.readString();
                asBinder = parcel.readStrongBinder();
                if (asBinder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = asBinder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof zzano) {
                        listener = (zzano) localInterface;
                    } else {
                        listener = new zzanq(asBinder);
                    }
                }
                U2(wrapper, adRequestParcel, str, listener);
                reply.writeNoException();
                return true;
            case 4:
                showInterstitial();
                reply.writeNoException();
                return true;
            case 5:
                destroy();
                reply.writeNoException();
                return true;
            case 6:
                wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                adSizeParcel = zzgv.b(parcel, zzvn.CREATOR);
                adRequestParcel = zzgv.b(parcel, zzvk.CREATOR);
                str = parcel.readString();
                // The second string is read right after the first, and only this position tells
                // them apart when lined up with zzanp.V8.
                str2 = parcel.readString();
                asBinder = parcel.readStrongBinder();
                if (asBinder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = asBinder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof zzano) {
                        listener = (zzano) localInterface;
                    } else {
                        listener = new zzanq(asBinder);
                    }
                }
                V8(wrapper, adSizeParcel, adRequestParcel, str, str2, listener);
                reply.writeNoException();
                return true;
            case 7:
                // Case 6 without the zzvn, matching zzanp.c5.
                wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                adRequestParcel = zzgv.b(parcel, zzvk.CREATOR);
                str = parcel.readString();
                str2 = parcel.readString();
                asBinder = parcel.readStrongBinder();
                if (asBinder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = asBinder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof zzano) {
                        listener = (zzano) localInterface;
                    } else {
                        listener = new zzanq(asBinder);
                    }
                }
                c5(wrapper, adRequestParcel, str, str2, listener);
                reply.writeNoException();
                return true;
            case 8:
                w();
                reply.writeNoException();
                return true;
            case 9:
                P();
                reply.writeNoException();
                return true;
            case 10:
                // The reads sit in the call's argument list, which Java evaluates left to right.
                // The parcel is therefore consumed as wrapper, zzvk, string, binder, string, the
                // order zzanp.h8 writes. Here the binder goes to zzauz.O9 instead of the listener
                // lookup used elsewhere.
                h8(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), zzgv.b(parcel, zzvk.CREATOR), parcel.readString(), zzauz.O9(parcel.readStrongBinder()), parcel.readString());
                reply.writeNoException();
                return true;
            case 11:
                X8(zzgv.b(parcel, zzvk.CREATOR), parcel.readString());
                reply.writeNoException();
                return true;
            case 12:
                showVideo();
                reply.writeNoException();
                return true;
            case 13:
                // Boolean results go through zzgv.a after the marker, and zzanp.isInitialized
                // reads them back with zzgv.e.
                result = isInitialized();
                reply.writeNoException();
                zzgv.a(reply, result);
                return true;
            case 14:
                wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                adRequestParcel = zzgv.b(parcel, zzvk.CREATOR);
                str = parcel.readString();
                str2 = parcel.readString();
                asBinder = parcel.readStrongBinder();
                if (asBinder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = asBinder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof zzano) {
                        listener = (zzano) localInterface;
                    } else {
                        listener = new zzanq(asBinder);
                    }
                }
                // Two more values are read inline after the listener, a zzadz and then a string
                // list; zzanp.F6 writes them last in the same order.
                F6(wrapper, adRequestParcel, str, str2, listener, zzgv.b(parcel, zzadz.CREATOR), parcel.createStringArrayList());
                reply.writeNoException();
                return true;
            case 15:
                // Cases 15, 16, 24, 26 and 27 pass their result to zzgv.c. zzanp.X6 takes a strong
                // binder back from this reply.
                zzanv appInstallAdMapper = X6();
                reply.writeNoException();
                zzgv.c(reply, appInstallAdMapper);
                return true;
            case 16:
                zzanw contentAdMapper = O5();
                reply.writeNoException();
                zzgv.c(reply, contentAdMapper);
                return true;
            case 17:
                // Cases 17 to 19 read no input and each put one Bundle into reply through zzgv.g.
                extras = zzug();
                reply.writeNoException();
                zzgv.g(reply, extras);
                return true;
            case 18:
                extras = getInterstitialAdapterInfo();
                reply.writeNoException();
                zzgv.g(reply, extras);
                return true;
            case 19:
                extras = D5();
                reply.writeNoException();
                zzgv.g(reply, extras);
                return true;
            case 20:
                // The zzvk is read first and then two strings; only their order distinguishes
                // them.
                B3(zzgv.b(parcel, zzvk.CREATOR), parcel.readString(), parcel.readString());
                reply.writeNoException();
                return true;
            case 21:
                W5(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 22:
                result = x4();
                reply.writeNoException();
                zzgv.a(reply, result);
                return true;
            case 23:
                // Reads a wrapper, then a binder resolved by zzauz.O9, then a string list, which
                // is the order zzanp.y1 writes.
                y1(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), zzauz.O9(parcel.readStrongBinder()), parcel.createStringArrayList());
                reply.writeNoException();
                return true;
            case 24:
                zzaff customTemplateAd = i3();
                reply.writeNoException();
                zzgv.c(reply, customTemplateAd);
                return true;
            case 25:
                // The flag is read with zzgv.e, the counterpart of the zzgv.a that zzanp.d0 writes
                // with.
                d0(zzgv.e(parcel));
                reply.writeNoException();
                return true;
            case 26:
                zzys videoController = getVideoController();
                reply.writeNoException();
                zzgv.c(reply, videoController);
                return true;
            case 27:
                zzaob unifiedNativeAdMapper = g2();
                reply.writeNoException();
                zzgv.c(reply, unifiedNativeAdMapper);
                return true;
            case 28:
                wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                adRequestParcel = zzgv.b(parcel, zzvk.CREATOR);
                str = parcel.readString();
                asBinder = parcel.readStrongBinder();
                if (asBinder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = asBinder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof zzano) {
                        listener = (zzano) localInterface;
                    } else {
                        listener = new zzanq(asBinder);
                    }
                }
                // Cases 3, 28 and 32 share one layout; only the transaction code decides whether
                // U2, P8 or H9 runs.
                P8(wrapper, adRequestParcel, str, listener);
                reply.writeNoException();
                return true;
            // Code 29 has no case and falls to default, so it comes back as unhandled.
            case 30:
                U8(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 31:
                // Reads a wrapper, then a binder through zzaja.O9, then a list built with
                // createTypedArrayList and zzajj.CREATOR, which pairs with the writeTypedList in
                // zzanp.r9.
                r9(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), zzaja.O9(parcel.readStrongBinder()), parcel.createTypedArrayList(zzajj.CREATOR));
                reply.writeNoException();
                return true;
            case 32:
                wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                adRequestParcel = zzgv.b(parcel, zzvk.CREATOR);
                str = parcel.readString();
                asBinder = parcel.readStrongBinder();
                if (asBinder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = asBinder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof zzano) {
                        listener = (zzano) localInterface;
                    } else {
                        listener = new zzanq(asBinder);
                    }
                }
                H9(wrapper, adRequestParcel, str, listener);
                reply.writeNoException();
                return true;
            case 33:
                responseInfo = s1();
                reply.writeNoException();
                // Cases 33 and 34 both put a zzaqc through zzgv.g; zzanp.s1 and zzanp.n1 read it
                // back using zzaqc.CREATOR.
                zzgv.g(reply, responseInfo);
                return true;
            case 34:
                responseInfo = n1();
                reply.writeNoException();
                zzgv.g(reply, responseInfo);
                return true;
            default:
                return false;
        }
    }
}
