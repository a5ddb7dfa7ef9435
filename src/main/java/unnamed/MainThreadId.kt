/*
 * Caches the main looper thread's id once; it is -1 when that lookup throws.
 */
package unnamed

import android.os.Looper

internal object MainThreadId {
    val mainThreadId: Long

    init {
        mainThreadId = try {
            Looper.getMainLooper().thread.id
        } catch (e: Exception) {
            -1L
        }
    }
}
