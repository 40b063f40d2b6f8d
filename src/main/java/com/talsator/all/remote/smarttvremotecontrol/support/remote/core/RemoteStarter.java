/*
 * Prepares the Android TV remote core once at start-up: the TV accepts this phone only through its
 * TLS client identity, so the identity is created in the keystore when there is none yet.
 */
package com.talsator.all.remote.smarttvremotecontrol.support.remote.core;

import android.content.Context;

import com.talsator.all.remote.smarttvremotecontrol.remote.keystore.CertificateProvider;

public class RemoteStarter {

    public void init(Context context) {
        CertificateProvider certificateProvider = new CertificateProvider(context);
        if (!certificateProvider.hasIdentity()) {
            certificateProvider.regenerateIdentity();
        }
    }
}
