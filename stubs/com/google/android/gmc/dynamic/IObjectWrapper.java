/*
 * Stand-in for Google Play services' IObjectWrapper (dynamic object wrapper binder interface).
 * An object handed across a binder opaquely: ObjectWrapper wraps a local object, and Stub turns any
 * binder back into an IObjectWrapper (the local wrapper itself, or a proxy holding a remote binder).
 */
package com.google.android.gmc.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gmc.dynamic.IObjectWrapper";

    abstract class Stub extends Binder implements IObjectWrapper {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IObjectWrapper) return (IObjectWrapper) local;
            return new Proxy(binder);
        }

        public static IObjectWrapper u0(IBinder binder) {
            return asInterface(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements IObjectWrapper {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
