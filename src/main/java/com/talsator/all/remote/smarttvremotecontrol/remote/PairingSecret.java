/*
 * The pairing exchange on the TV's pairing port (remote port + 1), over TLS with the phone's
 * client certificate. Frames as on the remote port (version 1, type, 16-bit length, payload):
 *   50 pairing request  phone → TV  string client name
 *   51 pairing ready    TV → phone  empty; the TV now shows its PIN
 *   52 secret           phone → TV  the 32-byte secret
 *   53 pairing result   TV → phone  byte 1 paired, 0 refused
 * The PIN is four hex digits: the first byte of the secret, then a random nonce byte chosen by
 * the TV. The secret is SHA-256 over the client's RSA modulus and exponent, the server's RSA
 * modulus and exponent (unsigned big-endian bytes) and the nonce, so it binds both certificates to
 * the PIN: a PIN whose first byte does not match the secret it gives is wrong.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;

public final class PairingSecret {
    public static final byte TYPE_PAIRING_REQUEST = 50;
    public static final byte TYPE_PAIRING_READY = 51;
    public static final byte TYPE_SECRET = 52;
    public static final byte TYPE_PAIRING_RESULT = 53;

    private PairingSecret() {
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            byte[] trimmed = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, trimmed, 0, trimmed.length);
            return trimmed;
        }
        return bytes;
    }

    public static byte[] hash(PublicKey clientKey, PublicKey serverKey, byte nonce) {
        RSAPublicKey client = (RSAPublicKey) clientKey;
        RSAPublicKey server = (RSAPublicKey) serverKey;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(unsigned(client.getModulus()));
            digest.update(unsigned(client.getPublicExponent()));
            digest.update(unsigned(server.getModulus()));
            digest.update(unsigned(server.getPublicExponent()));
            digest.update(nonce);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The PIN the TV shows for a nonce.
     */
    public static String pinFor(PublicKey clientKey, PublicKey serverKey, byte nonce) {
        return String.format("%02X%02X", hash(clientKey, serverKey, nonce)[0], nonce);
    }

    /**
     * The secret a typed PIN gives, or null when the PIN is malformed or wrong.
     */
    public static byte[] fromPin(PublicKey clientKey, PublicKey serverKey, String pin) {
        if (pin == null || !pin.trim().matches("[0-9a-fA-F]{4}")) {
            return null;
        }
        int value = Integer.parseInt(pin.trim(), 16);
        byte[] secret = hash(clientKey, serverKey, (byte) value);
        return secret[0] == (byte) (value >> 8) ? secret : null;
    }
}
