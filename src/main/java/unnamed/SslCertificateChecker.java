/*
 * Decides whether an Android SslError can be accepted by re-checking its certificate against a
 * given TrustManagerFactory. Only SSL_UNTRUSTED errors are examined; the X509Certificate is read
 * by reflection from the SslCertificate, and the first X509TrustManager whose checkServerTrusted
 * accepts it makes the result true.
 */
package unnamed;

import android.net.http.SslCertificate;
import android.net.http.SslError;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SslCertificateChecker {

    public static boolean isCertificateTrusted(@NonNull SslError sslError, @NonNull TrustManagerFactory trustManagerFactory) {
        if (sslError.getPrimaryError() == SslError.SSL_UNTRUSTED) {
            final X509Certificate[] certs = new X509Certificate[1];
            final SslCertificate sslCert = sslError.getCertificate();
            try {
                // Reads the private mX509Certificate field, so an SslCertificate without that
                // field throws here and the method returns false.
                final Field field = sslCert.getClass().getDeclaredField("mX509Certificate");
                field.setAccessible(true);
                certs[0] = (X509Certificate) field.get(sslCert);
                for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        try {
                            ((X509TrustManager) trustManager).checkServerTrusted(certs, "generic");
                            // One accepting trust manager is enough; a rejecting one is logged and
                            // the next is tried.
                            return true;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                // Reached when no trust manager accepted the certificate, including when none is
                // an X509TrustManager.
                return false;
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }
        // Any primary error other than SSL_UNTRUSTED is never accepted.
        return false;
    }

}
