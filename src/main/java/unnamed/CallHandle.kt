/*
 * Contract for a call that runs synchronously through execute, which may throw IOException, and
 * that is cancelled through abort.
 */
package unnamed

import java.io.IOException

interface CallHandle {
    @Throws(IOException::class)
    fun execute(): ByteSink2

    fun abort()
}
