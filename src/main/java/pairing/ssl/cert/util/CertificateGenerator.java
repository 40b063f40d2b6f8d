/*
 * Makes the self-signed X.509 v3 certificate that goes with the remote's TLS key pair
 * (CertificateProvider's identity), signed with SHA256withRSA by the pair's own private key.
 */
package pairing.ssl.cert.util;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.cert.X509Certificate;
import java.util.Date;

public final class CertificateGenerator {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private CertificateGenerator() {
    }

    /**
     * Issuer and subject are both subjectDn; valid from a day ago for twenty years.
     */
    public static X509Certificate generateX509V3Certificate(KeyPair keyPair, String subjectDn)
            throws GeneralSecurityException {
        X500Name name = new X500Name(subjectDn);
        long now = System.currentTimeMillis();
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now),
                new Date(now - DAY_MILLIS), new Date(now + 20 * 365 * DAY_MILLIS), name, keyPair.getPublic());
        try {
            ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate());
            return new JcaX509CertificateConverter().getCertificate(builder.build(signer));
        } catch (OperatorCreationException e) {
            throw new GeneralSecurityException("Unable to sign certificate", e);
        }
    }
}
