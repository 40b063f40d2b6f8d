/*
 * Stand-in for Google Play services' IMediationAdapterListener stub.
 * Server side of IMediationAdapterListener: reads each code zzanq writes back into its callback;
 * O9 maps any binder to a zzano (the local object, else a zzanq).
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzanr extends zzgw implements zzano {
    public zzanr() {
        super("com.google.android.gmc.ads.internal.mediation.client.IMediationAdapterListener");
    }

    public static zzano O9(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.IMediationAdapterListener");
        if (local instanceof zzano) return (zzano) local;
        return new zzanq(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                A1(zzgv.b(data, zzve.CREATOR));
                break;
            case 2:
                A3(data.readInt());
                break;
            case 3:
                C();
                break;
            case 4:
                F7(data.readString());
                break;
            case 5:
                I3(data.readString());
                break;
            case 6:
                Q0(customTemplateAd(data.readStrongBinder()), data.readString());
                break;
            case 7:
                S();
                break;
            case 8:
                W0();
                break;
            case 9:
                Y();
                break;
            case 10:
                e0();
                break;
            case 11:
                e9(zzant.asInterface(data.readStrongBinder()));
                break;
            case 12:
                h1();
                break;
            case 13:
                i4(data.readInt(), data.readString());
                break;
            case 14:
                j0(zzgv.b(data, Bundle.CREATOR));
                break;
            case 15:
                k0();
                break;
            case 16:
                k6();
                break;
            case 17:
                l1(zzgv.b(data, zzve.CREATOR));
                break;
            case 18:
                m0(data.readInt());
                break;
            case 19:
                p2(zzava.asInterface(data.readStrongBinder()));
                break;
            case 20:
                w1(zzavc.asInterface(data.readStrongBinder()));
                break;
            case 21:
                w7();
                break;
            case 22:
                y();
                break;
            case 23:
                z(data.readString(), data.readString());
                break;
            case 24:
                z0();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    private static zzaff customTemplateAd(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.INativeCustomTemplateAd");
        return local instanceof zzaff ? (zzaff) local : new zzafh(binder);
    }
}
