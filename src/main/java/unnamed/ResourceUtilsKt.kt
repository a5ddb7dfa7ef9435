/*
 * Close and finish helpers that swallow only IOException and IllegalStateException respectively.
 * Any other exception still propagates.
 */
package unnamed

import java.io.Closeable
import java.io.IOException

fun Closeable.closeQuietly() {
    try {
        this.close()
    } catch (e: IOException) {
        // ignored
    }
}

fun Session.Handle.finishQuietly() {
    try {
        this.finish()
    } catch (e: IllegalStateException) {
        // ignored
    }
}
