/*
 * Defines zeroPrefix, a single top-level ByteString built from a fixed string literal.
 */
package unnamed

import okio.ByteString

val zeroPrefix: ByteString = ByteString.d.b("000000ffff")
