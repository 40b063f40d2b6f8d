/*
 * Receiving end of the should-delay-banner-rendering listener. asInterface turns an IBinder into a
 * listener: the in-process object or a proxy. N9 answers only code 2, which the proxy's t8
 * sends, with the boolean that the subclass's t8 returns.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ShouldDelayBannerRenderingListenerStub extends zzgw implements ShouldDelayBannerRenderingListener {
    public static ShouldDelayBannerRenderingListener asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
        if (queryLocalInterface instanceof ShouldDelayBannerRenderingListener) {
            return (ShouldDelayBannerRenderingListener) queryLocalInterface;
        }
        return new ShouldDelayBannerRenderingListenerProxy(iBinder);
    }

    public ShouldDelayBannerRenderingListenerStub() {
        super("com.google.android.gmc.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // This listener uses code 2, not 1, so code 1 is refused along with every other code.
        if (code != 2) {
            return false;
        }
        boolean shouldDelayBannerRendering = t8(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        // The boolean is written after the no-exception header, because a caller reads the reply's
        // status before its result.
        zzgv.a(reply, shouldDelayBannerRendering);
        return true;
    }
}
