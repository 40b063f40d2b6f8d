/*
 * Declares the single app-event callback, taking an event name and its info string.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AppEventListener2 extends IInterface {
    void onAppEvent(String name, String info) throws RemoteException;
}
