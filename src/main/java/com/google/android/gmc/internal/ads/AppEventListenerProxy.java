/*
 * Sends onAppEvent across a binder to a remote IAppEventListener.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppEventListenerProxy extends zzgu implements AppEventListener2 {
    AppEventListenerProxy(IBinder delegate) {
        super(delegate, "com.google.android.gmc.ads.internal.client.IAppEventListener");
    }

    @Override
    public final void onAppEvent(String name, String info) throws RemoteException {
        Parcel data = o1();
        data.writeString(name);
        data.writeString(info);
        // Code 1 is the code AppEventListenerStub dispatches to onAppEvent; nothing is read back.
        u0(1, data);
    }
}
