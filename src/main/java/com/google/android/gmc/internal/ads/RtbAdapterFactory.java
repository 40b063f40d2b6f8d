/*
 * Creates an RTB adapter from a class name and returns it wrapped in zzapx as a zzapo.
 */
package com.google.android.gmc.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

public class RtbAdapterFactory {
    public static zzapo create(String str) throws RemoteException {
        try {
            // Passing false to Class.forName loads the class without initializing it, so static
            // initializers run only when the no-arg constructor is invoked.
            return new zzapx((RtbAdapter) Class.forName(str, false, RtbAdapterFactory.class.getClassLoader()).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]));
        } catch (Throwable th) {
            // Any failure, such as a missing class, an absent or inaccessible no-arg constructor,
            // a throwing constructor or a class that is not an RtbAdapter, becomes a plain
            // RemoteException with the cause dropped.
            throw new RemoteException();
        }
    }
}
