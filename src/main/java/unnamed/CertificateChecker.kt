package unnamed

import java.security.cert.X509Certificate

interface CertificateChecker {
    /**
     * Takes an X509 certificate and returns one for the caller to continue with.
     */
    fun checkCertificate(cert: X509Certificate): X509Certificate
}
