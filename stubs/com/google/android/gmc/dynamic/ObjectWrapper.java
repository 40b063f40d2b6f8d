/*
 * Stand-in for Google Play services' ObjectWrapper.
 * Wraps a local object (a Context, a View, a Drawable …) so it can travel as an IObjectWrapper;
 * T0 gives the object back on this side of the binder.
 */
package com.google.android.gmc.dynamic;

import android.os.IBinder;

public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    private ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> IObjectWrapper o1(T object) {
        return new ObjectWrapper<>(object);
    }

    public static <T> T T0(IObjectWrapper wrapper) {
        IBinder binder = wrapper.asBinder();
        if (binder instanceof ObjectWrapper) {
            @SuppressWarnings("unchecked")
            T object = ((ObjectWrapper<T>) binder).wrapped;
            return object;
        }
        throw new IllegalArgumentException("The object wrapper lives in another process: " + binder);
    }
}
