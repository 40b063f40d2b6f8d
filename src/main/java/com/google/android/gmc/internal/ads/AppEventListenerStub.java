/*
 * Dispatches app-event calls under the IAppEventListener descriptor to the abstract onAppEvent,
 * and asAppEventListener maps any binder to an AppEventListener2, reusing the local object when
 * one is present.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppEventListenerStub extends zzgw implements AppEventListener2 {
    public AppEventListenerStub() {
        super("com.google.android.gmc.ads.internal.client.IAppEventListener");
    }

    public static AppEventListener2 asAppEventListener(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAppEventListener");
        if (localInterface instanceof AppEventListener2) {
            return (AppEventListener2) localInterface;
        }
        return new AppEventListenerProxy(iBinder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // Reads the two strings in the order AppEventListenerProxy writes them: the first
            // becomes name, the second info.
            onAppEvent(data.readString(), data.readString());
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
