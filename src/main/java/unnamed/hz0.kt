package unnamed

import java.nio.charset.Charset

/** The kit's shortened name for its charsets: [b] is UTF-8. */
object hz0 {
    @JvmField
    val b: Charset = Charsets.UTF_8
}
