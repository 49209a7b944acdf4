package sign;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;

import biz.RequestContext;
import log.EventLogger;

public final class SignatureUtils {
    // The Base64 public key of an X.509 signing certificate, or null (logged) when it cannot be read.
    public static String publicKeyOf(RequestContext context, byte[] certificate) {
        try {
            byte[] key = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificate)).getPublicKey().getEncoded();
            return Base64.encodeToString(key, Base64.NO_WRAP);
        } catch (Exception e) {
            EventLogger.logEvent(context, "biz", "PublicKeyError", e.toString());
            return null;
        }
    }
}
