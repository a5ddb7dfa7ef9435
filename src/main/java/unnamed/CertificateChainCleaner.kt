package unnamed

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Builds a trusted certificate chain, starting from the leaf certificate and following
 * the signing certificates until a self-signed trusted certificate is reached.
 */
class CertificateChainCleaner constructor(
    /** Index used to look up the trusted certificate that signed a given certificate. */
    private val trustRootIndex: CertificateChecker
) : CertificateCleaner() {

    companion object

    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate>? {
        // The chain is copied, so the caller's list is never modified. The first element is taken
        // as the leaf, and an empty chain throws NoSuchElementException.
        val certificates = ArrayDeque(chain)
        val certs = mutableListOf<Certificate>()
        certs.add(certificates.removeFirst())
        var foundTrustedCertificate = false

        // The loop runs at most 9 times, which caps the chain length. Exceeding it falls through
        // to the null return.
        loop@ for (k in 0 until 9) {
            val last = certs[certs.size - 1] as X509Certificate
            val trustedCert = trustRootIndex.checkCertificate(last)
            if (trustedCert == null) {
                val iterator = certificates.iterator()
                while (iterator.hasNext()) {
                    val pCert = iterator.next() as X509Certificate
                    if (verifySignature(last, pCert)) {
                        // A matched issuer is removed from the candidates so each presented
                        // certificate is used once.
                        iterator.remove()
                        certs.add(pCert)
                        continue@loop
                    }
                }

                if (foundTrustedCertificate) {
                    // A trusted certificate was found earlier, so the chain is complete.
                    return certs
                } else {
                    // We reached the end of the chain and we couldn't find the cert that signed it.
                    CertificateLogger.log("Failed to find a trusted cert that signed ", last)
                    return null
                }
            }

            // Add the trusted cert unless it is the leaf certificate itself.
            if (certs.size > 1 || last != trustedCert) {
                certs.add(trustedCert)
            }

            // If the cert is self-signed, we're done.
            if (verifySignature(trustedCert, trustedCert)) {
                return certs
            }

            // If we're here, we have a trusted signed cert, but not self-signed. There might be
            // another trusted cert that we can use to validate this trusted cert.
            foundTrustedCertificate = true
        }

        CertificateLogger.log("Certificate chain too long: ", certs)
        return null
    }

    /**
     * The cheap name comparison runs before the costly signature check.
     */
    private fun verifySignature(toVerify: X509Certificate, signingCert: X509Certificate): Boolean {
        if (toVerify.issuerDN != signingCert.subjectDN) {
            return false
        }
        try {
            toVerify.verify(signingCert.publicKey)
            return true
        } catch (ignored: GeneralSecurityException) {
            return false
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is CertificateChainCleaner && other.trustRootIndex == trustRootIndex
    }

    override fun hashCode(): Int {
        return trustRootIndex.hashCode()
    }
}
