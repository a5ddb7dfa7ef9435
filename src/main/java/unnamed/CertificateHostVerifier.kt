package unnamed

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

/**
 * Matches a hostname only against the peer certificate's subject alternative names; the subject CN
 * is never consulted.
 */
object CertificateHostVerifier : HostnameVerifier {

    /**
     * Returns true if [hostname] is verified by [certificate].
     */
    fun verify(hostname: String, certificate: X509Certificate): Boolean {
        return if (hostname.isIpAddress()) {
            verifyIpAddress(hostname, certificate)
        } else {
            verifyDnsName(hostname, certificate)
        }
    }

    private fun verifyIpAddress(ipAddress: String, certificate: X509Certificate): Boolean {
        // Both sides pass through canonicalizeHost, so only canonical forms are compared.
        val canonicalIpAddress = ipAddress.canonicalizeHost()
        // 7 is the iPAddress subject alternative name type.
        for (altName in certificate.getSubjectAltNames(7)) {
            if (canonicalIpAddress == altName.canonicalizeHost()) {
                return true
            }
        }
        return false
    }

    private fun verifyDnsName(hostname: String, certificate: X509Certificate): Boolean {
        val asciiHostname = hostname.toAsciiLowerCase()
        // 2 is the dNSName subject alternative name type.
        for (altName in certificate.getSubjectAltNames(2)) {
            if (asciiHostname.matchesHostPattern(altName)) {
                return true
            }
        }
        return false
    }

    private fun String?.matchesHostPattern(pattern: String?): Boolean {
        // Empty names, names with a leading dot and names ending in ".." never match.
        if (this == null || this.isEmpty() || this.startsWith(".") || this.endsWith("..")) {
            return false
        }
        if (pattern == null || pattern.isEmpty() || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false
        }
        // Both sides get a trailing dot, so "example.com" and "example.com." compare equal. Only
        // the pattern is lowercased here; verifyDnsName has already lowercased the hostname.
        val modHostname = if (endsWith(".")) this else "$this."
        val modPattern = (if (pattern.endsWith(".")) pattern else "$pattern.").toAsciiLowerCase()
        if (!modPattern.contains("*")) {
            return modHostname == modPattern
        }
        // Only one wildcard is allowed, and only as a whole leftmost label: "a*.b.com" and
        // "*.*.com" are rejected.
        if (!modPattern.startsWith("*.") || modPattern.indexOf('*', 1) != -1) {
            return false
        }

        // hostname must be at least as long as the pattern because asterisk must
        // match the entire hostname.
        if (modHostname.length < modPattern.length) {
            return false
        }
        // A bare "*" pattern never matches.
        if ("*." == modPattern) {
            return false
        }

        // Check whether hostname ends with pattern.
        val pattern = modPattern.substring(1)
        if (!modHostname.endsWith(pattern)) {
            return false // Hostname doesn't end with pattern.
        }

        // The asterisk must not match across a dot.
        val prefixLength = modHostname.length - pattern.length
        // For "*.example.com.", "a.example.com." leaves prefix "a" and matches; "a.b.example.com."
        // leaves "a.b", which holds a dot, so it fails.
        return prefixLength <= 0 || modHostname.lastIndexOf('.', prefixLength - 1) == -1
    }

    /**
     * Returns true if this string only uses ASCII characters.
     */
    private fun String.isAscii() = this.length == utf8Size().toInt()

    /**
     * Returns [this] in lowercase if it only uses ASCII characters, otherwise unchanged.
     */
    private fun String.toAsciiLowerCase(): String {
        return when {
            // Locale.US keeps case mapping independent of the device locale, for example Turkish
            // dotted i. Non-ASCII input is returned unchanged.
            this.isAscii() -> this.lowercase(Locale.US)
            else -> this

        }
    }

    fun X509Certificate.getAllSubjectAltNames(): List<String> {
        val altIpaNames = getSubjectAltNames(7)
        val altDnsNames = getSubjectAltNames(2)
        // IP entries come before DNS entries.
        return altIpaNames + altDnsNames
    }

    /**
     * Returns subject alternative names (SANs) of a [certificate] with [type].
     */
    private fun X509Certificate.getSubjectAltNames(type: Int): List<String> {
        try {
            val result = ArrayList<String>()
            // No SAN extension, or a parsing failure, yields an empty list, so such a certificate
            // matches no host.
            val subjectAltNames = subjectAlternativeNames ?: return emptyList()
            for (entry in subjectAltNames) {
                // Each entry is [type, value]. Short or null entries are skipped, and values of
                // types 2 and 7 are Strings.
                if (entry == null || entry.size < 2) continue
                if (entry[0] != type) continue
                val altName = entry[1] ?: continue
                result.add(altName as String)
            }
            return result
        } catch (_: CertificateParsingException) {
            return emptyList()
        }
    }

    override fun verify(hostname: String, session: SSLSession): Boolean {
        // Non-ASCII hostnames are rejected before any certificate is examined.
        if (!hostname.isAscii()) return false
        try {
            // Only the first (leaf) certificate is checked. An unverified peer throws an
            // SSLException subclass and yields false.
            val certificate = session.peerCertificates[0]
            return verify(hostname, certificate as X509Certificate)
        } catch (_: SSLException) {
            return false
        }
    }
}
