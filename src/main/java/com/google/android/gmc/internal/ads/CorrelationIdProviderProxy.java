/*
 * Wraps a remote binder as a CorrelationIdProvider under the ICorrelationIdProvider descriptor and
 * adds no calls of its own.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class CorrelationIdProviderProxy extends zzgu implements CorrelationIdProvider {
    CorrelationIdProviderProxy(IBinder delegate) {
        super(delegate, "com.google.android.gmc.ads.internal.client.ICorrelationIdProvider");
    }
}
