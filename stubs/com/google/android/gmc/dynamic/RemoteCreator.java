/*
 * Stand-in for Google Play services' RemoteCreator (loader of a remote creator binder).
 * Names the implementation class that creates a remote object; a(IBinder) turns the binder of
 * that creator into the interface callers use.
 */
package com.google.android.gmc.dynamic;

import android.os.IBinder;

public abstract class RemoteCreator {
    private final String className;

    protected RemoteCreator(String className) {
        this.className = className;
    }

    protected abstract Object a(IBinder binder);
}
