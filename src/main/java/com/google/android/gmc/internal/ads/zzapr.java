/*
 * Receiving side of the RTB adapter interface, plus a factory that picks a local object or a
 * proxy. O9 returns the in-process implementation when the binder has one and otherwise wraps the
 * binder in zzapq. N9 reads each transaction code's fields in the order zzapq writes them and
 * rewraps any callback binder the same way O9 does. It then invokes the matching abstract zzapo
 * method and writes the no-exception header followed by any result.
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class zzapr extends zzgw implements zzapo {
    public zzapr() {
        super("com.google.android.gmc.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    /**
     * Returns null for a null binder. If queryLocalInterface finds a local object under this
     * descriptor, that object is returned and calls skip marshalling. Any other binder is wrapped
     * in a zzapq proxy.
     */
    public static zzapo O9(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.rtb.IRtbAdapter");
        // A local interface under this descriptor that is not a zzapo fails this check and falls
        // through to the proxy.
        if (iface instanceof zzapo) {
            return (zzapo) iface;
        }
        return new zzapq(iBinder);
    }

    @Override
    protected final boolean N9(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 4, 6 to 9 and 12 have no case, so they fall to default and return false.
        switch (i) {
            case 1: {
                // Fields are read in the exact order zzapq.r4 writes them, so a change on either
                // side must be mirrored on the other.
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                String str = parcel.readString();
                Bundle bundle = (Bundle) zzgv.b(parcel, Bundle.CREATOR);
                Bundle bundle2 = (Bundle) zzgv.b(parcel, Bundle.CREATOR);
                zzvn adSizeParcel = zzgv.b(parcel, zzvn.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                // A null callback binder stays null and is passed on as null. A local
                // ISignalsCallback is used directly, and any other binder is wrapped in a
                // proxy.
                SignalsCallback signalsCallback = null;
                if (binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.rtb.ISignalsCallback");
                    if (iface instanceof SignalsCallback) {
                        signalsCallback = (SignalsCallback) iface;
                    } else {
                        signalsCallback = new SignalsCallbackProxy(binder);
                    }
                }
                r4(wrapper, str, bundle, bundle2, adSizeParcel, signalsCallback);
                parcel2.writeNoException();
                return true;
            }
            case 2: {
                zzaqc info = s1();
                // The no-exception header is written before the payload, so the zzaqc follows it
                // in the reply.
                parcel2.writeNoException();
                zzgv.g(parcel2, info);
                return true;
            }
            case 3: {
                zzaqc info = n1();
                parcel2.writeNoException();
                zzgv.g(parcel2, info);
                return true;
            }
            case 5: {
                zzys videoController = getVideoController();
                parcel2.writeNoException();
                // zzapq.getVideoController reads this slot back with readStrongBinder.
                zzgv.c(parcel2, videoController);
                return true;
            }
            case 10:
                U3(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 11: {
                // createStringArray and createTypedArray return null when a null array was
                // written, so G7 may receive null for either argument.
                String[] strings = parcel.createStringArray();
                Bundle[] bundles = parcel.createTypedArray(Bundle.CREATOR);
                G7(strings, bundles);
                parcel2.writeNoException();
                return true;
            }
            case 13: {
                String str = parcel.readString();
                String str2 = parcel.readString();
                zzvk adRequestParcel = zzgv.b(parcel, zzvk.CREATOR);
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IBinder binder = parcel.readStrongBinder();
                // This follows the same null, local or proxy rule as the signals callback, with
                // zzape wrapping remote banner callbacks.
                zzapc bannerCallback = null;
                if (binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.rtb.IBannerCallback");
                    if (iface instanceof zzapc) {
                        bannerCallback = (zzapc) iface;
                    } else {
                        bannerCallback = new zzape(binder);
                    }
                }
                // Java evaluates arguments left to right, so the listener binder is read before
                // the trailing ad size, as zzapq.y6 writes them.
                y6(str, str2, adRequestParcel, wrapper, bannerCallback, zzanr.O9(parcel.readStrongBinder()), zzgv.b(parcel, zzvn.CREATOR));
                parcel2.writeNoException();
                return true;
            }
            case 14: {
                String str = parcel.readString();
                String str2 = parcel.readString();
                zzvk adRequestParcel = zzgv.b(parcel, zzvk.CREATOR);
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IBinder binder = parcel.readStrongBinder();
                // zzapj wraps remote interstitial callbacks. No ad size follows the listener,
                // because zzapq.b9 writes none.
                zzaph interstitialCallback = null;
                if (binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.rtb.IInterstitialCallback");
                    if (iface instanceof zzaph) {
                        interstitialCallback = (zzaph) iface;
                    } else {
                        interstitialCallback = new zzapj(binder);
                    }
                }
                b9(str, str2, adRequestParcel, wrapper, interstitialCallback, zzanr.O9(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            }
            case 15: {
                boolean result = o4(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                // The boolean is appended after the header, and zzapq.o4 reads it back with
                // zzgv.e.
                zzgv.a(parcel2, result);
                return true;
            }
            case 16: {
                String str = parcel.readString();
                String str2 = parcel.readString();
                zzvk adRequestParcel = zzgv.b(parcel, zzvk.CREATOR);
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IBinder binder = parcel.readStrongBinder();
                // Codes 16 and 20 decode identically and differ only in calling z7 versus A8, so a
                // client sending the wrong code reaches the other method without any error.
                zzapn rewardedCallback = null;
                if (binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.rtb.IRewardedCallback");
                    if (iface instanceof zzapn) {
                        rewardedCallback = (zzapn) iface;
                    } else {
                        rewardedCallback = new zzapp(binder);
                    }
                }
                z7(str, str2, adRequestParcel, wrapper, rewardedCallback, zzanr.O9(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            }
            case 17: {
                boolean result = Z8(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                zzgv.a(parcel2, result);
                return true;
            }
            case 18: {
                String str = parcel.readString();
                String str2 = parcel.readString();
                zzvk adRequestParcel = zzgv.b(parcel, zzvk.CREATOR);
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IBinder binder = parcel.readStrongBinder();
                // zzapk wraps remote native callbacks.
                zzapi nativeCallback = null;
                if (binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.rtb.INativeCallback");
                    if (iface instanceof zzapi) {
                        nativeCallback = (zzapi) iface;
                    } else {
                        nativeCallback = new zzapk(binder);
                    }
                }
                K5(str, str2, adRequestParcel, wrapper, nativeCallback, zzanr.O9(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            }
            case 19:
                // T2 receives the single string that zzapq.T2 writes under code 19.
                T2(parcel.readString());
                parcel2.writeNoException();
                return true;
            case 20: {
                String str = parcel.readString();
                String str2 = parcel.readString();
                zzvk adRequestParcel = zzgv.b(parcel, zzvk.CREATOR);
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IBinder binder = parcel.readStrongBinder();
                zzapn rewardedCallback = null;
                if (binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.rtb.IRewardedCallback");
                    if (iface instanceof zzapn) {
                        rewardedCallback = (zzapn) iface;
                    } else {
                        rewardedCallback = new zzapp(binder);
                    }
                }
                // A8 receives the same fields as z7 in case 16, read in the same order.
                A8(str, str2, adRequestParcel, wrapper, rewardedCallback, zzanr.O9(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            }
            default:
                // For an unknown code, nothing is read from the data parcel and nothing is written
                // to the reply.
                return false;
        }
    }
}
