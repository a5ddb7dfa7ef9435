package unnamed

import java.security.cert.X509Certificate

interface CertificateChecker {
    /**
     * Takes an X509 certificate and returns the trusted certificate that signed it, or null when
     * no trusted certificate did.
     */
    fun checkCertificate(cert: X509Certificate): X509Certificate?
}
