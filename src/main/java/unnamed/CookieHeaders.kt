/*
 * Formats a cookie as header text by delegating to toHeaderString with the RFC 2965 flag.
 */
package unnamed

internal fun formatCookie(cookie: Cookie, forObsoleteRfc2965: Boolean): String {
    return cookie.toHeaderString(forObsoleteRfc2965)
}
