/*
 * Receiving end of the publisher-ad-view-loaded listener. asInterface turns an IBinder into a listener,
 * using the in-process object or a proxy. N9 handles only code 1, reading two binders and passing
 * them to the subclass's Y1.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class OnPublisherAdViewLoadedListenerStub extends zzgw implements OnPublisherAdViewLoadedListener {
    public static OnPublisherAdViewLoadedListener asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
        if (queryLocalInterface instanceof OnPublisherAdViewLoadedListener) {
            return (OnPublisherAdViewLoadedListener) queryLocalInterface;
        }
        return new OnPublisherAdViewLoadedListenerProxy(iBinder);
    }

    public OnPublisherAdViewLoadedListenerStub() {
        super("com.google.android.gmc.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The AdManager binder is read first and the wrapper second, the same order the proxy's Y1 writes
        // them, so both sides must change together.
        Y1(AdManagerStub.asInterface(data.readStrongBinder()), IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
    }
}
