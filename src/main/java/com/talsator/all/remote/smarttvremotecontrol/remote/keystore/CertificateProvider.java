/*
 * Keeps the device's TLS identity and the server certificates it has accepted in one keystore of
 * the platform default type. The store is saved to the app-private file "ipremote.keystore" under
 * a fixed password. The constructor loads that file, or creates and saves an empty store if it
 * cannot. generateIdentity wipes every entry, adds a fresh RSA key pair with a self-signed
 * certificate under "anymote-remote", and saves; addServerCertificate adds peer certificates and
 * saves. createKeyManagers and createTrustManagers turn the store into JSSE managers, so the
 * identity and server certificates must be in place before a connection builds them.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote.keystore;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import pairing.ssl.cert.util.CertificateGenerator;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.UUID;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public final class CertificateProvider {

    private final Context context;
    /**
     * Used for both load and store, so changing it makes an existing file unreadable and
     * loadOrCreateKeyStore would then overwrite it with an empty store, dropping the identity and
     * trusted certificates.
     */
    private static final char[] keyStorePassword = "1234567890".toCharArray();
    /**
     * Replaced by createKeyManagers on every call, so in-memory entries survive that call only if
     * they were persisted first.
     */
    private KeyStore keyStore;

    public CertificateProvider(Context context) {
        this.context = context;
        keyStore = loadOrCreateKeyStore();
    }

    private void clearKeyStore() {
        try {
            Enumeration<String> aliases = keyStore.aliases();
            // Deletes every alias, the identity and server certificates alike, then saves the
            // result even if a KeyStoreException stopped deletion partway.
            for (; aliases.hasMoreElements(); ) {
                String alias = aliases.nextElement();
                Log.v("KeyStoreUtil", "Deleting alias: " + alias);
                keyStore.deleteEntry(alias);
            }
        } catch (KeyStoreException e) {
            Log.e("KeyStoreUtil", "Clearing certificates failed", e);
        }
        persistKeyStore();
    }

    private static KeyStore createEmptyKeyStore() throws GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try {
            // Loading from a null stream initialises an empty store; a KeyStore cannot be used
            // before some load call.
            keyStore.load(null, keyStorePassword);
        } catch (IOException e) {
            throw new GeneralSecurityException("Unable to create empty keyStore", e);
        }
        return keyStore;
    }

    private static final String buildIdentityName(String extra) {
        // With extra "abc" the subject becomes CN=anymote/<product>/<device>/<model>/abc, built
        // from the running device's build fields.
        return
                "CN=anymote/" + Build.PRODUCT + "/" + Build.DEVICE + "/" + Build.MODEL + "/" + extra;
    }

    /**
     * Picks a per-device suffix: the build serial if non-empty, else the Bluetooth adapter
     * address, else a random UUID that differs on every call.
     */
    private static final String getDeviceId() {

        String serialNumber = Build.SERIAL;
        if (!TextUtils.isEmpty(serialNumber)) {
            return serialNumber;
        }

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        serialNumber = bluetoothAdapter != null ? bluetoothAdapter.getAddress() : null;
        if (!TextUtils.isEmpty(serialNumber)) {
            return serialNumber;
        }
        return UUID.randomUUID().toString();
    }

    private void saveKeyStoreToFile(KeyStore keyStore) {
        try {
            FileOutputStream fileOutputStream =
                    context.openFileOutput("ipremote.keystore", Context.MODE_PRIVATE);
            // Overwrites the whole file with the current store; any IO or security failure
            // surfaces as IllegalStateException.
            keyStore.store(fileOutputStream, keyStorePassword);
            fileOutputStream.close();
        } catch (IOException e) {
            throw new IllegalStateException("Unable to store keyStore", e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Unable to store keyStore", e);
        }
    }

    // Reloads the keystore from file before building the key managers.
    public synchronized KeyManager[] createKeyManagers() {
        try {
            // Reloading makes the key managers reflect what is on disk rather than unsaved
            // in-memory changes, and later trust managers and hasIdentity see the reloaded store.
            keyStore = loadOrCreateKeyStore();
            if (keyStore == null) {
                throw new NullPointerException("null mKeyStore");
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(
                    KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore, "".toCharArray());
            Log.v(">>KeyManagermKeyStore", keyStore + "");
            Log.v(">>KeyManagerfactory", factory + "");
            return factory.getKeyManagers();
        } catch (GeneralSecurityException e) {
            throw rethrowUnchecked(e);
        }
    }

    public synchronized TrustManager[] createTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // Trusts every certificate entry in the in-memory store, including those added by
            // addServerCertificate; unlike createKeyManagers it does not reload from disk first.
            factory.init(keyStore);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Checks only the in-memory store for the identity alias; a KeyStoreException is treated as no
     * identity.
     */
    public boolean hasIdentity() {
        try {
            if (!keyStore.containsAlias("anymote-remote")) {
                Log.e("KeyStoreUtil", "Key store missing identity for anymote-remote");
                return false;
            }
        } catch (KeyStoreException e) {
            Log.e("KeyStoreUtil", "Key store exception occurred", e);
            return false;
        }
        return true;
    }

    public void regenerateIdentity() {
        // Because getDeviceId may fall back to a random UUID, the certificate subject can differ
        // between regenerations on the same device.
        generateIdentity(getDeviceId());
    }

    public void generateIdentity(String identitySuffix) {
        // Clearing first also drops every trusted server certificate, so peers must be added again
        // after a new identity is generated.
        clearKeyStore();

        try {
            // Generate a random keypair
            Log.d("KeyStoreManager", "Generating key pair ...");

            // The generator is not initialised, so the provider's default RSA key size is used.
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
            KeyPair keyPair = keyGen.generateKeyPair();

            Log.d("KeyStoreManager", "PrivateKey" + keyPair.getPrivate().getAlgorithm());
            Log.d("KeyStoreManager", "PublicKey" + keyPair.getPublic().toString());


            Log.d("KeyStoreManager", "Generating certificate ...");
            // Generate the certificate for the key pair
            Certificate[] chain = new Certificate[]{
                    CertificateGenerator.generateX509V3Certificate(
                            keyPair, buildIdentityName(identitySuffix))
            };

            Log.d("KeyStoreManager", "Certificates" + Arrays.toString(chain));

            Log.d("KeyStoreManager", "Adding key to keystore  ...");

            // Store the keypair and certificate in the keystore
            keyStore.setKeyEntry("anymote-remote", keyPair.getPrivate(), null, chain);

            Log.d("KeyStoreManager", "Key added!");

        } catch (Throwable e) {
            // Any failure becomes IllegalStateException; by then clearKeyStore has already saved
            // the emptied store, so the file holds no identity.
            throw new IllegalStateException("Unable to create identity KeyStore", e);
        }

        saveKeyStoreToFile(keyStore);
    }

    public KeyStore loadOrCreateKeyStore() {
        // Try to load the existing keystore
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        } catch (KeyStoreException e) {
            throw new IllegalStateException("Unable to get default instance of KeyStore", e);
        }
        try {
            FileInputStream fileInputStream = context.openFileInput("ipremote.keystore");
            keyStore.load(fileInputStream, keyStorePassword);
            fileInputStream.close();
        } catch (IOException e) {
            // A missing file or a wrong password lands here; both fall through to creating a fresh
            // empty store, which then overwrites the file.
            Log.v("KeyStoreUtil", "Unable open keystore file", e);
            keyStore = null;
        } catch (GeneralSecurityException e) {
            Log.v("KeyStoreUtil", "Unable open keystore file", e);
            keyStore = null;
        }
        if (keyStore != null) {
            return keyStore;
        }

        // Keystore doesn't exist or couldn't load it for some reason, create one
        try {
            keyStore = createEmptyKeyStore();
        } catch (GeneralSecurityException e1) {
            throw new IllegalStateException("Unable to create identity KeyStore", e1);
        }
        saveKeyStoreToFile(keyStore);

        return keyStore;
    }

    /**
     * Saves the keystore to disk.
     */
    public synchronized void persistKeyStore() {
        saveKeyStoreToFile(keyStore);
    }

    public synchronized void addServerCertificate(Certificate certificate) {
        try {
            // The hash is printed in uppercase hex, e.g. 0x1A2B gives anymote-server-1A2B and -1
            // gives anymote-server-FFFFFFFF, so re-adding the same certificate replaces its entry
            // instead of duplicating it.
            String alias = String.format("anymote-server-%X", certificate.hashCode());
            if (keyStore.containsAlias(alias)) {
                Log.w("KeyStoreUtil", "Deleting existing entry for " + alias);
                keyStore.deleteEntry(alias);
            }
            Log.i("KeyStoreUtil", "Adding cert to keystore: " + alias);
            keyStore.setCertificateEntry(alias, certificate);
            persistKeyStore();
        } catch (KeyStoreException e) {
            // Failures are only logged; the caller gets no signal that the certificate was not
            // stored or saved.
            Log.e("KeyStoreUtil", "Storing cert failed", e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(e) and need
        // no return after it.
        throw (T) thrown;
    }
}
